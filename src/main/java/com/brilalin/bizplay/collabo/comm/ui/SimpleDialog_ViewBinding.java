/*
 * Connects a SimpleDialog to its layout: the title and content views go into the dialog's fields,
 * and the confirm view gets a debouncing listener calling onViewClick. unbind clears the fields
 * and the listener, and may run only once.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class SimpleDialog_ViewBinding implements Unbinder {
  private SimpleDialog target;

  /**
   * The dialog has no field for the confirm view, so this is the only reference used to detach its
   * listener.
   */
  private View viewConfirm;

  @UiThread
  public SimpleDialog_ViewBinding(SimpleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleDialog_ViewBinding(final SimpleDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Required lookup: a layout without tvConfirm throws while binding.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDialog target = this.target;
    // A second unbind throws because the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
