/*
 * Binds MyProfileViewFragment's view fields to the views in a layout and later releases them. The
 * constructor finds each view in source by id and assigns it to the target's field; Utils fails if
 * a required view is missing or has the wrong type. The edit photo view also gets a debouncing
 * click listener that forwards to target.onViewClick. unbind clears every field and that listener,
 * and it may run only once.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class MyProfileViewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyProfileViewFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field has been
   * cleared.
   */
  private View editPhotoView;

  @UiThread
  public MyProfileViewFragment_ViewBinding(final MyProfileViewFragment target, View source) {
    this.target = target;

    View view;
    target.ivMyPhoto = Utils.findRequiredViewAsType(source, R.id.ivMyPhoto, "field 'ivMyPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvRegisterCellPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvRegisterCellPhoneNo, "field 'tvRegisterCellPhoneNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitleEmail = Utils.findRequiredViewAsType(source, R.id.tvTitleEmail, "field 'tvTitleEmail'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvTitleCellPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvTitleCellPhoneNo, "field 'tvTitleCellPhoneNo'", TextView.class);
    target.tvCellPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvCellPhoneNo, "field 'tvCellPhoneNo'", TextView.class);
    target.tvTitleCompanyName = Utils.findRequiredViewAsType(source, R.id.tvTitleCompanyName, "field 'tvTitleCompanyName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvTitleTeamName = Utils.findRequiredViewAsType(source, R.id.tvTitleTeamName, "field 'tvTitleTeamName'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvTitlePositionName = Utils.findRequiredViewAsType(source, R.id.tvTitlePositionName, "field 'tvTitlePositionName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tvPositionName, "field 'tvPositionName'", TextView.class);
    target.tvCompanyNo = Utils.findRequiredViewAsType(source, R.id.tvCompanyNo, "field 'tvCompanyNo'", TextView.class);
    target.rlCancelPremium = Utils.findRequiredViewAsType(source, R.id.rlCancelPremium, "field 'rlCancelPremium'", RelativeLayout.class);
    target.tvDropOutFlow = Utils.findRequiredViewAsType(source, R.id.tvDropOutFlow, "field 'tvDropOutFlow'", TextView.class);
    target.rl_usepurpose = Utils.findRequiredViewAsType(source, R.id.rl_usepurpose, "field 'rl_usepurpose'", RelativeLayout.class);
    target.ll_usepurpose = Utils.findRequiredViewAsType(source, R.id.ll_usepurpose, "field 'll_usepurpose'", LinearLayout.class);
    target.tvUsePurpose = Utils.findRequiredViewAsType(source, R.id.tvUsePurpose, "field 'tvUsePurpose'", TextView.class);
    // The edit photo view is looked up as a plain View first, so the same reference can be cast
    // for the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.ivEditPhoto, "field 'ivEditPhoto' and method 'onViewClick'");
    target.ivEditPhoto = Utils.castView(view, R.id.ivEditPhoto, "field 'ivEditPhoto'", ImageView.class);
    editPhotoView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the clicked view to
    // target.onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.rlCellPhoneNo = Utils.findRequiredViewAsType(source, R.id.rlCellPhoneNo, "field 'rlCellPhoneNo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileViewFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment no longer holds on to
    // these views after unbinding.
    target.ivMyPhoto = null;
    target.tvUserName = null;
    target.tvRegisterCellPhoneNo = null;
    target.tvName = null;
    target.tvTitleEmail = null;
    target.tvEmail = null;
    target.tvTitleCellPhoneNo = null;
    target.tvCellPhoneNo = null;
    target.tvTitleCompanyName = null;
    target.tvCompanyName = null;
    target.tvTitleTeamName = null;
    target.tvTitleName = null;
    target.tvTeamName = null;
    target.tvTitlePositionName = null;
    target.tvPositionName = null;
    target.tvCompanyNo = null;
    target.rlCancelPremium = null;
    target.tvDropOutFlow = null;
    target.rl_usepurpose = null;
    target.ll_usepurpose = null;
    target.tvUsePurpose = null;
    target.ivEditPhoto = null;
    target.rlCellPhoneNo = null;

    // Removing the listener drops its reference to the target, and the stored view is then
    // released too.
    editPhotoView.setOnClickListener(null);
    editPhotoView = null;
  }
}
