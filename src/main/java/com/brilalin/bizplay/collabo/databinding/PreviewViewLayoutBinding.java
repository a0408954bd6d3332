/*
 * Binds the preview_view_layout layout, whose root is a LinearLayout, to typed fields for its two
 * required children. The inflate overloads create the view tree and pass it to bind, which looks
 * up both ids and throws if either is missing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PreviewViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlItem;

  private PreviewViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here so the returned view is the layout root; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error names ll_Layout.
      id = R.id.ll_Layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_Item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      return new PreviewViewLayoutBinding((LinearLayout) rootView, llLayout, rlItem);
    }
    // id still holds the failed lookup, so the message names the one view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
