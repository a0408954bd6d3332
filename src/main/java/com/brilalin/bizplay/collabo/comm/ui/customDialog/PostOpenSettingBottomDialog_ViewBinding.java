/*
 * Connects the dialog's fields and click handler to the views of its inflated layout, and undoes
 * that connection on unbind. The constructor looks up each view by id, casts it to the field's
 * type and assigns it into the dialog. For the three clickable views it also keeps its own
 * reference so that unbind can remove their listeners later. Clicks on all three go to the same
 * onViewClick, which tells them apart by view id.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;

public class PostOpenSettingBottomDialog_ViewBinding implements Unbinder {
  private PostOpenSettingBottomDialog target;

  private View viewTvComplete;

  private View viewClAllOpen;

  private View viewClAdminOpen;

  @UiThread
  public PostOpenSettingBottomDialog_ViewBinding(PostOpenSettingBottomDialog target) {
    // Without an explicit root, the dialog's window decor view is searched, so the dialog's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostOpenSettingBottomDialog_ViewBinding(final PostOpenSettingBottomDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout. A layout without one of these ids therefore fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_Complete, "field 'tvComplete' and method 'onViewClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_Complete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap on complete does not call the host twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_AllOpen, "field 'clAllOpen' and method 'onViewClick'");
    target.clAllOpen = Utils.castView(view, R.id.cl_AllOpen, "field 'clAllOpen'", ConstraintLayout.class);
    viewClAllOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.flAllOpen = Utils.findRequiredViewAsType(source, R.id.fl_AllOpen, "field 'flAllOpen'", FrameLayout.class);
    target.ivAllOpen = Utils.findRequiredViewAsType(source, R.id.iv_AllOpen, "field 'ivAllOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_AdminOpen, "field 'clAdminOpen' and method 'onViewClick'");
    target.clAdminOpen = Utils.castView(view, R.id.cl_AdminOpen, "field 'clAdminOpen'", ConstraintLayout.class);
    viewClAdminOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.flAdminOpen = Utils.findRequiredViewAsType(source, R.id.fl_AdminOpen, "field 'flAdminOpen'", FrameLayout.class);
    target.ivAdminOpen = Utils.findRequiredViewAsType(source, R.id.iv_AdminOpen, "field 'ivAdminOpen'", ImageView.class);
    target.tvAdminOpenDescription = Utils.findRequiredViewAsType(source, R.id.tv_AdminOpenDescription, "field 'tvAdminOpenDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostOpenSettingBottomDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.clAllOpen = null;
    target.flAllOpen = null;
    target.ivAllOpen = null;
    target.clAdminOpen = null;
    target.flAdminOpen = null;
    target.ivAdminOpen = null;
    target.tvAdminOpenDescription = null;

    // Listeners are removed through the retained views because the target's fields were already
    // nulled above.
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
    viewClAllOpen.setOnClickListener(null);
    viewClAllOpen = null;
    viewClAdminOpen.setOnClickListener(null);
    viewClAdminOpen = null;
  }
}
