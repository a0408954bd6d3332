/*
 * Abstract data-binding holder for fragment_user_invitation_search. It exposes a button, two frame
 * and linear-layout pairs, a scroll view, two RecyclerViews, two TextViews, a divider, and the
 * nested binding of an included simple toolbar. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, and the library creates the concrete subclass that fills these
 * fields. Overloads that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentUserInvitationSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * This is a child binding rather than a view, so the included toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final SimpleToolbarBinding toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters are grouped by type (button, frames, linear layouts, scroll view, lists, toolbar,
   * texts, divider) rather than by position in the layout. A subclass must match this order
   * exactly, because each argument is assigned by position.
   */
  protected FragmentUserInvitationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, FrameLayout firstFrame, FrameLayout secondFrame,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, NestedScrollView scrollView,
      RecyclerView recyclerView1, RecyclerView recyclerView2, SimpleToolbarBinding toolbar,
      TextView textView1, TextView textView2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.scrollView = scrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider = divider;
  }

  @NonNull
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_invitation_search, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInvitationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_invitation_search, null, false, dataBindingComponent);
  }

  public static FragmentUserInvitationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInvitationSearchBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast succeeds only when the view's tree was inflated from this layout.
    return (FragmentUserInvitationSearchBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_user_invitation_search);
  }
}
