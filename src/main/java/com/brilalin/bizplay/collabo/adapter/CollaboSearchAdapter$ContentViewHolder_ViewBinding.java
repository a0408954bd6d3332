/*
 * Binds a CollaboSearchAdapter.ContentViewHolder to its row. The constructor finds the subject
 * text view and the reply container by id and stores them in the holder, and it throws if either
 * view is missing or of the wrong type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CollaboSearchAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    private CollaboSearchAdapter.ContentViewHolder target;

    @UiThread
    public CollaboSearchAdapter$ContentViewHolder_ViewBinding(CollaboSearchAdapter.ContentViewHolder target, View source) {
        this.target = target;

        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_Subject, "field 'tvSubject'", TextView.class);
        target.llListReply = Utils.findRequiredViewAsType(source, R.id.ll_ListReply, "field 'llListReply'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollaboSearchAdapter.ContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubject = null;
        target.llListReply = null;
    }
}
