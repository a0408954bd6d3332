/*
 * Wraps the default_header layout, keeping its RelativeLayout root, a FrameLayout content holder
 * and a text view. inflate turns R.layout.default_header into views and hands them to bind. bind
 * finds ptr_content and then ptr_text under the given root. If either is absent, it throws with
 * that view's resource name instead of returning.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class DefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ptrContent;

  @NonNull
  public final TextView ptrText;

  private DefaultHeaderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ptrContent,
      @NonNull TextView ptrText) {
    this.rootView = rootView;
    this.ptrContent = ptrContent;
    this.ptrText = ptrText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching is done separately below.
    View root = inflater.inflate(R.layout.default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and fails below.
    int id;
    missingId: {
      FrameLayout ptrContent = rootView.findViewById(R.id.ptr_content);
      if (ptrContent == null) {
        id = R.id.ptr_content;
        break missingId;
      }

      TextView ptrText = rootView.findViewById(R.id.ptr_text);
      if (ptrText == null) {
        id = R.id.ptr_text;
        break missingId;
      }

      // Both lookups succeeded, so every field matches its non-null annotation.
      return new DefaultHeaderBinding((RelativeLayout) rootView, ptrContent, ptrText);
    }
    // The int id from the failed lookup becomes a readable name, for example the ptr_text entry
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
