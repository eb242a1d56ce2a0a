/*
 * Connects the four @BindView fields of InforMationCommitActivity to views found by id, and clears
 * them again in unbind. The one-argument constructor searches the activity's whole decor view; the
 * two-argument one searches whatever root it is given.
 */
package com.talrevan.truckproject.main.home.presenter.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class InforMationCommitActivity_ViewBinding implements Unbinder {
  private InforMationCommitActivity target;

  @UiThread
  public InforMationCommitActivity_ViewBinding(InforMationCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InforMationCommitActivity_ViewBinding(InforMationCommitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // provide all four views.
    target.rvInformationCommit = Utils.findRequiredViewAsType(source, R.id.rv_information_commit, "field 'rvInformationCommit'", RecyclerView.class);
    target.etCommit = Utils.findRequiredViewAsType(source, R.id.et_commit, "field 'etCommit'", EditText.class);
    target.sendCommit = Utils.findRequiredViewAsType(source, R.id.send_commit, "field 'sendCommit'", ImageView.class);
    target.newsCommentBack = Utils.findRequiredViewAsType(source, R.id.news_comment_back, "field 'newsCommentBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforMationCommitActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rvInformationCommit = null;
    target.etCommit = null;
    target.sendCommit = null;
    target.newsCommentBack = null;
  }
}
