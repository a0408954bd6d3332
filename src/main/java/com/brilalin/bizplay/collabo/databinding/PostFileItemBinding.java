/*
 * Holds typed references to the views of the post_file_item layout. Both inflate overloads build
 * that layout and pass its root to bind, which finds seven child views by ID and hands them to the
 * private constructor. bind can also be called on a view inflated elsewhere. A missing view stops
 * the lookup with a NullPointerException that names it, so a returned binding has every field set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PostFileItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnFileRemove;

  @NonNull
  public final ImageView ivAttachFileItem;

  @NonNull
  public final ImageView ivDrmImage;

  @NonNull
  public final LinearLayout llFileItem;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Private so that instances come only from bind, after every view was found.
   */
  private PostFileItemBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnFileRemove,
      @NonNull ImageView ivAttachFileItem, @NonNull ImageView ivDrmImage,
      @NonNull LinearLayout llFileItem, @NonNull RelativeLayout rlItem, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnFileRemove = btnFileRemove;
    this.ivAttachFileItem = ivAttachFileItem;
    this.ivDrmImage = ivDrmImage;
    this.llFileItem = llFileItem;
    this.rlItem = rlItem;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout parameters for the inflated root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.post_file_item, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFileItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still naming that view, so the first missing
    // view in lookup order is the one reported. For example, if only tv_FileSize is absent, the
    // six earlier lookups pass and the message names tv_FileSize.
    missingId: {
      id = R.id.btn_FileRemove;
      ImageButton btnFileRemove = (ImageButton) rootView.findViewById(id);
      if (btnFileRemove == null) {
        break missingId;
      }

      id = R.id.iv_AttachFileItem;
      ImageView ivAttachFileItem = (ImageView) rootView.findViewById(id);
      if (ivAttachFileItem == null) {
        break missingId;
      }

      id = R.id.iv_drmImage;
      ImageView ivDrmImage = (ImageView) rootView.findViewById(id);
      if (ivDrmImage == null) {
        break missingId;
      }

      id = R.id.ll_FileItem;
      LinearLayout llFileItem = (LinearLayout) rootView.findViewById(id);
      if (llFileItem == null) {
        break missingId;
      }

      id = R.id.rl_Item;
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_FileName;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_FileSize;
      TextView tvFileSize = (TextView) rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The layout root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new PostFileItemBinding((FrameLayout) rootView, btnFileRemove, ivAttachFileItem,
          ivDrmImage, llFileItem, rlItem, tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
