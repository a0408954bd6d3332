/*
 * Connects the explanation fragment's layout to that fragment's fields and click handling. The
 * constructor finds each required view in the source view and assigns it to a field on the
 * fragment. It also wires the close and save frames to a debouncing listener that forwards to the
 * fragment's onClick. unbind later reverses this: it nulls every field and removes both listeners,
 * and it throws if it is called a second time.
 */
package com.brilalin.bizplay.collabo.create;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

/**
 * 개요 입력을 위한 프래그먼트 바인딩
 */
public class CreateProjectExplainFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; becoming null is how a second unbind call is
     * detected.
     */
    private CreateProjectExplainFragment target;

    /**
     * Kept only so unbind can detach the click listener; the fragment's own fl_Close field is
     * nulled separately.
     */
    private View flCloseView;

    private View flSaveView;

    @UiThread
    public CreateProjectExplainFragment_ViewBinding(final CreateProjectExplainFragment fragment, View source) {
        this.target = fragment;

        fragment.ll_Titlebar = Utils.findRequiredViewAsType(source, R.id.ll_Titlebar, "field 'll_Titlebar'", LinearLayout.class);
        fragment.iv_Close = Utils.findRequiredViewAsType(source, R.id.iv_Close, "field 'iv_Close'", ImageView.class);
        fragment.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        fragment.tv_Save = Utils.findRequiredViewAsType(source, R.id.tv_Save, "field 'tv_Save'", TextView.class);

        View view;
        // The same view is used both as a field and as a click source, so it is looked up once and
        // then cast. The description string names both uses for the error thrown when the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.fl_Close, "field 'fl_Close' and method 'onClick'");
        fragment.fl_Close = Utils.castView(view, R.id.fl_Close, "field 'fl_Close'", FrameLayout.class);
        this.flCloseView = view;
        // ButterKnife's debouncing listener drops clicks that arrive while a previous click is
        // still being handled, so a double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                fragment.onClick(doClickView);
            }
        });

        view = Utils.findRequiredView(source, R.id.fl_Save, "field 'fl_Save' and method 'onClick'");
        fragment.fl_Save = Utils.castView(view, R.id.fl_Save, "field 'fl_Save'", FrameLayout.class);
        this.flSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                fragment.onClick(doClickView);
            }
        });

        fragment.et_ProjectExplain = Utils.findRequiredViewAsType(source, R.id.et_ProjectExplain, "field 'et_ProjectExplain'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateProjectExplainFragment fragment = this.target;
        // Calling unbind twice is treated as a state error rather than silently ignored.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.ll_Titlebar = null;
        fragment.iv_Close = null;
        fragment.tv_Title = null;
        fragment.tv_Save = null;
        fragment.fl_Close = null;
        fragment.fl_Save = null;
        fragment.et_ProjectExplain = null;

        // Removing the listeners stops the views' anonymous listeners from keeping a reference to
        // the fragment after the bindings are cleared.
        this.flCloseView.setOnClickListener(null);
        this.flCloseView = null;

        this.flSaveView.setOnClickListener(null);
        this.flSaveView = null;
    }
}
