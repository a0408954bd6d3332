/*
 * Drives a sign-up screen that offers a form of name, email and password alongside Kakao, Google
 * and Apple sign-in, the last two handed to the host activity or a dialog. The three field toggles
 * and the privacy checkbox each get a listener that enables the complete button only while all
 * four are checked. Pressing complete asks the server whether the email is taken, and only on code
 * "0000" starts an email authentication activity. registerUser chains two server transactions: a
 * current-time request whose key decides between plain and encrypted credentials, then the
 * register call, which logs in when it reports "0000". A Kakao session callback is added in
 * onStart and removed in onStop, and turns a fetched profile into an account login.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.LoginButton;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.usermgmt.response.model.Profile;
import com.kakao.usermgmt.response.model.UserAccount;
import com.kakao.util.OptionalBoolean;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.CustomLinkMovementMethod;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog;
import com.brilalin.bizplay.collabo.comm.ui.Interaction;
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
import com.brilalin.sws.comm.util.ComUtil;

import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * Implements Interaction so the Apple sign-in dialog, which receives this fragment at
 * construction, can return its token through onTokenReceived.
 */
public class PrivateSignUpFragment extends Fragment implements View.OnClickListener, Interaction {
    public static final String TAG = "PrivateSignUpFragment";

    /**
     * Passed to the host activity's startActivityForResult, so the authentication result is
     * delivered to the activity rather than to this fragment.
     */
    private static final int REQUEST_CODE_AUTH = 202;

    private View rootView;
    /**
     * Cached in onViewCreated and null before it; every callback, click handler and server
     * transaction below uses this reference.
     */
    private Activity activity;

    /** 카카오 로그인 콜백 메소드 */
    private KaKaoSessionCallback kakaoSessionCallback = null;
    /**
     * Volatile because it is set in the Kakao success callback but cleared on the Timer's own
     * background thread.
     */
    private volatile boolean isKakaoProfileProcessing = false;
    /**
     * The reset task from the latest accepted profile; it is cancelled before a new one replaces
     * it.
     */
    private TimerTask processingResetTask = null;

    @BindView(R.id.btn_SignUpComplete)
    Button btn_SignUpComplete;
    @BindView(R.id.com_kakao_login)
    LoginButton com_kakao_login;
    @BindView(R.id.rl_KakaoLogin)
    RelativeLayout rl_KakaoLogin;

    /**
     * Found by hand rather than bound because each included input layout reuses the same child
     * ids, so lookups must go through the include's root.
     */
    private EditText nameEditText;
    private ToggleButton nameToggleButton;

    private CheckBox privacyPolicyCheckBox;

    private EditText emailEditText;
    private ToggleButton emailToggleButton;

    private EditText passwordEditText;
    private ToggleButton passwordToggleButton;

    @BindView(R.id.tvError)
    TextView tvError;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout params, and the fragment
        // manager adds the view itself.
        rootView = inflater.inflate(R.layout.private_sign_up_fragment, container, false);

        // Binding must happen here, before onViewCreated, because the setup code there already
        // uses the bound Kakao row.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the name field still belongs to a live view when the keyboard is
        // hidden.
        ComUtil.softkeyboardHide(activity, this.nameEditText);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A fresh callback per start, paired with removeCallback in onStop, so the shared session
        // never holds a callback for a stopped fragment.
        kakaoSessionCallback = new KaKaoSessionCallback();

