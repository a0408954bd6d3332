/*
 * Holds typed references to every required child of the guest_login_activity layout, whose root
 * must be a LinearLayout. Both inflate overloads build the layout and hand its root to bind, and
 * bind can also take a root inflated elsewhere. bind searches the root's subtree by id in a fixed
 * order and builds the holder only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id, so no instance ever has a null field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.usermgmt.LoginButton;
import com.brilalin.bizplay.collabo.R;

public final class GuestLoginActivityBinding implements ViewBinding {
  /**
   * This is the view given to bind, and getRoot returns it. It is the same object as
   * rootLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout googleLoginLayout;

  /**
   * The field is typed as the imported usermgmt LoginButton. If the view under com_kakao_login is
   * some other class, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LoginButton kakaoLoginButton;

  /**
   * bind does not look this up by id. It is the root itself cast to LinearLayout, so it and
   * getRoot() are one view.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final ImageView companyLogoImage;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final RelativeLayout kakaoLoginLayout;

  @NonNull
  public final ConstraintLayout appleLoginLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView appleLoginText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyUrlText;

  @NonNull
  public final TextView googleLoginText;

  @NonNull
  public final TextView kakaoLoginText;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already checked for null.
   */
  private GuestLoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout googleLoginLayout, @NonNull LoginButton kakaoLoginButton,
      @NonNull LinearLayout rootLinearLayout, @NonNull ImageView companyLogoImage,
      @NonNull LinearLayout loginContainer, @NonNull RelativeLayout kakaoLoginLayout,
      @NonNull ConstraintLayout appleLoginLayout, @NonNull Toolbar toolbar,
      @NonNull TextView appleLoginText, @NonNull TextView companyNameText,
      @NonNull TextView companyUrlText, @NonNull TextView googleLoginText,
      @NonNull TextView kakaoLoginText) {
    this.rootView = rootView;
    this.googleLoginLayout = googleLoginLayout;
    this.kakaoLoginButton = kakaoLoginButton;
    this.rootLinearLayout = rootLinearLayout;
    this.companyLogoImage = companyLogoImage;
    this.loginContainer = loginContainer;
    this.kakaoLoginLayout = kakaoLoginLayout;
    this.appleLoginLayout = appleLoginLayout;
    this.toolbar = toolbar;
    this.appleLoginText = appleLoginText;
    this.companyNameText = companyNameText;
    this.companyUrlText = companyUrlText;
    this.googleLoginText = googleLoginText;
    this.kakaoLoginText = kakaoLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root is left detached and its layout attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static GuestLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static GuestLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachToRoot is
    // always false. That keeps the returned view the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.guest_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestLoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if both tv_appleLogin and tv_CompanyName are absent, only tv_appleLogin is reported, because
    // it is searched first.
    missingId: {
      id = R.id.cl_GoogleLogin;
      ConstraintLayout googleLoginLayout = rootView.findViewById(R.id.cl_GoogleLogin);
      if (googleLoginLayout == null) {
        break missingId;
      }

      id = R.id.com_kakao_login;
      LoginButton kakaoLoginButton = rootView.findViewById(R.id.com_kakao_login);
      if (kakaoLoginButton == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root of any other class throws
      // ClassCastException at this point, after the first two lookups have already passed.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.iv_CompanyLogo;
      ImageView companyLogoImage = rootView.findViewById(R.id.iv_CompanyLogo);
      if (companyLogoImage == null) {
        break missingId;
      }

      id = R.id.ll_LoginContainer;
      LinearLayout loginContainer = rootView.findViewById(R.id.ll_LoginContainer);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.rl_KakaoLogin;
      RelativeLayout kakaoLoginLayout = rootView.findViewById(R.id.rl_KakaoLogin);
      if (kakaoLoginLayout == null) {
        break missingId;
      }

      id = R.id.startWithApple;
      ConstraintLayout appleLoginLayout = rootView.findViewById(R.id.startWithApple);
      if (appleLoginLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_appleLogin;
      TextView appleLoginText = rootView.findViewById(R.id.tv_appleLogin);
      if (appleLoginText == null) {
        break missingId;
      }

      id = R.id.tv_CompanyName;
      TextView companyNameText = rootView.findViewById(R.id.tv_CompanyName);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.tv_CompanyUrl;
      TextView companyUrlText = rootView.findViewById(R.id.tv_CompanyUrl);
      if (companyUrlText == null) {
        break missingId;
      }

      id = R.id.tv_googleLogin;
      TextView googleLoginText = rootView.findViewById(R.id.tv_googleLogin);
      if (googleLoginText == null) {
        break missingId;
      }

      id = R.id.tv_kakao_login;
      TextView kakaoLoginText = rootView.findViewById(R.id.tv_kakao_login);
      if (kakaoLoginText == null) {
        break missingId;
      }

      return new GuestLoginActivityBinding((LinearLayout) rootView, googleLoginLayout,
          kakaoLoginButton, rootLinearLayout, companyLogoImage, loginContainer, kakaoLoginLayout,
          appleLoginLayout, toolbar, appleLoginText, companyNameText, companyUrlText,
          googleLoginText, kakaoLoginText);
    }
    // This is reached only through break. getResourceName turns the int id into its full resource
    // name for the message, and it throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
