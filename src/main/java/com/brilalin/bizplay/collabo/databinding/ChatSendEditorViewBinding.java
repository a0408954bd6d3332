/*
 * Holds typed references to the views of the chat_send_editor_view layout: a RelativeLayout root
 * with several LinearLayouts, two ImageViews, a ProgressBar, a ListView, a TextView and a
 * MentionsEditText from the spyglass library. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or from bind directly on an existing root. bind resolves
 * eleven child IDs in a fixed order and throws on the first one not found, so every public field
 * of a constructed binding is non-null. The binding only caches views; it adds no listeners or
 * state of its own.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.brilalin.bizplay.collabo.R;

public final class ChatSendEditorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final LinearLayout llAttachFile;

  /**
   * Typed as ImageView although its layout ID is ll_horizontalDivider1; the lookup result is cast
   * to the declared type, so the view in the layout must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivHorizontalDivider1;

  @NonNull
  public final LinearLayout llInputBar;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llVerticalDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView suggestionsList;

  /**
   * The view with ID text_editor must be a MentionsEditText or a subclass, since the lookup
   * assigns straight to this type.
   */
  @NonNull
  public final MentionsEditText textEditor;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances exist only through bind, after each of the eleven lookups has returned a
   * view.
   */
  private ChatSendEditorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAttachFile, @NonNull LinearLayout llAttachFile,
      @NonNull ImageView ivHorizontalDivider1, @NonNull LinearLayout llInputBar,
      @NonNull LinearLayout llProgressBar, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llVerticalDivider, @NonNull ProgressBar progressBar,
      @NonNull ListView suggestionsList, @NonNull MentionsEditText textEditor,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivAttachFile = ivAttachFile;
    this.llAttachFile = llAttachFile;
    this.ivHorizontalDivider1 = ivHorizontalDivider1;
    this.llInputBar = llInputBar;
    this.llProgressBar = llProgressBar;
    this.llSend = llSend;
    this.llVerticalDivider = llVerticalDivider;
    this.progressBar = progressBar;
    this.suggestionsList = suggestionsList;
    this.textEditor = textEditor;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSendEditorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried; if, say,
    // ll_send is absent, the first six lookups succeed and the message reports ll_send.
    missingId: {
      id = R.id.iv_attachFile;
      ImageView ivAttachFile = rootView.findViewById(id);
      if (ivAttachFile == null) {
        break missingId;
      }

      id = R.id.ll_attachFile;
      LinearLayout llAttachFile = rootView.findViewById(id);
      if (llAttachFile == null) {
        break missingId;
      }

      id = R.id.ll_horizontalDivider1;
      ImageView ivHorizontalDivider1 = rootView.findViewById(id);
      if (ivHorizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.ll_inputBar;
      LinearLayout llInputBar = rootView.findViewById(id);
      if (llInputBar == null) {
        break missingId;
      }

      id = R.id.ll_progressBar;
      LinearLayout llProgressBar = rootView.findViewById(id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_verticalDivider;
      LinearLayout llVerticalDivider = rootView.findViewById(id);
      if (llVerticalDivider == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggestionsList;
      ListView suggestionsList = rootView.findViewById(id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.text_editor;
      MentionsEditText textEditor = rootView.findViewById(id);
      if (textEditor == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of any other class throws
      // ClassCastException at this point.
      return new ChatSendEditorViewBinding((RelativeLayout) rootView, ivAttachFile, llAttachFile,
          ivHorizontalDivider1, llInputBar, llProgressBar, llSend, llVerticalDivider, progressBar,
          suggestionsList, textEditor, tvSend);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatSendEditorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
    // the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSendEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while keeping
    // the returned view as the layout root; adding to the parent afterwards keeps bind working on
    // that root.
    View root = inflater.inflate(R.layout.chat_send_editor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
