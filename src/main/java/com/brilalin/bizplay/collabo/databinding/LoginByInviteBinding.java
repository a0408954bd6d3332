/*
 * Wraps the login_by_invite layout, whose FrameLayout root holds a start button, two images and
 * three project text views. Both inflate overloads end in bind. bind looks each view up by id and
 * throws with the name of the first one it cannot find, so a returned binding always has every
 * field set.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class LoginByInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDoStart;

  /**
   * Refers to the root view itself rather than a child found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView projectUserImage;

  @NonNull
  public final TextView projectInfoText;

  @NonNull
  public final TextView projectTitleText;

  @NonNull
  public final TextView projectUserNameText;

  private LoginByInviteBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnDoStart,
      @NonNull FrameLayout layout, @NonNull ImageView logoImage,
      @NonNull ImageView projectUserImage, @NonNull TextView projectInfoText,
      @NonNull TextView projectTitleText, @NonNull TextView projectUserNameText) {
    this.rootView = rootView;
    this.btnDoStart = btnDoStart;
    this.layout = layout;
    this.logoImage = logoImage;
    this.projectUserImage = projectUserImage;
    this.projectInfoText = projectInfoText;
    this.projectTitleText = projectTitleText;
    this.projectUserNameText = projectUserNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginByInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginByInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the layout's own root is returned, while the parent, if
    // given, still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_by_invite, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginByInviteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and falls to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btn_DoStart;
      AppCompatButton btnDoStart = rootView.findViewById(id);
      if (btnDoStart == null) {
        break missingId;
      }

      // Casts the root itself and throws ClassCastException if it is not a FrameLayout. Because
      // this comes after the button check, a missing button is reported first.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.ivLogo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_projectUserImg;
      ImageView projectUserImage = rootView.findViewById(id);
      if (projectUserImage == null) {
        break missingId;
      }

      id = R.id.tv_projectInfo;
      TextView projectInfoText = rootView.findViewById(id);
      if (projectInfoText == null) {
        break missingId;
      }

      id = R.id.tv_projectTitle;
      TextView projectTitleText = rootView.findViewById(id);
      if (projectTitleText == null) {
        break missingId;
      }

      id = R.id.tv_projectUserName;
      TextView projectUserNameText = rootView.findViewById(id);
      if (projectUserNameText == null) {
        break missingId;
      }

      return new LoginByInviteBinding((FrameLayout) rootView, btnDoStart, layout, logoImage,
          projectUserImage, projectInfoText, projectTitleText, projectUserNameText);
    }
    // Turns the failing id into its resource name. For example, if the logo image is absent, id
    // was last set to R.id.ivLogo, so the message names ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
