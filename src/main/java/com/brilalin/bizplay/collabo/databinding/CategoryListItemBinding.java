/*
 * Wraps the category_list_item layout, a LinearLayout row exposing a CheckBox, a LinearLayout
 * bound as checkBoxGroup, a category icon, a name TextView and a modify button. inflate creates
 * the tree and hands it to bind. bind fetches the five children by ID in a fixed order and throws
 * at the first absent one, and the private constructor only stores them. Each instance stays tied
 * to the one row it was built from, because all its fields are final.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton modifyButton;

  /**
   * Bound from chk_Category.
   */
  @NonNull
  public final CheckBox categoryCheckBox;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * Bound from ll_CheckBoxGroup as a plain LinearLayout, separate from the CheckBox itself.
   */
  @NonNull
  public final LinearLayout checkBoxGroup;

  @NonNull
  public final TextView categoryName;

  /**
   * The parameters mirror the lookup order in bind. AppCompatButton and CheckBox are both TextView
   * subclasses, so either could be passed where categoryName is expected without a compile error.
   */
  private CategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton modifyButton, @NonNull CheckBox categoryCheckBox,
      @NonNull ImageView categoryIcon, @NonNull LinearLayout checkBoxGroup,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.modifyButton = modifyButton;
    this.categoryCheckBox = categoryCheckBox;
    this.categoryIcon = categoryIcon;
    this.checkBoxGroup = checkBoxGroup;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      // First in the order, so when both btn_Modify and tv_CategoryName are absent the message
      // names btn_Modify.
      id = R.id.btn_Modify;
      AppCompatButton modifyButton = rootView.findViewById(id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.chk_Category;
      CheckBox categoryCheckBox = rootView.findViewById(id);
      if (categoryCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_CategoryIcon;
      ImageView categoryIcon = rootView.findViewById(id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_CheckBoxGroup;
      LinearLayout checkBoxGroup = rootView.findViewById(id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.tv_CategoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the row root must be a LinearLayout or
      // the cast throws.
      return new CategoryListItemBinding((LinearLayout) rootView, modifyButton, categoryCheckBox,
          categoryIcon, checkBoxGroup, categoryName);
    }
    // id holds the first ID whose lookup returned null, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
