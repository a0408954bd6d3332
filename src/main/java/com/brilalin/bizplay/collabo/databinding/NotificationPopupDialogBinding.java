/*
 * Wraps the notification popup dialog's layout as a view binding with three option TextViews.
 * inflate inflates notification_popup_dialog detached, optionally attaches it, and calls bind.
 * bind finds tvAlways, tvDisable and tvScreenOff in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class NotificationPopupDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alwaysText;

    @NonNull
    public final TextView disableText;

    @NonNull
    public final TextView screenOffText;

    /**
     * Arguments are positional and all three share the type TextView, so the call in bind must
     * keep the always, disable and screen-off order.
     */
    private NotificationPopupDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alwaysText, @NonNull TextView disableText,
            @NonNull TextView screenOffText) {
        this.rootView = rootView;
        this.alwaysText = alwaysText;
        this.disableText = disableText;
        this.screenOffText = screenOffText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand only when attachToParent is true; a null parent
        // with true fails at addView.
        View root = inflater.inflate(R.layout.notification_popup_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPopupDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id set to the missing view and the
        // later lookups are skipped.
        missingId: {
            id = R.id.tvAlways;
            TextView alwaysText = rootView.findViewById(id);
            if (alwaysText == null) {
                break missingId;
            }

            id = R.id.tvDisable;
            TextView disableText = rootView.findViewById(id);
            if (disableText == null) {
                break missingId;
            }

            id = R.id.tvScreenOff;
            TextView screenOffText = rootView.findViewById(id);
            if (screenOffText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new NotificationPopupDialogBinding((LinearLayout) rootView, alwaysText,
                    disableText, screenOffText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking tvDisable yields the message with that id's full resource
        // name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
