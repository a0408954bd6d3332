/*
 * Connects the sign-up fragment to its inflated views: it looks up required views by id, fills the
 * four annotated fields, and routes clicks on five views to the fragment's onClick. The view
 * references kept here let unbind detach those listeners and clear the fragment's fields later.
 * unbind can succeed only once; a second call throws.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kakao.usermgmt.LoginButton;
import com.brilalin.bizplay.collabo.R;

public class PrivateSignUpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private PrivateSignUpFragment target;

  private View viewSignUpComplete;

  private View viewLoginByAll;

  private View viewStartWithGoogle;

  private View viewKakaoLogin;

  private View viewStartWithApple;

  @UiThread
  public PrivateSignUpFragment_ViewBinding(final PrivateSignUpFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.btn_SignUpComplete, "field 'btn_SignUpComplete' and method 'onClick'");
    target.btn_SignUpComplete = Utils.castView(view, R.id.btn_SignUpComplete, "field 'btn_SignUpComplete'", Button.class);
    viewSignUpComplete = view;
    // Ignores extra clicks that arrive before the previous click has been handed to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.com_kakao_login = Utils.findRequiredViewAsType(source, R.id.com_kakao_login, "field 'com_kakao_login'", LoginButton.class);
    target.rl_KakaoLogin = Utils.findRequiredViewAsType(source, R.id.rl_KakaoLogin, "field 'rl_KakaoLogin'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_LoginByAll, "method 'onClick'");
    viewLoginByAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startWithGoogle, "method 'onClick'");
    viewStartWithGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kakao_login, "method 'onClick'");
    viewKakaoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startWithApple, "method 'onClick'");
    viewStartWithApple = view;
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
    PrivateSignUpFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_SignUpComplete = null;
    target.com_kakao_login = null;
    target.rl_KakaoLogin = null;
    target.tvError = null;

    // Detaching listeners stops the views from keeping the fragment reachable through these
    // anonymous classes.
    viewSignUpComplete.setOnClickListener(null);
    viewSignUpComplete = null;
    viewLoginByAll.setOnClickListener(null);
    viewLoginByAll = null;
    viewStartWithGoogle.setOnClickListener(null);
    viewStartWithGoogle = null;
    viewKakaoLogin.setOnClickListener(null);
    viewKakaoLogin = null;
    viewStartWithApple.setOnClickListener(null);
    viewStartWithApple = null;
  }
}
