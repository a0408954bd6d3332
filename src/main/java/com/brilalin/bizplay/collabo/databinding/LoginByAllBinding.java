/*
 * Binds the combined login screen: a company spinner, login tabs, id and password entry, domain
 * entry, a save-id checkbox, a forgot-password link and a login button. Three of the entry fields
 * come from an included layout. For each one, bind finds the include's root and wraps it in its
 * own CommEdittextLayoutBinding, so the inner views are reached through that nested binding and
 * not as flat fields. inflate creates the tree, and bind resolves every id in a fixed order. It
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class LoginByAllBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEnterLogin;

  @NonNull
  public final CheckBox cbSaveId;

  /**
   * Wraps the included entry layout for the domain; its inner views are reached through this
   * nested binding.
   */
  @NonNull
  public final CommEdittextLayoutBinding incEdittextEnterDomain;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextEnterId;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextEnterPwd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llEnterFindPassword;

  @NonNull
  public final LinearLayout llEnterLogin;

  @NonNull
  public final LinearLayout llEnterLoginTab;

  @NonNull
  public final LinearLayout llLoginTitleContainer;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final RelativeLayout rlSpinner;

  /**
   * llRoot is the root view itself, not a child, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Spinner spSelectCompany;

  @NonNull
  public final TextView tvEnterForgetPwd;

  @NonNull
  public final TextView tvEnterLoginEmployee;

  @NonNull
  public final TextView tvEnterLoginGuest;

  @NonNull
  public final TextView tvTitle;

  private LoginByAllBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnEnterLogin,
      @NonNull CheckBox cbSaveId, @NonNull CommEdittextLayoutBinding incEdittextEnterDomain,
      @NonNull CommEdittextLayoutBinding incEdittextEnterId,
      @NonNull CommEdittextLayoutBinding incEdittextEnterPwd, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llEnterFindPassword, @NonNull LinearLayout llEnterLogin,
      @NonNull LinearLayout llEnterLoginTab, @NonNull LinearLayout llLoginTitleContainer,
      @NonNull RelativeLayout rlLoginLayout, @NonNull RelativeLayout rlSpinner,
      @NonNull LinearLayout llRoot, @NonNull Spinner spSelectCompany,
      @NonNull TextView tvEnterForgetPwd, @NonNull TextView tvEnterLoginEmployee,
      @NonNull TextView tvEnterLoginGuest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnterLogin = btnEnterLogin;
    this.cbSaveId = cbSaveId;
    this.incEdittextEnterDomain = incEdittextEnterDomain;
    this.incEdittextEnterId = incEdittextEnterId;
    this.incEdittextEnterPwd = incEdittextEnterPwd;
    this.ivTitle = ivTitle;
    this.llEnterFindPassword = llEnterFindPassword;
    this.llEnterLogin = llEnterLogin;
    this.llEnterLoginTab = llEnterLoginTab;
    this.llLoginTitleContainer = llLoginTitleContainer;
    this.rlLoginLayout = rlLoginLayout;
    this.rlSpinner = rlSpinner;
    this.llRoot = llRoot;
    this.spSelectCompany = spSelectCompany;
    this.tvEnterForgetPwd = tvEnterForgetPwd;
    this.tvEnterLoginEmployee = tvEnterLoginEmployee;
    this.tvEnterLoginGuest = tvEnterLoginGuest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginByAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginByAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with the parent but without attaching, so layout params come from the parent. The
    // view is attached afterwards only if asked, and parent must then be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.login_by_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByAllBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if both cb_save_id and
      // iv_Title were absent, the error would name only cb_save_id.
      id = R.id.btn_Enterlogin;
      AppCompatButton btnEnterLogin = rootView.findViewById(id);
      if (btnEnterLogin == null) {
        break missingId;
      }

      id = R.id.cb_save_id;
      CheckBox cbSaveId = rootView.findViewById(id);
      if (cbSaveId == null) {
        break missingId;
      }

      id = R.id.inc_edittext_enter_domain;
      // An include is found as a plain View first, so a missing include is reported with its
      // include id before any inner lookup is tried.
      View incEdittextEnterDomain = rootView.findViewById(id);
      if (incEdittextEnterDomain == null) {
        break missingId;
      }
      // The nested bind resolves the include's own child views against the included root, not
      // against rootView.
      CommEdittextLayoutBinding binding_incEdittextEnterDomain = CommEdittextLayoutBinding.bind(incEdittextEnterDomain);

      id = R.id.inc_edittext_enter_id;
      View incEdittextEnterId = rootView.findViewById(id);
      if (incEdittextEnterId == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextEnterId = CommEdittextLayoutBinding.bind(incEdittextEnterId);

      id = R.id.inc_edittext_enter_pwd;
      View incEdittextEnterPwd = rootView.findViewById(id);
      if (incEdittextEnterPwd == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextEnterPwd = CommEdittextLayoutBinding.bind(incEdittextEnterPwd);

      id = R.id.iv_Title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_EnterFindPassword;
      LinearLayout llEnterFindPassword = rootView.findViewById(id);
      if (llEnterFindPassword == null) {
        break missingId;
      }

      id = R.id.ll_EnterLogin;
      LinearLayout llEnterLogin = rootView.findViewById(id);
      if (llEnterLogin == null) {
        break missingId;
      }

      id = R.id.ll_EnterLoginTab;
      LinearLayout llEnterLoginTab = rootView.findViewById(id);
      if (llEnterLoginTab == null) {
        break missingId;
      }

      id = R.id.ll_LoginTitleContainer;
      LinearLayout llLoginTitleContainer = rootView.findViewById(id);
      if (llLoginTitleContainer == null) {
        break missingId;
      }

      id = R.id.rl_LoginLayout;
      RelativeLayout rlLoginLayout = rootView.findViewById(id);
      if (rlLoginLayout == null) {
        break missingId;
      }

      id = R.id.rl_Spinner;
      RelativeLayout rlSpinner = rootView.findViewById(id);
      if (rlSpinner == null) {
        break missingId;
      }

      // No lookup is needed for llRoot, so it has no id check; the cast relies on the layout root
      // being a LinearLayout, and a different root type would throw ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sp_SelectCompany;
      Spinner spSelectCompany = rootView.findViewById(id);
      if (spSelectCompany == null) {
        break missingId;
      }

      id = R.id.tv_EnterForgetPwd;
      TextView tvEnterForgetPwd = rootView.findViewById(id);
      if (tvEnterForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_EnterLoginEmployee;
      TextView tvEnterLoginEmployee = rootView.findViewById(id);
      if (tvEnterLoginEmployee == null) {
        break missingId;
      }

      id = R.id.tv_EnterLoginGuest;
      TextView tvEnterLoginGuest = rootView.findViewById(id);
      if (tvEnterLoginGuest == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup above succeeded, so no argument can be null.
      return new LoginByAllBinding((LinearLayout) rootView, btnEnterLogin, cbSaveId,
          binding_incEdittextEnterDomain, binding_incEdittextEnterId, binding_incEdittextEnterPwd,
          ivTitle, llEnterFindPassword, llEnterLogin, llEnterLoginTab, llLoginTitleContainer,
          rlLoginLayout, rlSpinner, llRoot, spSelectCompany, tvEnterForgetPwd,
          tvEnterLoginEmployee, tvEnterLoginGuest, tvTitle);
    }
    // id still holds the value set just before the failing lookup, since each break leaves the
    // block without assigning it again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
