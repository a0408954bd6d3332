/*
 * Gives typed access to the views of the chat_right_menu_move_item layout. inflate builds the tree
 * and delegates to bind. bind resolves llMoveProject and then tvMoveProject inside a labeled block
 * and builds the holder only when both exist; otherwise it falls through to a NullPointerException
 * naming the id that failed.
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

public final class ChatRightMenuMoveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoveProject;

  @NonNull
  public final TextView tvMoveProject;

  private ChatRightMenuMoveItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoveProject, @NonNull TextView tvMoveProject) {
    this.rootView = rootView;
    this.llMoveProject = llMoveProject;
    this.tvMoveProject = tvMoveProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightMenuMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater generates no layout params for the root, so the container it is
    // later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightMenuMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_right_menu_move_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightMenuMoveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llMoveProject;
      LinearLayout llMoveProject = rootView.findViewById(id);
      if (llMoveProject == null) {
        break missingId;
      }

      id = R.id.tvMoveProject;
      TextView tvMoveProject = rootView.findViewById(id);
      if (tvMoveProject == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ChatRightMenuMoveItemBinding((LinearLayout) rootView, llMoveProject, tvMoveProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
