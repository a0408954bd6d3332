/*
 * Builds the typed view holder for the detail header layout, content_detail_view_header, and
 * provides the static inflate and bind methods that create it through ViewDataBinding. Each named
 * view in the header is exposed as a final field: six numbered frame and icon pairs, tag, alarm,
 * pin, report and topic layouts with their counters, and several text and icon views. One bindable
 * DetailViewFragment is held here. The subclass implements setFragment and routes clicks on nine
 * of these views to methods of that fragment.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;

public abstract class ContentDetailViewHeaderBinding extends ViewDataBinding {
  /**
   * Filled from slot 8 in the subclass. Clicks on it call toggleBookmark on the fragment.
   */
  @NonNull
  public final FrameLayout headerFrame;

  /**
   * The frames partUserPhotoFrame0 to 5 pair with partUserPhotoIcon0 to 5 by index. In the
   * subclass, frame n takes slot 15 + 2n and icon n takes the next slot, so frame 0 is 15 and icon
   * 0 is 16.
   */
  @NonNull
  public final FrameLayout partUserPhotoFrame0;

  @NonNull
  public final FrameLayout partUserPhotoFrame1;

  @NonNull
  public final FrameLayout partUserPhotoFrame2;

  @NonNull
  public final FrameLayout partUserPhotoFrame3;

  @NonNull
  public final FrameLayout partUserPhotoFrame4;

  @NonNull
  public final FrameLayout partUserPhotoFrame5;

  /**
   * Filled from slot 9. Clicks on it call updateColorCheck.
   */
  @NonNull
  public final FrameLayout projectHeaderFrame;

  /**
   * Slot 32, found by view id. No click handling is attached to it here.
   */
  @NonNull
  public final HorizontalScrollView hotTagScroll;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView externalBadgeIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Icon n sits one slot after frame n; for example, icon 3 is slot 22 and frame 3 is slot 21.
   */
  @NonNull
  public final ImageView partUserPhotoIcon0;

  @NonNull
  public final ImageView partUserPhotoIcon1;

  @NonNull
  public final ImageView partUserPhotoIcon2;

  @NonNull
  public final ImageView partUserPhotoIcon3;

  @NonNull
  public final ImageView partUserPhotoIcon4;

  @NonNull
  public final ImageView partUserPhotoIcon5;

  @NonNull
  public final ImageView projectInfoIcon;

  /**
   * Filled from slot 7. Clicks on it call requestAlarm, even though moreIcon and moreText have
   * slots of their own, 27 and 28.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final LinearLayout alarmList;

  @NonNull
  public final LinearLayout foldGreaterEventLayout;

  /**
   * Filled from slot 5. Clicks on it call onInfoClick.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout pinLayout;

  /**
   * Slot 10. Although it is a header layout, no listener is set on it. Its clickable neighbours
   * are projectHeaderFrame and headerFrame.
   */
  @NonNull
  public final LinearLayout projectHeaderLayout;

  /**
   * Filled from slot 6. Clicks on it call pinTopic.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout tagItemLayout;

  @NonNull
  public final LinearLayout tagListLayout;

  @NonNull
  public final LinearLayout taskReportLayout;

  @NonNull
  public final LinearLayout topicListLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tagDivider;

  /**
   * The counter text views alarmBadgeCount, pinCount and reportCount are slots 38, 41 and 36. The
   * binding sets nothing on them, so their text must be set from outside.
   */
  @NonNull
  public final TextView alarmBadgeCount;

  @NonNull
  public final TextView descriptionMore;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView pinCount;

  /**
   * Filled from slot 3. Clicks on it call toggleDescription, the same method as headerSubtitleText
   * and the frame in slot 4.
   */
  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView projectInfoText;

  @NonNull
  public final TextView reportCount;

  /**
   * Filled from slot 1. Clicks on it call toggleDescription.
   */
  @NonNull
  public final TextView headerSubtitleText;

  /**
   * This field and the three after it take the last slots, 43 to 46, in the order they are
   * declared.
   */
  @NonNull
  public final FrameLayout flAlramMore;

  @NonNull
  public final FrameLayout flTopicMore;

  @NonNull
  public final LinearLayout llInviteButton;

  @NonNull
  public final LinearLayout llProjectreport;

  /**
   * Null until setFragment is called. While it is null, clicks on the nine wired views are
   * ignored.
   */
  @Bindable
  protected DetailViewFragment fragment;

  /**
   * Takes 44 views. The subclass keeps three more slots (0, 2 and 4) in its own fields, making 47
   * in all. Parameter order follows field order, not slot order.
   */
  protected ContentDetailViewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout headerFrame, FrameLayout partUserPhotoFrame0,
      FrameLayout partUserPhotoFrame1, FrameLayout partUserPhotoFrame2,
      FrameLayout partUserPhotoFrame3, FrameLayout partUserPhotoFrame4,
      FrameLayout partUserPhotoFrame5, FrameLayout projectHeaderFrame,
      HorizontalScrollView hotTagScroll, ImageView bookmarkIcon, ImageView externalBadgeIcon,
      ImageView moreIcon, ImageView partUserPhotoIcon0, ImageView partUserPhotoIcon1,
      ImageView partUserPhotoIcon2, ImageView partUserPhotoIcon3, ImageView partUserPhotoIcon4,
      ImageView partUserPhotoIcon5, ImageView projectInfoIcon, LinearLayout moreLayout,
      LinearLayout alarmLayout, LinearLayout alarmList, LinearLayout foldGreaterEventLayout,
      LinearLayout infoLayout, LinearLayout pinLayout, LinearLayout projectHeaderLayout,
      LinearLayout tagLayout, LinearLayout tagItemLayout, LinearLayout tagListLayout,
      LinearLayout taskReportLayout, LinearLayout topicListLayout, View tagDivider,
      TextView alarmBadgeCount, TextView descriptionMore, TextView moreText, TextView pinCount,
      TextView headerTitleText, TextView projectInfoText, TextView reportCount,
      TextView headerSubtitleText, FrameLayout flAlramMore, FrameLayout flTopicMore, LinearLayout llInviteButton, LinearLayout llProjectreport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerFrame = headerFrame;
    this.partUserPhotoFrame0 = partUserPhotoFrame0;
    this.partUserPhotoFrame1 = partUserPhotoFrame1;
    this.partUserPhotoFrame2 = partUserPhotoFrame2;
    this.partUserPhotoFrame3 = partUserPhotoFrame3;
    this.partUserPhotoFrame4 = partUserPhotoFrame4;
    this.partUserPhotoFrame5 = partUserPhotoFrame5;
    this.projectHeaderFrame = projectHeaderFrame;
    this.hotTagScroll = hotTagScroll;
    this.bookmarkIcon = bookmarkIcon;
    this.externalBadgeIcon = externalBadgeIcon;
    this.moreIcon = moreIcon;
    this.partUserPhotoIcon0 = partUserPhotoIcon0;
    this.partUserPhotoIcon1 = partUserPhotoIcon1;
    this.partUserPhotoIcon2 = partUserPhotoIcon2;
    this.partUserPhotoIcon3 = partUserPhotoIcon3;
    this.partUserPhotoIcon4 = partUserPhotoIcon4;
    this.partUserPhotoIcon5 = partUserPhotoIcon5;
    this.projectInfoIcon = projectInfoIcon;
    this.moreLayout = moreLayout;
    this.alarmLayout = alarmLayout;
    this.alarmList = alarmList;
    this.foldGreaterEventLayout = foldGreaterEventLayout;
    this.infoLayout = infoLayout;
    this.pinLayout = pinLayout;
    this.projectHeaderLayout = projectHeaderLayout;
    this.tagLayout = tagLayout;
    this.tagItemLayout = tagItemLayout;
    this.tagListLayout = tagListLayout;
    this.taskReportLayout = taskReportLayout;
    this.topicListLayout = topicListLayout;
    this.tagDivider = tagDivider;
    this.alarmBadgeCount = alarmBadgeCount;
    this.descriptionMore = descriptionMore;
    this.moreText = moreText;
    this.pinCount = pinCount;
    this.headerTitleText = headerTitleText;
    this.projectInfoText = projectInfoText;
    this.reportCount = reportCount;
    this.headerSubtitleText = headerSubtitleText;
    this.flAlramMore = flAlramMore;
    this.flTopicMore = flTopicMore;
    this.llInviteButton = llInviteButton;
    this.llProjectreport = llProjectreport;
  }

  @NonNull
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component, which makes this the form to call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to build for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_detail_view_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_detail_view_header, null, false, component);
  }

  public static ContentDetailViewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from the header layout. The cast narrows the library's general
    // binding type.
    return (ContentDetailViewHeaderBinding)bind(component, view, R.layout.content_detail_view_header);
  }

  @Nullable
  public DetailViewFragment getFragment() {
    // Returns the last fragment given to setFragment, or null if none has been set.
    return fragment;
  }

  /**
   * Abstract so the subclass can mark its dirty bit, notify observers and schedule a rebind.
   */
  public abstract void setFragment(@Nullable DetailViewFragment fragment);
}
