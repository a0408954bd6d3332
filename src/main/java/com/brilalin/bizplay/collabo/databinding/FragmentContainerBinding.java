/*
 * Holds typed references to the views of fragment_container, found by id, with no binding
 * expressions or change tracking. inflate inflates the layout unattached, optionally adds it to
 * the parent, then hands the root to bind, which requires the RelativeLayout with id container and
 * throws if it is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout containerFrame;

  private FragmentContainerBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout container,
      @NonNull FrameLayout containerFrame) {
    this.rootView = rootView;
    this.container = container;
    this.containerFrame = containerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root by hand means bind always receives the layout root,
    // not the parent that LayoutInflater returns when attaching. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    RelativeLayout container = rootView.findViewById(R.id.container);
    if (container == null) {
      // The message carries the resource name of the missing id, so the exception names the view
      // the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // containerFrame is the root itself, so the root must be a FrameLayout or these casts throw
    // ClassCastException.
    FrameLayout containerFrame = (FrameLayout) rootView;

    return new FragmentContainerBinding((FrameLayout) rootView, container, containerFrame);
  }
}
