/*
 * Wraps the editor layout, whose only exposed view is its ConstraintLayout root: inflate inflates
 * the layout and passes the root to bind, which wraps it after a null check.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

@SuppressWarnings("deprecation")
public final class ContentPostEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ContentPostEditorBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPostEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPostEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.content_post_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentPostEditorBinding bind(@NonNull View rootView) {
        // The @NonNull annotation alone does not stop a null argument at run time, so this check
        // fails early with a named message; a root of any other type fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentPostEditorBinding((ConstraintLayout) rootView);
    }
}
