/*
 * Wraps an inflated invite list item so callers get its root LinearLayout, a delete ImageView and
 * three TextViews as typed fields instead of calling findViewById themselves. Both inflate
 * overloads end in bind. bind looks up the four child ids in a fixed order and builds the holder
 * only when all four are found; otherwise it throws. The fields are final, so a holder never
 * changes once built.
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

public final class InviteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView connTimeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView urlView;

  private InviteListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteButton,
      @NonNull TextView connTimeView, @NonNull TextView titleView, @NonNull TextView urlView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.connTimeView = connTimeView;
    this.titleView = titleView;
    this.urlView = urlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment
    // happens separately below, so parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.invite_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteListItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_InviteDeleteBtn;
      // Lookups stop at the first miss. For example, if tv_InviteTitle is absent, id holds
      // R.id.tv_InviteTitle, the URL view is never searched, and the exception names the title
      // view.
      ImageView deleteButton = (ImageView) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tv_InviteConnTime;
      TextView connTimeView = (TextView) rootView.findViewById(id);
      if (connTimeView == null) {
        break missingId;
      }

      id = R.id.tv_InviteTitle;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_InviteUrl;
      TextView urlView = (TextView) rootView.findViewById(id);
      if (urlView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast with
      // ClassCastException.
      return new InviteListItemBinding((LinearLayout) rootView, deleteButton, connTimeView,
          titleView, urlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
