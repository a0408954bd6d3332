/*
 * Shows a dialog where the user types a support message and sends it to the server. The close
 * icon, message field and send button are bound through ButterKnife. Each text change recolours
 * the send button. A send with non-empty text builds a COLABO2_COMMT_C101 request from the stored
 * user id, the registration stamp, and the message followed by device and app version lines. It
 * passes the request to ComTran, and the reply closes the dialog and shows a confirmation.
 * showWithKeyboard opens the dialog and raises the soft keyboard once the window is shown.
 */
package com.brilalin.bizplay.collabo.config;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

public class SupportDialog extends AlertDialog {

    private Context context;
    private Activity activity;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.btn_Send)
    Button btnSend;


    /**
     * The context must be an Activity, because the cast below throws ClassCastException for any
     * other Context; the views are bound before setView so the fields are set before the dialog is
     * shown.
     */
    public SupportDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        activity = (Activity) context;
        View view = View.inflate(context, R.layout.support_dialog_view, null);

        ButterKnife.bind(this, view);
        setView(view);
    }

    /**
     * The block starts with a blank line so the device lines sit apart from the user's text. For
     * example, a versionName of "2.1.0 " and a versionCode of 45 end the block with "2.1.0 (Build
     * 45)". A failed package lookup throws here and stops the send in sendSupportMessage.
     */
    private String buildDeviceInfo() throws Exception {
        return "\n\n" + activity.getString(R.string.MORE_A_043) + Build.VERSION.RELEASE + "\n" +
                activity.getString(R.string.MORE_A_044) + Build.MODEL + "\n" +
                activity.getString(R.string.MORE_A_045) + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName.trim() +
                String.format(" (Build %d)", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) + "\n";
    }

    /**
     * Any exception, including one from buildDeviceInfo, is logged and no request goes out, so the
     * dialog stays open with the text intact.
     */
    private void sendSupportMessage() {
        try {
            TX_COLABO2_COMMT_C101_REQ msgObj = new TX_COLABO2_COMMT_C101_REQ(activity, "COLABO2_COMMT_C101");
            msgObj.setUserId(BizPref.Config.instance.getUserId(activity));
            msgObj.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity));
            msgObj.setColaboType("1");
            msgObj.setContent(etMessage.getText().toString() + buildDeviceInfo());
            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String _trcode, Object _data) {
                    super.msgTrRecv(_trcode, _data);
                    // The user may have closed the dialog while the request was in flight, so it
                    // is only dismissed if still showing; the confirmation is shown either way.
                    if (isShowing()) {
                        dismiss();
                    }
                    UIUtils.showMessage(activity, activity.getString(R.string.MORE_A_042));
                }
            });
            comTran.requestTranWithOption("COLABO2_COMMT_C101", msgObj.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @OnTextChanged(value = R.id.etMessage, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(@NonNull Editable editable) {
        // Only the colour changes: gray for an empty field, the enabled colour otherwise. The
        // button stays clickable, and the empty check lives in onViewClick.
        btnSend.setTextColor(editable.length() > 0 ? activity.getResources().getColor(R.color.enable_button_text_color) : activity.getResources().getColor(R.color.default_text_color_gray));
    }

    @OnClick({
            R.id.ivClose,
            R.id.btn_Send,
    })
    public void onViewClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btn_Send:
                // The length is checked without trimming, so a message of only spaces is still
                // sent.
                if (etMessage.getText().length() > 0)
                    sendSupportMessage();
                break;
        }
    }


    /**
     * This replaces the activity used for strings, prefs and the request, while the keyboard
     * lookup keeps using the constructor's context.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void showWithKeyboard() {
        // The keyboard is requested from the show listener because the field must be attached to a
        // shown window before showSoftInput can take effect.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT);
                }
            }

        });
        show();
    }
}
