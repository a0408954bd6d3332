/*
 * Loads two arrow drawables into the fragment's lightArrow and darkArrow fields from the given
 * context. It binds no views, so unbind has nothing to clear. The deprecated View-based
 * constructor only takes that view's context and delegates to the Context constructor.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.brilalin.bizplay.collabo.R;

public class WriteTaskFragment_ViewBinding implements Unbinder {
    @Override
    @CallSuper
    public void unbind() {
    }

    @Deprecated
    @UiThread
    public WriteTaskFragment_ViewBinding(WriteTaskFragment target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public WriteTaskFragment_ViewBinding(WriteTaskFragment target, Context context) {
        target.lightArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_001);
        target.darkArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_002);
    }
}
