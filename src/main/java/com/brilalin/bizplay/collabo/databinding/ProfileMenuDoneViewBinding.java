/*
 * Binds the profile_menu_done_view layout, whose root is itself a TextView with no required
 * children. bind only checks and casts the root, so there is no id lookup and no missing-id error.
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

public final class ProfileMenuDoneViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ProfileMenuDoneViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuDoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuDoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the TextView itself; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_menu_done_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuDoneViewBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is the only place a null
    // root is rejected by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ProfileMenuDoneViewBinding((TextView) rootView);
  }
}
