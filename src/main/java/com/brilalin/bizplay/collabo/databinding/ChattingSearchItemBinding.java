/*
 * Declares the data-binding base for the chatting_search_item layout. It holds five required view
 * references, set once in the constructor, and two bindable variables, a ChattingSearchViewModel
 * and a CHAT_SEARCH_ITEM, whose setters a subclass supplies. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding with this layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The getters only return what the
 * setters last stored, so both are null until a value is set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchViewModel;
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM;

public abstract class ChattingSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  /**
   * Protected so the subclass setter can assign it; setViewModel is the path that also schedules a
   * rebind, so writing the field directly would leave the views showing old values.
   */
  @Bindable
  protected ChattingSearchViewModel viewModel;

  @Bindable
  protected CHAT_SEARCH_ITEM item;

  protected ChattingSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView profileImage, TextView contentText, TextView dateText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.profileImage = profileImage;
    this.contentText = contentText;
    this.dateText = dateText;
    this.nameText = nameText;
  }

  /**
   * A subclass stores the value and marks the views that read it for refresh; null is accepted for
   * both variables.
   */
  public abstract void setViewModel(@Nullable ChattingSearchViewModel viewModel);

  public abstract void setItem(@Nullable CHAT_SEARCH_ITEM item);

  @Nullable
  public ChattingSearchViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public CHAT_SEARCH_ITEM getItem() {
    return item;
  }

  @NonNull
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root is detached and the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chatting_search_item, null, false, component);
  }

  @NonNull
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChattingSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chatting_search_item, parent, attachToParent, component);
  }

  public static ChattingSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from chatting_search_item.
    return (ChattingSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.chatting_search_item);
  }
}
