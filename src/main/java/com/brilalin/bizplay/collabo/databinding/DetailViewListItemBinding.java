/*
 * Declares the data-binding view holder for the detail_view_list_item layout, with nine child
 * views held as final fields that a subclass constructor fills. These run from the header and list
 * containers to the title, reply count, author and date texts and the ivReadYn image. The static
 * inflate and bind methods never construct an instance themselves. They hand the layout id to
 * ViewDataBinding, which inflates or maps the tree and returns the registered concrete binding,
 * cast here to this type. Overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class DetailViewListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReadYn;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llListContainer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass receives the component, the root and _localFieldCount, the number of observable
   * fields a subclass watches, before the nine view references are stored.
   */
  protected DetailViewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReadYn, LinearLayout llHeader, LinearLayout llListContainer, TextView tvAuthor,
      TextView tvDate, TextView tvIcon, TextView tvProjectTitle, TextView tvReplyCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReadYn = ivReadYn;
    this.llHeader = llHeader;
    this.llListContainer = llListContainer;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvIcon = tvIcon;
    this.tvProjectTitle = tvProjectTitle;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload that uses a null parent and no attach, so the result
    // belongs to no view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the binding registered for it. The cast
    // only succeeds if that binding is of this type.
    return (DetailViewListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_view_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DetailViewListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_view_list_item, null, false, component);
  }

  public static DetailViewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailViewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view tree that already exists instead of inflating one. The view is matched against
    // the detail_view_list_item layout id.
    return (DetailViewListItemBinding)ViewDataBinding.bind(component, view, R.layout.detail_view_list_item);
  }
}
