/*
 * Wraps the chat_right_menu_invite_item layout in a holder of typed view references. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up the two required children by
 * id and hands them, with the root cast to LinearLayout, to the private constructor, so every
 * instance comes from a bind that succeeded.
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

public final class ChatRightMenuInviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvInvite;

  private ChatRightMenuInviteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInvite, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.llInvite = llInvite;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightMenuInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightMenuInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view itself, and parent only
    // shapes its layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_right_menu_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightMenuInviteItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that returned null, so the error names the first missing
    // child.
    missingId: {
      id = R.id.llInvite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      return new ChatRightMenuInviteItemBinding((LinearLayout) rootView, llInvite, tvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
