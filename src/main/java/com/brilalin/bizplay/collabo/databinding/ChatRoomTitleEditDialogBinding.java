/*
 * Binds the views of the chat_room_title_edit_dialog layout to typed fields so callers can reach
 * them without repeated lookups. An instance comes either from inflate, which creates the layout
 * and hands its root to bind, or from bind on a root the caller already inflated. bind looks up
 * each required child by ID and stops at the first one that is absent, so a constructed binding
 * holds six non-null child views plus the root. The fields are final and are set once in the
 * constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChatRoomTitleEditDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEditChatTitle;

  @NonNull
  public final EditText etChatRoomTitle;

  @NonNull
  public final FrameLayout flChangeRoomNameSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlChattingRoomNameButton;

  @NonNull
  public final ToggleButton tbChattingRoomNameEditOption;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private ChatRoomTitleEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEditChatTitle, @NonNull EditText etChatRoomTitle,
      @NonNull FrameLayout flChangeRoomNameSpace, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlChattingRoomNameButton,
      @NonNull ToggleButton tbChattingRoomNameEditOption) {
    this.rootView = rootView;
    this.btnEditChatTitle = btnEditChatTitle;
    this.etChatRoomTitle = etChatRoomTitle;
    this.flChangeRoomNameSpace = flChangeRoomNameSpace;
    this.ivClose = ivClose;
    this.rlChattingRoomNameButton = rlChattingRoomNameButton;
    this.tbChattingRoomNameEditOption = tbChattingRoomNameEditOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTitleEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID that failed; for example, if the EditText is missing, id equals R.id.et_ChatRoomTitle
    // when control reaches the throw.
    missingId: {
      id = R.id.btn_EditChatTitle;
      AppCompatButton btnEditChatTitle = rootView.findViewById(id);
      if (btnEditChatTitle == null) {
        break missingId;
      }

      id = R.id.et_ChatRoomTitle;
      EditText etChatRoomTitle = rootView.findViewById(id);
      if (etChatRoomTitle == null) {
        break missingId;
      }

      id = R.id.flChangeRoomNameSpace;
      FrameLayout flChangeRoomNameSpace = rootView.findViewById(id);
      if (flChangeRoomNameSpace == null) {
        break missingId;
      }

      id = R.id.iv_Close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlChattingRoomNameButton;
      RelativeLayout rlChattingRoomNameButton = rootView.findViewById(id);
      if (rlChattingRoomNameButton == null) {
        break missingId;
      }

      id = R.id.tb_ChattingRoomNameEditOption;
      ToggleButton tbChattingRoomNameEditOption = rootView.findViewById(id);
      if (tbChattingRoomNameEditOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // six children were found.
      return new ChatRoomTitleEditDialogBinding((LinearLayout) rootView, btnEditChatTitle,
          etChatRoomTitle, flChangeRoomNameSpace, ivClose, rlChattingRoomNameButton,
          tbChattingRoomNameEditOption);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatRoomTitleEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTitleEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attachToRoot is
    // false; attaching is done separately below so that bind always receives the inflated layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.chat_room_title_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
