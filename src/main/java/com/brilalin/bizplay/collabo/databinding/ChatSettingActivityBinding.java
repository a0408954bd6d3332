/*
 * Binds the chat_setting_activity layout to twenty final fields: nine RelativeLayouts, seven
 * ImageViews, two TextViews, a ToggleButton and one plain View, under a RelativeLayout root.
 * Construction goes through bind, either directly or after inflate creates the view tree, and bind
 * checks all twenty IDs in the same order the fields are declared, throwing on the first absent
 * one. Because of that check, a caller holding an instance can use every field without null tests.
 * Several fields share a view type, so each must be matched to its ID rather than to its position.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChatSettingActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the object passed to bind after a cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatRoomTitle;

  @NonNull
  public final ImageView ivHorizontalLine1;

  @NonNull
  public final ImageView ivHorizontalLine2;

  @NonNull
  public final ImageView ivHorizontalLine3;

  @NonNull
  public final ImageView ivHorizontalLine4;

  @NonNull
  public final ImageView ivHorizontalLine5;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChatAlarm;

  @NonNull
  public final RelativeLayout rlChatExit;

  @NonNull
  public final RelativeLayout rlChatRoomAlarm;

  @NonNull
  public final RelativeLayout rlChatRoomSetting;

  /**
   * Filled from the layout ID rl_chatRoomTilte, not from an ID spelled like the field name.
   */
  @NonNull
  public final RelativeLayout rlChatRoomTitle;

  @NonNull
  public final RelativeLayout rlChatRoomTitleSetting;

  @NonNull
  public final RelativeLayout rlChatTitle;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ToggleButton tbtnAlarm;

  /**
   * Declared as plain View, so any view class with ID titlebar_shadow satisfies bind; callers get
   * no widget-specific methods without casting.
   */
  @NonNull
  public final View titlebarShadow;

  @NonNull
  public final TextView tvChatRoomTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; its long run of same-typed parameters means only bind, which passes them
   * in the matching order, should call it.
   */
  private ChatSettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatRoomTitle, @NonNull ImageView ivHorizontalLine1,
      @NonNull ImageView ivHorizontalLine2, @NonNull ImageView ivHorizontalLine3,
      @NonNull ImageView ivHorizontalLine4, @NonNull ImageView ivHorizontalLine5,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlChatAlarm,
      @NonNull RelativeLayout rlChatExit, @NonNull RelativeLayout rlChatRoomAlarm,
      @NonNull RelativeLayout rlChatRoomSetting, @NonNull RelativeLayout rlChatRoomTitle,
      @NonNull RelativeLayout rlChatRoomTitleSetting, @NonNull RelativeLayout rlChatTitle,
      @NonNull RelativeLayout rlTitleBar, @NonNull ToggleButton tbtnAlarm,
      @NonNull View titlebarShadow, @NonNull TextView tvChatRoomTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChatRoomTitle = ivChatRoomTitle;
    this.ivHorizontalLine1 = ivHorizontalLine1;
    this.ivHorizontalLine2 = ivHorizontalLine2;
    this.ivHorizontalLine3 = ivHorizontalLine3;
    this.ivHorizontalLine4 = ivHorizontalLine4;
    this.ivHorizontalLine5 = ivHorizontalLine5;
    this.rlBack = rlBack;
    this.rlChatAlarm = rlChatAlarm;
    this.rlChatExit = rlChatExit;
    this.rlChatRoomAlarm = rlChatRoomAlarm;
    this.rlChatRoomSetting = rlChatRoomSetting;
    this.rlChatRoomTitle = rlChatRoomTitle;
    this.rlChatRoomTitleSetting = rlChatRoomTitleSetting;
    this.rlChatTitle = rlChatTitle;
    this.rlTitleBar = rlTitleBar;
    this.tbtnAlarm = tbtnAlarm;
    this.titlebarShadow = titlebarShadow;
    this.tvChatRoomTitle = tvChatRoomTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id holding the ID that failed; if the
    // ToggleButton is absent, the first sixteen lookups succeed and the thrown message names
    // tbtn_Alarm.
    missingId: {
      id = R.id.iv_Back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chatRoomTitle;
      ImageView ivChatRoomTitle = rootView.findViewById(id);
      if (ivChatRoomTitle == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line1;
      ImageView ivHorizontalLine1 = rootView.findViewById(id);
      if (ivHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line2;
      ImageView ivHorizontalLine2 = rootView.findViewById(id);
      if (ivHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line3;
      ImageView ivHorizontalLine3 = rootView.findViewById(id);
      if (ivHorizontalLine3 == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line4;
      ImageView ivHorizontalLine4 = rootView.findViewById(id);
      if (ivHorizontalLine4 == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line5;
      ImageView ivHorizontalLine5 = rootView.findViewById(id);
      if (ivHorizontalLine5 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_chatAlarm;
      RelativeLayout rlChatAlarm = rootView.findViewById(id);
      if (rlChatAlarm == null) {
        break missingId;
      }

      id = R.id.rl_chatExit;
      RelativeLayout rlChatExit = rootView.findViewById(id);
      if (rlChatExit == null) {
        break missingId;
      }

      id = R.id.rl_chatRoomAlarm;
      RelativeLayout rlChatRoomAlarm = rootView.findViewById(id);
      if (rlChatRoomAlarm == null) {
        break missingId;
      }

      id = R.id.rl_chatRoomSetting;
      RelativeLayout rlChatRoomSetting = rootView.findViewById(id);
      if (rlChatRoomSetting == null) {
        break missingId;
      }

      // The field rlChatRoomTitle is read from R.id.rl_chatRoomTilte, and rlChatRoomTitleSetting
      // below from R.id.rl_chatRoomTilteSetting; the Java names and the layout IDs differ, so a
      // rename on either side has to keep this mapping.
      id = R.id.rl_chatRoomTilte;
      RelativeLayout rlChatRoomTitle = rootView.findViewById(id);
      if (rlChatRoomTitle == null) {
        break missingId;
      }

      id = R.id.rl_chatRoomTilteSetting;
      RelativeLayout rlChatRoomTitleSetting = rootView.findViewById(id);
      if (rlChatRoomTitleSetting == null) {
        break missingId;
      }

      id = R.id.rl_chatTitle;
      RelativeLayout rlChatTitle = rootView.findViewById(id);
      if (rlChatTitle == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tbtn_Alarm;
      ToggleButton tbtnAlarm = rootView.findViewById(id);
      if (tbtnAlarm == null) {
        break missingId;
      }

      id = R.id.titlebar_shadow;
      View titlebarShadow = rootView.findViewById(id);
      if (titlebarShadow == null) {
        break missingId;
      }

      id = R.id.tv_chatRoomTitle;
      TextView tvChatRoomTitle = rootView.findViewById(id);
      if (tvChatRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; swapping two
      // RelativeLayout or ImageView arguments would still compile but bind fields to the wrong
      // views. The root cast throws ClassCastException if the root is not a RelativeLayout.
      return new ChatSettingActivityBinding((RelativeLayout) rootView, ivBack, ivChatRoomTitle,
          ivHorizontalLine1, ivHorizontalLine2, ivHorizontalLine3, ivHorizontalLine4,
          ivHorizontalLine5, rlBack, rlChatAlarm, rlChatExit, rlChatRoomAlarm, rlChatRoomSetting,
          rlChatRoomTitle, rlChatRoomTitleSetting, rlChatTitle, rlTitleBar, tbtnAlarm,
          titlebarShadow, tvChatRoomTitle, tvTitle);
    }
    // getResourceName turns the failing ID into its resource name so the NullPointerException says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root itself, which is what
    // bind expects; attachment, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.chat_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
