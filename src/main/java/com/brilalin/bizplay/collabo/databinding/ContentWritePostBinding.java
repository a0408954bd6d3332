/*
 * Wraps the views of the content_write_post layout so callers reach them through typed fields
 * instead of repeated findViewById calls. Each inflate overload builds the view tree and passes it
 * to bind. bind looks up every required child by id, throws a NullPointerException naming the
 * first one it cannot find, and otherwise hands all of them to the private constructor. The root
 * must itself be a LinearLayout; it is stored both as the private root returned by getRoot and as
 * the public rootContainer field.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.linkedin.android.spyglass.ui.wrappers.PostEditorView;
import com.brilalin.bizplay.collabo.R;

public final class ContentWritePostBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object as rootContainer; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final PostEditorView editor;

  @NonNull
  public final FrameLayout flAt;

  @NonNull
  public final FrameLayout flAttach;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flGallery;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llBottomNomarlButton;

  @NonNull
  public final LinearLayout llContentsGroup;

  @NonNull
  public final LinearLayout llDropLinkPreview;

  /**
   * Bound as a RelativeLayout despite its prefix, so the layout's ll_TitleBar element must be a
   * RelativeLayout or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSave;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvAttachBadge;

  /**
   * Bound as an ImageView, so the layout's tv_Cancel element must be an ImageView or subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvGalleryBadge;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored as given with
   * no checks of their own.
   */
  private ContentWritePostBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentScrollView, @NonNull PostEditorView editor,
      @NonNull FrameLayout flAt, @NonNull FrameLayout flAttach, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flGallery, @NonNull ImageView ivAt, @NonNull ImageView ivAttach,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallery, @NonNull ImageView ivLine,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llBottomNomarlButton,
      @NonNull LinearLayout llContentsGroup, @NonNull LinearLayout llDropLinkPreview,
      @NonNull RelativeLayout llTitleBar, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSave, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvAttachBadge, @NonNull ImageView tvCancel, @NonNull TextView tvGalleryBadge,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.editor = editor;
    this.flAt = flAt;
    this.flAttach = flAttach;
    this.flCamera = flCamera;
    this.flGallery = flGallery;
    this.ivAt = ivAt;
    this.ivAttach = ivAttach;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.ivLine = ivLine;
    this.llBottomButton = llBottomButton;
    this.llBottomNomarlButton = llBottomNomarlButton;
    this.llContentsGroup = llContentsGroup;
    this.llDropLinkPreview = llDropLinkPreview;
    this.llTitleBar = llTitleBar;
    this.rlBack = rlBack;
    this.rlSave = rlSave;
    this.rootContainer = rootContainer;
    this.tvAttachBadge = tvAttachBadge;
    this.tvCancel = tvCancel;
    this.tvGalleryBadge = tvGalleryBadge;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWritePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWritePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the new root rather than the
    // parent; attaching is done below by addView, while passing parent still lets the inflater
    // build layout params for it.
    View root = inflater.inflate(R.layout.content_write_post, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // findViewById searches only root and its descendants, so attaching first does not change what
    // bind finds.
    return bind(root);
  }

  /**
   * Each lookup assigns id before calling findViewById, so when a check breaks out, id still holds
   * the id that came back null. For example, if the layout lacks R.id.editor, the scroll view
   * lookup passes, id becomes R.id.editor, the null check breaks, and the exception message ends
   * with that id's resource name.
   */
  @NonNull
  public static ContentWritePostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentScrollView;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view error; the same holds for every lookup below.
      ScrollView contentScrollView = (ScrollView) rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.editor;
      PostEditorView editor = (PostEditorView) rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.fl_At;
      FrameLayout flAt = (FrameLayout) rootView.findViewById(id);
      if (flAt == null) {
        break missingId;
      }

      id = R.id.fl_Attach;
      FrameLayout flAttach = (FrameLayout) rootView.findViewById(id);
      if (flAttach == null) {
        break missingId;
      }

      id = R.id.fl_Camera;
      FrameLayout flCamera = (FrameLayout) rootView.findViewById(id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_Gallery;
      FrameLayout flGallery = (FrameLayout) rootView.findViewById(id);
      if (flGallery == null) {
        break missingId;
      }

      id = R.id.iv_At;
      ImageView ivAt = (ImageView) rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_Attach;
      ImageView ivAttach = (ImageView) rootView.findViewById(id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_Camera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_Gallery;
      ImageView ivGallery = (ImageView) rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_Line;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_BottomButton;
      LinearLayout llBottomButton = (LinearLayout) rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_BottomNomarlButton;
      LinearLayout llBottomNomarlButton = (LinearLayout) rootView.findViewById(id);
      if (llBottomNomarlButton == null) {
        break missingId;
      }

      id = R.id.ll_contentsGroup;
      LinearLayout llContentsGroup = (LinearLayout) rootView.findViewById(id);
      if (llContentsGroup == null) {
        break missingId;
      }

      id = R.id.ll_DropLinkPreview;
      LinearLayout llDropLinkPreview = (LinearLayout) rootView.findViewById(id);
      if (llDropLinkPreview == null) {
        break missingId;
      }

      id = R.id.ll_TitleBar;
      RelativeLayout llTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_Save;
      RelativeLayout rlSave = (RelativeLayout) rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so bind requires rootView itself to be a
      // LinearLayout; any other root type fails here with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_AttachBadge;
      TextView tvAttachBadge = (TextView) rootView.findViewById(id);
      if (tvAttachBadge == null) {
        break missingId;
      }

      id = R.id.tv_Cancel;
      ImageView tvCancel = (ImageView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_GalleryBadge;
      TextView tvGalleryBadge = (TextView) rootView.findViewById(id);
      if (tvGalleryBadge == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups found views; the root is cast again for the private field,
      // giving the same object as rootContainer.
      return new ContentWritePostBinding((LinearLayout) rootView, contentScrollView, editor, flAt,
          flAttach, flCamera, flGallery, ivAt, ivAttach, ivCamera, ivGallery, ivLine,
          llBottomButton, llBottomNomarlButton, llContentsGroup, llDropLinkPreview, llTitleBar,
          rlBack, rlSave, rootContainer, tvAttachBadge, tvCancel, tvGalleryBadge, tvSave, tvTitle);
    }
    // getResourceName returns the id in package:type/entry form, so the message points at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
