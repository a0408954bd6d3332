/*
 * Binds the private_sign_up_fragment layout, a LinearLayout root, to typed fields for its sign-up
 * controls. The inflate overloads create the tree and pass its root to bind; bind finds each
 * required view by id in order and throws a NullPointerException naming the first id it cannot
 * find. Three included edit-text sections are wrapped in their own CommEdittextLayoutBinding
 * objects, so callers reach their inner views through those nested bindings rather than through
 * plain views.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.usermgmt.LoginButton;
import com.brilalin.bizplay.collabo.R;

/**
 * Every field is final and non-null, since the only constructor call is in bind after all lookups
 * pass.
 */
public final class PrivateSignUpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSignUpComplete;

  @NonNull
  public final AppCompatCheckBox chkPrivacyPolicy;

  @NonNull
  public final LoginButton comKakaoLogin;

  /**
   * Holds a nested binding, not a view: the included layout's root was found here and then bound
   * by CommEdittextLayoutBinding.bind.
   */
  @NonNull
  public final CommEdittextLayoutBinding incEdittextEmail;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextName;

  @NonNull
  public final CommEdittextLayoutBinding incEdittextPwd;

  @NonNull
  public final LinearLayout llLoginByAll;

  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final RelativeLayout rlKakaoLogin;

  @NonNull
  public final ConstraintLayout startWithApple;

  @NonNull
  public final ConstraintLayout startWithGoogle;

  @NonNull
  public final TextView tvAppleLogin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvKakaoLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * The argument order must match the call in bind, as many parameters share a type and a swap
   * would still compile.
   */
  private PrivateSignUpFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSignUpComplete, @NonNull AppCompatCheckBox chkPrivacyPolicy,
      @NonNull LoginButton comKakaoLogin, @NonNull CommEdittextLayoutBinding incEdittextEmail,
      @NonNull CommEdittextLayoutBinding incEdittextName,
      @NonNull CommEdittextLayoutBinding incEdittextPwd, @NonNull LinearLayout llLoginByAll,
      @NonNull LinearLayout llLoginContainer, @NonNull LinearLayout llOr,
      @NonNull RelativeLayout rlKakaoLogin, @NonNull ConstraintLayout startWithApple,
      @NonNull ConstraintLayout startWithGoogle, @NonNull TextView tvAppleLogin,
      @NonNull TextView tvError, @NonNull TextView tvGoogleLogin, @NonNull TextView tvJoin,
      @NonNull TextView tvKakaoLogin, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnSignUpComplete = btnSignUpComplete;
    this.chkPrivacyPolicy = chkPrivacyPolicy;
    this.comKakaoLogin = comKakaoLogin;
    this.incEdittextEmail = incEdittextEmail;
    this.incEdittextName = incEdittextName;
    this.incEdittextPwd = incEdittextPwd;
    this.llLoginByAll = llLoginByAll;
    this.llLoginContainer = llLoginContainer;
    this.llOr = llOr;
    this.rlKakaoLogin = rlKakaoLogin;
    this.startWithApple = startWithApple;
    this.startWithGoogle = startWithGoogle;
    this.tvAppleLogin = tvAppleLogin;
    this.tvError = tvError;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvJoin = tvJoin;
    this.tvKakaoLogin = tvKakaoLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.private_sign_up_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateSignUpFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_SignUpComplete;
      AppCompatButton btnSignUpComplete = rootView.findViewById(id);
      if (btnSignUpComplete == null) {
        break missingId;
      }

      id = R.id.chk_PrivacyPolicy;
      AppCompatCheckBox chkPrivacyPolicy = rootView.findViewById(id);
      if (chkPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.com_kakao_login;
      // The LoginButton is looked up like any other view, so its class must match the element the
      // layout declares at this id.
      LoginButton comKakaoLogin = rootView.findViewById(id);
      if (comKakaoLogin == null) {
        break missingId;
      }

      id = R.id.inc_edittext_email;
      // The include tag's id is on the included layout's root, so this lookup returns that root as
      // a plain View for the nested bind.
      View incEdittextEmail = rootView.findViewById(id);
      if (incEdittextEmail == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming a view inside the included
      // layout; the outer id is then never reported.
      CommEdittextLayoutBinding binding_incEdittextEmail = CommEdittextLayoutBinding.bind(incEdittextEmail);

      id = R.id.inc_edittext_name;
      View incEdittextName = rootView.findViewById(id);
      if (incEdittextName == null) {
        break missingId;
      }
      // Same pattern as the email field: the null check must come before the nested bind, which
      // takes a non-null view.
      CommEdittextLayoutBinding binding_incEdittextName = CommEdittextLayoutBinding.bind(incEdittextName);

      id = R.id.inc_edittext_pwd;
      View incEdittextPwd = rootView.findViewById(id);
      if (incEdittextPwd == null) {
        break missingId;
      }
      CommEdittextLayoutBinding binding_incEdittextPwd = CommEdittextLayoutBinding.bind(incEdittextPwd);

      id = R.id.ll_LoginByAll;
      LinearLayout llLoginByAll = rootView.findViewById(id);
      if (llLoginByAll == null) {
        break missingId;
      }

      id = R.id.ll_LoginContainer;
      LinearLayout llLoginContainer = rootView.findViewById(id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_or;
      LinearLayout llOr = rootView.findViewById(id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.rl_KakaoLogin;
      RelativeLayout rlKakaoLogin = rootView.findViewById(id);
      if (rlKakaoLogin == null) {
        break missingId;
      }

      id = R.id.startWithApple;
      // A ConstraintLayout found by id, not a button, so click handling is set on this container.
      ConstraintLayout startWithApple = rootView.findViewById(id);
      if (startWithApple == null) {
        break missingId;
      }

      id = R.id.startWithGoogle;
      ConstraintLayout startWithGoogle = rootView.findViewById(id);
      if (startWithGoogle == null) {
        break missingId;
      }

      id = R.id.tv_appleLogin;
      TextView tvAppleLogin = rootView.findViewById(id);
      if (tvAppleLogin == null) {
        break missingId;
      }

      id = R.id.tvError;
      // This id has no underscore, unlike most ids in this layout, so a rename in the XML must
      // keep the two in step.
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_googleLogin;
      TextView tvGoogleLogin = rootView.findViewById(id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_Join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_kakao_login;
      TextView tvKakaoLogin = rootView.findViewById(id);
      if (tvKakaoLogin == null) {
        break missingId;
      }

      id = R.id.tv_PrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The three edit-text arguments are the nested binding objects made above, not the raw views
      // found by id.
      return new PrivateSignUpFragmentBinding((LinearLayout) rootView, btnSignUpComplete,
          chkPrivacyPolicy, comKakaoLogin, binding_incEdittextEmail, binding_incEdittextName,
          binding_incEdittextPwd, llLoginByAll, llLoginContainer, llOr, rlKakaoLogin, startWithApple,
          startWithGoogle, tvAppleLogin, tvError, tvGoogleLogin, tvJoin, tvKakaoLogin,
          tvPrivacyPolicy);
    }
    // Reached only by a break; getResourceName yields a package:type/entry string for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
