/*
 * Connects InvitationPendingFragment's view fields and click handler to an inflated layout;
 * ButterKnife.bind in the fragment creates this binding. The constructor looks up each view by id
 * and casts it to its field's type. It also routes clicks on the OK area and on the cancel text
 * through debounced listeners to onViewClick. unbind reverses all of this and may run only once.
 */
package com.brilalin.bizplay.collabo.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class InvitationPendingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private InvitationPendingFragment target;
    /**
     * Kept only so unbind can detach the click listener later.
     */
    private View viewOk;
    private View viewCancelInvitation;

    @UiThread
    public InvitationPendingFragment_ViewBinding(InvitationPendingFragment target, View source) {
        this.target = target;

        // These lookups are required, so a missing or wrongly typed view fails here instead of
        // leaving a null field.
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectTitle, "field 'tvProjectName'", TextView.class);
        target.ivProjectUserImg = Utils.findRequiredViewAsType(source, R.id.iv_projectUserImg, "field 'ivProjectUserImg'", ImageView.class);
        target.tvProjectUserName = Utils.findRequiredViewAsType(source, R.id.tv_projectUserName, "field 'tvProjectUserName'", TextView.class);
        target.tvProjectInfo = Utils.findRequiredViewAsType(source, R.id.tv_projectInfo, "field 'tvProjectInfo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_Ok, "field 'llOk' and method 'onViewClick'");
        target.llOk = Utils.castView(view, R.id.ll_Ok, "field 'llOk'", LinearLayout.class);
        viewOk = view;
        // Both listeners call the same onViewClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_CancelInvitation, "field 'tvCancelInvitation' and method 'onViewClick'");
        target.tvCancelInvitation = Utils.castView(view, R.id.tv_CancelInvitation, "field 'tvCancelInvitation'", TextView.class);
        viewCancelInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationPendingFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvProjectName = null;
            target.ivProjectUserImg = null;
            target.tvProjectUserName = null;
            target.tvProjectInfo = null;
            target.llOk = null;
            target.tvCancelInvitation = null;
            // Detaching the listeners stops the views from holding references to the fragment.
            this.viewOk.setOnClickListener(null);
            this.viewOk = null;
            this.viewCancelInvitation.setOnClickListener(null);
            this.viewCancelInvitation = null;
        }
    }
}
