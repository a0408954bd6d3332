/*
 * Gives typed access to the views of the project_picture_view layout, whose root is a
 * LinearLayout. The screen holds close, collect and save-to-album buttons, top and bottom menu
 * bars, a page label, a SwipeBackLayout and a HackyViewPager. inflate creates the tree and hands
 * the root to bind, which resolves every child by id or throws an error naming the first id that
 * is absent. container is the root itself, so it and getRoot refer to one object.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.custom.library.ui.SwipeBack.SwipeBackLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.sws.comm.picture.HackyViewPager;

/**
 * Only bind constructs this class, so every public field is set to a view that was found.
 */
public final class ProjectPictureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnCollect;

  @NonNull
  public final ImageButton imgBtnSaveToAlbum;

  @NonNull
  public final LinearLayout llBottomMenuBar;

  @NonNull
  public final LinearLayout llTopMenuBar;

  @NonNull
  public final SwipeBackLayout swipeLayout;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final HackyViewPager viewPager;

  private ProjectPictureViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageButton imgBtnClose,
      @NonNull ImageButton imgBtnCollect, @NonNull ImageButton imgBtnSaveToAlbum,
      @NonNull LinearLayout llBottomMenuBar, @NonNull LinearLayout llTopMenuBar,
      @NonNull SwipeBackLayout swipeLayout, @NonNull TextView tvPage,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnCollect = imgBtnCollect;
    this.imgBtnSaveToAlbum = imgBtnSaveToAlbum;
    this.llBottomMenuBar = llBottomMenuBar;
    this.llTopMenuBar = llTopMenuBar;
    this.swipeLayout = swipeLayout;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the returned view is the inflated root. If the parent is
    // used, it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.project_picture_view, parent, false);
    // Asking to attach with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectPictureViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Lookups stop at the first null. With several ids absent, the message names the earliest
      // one in this order, starting with imgBtn_Close.
      id = R.id.imgBtn_Close;
      ImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgBtn_Collect;
      ImageButton imgBtnCollect = rootView.findViewById(id);
      if (imgBtnCollect == null) {
        break missingId;
      }

      id = R.id.imgBtn_SaveToAlbum;
      ImageButton imgBtnSaveToAlbum = rootView.findViewById(id);
      if (imgBtnSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.ll_BottomMenuBar;
      LinearLayout llBottomMenuBar = rootView.findViewById(id);
      if (llBottomMenuBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than looked up, so a root of another type throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // The llTopMenuBar id has no underscore, while ll_BottomMenuBar has one. Both map to similar
      // field names, so the R.id spelling must match the layout exactly.
      id = R.id.llTopMenuBar;
      LinearLayout llTopMenuBar = rootView.findViewById(id);
      if (llTopMenuBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeBackLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_Page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      // findViewById infers its return type from the assignment. A view with this id that is not a
      // HackyViewPager therefore throws ClassCastException rather than the missing-id error.
      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ProjectPictureViewBinding((LinearLayout) rootView, container, imgBtnClose,
          imgBtnCollect, imgBtnSaveToAlbum, llBottomMenuBar, llTopMenuBar, swipeLayout, tvPage,
          viewPager);
    }
    // id holds the id whose lookup failed, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
