/*
 * Holds typed references to the loading panel of common_progress_dialog_loading_view: a
 * LinearLayout group, its ProgressBar and a description TextView, under a LinearLayout root.
 * inflate makes the tree and passes it on. bind is the only path to the private constructor; it
 * checks the three children in order and throws on the first one that is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CommonProgressDialogLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView description;

  private CommonProgressDialogLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached and its root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_progress_dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressDialogLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message: if ll_LoadingView and tv_description are both absent,
      // the exception names ll_LoadingView.
      id = R.id.ll_LoadingView;
      LinearLayout loadingView = rootView.findViewById(R.id.ll_LoadingView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar2);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = rootView.findViewById(R.id.tv_description);
      if (description == null) {
        break missingId;
      }

      // Binding a tree whose root is not a LinearLayout throws ClassCastException at this cast.
      return new CommonProgressDialogLoadingViewBinding((LinearLayout) rootView, loadingView,
          progressBar, description);
    }
    // id holds the resource of the lookup that returned null; its full name is placed after the
    // fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
