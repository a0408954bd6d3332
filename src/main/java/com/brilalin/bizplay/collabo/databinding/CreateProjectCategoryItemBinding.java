/*
 * Exposes the views of create_project_category_item: a ConstraintLayout root with a check image,
 * an item layout and a category name text. inflate produces the view and bind fills the fields.
 * bind throws NullPointerException naming the first of the three ids that is missing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CreateProjectCategoryItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView categoryCheckImage;

    @NonNull
    public final LinearLayout categoryItemLayout;

    @NonNull
    public final TextView categoryNameText;

    private CreateProjectCategoryItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView categoryCheckImage,
            @NonNull LinearLayout categoryItemLayout,
            @NonNull TextView categoryNameText
    ) {
        this.rootView = rootView;
        this.categoryCheckImage = categoryCheckImage;
        this.categoryItemLayout = categoryItemLayout;
        this.categoryNameText = categoryNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateProjectCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateProjectCategoryItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing attach false and calling addView separately keeps bind working on the item's own
        // root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.create_project_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateProjectCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failed lookup, so with ll_CategoryItem missing the message
        // names ll_CategoryItem and tv_CategoryName is never checked.
        missingId: {
            id = R.id.iv_CategoryCheck;
            ImageView categoryCheckImage = rootView.findViewById(id);
            if (categoryCheckImage == null) {
                break missingId;
            }

            id = R.id.ll_CategoryItem;
            LinearLayout categoryItemLayout = rootView.findViewById(id);
            if (categoryItemLayout == null) {
                break missingId;
            }

            id = R.id.tv_CategoryName;
            TextView categoryNameText = rootView.findViewById(id);
            if (categoryNameText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new CreateProjectCategoryItemBinding(
                    (ConstraintLayout) rootView,
                    categoryCheckImage,
                    categoryItemLayout,
                    categoryNameText
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
