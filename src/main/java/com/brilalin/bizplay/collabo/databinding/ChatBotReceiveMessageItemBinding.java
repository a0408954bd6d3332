/*
 * Wraps one inflated chat_bot_receive_message_item layout and holds final references to twenty-two
 * of its child views plus the root ConstraintLayout. Both inflate overloads end in bind, and
 * callers may also call bind on a hierarchy they already have. bind resolves every child by id in
 * a fixed order and builds the object only when all are present. The first absent view aborts with
 * a NullPointerException naming that id. After construction no reference changes, so a binding
 * stays tied to the hierarchy it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brilalin.bizplay.collabo.R;

public final class ChatBotReceiveMessageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flParkingForm;

  @NonNull
  public final ImageView ivChatBotLoading;

  @NonNull
  public final ImageView ivMessageUserPhoto;

  @NonNull
  public final ImageView ivMessageViewAllNoti;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMessageViewAllNoti;

  @NonNull
  public final LinearLayout llNoticeLayout;

  @NonNull
  public final LinearLayout llNoticeTitle;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RelativeLayout rlChatBotLoading;

  @NonNull
  public final RelativeLayout rlMessageDeleted;

  @NonNull
  public final RelativeLayout rlMessageGroup;

  @NonNull
  public final RelativeLayout rlReadMoreNoticeMessage;

  @NonNull
  public final RecyclerView rvChatBotQuickReply;

  @NonNull
  public final TextView tvMessageUsername;

  @NonNull
  public final TextView tvMessageViewAllNoti;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * The three ViewPager2 fields come from three distinct ids and all are required, so a layout
   * carrying only one or two of them makes bind throw.
   */
  @NonNull
  public final ViewPager2 vpChatBotCarousel1;

  @NonNull
  public final ViewPager2 vpChatBotCarousel2;

  @NonNull
  public final ViewPager2 vpChatBotCarousel3;

  private ChatBotReceiveMessageItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flParkingForm,
      @NonNull ImageView ivChatBotLoading, @NonNull ImageView ivMessageUserPhoto,
      @NonNull ImageView ivMessageViewAllNoti, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMessageViewAllNoti, @NonNull LinearLayout llNoticeLayout,
      @NonNull LinearLayout llNoticeTitle, @NonNull LinearLayout messageLayout,
      @NonNull RelativeLayout rlChatBotLoading, @NonNull RelativeLayout rlMessageDeleted,
      @NonNull RelativeLayout rlMessageGroup, @NonNull RelativeLayout rlReadMoreNoticeMessage,
      @NonNull RecyclerView rvChatBotQuickReply, @NonNull TextView tvMessageUsername,
      @NonNull TextView tvMessageViewAllNoti, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeTitle, @NonNull ViewPager2 vpChatBotCarousel1,
      @NonNull ViewPager2 vpChatBotCarousel2, @NonNull ViewPager2 vpChatBotCarousel3) {
    this.rootLayout = rootLayout;
    this.clMessage = clMessage;
    this.flParkingForm = flParkingForm;
    this.ivChatBotLoading = ivChatBotLoading;
    this.ivMessageUserPhoto = ivMessageUserPhoto;
    this.ivMessageViewAllNoti = ivMessageViewAllNoti;
    this.llContent = llContent;
    this.llMessageViewAllNoti = llMessageViewAllNoti;
    this.llNoticeLayout = llNoticeLayout;
    this.llNoticeTitle = llNoticeTitle;
    this.messageLayout = messageLayout;
    this.rlChatBotLoading = rlChatBotLoading;
    this.rlMessageDeleted = rlMessageDeleted;
    this.rlMessageGroup = rlMessageGroup;
    this.rlReadMoreNoticeMessage = rlReadMoreNoticeMessage;
    this.rvChatBotQuickReply = rvChatBotQuickReply;
    this.tvMessageUsername = tvMessageUsername;
    this.tvMessageViewAllNoti = tvMessageViewAllNoti;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.vpChatBotCarousel1 = vpChatBotCarousel1;
    this.vpChatBotCarousel2 = vpChatBotCarousel2;
    this.vpChatBotCarousel3 = vpChatBotCarousel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already narrowed to ConstraintLayout, so callers need no cast to use its
    // API.
    return rootLayout;
  }

  @NonNull
  public static ChatBotReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no layout params from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params here, and
    // any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.chat_bot_receive_message_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ChatBotReceiveMessageItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The block is left either by the return, when every lookup succeeds, or by a break, so the
    // code after it runs only on failure, and every break follows an assignment to id, which
    // satisfies Java's definite-assignment check.
    missingId: {
      // Lookups run in this fixed order and the first null wins: if ivChatBotLoading and
      // rvChatBotQuickReply are both absent, only R.id.ivChatBotLoading is reported, because its
      // check is third and breaks out before the fifteenth.
      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.flParkingForm;
      FrameLayout flParkingForm = rootView.findViewById(id);
      if (flParkingForm == null) {
        break missingId;
      }

      id = R.id.ivChatBotLoading;
      ImageView ivChatBotLoading = rootView.findViewById(id);
      if (ivChatBotLoading == null) {
        break missingId;
      }

      // Resource ids do not always match field names, as with iv_message_userphoto feeding
      // ivMessageUserPhoto; renaming an id in the layout means changing the R.id reference here.
      id = R.id.iv_message_userphoto;
      ImageView ivMessageUserPhoto = rootView.findViewById(id);
      if (ivMessageUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_message_viewall_noti;
      ImageView ivMessageViewAllNoti = rootView.findViewById(id);
      if (ivMessageViewAllNoti == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_message_viewall_noti;
      LinearLayout llMessageViewAllNoti = rootView.findViewById(id);
      if (llMessageViewAllNoti == null) {
        break missingId;
      }

      id = R.id.ll_NoticeLayout;
      LinearLayout llNoticeLayout = rootView.findViewById(id);
      if (llNoticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_NoticeTitle;
      LinearLayout llNoticeTitle = rootView.findViewById(id);
      if (llNoticeTitle == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.rlChatBotLoading;
      RelativeLayout rlChatBotLoading = rootView.findViewById(id);
      if (rlChatBotLoading == null) {
        break missingId;
      }

      id = R.id.rl_message_deleted;
      RelativeLayout rlMessageDeleted = rootView.findViewById(id);
      if (rlMessageDeleted == null) {
        break missingId;
      }

      id = R.id.rlMessageGroup;
      RelativeLayout rlMessageGroup = rootView.findViewById(id);
      if (rlMessageGroup == null) {
        break missingId;
      }

      id = R.id.rl_ReadMoreNoticeMessage;
      RelativeLayout rlReadMoreNoticeMessage = rootView.findViewById(id);
      if (rlReadMoreNoticeMessage == null) {
        break missingId;
      }

      id = R.id.rvChatBotQuickReply;
      RecyclerView rvChatBotQuickReply = rootView.findViewById(id);
      if (rvChatBotQuickReply == null) {
        break missingId;
      }

      id = R.id.tv_message_username;
      TextView tvMessageUsername = rootView.findViewById(id);
      if (tvMessageUsername == null) {
        break missingId;
      }

      id = R.id.tv_message_viewall_noti;
      TextView tvMessageViewAllNoti = rootView.findViewById(id);
      if (tvMessageViewAllNoti == null) {
        break missingId;
      }

      id = R.id.tv_NoticeContent;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_NoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.vpChatBotCarousel1;
      ViewPager2 vpChatBotCarousel1 = rootView.findViewById(id);
      if (vpChatBotCarousel1 == null) {
        break missingId;
      }

      id = R.id.vpChatBotCarousel2;
      ViewPager2 vpChatBotCarousel2 = rootView.findViewById(id);
      if (vpChatBotCarousel2 == null) {
        break missingId;
      }

      id = R.id.vpChatBotCarousel3;
      ViewPager2 vpChatBotCarousel3 = rootView.findViewById(id);
      if (vpChatBotCarousel3 == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-two lookups, so a root that is not a
      // ConstraintLayout gives ClassCastException only when no child is missing.
      return new ChatBotReceiveMessageItemBinding((ConstraintLayout) rootView, clMessage,
          flParkingForm, ivChatBotLoading, ivMessageUserPhoto, ivMessageViewAllNoti, llContent,
          llMessageViewAllNoti, llNoticeLayout, llNoticeTitle, messageLayout, rlChatBotLoading,
          rlMessageDeleted, rlMessageGroup, rlReadMoreNoticeMessage, rvChatBotQuickReply,
          tvMessageUsername, tvMessageViewAllNoti, tvNoticeContent, tvNoticeTitle,
          vpChatBotCarousel1, vpChatBotCarousel2, vpChatBotCarousel3);
    }
    // This String is separate from the block label of the same name, because Java keeps labels and
    // variables apart; getResourceName turns the numeric id into its package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
