package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel;

/**
 * Holds the views of copy_chatting_list_item and the bindable viewModel. Each view field is
 * assigned once in the constructor and never reassigned, so the references stay valid for the life
 * of the binding.
 */
public abstract class CopyChattingListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chattingContentsLayout;

  @NonNull
  public final TextView chattingRoomNameText;

  @NonNull
  public final FrameLayout profileFrame;

  @NonNull
  public final ImageView bottomLineImage;

  @NonNull
  public final ImageView alarmOffImage;

  @NonNull
  public final ImageView chattingFileImage;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final ImageView projectChatIcon;

  @NonNull
  public final ImageView profile1Image;

  @NonNull
  public final ImageView profile2Image;

  @NonNull
  public final ImageView profile3Image;

  @NonNull
  public final ImageView profile4Image;

  @NonNull
  public final LinearLayout chattingListItemLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout profileBottomLayout;

  @NonNull
  public final LinearLayout profileTopLayout;

  @NonNull
  public final TextView alarmCountText;

  @NonNull
  public final TextView chattingDateText;

  @NonNull
  public final TextView chattingMessageText;

  @NonNull
  public final TextView userCountText;

  @Bindable
  protected CopySearchListViewModel mViewModel;

  /**
   * Parameter order is fixed because the subclass passes views by position. Reordering two
   * parameters of the same type would hand each field the other's view without any compile error.
   */
  protected CopyChattingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chattingContentsLayout, TextView chattingRoomNameText,
      FrameLayout profileFrame, ImageView bottomLineImage, ImageView alarmOffImage,
      ImageView chattingFileImage, ImageView pinImage, ImageView checkboxImage,
      ImageView projectChatIcon, ImageView profile1Image, ImageView profile2Image,
      ImageView profile3Image, ImageView profile4Image, LinearLayout chattingListItemLayout,
      LinearLayout rootLayout, LinearLayout profileBottomLayout, LinearLayout profileTopLayout,
      TextView alarmCountText, TextView chattingDateText, TextView chattingMessageText,
      TextView userCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingContentsLayout = chattingContentsLayout;
    this.chattingRoomNameText = chattingRoomNameText;
    this.profileFrame = profileFrame;
    this.bottomLineImage = bottomLineImage;
    this.alarmOffImage = alarmOffImage;
    this.chattingFileImage = chattingFileImage;
    this.pinImage = pinImage;
    this.checkboxImage = checkboxImage;
    this.projectChatIcon = projectChatIcon;
    this.profile1Image = profile1Image;
    this.profile2Image = profile2Image;
    this.profile3Image = profile3Image;
    this.profile4Image = profile4Image;
    this.chattingListItemLayout = chattingListItemLayout;
    this.rootLayout = rootLayout;
    this.profileBottomLayout = profileBottomLayout;
    this.profileTopLayout = profileTopLayout;
    this.alarmCountText = alarmCountText;
    this.chattingDateText = chattingDateText;
    this.chattingMessageText = chattingMessageText;
    this.userCountText = userCountText;
  }

  /**
   * Subclasses decide how the value is stored and whether the views refresh.
   */
  public abstract void setViewModel(@Nullable CopySearchListViewModel viewModel);

  /**
   * Null until setViewModel has been called with a value.
   */
  @Nullable
  public CopySearchListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Pass attachToRoot false when the parent, such as a
   * RecyclerView, adds the view itself.
   */
  @NonNull
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_chatting_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and the view comes back
   * unattached.
   */
  @NonNull
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.copy_chatting_list_item, null, false, component);
  }

  /**
   * The view must be the root of a copy_chatting_list_item layout, since the result is cast to
   * this type.
   */
  public static CopyChattingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyChattingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CopyChattingListItemBinding)bind(component, view, R.layout.copy_chatting_list_item);
  }
}
