/*
 * Wraps the network_error_alert_dialog layout as a view binding that exposes only its root
 * LinearLayout. Nothing inside the layout is looked up, so bind just checks and casts the root.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class NetworkErrorAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NetworkErrorAlertDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached manually only when attachToParent is true; a null parent
        // with true fails at addView.
        View root = inflater.inflate(R.layout.network_error_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkErrorAlertDialogBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and yield a binding with a null root,
        // so it fails early with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new NetworkErrorAlertDialogBinding((LinearLayout) rootView);
    }
}
