/*
 * Wraps the views of create_notice_dialog, a RelativeLayout root with a title, content text,
 * notice image inside its own RelativeLayout, close image, a do-not-show check box and a button.
 * The inflate overloads inflate that layout and defer to bind. bind checks seven ids one after
 * another and returns a binding only when all seven resolve. Otherwise it throws
 * NullPointerException carrying the resource name of the first id that failed.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brilalin.bizplay.collabo.R;

public final class CreateNoticeDialogBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton goNoticeButton;

    @NonNull
    public final CheckBox doNotShowCheckBox;

    @NonNull
    public final ImageView noticeCloseImage;

    @NonNull
    public final ImageView noticeImage;

    /**
     * Both this field and the root are RelativeLayouts, but they come from different sources: this
     * one from the rl_NoticeImage lookup, the root from the view passed to bind.
     */
    @NonNull
    public final RelativeLayout noticeImageLayout;

    @NonNull
    public final TextView noticeContentText;

    @NonNull
    public final TextView noticeTitleText;

    private CreateNoticeDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatButton goNoticeButton,
            @NonNull CheckBox doNotShowCheckBox,
            @NonNull ImageView noticeCloseImage,
            @NonNull ImageView noticeImage,
            @NonNull RelativeLayout noticeImageLayout,
            @NonNull TextView noticeContentText,
            @NonNull TextView noticeTitleText
    ) {
        this.rootView = rootView;
        this.goNoticeButton = goNoticeButton;
        this.doNotShowCheckBox = doNotShowCheckBox;
        this.noticeCloseImage = noticeCloseImage;
        this.noticeImage = noticeImage;
        this.noticeImageLayout = noticeImageLayout;
        this.noticeContentText = noticeContentText;
        this.noticeTitleText = noticeTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateNoticeDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only shapes the layout parameters here; adding to it happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.create_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateNoticeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and the first null breaks out, so with iv_NoticeImage
        // missing the error names iv_NoticeImage even if later ids are also absent.
        missingId: {
            id = R.id.btn_GoNotice;
            AppCompatButton goNoticeButton = rootView.findViewById(id);
            if (goNoticeButton == null) {
                break missingId;
            }

            id = R.id.cb_DoNotShow;
            CheckBox doNotShowCheckBox = rootView.findViewById(id);
            if (doNotShowCheckBox == null) {
                break missingId;
            }

            id = R.id.iv_NoticeClose;
            ImageView noticeCloseImage = rootView.findViewById(id);
            if (noticeCloseImage == null) {
                break missingId;
            }

            id = R.id.iv_NoticeImage;
            ImageView noticeImage = rootView.findViewById(id);
            if (noticeImage == null) {
                break missingId;
            }

            id = R.id.rl_NoticeImage;
            RelativeLayout noticeImageLayout = rootView.findViewById(id);
            if (noticeImageLayout == null) {
                break missingId;
            }

            id = R.id.tv_Notice_Content;
            TextView noticeContentText = rootView.findViewById(id);
            if (noticeContentText == null) {
                break missingId;
            }

            id = R.id.tv_Notice_Title;
            TextView noticeTitleText = rootView.findViewById(id);
            if (noticeTitleText == null) {
                break missingId;
            }

            // The two ImageView and two TextView arguments are matched by position alone, so
            // swapping a pair compiles but binds the wrong views; the root cast fails if the
            // layout root is not a RelativeLayout.
            return new CreateNoticeDialogBinding(
                    (RelativeLayout) rootView,
                    goNoticeButton,
                    doNotShowCheckBox,
                    noticeCloseImage,
                    noticeImage,
                    noticeImageLayout,
                    noticeContentText,
                    noticeTitleText
            );
        }
        // id holds the id of the failing lookup when control reaches here, because every break
        // leaves it set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
