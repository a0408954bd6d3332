/*
 * Binds the profile settings screen's views and click handlers onto a ConfigProfileSetting
 * activity, and undoes that binding. The constructor looks up each view by id in a source view and
 * assigns it to the activity's package-visible fields. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener later. Clicks on the drop-out text and the
 * edit-photo icon both go to onEditProfilePhoto, and every row layout goes to onViewClick, which
 * has to tell the rows apart by view id. unbind may run only once; after it, neither the activity
 * fields nor the held views point anywhere.
 */
package com.brilalin.bizplay.collabo.config;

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

public class ConfigProfileSetting_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private ConfigProfileSetting target;

  /**
   * Each of these View fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener; the rows are not exposed as fields on the activity.
   */
  private View viewDropOutFlow;

  private View viewEditPhoto;

  private View viewName;

  private View viewEmail;

  private View viewCellphone;

  private View viewCompany;

  private View viewDepartment;

  private View viewPosition;

  private View viewCompanyNumber;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public ConfigProfileSetting_ViewBinding(ConfigProfileSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigProfileSetting_ViewBinding(final ConfigProfileSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the source or the view has another
    // type; the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
    target.ivMyPhoto = Utils.findRequiredViewAsType(source, R.id.ivMyPhoto, "field 'ivMyPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvCellPhone = Utils.findRequiredViewAsType(source, R.id.tvCellPhone, "field 'tvCellPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tvCompanyNumber, "field 'tvCompanyNumber'", TextView.class);
    target.tvNameAstric = Utils.findRequiredViewAsType(source, R.id.tvNameAstric, "field 'tvNameAstric'", TextView.class);
    target.tvMailAstric = Utils.findRequiredViewAsType(source, R.id.tvMailAstric, "field 'tvMailAstric'", TextView.class);
    target.tvPhoneAstric = Utils.findRequiredViewAsType(source, R.id.tvPhoneAstric, "field 'tvPhoneAstric'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast, instead
    // of being searched for twice.
    view = Utils.findRequiredView(source, R.id.tvDropOutFlow, "field 'tvDropOutFlow' and method 'onEditProfilePhoto'");
    target.tvDropOutFlow = Utils.castView(view, R.id.tvDropOutFlow, "field 'tvDropOutFlow'", TextView.class);
    viewDropOutFlow = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap starts the flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditProfilePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEditPhoto, "method 'onEditProfilePhoto'");
    viewEditPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditProfilePhoto(v);
      }
    });
    // All seven row layouts share onViewClick; the handler receives the clicked view, and its id
    // is what tells the rows apart.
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

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call fail with the exception
    // below, instead of running again on a released target.
    ConfigProfileSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.llProfile = null;
    target.ivMyPhoto = null;
    target.tvUserName = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvCellPhone = null;
    target.tvCompany = null;
    target.tvDepartment = null;
    target.tvPosition = null;
    target.tvCompanyNumber = null;
    target.tvNameAstric = null;
    target.tvMailAstric = null;
    target.tvPhoneAstric = null;
    target.tvDropOutFlow = null;

    // Listeners are detached because each anonymous listener holds the activity, which would
    // otherwise stay reachable through the view.
    viewDropOutFlow.setOnClickListener(null);
    viewDropOutFlow = null;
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
