/*
 * Gives typed access to the views of the chat_receive_message_item layout. Callers get an instance
 * from one of the two inflate overloads or from bind. inflate turns the layout into views and
 * hands the root to bind. bind looks up every required id under that root in a fixed order. The
 * first lookup that returns null ends the search with a NullPointerException naming that id, so an
 * instance exists only when all 67 child views were found. The private constructor stores the root
 * and each view in final fields, and getRoot returns the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brilalin.bizplay.collabo.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of the chat_receive_message_item layout.
 */
public final class ChatReceiveMessageItemBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a ConstraintLayout. bind casts it only after every child
   * lookup has succeeded, so a root of another type fails with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cdMultiImage;

  @NonNull
  public final MaterialCardView cdSingleImage;

  @NonNull
  public final ConstraintLayout clChatBubble;

  @NonNull
  public final ConstraintLayout clChattingReply;

  @NonNull
  public final ConstraintLayout clMessageText;

  @NonNull
  public final ImageView ivChatReceiveTailBackground;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * Typed as RoundedImageView rather than ImageView, so the element under iv_link_image must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivLinkImage;

  @NonNull
  public final ImageView ivMessageEmoticon;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final ImageView ivMessageProfile;

  @NonNull
  public final ImageView ivMessageUserphoto;

  @NonNull
  public final ImageView ivReplyEmoticon;

  @NonNull
  public final ImageView ivReplyTailBackground;

  @NonNull
  public final LinearLayout llChattingReply;

  @NonNull
  public final LinearLayout llMessageFile;

  @NonNull
  public final LinearLayout llMessageImage;

  @NonNull
  public final LinearLayout llMessageTextBomb;

  @NonNull
  public final LinearLayout llMessageTextBombFile;

  @NonNull
  public final LinearLayout llMessageTextBombOut;

  @NonNull
  public final LinearLayout llMessageVideo;

  @NonNull
  public final LinearLayout llMessageViewallNoti;

  @NonNull
  public final LinearLayout llNoticeLayout;

  @NonNull
  public final LinearLayout llReplyBody;

  @NonNull
  public final LinearLayout llReplyRoot;

  /**
   * Like ivLinkImage, this field is cast to RoundedImageView in bind; it is found under
   * riv_reply_image.
   */
  @NonNull
  public final RoundedImageView rivReplyImage;

  @NonNull
  public final RelativeLayout rlMessageBackground;

  @NonNull
  public final RelativeLayout rlMessageBomb;

  @NonNull
  public final RelativeLayout rlMessageDeleted;

  @NonNull
  public final RelativeLayout rlMessageDelivery;

  /**
   * Looked up under rl_message_delivery_forLink; the capital L in the id carries over into the
   * field name.
   */
  @NonNull
  public final RelativeLayout rlMessageDeliveryForLink;

  @NonNull
  public final RelativeLayout rlMessageEmoticon;

  @NonNull
  public final RelativeLayout rlMessageFile;

  /**
   * Its id rlMessageGroup is already camel case, so the field and id names match exactly; the same
   * holds for rlMessageText and tvMessageFileName.
   */
  @NonNull
  public final RelativeLayout rlMessageGroup;

  @NonNull
  public final RelativeLayout rlMessageImage;

  @NonNull
  public final RelativeLayout rlMessageLink;

  @NonNull
  public final RelativeLayout rlMessageLinkMore;

  @NonNull
  public final RelativeLayout rlMessageText;

  @NonNull
  public final RelativeLayout rlMessageViewall;

  @NonNull
  public final RelativeLayout rlReadMoreNoticeMessage;

  /**
   * This field and the next two are found under tv_BombMessage, tv_BombMessage_file and
   * tv_BombMessage_out.
   */
  @NonNull
  public final TextView tvBombMessage;

  @NonNull
  public final TextView tvBombMessageFile;

  @NonNull
  public final TextView tvBombMessageOut;

  @NonNull
  public final TextView tvChattingReplyContent;

  @NonNull
  public final TextView tvChattingReplyTitle;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLinkText;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvMessageContents;

  @NonNull
  public final TextView tvMessageFileName;

  @NonNull
  public final TextView tvMessageNotread;

  @NonNull
  public final TextView tvMessageReceivetime;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvMessageUserinfo;

  @NonNull
  public final TextView tvMessageUsername;

  @NonNull
  public final TextView tvMessageVideoDate;

  /**
   * The id ends in videoID, so the field keeps ID in capitals.
   */
  @NonNull
  public final TextView tvMessageVideoID;

  @NonNull
  public final TextView tvReplyEmoticonMessageNotRead;

  @NonNull
  public final TextView tvReplyEmoticonMessageReceiveTime;

  @NonNull
  public final TextView tvVideoParticipate;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * This field and the four after it fall outside the alphabetical run of the earlier fields. The
   * constructor parameters and the lookups in bind use the same order, and all three places must
   * stay in step when a view is added.
   */
  @NonNull
  public final ConstraintLayout clChattingContent;

  /**
   * Held only as a reference; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvReceiveMultiImage;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvNoticeType;

  /**
   * Private, so bind is the only way to build an instance. All parameters are positional and many
   * share a type (twenty-five are TextView). If two arguments were swapped in the call from bind,
   * the code would still compile but a field would point at the wrong view, so this order must
   * match that call exactly.
   */
  private ChatReceiveMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cdMultiImage, @NonNull MaterialCardView cdSingleImage, @NonNull ConstraintLayout clChatBubble, @NonNull ConstraintLayout clChattingReply, @NonNull ConstraintLayout clMessageText, @NonNull ImageView ivChatReceiveTailBackground, @NonNull ImageView ivFileIcon, @NonNull RoundedImageView ivLinkImage, @NonNull ImageView ivMessageEmoticon, @NonNull ImageView ivMessageImage, @NonNull ImageView ivMessageProfile, @NonNull ImageView ivMessageUserphoto, @NonNull ImageView ivReplyEmoticon, @NonNull ImageView ivReplyTailBackground, @NonNull LinearLayout llChattingReply, @NonNull LinearLayout llMessageFile, @NonNull LinearLayout llMessageImage, @NonNull LinearLayout llMessageTextBomb, @NonNull LinearLayout llMessageTextBombFile, @NonNull LinearLayout llMessageTextBombOut, @NonNull LinearLayout llMessageVideo, @NonNull LinearLayout llMessageViewallNoti, @NonNull LinearLayout llNoticeLayout, @NonNull LinearLayout llReplyBody, @NonNull LinearLayout llReplyRoot, @NonNull RoundedImageView rivReplyImage, @NonNull RelativeLayout rlMessageBackground, @NonNull RelativeLayout rlMessageBomb, @NonNull RelativeLayout rlMessageDeleted, @NonNull RelativeLayout rlMessageDelivery, @NonNull RelativeLayout rlMessageDeliveryForLink, @NonNull RelativeLayout rlMessageEmoticon, @NonNull RelativeLayout rlMessageFile, @NonNull RelativeLayout rlMessageGroup, @NonNull RelativeLayout rlMessageImage, @NonNull RelativeLayout rlMessageLink, @NonNull RelativeLayout rlMessageLinkMore, @NonNull RelativeLayout rlMessageText, @NonNull RelativeLayout rlMessageViewall, @NonNull RelativeLayout rlReadMoreNoticeMessage, @NonNull TextView tvBombMessage, @NonNull TextView tvBombMessageFile, @NonNull TextView tvBombMessageOut, @NonNull TextView tvChattingReplyContent, @NonNull TextView tvChattingReplyTitle, @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvLinkText, @NonNull TextView tvLinkTitle, @NonNull TextView tvMessageContents, @NonNull TextView tvMessageFileName, @NonNull TextView tvMessageNotread, @NonNull TextView tvMessageReceivetime, @NonNull TextView tvMessageText, @NonNull TextView tvMessageUserinfo, @NonNull TextView tvMessageUsername, @NonNull TextView tvMessageVideoDate, @NonNull TextView tvMessageVideoID, @NonNull TextView tvReplyEmoticonMessageNotRead, @NonNull TextView tvReplyEmoticonMessageReceiveTime, @NonNull TextView tvVideoParticipate, @NonNull TextView tvVideoTitle, @NonNull ConstraintLayout clChattingContent, @NonNull RecyclerView rvReceiveMultiImage, @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeTitle, @NonNull TextView tvNoticeType) {
    // Plain assignments with no checks; null-safety rests on bind, the only caller.
    this.rootView = rootView;
    this.cdMultiImage = cdMultiImage;
    this.cdSingleImage = cdSingleImage;
    this.clChatBubble = clChatBubble;
    this.clChattingReply = clChattingReply;
    this.clMessageText = clMessageText;
    this.ivChatReceiveTailBackground = ivChatReceiveTailBackground;
    this.ivFileIcon = ivFileIcon;
    this.ivLinkImage = ivLinkImage;
    this.ivMessageEmoticon = ivMessageEmoticon;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageProfile = ivMessageProfile;
    this.ivMessageUserphoto = ivMessageUserphoto;
    this.ivReplyEmoticon = ivReplyEmoticon;
    this.ivReplyTailBackground = ivReplyTailBackground;
    this.llChattingReply = llChattingReply;
    this.llMessageFile = llMessageFile;
    this.llMessageImage = llMessageImage;
    this.llMessageTextBomb = llMessageTextBomb;
    this.llMessageTextBombFile = llMessageTextBombFile;
    this.llMessageTextBombOut = llMessageTextBombOut;
    this.llMessageVideo = llMessageVideo;
    this.llMessageViewallNoti = llMessageViewallNoti;
    this.llNoticeLayout = llNoticeLayout;
    this.llReplyBody = llReplyBody;
    this.llReplyRoot = llReplyRoot;
    this.rivReplyImage = rivReplyImage;
    this.rlMessageBackground = rlMessageBackground;
    this.rlMessageBomb = rlMessageBomb;
    this.rlMessageDeleted = rlMessageDeleted;
    this.rlMessageDelivery = rlMessageDelivery;
    this.rlMessageDeliveryForLink = rlMessageDeliveryForLink;
    this.rlMessageEmoticon = rlMessageEmoticon;
    this.rlMessageFile = rlMessageFile;
    this.rlMessageGroup = rlMessageGroup;
    this.rlMessageImage = rlMessageImage;
    this.rlMessageLink = rlMessageLink;
    this.rlMessageLinkMore = rlMessageLinkMore;
    this.rlMessageText = rlMessageText;
    this.rlMessageViewall = rlMessageViewall;
    this.rlReadMoreNoticeMessage = rlReadMoreNoticeMessage;
    this.tvBombMessage = tvBombMessage;
    this.tvBombMessageFile = tvBombMessageFile;
    this.tvBombMessageOut = tvBombMessageOut;
    this.tvChattingReplyContent = tvChattingReplyContent;
    this.tvChattingReplyTitle = tvChattingReplyTitle;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLinkText = tvLinkText;
    this.tvLinkTitle = tvLinkTitle;
    this.tvMessageContents = tvMessageContents;
    this.tvMessageFileName = tvMessageFileName;
    this.tvMessageNotread = tvMessageNotread;
    this.tvMessageReceivetime = tvMessageReceivetime;
    this.tvMessageText = tvMessageText;
    this.tvMessageUserinfo = tvMessageUserinfo;
    this.tvMessageUsername = tvMessageUsername;
    this.tvMessageVideoDate = tvMessageVideoDate;
    this.tvMessageVideoID = tvMessageVideoID;
    this.tvReplyEmoticonMessageNotRead = tvReplyEmoticonMessageNotRead;
    this.tvReplyEmoticonMessageReceiveTime = tvReplyEmoticonMessageReceiveTime;
    this.tvVideoParticipate = tvVideoParticipate;
    this.tvVideoTitle = tvVideoTitle;
    this.clChattingContent = clChattingContent;
    this.rvReceiveMultiImage = rvReceiveMultiImage;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeType = tvNoticeType;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. With a null parent the inflater has nothing to
    // build layout params from, so the layout_ attributes on the XML root are not applied until
    // the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ChatReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants to attach. Passing parent
    // still lets the inflater build layout params from it, and a true flag would make inflate
    // return the parent instead of the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.chat_receive_message_item, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only under root, so views elsewhere in
      // the parent are never matched.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of a chat_receive_message_item inflation, or any view whose subtree
   * holds all 67 ids with matching view types.
   */
  @NonNull
  public static ChatReceiveMessageItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup, which the throw below names.
    int id;
    // A labelled block replaces nested ifs: each null check breaks out to the throw, skipping the
    // remaining lookups and the return. Example: if iv_file_icon were absent, the lookups from
    // cdMultiImage through iv_chat_receive_tail_background would succeed. id would then be set to
    // R.id.iv_file_icon, findViewById would return null, and control would jump to the throw with
    // that id.
    missingId: {
      id = R.id.cdMultiImage;
      // findViewById searches rootView itself and all its descendants. A view that exists under
      // the id but has another class fails the cast with ClassCastException, not the missing-view
      // exception.
      MaterialCardView cdMultiImage = (MaterialCardView) rootView.findViewById(id);
      if (cdMultiImage == null) {
        break missingId;
      }

      id = R.id.cdSingleImage;
      MaterialCardView cdSingleImage = (MaterialCardView) rootView.findViewById(id);
      if (cdSingleImage == null) {
        break missingId;
      }

      id = R.id.cl_chat_bubble;
      ConstraintLayout clChatBubble = (ConstraintLayout) rootView.findViewById(id);
      if (clChatBubble == null) {
        break missingId;
      }

      id = R.id.cl_chatting_reply;
      ConstraintLayout clChattingReply = (ConstraintLayout) rootView.findViewById(id);
      if (clChattingReply == null) {
        break missingId;
      }

      id = R.id.cl_message_text;
      ConstraintLayout clMessageText = (ConstraintLayout) rootView.findViewById(id);
      if (clMessageText == null) {
        break missingId;
      }

      id = R.id.iv_chat_receive_tail_background;
      ImageView ivChatReceiveTailBackground = (ImageView) rootView.findViewById(id);
      if (ivChatReceiveTailBackground == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = (ImageView) rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_link_image;
      RoundedImageView ivLinkImage = (RoundedImageView) rootView.findViewById(id);
      if (ivLinkImage == null) {
        break missingId;
      }

      id = R.id.iv_message_emoticon;
      ImageView ivMessageEmoticon = (ImageView) rootView.findViewById(id);
      if (ivMessageEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      ImageView ivMessageImage = (ImageView) rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.iv_message_profile;
      ImageView ivMessageProfile = (ImageView) rootView.findViewById(id);
      if (ivMessageProfile == null) {
        break missingId;
      }

      id = R.id.iv_message_userphoto;
      ImageView ivMessageUserphoto = (ImageView) rootView.findViewById(id);
      if (ivMessageUserphoto == null) {
        break missingId;
      }

      id = R.id.iv_reply_emoticon;
      ImageView ivReplyEmoticon = (ImageView) rootView.findViewById(id);
      if (ivReplyEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_reply_tail_background;
      ImageView ivReplyTailBackground = (ImageView) rootView.findViewById(id);
      if (ivReplyTailBackground == null) {
        break missingId;
      }

      id = R.id.ll_chatting_reply;
      LinearLayout llChattingReply = (LinearLayout) rootView.findViewById(id);
      if (llChattingReply == null) {
        break missingId;
      }

      id = R.id.ll_message_file;
      LinearLayout llMessageFile = (LinearLayout) rootView.findViewById(id);
      if (llMessageFile == null) {
        break missingId;
      }

      id = R.id.ll_message_image;
      LinearLayout llMessageImage = (LinearLayout) rootView.findViewById(id);
      if (llMessageImage == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb;
      LinearLayout llMessageTextBomb = (LinearLayout) rootView.findViewById(id);
      if (llMessageTextBomb == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb_file;
      LinearLayout llMessageTextBombFile = (LinearLayout) rootView.findViewById(id);
      if (llMessageTextBombFile == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb_out;
      LinearLayout llMessageTextBombOut = (LinearLayout) rootView.findViewById(id);
      if (llMessageTextBombOut == null) {
        break missingId;
      }

      id = R.id.ll_message_video;
      LinearLayout llMessageVideo = (LinearLayout) rootView.findViewById(id);
      if (llMessageVideo == null) {
        break missingId;
      }

      id = R.id.ll_message_viewall_noti;
      LinearLayout llMessageViewallNoti = (LinearLayout) rootView.findViewById(id);
      if (llMessageViewallNoti == null) {
        break missingId;
      }

      // The id ll_NoticeLayout keeps its mixed case; renaming it in the layout would remove the
      // R.id.ll_NoticeLayout constant, and this line would no longer compile.
      id = R.id.ll_NoticeLayout;
      LinearLayout llNoticeLayout = (LinearLayout) rootView.findViewById(id);
      if (llNoticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_reply_body;
      LinearLayout llReplyBody = (LinearLayout) rootView.findViewById(id);
      if (llReplyBody == null) {
        break missingId;
      }

      id = R.id.ll_reply_root;
      LinearLayout llReplyRoot = (LinearLayout) rootView.findViewById(id);
      if (llReplyRoot == null) {
        break missingId;
      }

      id = R.id.riv_reply_image;
      RoundedImageView rivReplyImage = (RoundedImageView) rootView.findViewById(id);
      if (rivReplyImage == null) {
        break missingId;
      }

      id = R.id.rl_message_background;
      RelativeLayout rlMessageBackground = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageBackground == null) {
        break missingId;
      }

      id = R.id.rl_message_bomb;
      RelativeLayout rlMessageBomb = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageBomb == null) {
        break missingId;
      }

      id = R.id.rl_message_deleted;
      RelativeLayout rlMessageDeleted = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageDeleted == null) {
        break missingId;
      }

      id = R.id.rl_message_delivery;
      RelativeLayout rlMessageDelivery = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageDelivery == null) {
        break missingId;
      }

      id = R.id.rl_message_delivery_forLink;
      RelativeLayout rlMessageDeliveryForLink = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageDeliveryForLink == null) {
        break missingId;
      }

      id = R.id.rl_message_emoticon;
      RelativeLayout rlMessageEmoticon = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageEmoticon == null) {
        break missingId;
      }

      id = R.id.rl_message_file;
      RelativeLayout rlMessageFile = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageFile == null) {
        break missingId;
      }

      id = R.id.rlMessageGroup;
      RelativeLayout rlMessageGroup = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageGroup == null) {
        break missingId;
      }

      id = R.id.rl_message_image;
      RelativeLayout rlMessageImage = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageImage == null) {
        break missingId;
      }

      id = R.id.rl_message_link;
      RelativeLayout rlMessageLink = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageLink == null) {
        break missingId;
      }

      id = R.id.rl_message_link_more;
      RelativeLayout rlMessageLinkMore = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageLinkMore == null) {
        break missingId;
      }

      id = R.id.rlMessageText;
      RelativeLayout rlMessageText = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageText == null) {
        break missingId;
      }

      id = R.id.rl_message_viewall;
      RelativeLayout rlMessageViewall = (RelativeLayout) rootView.findViewById(id);
      if (rlMessageViewall == null) {
        break missingId;
      }

      id = R.id.rl_ReadMoreNoticeMessage;
      RelativeLayout rlReadMoreNoticeMessage = (RelativeLayout) rootView.findViewById(id);
      if (rlReadMoreNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage;
      TextView tvBombMessage = (TextView) rootView.findViewById(id);
      if (tvBombMessage == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage_file;
      TextView tvBombMessageFile = (TextView) rootView.findViewById(id);
      if (tvBombMessageFile == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage_out;
      TextView tvBombMessageOut = (TextView) rootView.findViewById(id);
      if (tvBombMessageOut == null) {
        break missingId;
      }

      id = R.id.tv_chatting_reply_content;
      TextView tvChattingReplyContent = (TextView) rootView.findViewById(id);
      if (tvChattingReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_chatting_reply_title;
      TextView tvChattingReplyTitle = (TextView) rootView.findViewById(id);
      if (tvChattingReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_FileName;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_FileSize;
      TextView tvFileSize = (TextView) rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_link_text;
      TextView tvLinkText = (TextView) rootView.findViewById(id);
      if (tvLinkText == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = (TextView) rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_contents;
      TextView tvMessageContents = (TextView) rootView.findViewById(id);
      if (tvMessageContents == null) {
        break missingId;
      }

      id = R.id.tvMessageFileName;
      TextView tvMessageFileName = (TextView) rootView.findViewById(id);
      if (tvMessageFileName == null) {
        break missingId;
      }

      id = R.id.tv_message_notread;
      TextView tvMessageNotread = (TextView) rootView.findViewById(id);
      if (tvMessageNotread == null) {
        break missingId;
      }

      id = R.id.tv_message_receivetime;
      TextView tvMessageReceivetime = (TextView) rootView.findViewById(id);
      if (tvMessageReceivetime == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = (TextView) rootView.findViewById(id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_message_userinfo;
      TextView tvMessageUserinfo = (TextView) rootView.findViewById(id);
      if (tvMessageUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_message_username;
      TextView tvMessageUsername = (TextView) rootView.findViewById(id);
      if (tvMessageUsername == null) {
        break missingId;
      }

      id = R.id.tv_message_videoDate;
      TextView tvMessageVideoDate = (TextView) rootView.findViewById(id);
      if (tvMessageVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_message_videoID;
      TextView tvMessageVideoID = (TextView) rootView.findViewById(id);
      if (tvMessageVideoID == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_not_read;
      TextView tvReplyEmoticonMessageNotRead = (TextView) rootView.findViewById(id);
      if (tvReplyEmoticonMessageNotRead == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_receive_time;
      TextView tvReplyEmoticonMessageReceiveTime = (TextView) rootView.findViewById(id);
      if (tvReplyEmoticonMessageReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_videoParticipate;
      TextView tvVideoParticipate = (TextView) rootView.findViewById(id);
      if (tvVideoParticipate == null) {
        break missingId;
      }

      id = R.id.tv_videoTitle;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The last five lookups follow tv_videoTitle rather than sitting in alphabetical order,
      // matching the order of the fields and constructor parameters.
      id = R.id.cl_chatting_content;
      ConstraintLayout clChattingContent = (ConstraintLayout) rootView.findViewById(id);
      if (clChattingContent == null) {
        break missingId;
      }

      id = R.id.rv_receive_multi_image;
      RecyclerView rvReceiveMultiImage = (RecyclerView) rootView.findViewById(id);
      if (rvReceiveMultiImage == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = (TextView) rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = (TextView) rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_type;
      TextView tvNoticeType = (TextView) rootView.findViewById(id);
      if (tvNoticeType == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast happens here, last, and the
      // arguments must line up one-to-one with the constructor's parameter list.
      return new ChatReceiveMessageItemBinding((ConstraintLayout) rootView, cdMultiImage, cdSingleImage, clChatBubble, clChattingReply, clMessageText, ivChatReceiveTailBackground, ivFileIcon, ivLinkImage, ivMessageEmoticon, ivMessageImage, ivMessageProfile, ivMessageUserphoto, ivReplyEmoticon, ivReplyTailBackground, llChattingReply, llMessageFile, llMessageImage, llMessageTextBomb, llMessageTextBombFile, llMessageTextBombOut, llMessageVideo, llMessageViewallNoti, llNoticeLayout, llReplyBody, llReplyRoot, rivReplyImage, rlMessageBackground, rlMessageBomb, rlMessageDeleted, rlMessageDelivery, rlMessageDeliveryForLink, rlMessageEmoticon, rlMessageFile, rlMessageGroup, rlMessageImage, rlMessageLink, rlMessageLinkMore, rlMessageText, rlMessageViewall, rlReadMoreNoticeMessage, tvBombMessage, tvBombMessageFile, tvBombMessageOut, tvChattingReplyContent, tvChattingReplyTitle, tvFileName, tvFileSize, tvLinkText, tvLinkTitle, tvMessageContents, tvMessageFileName, tvMessageNotread, tvMessageReceivetime, tvMessageText, tvMessageUserinfo, tvMessageUsername, tvMessageVideoDate, tvMessageVideoID, tvReplyEmoticonMessageNotRead, tvReplyEmoticonMessageReceiveTime, tvVideoParticipate, tvVideoTitle, clChattingContent, rvReceiveMultiImage, tvNoticeContent, tvNoticeTitle, tvNoticeType);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message ends in id/iv_file_icon in the example above. The
    // local missingId does not clash with the label of the same name, because Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return promise: callers never get null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
