/*
 * Declares the views of the project_custom_image_item layout as public final fields of a
 * data-binding class: a photo indicator card and text, a download area with its progress bar,
 * start and stop images and size and percent texts, the main image and a limit image. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource id. Those calls build the concrete binding, which is returned cast
 * to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.custom.library.ui.DownloadProgressBar;
import com.brilalin.bizplay.collabo.R;

public abstract class ProjectCustomImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdPhotoIndicator;

  @NonNull
  public final DownloadProgressBar downloadProgressbar;

  @NonNull
  public final ConstraintLayout flDownload;

  @NonNull
  public final ImageView ivDownloadStartImage;

  @NonNull
  public final ImageView ivDownloadStopImage;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final TextView tvPhotoIndicator;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvProgressSize;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   * ProjectCustomImageItemBindingImpl passes 0 because it observes nothing.
   */
  protected ProjectCustomImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdPhotoIndicator, DownloadProgressBar downloadProgressbar,
      ConstraintLayout flDownload, ImageView ivDownloadStartImage, ImageView ivDownloadStopImage,
      ImageView ivImageView, ImageView ivLimit, TextView tvPhotoIndicator,
      TextView tvProgressPercent, TextView tvProgressSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdPhotoIndicator = cdPhotoIndicator;
    this.downloadProgressbar = downloadProgressbar;
    this.flDownload = flDownload;
    this.ivDownloadStartImage = ivDownloadStartImage;
    this.ivDownloadStopImage = ivDownloadStopImage;
    this.ivImageView = ivImageView;
    this.ivLimit = ivLimit;
    this.tvPhotoIndicator = tvPhotoIndicator;
    this.tvProgressPercent = tvProgressPercent;
    this.tvProgressSize = tvProgressSize;
  }

  @NonNull
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the component overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent handling as the deprecated four-argument overload, with only the component
    // filled in by default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a subclass of this type; a mismatch
    // throws ClassCastException.
    return (ProjectCustomImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_custom_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProjectCustomImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false, so the returned
    // root has no parent.
    return (ProjectCustomImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_custom_image_item, null, false, component);
  }

  public static ProjectCustomImageItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated project_custom_image_item layout, because the
    // layout id passed below, not the view, selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectCustomImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned for this layout id; the same subclass assumption as the
    // inflate overloads applies.
    return (ProjectCustomImageItemBinding) ViewDataBinding.bind(component, view, R.layout.project_custom_image_item);
  }
}
