/*
 * Keeps direct references to the children of the toolbar_title_under_select_view layout so callers
 * can use them without repeated lookups. The inflate overloads build the tree from that layout and
 * pass its root to bind, which does every lookup and is the only caller of the private
 * constructor. If a required child is absent, bind throws a NullPointerException naming its id
 * rather than returning a partly filled holder.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ToolbarTitleUnderSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout subTitleItem;

  @NonNull
  public final RelativeLayout backLayout;

  /**
   * Same object as root: bind casts the root view itself for both fields.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ToolbarTitleUnderSelectViewBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivBack, @NonNull LinearLayout subTitleItem,
      @NonNull RelativeLayout backLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = root;
    this.ivBack = ivBack;
    this.subTitleItem = subTitleItem;
    this.backLayout = backLayout;
    this.rootLayout = rootLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarTitleUnderSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the tree is left detached and gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleUnderSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView below
    // does the attaching. With attachToParent true the parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.toolbar_title_under_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleUnderSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still holding the failed id, so the message below names the
    // first missing view in lookup order.
    missingId: {
      id = R.id.iv_Back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_SubTitleItem;
      LinearLayout subTitleItem = rootView.findViewById(id);
      if (subTitleItem == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_SubTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarTitleUnderSelectViewBinding((RelativeLayout) rootView, ivBack, subTitleItem,
          backLayout, rootLayout, subTitle, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
