package com.talrevan.truckproject.truckfind;

import android.support.v7.widget.RecyclerView;

import com.talrevan.truckproject.TestBackend;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the truck finding tests share: a fresh logged-in user, and taps on list items. */
final class TruckFinding {
    private TruckFinding() {
    }

    /** Registers a fresh user in the stand-in and logs in as LoginActivity does; answers the uid. */
    static String login() {
        // "137" plus 10000000 to 99999998, an 11-digit mobile picked at random so each call
        // registers a new user.
        String mobile = "137" + (10000000 + (int) (Math.random() * 89999999));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("nickname", mobile);
        user.put("mobile", mobile);
        user.put("password", "secret1");
        return TestBackend.login(TestBackend.get().store().insert("users", "id", user)).getId();
    }

    static int count(RecyclerView list) {
        // -1 when no adapter is set, so an await for 0 items can't pass before the list has
        // loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Binds the item at a position as the list would and taps it. */
    @SuppressWarnings("unchecked")
    static void tap(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Binds a holder apart from the list's layout, so positions the list hasn't shown can
        // still be tapped.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }
}
