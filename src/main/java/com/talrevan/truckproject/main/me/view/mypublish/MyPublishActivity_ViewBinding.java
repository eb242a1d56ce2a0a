/*
 * Binds the back button, title, list and pull-to-refresh frame of MyPublishActivity's layout into
 * its fields and clears them on unbind. Each lookup requires the id to exist in the source view
 * with the expected type, otherwise binding fails and the message names the field. After unbind
 * the activity's fields are null, and this binding cannot be unbound again.
 */
package com.talrevan.truckproject.main.me.view.mypublish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyPublishActivity_ViewBinding implements Unbinder {
  private MyPublishActivity target;

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target) {
    // Uses the activity's whole window decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishActivity_ViewBinding(MyPublishActivity target, View source) {
    this.target = target;

    target.myPublishBack = Utils.findRequiredViewAsType(source, R.id.my_publish_back, "field 'myPublishBack'", ImageButton.class);
    target.myPublishTitle = Utils.findRequiredViewAsType(source, R.id.my_publish_title, "field 'myPublishTitle'", TextView.class);
    target.myPublishRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_publish_recyclerview, "field 'myPublishRecyclerview'", RecyclerView.class);
    target.myPublishPtr = Utils.findRequiredViewAsType(source, R.id.my_publish_ptr, "field 'myPublishPtr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishActivity target = this.target;
    // Guards against a repeat unbind. target is nulled right after this check, so any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPublishBack = null;
    target.myPublishTitle = null;
    target.myPublishRecyclerview = null;
    target.myPublishPtr = null;
  }
}
