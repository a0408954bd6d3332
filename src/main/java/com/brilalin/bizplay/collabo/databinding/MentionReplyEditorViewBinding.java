/*
 * Holds typed references to the views of mention_reply_editor_view, whose root must be a
 * RelativeLayout. Either inflate overload builds a detached root and passes it to bind, which may
 * also be called on an existing tree. bind checks eight child ids in a fixed order: the send
 * button, the attach and input-bar containers, the progress container and bar, the suggestions
 * list, the mention-aware editor, and tv_write_auth_comment. It either returns a fully populated
 * binding or throws naming the first id that was missing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.brilalin.bizplay.collabo.R;

public final class MentionReplyEditorViewBinding implements ViewBinding {
  /**
   * Same object passed to bind, typed as RelativeLayout so getRoot callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llInputBar;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView suggestionsList;

  @NonNull
  public final MentionsEditText textEditor;

  @NonNull
  public final TextView tvWriteAuthComment;

  /**
   * Only bind calls this, and only after all eight lookups succeed, so no field is ever null.
   */
  private MentionReplyEditorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull LinearLayout llAttach,
      @NonNull LinearLayout llInputBar, @NonNull LinearLayout llProgressBar,
      @NonNull ProgressBar progressBar, @NonNull ListView suggestionsList,
      @NonNull MentionsEditText textEditor, @NonNull TextView tvWriteAuthComment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.llAttach = llAttach;
    this.llInputBar = llInputBar;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.suggestionsList = suggestionsList;
    this.textEditor = textEditor;
    this.tvWriteAuthComment = tvWriteAuthComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionReplyEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached. The caller must add getRoot() to
    // a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionReplyEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only provides layout params, and the
    // add happens explicitly below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mention_reply_editor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionReplyEditorViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks to the throw after it, with id left on the view that
    // was not found. Reaching the return proves all eight children exist under rootView.
    missingId: {
      id = R.id.btn_Send;
      AppCompatButton btnSend = (AppCompatButton) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ll_Attach;
      LinearLayout llAttach = (LinearLayout) rootView.findViewById(id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.ll_InputBar;
      LinearLayout llInputBar = (LinearLayout) rootView.findViewById(id);
      if (llInputBar == null) {
        break missingId;
      }

      id = R.id.ll_ProgressBar;
      LinearLayout llProgressBar = (LinearLayout) rootView.findViewById(id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      ListView suggestionsList = (ListView) rootView.findViewById(id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.text_editor;
      MentionsEditText textEditor = (MentionsEditText) rootView.findViewById(id);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.tv_write_auth_comment;
      TextView tvWriteAuthComment = (TextView) rootView.findViewById(id);
      if (tvWriteAuthComment == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after the lookups. A root of any other type throws
      // ClassCastException here, not the missing-view exception.
      return new MentionReplyEditorViewBinding((RelativeLayout) rootView, btnSend, llAttach,
          llInputBar, llProgressBar, progressBar, suggestionsList, textEditor, tvWriteAuthComment);
    }
    // Turns the id of the failed lookup into its resource name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
