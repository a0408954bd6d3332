/*
 * Wraps the gallery grid screen's layout, a LinearLayout root holding one RecyclerView, so callers
 * reach the grid through a typed field instead of looking it up each time. Both inflate overloads
 * end in bind. bind finds the RecyclerView by id and throws a NullPointerException naming the id
 * if it is absent, so an instance always holds a non-null grid.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class GalleryContainerGridFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridGallery;

  private GalleryContainerGridFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridGallery) {
    this.rootView = rootView;
    this.gridGallery = gridGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryContainerGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryContainerGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to root. Attaching happens separately
    // below, because inflating with attach true would return the parent rather than this layout's
    // root.
    View root = inflater.inflate(R.layout.gallery_container_grid_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null. The
      // one-argument inflate passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryContainerGridFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.gridGallery;
      RecyclerView gridGallery = rootView.findViewById(id);
      if (gridGallery == null) {
        break missingId;
      }

      // The cast assumes the bound view is this layout's LinearLayout root; binding any other root
      // type throws ClassCastException.
      return new GalleryContainerGridFragmentBinding((LinearLayout) rootView, gridGallery);
    }
    // getResourceName turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
