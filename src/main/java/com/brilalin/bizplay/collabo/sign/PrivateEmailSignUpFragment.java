/*
 * Collects a name, email and password for email sign-up, each in an included row with its own
 * validation toggle, plus a privacy-policy checkbox. The toggles and the checkbox share one
 * listener that enables the Next button only when all four are checked. Pressing Next sends a
 * duplicate-user transaction for the typed email, and a "0000" reply starts the login
 * authentication activity and records that email in checkedEmail. submitSignUp later hands the
 * name, checkedEmail and password to the host SelectSignTypeActivity, which must be the hosting
 * activity because setStageHidden and submitSignUp cast to it. onCreateView must inflate and bind
 * before onViewCreated, since every setup step reads rootView or a bound view.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

public class PrivateEmailSignUpFragment extends Fragment {

    public static final String TAG = "PrivateEmailSignUpFragment";
    /**
     * Passed to the host activity's startActivityForResult, so the authentication result is
     * delivered to the activity's onActivityResult, not to this fragment.
     */
    final private int requestCode = 203;

    private EditText nameEdit;
    private EditText emailEdit;
    private EditText passwordEdit;
    /**
     * Null until a duplicate check returns "0000"; afterwards it holds the email as sent,
     * regardless of later edits to emailEdit.
     */
    private String checkedEmail;

    private ToggleButton nameValidation;
    private ToggleButton emailValidation;
    private ToggleButton passwordValidation;

    private CheckBox privacyCheck;

    @BindView(R.id.btn_TeamSignUpNext) Button btn_TeamSignUpNext;

    @BindView(R.id.ll_Stage) LinearLayout ll_Stage;

    @BindView(R.id.tv_MakeAccount) TextView tv_MakeAccount;
    @BindView(R.id.tv_MakeAccountComment) TextView tv_MakeAccountComment;
    @BindView(R.id.tv_SubComment) TextView tv_SubComment;
    @BindView(R.id.tv_ForFreeVersion) TextView tv_ForFreeVersion;

    @BindView(R.id.create_account_level_1) TextView create_account_level_1;
    @BindView(R.id.create_account_level_1_active) TextView create_account_level_1_active;
    @BindView(R.id.create_account_level_2) TextView create_account_level_2;
    @BindView(R.id.create_account_level_2_active) TextView create_account_level_2_active;

    @BindView(R.id.tvError) TextView tvError;

    /**
     * Assigned only in onViewCreated, so the click handlers, setStageHidden and submitSignUp all
     * depend on that having run.
     */
    private Activity activity;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.team_sign_up_fragment, container, false);
        // Binding here, before onViewCreated, is what makes the @BindView fields non-null when the
        // setup code uses them.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is assigned only in setupNameField, which does not run if onViewCreated fails
        // before reaching it; the guard avoids passing a null view to the keyboard helper.
        if (nameEdit != null){
            ComUtil.softkeyboardHide(activity,nameEdit);
        }
    }

    @OnClick(value = {R.id.btn_TeamSignUpNext})
    public void onViewClick(View v){

        // Only the Next button is registered for this handler, so other ids fall through and do
        // nothing.
        switch (v.getId()){
            case R.id.btn_TeamSignUpNext:
                requestDuplicateCheck();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any exception in setup is only logged, so a failure part-way leaves the later fields and
        // labels unset.
        try {
            activity = getActivity();
            setupNameField();
            setupEmailField();
            setupPasswordField();
            setupPrivacyPolicy();

            // Marks the first of the two stage indicators as the active one and the second as
            // inactive.
            create_account_level_1.setVisibility(View.GONE);
            create_account_level_1_active.setVisibility(View.VISIBLE);

            create_account_level_2.setVisibility(View.VISIBLE);
            create_account_level_2_active.setVisibility(View.GONE);

            if (Conf.boraBuild) {
                tv_MakeAccountComment.setVisibility(View.GONE);
            } else {
                tv_MakeAccountComment.setText(activity.getString(R.string.JOINB_A_057));
            }

            tv_SubComment.setVisibility(View.VISIBLE);

            btn_TeamSignUpNext.setText(activity.getString(R.string.JOINB_A_004));
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Each setup method looks up an included row and takes its editText and tbtn_Validation
     * children; the row view is also passed to UIUtils.Validation, which receives the whole row
     * rather than just the EditText.
     */
    private void setupNameField() throws  Exception {
        View nameEditText_layout = rootView.findViewById(R.id.inc_edittext_name);
        nameValidation = nameEditText_layout.findViewById(R.id.tbtn_Validation);
        nameValidation.setOnCheckedChangeListener(new ValidationCheckedChanged());
        nameEdit = nameEditText_layout.findViewById(R.id.editText);
        nameEdit.setHint(R.string.JOINB_A_006);
        nameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        nameEdit.setFocusable(true);
        new UIUtils.Validation(nameEditText_layout).setNameValidation();
        nameEdit.setText("");
    }

    private void setupEmailField() throws Exception {
        View emailLayout = rootView.findViewById(R.id.inc_edittext_email);
        emailValidation = emailLayout.findViewById(R.id.tbtn_Validation);
        emailValidation.setOnCheckedChangeListener(new ValidationCheckedChanged());
        emailEdit = emailLayout.findViewById(R.id.editText);
        emailEdit.setHint(R.string.JOINB_A_007);
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        new UIUtils.Validation(emailLayout).setEmailValidation();
        emailEdit.setText("");
    }

    private void setupPasswordField() throws Exception {
        View currentPassword_layout = rootView.findViewById(R.id.inc_edittext_pwd);
        passwordValidation = currentPassword_layout.findViewById(R.id.tbtn_Validation);
        passwordValidation.setOnCheckedChangeListener(new ValidationCheckedChanged());
        passwordEdit = currentPassword_layout.findViewById(R.id.editText);
        passwordEdit.setHint(R.string.JOINB_A_008);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new UIUtils.Validation(currentPassword_layout).setPasswordValidation();
        passwordEdit.setText("");
    }

    private void setupPrivacyPolicy() throws  Exception {
        // The description is JOINB_A_003 formatted with the two link labels; each label's span is
        // then placed at the first place that label's text occurs in the result.
        String privacyPolicyDescription = String.format(getString(R.string.JOINB_A_003),getString(R.string.JOINB_A_009),getString(R.string.JOINB_A_010));
        SpannableStringBuilder ssb = new SpannableStringBuilder(privacyPolicyDescription);
        int len;
        int start;
        int end;

        len = getString(R.string.JOINB_A_009).length();
        start = privacyPolicyDescription.indexOf(getString(R.string.JOINB_A_009));
        // For example, if the description were "Agree to Terms and Privacy" and the label "Terms",
        // len is 5, start 9 and end 14.
        end = start + len;

        ssb.setSpan(new ClickableSpan(){
                        @Override
                        public void onClick(View textView) {
                            CommonUtil.openBrowser(activity,Conf.getTermsUrl());
                        }
                    },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        len = getString(R.string.JOINB_A_010).length();
        start = privacyPolicyDescription.indexOf(getString(R.string.JOINB_A_010));
        end = start + len;

        ssb.setSpan(new ClickableSpan(){
                        @Override
                        public void onClick(View textView) {
                            CommonUtil.openBrowser(activity,Conf.getPrivacyUrl());
                        }
                    },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tv_PrivacyPolicy = (TextView)rootView.findViewById(R.id.tv_PrivacyPolicy);
        tv_PrivacyPolicy.setText(ssb);
        // A link movement method routes taps on the TextView to the ClickableSpans; without one
        // the spans render but never receive clicks.
        tv_PrivacyPolicy.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

        privacyCheck = rootView.findViewById(R.id.chk_PrivacyPolicy);
        // The checkbox joins the same listener as the three toggles, so ticking or unticking it
        // also recomputes the Next button.
        privacyCheck.setOnCheckedChangeListener(new ValidationCheckedChanged());
    }

    /**
     * Keeps no state of its own: each change reads all four widgets afresh, so a separate instance
     * per widget behaves exactly like one shared instance.
     */
    private class ValidationCheckedChanged implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Any single unchecked toggle or an unticked checkbox disables Next, whichever widget
            // triggered the change.
            if (nameValidation.isChecked() &&
                    emailValidation.isChecked() &&
                    passwordValidation.isChecked() &&
                    privacyCheck.isChecked()){
                btn_TeamSignUpNext.setEnabled(true);
            } else {
                btn_TeamSignUpNext.setEnabled(false);
            }
        }
    }

    /**
     * The change is posted to a Handler on the calling thread's looper, so it runs after the
     * current task; it also casts the activity to SelectSignTypeActivity to set the action bar
     * title, using JOINB_A_031 when hiding and an empty title when showing.
     */
    public void setStageHidden(boolean isHidden) {

        if (isHidden) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.GONE);
                    tv_MakeAccount.setVisibility(View.GONE);
                    tv_MakeAccountComment.setVisibility(View.GONE);

                    ((SelectSignTypeActivity) activity).setActionBarTitle(activity.getString(R.string.JOINB_A_031));
                }
            });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.VISIBLE);
                    tv_MakeAccount.setVisibility(View.VISIBLE);
                    tv_MakeAccountComment.setVisibility(View.VISIBLE);

                    ((SelectSignTypeActivity) activity).setActionBarTitle("");
                }
            });
        }

    }

    /**
     * The email that passed the duplicate check and the other raw field texts are passed on; the
     * toggles gate only the Next button.
     */
    public void submitSignUp() {
        // A host that is not SelectSignTypeActivity, or a missing field, ends in the catch and is
        // shown through ErrorUtils.
        try {
            ((SelectSignTypeActivity) activity).showTeamDomainSignUpFragment(nameEdit.getText().toString(),checkedEmail,passwordEdit.getText().toString());
        }catch (Exception e){
            ErrorUtils.showError(activity,getString(R.string.DEMSG_A_000),e);
        }
    }

    private void requestDuplicateCheck() {
        try {
            // The email is read once, when Next is pressed, and captured as final so the callback
            // uses the same value that was sent.
            TX_COLABO_USER_DUPLICATE_R001_REQ req = new TX_COLABO_USER_DUPLICATE_R001_REQ(activity,"COLABO_USER_DUPLICATE_R001");
            final String email = emailEdit.getText().toString();
            req.setUserId(email);
            ComTran comTran = new ComTran(activity,new BizInterfaceAdapter(){
                @Override
                public void msgTrRecv(String trcode,Object resObj){
                    super.msgTrRecv(trcode, resObj);
                    try {
                        TX_COLABO_USER_DUPLICATE_R001_RES res = new TX_COLABO_USER_DUPLICATE_R001_RES(activity,resObj,trcode);

                        // Any code other than "0000" is treated as a refusal: the server's message
                        // is shown in tvError and no navigation happens.
                        if (!res.getErrCd().equals("0000")){
                            tvError.setText(res.getErrMsg());
                        } else {
                            Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
                            intent.putExtra("AUTH_TYPE","E");
                            intent.putExtra("TIME","3");
                            // The email that was checked is passed on and kept for submitSignUp,
                            // so edits made after sending reach neither the auth screen nor sign-up.
                            intent.putExtra("EMAIL",email);
                            checkedEmail = email;
                            activity.startActivityForResult(intent,requestCode);

                            // Clears any refusal message left by an earlier attempt.
                            tvError.setText("");
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                        ErrorUtils.showError(activity,getString(R.string.DEMSG_A_000),e);
                    }
                }
            });

            // Only sends; the outcome arrives later through msgTrRecv on the adapter above.
            comTran.msgTrSend("COLABO_USER_DUPLICATE_R001",req.getSendMessage(),true);
        } catch (Exception e) {
            // Failures while building or sending the request show a fixed message, while failures
            // while handling the reply show DEMSG_A_000.
            ErrorUtils.showError(activity,"\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4",e);
        }
    }
}
