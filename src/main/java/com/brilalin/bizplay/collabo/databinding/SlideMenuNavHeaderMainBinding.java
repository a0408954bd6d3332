/*
 * Holds direct references to the three views of slide_menu_nav_header_main: a user photo and two
 * text views under a LinearLayout root. inflate builds the view tree and hands it to bind, which
 * looks up each view by id and creates the holder only when all three are found. Nothing is
 * observed or rebound afterwards.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class SlideMenuNavHeaderMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView userPhoto;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView userName;

    private SlideMenuNavHeaderMainBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView userPhoto, @NonNull TextView companyName,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.userPhoto = userPhoto;
        this.companyName = companyName;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideMenuNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlideMenuNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies layout params; attaching is done
        // by hand, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.slide_menu_nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlideMenuNavHeaderMainBinding bind(@NonNull View rootView) {
        // On the first missing view, fall through and report its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still naming that view, so the
        // exception below reports the first missing resource.
        missingId: {
            id = R.id.iv_UserPhoto;
            ImageView userPhoto = rootView.findViewById(id);
            if (userPhoto == null) {
                break missingId;
            }

            id = R.id.tv_CompanyName;
            TextView companyName = rootView.findViewById(id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.tv_UserName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The cast relies on the layout's top element being a LinearLayout.
            return new SlideMenuNavHeaderMainBinding((LinearLayout) rootView, userPhoto,
                    companyName, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
