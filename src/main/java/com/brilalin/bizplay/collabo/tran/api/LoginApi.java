/*
 * Drives the login sequence for several account kinds and sends the user to the next screen once
 * the server answers. Each public loginWith method records loginGubun and accountId, then does one
 * of two things: it sends a login transaction through the shared comTran, whose replies come back
 * to msgTrRecv here, or, when a login type is already saved, it resumes with
 * checkGuestRequiredProfile. msgTrRecv branches on the result code, stores the user fields through
 * saveUserPreference and hands off to checkGuestRequiredProfile. That method asks COLABO2_BUY_R001
 * whether a guest profile is required, after which moveCollaboListActivity and
 * checkBusinessJoinState pick the main screen or a team-join popup. Popups are inflated into the
 * host's container FrameLayout, and the constructor registers permission and activity-result
 * callbacks that resume the same chain when outside screens return.
 */
package com.brilalin.bizplay.collabo.tran.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.usermgmt.response.model.Profile;
import com.kakao.usermgmt.response.model.UserAccount;
import com.kakao.util.OptionalBoolean;
import com.kakao.util.helper.log.Logger;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.SecurityPledgeActivity;
import com.brilalin.bizplay.collabo.Walkthroughs;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ShareDialog;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.login.LoginBranch;
import com.brilalin.bizplay.collabo.sign.EditPasswordSettingActivity;
import com.brilalin.bizplay.collabo.sign.ResetPasswordActivity;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R003_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R003_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGOUT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_LOGIN_R103_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 로그인 트랜잭션을 보내고 응답에 따라 로그인 이후 화면으로 분기한다.
 * */

public class LoginApi extends BizInterfaceAdapter {

    /**
     * Host screen. The constructor, clearSessionAndLogout and the permission requests cast it to
     * BaseActivity, so any other Activity type throws ClassCastException at construction. Every
     * popup and the loading view are added to its container view.
     */
    private Activity activity;
    /**
     * Shared transport created with this object as listener, so replies to the login, logout and
     * push-delete transactions sent through it are dispatched to msgTrRecv, msgTrError and
     * msgTrSend below. Side requests (push registration, join status, time sync) use their own
     * ComTran with local adapters, so their replies never reach those overrides.
     */
    private ComTran comTran;

    /**
     * Request code for BizBrowser opened by openBrowser. The result callback treats it the same as
     * requestCodeEditPassword: a returned RESULT of 0000 saves savedResponse and continues the
     * login chain.
     */
    final private int requestCodeBrowser = 1000;
    final private int requestCodeEditPassword = 2000;
    /**
     * Request code that the result callback answers by running checkGuestRequiredProfile whatever
     * the result code, as long as a data intent came back.
     */
    final private int requestCodeRetry = 3000;
    /**
     * Contacts permission code. When it is answered, whether granted or denied, the phone-state
     * permission is requested under requestCodeBusinessCheck, so the two requests always run in
     * that order.
     */
    final private int requestCodePermission = 4000;
    final private int requestCodeBusinessCheck = 5000;

    /**
     * Passed as the flag argument of the main login sends. The constructor overwrites this default
     * from the saved login type, and showLoadingView forces it to false.
     */
    private boolean autoRetry = true;
    /**
     * Login kind of the current attempt as a string code. loginWithId sets 0, the encrypted flows
     * set 1 and the token and SNS flows set 4; the other entries take the caller's value.
     * saveUserPreference saves it as the login type, and logout later checks that saved value for
     * 2 and 3.
     */
    private String loginGubun;
    /**
     * Set through setUpgradeState. When true, moveCollaboListActivity shows the upgrade-complete
     * popup instead of checking the team-join state.
     */
    private boolean upgradeComplete;
    /**
     * When true, a join status of 1 from checkBusinessJoinState opens the main screen directly
     * instead of the joined popup. moveCollaboListActivity sets it only on its last branch, and a
     * status of 0 clears it.
     */
    private boolean forceMainActivity;
    /**
     * Id from the latest login call. The 1002 password-expiry dialog passes it to
     * ResetPasswordActivity when it is a valid email address. loginWithAccount stores it
     * untrimmed; the other entries store the trimmed id.
     */
    private String accountId;
    /**
     * Kept for later screens: openBrowser, LoginBranch and SecurityPledgeActivity read it.
     * loginWithId, loginWithExternalToken and loginWithEncryptedFlow set it. loginWithPassword,
     * loginWithAccount, loginWithSnsAccount and loginWithFlowAndStatus leave whatever an earlier
     * call stored.
     */
    private String password;
    /**
     * URL shown in the upgrade-complete popup; empty until setUpgradeState supplies one.
     */
    private String upgradeUrl = "";
    /**
     * Becomes true once a team-join check or join-request popup has started. retryBusinessCheck
     * reruns the check only while it is true, and no code here sets it back to false.
     */
    private boolean businessCheckPending;
    /**
     * Read only on the premium flavor, where it makes moveCollaboListActivity show the premium
     * popup instead of checking the join state.
     */
    private boolean premiumPending;
    /**
     * Guest-first-login flag copied from the last response passed to saveUserPreference; empty
     * until then. moveCollaboListActivity compares it with Y to decide whether the
     * required-profile screen comes first.
     */
    private String entGuestInitYn = "";

    /**
     * When true, moveCollaboListActivity shows the join-request popup before any upgrade or
     * join-state handling.
     */
    private boolean teamJoinPending;
    /**
     * Inline message target, set only by loginWithFlowAndStatus. While it is non-null, result
     * codes 2000, 1000, 3002 and the fallback are written into it instead of being shown in a
     * dialog. It is never cleared, so later attempts on the same instance keep using it.
     */
    private TextView statusTextView;
    /**
     * Overlay views inflated into the container. Each show method replaces its own field with the
     * new view, and the click handlers hide the view they belong to.
     */
    private View premiumCompleteView, upgradeCompleteView, teamJoinView, loadingView, businessPopupView;
    /**
     * Raw login reply held while the browser or password-edit screen is open, so that the result
     * callback can save it once RESULT is 0000. openBrowser also parses it for the user id, so it
     * must be set before openBrowser runs.
     */
    private Object savedResponse;

    /**
     * 생성자에서 페미션과 액티비티 리설트 콜백을 등록한다.
     * */
    public LoginApi(Activity activity){

        this.activity = activity;
        // Registered with this object as listener, so every reply on this transport is routed to
        // the overrides at the end of the class.
        comTran = new ComTran(activity, this);

        // 자동로그인일경우에 login api 에서 발송하는 트랜잭션의 로딩뷰 제어를 위한 flag
        if("".equals(BizPref.Config.INSTANCE.getLoginType(activity))){
            // An empty saved login type gives true. Any saved type, meaning a session that is
            // being resumed, gives false.
            setAutoRetry(true);
        }else{
            setAutoRetry(false);
        }

        ((BaseActivity)activity).setPermissionResultCallback(new BaseActivity.RequestPermissionResult() {
            // Both request codes are answered on the host BaseActivity. An exception inside is
            // only logged, and then no further login step runs.
            @Override public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                try {
                    switch (requestCode){
                        case requestCodePermission: // 4000
                            // Grant means the first result is GRANTED. The platform returns an
                            // empty grantResults when the request is interrupted, and that case
                            // falls to the denied branch.
                            if(grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                                // A grant turns on contact syncing; a denial only records that the
                                // user answered. Either way the phone-state permission is
                                // requested next, so 5000 always follows 4000.
                                BizPref.Config.INSTANCE.setAutoSyncPhoneContact(activity, "Y");
                                ((BaseActivity)activity).requestPermission(BaseActivity.PERMISSION_PHONE_STATE,requestCodeBusinessCheck);
                            }else{
                                BizPref.Config.INSTANCE.setReadContactsPermissionResponse(activity, true);
                                ((BaseActivity)activity).requestPermission(BaseActivity.PERMISSION_PHONE_STATE,requestCodeBusinessCheck);
                            }
                            break;

                        case requestCodeBusinessCheck: // 5000
                            // A grant enables the incoming-call view and clears the phone-state
                            // response flag; a denial changes no preference. The chain continues
                            // to the guest-profile check in both cases.
                            if(grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                                BizPref.Config.INSTANCE.setPhoneStatePermissionResponse(activity, false);
                                BizPref.Config.INSTANCE.setIncomingCallViewYn(activity, "Y");
                            }
                            // 게스트 필수 프로필 입력화면 판단해서 이동
                            checkGuestRequiredProfile();
                            break;
                    }
                }catch (Exception e){
                    PrintLog.printException(e);
                }
            }
        });

