package com.brilalin.bizplay.collabo.create.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilalin.bizplay.collabo.databinding.CreateProjectInviteDialogBinding;

/**
 * Shows a project's invite link with up to three lines of help and one action button (copy and
 * share, or open a messenger). A null text hides its line.
 */
public class CreateProjectInviteDialog extends Dialog {

    private final CreateProjectInviteDialogBinding binding;

    public CreateProjectInviteDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CreateProjectInviteDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        binding.createInviteButton.setOnClickListener(listener);
    }

    /** url, the copy hint, two comments and the button's text. */
    public void setContents(String url, String copyHint, String comment1, String comment2, String buttonText) {
        setText(binding.inviteUrlText, url);
        setText(binding.inviteLinkCopyHintText, copyHint);
        setText(binding.inviteLinkComment1Text, comment1);
        setText(binding.inviteLinkComment2Text, comment2);
        setText(binding.createInviteButton, buttonText);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
