/*
 * Binds the invitation_approval_item layout, whose LinearLayout root holds a divider and four
 * project text views. inflate loads the layout detached and passes its root to bind. bind checks
 * the views in the order divider, content, info, manager, title; it then either builds the holder
 * or throws, naming the first missing id by resource name. The root appears twice: as the private
 * rootView returned by getRoot and as the public itemLayout.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class InvitationApprovalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvProjectContent;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvProjectTitle;

  private InvitationApprovalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvProjectContent,
      @NonNull TextView tvProjectInfo, @NonNull TextView tvProjectManager,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.tvProjectContent = tvProjectContent;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind receives the item's root and not parent; adding by hand
    // when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.invitation_approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationApprovalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup, so after a break id still names the view that
      // failed.
      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is done here: itemLayout is the root itself, so it cannot be missing. A root
      // that is not a LinearLayout throws ClassCastException at this point, before the remaining
      // text views are searched.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_ProjectContent;
      TextView tvProjectContent = rootView.findViewById(id);
      if (tvProjectContent == null) {
        break missingId;
      }

      id = R.id.tv_ProjectInfo;
      TextView tvProjectInfo = rootView.findViewById(id);
      if (tvProjectInfo == null) {
        break missingId;
      }

      id = R.id.tv_ProjectManager;
      TextView tvProjectManager = rootView.findViewById(id);
      if (tvProjectManager == null) {
        break missingId;
      }

      id = R.id.tv_ProjectTitle;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      return new InvitationApprovalItemBinding((LinearLayout) rootView, divider, itemLayout,
          tvProjectContent, tvProjectInfo, tvProjectManager, tvProjectTitle);
    }
    // Turns the failed int id into its full resource name for the message; for example, when the
    // tv_ProjectInfo lookup returns null, the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
