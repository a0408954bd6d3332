/*
 * Declares the binding for one link list item, exposing two ImageViews, two LinearLayouts and
 * three TextViews. It also has two bindable variables, a CHAT_MSG_REC record and a
 * LinkListViewModel. The setters are abstract and supplied by the implementation class, while the
 * getters read the protected fields directly. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with the link_list_item layout. Unless a component is passed, it
 * uses DataBindingUtil's default component. bind does the same for an existing view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.linklist.LinkListViewModel;
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC;

public abstract class LinkListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivLinkImage;

  /**
   * Holds the layout's root view, because the implementation fills it from slot 0 of the bindings
   * array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout linkUrlLayout;

  @NonNull
  public final TextView tvCntn;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setChatMessage stores a value; getChatMessage returns it as is.
   */
  @Bindable
  protected CHAT_MSG_REC chatMessage;

  @Bindable
  protected LinkListViewModel viewModel;

  protected LinkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottomLine, ImageView ivLinkImage, LinearLayout rootLayout,
      LinearLayout linkUrlLayout, TextView tvCntn, TextView tvLinkUrl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomLine = ivBottomLine;
    this.ivLinkImage = ivLinkImage;
    this.rootLayout = rootLayout;
    this.linkUrlLayout = linkUrlLayout;
    this.tvCntn = tvCntn;
    this.tvLinkUrl = tvLinkUrl;
    this.tvTitle = tvTitle;
  }

  public abstract void setChatMessage(@Nullable CHAT_MSG_REC chatMessage);

  @Nullable
  public CHAT_MSG_REC getChatMessage() {
    return chatMessage;
  }

  public abstract void setViewModel(@Nullable LinkListViewModel viewModel);

  @Nullable
  public LinkListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding is made, so every inflate overload yields a
    // link_list_item binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.link_list_item, null, false, component);
  }

  public static LinkListItemBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinkListItemBinding)bind(component, view, R.layout.link_list_item);
  }
}
