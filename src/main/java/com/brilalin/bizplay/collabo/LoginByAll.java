/*
 * Shows the login screen. Build flags in Conf choose between a fixed-domain form (ID and password
 * only) and a general form with a domain field, employee/guest tabs and an optional company
 * spinner. setupViews wires each input's validation toggle to updateLoginButton, which enables the
 * login button from those toggles, the selected tab and the company choice. loginByEmailClick then
 * logs in with a domain fixed per build, checks the device user through MDMAPI first, or asks the
 * server to resolve the typed domain, stores the returned server URLs and then logs in or opens a
 * guest screen. onCreate must bind the views before setupViews, since every later step reads the
 * bound fields.
 */
package com.brilalin.bizplay.collabo;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalleria.touchen_mguard_4_0.MDMAPI;
import com.brilalin.bizplay.collabo.adapter.CompanyListAdapter;
import com.brilalin.bizplay.collabo.adapter.item.CompanyItem;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.guest.GuestLoginActivity;
import com.brilalin.bizplay.collabo.sign.ResetPasswordActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COMPANY_INFO_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_COMPANY_INFO_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 간편회원가입  로그인 Activity
 */

@HasStatusBarLayout
public class LoginByAll extends BaseActivity {

    /**
     * Passed to startActivityForResult when PermissionActivity is launched in onCreate, and
     * matched again in onActivityResult.
     */
    private final int permissionRequestCode = 1000;                     // 퍼미션 request code.

