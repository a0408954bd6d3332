/*
 * Fills the home screen row holder's seven view fields from the inflated row by id. The row has no
 * listeners, so unbind only nulls those fields, and it refuses a second call.
 */
package com.brilalin.bizplay.collabo.config.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class HomeScreenAdapter$HomeScreenViewHolder_ViewBinding implements Unbinder {
  private HomeScreenAdapter.HomeScreenViewHolder target;

  @UiThread
  public HomeScreenAdapter$HomeScreenViewHolder_ViewBinding(
      HomeScreenAdapter.HomeScreenViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llBody = Utils.findRequiredViewAsType(source, R.id.llBody, "field 'llBody'", LinearLayout.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.ivMove, "field 'ivMove'", ImageView.class);
    // The layout id horizontalDivider goes into the field named divider, held as a plain View with
    // no cast.
    target.divider = Utils.findRequiredView(source, R.id.horizontalDivider, "field 'divider'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScreenAdapter.HomeScreenViewHolder target = this.target;
    // A second unbind fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.llBody = null;
    target.tvHome = null;
    target.ivMove = null;
    target.divider = null;
    target.llBottom = null;
    target.tvDescription = null;
  }
}
