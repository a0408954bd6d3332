/*
 * Binds the views of one contact row to a ContactViewHolder, wires its clicks, and can undo both.
 * The constructor finds each required view by id inside the row's root view and stores it in the
 * holder's fields. It also attaches click listeners to the checkbox and the user area, and both
 * call the holder's onViewClick. The target and the two clickable views are kept so unbind can
 * null the holder fields and detach the listeners. Unbind may run only once.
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

public class EwsContactsAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell whether the bindings are already cleared.
   */
  private EwsContactsAdapter.ContactViewHolder target;

  private View cbSelectClickView;

  private View llUserClickView;

  @UiThread
  public EwsContactsAdapter$ContactViewHolder_ViewBinding(EwsContactsAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the quoted text names the field in that error.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserJbcl = Utils.findRequiredViewAsType(source, R.id.tvUserJbcl, "field 'tvUserJbcl'", TextView.class);
    target.tvDvsn = Utils.findRequiredViewAsType(source, R.id.tvDvsn, "field 'tvDvsn'", TextView.class);
    View view;
    // The checkbox is both a bound field and a click source, so it is found once as a plain View,
    // then cast, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.cbSelect, "field 'cbSelect' and method 'onViewClick'");
    target.cbSelect = Utils.castView(view, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    cbSelectClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick; onViewClick
    // adds its own 500 ms guard on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
    // llUser has no holder field; only its click is bound, so just the View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.llUser, "method 'onViewClick'");
    llUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EwsContactsAdapter.ContactViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserName = null;
    target.tvUserJbcl = null;
    target.tvDvsn = null;
    target.cbSelect = null;
    target.rlInvite = null;

    // Removing the listeners stops views that outlive this binding from calling into the old
    // holder.
    cbSelectClickView.setOnClickListener(null);
    cbSelectClickView = null;
    llUserClickView.setOnClickListener(null);
    llUserClickView = null;
  }
}
