/*
 * Holds direct references to every view of the project_info layout, plus one bindable fragment
 * variable, so callers can reach views without looking them up by id. A subclass passes in the
 * views through the constructor and implements setFragment. The static inflate and bind helpers
 * create an instance: they inflate R.layout.project_info, or wrap an already inflated view,
 * through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take that component
 * explicitly.
 */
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
 * Abstract because the real view wiring, click handling and rebinding live in the concrete
 * subclass; this type only fixes the fields and the factory entry points.
 */
public abstract class ProjectInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a reference read
   * here stays the same for the life of the binding.
   */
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
  public final LinearLayout llAlarmListSetting;

  @NonNull
  public final LinearLayout llCoEditingPermissions;

  @NonNull
  public final LinearLayout llJoinParticipant;

  @NonNull
  public final LinearLayout llManagerSetting;

  @NonNull
  public final LinearLayout llMenuCategorySetting;

  @NonNull
  public final LinearLayout llMenuProjectChatting;

  @NonNull
  public final LinearLayout llMenuProjectVideoMeeting;

  @NonNull
  public final LinearLayout llMenuTodo;

  @NonNull
  public final LinearLayout llPostModDelAuth;

  @NonNull
  public final LinearLayout llPostReadAuthorSetting;

  @NonNull
  public final LinearLayout llPostWriteAuthorSetting;

  @NonNull
  public final LinearLayout llProjectAuthorSetting;

  @NonNull
  public final LinearLayout llProjectContent;

  @NonNull
  public final LinearLayout llProjectDelete;

  @NonNull
  public final LinearLayout llProjectEdit;

  @NonNull
  public final LinearLayout llProjectExit;

  @NonNull
  public final LinearLayout llProjectHide;

  @NonNull
  public final LinearLayout projectInfoLayout;

  @NonNull
  public final LinearLayout llProjectInviteSetting;

  @NonNull
  public final LinearLayout llProjectParticipant;

  @NonNull
  public final LinearLayout llPushSetting;

  @NonNull
  public final LinearLayout llReplyModDelAuth;

  @NonNull
  public final LinearLayout llReplyWriteAuthorSetting;

  @NonNull
  public final LinearLayout llViewModeSetting;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a binding for an included layout, not a View, so views inside the toolbar are reached
   * through this object's own fields.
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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected ProjectInfoFragment fragment;

  /**
   * Parameter order is a fixed contract with the subclass, which passes casted array slots in
   * exactly this sequence; reordering here without matching it there puts a view into the wrong
   * field or fails the cast. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dividerPostModDelAuthImage, ImageView coverImage, ImageView ivInfoImage,
      ImageView ivLine, ImageView ivReplyWriteAuthorSettingLine,
      LinearLayout llAdminMenu, LinearLayout llAlarmListSetting, LinearLayout llCoEditingPermissions,
      LinearLayout llJoinParticipant, LinearLayout llManagerSetting, LinearLayout llMenuCategorySetting,
      LinearLayout llMenuProjectChatting, LinearLayout llMenuProjectVideoMeeting, LinearLayout llMenuTodo,
      LinearLayout llPostModDelAuth, LinearLayout llPostReadAuthorSetting, LinearLayout llPostWriteAuthorSetting,
      LinearLayout llProjectAuthorSetting, LinearLayout llProjectContent, LinearLayout llProjectDelete,
      LinearLayout llProjectEdit, LinearLayout llProjectExit, LinearLayout llProjectHide,
      LinearLayout projectInfoLayout, LinearLayout llProjectInviteSetting, LinearLayout llProjectParticipant,
      LinearLayout llPushSetting, LinearLayout llReplyModDelAuth, LinearLayout llReplyWriteAuthorSetting,
      LinearLayout llViewModeSetting, ScrollView scrollView, SimpleToolbarBinding simpleToolbar,
      TextView tvAlarmListYn, TextView tvCoEditingPermissions, TextView tvPostModDelAuth,
      TextView tvPostReadAuthor, TextView tvPostWriteAuthor, TextView tvProjectAuthor,
      TextView tvProjectContent, TextView tvProjectHideYn, TextView tvProjectInfo,
      TextView tvProjectInviteApprovalYn, TextView tvProjectParticipantCount,
      TextView tvProjectTitle, TextView pushAlarmYnText, TextView tvReplyModDelAuth,
      TextView tvReplyWriteAuthor, TextView tvWaitJoin, View viewLine) {
    // The superclass call must come first; it records the component and root before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPostModDelAuthImage = dividerPostModDelAuthImage;
    this.coverImage = coverImage;
    this.ivInfoImage = ivInfoImage;
    this.ivLine = ivLine;
    this.ivReplyWriteAuthorSettingLine = ivReplyWriteAuthorSettingLine;
    this.llAdminMenu = llAdminMenu;
    this.llAlarmListSetting = llAlarmListSetting;
    this.llCoEditingPermissions = llCoEditingPermissions;
    this.llJoinParticipant = llJoinParticipant;
    this.llManagerSetting = llManagerSetting;
    this.llMenuCategorySetting = llMenuCategorySetting;
    this.llMenuProjectChatting = llMenuProjectChatting;
    this.llMenuProjectVideoMeeting = llMenuProjectVideoMeeting;
    this.llMenuTodo = llMenuTodo;
    this.llPostModDelAuth = llPostModDelAuth;
    this.llPostReadAuthorSetting = llPostReadAuthorSetting;
    this.llPostWriteAuthorSetting = llPostWriteAuthorSetting;
    this.llProjectAuthorSetting = llProjectAuthorSetting;
    this.llProjectContent = llProjectContent;
    this.llProjectDelete = llProjectDelete;
    this.llProjectEdit = llProjectEdit;
    this.llProjectExit = llProjectExit;
    this.llProjectHide = llProjectHide;
    this.projectInfoLayout = projectInfoLayout;
    this.llProjectInviteSetting = llProjectInviteSetting;
    this.llProjectParticipant = llProjectParticipant;
    this.llPushSetting = llPushSetting;
    this.llReplyModDelAuth = llReplyModDelAuth;
    this.llReplyWriteAuthorSetting = llReplyWriteAuthorSetting;
    this.llViewModeSetting = llViewModeSetting;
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
   * The subclass stores the reference, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setFragment(@Nullable ProjectInfoFragment fragment);

  /**
   * Returns null until setFragment has been called, and again after setFragment(null).
   */
  @Nullable
  public ProjectInfoFragment getFragment() {
    return fragment;
  }

  /**
   * Delegates with the default component, giving a root with no parent that is not attached
   * anywhere.
   */
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view hierarchy is returned on its
    // own; the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_info, null, false, component);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root as part of
   * inflation.
   */
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every inflate path, so all of them yield the same view
    // structure.
    return ViewDataBinding.inflateInternal(inflater, R.layout.project_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated from the layout, rather than inflating a new one.
   */
  public static ProjectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.project_info, which is the layout id passed in.
    return (ProjectInfoBinding)ViewDataBinding.bind(component, view, R.layout.project_info);
  }
}
