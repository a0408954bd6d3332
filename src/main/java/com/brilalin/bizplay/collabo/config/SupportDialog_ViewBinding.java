/*
 * Connects SupportDialog's annotated fields and handlers to views found under a source view. Each
 * required view is looked up and cast to its declared type, then stored in the dialog. The close
 * icon and send button get debounced click listeners, and the message field gets a text watcher;
 * all of them forward to the dialog's onViewClick and onTextChanged. The views and the watcher are
 * also kept here so unbind can detach exactly what was attached and clear the dialog's fields.
 */
package com.brilalin.bizplay.collabo.config;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class SupportDialog_ViewBinding implements Unbinder {
    private SupportDialog target;
    private View ivCloseView;
    private TextWatcher etMessageTextWatcher;
    private View etMessageView;
    private View btnSendView;

    @UiThread
    public SupportDialog_ViewBinding(SupportDialog target) {
        // Without an explicit source, the views are searched under the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupportDialog_ViewBinding(final SupportDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with the given text naming the field and
        // method in the error.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener drops a second tap that arrives before it re-enables, so a quick
        // double tap on send triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.etMessage, "field 'etMessage' and method 'onTextChanged'");
        target.etMessage = Utils.castView(view, R.id.etMessage, "field 'etMessage'", EditText.class);
        etMessageView = view;
        etMessageTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the on-text-changed callback is forwarded; the EditText passes an Editable,
                // so the cast to the handler's parameter type succeeds.
                target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The other two callbacks are required by TextWatcher and left empty.
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etMessageTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_Send, "field 'btnSend' and method 'onViewClick'");
        target.btnSend = Utils.castView(view, R.id.btn_Send, "field 'btnSend'", Button.class);
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportDialog target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.etMessage = null;
        target.btnSend = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ((TextView) etMessageView).removeTextChangedListener(etMessageTextWatcher);
        etMessageTextWatcher = null;
        etMessageView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}
