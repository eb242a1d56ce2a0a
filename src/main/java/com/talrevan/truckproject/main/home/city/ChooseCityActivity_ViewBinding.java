/*
 * Binds the back button and title of ChooseCityActivity's layout into its fields and nulls them on
 * unbind. The binding must be created after the layout is inflated and must not be unbound twice.
 */
package com.talrevan.truckproject.main.home.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrevan.truckproject.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Passing the decor view means every lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    // Each field is filled by id and cast, and a missing view fails immediately with the field
    // named in the message.
    target.chooseCityBack = Utils.findRequiredViewAsType(source, R.id.choose_city_back, "field 'chooseCityBack'", ImageButton.class);
    target.chooseCityTitle = Utils.findRequiredViewAsType(source, R.id.choose_city_title, "field 'chooseCityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // The target is nulled before the fields are cleared, so any repeated unbind hits this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseCityBack = null;
    target.chooseCityTitle = null;
  }
}
