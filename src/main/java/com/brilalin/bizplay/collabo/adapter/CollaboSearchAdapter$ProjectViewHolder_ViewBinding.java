/*
 * Binds a CollaboSearchAdapter.ProjectViewHolder by finding its title text view by id and storing
 * it in the holder, and a missing or mistyped view throws. unbind nulls that field and throws if
 * the binding was already cleared.
 */
package com.brilalin.bizplay.collabo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CollaboSearchAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
    private CollaboSearchAdapter.ProjectViewHolder target;

    @UiThread
    public CollaboSearchAdapter$ProjectViewHolder_ViewBinding(CollaboSearchAdapter.ProjectViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollaboSearchAdapter.ProjectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
