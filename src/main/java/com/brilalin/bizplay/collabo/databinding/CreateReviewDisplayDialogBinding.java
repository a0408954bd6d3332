/*
 * Binds the views of create_review_display_dialog: a LinearLayout root with a title, a point
 * message, a message text and an ellipsized message text, five review images and close and send
 * buttons. inflate creates the layout and calls bind. bind resolves eleven ids one by one and
 * throws NullPointerException with the resource name of the first missing one. All eleven are
 * required, so a layout variant that drops any one of them, such as a fifth image, cannot be bound
 * here.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CreateReviewDisplayDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final AppCompatButton sendButton;

    /**
     * Each of the five review images has its own id and field, so code that treats them as a row
     * must index them through these five names.
     */
    @NonNull
    public final ImageView reviewImage1;

    @NonNull
    public final ImageView reviewImage2;

    @NonNull
    public final ImageView reviewImage3;

    @NonNull
    public final ImageView reviewImage4;

    @NonNull
    public final ImageView reviewImage5;

    @NonNull
    public final TextView messageText;

    /**
     * A separate view from messageText, found under tv_Message_ellipsize; both are required.
     */
    @NonNull
    public final TextView ellipsizedMessageText;

    @NonNull
    public final TextView reviewDisplayTitleText;

    @NonNull
    public final TextView reviewPointMessageText;

    private CreateReviewDisplayDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton closeButton,
            @NonNull AppCompatButton sendButton,
            @NonNull ImageView reviewImage1,
            @NonNull ImageView reviewImage2,
            @NonNull ImageView reviewImage3,
            @NonNull ImageView reviewImage4,
            @NonNull ImageView reviewImage5,
            @NonNull TextView messageText,
            @NonNull TextView ellipsizedMessageText,
            @NonNull TextView reviewDisplayTitleText,
            @NonNull TextView reviewPointMessageText
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.sendButton = sendButton;
        this.reviewImage1 = reviewImage1;
        this.reviewImage2 = reviewImage2;
        this.reviewImage3 = reviewImage3;
        this.reviewImage4 = reviewImage4;
        this.reviewImage5 = reviewImage5;
        this.messageText = messageText;
        this.ellipsizedMessageText = ellipsizedMessageText;
        this.reviewDisplayTitleText = reviewDisplayTitleText;
        this.reviewPointMessageText = reviewPointMessageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateReviewDisplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the dialog root gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateReviewDisplayDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only helps build layout parameters; attaching happens through addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.create_review_display_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateReviewDisplayDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order fixes which id is reported: with iv_review3 and tv_Message both
        // missing, the break happens at iv_review3, id keeps that value, and the remaining seven
        // lookups never run.
        missingId: {
            id = R.id.btn_Close;
            AppCompatButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_Send;
            AppCompatButton sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.iv_review1;
            ImageView reviewImage1 = rootView.findViewById(id);
            if (reviewImage1 == null) {
                break missingId;
            }

            id = R.id.iv_review2;
            ImageView reviewImage2 = rootView.findViewById(id);
            if (reviewImage2 == null) {
                break missingId;
            }

            id = R.id.iv_review3;
            ImageView reviewImage3 = rootView.findViewById(id);
            if (reviewImage3 == null) {
                break missingId;
            }

            id = R.id.iv_review4;
            ImageView reviewImage4 = rootView.findViewById(id);
            if (reviewImage4 == null) {
                break missingId;
            }

            id = R.id.iv_review5;
            ImageView reviewImage5 = rootView.findViewById(id);
            if (reviewImage5 == null) {
                break missingId;
            }

            id = R.id.tv_Message;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_Message_ellipsize;
            TextView ellipsizedMessageText = rootView.findViewById(id);
            if (ellipsizedMessageText == null) {
                break missingId;
            }

            id = R.id.tv_review_display_title;
            TextView reviewDisplayTitleText = rootView.findViewById(id);
            if (reviewDisplayTitleText == null) {
                break missingId;
            }

            id = R.id.tv_review_point_message;
            TextView reviewPointMessageText = rootView.findViewById(id);
            if (reviewPointMessageText == null) {
                break missingId;
            }

            // The arguments are matched by position, and there are two buttons, five images and
            // four texts of the same types, so any swap within a group compiles silently but binds
            // the wrong view; the root must be a LinearLayout or the cast throws.
            return new CreateReviewDisplayDialogBinding(
                    (LinearLayout) rootView,
                    closeButton,
                    sendButton,
                    reviewImage1,
                    reviewImage2,
                    reviewImage3,
                    reviewImage4,
                    reviewImage5,
                    messageText,
                    ellipsizedMessageText,
                    reviewDisplayTitleText,
                    reviewPointMessageText
            );
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
