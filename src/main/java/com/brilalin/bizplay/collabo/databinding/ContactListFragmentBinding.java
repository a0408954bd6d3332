/*
 * Declares the data-binding base for the contact_list_fragment layout, exposing ten of its views
 * as typed fields: an edit text, a frame layout, two image views, four linear layouts and two
 * recycler views. The static inflate and bind overloads all target that layout, and the framework
 * decides which concrete binding to build.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class ContactListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchText;

  @NonNull
  public final FrameLayout contactListFrame;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout emptyContactLayout;

  @NonNull
  public final LinearLayout searchCloseLayout;

  @NonNull
  public final LinearLayout searchEmptyLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final RecyclerView rvSearchContactList;

  /**
   * Subclasses pass the ten views in this parameter order. The base stores them without checks, so
   * a wrong order would expose a view under another field's name.
   */
  protected ContactListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchText, FrameLayout contactListFrame,
      ImageView ivScrollToTop, ImageView searchImage, LinearLayout emptyContactLayout,
      LinearLayout searchCloseLayout, LinearLayout searchEmptyLayout, LinearLayout searchLayout,
      RecyclerView rvContactList, RecyclerView rvSearchContactList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.contactListFrame = contactListFrame;
    this.ivScrollToTop = ivScrollToTop;
    this.searchImage = searchImage;
    this.emptyContactLayout = emptyContactLayout;
    this.searchCloseLayout = searchCloseLayout;
    this.searchEmptyLayout = searchEmptyLayout;
    this.searchLayout = searchLayout;
    this.rvContactList = rvContactList;
    this.rvSearchContactList = rvSearchContactList;
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to the framework, which creates the binding
    // registered for contact_list_fragment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_list_fragment, null, false, component);
  }

  public static ContactListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from contact_list_fragment for the result to be this type
    // and for the cast to hold.
    return (ContactListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.contact_list_fragment);
  }
}
