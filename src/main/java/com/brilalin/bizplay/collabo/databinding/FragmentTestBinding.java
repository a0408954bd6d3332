/*
 * Abstract data-binding holder for fragment_test. It exposes the title bar, the back and save
 * controls, the title and save texts, a RecyclerView, and one bindable TestFragment variable. The
 * inflate and bind factories pass the layout id to ViewDataBinding so the library builds the
 * concrete subclass, using DataBindingUtil.getDefaultComponent() when no component is given. The
 * variable is written through the abstract setTestFragment, which the subclass implements, and
 * read back with getTestFragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.template.task.TestFragment;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected TestFragment mTestFragment;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each argument is
   * assigned to the field of the same position.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, RelativeLayout rlBack, RelativeLayout rlSave,
      RelativeLayout rlTitleBar, TextView textSave, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlSave = rlSave;
    this.rlTitleBar = rlTitleBar;
    this.textSave = textSave;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so the concrete binding decides what else happens beyond storing the value.
   */
  public abstract void setTestFragment(@Nullable TestFragment testFragment);

  @Nullable
  public TestFragment getTestFragment() {
    return mTestFragment;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, null, false, dataBindingComponent);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast succeeds only for a view inflated from fragment_test.
    return (FragmentTestBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_test);
  }
}
