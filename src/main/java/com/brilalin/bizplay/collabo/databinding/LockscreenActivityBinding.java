/*
 * Declares the typed view holder for the lock screen layout: a four-slot password indicator row, a
 * digit pad with cancel and delete keys, fingerprint status panels and two description lines.
 * Concrete subclasses receive the views, already located, through the protected constructor, which
 * stores them in final fields for the life of the binding. Callers get an instance only through
 * the static factories. These either inflate R.layout.lockscreen_activity or attach to a tree that
 * is already inflated. Each factory without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class LockscreenActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFingerprintEnable;

    @NonNull
    public final LinearLayout llNumberPad;

    @NonNull
    public final View password1;

    @NonNull
    public final View password2;

    @NonNull
    public final View password3;

    @NonNull
    public final View password4;

    @NonNull
    public final RelativeLayout rlFingerprint;

    @NonNull
    public final RelativeLayout rlFingerprintCorrect;

    @NonNull
    public final RelativeLayout rlFingerprintIncorrect;

    @NonNull
    public final RelativeLayout rlPadDelete;

    @NonNull
    public final TextView tvPad0;

    @NonNull
    public final TextView tvPad1;

    @NonNull
    public final TextView tvPad2;

    @NonNull
    public final TextView tvPad3;

    @NonNull
    public final TextView tvPad4;

    @NonNull
    public final TextView tvPad5;

    @NonNull
    public final TextView tvPad6;

    @NonNull
    public final TextView tvPad7;

    @NonNull
    public final TextView tvPad8;

    @NonNull
    public final TextView tvPad9;

    @NonNull
    public final TextView tvPadCancel;

    @NonNull
    public final TextView tvPasswordDescription1;

    @NonNull
    public final TextView tvPasswordDescription2;

    /**
     * Arguments are matched to fields purely by position, so any subclass must pass views in
     * exactly this order; swapping two arguments of the same type, such as two digit TextViews,
     * would compile and silently mislabel keys.
     */
    protected LockscreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFingerprintEnable, LinearLayout llNumberPad, View password1, View password2,
        View password3, View password4, RelativeLayout rlFingerprint,
        RelativeLayout rlFingerprintCorrect, RelativeLayout rlFingerprintIncorrect,
        RelativeLayout rlPadDelete, TextView tvPad0, TextView tvPad1, TextView tvPad2,
        TextView tvPad3, TextView tvPad4, TextView tvPad5, TextView tvPad6, TextView tvPad7,
        TextView tvPad8, TextView tvPad9, TextView tvPadCancel, TextView tvPasswordDescription1,
        TextView tvPasswordDescription2) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track; the lock
        // screen subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFingerprintEnable = ivFingerprintEnable;
        this.llNumberPad = llNumberPad;
        this.password1 = password1;
        this.password2 = password2;
        this.password3 = password3;
        this.password4 = password4;
        this.rlFingerprint = rlFingerprint;
        this.rlFingerprintCorrect = rlFingerprintCorrect;
        this.rlFingerprintIncorrect = rlFingerprintIncorrect;
        this.rlPadDelete = rlPadDelete;
        this.tvPad0 = tvPad0;
        this.tvPad1 = tvPad1;
        this.tvPad2 = tvPad2;
        this.tvPad3 = tvPad3;
        this.tvPad4 = tvPad4;
        this.tvPad5 = tvPad5;
        this.tvPad6 = tvPad6;
        this.tvPad7 = tvPad7;
        this.tvPad8 = tvPad8;
        this.tvPad9 = tvPad9;
        this.tvPadCancel = tvPadCancel;
        this.tvPasswordDescription1 = tvPasswordDescription1;
        this.tvPasswordDescription2 = tvPasswordDescription2;
    }

    @NonNull
    public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root whose layout params are not
        // resolved against any parent; the cast assumes the binding produced for this layout id is
        // a LockscreenActivityBinding.
        return (LockscreenActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lockscreen_activity, null, false, component);
    }

    @NonNull
    public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LockscreenActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params and the
        // caller must add the returned view itself.
        return (LockscreenActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lockscreen_activity, root, attachToRoot, component);
    }

    public static LockscreenActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LockscreenActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was inflated from lockscreen_activity elsewhere, so the view must
        // come from that layout for the cast to succeed.
        return (LockscreenActivityBinding) ViewDataBinding.bind(component, view, R.layout.lockscreen_activity);
    }
}
