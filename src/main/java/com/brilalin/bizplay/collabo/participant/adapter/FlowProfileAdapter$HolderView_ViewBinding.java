/*
 * Binds the four views of a participant row to a FlowProfileAdapter HolderView and routes clicks
 * on MenuItemLayout to onItemViewClick, passing the clicked view. The constructor fills the holder
 * fields; unbind clears them, removes the click listener, and throws if called twice.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class FlowProfileAdapter$HolderView_ViewBinding implements Unbinder {
  private FlowProfileAdapter.HolderView target;

  /**
   * Kept only so unbind can detach the listener, because MenuItemLayout has no holder field.
   */
  private View menuItemLayoutClickView;

  @UiThread
  public FlowProfileAdapter$HolderView_ViewBinding(FlowProfileAdapter.HolderView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is of another type;
    // the quoted text names the field in that error.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_nm = Utils.findRequiredViewAsType(source, R.id.tv_nm, "field 'tv_nm'", TextView.class);
    target.tv_SubDescription = Utils.findRequiredViewAsType(source, R.id.tv_SubDescription, "field 'tv_SubDescription'", TextView.class);
    target.chk = Utils.findRequiredViewAsType(source, R.id.chk, "field 'chk'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.MenuItemLayout, "method 'onItemViewClick'");
    menuItemLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowProfileAdapter.HolderView target = this.target;
    // target tells whether the bindings are still in place; it is set to null right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile = null;
    target.tv_nm = null;
    target.tv_SubDescription = null;
    target.chk = null;

    menuItemLayoutClickView.setOnClickListener(null);
    menuItemLayoutClickView = null;
  }
}
