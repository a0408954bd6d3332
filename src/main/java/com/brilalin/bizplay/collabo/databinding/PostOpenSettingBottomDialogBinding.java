/*
 * Holds typed references to the eleven views of the post_open_setting_bottom_dialog layout under a
 * ConstraintLayout root. There are two matching groups, AdminOpen and AllOpen, each with a
 * ConstraintLayout, FrameLayout, ImageView and title TextView, plus a description, a divider and
 * tv_Complete. Both inflate overloads create the layout and hand its root to bind, which looks up
 * every view by ID in a fixed order. bind returns a binding only when all views are found, and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PostOpenSettingBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdminOpen;

  @NonNull
  public final ConstraintLayout clAllOpen;

  @NonNull
  public final FrameLayout flAdminOpen;

  @NonNull
  public final FrameLayout flAllOpen;

  @NonNull
  public final ImageView ivAdminOpen;

  @NonNull
  public final ImageView ivAllOpen;

  /**
   * Held as a plain View, so bind accepts any view type for top_divider without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvAdminOpenDescription;

  @NonNull
  public final TextView tvAdminOpenTitle;

  @NonNull
  public final TextView tvAllOpenTitle;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private so that every instance comes from bind, after all eleven lookups have returned
   * non-null views.
   */
  private PostOpenSettingBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdminOpen, @NonNull ConstraintLayout clAllOpen,
      @NonNull FrameLayout flAdminOpen, @NonNull FrameLayout flAllOpen,
      @NonNull ImageView ivAdminOpen, @NonNull ImageView ivAllOpen, @NonNull View topDivider,
      @NonNull TextView tvAdminOpenDescription, @NonNull TextView tvAdminOpenTitle,
      @NonNull TextView tvAllOpenTitle, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.clAdminOpen = clAdminOpen;
    this.clAllOpen = clAllOpen;
    this.flAdminOpen = flAdminOpen;
    this.flAllOpen = flAllOpen;
    this.ivAdminOpen = ivAdminOpen;
    this.ivAllOpen = ivAllOpen;
    this.topDivider = topDivider;
    this.tvAdminOpenDescription = tvAdminOpenDescription;
    this.tvAdminOpenTitle = tvAdminOpenTitle;
    this.tvAllOpenTitle = tvAllOpenTitle;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOpenSettingBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent-generated layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOpenSettingBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind expects;
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.post_open_setting_bottom_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOpenSettingBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, a
    // layout lacking only tv_Complete passes ten lookups and reports tv_Complete.
    missingId: {
      id = R.id.cl_AdminOpen;
      ConstraintLayout clAdminOpen = (ConstraintLayout) rootView.findViewById(id);
      if (clAdminOpen == null) {
        break missingId;
      }

      id = R.id.cl_AllOpen;
      ConstraintLayout clAllOpen = (ConstraintLayout) rootView.findViewById(id);
      if (clAllOpen == null) {
        break missingId;
      }

      id = R.id.fl_AdminOpen;
      FrameLayout flAdminOpen = (FrameLayout) rootView.findViewById(id);
      if (flAdminOpen == null) {
        break missingId;
      }

      id = R.id.fl_AllOpen;
      FrameLayout flAllOpen = (FrameLayout) rootView.findViewById(id);
      if (flAllOpen == null) {
        break missingId;
      }

      id = R.id.iv_AdminOpen;
      ImageView ivAdminOpen = (ImageView) rootView.findViewById(id);
      if (ivAdminOpen == null) {
        break missingId;
      }

      id = R.id.iv_AllOpen;
      ImageView ivAllOpen = (ImageView) rootView.findViewById(id);
      if (ivAllOpen == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // There is no cast here, unlike the other lookups, so only absence can fail this step.
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_AdminOpenDescription;
      TextView tvAdminOpenDescription = (TextView) rootView.findViewById(id);
      if (tvAdminOpenDescription == null) {
        break missingId;
      }

      id = R.id.tv_AdminOpenTitle;
      TextView tvAdminOpenTitle = (TextView) rootView.findViewById(id);
      if (tvAdminOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_AllOpenTitle;
      TextView tvAllOpenTitle = (TextView) rootView.findViewById(id);
      if (tvAllOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_Complete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new PostOpenSettingBottomDialogBinding((ConstraintLayout) rootView, clAdminOpen,
          clAllOpen, flAdminOpen, flAllOpen, ivAdminOpen, ivAllOpen, topDivider,
          tvAdminOpenDescription, tvAdminOpenTitle, tvAllOpenTitle, tvComplete);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
