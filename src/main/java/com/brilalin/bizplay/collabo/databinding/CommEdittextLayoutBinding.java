/*
 * Finds the edit text and the validation toggle in an inflated comm_edittext_layout and keeps
 * them, together with the root, for direct access. inflate never lets the inflater attach the
 * view; it adds the root to parent itself when asked, then hands it to bind, which throws at once
 * if either view id is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Holds the views of the comm_edittext_layout layout: the input field and its validation toggle.
 */
public final class CommEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ToggleButton tbtnValidation;

  private CommEdittextLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ToggleButton tbtnValidation) {
    this.rootView = rootView;
    this.editText = editText;
    this.tbtnValidation = tbtnValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which bind
    // needs so it can cast the root to LinearLayout.
    View root = inflater.inflate(R.layout.comm_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommEdittextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tbtn_Validation;
      ToggleButton tbtnValidation = (ToggleButton) rootView.findViewById(id);
      if (tbtnValidation == null) {
        break missingId;
      }

      // Reached only when both views are found. The cast requires this layout's root to be a
      // LinearLayout.
      return new CommEdittextLayoutBinding((LinearLayout) rootView, editText, tbtnValidation);
    }
    // Turns the failing id into its resource name for the message, so a missing toggle is reported
    // by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
