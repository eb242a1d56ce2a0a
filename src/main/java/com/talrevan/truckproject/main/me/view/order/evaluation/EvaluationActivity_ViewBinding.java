/*
 * Binds EvaluationActivity's thirteen view fields from a root view and sets them back to null on
 * unbind. Each lookup goes through findRequiredViewAsType, which throws if the id is missing or
 * the view has another type, and uses the quoted field name in the message. A binder can be
 * unbound only once.
 */
package com.talrevan.truckproject.main.me.view.order.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;
import com.talrevan.truckproject.utils.widget.WarpLinearLayout;

/**
 * 评价界面
 */

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Uses the activity's decor view as the search root, so any view in the window's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in declaration order, so a throw part way leaves the earlier fields set
   * and the later ones untouched.
   */
  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target, View source) {
    this.target = target;

    // Every id here must be present among the window's views when the binder is built, or
    // construction throws.
    target.evaluationBack = Utils.findRequiredViewAsType(source, R.id.evaluation_back, "field 'evaluationBack'", ImageButton.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'title'", TextView.class);
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.item_real_price, "field 'realPrice'", TextView.class);
    target.guidingPrice = Utils.findRequiredViewAsType(source, R.id.item_guiding_price, "field 'guidingPrice'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    target.evaluationText = Utils.findRequiredViewAsType(source, R.id.evaluation_text, "field 'evaluationText'", EditText.class);
    target.evaluationConfirm = Utils.findRequiredViewAsType(source, R.id.evaluation_confirm, "field 'evaluationConfirm'", TextView.class);
    target.picContainer = Utils.findRequiredViewAsType(source, R.id.pic_container, "field 'picContainer'", WarpLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.evaluationBack = null;
    target.icon = null;
    target.title = null;
    target.realPrice = null;
    target.guidingPrice = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.evaluationText = null;
    target.evaluationConfirm = null;
    target.picContainer = null;
  }
}
