/*
 * Builds and shows a notice dialog with an image, a title, text and an action button, all taken
 * from public fields that the caller fills in before calling showNotice.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilalin.bizplay.collabo.R;

public class NoticeDialog extends Dialog {

    public String imageUrl, content, buttonText, title;
    public View.OnClickListener actionClickListener;
    public View.OnClickListener closeClickListener;
    public boolean cancelOnTouchOutside = true;

    /**
     * Call this only after the fields are set. requestWindowFeature has to come before
     * setContentView, or Android throws. Null listeners leave the buttons with no click action.
     */
    public void showNotice() {
        //타이틀 설정 X
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //기입된 커스텀 다이얼로그를 xml형식으로 작성
        setContentView(R.layout.create_notice_dialog);

        ImageView noticeImage = (ImageView) findViewById(R.id.iv_NoticeImage);

        // DiskCacheStrategy.DATA keeps the downloaded original in the disk cache, not the resized
        // result.
        Glide.with(getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(noticeImage);

        ImageView closeButton = findViewById(R.id.iv_NoticeClose);
        closeButton.setOnClickListener(closeClickListener);

        TextView titleTextView = findViewById(R.id.tv_Notice_Title);
        titleTextView.setText(title);

        TextView contentTextView = findViewById(R.id.tv_Notice_Content);
        // Turns literal backslash-n pairs in the text into real line breaks; content must not be
        // null here.
        contentTextView.setText(content.replace("\\n" ,"\n"));

        Button gotoNoticeBtn = findViewById(R.id.btn_GoNotice);
        gotoNoticeBtn.setOnClickListener(actionClickListener);
        gotoNoticeBtn.setText(buttonText);

        // The back key always closes the dialog; an outside tap closes it only while
        // cancelOnTouchOutside is true, which is the default.
        setCancelable(true);
        setCanceledOnTouchOutside(cancelOnTouchOutside);

        show();
    }

    public NoticeDialog(@NonNull Context context) {
        super(context);
    }

    public NoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NoticeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

}
