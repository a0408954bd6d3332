/*
 * Declares the typed holder for project_gallery_item: a single ImageView plus the mFileData
 * variable that supplies its image. Inflate and bind overloads all end in ViewDataBinding with
 * R.layout.project_gallery_item. setFileData is implemented by the subclass, which stores the data
 * and rebinds the image.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;

public abstract class ProjectGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ProjectFileData mFileData;

  protected ProjectGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent is at hand. root supplies layout parameters, and attachToRoot
   * decides whether the view is added to it at once.
   */
  @NonNull
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProjectGalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_gallery_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProjectGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProjectGalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_gallery_item, null, false, component);
  }

  public static ProjectGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProjectGalleryItemBinding)ViewDataBinding.bind(component, view, R.layout.project_gallery_item);
  }

  /**
   * Returns the value last passed to setFileData, or null before any call.
   */
  @Nullable
  public ProjectFileData getFileData() {
    return mFileData;
  }

  public abstract void setFileData(@Nullable ProjectFileData fileData);
}
