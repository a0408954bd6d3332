/*
 * Binds the contact_user_list_item layout, holding eight views: the root as container, four
 * ImageViews, a nested LinearLayout and two TextViews. inflate creates the tree from the layout
 * resource and always ends in bind. bind casts the root first, then resolves seven children by ID
 * in a fixed order, and stops at the first one that is null. Because every field is final and
 * non-null after construction, callers can use the fields without null checks, provided the layout
 * keeps these IDs.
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

public final class ContactUserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself rather than a child, so it refers to the same object as getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView madrasCheckIcon;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final LinearLayout groupItem;

  @NonNull
  public final TextView subDescription;

  @NonNull
  public final TextView userName;

  private ContactUserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView bottomLine,
      @NonNull ImageView madrasCheckIcon, @NonNull ImageView newIcon, @NonNull ImageView profile,
      @NonNull LinearLayout groupItem, @NonNull TextView subDescription, @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.bottomLine = bottomLine;
    this.madrasCheckIcon = madrasCheckIcon;
    this.newIcon = newIcon;
    this.profile = profile;
    this.groupItem = groupItem;
    this.subDescription = subDescription;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent.
    // Adding it afterwards is only valid when parent is not null.
    View root = inflater.inflate(R.layout.contact_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUserListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws a ClassCastException before
      // any missing-ID check can run.
      LinearLayout container = (LinearLayout) rootView;

      // From here on, id is overwritten before each findViewById, which is what lets the exception
      // below name the specific view that was absent.
      id = R.id.iv_BottomLine;
      ImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_MadrasCheckIcon;
      ImageView madrasCheckIcon = rootView.findViewById(id);
      if (madrasCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_NewIcon;
      ImageView newIcon = rootView.findViewById(id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.ll_GroupItem;
      // The result is typed as LinearLayout, so the view with ll_GroupItem must be a LinearLayout
      // or the assignment fails with a ClassCastException.
      LinearLayout groupItem = rootView.findViewById(id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.tv_SubDescription;
      TextView subDescription = rootView.findViewById(id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.tv_UserName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ContactUserListItemBinding((LinearLayout) rootView, container, bottomLine,
          madrasCheckIcon, newIcon, profile, groupItem, subDescription, userName);
    }
    // The resource name is resolved only on failure, so the success path never touches the
    // Resources lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
