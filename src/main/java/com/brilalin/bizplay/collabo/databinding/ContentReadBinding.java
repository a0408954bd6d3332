/*
 * Binds the read screen layout: a LinearLayout root holding a ListView and a Toolbar. inflate
 * inflates the layout and passes the root to bind. bind looks up the list first and the toolbar
 * second, then builds the object only if both exist. On the first missing view it throws with that
 * view's resource name.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ContentReadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listRead;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked both views for null.
     */
    private ContentReadBinding(@NonNull LinearLayout rootView, @NonNull ListView listRead,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.listRead = listRead;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentReadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand; parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.content_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, because it is cast below, and must contain both list_read
     * and toolbar.
     */
    @NonNull
    public static ContentReadBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A failed lookup breaks out with id still set; e.g. if list_read is found but toolbar is
        // not, the error names R.id.toolbar.
        missingId: {
            id = R.id.list_read;
            ListView listRead = rootView.findViewById(id);
            if (listRead == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ContentReadBinding((LinearLayout) rootView, listRead, toolbar);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
