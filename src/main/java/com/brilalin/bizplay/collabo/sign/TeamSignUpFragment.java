/*
 * Collects a name, email and password for team sign-up and enables the next button only while four
 * checked states all hold. It talks to the server through ComTran transactions. onCreateView
 * inflates and binds the layout, then onViewCreated wires each field, builds the clickable terms,
 * privacy and free-version links, and reads the arguments that choose between the new-account and
 * existing-account flows. Tapping next runs a duplicate check and opens
 * LoginAuthenticationActivity for a result. requestSignUp fetches a key, registers the user in
 * plain or encrypted form and then logs in, while moveToNextStep hands the entered values to the
 * host SelectSignTypeActivity.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_USER_DUPLICATE_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.util.ComUtil;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * Casts its host activity to SelectSignTypeActivity in several places, so it must be attached to
 * that activity or those casts throw.
 */
public class TeamSignUpFragment extends Fragment implements View.OnClickListener{

    public static final String TAG = "TeamSignUpFragment";
    /**
     * Host activity captured in onViewCreated; the listeners, text lookups and transactions below
     * all read it, so it is null until that method has run.
     */
    private Activity activity = null;
    private View rootView = null;

    /**
     * Request codes passed to the activity's startActivityForResult in onClick; because the
     * activity rather than this fragment starts the authentication screen, the result arrives in
     * the activity's onActivityResult.
     */
    private final int existingAccountRequestCode = 200;
    private final int newAccountRequestCode = 201;
    /**
     * Read from the IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS argument; it selects the step
     * indicator, the texts, the request code and which host method moveToNextStep calls.
     */
    private boolean isTeamJoinExistAccount = false;
    /**
     * Created at the end of onViewCreated and used only by requestSignUp, for the loading view and
     * the login that follows registration.
     */
    private LoginApi loginApi = null;

    /**
     * View Field
     */
    @BindView(R.id.btn_TeamSignUpNext)
    Button btn_TeamSignUpNext;
    @BindView(R.id.ll_Stage)
    LinearLayout ll_Stage;
    @BindView(R.id.tv_MakeAccount)
    TextView tv_MakeAccount;
    @BindView(R.id.tv_MakeAccountComment)
    TextView tv_MakeAccountComment;
    @BindView(R.id.tv_SubComment)
    TextView tv_SubComment;
    @BindView(R.id.tv_ForFreeVersion)
    TextView tv_ForFreeVersion;
    @BindView(R.id.create_account_level_1)
    TextView create_account_level_1;
    @BindView(R.id.create_account_level_1_active)
    TextView create_account_level_1_active;
    @BindView(R.id.create_account_level_2)
    TextView create_account_level_2;
    @BindView(R.id.create_account_level_2_active)
    TextView create_account_level_2_active;
    @BindView(R.id.tvError)
    TextView tvError;

    /**
     * Filled by the setup methods from the included layouts rather than by view binding.
     */
    private EditText nameEdit;
    private EditText emailEdit;
    private EditText pwdEdit;
    private CheckBox privacyCheckBox;
    /**
     * One toggle per field, which validationCheckedChanged reads as that field's validity state;
     * the email toggle is also unchecked by the duplicate checks.
     */
    private ToggleButton nameValidationToggle;
    private ToggleButton emailValidationToggle;
    private ToggleButton pwdValidationToggle;
    /**
     * Taken from the SUB_DOMAIN argument and sent with the plain registration fields, the
     * encrypted payload and the login call.
     */
    private String subDomain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView because the setup methods look up the included layouts from it after
        // binding.
        rootView = inflater.inflate(R.layout.team_sign_up_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        
        // Hides the soft keyboard through nameEdit before the view is torn down.
        ComUtil.softkeyboardHide(activity, nameEdit);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        
        super.onViewCreated(view, savedInstanceState);
        try {
            
            // Captured first because every setup step and the string lookups below use it.
            activity = this.getActivity();
            //회원가입 항목 설정.
            setupNameField();
            setupEmailField();
            setupPasswordField();
            setupPrivacyPolicy();
            setupFreeVersionLink();

            // Arguments are read only after the fields are set up; an exception in any earlier
            // step jumps to the catch, leaving the step indicator, the texts and loginApi unset.
            isTeamJoinExistAccount = getArguments().getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_BUSINESS", false);
            subDomain = getArguments().getString("SUB_DOMAIN");
            // The existing-account flow shows the first step plain and the second active, and
            // always hides the sub comment. The new-account flow does the reverse and hides the
            // sub comment only when Conf.boraBuild is set.
            if (isTeamJoinExistAccount) {
                create_account_level_1.setVisibility(View.VISIBLE);
                create_account_level_1_active.setVisibility(View.GONE);
                create_account_level_2.setVisibility(View.GONE);
                create_account_level_2_active.setVisibility(View.VISIBLE);
                tv_MakeAccountComment.setText (activity.getString(R.string.JOINB_A_056));
                tv_SubComment.setVisibility(View.GONE);
                btn_TeamSignUpNext.setText(activity.getString(R.string.JOINB_A_055));
            } else {
                create_account_level_1.setVisibility(View.GONE);
                create_account_level_1_active.setVisibility(View.VISIBLE);
                create_account_level_2.setVisibility(View.VISIBLE);
                create_account_level_2_active.setVisibility(View.GONE);
                tv_MakeAccountComment.setText (activity.getString(R.string.JOINB_A_057));
                tv_SubComment.setVisibility(Conf.boraBuild ? View.GONE : View.VISIBLE);
                btn_TeamSignUpNext.setText(activity.getString(R.string.JOINB_A_004));
            }

            loginApi = new LoginApi(activity);

        } catch (Exception e) {
            // Errors are logged and swallowed, so the fragment still shows even when it is only
            // partly configured.
            PrintLog.printException(e);
            ErrorUtils.logException(e);
        }
    }

