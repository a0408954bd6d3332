/*
 * Wraps menu_gallery_send_view, whose whole layout is a single TextView with no child views to
 * look up. inflate creates that view and bind only checks and casts it, so getRoot returns the
 * TextView directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class MenuGallerySendViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuGallerySendViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGallerySendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGallerySendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent only supplies layout params, and a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.menu_gallery_send_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGallerySendViewBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup that could fail first. The message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, otherwise this cast throws ClassCastException.
    return new MenuGallerySendViewBinding((TextView) rootView);
  }
}
