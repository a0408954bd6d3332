/*
 * Declares typed references to the views of the R.layout.detail_view layout, together with a
 * bindable DetailViewFragment variable. The class is abstract: a subclass must implement
 * setFragment and call the single protected constructor with every view, which stores each one in
 * the final field of the same name. All inflate overloads end in ViewDataBinding.inflateInternal
 * for detail_view, and both bind overloads end in ViewDataBinding.bind. Each of them uses
 * DataBindingUtil's default component unless a deprecated overload receives a component
 * explicitly. No id lookups happen in this class; it only receives views that are already
 * resolved.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.task.chart.PieGraph;

public abstract class DetailViewBinding extends ViewDataBinding {

  /**
   * FloatingActionMenu and the five fb FloatingActionButton fields below come from the clans fab
   * library, not from the Material FloatingActionButton.
   */
  @NonNull
  public final FloatingActionMenu floatingMenu;

  /**
   * Typed as plain View, so TextView calls such as setText need a cast first.
   */
  @NonNull
  public final View tvNotice;

  /**
   * DetailBottomMenuBar is a view class from this app's comm.ui package.
   */
  @NonNull
  public final DetailBottomMenuBar bottom;

  /**
   * AppBarLayout here is the Material Components type from com.google.android.material.appbar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSideChat;

  @NonNull
  public final ImageView imgSideFile;

  @NonNull
  public final ImageView imgSideLink;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FloatingActionButton fbCalendar;

  @NonNull
  public final FloatingActionButton fbEditor;

  @NonNull
  public final FloatingActionButton fbTask;

  @NonNull
  public final FloatingActionButton fbTodo;

  @NonNull
  public final FloatingActionButton fbWrite;

  @NonNull
  public final RelativeLayout rlAnnounceList;

  @NonNull
  public final FrameLayout flOverly;

  /**
   * tvNotice2 and tvReply are FrameLayouts; their tv prefix does not make them TextViews.
   */
  @NonNull
  public final FrameLayout tvNotice2;

  @NonNull
  public final FrameLayout tvReply;

  @NonNull
  public final ImageView ivDetailCancel;

  /**
   * tvShare through tvUndo are ImageViews, so they show drawables and have no setText.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final ImageView tvTalk;

  @NonNull
  public final ImageView tvTask;

  @NonNull
  public final ImageView tvTaskList;

  @NonNull
  public final ImageView tvTrash;

  @NonNull
  public final ImageView tvUndo;

  @NonNull
  public final ImageView ivDetailFileFavorite;

  @NonNull
  public final ImageView ivDetailFileFriendShare;

  @NonNull
  public final ImageView ivDetailFileRestore;

  @NonNull
  public final ImageView ivDetailFileTrash;

  @NonNull
  public final ImageView ivDetailInfoImg;

  @NonNull
  public final ImageView ivDetailInfoImg1;

  /**
   * These fields are declared, and expected by the constructor, in the order 0, 1, 10, 11, then 2
   * to 9. A subclass passing the twelve views in numeric order would put them in the wrong fields,
   * and because all are ImageViews it would still compile.
   */
  @NonNull
  public final ImageView ivColorCheck0;

  @NonNull
  public final ImageView ivColorCheck1;

  @NonNull
  public final ImageView ivColorCheck10;

  @NonNull
  public final ImageView ivColorCheck11;

  @NonNull
  public final ImageView ivColorCheck2;

  @NonNull
  public final ImageView ivColorCheck3;

  @NonNull
  public final ImageView ivColorCheck4;

  @NonNull
  public final ImageView ivColorCheck5;

  @NonNull
  public final ImageView ivColorCheck6;

  @NonNull
  public final ImageView ivColorCheck7;

  /**
   * ivColorCheck8 to linearLayout7 are typed ImageView despite their names; code that treats them
   * as layouts will not compile.
   */
  @NonNull
  public final ImageView ivColorCheck8;

  @NonNull
  public final ImageView ivColorCheck9;

  @NonNull
  public final ImageView linearLayout5;

  @NonNull
  public final ImageView linearLayout6;

  @NonNull
  public final ImageView linearLayout7;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout llAddTask;

  @NonNull
  public final LinearLayout llComplete;

  /**
   * rlAttachedFileList is a RelativeLayout, whatever its prefix suggests.
   */
  @NonNull
  public final RelativeLayout rlAttachedFileList;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTaskList;

  @NonNull
  public final LinearLayout llReportTodayDataInfo;

  @NonNull
  public final LinearLayout llTaskAllDetail;

  @NonNull
  public final LinearLayout llOnlyAdminWrite;

  @NonNull
  public final LinearLayout llSendInvitationLink;

  @NonNull
  public final LinearLayout llViewerBodyReport;

  @NonNull
  public final LinearLayout llViewerChartContainer;

  @NonNull
  public final LinearLayout llViewerChartLineContent;

  @NonNull
  public final LinearLayout llViewerChartLineContent2;

  @NonNull
  public final LinearLayout llViewerChartLineContent3;

  @NonNull
  public final LinearLayout llViewerChartLineContent4;

  /**
   * A ListView, so its rows come from an adapter set on it rather than from this binding.
   */
  @NonNull
  public final ListView lvList;

  /**
   * PieGraph is this app's own chart view from the task.chart package.
   */
  @NonNull
  public final PieGraph pie;

  @NonNull
  public final RelativeLayout rlMoreViewTask;

  @NonNull
  public final RelativeLayout rlFold;

  @NonNull
  public final RelativeLayout rlSquare;

  @NonNull
  public final RelativeLayout rlTaskList;

  @NonNull
  public final RelativeLayout rlMobileDetailProgress4;

  /**
   * The AndroidX SwipeRefreshLayout, whose refresh listener and spinner state are handled through
   * this reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the AppCompat Toolbar from androidx.appcompat, not android.widget.Toolbar. That
   * matters for APIs such as setSupportActionBar, which take the AppCompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddTask;

  /**
   * Count and percent values sit in separate TextViews, here and for feedback, hold, progress and
   * request. Updating a count therefore leaves its percent text as it was.
   */
  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvFeedbackCount;

  @NonNull
  public final TextView tvFeedbackPercent;

  @NonNull
  public final TextView tvAssignee;

  @NonNull
  public final TextView tvHoldCount;

  @NonNull
  public final TextView tvHoldPercent;

  @NonNull
  public final TextView tvInviteApp;

  @NonNull
  public final TextView tvInviteEmployee;

  @NonNull
  public final TextView tvAttachedFile;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRequestCount;

  @NonNull
  public final TextView tvRequestPercent;

  @NonNull
  public final TextView tvClickTodayColor;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvModify;

  /**
   * From here to relativeLayout2, the constructor takes its arguments on one long final line, in
   * the same order as these fields.
   */
  @NonNull
  public final FrameLayout flChangeBackgroundColor;

  @NonNull
  public final FrameLayout flInviteLayout;

  @NonNull
  public final FrameLayout flTaskReportLayout;

  @NonNull
  public final LinearLayout llInviteEmpl;

  @NonNull
  public final LinearLayout llInviteKakao;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView35;

  /**
   * btnProjectChat and btnProjectVideo are ImageViews, not Buttons; click handling is set on the
   * ImageView itself.
   */
  @NonNull
  public final ImageView btnProjectChat;

  @NonNull
  public final ImageView btnProjectVideo;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @Bindable
  protected DetailViewFragment mFragment;

  /**
   * Each argument lands in the field with its name. Many neighbouring parameters share a type,
   * such as the long ImageView and TextView runs, so a swapped argument still compiles but binds
   * the wrong view.
   */
  protected DetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionMenu floatingMenu, View tvNotice, DetailBottomMenuBar bottom,
      AppBarLayout appBar, ImageView imgShare,
      ImageView imgSideChat, ImageView imgSideFile,
      ImageView imgSideLink, ConstraintLayout constraintLayout2,
      FloatingActionButton fbCalendar, FloatingActionButton fbEditor,
      FloatingActionButton fbTask, FloatingActionButton fbTodo,
      FloatingActionButton fbWrite, RelativeLayout rlAnnounceList,
      FrameLayout flOverly, FrameLayout tvNotice2,
      FrameLayout tvReply, ImageView ivDetailCancel,
      ImageView tvShare, ImageView tvTalk,
      ImageView tvTask, ImageView tvTaskList,
      ImageView tvTrash, ImageView tvUndo,
      ImageView ivDetailFileFavorite, ImageView ivDetailFileFriendShare,
      ImageView ivDetailFileRestore, ImageView ivDetailFileTrash, ImageView ivDetailInfoImg,
      ImageView ivDetailInfoImg1, ImageView ivColorCheck0, ImageView ivColorCheck1,
      ImageView ivColorCheck10, ImageView ivColorCheck11, ImageView ivColorCheck2, ImageView ivColorCheck3,
      ImageView ivColorCheck4, ImageView ivColorCheck5, ImageView ivColorCheck6,
      ImageView ivColorCheck7, ImageView ivColorCheck8, ImageView ivColorCheck9,
      ImageView linearLayout5, ImageView linearLayout6, ImageView linearLayout7,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7,
      LinearLayout llAddTask, LinearLayout llComplete,
      RelativeLayout rlAttachedFileList, LinearLayout llHold,
      LinearLayout llNotice, LinearLayout llTalk, LinearLayout llTask,
      LinearLayout llTaskList, LinearLayout llReportTodayDataInfo,
      LinearLayout llTaskAllDetail, LinearLayout llOnlyAdminWrite, LinearLayout llSendInvitationLink,
      LinearLayout llViewerBodyReport, LinearLayout llViewerChartContainer,
      LinearLayout llViewerChartLineContent, LinearLayout llViewerChartLineContent2,
      LinearLayout llViewerChartLineContent3, LinearLayout llViewerChartLineContent4,
      ListView lvList, PieGraph pie, RelativeLayout rlMoreViewTask,
      RelativeLayout rlFold, RelativeLayout rlSquare,
      RelativeLayout rlTaskList, RelativeLayout rlMobileDetailProgress4,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView toolbarTitle,
      TextView tvAddTask, TextView tvCompleteCount, TextView tvCompletePercent,
      TextView tvAnnounce, TextView tvFeedbackCount, TextView tvFeedbackPercent,
      TextView tvAssignee, TextView tvHoldCount,
      TextView tvHoldPercent, TextView tvInviteApp,
      TextView tvInviteEmployee, TextView tvAttachedFile, TextView tvProgressCount,
      TextView tvProgressPercent, TextView tvCancel, TextView tvRequestCount, TextView tvRequestPercent,
      TextView tvClickTodayColor, TextView textView1, TextView tvTaskCount,
      TextView tvModify, FrameLayout flChangeBackgroundColor, FrameLayout flInviteLayout, FrameLayout flTaskReportLayout, LinearLayout llInviteEmpl, LinearLayout llInviteKakao, LinearLayout linearLayout1, ImageView imageView32, ImageView imageView35, ImageView btnProjectChat, ImageView btnProjectVideo, RelativeLayout rlBack, RelativeLayout relativeLayout2) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order one for one, so adding a view means adding a
    // parameter, a field and a line here in matching positions.
    this.floatingMenu = floatingMenu;
    this.tvNotice = tvNotice;
    this.bottom = bottom;
    this.appBar = appBar;
    this.imgShare = imgShare;
    this.imgSideChat = imgSideChat;
    this.imgSideFile = imgSideFile;
    this.imgSideLink = imgSideLink;
    this.constraintLayout2 = constraintLayout2;
    this.fbCalendar = fbCalendar;
    this.fbEditor = fbEditor;
    this.fbTask = fbTask;
    this.fbTodo = fbTodo;
    this.fbWrite = fbWrite;
    this.rlAnnounceList = rlAnnounceList;
    this.flOverly = flOverly;
    this.tvNotice2 = tvNotice2;
    this.tvReply = tvReply;
    this.ivDetailCancel = ivDetailCancel;
    this.tvShare = tvShare;
    this.tvTalk = tvTalk;
    this.tvTask = tvTask;
    this.tvTaskList = tvTaskList;
    this.tvTrash = tvTrash;
    this.tvUndo = tvUndo;
    this.ivDetailFileFavorite = ivDetailFileFavorite;
    this.ivDetailFileFriendShare = ivDetailFileFriendShare;
    this.ivDetailFileRestore = ivDetailFileRestore;
    this.ivDetailFileTrash = ivDetailFileTrash;
    this.ivDetailInfoImg = ivDetailInfoImg;
    this.ivDetailInfoImg1 = ivDetailInfoImg1;
    this.ivColorCheck0 = ivColorCheck0;
    this.ivColorCheck1 = ivColorCheck1;
    this.ivColorCheck10 = ivColorCheck10;
    this.ivColorCheck11 = ivColorCheck11;
    this.ivColorCheck2 = ivColorCheck2;
    this.ivColorCheck3 = ivColorCheck3;
    this.ivColorCheck4 = ivColorCheck4;
    this.ivColorCheck5 = ivColorCheck5;
    this.ivColorCheck6 = ivColorCheck6;
    this.ivColorCheck7 = ivColorCheck7;
    this.ivColorCheck8 = ivColorCheck8;
    this.ivColorCheck9 = ivColorCheck9;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.llAddTask = llAddTask;
    this.llComplete = llComplete;
    this.rlAttachedFileList = rlAttachedFileList;
    this.llHold = llHold;
    this.llNotice = llNotice;
    this.llTalk = llTalk;
    this.llTask = llTask;
    this.llTaskList = llTaskList;
    this.llReportTodayDataInfo = llReportTodayDataInfo;
    this.llTaskAllDetail = llTaskAllDetail;
    this.llOnlyAdminWrite = llOnlyAdminWrite;
    this.llSendInvitationLink = llSendInvitationLink;
    this.llViewerBodyReport = llViewerBodyReport;
    this.llViewerChartContainer = llViewerChartContainer;
    this.llViewerChartLineContent = llViewerChartLineContent;
    this.llViewerChartLineContent2 = llViewerChartLineContent2;
    this.llViewerChartLineContent3 = llViewerChartLineContent3;
    this.llViewerChartLineContent4 = llViewerChartLineContent4;
    this.lvList = lvList;
    this.pie = pie;
    this.rlMoreViewTask = rlMoreViewTask;
    this.rlFold = rlFold;
    this.rlSquare = rlSquare;
    this.rlTaskList = rlTaskList;
    this.rlMobileDetailProgress4 = rlMobileDetailProgress4;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddTask = tvAddTask;
    this.tvCompleteCount = tvCompleteCount;
    this.tvCompletePercent = tvCompletePercent;
    this.tvAnnounce = tvAnnounce;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFeedbackPercent = tvFeedbackPercent;
    this.tvAssignee = tvAssignee;
    this.tvHoldCount = tvHoldCount;
    this.tvHoldPercent = tvHoldPercent;
    this.tvInviteApp = tvInviteApp;
    this.tvInviteEmployee = tvInviteEmployee;
    this.tvAttachedFile = tvAttachedFile;
    this.tvProgressCount = tvProgressCount;
    this.tvProgressPercent = tvProgressPercent;
    this.tvCancel = tvCancel;
    this.tvRequestCount = tvRequestCount;
    this.tvRequestPercent = tvRequestPercent;
    this.tvClickTodayColor = tvClickTodayColor;
    this.textView1 = textView1;
    this.tvTaskCount = tvTaskCount;
    this.tvModify = tvModify;
    this.flChangeBackgroundColor = flChangeBackgroundColor;
    this.flInviteLayout = flInviteLayout;
    this.flTaskReportLayout = flTaskReportLayout;
    this.llInviteEmpl = llInviteEmpl;
    this.llInviteKakao = llInviteKakao;
    this.linearLayout1 = linearLayout1;
    this.imageView32 = imageView32;
    this.imageView35 = imageView35;
    this.btnProjectChat = btnProjectChat;
    this.btnProjectVideo = btnProjectVideo;
    this.rlBack = rlBack;
    this.relativeLayout2 = relativeLayout2;
  }

  public abstract void setFragment(@Nullable DetailViewFragment fragment);

  /**
   * Returns mFragment directly, so the result is null until some code stores a fragment there.
   */
  @Nullable
  public DetailViewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which passes a null root and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated form for inflating into a parent. The default component is fetched on each
   * call.
   */
  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so any attaching is done by the data
    // binding library, not by an addView step like the one in the row bindings. inflateInternal is
    // generic in its return type, so no cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_view, root, attachToRoot, component);
  }

  /**
   * The deprecated form behind the one-argument inflate.
   */
  @NonNull
  @Deprecated
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the result of this call is not attached to
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_view, null, false, component);
  }

  /**
   * Binds a view already inflated from detail_view, using the default component.
   */
  public static DetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. It throws ClassCastException if
    // the binding made for this layout id is not a DetailViewBinding.
    return (DetailViewBinding)bind(component, view, R.layout.detail_view);
  }
}
