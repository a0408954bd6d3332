/*
 * Fills the fragment's two arrow drawable fields from resources for ButterKnife. Only resources
 * are bound, so unbind has nothing to release.
 */
package com.brilalin.bizplay.collabo.content.template.todo;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.brilalin.bizplay.collabo.R;

public class WriteToDoFragment_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public WriteToDoFragment_ViewBinding(WriteToDoFragment target, View source) {
    // Only the view's context is used.
    this(target, source.getContext());
  }

  @UiThread
  public WriteToDoFragment_ViewBinding(WriteToDoFragment target, Context context) {
    target.lightArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_001);
    target.darkArrow = ContextCompat.getDrawable(context, R.drawable.ico_arrow_002);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
