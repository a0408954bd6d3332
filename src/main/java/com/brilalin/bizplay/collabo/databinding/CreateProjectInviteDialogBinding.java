/*
 * Provides typed views for create_project_invite_dialog: a LinearLayout root with a create button,
 * an invite URL text, two comment texts and a copy hint text. inflate creates the view hierarchy
 * and passes it to bind. bind resolves the five ids in a fixed order and throws
 * NullPointerException naming the first one absent, so every field of a returned binding is
 * non-null.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CreateProjectInviteDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is an AppCompatButton lookup, so the view under btn_CreateProjectInvite must be that
     * type or a subclass.
     */
    @NonNull
    public final AppCompatButton createInviteButton;

    @NonNull
    public final TextView inviteLinkComment1Text;

    @NonNull
    public final TextView inviteLinkComment2Text;

    @NonNull
    public final TextView inviteLinkCopyHintText;

    @NonNull
    public final TextView inviteUrlText;

    private CreateProjectInviteDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatButton createInviteButton,
            @NonNull TextView inviteLinkComment1Text,
            @NonNull TextView inviteLinkComment2Text,
            @NonNull TextView inviteLinkCopyHintText,
            @NonNull TextView inviteUrlText
    ) {
        this.rootView = rootView;
        this.createInviteButton = createInviteButton;
        this.inviteLinkComment1Text = inviteLinkComment1Text;
        this.inviteLinkComment2Text = inviteLinkComment2Text;
        this.inviteLinkCopyHintText = inviteLinkCopyHintText;
        this.inviteUrlText = inviteUrlText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateProjectInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full form with a null parent, so the root is neither attached nor given parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateProjectInviteDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // inflate never attaches here; addView below does it when requested, and a null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.create_project_invite_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateProjectInviteDialogBinding bind(@NonNull View rootView) {
        int id;
        // The first missing id in lookup order is the one reported; for example, if
        // tv_InviteLinkComment2 and tv_InviteUrl are both absent, the message names
        // tv_InviteLinkComment2.
        missingId: {
            id = R.id.btn_CreateProjectInvite;
            AppCompatButton createInviteButton = rootView.findViewById(id);
            if (createInviteButton == null) {
                break missingId;
            }

            id = R.id.tv_InviteLinkComment1;
            TextView inviteLinkComment1Text = rootView.findViewById(id);
            if (inviteLinkComment1Text == null) {
                break missingId;
            }

            id = R.id.tv_InviteLinkComment2;
            TextView inviteLinkComment2Text = rootView.findViewById(id);
            if (inviteLinkComment2Text == null) {
                break missingId;
            }

            id = R.id.tv_InviteLinkCopyHint;
            TextView inviteLinkCopyHintText = rootView.findViewById(id);
            if (inviteLinkCopyHintText == null) {
                break missingId;
            }

            id = R.id.tv_InviteUrl;
            TextView inviteUrlText = rootView.findViewById(id);
            if (inviteUrlText == null) {
                break missingId;
            }

            // The four TextView arguments are distinguished only by position, so reordering them
            // still compiles but puts, for instance, the URL text into a comment field.
            return new CreateProjectInviteDialogBinding(
                    (LinearLayout) rootView,
                    createInviteButton,
                    inviteLinkComment1Text,
                    inviteLinkComment2Text,
                    inviteLinkCopyHintText,
                    inviteUrlText
            );
        }
        // getResourceName turns the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
