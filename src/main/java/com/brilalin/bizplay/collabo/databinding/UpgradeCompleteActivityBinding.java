/*
 * Holds direct references to the views of the upgrade_complete_activity layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from that layout and pass its root to bind,
 * which performs every lookup and alone calls the private constructor. bind either returns a
 * holder with all twelve fields set or throws a NullPointerException naming the first id it could
 * not find.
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

public final class UpgradeCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final RelativeLayout teamUrlLayout;

  /**
   * Public alias of the root view, filled from the same cast as rootLayout rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout urlLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionText2;

  @NonNull
  public final TextView shareUrlText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  private UpgradeCompleteActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView welcomeImage, @NonNull RelativeLayout descriptionLayout,
      @NonNull RelativeLayout teamUrlLayout, @NonNull LinearLayout rootContainer,
      @NonNull RelativeLayout urlLayout, @NonNull TextView descriptionText,
      @NonNull TextView descriptionText2, @NonNull TextView shareUrlText,
      @NonNull TextView startText, @NonNull TextView titleText, @NonNull TextView urlText) {
    this.rootLayout = rootLayout;
    this.welcomeImage = welcomeImage;
    this.descriptionLayout = descriptionLayout;
    this.teamUrlLayout = teamUrlLayout;
    this.rootContainer = rootContainer;
    this.urlLayout = urlLayout;
    this.descriptionText = descriptionText;
    this.descriptionText2 = descriptionText2;
    this.shareUrlText = shareUrlText;
    this.startText = startText;
    this.titleText = titleText;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UpgradeCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.upgrade_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeCompleteActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id holding the failed id; lookups run top to bottom, so with
    // several missing views only the first is named.
    missingId: {
      id = R.id.ivWelcome;
      ImageView welcomeImage = rootView.findViewById(id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      RelativeLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.rlTeamUrl;
      RelativeLayout teamUrlLayout = rootView.findViewById(id);
      if (teamUrlLayout == null) {
        break missingId;
      }

      // Cannot be missing because it is the root itself; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rlUrl;
      RelativeLayout urlLayout = rootView.findViewById(id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView descriptionText2 = rootView.findViewById(id);
      if (descriptionText2 == null) {
        break missingId;
      }

      id = R.id.tvShareUrl;
      TextView shareUrlText = rootView.findViewById(id);
      if (shareUrlText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView startText = rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      // Resource ids are shared across layouts, and UpgradeActivityBinding looks up the same id;
      // this lookup only searches this root's subtree.
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      return new UpgradeCompleteActivityBinding((LinearLayout) rootView, welcomeImage,
          descriptionLayout, teamUrlLayout, rootContainer, urlLayout, descriptionText, descriptionText2,
          shareUrlText, startText, titleText, urlText);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
