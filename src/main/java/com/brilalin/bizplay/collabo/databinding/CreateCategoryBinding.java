/*
 * Holds typed references to the views of the create_category layout: a CoordinatorLayout root with
 * an app bar, a toolbar, a toolbar title, a save text and a category name field. Both inflate
 * overloads pass the inflated view to bind. bind looks up each required view by id and throws
 * NullPointerException naming the first id it cannot find, so a binding is only built when every
 * field is present.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilalin.bizplay.collabo.R;

public final class CreateCategoryBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final EditText categoryNameEdit;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView saveText;

    private CreateCategoryBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull EditText categoryNameEdit,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle,
            @NonNull TextView saveText
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.categoryNameEdit = categoryNameEdit;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.saveText = saveText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given with attach false so that it can supply layout parameters, and the
        // view is added by hand only when asked; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.create_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateCategoryBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labelled block with id still holding that lookup's id,
        // so the message names the first missing view in order; if both et_CategoryName and
        // toolbar are absent, it reports et_CategoryName.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.et_CategoryName;
            EditText categoryNameEdit = rootView.findViewById(id);
            if (categoryNameEdit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_Save;
            TextView saveText = rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; a root of any other type
            // throws ClassCastException here.
            return new CreateCategoryBinding(
                    (CoordinatorLayout) rootView,
                    appBarLayout,
                    categoryNameEdit,
                    toolbar,
                    toolbarTitle,
                    saveText
            );
        }
        // This local can share the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
