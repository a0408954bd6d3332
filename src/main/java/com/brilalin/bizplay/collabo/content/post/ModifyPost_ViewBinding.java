/*
 * Connects ModifyPost's fields and click handling to the views under a root view. Fields are found
 * by id and cast to their declared types, including a PostEditorView from the spyglass library.
 * Seven clickable views get debounced listeners that call target.onViewClick. The gallery, attach
 * and at buttons bind only that click, and their icon and badge children are bound as separate
 * fields. unbind nulls the activity's fields and removes every stored listener.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linkedin.android.spyglass.ui.wrappers.PostEditorView;
import com.brilalin.bizplay.collabo.R;

public class ModifyPost_ViewBinding implements Unbinder {
  private ModifyPost target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View titleClickView;
  private View cameraClickView;
  private View saveClickView;
  private View backClickView;
  private View galleryClickView;
  private View attachClickView;
  private View atClickView;

  /**
   * Uses the window's decor view as the root, so the content view must be set first.
   */
  @UiThread
  public ModifyPost_ViewBinding(ModifyPost target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPost_ViewBinding(final ModifyPost target, View source) {
    this.target = target;

    // Field names differ from the layout ids: activityRootView is rootView and resizeView is the
    // contentScrollView ScrollView.
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'activityRootView'", LinearLayout.class);
    target.resizeView = Utils.findRequiredViewAsType(source, R.id.contentScrollView, "field 'resizeView'", ScrollView.class);
    target.ll_TitleBar = Utils.findRequiredViewAsType(source, R.id.ll_TitleBar, "field 'll_TitleBar'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_Title, "field 'tv_Title' and method 'onViewClick'");

    target.tv_Title = Utils.castView(view, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    titleClickView = view;

    // All seven listeners call the same onViewClick, which must tell views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", PostEditorView.class);
    target.dropLinkPreview = Utils.findRequiredViewAsType(source, R.id.ll_DropLinkPreview, "field 'dropLinkPreview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_Camera, "field 'fl_Camera' and method 'onViewClick'");

    target.fl_Camera = Utils.castView(view, R.id.fl_Camera, "field 'fl_Camera'", FrameLayout.class);
    cameraClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Each badge TextView sits inside a frame whose click is bound separately below.
    target.iv_Gallery = Utils.findRequiredViewAsType(source, R.id.iv_Gallery, "field 'iv_Gallery'", ImageView.class);
    target.tv_GalleryBadge = Utils.findRequiredViewAsType(source, R.id.tv_GalleryBadge, "field 'tv_GalleryBadge'", TextView.class);
    target.iv_Attach = Utils.findRequiredViewAsType(source, R.id.iv_Attach, "field 'iv_Attach'", ImageView.class);
    target.tv_AttachBadge = Utils.findRequiredViewAsType(source, R.id.tv_AttachBadge, "field 'tv_AttachBadge'", TextView.class);
    target.ll_BottomButton = Utils.findRequiredViewAsType(source, R.id.ll_BottomButton, "field 'll_BottomButton'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_Save, "field 'rl_Save' and method 'onViewClick'");

    target.rl_Save = Utils.castView(view, R.id.rl_Save, "field 'rl_Save'", RelativeLayout.class);
    saveClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back, gallery, attach and at frames have no fields; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClick'");

    backClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Gallery, "method 'onViewClick'");

    galleryClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_Attach, "method 'onViewClick'");

    attachClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_At, "method 'onViewClick'");

    atClickView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPost target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRootView = null;
    target.resizeView = null;
    target.ll_TitleBar = null;
    target.tv_Title = null;
    target.editor = null;
    target.dropLinkPreview = null;
    target.fl_Camera = null;
    target.iv_Gallery = null;
    target.tv_GalleryBadge = null;
    target.iv_Attach = null;
    target.tv_AttachBadge = null;
    target.ll_BottomButton = null;
    target.tvSave = null;
    target.rl_Save = null;

    // The listeners are removed before the references are dropped, so the detached views stop
    // calling into the activity.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    galleryClickView.setOnClickListener(null);
    galleryClickView = null;
    attachClickView.setOnClickListener(null);
    attachClickView = null;
    atClickView.setOnClickListener(null);
    atClickView = null;
  }
}
