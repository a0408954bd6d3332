/*
 * Declares the abstract data binding for the fragment_chatting layout: a large set of public final
 * view fields and one bindable variable, the ChattingFragment. A concrete subclass calls the
 * protected constructor with every view in a fixed order and implements setChattingFragment;
 * getChattingFragment only reads back the field. The static inflate and bind overloads all end in
 * the library's inflateInternal or bind for R.layout.fragment_chatting. Those without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.ChattingFragment;
import com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout;

/**
 * Views are kept in final fields so callers reach them without findViewById. Each field is
 * assigned once, in the constructor, and never changes afterwards.
 */
public abstract class FragmentChattingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendRecord;

  @NonNull
  public final AppCompatButton btnTempSave;

  @NonNull
  public final CardView cvInput;

  @NonNull
  public final ConstraintLayout clChattingReply;

  @NonNull
  public final ConstraintLayout ctlEditorSub;

  @NonNull
  public final ConstraintLayout ctlGenericList;

  /**
   * drawerLayout has the app's CustomDrawerLayout type, so the subclass must cast that slot to
   * this class rather than to a platform drawer type.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText etInputBar;

  @NonNull
  public final FrameLayout flBackToChattingRoom;

  @NonNull
  public final FrameLayout flChattingResend;

  @NonNull
  public final FrameLayout flMoveProject;

  @NonNull
  public final FrameLayout flMoveSearch;

  @NonNull
  public final FrameLayout flMoveSetting;

  /**
   * vDivider and vDivider2 are typed as plain View, so any view fits those slots and code using
   * them can rely only on View methods.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final ImageView ivCancelReply;

  /**
   * Its declared type is ImageView, not FrameLayout like the fl-prefixed fields above, so code
   * that treats it as a container will not compile.
   */
  @NonNull
  public final ImageView flNewMessage;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivChattingAlarm;

  @NonNull
  public final ImageView ivChattingFix;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivChattingReply is the only image field of type RoundedImageView, from the makeramen library.
   * Its constructor slot takes that type, while the neighbouring slots take ImageView.
   */
  @NonNull
  public final RoundedImageView ivChattingReply;

  @NonNull
  public final ImageView ivChattingRoomExit;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivFoldFragment;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewMessageProfile;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivSearchChatting;

  @NonNull
  public final ImageView ivSelectEmoticon;

  @NonNull
  public final ImageView ivSelectEmoticonClose;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llChattingNoticeClose;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llChattingNotice;

  /**
   * ivArrow sits between LinearLayout parameters in the constructor, where a type mismatch would
   * stop a swap at compile time, unlike among the LinearLayouts around it.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llChattingNoticeContent;

  @NonNull
  public final LinearLayout llChattingNoticeContentSetting;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llEmoticon;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llGenericMenu;

  /**
   * vSeparator is a plain View placed among LinearLayouts in the constructor order, so its slot
   * accepts any view.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RelativeLayout rlAttach;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final RelativeLayout rlItem5;

  @NonNull
  public final RelativeLayout rlItem6;

  @NonNull
  public final RelativeLayout rlItem7;

  @NonNull
  public final RelativeLayout rlItem8;

  @NonNull
  public final RelativeLayout rlItem9;

  @NonNull
  public final RelativeLayout rlItem10;

  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * The six RecyclerView fields in a row share one type, so only position ties each argument to
   * its field.
   */
  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final RecyclerView rvChattingList;

  @NonNull
  public final RecyclerView rvEmoticonList;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * slidingPanel uses the sothree sliding-up panel library's layout type rather than a platform
   * view group.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView tvBombMessageOption;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvChattingNoticeDate;

  @NonNull
  public final TextView tvChattingReplyContent;

  @NonNull
  public final TextView tvChattingReplyTitle;

  @NonNull
  public final TextView tvChattingRoomName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvParticipantCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvAttach;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvError;

  /**
   * vBottom is the last constructor parameter, so it takes the final argument of the subclass
   * call.
   */
  @NonNull
  public final View vBottom;

  @Bindable
  protected ChattingFragment mChattingFragment;

  /**
   * Arguments are positional. Many neighbours share a type (llChattingNoticeContent to llGenericMenu, rlAttach to
   * rlItem10, the TextViews), so swapping two of them still compiles but binds the wrong views.
   * The order must stay in step with the subclass call.
   */
  protected FragmentChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendRecord, AppCompatButton btnTempSave, CardView cvInput,
      ConstraintLayout clChattingReply, ConstraintLayout ctlEditorSub, ConstraintLayout ctlGenericList,
      CustomDrawerLayout drawerLayout, AppCompatEditText etInputBar, FrameLayout flBackToChattingRoom,
      FrameLayout flChattingResend, FrameLayout flMoveProject, FrameLayout flMoveSearch, FrameLayout flMoveSetting,
      View vDivider, View vDivider2, ImageView ivCancelReply, ImageView flNewMessage, ImageView ivSend,
      ImageView ivAttach, ImageView ivEmoticon, ImageView ivMenu, ImageView ivSearch,
      ImageView ivChattingAlarm, ImageView ivChattingFix, ImageView ivSetting, ImageView ivDelete,
      RoundedImageView ivChattingReply, ImageView ivChattingRoomExit, ImageView ivPin, ImageView ivFoldFragment,
      ImageView ivLogo, ImageView ivNewMessageProfile, ImageView ivVoice, ImageView ivVideo,
      ImageView ivSearchChatting, ImageView ivSelectEmoticon, ImageView ivSelectEmoticonClose, ImageView ivCheck,
      LinearLayout llChattingNoticeClose, LinearLayout llBody, LinearLayout llChattingNotice, ImageView ivArrow,
      LinearLayout llChattingNoticeContent, LinearLayout llChattingNoticeContentSetting, LinearLayout llItem3, LinearLayout llItem4,
      LinearLayout llEmoticon, LinearLayout llItem6, LinearLayout llGenericMenu, View vSeparator,
      LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTab3, RelativeLayout rlAttach,
      RelativeLayout rlBack, RelativeLayout rlItem3, RelativeLayout rlItem4,
      RelativeLayout rlItem5, RelativeLayout rlItem6, RelativeLayout rlItem7,
      RelativeLayout rlItem8, RelativeLayout rlItem9, RelativeLayout rlItem10,
      ConstraintLayout clFooter, RecyclerView rvAttach, RecyclerView rvChattingList,
      RecyclerView rvEmoticonList, RecyclerView rvImages, RecyclerView rvFolders, RecyclerView rvSearch,
      SlidingUpPanelLayout slidingPanel, TextView tvBombMessageOption, TextView tvSubtitle, TextView tvCount,
      TextView tvChattingNoticeDate, TextView tvChattingReplyContent, TextView tvChattingReplyTitle, TextView tvChattingRoomName, TextView tvEmpty,
      TextView tvNotice, TextView tvMember, TextView tvFile, TextView tvLink, TextView tvMore,
      TextView tvEdit, TextView tvDelete, TextView tvParticipantCount, TextView tvCancel, TextView tvSend,
      TextView tvAttach, TextView tvHint, TextView tvError, View vBottom) {
    // _localFieldCount goes straight to ViewDataBinding; this class tracks no observable fields of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one, so a new view needs a field, a parameter
    // in the matching position and an assignment here.
    this.btnSendRecord = btnSendRecord;
    this.btnTempSave = btnTempSave;
    this.cvInput = cvInput;
    this.clChattingReply = clChattingReply;
    this.ctlEditorSub = ctlEditorSub;
    this.ctlGenericList = ctlGenericList;
    this.drawerLayout = drawerLayout;
    this.etInputBar = etInputBar;
    this.flBackToChattingRoom = flBackToChattingRoom;
    this.flChattingResend = flChattingResend;
    this.flMoveProject = flMoveProject;
    this.flMoveSearch = flMoveSearch;
    this.flMoveSetting = flMoveSetting;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.ivCancelReply = ivCancelReply;
    this.flNewMessage = flNewMessage;
    this.ivSend = ivSend;
    this.ivAttach = ivAttach;
    this.ivEmoticon = ivEmoticon;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ivChattingAlarm = ivChattingAlarm;
    this.ivChattingFix = ivChattingFix;
    this.ivSetting = ivSetting;
    this.ivDelete = ivDelete;
    this.ivChattingReply = ivChattingReply;
    this.ivChattingRoomExit = ivChattingRoomExit;
    this.ivPin = ivPin;
    this.ivFoldFragment = ivFoldFragment;
    this.ivLogo = ivLogo;
    this.ivNewMessageProfile = ivNewMessageProfile;
    this.ivVoice = ivVoice;
    this.ivVideo = ivVideo;
    this.ivSearchChatting = ivSearchChatting;
    this.ivSelectEmoticon = ivSelectEmoticon;
    this.ivSelectEmoticonClose = ivSelectEmoticonClose;
    this.ivCheck = ivCheck;
    this.llChattingNoticeClose = llChattingNoticeClose;
    this.llBody = llBody;
    this.llChattingNotice = llChattingNotice;
    this.ivArrow = ivArrow;
    this.llChattingNoticeContent = llChattingNoticeContent;
    this.llChattingNoticeContentSetting = llChattingNoticeContentSetting;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llEmoticon = llEmoticon;
    this.llItem6 = llItem6;
    this.llGenericMenu = llGenericMenu;
    this.vSeparator = vSeparator;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rlAttach = rlAttach;
    this.rlBack = rlBack;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlItem7 = rlItem7;
    this.rlItem8 = rlItem8;
    this.rlItem9 = rlItem9;
    this.rlItem10 = rlItem10;
    this.clFooter = clFooter;
    this.rvAttach = rvAttach;
    this.rvChattingList = rvChattingList;
    this.rvEmoticonList = rvEmoticonList;
    this.rvImages = rvImages;
    this.rvFolders = rvFolders;
    this.rvSearch = rvSearch;
    this.slidingPanel = slidingPanel;
    this.tvBombMessageOption = tvBombMessageOption;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvChattingNoticeDate = tvChattingNoticeDate;
    this.tvChattingReplyContent = tvChattingReplyContent;
    this.tvChattingReplyTitle = tvChattingReplyTitle;
    this.tvChattingRoomName = tvChattingRoomName;
    this.tvEmpty = tvEmpty;
    this.tvNotice = tvNotice;
    this.tvMember = tvMember;
    this.tvFile = tvFile;
    this.tvLink = tvLink;
    this.tvMore = tvMore;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
    this.tvParticipantCount = tvParticipantCount;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvAttach = tvAttach;
    this.tvHint = tvHint;
    this.tvError = tvError;
    this.vBottom = vBottom;
  }

  /**
   * The subclass supplies the body that stores the fragment in mChattingFragment; this class
   * declares only the signature.
   */
  public abstract void setChattingFragment(@Nullable ChattingFragment chattingFragment);

  /**
   * Returns whatever mChattingFragment holds, which is null until a setter assigns it.
   */
  @Nullable
  public ChattingFragment getChattingFragment() {
    return mChattingFragment;
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_chatting and returns the binding the library
    // creates for it, typed by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters come from a parent and the caller
    // attaches the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting, null, false, component);
  }

  public static FragmentChattingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for the view as fragment_chatting, so the cast assumes the
    // view was inflated from that layout.
    return (FragmentChattingBinding)bind(component, view, R.layout.fragment_chatting);
  }
}
