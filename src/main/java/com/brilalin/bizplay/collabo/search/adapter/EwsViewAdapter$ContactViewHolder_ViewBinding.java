/*
 * Binds the contact row's views into the view holder's fields and sends clicks on both the
 * checkbox and the row container to the holder's onViewClick. The constructor looks up every view
 * in source once, so a layout that lacks one of these ids fails when the holder is built, not when
 * the view is first used. Two private view fields keep the clicked views so that unbind can detach
 * their listeners after the holder's own fields have been cleared. unbind may be called only once
 * per binding.
 */
package com.brilalin.bizplay.collabo.search.adapter;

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

public class EwsViewAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private EwsViewAdapter.ContactViewHolder target;

  /**
   * Kept apart from target.cbSelect because unbind nulls the holder field before it removes this
   * view's listener.
   */
  private View cbSelectView;

  private View llUserView;

  @UiThread
  public EwsViewAdapter$ContactViewHolder_ViewBinding(final EwsViewAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserJbcl = Utils.findRequiredViewAsType(source, R.id.tvUserJbcl, "field 'tvUserJbcl'", TextView.class);
    target.tvDvsn = Utils.findRequiredViewAsType(source, R.id.tvDvsn, "field 'tvDvsn'", TextView.class);
    // cbSelect is both a field and a click source, so it is found once, cast for the field, and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.cbSelect, "field 'cbSelect' and method 'onViewClick'");
    target.cbSelect = Utils.castView(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
    // llUser has no field in the holder; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.llUser, "method 'onViewClick'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EwsViewAdapter.ContactViewHolder target = this.target;
    // A second call throws, because the target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserName = null;
    target.tvUserJbcl = null;
    target.tvDvsn = null;
    target.cbSelect = null;
    target.rlInvite = null;

    // Listeners are removed through the stored views, since the holder fields above are already
    // null.
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
  }
}
