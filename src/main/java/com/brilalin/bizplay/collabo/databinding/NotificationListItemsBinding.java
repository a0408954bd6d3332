/*
 * Wraps one notification list row as a view binding over sixteen child views of a LinearLayout
 * root. inflate inflates notification_list_items detached, attaches it when asked, and calls bind.
 * bind looks up every child by id in a fixed order and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class NotificationListItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView alarmContentIcon;

    @NonNull
    public final ImageView alarmFileContentIcon;

    @NonNull
    public final LinearLayout alarmContentLayout;

    @NonNull
    public final TextView alarmFileText;

    @NonNull
    public final LinearLayout alarmFileContentLayout;

    @NonNull
    public final TextView alarmPictureText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    /**
     * Filled from the view with id imageView2.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noteText;

    /**
     * Filled from ll_notification, a child layout distinct from the root returned by getRoot.
     */
    @NonNull
    public final LinearLayout notificationLayout;

    /**
     * Filled from iv_profile.
     */
    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView reactionIcon;

    /**
     * Filled from tv_task_ttl, while ttlText below comes from tv_ttl.
     */
    @NonNull
    public final TextView taskTtlText;

    @NonNull
    public final TextView ttlText;

    /**
     * Parameters are assigned by position, and many share the type TextView or ImageView. Swapping
     * two arguments of one type at the call site would compile and bind the wrong views.
     */
    private NotificationListItemsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView alarmContentIcon, @NonNull ImageView alarmFileContentIcon,
            @NonNull LinearLayout alarmContentLayout, @NonNull TextView alarmFileText,
            @NonNull LinearLayout alarmFileContentLayout, @NonNull TextView alarmPictureText,
            @NonNull TextView contentText, @NonNull TextView dateText, @NonNull ImageView imageView,
            @NonNull TextView nameText, @NonNull TextView noteText,
            @NonNull LinearLayout notificationLayout, @NonNull ImageView profileImage,
            @NonNull ImageView reactionIcon, @NonNull TextView taskTtlText,
            @NonNull TextView ttlText) {
        this.rootView = rootView;
        this.alarmContentIcon = alarmContentIcon;
        this.alarmFileContentIcon = alarmFileContentIcon;
        this.alarmContentLayout = alarmContentLayout;
        this.alarmFileText = alarmFileText;
        this.alarmFileContentLayout = alarmFileContentLayout;
        this.alarmPictureText = alarmPictureText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.imageView = imageView;
        this.nameText = nameText;
        this.noteText = noteText;
        this.notificationLayout = notificationLayout;
        this.profileImage = profileImage;
        this.reactionIcon = reactionIcon;
        this.taskTtlText = taskTtlText;
        this.ttlText = ttlText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationListItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added to the parent only when attachToParent is
        // true; a null parent with true fails at addView.
        View root = inflater.inflate(R.layout.notification_list_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationListItemsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves id pointing at the first missing
        // view and skips the rest.
        missingId: {
            // imageView2 is looked up first, so it is the one reported when several views are
            // missing.
            id = R.id.imageView2;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_AlarmContent;
            ImageView alarmContentIcon = rootView.findViewById(id);
            if (alarmContentIcon == null) {
                break missingId;
            }

            id = R.id.iv_AlarmFileContent;
            ImageView alarmFileContentIcon = rootView.findViewById(id);
            if (alarmFileContentIcon == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.iv_Reaction;
            ImageView reactionIcon = rootView.findViewById(id);
            if (reactionIcon == null) {
                break missingId;
            }

            // The three LinearLayout lookups come after the five ImageViews, because the lookups
            // run in id-name order rather than in field order.
            id = R.id.ll_AlarmContent;
            LinearLayout alarmContentLayout = rootView.findViewById(id);
            if (alarmContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_AlarmFileContent;
            LinearLayout alarmFileContentLayout = rootView.findViewById(id);
            if (alarmFileContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_notification;
            LinearLayout notificationLayout = rootView.findViewById(id);
            if (notificationLayout == null) {
                break missingId;
            }

            id = R.id.tv_AlarmFile;
            TextView alarmFileText = rootView.findViewById(id);
            if (alarmFileText == null) {
                break missingId;
            }

            id = R.id.tv_AlarmPicture;
            TextView alarmPictureText = rootView.findViewById(id);
            if (alarmPictureText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.tv_task_ttl;
            TextView taskTtlText = rootView.findViewById(id);
            if (taskTtlText == null) {
                break missingId;
            }

            id = R.id.tv_ttl;
            TextView ttlText = rootView.findViewById(id);
            if (ttlText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order above; for
            // example, imageView, found first, is the tenth argument.
            return new NotificationListItemsBinding((LinearLayout) rootView, alarmContentIcon,
                    alarmFileContentIcon, alarmContentLayout, alarmFileText, alarmFileContentLayout,
                    alarmPictureText, contentText, dateText, imageView, nameText, noteText,
                    notificationLayout, profileImage, reactionIcon, taskTtlText, ttlText);
        }
        // For example, this yields com.brilalin.bizplay.collabo:id/tv_date when tv_date is the
        // first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