        Session.getCurrentSession().addCallback(kakaoSessionCallback);
        // Tries to reopen a cached Kakao session; when that works the callback's onSessionOpened
        // fires and the profile fetch starts with no tap.
        Session.getCurrentSession().checkAndImplicitOpen();
    }

    @Override
    public void onStop() {
        super.onStop();
        Session.getCurrentSession().removeCallback(kakaoSessionCallback);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any setup failure is only logged, so the remaining setup steps after the failing one are
        // skipped and the screen stays partly configured.
        try {
            activity = getActivity();

            if (Conf.boraBuild) rl_KakaoLogin.setVisibility(View.GONE);

            // Runs after binding and before the privacy text; the checkbox is looked up last,
            // inside setupPrivacyPolicyText.
            setupNameField();
            setupEmailField();
            setupPasswordField();
            setupPrivacyPolicyText();

            GAUtils.logScreenEventStub(activity, "SIGNUP");
        } catch (Exception e) {
            ErrorUtils.logException(e);
        }
    }

    private void setupPrivacyPolicyText() throws Exception {
        // Fills two placeholders in the sentence with the terms label and the privacy label, which
        // become the two links below.
        String text = String.format(getString(R.string.JOINB_A_003), getString(R.string.JOING_A_011), getString(R.string.JOING_A_012));

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // 이용 약관
        int startIdxTerms = text.indexOf(getString(R.string.JOING_A_011));
        // indexOf gives the first match; for "Agree to Terms and Privacy" with label "Terms" the
        // span covers 9 to 14, and a label missing from the sentence gives -1, making setSpan
        // throw into onViewCreated's catch.
        int endIdxTerms = startIdxTerms + getString(R.string.JOING_A_011).length();
        // Opens the terms page in a browser and records the click for analytics.
        ClickableSpan clk = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonUtil.openBrowser(activity, Conf.getTermsUrl());
                GAUtils.logScreenEvent(activity, "SIGNUP click_terms");
            }
        };
        ssb.setSpan(clk, startIdxTerms, endIdxTerms, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 개인정보 처리방침
        int startIdxPrivacy = text.indexOf(getString(R.string.JOING_A_012));
        // Same lookup as for the terms label; if both labels were equal, indexOf would return the
        // first one's position for both spans.
        int endIdxPrivacy = startIdxPrivacy + getString(R.string.JOING_A_012).length();
        clk = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonUtil.openBrowser(activity, Conf.getPrivacyUrl());
                GAUtils.logScreenEvent(activity, "SIGNUP click_privacy");
            }
        };
        ssb.setSpan(clk, startIdxPrivacy, endIdxPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView privacyTextView = rootView.findViewById(R.id.tv_PrivacyPolicy);
        privacyTextView.setText(ssb);
        // Without a movement method the TextView never dispatches taps to its ClickableSpans, so
        // both links would be inert.
        privacyTextView.setMovementMethod(CustomLinkMovementMethod.Companion.getInstance());

        privacyPolicyCheckBox = rootView.findViewById(R.id.chk_PrivacyPolicy);
        // The checkbox shares the toggle listener, so ticking it re-evaluates all four conditions.
        privacyPolicyCheckBox.setOnCheckedChangeListener(new validationCheckedChanged());
    }

    private void setupEmailField() throws Exception {
        // The root of the included email block; its child ids match those of the name and password
        // blocks.
        View emailViewRoot = rootView.findViewById(R.id.inc_edittext_email);
        emailToggleButton = emailViewRoot.findViewById(R.id.tbtn_Validation);
        emailToggleButton.setOnCheckedChangeListener(new validationCheckedChanged());
        emailEditText = emailViewRoot.findViewById(R.id.editText);
        emailEditText.setHint(R.string.JOING_A_009);
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Validation is set up on the include root, which holds both the field and its toggle.
        new UIUtils.Validation(emailViewRoot).setEmailValidation();
        emailEditText.setText("");
    }

    private void setupPasswordField() throws Exception {
        View pwViewRoot = rootView.findViewById(R.id.inc_edittext_pwd);
        passwordToggleButton = pwViewRoot.findViewById(R.id.tbtn_Validation);
        passwordToggleButton.setOnCheckedChangeListener(new validationCheckedChanged());
        passwordEditText = pwViewRoot.findViewById(R.id.editText);
        passwordEditText.setHint(R.string.JOING_A_010);
        // The password input variation masks the typed characters.
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new UIUtils.Validation(pwViewRoot).setPasswordValidation();
        passwordEditText.setText("");
    }

    private void setupNameField() throws Exception {
        View nameViewRoot = rootView.findViewById(R.id.inc_edittext_name);
        nameToggleButton = nameViewRoot.findViewById(R.id.tbtn_Validation);
        nameToggleButton.setOnCheckedChangeListener(new validationCheckedChanged());
        nameEditText = nameViewRoot.findViewById(R.id.editText);
        nameEditText.setHint(R.string.JOING_A_008);
        nameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        // Makes the name field able to take focus; its window is also used to hide the keyboard in
        // onDestroyView.
        nameEditText.setFocusable(true);

        new UIUtils.Validation(nameViewRoot).setNameValidation();
        nameEditText.setText("");
    }

    /**
     * Called by the Apple dialog with its token; the cast assumes the host is
     * SelectSignTypeActivity, and any other host throws ClassCastException.
     */
    @Override
    public void onTokenReceived(String token) {
        ((SelectSignTypeActivity) activity).requestEmailLogin(token);
    }

    /**
     * Bridges the Kakao session to this fragment: an opened session triggers a profile fetch, and
     * a failed one is only logged.
     */
    private class KaKaoSessionCallback implements ISessionCallback {
        @Override
        public void onSessionOpened() {
            requestUserProfile();
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            if (exception != null) {
                Logger.e(exception);
            }
        }

        private void requestUserProfile() {
            // Fetches the signed-in account asynchronously; exactly one of the three callbacks
            // below reports the outcome.
            UserManagement.getInstance().me(new MeV2ResponseCallback() {
                @Override
                public void onFailure(ErrorResult errorResult) {
                    super.onFailure(errorResult);
                    // The whole ErrorResult is put into the toast text, so the user sees its
                    // string form.
                    final String message = "failed to get user info. msg=" + errorResult;
                    Logger.d(message);
                    UIUtils.CollaboToast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSessionClosed(ErrorResult errorResult) {
                    UIUtils.CollaboToast.makeText(getActivity(), errorResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(MeV2Response userProfile) {
                    // Drops repeat successes: if two profiles arrive 1 second apart, the second
                    // returns here, and only after 3000 ms can a new one be processed.
                    if (isKakaoProfileProcessing)
                        return;
                    isKakaoProfileProcessing = true;
                    if (processingResetTask != null) {
                        processingResetTask.cancel();
                    }
                    // 3초 동안 중복 처리를 막는다
                    final Timer resetTimer = new Timer();
                    // One task per Timer; cancelling the Timer inside run ends its background
                    // thread after that single run.
                    processingResetTask = new TimerTask() {
                        @Override
                        public void run() {
                            isKakaoProfileProcessing = false;
                            resetTimer.cancel();
                        }
                    };
                    resetTimer.schedule(processingResetTask, 3000);

                    UserAccount account = userProfile.getKakaoAccount();
                    // With no account nothing is sent, yet the flag stays set until the 3-second
                    // reset.
                    if (account != null) {
                        String email = account.getEmail();
                        if (email != null) {
                            PrintLog.printSingleLog("sds", "kakao // email: " + email);
                        } else if (account.emailNeedsAgreement() == OptionalBoolean.TRUE) {
                            // 동의 요청 후 이메일 획득 가능
                        }

                        Profile profile = account.getProfile();
                        if (profile != null) {
                            PrintLog.printSingleLog("sds", "kakao // nickname: " + profile.getNickname());
                            PrintLog.printSingleLog("sds", "kakao // profile image: " + profile.getProfileImageUrl());
                            PrintLog.printSingleLog("sds", "kakao // thumbnail image: " + profile.getThumbnailImageUrl());
                        } else if (account.profileNeedsAgreement() == OptionalBoolean.TRUE) {
                            // 동의 요청 후 프로필 정보 획득 가능
                        }

                        // The numeric Kakao id as text; for id 12345 with an empty nickname, the
                        // nickname sent below becomes "12345".
                        String userId = String.valueOf(userProfile.getId());
                        String inputEmail = "";
                        // A null or empty email is sent as "", so the login call never receives
                        // null.
                        if (!TextUtils.isEmpty(email)) {
                            inputEmail = email;
                        }

                        String userNickName = "";
                        String userImg = "";
                        // Without a profile both nickname and image stay "", and the id is not
                        // used as a nickname fallback.
                        if (profile != null) {
                            if (TextUtils.isEmpty(profile.getNickname())) {
                                userNickName = userId;
                            } else {
                                userNickName = profile.getNickname();
                            }

                            if (!TextUtils.isEmpty(profile.getProfileImageUrl())) {
                                userImg = profile.getProfileImageUrl();
                            }
                        }

                        // The account login and its loading view are left to LoginApi; this
                        // callback does no more after starting it.
                        LoginApi loginApi = new LoginApi(activity);
                        loginApi.showLoadingView();
                        loginApi.loginWithAccount("2", userId,
                            inputEmail, userNickName, userImg, BizPref.Config.INSTANCE.getSubDomain(activity));
                        GAUtils.logScreenEvent(activity, "SIGNUP click_kakao");
                    }
                }
            });
        }
    }

    /**
     * Delegates to the host activity; it only works when the host is SelectSignTypeActivity.
     */
    public void goToLogin() {
        ((SelectSignTypeActivity) activity).showLoginByAllFragment();
    }

    /**
     * Google sign-in runs in the host activity; a failure to start it is shown to the user as an
     * error.
     */
    public void signUpWithGoogle() {
        try {
            ((SelectSignTypeActivity) activity).startGoogleSignIn(true);
        } catch (Exception e) {
            ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Returns null if building or encrypting the JSON fails. The caller then stops the
     * registration and shows an error.
     */
    private String buildEncryptedParams(SecretKey sKey, String key) {
        // Reads the three fields at call time, so it reflects whatever they hold when the time
        // response arrives.
        try {
            JSONObject parameter = new JSONObject();
            parameter.put("USER_ID", emailEditText.getText().toString());
            parameter.put("USER_NM", nameEditText.getText().toString());
            parameter.put("PWD", passwordEditText.getText().toString());
            return RSAUtil.encryptJsonPayload(parameter, sKey, key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Two chained transactions: the first fetches a server key, and only its response handler
     * builds and sends the register request.
     */
    public void registerUser() {
        try {
            TX_FLOW_CUR_TIME_R001_REQ tx_flow_cur_time_r001_req = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");
            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object bean) {
                    super.msgTrRecv(trcode, bean);
                    try {
                        TX_FLOW_CUR_TIME_R001_RES tx_flow_cur_time_r001_res = new TX_FLOW_CUR_TIME_R001_RES(activity, bean, "FLOW_CUR_TIME_R001");

                        TX_COLABO2_REGISTER_C001_REQ tx_colabo2_register_c001_req = new TX_COLABO2_REGISTER_C001_REQ(activity, "COLABO2_REGISTER_C001");

                        // An empty key means credentials go in plain request fields; otherwise
                        // they travel only inside the encrypted token.
                        if (TextUtils.isEmpty(tx_flow_cur_time_r001_res.getKey())) {
                            tx_colabo2_register_c001_req.setUserId(emailEditText.getText().toString());
                            tx_colabo2_register_c001_req.setUserName(nameEditText.getText().toString());
                            tx_colabo2_register_c001_req.setPassword(passwordEditText.getText().toString());
                        } else {
                            // The same server key string is used both to derive the AES key and as
                            // the second argument to encryption.
                            SecretKey sKey = AES256Util.generateKey(tx_flow_cur_time_r001_res.getKey());

                            tx_colabo2_register_c001_req.setEncryptYn("RSA");
                            String token = buildEncryptedParams(sKey, tx_flow_cur_time_r001_res.getKey());
                            // A null token means encryption failed; throwing sends control to the
                            // catch below, which shows an error without sending the register
                            // request.
                            if (token == null) {
                                throw new Exception("Failed to encrypt credentials");
                            }
                            tx_colabo2_register_c001_req.setToken(token);
                        }

                        ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String trcode, Object bean) {
                                super.msgTrRecv(trcode, bean);
                                try {
                                    TX_COLABO2_REGISTER_C001_RES tx_colabo2_register_c001_res = new TX_COLABO2_REGISTER_C001_RES(activity, bean, trcode);
                                    // These preferences are written before the error code is
                                    // checked, so they change even when registration is rejected.
                                    BizPref.Config.INSTANCE.setUserId(activity, emailEditText.getText().toString());
                                    BizPref.Config.INSTANCE.setUserNm(activity, nameEditText.getText().toString());
                                    BizPref.Config.INSTANCE.setFlowAccountCertStep(activity, emailEditText.getText().toString());

                                    // Only "0000" continues to login, reusing the email and
                                    // password just registered.
                                    if ("0000".equals(tx_colabo2_register_c001_res.getErrorCode())) {
                                        LoginApi loginApi = new LoginApi(activity);
                                        loginApi.showLoadingView();
                                        loginApi.setPremiumPending(true);
                                        loginApi.loginWithEncryptedFlow(
                                            emailEditText.getText().toString(),
                                            passwordEditText.getText().toString(),
                                            BizPref.Config.INSTANCE.getSubDomain(activity)
                                        );
                                    } else {
                                        // Any other code shows the server's own message in a
                                        // dialog, and the user stays on this screen.
                                        new MaterialDialog.Builder(activity)
                                                .title(R.string.ANOT_A_000)
                                                .content(tx_colabo2_register_c001_res.getErrorMessage())
                                                .positiveText(R.string.ANOT_A_001)
                                                .show();
                                    }

                                } catch (Exception e) {
                                    ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
                                }
                            }
                        });
                        comTran.requestTran("COLABO2_REGISTER_C001", tx_colabo2_register_c001_req.getSendMessage());
                    } catch (Exception e) {
                        ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
                    }
                }
            });
            // The key request starts the chain; registration waits on its response.
            comTran.sendTranWithFlag("FLOW_CUR_TIME_R001", tx_flow_cur_time_r001_req.getSendMessage(), false);
        } catch (Exception e) {
            ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
        }
    }

    @OnClick({R.id.ll_LoginByAll, R.id.btn_SignUpComplete, R.id.startWithGoogle, R.id.startWithApple, R.id.tv_kakao_login})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_SignUpComplete:

                try {
                    // The duplicate check is the only step here; registration does not start from
                    // this handler.
                    TX_COLABO_USER_DUPLICATE_R001_REQ tx_colabo_user_duplicate_r001_req = new TX_COLABO_USER_DUPLICATE_R001_REQ(activity, "COLABO_USER_DUPLICATE_R001");
                    tx_colabo_user_duplicate_r001_req.setUserId(emailEditText.getText().toString());
                    ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                        @Override
                        public void msgTrRecv(String trcode, Object bean) {
                            super.msgTrRecv(trcode, bean);
                            try {
                                TX_COLABO_USER_DUPLICATE_R001_RES tx_colabo_user_duplicate_r001_res = new TX_COLABO_USER_DUPLICATE_R001_RES(activity, bean, trcode);

                                // Any code other than "0000" shows the server message inline; a
                                // null code throws and is only logged by the inner catch.
                                if (!tx_colabo_user_duplicate_r001_res.getErrCd().equals("0000")) {
                                    tvError.setText(tx_colabo_user_duplicate_r001_res.getErrMsg());

                                } else {
                                    // The email travels to the authentication screen as an extra,
                                    // together with the fixed values "E" and "3".
                                    Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
                                    intent.putExtra("AUTH_TYPE", "E");
                                    intent.putExtra("TIME", "3");
                                    intent.putExtra("EMAIL", emailEditText.getText().toString());
                                    // Started on the activity, not the fragment, so
                                    // REQUEST_CODE_AUTH comes back to the activity's result
                                    // handler.
                                    activity.startActivityForResult(intent, REQUEST_CODE_AUTH);
                                    // Clears any earlier inline error once the email has passed
                                    // the check.
                                    tvError.setText("");
                                }
                            } catch(Exception e) {
                                PrintLog.printException(e);
                            }
                        }
                    });
                    comTran.sendTranWithFlag("COLABO_USER_DUPLICATE_R001", tx_colabo_user_duplicate_r001_req.getSendMessage(), true);
                } catch (Exception e) {
                    ErrorUtils.showError(activity, getString(R.string.DEMSG_A_000), e);
                }

                break;
            case R.id.ll_LoginByAll:
                goToLogin();
                GAUtils.logScreenEvent(activity, "SIGNUP click_go_login");
                break;
            case R.id.startWithGoogle:
                signUpWithGoogle();
                GAUtils.logScreenEvent(activity, "SIGNUP click_google");
                break;
            case R.id.startWithApple:
                // The dialog gets this fragment as its Interaction, so a token comes back through
                // onTokenReceived.
                new AppleSignInDialog(activity, this).show();
                break;
            case R.id.tv_kakao_login:
                // Forwards the tap to the Kakao SDK button, whose own click starts the SDK login;
                // the session callback then takes over.
                com_kakao_login.performClick();
                break;
        }
    }

    /**
     * Recomputes from all four widgets on every change, ignoring which one fired; with name, email
     * and password checked but the policy unchecked, the button stays disabled.
     */
    private class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (privacyPolicyCheckBox.isChecked() && nameToggleButton.isChecked() &&
                    emailToggleButton.isChecked() && passwordToggleButton.isChecked()) {
                btn_SignUpComplete.setEnabled(true);
            } else {
                btn_SignUpComplete.setEnabled(false);
            }
        }
    }
}
