/*
 * Wraps a contact-group row layout whose root LinearLayout also serves as its content layout,
 * exposing an icon and a text view. bind checks both child views and throws with the name of the
 * first one missing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContactGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView contactGroupText;

  private ContactGroupViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView selectIcon,
      @NonNull TextView contactGroupText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.selectIcon = selectIcon;
    this.contactGroupText = contactGroupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContactGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent only supplies layout
    // parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactGroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content layout is the root view itself, not a child, so contentLayout and getRoot
      // return the same object. It needs no lookup and cannot be missing, though the root must be
      // a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ivSelect;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tvContactGroup;
      TextView contactGroupText = rootView.findViewById(id);
      if (contactGroupText == null) {
        break missingId;
      }

      return new ContactGroupViewBinding((LinearLayout) rootView, contentLayout, selectIcon,
          contactGroupText);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
