/*
 * Shows a feedback dialog in one of two modes chosen at construction. Both modes use one layout
 * with mode-specific title, hint and button text. In plain mode, a non-blank message plus device
 * info is sent as one COLABO2_COMMT_C101 request, and the reply closes the dialog and shows a
 * confirmation. In review mode, the prefixed message goes out as that request and also as a
 * COLABO2_REVIEW_C001 request. Each reply posts a message to a shared handler, which closes the
 * dialog only after both replies arrive.
 */
package com.brilalin.bizplay.collabo.config;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REVIEW_C001_REQ;

public class ZendeskDialog extends AlertDialog {

    private View dialogView;
    private Activity activity;

    /**
     * Fixed once set in initDialog; it only decides which send handler and texts are installed.
     */
    private boolean isReview = false;
    private EditText messageInput;

    /**
     * These codes let the handler tell the comment reply from the review reply.
     */
    private final int commentMessageWhat = 1000;
    private final int reviewMessageWhat = 1001;
    /**
     * The flags are never cleared, so once both are set, any later message also dismisses the
     * dialog.
     */
    private boolean commentDone = false;
    private boolean reviewDone = false;

    // Dismisses the review dialog once both the comment and the review requests have answered
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case commentMessageWhat:
                    commentDone = true;
                    break;
                case reviewMessageWhat:
                    reviewDone = true;
                    break;
            }

            // The reply order does not matter. If the review reply arrives first, only reviewDone
            // is set and nothing closes; the comment reply then sets the other flag and the dialog
            // closes, with no confirmation message shown.
            if (commentDone && reviewDone) {
                if (isShowing()) {
                    dismiss();
                }
            }
        }
    };

    /**
     * The single-argument form opens plain feedback mode.
     */
    public ZendeskDialog(Activity activity) {
        super(activity);
        initDialog(activity, false);
    }

    public ZendeskDialog(Activity activity, boolean isReview) {
        super(activity);
        initDialog(activity, isReview);
    }

    /**
     * The output matches the device block in SupportDialog: a blank line, then OS release, model,
     * trimmed versionName and "(Build n)". A failed package lookup throws to the send handler's
     * catch.
     */
    private String buildDeviceInfo() throws Exception {
        return "\n\n" + activity.getString(R.string.MORE_A_043) + Build.VERSION.RELEASE + "\n" +
                activity.getString(R.string.MORE_A_044) + Build.MODEL + "\n" +
                activity.getString(R.string.MORE_A_045) + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName.trim() +
                String.format(" (Build %d)", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) + "\n";
    }

    /**
     * Called by both constructors; calling it again inflates a fresh layout and replaces the
     * dialog's view.
     */
    public void initDialog(Activity activity, boolean isReview) {
        this.activity = activity;
        this.isReview = isReview;
        dialogView = View.inflate(activity, R.layout.zendesk_dialog, null);
        setView(dialogView);

        // The close button checks isShowing so a dismiss on an already closed dialog is skipped.
        dialogView.findViewById(R.id.btn_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        if (isReview == true) {
            ((TextView) (dialogView.findViewById(R.id.tv_zendesk_title))).setText(R.string.activity_title_zendesk_review_write);
            messageInput = (EditText) dialogView.findViewById(R.id.et_Message);
            messageInput.setHint(R.string.please_input_review_write_message);
            ((Button) (dialogView.findViewById(R.id.btn_Send))).setText(R.string.text_zendesk_review_write_send);

            dialogView.findViewById(R.id.btn_Send).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A blank or whitespace-only message does nothing and leaves the dialog
                        // open.
                        if (TextUtils.isEmpty(messageInput.getText().toString().trim())) {
                        } else {
                            // The reply callback only signals the handler; the dialog is closed
                            // there once both replies are in.
                            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String _trcode, Object _data) {
                                    super.msgTrRecv(_trcode, _data);
                                    Message message = handler.obtainMessage();
                                    message.what = commentMessageWhat;
                                    handler.sendMessage(message);
                                }
                            });
                            TX_COLABO2_COMMT_C101_REQ msgObj = new TX_COLABO2_COMMT_C101_REQ(activity, "COLABO2_COMMT_C101");
                            msgObj.setUserId(BizPref.Config.instance.getUserId(activity));
                            msgObj.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
                            msgObj.setColaboType("1");
                            // buildDeviceInfo runs here, before either request is sent, so if it
                            // throws neither request goes out.
                            msgObj.setContent(activity.getString(R.string.MORE_A_046)
                                    + messageInput.getText().toString()
                                    + buildDeviceInfo());
                            // The two requests are sent one after the other without waiting, so
                            // their replies can come back in either order.
                            comTran.requestTran("COLABO2_COMMT_C101", msgObj.getSendMessage());
                            //REVIEW
                            ComTran comTran1 = new ComTran(activity, new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String _trcode, Object _data) {
                                    super.msgTrRecv(_trcode, _data);
                                    Message message = handler.obtainMessage();
                                    message.what = reviewMessageWhat;
                                    handler.sendMessage(message);
                                }
                            });
                            TX_COLABO2_REVIEW_C001_REQ msgObj1 = new TX_COLABO2_REVIEW_C001_REQ(activity, "COLABO2_REVIEW_C001");
                            msgObj1.setUserId(BizPref.Config.instance.getUserId(activity));
                            msgObj1.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
                            // The review point is always "0", and the review content carries the
                            // prefixed message without device info.
                            msgObj1.setReviewPoint("0");
                            msgObj1.setReviewCntn(activity.getString(R.string.text_review_comment) + messageInput.getText().toString());
                            comTran1.requestTran("COLABO2_REVIEW_C001", msgObj1.getSendMessage());
                        }
                    } catch (Exception e) {
                        ErrorUtils.logException(e);
                    }
                }
            });

        } else {
            ((TextView) (dialogView.findViewById(R.id.tv_zendesk_title))).setText(R.string.activity_title_zendesk);
            messageInput = (EditText) dialogView.findViewById(R.id.et_Message);
            messageInput.setHint(R.string.please_input_zendesk_message);
            ((Button) (dialogView.findViewById(R.id.btn_Send))).setText(R.string.text_zendesk_send);

            dialogView.findViewById(R.id.btn_Send).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    try {
                        // As in review mode, text that is empty after trimming sends nothing.
                        if (TextUtils.isEmpty(messageInput.getText().toString().trim())) {
                        } else {
                            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                                @Override
                                public void msgTrRecv(String _trcode, Object _data) {
                                    super.msgTrRecv(_trcode, _data);
                                    // The reply closes the dialog if still showing and always
                                    // shows the confirmation.
                                    if (isShowing()) {
                                        dismiss();
                                    }
                                    UIUtils.showMessage(activity, activity.getString(R.string.MORE_A_042));
                                }
                            });
                            TX_COLABO2_COMMT_C101_REQ msgObj = new TX_COLABO2_COMMT_C101_REQ(activity, "COLABO2_COMMT_C101");
                            msgObj.setUserId(BizPref.Config.instance.getUserId(activity));
                            msgObj.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
                            msgObj.setColaboType("1");
                            msgObj.setContent(messageInput.getText().toString()
                                    + buildDeviceInfo());
                            comTran.requestTran("COLABO2_COMMT_C101", msgObj.getSendMessage());
                        }
                    } catch (Exception e) {
                        ErrorUtils.logException(e);
                    }
                }
            });
        }

    }

    public void showWithKeyboard() {
        // The keyboard is asked for once the dialog window is shown, so the message field is
        // attached when showSoftInput runs.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageInput, InputMethodManager.SHOW_IMPLICIT);
            }

        });
        show();
    }

}
