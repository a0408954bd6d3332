/*
 * View-binding holder for fragment_place_search. It looks up the title bar, the back and save
 * controls, the search field and the result list inside a LinearLayout root, and keeps them as
 * final fields. inflate always inflates without attaching, optionally adds the root to the parent,
 * and then calls bind, where all lookups and checks happen. bind either returns a complete holder
 * or throws with the name of the first id it could not find, so a returned holder never contains a
 * null view.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FragmentPlaceSearchBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as the layout's LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView placeSearchListView;

  @NonNull
  public final EditText etPlaceSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentPlaceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView placeSearchListView, @NonNull EditText etPlaceSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlSave, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.placeSearchListView = placeSearchListView;
    this.etPlaceSearch = etPlaceSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rlBack = rlBack;
    this.rlSave = rlSave;
    this.rlTitleBar = rlTitleBar;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, and
    // bind needs that root for its cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_place_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block early and skips the return, so control reaches the throw
    // below only after a miss. Lookups run in a fixed order, and the first missing view is the one
    // reported.
    missingId: {
      id = R.id.PlaceSearchListView;
      ListView placeSearchListView = rootView.findViewById(id);
      if (placeSearchListView == null) {
        break missingId;
      }

      id = R.id.et_PlaceSearch;
      EditText etPlaceSearch = rootView.findViewById(id);
      if (etPlaceSearch == null) {
        break missingId;
      }

      id = R.id.iv_Back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_Close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_Save;
      RelativeLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_Complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new FragmentPlaceSearchBinding((LinearLayout) rootView, placeSearchListView,
          etPlaceSearch, ivBack, ivClose, rlBack, rlSave, rlTitleBar, tvComplete, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For a
    // missing et_PlaceSearch, the name ends in id/et_PlaceSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
