/*
 * Binds the activity_create_project_select_image layout, whose ConstraintLayout root holds two
 * AppCompatButtons, a FrameLayout, a GridView and a TextView. inflate creates the tree and calls
 * bind. bind looks up five ids in order and throws a NullPointerException naming the first one it
 * cannot find; otherwise every public field is set and non-null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ActivityCreateProjectSelectImageBinding implements ViewBinding {

    /**
     * Root kept private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton backButton;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final FrameLayout titleBarLayout;

    @NonNull
    public final GridView galleryGrid;
    @NonNull
    public final TextView titleText;

    /**
     * Called only from bind, once all five lookups are non-null. The two AppCompatButton arguments
     * share a type, so backButton_ and saveButton_ must not be swapped.
     */
    private ActivityCreateProjectSelectImageBinding(@NonNull ConstraintLayout rootLayout
                                                    , @NonNull AppCompatButton backButton_
                                                    , @NonNull AppCompatButton saveButton_
                                                    , @NonNull FrameLayout titleBarLayout_
                                                    , @NonNull GridView galleryGrid_
                                                    , @NonNull TextView titleText_) {

        this.rootLayout = rootLayout;
        this.backButton = backButton_;
        this.saveButton = saveButton_;
        this.titleBarLayout = titleBarLayout_;
        this.galleryGrid = galleryGrid_;
        this.titleText = titleText_;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCreateProjectSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateProjectSelectImageBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {

        // parent supplies layout parameters, but attach is false, so the addView below is the only
        // place the root joins parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_create_project_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateProjectSelectImageBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, the break skips the return and leaves id at that lookup. For
        // example, id stays R.id.gridGallery if the GridView is absent after both buttons and the
        // title bar were found.
        missingId: {
            id = R.id.btn_Back;
            AppCompatButton backButton_ = rootView.findViewById(id);
            if (backButton_ == null) {
                break missingId;
            }

            id = R.id.btn_Save;
            AppCompatButton saveButton_ = rootView.findViewById(id);
            if (saveButton_ == null) {
                break missingId;
            }

            id = R.id.fl_TitleBar;
            FrameLayout titleBarLayout_ = rootView.findViewById(id);
            if (titleBarLayout_ == null) {
                break missingId;
            }

            id = R.id.gridGallery;
            GridView galleryGrid_ = rootView.findViewById(id);
            if (galleryGrid_ == null) {
                break missingId;
            }

            id = R.id.tv_Title;
            TextView titleText_ = rootView.findViewById(id);
            if (titleText_ == null) {
                break missingId;
            }

            // rootView must be the ConstraintLayout root itself, not one of its children, for this
            // cast to succeed.
            return new ActivityCreateProjectSelectImageBinding((ConstraintLayout) rootView,
                    backButton_,
                    saveButton_,
                    titleBarLayout_,
                    galleryGrid_,
                    titleText_);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
