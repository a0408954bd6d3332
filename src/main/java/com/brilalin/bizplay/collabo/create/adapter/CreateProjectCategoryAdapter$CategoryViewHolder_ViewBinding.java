/*
 * Wires a category row's views into its view holder and later releases them. The constructor looks
 * up three required views in the row, assigns them to the holder's fields and routes clicks on the
 * row container to the holder's onClick. unbind reverses every assignment. The binding holds the
 * holder until unbind, which may run only once.
 */
package com.brilalin.bizplay.collabo.create.adapter;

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

public class CreateProjectCategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private CreateProjectCategoryAdapter.CategoryViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View clickView;

    @UiThread
    public CreateProjectCategoryAdapter$CategoryViewHolder_ViewBinding(CreateProjectCategoryAdapter.CategoryViewHolder target,
                                                                       View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_CategoryItem, "field 'll_CategoryItem' and method 'onClick'");
        target.ll_CategoryItem = Utils.castView(view, R.id.ll_CategoryItem, "field 'll_CategoryItem'", LinearLayout.class);
        clickView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one tap
        // reaches the holder's onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_CategoryCheck = Utils.findRequiredViewAsType(source, R.id.iv_CategoryCheck, "field 'iv_CategoryCheck'", ImageView.class);
        target.tv_CategoryName = Utils.findRequiredViewAsType(source, R.id.tv_CategoryName, "field 'tv_CategoryName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CreateProjectCategoryAdapter.CategoryViewHolder target = this.target;
        // A second call finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_CategoryItem = null;
        target.iv_CategoryCheck = null;
        target.tv_CategoryName = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
