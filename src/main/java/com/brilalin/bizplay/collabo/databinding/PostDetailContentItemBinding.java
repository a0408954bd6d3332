/*
 * Inflates or wraps the post_detail_content_item layout, a FrameLayout root holding the tv_Content
 * text view, and exposes both. inflate creates the tree and passes it to bind, which does the
 * lookup.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PostDetailContentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  private PostDetailContentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no ViewGroup to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_detail_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailContentItemBinding bind(@NonNull View rootView) {
    TextView tvContent = rootView.findViewById(R.id.tv_Content);
    if (tvContent == null) {
      // getResourceName supplies the full resource name of tv_Content, so the exception identifies
      // the view by name rather than by number.
      String missingId =
              rootView.getResources().getResourceName(R.id.tv_Content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new PostDetailContentItemBinding((FrameLayout) rootView, tvContent);
  }
}
