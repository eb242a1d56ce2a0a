/*
 * Looks up the fragment's two bound views by id in the inflated root and assigns them to its
 * fields. unbind clears those fields again. The constructor must run before unbind, and unbind can
 * succeed only once.
 */
package com.talrevan.truckproject.main.home.view.newestsource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class NewestSourceFragment_ViewBinding implements Unbinder {
  private NewestSourceFragment target;

  @UiThread
  public NewestSourceFragment_ViewBinding(NewestSourceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error message.
    target.newestRvList = Utils.findRequiredViewAsType(source, R.id.newest_rv_list, "field 'newestRvList'", RecyclerView.class);
    target.newestContainer = Utils.findRequiredViewAsType(source, R.id.newest_container, "field 'newestContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestSourceFragment target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newestRvList = null;
    target.newestContainer = null;
  }
}
