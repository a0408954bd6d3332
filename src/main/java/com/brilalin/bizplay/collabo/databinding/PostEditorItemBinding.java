/*
 * Inflates or wraps the post_editor_item layout, a LinearLayout root holding a MultiEditorView
 * called editor and a LinearLayout called rlItem, and exposes both. bind looks up editor and then
 * rl_Item, and returns a binding only when both are found.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView;
import com.brilalin.bizplay.collabo.R;

public final class PostEditorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiEditorView editor;

  @NonNull
  public final LinearLayout rlItem;

  private PostEditorItemBinding(@NonNull LinearLayout rootView, @NonNull MultiEditorView editor,
      @NonNull LinearLayout rlItem) {
    this.rootView = rootView;
    this.editor = editor;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostEditorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the view passed to bind. A true
    // flag attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_editor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEditorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If editor resolves but rl_Item does not, the break skips the return with id left at
    // R.id.rl_Item, and the exception names rl_Item. A missing editor stops the search before
    // rl_Item is tried.
    missingId: {
      id = R.id.editor;
      MultiEditorView editor = rootView.findViewById(R.id.editor);
      if (editor == null) {
        break missingId;
      }

      id = R.id.rl_Item;
      LinearLayout rlItem = rootView.findViewById(R.id.rl_Item);
      if (rlItem == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new PostEditorItemBinding((LinearLayout) rootView, editor, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
