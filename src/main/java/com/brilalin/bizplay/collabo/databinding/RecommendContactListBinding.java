/*
 * Wraps the recommend_contact_list layout in a typed holder. inflate builds the view tree, and
 * bind looks up six child views by id and stops at the first one it cannot find; otherwise it
 * stores them with the FrameLayout root in final fields. Callers reach the children through these
 * fields and the root through getRoot.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class RecommendContactListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout recommendListLayout;

  @NonNull
  public final LinearLayout connectingWaitLayout;

  @NonNull
  public final ListView recommendListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startCollaboText;

  @NonNull
  public final TextView youCanDoTogetherText;

  private RecommendContactListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout recommendListLayout, @NonNull LinearLayout connectingWaitLayout,
      @NonNull ListView recommendListView, @NonNull ProgressBar progressBar,
      @NonNull TextView startCollaboText, @NonNull TextView youCanDoTogetherText) {
    this.rootView = rootView;
    this.recommendListLayout = recommendListLayout;
    this.connectingWaitLayout = connectingWaitLayout;
    this.recommendListView = recommendListView;
    this.progressBar = progressBar;
    this.startCollaboText = startCollaboText;
    this.youCanDoTogetherText = youCanDoTogetherText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch in the longer overload is never taken
    // and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent is still used to build
    // matching layout parameters; attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendContactListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // lands on the exception below.
    missingId: {
      id = R.id.fl_RecommendList;
      FrameLayout recommendListLayout = (FrameLayout) rootView.findViewById(id);
      if (recommendListLayout == null) {
        break missingId;
      }

      id = R.id.ll_ConnectingWait;
      LinearLayout connectingWaitLayout = (LinearLayout) rootView.findViewById(id);
      if (connectingWaitLayout == null) {
        break missingId;
      }

      id = R.id.lv_RecommendList;
      ListView recommendListView = (ListView) rootView.findViewById(id);
      if (recommendListView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_StartCollabo;
      TextView startCollaboText = (TextView) rootView.findViewById(id);
      if (startCollaboText == null) {
        break missingId;
      }

      id = R.id.tv_YouCanDoTogetherMessage;
      TextView youCanDoTogetherText = (TextView) rootView.findViewById(id);
      if (youCanDoTogetherText == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's FrameLayout root; any other view type raises
      // ClassCastException here.
      return new RecommendContactListBinding((FrameLayout) rootView, recommendListLayout,
          connectingWaitLayout, recommendListView, progressBar, startCollaboText,
          youCanDoTogetherText);
    }
    // getResourceName turns the int id into its resource name. For example, if ll_ConnectingWait
    // is absent, the lookups stop at the second step and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
