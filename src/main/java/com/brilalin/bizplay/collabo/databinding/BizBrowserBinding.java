/*
 * Gives typed access to the title bar, WebView, progress and loading views, and bottom navigation
 * bar of the biz_browser layout. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up eighteen children by id in a fixed order and uses the root itself as main.
 * The first child that cannot be found ends the lookups and raises an exception naming that
 * child's id. All fields are final and set once in the private constructor, so the binding always
 * refers to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class BizBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llBottomeWebBar;

  /**
   * Refers to the same object as getRoot's rootView; bind takes it from the root directly rather
   * than finding it by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlLoadingViewer;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Declared as a plain View, so callers must cast before using any widget-specific methods.
   */
  @NonNull
  public final View titlebarShadow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout windowMiddleLinearLayout;

  private BizBrowserBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivDownload,
      @NonNull ImageView ivHome, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llBottomeWebBar,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlLoadingViewer, @NonNull RelativeLayout rlTitleBar,
      @NonNull View titlebarShadow, @NonNull TextView tvTitle, @NonNull WebView webview,
      @NonNull LinearLayout windowMiddleLinearLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivHome = ivHome;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivRefresh = ivRefresh;
    this.llBottomeWebBar = llBottomeWebBar;
    this.main = main;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlDownload = rlDownload;
    this.rlLoadingViewer = rlLoadingViewer;
    this.rlTitleBar = rlTitleBar;
    this.titlebarShadow = titlebarShadow;
    this.tvTitle = tvTitle;
    this.webview = webview;
    this.windowMiddleLinearLayout = windowMiddleLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Still passes the parent so the root gets layout params from it, but never attaches here.
    // Attaching here would make inflate return the parent, and bind would search from the wrong
    // view.
    View root = inflater.inflate(R.layout.biz_browser, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizBrowserBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // The labeled block gives every lookup one exit to the shared error path below, with id
    // holding the id that failed.
    missingId: {
      // The lookup uses the layout id btn_Close, which is spelled differently from the field;
      // renaming the id in the layout means changing this constant as well.
      id = R.id.btn_Close;
      AppCompatButton btnClose = (AppCompatButton) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = (ImageView) rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llBottomeWebBar;
      LinearLayout llBottomeWebBar = (LinearLayout) rootView.findViewById(id);
      if (llBottomeWebBar == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because the root serves as main; the only way this step
      // can fail is a ClassCastException when the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlDownload;
      RelativeLayout rlDownload = (RelativeLayout) rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      // As with titlebar_shadow below, the layout id uses underscores while the field is camel
      // case.
      id = R.id.rl_loading_viewer;
      RelativeLayout rlLoadingViewer = (RelativeLayout) rootView.findViewById(id);
      if (rlLoadingViewer == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.titlebar_shadow;
      View titlebarShadow = rootView.findViewById(id);
      if (titlebarShadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // If the layout holds a different view type under this id, the cast throws
      // ClassCastException rather than reaching the missing-view error.
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.windowMiddleLinearLayout;
      LinearLayout windowMiddleLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (windowMiddleLinearLayout == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the private root and once as main, so
      // getRoot() and main return the same view.
      return new BizBrowserBinding((RelativeLayout) rootView, btnClose, ivBack, ivClose, ivDownload,
          ivHome, ivNext, ivPrev, ivRefresh, llBottomeWebBar, main, progressBar, rlBack, rlDownload,
          rlLoadingViewer, rlTitleBar, titlebarShadow, tvTitle, webview, windowMiddleLinearLayout);
    }
    // Only the first absent view in lookup order is reported. For example, with both ivHome and
    // webview absent, the lookups stop at ivHome and the message names only ivHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
