/*
 * Binds the progress bar and message text of support_recycler_view_load_more after inflating that
 * layout straight into a parent the caller supplies. Unlike the other inflate methods in these
 * bindings, the parent itself becomes the binding's root.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class SupportRecyclerViewLoadMoreBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView loadMoreMessageText;

    private SupportRecyclerViewLoadMoreBinding(@NonNull View rootView, @NonNull ProgressBar progressBar, @NonNull TextView loadMoreMessageText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.loadMoreMessageText = loadMoreMessageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check stops a null parent before it reaches the inflater, because the
        // layout's children must be added to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root passed to this inflate overload attaches the content to parent, which is
        // why bind receives parent and not the returned view.
        inflater.inflate(R.layout.support_recycler_view_load_more, parent);
        return bind(parent);
    }

    @NonNull
    public static SupportRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_load_more_message;
            TextView loadMoreMessageText = (TextView) rootView.findViewById(id);
            if (loadMoreMessageText == null) {
                break missingId;
            }

            // rootView is kept as a plain View, so any container type works, and getRoot returns
            // the parent that was passed to inflate.
            return new SupportRecyclerViewLoadMoreBinding(rootView, progressBar, loadMoreMessageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
