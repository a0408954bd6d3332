/*
 * Holds typed references to the views of the post_image_item layout: two ImageViews and two
 * RelativeLayouts under a LinearLayout root. Both inflate overloads delegate to bind, which looks
 * up the four views in a fixed order. It builds the binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first view that was absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PostImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final RelativeLayout rlImageItem;

  @NonNull
  public final RelativeLayout rlItem;

  private PostImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageView, @NonNull RelativeLayout rlImageItem,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageView = ivImageView;
    this.rlImageItem = rlImageItem;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-generated layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_image_item, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_Image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_ImageView;
      ImageView ivImageView = (ImageView) rootView.findViewById(id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.rl_ImageItem;
      RelativeLayout rlImageItem = (RelativeLayout) rootView.findViewById(id);
      if (rlImageItem == null) {
        break missingId;
      }

      // rl_Item is looked up last, so a layout missing both rl_ImageItem and rl_Item reports
      // rl_ImageItem.
      id = R.id.rl_Item;
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new PostImageItemBinding((LinearLayout) rootView, ivImage, ivImageView, rlImageItem,
          rlItem);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
