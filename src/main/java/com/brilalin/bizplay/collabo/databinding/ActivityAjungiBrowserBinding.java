/*
 * Gives typed access to a browser screen whose root LinearLayout holds a ProgressBar and a
 * WebView. Both inflate overloads end in bind, which looks up each child by id and builds the
 * holder, so a layout missing either view fails here rather than on later use.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ActivityAjungiBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityAjungiBrowserBinding(@NonNull LinearLayout rootLayout,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAjungiBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAjungiBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the returned root is the
    // layout itself and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ajungi_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAjungiBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to the shared error path with id still
    // holding the missing view. For example, if the WebView is absent, id is R.id.webView and the
    // message carries its full resource name.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAjungiBrowserBinding((LinearLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
