/*
 * Fills AjoongiBrowser's webView field from its layout and clears it again on unbind.
 */
package com.brilalin.bizplay.collabo.joins;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * AjoongiBrowser view binder
 *
 */
public class AjoongiBrowser_ViewBinding implements Unbinder {
    private AjoongiBrowser target;

    @UiThread
    public AjoongiBrowser_ViewBinding(AjoongiBrowser target) {
        // When only the activity is given, the view is searched under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AjoongiBrowser_ViewBinding(AjoongiBrowser target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if R.id.webView is missing from the layout or is not a
        // WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AjoongiBrowser target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webView = null;
    }
}
