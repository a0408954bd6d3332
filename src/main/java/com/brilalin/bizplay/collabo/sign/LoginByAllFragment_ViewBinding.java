/*
 * Attaches LoginByAllFragment's annotated view fields and click handlers to an inflated layout,
 * and detaches them again in unbind. Each lookup requires its id to be present and, for typed
 * fields, cast to the declared class. Six clickable views get listeners that forward to the
 * fragment's single onClick. Those views are kept in fields only so unbind can clear their
 * listeners, and unbind may run once.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kakao.usermgmt.LoginButton;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public class LoginByAllFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Its being null marks the bindings as cleared.
   */
  private LoginByAllFragment target;

  private View btnLoginView;
  private View startWithAppleView;
  private View findPasswordView;
  private View moveSignUpView;
  private View kakaoLoginView;
  private View googleLoginView;

  @UiThread
  public LoginByAllFragment_ViewBinding(final LoginByAllFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout. The description text names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    // Suppresses rapid repeat clicks before passing the view to onClick, which chooses the action
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Combines the lookup and the cast into one call for fields that have no click handler.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CustomMaterialProgressBar.class);
    target.com_kakao_login = Utils.findRequiredViewAsType(source, R.id.com_kakao_login, "field 'com_kakao_login'", LoginButton.class);
    target.rl_KakaoLogin = Utils.findRequiredViewAsType(source, R.id.rl_KakaoLogin, "field 'rl_KakaoLogin'", RelativeLayout.class);
    target.tv_Join = Utils.findRequiredViewAsType(source, R.id.tv_Join, "field 'tv_Join'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startWithApple, "field 'startWithApple' and method 'onClick'");
    target.startWithApple = Utils.castView(view, R.id.startWithApple, "field 'startWithApple'", ConstraintLayout.class);
    startWithAppleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    // The password-reset row is bound for clicks only and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.ll_FindPassword, "method 'onClick'");
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_MoveSignUpActivity, "method 'onClick'");
    moveSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kakao_login, "method 'onClick'");
    kakaoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startWithGoogle, "method 'onClick'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginByAllFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so it no longer holds views from the unbound layout.
    target.btn_login = null;
    target.progress = null;
    target.com_kakao_login = null;
    target.rl_KakaoLogin = null;
    target.tv_Join = null;
    target.startWithApple = null;
    target.tvError = null;

    // Removes each listener so these views stop holding the fragment through the anonymous
    // listener classes.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    startWithAppleView.setOnClickListener(null);
    startWithAppleView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    moveSignUpView.setOnClickListener(null);
    moveSignUpView = null;
    kakaoLoginView.setOnClickListener(null);
    kakaoLoginView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
  }
}
