/*
 * Declares the data-binding class for the content_post_attach_photo_item layout. It holds three
 * view references that are found at inflation and three bindable variables: a photo item, a dialog
 * and a list position. A concrete subclass stores those variables through the abstract setters.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource and casts the result to this type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;

public abstract class ContentPostAttachPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView photoImage;

  /**
   * These variables are written through the abstract setters, so each change also marks the
   * binding for a rebind.
   */
  @Bindable
  protected PhotoFileItem photoFileItem;

  @Bindable
  protected AttachFileListDialog attachFileListDialog;

  /**
   * A plain int, so a position that was never set reads as 0.
   */
  @Bindable
  protected int position;

  /**
   * Receives views the subclass has already located. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ContentPostAttachPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imageLayout, ImageView deleteButton, ImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.deleteButton = deleteButton;
    this.photoImage = photoImage;
  }

  @NonNull
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and passes on the component that DataBindingUtil.getDefaultComponent() returns.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentPostAttachPhotoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_post_attach_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentPostAttachPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentPostAttachPhotoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_post_attach_photo_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this same layout, using the default component.
   */
  public static ContentPostAttachPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostAttachPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentPostAttachPhotoItemBinding) ViewDataBinding.bind(component, view, R.layout.content_post_attach_photo_item);
  }

  @Nullable
  public PhotoFileItem getPhotoFileItem() {
    return photoFileItem;
  }

  @Nullable
  public AttachFileListDialog getAttachFileListDialog() {
    return attachFileListDialog;
  }

  public int getPosition() {
    return position;
  }

  /**
   * The subclass implements each setter by storing the value, setting a dirty bit and requesting a
   * rebind.
   */
  public abstract void setPhotoFileItem(@Nullable PhotoFileItem photoFileItem);

  public abstract void setAttachFileListDialog(@Nullable AttachFileListDialog attachFileListDialog);

  public abstract void setPosition(int position);

}
