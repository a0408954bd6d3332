/*
 * Declares the typed binding for the attach_filelist_dialog layout: eleven public view references
 * plus two bindable variables, a Boolean empty flag and an AttachFileListDialog that handles
 * clicks. The variable setters are abstract, so storing a value and scheduling a rebind is left to
 * the subclass, while the getters only return the protected fields. The static inflate and bind
 * methods pass R.layout.attach_filelist_dialog to ViewDataBinding, which creates the concrete
 * binding for that layout. They use DataBindingUtil's default component whenever none is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;

public abstract class AttachFilelistDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraArea;

  @NonNull
  public final FrameLayout galleryArea;

  @NonNull
  public final FrameLayout attachArea;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvAttachFileList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so it stays null until set; the implementation unboxes it with null treated as false.
   */
  @Bindable
  protected Boolean mAttachEmpty;

  @Bindable
  protected AttachFileListDialog mAttachFileList;

  /**
   * _localFieldCount is the number of observable fields this binding watches. The constructor only
   * stores the given views, in the order the implementation takes them from its bindings array.
   */
  protected AttachFilelistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraArea, FrameLayout galleryArea, FrameLayout attachArea, ImageView ivAttach,
      ImageView ivCamera, ImageView ivGallery, LinearLayout llBottomButton, LinearLayout llMain,
      RecyclerView rvAttachFileList, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraArea = cameraArea;
    this.galleryArea = galleryArea;
    this.attachArea = attachArea;
    this.ivAttach = ivAttach;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.llBottomButton = llBottomButton;
    this.llMain = llMain;
    this.rvAttachFileList = rvAttachFileList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  public abstract void setAttachEmpty(@Nullable Boolean attachEmpty);

  @Nullable
  public Boolean getAttachEmpty() {
    // Returns the last value passed to setAttachEmpty, or null if none has been set.
    return mAttachEmpty;
  }

  public abstract void setAttachFileList(@Nullable AttachFileListDialog attachFileList);

  @Nullable
  public AttachFileListDialog getAttachFileList() {
    return mAttachFileList;
  }

  @NonNull
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the view tree built from this layout is bound by a subclass of this type.
    return (AttachFilelistDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attach_filelist_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttachFilelistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AttachFilelistDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.attach_filelist_dialog, null, false, component);
  }

  public static AttachFilelistDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttachFilelistDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an attach_filelist_dialog layout, and the result is cast to this
    // type.
    return (AttachFilelistDialogBinding)ViewDataBinding.bind(component, view, R.layout.attach_filelist_dialog);
  }
}
