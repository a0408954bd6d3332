/*
 * Wraps the task_project_fragment layout, whose only exposed view is its RelativeLayout root.
 * inflate builds the tree, attaches it to a parent only on request, and passes the root to bind,
 * which stores it without looking up any children.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class TaskProjectFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    private TaskProjectFragmentBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TaskProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually, so the returned root is this layout
        // rather than the parent.
        View root = inflater.inflate(R.layout.task_project_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskProjectFragmentBinding bind(@NonNull View rootView) {
        // An explicit check, because without child lookups nothing else here would fail on a null
        // view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a RelativeLayout.
        return new TaskProjectFragmentBinding((RelativeLayout) rootView);
    }
}
