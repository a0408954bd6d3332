/*
 * Finds the views of an UpgradeCompleteActivity under a root view and stores them in the
 * activity's fields. It sends taps on the start view and the share-URL view to the activity's
 * onViewClick. unbind then reverses all of this. The constructors are marked for the UI thread,
 * and unbind can succeed only once per binding.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class UpgradeCompleteActivity_ViewBinding implements Unbinder {
    private UpgradeCompleteActivity target;

    private View tvStartView;
    private View tvShareUrlView;

    @UiThread
    public UpgradeCompleteActivity_ViewBinding(UpgradeCompleteActivity target) {
        // Searches the activity window's decor view, so the activity's layout must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpgradeCompleteActivity_ViewBinding(UpgradeCompleteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string appears in that
        // error message.
        view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'onViewClick'");
        target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
        // Kept so unbind can detach the listener later.
        tvStartView = view;
        // The debouncing listener suppresses rapid repeat taps, so a double tap reaches
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tvUrl, "field 'tvUrl'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tvDescription2, "field 'tvDescription2'", TextView.class);
        // This view is not assigned to any activity field, and it shares the onViewClick handler
        // with tvStart, which receives whichever view was tapped.
        view = Utils.findRequiredView(source, R.id.tvShareUrl, "method 'onViewClick'");
        tvShareUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UpgradeCompleteActivity target = this.target;
        // A second unbind call fails loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining work so the guard above trips on any later call.
        this.target = null;

        target.tvStart = null;
        target.tvTitle = null;
        target.tvUrl = null;
        target.tvDescription = null;
        target.tvDescription2 = null;

        // Removing the listeners stops the views from holding listeners that reference the
        // activity.
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        tvShareUrlView.setOnClickListener(null);
        tvShareUrlView = null;
    }
}
