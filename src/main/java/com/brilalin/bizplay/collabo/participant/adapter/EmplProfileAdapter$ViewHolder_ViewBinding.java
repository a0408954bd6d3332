/*
 * Binds the views of an EmplProfileAdapter.ViewHolder from a row's root view and forwards taps on
 * the item layout to the holder's onItemViewClick. The constructor fills the six fields and
 * installs the listener. unbind clears them and removes the listener, and it may run only once per
 * binding.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class EmplProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmplProfileAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View sourceView;

  @UiThread
  public EmplProfileAdapter$ViewHolder_ViewBinding(final EmplProfileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the row layout must
    // supply all six views with these types.
    target.iv_UserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_UserPhoto, "field 'iv_UserPhoto'", ImageView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_JbclName = Utils.findRequiredViewAsType(source, R.id.tv_JbclName, "field 'tv_JbclName'", TextView.class);
    target.tv_Cmnm = Utils.findRequiredViewAsType(source, R.id.tv_Cmnm, "field 'tv_Cmnm'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.emplItemLayout, "field 'emplItemLayout' and method 'onItemViewClick'");
    target.emplItemLayout = Utils.castView(view, R.id.emplItemLayout, "field 'emplItemLayout'", LinearLayout.class);
    sourceView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap reaches onItemViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmplProfileAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_UserPhoto = null;
    target.tv_Name = null;
    target.tv_JbclName = null;
    target.tv_Cmnm = null;
    target.checkBox = null;
    target.emplItemLayout = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
