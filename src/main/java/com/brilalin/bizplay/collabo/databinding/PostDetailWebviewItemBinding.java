/*
 * Inflates or wraps the post_detail_webview_item layout, exposing its FrameLayout root and the
 * WebView under wv_webview. Both inflate overloads build the tree and hand it to bind, so the
 * WebView already exists, created during inflation, before any caller configures it.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class PostDetailWebviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvWebview;

  private PostDetailWebviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailWebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what bind receives. A true attachToParent
    // then adds the root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_detail_webview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailWebviewItemBinding bind(@NonNull View rootView) {
    WebView wvWebview = rootView.findViewById(R.id.wv_webview);
    if (wvWebview == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.wv_webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new PostDetailWebviewItemBinding((FrameLayout) rootView, wvWebview);
  }
}
