/*
 * Typed view references for one chat-invite list row from the chatting_invite_item layout. inflate
 * creates the row and hands it to bind, which looks up each child by id and fails fast, naming the
 * first id that is absent. The root must be a LinearLayout and is exposed both as getRoot() and as
 * rootLayout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChattingInviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final LinearLayout companyInfo;

  /**
   * This is the same object as rootView, cast in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView dvsnName;

  @NonNull
  public final TextView jbclName;

  @NonNull
  public final TextView name;

  private ChattingInviteItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView userPhoto, @NonNull LinearLayout companyInfo,
      @NonNull LinearLayout rootLayout, @NonNull TextView companyName, @NonNull TextView divider,
      @NonNull TextView dvsnName, @NonNull TextView jbclName, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.userPhoto = userPhoto;
    this.companyInfo = companyInfo;
    this.rootLayout = rootLayout;
    this.companyName = companyName;
    this.divider = divider;
    this.dvsnName = dvsnName;
    this.jbclName = jbclName;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chatting_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingInviteItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first one that returns null breaks out with id still holding
    // the failing id. Only that first missing view is reported, even if later ones are absent too.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_UserPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.ll_CompanyInfo;
      LinearLayout companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_CompanyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_Divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_DvsnName;
      TextView dvsnName = rootView.findViewById(id);
      if (dvsnName == null) {
        break missingId;
      }

      id = R.id.tv_JbclName;
      TextView jbclName = rootView.findViewById(id);
      if (jbclName == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ChattingInviteItemBinding((LinearLayout) rootView, checkBox, userPhoto,
          companyInfo, rootLayout, companyName, divider, dvsnName, jbclName, name);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
