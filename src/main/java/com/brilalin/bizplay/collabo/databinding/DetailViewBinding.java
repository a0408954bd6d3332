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

/**
 * Data binding for the detail_view layout. The class is abstract: setFragment is supplied by the
 * concrete binding that inflate and bind return. Every view field is assigned once in the
 * constructor and never reassigned afterwards.
 */
public abstract class DetailViewBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionMenu floatingMenu;

  @NonNull
  public final View overlayView;

  @NonNull
  public final DetailBottomMenuBar bottom;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView comKategorieSearchBtnList;

  @NonNull
  public final ImageView comKategorieSearchTopBtnDownload;

  @NonNull
  public final ImageView comKategorieSearchTopBtnGrid;

  @NonNull
  public final ImageView comKategorieSearchTopBtnList;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FloatingActionButton fabDetailWriteComment;

  @NonNull
  public final FloatingActionButton fabDetailWriteFile;

  @NonNull
  public final FloatingActionButton fabDetailWritePhoto;

  @NonNull
  public final FloatingActionButton fabDetailWriteTask;

  @NonNull
  public final FloatingActionButton fabDetailWriteVideo;

  @NonNull
  public final RelativeLayout fileLyReportToday;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flDetailcontentThumnail;

  @NonNull
  public final FrameLayout flMobileDetailFileDownBtnUnsupported;

  @NonNull
  public final ImageView ivDetailCancel;

  @NonNull
  public final ImageView ivDetailContentNconlineUserImg;

  @NonNull
  public final ImageView ivDetailContentNconlineUserImg1;

  @NonNull
  public final ImageView ivDetailContentNconlineUserImg2;

  @NonNull
  public final ImageView ivDetailContentNconlineUserImg3;

  @NonNull
  public final ImageView ivDetailContentNconlineUserImg4;

  @NonNull
  public final ImageView ivDetailContentNconlineUserImg5;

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

  @NonNull
  public final ImageView ivDetailInfoImg2;

  @NonNull
  public final ImageView ivFileTypeImg;

  @NonNull
  public final ImageView ivLineDash;

  @NonNull
  public final ImageView ivMetaImg;

  @NonNull
  public final ImageView ivMetaImg1;

  @NonNull
  public final ImageView ivMetaImg2;

  @NonNull
  public final ImageView ivReportTodayNconlineUserImg;

  @NonNull
  public final ImageView ivTaskCancel;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final ImageView ivUserImg1;

  /**
   * linearLayout3 to linearLayout7 are typed ImageView despite their names; code that treats them
   * as layouts will not compile.
   */
  @NonNull
  public final ImageView linearLayout3;

  @NonNull
  public final ImageView linearLayout4;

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
  public final LinearLayout llApproveLinesChilds;

  @NonNull
  public final LinearLayout llApproveLinesChilds2;

  /**
   * llContentDetailFile is a RelativeLayout, whatever its prefix suggests.
   */
  @NonNull
  public final RelativeLayout llContentDetailFile;

  @NonNull
  public final LinearLayout llDetailContentNconlineUserImgList;

  @NonNull
  public final LinearLayout llEditToolBox;

  @NonNull
  public final LinearLayout llFileInfo;

  @NonNull
  public final LinearLayout llFileInfoList;

  @NonNull
  public final LinearLayout llProgressCheck;

  @NonNull
  public final LinearLayout llReportTodayDataInfo;

  @NonNull
  public final LinearLayout llTaskAllDetail;

  @NonNull
  public final LinearLayout llViewerBack;

  @NonNull
  public final LinearLayout llViewerBack2;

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

  @NonNull
  public final ListView lvDetailInfoMember;

  @NonNull
  public final PieGraph pie;

  @NonNull
  public final RelativeLayout rlMobileDetailProgress;

  @NonNull
  public final RelativeLayout rlMobileDetailProgress1;

  @NonNull
  public final RelativeLayout rlMobileDetailProgress2;

  @NonNull
  public final RelativeLayout rlMobileDetailProgress3;

  @NonNull
  public final RelativeLayout rlMobileDetailProgress4;

  @NonNull
  public final SwipeRefreshLayout srlDetailContent;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView tvApproveLineProgress;

  @NonNull
  public final TextView tvApproveLineProgress2;

  @NonNull
  public final TextView tvDetailInfoName;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailinfoHei;

  @NonNull
  public final TextView tvDetailinfoSize;

  @NonNull
  public final TextView tvDetailinfoSouserDate;

  @NonNull
  public final TextView tvDetailinfoWid;

  @NonNull
  public final TextView tvDetailinfoWidFileText;

  @NonNull
  public final TextView tvDetailinfoWidFileVersion;

  @NonNull
  public final TextView tvDetailinfoWidFileVersionText;

  @NonNull
  public final TextView tvDetailinfoWidHeiLine;

  @NonNull
  public final TextView tvFileTypeText;

  @NonNull
  public final TextView tvLeftReportTodayTitle;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRegName;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTodayReportSubject;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Bindable property that layout expressions can read; it stays null until something assigns it.
   */
  @Bindable
  protected DetailViewFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it for the observable fields the layout
   * tracks. Many neighbouring parameters share a type (ImageView, TextView, LinearLayout), so a
   * caller that swaps two of them still compiles but wires the wrong view. Keep this list in the
   * same order as the callers' arguments.
   */
  protected DetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionMenu floatingMenu, View overlayView, DetailBottomMenuBar bottom,
      AppBarLayout appbar, ImageView comKategorieSearchBtnList,
      ImageView comKategorieSearchTopBtnDownload, ImageView comKategorieSearchTopBtnGrid,
      ImageView comKategorieSearchTopBtnList, ConstraintLayout constraintLayout2,
      FloatingActionButton fabDetailWriteComment, FloatingActionButton fabDetailWriteFile,
      FloatingActionButton fabDetailWritePhoto, FloatingActionButton fabDetailWriteTask,
      FloatingActionButton fabDetailWriteVideo, RelativeLayout fileLyReportToday,
      FrameLayout flClose, FrameLayout flDetailcontentThumnail,
      FrameLayout flMobileDetailFileDownBtnUnsupported, ImageView ivDetailCancel,
      ImageView ivDetailContentNconlineUserImg, ImageView ivDetailContentNconlineUserImg1,
      ImageView ivDetailContentNconlineUserImg2, ImageView ivDetailContentNconlineUserImg3,
      ImageView ivDetailContentNconlineUserImg4, ImageView ivDetailContentNconlineUserImg5,
      ImageView ivDetailFileFavorite, ImageView ivDetailFileFriendShare,
      ImageView ivDetailFileRestore, ImageView ivDetailFileTrash, ImageView ivDetailInfoImg,
      ImageView ivDetailInfoImg1, ImageView ivDetailInfoImg2, ImageView ivFileTypeImg,
      ImageView ivLineDash, ImageView ivMetaImg, ImageView ivMetaImg1, ImageView ivMetaImg2,
      ImageView ivReportTodayNconlineUserImg, ImageView ivTaskCancel, ImageView ivUserImg,
      ImageView ivUserImg1, ImageView linearLayout3, ImageView linearLayout4,
      ImageView linearLayout5, ImageView linearLayout6, ImageView linearLayout7,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7,
      LinearLayout llApproveLinesChilds, LinearLayout llApproveLinesChilds2,
      RelativeLayout llContentDetailFile, LinearLayout llDetailContentNconlineUserImgList,
      LinearLayout llEditToolBox, LinearLayout llFileInfo, LinearLayout llFileInfoList,
      LinearLayout llProgressCheck, LinearLayout llReportTodayDataInfo,
      LinearLayout llTaskAllDetail, LinearLayout llViewerBack, LinearLayout llViewerBack2,
      LinearLayout llViewerBodyReport, LinearLayout llViewerChartContainer,
      LinearLayout llViewerChartLineContent, LinearLayout llViewerChartLineContent2,
      LinearLayout llViewerChartLineContent3, LinearLayout llViewerChartLineContent4,
      ListView lvDetailInfoMember, PieGraph pie, RelativeLayout rlMobileDetailProgress,
      RelativeLayout rlMobileDetailProgress1, RelativeLayout rlMobileDetailProgress2,
      RelativeLayout rlMobileDetailProgress3, RelativeLayout rlMobileDetailProgress4,
      SwipeRefreshLayout srlDetailContent, Toolbar toolbarMain, TextView tvApproveLineProgress,
      TextView tvApproveLineProgress2, TextView tvDetailInfoName, TextView tvDetailTitle,
      TextView tvDetailinfoHei, TextView tvDetailinfoSize, TextView tvDetailinfoSouserDate,
      TextView tvDetailinfoWid, TextView tvDetailinfoWidFileText,
      TextView tvDetailinfoWidFileVersion, TextView tvDetailinfoWidFileVersionText,
      TextView tvDetailinfoWidHeiLine, TextView tvFileTypeText, TextView tvLeftReportTodayTitle,
      TextView tvProgressValue, TextView tvRegName, TextView tvTaskState, TextView tvTaskTitle,
      TextView tvTodayReportSubject, TextView textView1, TextView textView2,
      TextView textView3) {
    // No null checks are made on the views; the @NonNull on each field is an annotation only and
    // is not enforced here.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingMenu = floatingMenu;
    this.overlayView = overlayView;
    this.bottom = bottom;
    this.appbar = appbar;
    this.comKategorieSearchBtnList = comKategorieSearchBtnList;
    this.comKategorieSearchTopBtnDownload = comKategorieSearchTopBtnDownload;
    this.comKategorieSearchTopBtnGrid = comKategorieSearchTopBtnGrid;
    this.comKategorieSearchTopBtnList = comKategorieSearchTopBtnList;
    this.constraintLayout2 = constraintLayout2;
    this.fabDetailWriteComment = fabDetailWriteComment;
    this.fabDetailWriteFile = fabDetailWriteFile;
    this.fabDetailWritePhoto = fabDetailWritePhoto;
    this.fabDetailWriteTask = fabDetailWriteTask;
    this.fabDetailWriteVideo = fabDetailWriteVideo;
    this.fileLyReportToday = fileLyReportToday;
    this.flClose = flClose;
    this.flDetailcontentThumnail = flDetailcontentThumnail;
    this.flMobileDetailFileDownBtnUnsupported = flMobileDetailFileDownBtnUnsupported;
    this.ivDetailCancel = ivDetailCancel;
    this.ivDetailContentNconlineUserImg = ivDetailContentNconlineUserImg;
    this.ivDetailContentNconlineUserImg1 = ivDetailContentNconlineUserImg1;
    this.ivDetailContentNconlineUserImg2 = ivDetailContentNconlineUserImg2;
    this.ivDetailContentNconlineUserImg3 = ivDetailContentNconlineUserImg3;
    this.ivDetailContentNconlineUserImg4 = ivDetailContentNconlineUserImg4;
    this.ivDetailContentNconlineUserImg5 = ivDetailContentNconlineUserImg5;
    this.ivDetailFileFavorite = ivDetailFileFavorite;
    this.ivDetailFileFriendShare = ivDetailFileFriendShare;
    this.ivDetailFileRestore = ivDetailFileRestore;
    this.ivDetailFileTrash = ivDetailFileTrash;
    this.ivDetailInfoImg = ivDetailInfoImg;
    this.ivDetailInfoImg1 = ivDetailInfoImg1;
    this.ivDetailInfoImg2 = ivDetailInfoImg2;
    this.ivFileTypeImg = ivFileTypeImg;
    this.ivLineDash = ivLineDash;
    this.ivMetaImg = ivMetaImg;
    this.ivMetaImg1 = ivMetaImg1;
    this.ivMetaImg2 = ivMetaImg2;
    this.ivReportTodayNconlineUserImg = ivReportTodayNconlineUserImg;
    this.ivTaskCancel = ivTaskCancel;
    this.ivUserImg = ivUserImg;
    this.ivUserImg1 = ivUserImg1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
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
    this.llApproveLinesChilds = llApproveLinesChilds;
    this.llApproveLinesChilds2 = llApproveLinesChilds2;
    this.llContentDetailFile = llContentDetailFile;
    this.llDetailContentNconlineUserImgList = llDetailContentNconlineUserImgList;
    this.llEditToolBox = llEditToolBox;
    this.llFileInfo = llFileInfo;
    this.llFileInfoList = llFileInfoList;
    this.llProgressCheck = llProgressCheck;
    this.llReportTodayDataInfo = llReportTodayDataInfo;
    this.llTaskAllDetail = llTaskAllDetail;
    this.llViewerBack = llViewerBack;
    this.llViewerBack2 = llViewerBack2;
    this.llViewerBodyReport = llViewerBodyReport;
    this.llViewerChartContainer = llViewerChartContainer;
    this.llViewerChartLineContent = llViewerChartLineContent;
    this.llViewerChartLineContent2 = llViewerChartLineContent2;
    this.llViewerChartLineContent3 = llViewerChartLineContent3;
    this.llViewerChartLineContent4 = llViewerChartLineContent4;
    this.lvDetailInfoMember = lvDetailInfoMember;
    this.pie = pie;
    this.rlMobileDetailProgress = rlMobileDetailProgress;
    this.rlMobileDetailProgress1 = rlMobileDetailProgress1;
    this.rlMobileDetailProgress2 = rlMobileDetailProgress2;
    this.rlMobileDetailProgress3 = rlMobileDetailProgress3;
    this.rlMobileDetailProgress4 = rlMobileDetailProgress4;
    this.srlDetailContent = srlDetailContent;
    this.toolbarMain = toolbarMain;
    this.tvApproveLineProgress = tvApproveLineProgress;
    this.tvApproveLineProgress2 = tvApproveLineProgress2;
    this.tvDetailInfoName = tvDetailInfoName;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailinfoHei = tvDetailinfoHei;
    this.tvDetailinfoSize = tvDetailinfoSize;
    this.tvDetailinfoSouserDate = tvDetailinfoSouserDate;
    this.tvDetailinfoWid = tvDetailinfoWid;
    this.tvDetailinfoWidFileText = tvDetailinfoWidFileText;
    this.tvDetailinfoWidFileVersion = tvDetailinfoWidFileVersion;
    this.tvDetailinfoWidFileVersionText = tvDetailinfoWidFileVersionText;
    this.tvDetailinfoWidHeiLine = tvDetailinfoWidHeiLine;
    this.tvFileTypeText = tvFileTypeText;
    this.tvLeftReportTodayTitle = tvLeftReportTodayTitle;
    this.tvProgressValue = tvProgressValue;
    this.tvRegName = tvRegName;
    this.tvTaskState = tvTaskState;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTodayReportSubject = tvTodayReportSubject;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * The parameter is nullable, so anything that reads the fragment through the binding must cope
   * with null.
   */
  public abstract void setFragment(@Nullable DetailViewFragment fragment);

  /**
   * Reads mFragment directly, so it returns null until a fragment has been stored.
   */
  @Nullable
  public DetailViewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered globally with DataBindingUtil, if any, and leaves the view
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is an untyped Object; inflateInternal's generic result is
    // what gets returned as DetailViewBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, so the root view's layout_ attributes are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_view, null, false, component);
  }

  public static DetailViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from detail_view, using the global default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.detail_view; a view from
    // another layout does not yield this binding.
    return (DetailViewBinding)bind(component, view, R.layout.detail_view);
  }
}
