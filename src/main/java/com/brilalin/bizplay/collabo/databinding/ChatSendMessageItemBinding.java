/*
 * Holds typed references to the views of the chat_send_message_item layout, so code that fills in
 * a sent chat message can reach them without repeated lookups. Instances come only from bind,
 * either called on an existing root view or reached through one of the two inflate overloads,
 * which inflate the layout and then delegate to bind. bind looks up each id in a fixed order
 * inside a labeled block and stops at the first view it cannot find, throwing a
 * NullPointerException that names that view's resource id. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and as clContainer. All fields are final and set once in
 * the private constructor, so a binding keeps referring to the one view tree it was built from.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brilalin.bizplay.collabo.R;

public final class ChatSendMessageItemBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here, so it is the same object as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once bind succeeds, and refers to a view inside
   * rootView's tree found by its id. They are plain references, so changes made through them, such
   * as visibility or text, act directly on the displayed views.
   */
  @NonNull
  public final MaterialCardView cdMultiImage;

  @NonNull
  public final MaterialCardView cdSingleImage;

  @NonNull
  public final ConstraintLayout clChattingContent;

  @NonNull
  public final ConstraintLayout clChattingMessageContent;

  @NonNull
  public final ConstraintLayout clChattingReply;

  /**
   * Not looked up by id: bind assigns the root itself here, so clContainer and getRoot() are the
   * same object and anything done to it affects the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessageText;

  @NonNull
  public final ConstraintLayout clReplyEmoticonMessageInfo;

  @NonNull
  public final ConstraintLayout clReplyMessageEmoticon;

  @NonNull
  public final ConstraintLayout clSendMultiImage;

  @NonNull
  public final FrameLayout flSendMultiImage;

  @NonNull
  public final ImageButton ibReplyEmoticonFailMessageCancel;

  @NonNull
  public final ImageButton ibReplyEmoticonFailMessageResend;

  @NonNull
  public final ImageView ivChatSendBackground;

  @NonNull
  public final ImageView ivChatSendTailBackground;

  /**
   * A RoundedImageView from the imported com.makeramen library rather than a plain ImageView; it
   * and ivLinkImage are the only two fields of that type.
   */
  @NonNull
  public final RoundedImageView ivChattingReply;

  @NonNull
  public final ImageView ivChattingReplyDivider;

  @NonNull
  public final ImageView ivLinkDivider;

  @NonNull
  public final RoundedImageView ivLinkImage;

  @NonNull
  public final ImageView ivMessageDivider;

  @NonNull
  public final ImageView ivMessageEmoticonContents;

  @NonNull
  public final ImageView ivMessageFiletype;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final ImageView ivMessageViewall;

  @NonNull
  public final ImageView ivReplyEmoticon;

  @NonNull
  public final ImageView ivReplyMessageEmoticonContents;

  @NonNull
  public final ImageView ivResendImage;

  @NonNull
  public final ImageView ivStopSendImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llMessageTextBomb;

  @NonNull
  public final LinearLayout llMessageTextBombFile;

  @NonNull
  public final LinearLayout llMessageTextBombOut;

  @NonNull
  public final LinearLayout llReplyEmoticonFailMessageInfo;

  @NonNull
  public final LinearLayout llReplyEmoticonMessageSendInfo;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Two separate ProgressBar fields; binding sets neither one's visibility or progress, so each
   * shows the state the layout declares until a caller changes it.
   */
  @NonNull
  public final ProgressBar pbMessageSending;

  @NonNull
  public final ProgressBar pbSendMultiImage;

  @NonNull
  public final RelativeLayout rlFailmessageCancel;

  @NonNull
  public final RelativeLayout rlFailmessageInfo;

  @NonNull
  public final RelativeLayout rlFailmessageResend;

  @NonNull
  public final RelativeLayout rlLinkInfo;

  @NonNull
  public final RelativeLayout rlLinkmessageImage;

  @NonNull
  public final RelativeLayout rlMessageDeleted;

  @NonNull
  public final RelativeLayout rlMessageDelivery;

  @NonNull
  public final RelativeLayout rlMessageDeliveryForLink;

  @NonNull
  public final RelativeLayout rlMessageEmoticon;

  @NonNull
  public final RelativeLayout rlMessageFile;

  @NonNull
  public final RelativeLayout rlMessageFileContent;

  @NonNull
  public final RelativeLayout rlMessageGroup;

  @NonNull
  public final RelativeLayout rlMessageImage;

  @NonNull
  public final RelativeLayout rlMessageInfo;

  @NonNull
  public final RelativeLayout rlMessageLink;

  @NonNull
  public final RelativeLayout rlMessageSendinfo;

  @NonNull
  public final RelativeLayout rlMessageVideo;

  /**
   * Typed as ConstraintLayout even though it shares the rl prefix of the RelativeLayout fields
   * around it, so layout params given to its children must be ConstraintLayout ones.
   */
  @NonNull
  public final ConstraintLayout rlMessageVideoContent;

  @NonNull
  public final RelativeLayout rlMessageViewall;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvSendMultiImage;

  /**
   * Binding does not set any text, so each TextView starts with whatever the layout gives it.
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
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvLinkUrl;

  @NonNull
  public final TextView tvMessageContents;

  @NonNull
  public final TextView tvMessageFiledescription;

  @NonNull
  public final TextView tvMessageFilename;

  @NonNull
  public final TextView tvMessageNotread;

  @NonNull
  public final TextView tvMessageSendtime;

  @NonNull
  public final TextView tvMessageVideoDate;

  @NonNull
  public final TextView tvMessageVideoID;

  @NonNull
  public final TextView tvMessageViewall;

  @NonNull
  public final TextView tvReplyEmoticonMessageNotRead;

  @NonNull
  public final TextView tvReplyEmoticonMessageSendTime;

  @NonNull
  public final TextView tvSendMultiImageStatus;

  @NonNull
  public final TextView tvVideoParticipate;

  @NonNull
  public final TextView tvVideoTitle;

  private ChatSendMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cdMultiImage, @NonNull MaterialCardView cdSingleImage,
      @NonNull ConstraintLayout clChattingContent,
      @NonNull ConstraintLayout clChattingMessageContent,
      @NonNull ConstraintLayout clChattingReply, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clMessageText,
      @NonNull ConstraintLayout clReplyEmoticonMessageInfo,
      @NonNull ConstraintLayout clReplyMessageEmoticon,
      @NonNull ConstraintLayout clSendMultiImage, @NonNull FrameLayout flSendMultiImage,
      @NonNull ImageButton ibReplyEmoticonFailMessageCancel,
      @NonNull ImageButton ibReplyEmoticonFailMessageResend,
      @NonNull ImageView ivChatSendBackground, @NonNull ImageView ivChatSendTailBackground,
      @NonNull RoundedImageView ivChattingReply, @NonNull ImageView ivChattingReplyDivider,
      @NonNull ImageView ivLinkDivider, @NonNull RoundedImageView ivLinkImage,
      @NonNull ImageView ivMessageDivider, @NonNull ImageView ivMessageEmoticonContents,
      @NonNull ImageView ivMessageFiletype, @NonNull ImageView ivMessageImage,
      @NonNull ImageView ivMessageViewall, @NonNull ImageView ivReplyEmoticon,
      @NonNull ImageView ivReplyMessageEmoticonContents, @NonNull ImageView ivResendImage,
      @NonNull ImageView ivStopSendImage, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llMessageTextBomb, @NonNull LinearLayout llMessageTextBombFile,
      @NonNull LinearLayout llMessageTextBombOut,
      @NonNull LinearLayout llReplyEmoticonFailMessageInfo,
      @NonNull LinearLayout llReplyEmoticonMessageSendInfo, @NonNull LinearLayout messageLayout,
      @NonNull ProgressBar pbMessageSending, @NonNull ProgressBar pbSendMultiImage,
      @NonNull RelativeLayout rlFailmessageCancel, @NonNull RelativeLayout rlFailmessageInfo,
      @NonNull RelativeLayout rlFailmessageResend, @NonNull RelativeLayout rlLinkInfo,
      @NonNull RelativeLayout rlLinkmessageImage, @NonNull RelativeLayout rlMessageDeleted,
      @NonNull RelativeLayout rlMessageDelivery,
      @NonNull RelativeLayout rlMessageDeliveryForLink,
      @NonNull RelativeLayout rlMessageEmoticon, @NonNull RelativeLayout rlMessageFile,
      @NonNull RelativeLayout rlMessageFileContent, @NonNull RelativeLayout rlMessageGroup,
      @NonNull RelativeLayout rlMessageImage, @NonNull RelativeLayout rlMessageInfo,
      @NonNull RelativeLayout rlMessageLink, @NonNull RelativeLayout rlMessageSendinfo,
      @NonNull RelativeLayout rlMessageVideo,
      @NonNull ConstraintLayout rlMessageVideoContent, @NonNull RelativeLayout rlMessageViewall,
      @NonNull RelativeLayout rlView, @NonNull RecyclerView rvSendMultiImage,
      @NonNull TextView tvBombMessage, @NonNull TextView tvBombMessageFile,
      @NonNull TextView tvBombMessageOut, @NonNull TextView tvChattingReplyContent,
      @NonNull TextView tvChattingReplyTitle, @NonNull TextView tvLinkTitle,
      @NonNull TextView tvLinkUrl, @NonNull TextView tvMessageContents,
      @NonNull TextView tvMessageFiledescription, @NonNull TextView tvMessageFilename,
      @NonNull TextView tvMessageNotread, @NonNull TextView tvMessageSendtime,
      @NonNull TextView tvMessageVideoDate, @NonNull TextView tvMessageVideoID,
      @NonNull TextView tvMessageViewall, @NonNull TextView tvReplyEmoticonMessageNotRead,
      @NonNull TextView tvReplyEmoticonMessageSendTime,
      @NonNull TextView tvSendMultiImageStatus, @NonNull TextView tvVideoParticipate,
      @NonNull TextView tvVideoTitle) {
    // bind passes the same object for rootView and clContainer, so these two fields alias one
    // view.
    this.rootView = rootView;
    this.cdMultiImage = cdMultiImage;
    this.cdSingleImage = cdSingleImage;
    this.clChattingContent = clChattingContent;
    this.clChattingMessageContent = clChattingMessageContent;
    this.clChattingReply = clChattingReply;
    this.clContainer = clContainer;
    this.clMessage = clMessage;
    this.clMessageText = clMessageText;
    this.clReplyEmoticonMessageInfo = clReplyEmoticonMessageInfo;
    this.clReplyMessageEmoticon = clReplyMessageEmoticon;
    this.clSendMultiImage = clSendMultiImage;
    this.flSendMultiImage = flSendMultiImage;
    this.ibReplyEmoticonFailMessageCancel = ibReplyEmoticonFailMessageCancel;
    this.ibReplyEmoticonFailMessageResend = ibReplyEmoticonFailMessageResend;
    this.ivChatSendBackground = ivChatSendBackground;
    this.ivChatSendTailBackground = ivChatSendTailBackground;
    this.ivChattingReply = ivChattingReply;
    this.ivChattingReplyDivider = ivChattingReplyDivider;
    this.ivLinkDivider = ivLinkDivider;
    this.ivLinkImage = ivLinkImage;
    this.ivMessageDivider = ivMessageDivider;
    this.ivMessageEmoticonContents = ivMessageEmoticonContents;
    this.ivMessageFiletype = ivMessageFiletype;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageViewall = ivMessageViewall;
    this.ivReplyEmoticon = ivReplyEmoticon;
    this.ivReplyMessageEmoticonContents = ivReplyMessageEmoticonContents;
    this.ivResendImage = ivResendImage;
    this.ivStopSendImage = ivStopSendImage;
    this.ivVideo = ivVideo;
    this.llMessageTextBomb = llMessageTextBomb;
    this.llMessageTextBombFile = llMessageTextBombFile;
    this.llMessageTextBombOut = llMessageTextBombOut;
    this.llReplyEmoticonFailMessageInfo = llReplyEmoticonFailMessageInfo;
    this.llReplyEmoticonMessageSendInfo = llReplyEmoticonMessageSendInfo;
    this.messageLayout = messageLayout;
    this.pbMessageSending = pbMessageSending;
    this.pbSendMultiImage = pbSendMultiImage;
    this.rlFailmessageCancel = rlFailmessageCancel;
    this.rlFailmessageInfo = rlFailmessageInfo;
    this.rlFailmessageResend = rlFailmessageResend;
    this.rlLinkInfo = rlLinkInfo;
    this.rlLinkmessageImage = rlLinkmessageImage;
    this.rlMessageDeleted = rlMessageDeleted;
    this.rlMessageDelivery = rlMessageDelivery;
    this.rlMessageDeliveryForLink = rlMessageDeliveryForLink;
    this.rlMessageEmoticon = rlMessageEmoticon;
    this.rlMessageFile = rlMessageFile;
    this.rlMessageFileContent = rlMessageFileContent;
    this.rlMessageGroup = rlMessageGroup;
    this.rlMessageImage = rlMessageImage;
    this.rlMessageInfo = rlMessageInfo;
    this.rlMessageLink = rlMessageLink;
    this.rlMessageSendinfo = rlMessageSendinfo;
    this.rlMessageVideo = rlMessageVideo;
    this.rlMessageVideoContent = rlMessageVideoContent;
    this.rlMessageViewall = rlMessageViewall;
    this.rlView = rlView;
    this.rvSendMultiImage = rvSendMultiImage;
    this.tvBombMessage = tvBombMessage;
    this.tvBombMessageFile = tvBombMessageFile;
    this.tvBombMessageOut = tvBombMessageOut;
    this.tvChattingReplyContent = tvChattingReplyContent;
    this.tvChattingReplyTitle = tvChattingReplyTitle;
    this.tvLinkTitle = tvLinkTitle;
    this.tvLinkUrl = tvLinkUrl;
    this.tvMessageContents = tvMessageContents;
    this.tvMessageFiledescription = tvMessageFiledescription;
    this.tvMessageFilename = tvMessageFilename;
    this.tvMessageNotread = tvMessageNotread;
    this.tvMessageSendtime = tvMessageSendtime;
    this.tvMessageVideoDate = tvMessageVideoDate;
    this.tvMessageVideoID = tvMessageVideoID;
    this.tvMessageViewall = tvMessageViewall;
    this.tvReplyEmoticonMessageNotRead = tvReplyEmoticonMessageNotRead;
    this.tvReplyEmoticonMessageSendTime = tvReplyEmoticonMessageSendTime;
    this.tvSendMultiImageStatus = tvSendMultiImageStatus;
    this.tvVideoParticipate = tvVideoParticipate;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Part of the ViewBinding contract; returns the ConstraintLayout given to bind, which is the
   * view callers attach to a parent or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller has to add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, inflating against it turns the root's layout_ attributes into
   * LayoutParams that suit that parent, and the result is then bound. attachToParent true needs a
   * non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static ChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root. With true, LayoutInflater returns
    // parent instead, and bind would then search from parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.chat_send_message_item, parent, false);
    if (attachToParent) {
      // Attaching here gives the same placement as attachToRoot true while root stays the item's
      // own view; with a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id against rootView and builds the binding. rootView is cast to
   * ConstraintLayout once the first five lookups succeed. A root of any other type then throws a
   * ClassCastException at that step, unless an earlier view is already missing, in which case the
   * NullPointerException below comes first.
   */
  @NonNull
  public static ChatSendMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break from any failed lookup jumps past the return to the error path after the block. The
    // code after the block runs only on failure, because the block's last statement returns.
    missingId: {
      // Lookups run in this fixed order and break stops at the first null, so only one missing id
      // is reported even when several are absent. For example, with iv_video and tv_videoTitle
      // both missing, iv_video is checked first and its name is the one in the exception.
      id = R.id.cdMultiImage;
      // findViewById searches rootView itself and all its descendants and returns the first match.
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws a ClassCastException instead of reaching the null check.
      MaterialCardView cdMultiImage = rootView.findViewById(id);
      if (cdMultiImage == null) {
        break missingId;
      }

      id = R.id.cdSingleImage;
      MaterialCardView cdSingleImage = rootView.findViewById(id);
      if (cdSingleImage == null) {
        break missingId;
      }

      id = R.id.cl_chatting_content;
      ConstraintLayout clChattingContent = rootView.findViewById(id);
      if (clChattingContent == null) {
        break missingId;
      }

      id = R.id.cl_chatting_message_content;
      ConstraintLayout clChattingMessageContent = rootView.findViewById(id);
      if (clChattingMessageContent == null) {
        break missingId;
      }

      id = R.id.cl_chatting_reply;
      ConstraintLayout clChattingReply = rootView.findViewById(id);
      if (clChattingReply == null) {
        break missingId;
      }

      // No lookup or null check here: the root is used as it is. id still holds
      // R.id.cl_chatting_reply from the step before, which does no harm because the next step
      // overwrites it before any further break.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_message_text;
      ConstraintLayout clMessageText = rootView.findViewById(id);
      if (clMessageText == null) {
        break missingId;
      }

      id = R.id.cl_reply_emoticon_message_info;
      ConstraintLayout clReplyEmoticonMessageInfo = rootView.findViewById(id);
      if (clReplyEmoticonMessageInfo == null) {
        break missingId;
      }

      id = R.id.cl_reply_message_emoticon;
      ConstraintLayout clReplyMessageEmoticon = rootView.findViewById(id);
      if (clReplyMessageEmoticon == null) {
        break missingId;
      }

      id = R.id.clSendMultiImage;
      ConstraintLayout clSendMultiImage = rootView.findViewById(id);
      if (clSendMultiImage == null) {
        break missingId;
      }

      id = R.id.flSendMultiImage;
      FrameLayout flSendMultiImage = rootView.findViewById(id);
      if (flSendMultiImage == null) {
        break missingId;
      }

      id = R.id.ib_reply_emoticon_fail_message_cancel;
      ImageButton ibReplyEmoticonFailMessageCancel = rootView.findViewById(id);
      if (ibReplyEmoticonFailMessageCancel == null) {
        break missingId;
      }

      id = R.id.ib_reply_emoticon_fail_message_resend;
      ImageButton ibReplyEmoticonFailMessageResend = rootView.findViewById(id);
      if (ibReplyEmoticonFailMessageResend == null) {
        break missingId;
      }

      id = R.id.iv_chat_send_background;
      ImageView ivChatSendBackground = rootView.findViewById(id);
      if (ivChatSendBackground == null) {
        break missingId;
      }

      id = R.id.iv_chat_send_tail_background;
      ImageView ivChatSendTailBackground = rootView.findViewById(id);
      if (ivChatSendTailBackground == null) {
        break missingId;
      }

      // Like iv_link_image below, this assignment expects a RoundedImageView, so the layout must
      // declare that class for this id.
      id = R.id.iv_chatting_reply;
      RoundedImageView ivChattingReply = rootView.findViewById(id);
      if (ivChattingReply == null) {
        break missingId;
      }

      id = R.id.iv_chatting_reply_divider;
      ImageView ivChattingReplyDivider = rootView.findViewById(id);
      if (ivChattingReplyDivider == null) {
        break missingId;
      }

      id = R.id.iv_link_divider;
      ImageView ivLinkDivider = rootView.findViewById(id);
      if (ivLinkDivider == null) {
        break missingId;
      }

      id = R.id.iv_link_image;
      RoundedImageView ivLinkImage = rootView.findViewById(id);
      if (ivLinkImage == null) {
        break missingId;
      }

      id = R.id.iv_message_divider;
      ImageView ivMessageDivider = rootView.findViewById(id);
      if (ivMessageDivider == null) {
        break missingId;
      }

      id = R.id.iv_message_emoticon_contents;
      ImageView ivMessageEmoticonContents = rootView.findViewById(id);
      if (ivMessageEmoticonContents == null) {
        break missingId;
      }

      id = R.id.iv_message_filetype;
      ImageView ivMessageFiletype = rootView.findViewById(id);
      if (ivMessageFiletype == null) {
        break missingId;
      }

      id = R.id.iv_message_image;
      ImageView ivMessageImage = rootView.findViewById(id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.iv_message_viewall;
      ImageView ivMessageViewall = rootView.findViewById(id);
      if (ivMessageViewall == null) {
        break missingId;
      }

      id = R.id.iv_reply_emoticon;
      ImageView ivReplyEmoticon = rootView.findViewById(id);
      if (ivReplyEmoticon == null) {
        break missingId;
      }

      id = R.id.iv_reply_message_emoticon_contents;
      ImageView ivReplyMessageEmoticonContents = rootView.findViewById(id);
      if (ivReplyMessageEmoticonContents == null) {
        break missingId;
      }

      id = R.id.ivResendImage;
      ImageView ivResendImage = rootView.findViewById(id);
      if (ivResendImage == null) {
        break missingId;
      }

      id = R.id.ivStopSendImage;
      ImageView ivStopSendImage = rootView.findViewById(id);
      if (ivStopSendImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb;
      LinearLayout llMessageTextBomb = rootView.findViewById(id);
      if (llMessageTextBomb == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb_file;
      LinearLayout llMessageTextBombFile = rootView.findViewById(id);
      if (llMessageTextBombFile == null) {
        break missingId;
      }

      id = R.id.ll_message_text_bomb_out;
      LinearLayout llMessageTextBombOut = rootView.findViewById(id);
      if (llMessageTextBombOut == null) {
        break missingId;
      }

      id = R.id.ll_reply_emoticon_fail_message_info;
      LinearLayout llReplyEmoticonFailMessageInfo = rootView.findViewById(id);
      if (llReplyEmoticonFailMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_reply_emoticon_message_send_info;
      LinearLayout llReplyEmoticonMessageSendInfo = rootView.findViewById(id);
      if (llReplyEmoticonMessageSendInfo == null) {
        break missingId;
      }

      // The R.id constants mix camelCase (messageLayout, rlMessageGroup, pbSendMultiImage) and
      // snake_case names. Each must match the id exactly as written in resources, so a field name
      // alone does not tell which form to look for.
      id = R.id.messageLayout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.pb_message_sending;
      ProgressBar pbMessageSending = rootView.findViewById(id);
      if (pbMessageSending == null) {
        break missingId;
      }

      id = R.id.pbSendMultiImage;
      ProgressBar pbSendMultiImage = rootView.findViewById(id);
      if (pbSendMultiImage == null) {
        break missingId;
      }

      id = R.id.rl_failmessage_cancel;
      RelativeLayout rlFailmessageCancel = rootView.findViewById(id);
      if (rlFailmessageCancel == null) {
        break missingId;
      }

      id = R.id.rl_failmessage_info;
      RelativeLayout rlFailmessageInfo = rootView.findViewById(id);
      if (rlFailmessageInfo == null) {
        break missingId;
      }

      id = R.id.rl_failmessage_resend;
      RelativeLayout rlFailmessageResend = rootView.findViewById(id);
      if (rlFailmessageResend == null) {
        break missingId;
      }

      id = R.id.rl_link_info;
      RelativeLayout rlLinkInfo = rootView.findViewById(id);
      if (rlLinkInfo == null) {
        break missingId;
      }

      id = R.id.rl_linkmessage_image;
      RelativeLayout rlLinkmessageImage = rootView.findViewById(id);
      if (rlLinkmessageImage == null) {
        break missingId;
      }

      id = R.id.rl_message_deleted;
      RelativeLayout rlMessageDeleted = rootView.findViewById(id);
      if (rlMessageDeleted == null) {
        break missingId;
      }

      id = R.id.rl_message_delivery;
      RelativeLayout rlMessageDelivery = rootView.findViewById(id);
      if (rlMessageDelivery == null) {
        break missingId;
      }

      // This id mixes both naming styles in one name. It is looked up separately from
      // rl_message_delivery just before, and both views are required.
      id = R.id.rl_message_delivery_forLink;
      RelativeLayout rlMessageDeliveryForLink = rootView.findViewById(id);
      if (rlMessageDeliveryForLink == null) {
        break missingId;
      }

      id = R.id.rl_message_emoticon;
      RelativeLayout rlMessageEmoticon = rootView.findViewById(id);
      if (rlMessageEmoticon == null) {
        break missingId;
      }

      id = R.id.rl_message_file;
      RelativeLayout rlMessageFile = rootView.findViewById(id);
      if (rlMessageFile == null) {
        break missingId;
      }

      id = R.id.rl_message_file_content;
      RelativeLayout rlMessageFileContent = rootView.findViewById(id);
      if (rlMessageFileContent == null) {
        break missingId;
      }

      id = R.id.rlMessageGroup;
      RelativeLayout rlMessageGroup = rootView.findViewById(id);
      if (rlMessageGroup == null) {
        break missingId;
      }

      id = R.id.rl_message_image;
      RelativeLayout rlMessageImage = rootView.findViewById(id);
      if (rlMessageImage == null) {
        break missingId;
      }

      id = R.id.rl_message_info;
      RelativeLayout rlMessageInfo = rootView.findViewById(id);
      if (rlMessageInfo == null) {
        break missingId;
      }

      id = R.id.rl_message_link;
      RelativeLayout rlMessageLink = rootView.findViewById(id);
      if (rlMessageLink == null) {
        break missingId;
      }

      id = R.id.rl_message_sendinfo;
      RelativeLayout rlMessageSendinfo = rootView.findViewById(id);
      if (rlMessageSendinfo == null) {
        break missingId;
      }

      id = R.id.rl_message_video;
      RelativeLayout rlMessageVideo = rootView.findViewById(id);
      if (rlMessageVideo == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout to match its field; the rl prefix does not mean
      // RelativeLayout here.
      id = R.id.rl_message_video_content;
      ConstraintLayout rlMessageVideoContent = rootView.findViewById(id);
      if (rlMessageVideoContent == null) {
        break missingId;
      }

      id = R.id.rl_message_viewall;
      RelativeLayout rlMessageViewall = rootView.findViewById(id);
      if (rlMessageViewall == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      // Resolved like any other view; its adapter and items are not touched during binding.
      id = R.id.rvSendMultiImage;
      RecyclerView rvSendMultiImage = rootView.findViewById(id);
      if (rvSendMultiImage == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage;
      TextView tvBombMessage = rootView.findViewById(id);
      if (tvBombMessage == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage_file;
      TextView tvBombMessageFile = rootView.findViewById(id);
      if (tvBombMessageFile == null) {
        break missingId;
      }

      id = R.id.tv_BombMessage_out;
      TextView tvBombMessageOut = rootView.findViewById(id);
      if (tvBombMessageOut == null) {
        break missingId;
      }

      id = R.id.tv_chatting_reply_content;
      TextView tvChattingReplyContent = rootView.findViewById(id);
      if (tvChattingReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_chatting_reply_title;
      TextView tvChattingReplyTitle = rootView.findViewById(id);
      if (tvChattingReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_link_url;
      TextView tvLinkUrl = rootView.findViewById(id);
      if (tvLinkUrl == null) {
        break missingId;
      }

      id = R.id.tv_message_contents;
      TextView tvMessageContents = rootView.findViewById(id);
      if (tvMessageContents == null) {
        break missingId;
      }

      id = R.id.tv_message_filedescription;
      TextView tvMessageFiledescription = rootView.findViewById(id);
      if (tvMessageFiledescription == null) {
        break missingId;
      }

      id = R.id.tv_message_filename;
      TextView tvMessageFilename = rootView.findViewById(id);
      if (tvMessageFilename == null) {
        break missingId;
      }

      id = R.id.tv_message_notread;
      TextView tvMessageNotread = rootView.findViewById(id);
      if (tvMessageNotread == null) {
        break missingId;
      }

      id = R.id.tv_message_sendtime;
      TextView tvMessageSendtime = rootView.findViewById(id);
      if (tvMessageSendtime == null) {
        break missingId;
      }

      id = R.id.tv_message_videoDate;
      TextView tvMessageVideoDate = rootView.findViewById(id);
      if (tvMessageVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_message_videoID;
      TextView tvMessageVideoID = rootView.findViewById(id);
      if (tvMessageVideoID == null) {
        break missingId;
      }

      id = R.id.tv_message_viewall;
      TextView tvMessageViewall = rootView.findViewById(id);
      if (tvMessageViewall == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_not_read;
      TextView tvReplyEmoticonMessageNotRead = rootView.findViewById(id);
      if (tvReplyEmoticonMessageNotRead == null) {
        break missingId;
      }

      id = R.id.tv_reply_emoticon_message_send_time;
      TextView tvReplyEmoticonMessageSendTime = rootView.findViewById(id);
      if (tvReplyEmoticonMessageSendTime == null) {
        break missingId;
      }

      id = R.id.tvSendMultiImageStatus;
      TextView tvSendMultiImageStatus = rootView.findViewById(id);
      if (tvSendMultiImageStatus == null) {
        break missingId;
      }

      id = R.id.tv_videoParticipate;
      TextView tvVideoParticipate = rootView.findViewById(id);
      if (tvVideoParticipate == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every listed id resolved, so every field of
      // the new binding is non-null.
      id = R.id.tv_videoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and clContainer. Argument order must
      // follow the constructor's parameter list, and because many neighbouring parameters share a
      // type, a swap would still compile but store the wrong view in a field.
      return new ChatSendMessageItemBinding((ConstraintLayout) rootView, cdMultiImage, cdSingleImage,
          clChattingContent, clChattingMessageContent, clChattingReply, clContainer, clMessage,
          clMessageText, clReplyEmoticonMessageInfo, clReplyMessageEmoticon, clSendMultiImage,
          flSendMultiImage, ibReplyEmoticonFailMessageCancel, ibReplyEmoticonFailMessageResend,
          ivChatSendBackground, ivChatSendTailBackground, ivChattingReply, ivChattingReplyDivider,
          ivLinkDivider, ivLinkImage, ivMessageDivider, ivMessageEmoticonContents,
          ivMessageFiletype, ivMessageImage, ivMessageViewall, ivReplyEmoticon,
          ivReplyMessageEmoticonContents, ivResendImage, ivStopSendImage, ivVideo,
          llMessageTextBomb, llMessageTextBombFile, llMessageTextBombOut,
          llReplyEmoticonFailMessageInfo, llReplyEmoticonMessageSendInfo, messageLayout,
          pbMessageSending, pbSendMultiImage, rlFailmessageCancel, rlFailmessageInfo,
          rlFailmessageResend, rlLinkInfo, rlLinkmessageImage, rlMessageDeleted, rlMessageDelivery,
          rlMessageDeliveryForLink, rlMessageEmoticon, rlMessageFile, rlMessageFileContent,
          rlMessageGroup, rlMessageImage, rlMessageInfo, rlMessageLink, rlMessageSendinfo,
          rlMessageVideo, rlMessageVideoContent, rlMessageViewall, rlView, rvSendMultiImage,
          tvBombMessage, tvBombMessageFile, tvBombMessageOut, tvChattingReplyContent,
          tvChattingReplyTitle, tvLinkTitle, tvLinkUrl, tvMessageContents, tvMessageFiledescription,
          tvMessageFilename, tvMessageNotread, tvMessageSendtime, tvMessageVideoDate,
          tvMessageVideoID, tvMessageViewall, tvReplyEmoticonMessageNotRead,
          tvReplyEmoticonMessageSendTime, tvSendMultiImageStatus, tvVideoParticipate, tvVideoTitle);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // "package:id/entry". For example, a missing cl_message view reports as
    // "com.brilalin.bizplay.collabo:id/cl_message", which is easier to act on than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. No binding is created; the caller gets a NullPointerException
    // naming the first view the lookups did not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
