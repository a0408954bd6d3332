/*
 * Gathers the eighteen required child views of the idcard_activity layout, rooted in a
 * RelativeLayout, into one immutable holder. The two inflate methods create the hierarchy and pass
 * its root to bind, and bind can also be called directly with a root inflated elsewhere. bind
 * looks up each id in turn and builds the holder only after all are found. The first missing id
 * ends the search and is named in a NullPointerException. Two fields are RoundedImageView from an
 * imported image library, so the views under those ids must be of that class or the assignment
 * fails with ClassCastException.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;

public final class IdcardActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This comes from R.id.flUser and is the first id that bind searches.
   */
  @NonNull
  public final FrameLayout userFrame;

  @NonNull
  public final RelativeLayout idCardContainer;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final RoundedImageView secondBrandImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView slideImage;

  /**
   * This comes from R.id.ivUser and is declared as RoundedImageView, so the view under that id
   * must be one.
   */
  @NonNull
  public final RoundedImageView userImage;

  /**
   * This is a separate view from barcodeImage, found under R.id.ivZoomBarcode. Both must exist for
   * bind to succeed.
   */
  @NonNull
  public final ImageView zoomBarcodeImage;

  /**
   * This comes from R.id.llNormal, and zoomLayout comes from R.id.llZoom. Both are required.
   */
  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout zoomLayout;

  /**
   * This comes from R.id.rlDefault.
   */
  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final RelativeLayout firstBrandLayout;

  @NonNull
  public final RelativeLayout secondBrandLayout;

  @NonNull
  public final RelativeLayout thirdBrandLayout;

  /**
   * This comes from R.id.tv_Cmnm, whose id uses an underscore, unlike the tvEmplCd and tvEmplNm
   * neighbours.
   */
  @NonNull
  public final TextView cmnmText;

  @NonNull
  public final TextView emplCdText;

  @NonNull
  public final TextView emplNmText;

  /**
   * This comes from R.id.tvZoomEmplCd, distinct from emplCdText. It is the last view searched.
   */
  @NonNull
  public final TextView zoomEmplCdText;

  /**
   * Parameters arrive in the same order as bind finds the views. Many share a type, so swapped
   * arguments would still compile but bind the wrong views.
   */
  private IdcardActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout userFrame,
      @NonNull RelativeLayout idCardContainer, @NonNull ImageView barcodeImage,
      @NonNull RoundedImageView secondBrandImage, @NonNull ImageView logoImage,
      @NonNull ImageView slideImage, @NonNull RoundedImageView userImage,
      @NonNull ImageView zoomBarcodeImage, @NonNull LinearLayout normalLayout,
      @NonNull LinearLayout zoomLayout, @NonNull RelativeLayout defaultLayout,
      @NonNull RelativeLayout firstBrandLayout, @NonNull RelativeLayout secondBrandLayout,
      @NonNull RelativeLayout thirdBrandLayout, @NonNull TextView cmnmText,
      @NonNull TextView emplCdText, @NonNull TextView emplNmText,
      @NonNull TextView zoomEmplCdText) {
    this.rootView = rootView;
    this.userFrame = userFrame;
    this.idCardContainer = idCardContainer;
    this.barcodeImage = barcodeImage;
    this.secondBrandImage = secondBrandImage;
    this.logoImage = logoImage;
    this.slideImage = slideImage;
    this.userImage = userImage;
    this.zoomBarcodeImage = zoomBarcodeImage;
    this.normalLayout = normalLayout;
    this.zoomLayout = zoomLayout;
    this.defaultLayout = defaultLayout;
    this.firstBrandLayout = firstBrandLayout;
    this.secondBrandLayout = secondBrandLayout;
    this.thirdBrandLayout = thirdBrandLayout;
    this.cmnmText = cmnmText;
    this.emplCdText = emplCdText;
    this.emplNmText = emplNmText;
    this.zoomEmplCdText = zoomEmplCdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdcardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which returns a detached root without
    // parent-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdcardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. The root is attached
    // to parent only by addView below.
    View root = inflater.inflate(R.layout.idcard_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdcardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so a break carries out the id that failed. For
    // example, with flUser present but idCardContainer and ivBarcode both absent, the message
    // names idCardContainer.
    missingId: {
      id = R.id.flUser;
      FrameLayout userFrame = rootView.findViewById(R.id.flUser);
      if (userFrame == null) {
        break missingId;
      }

      id = R.id.idCardContainer;
      RelativeLayout idCardContainer = rootView.findViewById(R.id.idCardContainer);
      if (idCardContainer == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView barcodeImage = rootView.findViewById(R.id.ivBarcode);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.ivJtbc;
      RoundedImageView secondBrandImage = rootView.findViewById(R.id.ivJtbc);
      if (secondBrandImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoImage = rootView.findViewById(R.id.ivLogo);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivSlide;
      ImageView slideImage = rootView.findViewById(R.id.ivSlide);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.ivUser;
      RoundedImageView userImage = rootView.findViewById(R.id.ivUser);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.ivZoomBarcode;
      ImageView zoomBarcodeImage = rootView.findViewById(R.id.ivZoomBarcode);
      if (zoomBarcodeImage == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout normalLayout = rootView.findViewById(R.id.llNormal);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.llZoom;
      LinearLayout zoomLayout = rootView.findViewById(R.id.llZoom);
      if (zoomLayout == null) {
        break missingId;
      }

      id = R.id.rlDefault;
      RelativeLayout defaultLayout = rootView.findViewById(R.id.rlDefault);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.rlJoins;
      RelativeLayout firstBrandLayout = rootView.findViewById(R.id.rlJoins);
      if (firstBrandLayout == null) {
        break missingId;
      }

      id = R.id.rlJtbc;
      RelativeLayout secondBrandLayout = rootView.findViewById(R.id.rlJtbc);
      if (secondBrandLayout == null) {
        break missingId;
      }

      id = R.id.rlMegabox;
      RelativeLayout thirdBrandLayout = rootView.findViewById(R.id.rlMegabox);
      if (thirdBrandLayout == null) {
        break missingId;
      }

      id = R.id.tv_Cmnm;
      TextView cmnmText = rootView.findViewById(R.id.tv_Cmnm);
      if (cmnmText == null) {
        break missingId;
      }

      id = R.id.tvEmplCd;
      TextView emplCdText = rootView.findViewById(R.id.tvEmplCd);
      if (emplCdText == null) {
        break missingId;
      }

      id = R.id.tvEmplNm;
      TextView emplNmText = rootView.findViewById(R.id.tvEmplNm);
      if (emplNmText == null) {
        break missingId;
      }

      id = R.id.tvZoomEmplCd;
      TextView zoomEmplCdText = rootView.findViewById(R.id.tvZoomEmplCd);
      if (zoomEmplCdText == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups returned views. The root is cast to
      // RelativeLayout last, so a root of the wrong class throws ClassCastException here.
      return new IdcardActivityBinding((RelativeLayout) rootView, userFrame, idCardContainer,
          barcodeImage, secondBrandImage, logoImage, slideImage, userImage, zoomBarcodeImage,
          normalLayout, zoomLayout, defaultLayout, firstBrandLayout, secondBrandLayout,
          thirdBrandLayout, cmnmText, emplCdText, emplNmText, zoomEmplCdText);
    }
    // getResourceName gives the full resource name for the message, and it throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
