/*
 * Binds the chatting_invite_activity layout, whose root is itself a LinearLayout, to typed fields
 * for a FrameLayout, an ImageView, a nested LinearLayout, a RelativeLayout and a TextView. bind,
 * reached directly or through inflate, resolves these five child IDs and throws on the first
 * missing one, while the root is taken as is. The root appears twice: as the private rootView
 * returned by getRoot and as the public rootContainer field.
 */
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
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChattingInviteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  private ChattingInviteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitleBar, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llTitleBar = llTitleBar;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingInviteActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so no ID check applies to it; a root of another class
      // throws ClassCastException here before any child lookup.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_Back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_titleBar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      // Uses the ID rl_Back with a capital B; resource IDs are case-sensitive, so the layout must
      // declare exactly this name.
      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChattingInviteActivityBinding((LinearLayout) rootView, rootContainer, flContainer,
          ivBack, llTitleBar, rlBack, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName converts it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChattingInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so bind receives the
    // inflated root; addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.chatting_invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
