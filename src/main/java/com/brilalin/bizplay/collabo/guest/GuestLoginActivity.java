/*
 * Guest login screen for a company subdomain. It shows the company name, URL and logo passed in
 * its intent and lets the user sign in with Google, Kakao or Apple. Each successful path ends in a
 * LoginApi call that carries subDomain and a provider-specific type code. Google and Kakao results
 * arrive asynchronously, through onActivityResult or a Kakao session callback registered from
 * onStart to onStop. Both go through the shared isLoggingIn flag, which one Timer resets 3 seconds
 * after a login starts. Apple sign-in runs in a dialog that reports back through onTokenReceived.
 */
package com.brilalin.bizplay.collabo.guest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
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
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.Interaction;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.Timer;
import java.util.TimerTask;

@HasStatusBarLayout
public class GuestLoginActivity extends BaseActivity implements Interaction {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_CompanyLogo)
    ImageView iv_CompanyLogo;
    @BindView(R.id.tv_CompanyName)
    TextView tv_CompanyName;
    @BindView(R.id.tv_CompanyUrl)
    TextView tv_CompanyUrl;
    @BindView(R.id.com_kakao_login)
    LoginButton com_kakao_login;

    /**
     * Created anew in each onStart and removed in onStop, so the Kakao session holds only the
     * current callback from this activity.
     */
    private KaKaoSessionCallback kakaoSessionCallback;

    /**
     * Built in onStart and used by signInWithGoogle, so it is null until the first onStart.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Request code that onActivityResult checks first, so the Google result is routed here before
     * the Kakao session sees it.
     */
    public static final int RC_GOOGLE_SIGN_IN = 9001;
    /**
     * Read from the SUB_DOMAIN extra in initCompanyInfo and sent with every login request.
     */
    private String subDomain                  = "";
    /**
     * Set when a Google or Kakao login starts. A timer task clears it 3000 ms later, not when the
     * request finishes. While it is true, further Google or Kakao successes are ignored. The timer
     * task writes it from the Timer's background thread.
     */
    private boolean isLoggingIn               = false;
    /**
     * One pending reset task per provider. Scheduling a new one cancels the old, so only the
     * latest reset for that provider runs. Both tasks share loginTimer's single thread.
     */
    private TimerTask googleLoginTimerTask    = null;
    private TimerTask kakaoLoginTimerTask     = null;
    private final Timer loginTimer            = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guest_login_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.LOGIN_A_022));

        initCompanyInfo();
    }

    private void initCompanyInfo(){
        subDomain = getIntent().getStringExtra("SUB_DOMAIN");
        tv_CompanyName.setText(getIntent().getStringExtra("SUB_DOM_NM"));
        tv_CompanyUrl.setText(getIntent().getStringExtra("SUB_DOM_URL"));

        // The SUB_DOM_LOGO_URL extra is expected to be present. An empty string hides the logo;
        // otherwise Glide loads the image from that URL asynchronously.
        if(getIntent().getStringExtra("SUB_DOM_LOGO_URL").isEmpty()){
            iv_CompanyLogo.setVisibility(View.GONE);
        }else{
            Glide.with(this)
                    .load(getIntent().getStringExtra("SUB_DOM_LOGO_URL"))
                    .into(iv_CompanyLogo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // 카카오 로그인 콜백 등록
        kakaoSessionCallback = new KaKaoSessionCallback();
        // Registered before checkAndImplicitOpen so that a stored session reopened here reaches
        // onSessionOpened and triggers the user-info request.
        Session.getCurrentSession().addCallback(kakaoSessionCallback);
        Session.getCurrentSession().checkAndImplicitOpen();

        // 구글 로그인 Client 생성 및 초기화
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(Conf.ktworksBuild ? getString(R.string.web_client_id_kt_flow) :  getString(R.string.web_client_id))
                .build();
        // The ID token is requested with one of two web client IDs, chosen by Conf.ktworksBuild.
        // The client is rebuilt on every onStart.
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions);

        // 사전 로그인 이력 검사
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

        // A previously signed-in Google account logs in automatically each time the screen starts,
        // without showing the account picker.
        if(account != null) {
            loginWithGoogleAccount(account);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the addCallback in onStart, so Kakao events are not delivered while the
        // screen is stopped.
        Session.getCurrentSession().removeCallback(kakaoSessionCallback);
    }

    // 구글 계정 정보로 로그인 요청
    private void loginWithGoogleAccount(GoogleSignInAccount account) {
        // Returns at once if a Google or Kakao login started within the last 3 seconds.
        if(isLoggingIn)return;
        isLoggingIn = true;

        // Cancels any earlier reset so the 3-second window counts from this attempt.
        if(googleLoginTimerTask != null){
            googleLoginTimerTask.cancel();
        }
        googleLoginTimerTask = new TimerTask() {
            @Override
            public void run() {
                isLoggingIn = false;
            }
        };
        loginTimer.schedule(googleLoginTimerTask, 3000);

        // The email is sent as the login id. The photo URL is optional and stays null when the
        // account has none.
        String id       = account.getEmail();
        String name     = account.getDisplayName();
        String profile  = null;

        if(account.getPhotoUrl() != null) profile = account.getPhotoUrl().toString();

        LoginApi loginApi = new LoginApi(this);
        // Sends type code "3" for the Google path; handleGoogleSignInResult sends the same code.
        loginApi.loginWithPassword("3" ,id, name, profile, subDomain);
    }

    public void handleGoogleSignInResult(GoogleSignInResult result) {
        // A failed result is ignored with no message. Only a success goes through the same guard,
        // timer and login call as loginWithGoogleAccount.
        if (result.isSuccess()) {
            if(isLoggingIn)return;
            isLoggingIn = true;

            if(googleLoginTimerTask != null){
                googleLoginTimerTask.cancel();
            }
            googleLoginTimerTask = new TimerTask() {
                @Override
                public void run() {
                    isLoggingIn = false;
                }
            };
            loginTimer.schedule(googleLoginTimerTask, 3000);

            GoogleSignInAccount acct = result.getSignInAccount();
            String id       = acct.getEmail();
            String name     = "";
            String profile  = null;

            name = acct.getDisplayName();
            if(acct.getPhotoUrl() != null) profile = acct.getPhotoUrl().toString();

            LoginApi loginApi = new LoginApi(this);
            loginApi.loginWithPassword("3" ,id, name, profile, subDomain);
        }
    }

    /***
     * 구글 로그인
     */
    public void signInWithGoogle() {
        try {
            // The result returns to onActivityResult with RC_GOOGLE_SIGN_IN. Any exception while
            // building or starting the intent is reported through ErrorUtils.
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);
        } catch (Exception ex) {
            ErrorUtils.handleError(this, "오류가 발생하였습니다", ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 구글 로그인
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            // Returns after handling the Google result without calling super, so this request code
            // never reaches the base class.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
            return;
        }

        // 카카오 로그인
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTokenReceived(String id) {
        LoginApi loginApi = new LoginApi(this);

        // Called through Interaction, which this activity passes to AppleSignInDialog. The
        // received id is sent with type code "11" and empty name and profile. This path does not
        // check or set isLoggingIn.
        loginApi.loginWithPassword("11" ,id, "", "", subDomain);
    }

    @OnClick({R.id.cl_GoogleLogin, R.id.tv_kakao_login, R.id.startWithApple})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_GoogleLogin:
                signInWithGoogle();
                break;
            case R.id.tv_kakao_login:
                // Forwards the tap to the Kakao SDK LoginButton so its sign-in flow starts. The
                // outcome arrives in KaKaoSessionCallback.
                com_kakao_login.performClick();
                break;
            case R.id.startWithApple:
                new AppleSignInDialog(this, this).show();
                break;
        }
    }

    /**
     * Turns Kakao session events into a login: an opened session triggers a user-info request, and
     * that request's success performs the login.
     */
    private class KaKaoSessionCallback implements ISessionCallback {
        // 로그인에 성공한 상태
        @Override
        public void onSessionOpened() {
            requestUserInfo();
        }

        // 로그인에 실패한 상태
        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            // A failure is only logged; nothing is shown to the user.
            if (exception != null) {
                PrintLog.printSingleLog("sds", "KaKaoSessionCallback // exception : " + exception);
            }
        }

        // 사용자 정보 가져오기
        private void requestUserInfo() {

            // The callbacks run after the request completes. Failure and a closed session show a
            // toast; only onSuccess logs in.
            UserManagement.getInstance().me(new MeV2ResponseCallback() {
                @Override
                public void onFailure(ErrorResult errorResult) {
                    super.onFailure(errorResult);
                    String message = "failed to get user info. msg=" + errorResult;
                    PrintLog.printSingleLog("sds", "KaKaoSessionCallback // onFailure : " + message);
                    UIUtils.CollaboToast.makeText(GuestLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSessionClosed(ErrorResult errorResult) {
                    UIUtils.CollaboToast.makeText(GuestLoginActivity.this, errorResult.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(MeV2Response result) {
                    // Uses the same shared guard as the Google paths, with its own reset task on
                    // the shared timer.
                    if(isLoggingIn)return;
                    isLoggingIn = true;

                    if(kakaoLoginTimerTask != null){
                        kakaoLoginTimerTask.cancel();
                    }

                    kakaoLoginTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            isLoggingIn = false;
                            PrintLog.printSingleLog("sds", "is login ing >> " + isLoggingIn);
                        }
                    };
                    loginTimer.schedule(kakaoLoginTimerTask, 3000);

                    UserAccount kakaoAccount = result.getKakaoAccount();
                    // If the response has no Kakao account, nothing is sent, but isLoggingIn stays
                    // set until the 3-second reset runs.
                    if (kakaoAccount != null) {
                        // 이메일
                        String email = kakaoAccount.getEmail();

                        if (email != null) {
                            PrintLog.printSingleLog("sds", "kakao // email: " + email);

                        } else if (kakaoAccount.emailNeedsAgreement() == OptionalBoolean.TRUE) {
                        }

                        // 프로필
                        Profile profile = kakaoAccount.getProfile();

                        if (profile != null) {
                            PrintLog.printSingleLog("sds", "kakao // nickname: " + profile.getNickname());
                            PrintLog.printSingleLog("sds", "kakao // profile image: " + profile.getProfileImageUrl());
                            PrintLog.printSingleLog("sds", "kakao // thumbnail image: " + profile.getThumbnailImageUrl());

                        } else if (kakaoAccount.profileNeedsAgreement() == OptionalBoolean.TRUE) {
                        }

                        // A missing email becomes "" and an empty nickname becomes the numeric id.
                        // For example, id 12345 with no nickname logs in with name "12345". A
                        // missing image leaves pic as "", and without a profile, name stays "".
                        String id         = String.valueOf(result.getId());
                        String loginEmail = TextUtils.isEmpty(email) ? "" : email;
                        String name       = "";
                        String pic        = "";

                        if(profile != null) {
                            name = TextUtils.isEmpty(profile.getNickname()) ? id : profile.getNickname();
                            if(!TextUtils.isEmpty(profile.getProfileImageUrl())) pic = profile.getProfileImageUrl();
                        }

                        LoginApi loginApi = new LoginApi(GuestLoginActivity.this);
                        // Kakao uses loginWithAccount with type code "2". Unlike the Google calls,
                        // this call also carries the email separately from the id.
                        loginApi.loginWithAccount("2" ,id, loginEmail, name, pic, subDomain);
                    }
                }
            });
        }
    }
}
