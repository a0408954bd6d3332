/*
 * Binds the invitation_approval_list_activity layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a plain View named toolbarUnderLine. Both inflate methods lead into bind,
 * which requires all three views and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class InvitationApprovalListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View toolbarUnderLine;

  private InvitationApprovalListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInviteList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View toolbarUnderLine) {
    this.rootView = rootView;
    this.rvInviteList = rvInviteList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarUnderLine = toolbarUnderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationApprovalListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationApprovalListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent, when given,
    // supplies layout params, and the root is added to it by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.invitation_approval_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationApprovalListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order rv_InviteList, swipeRefresh, toolbarUnderLine, and the first
      // absent view stops the search. For example, with swipeRefresh missing, toolbarUnderLine is
      // never looked up and the message names swipeRefresh.
      id = R.id.rv_InviteList;
      RecyclerView rvInviteList = rootView.findViewById(id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarUnderLine;
      View toolbarUnderLine = rootView.findViewById(id);
      if (toolbarUnderLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new InvitationApprovalListActivityBinding((LinearLayout) rootView, rvInviteList,
          swipeRefresh, toolbarUnderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
