/*
 * Binds the search place list item to two typed text fields, one for the address and one for the
 * name. inflate loads the layout unattached, optionally adds it to the parent, and calls bind.
 * bind looks up the address first, then the name. It throws a NullPointerException naming the
 * first id it cannot find.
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

public final class SearchPlaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  private SearchPlaceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is this item's layout. Attaching is then done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the id that was not found.
    missingId: {
      id = R.id.search_place_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.search_place_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout.
      return new SearchPlaceItemBinding((LinearLayout) rootView, addressText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
