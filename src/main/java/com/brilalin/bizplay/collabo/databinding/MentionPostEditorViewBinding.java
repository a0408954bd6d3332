/*
 * Binds the views of mention_post_editor_view into a ViewGroup the caller already owns. inflate
 * adds the inflated content to that parent and then calls bind on the parent, which looks up the
 * same five ids as the other mention editor bindings. getRoot therefore returns the caller's
 * parent, and every field is guaranteed non-null once construction succeeds.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.brilalin.bizplay.collabo.R;

public final class MentionPostEditorViewBinding implements ViewBinding {
  /**
   * Not created here. When built through inflate, this is the ViewGroup the caller supplied, so
   * getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView listHeaderLine;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView suggestionsList;

  @NonNull
  public final MentionsEditText textEditor;

  private MentionPostEditorViewBinding(@NonNull View rootView, @NonNull TextView listHeaderLine,
      @NonNull LinearLayout llProgressBar, @NonNull ProgressBar progressBar,
      @NonNull ListView suggestionsList, @NonNull MentionsEditText textEditor) {
    this.rootView = rootView;
    this.listHeaderLine = listHeaderLine;
    this.llProgressBar = llProgressBar;
    this.progressBar = progressBar;
    this.suggestionsList = suggestionsList;
    this.textEditor = textEditor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionPostEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit run-time guard, since the annotation alone does not stop a null. The message
    // "parent" is raised before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the result immediately. Binding on
    // parent afterwards lets the lookups see the newly added views.
    inflater.inflate(R.layout.mention_post_editor_view, parent);
    return bind(parent);
  }

  /**
   * Bind the view hierarchy layout/mention_post_editor_view.xml into this binding class.
   */
  @NonNull
  public static MentionPostEditorViewBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block. id keeps the last attempted id, so a
    // missing suggestions_list is reported as suggestions_list even though the three views before
    // it were found.
    missingId: {
      id = R.id.listHeaderLine;
      TextView listHeaderLine = (TextView) rootView.findViewById(id);
      if (listHeaderLine == null) {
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

      return new MentionPostEditorViewBinding(rootView, listHeaderLine, llProgressBar, progressBar,
          suggestionsList, textEditor);
    }
    // Only reached through a break. The resource name of id makes the failure readable in a crash
    // log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
