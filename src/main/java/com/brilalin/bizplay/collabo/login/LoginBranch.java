/*
 * Runs the steps that follow a login from a host Activity and picks the next screen. start() asks
 * the server for its current time, and the key in that reply decides whether the profile request
 * sends its user fields as plain values or as one encrypted token. The profile reply is copied
 * into BizPref.Config, then proceedAfterLogin opens either the security pledge screen or the main
 * screen and finishes the host. routeLogin and routeLoginWithPassword are separate entry points
 * that route on authType without any network call. The FCM refresh flag ties these paths together:
 * a failed token upload sets it to "Y", so the next pass through any of these paths uploads the
 * token again.
 */
package com.brilalin.bizplay.collabo.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.SecurityPledgeActivity;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FCM_PUSH_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public class LoginBranch {
    /**
     * Every preference read and write, request and screen change in this class goes through this
     * one activity.
     */
    private Activity activity;

    public LoginBranch(Activity activity) {
        this.activity = activity;
    }


    /**
     * Puts USER_ID, RGSN_DTTM and SRCH_USER_ID into one JSON object, with the search id equal to
     * the user's own id, so the profile asked for is the signed-in user's. RSAUtil then encrypts
     * it using both the AES key and the raw server key string. Any exception is printed and null
     * is returned, and the caller passes that null straight to setToken.
     */
    private String encryptUserParams(SecretKey secretKey, String key) {
        try {
            JSONObject userParams = new JSONObject();
            BizPref.Config config = BizPref.Config.instance;
            userParams.put("USER_ID", config.getUserId(activity));
            userParams.put("RGSN_DTTM", config.getRgsnDttm(activity));
            userParams.put("SRCH_USER_ID", config.getUserId(activity));
            return RSAUtil.encryptJsonPayload(userParams, secretKey, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies each profile field from the reply into BizPref.Config. An object of any other type is
     * ignored without error. The only caller passes a freshly built TX_COLABO2_USER_PRFL_R002_RES,
     * so the copy always runs there.
     */
    private void applyUserProfile(Object response) throws Exception {
        if (response instanceof TX_COLABO2_USER_PRFL_R002_RES) {
            TX_COLABO2_USER_PRFL_R002_RES profileRes =
                    (TX_COLABO2_USER_PRFL_R002_RES) response;
            BizPref.Config config = BizPref.Config.instance;
            config.setPrflPhoto(activity, profileRes.getProfilePhoto());
            config.setUserNm(activity, profileRes.getName());
            config.setEml(activity, profileRes.getEmail());
            config.setClphNtnlCd(activity, profileRes.getMobileCountryCode());
            config.setCellphoneNo(activity, profileRes.getMobileNo());
            config.setBsnnNm(activity, profileRes.getCompanyName());
            config.setDvsnNm(activity, profileRes.getDeptName());
            config.setJbclNm(activity, profileRes.getJobTitle());
            config.setCmpnNtnlCd(activity, profileRes.getCompanyPhoneCountryCode());
            config.setCmpnNo(activity, profileRes.getCompanyPhoneNo());
            config.setEmplPhoto(activity, profileRes.getEmployeePhoto());
            config.setEmplCd(activity, profileRes.getEmployeeCode());
            config.setCmnmCd(activity, profileRes.getCompanyCode());
        }
    }
    /**
     * Token retrieval is asynchronous and the listener is registered against the activity. Only
     * the success path is handled: on failure nothing is sent, and the refresh flag keeps its old
     * value.
     */
    private void fetchFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(activity, instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            sendFcmToken(newToken);
        });
    }

    /**
     * The token is saved locally before the request goes out, so the stored value is updated even
     * when the upload fails. The upload sends the user id, RGSN_DTTM, the package name, the fixed
     * company id "FLOW", the FCM push kind and the device id.
     */
    private void sendFcmToken(String fcmToken) {
        try {
            BizPref.Config config = BizPref.Config.instance;
            config.setFcmToken(activity, fcmToken);
            TX_COLABO2_FCM_PUSH_C001_REQ txReq = new TX_COLABO2_FCM_PUSH_C001_REQ(
                    activity, "COLABO2_FCM_PUSH_C001");
            txReq.setUserId(config.getUserId(activity));
            txReq.setRgsnDttm(config.getRgsnDttm(activity));
            txReq.setAppId(activity.getPackageName());
            txReq.setCompanyId("FLOW");
            txReq.setPushId(fcmToken);
            txReq.setPushServerKind("FCM");
            txReq.setREMARK("Android");
            txReq.setDuid(BizPref.Device.instance.getDeviceId(activity));
            new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrCancel(String svcId) {
                    super.msgTrCancel(svcId);
                    BizPref.Config.instance.setFcmTokenRefreshYn(activity, "Y");
                }

                @Override
                public void msgTrError(String svcId) throws Exception {
                    super.msgTrError(svcId);
                    BizPref.Config.instance.setFcmTokenRefreshYn(activity, "Y");
                }

                @Override
                public void msgTrRecv(String svcId, Object res) {
                    super.msgTrRecv(svcId, res);
                    BizPref.Config.instance.setFcmTokenRefreshYn(activity, "N");
                }
            }).sendRequest("COLABO2_FCM_PUSH_C001", txReq.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Two chained requests run here: current time, then user profile, then proceedAfterLogin. The
     * profile request is built inside the first reply's callback because its encryption choice
     * depends on the key in that reply. An exception at any stage is only logged, so the activity
     * stays on screen with no navigation.
     */
    private void requestCurrentTime() {
        try {
            TxMessage txReq = new TX_FLOW_CUR_TIME_R001_REQ(
                    activity, "FLOW_CUR_TIME_R001");
            new ComTran(activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String svcId, Object res) {
                    super.msgTrRecv(svcId, res);
                    try {
                        TX_FLOW_CUR_TIME_R001_RES timeRes =
                                new TX_FLOW_CUR_TIME_R001_RES(activity, res, "FLOW_CUR_TIME_R001");
                        TX_COLABO2_USER_PRFL_R002_REQ userTxReq =
                                new TX_COLABO2_USER_PRFL_R002_REQ(activity, "COLABO2_USER_PRFL_R002");

                        // Without a server key the user parameters are sent unencrypted
                        if (TextUtils.isEmpty(timeRes.getKey())) {
                            BizPref.Config config = BizPref.Config.instance;
                            userTxReq.setUserId(config.getUserId(activity));
                            userTxReq.setRgsnDttm(config.getRgsnDttm(activity));
                            userTxReq.setSrchUserId(config.getUserId(activity));
                        } else {
                            // The same server key string is used twice: AES256Util derives the
                            // secret key from it, and it is also passed to the RSA helper in
                            // encryptUserParams.
                            SecretKey secretKey = AES256Util.deriveKey(timeRes.getKey());
                            // The "RSA" marker tells the request that the user fields travel
                            // inside the token, which replaces the plain user id fields set in the
                            // other branch.
                            userTxReq.setEncryptYn("RSA");
                            userTxReq.setToken(encryptUserParams(secretKey, timeRes.getKey()));
                        }

                        new ComTran(activity, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String svcId, Object res) {
                                super.msgTrRecv(svcId, res);
                                try {
                                    // The response is parsed with the svcId handed to the
                                    // callback. proceedAfterLogin runs only after the profile is
                                    // saved, so the next screens read the updated preferences. If
                                    // parsing throws, navigation is skipped.
                                    applyUserProfile(new TX_COLABO2_USER_PRFL_R002_RES(activity, res, svcId));
                                    proceedAfterLogin();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).sendRequest("COLABO2_USER_PRFL_R002", userTxReq.getSendMessage(), false);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }).sendRequest("FLOW_CUR_TIME_R001", txReq.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void proceedAfterLogin() {
        try {
            BizPref.Config config = BizPref.Config.instance;
            if ("Y".equals(config.getFcmTokenRefreshYn(activity))) {
                fetchFcmToken();
            }
            config.setFlowAccountCertStep(activity, "complete");
            config.setTheme(activity, "Default");

            Intent intent;
            // The security pledge is shown only when both the written-agreement flag and the
            // first-init flag are "Y". It receives the password from the host's launching intent
            // as "mPwd", the agreement text and GUBUN "1". Otherwise the login type is set to "4"
            // and the main screen opens.
            if ("Y".equals(config.getWrittenAgreementYn(activity))
                    && "Y".equals(config.getEntFirstInitYn(activity))) {
                intent = new Intent(activity, SecurityPledgeActivity.class);
                intent.putExtra("mPwd", activity.getIntent().getStringExtra("mPwd"));
                intent.putExtra("CNTN", config.getWrittenAgreementContent(activity));
                intent.putExtra("GUBUN", "1");
            } else {
                config.setLoginType(activity, "4");
                intent = new Intent(activity, MaterialSlideMenuActivity.class);
                // CLEAR_TASK together with NEW_TASK starts the main screen in a fresh task and
                // removes every earlier screen from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // The host is finished after the next screen starts, so Back cannot return to the
            // login screen.
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * authType must be non-null, because isEmpty is called on it directly. An empty authType
     * routes locally: the main screen opens when both phone number and email are stored, otherwise
     * GuestConfig opens, and then the host finishes. A non-empty authType opens
     * LoginAuthenticationActivity with AUTH_TYPE and TIME and leaves the host running underneath.
     */
    public void routeLogin(String authType,String currentTime) {
        if(authType.isEmpty()) {
            BizPref.Config config = BizPref.Config.instance;
            if ("Y".equals(config.getFcmTokenRefreshYn(activity))) {
                fetchFcmToken();
            }

            if (!TextUtils.isEmpty(config.getCellphoneNo(activity)) && !TextUtils.isEmpty(config.getEml(activity))) {
                Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(activity, GuestConfig.class));
            }

            config.setTheme(activity, "Default");
            activity.finish();
        }
        else {
            Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
            intent.putExtra("AUTH_TYPE",authType);
            intent.putExtra("TIME",currentTime);
            activity.startActivity(intent);
        }
    }

    /**
     * Behaves like routeLogin, but also adds the password under "mPwd". That is the same extra
     * name proceedAfterLogin reads from its own activity's launching intent.
     */
    public void routeLoginWithPassword(String authType,String currentTime,String password) {
        if(authType.isEmpty()) {
            BizPref.Config config = BizPref.Config.instance;
            if ("Y".equals(config.getFcmTokenRefreshYn(activity))) {
                fetchFcmToken();
            }

            if (!TextUtils.isEmpty(config.getCellphoneNo(activity)) && !TextUtils.isEmpty(config.getEml(activity))) {
                Intent intent = new Intent(activity, MaterialSlideMenuActivity.class);
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(activity, GuestConfig.class));
            }

            config.setTheme(activity, "Default");
            activity.finish();
        }
        else {
            Intent intent = new Intent(activity, LoginAuthenticationActivity.class);
            intent.putExtra("AUTH_TYPE",authType);
            intent.putExtra("TIME",currentTime);
            intent.putExtra("mPwd",password);
            activity.startActivity(intent);
        }
    }

    /**
     * Starts the server-backed login chain and returns immediately. Every later step happens in
     * network callbacks.
     */
    public void start() {
        requestCurrentTime();
    }
}
