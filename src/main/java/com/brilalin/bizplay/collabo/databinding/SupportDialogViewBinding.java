/*
 * Holds direct references to the send button, message field and close icon of support_dialog_view,
 * with a LinearLayout as the root. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and throws if one is absent.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class SupportDialogViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton sendButton;

    @NonNull
    public final AppCompatEditText messageEditText;

    @NonNull
    public final ImageView closeImageView;

    private SupportDialogViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton sendButton, @NonNull AppCompatEditText messageEditText, @NonNull ImageView closeImageView) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.messageEditText = messageEditText;
        this.closeImageView = closeImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is requested, so the parent only supplies
        // layout parameters here and the attaching happens in the next step. When attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.support_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportDialogViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, with id left holding the
        // id of the first missing view.
        missingId: {
            id = R.id.btn_Send;
            AppCompatButton sendButton = (AppCompatButton) rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.etMessage;
            AppCompatEditText messageEditText = (AppCompatEditText) rootView.findViewById(id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeImageView = (ImageView) rootView.findViewById(id);
            if (closeImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new SupportDialogViewBinding((LinearLayout) rootView, sendButton, messageEditText,
                    closeImageView);
        }
        // Turns the missing numeric id into its full resource name so the exception text names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
