/*
 * Wraps one navigation menu row as a view binding. inflate always inflates navigation_menu_item
 * detached and attaches it by hand if asked. bind then looks up the icon, name and new-count views
 * by id. If any is absent, it throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class NavigationMenuItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView categoryNewCount;

    private NavigationMenuItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView categoryIcon, @NonNull TextView categoryName,
            @NonNull TextView categoryNewCount) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
        this.categoryNewCount = categoryNewCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the row unattached, for callers that add it
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate from attaching. The parent is then added to only when
        // attachToParent is true, and a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.navigation_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break, id holds the first view
        // that was not found and the later lookups are skipped.
        missingId: {
            id = R.id.iv_CategoryIcon;
            ImageView categoryIcon = rootView.findViewById(id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.tv_CategoryName;
            TextView categoryName = rootView.findViewById(id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.tv_CategoryNewCount;
            TextView categoryNewCount = rootView.findViewById(id);
            if (categoryNewCount == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new NavigationMenuItemBinding((RelativeLayout) rootView, categoryIcon,
                    categoryName, categoryNewCount);
        }
        // A resource name has the form package:type/entry, for example
        // com.brilalin.bizplay.collabo:id/tv_CategoryName.
        String missingId = rootView.getResources().getResourceName(id);
        // An example message is "Missing required view with ID: " followed by the resource name
        // built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
