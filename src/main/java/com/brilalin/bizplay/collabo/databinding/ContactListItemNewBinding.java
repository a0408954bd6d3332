/*
 * Binds the contact_list_item_new layout, whose fields match ContactListItemBinding but use
 * container for the root. inflate builds the tree from the layout resource and defers to bind.
 * bind checks the same six IDs in the same order and fails on the first one that is absent. The
 * constructor takes its arguments in a different order from the lookups, so any change to the
 * fields must keep the call at the end of bind in step with the constructor signature.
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

public final class ContactListItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView underLine;

  /**
   * This holds the root LinearLayout itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView createNewChatting;

  @NonNull
  public final TextView invite;

  private ContactListItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo,
      @NonNull ImageView underLine, @NonNull LinearLayout container, @NonNull TextView name,
      @NonNull TextView companyName, @NonNull ImageView createNewChatting,
      @NonNull TextView invite) {
    this.rootView = rootView;
    this.photo = photo;
    this.underLine = underLine;
    this.container = container;
    this.name = name;
    this.companyName = companyName;
    this.createNewChatting = createNewChatting;
    this.invite = invite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the flag. Calling this
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the shared exception, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.iv_CreateNewChatting;
      ImageView createNewChatting = rootView.findViewById(id);
      if (createNewChatting == null) {
        break missingId;
      }

      id = R.id.iv_Photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.iv_UnderLine;
      ImageView underLine = rootView.findViewById(id);
      if (underLine == null) {
        break missingId;
      }

      // The root is cast without a lookup, so this field can never be missing, only of the wrong
      // type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_CompanyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_Invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order: photo, underLine, container,
      // then name, companyName, createNewChatting, invite.
      return new ContactListItemNewBinding((LinearLayout) rootView, photo, underLine, container,
          name, companyName, createNewChatting, invite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
