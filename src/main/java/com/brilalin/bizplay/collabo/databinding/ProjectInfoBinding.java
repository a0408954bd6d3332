package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.info.ProjectInfoFragment;

/**
 * Binding for the project_info layout. Every view field below is assigned once in the constructor
 * and never reassigned. The only bindable state is the fragment that receives row clicks.
 */
public abstract class ProjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dividerPostModDelAuthImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivReplyWriteAuthorSettingLine;

  @NonNull
  public final LinearLayout llAdminMenu;

  @NonNull
  public final LinearLayout rowLayout15;

  @NonNull
  public final LinearLayout llCoEditingPermissions;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout llManagerSetting;

  @NonNull
  public final LinearLayout rowLayout14;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final LinearLayout rowLayout10;

  @NonNull
  public final LinearLayout rowLayout9;

  @NonNull
  public final LinearLayout rowLayout7;

  @NonNull
  public final LinearLayout rowLayout12;

  @NonNull
  public final LinearLayout llProjectContent;

  @NonNull
  public final LinearLayout rowLayout20;

  @NonNull
  public final LinearLayout rowLayout19;

  @NonNull
  public final LinearLayout rowLayout18;

  @NonNull
  public final LinearLayout rowLayout17;

  @NonNull
  public final LinearLayout projectInfoLayout;

  @NonNull
  public final LinearLayout rowLayout6;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout16;

  @NonNull
  public final LinearLayout rowLayout11;

  @NonNull
  public final LinearLayout rowLayout8;

  @NonNull
  public final LinearLayout rowLayout13;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the binding of the included simple_toolbar layout, not a plain view. The subclass
   * forwards invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvAlarmListYn;

  @NonNull
  public final TextView tvCoEditingPermissions;

  @NonNull
  public final TextView tvPostModDelAuth;

  @NonNull
  public final TextView tvPostReadAuthor;

  @NonNull
  public final TextView tvPostWriteAuthor;

  @NonNull
  public final TextView tvProjectAuthor;

  @NonNull
  public final TextView tvProjectContent;

  @NonNull
  public final TextView tvProjectHideYn;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvProjectInviteApprovalYn;

  @NonNull
  public final TextView tvProjectParticipantCount;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView pushAlarmYnText;

  @NonNull
  public final TextView tvReplyModDelAuth;

  @NonNull
  public final TextView tvReplyWriteAuthor;

  @NonNull
  public final TextView tvWaitJoin;

  @NonNull
  public final View viewLine;

  /**
   * The only bindable variable. It may be null, in which case row clicks are dropped by the
   * subclass.
   */
  @Bindable
  protected ProjectInfoFragment fragment;

  /**
   * Views must arrive in exactly this parameter order. The subclass passes them by position from
   * its bindings array, so a reordered parameter would compile but swap same-typed views.
   */
  protected ProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dividerPostModDelAuthImage, ImageView coverImage, ImageView ivInfoImage,
      ImageView ivLine, ImageView ivReplyWriteAuthorSettingLine,
      LinearLayout llAdminMenu, LinearLayout rowLayout15, LinearLayout llCoEditingPermissions,
      LinearLayout rowLayout1, LinearLayout llManagerSetting, LinearLayout rowLayout14,
      LinearLayout rowLayout3, LinearLayout rowLayout4, LinearLayout rowLayout5,
      LinearLayout rowLayout10, LinearLayout rowLayout9, LinearLayout rowLayout7,
      LinearLayout rowLayout12, LinearLayout llProjectContent, LinearLayout rowLayout20,
      LinearLayout rowLayout19, LinearLayout rowLayout18, LinearLayout rowLayout17,
      LinearLayout projectInfoLayout, LinearLayout rowLayout6, LinearLayout rowLayout2,
      LinearLayout rowLayout16, LinearLayout rowLayout11, LinearLayout rowLayout8,
      LinearLayout rowLayout13, ScrollView scrollView, SimpleToolbarBinding simpleToolbar,
      TextView tvAlarmListYn, TextView tvCoEditingPermissions, TextView tvPostModDelAuth,
      TextView tvPostReadAuthor, TextView tvPostWriteAuthor, TextView tvProjectAuthor,
      TextView tvProjectContent, TextView tvProjectHideYn, TextView tvProjectInfo,
      TextView tvProjectInviteApprovalYn, TextView tvProjectParticipantCount,
      TextView tvProjectTitle, TextView pushAlarmYnText, TextView tvReplyModDelAuth,
      TextView tvReplyWriteAuthor, TextView tvWaitJoin, View viewLine) {
    // _localFieldCount is the number of observed fields. The subclass passes 1, for the included
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPostModDelAuthImage = dividerPostModDelAuthImage;
    this.coverImage = coverImage;
    this.ivInfoImage = ivInfoImage;
    this.ivLine = ivLine;
    this.ivReplyWriteAuthorSettingLine = ivReplyWriteAuthorSettingLine;
    this.llAdminMenu = llAdminMenu;
    this.rowLayout15 = rowLayout15;
    this.llCoEditingPermissions = llCoEditingPermissions;
    this.rowLayout1 = rowLayout1;
    this.llManagerSetting = llManagerSetting;
    this.rowLayout14 = rowLayout14;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout10 = rowLayout10;
    this.rowLayout9 = rowLayout9;
    this.rowLayout7 = rowLayout7;
    this.rowLayout12 = rowLayout12;
    this.llProjectContent = llProjectContent;
    this.rowLayout20 = rowLayout20;
    this.rowLayout19 = rowLayout19;
    this.rowLayout18 = rowLayout18;
    this.rowLayout17 = rowLayout17;
    this.projectInfoLayout = projectInfoLayout;
    this.rowLayout6 = rowLayout6;
    this.rowLayout2 = rowLayout2;
    this.rowLayout16 = rowLayout16;
    this.rowLayout11 = rowLayout11;
    this.rowLayout8 = rowLayout8;
    this.rowLayout13 = rowLayout13;
    this.scrollView = scrollView;
    this.simpleToolbar = simpleToolbar;
    this.tvAlarmListYn = tvAlarmListYn;
    this.tvCoEditingPermissions = tvCoEditingPermissions;
    this.tvPostModDelAuth = tvPostModDelAuth;
    this.tvPostReadAuthor = tvPostReadAuthor;
    this.tvPostWriteAuthor = tvPostWriteAuthor;
    this.tvProjectAuthor = tvProjectAuthor;
    this.tvProjectContent = tvProjectContent;
    this.tvProjectHideYn = tvProjectHideYn;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectInviteApprovalYn = tvProjectInviteApprovalYn;
    this.tvProjectParticipantCount = tvProjectParticipantCount;
    this.tvProjectTitle = tvProjectTitle;
    this.pushAlarmYnText = pushAlarmYnText;
    this.tvReplyModDelAuth = tvReplyModDelAuth;
    this.tvReplyWriteAuthor = tvReplyWriteAuthor;
    this.tvWaitJoin = tvWaitJoin;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the fragment and schedule a rebind. The fragment is read again on every
   * click, so replacing it takes effect without rebinding listeners.
   */
  public abstract void setFragment(@Nullable ProjectInfoFragment fragment);

  @Nullable
  public ProjectInfoFragment getFragment() {
    return fragment;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against a
   * container.
   */
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with an explicit binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_info, null, false, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root. The returned binding's root still
   * refers to the project_info root view.
   */
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_info, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated project_info view using the default component.
   */
  public static ProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from project_info.
    return (ProjectInfoBinding)ViewDataBinding.bind(component, view, R.layout.project_info);
  }
}
