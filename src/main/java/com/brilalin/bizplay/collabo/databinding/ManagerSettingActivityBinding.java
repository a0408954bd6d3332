/*
 * Holds typed references to the views of the manager_setting_activity layout, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each of the sixteen required children by id in a fixed order. It
 * either returns an instance with every final field set, or throws naming the first id it could
 * not find. An instance therefore always refers to the one tree it was bound to.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ManagerSettingActivityBinding implements ViewBinding {
  /**
   * Not a lookup result: this is the exact view passed to bind, cast to RelativeLayout. getRoot
   * hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAwaitingApprovalTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvAwaitingApproval;

  @NonNull
  public final RecyclerView rvEmailInvite;

  @NonNull
  public final TextView tvAwaitingApprovalCount;

  @NonNull
  public final TextView tvAwaitingApprovalTitle;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvInvite;

  /**
   * Found through R.id.tv_invite, which is a different id from the R.id.tvInvite behind tvInvite.
   * The two fields therefore point at separate TextViews, and renaming either id in the layout
   * breaks only one of them.
   */
  @NonNull
  public final TextView tvInvite2;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvTitle;

  private ManagerSettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAwaitingApprovalTitle, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlDescription, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvAwaitingApproval,
      @NonNull RecyclerView rvEmailInvite, @NonNull TextView tvAwaitingApprovalCount,
      @NonNull TextView tvAwaitingApprovalTitle, @NonNull TextView tvDescription1,
      @NonNull TextView tvInvite, @NonNull TextView tvInvite2, @NonNull TextView tvShare,
      @NonNull TextView tvShareUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAwaitingApprovalTitle = rlAwaitingApprovalTitle;
    this.rlBack = rlBack;
    this.rlDescription = rlDescription;
    this.rlInvite = rlInvite;
    this.rlTitleBar = rlTitleBar;
    this.rvAwaitingApproval = rvAwaitingApproval;
    this.rvEmailInvite = rvEmailInvite;
    this.tvAwaitingApprovalCount = tvAwaitingApprovalCount;
    this.tvAwaitingApprovalTitle = tvAwaitingApprovalTitle;
    this.tvDescription1 = tvDescription1;
    this.tvInvite = tvInvite;
    this.tvInvite2 = tvInvite2;
    this.tvShare = tvShare;
    this.tvShareUrl = tvShareUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached from any hierarchy. The caller
    // must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params for the root, but the add is done explicitly below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.manager_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was just added. Lookups start from that root,
    // not from the parent.
    return bind(root);
  }

  @NonNull
  public static ManagerSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, so reaching the
    // return means all sixteen views exist. For example, if ivBack and rlAwaitingApprovalTitle are
    // found but rlBack is not, id still holds R.id.rlBack when the break happens.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlAwaitingApprovalTitle;
      RelativeLayout rlAwaitingApprovalTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlAwaitingApprovalTitle == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      RelativeLayout rlDescription = (RelativeLayout) rootView.findViewById(id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = (RelativeLayout) rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvAwaitingApproval;
      RecyclerView rvAwaitingApproval = (RecyclerView) rootView.findViewById(id);
      if (rvAwaitingApproval == null) {
        break missingId;
      }

      id = R.id.rvEmailInvite;
      RecyclerView rvEmailInvite = (RecyclerView) rootView.findViewById(id);
      if (rvEmailInvite == null) {
        break missingId;
      }

      id = R.id.tvAwaitingApprovalCount;
      TextView tvAwaitingApprovalCount = (TextView) rootView.findViewById(id);
      if (tvAwaitingApprovalCount == null) {
        break missingId;
      }

      id = R.id.tvAwaitingApprovalTitle;
      TextView tvAwaitingApprovalTitle = (TextView) rootView.findViewById(id);
      if (tvAwaitingApprovalTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = (TextView) rootView.findViewById(id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = (TextView) rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite2 = (TextView) rootView.findViewById(id);
      if (tvInvite2 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareUrl;
      TextView tvShareUrl = (TextView) rootView.findViewById(id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout fails
      // with ClassCastException even when every child was found.
      return new ManagerSettingActivityBinding((RelativeLayout) rootView, ivBack,
          rlAwaitingApprovalTitle, rlBack, rlDescription, rlInvite, rlTitleBar, rvAwaitingApproval,
          rvEmailInvite, tvAwaitingApprovalCount, tvAwaitingApprovalTitle, tvDescription1,
          tvInvite, tvInvite2, tvShare, tvShareUrl, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
