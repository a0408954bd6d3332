/*
 * Assigns TextSizeSetting's toolbar, back layout and title view from a source view. Each view is
 * looked up by id and cast to its declared type. No listeners are attached here, because the back
 * click is set in onCreate. unbind clears the three fields once.
 */
package com.brilalin.bizplay.collabo.config;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class TextSizeSetting_ViewBinding implements Unbinder {
    private TextSizeSetting target;

    @UiThread
    public TextSizeSetting_ViewBinding(TextSizeSetting target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextSizeSetting_ViewBinding(TextSizeSetting target, View source) {
        this.target = target;


        // Each lookup throws if the id is missing or the view is not of the declared type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_Back = Utils.findRequiredViewAsType(source, R.id.rl_Back, "field 'rl_Back'", RelativeLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextSizeSetting target = this.target;
        // Calling unbind twice throws, since the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rl_Back = null;
        target.tvToolbarTitle = null;
    }
}
