/*
 * Runs the sign-in screen, where a user logs in with email and password, Kakao, Google or Apple,
 * and each route ends in a LoginApi call or a hand-off to the hosting SelectSignTypeActivity. The
 * login button is enabled only while the validation toggles for both the email and password fields
 * are checked. A Kakao session callback is registered in onStart and removed in onStop. When the
 * session opens, it fetches the Kakao profile and calls loginWithAccount. Google results arrive
 * from the host activity through onGoogleSignInResult. The Google and Kakao success paths share
 * one isLoggingIn flag, which a timer task clears 3 seconds later, so repeated successes inside
 * that window are dropped.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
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
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.Interaction;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.Timer;
import java.util.TimerTask;

public class LoginByAllFragment extends BaseFragment
implements View.OnClickListener , Interaction
{
    public static final String     TAG                  = "LoginByAllFragment";
    
    private View                   fragmentView;
    private EditText               emailEdit;
    private ToggleButton           emailValidationToggle;
    private EditText               passwordEdit;
    private ToggleButton           passwordValidationToggle;
    private Activity               activity;
    
    /**
     * A new instance is made on each onStart, and that same instance is removed in onStop, so at
     * most one of these callbacks is registered at a time.
     */
    private KaKaoSessionCallback   sessionCallback      = null;
    /**
     * Set to true by the first Google or Kakao success and set back to false by a reset task on
     * the timer thread. While it is true, further successes from either provider are ignored.
     */
    private boolean                isLoggingIn          = false;
    private TimerTask              signInResetTask      = null;
    private TimerTask              kakaoResetTask       = null;
    /**
     * Created with true, so it runs on a daemon thread. The Google and Kakao reset tasks share
     * this one timer.
     */
    private final Timer            resetTimer           = new Timer(true);

    /**
     * Assigned in onViewCreated, so it stays null until the view has been created.
     */
    private LoginApi loginApi       = null;

    @BindView(R.id.btn_login)                   Button btn_login;
    @BindView(R.id.progress)                    CustomMaterialProgressBar progress;
    @BindView(R.id.com_kakao_login)             LoginButton com_kakao_login;
    @BindView(R.id.rl_KakaoLogin)               RelativeLayout rl_KakaoLogin;
    @BindView(R.id.tv_Join)                     TextView tv_Join;
    @BindView(R.id.startWithApple)              ConstraintLayout startWithApple;
    @BindView(R.id.tvError)                     TextView tvError;

    public LoginByAllFragment() {}

    /**
     * Checks both toggles on every call, so a change to either field updates the button from the
     * current state of the two.
     */
    private void updateLoginButtonState() {
        if (emailValidationToggle.isChecked()
                && passwordValidationToggle.isChecked()) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
    }

    /**
     * Each field gets its own instance. The listener does not care which toggle fired and just
     * recomputes the button state.
     */
    private class validationCheckedChanged implements ToggleButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            updateLoginButtonState();
        }

    }

    /**
     * Needs fragmentView to be inflated already. The toggle and EditText are looked up inside the
     * included layout, not in the fragment root, because both fields use the same inner ids.
     */
    private void initEmailField() throws Exception {
        View incEmail = fragmentView.findViewById(R.id.inc_edittext_email);

        emailValidationToggle = (ToggleButton) incEmail.findViewById(R.id.tbtn_Validation);
        emailValidationToggle.setOnCheckedChangeListener(new validationCheckedChanged());

        emailEdit = (EditText) incEmail.findViewById(R.id.editText);
        emailEdit.setHint(R.string.LOGIN_A_015);
        emailEdit.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        new UIUtils.Validation(incEmail).setEmailValidation();

        emailEdit.setText("");
    }

    private void initPasswordField() throws Exception {
        View incPassword = fragmentView.findViewById(R.id.inc_edittext_pwd);

        passwordValidationToggle = (ToggleButton) incPassword.findViewById(R.id.tbtn_Validation);
        passwordValidationToggle.setOnCheckedChangeListener(new validationCheckedChanged());

        passwordEdit = (EditText) incPassword.findViewById(R.id.editText);
        passwordEdit.setHint(R.string.LOGIN_A_016);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new UIUtils.Validation(incPassword).setPasswordValidation();

        passwordEdit.setText("");
    }

    /**
     * The click binding wires each listed id to onClick, so an id added here also needs a case in
     * the switch.
     */
    @OnClick({
            R.id.btn_login,
            R.id.tv_kakao_login,
            R.id.startWithGoogle,
            R.id.startWithApple,
            R.id.ll_FindPassword,
            R.id.ll_MoveSignUpActivity,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_login:
                requestLogin();
                break;

            case R.id.ll_FindPassword:
                moveToResetPassword();
                break;

            case R.id.ll_MoveSignUpActivity:
                moveToSignUp();
                break;

            case R.id.tv_kakao_login:
                // Forwards the tap to the Kakao SDK's LoginButton. The login result comes back
                // through KaKaoSessionCallback, not through this method.
                com_kakao_login.performClick();
                break;

            case R.id.startWithApple:
                // The dialog gets this fragment as its Interaction, and the authorization code
                // comes back through onTokenReceived.
                new AppleSignInDialog(activity, this).show();
                break;

            case R.id.startWithGoogle:
                requestGoogleLogin();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.login_by_all_fragment, container, false);
        // Binds the annotated fields to the inflated view. This must happen before onViewCreated
        // uses rl_KakaoLogin, tv_Join and btn_login.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Relies on loginApi, which onViewCreated assigned before the fragment could reach
        // onResume.
        loginApi.retryBusinessCheck();
    }

    @Override
    public void onStart() {
        super.onStart();

        this.activity = getActivity();
        sessionCallback = new KaKaoSessionCallback();

        // The callback is added before checkAndImplicitOpen, so a session reopened from stored
        // tokens reports its onSessionOpened to this fragment.
        Session.getCurrentSession().addCallback(sessionCallback);
        Session.getCurrentSession().checkAndImplicitOpen();
    }

    @Override
    public void onStop(){
        // Pairs with the add in onStart. Without it, each restart would register one more
        // callback, and the session would still call into a stopped fragment.
        Session.getCurrentSession().removeCallback(sessionCallback);

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try
        {
            this.activity = getActivity();

            if (Conf.hideKakaoLogin) {
                rl_KakaoLogin.setVisibility(View.GONE);
            }

            // Fills the app name from Conf into the join label's format string.
            tv_Join.setText(String.format(getActivity().getString(R.string.LOGIN_A_014),
                    getActivity().getString(Conf.getAppNameResId())));

            initEmailField();
            initPasswordField();

            loginApi = new LoginApi(activity);
        }
        catch (Exception e)
        {
            // An exception is logged and reported but not rethrown. Any setup step after the
            // failing one, including creating loginApi, is then skipped.
            PrintLog.printException(e);
            ErrorUtils.reportException(e);
        }
    }

    public void moveToResetPassword() {

        String email = emailEdit.getText().toString();

        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        if (UIUtils.Validation.isValidEmail(email)) {
            intent.putExtra("email", email);
        }
        startActivity(intent);
    }

    public void moveToSignUp() {

        ((SelectSignTypeActivity)activity).showTeamSignUpStep();
    }

    public void requestLogin() {
        try {

            // Email login turns auto retry on, while the Kakao path sets it to false before its
            // call.
            loginApi.setAutoRetry(true);
            loginApi.loginWithFlowAndStatus(
                    emailEdit.getText().toString(),
                    passwordEdit.getText().toString(),
                    BizPref.Config.instance.getSubDomain(activity),
                    tvError
            );
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    public void requestGoogleLogin() {

        try {
            ((SelectSignTypeActivity) activity).startGoogleSignIn(false);
        } catch (Exception e) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
        }
    }

    /**
     * The hosting activity calls this with the Google result. Failed results are ignored, with no
     * message and no change to the flag.
     */
    public void onGoogleSignInResult(GoogleSignInResult result) {

        if (result.isSuccess()) {

            // Debounce: if a Google or Kakao success started a login less than 3 seconds ago, this
            // one is dropped. For example, a success at t=0 logs in, a second at t=2s returns
            // here, and a third at t=4s logs in again.
            if (isLoggingIn) return;

            isLoggingIn = true;
            // Cancels any earlier Google reset task so that only the newest scheduled task clears
            // the flag.
            if (signInResetTask != null) signInResetTask.cancel();

            signInResetTask = new TimerTask() {
                @Override
                public void run() {
                    isLoggingIn = false;
                }
            };
            resetTimer.schedule(signInResetTask, 3 * 1000);

            GoogleSignInAccount acct = result.getSignInAccount();

            String email = acct.getEmail();
            String name = acct.getDisplayName();
            // The photo is optional, and a null URL is passed on as null.
            String profileUrl = (acct.getPhotoUrl() != null) ? acct.getPhotoUrl().toString() : null;

            // Passes "3" as the first argument on the Google path (the Kakao path passes "2"),
            // together with the account's email, display name, photo URL and stored subdomain.
            loginApi.loginWithPassword("3", email, name, profileUrl, BizPref.Config.instance.getSubDomain(activity));
        }
    }

    @Override
    public void onTokenReceived(String authorizationCode) {

        ((SelectSignTypeActivity)activity).requestEmailLogin(authorizationCode);
    }

    /**
     * Bridges Kakao session events to the login flow. Only an opened session goes further, to the
     * profile request.
     */
    private class KaKaoSessionCallback implements ISessionCallback {

        @Override
        public void onSessionOpened() {
            requestUserInfo();
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            // A failed session open is only logged, and the user sees nothing.
            if(exception != null) {
                Logger.e(exception);
            }
        }

        private void requestUserInfo() {

            // The profile request completes asynchronously, so its callbacks can run after the
            // fragment has stopped.
            UserManagement.getInstance().me(new MeV2ResponseCallback() {
                @Override
                public void onFailure(ErrorResult errorResult) {
                    super.onFailure(errorResult);
                    String message = "failed to get user info. msg=" + errorResult;

                    UIUtils.CollaboToast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSessionClosed(ErrorResult errorResult) {
                    UIUtils.CollaboToast.makeText(activity, errorResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(MeV2Response userProfile) {

                    PrintLog.printSingleLog("sds","kakao // user id : " + userProfile.getId() + " // isLogining >> " + isLoggingIn);
                    // Uses the same flag as the Google path, so a Google success also blocks a
                    // Kakao success within the same 3 seconds, and the reverse.
                    if (isLoggingIn) return;

                    isLoggingIn = true;
                    if (kakaoResetTask != null) kakaoResetTask.cancel();

                    kakaoResetTask = new TimerTask() {
                        @Override
                        public void run() {
                            isLoggingIn = false;
                        }
                    };
                    resetTimer.schedule(kakaoResetTask, 3 * 1000);

                    UserAccount kakaoAccount = userProfile.getKakaoAccount();
                    PrintLog.printSingleLog("sds","kakao // kakaoAccount is null >> " + (kakaoAccount == null));
                    // If the account is null, no login call is made, but the flag still stays set
                    // until its reset task runs.
                    if (kakaoAccount != null) {

                        String email = kakaoAccount.getEmail();
                        if (email != null) {
                            PrintLog.printSingleLog("sds","kakao // email: " + email);

                        } else if (kakaoAccount.emailNeedsAgreement() == OptionalBoolean.TRUE) {
                        }

                        Profile profile = kakaoAccount.getProfile();
                        if (profile != null) {
                            PrintLog.printSingleLog("sds","kakao // nickname: " + profile.getNickname());
                            PrintLog.printSingleLog("sds","kakao // profile image: " + profile.getProfileImageUrl());
                            PrintLog.printSingleLog("sds","kakao // thumbnail image: " + profile.getThumbnailImageUrl());

                        } else if (kakaoAccount.profileNeedsAgreement() == OptionalBoolean.TRUE) {
                        }

                        String userId = String.valueOf(userProfile.getId());
                        // A null or empty email is sent as "".
                        String userEmail = TextUtils.isEmpty(email) ? "" : email;
                        String userName = "";
                        String userProfileUrl = "";
                        // Without a profile, both the name and the image URL are sent as "".
                        if (profile != null) {

                            // An empty nickname falls back to the numeric id. For example, id
                            // 12345 with no nickname gives the name "12345".
                            userName = TextUtils.isEmpty(profile.getNickname()) ? userId : profile.getNickname();
                            userProfileUrl = TextUtils.isEmpty(profile.getProfileImageUrl()) ? "" : profile.getProfileImageUrl();
                        }

                        PrintLog.printSingleLog("sds",
                                "kakao // userId >> " + userId + " // userEmail >> " + userEmail + " // userName >> " + userName + " // userProfileUrl >> " + userProfileUrl);

                        loginApi.setAutoRetry(false);
                        // Passes "2" as the first argument on the Kakao path, with the Kakao id,
                        // email, name, image URL and stored subdomain.
                        loginApi.loginWithAccount("2", userId, userEmail, userName, userProfileUrl, BizPref.Config.instance.getSubDomain(activity));
                    }
                }
            });
        }
    }
}
