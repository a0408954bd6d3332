/*
 * Declares the typed handle for the gallery_container layout. The layout holds a toolbar with back
 * and fold controls, a title block with count and subtitle, a progress overlay, a content
 * container, and a bottom menu with a multi-select checkbox, selected-count text and a quality
 * picker. Each view is a final field, set once by the constructor in the order the concrete
 * subclass passes them from its bindings array. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and reach the deprecated variants, which create the binding
 * through ViewDataBinding for R.layout.gallery_container.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public abstract class GalleryContainerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomMenuBarShadow;

  @NonNull
  public final AppCompatCheckBox cbMultiImage;

  @NonNull
  public final FrameLayout frameLayoutProgress;

  @NonNull
  public final ImageView imageViewArrowDropDown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFoldFragment;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCheckImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSelectQuality;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final RelativeLayout rlNormal;

  /**
   * The layout's root view; the concrete subclass passes bindings slot 0 here.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * An androidx.appcompat Toolbar view inside this layout, held as a plain view rather than an
   * included binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vUnderLine;

  /**
   * llRoot sits between rlNormal and toolbar in this list. Several parameters share a type, so a
   * subclass that swaps two of them still compiles but binds the wrong view. Views must be passed
   * in exactly this order.
   */
  protected GalleryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMenuBarShadow, AppCompatCheckBox cbMultiImage,
      FrameLayout frameLayoutProgress, ImageView imageViewArrowDropDown, ImageView ivBack,
      ImageView ivFoldFragment, LinearLayout llBottomMenu, LinearLayout llCheckImage,
      LinearLayout llContainer, LinearLayout llSelectQuality, LinearLayout llTitle,
      CustomMaterialProgressBar progressBar, RelativeLayout rlBack, RelativeLayout rlFold,
      RelativeLayout rlNormal, LinearLayout llRoot, Toolbar toolbar, TextView tvCount,
      TextView tvQuality, TextView tvSelectCount, TextView tvSubtitle, TextView tvToolbarTitle,
      View vUnderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuBarShadow = bottomMenuBarShadow;
    this.cbMultiImage = cbMultiImage;
    this.frameLayoutProgress = frameLayoutProgress;
    this.imageViewArrowDropDown = imageViewArrowDropDown;
    this.ivBack = ivBack;
    this.ivFoldFragment = ivFoldFragment;
    this.llBottomMenu = llBottomMenu;
    this.llCheckImage = llCheckImage;
    this.llContainer = llContainer;
    this.llSelectQuality = llSelectQuality;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlFold = rlFold;
    this.rlNormal = rlNormal;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvQuality = tvQuality;
    this.tvSelectCount = tvSelectCount;
    this.tvSubtitle = tvSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vUnderLine = vUnderLine;
  }

  @NonNull
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates gallery_container and returns its binding. With attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gallery_container, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gallery_container, null, false, component);
  }

  public static GalleryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from gallery_container rather than inflating new ones.
    return (GalleryContainerBinding)bind(component, view, R.layout.gallery_container);
  }
}
