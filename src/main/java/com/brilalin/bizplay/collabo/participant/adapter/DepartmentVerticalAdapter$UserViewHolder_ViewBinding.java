/*
 * Binds a UserViewHolder to the views of a user row. The constructor stores the image, three text
 * views, the checkbox and the invite area in the holder's fields. Taps on the checkbox and on the
 * whole row both reach onViewClick. The row container has no holder field; its only binding is the
 * click. unbind nulls the fields, detaches both listeners and throws if it is called twice.
 */
package com.brilalin.bizplay.collabo.participant.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class DepartmentVerticalAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private DepartmentVerticalAdapter.UserViewHolder target;

  /**
   * Kept so unbind can detach the checkbox listener after the holder's field is cleared.
   */
  private View cbSelectView;

  private View llUserView;

  @UiThread
  public DepartmentVerticalAdapter$UserViewHolder_ViewBinding(final DepartmentVerticalAdapter.UserViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserJbcl = Utils.findRequiredViewAsType(source, R.id.tvUserJbcl, "field 'tvUserJbcl'", TextView.class);
    target.tvDvsn = Utils.findRequiredViewAsType(source, R.id.tvDvsn, "field 'tvDvsn'", TextView.class);
    // Throws if the row has no cbSelect; the text names both the field and the method binding.
    view = Utils.findRequiredView(source, R.id.cbSelect, "field 'cbSelect' and method 'onViewClick'");
    target.cbSelect = Utils.castView(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    // Debounced, then forwarded; the holder branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
    // llUser is looked up only to attach a click listener, since the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.llUser, "method 'onViewClick'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentVerticalAdapter.UserViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind throw instead of touching views that are
    // already released.
    this.target = null;

    target.ivUser = null;
    target.tvUserName = null;
    target.tvUserJbcl = null;
    target.tvDvsn = null;
    target.cbSelect = null;
    target.rlInvite = null;

    // Detaches both listeners so the views no longer reference the released holder.
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
  }
}