    private void setupNameField() throws Exception{

        // Each field is an included layout holding its own tbtn_Validation toggle and editText, so
        // lookups are scoped to includeLayout; the same ids repeat across the name, email and
        // password includes.
        View includeLayout = rootView.findViewById(R.id.inc_edittext_name);
        nameValidationToggle = (ToggleButton) includeLayout.findViewById(R.id.tbtn_Validation);
        // All three toggles and the privacy box use the same listener type, so any change
        // re-evaluates the whole form.
        nameValidationToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        nameEdit = (EditText) includeLayout.findViewById(R.id.editText);
        nameEdit.setHint(R.string.JOINB_A_006);
        nameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        nameEdit.setFocusable(true);
        UIUtils.Validation nameEditValidation = new UIUtils.Validation(includeLayout);
        nameEditValidation.setNameValidation();
        nameEdit.setText("");
    }

    private void setupEmailField() throws Exception{
        final View includeLayout = rootView.findViewById(R.id.inc_edittext_email);
        emailValidationToggle = (ToggleButton) includeLayout.findViewById(R.id.tbtn_Validation);
        emailValidationToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        emailEdit = (EditText) includeLayout.findViewById(R.id.editText);
        emailEdit.setHint(R.string.JOINB_A_007);
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        UIUtils.Validation emailEditValidation = new UIUtils.Validation(includeLayout);
        emailEditValidation.setEmailValidation();
        emailEdit.setText("");
        
        // Runs the server duplicate check only when focus leaves the field and the text passes the
        // local email format check, so partial input sends no request.
        emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focusInOrLost) {
                
                PrintLog.printSingleLog("dbg","hasFocus ??? " + focusInOrLost);
                if(!focusInOrLost) {
                    if(UIUtils.Validation.isValidEmail(emailEdit.getText().toString())) {
                        checkEmailDuplicate(emailValidationToggle);
                    }
                }
                
            }
        });
        
        /**
         * 이메일의 x 버튼을 클릭한 경우
         */
        emailEditValidation.setOnIvTextClearClickListener(new UIUtils.Validation.OnIvTextClearClickListener(){

            @Override
            public void onIvTextClearClick() {
                
                // Clears any message that checkEmailDuplicate or onClick wrote for the email.
                tvError.setText("");
            }
        });
    }

    private void setupPasswordField() throws Exception{

        final View includeLayout = rootView.findViewById(R.id.inc_edittext_pwd);
        pwdValidationToggle = (ToggleButton) includeLayout.findViewById(R.id.tbtn_Validation);
        pwdValidationToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        pwdEdit = (EditText) includeLayout.findViewById(R.id.editText);
        pwdEdit.setHint(R.string.JOINB_A_008);
        pwdEdit.setInputType(
                InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        UIUtils.Validation emailEditValidation = new UIUtils.Validation(includeLayout);
        emailEditValidation.setPasswordValidation();
        pwdEdit.setText("");
    }

    private void setupPrivacyPolicy() throws Exception{
        
        // Formats the template with the terms and privacy labels, then finds each label's first
        // occurrence and makes that range clickable. Each label must appear in the formatted text,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start. Example: for
        // "Agree to Terms and Privacy", the terms span covers 9 to 14 and the privacy span 19 to
        // 26.
        String stringFormat = String.format(getString(R.string.JOINB_A_003), getString(R.string.JOINB_A_009), getString(R.string.JOINB_A_010));
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(stringFormat);

        int startTermsIndex = stringFormat.indexOf(getString(R.string.JOINB_A_009));
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                
                // Acts only while the host reports this fragment as current, so a tap is ignored
                // while another sign-up step is showing.
                if(((SelectSignTypeActivity)activity).getCurrentFragmentName().equals("TeamSignUpFragment")) {
                    CommonUtil.openBrowser(activity, Conf.getTermsUrl());
                    GAUtils.logScreenEvent(activity,"SIGNUP_TEAM1 click_terms");
                }
            }
        }, startTermsIndex, startTermsIndex + getString(R.string.JOINB_A_009).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int startPrivacyIndex = stringFormat.indexOf(getString(R.string.JOINB_A_010));
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                
                if(((SelectSignTypeActivity)activity).getCurrentFragmentName().equals("TeamSignUpFragment")) {
                    CommonUtil.openBrowser(activity, Conf.getPrivacyUrl());
                    GAUtils.logScreenEvent(activity,"SIGNUP_TEAM1 click_privacy");
                }
            }
        }, startPrivacyIndex, startPrivacyIndex + getString(R.string.JOINB_A_010).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView privacyTxt = rootView.findViewById(R.id.tv_PrivacyPolicy);
        privacyTxt.setText(spanTxt);
        // A movement method is needed for ClickableSpan taps to be delivered in the TextView.
        privacyTxt.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());
        privacyCheckBox = rootView.findViewById(R.id.chk_PrivacyPolicy);
        // The privacy box shares the form listener, which also logs an agree event whenever the
        // box becomes checked.
        privacyCheckBox.setOnCheckedChangeListener(new validationCheckedChanged());
    }

    private void setupFreeVersionLink() throws Exception{

        // Uses the same span technique as the privacy text, with a single label that switches the
        // host to the private sign-up step.
        String freeVersionTxtFormat = String.format(getString(R.string.JOINB_A_005), getString(R.string.JOINB_A_011));
        SpannableStringBuilder freeVersionSpanText = new SpannableStringBuilder(freeVersionTxtFormat);
        int startIndex = freeVersionTxtFormat.indexOf(getString(R.string.JOINB_A_011));
        freeVersionSpanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                /**
                 * 무료 버전 시작하기 클릭 시 이벤트 처리.
                 */
                ((SelectSignTypeActivity) activity).showPrivateSignUpStep();
            }
        }, startIndex, startIndex + getString(R.string.JOINB_A_011).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_ForFreeVersion.setText(freeVersionSpanText);
        tv_ForFreeVersion.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());
    }

    /**
     * Chains two transactions. FLOW_CUR_TIME_R001 is sent first without the loading flag, and
     * COLABO2_REGISTER_C001 is built and sent only inside its response handler, so registration
     * never starts before the key response arrives.
     */
    public void requestSignUp() {
        try {
            TxMessage tx_FLOW_CUR_TIME_R001_REQ =
                    new TX_FLOW_CUR_TIME_R001_REQ(
                            activity
                            ,"FLOW_CUR_TIME_R001");

            new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trCode, Object dto) {
                    super.msgTrRecv(trCode, dto);
                    try {
                        TX_FLOW_CUR_TIME_R001_RES tx_FLOW_CUR_TIME_R001_RES = new TX_FLOW_CUR_TIME_R001_RES(
                                activity,
                                dto,
                                "FLOW_CUR_TIME_R001");
                        TX_COLABO2_REGISTER_C001_REQ tx_colabo2_register_c001_req = new TX_COLABO2_REGISTER_C001_REQ(
                                activity,
                                "COLABO2_REGISTER_C001"
                        );
                        // A null or empty key sends the id, password, name and sub-domain as plain
                        // fields; otherwise all four travel inside one encrypted token instead.
                        if(TextUtils.isEmpty(tx_FLOW_CUR_TIME_R001_RES.getKey())) {
                            /**
                             * AS-IS 암호화 처리 안 된 폼.
                             */
                            tx_colabo2_register_c001_req.setUserId(emailEdit.getText().toString());
                            tx_colabo2_register_c001_req.setPassword(pwdEdit.getText().toString());
                            tx_colabo2_register_c001_req.setUserName(nameEdit.getText().toString());
                            tx_colabo2_register_c001_req.setSubDomain(subDomain);
                        } else {
                            /**
                             * TO-BE RSA 적용한 폼.
                             */
                            SecretKey tempKey = AES256Util.createSecretKey(tx_FLOW_CUR_TIME_R001_RES.getKey());
                            tx_colabo2_register_c001_req.setEncryptYn("RSA");
                            tx_colabo2_register_c001_req.setToken(
                                    buildEncryptedUserInfo(tempKey, tx_FLOW_CUR_TIME_R001_RES.getKey()));
                        }

                        // The loading view is shown before registration and hidden here only on
                        // the error paths; on success, control passes to loginWithEncryptedFlow
                        // with the same email, password and sub-domain.
                        loginApi.showLoadingView();
                        new ComTran(activity, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String trCode, Object dto) {
                                super.msgTrRecv(trCode, dto);
                                try {
                                    TX_COLABO2_REGISTER_C001_RES tx_colabo2_register_c001_res =
                                            new TX_COLABO2_REGISTER_C001_RES(activity
                                                    , dto
                                                    , trCode);

                                    // Any error code other than 0000 shows the server's message in
                                    // a dialog and ends the flow without logging in.
                                    if(!tx_colabo2_register_c001_res.getErrorCode().equals("0000")){
                                        loginApi.hideLoadingView();
                                        new MaterialDialog.Builder(activity)
                                                .title(R.string.ANOT_A_000)
                                                .content(tx_colabo2_register_c001_res.getErrorMessage())
                                                .positiveText(R.string.ANOT_A_001)
                                                .show();
                                    }else{
                                        // Marks the team join as pending when the response's
                                        // approval flag equals N; this is set before the login
                                        // starts.
                                        loginApi.setTeamJoinPending(tx_colabo2_register_c001_res.getJoinApprovalYn().equals("N"));
                                        loginApi.loginWithEncryptedFlow(emailEdit.getText().toString(),
                                                pwdEdit.getText().toString(),
                                                subDomain);
                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                    // A parsing or login failure also hides the loading view and
                                    // shows a generic error.
                                    loginApi.hideLoadingView();
                                    ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
                                }
                            }
                        }).msgTrSend("COLABO2_REGISTER_C001", tx_colabo2_register_c001_req.getSendMessage(), Boolean.TRUE);
                    } catch (Exception e) {
                        // Failures while handling the key response are only logged, so no dialog
                        // appears and registration is never sent.
                        PrintLog.printException(e);
                    }
                }
            }).msgTrSend("FLOW_CUR_TIME_R001", tx_FLOW_CUR_TIME_R001_REQ.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Passing true hides the stage header, the titles and the sub comment and sets an action bar
     * title; passing false restores them and clears the title. Both branches post to a Handler on
     * the calling thread's looper, so the changes run after the current message and the caller
     * must be on a looper thread.
     */
    public void setStageVisible(boolean isVisible) {
        if (isVisible) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    ll_Stage.setVisibility(View.GONE);
                    tv_MakeAccount.setVisibility(View.GONE);
                    tv_MakeAccountComment.setVisibility(View.GONE);
                    tv_SubComment.setVisibility(View.GONE);
                    ((SelectSignTypeActivity)activity).setActionBarTitle(activity.getString(R.string.JOINB_A_031));
                }
            });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    ll_Stage.setVisibility(View.VISIBLE);
                    tv_MakeAccount.setVisibility(View.VISIBLE);
                    tv_MakeAccountComment.setVisibility(View.VISIBLE);
                    // Restoring reapplies the sub comment rule from onViewCreated, so both flows
                    // look the same as they did at creation.
                    if (isTeamJoinExistAccount) {
                        tv_SubComment.setVisibility(View.GONE);
                    } else {
                        tv_SubComment.setVisibility(Conf.boraBuild ? View.GONE : View.VISIBLE);
                    }
                    ((SelectSignTypeActivity)activity).setActionBarTitle("");
                }
            });
        }
    }

    /**
     * Shared by the three field toggles and the privacy box; each change re-reads all four states
     * rather than relying on the one that changed.
     */
    private class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (isChecked && buttonView == privacyCheckBox) {
                GAUtils.logScreenEvent(activity,"SIGNUP_TEAM1 click_agree");
            }
            // The next button is enabled only when all four are checked, and unchecking any one of
            // them disables it again.
            if(nameValidationToggle.isChecked() &&
                    emailValidationToggle.isChecked() &&
                    pwdValidationToggle.isChecked() &&
                    privacyCheckBox.isChecked()) {

                btn_TeamSignUpNext.setEnabled(true);
            } else {
                btn_TeamSignUpNext.setEnabled(false);
            }
            // Every change clears the error text, so code that unchecks a toggle must write its
            // message afterwards, as both duplicate-check handlers do.
            tvError.setText(null);
        }
    }

    /**
     * Hands the entered name, email and password to the host: the business-join screen in the
     * existing-account flow, otherwise the team domain registration screen.
     */
    public void moveToNextStep() {
        try {
            if(isTeamJoinExistAccount){
                ((SelectSignTypeActivity) activity)
                        .showTeamDomainRegisterWithBusiness(nameEdit.getText().toString(),
                                emailEdit.getText().toString(),
                                pwdEdit.getText().toString());
            }else{
                ((SelectSignTypeActivity) activity)
                        .showTeamDomainRegisterFragment(nameEdit.getText().toString(),
                                emailEdit.getText().toString(),
                                pwdEdit.getText().toString());
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Reached through the binding's click listener; checks the current email for duplicates again
     * before authentication starts.
     */
    @OnClick(R.id.btn_TeamSignUpNext)
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_TeamSignUpNext) {
            try {
                TX_COLABO_USER_DUPLICATE_R001_REQ requestMsg = new TX_COLABO_USER_DUPLICATE_R001_REQ(activity, "COLABO_USER_DUPLICATE_R001");
                requestMsg.setUserId(emailEdit.getText().toString());
                new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trcode, Object dto) {
                        super.msgTrRecv(trcode, dto);
                        try {
                            TX_COLABO_USER_DUPLICATE_R001_RES responseMsg = new TX_COLABO_USER_DUPLICATE_R001_RES(activity, dto, trcode);
                            
                            // Code 5000 unchecks the email toggle, which disables the button and
                            // clears the error through the shared listener; the error text is set
                            // after that, so it stays visible.
                            if(responseMsg.getErrCd().equals("5000")) {
                                emailValidationToggle.setChecked(false);
                            }
                            if(!responseMsg.getErrCd().equals("0000")) {
                                tvError.setText(responseMsg.getErrMsg());
                            } else {
                                // On 0000, opens the authentication screen with AUTH_TYPE, TIME
                                // and EMAIL extras, using the request code of the current flow.
                                Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
                                intent.putExtra("AUTH_TYPE", "E");
                                intent.putExtra("TIME", "3");
                                intent.putExtra("EMAIL", emailEdit.getText().toString());
                                
                                if(isTeamJoinExistAccount){
                                    activity.startActivityForResult(intent, existingAccountRequestCode);
                                }else
                                    activity.startActivityForResult(intent, newAccountRequestCode);
                                tvError.setText("");
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                }).msgTrSend("COLABO_USER_DUPLICATE_R001", requestMsg.getSendMessage(), true);
            } catch (Exception e) {
                ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
            }
        }
    }

    /**
     * Only code 5000 changes state here, by unchecking the passed toggle and showing the server
     * message; other responses, success included, leave the form unchanged.
     */
    private void checkEmailDuplicate(ToggleButton emailValidationToggle){
        try {
            TX_COLABO_USER_DUPLICATE_R001_REQ requestMsg = new TX_COLABO_USER_DUPLICATE_R001_REQ(activity, "COLABO_USER_DUPLICATE_R001");
            requestMsg.setUserId(emailEdit.getText().toString());
            new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object dto) {
                    super.msgTrRecv(trcode, dto);
                    try {
                        TX_COLABO_USER_DUPLICATE_R001_RES responseMsg = new TX_COLABO_USER_DUPLICATE_R001_RES(activity, dto, trcode);
                        if(responseMsg.getErrCd().equals("5000")) {
                            emailValidationToggle.setChecked(false);
                            tvError.setText(responseMsg.getErrMsg());
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }).msgTrSend("COLABO_USER_DUPLICATE_R001", requestMsg.getSendMessage(), true);
        } catch (Exception e) {
            ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Packs USER_ID, USER_NM, PWD and SUB_DOM from the current field values into JSON and encrypts
     * it with RSAUtil using the given secret key and public key; any exception is printed and the
     * method returns null.
     */
    private String buildEncryptedUserInfo(SecretKey secretKey, String pubKey) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", emailEdit.getText().toString());
            jsonObject.put("USER_NM", nameEdit.getText().toString());
            jsonObject.put("PWD", pwdEdit.getText().toString());
            jsonObject.put("SUB_DOM", subDomain);

            return RSAUtil.encryptJsonPayload(jsonObject, secretKey, pubKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
