/*
 * Binds the department row holder to its inflated row. It looks up the clickable container, the
 * name text and the invite layout by id and stores them in the holder's fields, then routes taps
 * on the container to onViewClick and long presses to onViewLongClick. The constructor runs once
 * per holder on the UI thread. unbind clears those fields and both listeners and works only once,
 * because a second call finds target null and throws.
 */
package com.brilalin.bizplay.collabo.search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class EmplViewAdapter$DepartmentViewHolder_ViewBinding implements Unbinder {
    private EmplViewAdapter.DepartmentViewHolder target;
    private View viewLlDvsn;

    @UiThread
    public EmplViewAdapter$DepartmentViewHolder_ViewBinding(final EmplViewAdapter.DepartmentViewHolder target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.llDvsn, "field 'llDvsn', method 'onViewClick', and method 'onViewLongClick'");
        target.llDvsn = Utils.castView(view, R.id.llDvsn, "field 'llDvsn'", LinearLayout.class);
        // Kept so unbind can still reach the container and detach its listeners after the holder's
        // fields are nulled.
        viewLlDvsn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.onViewLongClick(v);
                // Returning true consumes the long press, so Android does not also deliver a
                // normal click to onViewClick once the finger lifts.
                return true;
            }
        });
        target.tvDnsnName = Utils.findRequiredViewAsType(source, R.id.tvDvsnName, "field 'tvDnsnName'", TextView.class);
        target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rlInvite, "field 'rlInvite'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmplViewAdapter.DepartmentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDvsn = null;
        target.tvDnsnName = null;
        target.rlInvite = null;

        viewLlDvsn.setOnClickListener(null);
        viewLlDvsn.setOnLongClickListener(null);
        viewLlDvsn = null;
    }
}
