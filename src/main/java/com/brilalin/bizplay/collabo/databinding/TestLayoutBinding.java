/*
 * Binds the test_layout layout, a ConstraintLayout root holding a FrameLayout exposed as
 * inviteLayout. inflate creates the tree and calls bind. bind throws a NullPointerException naming
 * fl_InviteLayout when that frame is not found, and a ClassCastException if the found view or the
 * root has another type.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its ID, fl_InviteLayout, which bind uses.
   */
  @NonNull
  public final FrameLayout inviteLayout;

  private TestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout inviteLayout) {
    this.rootView = rootView;
    this.inviteLayout = inviteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_InviteLayout;
      FrameLayout inviteLayout = (FrameLayout) rootView.findViewById(id);
      if (inviteLayout == null) {
        break missingId;
      }

      // Reached only after the single lookup succeeds.
      return new TestLayoutBinding((ConstraintLayout) rootView, inviteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
