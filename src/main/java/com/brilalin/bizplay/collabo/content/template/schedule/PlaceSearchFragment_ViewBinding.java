/*
 * Binds four title-bar views from the given root into PlaceSearchFragment's fields by id. Each
 * view must exist and have the stated type. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class PlaceSearchFragment_ViewBinding implements Unbinder {
    private PlaceSearchFragment target;

    @UiThread
    public PlaceSearchFragment_ViewBinding(PlaceSearchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type. The
        // quoted text names the field in that error.
        target.rl_titleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rl_titleBar'", RelativeLayout.class);
        target.iv_Back = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Back'", ImageView.class);
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        target.tv_Complete = Utils.findRequiredViewAsType(source, R.id.tv_Complete, "field 'tv_Complete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaceSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind call fails at
        // the check above.
        this.target = null;

        target.rl_titleBar = null;
        target.iv_Back = null;
        target.tv_Title = null;
        target.tv_Complete = null;
    }
}
