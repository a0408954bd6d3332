/*
 * Builds blocking notice dialogs whose only button closes the dialog and finishes the owning
 * activity. Each show method creates a new CustomAlertDialog on the stored activity with the
 * custom_dialog_checkforgery layout and fills the title and content from string resources. If the
 * activity is null or already finishing, the method does nothing.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;

public class CustomAlertDialog extends Dialog {
    Activity activity;
    /**
     * Holds the dialog most recently built by a show method. Each call replaces it with a new
     * instance.
     */
    private CustomAlertDialog forgeryDialog;
    private TextView titleView;
    private TextView contentView;


    public CustomAlertDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void showForgeryWarning(){

        if (activity != null && !activity.isFinishing()){
            forgeryDialog = new CustomAlertDialog(activity);
            forgeryDialog.setContentView(R.layout.custom_dialog_checkforgery);
            // Neither back nor a touch outside closes the dialog, so the confirm button is the
            // only way out, and it finishes the activity.
            forgeryDialog.setCancelable(false);
            forgeryDialog.setCanceledOnTouchOutside(false);

            TextView confirmButton = (TextView) forgeryDialog.findViewById(R.id.confirm);
            titleView = (TextView) forgeryDialog.findViewById(R.id.tv_title);
            contentView = (TextView) forgeryDialog.findViewById(R.id.tv_content);
            titleView.setText(R.string.INTRO_A_004);
            contentView.setText(R.string.INTRO_A_005);
            // This final reference is what the click listener captures, so the button dismisses
            // exactly the dialog it belongs to.
            final CustomAlertDialog shownDialog = forgeryDialog;
            /* 확인버튼 내부 리스너 생성 */
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 팝업을 닫고 Activity 종료
                    shownDialog.dismiss();
                    activity.finish();
                }
            });

            /* 팝업창 보여줌 */
            if (forgeryDialog != null) {
                forgeryDialog.show();
            }
        }

    }

    public void showVersionNotice(){

        if (activity != null && !activity.isFinishing()){
            forgeryDialog = new CustomAlertDialog(activity);
            forgeryDialog.setContentView(R.layout.custom_dialog_checkforgery);
            forgeryDialog.setCancelable(false);
            forgeryDialog.setCanceledOnTouchOutside(false);

            TextView confirmButton = (TextView) forgeryDialog.findViewById(R.id.confirm);
            titleView = (TextView) forgeryDialog.findViewById(R.id.tv_title);
            contentView = (TextView) forgeryDialog.findViewById(R.id.tv_content);
            titleView.setText(R.string.INTRO_A_002);
            // INTRO_A_003 is used as a format string, and the app name resource chosen by Conf is
            // inserted into it.
            contentView.setText(String.format(activity.getString(R.string.INTRO_A_003),activity.getString(Conf.getAppNameResId())));
            final CustomAlertDialog shownDialog = forgeryDialog;

            /* 확인버튼 내부 리스너 생성 */
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 팝업을 닫고 Activity 종료
                    shownDialog.dismiss();
                    activity.finish();
                }
            });

            /* 팝업창 보여줌 */
            if (forgeryDialog != null) {
                forgeryDialog.show();
            }
        }

    }
}
