/*
 * Binds the toast_layout layout: a LinearLayout root that also serves as toastLayout, and a
 * TextView inside it. inflate builds the tree and passes it to bind. bind either returns a binding
 * with no null field or throws, naming tv_Toast.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout toastLayout;

  @NonNull
  public final TextView tvToast;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastLayout,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.toastLayout = toastLayout;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; attaching is left to addView below so the binding
    // receives the inflated root.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // No lookup comes before the root cast, so only tv_Toast can be reported on failure; a
    // non-LinearLayout root throws ClassCastException instead.
    missingId: {
      // The root view itself doubles as the toast container
      LinearLayout toastLayout = (LinearLayout) rootView;

      id = R.id.tv_Toast;
      TextView tvToast = (TextView) rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, toastLayout, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
