package com.talrevan.truckproject.me;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.TestBackend;
import com.talrevan.truckproject.main.me.view.MessageActivity;
import com.talrevan.truckproject.main.me.view.myhistory.MyHistoryActivity;
import com.talrevan.truckproject.main.truckdetail.view.TruckDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Messages (list, read one, read all) and the browsing history. */
@RunWith(RobolectricTestRunner.class)
public class MessageAndHistoryTest {
    private MeUser user;

    @Before
    public void setUp() {
        TestBackend.get();
        user = MeUser.login();
    }

    /**
     * Reads from the store rather than the screen, so each check sees what the screen actually
     * wrote back. These are the user's messages whose m_read is still "0".
     */
    private List<Map<String, Object>> unread() {
        return com.talrevan.truckproject.stub.backend.Store.filter(
                TestBackend.get().store().findAll("messages", "uid", user.id()), Map.of("m_read", "0"));
    }

    @Test
    public void messagesAreReadOneByOneAndAllAtOnce() throws InterruptedException {
        // Two unread messages, dated 2017-06-01 and 2017-06-02.
        for (int i = 0; i < 2; i++) {
            TestBackend.get().store().insert("messages", "m_id", Map.of("uid", user.id(), "m_type", "0", "m_jump_id", "",
                    "m_addtime", "2017-06-0" + (i + 1), "m_conment", "消息" + i, "m_admin_url", "", "m_read", "0"));
        }
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.message_list);
        TestBackend.await(() -> list.getChildCount() == 3); // two unread, the read title
        // Reading one message marks only that one read, which leaves one unread.
        list.getChildAt(0).performClick();
        TestBackend.await(() -> unread().size() == 1);
        // Marking all read clears the remaining one.
        a.findViewById(R.id.message_set_read).performClick();
        TestBackend.await(() -> unread().isEmpty());
        Thread.sleep(100); // past the click throttle
        // A second press with nothing unread writes nothing and only toasts.
        a.findViewById(R.id.message_set_read).performClick();
        TestBackend.await(() -> "无未读消息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void historyListsTheTrucksLookedAtAndOpensThem() {
        // The first seeded truck is used. The look record points at it through cms_id.
        Map<String, Object> truck = TestBackend.get().store().rows("trucks").get(0);
        TestBackend.get().store().insert("look_records", "cl_id", Map.of("uid", user.id(), "cl_cmid", truck.get("cms_id"),
                "cl_looktime", "2017-06-01 10:00"));
        MyHistoryActivity a = Robolectric.buildActivity(MyHistoryActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.history_rv_list);
        TestBackend.await(() -> list.getChildCount() == 2); // the day's title, the truck
        assertEquals(truck.get("cms_name"), ((TextView) list.getChildAt(1).findViewById(R.id.item_tv_title)).getText().toString());
        // Child 0 is the day's title, so child 1 is the truck row.
        list.getChildAt(1).performClick();
        assertEquals(TruckDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
