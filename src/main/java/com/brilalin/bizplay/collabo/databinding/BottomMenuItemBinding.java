/*
 * Wraps one inflated bottom menu item and exposes its root, icon, badge text and label text as
 * typed, non-null fields. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere; bind looks up each child by id and throws NullPointerException naming the first one
 * not found.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class BottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvTabMenu;

  private BottomMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvBadge, @NonNull TextView tvTabMenu) {
    this.rootView = rootView;
    this.container = container;
    this.ivTabIcon = ivTabIcon;
    this.tvBadge = tvBadge;
    this.tvTabMenu = tvTabMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, so a parent only supplies layout parameters;
    // attaching happens below only on request, and bind always receives the item root.
    View root = inflater.inflate(R.layout.bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id,
    // skipping the constructor.
    missingId: {
      // The root itself is the container, so container and getRoot return the same view; a root of
      // another type fails with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = (ImageView) rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = (TextView) rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_tab_menu;
      TextView tvTabMenu = (TextView) rootView.findViewById(id);
      if (tvTabMenu == null) {
        break missingId;
      }

      return new BottomMenuItemBinding((ConstraintLayout) rootView, container, ivTabIcon, tvBadge,
          tvTabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
