/*
 * Wraps the category_menu_item layout, a LinearLayout row exposing a FrameLayout, an ImageView,
 * three RelativeLayouts and two TextViews. inflate builds the tree and calls bind. bind looks up
 * the seven children by ID in a fixed order and throws a NullPointerException naming the first
 * absent one, and the constructor stores them in final fields. Callers read and change these views
 * directly; the binding holds no other state.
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

public final class CategoryMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from fl_category_icon and kept alongside the ImageView from iv_category_icon, so callers
   * can reach both the container and the image.
   */
  @NonNull
  public final FrameLayout categoryIconLayout;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final RelativeLayout categoryLayout;

  /**
   * Bound from rl_category_bottomline, typed as a RelativeLayout like the top line below.
   */
  @NonNull
  public final RelativeLayout categoryBottomLine;

  @NonNull
  public final RelativeLayout categoryTopLine;

  @NonNull
  public final TextView categoryText;

  /**
   * Bound from tv_not_category_count.
   */
  @NonNull
  public final TextView notCategoryCount;

  /**
   * Three consecutive parameters are RelativeLayouts and two are TextViews. Swapping
   * categoryLayout, categoryBottomLine and categoryTopLine, or the two texts, would compile and
   * bind the wrong views.
   */
  private CategoryMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout categoryIconLayout, @NonNull ImageView categoryIcon,
      @NonNull RelativeLayout categoryLayout, @NonNull RelativeLayout categoryBottomLine,
      @NonNull RelativeLayout categoryTopLine, @NonNull TextView categoryText,
      @NonNull TextView notCategoryCount) {
    this.rootView = rootView;
    this.categoryIconLayout = categoryIconLayout;
    this.categoryIcon = categoryIcon;
    this.categoryLayout = categoryLayout;
    this.categoryBottomLine = categoryBottomLine;
    this.categoryTopLine = categoryTopLine;
    this.categoryText = categoryText;
    this.notCategoryCount = notCategoryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.category_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookup order here sets which ID the exception reports. For example, if both
      // fl_category_icon and tv_category are absent, fl_category_icon is named.
      id = R.id.fl_category_icon;
      FrameLayout categoryIconLayout = rootView.findViewById(id);
      if (categoryIconLayout == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView categoryIcon = rootView.findViewById(id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      // The bottom line is looked up before the top line, matching the constructor's parameter
      // order.
      id = R.id.rl_category_bottomline;
      RelativeLayout categoryBottomLine = rootView.findViewById(id);
      if (categoryBottomLine == null) {
        break missingId;
      }

      id = R.id.rl_category_topline;
      RelativeLayout categoryTopLine = rootView.findViewById(id);
      if (categoryTopLine == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_not_category_count;
      TextView notCategoryCount = rootView.findViewById(id);
      if (notCategoryCount == null) {
        break missingId;
      }

      // The arguments must stay in constructor order, and the root must be a LinearLayout for the
      // cast.
      return new CategoryMenuItemBinding((LinearLayout) rootView, categoryIconLayout, categoryIcon,
          categoryLayout, categoryBottomLine, categoryTopLine, categoryText, notCategoryCount);
    }
    // Reached only by a break, so id is the first missing child. If only tv_not_category_count is
    // absent, every earlier lookup succeeds and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
