/*
 * Gives typed, final references to the views of one board_item row: two images, a button
 * container, a name label and an underline. Both inflate overloads end in bind, which finds each
 * child by id and uses the root LinearLayout itself as llBoardItem. The first child that cannot be
 * found stops the lookups and raises a NullPointerException naming its id.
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

public final class BoardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBoardButton;

  @NonNull
  public final ImageView ivBoardImage;

  /**
   * Refers to the same view as the root returned by getRoot, not to a nested layout.
   */
  @NonNull
  public final LinearLayout llBoardItem;

  @NonNull
  public final RelativeLayout rlBoardButton;

  @NonNull
  public final TextView tvBoardName;

  @NonNull
  public final View vUnderLine;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private BoardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBoardButton,
      @NonNull ImageView ivBoardImage, @NonNull LinearLayout llBoardItem,
      @NonNull RelativeLayout rlBoardButton, @NonNull TextView tvBoardName,
      @NonNull View vUnderLine) {
    this.rootView = rootView;
    this.ivBoardButton = ivBoardButton;
    this.ivBoardImage = ivBoardImage;
    this.llBoardItem = llBoardItem;
    this.rlBoardButton = rlBoardButton;
    this.tvBoardName = tvBoardName;
    this.vUnderLine = vUnderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the value returned is the new root, which bind needs. The
    // parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.board_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardItemBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_BoardButton;
      ImageView ivBoardButton = (ImageView) rootView.findViewById(id);
      if (ivBoardButton == null) {
        break missingId;
      }

      id = R.id.iv_BoardImage;
      ImageView ivBoardImage = (ImageView) rootView.findViewById(id);
      if (ivBoardImage == null) {
        break missingId;
      }

      // Not looked up, so it can never trigger the error path; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout llBoardItem = (LinearLayout) rootView;

      id = R.id.rl_BoardButton;
      RelativeLayout rlBoardButton = (RelativeLayout) rootView.findViewById(id);
      if (rlBoardButton == null) {
        break missingId;
      }

      id = R.id.tv_BoardName;
      TextView tvBoardName = (TextView) rootView.findViewById(id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.v_UnderLine;
      // Kept as a plain View, since nothing here needs a more specific type.
      View vUnderLine = rootView.findViewById(id);
      if (vUnderLine == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llBoardItem, so both name one object.
      return new BoardItemBinding((LinearLayout) rootView, ivBoardButton, ivBoardImage, llBoardItem,
          rlBoardButton, tvBoardName, vUnderLine);
    }
    // The numeric id is turned into its resource name for the message, and only the first absent
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
