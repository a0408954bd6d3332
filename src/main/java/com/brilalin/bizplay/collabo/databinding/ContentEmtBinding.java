/*
 * Binds the content_emt layout, the largest here, whose LinearLayout root holds 24 required views.
 * These are a title bar with back, project title and title texts, five numbered slots each made of
 * a RelativeLayout, an ImageView and a TextView, a HorizontalScrollView, a separator, a count text
 * and a ListView. Callers inflate or bind once and reach every view through the final fields. bind
 * checks the ids one at a time in a fixed order, and the first one absent aborts the bind with an
 * exception naming it. All five slots are separate fields bound from separate ids, so code that
 * treats them as a group must index them by hand.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * All 24 child fields are set once in the constructor and never reassigned, so a holder stays tied
 * to the view tree it was bound from.
 */
public final class ContentEmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A HorizontalScrollView accepts only one direct child, and it is found by id anywhere under the
   * root, not necessarily as a direct child of it.
   */
  @NonNull
  public final HorizontalScrollView hsvEmtView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivEmt1 through ivEmt5 are five independent lookups; the shared prefix is only in the names,
   * and no array or loop links them here.
   */
  @NonNull
  public final ImageView ivEmt1;

  @NonNull
  public final ImageView ivEmt2;

  @NonNull
  public final ImageView ivEmt3;

  @NonNull
  public final ImageView ivEmt4;

  @NonNull
  public final ImageView ivEmt5;

  @NonNull
  public final ImageView ivSeperator;

  /**
   * A ListView gets its rows from an adapter set elsewhere; binding only resolves the view.
   */
  @NonNull
  public final ListView listEmt;

  /**
   * rlBack and ivBack come from different ids, so a click handler on one does not cover the other
   * unless the layout nests them.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlEmt1;

  @NonNull
  public final RelativeLayout rlEmt2;

  @NonNull
  public final RelativeLayout rlEmt3;

  @NonNull
  public final RelativeLayout rlEmt4;

  @NonNull
  public final RelativeLayout rlEmt5;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvEmtCd1;

  @NonNull
  public final TextView tvEmtCd2;

  @NonNull
  public final TextView tvEmtCd3;

  @NonNull
  public final TextView tvEmtCd4;

  @NonNull
  public final TextView tvEmtCd5;

  @NonNull
  public final TextView tvEmtCnt;

  @NonNull
  public final TextView tvProjectTtl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in the same order as the lookups in bind, with long runs of the same type: five
   * ImageViews, five RelativeLayouts, five TextViews. Swapping two of one type would still compile
   * and bind the wrong view.
   */
  private ContentEmtBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvEmtView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmt1, @NonNull ImageView ivEmt2, @NonNull ImageView ivEmt3,
      @NonNull ImageView ivEmt4, @NonNull ImageView ivEmt5, @NonNull ImageView ivSeperator,
      @NonNull ListView listEmt, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlEmt1,
      @NonNull RelativeLayout rlEmt2, @NonNull RelativeLayout rlEmt3,
      @NonNull RelativeLayout rlEmt4, @NonNull RelativeLayout rlEmt5,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvEmtCd1, @NonNull TextView tvEmtCd2,
      @NonNull TextView tvEmtCd3, @NonNull TextView tvEmtCd4, @NonNull TextView tvEmtCd5,
      @NonNull TextView tvEmtCnt, @NonNull TextView tvProjectTtl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hsvEmtView = hsvEmtView;
    this.ivBack = ivBack;
    this.ivEmt1 = ivEmt1;
    this.ivEmt2 = ivEmt2;
    this.ivEmt3 = ivEmt3;
    this.ivEmt4 = ivEmt4;
    this.ivEmt5 = ivEmt5;
    this.ivSeperator = ivSeperator;
    this.listEmt = listEmt;
    this.rlBack = rlBack;
    this.rlEmt1 = rlEmt1;
    this.rlEmt2 = rlEmt2;
    this.rlEmt3 = rlEmt3;
    this.rlEmt4 = rlEmt4;
    this.rlEmt5 = rlEmt5;
    this.rlTitleBar = rlTitleBar;
    this.tvEmtCd1 = tvEmtCd1;
    this.tvEmtCd2 = tvEmtCd2;
    this.tvEmtCd3 = tvEmtCd3;
    this.tvEmtCd4 = tvEmtCd4;
    this.tvEmtCd5 = tvEmtCd5;
    this.tvEmtCnt = tvEmtCnt;
    this.tvProjectTtl = tvProjectTtl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached so root is the layout's own top view; attaching to a non-null
   * parent happens afterwards via addView.
   */
  @NonNull
  public static ContentEmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_emt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmtBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // The 24 lookups run top to bottom, and the break at the first null skips the rest. If both
    // rl_Emt3 and tv_Title are missing, only R.id.rl_Emt3 is reported, because tv_Title is never
    // reached. Fixing one missing id can therefore reveal the next on the following run.
    missingId: {
      id = R.id.hsv_EmtView;
      // Assigning to HorizontalScrollView means a view of another type under this id throws
      // ClassCastException here, before the null check.
      HorizontalScrollView hsvEmtView = rootView.findViewById(id);
      if (hsvEmtView == null) {
        break missingId;
      }

      id = R.id.iv_Back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_Emt1;
      ImageView ivEmt1 = rootView.findViewById(id);
      if (ivEmt1 == null) {
        break missingId;
      }

      id = R.id.iv_Emt2;
      ImageView ivEmt2 = rootView.findViewById(id);
      if (ivEmt2 == null) {
        break missingId;
      }

      id = R.id.iv_Emt3;
      ImageView ivEmt3 = rootView.findViewById(id);
      if (ivEmt3 == null) {
        break missingId;
      }

      id = R.id.iv_Emt4;
      ImageView ivEmt4 = rootView.findViewById(id);
      if (ivEmt4 == null) {
        break missingId;
      }

      id = R.id.iv_Emt5;
      ImageView ivEmt5 = rootView.findViewById(id);
      if (ivEmt5 == null) {
        break missingId;
      }

      // The id is spelled iv_seperator in the resources; the lookup must keep that spelling.
      id = R.id.iv_seperator;
      ImageView ivSeperator = rootView.findViewById(id);
      if (ivSeperator == null) {
        break missingId;
      }

      // One of the few snake_case ids here; ids are matched exactly, so the layout's id must read
      // list_emt.
      id = R.id.list_emt;
      ListView listEmt = rootView.findViewById(id);
      if (listEmt == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_Emt1;
      RelativeLayout rlEmt1 = rootView.findViewById(id);
      if (rlEmt1 == null) {
        break missingId;
      }

      id = R.id.rl_Emt2;
      RelativeLayout rlEmt2 = rootView.findViewById(id);
      if (rlEmt2 == null) {
        break missingId;
      }

      id = R.id.rl_Emt3;
      RelativeLayout rlEmt3 = rootView.findViewById(id);
      if (rlEmt3 == null) {
        break missingId;
      }

      id = R.id.rl_Emt4;
      RelativeLayout rlEmt4 = rootView.findViewById(id);
      if (rlEmt4 == null) {
        break missingId;
      }

      id = R.id.rl_Emt5;
      RelativeLayout rlEmt5 = rootView.findViewById(id);
      if (rlEmt5 == null) {
        break missingId;
      }

      // rl_TitleBar is the last RelativeLayout checked; a failure here means all earlier views
      // were found.
      id = R.id.rl_TitleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_EmtCd1;
      TextView tvEmtCd1 = rootView.findViewById(id);
      if (tvEmtCd1 == null) {
        break missingId;
      }

      id = R.id.tv_EmtCd2;
      TextView tvEmtCd2 = rootView.findViewById(id);
      if (tvEmtCd2 == null) {
        break missingId;
      }

      id = R.id.tv_EmtCd3;
      TextView tvEmtCd3 = rootView.findViewById(id);
      if (tvEmtCd3 == null) {
        break missingId;
      }

      id = R.id.tv_EmtCd4;
      TextView tvEmtCd4 = rootView.findViewById(id);
      if (tvEmtCd4 == null) {
        break missingId;
      }

      id = R.id.tv_EmtCd5;
      TextView tvEmtCd5 = rootView.findViewById(id);
      if (tvEmtCd5 == null) {
        break missingId;
      }

      id = R.id.tv_EmtCnt;
      TextView tvEmtCnt = rootView.findViewById(id);
      if (tvEmtCnt == null) {
        break missingId;
      }

      id = R.id.tv_ProjectTtl;
      TextView tvProjectTtl = rootView.findViewById(id);
      if (tvProjectTtl == null) {
        break missingId;
      }

      // tv_Title is the final check; passing it means every required view exists and the holder
      // can be built.
      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The 24 locals go to the constructor positionally, in exactly the constructor's parameter
      // order. The root must be a LinearLayout or the cast throws.
      return new ContentEmtBinding((LinearLayout) rootView, hsvEmtView, ivBack, ivEmt1, ivEmt2,
          ivEmt3, ivEmt4, ivEmt5, ivSeperator, listEmt, rlBack, rlEmt1, rlEmt2, rlEmt3, rlEmt4,
          rlEmt5, rlTitleBar, tvEmtCd1, tvEmtCd2, tvEmtCd3, tvEmtCd4, tvEmtCd5, tvEmtCnt,
          tvProjectTtl, tvTitle);
    }
    // Resources.getResourceName returns the package:type/entry form, so the message shows the full
    // name of the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
