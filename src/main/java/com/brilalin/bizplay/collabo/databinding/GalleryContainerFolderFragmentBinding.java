/*
 * Holds direct references to the gallery folder list screen's views: a list, an empty-state block
 * with its message, and a progress overlay with its custom progress bar. inflate always inflates
 * detached, adds the root to the parent only on request, and hands off to bind. bind looks up the
 * five views in a fixed order. It either builds the binding or throws an error naming the first id
 * that was not found.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;

public final class GalleryContainerFolderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutProgress;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final CustomMaterialProgressBar progressBar;

  @NonNull
  public final TextView tvEmptyMessage;

  private GalleryContainerFolderFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutProgress, @NonNull LinearLayout llEmptyView,
      @NonNull ListView lvList, @NonNull CustomMaterialProgressBar progressBar,
      @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.frameLayoutProgress = frameLayoutProgress;
    this.llEmptyView = llEmptyView;
    this.lvList = lvList;
    this.progressBar = progressBar;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryContainerFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryContainerFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.gallery_container_folder_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryContainerFolderFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.frame_layout_progress;
      FrameLayout frameLayoutProgress = rootView.findViewById(id);
      if (frameLayoutProgress == null) {
        break missingId;
      }

      id = R.id.ll_EmptyView;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.lv_List;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CustomMaterialProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_EmptyMessage;
      TextView tvEmptyMessage = rootView.findViewById(id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new GalleryContainerFolderFragmentBinding((RelativeLayout) rootView,
          frameLayoutProgress, llEmptyView, lvList, progressBar, tvEmptyMessage);
    }
    // Resolves the numeric id to its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
