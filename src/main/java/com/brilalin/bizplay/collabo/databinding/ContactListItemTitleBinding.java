/*
 * Binds the contact_list_item_title layout, whose only required child is one TextView under a
 * LinearLayout root. The inflate overloads create the view and call bind, which finds tv_ListTitle
 * or throws with that ID's resource name.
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

public final class ContactListItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  private ContactListItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the layout params, and attaching happens below
    // only when the flag is set.
    View root = inflater.inflate(R.layout.contact_list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so whenever the exception is thrown, id is tv_ListTitle.
      id = R.id.tv_ListTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // The root is cast here rather than earlier, so a non-LinearLayout root surfaces as a
      // ClassCastException only after the title is found.
      return new ContactListItemTitleBinding((LinearLayout) rootView, listTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
