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
 * Base for the fragment_chatting layout. It holds every view with an ID as a non-null field and
 * one bindable variable, mChattingFragment, whose setter a subclass supplies.
 */
public abstract class FragmentChattingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final CardView cvInput;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The drawer is typed as CustomDrawerLayout, so only a view of that class in the layout can fill
   * it.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flAttach;

  @NonNull
  public final FrameLayout flEmoticon;

  @NonNull
  public final FrameLayout flReply;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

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
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as RoundedImageView, not ImageView. The view in the layout must be that type, or the
   * cast that fills this field fails.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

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

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvFolders;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The sliding panel comes from the slidinguppanel library, and its layout element must match
   * this type.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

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
  public final TextView tvConfirm;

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

  @NonNull
  public final View vBottom;

  /**
   * Protected so the subclass setter can store it. It is null until setChattingFragment is called.
   */
  @Bindable
  protected ChattingFragment mChattingFragment;

  /**
   * Arguments are positional. Many neighbours share a type (llItem1 to llItem7, rlItem1 to
   * rlItem10, the TextViews), so swapping two of them still compiles but binds the wrong views.
   * The order must stay in step with the subclass call.
   */
  protected FragmentChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPositive, AppCompatButton btnNegative, CardView cvInput,
      ConstraintLayout clInput, ConstraintLayout clTop, ConstraintLayout clBottom,
      CustomDrawerLayout drawerLayout, AppCompatEditText etInput, FrameLayout flContainer,
      FrameLayout flAttach, FrameLayout flEmoticon, FrameLayout flReply, FrameLayout flSearch,
      View vDivider, View vDivider2, ImageView ivBack, ImageView ivClose, ImageView ivSend,
      ImageView ivAttach, ImageView ivEmoticon, ImageView ivMenu, ImageView ivSearch,
      ImageView ivShare, ImageView ivCall, ImageView ivSetting, ImageView ivDelete,
      RoundedImageView ivProfile, ImageView ivFavorite, ImageView ivPin, ImageView ivNotice,
      ImageView ivFile, ImageView ivImage, ImageView ivVoice, ImageView ivVideo,
      ImageView ivLocation, ImageView ivLink, ImageView ivMore, ImageView ivCheck,
      LinearLayout llHeader, LinearLayout llBody, LinearLayout llFooter, ImageView ivArrow,
      LinearLayout llItem1, LinearLayout llItem2, LinearLayout llItem3, LinearLayout llItem4,
      LinearLayout llItem5, LinearLayout llItem6, LinearLayout llItem7, View vSeparator,
      LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTab3, RelativeLayout rlItem1,
      RelativeLayout rlItem2, RelativeLayout rlItem3, RelativeLayout rlItem4,
      RelativeLayout rlItem5, RelativeLayout rlItem6, RelativeLayout rlItem7,
      RelativeLayout rlItem8, RelativeLayout rlItem9, RelativeLayout rlItem10,
      ConstraintLayout clFooter, RecyclerView rvMessages, RecyclerView rvMembers,
      RecyclerView rvFiles, RecyclerView rvImages, RecyclerView rvFolders, RecyclerView rvSearch,
      SlidingUpPanelLayout slidingPanel, TextView tvTitle, TextView tvSubtitle, TextView tvCount,
      TextView tvDate, TextView tvName, TextView tvTime, TextView tvUnread, TextView tvEmpty,
      TextView tvNotice, TextView tvMember, TextView tvFile, TextView tvLink, TextView tvMore,
      TextView tvEdit, TextView tvDelete, TextView tvConfirm, TextView tvCancel, TextView tvSend,
      TextView tvAttach, TextView tvHint, TextView tvError, View vBottom) {
    // _localFieldCount tells the base how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view reference is set once here, which keeps the fields final.
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
    this.cvInput = cvInput;
    this.clInput = clInput;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.drawerLayout = drawerLayout;
    this.etInput = etInput;
    this.flContainer = flContainer;
    this.flAttach = flAttach;
    this.flEmoticon = flEmoticon;
    this.flReply = flReply;
    this.flSearch = flSearch;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.ivAttach = ivAttach;
    this.ivEmoticon = ivEmoticon;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivCall = ivCall;
    this.ivSetting = ivSetting;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.ivFavorite = ivFavorite;
    this.ivPin = ivPin;
    this.ivNotice = ivNotice;
    this.ivFile = ivFile;
    this.ivImage = ivImage;
    this.ivVoice = ivVoice;
    this.ivVideo = ivVideo;
    this.ivLocation = ivLocation;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.ivCheck = ivCheck;
    this.llHeader = llHeader;
    this.llBody = llBody;
    this.llFooter = llFooter;
    this.ivArrow = ivArrow;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.vSeparator = vSeparator;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlItem7 = rlItem7;
    this.rlItem8 = rlItem8;
    this.rlItem9 = rlItem9;
    this.rlItem10 = rlItem10;
    this.clFooter = clFooter;
    this.rvMessages = rvMessages;
    this.rvMembers = rvMembers;
    this.rvFiles = rvFiles;
    this.rvImages = rvImages;
    this.rvFolders = rvFolders;
    this.rvSearch = rvSearch;
    this.slidingPanel = slidingPanel;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
    this.tvEmpty = tvEmpty;
    this.tvNotice = tvNotice;
    this.tvMember = tvMember;
    this.tvFile = tvFile;
    this.tvLink = tvLink;
    this.tvMore = tvMore;
    this.tvEdit = tvEdit;
    this.tvDelete = tvDelete;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvAttach = tvAttach;
    this.tvHint = tvHint;
    this.tvError = tvError;
    this.vBottom = vBottom;
  }

  /**
   * The subclass must store the value in mChattingFragment and request a rebind, so expressions
   * that use the fragment see the new value.
   */
  public abstract void setChattingFragment(@Nullable ChattingFragment chattingFragment);

  /**
   * Returns null before the setter is first called, or after null is passed to it.
   */
  @Nullable
  public ChattingFragment getChattingFragment() {
    return mChattingFragment;
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID must stay fragment_chatting, because the result is used as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach means the root view gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatting, null, false, component);
  }

  public static FragmentChattingBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_chatting layout, or the cast to this type fails.
    return (FragmentChattingBinding)bind(component, view, R.layout.fragment_chatting);
  }
}
