/*
 * Binds CreateProjectCategoryFragment's annotated fields to views in its inflated layout and
 * routes clicks on the back and complete frames to its onClick. The two clickable views are also
 * kept here so that unbind can detach their listeners. unbind clears every field it set and may
 * run only once.
 */
package com.brilalin.bizplay.collabo.create;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class CreateProjectCategoryFragment_ViewBinding implements Unbinder
{
    private CreateProjectCategoryFragment target;

    private View backView;
    private View completeView;

    /**
     * Each required lookup fails at bind time if the id is missing or the view has a different
     * type. The description string names the field in that error.
     */
    @UiThread
    public CreateProjectCategoryFragment_ViewBinding(final CreateProjectCategoryFragment target, View source)
    {
        this.target = target;

        target.ll_Titlebar = Utils.findRequiredViewAsType(source, R.id.ll_Titlebar, "field 'll_Titlebar'", LinearLayout.class);
        target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Back'", ImageView.class);
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        target.tv_Complete = Utils.findRequiredViewAsType(source, R.id.tv_Complete, "field 'tv_Complete'", TextView.class);

        View view;
        // The view is looked up once and used for both the field and the click listener, which is
        // why the description mentions both.
        view = Utils.findRequiredView(source, R.id.fl_Back, "field 'fl_Back' and method 'onClick'");
        target.fl_Back = Utils.castView(view, R.id.fl_Back, "field 'fl_Back'", FrameLayout.class);
        backView = view;
        // The debouncing listener filters out rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_Complete, "field 'fl_Complete' and method 'onClick'");
        target.fl_Complete = Utils.castView(view, R.id.fl_Complete, "field 'fl_Complete'", FrameLayout.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The RecyclerView has no click binding, so it is only cast and assigned.
        target.rv_ProjectCategory = Utils.findRequiredViewAsType(source, R.id.rv_ProjectCategory, "field 'rv_ProjectCategory'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A second call finds target already null and throws.
        CreateProjectCategoryFragment target = this.target;

        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so a repeat call is detected even if a later step fails.
        this.target = null;

        target.ll_Titlebar = null;
        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Complete = null;
        target.fl_Back = null;
        target.fl_Complete = null;
        target.rv_ProjectCategory = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listeners.
        backView.setOnClickListener(null);
        backView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
