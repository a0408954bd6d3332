/*
 * View binding for the sign-up completion screen, covering a welcome image, a description area and
 * three text views. inflate inflates the layout unattached, optionally adds it to a parent, and
 * calls bind. bind looks each child up by id and throws a NullPointerException naming the first
 * one not found. The root LinearLayout is exposed twice, as getRoot and as rootContainer.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class SignCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final RelativeLayout rlDescription;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private SignCompleteActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWelcome,
      @NonNull RelativeLayout rlDescription, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
    this.rlDescription = rlDescription;
    this.rootContainer = rootContainer;
    this.tvDescription = tvDescription;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.sign_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignCompleteActivityBinding bind(@NonNull View rootView) {
    // This holds the id being checked, so the error path can name the absent view.
    int id;
    missingId: {
      id = R.id.ivWelcome;
      ImageView ivWelcome = (ImageView) rootView.findViewById(id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      RelativeLayout rlDescription = (RelativeLayout) rootView.findViewById(id);
      if (rlDescription == null) {
        break missingId;
      }

      // There is no lookup here: the root is reused, so this entry can never be the absent one.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new SignCompleteActivityBinding((LinearLayout) rootView, ivWelcome, rlDescription,
          rootContainer, tvDescription, tvStart, tvTitle);
    }
    // Only the first absent id is reported, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
