/*
 * Gives typed access to the views of create_category_dialog: a LinearLayout root holding a title,
 * a category name field, a cancel text and a modify button. inflate builds the layout and hands it
 * to bind. bind resolves the four ids in order and throws NullPointerException with the resource
 * name of the first one missing.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CreateCategoryDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The id is btn_Cancel, but the lookup and the field type are TextView, so any TextView
     * subclass in the layout satisfies it.
     */
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final AppCompatButton modifyCategoryButton;

    @NonNull
    public final EditText categoryNameEdit;

    @NonNull
    public final TextView dialogTitle;

    private CreateCategoryDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cancelText,
            @NonNull AppCompatButton modifyCategoryButton,
            @NonNull EditText categoryNameEdit,
            @NonNull TextView dialogTitle
    ) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.modifyCategoryButton = modifyCategoryButton;
        this.categoryNameEdit = categoryNameEdit;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters apply and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateCategoryDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done separately through addView, so a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.create_category_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateCategoryDialogBinding bind(@NonNull View rootView) {
        int id;
        // If btn_ModifyCategory is absent, for example, the break leaves id at that value and the
        // two later lookups never run.
        missingId: {
            id = R.id.btn_Cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.btn_ModifyCategory;
            AppCompatButton modifyCategoryButton = rootView.findViewById(id);
            if (modifyCategoryButton == null) {
                break missingId;
            }

            id = R.id.et_CategoryName;
            EditText categoryNameEdit = rootView.findViewById(id);
            if (categoryNameEdit == null) {
                break missingId;
            }

            id = R.id.tv_DialogTitle;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The two TextView arguments are matched by position, so swapping cancelText and
            // dialogTitle would still compile but wire the wrong views.
            return new CreateCategoryDialogBinding(
                    (LinearLayout) rootView,
                    cancelText,
                    modifyCategoryButton,
                    categoryNameEdit,
                    dialogTitle
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
