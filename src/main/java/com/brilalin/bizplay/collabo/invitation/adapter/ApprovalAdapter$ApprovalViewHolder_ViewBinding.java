/*
 * Connects one approval list row to its holder. The constructor finds the row container and four
 * text views in the inflated row, stores them in the holder's fields, and routes the container's
 * clicks to the holder's onClick. unbind undoes this by nulling those fields and detaching the
 * listener, and it can run only once per binding.
 */
package com.brilalin.bizplay.collabo.invitation.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * ButterKnife.bind finds this class by the holder's binary class name plus the _ViewBinding
 * suffix, so the name, including the $, must stay as it is. It must also stay in this package to
 * reach the holder's package-private fields.
 */
public class ApprovalAdapter$ApprovalViewHolder_ViewBinding implements Unbinder {
    private ApprovalAdapter.ApprovalViewHolder holder;
    private View clickedView;

    @UiThread
    public ApprovalAdapter$ApprovalViewHolder_ViewBinding(ApprovalAdapter.ApprovalViewHolder target, View source) {
        holder = target;
        View clickedView = Utils.findRequiredView(source, R.id.ll_ProjectItem, "field 'll_ProjectItem' and method 'onClick'");
        target.ll_ProjectItem = Utils.castView(clickedView, R.id.ll_ProjectItem, "field 'll_ProjectItem'", LinearLayout.class);
        this.clickedView = clickedView;
        // The debouncing listener drops repeat clicks until the main thread has handled the first
        // one, so a fast double tap calls onClick once.
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_ProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_ProjectTitle,
                "field 'tv_ProjectTitle'", TextView.class);
        target.tv_ProjectContent = Utils.findRequiredViewAsType(source, R.id.tv_ProjectContent,
                "field 'tv_ProjectContent'", TextView.class);
        target.tv_ProjectInfo = Utils.findRequiredViewAsType(source, R.id.tv_ProjectInfo,
                "field 'tv_ProjectInfo'", TextView.class);
        target.tv_ProjectManager = Utils.findRequiredViewAsType(source, R.id.tv_ProjectManager,
                "field 'tv_ProjectManager'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalAdapter.ApprovalViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.ll_ProjectItem = null;
            holder.tv_ProjectTitle = null;
            holder.tv_ProjectContent = null;
            holder.tv_ProjectInfo = null;
            holder.tv_ProjectManager = null;
            // Removing the listener drops the anonymous class's reference to the holder, so the
            // row view no longer keeps it reachable.
            this.clickedView.setOnClickListener(null);
            this.clickedView = null;
        }
    }
}
