/*
 * Wraps the email invite row layout in a view binding. inflate builds the view tree, and bind
 * looks up the three child views by id and keeps them in final fields next to the root. A view
 * that cannot be found aborts bind with a NullPointerException naming its id, so a returned
 * binding has every field filled.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class EmailInviteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivEmailClear;

  private EmailInviteItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull EditText etEmail, @NonNull ImageView ivEmailClear) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etEmail = etEmail;
    this.ivEmailClear = ivEmailClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so the returned View is always the
    // layout root that bind expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.email_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailInviteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it checks the result, so a break leaves id at the first view not
    // found. For example, if etEmail is absent, id holds R.id.etEmail and ivEmailClear is never
    // searched.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivEmailClear;
      ImageView ivEmailClear = rootView.findViewById(id);
      if (ivEmailClear == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new EmailInviteItemBinding((RelativeLayout) rootView, bottomLine, etEmail,
          ivEmailClear);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
