/*
 * Declares the typed view fields and the two bindable variables of content_post_attach_file_item,
 * leaving the setters abstract for the subclass that records changes and redraws. The static
 * inflate and bind overloads go through ViewDataBinding, which builds the concrete binding for
 * this layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * Callers set an AttachFileItem to fill the row and an AttachFileListDialog that receives clicks
 * of the action button.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;

/**
 * AttachFileListDialog - Binding용(.xml) 데이터 정의 class(객체)
 * AttachFileItem - Binding용(.xml) 데이터 정의 class(객체)
 */
public abstract class ContentPostAttachFileItemBinding extends ViewDataBinding {
  /**
   * Its click is routed to the dialog held in mAttachFileListDialog, which is asked to remove the
   * current item.
   */
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView drmImage;

  @NonNull
  public final LinearLayout fileItemContainer;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  /**
   * Read by the getter and written by the subclass setter, which also marks the row for rebinding;
   * null is allowed.
   */
  @Bindable
  protected AttachFileItem mAttachFileItem;

  /**
   * Read only when the action button is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected AttachFileListDialog mAttachFileListDialog;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * The parameter order differs from the order the fields are assigned in, and it must match the
   * subclass call, which passes thumbnailView second.
   */
  protected ContentPostAttachFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, ImageView thumbnailView, ImageView drmImage,
      LinearLayout fileItemContainer, TextView fileNameText, TextView fileSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.drmImage = drmImage;
    this.thumbnailView = thumbnailView;
    this.fileItemContainer = fileItemContainer;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter below only returns the
   * stored field.
   */
  public abstract void setAttachFileItem(@Nullable AttachFileItem attachFileItem);

  @Nullable
  public AttachFileItem getAttachFileItem() {
    return mAttachFileItem;
  }

  public abstract void setAttachFileListDialog(@Nullable AttachFileListDialog attachFileListDialog);

  @Nullable
  public AttachFileListDialog getAttachFileListDialog() {
    return mAttachFileListDialog;
  }

  @NonNull
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding creates the binding that belongs to this layout id, so the returned object
    // is the concrete subclass.
    return ViewDataBinding.inflateInternal(inflater, com.brilalin.bizplay.collabo.R.layout.content_post_attach_file_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentPostAttachFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.brilalin.bizplay.collabo.R.layout.content_post_attach_file_item, null, false, component);
  }

  public static ContentPostAttachFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostAttachFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since
    // ViewDataBinding.bind picks the binding class by the layout id given.
    return (ContentPostAttachFileItemBinding)ViewDataBinding.bind(component, view, com.brilalin.bizplay.collabo.R.layout.content_post_attach_file_item);
  }
}
