/*
 * Gives typed access to support_recycler_view_item, whose root is a SwipeMenuLayout holding a
 * content frame and left and right SwipeMenuView menus. inflate builds the tree and delegates to
 * bind. bind checks the three children in order and either returns the binding or throws naming
 * the first missing id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuLayout;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuView;

public final class SupportRecyclerViewItemBinding implements ViewBinding {

    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final FrameLayout swipeContentLayout;

    @NonNull
    public final SwipeMenuView swipeLeftMenu;

    @NonNull
    public final SwipeMenuView swipeRightMenu;

    private SupportRecyclerViewItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull FrameLayout swipeContentLayout, @NonNull SwipeMenuView swipeLeftMenu, @NonNull SwipeMenuView swipeRightMenu) {
        this.rootView = rootView;
        this.swipeContentLayout = swipeContentLayout;
        this.swipeLeftMenu = swipeLeftMenu;
        this.swipeRightMenu = swipeRightMenu;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent still supplies layout parameters; if attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.support_recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportRecyclerViewItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run content, then left menu, then right menu. The first null breaks out with its
        // id still in id.
        missingId: {
            id = R.id.swipe_content;
            FrameLayout swipeContentLayout = (FrameLayout) rootView.findViewById(id);
            if (swipeContentLayout == null) {
                break missingId;
            }

            id = R.id.swipe_left;
            SwipeMenuView swipeLeftMenu = (SwipeMenuView) rootView.findViewById(id);
            if (swipeLeftMenu == null) {
                break missingId;
            }

            id = R.id.swipe_right;
            SwipeMenuView swipeRightMenu = (SwipeMenuView) rootView.findViewById(id);
            if (swipeRightMenu == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed to bind is not a
            // SwipeMenuLayout.
            return new SupportRecyclerViewItemBinding((SwipeMenuLayout) rootView, swipeContentLayout,
                    swipeLeftMenu, swipeRightMenu);
        }
        // The resource name of the missing id becomes the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
