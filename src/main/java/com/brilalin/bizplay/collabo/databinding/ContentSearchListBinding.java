/*
 * Declares the typed view fields and the fragment variable for the content_search_list
 * data-binding layout, and leaves the binding logic to a subclass. The static inflate and bind
 * methods go through ViewDataBinding, which builds the binding for R.layout.content_search_list
 * and returns it cast to this type. The fragment variable is kept in mFragment and read by
 * getFragment. setFragment is abstract, so the subclass decides how a change is recorded and
 * rebound. toolbarBinding holds the binding of an included layout, not a plain view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.SearchListFragment;
import com.brilalin.sws.comm.ui.CustomEditText;

public abstract class ContentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText etSearchWord;

  @NonNull
  public final FrameLayout frameAll;

  @NonNull
  public final FrameLayout flListGroup;

  @NonNull
  public final FrameLayout frameParticipant;

  @NonNull
  public final FrameLayout framePost;

  @NonNull
  public final FrameLayout frameProject;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final LinearLayout llDetailSearchGubun;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llInputSearchWord;

  @NonNull
  public final RelativeLayout rlDetailSearchGroup;

  @NonNull
  public final RelativeLayout rlSearchGroup;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Binding of the included toolbar layout; its own views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final SimpleToolbarBinding toolbarBinding;

  @NonNull
  public final Toolbar tbSearch;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final View vUnderAll;

  @NonNull
  public final View vUnderParticipant;

  @NonNull
  public final View vUnderPost;

  @NonNull
  public final View vUnderProject;

  @Bindable
  protected SearchListFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed fields to track for change callbacks.
   * The views arrive already resolved, in the order of this parameter list.
   */
  protected ContentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etSearchWord, FrameLayout frameAll, FrameLayout flListGroup,
      FrameLayout frameParticipant, FrameLayout framePost, FrameLayout frameProject,
      ImageView ivSearchClose, LinearLayout llDetailSearchGubun, LinearLayout llEmptyView,
      LinearLayout llInputSearchWord, RelativeLayout rlDetailSearchGroup,
      RelativeLayout rlSearchGroup, RecyclerView rvRecycler, LinearLayout llRoot,
      SimpleToolbarBinding toolbarBinding, Toolbar tbSearch, TextView tvAll, TextView tvParticipant,
      TextView tvPost, TextView tvProject, View vUnderAll, View vUnderParticipant,
      View vUnderPost, View vUnderProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchWord = etSearchWord;
    this.frameAll = frameAll;
    this.flListGroup = flListGroup;
    this.frameParticipant = frameParticipant;
    this.framePost = framePost;
    this.frameProject = frameProject;
    this.ivSearchClose = ivSearchClose;
    this.llDetailSearchGubun = llDetailSearchGubun;
    this.llEmptyView = llEmptyView;
    this.llInputSearchWord = llInputSearchWord;
    this.rlDetailSearchGroup = rlDetailSearchGroup;
    this.rlSearchGroup = rlSearchGroup;
    this.rvRecycler = rvRecycler;
    this.llRoot = llRoot;
    this.toolbarBinding = toolbarBinding;
    this.tbSearch = tbSearch;
    this.tvAll = tvAll;
    this.tvParticipant = tvParticipant;
    this.tvPost = tvPost;
    this.tvProject = tvProject;
    this.vUnderAll = vUnderAll;
    this.vUnderParticipant = vUnderParticipant;
    this.vUnderPost = vUnderPost;
    this.vUnderProject = vUnderProject;
  }

  /**
   * The subclass stores the value, flags it as dirty, notifies observers and requests a rebind.
   */
  public abstract void setFragment(@Nullable SearchListFragment fragment);

  @Nullable
  public SearchListFragment getFragment() {
    // Returns null until setFragment has been called with a non-null fragment.
    return mFragment;
  }

  @NonNull
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_search_list and builds its binding. The cast holds
    // only because the binding for that layout extends this class.
    return (ContentSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_search_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the root stays detached.
    return (ContentSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_search_list, null, false, component);
  }

  public static ContentSearchListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.content_search_list over an existing view. The cast assumes
    // the view was inflated from that layout.
    return (ContentSearchListBinding)ViewDataBinding.bind(component, view, R.layout.content_search_list);
  }
}
