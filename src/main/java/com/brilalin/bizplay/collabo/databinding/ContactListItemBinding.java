/*
 * Binds the contact_list_item layout by turning its child views into typed, non-null fields.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up six children
 * by ID, casts the root to LinearLayout and hands everything to the private constructor. bind also
 * works on a view that is already inflated, such as a recycled list row. If any child is missing,
 * bind throws instead of returning a partial binding.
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

public final class ContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createNewChatting;

  @NonNull
  public final ImageView photo;

  /**
   * This is the same object as rootView, because bind casts the inflated root into it rather than
   * looking it up by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView underLine;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView invite;

  private ContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView createNewChatting, @NonNull ImageView photo, @NonNull LinearLayout root,
      @NonNull TextView name, @NonNull ImageView underLine, @NonNull TextView companyName,
      @NonNull TextView invite) {
    this.rootView = rootView;
    this.createNewChatting = createNewChatting;
    this.photo = photo;
    this.root = root;
    this.name = name;
    this.underLine = underLine;
    this.companyName = companyName;
    this.invite = invite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params from a container, so the root keeps
    // only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that fit the parent's
    // type, while the flag below decides whether to attach. If attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing the result. A break therefore leaves id holding
    // the first child found missing, in the order checked here.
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

      // The cast runs on every call, so a root that is not a LinearLayout fails with a
      // ClassCastException before the remaining lookups.
      LinearLayout root = (LinearLayout) rootView;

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

      return new ContactListItemBinding((LinearLayout) rootView, createNewChatting, photo, root,
          name, underLine, companyName, invite);
    }
    // Turns the failing numeric ID into its resource name for the message. For example, if only
    // the tv_Name lookup returns null, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
