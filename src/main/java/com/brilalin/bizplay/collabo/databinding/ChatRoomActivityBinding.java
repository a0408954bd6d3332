/*
 * Binds the chat_room_activity layout: a LinearLayout root whose tree holds a DrawerLayout, a
 * ChatTextSendView editor, two RecyclerViews and many icon, container and text views, each exposed
 * as a final field. Both inflate overloads funnel into bind. bind resolves 44 ids against the root
 * in a fixed order and stops at the first lookup that returns null; otherwise it passes every
 * result to the private constructor. The root is counted twice: it is the private rootView
 * returned by getRoot and also the public rootSecondary field. Each reference is fixed when bind
 * runs.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.linkedin.android.spyglass.ui.wrappers.ChatTextSendView;
import com.brilalin.bizplay.collabo.R;

public final class ChatRoomActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; the same object is stored in
   * rootSecondary.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * ChatTextSendView comes from the spyglass library, so the layout element with the editor id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ChatTextSendView editor;

  @NonNull
  public final FrameLayout chatResizeLayout;

  @NonNull
  public final FrameLayout editorLayout;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView albumIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView newDownIcon;

  @NonNull
  public final ImageView rightMenuIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView userPhotoIcon;

  @NonNull
  public final LinearLayout alarmOnOffLayout;

  @NonNull
  public final LinearLayout albumLayout;

  @NonNull
  public final LinearLayout atchViewLayout;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final LinearLayout chatLeaveLayout;

  @NonNull
  public final LinearLayout chatMessageListLayout;

  @NonNull
  public final LinearLayout chatSettingLayout;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final LinearLayout rightMenuLayout;

  /**
   * Filled from the root cast, not from an id lookup, so it can never trigger the missing-view
   * error and always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootSecondary;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final RelativeLayout chatListLayout;

  @NonNull
  public final RelativeLayout horizontalDivider1;

  @NonNull
  public final RelativeLayout horizontalDivider2;

  @NonNull
  public final RelativeLayout horizontalDivider3;

  /**
   * Bound from the rl_invite id rather than one matching the field name, so renaming the layout id
   * or the field means updating this pairing in bind.
   */
  @NonNull
  public final RelativeLayout participantListLayout;

  @NonNull
  public final RelativeLayout newMessageLayout;

  @NonNull
  public final RelativeLayout participantLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final RecyclerView chatContentsList;

  @NonNull
  public final RecyclerView participantList;

  @NonNull
  public final TextView chatRoomNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView moveProjectText;

  @NonNull
  public final TextView participantText;

  @NonNull
  public final TextView participantCountText;

  @NonNull
  public final TextView userNameText;

  /**
   * Only stores references; bind, the sole caller since the constructor is private, has already
   * checked each argument for null.
   */
  private ChatRoomActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ChatTextSendView editor,
      @NonNull FrameLayout chatResizeLayout, @NonNull FrameLayout editorLayout,
      @NonNull ImageView alarmIcon, @NonNull ImageView albumIcon, @NonNull ImageView arrowIcon,
      @NonNull ImageView attachIcon, @NonNull ImageView backIcon, @NonNull ImageView cameraIcon,
      @NonNull ImageView newDownIcon, @NonNull ImageView rightMenuIcon,
      @NonNull ImageView searchIcon, @NonNull ImageView userPhotoIcon,
      @NonNull LinearLayout alarmOnOffLayout, @NonNull LinearLayout albumLayout,
      @NonNull LinearLayout atchViewLayout, @NonNull LinearLayout attachLayout,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout cameraLayout,
      @NonNull LinearLayout chatLeaveLayout, @NonNull LinearLayout chatMessageListLayout,
      @NonNull LinearLayout chatSettingLayout, @NonNull LinearLayout fileLayout,
      @NonNull LinearLayout rightMenuLayout, @NonNull LinearLayout rootSecondary,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout titleBarLayout,
      @NonNull RelativeLayout chatListLayout, @NonNull RelativeLayout horizontalDivider1,
      @NonNull RelativeLayout horizontalDivider2, @NonNull RelativeLayout horizontalDivider3,
      @NonNull RelativeLayout participantListLayout, @NonNull RelativeLayout newMessageLayout,
      @NonNull RelativeLayout participantLayout, @NonNull RelativeLayout settingLayout,
      @NonNull RecyclerView chatContentsList, @NonNull RecyclerView participantList,
      @NonNull TextView chatRoomNameText, @NonNull TextView contentText,
      @NonNull TextView dateTimeText, @NonNull TextView moveProjectText,
      @NonNull TextView participantText, @NonNull TextView participantCountText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    // Assignments mirror the parameter order, which bind fills by position; two same-typed
    // arguments swapped there would still compile but put views in the wrong fields.
    this.drawerLayout = drawerLayout;
    this.editor = editor;
    this.chatResizeLayout = chatResizeLayout;
    this.editorLayout = editorLayout;
    this.alarmIcon = alarmIcon;
    this.albumIcon = albumIcon;
    this.arrowIcon = arrowIcon;
    this.attachIcon = attachIcon;
    this.backIcon = backIcon;
    this.cameraIcon = cameraIcon;
    this.newDownIcon = newDownIcon;
    this.rightMenuIcon = rightMenuIcon;
    this.searchIcon = searchIcon;
    this.userPhotoIcon = userPhotoIcon;
    this.alarmOnOffLayout = alarmOnOffLayout;
    this.albumLayout = albumLayout;
    this.atchViewLayout = atchViewLayout;
    this.attachLayout = attachLayout;
    this.backLayout = backLayout;
    this.cameraLayout = cameraLayout;
    this.chatLeaveLayout = chatLeaveLayout;
    this.chatMessageListLayout = chatMessageListLayout;
    this.chatSettingLayout = chatSettingLayout;
    this.fileLayout = fileLayout;
    this.rightMenuLayout = rightMenuLayout;
    this.rootSecondary = rootSecondary;
    this.searchLayout = searchLayout;
    this.titleBarLayout = titleBarLayout;
    this.chatListLayout = chatListLayout;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.participantListLayout = participantListLayout;
    this.newMessageLayout = newMessageLayout;
    this.participantLayout = participantLayout;
    this.settingLayout = settingLayout;
    this.chatContentsList = chatContentsList;
    this.participantList = participantList;
    this.chatRoomNameText = chatRoomNameText;
    this.contentText = contentText;
    this.dateTimeText = dateTimeText;
    this.moveProjectText = moveProjectText;
    this.participantText = participantText;
    this.participantCountText = participantCountText;
    this.userNameText = userNameText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, so its size
    // attributes are not applied and the container it is later added to supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent.
    // parent still supplies layout params. Attaching is done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that was not found.
    int id;
    // Lookups run in the order written, and each null result breaks straight to the error path.
    // When several ids are missing, only the first in this sequence is reported and nothing is
    // constructed.
    missingId: {
      id = R.id.drawer_layout;
      // findViewById searches rootView and its descendants depth first and returns the first
      // match; a view with this id but another class fails at this assignment with
      // ClassCastException, not with the missing-id error.
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.editor;
      ChatTextSendView editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      // Two FrameLayout lookups follow; like every step, each reassigns id before searching, so a
      // break always reports the current id.
      id = R.id.fl_chatResizeLayout;
      FrameLayout chatResizeLayout = rootView.findViewById(id);
      if (chatResizeLayout == null) {
        break missingId;
      }

      id = R.id.fl_editor;
      FrameLayout editorLayout = rootView.findViewById(id);
      if (editorLayout == null) {
        break missingId;
      }

      // Ten ImageView lookups start here. Example: if iv_camera is absent, the nine lookups before
      // it succeed, id still equals R.id.iv_camera at the break, and the exception message carries
      // that id's resource name.
      id = R.id.iv_alarm;
      ImageView alarmIcon = rootView.findViewById(id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView albumIcon = rootView.findViewById(id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_attach;
      ImageView attachIcon = rootView.findViewById(id);
      if (attachIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_newDown;
      ImageView newDownIcon = rootView.findViewById(id);
      if (newDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_rightMenu;
      ImageView rightMenuIcon = rootView.findViewById(id);
      if (rightMenuIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_userPhoto;
      ImageView userPhotoIcon = rootView.findViewById(id);
      if (userPhotoIcon == null) {
        break missingId;
      }

      // Thirteen LinearLayout lookups follow, interrupted after ll_rightMenu by the root cast that
      // fills rootSecondary.
      id = R.id.ll_alarmOnOff;
      LinearLayout alarmOnOffLayout = rootView.findViewById(id);
      if (alarmOnOffLayout == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.ll_atchView;
      LinearLayout atchViewLayout = rootView.findViewById(id);
      if (atchViewLayout == null) {
        break missingId;
      }

      id = R.id.ll_attach;
      LinearLayout attachLayout = rootView.findViewById(id);
      if (attachLayout == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.ll_chatLeave;
      LinearLayout chatLeaveLayout = rootView.findViewById(id);
      if (chatLeaveLayout == null) {
        break missingId;
      }

      id = R.id.ll_chatMessageList;
      LinearLayout chatMessageListLayout = rootView.findViewById(id);
      if (chatMessageListLayout == null) {
        break missingId;
      }

      id = R.id.ll_chatSetting;
      LinearLayout chatSettingLayout = rootView.findViewById(id);
      if (chatSettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout fileLayout = rootView.findViewById(id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.ll_rightMenu;
      LinearLayout rightMenuLayout = rootView.findViewById(id);
      if (rightMenuLayout == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is reused. This cast throws ClassCastException if
      // the layout's top element is not a LinearLayout, though only after the 25 lookups above
      // have succeeded.
      LinearLayout rootSecondary = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_titleBar;
      LinearLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Eight RelativeLayout lookups follow, including the three numbered dividers.
      id = R.id.rl_chatList;
      RelativeLayout chatListLayout = rootView.findViewById(id);
      if (chatListLayout == null) {
        break missingId;
      }

      // The divider ids differ only in their suffix, and each suffix maps to the field with the
      // same number.
      id = R.id.rl_horizontalDivider_1;
      RelativeLayout horizontalDivider1 = rootView.findViewById(id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.rl_horizontalDivider_2;
      RelativeLayout horizontalDivider2 = rootView.findViewById(id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.rl_horizontalDivider_3;
      RelativeLayout horizontalDivider3 = rootView.findViewById(id);
      if (horizontalDivider3 == null) {
        break missingId;
      }

      // The rl_invite id fills participantListLayout; this line is the only place that links the
      // two.
      id = R.id.rl_invite;
      RelativeLayout participantListLayout = rootView.findViewById(id);
      if (participantListLayout == null) {
        break missingId;
      }

      id = R.id.rl_newMessage;
      RelativeLayout newMessageLayout = rootView.findViewById(id);
      if (newMessageLayout == null) {
        break missingId;
      }

      id = R.id.rl_participant;
      RelativeLayout participantLayout = rootView.findViewById(id);
      if (participantLayout == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      // Both RecyclerViews are located but not configured; the binding sets no adapter or layout
      // manager.
      id = R.id.rv_chatContents;
      RecyclerView chatContentsList = rootView.findViewById(id);
      if (chatContentsList == null) {
        break missingId;
      }

      id = R.id.rv_participantList;
      RecyclerView participantList = rootView.findViewById(id);
      if (participantList == null) {
        break missingId;
      }

      // Seven TextView lookups finish the sequence; tv_cntn and tv_dttm fill contentText and
      // dateTimeText.
      id = R.id.tv_chatRoomName;
      TextView chatRoomNameText = rootView.findViewById(id);
      if (chatRoomNameText == null) {
        break missingId;
      }

      id = R.id.tv_cntn;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dttm;
      TextView dateTimeText = rootView.findViewById(id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_moveProject;
      TextView moveProjectText = rootView.findViewById(id);
      if (moveProjectText == null) {
        break missingId;
      }

      id = R.id.tv_participant;
      TextView participantText = rootView.findViewById(id);
      if (participantText == null) {
        break missingId;
      }

      // tv_participantCount is a separate id from tv_participant, and each fills its own field.
      id = R.id.tv_participantCount;
      TextView participantCountText = rootView.findViewById(id);
      if (participantCountText == null) {
        break missingId;
      }

      // Last of the 44 lookups; passing it means every required view exists.
      id = R.id.tv_userName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // rootSecondary appears twice in the argument list, as the root and as the rootSecondary
      // field, so both references point at the same view.
      return new ChatRoomActivityBinding(rootSecondary, drawerLayout, editor, chatResizeLayout,
          editorLayout, alarmIcon, albumIcon, arrowIcon, attachIcon, backIcon, cameraIcon,
          newDownIcon, rightMenuIcon, searchIcon, userPhotoIcon, alarmOnOffLayout, albumLayout,
          atchViewLayout, attachLayout, backLayout, cameraLayout, chatLeaveLayout,
          chatMessageListLayout, chatSettingLayout, fileLayout, rightMenuLayout, rootSecondary,
          searchLayout, titleBarLayout, chatListLayout, horizontalDivider1, horizontalDivider2,
          horizontalDivider3, participantListLayout, newMessageLayout, participantLayout,
          settingLayout, chatContentsList, participantList, chatRoomNameText, contentText,
          dateTimeText, moveProjectText, participantText, participantCountText, userNameText);
    }
    // Reached only through a break; getResourceName renders id as package:type/entry and itself
    // throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so neither bind nor the inflate overloads
    // declare it, and callers see it thrown out of whichever entry point they used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
