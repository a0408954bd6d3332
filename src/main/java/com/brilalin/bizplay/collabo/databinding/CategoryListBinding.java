/*
 * Wraps the category_list layout, a LinearLayout holding an AppCompat toolbar, a ListView, a
 * LinearLayout bound as emptyView, an ImageView and an add button. inflate creates the tree, and
 * bind fetches each of the five children by ID, throwing at the first absent one. The private
 * constructor stores them in final fields that callers read directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addCategoryButton;

  /**
   * Bound from the ID imageView1, so callers use this field name rather than anything in the ID.
   */
  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Bound from lv_List; this is a ListView, not a RecyclerView.
   */
  @NonNull
  public final ListView list;

  /**
   * This is the AppCompat Toolbar rather than android.widget.Toolbar, so it fits AppCompat APIs
   * such as setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  private CategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addCategoryButton, @NonNull ImageView categoryImage,
      @NonNull LinearLayout emptyView, @NonNull ListView list, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCategoryButton = addCategoryButton;
    this.categoryImage = categoryImage;
    this.emptyView = emptyView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Checked first, so when several children are absent the message names btn_AddCategory.
      id = R.id.btn_AddCategory;
      AppCompatButton addCategoryButton = rootView.findViewById(id);
      if (addCategoryButton == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.ll_EmptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_List;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tb_category_list;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new CategoryListBinding((LinearLayout) rootView, addCategoryButton, categoryImage,
          emptyView, list, toolbar);
    }
    // Only a break reaches here, with id left at the first missing child's ID, such as
    // tb_category_list when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
