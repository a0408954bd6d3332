/*
 * Binds the views of the categoty_menu_title layout, whose root must be a LinearLayout, into final
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks up six child
 * views by id and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Callers can also pass an already-inflated view
 * straight to bind.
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

public final class CategotyMenuTitleBinding implements ViewBinding {

    /**
     * Kept private so callers reach the root only through getRoot from the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout categoryPlusFrame;

    @NonNull
    public final ImageView categoryPlusIcon;

    @NonNull
    public final RelativeLayout categoryRow;

    @NonNull
    public final RelativeLayout categoryBottomLine;

    @NonNull
    public final RelativeLayout categoryTopLine;

    @NonNull
    public final TextView categoryTitle;

    private CategotyMenuTitleBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout categoryPlusFrame,
            @NonNull ImageView categoryPlusIcon, @NonNull RelativeLayout categoryRow,
            @NonNull RelativeLayout categoryBottomLine, @NonNull RelativeLayout categoryTopLine,
            @NonNull TextView categoryTitle) {
        this.rootLayout = rootLayout;
        this.categoryPlusFrame = categoryPlusFrame;
        this.categoryPlusIcon = categoryPlusIcon;
        this.categoryRow = categoryRow;
        this.categoryBottomLine = categoryBottomLine;
        this.categoryTopLine = categoryTopLine;
        this.categoryTitle = categoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CategotyMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategotyMenuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it only supplies layout params, and
        // attaching is done separately below; when attachToParent is true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.categoty_menu_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategotyMenuTitleBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out with its id for the error message.
        int id;
        // Lookups run in this fixed order, so if both the frame and the title are absent, the
        // error names fl_category_plus only.
        missingId: {
            FrameLayout categoryPlusFrame = rootView.findViewById(R.id.fl_category_plus);
            if (categoryPlusFrame == null) {
                id = R.id.fl_category_plus;
                break missingId;
            }

            ImageView categoryPlusIcon = rootView.findViewById(R.id.iv_category_plus);
            if (categoryPlusIcon == null) {
                id = R.id.iv_category_plus;
                break missingId;
            }

            RelativeLayout categoryRow = rootView.findViewById(R.id.rl_category);
            if (categoryRow == null) {
                id = R.id.rl_category;
                break missingId;
            }

            RelativeLayout categoryBottomLine = rootView.findViewById(R.id.rl_category_bottomline);
            if (categoryBottomLine == null) {
                id = R.id.rl_category_bottomline;
                break missingId;
            }

            RelativeLayout categoryTopLine = rootView.findViewById(R.id.rl_category_topline);
            if (categoryTopLine == null) {
                id = R.id.rl_category_topline;
                break missingId;
            }

            TextView categoryTitle = rootView.findViewById(R.id.tv_category_title);
            if (categoryTitle == null) {
                id = R.id.tv_category_title;
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new CategotyMenuTitleBinding((LinearLayout) rootView, categoryPlusFrame, categoryPlusIcon, categoryRow,
                    categoryBottomLine, categoryTopLine, categoryTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
