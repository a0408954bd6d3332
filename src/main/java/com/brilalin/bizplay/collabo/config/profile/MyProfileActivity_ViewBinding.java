/*
 * Butterknife binding for MyProfileActivity. It finds the toolbar and both text views under a root
 * view, assigns them to the activity's fields, and sends taps on tv_Complete to onViewClick.
 * unbind undoes all of this and may be called only once.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  private View completeView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // When no source is given, the activity window's decor view is the root searched for the bound
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_Complete, "field 'tv_Complete' and method 'onViewClick'");
    target.tv_Complete = Utils.castView(view, R.id.tv_Complete, "field 'tv_Complete'", TextView.class);
    // Kept so unbind can still remove the listener after the activity's field is nulled.
    completeView = view;
    // The debouncing listener ignores a tap that quickly follows another, which guards against
    // running the Complete action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tv_UpdateComplete = Utils.findRequiredViewAsType(source, R.id.tv_UpdateComplete, "field 'tv_UpdateComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // Clearing target first makes a second call fail here instead of acting on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_Complete = null;
    target.tv_UpdateComplete = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
