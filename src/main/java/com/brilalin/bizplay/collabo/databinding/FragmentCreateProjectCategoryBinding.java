/*
 * Holds typed references to the title bar and category list views of
 * fragment_create_project_category, resolved by id once in bind. inflate inflates the layout
 * unattached, adds it to the parent when asked, then calls bind. bind looks up the seven views in
 * turn and throws on the first one missing, so a layout that only partly matches never yields a
 * binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class FragmentCreateProjectCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flComplete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final RecyclerView rvProjectCategory;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private FragmentCreateProjectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flComplete, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitlebar, @NonNull RecyclerView rvProjectCategory,
      @NonNull TextView tvComplete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flComplete = flComplete;
    this.ivBack = ivBack;
    this.llTitlebar = llTitlebar;
    this.rvProjectCategory = rvProjectCategory;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProjectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProjectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps bind working on the layout root rather than on the parent
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_create_project_category, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProjectCategoryBinding bind(@NonNull View rootView) {
    // Lookups run in the order below, each over the whole tree under rootView; the first id not
    // found ends the method with a NullPointerException naming its resource.
    FrameLayout flBack = rootView.findViewById(R.id.fl_Back);
    if (flBack == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_Back);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout flComplete = rootView.findViewById(R.id.fl_Complete);
    if (flComplete == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_Complete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView ivBack = rootView.findViewById(R.id.iv_Back);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_Back);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llTitlebar = rootView.findViewById(R.id.ll_Titlebar);
    if (llTitlebar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_Titlebar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView rvProjectCategory = rootView.findViewById(R.id.rv_ProjectCategory);
    if (rvProjectCategory == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_ProjectCategory);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvComplete = rootView.findViewById(R.id.tv_Complete);
    if (tvComplete == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_Complete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView tvTitle = rootView.findViewById(R.id.tv_Title);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_Title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; a layout with another root type fails this cast even after
    // all seven views were found.
    return new FragmentCreateProjectCategoryBinding((LinearLayout) rootView, flBack, flComplete,
        ivBack, llTitlebar, rvProjectCategory, tvComplete, tvTitle);
  }
}
