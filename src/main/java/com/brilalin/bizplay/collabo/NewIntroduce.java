/*
 * Launch screen: onCreate sets up the device ID and, when Conf.dbfiBuild or Conf.mdmBuild is set,
 * stops at a forgery warning on a rooted device; otherwise it sends the FLOW_MG_R001 check. The
 * ComTran callback stores the current and market versions, then stops (service off, or app below
 * the minimum) or calls proceed. proceed either hands a stored login type to LoginApi, kept in a
 * field so onResume can repeat its business check, or starts the next screen and finishes. Back
 * presses are ignored until setBackEnabled(true) is called.
 */
package com.brilalin.bizplay.collabo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.CustomAlertDialog;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.invitation.LoginByInvite;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_MG_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_MG_R001_RES;

import java.io.File;
import java.util.UUID;

/**
 * 시작 화면. 단말 ID 를 만들고 버전/서비스 체크(FLOW_MG_R001) 후, 저장된 로그인 타입이 있으면 LoginApi 로
 * 자동 로그인하고, 없으면 초대 화면, Walkthroughs 또는 LoginByAll 로 보낸다. 푸시 extras 는 그대로 넘긴다.
 */
public class NewIntroduce extends BaseActivity {

    /**
     * Stays null unless proceed found a stored login type; onResume uses the null check to decide
     * whether to retry.
     */
    private LoginApi loginApi;
    /** LoginApi 가 팀 가입 팝업을 띄운 뒤에만 뒤로가기를 받는다. */
    private boolean backEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_introduce);
        try {
            initDevice();

            // The root check runs only in these two builds; when it trips, onCreate returns before
            // the version check, so no login or navigation follows the warning.
            if ((Conf.dbfiBuild || Conf.mdmBuild) && isRooted()) {
                new CustomAlertDialog(this).showForgeryWarning();
                return;
            }
            requestVersionCheck();
        } catch (Exception e) {
            // A failure while setting up or building the request is only logged, and the screen
            // stays where it is.
            ErrorUtils.logException(e);
        }
    }

    /**
     * 최초 실행 시 단말 ID 를 만들어 DEVICE 테이블에 두고 UserAgent 에 붙인다.
     */
    private void initDevice() {
        BizPref.Device prefDevice = BizPref.Device.INSTANCE;
        // Only when no ID is stored, so later launches keep the same random UUID.
        if (TextUtils.isEmpty(prefDevice.getDeviceId(this))) {
            prefDevice.setDeviceId(this, UUID.randomUUID().toString());
            collabo.appendDeviceId();
        }
        // The "Y" to "N" flip makes the first-start flag in Config get set on one launch only.
        if ("Y".equals(prefDevice.getFirstYn(this))) {
            prefDevice.setFirstYn(this, "N");
            BizPref.Config.INSTANCE.setIsFirstStartApp(this, true);
        }
    }

    private boolean isRooted() {
        // Any one of three checks counts as rooted: a build tag containing the configured tag, an
        // existing configured path, or output from the configured command.
        if (Build.TAGS != null && Build.TAGS.contains(BizPref.Config.INSTANCE.getTestKeysTag())) return true;
        for (String path : BizPref.Config.INSTANCE.getRootPaths()) {
            if (new File(path).exists()) return true;
        }
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(BizPref.Config.INSTANCE.getRootCheckCommand());
            // read() returns -1 only when the command closes its output without writing; one byte
            // counts as found. A command that cannot run throws and counts as not rooted.
            return process.getInputStream().read() != -1;
        } catch (Exception e) {
            return false;
        } finally {
            // The finally ends the child process on every path, including the return from inside
            // the try.
            if (process != null) process.destroy();
        }
    }

    /**
     * 버전 체크. 서비스 중지면 안내 후 종료, 최소 버전보다 낮으면 강제 업데이트 안내, 아니면 다음 단계.
     */
    private void requestVersionCheck() throws Exception {
        TX_FLOW_MG_R001_REQ req = new TX_FLOW_MG_R001_REQ(this, TX_FLOW_MG_R001_REQ.TX_NO);
        req.setGb("A");
        req.setPckNm(getPackageName());
        req.setUserId(BizPref.Config.INSTANCE.getUserId(this));
        req.setElecSign("");

        new ComTran(this, new BizInterfaceAdapter() {
            @Override
            public void msgTrRecv(String trcode, Object objMsg) {
                try {
                    TX_FLOW_MG_R001_RES res = new TX_FLOW_MG_R001_RES(NewIntroduce.this, objMsg, trcode);
                    // versionName of the installed package, compared with the server's minimum
                    // below.
                    String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    BizPref.Config.INSTANCE.setCurrentAppVersion(NewIntroduce.this, appVersion);
                    BizPref.Config.INSTANCE.setMarketAppVersion(NewIntroduce.this, res.getProgramVer());

                    // Anything but exactly "Y", null included, counts as service stopped; the
                    // dialog cannot be cancelled and its button finishes the activity.
                    if (!"Y".equals(res.getAvailableService())) {
                        new MaterialDialog.Builder(NewIntroduce.this)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.INTRO_A_006)
                                .positiveText(R.string.ANOT_A_001)
                                .cancelable(false)
                                .onPositive((dialog, which) -> finish())
                                .show();
                    } else if (compareVersion(appVersion, res.getMinimumVer()) < 0) {
                        new CustomAlertDialog(NewIntroduce.this).showVersionNotice();
                    } else {
                        proceed();
                    }
                } catch (Exception e) {
                    ErrorUtils.logException(e);
                }
            }
        }).sendTranWithFlag(TX_FLOW_MG_R001_REQ.TX_NO, req.getSendMessage(), false);
    }

    /** "4.6.0" 과 "4.10" 처럼 점으로 나눈 숫자를 차례로 비교한다. */
    static int compareVersion(String a, String b) {
        // A null version has no parts and missing parts count as 0: "4.6" equals "4.6.0", and
        // compareVersion(null, "1") returns -1.
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseNumber(x[i]) : 0;
            int q = i < y.length ? parseNumber(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static int parseNumber(String s) {
        // Non-digits are dropped, so "10b" gives 10 and "rc" gives 0; digits beyond int range make
        // parseInt throw NumberFormatException, which the msgTrRecv catch logs.
        String digits = s.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * 로그인 타입이 저장되어 있으면 자동 로그인, 아니면 설치 초대 / Walkthroughs / LoginByAll 로 이동.
     */
    private void proceed() {
        BizPref.Config prefConfig = BizPref.Config.INSTANCE;
        String loginType = prefConfig.getLoginType(this);

        // A stored login type means an earlier login; LoginApi continues from here and this
        // activity is not finished.
        if (!TextUtils.isEmpty(loginType)) {
            loginApi = new LoginApi(this);
            loginApi.showLoadingView();
            loginApi.loginWithAccount(loginType, prefConfig.getUserId(this), prefConfig.getEml(this),
                    prefConfig.getUserNm(this), prefConfig.getPrflPhoto(this), prefConfig.getSubDomain(this));
            return;
        }

        Intent intent;
        // The flag is cleared before use so the invite screen opens on one launch only; the stored
        // referrer becomes the invite token.
        if (prefConfig.getLoginByInvite(this)) {
            prefConfig.setLoginByInvite(this, false);
            collabo.setInviteToken(prefConfig.getLoginByInviteReferrer(this));
            intent = new Intent(this, LoginByInvite.class);
        } else if (Conf.IS_WALKTHROUGH_FLAVOR_PRIMARY || Conf.IS_WALKTHROUGH_FLAVOR_SECONDARY) {
            intent = new Intent(this, Walkthroughs.class);
        } else {
            intent = new Intent(this, LoginByAll.class);
        }
        // Copies the launch intent's extras so the next screen receives them.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    @Override
    public void onBackPressed() {
        // While the flag is false, back does nothing.
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 팀 가입 대기 중이면 돌아올 때마다 다시 확인한다.
        if (loginApi != null) {
            loginApi.retryBusinessCheck();
        }
    }
}
