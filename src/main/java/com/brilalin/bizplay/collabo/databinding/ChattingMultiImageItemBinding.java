/*
 * Abstract binding for the chatting_multi_image_item layout, exposing its single ImageView and two
 * bindable variables, the view holder and the image item. A subclass supplies setHolder and
 * setItem, while the getters read the protected fields directly. Every static inflate and bind
 * helper ends in ViewDataBinding with this layout's resource id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem;
import com.brilalin.bizplay.collabo.chatting.ChattingMultiImageAdapter.ChattingMultiImageViewHolder;

/**
 * Binding for chatting_multi_image_item.
 */
public abstract class ChattingMultiImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChattingMultiImage;

  /**
   * Read by the subclass's click callback at tap time; while it is null, taps on the image do
   * nothing.
   */
  @Bindable
  protected ChattingMultiImageViewHolder mHolder;

  /**
   * The subclass passes it both to the image-loading adapter and to the holder's click handler.
   */
  @Bindable
  protected ChatMessageImageItem mItem;

  protected ChattingMultiImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChattingMultiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChattingMultiImage = ivChattingMultiImage;
  }

  public abstract void setHolder(@Nullable ChattingMultiImageViewHolder holder);

  @Nullable
  public ChattingMultiImageViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setItem(@Nullable ChatMessageImageItem item);

  @Nullable
  public ChatMessageImageItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ChattingMultiImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingMultiImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
    return ViewDataBinding.<ChattingMultiImageItemBinding>inflateInternal(inflater, R.layout.chatting_multi_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingMultiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ChattingMultiImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingMultiImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to create for view, so pass only a
    // view inflated from chatting_multi_image_item.
    return (ChattingMultiImageItemBinding) bind(component, view, R.layout.chatting_multi_image_item);
  }
}
