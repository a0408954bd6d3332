/*
 * Declares the typed view holder for the fragment form of the login screen. It holds a login
 * button, a Kakao LoginButton and its container, two included entry layouts as nested
 * CommEdittextLayoutBinding objects, a progress bar, and several title labels and containers.
 * Subclasses supply the views through the protected constructor, which stores them in final
 * fields. The static factories either inflate R.layout.login_by_all_fragment or attach to a view
 * that is already inflated. Each overload without a component argument forwards to its deprecated
 * counterpart, passing DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.usermgmt.LoginButton;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class LoginByAllFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final LoginButton btnKakaoLogin;

    @NonNull
    public final LinearLayout llKakaoLogin;

    /**
     * Included layouts are exposed as their own bindings, so their inner views are reached through
     * incEdittext1 and incEdittext2 and not as fields here.
     */
    @NonNull
    public final CommEdittextLayoutBinding incEdittext1;

    @NonNull
    public final CommEdittextLayoutBinding incEdittext2;

    @NonNull
    public final LinearLayout llLayout1;

    @NonNull
    public final LinearLayout llLayout2;

    @NonNull
    public final LinearLayout llLayout3;

    @NonNull
    public final CustomMaterialProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final ConstraintLayout clLayout1;

    @NonNull
    public final ConstraintLayout clLayout2;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    /**
     * Views are bound to fields by argument position. Several arguments share a type, such as the
     * six TextView titles, so a subclass passing them out of order would compile and mislabel
     * them.
     */
    protected LoginByAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnLogin, LoginButton btnKakaoLogin, LinearLayout llKakaoLogin,
        CommEdittextLayoutBinding incEdittext1, CommEdittextLayoutBinding incEdittext2,
        LinearLayout llLayout1, LinearLayout llLayout2, LinearLayout llLayout3,
        CustomMaterialProgressBar progressBar, RelativeLayout rlLayout,
        ConstraintLayout clLayout1, ConstraintLayout clLayout2, TextView tvTitle1,
        TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5,
        TextView tvTitle6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnKakaoLogin = btnKakaoLogin;
        this.llKakaoLogin = llKakaoLogin;
        this.incEdittext1 = incEdittext1;
        this.incEdittext2 = incEdittext2;
        this.llLayout1 = llLayout1;
        this.llLayout2 = llLayout2;
        this.llLayout3 = llLayout3;
        this.progressBar = progressBar;
        this.rlLayout = rlLayout;
        this.clLayout1 = clLayout1;
        this.clLayout2 = clLayout2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
    }

    @NonNull
    public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing the default component makes the one-argument form equal to the deprecated
        // two-argument form with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attachment, the returned root is detached and its layout params
        // are not resolved against any parent.
        return (LoginByAllFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_by_all_fragment, null, false, component);
    }

    @NonNull
    public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout params; attachToRoot decides whether the inflated view
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginByAllFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_by_all_fragment, root, attachToRoot, component);
    }

    public static LoginByAllFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginByAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Links a binding to a view already inflated from login_by_all_fragment; the cast assumes
        // the binding found for that layout is of this type.
        return (LoginByAllFragmentBinding) ViewDataBinding.bind(component, view, R.layout.login_by_all_fragment);
    }
}
