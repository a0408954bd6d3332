/*
 * Declares the data-binding contract for one attach-menu entry: an icon, a clickable
 * ConstraintLayout and two bindable variables, a MenuItem and a ChattingFragment. The setters are
 * abstract, and the getters return the protected fields those setters store into, so a concrete
 * subclass decides how a change triggers a rebind. The static inflate and bind overloads all fall
 * through to ViewDataBinding with the chat_attach_menu_item layout, using the default binding
 * component unless one is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment;
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem;

/**
 * 채팅 첨부파일 메뉴 관련
 */
public abstract class ChatAttachMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * Stored by the subclass setter and returned by getMenuItem; it stays null until a setter runs.
   */
  @Bindable
  protected MenuItem mMenuItem;

  /**
   * Read when the item is clicked; while it is null, a click does nothing.
   */
  @Bindable
  protected ChattingFragment mChattingFragment;

  protected ChatAttachMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, ConstraintLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuLayout = menuLayout;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  public abstract void setChattingFragment(@Nullable ChattingFragment chattingFragment);

  @Nullable
  public ChattingFragment getChattingFragment() {
    return mChattingFragment;
  }

  @NonNull
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding with the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_attach_menu_item, null, false, component);
  }

  @NonNull
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAttachMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_attach_menu_item, root, attachToRoot, component);
  }

  public static ChatAttachMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAttachMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_attach_menu_item.
    return (ChatAttachMenuItemBinding)bind(component, view, R.layout.chat_attach_menu_item);
  }
}