    @BindView(R.id.rootView)
    LinearLayout activityRootView;
    @BindView(R.id.iv_Title)
    ImageView iv_Title;
    @BindView(R.id.cb_save_id)
    CheckBox cb_save_id;

    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_EnterLoginEmployee)
    TextView tv_EnterLoginEmployee;
    @BindView(R.id.tv_EnterLoginGuest)
    TextView tv_EnterLoginGuest;

    @BindView(R.id.inc_edittext_enter_domain)
    View inc_edittext_enter_domain;
    @BindView(R.id.inc_edittext_enter_id)
    View inc_edittext_enter_id;
    @BindView(R.id.inc_edittext_enter_pwd)
    View inc_edittext_enter_pwd;
    @BindView(R.id.sp_SelectCompany)
    Spinner sp_SelectCompany;

    @BindView(R.id.ll_EnterLoginTab)
    LinearLayout ll_EnterLoginTab;
    @BindView(R.id.rl_LoginLayout)
    RelativeLayout rl_LoginLayout;
    @BindView(R.id.rl_Spinner)
    RelativeLayout rl_Spinner;

    @BindView(R.id.btn_Enterlogin)
    Button btn_Enterlogin;

    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at 0 makes
     * the first press always count as a first press.
     */
    private long lastBackPressTime = 0;
    /**
     * Kept so that a second back press can cancel the toast shown by the first one.
     */
    private Toast toast;
    /**
     * domainInput is assigned only in the general build (see setupViews) and stays null in the
     * fixed-domain builds.
     */
    private EditText domainInput, idInput, passwordInput;
    // 게스트/ 직원탭 선택ui버튼에 따라 버튼 상태 정의
    private ToggleButton domainToggle, idToggle, passwordToggle;
    /**
     * True while the guest tab is selected. It lets the button enable without ID and password, and
     * sends the domain lookup result to a guest screen instead of a login call.
     */
    private boolean guestTabSelected = false;
    /**
     * Rows backing the company spinner. requestCompanyList adds a placeholder first, so a spinner
     * position indexes this list directly and position 0 means no company.
     */
    private ArrayList<CompanyItem> companyItems = new ArrayList<>();        // companyListAdapter
    /**
     * Null while the placeholder row is selected. When set, the employee login uses
     * loginWithSnsAccount and passes this item's getCompanyName.
     */
    private CompanyItem selectedCompany = null;
    private CompanyListAdapter companyAdapter;
    /**
     * Domain passed to loginWithExternalToken in the fixedDomainBuild branch of loginByEmailClick.
     */
    private final String defaultDomain = "BGF";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Backing out of the permission screen closes the login
        // screen too.
        if (requestCode == permissionRequestCode) {
            if (resultCode == RESULT_CANCELED)
                finish();
        }

        // Runs for every request code, including after finish() was called for a cancelled
        // permission screen.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Recomputes the button's enabled state from scratch on each call. It is called by every
     * validation toggle, by the company spinner and by both tab clicks, so no state is carried
     * between calls.
     */
    private void updateLoginButton() {
        if (Conf.fixedDomainBuild || Conf.mdmBuild || Conf.logoTitleBuild || Conf.secondLogoTitleBuild || Conf.alternateBuild) {
            // In the fixed-domain builds there is no domain toggle. The guest tab always enables
            // the button; the employee tab needs both the ID and password toggles checked. The
            // null check skips any call made before setupViews has assigned both toggles.
            if (idToggle != null && passwordToggle != null) {
                if (guestTabSelected == false && idToggle.isChecked() && passwordToggle.isChecked())
                    btn_Enterlogin.setEnabled(true);
                else if (guestTabSelected == true)
                    btn_Enterlogin.setEnabled(true);
                else
                    btn_Enterlogin.setEnabled(false);
            }
        } else {
            // General build: the employee tab needs all three toggles checked, and the guest tab
            // needs only the domain toggle, because ID and password are hidden there.
            if (guestTabSelected == false && idToggle.isChecked() && passwordToggle.isChecked() && domainToggle.isChecked()) {
                // The input is upper-cased before comparing, so any letter case of this domain
                // matches. For that domain the button stays disabled while the placeholder is
                // selected (selectedCompany null), until a real company is picked.
                if (domainInput.getText().toString().toUpperCase().equals("SECO") && selectedCompany == null) {
                    btn_Enterlogin.setEnabled(false);
                } else {
                    btn_Enterlogin.setEnabled(true);
                }
            } else if (guestTabSelected == true && domainToggle.isChecked()) {
                btn_Enterlogin.setEnabled(true);
            } else {
                btn_Enterlogin.setEnabled(false);
            }
        }
    }

    /**
     * 로그아웃 사유 안내 다이얼로그 표시
     */
    private void showLogoutReason() {
        // Checks the intent extras in a fixed order and shows at most one dialog. The first true
        // flag wins: with ISLEAVE and FORCED_LOGOUT both true, only the ISLEAVE message appears.
        if (getIntent().getBooleanExtra("ISLEAVE", false)) {
            new MaterialDialog.Builder(this)
                    .content(R.string.WALK_A_002)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        } else if (getIntent().getBooleanExtra("FORCED_LOGOUT", false)) {
            // The forced-logout text depends on CommonUtil.useAlternateLogoutMessage; the confirm
            // button is the same either way.
            int msg_id = (CommonUtil.useAlternateLogoutMessage(this)) ? R.string.LOGIN_A_069 : R.string.LOGIN_A_049;
            new MaterialDialog.Builder(this)
                    .content(msg_id)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        } else if (getIntent().getBooleanExtra("OTHER_DEVICE_LOGOUT", false)) {
            new MaterialDialog.Builder(this)
                    .content(R.string.LOGIN_A_050)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        }
        else if (getIntent().getBooleanExtra("DBFI_LOGOUT", false)) {
            PrintLog.printSingleLog("dev","DBFI_LOGOUT");
            new MaterialDialog.Builder(this)
                    .content(R.string.DBFI_A_030)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        }
        else if (getIntent().getBooleanExtra("HEC_TIME_OUT", false)) {
            PrintLog.printSingleLog("dev", "HEC_TIME_OUT");
            new MaterialDialog.Builder(this)
                    .content(R.string.LOGIN_A_067)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        }
    }

    /**
     * Sets the title, the inputs and their listeners according to the build flags. It must run
     * after ButterKnife.bind. In the general build it also starts the company list request.
     */
    private void setupViews() throws Exception {

        // Logo builds replace the text title with an image. INVISIBLE keeps the text title's space
        // in the layout.
        if (Conf.logoTitleBuild) {
            tv_Title.setVisibility(View.INVISIBLE);
            iv_Title.setVisibility(View.VISIBLE);
            iv_Title.setBackgroundResource(R.drawable.logo_kimjang);
        } else if (Conf.secondLogoTitleBuild) {
            tv_Title.setVisibility(View.INVISIBLE);
            iv_Title.setVisibility(View.VISIBLE);
            iv_Title.setBackgroundResource(R.drawable.logo_kbcapital);
        }


        // These five flags form the fixed-domain group used throughout the file. The domain field
        // and the tab bar are hidden, and the domain is chosen per build in loginByEmailClick. The
        // save-ID box is checked when a saved ID exists, but it is shown only in the MDM build.
        if (Conf.fixedDomainBuild || Conf.mdmBuild || Conf.logoTitleBuild || Conf.secondLogoTitleBuild || Conf.alternateBuild) {

            // 아이디 저장여부 확인
            cb_save_id.setChecked(!TextUtils.isEmpty(BizPref.Config.instance.getSaveUserId(LoginByAll.this)));

            // The tab bar is hidden with INVISIBLE rather than GONE, so it still takes up space,
            // and globalLayoutListener still adjusts its margins.
            ll_EnterLoginTab.setVisibility(View.INVISIBLE);
            findViewById(R.id.inc_edittext_enter_domain).setVisibility(View.GONE);

        } else {
            ll_EnterLoginTab.setVisibility(View.VISIBLE);
            View domain = findViewById(R.id.inc_edittext_enter_domain);
            domain.setVisibility(View.VISIBLE);
            // Each included input layout holds its own ToggleButton (tbtn_Validation) and EditText
            // (editText), so the lookups are scoped to that include view. Otherwise they would all
            // resolve to the same ids.
            domainToggle = (ToggleButton) domain.findViewById(R.id.tbtn_Validation);
            domainToggle.setOnCheckedChangeListener(new validationCheckedChanged());
            domainInput = (EditText) domain.findViewById(R.id.editText);
            domainInput.setHint(R.string.LOGIN_A_019);
            domainInput.setInputType(InputType.TYPE_CLASS_TEXT);
            domainInput.setText("");

            UIUtils.Validation domainValidation = new UIUtils.Validation(domain);
            domainValidation.setDomainValidation();
            domainInput.setText("");
        }

        // The same included-layout lookup as for the domain, repeated for the ID field. The ID
        // field is present in every build.
        View id = findViewById(R.id.inc_edittext_enter_id);
        idToggle = (ToggleButton) id.findViewById(R.id.tbtn_Validation);
        idToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        idInput = (EditText) id.findViewById(R.id.editText);
        idInput.setHint(R.string.LOGIN_A_020);
        idInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        UIUtils.Validation idVaildation = new UIUtils.Validation(id);
        idVaildation.setEmailValidation();
        // Only the MDM build prefills the saved ID. Because the box starts checked when an ID was
        // saved, a login with the box left checked stores that ID again, and an unchecked one
        // stores an empty string.
        if (Conf.mdmBuild) {
            idInput.setText(BizPref.Config.instance.getSaveUserId(LoginByAll.this));
        } else {
            idInput.setText("");
        }

        View pwd = findViewById(R.id.inc_edittext_enter_pwd);
        passwordToggle = (ToggleButton) pwd.findViewById(R.id.tbtn_Validation);
        passwordToggle.setOnCheckedChangeListener(new validationCheckedChanged());
        passwordInput = (EditText) pwd.findViewById(R.id.editText);
        passwordInput.setHint(R.string.LOGIN_A_021);
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        UIUtils.Validation pwdValidation = new UIUtils.Validation(pwd);
        pwdValidation.setPasswordValidation(1);
        passwordInput.setText("");

        if (Conf.mdmBuild) {
            cb_save_id.setVisibility(View.VISIBLE);
        } else {
            cb_save_id.setVisibility(View.GONE);
        }


        // The exact negation of the fixed-domain group, so these listeners and the company request
        // exist only where domainInput was assigned above.
        if (!Conf.fixedDomainBuild && !Conf.mdmBuild && !Conf.logoTitleBuild && !Conf.secondLogoTitleBuild && !Conf.alternateBuild) {
            domainInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The spinner appears only on the employee tab when the typed domain matches,
                    // ignoring case. Otherwise it is hidden and reset to position 0. When a
                    // company had been selected, that reset fires onItemSelected, which clears
                    // selectedCompany and updates the button.
                    if (guestTabSelected == false && s.toString().toUpperCase().equals("SECO")) {

                        rl_Spinner.setVisibility(View.VISIBLE);
                    } else {

                        rl_Spinner.setVisibility(View.GONE);
                        sp_SelectCompany.setSelection(0);
                    }
                }
            });
            sp_SelectCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Relies on companyItems holding the same rows, in the same order, as the
                    // adapter. Position 0 is the placeholder, so it is turned back into null.
                    selectedCompany = companyItems.get(position);
                    if (position == 0) {
                        selectedCompany = null;
                    }
                    updateLoginButton();
                }


                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Requested once per setupViews call, whatever domain is typed later. The spinner is
            // only shown or hidden afterwards.
            requestCompanyList();
        }
    }

    /**
     * One shared listener for all three toggles. Any toggle change re-runs the full button rule.
     */
    private class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateLoginButton();
        }
    }

    // 회사 목록 가져오기
    public void requestCompanyList() {
        try {
            // Always asks for the companies of the same fixed subdomain that the domain watcher
            // checks for, not for the typed domain.
            TX_FLOW_COMPANY_INFO_R001_REQ req = new TX_FLOW_COMPANY_INFO_R001_REQ(this, "FLOW_COMPANY_INFO_R001");
            req.setSubDomNm("SECO");

            // ComTran sends the request to the gateway URL stored in BizPref, and the parsed reply
            // is handled in msgTrRecv.
            new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object txrx) {
                    TX_FLOW_COMPANY_INFO_R001_RES res = null;

                    try {
                        res = new TX_FLOW_COMPANY_INFO_R001_RES(LoginByAll.this, txrx, trcode);

                        // The placeholder row comes first: the prompt text goes in companyId and
                        // companyName is empty. This row is what makes position 0 mean no company.
                        CompanyItem item = new CompanyItem();
                        item.setCompanyId(getString(R.string.LOGIN_A_051));
                        item.setCompanyName("");

                        companyItems.add(item);

                        String companyListString = res.getCompanyList();
                        JSONArray jsonArray = new JSONArray(companyListString);

                        for (int i = 0; i < jsonArray.length(); ++i) {

                            JSONObject data = (JSONObject) jsonArray.get(i);
                            CompanyItem companyItem = new CompanyItem();
                            // The keys are crossed on purpose in effect: cpn_name goes into
                            // companyId and cpn_code into companyName. So loginWithSnsAccount,
                            // which receives getCompanyName, gets the cpn_code.
                            companyItem.setCompanyId(data.getString("cpn_name"));
                            companyItem.setCompanyName(data.getString("cpn_code"));
                            companyItems.add(companyItem);
                        }

                        // The adapter is built only after the whole list is parsed. Until then the
                        // spinner has no adapter.
                        companyAdapter = new CompanyListAdapter(LoginByAll.this, companyItems);
                        sp_SelectCompany.setAdapter(companyAdapter);
                    } catch (Exception e) {
                        // A failed response or parse is logged and reported. The adapter is then not
                        // set, and companyItems may already hold the placeholder and any rows parsed
                        // before the failure.
                        PrintLog.printException(e);
                        ErrorUtils.showError(LoginByAll.this, getString(R.string.DEMSG_A_000), e);
                    }
                }
            }).sendTranWithUrl("FLOW_COMPANY_INFO_R001", req.getSendMessage(), false, BizPref.Config.instance.getBizUrlWithGateway(LoginByAll.this));
        } catch (Exception e) {
            // This outer catch only covers building and sending the request. It logs the error and
            // shows nothing to the user.
            PrintLog.printException(e);
        }
    }

    /**
     * The toast is stored in the field so that onBackPressed can cancel it on the second press.
     */
    public void showFinishToast() {
        toast = UIUtils.CollaboToast.makeText(this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 비밀번호 재설정 화면 열기
     */
    public void openResetPassword() {
        // The typed ID is passed to the reset screen only when it passes isValidEmail. Otherwise
        // the screen opens without the email extra.
        String enterId = idInput.getText().toString();
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        if (UIUtils.Validation.isValidEmail(enterId)) {
            intent.putExtra("email", enterId);
        }
        startActivity(intent);
        GAUtils.logScreenEvent(this, GAEventsConstants.LOGIN_ALL.resetPwdClickEvent);
    }

    /**
     * Branches on the build flags in the order written, and the first true flag decides. Only the
     * MDM and general branches wait for an asynchronous reply before logging in. All the other
     * branches call LoginApi directly.
     */
    public void loginByEmailClick(View view) {
        //로그인 버튼 클릭

        try {
            final LoginApi loginApi = new LoginApi(LoginByAll.this);
            // Set before branching, so every login path uses auto retry.
            loginApi.setAutoRetry(true);
            if (Conf.fixedDomainBuild) {
                // 접속 도메인 고정
                loginApi.loginWithExternalToken(idInput.getText().toString(), passwordInput.getText().toString(), defaultDomain);

            } else if (Conf.mdmBuild) {
                // MDM
                //디바이스 아이디 정보 확인
                MDMAPI.getInstance().requestInfo((resultCode, message) -> {
                            // This callback runs after loginByEmailClick has already returned, so
                            // the click event at the end of the method is logged before this ID
                            // check happens.
                            PrintLog.printSingleLog("dev", "deviceuserinfo...onCompleted :" + message);

                            try {
                                // A non-zero resultCode refuses the login with an error dialog.
                                // Zero means message carries deviceUserInfos. Only the first
                                // entry's userId is then compared, by exact case-sensitive equals,
                                // with the typed id. An empty array makes get(0) throw, which is
                                // caught, logged and reported, so no login happens.
                                if (resultCode != 0) {
                                    new MaterialDialog.Builder(LoginByAll.this)
                                            .content(R.string.DEMSG_A_000)
                                            .positiveText(R.string.ANOT_A_001)
                                            .show();
                                } else {
                                    JSONObject jsonObj = new JSONObject(message);
                                    JSONArray jsonArray = new JSONArray(jsonObj.getString("deviceUserInfos"));
                                    JSONObject data = new JSONObject(jsonArray.get(0).toString());
                                    String mdm_id = data.getString("userId");
                                    PrintLog.printSingleLog("dev", "mdm_id :" + mdm_id);
                                    if (mdm_id.equals(idInput.getText().toString())) {
                                        // On a match, the stored server and chat socket URLs are
                                        // overwritten with fixed gateway addresses before the
                                        // login call, so the login and any later chat connection
                                        // use them.
                                        String bizHostUrl = "https://gateway.example:8443/MGateway";
                                        BizPref.Config.instance.setBizUrl(LoginByAll.this, bizHostUrl);

                                        String socketUrl = "https://gateway.example:7820";
                                        BizPref.Config.instance.setChattingSocketUrl(LoginByAll.this, socketUrl);

                                        // 아이디 저장 체크시, 아이디 저장
                                        String saveId = (cb_save_id.isChecked()) ? idInput.getText().toString() : "";
                                        BizPref.Config.instance.setSaveUserId(LoginByAll.this, saveId);

                                        loginApi.loginWithExternalToken(idInput.getText().toString(), passwordInput.getText().toString(), "");

                                        // In the MDM build, a successful ID match logs the click
                                        // event a second time, on top of the one logged at the end
                                        // of loginByEmailClick.
                                        GAUtils.logScreenEvent(this, GAEventsConstants.LOGIN_ALL.loginClickEvent);
                                    } else {
                                        new MaterialDialog.Builder(LoginByAll.this)
                                                .content(R.string.DBFI_A_006)
                                                .positiveText(R.string.ANOT_A_001)
                                                .show();
                                    }
                                }
                            } catch (Exception e) {
                                PrintLog.printException(e);
                                ErrorUtils.showError(LoginByAll.this, getString(R.string.DEMSG_A_000), e);
                            }
                        }
                );
            } else if (Conf.logoTitleBuild) {
                // 접속 도메인 고정
                loginApi.loginWithExternalToken(idInput.getText().toString(), passwordInput.getText().toString(), "kimchang");

            } else if (Conf.secondLogoTitleBuild) {
                // 접속 도메인 고정
                loginApi.loginWithExternalToken(idInput.getText().toString(), passwordInput.getText().toString(), "KBCAPITAL_1");

            } else if (Conf.alternateBuild) {
                // The alternate build is the only one that uses loginWithEncryptedFlow instead of
                // loginWithExternalToken.
                loginApi.loginWithEncryptedFlow(idInput.getText().toString(), passwordInput.getText().toString(), "ktflow");

            } else {
                // General build: the typed domain is first resolved by the server. Guest routing
                // or the login call happens only inside the reply callback.
                TX_FLOW_SUB_DOM_R001_REQ req = new TX_FLOW_SUB_DOM_R001_REQ(this, "FLOW_SUB_DOM_R001");
                req.setSubDom(domainInput.getText().toString());

                new ComTran(LoginByAll.this, new BizInterfaceAdapter() {

                    @Override
                    public void msgTrRecv(String trcode, Object txrx) {
                        TX_FLOW_SUB_DOM_R001_RES res = null;

                        try {
                            res = new TX_FLOW_SUB_DOM_R001_RES(LoginByAll.this, txrx, trcode);

                            // Any error code other than "0000" shows the server's own message. The
                            // positive-button handler does nothing beyond closing, so no login or
                            // navigation follows.
                            if (!res.getErrCd().equals("0000")) {
                                new MaterialDialog.Builder(LoginByAll.this)
                                        .title(R.string.ANOT_A_000)
                                        .content(res.getErrMsg())
                                        .positiveText(R.string.ANOT_A_001)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                            }
                                        })
                                        .show();
                            } else {
                                // 도메인으로 서버 URL 셋팅
                                BizPref.Config.instance.setBizUrl(LoginByAll.this, res.getDomainUrl());
                                // Both URLs are stored before the guest/employee split, so
                                // LoginApi and the guest screens both use the server returned for
                                // this domain.
                                BizPref.Config.instance.setChattingSocketUrl(LoginByAll.this, res.getChatUrl());

                                if (guestTabSelected) {
                                    // Guest routing uses contains on the upper-cased domain, so a
                                    // typed domain that merely includes one of these literals also
                                    // matches. The first two show a toast and go nowhere, the
                                    // third opens SecurityPledgeActivity with GUBUN "3" and the
                                    // agreement text, and all others open GuestLoginActivity.
                                    if (domainInput.getText().toString().toUpperCase().contains("MOBIS") || domainInput.getText().toString().toUpperCase().contains("SSGI")) {
                                        UIUtils.CollaboToast.makeText(LoginByAll.this, getString(R.string.LOGIN_A_052), Toast.LENGTH_SHORT).show();
                                    } else if (domainInput.getText().toString().toUpperCase().contains("S-OIL")) {
                                        Intent intent = new Intent(LoginByAll.this, SecurityPledgeActivity.class);
                                        intent.putExtra("GUBUN", "3");

                                        intent.putExtra("CNTN", res.getWrittenAgreementCntn());
                                        intent.putExtra("SUB_DOMAIN", domainInput.getText().toString());
                                        intent.putExtra("SUB_DOM_LOGO_URL", res.getSubDomLogoUrl());
                                        intent.putExtra("SUB_DOM_NM", res.getSubDomNm());
                                        intent.putExtra("SUB_DOM_URL", res.getSubDomUrl());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(LoginByAll.this, GuestLoginActivity.class);
                                        intent.putExtra("SUB_DOMAIN", domainInput.getText().toString());
                                        intent.putExtra("SUB_DOM_LOGO_URL", res.getSubDomLogoUrl());
                                        intent.putExtra("SUB_DOM_NM", res.getSubDomNm());
                                        intent.putExtra("SUB_DOM_URL", res.getSubDomUrl());
                                        startActivity(intent);
                                    }
                                } else {
                                    // Employee login: without a company it calls
                                    // loginWithExternalToken with the typed domain. With a company
                                    // it calls loginWithSnsAccount and also passes that company's
                                    // getCompanyName.
                                    if (selectedCompany == null) {
                                        loginApi.loginWithExternalToken(idInput.getText().toString(), passwordInput.getText().toString(), domainInput.getText().toString());
                                    } else {
                                        loginApi.loginWithSnsAccount(idInput.getText().toString(), passwordInput.getText().toString(), domainInput.getText().toString(), selectedCompany.getCompanyName());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ErrorUtils.logException(e);
                            ErrorUtils.showError(LoginByAll.this, getString(R.string.DEMSG_A_000), e);
                        }
                    }
                }).sendTranWithUrl("FLOW_SUB_DOM_R001", req.getSendMessage(), true, BizPref.Config.instance.getBizUrlWithGateway(LoginByAll.this));
            }
            // Runs as soon as the branch has sent its request or started the MDM query, not after
            // the login result. Failures inside the callbacks do not prevent it.
            GAUtils.logScreenEvent(this, GAEventsConstants.LOGIN_ALL.loginClickEvent);
        } catch (Exception e) {
            // Catches only failures raised synchronously in this method. Failures in the callbacks
            // are handled by their own catch blocks.
            ErrorUtils.showError(this,"오류가 발생하였습니다", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Two-press exit. The first press at 10,000 ms stores the time and shows the toast. A
        // press at 11,500 ms (≤ 12,000) finishes the activity, while a press at 12,500 ms counts
        // as a new first press.
        if (System.currentTimeMillis() > lastBackPressTime + 2000L) {
            lastBackPressTime = System.currentTimeMillis();

            showFinishToast();
            return;
        } else if (System.currentTimeMillis() <= lastBackPressTime + 2000L) {
            finish();
            // toast is non-null here, because reaching this branch requires an earlier press that
            // went through showFinishToast.
            toast.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before anything reads them. If setupViews throws, the catch skips
        // initStatusBar, the permission screen and the tablet sizing.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.login_by_all);
            ButterKnife.bind(this);

            showLogoutReason();
            registerLayoutListener();
            setupViews();
            initStatusBar();

            // The permission screen is shown only on Android 6.0 (API 23) and above, and only when
            // the stored preference asks for it. Cancelling it closes this screen through
            // onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && BizPref.Config.instance.getPermissionShow(this)) {

                Intent intent = new Intent(this, PermissionActivity.class);
                startActivityForResult(intent, permissionRequestCode);
            }

            if (Collabo.isTablet) {
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                // Tablets get a 600 dp login panel converted with the system density. For example,
                // a density of 2.0 gives 1200 px; the height wraps its content.
                int width = Math.round(600 * metrics.density);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                rl_LoginLayout.setLayoutParams(params);
            }
            GAUtils.logScreenEventStub(this, GAEventsConstants.LOGIN_ALL.screenName);


        } catch (Exception e) {
            PrintLog.printException(e);
            ErrorUtils.showError(this,"오류가 발생하였습니다", e);
        }
    }

    /**
     * Handles the password-reset link and both tabs. The employee tab shows the ID and password
     * fields and the guest tab hides them, and each tab click recomputes the button.
     */
    @OnClick({R.id.tv_EnterLoginEmployee, R.id.tv_EnterLoginGuest, R.id.ll_EnterFindPassword})
    public void onViewClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_EnterFindPassword:
                    openResetPassword();
                    break;
                case R.id.tv_EnterLoginEmployee:

                    tv_EnterLoginEmployee.setBackgroundResource(R.drawable.enter_login_tab_left_on);
                    tv_EnterLoginEmployee.setTextAppearance(this, R.style.text_enter_login_tab_on);
                    tv_EnterLoginGuest.setBackgroundResource(R.drawable.enter_login_tab_right_off);
                    tv_EnterLoginGuest.setTextAppearance(this, R.style.text_enter_login_tab_off);
                    inc_edittext_enter_id.setVisibility(View.VISIBLE);
                    inc_edittext_enter_pwd.setVisibility(View.VISIBLE);
                    guestTabSelected = false;
                    updateLoginButton();

                    // Re-applies the spinner rule from the domain watcher when returning to the
                    // employee tab. Unlike the watcher, it does not reset the spinner selection.
                    if (!Conf.fixedDomainBuild && !Conf.mdmBuild || Conf.logoTitleBuild || Conf.secondLogoTitleBuild || Conf.alternateBuild) {
                        // 일반로그인 탭 선택 시 회사 선택spinner 표시 여부 설정
                        if (domainInput.getText().toString().toUpperCase().equals("SECO")) {

                            rl_Spinner.setVisibility(View.VISIBLE);
                        } else {

                            rl_Spinner.setVisibility(View.GONE);
                        }
                    }
                    break;
                case R.id.tv_EnterLoginGuest:
                    tv_EnterLoginEmployee.setBackgroundResource(R.drawable.enter_login_tab_left_off);
                    tv_EnterLoginEmployee.setTextAppearance(this, R.style.text_enter_login_tab_off);
                    tv_EnterLoginGuest.setBackgroundResource(R.drawable.enter_login_tab_right_on);
                    tv_EnterLoginGuest.setTextAppearance(this, R.style.text_enter_login_tab_on);
                    inc_edittext_enter_id.setVisibility(View.GONE);
                    inc_edittext_enter_pwd.setVisibility(View.GONE);
                    guestTabSelected = true;
                    updateLoginButton();

                    // 게스트로그인 탭 선택 시 회사 선택spinner를 gone으로
                    rl_Spinner.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    // 키보드 표시 여부에 따라 로그인 탭 여백 조정
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Zero means no layout has been measured yet, so the first callback only records the
        // height.
        private int previousRootHeight = 0;

        // 화면의 크기 변경 유무 판단 (150픽셀 이상 증감이 있을 경우 반응.)
        private final int keyboardThreshold = 150;

        @Override
        public void onGlobalLayout() {
            try {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_EnterLoginTab.getLayoutParams();
                DisplayMetrics metrics = getResources().getDisplayMetrics();

                // A root height drop of more than 150 px since the last layout counts as the
                // keyboard opening (20 dp top/bottom margins), and a rise of more than 150 px as
                // it closing (50 dp). For example, 1800 to 1100 px: 1800 > 1250, so the margins
                // shrink. Changes within 150 px leave the margins as they are.
                if (this.previousRootHeight != 0) {
                    if (this.previousRootHeight > (activityRootView.getHeight() + keyboardThreshold)) {
                        // Keyboard is UP!


                        // 화면이 작아졌을때 (키보드 올라왔을때)
                        params.topMargin = Math.round(20 * metrics.density);
                        params.bottomMargin = Math.round(20 * metrics.density);
                        params.leftMargin = Math.round(45 * metrics.density);
                        params.rightMargin = Math.round(45 * metrics.density);
                        ll_EnterLoginTab.setLayoutParams(params);

                    } else if ((this.previousRootHeight + keyboardThreshold) < activityRootView.getHeight()) {
                        // Keyboard is DOWN!
                        params.topMargin = Math.round(50 * metrics.density);
                        params.bottomMargin = Math.round(50 * metrics.density);
                        params.leftMargin = Math.round(45 * metrics.density);
                        params.rightMargin = Math.round(45 * metrics.density);
                        ll_EnterLoginTab.setLayoutParams(params);


                    }
                }
                // Recorded on every pass, so each comparison is against the layout just before it,
                // not against a fixed baseline.
                this.previousRootHeight = activityRootView.getHeight();
            } catch (Exception e) {
                PrintLog.printException(e);
            }
        }
    };

    private void registerLayoutListener() {
        // Listens on rl_LoginLayout's tree observer but measures activityRootView. It is called
        // once from onCreate, before setupViews.
        rl_LoginLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }
}
