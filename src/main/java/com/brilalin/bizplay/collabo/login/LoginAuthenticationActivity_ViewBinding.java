/*
 * Connects LoginAuthenticationActivity to its layout. The constructor looks up each required view
 * by ID and assigns it to the activity's field, adds a text watcher and two debounced click
 * listeners that call back into the activity, and loads six strings from resources. It keeps the
 * watched and clicked views in its own fields so unbind can detach those listeners after clearing
 * the activity's references. unbind can run only once.
 */
package com.brilalin.bizplay.collabo.login;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class LoginAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private LoginAuthenticationActivity target;

    /**
     * Views that received listeners are kept here, because the activity's fields are nulled before
     * the listeners are removed.
     */
    private View etNumberView;
    private TextWatcher etNumberTextWatcher;
    private View llReSendView;
    private View tvConfirmView;

    @UiThread
    public LoginAuthenticationActivity_ViewBinding(LoginAuthenticationActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginAuthenticationActivity_ViewBinding(final LoginAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        // The description text names both the field and the method, so a missing view reports
        // both.
        view = Utils.findRequiredView(source, R.id.etNumber, "field 'etNumber' and method 'onConfirmTextChanged'");
        target.etNumber = Utils.castView(view, R.id.etNumber, "field 'etNumber'", EditText.class);
        etNumberView = view;
        etNumberTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the after-change callback is forwarded, matching AFTER_TEXT_CHANGED on the
                // activity method.
                target.onConfirmTextChanged();
            }
        };
        ((TextView) view).addTextChangedListener(etNumberTextWatcher);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llReSend, "field 'llReSend' and method 'onViewClick'");
        target.llReSend = Utils.castView(view, R.id.llReSend, "field 'llReSend'", LinearLayout.class);
        llReSendView = view;
        // Both clickable views share one handler that switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClick'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Strings are read once, so later resource changes are not seen by the activity.
        Resources resources = source.getContext().getResources();
        target.phoneTitle = resources.getString(R.string.LOGIN_A_055);
        target.phoneContent = resources.getString(R.string.LOGIN_A_056);
        target.phoneColorContent = resources.getString(R.string.LOGIN_A_057);

        target.mailTitle = resources.getString(R.string.LOGIN_A_058);
        target.mailContent = resources.getString(R.string.LOGIN_A_059);
        target.mailColorContent = resources.getString(R.string.LOGIN_A_060);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginAuthenticationActivity target = this.target;
        if (target == null) {
            // A second call fails here instead of touching views that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tvDescription = null;
        target.etNumber = null;
        target.tvTime = null;
        target.tvError = null;
        target.llReSend = null;
        target.tvConfirm = null;

        ((TextView) etNumberView).removeTextChangedListener(etNumberTextWatcher);
        etNumberTextWatcher = null;
        etNumberView = null;

        llReSendView.setOnClickListener(null);
        llReSendView = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
