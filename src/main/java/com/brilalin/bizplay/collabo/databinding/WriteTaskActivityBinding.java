/*
 * Holds typed references to the views of the write_task_activity layout. inflate builds the view
 * tree, and bind finds the single fragment container by its ID and wraps the RelativeLayout root.
 * bind throws at once if that view is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class WriteTaskActivityBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView flContainer;

  private WriteTaskActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off, then adds the root to the parent itself, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.write_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteTaskActivityBinding bind(@NonNull View rootView) {
    FragmentContainerView flContainer = (FragmentContainerView) rootView.findViewById(R.id.fl_Container);
    // Throws with the resource name of the missing ID instead of returning a binding that holds
    // null. rootView must also be a RelativeLayout, or the cast below fails.
    if (flContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_Container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WriteTaskActivityBinding((RelativeLayout) rootView, flContainer);
  }
}
