/*
 * Gives typed access to the login_employee_view layout, a LinearLayout with two edit fields, two
 * clear images and two text views. inflate builds the layout and passes it to bind. bind checks
 * six ids in a fixed order and either returns a fully populated binding or throws with the name of
 * the first missing view.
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

public final class LoginEmployeeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etId;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivIdClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPasswordView;

  private LoginEmployeeViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etId, @NonNull AppCompatEditText etPassword,
      @NonNull ImageView ivIdClear, @NonNull ImageView ivPasswordClear, @NonNull TextView tvError,
      @NonNull TextView tvPasswordView) {
    this.rootView = rootView;
    this.etId = etId;
    this.etPassword = etPassword;
    this.ivIdClear = ivIdClear;
    this.ivPasswordClear = ivPasswordClear;
    this.tvError = tvError;
    this.tvPasswordView = tvPasswordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmployeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmployeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here; attaching is done separately below, so the layout's own root is
    // what gets bound.
    View root = inflater.inflate(R.layout.login_employee_view, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmployeeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, with id left set to the view that
    // was missing.
    missingId: {
      id = R.id.etId;
      AppCompatEditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivIdClear;
      ImageView ivIdClear = rootView.findViewById(id);
      if (ivIdClear == null) {
        break missingId;
      }

      id = R.id.ivPasswordClear;
      ImageView ivPasswordClear = rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPasswordView;
      TextView tvPasswordView = rootView.findViewById(id);
      if (tvPasswordView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a different root type
      // fails here with ClassCastException.
      return new LoginEmployeeViewBinding((LinearLayout) rootView, etId, etPassword, ivIdClear,
          ivPasswordClear, tvError, tvPasswordView);
    }
    // For example, if etId is found but etPassword is not, id was set to R.id.etPassword before
    // the break, so the message names etPassword and not etId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
