/*
 * Wraps the root LinearLayout of content_post_attach_header together with its horizontal scroll
 * view, photo list container and photo count label as typed fields. Both inflate overloads finish
 * in bind, and bind can also be used on a view inflated elsewhere. Construction succeeds only when
 * all three children are found and the root is a LinearLayout; otherwise bind throws before any
 * instance exists.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentPostAttachHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llPhotoList;

  @NonNull
  public final TextView tvPhotoCount;

  /**
   * Private so that the only way in is bind, which guarantees that none of the three views is
   * null.
   */
  private ContentPostAttachHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llPhotoList,
      @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llPhotoList = llPhotoList;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPostAttachHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPostAttachHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is a separate step so that bind gets the
    // inflated root, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.content_post_attach_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPostAttachHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, so if both ll_PhotoList and tv_PhotoCount are missing, the
    // message names ll_PhotoList, the first to fail.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_PhotoList;
      LinearLayout llPhotoList = rootView.findViewById(id);
      if (llPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_PhotoCount;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ContentPostAttachHeaderBinding((LinearLayout) rootView, horizontalScrollView,
          llPhotoList, tvPhotoCount);
    }
    // Reached only after a failed lookup; the resource name identifies which of the three views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
