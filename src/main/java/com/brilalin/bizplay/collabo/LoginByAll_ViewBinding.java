/*
 * Binds the LoginByAll screen's views and click handlers to its fields with ButterKnife, and later
 * undoes the binding. The constructor looks up each required view by id under a root view, casts
 * it, and stores it in the matching field of the target. A missing or wrongly typed view makes the
 * lookup throw, so the layout and the fields must agree. Three views get click listeners that all
 * call target.onViewClick with the clicked view. Those views are kept in private fields so that
 * unbind can detach the listeners again.
 */
package com.brilalin.bizplay.collabo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginByAll_ViewBinding implements Unbinder {
  private LoginByAll target;

  /**
   * Kept here only so unbind can remove the click listener set in the constructor.
   */
  private View viewEnterLoginEmployee;

  private View viewEnterLoginGuest;

  private View viewEnterFindPassword;

  @UiThread
  public LoginByAll_ViewBinding(LoginByAll target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByAll_ViewBinding(final LoginByAll target, View source) {
    this.target = target;

    View view;
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'activityRootView'", LinearLayout.class);
    target.rl_LoginLayout = Utils.findRequiredViewAsType(source, R.id.rl_LoginLayout, "field 'rl_LoginLayout'", RelativeLayout.class);
    target.ll_EnterLoginTab = Utils.findRequiredViewAsType(source, R.id.ll_EnterLoginTab, "field 'll_EnterLoginTab'", LinearLayout.class);
    // The view is found once and used twice: cast into the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_EnterLoginEmployee, "field 'tv_EnterLoginEmployee' and method 'onViewClick'");
    target.tv_EnterLoginEmployee = Utils.castView(view, R.id.tv_EnterLoginEmployee, "field 'tv_EnterLoginEmployee'", TextView.class);
    viewEnterLoginEmployee = view;
    // The debouncing listener turns rapid repeat taps into a single onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_EnterLoginGuest, "field 'tv_EnterLoginGuest' and method 'onViewClick'");
    target.tv_EnterLoginGuest = Utils.castView(view, R.id.tv_EnterLoginGuest, "field 'tv_EnterLoginGuest'", TextView.class);
    viewEnterLoginGuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three are stored as plain View with no cast, so their layout type can change without
    // breaking the binding.
    target.inc_edittext_enter_domain = Utils.findRequiredView(source, R.id.inc_edittext_enter_domain, "field 'inc_edittext_enter_domain'");
    target.inc_edittext_enter_id = Utils.findRequiredView(source, R.id.inc_edittext_enter_id, "field 'inc_edittext_enter_id'");
    target.inc_edittext_enter_pwd = Utils.findRequiredView(source, R.id.inc_edittext_enter_pwd, "field 'inc_edittext_enter_pwd'");
    target.btn_Enterlogin = Utils.findRequiredViewAsType(source, R.id.btn_Enterlogin, "field 'btn_Enterlogin'", Button.class);
    target.sp_SelectCompany = Utils.findRequiredViewAsType(source, R.id.sp_SelectCompany, "field 'sp_SelectCompany'", Spinner.class);
    target.rl_Spinner = Utils.findRequiredViewAsType(source, R.id.rl_Spinner, "field 'rl_Spinner'", RelativeLayout.class);
    target.cb_save_id = Utils.findRequiredViewAsType(source, R.id.cb_save_id, "field 'cb_save_id'", CheckBox.class);
    target.iv_Title = Utils.findRequiredViewAsType(source, R.id.iv_Title, "field 'iv_Title'", ImageView.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    // This view gets only a click listener and no field on the target, so viewEnterFindPassword is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_EnterFindPassword, "method 'onViewClick'");
    viewEnterFindPassword = view;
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
    LoginByAll target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a later unbind fails fast even if clearing the fields below throws.
    this.target = null;

    target.activityRootView = null;
    target.rl_LoginLayout = null;
    target.ll_EnterLoginTab = null;
    target.tv_EnterLoginEmployee = null;
    target.tv_EnterLoginGuest = null;
    target.inc_edittext_enter_domain = null;
    target.inc_edittext_enter_id = null;
    target.inc_edittext_enter_pwd = null;
    target.btn_Enterlogin = null;
    target.sp_SelectCompany = null;
    target.rl_Spinner = null;
    target.cb_save_id = null;
    target.iv_Title = null;
    target.tv_Title = null;

    // Detaching the listeners drops their hold on the target, so the views no longer keep the
    // activity reachable.
    viewEnterLoginEmployee.setOnClickListener(null);
    viewEnterLoginEmployee = null;
    viewEnterLoginGuest.setOnClickListener(null);
    viewEnterLoginGuest = null;
    viewEnterFindPassword.setOnClickListener(null);
    viewEnterFindPassword = null;
  }
}
