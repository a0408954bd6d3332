/*
 * Lets the user ask for a password reset for an email address. onCreate sets up the toolbar and an
 * email field inside an included input container, fills the field from the "email" intent extra,
 * and wires the confirm button. A click calls msgTrSend, which builds a COLABO2_PWD_R001 request
 * from the field text and sends it through ComTran, with this activity as the BizInterface
 * callback. The reply comes back to msgTrRecv. If the error code is "0000", it shows a dialog that
 * closes the activity; otherwise it shows the returned error message.
 */
package com.brilalin.bizplay.collabo.sign;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PWD_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PWD_R001_RES;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.ui.DlgAlert;

public class ResetPasswordActivity extends BaseActivity implements BizInterface {

    //view
    private EditText emailInput;
    private TextView guideMessage;
    /**
     * Included layout that holds the email EditText; it is also handed to UIUtils.Validation
     * together with the confirm button.
     */
    private View inputContainer;

    /**
     * Only COLABO2_PWD_R001 replies are handled and other codes are ignored. Any exception while
     * parsing the reply or building the dialog is caught and shown through ErrorUtils with a
     * resource message.
     */
    @Override
    public void msgTrRecv(String trcode, Object obj) {
        try{
            if(trcode.equals("COLABO2_PWD_R001")){
                TX_COLABO2_PWD_R001_RES object = new TX_COLABO2_PWD_R001_RES(this, obj, trcode);
                if("0000".equals(object.getErrCd()))
                {
                    MaterialDialog.Builder builder = DlgAlert.getDialogCreate(this);
                    builder.title(getString(R.string.ANOT_A_000));
                    builder.content(getString(R.string.LOGIN_A_006));
                    // With cancelable off, the positive button is the only way to dismiss the
                    // dialog, so leaving it always finishes the activity.
                    builder.cancelable(false);
                    builder.positiveText(R.string.ANOT_A_001);
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            finish();
                        }
                    });
                    builder.show();
                }else
                {
                    // Any error code other than "0000" ends here and shows the server's message
                    // without closing the screen.
                    DlgAlert.Alert(this, object.getErrMsg());
                }
            }
        }catch(Exception e){
            ErrorUtils.showError(this, getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * The request is built from the field text at click time, as entered and without trimming.
     * ComTran gets this activity twice: as the context and as the BizInterface whose msgTrRecv
     * receives the reply.
     */
    @Override
    public void msgTrSend(String trcode) {
        try{
            if(trcode.equals("COLABO2_PWD_R001")){
                TX_COLABO2_PWD_R001_REQ object = new TX_COLABO2_PWD_R001_REQ(this, trcode);
                object.setUserId(emailInput.getText().toString());
                // The id type value sent is an empty string.
                object.setIdGb("");
                ComTran comTran= new ComTran(this, this);
                comTran.sendRequest(trcode, object.getSendMessage());
            }
        }catch(Exception e){
            ErrorUtils.showError(ResetPasswordActivity.this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Cancellation and transport errors do nothing on this screen.
     */
    @Override
    public void msgTrCancel(String trcode) {

    }

    @Override
    public void msgTrError(String trcode) throws Exception {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reset_password_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setTitleTextColor(Color.parseColor("#111111"));
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the guard skips the up arrow and title in that
        // case.
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.LOGIN_A_003);
        }

        guideMessage = findViewById(R.id.tv_guide_msg);
        inputContainer = findViewById(R.id.inc_edittext);
        // The lookup is scoped to inputContainer, so R.id.editText is resolved inside the included
        // layout rather than the whole screen.
        emailInput = inputContainer.findViewById(R.id.editText);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        UIUtils.Validation validation = new UIUtils.Validation(inputContainer);
        validation.setConfirmButton((Button) findViewById(R.id.btn_RecvResetPwdEmail));
        guideMessage.setText(R.string.LOGIN_A_004);
        emailInput.setHint(R.string.LOGIN_A_005);

        // validate() runs once here, before the field is filled in below.
        validation.validate();

        // Without the extra, the field is set to an empty string explicitly.
        if(getIntent().hasExtra("email"))
        {
            emailInput.setText(getIntent().getStringExtra("email"));
        }
        else
        {
            emailInput.setText("");
        }

        findViewById(R.id.btn_RecvResetPwdEmail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgTrSend("COLABO2_PWD_R001");
                // The click event is logged after msgTrSend returns, whatever the outcome, because
                // msgTrSend catches its own exceptions.
                GAUtils.logScreenEvent(ResetPasswordActivity.this, GAEventsConstants.RESET_PWD.requestResetClickEvent);
            }
        });

        // The screen event is logged on every onCreate, so re-creating the activity logs it again.
        GAUtils.logScreenEvent(ResetPasswordActivity.this, GAEventsConstants.RESET_PWD.screenName);
    }

}