        ((BaseActivity)activity).setActivityResultCallback(new BaseActivity.ActivityResult() {
            @Override public void onResult(int requestCode, int resultCode, Intent data) {
                // A null data intent ends here without resuming, for the browser and password
                // codes and for requestCodeRetry alike.
                if(data != null){
                    switch (requestCode){
                        case requestCodeBrowser: // 1000
                        case requestCodeEditPassword: // 2000
                            try {
                                // Only an explicit RESULT of 0000 saves the held reply and
                                // continues. Any other value returns silently, which leaves the
                                // user on the current screen.
                                if(data.hasExtra("RESULT") && "0000".equals(data.getStringExtra("RESULT"))){
                                    saveUserPreference(savedResponse);
                                    checkGuestRequiredProfile();
                                }
                            }catch (Exception e){
                                PrintLog.printException(e);
                            }
                            return;

                        case requestCodeRetry: // 3000
                            try {
                                // Retry continues the chain without saving anything, because the
                                // login data was already stored before that screen opened.
                                checkGuestRequiredProfile();
                            }catch (Exception e){
                                PrintLog.printException(e);
                            }
                            return;
                    }
                }
            }
        });
    }

    /**
     * Asks Firebase for the current instance id token and passes it to registerPushToken. The
     * success listener is bound to the activity, so under the Tasks API it is dropped if the
     * activity stops first. No failure listener is attached, so a failed fetch registers nothing.
     */
    private void requestFcmToken() {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();
                        registerPushToken(newToken);
                    }
                });

    }

    /**
     * Stores the token locally, then sends COLABO2_FCM_PUSH_C001 on its own ComTran. The refresh
     * flag set by that transport's callbacks decides whether checkGuestRequiredProfile fetches the
     * token again next time: a cancel or error sets Y, a reply sets N.
     */
    private void registerPushToken(String token) {

        try {
            // The application context is used for the token and request fields, while the ComTran
            // and error dialog still need the activity itself.
            Context appContext = activity.getApplicationContext();

            BizPref.Config.INSTANCE.setFcmToken(appContext, token);
            TX_COLABO2_FCM_PUSH_C001_REQ txMessage = new TX_COLABO2_FCM_PUSH_C001_REQ(appContext, "COLABO2_FCM_PUSH_C001");
            txMessage.setUserId(BizPref.Config.INSTANCE.getUserId(appContext));
            txMessage.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
            txMessage.setAppId(appContext.getPackageName());
            txMessage.setCompanyId("FLOW");
            txMessage.setPushId(token);
            txMessage.setPushServerKind("FCM");
            txMessage.setREMARK("Android");
            // The same device id is sent with the login requests, which lets the server match this
            // token to the logged-in device.
            txMessage.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));

            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrCancel(String trcode) {
                    BizPref.Config.INSTANCE.setFcmTokenRefreshYn(activity, "Y");
                }

                @Override
                public void msgTrError(String trcode) throws Exception {
                    BizPref.Config.INSTANCE.setFcmTokenRefreshYn(activity, "Y");
                }

                @Override
                public void msgTrRecv(String trcode, Object msg) {
                    BizPref.Config.INSTANCE.setFcmTokenRefreshYn(activity, "N");
                }
            });
            // Sent with the flag false, unlike the login request in sendLoginRequest. Its outcome
            // only updates the refresh flag and never changes the screen.
            comTran.sendTranWithFlag("COLABO2_FCM_PUSH_C001", txMessage.getSendMessage(), false);
        } catch (Exception e) {
            ErrorUtils.showError(activity, "[PushCenter]2131886426", e);
        }
    }

    /**
     * Reads the Kakao user profile and turns it into a login request of kind 2 through
     * sendLoginRequest. A failed profile request or a closed session skips the login request and
     * goes straight to checkGuestRequiredProfile.
     */
    private void fetchKakaoProfile(@Nullable final String subDomain) {
        UserManagement.getInstance().me(new MeV2ResponseCallback() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                super.onFailure(errorResult);
                Logger.d("failed to get user info. msg=" + errorResult);
                checkGuestRequiredProfile();
            }

            @Override
            public void onSessionClosed(ErrorResult errorResult) {
                checkGuestRequiredProfile();
            }

            @Override
            public void onSuccess(MeV2Response result) {
                Logger.d("UserProfile : " + result);

                try {
                    // When the account object is null, nothing further runs: no request is sent
                    // and the screen does not change.
                    UserAccount kakaoAccount = result.getKakaoAccount();

                    if (kakaoAccount != null) {

                        // 이메일
                        String email = kakaoAccount.getEmail();

                        // The email and profile branches below only log. The agreement checks
                        // separate a field the user has not agreed to share from one that is
                        // unavailable, but neither case changes the request.
                        if (email != null) {
                            PrintLog.printSingleLog("LoginApi", "kakao // email: " + email);

                        } else if (kakaoAccount.emailNeedsAgreement() == OptionalBoolean.TRUE) {
                            // 동의 요청 후 이메일 획득 가능

                        } else {
                            // 이메일 획득 불가

                        }

                        // 프로필
                        Profile profile = kakaoAccount.getProfile();

                        if (profile != null) {
                            PrintLog.printSingleLog("LoginApi", "kakao // nickname: " + profile.getNickname() );
                            PrintLog.printSingleLog( "LoginApi", "kakao // profile image: " + profile.getProfileImageUrl());
                            PrintLog.printSingleLog("LoginApi", "kakao // thumbnail image: " + profile.getThumbnailImageUrl());

                        } else if (kakaoAccount.profileNeedsAgreement() == OptionalBoolean.TRUE) {
                            // 동의 요청 후 프로필 정보 획득 가능

                        } else {
                            // 프로필 획득 불가
                        }

                        // The numeric Kakao id becomes the account id string; for example, id
                        // 12345 becomes "12345".
                        String id = String.valueOf(result.getId());
                        // A null email is turned into an empty string so that the trim in
                        // sendLoginRequest never sees null.
                        email = TextUtils.isEmpty(email) ? "" : email;
                        String userNm = "";
                        String photo = "";

                        if (profile != null) {
                            // Without a nickname, the id is used as the user name. Without a
                            // profile object, both name and photo stay empty.
                            userNm = TextUtils.isEmpty(profile.getNickname()) ? id : profile.getNickname();
                            photo = TextUtils.isEmpty(profile.getProfileImageUrl()) ? "" : profile.getProfileImageUrl();
                        }

                        // Kind 2 is the value that logout later finds in the saved login type, and
                        // it triggers the Kakao sign-out there.
                        sendLoginRequest("2",
                                id,              //accountId
                                email,           //accountMail
                                userNm,          //userName
                                photo,           //profilePhoto
                                subDomain);
                    }

                } catch (Exception e) {
                    // A failure while building the request still continues the chain, so the user
                    // is not left on the login screen.
                    PrintLog.printException(e);
                    checkGuestRequiredProfile();
                }
            }
        });
    }

    /**
     * Parses the raw reply twice, as COLABO2_LOGIN_R103_RES for the user fields and as
     * TX_COLABO2_LOGIN_R003_RES for the completion flag, and copies the values into BizPref. An
     * exception is only logged, so any fields written before it stay saved and later steps read a
     * partly updated profile.
     */
    private void saveUserPreference(Object objMsg) {

        try {
            PrintLog.printSingleLog("LoginPref", "saveUserPreference called :" + objMsg);
            // The cast requires objMsg to be a JSONArray. Anything else throws ClassCastException,
            // which the catch below absorbs.
            COLABO2_LOGIN_R103_RES res = new COLABO2_LOGIN_R103_RES( (JSONArray) objMsg);
            TX_COLABO2_LOGIN_R003_RES xrrea = new TX_COLABO2_LOGIN_R003_RES(activity, objMsg, "COLABO2_LOGIN_R003");

            // The saved login type stays empty, so the next start counts as not logged in, in two
            // cases: the login is incomplete (LoginCompleteYn N), or the kind is 4 with written
            // agreement and first-init both Y. For example, kind 4 with Y/Y saves "", while kind 0
            // with LoginCompleteYn Y saves "0".
            if( ("4".equals(loginGubun) && "Y".equals(res.getWrittenAgreementYn()) && "Y".equals(res.getFirstInitYn())) ||
                    "N".equals(xrrea.getLoginCompleteYn()) ){
                BizPref.Config.INSTANCE.setLoginType(activity, "");
            }else{
                BizPref.Config.INSTANCE.setLoginType(activity, loginGubun);
            }

            // Time of this login, saved next to the identity fields below; the push, join-status
            // and logout requests read those fields back.
            BizPref.Config.INSTANCE.setCurTime( activity );
            BizPref.Config.INSTANCE.setUserId( activity, res.getUserId() );
            BizPref.Config.INSTANCE.setUserNm( activity, res.getUserName() );
            BizPref.Config.INSTANCE.setEntFirstInitYn( activity, res.getFirstInitYn() ); // 기업 패스워더리셋 상태인지
            BizPref.Config.INSTANCE.setLnggDsnc(activity, res.getLanguageCode());
            BizPref.Config.INSTANCE.setUseInttId(activity, res.getUseInttId());
            BizPref.Config.INSTANCE.setDvsnNm(activity, res.getDivisionName());
            BizPref.Config.INSTANCE.setJbclNm(activity, res.getJobclassName());
            BizPref.Config.INSTANCE.setBsnnNm(activity, res.getBusinessName());
            BizPref.Config.INSTANCE.setBsnnNo(activity, res.getBusinessNo());
            BizPref.Config.INSTANCE.setStts(activity, res.getStatus());
            BizPref.Config.INSTANCE.setUserDsnc(activity, res.getUserType());
            BizPref.Config.INSTANCE.setCellphoneNo(activity, res.getPhoneNo());
            BizPref.Config.INSTANCE.setEml(activity, res.getEmail());
            BizPref.Config.INSTANCE.setWrittenAgreementYn(activity, res.getWrittenAgreementYn());
            BizPref.Config.INSTANCE.setWrittenAgreementContent(activity, res.getWrittenAgreementContent());

            BizPref.Config.INSTANCE.setPrflPhoto( activity, res.getProfilePhoto() );
            BizPref.Config.INSTANCE.setRgsnDttm( activity, res.getRegisteredAt() );
            BizPref.Config.INSTANCE.setChannelId( activity, res.getChannelId() );
            BizPref.Config.INSTANCE.setPtlId( activity, res.getPtlId() );
            BizPref.Config.INSTANCE.setListViewCd( activity, res.getListViewCode() );
            // Marked complete here. msgTrRecv clears it again right after this call when the
            // server names a further step.
            BizPref.Config.INSTANCE.setFlowAccountCertStep( activity, "complete" );

            // The first-run flag is cleared only once, on the first successful save.
            if(BizPref.Config.INSTANCE.getIsFirst(activity)) BizPref.Config.INSTANCE.setIsFirst(activity, false);

            // 기업초대 게스트 최초로그인 여부 체크
            entGuestInitYn = res.getGuestInitYn();

            PrintLog.printSingleLog("LoginApi", "getWRITTEN_AGREEMENT_YN() >> "+ res.getWrittenAgreementYn());
            PrintLog.printSingleLog("LoginApi", "getWRITTEN_AGREEMENT_CNTN() >> "+ res.getWrittenAgreementContent());
            PrintLog.printSingleLog("LoginApi", "loginGubun >> "+ loginGubun +" // getLogintype >> "+ BizPref.Config.INSTANCE.getLoginType(activity));
            PrintLog.printSingleLog("LoginApi", "mEntGuestInitYn >> "+ entGuestInitYn);

            PrintLog.printSingleLog("LoginApi", "res.getUserId() >> "+ res.getUserId());
            PrintLog.printSingleLog("LoginApi", "res.getUserName() >> "+ res.getUserName());
            PrintLog.printSingleLog("LoginApi", "res.getLanguageCode() >> "+ res.getLanguageCode());
            PrintLog.printSingleLog("LoginApi", "res.getUseInttId() >> "+ res.getUseInttId());
            PrintLog.printSingleLog("LoginApi", "res.getBusinessName() >> "+ res.getBusinessName());
            PrintLog.printSingleLog("LoginApi", "res.getBusinessNo() >> "+ res.getBusinessNo());
            PrintLog.printSingleLog("LoginApi", "res.getStatus() >> "+ res.getStatus());
            PrintLog.printSingleLog("LoginApi", "res.getUserType() >> "+ res.getUserType());
            PrintLog.printSingleLog("LoginApi", "res.getPhoneNo() >> "+ res.getPhoneNo());
            PrintLog.printSingleLog("LoginApi", "res.getEmail() >> "+ res.getEmail());
            PrintLog.printSingleLog("LoginApi", "res.getProfilePhoto() >> "+ res.getProfilePhoto());
            PrintLog.printSingleLog("LoginApi", "res.getRegisteredAt() >> "+ res.getRegisteredAt());
            PrintLog.printSingleLog("LoginApi", "res.getChannelId() >> "+ res.getChannelId());
            PrintLog.printSingleLog("LoginApi", "res.getPtlId() >> "+ res.getPtlId());

            PrintLog.printSingleLog("LoginApi", "BizPref.Config.INSTANCE.getUserId() >> "+ BizPref.Config.INSTANCE.getUserId(activity));
            PrintLog.printSingleLog("LoginApi", "BizPref.Config.INSTANCE.getUserNm() >> "+ BizPref.Config.INSTANCE.getUserNm(activity));
        }catch (Exception e){
            PrintLog.printException(e);
        }
    }

    /**
     * Builds COLABO2_LOGIN_R003 from an external account; the Kakao path passes kind 2. The id and
     * email are trimmed, so both must be non-null. The subdomain is sent and saved only when
     * non-empty, and the photo is sent only when non-empty.
     */
    private void sendLoginRequest( @NonNull final String loginGubun,
                                   @NonNull final String accountId, // 카카오의 경우 ID
                                   @NonNull final String accountMail, // 카카오의 경우 EMAIL
                                   @NonNull final String userName,
                                   @Nullable final String profilePhoto,
                                   @Nullable final String subDomain ) throws Exception {
        //send login transaction
        TX_COLABO2_LOGIN_R003_REQ req = new TX_COLABO2_LOGIN_R003_REQ(activity, "COLABO2_LOGIN_R003");
        req.setIdGb(loginGubun);
        req.setUserId(accountId.trim());
        req.setEmail(accountMail.trim());
        req.setUserNm(userName);

        if (!TextUtils.isEmpty(subDomain)) {
            req.setSubDom(subDomain);
            BizPref.Config.INSTANCE.setSubDomain(activity, subDomain);
        }
        if (!TextUtils.isEmpty(profilePhoto)) req.setPrflPhtg(profilePhoto);
        req.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));
        // The device name joins the platform build fields; for example, maker Acme and model X1
        // give Android_Acme_X1.
        req.setDuidNm("Android_" + Build.MANUFACTURER + "_" + Build.MODEL);

        // The flag is fixed to true here instead of using autoRetry, so this send ignores the
        // constructor setting.
        comTran.sendTranWithFlag("COLABO2_LOGIN_R003", req.getSendMessage(), true);
    }


    /**
     * Signs out of the provider that matches the saved login type before clearing the local
     * session. Type 2 goes through the Kakao logout callback, type 3 through Google sign-out and
     * then revoke, and any other type clears the session at once.
     */
    public void logout(){
        final BizPref.Config prefConfig = BizPref.Config.INSTANCE;

        if ("2".equals(prefConfig.getLoginType(activity))) {
            UserManagement.getInstance()
                    .requestLogout(new LogoutResponseCallback() {
                        @Override
                        public void onCompleteLogout() {
                            clearSessionAndLogout();
                        }
                    });
        } else if ("3".equals(prefConfig.getLoginType(activity))) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            final GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
            // Access is revoked only after sign-out finishes, and the session is cleared only
            // after revoke finishes. onComplete runs on success and on failure, so a failed Google
            // call still leads to the local logout.
            mGoogleSignInClient.signOut().addOnCompleteListener(
                    new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            mGoogleSignInClient.revokeAccess()
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            clearSessionAndLogout();
                                        }
                                    });
                        }
                    });

        } else {
            clearSessionAndLogout();
        }
    }

    /**
     * Shared continuation after every successful or resumed login. It resets the email-cert flag,
     * fetches the push token again when a refresh is pending, then asks COLABO2_BUY_R001 whether a
     * guest must fill in a required profile. Y opens MyProfileActivity as a new task and finishes
     * the host; any other answer goes to moveCollaboListActivity.
     */
    private void checkGuestRequiredProfile() {
        try {
            BizPref.Config.INSTANCE.setEmailCertComplete(activity, "N");

            // The token fetch runs alongside the status request and does not hold up navigation.
            if ("Y".equals(BizPref.Config.INSTANCE.getFcmTokenRefreshYn(activity))) {
                requestFcmToken();
            }

            PrintLog.printSingleLog("LoginApi", "checkEnterGuestRequiredProfile >> ");
            TX_COLABO2_BUY_R001_REQ req = new TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
            req.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
            req.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));

            // Uses its own ComTran so that the reply lands in this adapter and not in
            // LoginApi.msgTrRecv, whose dispatch would ignore this code anyway.
            ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(final String trcode, final Object objMsg) {
                    super.msgTrRecv(trcode, objMsg);
                    try {
                        TX_COLABO2_BUY_R001_RES xrr = new TX_COLABO2_BUY_R001_RES(activity, objMsg, trcode);

                        PrintLog.printSingleLog("LoginApi", "requestBuyR001 // getGUEST_INPUT_REQUIRED_YN >> "+ xrr.getGuestInputRequiredYn());

                        // Only the exact string Y opens the profile screen; null, N or anything
                        // else continues.
                        if ("Y".equals(xrr.getGuestInputRequiredYn())) {
                            Intent intent = new Intent(activity, MyProfileActivity.class);
                            intent.putExtra("GO_MAIN", true);
                            intent.putExtra("ENTER_GUEST_REQUIRED_PROFILE", true);
                            // The host intent's extras are forwarded so that the values the host
                            // was started with reach the next screen. CLEAR_TASK removes the login
                            // screens from the back stack.
                            intent.putExtras(activity.getIntent());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            moveCollaboListActivity();
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.sendTranWithFlag("COLABO2_BUY_R001", req.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Queries the team join status with COLABO2_BUY_R001 and routes on it. Status 0 shows the
     * join-request popup. Status 1 opens the main screen when forceMainActivity is set and
     * otherwise shows the joined popup. Status 2 shows the logout popup, and any other value opens
     * the main screen. Each known status is saved as TeamJoinStts, which moveCollaboListActivity
     * reads on the next pass.
     */
    private void checkBusinessJoinState() {
        try {
            // Marks the check as started so that retryBusinessCheck can rerun it, and enables back
            // navigation on the two host screens that support it.
            businessCheckPending = true;
            if (activity instanceof NewIntroduce) {
                ((NewIntroduce) activity).setBackEnabled(true);
            }
            if (activity instanceof SelectSignTypeActivity) {
                ((SelectSignTypeActivity) activity).setBackToLoginEnabled(true);
            }

            TX_COLABO2_BUY_R001_REQ req = new TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001");
            req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
            req.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));

            new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object objMsg) {
                    try {
                        TX_COLABO2_BUY_R001_RES xrr1 = new TX_COLABO2_BUY_R001_RES(activity, objMsg, trcode);

                        // A null status throws here, and the catch below only logs it, so no
                        // navigation happens.
                        if (xrr1.getJoinStatus().equals("0")) {
                            BizPref.Config.INSTANCE.setTeamJoinStts(activity, "0");
                            showBusinessTotalPopup();
                            // Cleared so that a later status 1 from a refresh or retry shows the
                            // joined popup instead of jumping to the main screen.
                            forceMainActivity = false;
                        } else if(xrr1.getJoinStatus().equals("1")){
                            BizPref.Config.INSTANCE.setTeamJoinStts(activity, "1");
                            if(forceMainActivity){
                                Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                                intent.putExtras(activity.getIntent());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                activity.startActivity(intent);
                                activity.finish();
                            }else{
                                showExistAccountJoinPopup();
                            }
                        }else if(xrr1.getJoinStatus().equals("2")){
                            BizPref.Config.INSTANCE.setTeamJoinStts(activity, "2");
                            showExistAccountLogoutPopup();
                        }
                        else {
                            // An unknown or empty status goes straight to the main screen without
                            // saving TeamJoinStts.
                            Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                            intent.putExtras(activity.getIntent());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }).sendTranWithFlag("COLABO2_BUY_R001", req.getSendMessage(), true);
        } catch (Exception e) {
            ErrorUtils.logException(e);
        }
    }

    /**
     * Packs the login fields into JSON and hands it to RSAUtil with the session key and the
     * server's raw public key. The password argument arrives already AES-encrypted by the caller.
     * On any exception the method returns null, and the caller passes that value on as it is.
     */
    private String encryptLoginPayload(String accountId, String password, String rawPublicKey, SecretKey secretKey) {
        try {
            JSONObject json = new JSONObject();
            json.put("USER_ID", accountId);
            json.put("PWD", password);
            // YC and kind 1 are fixed inside the payload, while the outer request built by the
            // caller declares RSA.
            json.put("ENCRYPT_YN", "YC");
            json.put("ID_GB", "1");
            json.put("DUID", BizPref.Device.INSTANCE.getDeviceId(activity));
            json.put("DUID_NM", "Android_" + Build.MANUFACTURER + "_" + Build.MODEL);
            json.put("APP_ID", activity.getPackageName());

            return RSAUtil.encryptJsonPayload(json, secretKey, rawPublicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens BizBrowser for the link from an R002 reply and waits for its result under
     * requestCodeBrowser. savedResponse must already hold that reply, because its user id is read
     * here.
     */
    private void openBrowser(String url) {
        COLABO2_LOGIN_R103_RES res = new COLABO2_LOGIN_R103_RES( (JSONArray) savedResponse );

        Intent browser = new Intent(activity, BizBrowser.class);
        browser.putExtra("URL", url);
        browser.putExtra("USER_ID", res.getUserId() );
        browser.putExtra("ORG_CLPH_NO", password );
        browser.putExtra("WEB_ACT_GB", "CB");
        browser.putExtra("REQUEST_CODE", requestCodeBrowser);
        // The request code is also sent as an extra, so the browser can report back under the same
        // code that the result callback switches on.
        activity.startActivityForResult(browser, requestCodeBrowser);
    }

    /**
     * Final step of every logout path. It passes the host's collabo object to LogoutUtils.
     */
    private void clearSessionAndLogout() {
        LogoutUtils.INSTANCE.logout(activity, ((BaseActivity) activity).getCollabo());
    }

    /**
     * Picks the post-login screen in priority order. First the guest required-profile screen, when
     * entGuestInitYn is Y and none of the three flavor flags is set. Next the join-request popup
     * when teamJoinPending is set, then the upgrade-complete popup, then the premium popup on the
     * premium flavor. Otherwise it runs a join-state check.
     */
    private void moveCollaboListActivity(){
        PrintLog.printSingleLog("LoginApi", "moveCollaboListActivity // loginGubun >> "+ loginGubun);

        // 기업초대필수 입력 화면
        if (entGuestInitYn.equals("Y") && !Conf.IS_WALKTHROUGH_FLAVOR_PRIMARY && !Conf.IS_PREMIUM_FLAVOR && !Conf.IS_WALKTHROUGH_FLAVOR_SECONDARY) {
            Intent intent = new Intent(activity, MyProfileActivity.class);
            intent.putExtra("GO_MAIN", true);
            intent.putExtra("ENTER_GUEST_REQUIRED_PROFILE", true);
            intent.putExtras(activity.getIntent());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
        // 팀조인 팝업창을 띄움
        else if(teamJoinPending){
            // The join-request popup sets status 0 and the pending flag itself, so a later
            // retryBusinessCheck can query the server again.
            showBusinessTotalPopup();
        }
        else {
            if(upgradeComplete){
                showUpgradeCompletePopup();

            }else if(Conf.IS_PREMIUM_FLAVOR && premiumPending){
                showPremiumUpgradePopup();

            }else {
                // A saved status of 0 or 2 rechecks with forceMainActivity left unchanged. Any
                // other saved value, including empty on a first login, sets it first, so a status
                // 1 reply opens the main screen directly.
                if(BizPref.Config.INSTANCE.getTeamJoinStts(activity).equals("0")){
                    checkBusinessJoinState();
                }else if(BizPref.Config.INSTANCE.getTeamJoinStts(activity).equals("2")){
                    checkBusinessJoinState();
                }
                else{
                    forceMainActivity = true;
                    checkBusinessJoinState();
                }
            }
        }
    }


    /**
     * Public re-entry point for the host. It does nothing until a check or join-request popup has
     * started. The old popup reference is dropped before the check runs, and the check builds a
     * new popup if one is needed.
     */
    public void retryBusinessCheck(){
        if(businessCheckPending){
            businessPopupView = null;
            checkBusinessJoinState();
        }
    }

    /**
     * Id and password login of kind 0. With no saved login type it sends COLABO2_LOGIN_R002 with
     * the password, the saved channel id and the saved portal id; the reply is handled in the R002
     * branch of msgTrRecv. With a saved type it resumes through checkGuestRequiredProfile. Any
     * exception shows the generic error dialog.
     */
    public void loginWithId( @NonNull String trimmedId, @NonNull String pwd ){
        try {
            loginGubun = "0";
            accountId = trimmedId;
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                TX_COLABO2_LOGIN_R002_REQ txr = new TX_COLABO2_LOGIN_R002_REQ(activity, "COLABO2_LOGIN_R002");
                txr.setUserId(trimmedId);
                txr.setPwd(pwd);
                txr.setChnlId(BizPref.Config.INSTANCE.getChannelId(activity));
                txr.setPtlIdValue(BizPref.Config.INSTANCE.getPtlId(activity));
                // Stored before the send because openBrowser reads it after the reply arrives.
                this.password = pwd;
                comTran.sendTranWithFlag("COLABO2_LOGIN_R002", txr.getSendMessage(), LoginApi.this.autoRetry);
            }else {
                checkGuestRequiredProfile();
            }
        }catch (Exception e){
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Sends COLABO2_LOGIN_R003 with the caller's login kind, the trimmed id and the name, with no
     * password field. The subdomain and photo are added only when non-empty, and the subdomain is
     * also saved. With a saved login type it resumes instead of sending.
     */
    public void loginWithPassword( @NonNull String loginGubun,
                                   @NonNull String accountId, // 카카오의 경우 ID
                                   @NonNull String userName,
                                   @Nullable String profilePhoto,
                                   @Nullable String subDomain){
        try {
            final String trimmedId = accountId.trim();
            this.loginGubun = loginGubun;
            this.accountId = trimmedId;
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                TX_COLABO2_LOGIN_R003_REQ txr = new TX_COLABO2_LOGIN_R003_REQ(activity, "COLABO2_LOGIN_R003");
                txr.setIdGb(loginGubun);
                txr.setUserId(trimmedId);
                txr.setUserNm(userName);

                if (!TextUtils.isEmpty(subDomain)) {
                    txr.setSubDom(subDomain);
                    BizPref.Config.INSTANCE.setSubDomain(activity, subDomain);
                }
                if (!TextUtils.isEmpty(profilePhoto)) {
                    txr.setPrflPhtg(profilePhoto);
                }
                txr.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));
                txr.setDuidNm("Android_" + Build.MANUFACTURER + "_" + Build.MODEL);

                comTran.sendTranWithFlag("COLABO2_LOGIN_R003", txr.getSendMessage(), LoginApi.this.autoRetry);
            }else {
                checkGuestRequiredProfile();
            }
        }catch (Exception e){
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Entry point for provider accounts. With a saved login type and an empty mail it fetches the
     * Kakao profile again, which then sends the request itself. With no saved type it sends
     * through sendLoginRequest. With a saved type and a mail it resumes through
     * checkGuestRequiredProfile.
     */
    public void loginWithAccount( @NonNull String loginGubun,
                                  @NonNull String accountId, // 카카오의 경우 ID
                                  @NonNull String accountMail, // 카카오의 경우 EMAIL
                                  @NonNull String userName,
                                  @Nullable String profilePhoto,
                                  @Nullable String subDomain ){
        try {
            this.loginGubun = loginGubun;
            this.accountId = accountId;

            // The subdomain is saved before the branch, so it is stored on the resume paths as
            // well.
            if (!TextUtils.isEmpty(subDomain))
                BizPref.Config.INSTANCE.setSubDomain(activity, subDomain);

            // The first test needs a saved type and the second needs none, so at most one of them
            // matches. A mail of null would throw here, which the catch turns into the generic
            // error.
            if (!TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity)) && accountMail.equals("")) {
                fetchKakaoProfile(subDomain);
            }else if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                sendLoginRequest(
                        loginGubun,
                        accountId,
                        accountMail,
                        userName,
                        profilePhoto,
                        subDomain);
            }else {
                checkGuestRequiredProfile();
            }
        }catch (Exception e){
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Login of kind 4 that sends the token in the password field and also keeps it in password for
     * later screens. The subdomain is saved even when empty, but it is added to the request only
     * when non-empty.
     */
    public void loginWithExternalToken(@NonNull String accountId, @NonNull String authToken, @NonNull String subDomain) {
        try {
            String trimmedId = accountId.trim();
            loginGubun = "4";
            this.accountId = trimmedId;
            this.password = authToken;
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                TX_COLABO2_LOGIN_R003_REQ request = new TX_COLABO2_LOGIN_R003_REQ(activity, "COLABO2_LOGIN_R003");
                request.setIdGb("4");
                request.setUserId(trimmedId);
                request.setPwd(authToken);
                if (!TextUtils.isEmpty(subDomain)) {
                    request.setSubDom(subDomain);
                }
                BizPref.Config.INSTANCE.setSubDomain(activity, subDomain);
                request.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));
                request.setDuidNm("Android_" + Build.MANUFACTURER + "_" + Build.MODEL);

                comTran.sendTranWithFlag("COLABO2_LOGIN_R003", request.getSendMessage(), LoginApi.this.autoRetry);
            } else {
                checkGuestRequiredProfile();
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Two-step login of kind 1. First FLOW_CUR_TIME_R001 fetches the server time and an optional
     * key; its reply then builds COLABO2_LOGIN_R003 on the shared comTran, so the login reply
     * reaches msgTrRecv. Without a key, the password is AES-encrypted with a secret made of a
     * fixed prefix plus the server time and sent in plain fields (YC). With a key, that encrypted
     * password goes inside an RSA payload sent with the derived SecretKey.
     */
    public void loginWithEncryptedFlow(@NonNull String accountId, @NonNull String password, @Nullable String subDomain) {
        try {
            final String trimmedId = accountId.trim();
            this.loginGubun = "1";
            this.accountId = trimmedId;
            this.password = password;
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                TX_FLOW_CUR_TIME_R001_REQ syncReq = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");
                // This local ComTran serves only the time request. Its reply is handled inline,
                // and the login itself goes out through LoginApi.this.comTran.
                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trcode, Object objMsg) {
                        super.msgTrRecv(trcode, objMsg);

                        try {
                            TX_FLOW_CUR_TIME_R001_RES res = new TX_FLOW_CUR_TIME_R001_RES(activity, objMsg, "FLOW_CUR_TIME_R001");
                            PrintLog.printSingleLog("LoginTime", "resMsg >>> " + res.getCurDttm());
                            final TX_COLABO2_LOGIN_R003_REQ req = new TX_COLABO2_LOGIN_R003_REQ(activity, "COLABO2_LOGIN_R003");
                            // An empty key selects YC and any other key selects RSA; a null or
                            // empty key takes the first branch below.
                            req.setEncryptYn(TextUtils.isEmpty(res.getKey()) ? "YC" : "RSA");

                            if (TextUtils.isEmpty(res.getKey())) {
                                req.setIdGb("1");
                                req.setUserId(trimmedId);
                                // The time string from the reply is appended to the prefix to form
                                // the encryption secret, and the same time value is also passed to
                                // sendTranWithDateTime.
                                req.setPwd(AES256Util.encrypt(password, "AES_KEY_PREFIX_PLACEHOLDER" + res.getCurDttm()));
                                if (!TextUtils.isEmpty(subDomain)) {
                                    req.setSubDom(subDomain);
                                    BizPref.Config.INSTANCE.setSubDomain(activity, subDomain);
                                }
                                req.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));
                                req.setDuidNm("Android_" + Build.MANUFACTURER + "_" + Build.MODEL);
                                req.setAppId(activity.getPackageName());

                                LoginApi.this.comTran.sendTranWithDateTime("COLABO2_LOGIN_R003", req.getSendMessage(), LoginApi.this.autoRetry, res.getCurDttm());
                            } else {
                                // Secret key derived from the server's key. It is used for the
                                // payload and also handed to sendTranWithKey.
                                final SecretKey key = AES256Util.generateSecretKey(res.getKey());
                                // In this branch the id, device and app fields travel only inside
                                // the encrypted JSON, and the subdomain is not included.
                                req.setEncryptData(encryptLoginPayload(trimmedId, AES256Util.encrypt(password, "AES_KEY_PREFIX_PLACEHOLDER" + res.getCurDttm()), res.getKey(), key));

                                LoginApi.this.comTran.sendTranWithKey("COLABO2_LOGIN_R003", req.getSendMessage(), LoginApi.this.autoRetry, res.getCurDttm(), key);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });

                // The time request goes out with the flag false, while the login that follows uses
                // autoRetry.
                comTran.sendTranWithFlag("FLOW_CUR_TIME_R001", syncReq.getSendMessage(), false);
            } else {
                checkGuestRequiredProfile();
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }
    /**
     * Same two-step encrypted login as loginWithEncryptedFlow, but it first stores the given
     * TextView so that msgTrRecv writes error messages into it instead of showing dialogs. The
     * password field is not updated here.
     */
    public void loginWithFlowAndStatus(@NonNull String accountId, @NonNull String password, @Nullable String subDomain, TextView tv_flowMessage) {
        try {
            // Stored on the instance and never reset, so every later reply on this object also
            // reports into this view.
            statusTextView = tv_flowMessage;
            final String trimmedId = accountId.trim();
            this.loginGubun = "1";
            this.accountId = trimmedId;
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                TX_FLOW_CUR_TIME_R001_REQ syncReq = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");
                ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trcode, Object objMsg) {
                        super.msgTrRecv(trcode, objMsg);

                        try {
                            TX_FLOW_CUR_TIME_R001_RES res = new TX_FLOW_CUR_TIME_R001_RES(activity, objMsg, "FLOW_CUR_TIME_R001");
                            PrintLog.printSingleLog("LoginTime", "resMsg >>> " + res.getCurDttm());
                            final TX_COLABO2_LOGIN_R003_REQ req = new TX_COLABO2_LOGIN_R003_REQ(activity, "COLABO2_LOGIN_R003");
                            req.setEncryptYn(TextUtils.isEmpty(res.getKey()) ? "YC" : "RSA");

                            if (TextUtils.isEmpty(res.getKey())) {
                                req.setIdGb("1");
                                req.setUserId(trimmedId);
                                req.setPwd(AES256Util.encrypt(password, "AES_KEY_PREFIX_PLACEHOLDER" + res.getCurDttm()));
                                if (!TextUtils.isEmpty(subDomain)) {
                                    req.setSubDom(subDomain);
                                    BizPref.Config.INSTANCE.setSubDomain(activity, subDomain);
                                }
                                req.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));
                                req.setDuidNm("Android_" + Build.MANUFACTURER + "_" + Build.MODEL);
                                req.setAppId(activity.getPackageName());

                                LoginApi.this.comTran.sendTranWithDateTime("COLABO2_LOGIN_R003", req.getSendMessage(), LoginApi.this.autoRetry, res.getCurDttm());
                            } else {
                                final SecretKey key = AES256Util.generateSecretKey(res.getKey());
                                req.setEncryptData(encryptLoginPayload(trimmedId, AES256Util.encrypt(password, "AES_KEY_PREFIX_PLACEHOLDER" + res.getCurDttm()), res.getKey(), key));

                                LoginApi.this.comTran.sendTranWithKey("COLABO2_LOGIN_R003", req.getSendMessage(), LoginApi.this.autoRetry, res.getCurDttm(), key);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                });

                comTran.sendTranWithFlag("FLOW_CUR_TIME_R001", syncReq.getSendMessage(), false);
            } else {
                checkGuestRequiredProfile();
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Login of kind 4 like loginWithExternalToken, with a company code added. The token goes in
     * the request's password field, but the password field of this object is not updated.
     */
    public void loginWithSnsAccount(@NonNull String accountId, @NonNull String token, @NonNull String subDomain, @NonNull String comCode) {
        try {
            String trimmedId = accountId.trim();
            loginGubun = "4";
            this.accountId = trimmedId;
            if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                TX_COLABO2_LOGIN_R003_REQ request = new TX_COLABO2_LOGIN_R003_REQ(activity, "COLABO2_LOGIN_R003");
                request.setIdGb("4");
                request.setUserId(trimmedId);
                request.setPwd(token);
                if (!TextUtils.isEmpty(subDomain)) {
                    request.setSubDom(subDomain);
                }
                // The company code is set without an emptiness check, unlike the subdomain.
                request.setCmpnCd(comCode);

                // Saved even when empty, so an empty subdomain replaces any earlier one.
                BizPref.Config.INSTANCE.setSubDomain(activity, subDomain);
                request.setDuid(BizPref.Device.INSTANCE.getDeviceId(activity));
                request.setDuidNm("Android_" + Build.MANUFACTURER + "_" + Build.MODEL);
                comTran.sendTranWithFlag("COLABO2_LOGIN_R003", request.getSendMessage(), LoginApi.this.autoRetry);
            } else {
                checkGuestRequiredProfile();
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Confirmation dialog whose positive button runs logout; dismissing it does nothing.
     */
    public void showLogoutDialog(){
        new MaterialDialog.Builder(activity)
                .title(R.string.ANOT_A_000)
                .content(R.string.LOGIN_A_028)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        LoginApi.this.logout();
                    }
                }).show();
    }

    /**
     * Stored for moveCollaboListActivity, which reads it only on the premium flavor.
     */
    public void setPremiumPending(boolean pending) {

        this.premiumPending = pending;
    }

    /**
     * Both values are read later, by moveCollaboListActivity and showUpgradeCompletePopup, so they
     * must be set before the login reply arrives.
     */
    public void setUpgradeState(boolean isComplete, String url){

        upgradeComplete = isComplete;
        upgradeUrl = url;
    }

    /**
     * Affects only sends made after this call; requests already sent keep their flag.
     */
    public void setAutoRetry(boolean retry) {
        autoRetry = retry;
    }

    /**
     * Read once by moveCollaboListActivity, where it takes priority over the upgrade and premium
     * popups.
     */
    public void setTeamJoinPending(boolean pending){
        teamJoinPending = pending;
    }

    /**
     * Slides the premium-complete sheet into the container when the container exists and is a
     * FrameLayout. Its start button opens the main screen and finishes the host. Without such a
     * container the field is set to null and nothing is shown, so the user stays on the current
     * screen.
     */
    public void showPremiumUpgradePopup() {
        if(activity.findViewById(UIUtils.getContainerId()) != null && activity.findViewById(UIUtils.getContainerId()) instanceof FrameLayout){
                premiumCompleteView = View.inflate(activity, R.layout.sign_complete_activity, null);
                // The container is tagged with the popup name; showUpgradeCompletePopup uses the
                // same tag string.
                activity.findViewById(UIUtils.getContainerId()).setTag("businessUpgradePopupView");
                ((FrameLayout)activity.findViewById(UIUtils.getContainerId())).addView(premiumCompleteView);
                Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
                premiumCompleteView.findViewById(R.id.rl_upgrade_complete_activity).setAnimation(slideUpAnimation);
                ((TextView) premiumCompleteView.findViewById(R.id.tvTitle)).setText(String.format(activity.getString(R.string.LOGIN_A_029), activity.getString(Conf.getAppNameResId())));

                ((TextView) premiumCompleteView.findViewById(R.id.tvDescription)).setText(UIUtils.highlightText("You are now a Premium plan user.\nYou can use the plan for free during a beta phase.", "Premium plan", "#216DD9"));
                premiumCompleteView.findViewById(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                        intent.putExtras(activity.getIntent());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        // Hidden after the main screen starts; finish then removes the host along
                        // with the sheet.
                        premiumCompleteView.setVisibility(View.GONE);
                        activity.finish();
                    }
                });

            return;
        }
        premiumCompleteView = null;
    }

    /**
     * Uses the same container check as the premium popup and returns whether the sheet was shown.
     * The title uses the saved user name and the URL comes from setUpgradeState. The share button
     * opens ShareDialog in team-domain mode, and the start button opens the main screen.
     */
    public boolean showUpgradeCompletePopup(){

        if(activity.findViewById(UIUtils.getContainerId()) != null && activity.findViewById(UIUtils.getContainerId()) instanceof FrameLayout) {
            upgradeCompleteView = View.inflate(activity, R.layout.upgrade_complete_activity, null);
            activity.findViewById(UIUtils.getContainerId()).setTag("businessUpgradePopupView");
            ((FrameLayout)activity.findViewById(UIUtils.getContainerId())).addView(upgradeCompleteView);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
            upgradeCompleteView.findViewById(R.id.rl_upgrade_complete_activity).setAnimation(slideUpAnimation);
            ((TextView) upgradeCompleteView.findViewById(R.id.tvTitle)).setText(String.format(activity.getString(R.string.LOGIN_A_029), BizPref.Config.INSTANCE.getUserNm(activity)));
            ((TextView) upgradeCompleteView.findViewById(R.id.tvUrl)).setText(upgradeUrl);
            // The premium flavor hides the second description line; other flavors fill the first
            // line with the saved business name.
            if (Conf.IS_PREMIUM_FLAVOR) {

                ((TextView) upgradeCompleteView.findViewById(R.id.tvDescription)).setText("You are now account administrator! Please invite employees to get started Borawork.");
                upgradeCompleteView.findViewById(R.id.tvDescription2).setVisibility(View.GONE);
            } else {

                ((TextView) upgradeCompleteView.findViewById(R.id.tvDescription)).setText(String.format(activity.getString(R.string.LOGIN_A_030), BizPref.Config.INSTANCE.getBsnnNm(activity)));

            }
            upgradeCompleteView.findViewById(R.id.tvShareUrl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        ShareDialog shareDialog = new ShareDialog(activity, activity);
                        shareDialog.setTeamDomain(true);
                        shareDialog.showWithTitle(activity.getString(R.string.LOGIN_A_031));
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            upgradeCompleteView.findViewById(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                    intent.putExtras(activity.getIntent());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    upgradeCompleteView.setVisibility(View.GONE);
                    activity.finish();
                }
            });
            return true;
        }
        upgradeCompleteView = null;
        return false;
    }

    /**
     * Shows the joined-team sheet from business_total_popup with only section 2 made visible.
     * Unlike the premium and upgrade popups it does not check the container first, so the host
     * must provide a FrameLayout container.
     */
    public void showExistAccountJoinPopup() {

         businessPopupView = View.inflate(activity, R.layout.business_total_popup, null);
        activity.findViewById(UIUtils.getContainerId()).setTag("mBusinessPopupView");
        ((FrameLayout) activity.findViewById(UIUtils.getContainerId())).addView(businessPopupView);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
        businessPopupView.findViewById(R.id.fl_BusinessTotalPopup).setAnimation(slideUpAnimation);

        ((TextView)businessPopupView.findViewById(R.id.tv_ExistAccountTeamJoin2)).setText(String.format(activity.getString(R.string.LOGIN_A_042), BizPref.Config.INSTANCE.getBsnnNm(activity)));

        // The start button opens the main screen, hides the sheet and logs the click before
        // finishing the host.
        businessPopupView.findViewById(R.id.btn_ExistAccountButton2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                intent.putExtras(activity.getIntent());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                businessPopupView.setVisibility(View.GONE);
                GAUtils.logScreenEvent(activity, "POPUP_RESJOIN  click_start");
                activity.finish();
            }
        });
        // The layout holds three sections. Each show method reveals only its own, so one layout
        // serves three popups.
        businessPopupView.findViewById(R.id.ll_ExistAccountTeamJoinPopup2).setVisibility(View.VISIBLE);
    }

    /**
     * Section 3 sheet for join status 2. Its button logs out, hides the sheet and logs the click.
     */
    public void showExistAccountLogoutPopup() {

        businessPopupView = View.inflate(activity, R.layout.business_total_popup, null);
        activity.findViewById(UIUtils.getContainerId()).setTag("mBusinessPopupView");
        ((FrameLayout) activity.findViewById(UIUtils.getContainerId())).addView(businessPopupView);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
        businessPopupView.findViewById(R.id.fl_BusinessTotalPopup).setAnimation(slideUpAnimation);

        ((TextView)businessPopupView.findViewById(R.id.tv_ExistAccountTeamJoin3)).setText(String.format(activity.getString(R.string.LOGIN_A_045), BizPref.Config.INSTANCE.getBsnnNm(activity)));

        businessPopupView.findViewById(R.id.btn_ExistAccountButton3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // logout is asynchronous for the Kakao and Google types, so the sheet is hidden
                // before the session is actually cleared.
                logout();
                businessPopupView.setVisibility(View.GONE);
                GAUtils.logScreenEvent(activity, "POPUP_RESJOIN  click_logout");
            }
        });
        businessPopupView.findViewById(R.id.ll_ExistAccountTeamJoinPopup3).setVisibility(View.VISIBLE);
    }

    /**
     * Join-request sheet for status 0. It enables back navigation, saves status 0, marks the check
     * as pending and wires a refresh button that queries COLABO2_BUY_R001 again. On refresh, 0
     * leaves the sheet as it is, 1 and 2 hide it and show the matching sheet, and any other value
     * opens the main screen. The close button asks to log out.
     */
    public void showBusinessTotalPopup() {
        if(activity instanceof SelectSignTypeActivity){
            ((SelectSignTypeActivity)activity).setBackToLoginEnabled(true);
        }else if(activity instanceof NewIntroduce){
            ((NewIntroduce)activity).setBackEnabled(true);
        }
        // Saved here as well as in checkBusinessJoinState, because moveCollaboListActivity can
        // show this sheet through teamJoinPending without any query.
        BizPref.Config.INSTANCE.setTeamJoinStts(activity, "0");
        businessCheckPending = true;
        businessPopupView = View.inflate(activity, R.layout.business_total_popup, null);
        activity.findViewById(UIUtils.getContainerId()).setTag("mBusinessPopupView");
        ((FrameLayout)activity.findViewById(UIUtils.getContainerId())).addView(businessPopupView);
        Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
        businessPopupView.findViewById(R.id.fl_BusinessTotalPopup).setAnimation(slideUpAnimation);

        ((TextView)businessPopupView.findViewById(R.id.tv_ExistAccountTeamJoin1)).setText(R.string.LOGIN_A_039);
        businessPopupView.findViewById(R.id.btn_ExistAccountButton1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    ComTran comTran = new ComTran(activity, new BizInterfaceAdapter() {
                        @Override
                        public void msgTrRecv(String trcode, Object objMsg) {
                            try {
                                TX_COLABO2_BUY_R001_RES xrrea = new TX_COLABO2_BUY_R001_RES(activity, objMsg, trcode);
                                // Still waiting for approval, so the sheet stays up and the user
                                // can refresh again.
                                if (xrrea.getJoinStatus().equals("0")) {
                                    // Nothing
                                } else if(xrrea.getJoinStatus().equals("1")){
                                    BizPref.Config.INSTANCE.setTeamJoinStts(activity, "1");
                                    businessPopupView.setVisibility(View.GONE);
                                    showExistAccountJoinPopup();
                                } else if(xrrea.getJoinStatus().equals("2")){
                                    BizPref.Config.INSTANCE.setTeamJoinStts(activity, "2");
                                    businessPopupView.setVisibility(View.GONE);
                                    showExistAccountLogoutPopup();
                                }
                                else {
                                    Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                                    intent.putExtras(activity.getIntent());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            } catch (Exception e) {
                                PrintLog.printException(e);
                            }
                        }
                    });
                    // Each refresh builds a new request from the saved id and registration time.
                    TX_COLABO2_BUY_R001_REQ xrdd = new TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001");
                    xrdd.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                    xrdd.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                    comTran.sendTranWithFlag("COLABO2_BUY_R001", xrdd.getSendMessage(), true);
                    GAUtils.logScreenEvent(activity, "POPUP_REQJOIN  click_refresh");
                }catch ( Exception e ){
                    ErrorUtils.logException(e);
                }
            }
        });

        // Closing does not just dismiss the sheet; it goes through the logout confirmation,
        // because the user cannot continue without joining.
        businessPopupView.findViewById(R.id.fl_ExistAccountPopupClose1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogoutDialog();
                GAUtils.logScreenEvent(activity, "POPUP_REQJOIN  click_close");
            }
        });
        businessPopupView.findViewById(R.id.ll_ExistAccountTeamJoinPopup1).setVisibility(View.VISIBLE);

    }

    /**
     * Any failed transaction on the shared comTran hides the loading view and shows the generic
     * error dialog; the code is not checked.
     */
    @Override public void msgTrError(String trcode) throws Exception {
        hideLoadingView();

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.ANOT_A_000);
        builder.content(R.string.DEMSG_A_000);
        builder.positiveText(R.string.ANOT_A_001);
        builder.show();
    }

    /**
     * Dispatches replies from the shared comTran. R002 handles the id and password login, R003
     * handles every other login and maps its result code to a screen, and other codes are ignored
     * here. Any exception shows the generic error dialog.
     */
    @Override public void msgTrRecv(String trcode, Object objMsg) {

        try {

            // An R002 reply is judged only by its result code and link URL. The full user data is
            // then read from the same raw reply by saveUserPreference.
            if(trcode.equals("COLABO2_LOGIN_R002")){
                TX_COLABO2_LOGIN_R002_RES res = new TX_COLABO2_LOGIN_R002_RES(activity, objMsg, trcode);

                // 기존 로그인 유저인데 탈퇴된사람이 로그인을 시도했을때 강제로 로그아웃
                if(!"".equals(BizPref.Config.INSTANCE.getLoginType(activity)) &&
                        ("5510".equals(res.getRsltCd()) || "5555".equals(res.getRsltCd()))){

                    // All saved config is cleared before the dialog appears, so the next start
                    // behaves as not logged in.
                    BizPref.Config.INSTANCE.resetAll(activity);

                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.title(res.getRsltCd());
                    builder.content(res.getRsltMsg());
                    builder.positiveText(R.string.ANOT_A_001);
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // When the host is already the login screen, the button only closes
                            // the dialog.
                            if(activity instanceof LoginByAll){
                                return;
                            }else{
                                Intent intent = new Intent(activity, LoginByAll.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    });
                    builder.show();
                    return;

                }else if (!"0000".equals(res.getRsltCd())) {

                    // Any other non-0000 code only shows the server's code and message, and the
                    // user stays on the screen.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.title(res.getRsltCd());
                    builder.content(res.getRsltMsg());
                    builder.positiveText(R.string.ANOT_A_001);
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                    return;
                }

                // A link URL means a web step comes first. The reply is held and saved only after
                // the browser returns 0000.
                if (!TextUtils.isEmpty(res.getLinkUrl())) {
                    savedResponse = objMsg;
                    openBrowser(res.getLinkUrl());

                } else {
                    // Without a link URL the reply is saved and the chain continues at once.
                    saveUserPreference(objMsg);
                    checkGuestRequiredProfile();
                }
            }else if(trcode.equals("COLABO2_LOGIN_R003")){

                COLABO2_LOGIN_R103_RES res = new COLABO2_LOGIN_R103_RES((JSONArray) objMsg);

                // The loading view stays up only on 0000, since that path moves on to another
                // screen. 6000 also continues but hides it first.
                if (!"0000".equals(res.getResultCode())) {
                    hideLoadingView();
                }

                // 6000 gets the same handling as 0000, including the user id check and next-step
                // routing.
                if ("0000".equals(res.getResultCode()) || "6000".equals(res.getResultCode())) {
                    try {
                        TX_COLABO2_LOGIN_R003_RES xrrea = new TX_COLABO2_LOGIN_R003_RES(activity, objMsg, "COLABO2_LOGIN_R003");

                        // A success without a user id shows an error and stops before anything is
                        // saved.
                        if(TextUtils.isEmpty(xrrea.getUserId())){
                            new MaterialDialog.Builder(activity)
                                    .title(R.string.ANOT_A_000)
                                    .content(R.string.DEMSG_A_001)
                                    .positiveText(R.string.ANOT_A_001)
                                    .show();
                            return;
                        }

                        // Saved before the branch below, so the next-step and pledge screens find
                        // the user fields already stored.
                        saveUserPreference(objMsg);

                        // A non-empty next step together with LoginCompleteYn N sends the user to
                        // LoginBranch with the password. A null next step makes isEmpty throw, and
                        // the catch below only logs it.
                        if (!xrrea.getNextStep().isEmpty() && xrrea.getLoginCompleteYn().equals("N")) {
                            BizPref.Config.INSTANCE.setFlowAccountCertStep(activity, "");
                            new LoginBranch(activity).routeLoginWithPassword(xrrea.getNextStep(), xrrea.getNextStepData(), password);

                        } else {

                            // When first-init and written agreement are both Y, the security
                            // pledge screen opens on top of the host. The host is not finished and
                            // the guest check does not run here.
                            if ("Y".equals(BizPref.Config.INSTANCE.getEntFirstInitYn(activity)) && "Y".equals(res.getWrittenAgreementYn())) {
                                Intent intent = new Intent(activity, SecurityPledgeActivity.class);
                                intent.putExtra("mPwd", password);
                                intent.putExtra("CNTN", res.getWrittenAgreementContent());
                                intent.putExtra("GUBUN", "1");
                                activity.startActivity(intent);
                            } else {
                                checkGuestRequiredProfile();
                            }
                        }
                    } catch (Exception e){
                        PrintLog.printException(e);
                    }
                } else if ("1001".equals(res.getResultCode())) {
                    // 1001 counts as success: the reply is saved and the chain continues, without
                    // the user id check or next-step handling done for 0000.
                    saveUserPreference(objMsg);
                    checkGuestRequiredProfile();

                } else if ("1002".equals(res.getResultCode())) { // 비밀번호 변경주기
                    // Password expiry. The reset screen gets the id prefilled only when it is a
                    // valid email, and the host stays open underneath.
                    new MaterialDialog.Builder(activity)
                            .title(R.string.ANOT_A_000)
                            .content(res.getResultMessage())
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Intent intent = new Intent(activity, ResetPasswordActivity.class);
                                    if(UIUtils.Validation.isValidEmail(accountId)){
                                        intent.putExtra("email", accountId);
                                    }
                                    activity.startActivity(intent);
                                }
                            }).show();

                } else if ("2000".equals(res.getResultCode())) {

                    // 2000 only shows a message: inline when a status view was given, otherwise in
                    // a dialog whose button does nothing more.
                    if (statusTextView == null) {
                        new MaterialDialog.Builder(activity)
                                .title(R.string.ANOT_A_000)
                                .content(res.getResultMessage())
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        //nothing
                                    }
                                }).show();
                    } else {
                        statusTextView.setVisibility(View.VISIBLE);
                        statusTextView.setText(res.getResultMessage());
                    }

                } else if ("9101, 9999".indexOf(res.getResultCode()) > -1) {

                    //removed user - 설치 최초 로그인
                    if (TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                        // For a fresh login, the dialog's button returns the user to the
                        // walkthrough, or to LoginByAll when neither walkthrough flavor is set, as
                        // a new task.
                        new MaterialDialog.Builder(activity)
                                .title(R.string.ANOT_A_000)
                                .content(res.getResultMessage())
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // Walkthroughs is the default target; LoginByAll replaces
                                        // it when neither walkthrough flavor flag is set.
                                        Intent intent = new Intent(activity, Walkthroughs.class);

                                        if (!Conf.IS_WALKTHROUGH_FLAVOR_PRIMARY && !Conf.IS_WALKTHROUGH_FLAVOR_SECONDARY) {
                                            intent = new Intent(activity, LoginByAll.class);
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                }).show();
                    } else {
                        // 로그인 사용자인데 탈퇴처리 되버림.
                        new MaterialDialog.Builder(activity)
                                .title(R.string.ANOT_A_000)
                                .content(res.getResultMessage())
                                .positiveText(R.string.ANOT_A_001)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    // With a saved login type the dialog only informs; the button
                                    // leaves the user on the current screen.
                                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        //nothing
                                    }
                                }).show();
                    }


                } else if ("3001".equals(res.getResultCode())) {         // 3001 임시 비밀번호 체크(비밀번호 설정 페이지)

                    // The reply is held and saved only when EditPasswordSettingActivity returns
                    // RESULT 0000 under requestCodeEditPassword.
                    savedResponse = objMsg;
                    Intent intent = new Intent(activity, EditPasswordSettingActivity.class);
                    intent.putExtra("USER_ID", res.getUserId());
                    intent.putExtra("RGSN_DTTM", res.getRegisteredAt());
                    intent.putExtra("REQUEST_CODE", requestCodeEditPassword);  // 2000
                    activity.startActivityForResult(intent, requestCodeEditPassword); // 2000

                } else if ("1000,1002,3002".indexOf(res.getResultCode()) > -1) {

                    // Without a status view, a saved login type means a resumed session, so the
                    // button logs out. On a fresh login the dialog just closes.
                    if (statusTextView == null) {
                        if(!TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {
                            new MaterialDialog.Builder(activity)
                                    .title(R.string.ANOT_A_000)
                                    .content(res.getResultMessage())
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            logout();
                                        }
                                    }).show();
                        }else {
                            new MaterialDialog.Builder(activity)
                                    .title(R.string.ANOT_A_000)
                                    .content(res.getResultMessage())
                                    .positiveText(R.string.ANOT_A_001)
                                    .show();
                        }
                    } else {
                        statusTextView.setVisibility(View.VISIBLE);
                        statusTextView.setText(res.getResultMessage());
                    }
                } else if ("4007".equals(res.getResultCode())) {
                    // The dialog cannot be dismissed, and its only button closes every activity in
                    // the task affinity.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.title(R.string.ANOT_A_000);
                    builder.content(res.getResultMessage()).cancelable(false);
                    builder.neutralText(R.string.ANOT_A_001);
                    builder.onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            activity.finishAffinity();
                        }
                    });
                    builder.show();
                } else if ("4008".equals(res.getResultCode())) {

                    // The reply's link opens in an external viewer. The dialog cannot be
                    // dismissed, and the host stays open behind it.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.title(R.string.ANOT_A_000);
                    builder.content(res.getResultMessage()).cancelable(false);
                    builder.neutralText(R.string.ANOT_A_001);
                    builder.onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent browserIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( res.getLinkUrl() ) );
                            activity.startActivity(browserIntent);
                        }
                    });
                    builder.show();

                } else {

                    // Fallback for unlisted codes. A resumed session is sent back to the
                    // walkthrough or to LoginByAll, a fresh login only sees the message, and a
                    // status view takes the message inline.
                    if (statusTextView == null) {
                        if(!TextUtils.isEmpty(BizPref.Config.INSTANCE.getLoginType(activity))) {

                            new MaterialDialog.Builder(activity)
                                    .title(R.string.ANOT_A_000)
                                    .content(res.getResultMessage())
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            Intent intent = new Intent(activity, Walkthroughs.class);

                                            if (!Conf.IS_WALKTHROUGH_FLAVOR_PRIMARY && !Conf.IS_WALKTHROUGH_FLAVOR_SECONDARY) {
                                                intent = new Intent(activity, LoginByAll.class);
                                            }
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            activity.finish();
                                        }
                                    }).show();
                        }else {
                            new MaterialDialog.Builder(activity)
                                    .title(R.string.ANOT_A_000)
                                    .content(res.getResultMessage())
                                    .positiveText(R.string.ANOT_A_001)
                                    .show();
                        }
                    } else {
                        statusTextView.setVisibility(View.VISIBLE);
                        statusTextView.setText(res.getResultMessage());
                    }
                }
            }
        } catch (Exception e) {
            // The generic error also covers parsing failures of the reply itself, such as a body
            // that is not a JSONArray.
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Invoked by the shared comTran with a transaction code. For the push-delete and logout codes
     * it builds the request from the saved user id and registration time, plus the stored token
     * for push delete, and sends it on the same comTran. Other codes change nothing.
     */
    @Override
    public void msgTrSend(String trcode) {
        super.msgTrSend(trcode);
        try {
            if(trcode.equals("COLABO2_FCM_PUSH_D001")) {
                TX_COLABO2_FCM_PUSH_D001_REQ req = new TX_COLABO2_FCM_PUSH_D001_REQ(activity, "COLABO2_FCM_PUSH_D001");
                req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                req.setPushId(BizPref.Config.INSTANCE.getFcmToken(activity));
                // Push delete goes through requestTran, while logout below uses sendTranWithFlag
                // with false.
                comTran.requestTran("COLABO2_FCM_PUSH_D001", req.getSendMessage());
            } else if (trcode.equals("COLABO2_LOGOUT_R001")) {
                TX_COLABO2_LOGOUT_R001_REQ req = new TX_COLABO2_LOGOUT_R001_REQ(activity, trcode);
                req.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                req.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                comTran.sendTranWithFlag(trcode, req.getSendMessage(), false);
            }
        } catch (Exception e) {
            ErrorUtils.showError(activity, activity.getString(R.string.DEMSG_A_000), e);
        }
    }

    /**
     * Cancels are ignored, so a cancelled login leaves the loading view as it is.
     */
    @Override public void msgTrCancel(String trcode) { /* Do nothing */ }

    /**
     * Adds the loading overlay to the container and returns true. When there is no FrameLayout
     * container it clears the field and returns false.
     */
    public boolean showLoadingView() {
        if(activity.findViewById(UIUtils.getContainerId()) != null && activity.findViewById(UIUtils.getContainerId()) instanceof FrameLayout){
            // xml 을 inflate 하여 view 를 생성
            loadingView = View.inflate(activity, R.layout.common_progress_dialog_loading_view, null);
            activity.findViewById(UIUtils.getContainerId()).setTag("loadingView");
            ((FrameLayout)activity.findViewById(UIUtils.getContainerId())).addView(loadingView);
            Animation loadingViewAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
            loadingView.findViewById(R.id.ll_LoadingView).setAnimation(loadingViewAnimation);
            // The premium flavor replaces the overlay's description text.
            if (Conf.IS_PREMIUM_FLAVOR) {
                ((TextView) loadingView.findViewById(R.id.tv_description)).setText("Ready to start");
            }
            // 로딩뷰가 떠 있으므로 이후 트랜잭션은 autoRetry false 로 보낸다.
            setAutoRetry(false);
            // Callers can use the return value to fall back to another progress indicator.
            return true;
        }
        loadingView = null;
        return false;
    }
    /**
     * Team-join sheet naming the business. Its home button calls moveCollaboListActivity again, so
     * routing restarts from the top while this sheet stays in the container.
     */
    public boolean showTeamJoinBusinessPopup(final String bsnnNm) {

        if(activity.findViewById(UIUtils.getContainerId()) != null && activity.findViewById(UIUtils.getContainerId()) instanceof FrameLayout) {
            teamJoinView = View.inflate(activity, R.layout.team_join_business_popup, null);
            activity.findViewById(UIUtils.getContainerId()).setTag("teamJoinBusinessPopupView");
            ((FrameLayout)activity.findViewById(UIUtils.getContainerId())).addView(teamJoinView);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_up);
            teamJoinView.findViewById(R.id.ll_TeamJoinBusinessPopup).setAnimation(slideUpAnimation);
            ((TextView) teamJoinView.findViewById(R.id.tv_TeamJoin)).setText(String.format(activity.getString(R.string.LOGIN_A_036), bsnnNm));

            teamJoinView.findViewById(R.id.btn_GoHome).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moveCollaboListActivity();
                    GAUtils.logScreenEvent(activity, "POPUP_REQJOIN  click_return_home");
                }
            });
            return true;
        }

        teamJoinView = null;
        return false;
    }

    /**
     * Hides the overlay rather than removing it, and does nothing when no overlay was shown. Only
     * the most recently shown overlay is affected.
     */
    public void hideLoadingView(){
        if(loadingView != null) loadingView.setVisibility(View.GONE);
    }


}
