/*
 * Declares the typed holder for the project_gallery layout. It holds the gallery grid, the empty
 * view, the progress bar, a Toolbar view, the nested toolbar binding and the mViewModel variable.
 * Inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.project_gallery. setViewModel is left to the concrete subclass, which stores the
 * model and schedules a rebind, and getViewModel returns whatever was stored last.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryViewModel;

public abstract class ProjectGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridGallery;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @Bindable
  protected ProjectGalleryViewModel mViewModel;

  /**
   * The binding of the included toolbar layout, kept apart from the separate Toolbar view below,
   * which is located by id in this layout.
   */
  @NonNull
  public final SimpleToolbarBinding toolbarBinding;

  @NonNull
  public final Toolbar toolbar;

  protected ProjectGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridGallery, LinearLayout llEmptyView, CustomMaterialProgressBar progressBar,
      SimpleToolbarBinding toolbarBinding, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridGallery = gridGallery;
    this.llEmptyView = llEmptyView;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot is ignored and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProjectGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProjectGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_gallery, null, false, component);
  }

  public static ProjectGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProjectGalleryBinding)ViewDataBinding.bind(component, view, R.layout.project_gallery);
  }

  /**
   * Null until setViewModel is called, and null again if null is passed to it.
   */
  @Nullable
  public ProjectGalleryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model in mViewModel so that getViewModel and executeBindings both
   * see it.
   */
  public abstract void setViewModel(@Nullable ProjectGalleryViewModel viewModel);
}
