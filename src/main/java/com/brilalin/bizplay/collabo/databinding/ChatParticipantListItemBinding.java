/*
 * Binds the chat_participant_list_item layout: a RelativeLayout root with two ImageViews, a
 * RelativeLayout and two TextViews, all required. The inflate overloads create the hierarchy and
 * pass it to bind, which looks up the five children in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise hands every reference to
 * the private constructor, after which none of them changes.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChatParticipantListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final RelativeLayout rlHorizontalDivider;

  @NonNull
  public final TextView tvSubDescription;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only reachable from bind, so every argument has passed a null check before the fields are set.
   */
  private ChatParticipantListItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivChat, @NonNull ImageView ivUserPhoto,
      @NonNull RelativeLayout rlHorizontalDivider, @NonNull TextView tvSubDescription,
      @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.ivChat = ivChat;
    this.ivUserPhoto = ivUserPhoto;
    this.rlHorizontalDivider = rlHorizontalDivider;
    this.tvSubDescription = tvSubDescription;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_participant_list_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatParticipantListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This order sets which id is reported: with iv_chat and tv_userName both missing, the
      // message names iv_chat, the first check.
      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_userPhoto;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.rl_horizontalDivider;
      RelativeLayout rlHorizontalDivider = rootView.findViewById(id);
      if (rlHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.tv_subDescription;
      TextView tvSubDescription = rootView.findViewById(id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a wrong root type gives ClassCastException only
      // when all five children exist.
      return new ChatParticipantListItemBinding((RelativeLayout) rootView, ivChat, ivUserPhoto,
          rlHorizontalDivider, tvSubDescription, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
