/*
 * Wires ProfilePhotoViewer's three view fields and its close-button click handler from a view
 * tree, and undoes that wiring in unbind. Each required lookup throws if the id is missing or the
 * view has the wrong type. unbind may run only once.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.R;

public class ProfilePhotoViewer_ViewBinding implements Unbinder {
  private ProfilePhotoViewer target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View btnCloseView;

  @UiThread
  public ProfilePhotoViewer_ViewBinding(ProfilePhotoViewer target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePhotoViewer_ViewBinding(final ProfilePhotoViewer target, View source) {
    this.target = target;

    View view;
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", ImageView.class);
    target.topMenuBar = Utils.findRequiredViewAsType(source, R.id.topMenuBar, "field 'topMenuBar'", RelativeLayout.class);
    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeBackLayout'", SwipeBackLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'viewOnClick'");
    btnCloseView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls viewOnClick, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePhotoViewer target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.topMenuBar = null;
    target.swipeBackLayout = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
