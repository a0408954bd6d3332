/*
 * Wraps the dialog_intro layout, whose root is a RelativeLayout, and holds a text view and the
 * ivDxIntro image as fields. inflate builds the tree and passes it to bind. bind resolves both
 * children and throws naming the first one it cannot find.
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

public final class DialogIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivDxIntro;

  private DialogIntroBinding(@NonNull RelativeLayout rootView, @NonNull TextView editText,
      @NonNull ImageView ivDxIntro) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDxIntro = ivDxIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The editText field is filled from the view with id editText2, so the field name and the id
      // differ.
      id = R.id.editText2;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_dx_intro;
      ImageView ivDxIntro = rootView.findViewById(id);
      if (ivDxIntro == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new DialogIntroBinding((RelativeLayout) rootView, editText, ivDxIntro);
    }
    // id is whichever lookup failed, e.g. R.id.iv_dx_intro when only the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
