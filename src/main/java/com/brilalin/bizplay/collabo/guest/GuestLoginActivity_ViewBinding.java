/*
 * Connects GuestLoginActivity's views and click handlers. The constructor looks up five required
 * views into the activity's fields and attaches click listeners to three buttons, all of which
 * forward to the activity's onClick. unbind reverses both steps. Binding must finish before the
 * activity uses those fields, and unbind may run only once.
 */
package com.brilalin.bizplay.collabo.guest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kakao.usermgmt.LoginButton;
import com.brilalin.bizplay.collabo.R;

public class GuestLoginActivity_ViewBinding implements Unbinder {
    private GuestLoginActivity activity;

    private View startWithAppleView;
    private View googleLoginView;
    private View kakaoLoginView;

    @UiThread
    public GuestLoginActivity_ViewBinding(GuestLoginActivity target){
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuestLoginActivity_ViewBinding(GuestLoginActivity target, View source){
        this.activity = target;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type.
        target.toolbar          = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.iv_CompanyLogo   = Utils.findRequiredViewAsType(source, R.id.iv_CompanyLogo, "field 'iv_CompanyLogo'", ImageView.class);
        target.tv_CompanyName   = Utils.findRequiredViewAsType(source, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
        target.tv_CompanyUrl    = Utils.findRequiredViewAsType(source, R.id.tv_CompanyUrl, "field 'tv_CompanyUrl'", TextView.class);
        target.com_kakao_login  = Utils.findRequiredViewAsType(source, R.id.com_kakao_login, "field 'com_kakao_login'", LoginButton.class);

        View view;

        view = Utils.findRequiredView(source, R.id.startWithApple, "method 'onClick'");
        // Kept so unbind can detach this view's listener later.
        startWithAppleView = view;

        // The debouncing listener ignores a click that comes too soon after another, so a double
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_GoogleLogin, "method 'onClick'");
        googleLoginView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_kakao_login, "method 'onClick'");
        kakaoLoginView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind(){
        GuestLoginActivity target = activity;

        // A second unbind throws here, because the first call cleared activity.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // activity is cleared before the fields, so any later call fails the check above.
        activity                = null;
        target.toolbar          = null;
        target.iv_CompanyLogo   = null;
        target.tv_CompanyName   = null;
        target.tv_CompanyUrl    = null;
        target.com_kakao_login  = null;

        // Removing the listeners stops these views from holding the activity through them.
        startWithAppleView.setOnClickListener(null);
        startWithAppleView = null;

        googleLoginView.setOnClickListener(null);
        googleLoginView = null;

        kakaoLoginView.setOnClickListener(null);
        kakaoLoginView = null;
    }
}
