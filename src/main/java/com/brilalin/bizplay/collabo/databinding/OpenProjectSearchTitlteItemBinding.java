/*
 * Typed access to the single id'd view of open_project_search_titlte_item, a TextView. The three
 * inflate overloads differ only in whether a parent, an attach flag and a binding component are
 * supplied. The two bind overloads wrap a view already inflated from this layout. Every path
 * passes this layout's resource id to ViewDataBinding, and the concrete subclass supplies the
 * TextView through the protected constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

/**
 * Binding for open_project_search_titlte_item.
 */
public abstract class OpenProjectSearchTitlteItemBinding extends ViewDataBinding {
  /**
   * Not the root: the root LinearLayout is kept privately by the subclass.
   */
  @NonNull
  public final TextView tvTitlteCount;

  protected OpenProjectSearchTitlteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitlteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitlteCount = tvTitlteCount;
  }

  @NonNull
  public static OpenProjectSearchTitlteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenProjectSearchTitlteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenProjectSearchTitlteItemBinding>inflateInternal(inflater, R.layout.open_project_search_titlte_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller adds the returned root view itself.
   */
  @NonNull
  public static OpenProjectSearchTitlteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component and this layout's id to find or create the binding.
   */
  public static OpenProjectSearchTitlteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenProjectSearchTitlteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenProjectSearchTitlteItemBinding) bind(component, view, R.layout.open_project_search_titlte_item);
  }
}
