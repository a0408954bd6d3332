/*
 * View-binding holder for fragment_sub_task_data_provider, which keeps only its FrameLayout root
 * because no child views are looked up. inflate inflates without attaching, adds the root to the
 * parent on request, and then hands off to bind.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FragmentSubTaskDataProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSubTaskDataProviderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubTaskDataProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubTaskDataProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, and the
    // FrameLayout cast in bind depends on that.
    View root = inflater.inflate(R.layout.fragment_sub_task_data_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubTaskDataProviderBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only test before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentSubTaskDataProviderBinding((FrameLayout) rootView);
  }
}
