/*
 * Wires a ShareDialog to its layout. The constructor finds the title text and four share rows in
 * the source view and stores them in the dialog's fields. It gives each row a debouncing click
 * listener that calls the dialog's onViewClick with the clicked view. The rows are also kept here
 * so unbind can remove the listeners. Every lookup is required, so a missing id or wrong view
 * class throws while binding, and unbind may run once.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ShareDialog target;

  /**
   * Kept apart from the dialog field so unbind can still detach the listener after clearing that
   * field.
   */
  private View viewShareKakao;

  private View viewShareEmail;

  private View viewShareMessage;

  private View viewShareMore;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error thrown when a view is missing
    // or has the wrong class.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlShareKakao, "field 'rlShareKakao' and method 'onViewClick'");
    target.rlShareKakao = Utils.castView(view, R.id.rlShareKakao, "field 'rlShareKakao'", RelativeLayout.class);
    viewShareKakao = view;
    // All four rows use this same listener shape; DebouncingOnClickListener filters rapid repeat
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShareEmail, "field 'rlShareEmail' and method 'onViewClick'");
    target.rlShareEmail = Utils.castView(view, R.id.rlShareEmail, "field 'rlShareEmail'", RelativeLayout.class);
    viewShareEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShareMessage, "field 'rlShareMessage' and method 'onViewClick'");
    target.rlShareMessage = Utils.castView(view, R.id.rlShareMessage, "field 'rlShareMessage'", RelativeLayout.class);
    viewShareMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShareMore, "field 'rlShareMore' and method 'onViewClick'");
    target.rlShareMore = Utils.castView(view, R.id.rlShareMore, "field 'rlShareMore'", RelativeLayout.class);
    viewShareMore = view;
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
    ShareDialog target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.rlShareKakao = null;
    target.rlShareEmail = null;
    target.rlShareMessage = null;
    target.rlShareMore = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that refer to the dialog.
    viewShareKakao.setOnClickListener(null);
    viewShareKakao = null;
    viewShareEmail.setOnClickListener(null);
    viewShareEmail = null;
    viewShareMessage.setOnClickListener(null);
    viewShareMessage = null;
    viewShareMore.setOnClickListener(null);
    viewShareMore = null;
  }
}
