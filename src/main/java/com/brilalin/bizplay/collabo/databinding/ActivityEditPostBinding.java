/*
 * Binds the activity_edit_post layout through view binding. inflate creates the view tree, and
 * bind looks up each required view by id and passes them all to the private constructor, which
 * stores them in final public fields. The lookups run inside a labeled block: the first view not
 * found breaks out with its id still held in id, and the code after the block turns that id into a
 * resource name and throws NullPointerException. The returned object holds no further state, and
 * getRoot returns the same FrameLayout that rootLayout references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Final, and built only by bind, so every instance holds all of its views non-null.
 */
public final class ActivityEditPostBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachFrame;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final TextView attachBadge;

  @NonNull
  public final FrameLayout boldFrame;

  @NonNull
  public final ImageView boldIcon;

  @NonNull
  public final LinearLayout bottomButtonFrame;

  @NonNull
  public final LinearLayout bottomMarkUpButton;

  @NonNull
  public final LinearLayout bottomNormalButton;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentsGroup;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FrameLayout galleryFrame;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final TextView galleryBadge;

  @NonNull
  public final FrameLayout italicFrame;

  @NonNull
  public final ImageView italicIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapBadge;

  @NonNull
  public final FrameLayout markUpFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by containerSearchPlace, the first id bind checks.
   */
  @NonNull
  public final FrameLayout searchPlaceContainer;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final FrameLayout strikeFrame;

  @NonNull
  public final ImageView strikeIcon;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Not found by id: bind casts rootView itself, so this field and getRoot() refer to the same
   * view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout textMarkUpFrame;

  @NonNull
  public final FrameLayout textMarkUpCancelFrame;

  @NonNull
  public final FrameLayout underLineFrame;

  @NonNull
  public final ImageView underLineIcon;

  @NonNull
  public final TextView uploadText;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   * Parameters are positional and many share a type, so their order must match the call at the end
   * of bind.
   */
  private ActivityEditPostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout searchPlaceContainer, @NonNull FrameLayout attachFrame,
      @NonNull FrameLayout boldFrame, @NonNull FrameLayout cameraFrame,
      @NonNull FrameLayout galleryFrame, @NonNull FrameLayout italicFrame,
      @NonNull FrameLayout mapFrame, @NonNull FrameLayout markUpFrame,
      @NonNull FrameLayout strikeFrame, @NonNull FrameLayout textMarkUpFrame,
      @NonNull FrameLayout textMarkUpCancelFrame, @NonNull FrameLayout underLineFrame,
      @NonNull ImageView attachIcon, @NonNull ImageView backIcon, @NonNull ImageView boldIcon,
      @NonNull ImageView cameraIcon, @NonNull ImageView galleryIcon, @NonNull ImageView italicIcon,
      @NonNull ImageView lineIcon, @NonNull ImageView mapIcon, @NonNull ImageView strikeIcon,
      @NonNull ImageView underLineIcon, @NonNull LinearLayout bottomButtonFrame,
      @NonNull LinearLayout bottomMarkUpButton, @NonNull LinearLayout bottomNormalButton,
      @NonNull LinearLayout contentsGroup, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout backLayout, @NonNull RelativeLayout saveLayout,
      @NonNull RelativeLayout titleBarLayout, @NonNull FrameLayout rootLayout,
      @NonNull TextView attachBadge, @NonNull TextView galleryBadge, @NonNull TextView mapBadge,
      @NonNull TextView titleText, @NonNull TextView uploadText) {
    // Stores references only. Lookup and null checks have already happened in bind.
    this.rootView = rootView;
    this.searchPlaceContainer = searchPlaceContainer;
    this.attachFrame = attachFrame;
    this.boldFrame = boldFrame;
    this.cameraFrame = cameraFrame;
    this.galleryFrame = galleryFrame;
    this.italicFrame = italicFrame;
    this.mapFrame = mapFrame;
    this.markUpFrame = markUpFrame;
    this.strikeFrame = strikeFrame;
    this.textMarkUpFrame = textMarkUpFrame;
    this.textMarkUpCancelFrame = textMarkUpCancelFrame;
    this.underLineFrame = underLineFrame;
    this.attachIcon = attachIcon;
    this.backIcon = backIcon;
    this.boldIcon = boldIcon;
    this.cameraIcon = cameraIcon;
    this.galleryIcon = galleryIcon;
    this.italicIcon = italicIcon;
    this.lineIcon = lineIcon;
    this.mapIcon = mapIcon;
    this.strikeIcon = strikeIcon;
    this.underLineIcon = underLineIcon;
    this.bottomButtonFrame = bottomButtonFrame;
    this.bottomMarkUpButton = bottomMarkUpButton;
    this.bottomNormalButton = bottomNormalButton;
    this.contentsGroup = contentsGroup;
    this.recyclerView = recyclerView;
    this.backLayout = backLayout;
    this.saveLayout = saveLayout;
    this.titleBarLayout = titleBarLayout;
    this.rootLayout = rootLayout;
    this.attachBadge = attachBadge;
    this.galleryBadge = galleryBadge;
    this.mapBadge = mapBadge;
    this.titleText = titleText;
    this.uploadText = uploadText;
  }

  /**
   * Returns the narrower FrameLayout type instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the new tree is not added to any view.
   */
  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // instead of parent, while parent still supplies layout params. Attaching is done by hand
    // below, so bind always receives the real root.
    View root = inflater.inflate(R.layout.activity_edit_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root after any addView. A layout missing a required id therefore
    // throws NullPointerException here even though the tree may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPostBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view for the
    // error message.
    int id;
    // Labeled block used as a forward jump: break missingId skips the remaining lookups and the
    // return, landing on the error path after the block.
    missingId: {
      id = R.id.containerSearchPlace;
      // The cast is checked at runtime: a view with this id but a different class throws
      // ClassCastException here instead of the missing-view error.
      FrameLayout searchPlaceContainer = (FrameLayout) rootView.findViewById(id);
      if (searchPlaceContainer == null) {
        break missingId;
      }

      id = R.id.fl_Attach;
      FrameLayout attachFrame = (FrameLayout) rootView.findViewById(id);
      if (attachFrame == null) {
        break missingId;
      }

      id = R.id.fl_Bold;
      FrameLayout boldFrame = (FrameLayout) rootView.findViewById(id);
      if (boldFrame == null) {
        break missingId;
      }

      id = R.id.fl_Camera;
      FrameLayout cameraFrame = (FrameLayout) rootView.findViewById(id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.fl_Gallery;
      FrameLayout galleryFrame = (FrameLayout) rootView.findViewById(id);
      if (galleryFrame == null) {
        break missingId;
      }

      id = R.id.fl_Italic;
      FrameLayout italicFrame = (FrameLayout) rootView.findViewById(id);
      if (italicFrame == null) {
        break missingId;
      }

      id = R.id.fl_Map;
      FrameLayout mapFrame = (FrameLayout) rootView.findViewById(id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.fl_MarkUpFrame;
      FrameLayout markUpFrame = (FrameLayout) rootView.findViewById(id);
      if (markUpFrame == null) {
        break missingId;
      }

      id = R.id.fl_Strike;
      FrameLayout strikeFrame = (FrameLayout) rootView.findViewById(id);
      if (strikeFrame == null) {
        break missingId;
      }

      id = R.id.fl_TextMarkUp;
      FrameLayout textMarkUpFrame = (FrameLayout) rootView.findViewById(id);
      if (textMarkUpFrame == null) {
        break missingId;
      }

      id = R.id.fl_TextMarkUpCancel;
      FrameLayout textMarkUpCancelFrame = (FrameLayout) rootView.findViewById(id);
      if (textMarkUpCancelFrame == null) {
        break missingId;
      }

      id = R.id.fl_UnderLine;
      FrameLayout underLineFrame = (FrameLayout) rootView.findViewById(id);
      if (underLineFrame == null) {
        break missingId;
      }

      id = R.id.iv_Attach;
      ImageView attachIcon = (ImageView) rootView.findViewById(id);
      if (attachIcon == null) {
        break missingId;
      }

      id = R.id.iv_Back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_Bold;
      ImageView boldIcon = (ImageView) rootView.findViewById(id);
      if (boldIcon == null) {
        break missingId;
      }

      id = R.id.iv_Camera;
      ImageView cameraIcon = (ImageView) rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_Gallery;
      ImageView galleryIcon = (ImageView) rootView.findViewById(id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.iv_Italic;
      ImageView italicIcon = (ImageView) rootView.findViewById(id);
      if (italicIcon == null) {
        break missingId;
      }

      id = R.id.iv_Line;
      ImageView lineIcon = (ImageView) rootView.findViewById(id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.iv_Map;
      ImageView mapIcon = (ImageView) rootView.findViewById(id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.iv_Strike;
      ImageView strikeIcon = (ImageView) rootView.findViewById(id);
      if (strikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_UnderLine;
      ImageView underLineIcon = (ImageView) rootView.findViewById(id);
      if (underLineIcon == null) {
        break missingId;
      }

      id = R.id.ll_BottomButtonFrame;
      LinearLayout bottomButtonFrame = (LinearLayout) rootView.findViewById(id);
      if (bottomButtonFrame == null) {
        break missingId;
      }

      id = R.id.ll_BottomMarkUpButton;
      LinearLayout bottomMarkUpButton = (LinearLayout) rootView.findViewById(id);
      if (bottomMarkUpButton == null) {
        break missingId;
      }

      id = R.id.ll_BottomNomarlButton;
      LinearLayout bottomNormalButton = (LinearLayout) rootView.findViewById(id);
      if (bottomNormalButton == null) {
        break missingId;
      }

      id = R.id.ll_contentsGroup;
      LinearLayout contentsGroup = (LinearLayout) rootView.findViewById(id);
      if (contentsGroup == null) {
        break missingId;
      }

      id = R.id.recycerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout backLayout = (RelativeLayout) rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_Save;
      RelativeLayout saveLayout = (RelativeLayout) rootView.findViewById(id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout titleBarLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, and id is not changed for it. A root
      // that is not a FrameLayout therefore fails with ClassCastException here, and only if every
      // earlier lookup succeeded.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Lookups resume after the root cast. id is set again before each one, so a missing badge or
      // text view is still reported by its own id.
      id = R.id.tv_AttachBadge;
      TextView attachBadge = (TextView) rootView.findViewById(id);
      if (attachBadge == null) {
        break missingId;
      }

      id = R.id.tv_GalleryBadge;
      TextView galleryBadge = (TextView) rootView.findViewById(id);
      if (galleryBadge == null) {
        break missingId;
      }

      id = R.id.tv_MapBadge;
      TextView mapBadge = (TextView) rootView.findViewById(id);
      if (mapBadge == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_Upload;
      TextView uploadText = (TextView) rootView.findViewById(id);
      if (uploadText == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. rootView is cast again for the rootView field,
      // giving the same object as rootLayout.
      return new ActivityEditPostBinding((FrameLayout) rootView, searchPlaceContainer, attachFrame,
          boldFrame, cameraFrame, galleryFrame, italicFrame, mapFrame, markUpFrame, strikeFrame,
          textMarkUpFrame, textMarkUpCancelFrame, underLineFrame, attachIcon, backIcon, boldIcon,
          cameraIcon, galleryIcon, italicIcon, lineIcon, mapIcon, strikeIcon, underLineIcon,
          bottomButtonFrame, bottomMarkUpButton, bottomNormalButton, contentsGroup, recyclerView,
          backLayout, saveLayout, titleBarLayout, rootLayout, attachBadge, galleryBadge, mapBadge,
          titleText, uploadText);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name, so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a binding; no partially filled instance is ever
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
