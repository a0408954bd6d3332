/*
 * Connects GuestConfig's annotated view fields and click handlers to views in its layout. The
 * constructor looks up each required view, assigns it into the activity's fields, and attaches
 * debouncing click listeners that forward to onEditProfilePhoto or onViewClick. The clickable
 * views are also kept here, so unbind can detach their listeners and clear every reference; unbind
 * may run only once.
 */
package com.brilalin.bizplay.collabo.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class GuestConfig_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GuestConfig target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View viewEditPhoto;

  private View viewName;

  private View viewEmail;

  private View viewCellphone;

  private View viewCompany;

  private View viewDepartment;

  private View viewPosition;

  private View viewCompanyNumber;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * GuestConfig binds right after setContentView.
   */
  @UiThread
  public GuestConfig_ViewBinding(GuestConfig target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestConfig_ViewBinding(final GuestConfig target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the expected type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
    target.ivMyPhoto = Utils.findRequiredViewAsType(source, R.id.ivMyPhoto, "field 'ivMyPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvNameAstric = Utils.findRequiredViewAsType(source, R.id.tvNameAstric, "field 'tvNameAstric'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvMailAstric = Utils.findRequiredViewAsType(source, R.id.tvMailAstric, "field 'tvMailAstric'", TextView.class);
    target.tvCellPhone = Utils.findRequiredViewAsType(source, R.id.tvCellPhone, "field 'tvCellPhone'", TextView.class);
    target.tvPhoneAstric = Utils.findRequiredViewAsType(source, R.id.tvPhoneAstric, "field 'tvPhoneAstric'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tvCompanyNumber, "field 'tvCompanyNumber'", TextView.class);
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not open two photo dialogs or two edit screens.
    view = Utils.findRequiredView(source, R.id.ivEditPhoto, "method 'onEditProfilePhoto'");
    viewEditPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditProfilePhoto();
      }
    });
    // All seven field rows share onViewClick, which branches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.llName, "method 'onViewClick'");
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEmail, "method 'onViewClick'");
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCellphone, "method 'onViewClick'");
    viewCellphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompany, "method 'onViewClick'");
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDepartment, "method 'onViewClick'");
    viewDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPosition, "method 'onViewClick'");
    viewPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompanyNumber, "method 'onViewClick'");
    viewCompanyNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. The activity's view fields are cleared
   * first, and then every click listener is removed so the views stop referencing the activity
   * through those listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuestConfig target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.llProfile = null;
    target.ivMyPhoto = null;
    target.tvUserName = null;
    target.tvNameAstric = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvMailAstric = null;
    target.tvCellPhone = null;
    target.tvPhoneAstric = null;
    target.tvCompany = null;
    target.tvDepartment = null;
    target.tvPosition = null;
    target.tvCompanyNumber = null;

    viewEditPhoto.setOnClickListener(null);
    viewEditPhoto = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewCellphone.setOnClickListener(null);
    viewCellphone = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewDepartment.setOnClickListener(null);
    viewDepartment = null;
    viewPosition.setOnClickListener(null);
    viewPosition = null;
    viewCompanyNumber.setOnClickListener(null);
    viewCompanyNumber = null;
  }
}
