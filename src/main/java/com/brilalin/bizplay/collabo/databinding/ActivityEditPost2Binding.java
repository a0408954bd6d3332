/*
 * Declares typed references to the views of the activity_edit_post2 layout and the static entry
 * points that create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.activity_edit_post2. The data binding library therefore decides which concrete subclass
 * is built, and that subclass fills each final field through the protected constructor. The view
 * references are set once at construction and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;

public abstract class ActivityEditPost2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout attachFrame;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final TextView attachBadge;

  @NonNull
  public final FrameLayout boldFrame;

  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final LinearLayout bottomButtonFrame;

  @NonNull
  public final LinearLayout bottomMarkUpButton;

  @NonNull
  public final LinearLayout bottomNormalButton;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentsGroup;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FrameLayout galleryFrame;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final TextView galleryBadge;

  @NonNull
  public final FrameLayout italicFrame;

  @NonNull
  public final ImageView italicIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapBadge;

  @NonNull
  public final FrameLayout markUpFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout searchPlaceContainer;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final FrameLayout strikeFrame;

  @NonNull
  public final ImageView strikeIcon;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout textMarkUpFrame;

  @NonNull
  public final FrameLayout textMarkUpCancelFrame;

  @NonNull
  public final FrameLayout underLineFrame;

  @NonNull
  public final ImageView underLineIcon;

  @NonNull
  public final TextView uploadText;

  /**
   * Every parameter after _localFieldCount is positional and many share a type, so the subclass
   * must pass its arguments in exactly this order. Swapping two FrameLayout arguments would still
   * compile but store the wrong views. _localFieldCount goes to the base class as the number of
   * observable fields it tracks.
   */
  protected ActivityEditPost2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout searchPlaceContainer, FrameLayout attachFrame, FrameLayout boldFrame,
      FrameLayout cameraFrame, FrameLayout galleryFrame, FrameLayout italicFrame, FrameLayout mapFrame,
      FrameLayout markUpFrame, FrameLayout strikeFrame, FrameLayout textMarkUpFrame,
      FrameLayout textMarkUpCancelFrame, FrameLayout underLineFrame, ImageView attachIcon,
      ImageView backIcon, ImageView boldIcon, ImageView cameraIcon, ImageView galleryIcon,
      ImageView italicIcon, ImageView lineIcon, ImageView mapIcon, ImageView strikeIcon,
      ImageView underLineIcon, LinearLayout bottomButtonFrame, LinearLayout bottomMarkUpButton,
      LinearLayout bottomNormalButton, LinearLayout contentsGroup, RecyclerView recyclerView,
      RelativeLayout backLayout, RelativeLayout saveLayout, RelativeLayout titleBarLayout,
      FrameLayout rootFrame, TextView attachBadge, TextView galleryBadge, TextView mapBadge,
      TextView titleText, TextView uploadText) {
    // The base class is initialised first. The assignments below only store references and do no
    // lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchPlaceContainer = searchPlaceContainer;
    this.attachFrame = attachFrame;
    this.boldFrame = boldFrame;
    this.cameraFrame = cameraFrame;
    this.galleryFrame = galleryFrame;
    this.italicFrame = italicFrame;
    this.mapFrame = mapFrame;
    this.markUpFrame = markUpFrame;
    this.strikeFrame = strikeFrame;
    this.textMarkUpFrame = textMarkUpFrame;
    this.textMarkUpCancelFrame = textMarkUpCancelFrame;
    this.underLineFrame = underLineFrame;
    this.attachIcon = attachIcon;
    this.backIcon = backIcon;
    this.boldIcon = boldIcon;
    this.cameraIcon = cameraIcon;
    this.galleryIcon = galleryIcon;
    this.italicIcon = italicIcon;
    this.lineIcon = lineIcon;
    this.mapIcon = mapIcon;
    this.strikeIcon = strikeIcon;
    this.underLineIcon = underLineIcon;
    this.bottomButtonFrame = bottomButtonFrame;
    this.bottomMarkUpButton = bottomMarkUpButton;
    this.bottomNormalButton = bottomNormalButton;
    this.contentsGroup = contentsGroup;
    this.recyclerView = recyclerView;
    this.backLayout = backLayout;
    this.saveLayout = saveLayout;
    this.titleBarLayout = titleBarLayout;
    this.rootFrame = rootFrame;
    this.attachBadge = attachBadge;
    this.galleryBadge = galleryBadge;
    this.mapBadge = mapBadge;
    this.titleText = titleText;
    this.uploadText = uploadText;
  }

  /**
   * Uses the default component and leads to inflate(inflater, component), so the tree gets no
   * parent and is not attached.
   */
  @NonNull
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the default DataBindingComponent from DataBindingUtil. As with LayoutInflater, root
   * supplies layout parameters, and when attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the overload below. inflateInternal inflates
   * R.layout.activity_edit_post2 and returns the binding the library creates for it, typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_post2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the returned binding's root is not added to
    // any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_post2, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_edit_post2 hierarchy and uses the default
   * component.
   */
  public static ActivityEditPost2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding.bind returns a binding for R.layout.activity_edit_post2,
   * which it is asked for by layout id.
   */
  @Deprecated
  public static ActivityEditPost2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPost2Binding)ViewDataBinding.bind(component, view, R.layout.activity_edit_post2);
  }
}
