/*
 * View binding for the chip_view layout: it finds a close icon, a profile image and a label inside
 * a ConstraintLayout root and keeps them in final fields. inflate() always inflates without
 * attaching, then adds the root to the parent itself when asked. bind() stops at the first view it
 * cannot find and throws with that view's resource name.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class ChipViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView label;

    private ChipViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
            @NonNull ImageView profileImage, @NonNull TextView label) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.profileImage = profileImage;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed to the inflater; when it is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.chip_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was missing; lookups run close icon, profile image, then label.
        missingId: {
            id = R.id.iv_close;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_profile_image;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout, not just to contain one.
            return new ChipViewBinding((ConstraintLayout) rootView, closeIcon, profileImage,
                    label);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
