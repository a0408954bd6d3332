/*
 * Binds the web browser screen layout: a LinearLayout root holding a WebView, a title, two
 * progress indicators, and navigation and share images with their containers. Each of these is
 * exposed as a typed final field. The inflate overloads inflate R.layout.webbrowser and hand the
 * root to bind. bind looks up all eighteen views in a fixed order and builds the binding only if
 * every one is found. The first absent view stops the scan and raises an exception naming its
 * resource.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public final class WebbrowserBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; it is the whole inflated layout, not one of
   * the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.btnBackLink; unlike the other btn ids, it is a RelativeLayout rather than an
   * ImageView.
   */
  @NonNull
  public final RelativeLayout backLinkButton;

  @NonNull
  public final ImageView closeLinkButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout webTextContainer;

  /**
   * Found by R.id.progress1 and typed as CustomMaterialProgressBar; the plain ProgressBar field
   * comes from the separate R.id.progressBar.
   */
  @NonNull
  public final CustomMaterialProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout webviewContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webBrowser;

  @NonNull
  public final LinearLayout webNavigation;

  /**
   * Found by R.id.windowMiddleLinearLayout but cast to RelativeLayout, so the view carrying that
   * id must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout windowMiddleLayout;

  private WebbrowserBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backLinkButton,
      @NonNull ImageView closeLinkButton, @NonNull ImageView shareButton,
      @NonNull ImageView backImage, @NonNull ImageView closeImage, @NonNull ImageView homeImage,
      @NonNull ImageView nextImage, @NonNull ImageView prevImage, @NonNull ImageView refreshImage,
      @NonNull ImageView shareImage, @NonNull LinearLayout webTextContainer,
      @NonNull CustomMaterialProgressBar progress, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout webviewContainer, @NonNull TextView titleText,
      @NonNull WebView webBrowser, @NonNull LinearLayout webNavigation,
      @NonNull RelativeLayout windowMiddleLayout) {
    this.rootView = rootView;
    this.backLinkButton = backLinkButton;
    this.closeLinkButton = closeLinkButton;
    this.shareButton = shareButton;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.homeImage = homeImage;
    this.nextImage = nextImage;
    this.prevImage = prevImage;
    this.refreshImage = refreshImage;
    this.shareImage = shareImage;
    this.webTextContainer = webTextContainer;
    this.progress = progress;
    this.progressBar = progressBar;
    this.webviewContainer = webviewContainer;
    this.titleText = titleText;
    this.webBrowser = webBrowser;
    this.webNavigation = webNavigation;
    this.windowMiddleLayout = windowMiddleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebbrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. Attaching is done by
    // addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.webbrowser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any of the eighteen ids fails at inflation
    // time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static WebbrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView. id is reassigned before each lookup,
      // so after a break it holds the first id not found. For example, if ivHome is absent, id is
      // R.id.ivHome and the later lookups never run.
      RelativeLayout backLinkButton = (RelativeLayout) rootView.findViewById(id = R.id.btnBackLink);
      if (backLinkButton == null) {
        break missingId;
      }

      ImageView closeLinkButton = (ImageView) rootView.findViewById(id = R.id.btnCloseLink);
      if (closeLinkButton == null) {
        break missingId;
      }

      ImageView shareButton = (ImageView) rootView.findViewById(id = R.id.btnShare);
      if (shareButton == null) {
        break missingId;
      }

      ImageView backImage = (ImageView) rootView.findViewById(id = R.id.ivBack);
      if (backImage == null) {
        break missingId;
      }

      ImageView closeImage = (ImageView) rootView.findViewById(id = R.id.ivClose);
      if (closeImage == null) {
        break missingId;
      }

      ImageView homeImage = (ImageView) rootView.findViewById(id = R.id.ivHome);
      if (homeImage == null) {
        break missingId;
      }

      ImageView nextImage = (ImageView) rootView.findViewById(id = R.id.ivNext);
      if (nextImage == null) {
        break missingId;
      }

      ImageView prevImage = (ImageView) rootView.findViewById(id = R.id.ivPrev);
      if (prevImage == null) {
        break missingId;
      }

      ImageView refreshImage = (ImageView) rootView.findViewById(id = R.id.ivRefresh);
      if (refreshImage == null) {
        break missingId;
      }

      ImageView shareImage = (ImageView) rootView.findViewById(id = R.id.ivShare);
      if (shareImage == null) {
        break missingId;
      }

      LinearLayout webTextContainer = (LinearLayout) rootView.findViewById(id = R.id.layoutWebTextContainer);
      if (webTextContainer == null) {
        break missingId;
      }

      CustomMaterialProgressBar progress = (CustomMaterialProgressBar) rootView.findViewById(id = R.id.progress1);
      if (progress == null) {
        break missingId;
      }

      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      RelativeLayout webviewContainer = (RelativeLayout) rootView.findViewById(id = R.id.rl_webview);
      if (webviewContainer == null) {
        break missingId;
      }

      TextView titleText = (TextView) rootView.findViewById(id = R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      WebView webBrowser = (WebView) rootView.findViewById(id = R.id.webBrowser);
      if (webBrowser == null) {
        break missingId;
      }

      LinearLayout webNavigation = (LinearLayout) rootView.findViewById(id = R.id.webNavigation);
      if (webNavigation == null) {
        break missingId;
      }

      RelativeLayout windowMiddleLayout = (RelativeLayout) rootView.findViewById(id = R.id.windowMiddleLinearLayout);
      if (windowMiddleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view with a different root type throws
      // ClassCastException even when all eighteen children exist.
      return new WebbrowserBinding((LinearLayout) rootView, backLinkButton, closeLinkButton,
          shareButton, backImage, closeImage, homeImage, nextImage, prevImage, refreshImage,
          shareImage, webTextContainer, progress, progressBar, webviewContainer, titleText,
          webBrowser, webNavigation, windowMiddleLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
