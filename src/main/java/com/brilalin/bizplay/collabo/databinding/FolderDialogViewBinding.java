/*
 * Wraps the folder dialog layout in a view binding holding an edit text, two image views and two
 * text views. The static inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. Each field holds the view that bind found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FolderDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFolder;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  private FolderDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFolder, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull TextView tvButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFolder = etFolder;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, and attaching is done afterwards with addView.
    // Otherwise inflate would return the parent, and bind needs the inflated root for its cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.folder_dialog_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order etFolder, ivClear, ivClose, tvButton, tvTitle, and id is
    // updated before each lookup. So if both ivClose and tvTitle are absent, the exception reports
    // ivClose.
    missingId: {
      id = R.id.etFolder;
      AppCompatEditText etFolder = rootView.findViewById(id);
      if (etFolder == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FolderDialogViewBinding((LinearLayout) rootView, etFolder, ivClear, ivClose,
          tvButton, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
