/*
 * Lets the user set a new password. Two password fields each come with a validation toggle, and
 * the submit button is enabled only while both toggles are checked. On submit, the two texts must
 * match and both validators must pass; then the COLABO2_PWD_U002 transaction is sent with the user
 * id and registration time from the intent and the first field's text. A reply for that id sets
 * result code 2000, with RESULT "0000" on the intent, and closes the screen. onCreate must set the
 * content view before initViews, because the field setup finds views by id.
 */
package com.brilalin.bizplay.collabo.sign;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.EditPasswordSettingActivityBinding;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PWD_U002_REQ;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

public class EditPasswordSettingActivity extends BaseActivity implements BizInterface, View.OnClickListener {

    private EditPasswordSettingActivityBinding binding;
    /**
     * Both toggles and both edit texts share the same ids, so each is found inside its own include
     * root rather than from the activity.
     */
    private ToggleButton validation1Toggle, validation2Toggle;
    private EditText password1Edit, password2Edit;
    private UIUtils.Validation validation1, validation2;
    private ComTran comTran;
    /**
     * Copied from intent extras in onCreate; each stays null if its extra is absent.
     */
    private String userId, registerDateTime;

    private void submitPassword() {
        try {
            // The match check comes first, so mismatched texts show the mismatch message even when
            // their format is also invalid.
            if(!password1Edit.getText().toString().equals(password2Edit.getText().toString())) {
                binding.tvPasswordMsg.setText(R.string.text_password_not_match);
                binding.tvPasswordMsg.setVisibility(View.VISIBLE);
                PrintLog.printSingleLog("sds", "login pass differ");
                return;
            } else if(!validation1.validate() ||
                    !validation2.validate()){
                // Reached when either field fails validation; both share one message.
                binding.tvPasswordMsg.setText(R.string.text_password_type_not_match);
                binding.tvPasswordMsg.setVisibility(View.VISIBLE);
                PrintLog.printSingleLog("sds", "login pass type not match");
                return;
            } else {
                // Hides any message left from an earlier failed attempt.
                binding.tvPasswordMsg.setVisibility(View.GONE);
                PrintLog.printSingleLog("sds", "login ok");
                // Only when the activity was launched with REQUEST_CODE is the result reset to
                // canceled here, before the request is sent; msgTrRecv sets it on success.
                if(getIntent().hasExtra("REQUEST_CODE"))
                    setResult(RESULT_CANCELED);
                // The send is asynchronous; the outcome arrives in msgTrRecv or msgTrError.
                msgTrSend("COLABO2_PWD_U002");
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the screen stays open without showing a
            // message.
            PrintLog.printException(e);
            ErrorUtils.logException(e);
        }
    }

    private void initViews() {
        try{
            binding.toolbar.setBackgroundColor(Color.WHITE);
            binding.toolbar.setTitleTextColor(Color.parseColor("#111111"));
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.LOGIN_A_009);
            }
            // All three views route to this activity's onClick, which acts only on btn_password.
            binding.incEdittextPwd1.getRoot().setOnClickListener(this);
            binding.incEdittextPwd2.getRoot().setOnClickListener(this);
            binding.btnPassword.setOnClickListener(this);

            // Both helpers throw on a missing view; the surrounding catch logs that and leaves the
            // fields unset.
            initPassword1();
            initPassword2();
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.logException(e);
        }
    }

    /**
     * Both listener classes apply the same rule, so a change to either toggle recomputes the
     * button state. With toggle 1 checked and toggle 2 unchecked, the button is disabled.
     */
    private class validationCheckedChanged1 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if(validation1Toggle.isChecked() && validation2Toggle.isChecked())
                binding.btnPassword.setEnabled(true);
            else
                binding.btnPassword.setEnabled(false);
        }
    }

    private class validationCheckedChanged2 implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if(validation1Toggle.isChecked() && validation2Toggle.isChecked())
                binding.btnPassword.setEnabled(true);
            else
                binding.btnPassword.setEnabled(false);
        }
    }


    private void initPassword1() throws Exception{
        View view = findViewById(R.id.inc_edittext_pwd1);
        validation1Toggle = view.findViewById(R.id.tbtn_Validation);
        validation1Toggle.setOnCheckedChangeListener(new validationCheckedChanged1());

        password1Edit = view.findViewById(R.id.editText);
        password1Edit.setHint(R.string.LOGIN_A_016);
        // The text class combined with the password variation makes the field mask its characters.
        password1Edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        validation1 = new UIUtils.Validation(view);
        validation1.setup();

        // The field starts empty each time the screen is set up.
        password1Edit.setText("");
    }

    private void initPassword2() throws Exception{
        View view = findViewById(R.id.inc_edittext_pwd2);
        validation2Toggle = view.findViewById(R.id.tbtn_Validation);
        validation2Toggle.setOnCheckedChangeListener(new validationCheckedChanged2());

        password2Edit = view.findViewById(R.id.editText);
        password2Edit.setHint(R.string.text_hint_re_input_password);
        password2Edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        validation2 = new UIUtils.Validation(view);
        validation2.setup();

        password2Edit.setText("");
    }

    @Override
    public void msgTrRecv(String TR_ID, Object TR_DATA) {
        try {
            PrintLog.printSingleLog("sds", "msgTrRecv >> " + TR_ID);
            // Only this transaction id is handled; any other reply is logged and ignored.
            if(TR_ID.equals("COLABO2_PWD_U002")) {
                // Result code 2000 is returned with the launch intent itself, after RESULT "0000"
                // is put on it, as the result data.
                setResult(2000, getIntent().putExtra("RESULT", "0000"));
                finish();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String TR_ID) {
        try {
            if(TR_ID.equals("COLABO2_PWD_U002")) {
                final TX_COLABO2_PWD_U002_REQ request = new TX_COLABO2_PWD_U002_REQ(this, TR_ID);
                request.setUserId(userId);
                request.setRgsnDttm(registerDateTime);
                // Only the first field is sent; submitPassword has already required it to equal
                // the second.
                request.setPwd(password1Edit.getText().toString());
                comTran.requestTran(TR_ID, request.getSendMessage(), true);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrError(String TR_ID) throws Exception {
        try {
            PrintLog.printSingleLog("sds", "msgTrError >> " + TR_ID);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrCancel(String TR_ID) {

    }

    @Override
    public void onClick(View view) {
        try{
            switch(view.getId()) {
                case R.id.btn_password:
                    submitPassword();
                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.logException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_password_setting_activity);
        initViews();
        // The extras are read after initViews but are used only on submit, so this order is
        // enough.
        if(getIntent().hasExtra("USER_ID"))
            userId = getIntent().getStringExtra("USER_ID");

        if(getIntent().hasExtra("RGSN_DTTM"))
            registerDateTime = getIntent().getStringExtra("RGSN_DTTM");
        PrintLog.printSingleLog("sds", "mUserId >> " + userId);
        PrintLog.printSingleLog("sds", "mRgsnDttm >> " + registerDateTime);
        // Passing this as the BizInterface routes transaction replies back to msgTrRecv and
        // msgTrError. It is created last, but it is used only after a button tap.
        comTran = new ComTran(this, this);
    }
}
