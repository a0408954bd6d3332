/*
 * Wraps the activity_ozviewer layout, whose ConstraintLayout root is the only view it exposes.
 * bind therefore does no child lookups: it checks for null and casts the root.
 */
package com.brilalin.bizplay.collabo.databinding;

import com.brilalin.bizplay.collabo.R;

public final class ActivityOzviewerBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private ActivityOzviewerBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityOzviewerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityOzviewerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the returned view is the layout root rather than the
        // parent.
        android.view.View root = inflater.inflate(R.layout.activity_ozviewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityOzviewerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With no children to look up, this null check is the only failure path before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ConstraintLayout.
        return new ActivityOzviewerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView
        );
    }
}
