/*
 * Gives typed access to the restriction_activity layout. bind resolves thirteen children under a
 * RelativeLayout root: a button, a ConstraintLayout, three ImageViews, a LinearLayout, a
 * RelativeLayout and six TextViews. The inflate overloads build that tree before calling bind.
 * Each view found is stored in a final field for the caller, and the first child that cannot be
 * found stops binding with a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class RestrictionActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton upgradeButton;

  @NonNull
  public final ConstraintLayout upgradeToZoomLayout;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView restrictionImage;

  @NonNull
  public final LinearLayout projectIntroduceBannerLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView restrictionText;

  @NonNull
  public final TextView restrictionDescriptionText;

  @NonNull
  public final TextView upgradeText;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private RestrictionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton upgradeButton, @NonNull ConstraintLayout upgradeToZoomLayout,
      @NonNull ImageView cancelImage, @NonNull ImageView logoImage,
      @NonNull ImageView restrictionImage, @NonNull LinearLayout projectIntroduceBannerLayout,
      @NonNull RelativeLayout backLayout, @NonNull TextView bannerText,
      @NonNull TextView descriptionText, @NonNull TextView helpText,
      @NonNull TextView restrictionText, @NonNull TextView restrictionDescriptionText,
      @NonNull TextView upgradeText) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.upgradeToZoomLayout = upgradeToZoomLayout;
    this.cancelImage = cancelImage;
    this.logoImage = logoImage;
    this.restrictionImage = restrictionImage;
    this.projectIntroduceBannerLayout = projectIntroduceBannerLayout;
    this.backLayout = backLayout;
    this.bannerText = bannerText;
    this.descriptionText = descriptionText;
    this.helpText = helpText;
    this.restrictionText = restrictionText;
    this.restrictionDescriptionText = restrictionDescriptionText;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and attaching off, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // the parent, and the cast in bind relies on that.
    View root = inflater.inflate(R.layout.restriction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in the order below, with id tracking each one; the first null breaks
    // out to the throw.
    missingId: {
      id = R.id.btn_upgrade;
      AppCompatButton upgradeButton = (AppCompatButton) rootView.findViewById(id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.cl_upgradeToZoom;
      ConstraintLayout upgradeToZoomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (upgradeToZoomLayout == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelImage = (ImageView) rootView.findViewById(id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = (ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivRestricion;
      ImageView restrictionImage = (ImageView) rootView.findViewById(id);
      if (restrictionImage == null) {
        break missingId;
      }

      // Order matters only for error reporting: if both this banner layout and rlBack are absent,
      // only ll_ProjectIntroduceBanner2 is named.
      id = R.id.ll_ProjectIntroduceBanner2;
      LinearLayout projectIntroduceBannerLayout = (LinearLayout) rootView.findViewById(id);
      if (projectIntroduceBannerLayout == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout backLayout = (RelativeLayout) rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.tv_bannerText;
      TextView bannerText = (TextView) rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView helpText = (TextView) rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tvRestriction;
      TextView restrictionText = (TextView) rootView.findViewById(id);
      if (restrictionText == null) {
        break missingId;
      }

      id = R.id.tvRestrictionDescription;
      TextView restrictionDescriptionText = (TextView) rootView.findViewById(id);
      if (restrictionDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView upgradeText = (TextView) rootView.findViewById(id);
      if (upgradeText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so any other root type fails here even after all
      // lookups succeed.
      return new RestrictionActivityBinding((RelativeLayout) rootView, upgradeButton,
          upgradeToZoomLayout, cancelImage, logoImage, restrictionImage,
          projectIntroduceBannerLayout, backLayout, bannerText, descriptionText, helpText,
          restrictionText, restrictionDescriptionText, upgradeText);
    }
    // getResourceName gives the package-qualified name of the failed id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
