/*
 * Wires the views of a ProjectPictureView screen to its fields with ButterKnife helpers and sends
 * clicks on four of them to the target's onViewClick. The constructor looks up each required id in
 * the source view and casts it into the target's field. For each clickable view it also keeps the
 * view in a private field, so unbind can later detach that view's listener. unbind may run only
 * once; afterwards the target's view fields are null and the four listeners are removed.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.sws.comm.picture.HackyViewPager;

public class ProjectPictureView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ProjectPictureView target;

  /**
   * These four views are kept only so unbind can clear the listener on the same view it was
   * attached to.
   */
  private View imgBtnCloseView;
  private View bottomMenuView;
  private View saveToAlbumView;
  private View collectView;

  @UiThread
  public ProjectPictureView_ViewBinding(ProjectPictureView target) {
    // Looks views up in the target's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectPictureView_ViewBinding(final ProjectPictureView target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing, so a layout lacking any bound id
    // breaks at construction rather than at first use.
    view = Utils.findRequiredView(source, R.id.imgBtn_Close, "field 'imgBtnClose' and method 'onViewClick'");
    target.imgBtnClose = Utils.castView(view, R.id.imgBtn_Close, "field 'imgBtnClose'", ImageButton.class);
    imgBtnCloseView = view;
    // The debounced listener drops further clicks on any debounced view until the main thread runs
    // the re-enable step posted by the first click, so rapid taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });

    // Views without a click handler are found and cast in one step and need no private field of
    // their own.
    target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_Page, "field 'mTvPage'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", HackyViewPager.class);
    target.mTopMenuBar = Utils.findRequiredViewAsType(source, R.id.llTopMenuBar, "field 'mTopMenuBar'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.ll_BottomMenuBar, "field 'mBottomMenuBar' and method 'onViewClick'");
    target.mBottomMenuBar = Utils.castView(view, R.id.ll_BottomMenuBar, "field 'mBottomMenuBar'", LinearLayout.class);
    bottomMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });


    view = Utils.findRequiredView(source, R.id.imgBtn_SaveToAlbum, "field 'imgBtnSaveToAlbum' and method 'onViewClick'");
    target.imgBtnSaveToAlbum = Utils.castView(view, R.id.imgBtn_SaveToAlbum, "field 'imgBtnSaveToAlbum'", ImageButton.class);
    saveToAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.imgBtn_Collect, "field 'imgBtnCollect' and method 'onViewClick'");
    target.imgBtnCollect = Utils.castView(view, R.id.imgBtn_Collect, "field 'imgBtnCollect'", ImageButton.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });

    target.swipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeBackLayout'", SwipeBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectPictureView target = this.target;
    // Clearing this.target before the view fields means a repeated call always reaches this throw
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnClose = null;
    target.mTvPage = null;
    target.mViewPager = null;
    target.mTopMenuBar = null;
    target.mBottomMenuBar = null;
    target.imgBtnSaveToAlbum = null;
    target.imgBtnCollect = null;
    target.swipeBackLayout = null;

    // The anonymous listeners hold a reference to the target, so removing them keeps the views
    // from retaining it after unbind.
    imgBtnCloseView.setOnClickListener(null);
    imgBtnCloseView = null;

    bottomMenuView.setOnClickListener(null);
    bottomMenuView = null;

    saveToAlbumView.setOnClickListener(null);
    saveToAlbumView = null;

    collectView.setOnClickListener(null);
    collectView = null;
  }
}
