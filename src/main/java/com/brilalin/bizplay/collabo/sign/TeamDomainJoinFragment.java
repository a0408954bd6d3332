/*
 * Drives the team-subdomain step of signup. The user types an alphanumeric subdomain, a validation
 * toggle enables the complete button, and a click looks the subdomain up with FLOW_SUB_DOM_R001,
 * handing a successful result to the host SelectSignTypeActivity. The public requestJoin then
 * either joins an existing account to the team (FLOW_JOIN_C001) or registers a new user
 * (COLABO2_REGISTER_C001, preceded by a FLOW_CUR_TIME_R001 call that may supply a key), and
 * successful results lead to a login through LoginApi. All replies come back through msgTrRecv,
 * which reads the name, email, password and typed subdomain held by the fragment. onViewCreated
 * must run first, since it sets the activity, ComTran, LoginApi and argument fields that every
 * later step uses.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.api.LoginApi;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REGISTER_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUB_DOM_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.tx.TxMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * Class : TeamDomainJoinFragment
 */
public class TeamDomainJoinFragment  extends Fragment implements View.OnClickListener, BizInterface {

    public static final String TAG = "TeamDomainJoinFragment";

    @BindView(R.id.ll_Stage)
    LinearLayout ll_Stage;

    @BindView(R.id.tv_TeamInfoRegister)
    TextView tv_TeamInfoRegister;

    @BindView(R.id.tv_TeamInfoRegisterComment)
    TextView tv_TeamInfoRegisterComment;

    @BindView(R.id.inc_edittext_team_domain)
    View inc_edittext_team_domain;

    @BindView(R.id.btn_TeamJoinComplete)
    Button btn_TeamJoinComplete;

    @BindView(R.id.tv_TeamUrl)
    TextView tv_TeamUrl;

    private EditText editText;
    private ToggleButton validationToggle;
    private Activity activity;
    private ComTran comTran;
    private View view;
    /**
     * Set from the fragment arguments; together with an empty password it routes requestJoin to
     * the existing-account join instead of registration.
     */
    private boolean isTeamJoinExistAccount = false;
    private String name;
    private String email;
    private String password;
    /**
     * Holds the last subdomain lookup response, whether it succeeded or not; the pending branch of
     * the FLOW_JOIN_C001 reply reads its subdomain name from here.
     */
    private TX_FLOW_SUB_DOM_R001_RES teamDomainResponse;

    private LoginApi loginApi = null;

    /**
     * 가입 정보를 JSON 으로 만들어 암호화
     */
    private String encryptJoinInfo(SecretKey key, String e2e) {
        try {
            // The JSON carries the user id, name, password and the subdomain as currently typed in
            // the edit text.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("USER_ID", email);
            jsonObject.put("USER_NM", name);
            jsonObject.put("PWD", password);
            jsonObject.put("SUB_DOM", editText.getText().toString());

            // Hands the AES key and the raw server key string (e2e) to RSAUtil; any exception
            // while building or encrypting is printed and the method returns null.
            return RSAUtil.encryptJsonPayload(jsonObject, key, e2e);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Method : initView
     * 회원가입 화면에서 팀 도메인을 입력할 수 있는 입력 폼 처리
     * @throws Exception
     */
    private void initView() throws Exception {
        // The toggle and edit text are looked up inside the included layout view, not the fragment
        // root.
        validationToggle = inc_edittext_team_domain.findViewById(R.id.tbtn_Validation);
        validationToggle.setOnCheckedChangeListener(new validationCheckedChanged());

        editText = inc_edittext_team_domain.findViewById(R.id.editText);
        editText.setHint(R.string.JOINB_A_022);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText.addTextChangedListener(new TextWatcher() {
            // Snapshot of the text before each change, restored when the new text fails the check.
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text skips the check, so clearing the field is allowed. Only ASCII letters
                // and digits pass: typing "-" after "team1" gives "team1-", which fails, so the
                // field is reset to "team1". The reset runs this watcher again, but the restored
                // text already passed or is empty, so it does not loop.
                if (s.length() > 0) {
                    String regex = "^[a-zA-Z0-9]+$";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(s);
                    boolean isValid = matcher.matches();
                    if (!isValid) {
                        editText.setText(previousText);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        UIUtils.Validation validation = new UIUtils.Validation(inc_edittext_team_domain);
        validation.init();

        // Clearing the text runs the watcher with length zero, so no check is made.
        editText.setText("");
    }

    /**
     * Class : validationCheckedChanged
     * 유효성 ToggleButton 상태에 따라 완료 버튼 활성화 처리
     */
    private class validationCheckedChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Copies the toggle state onto the button: checked enables completion, unchecked
            // disables it.
            if (validationToggle.isChecked()) {
                btn_TeamJoinComplete.setEnabled(true);
            } else {
                btn_TeamJoinComplete.setEnabled(false);
            }
        }
    }

    /**
     * Method : onKeypadVisibilityChanged
     * 키패드가 보일 시 팀 정보 입력 관련된 View Hidden 처리
     * @param visible 키패드 표시 여부
     */
    public void onKeypadVisibilityChanged(boolean visible) {
        // Both branches queue their view changes on the calling thread's Handler instead of
        // applying them at once. The host must be a SelectSignTypeActivity, otherwise the cast
        // throws when the runnable runs. Showing the keypad hides the stage bar and both info
        // texts and sets a title; hiding it restores them and sets an empty title.
        if(visible) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // 데이터 입력과 무관한 Stage 바 및 안내 문구 숨김 처리
                    ll_Stage.setVisibility(View.GONE);
                    tv_TeamInfoRegister.setVisibility(View.GONE);
                    tv_TeamInfoRegisterComment.setVisibility(View.GONE);
                    // 액션바 타이틀 변경
                    ((SelectSignTypeActivity) activity).setActionBarTitle(activity.getString(R.string.JOINB_A_018));
                }
            });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ll_Stage.setVisibility(View.VISIBLE);
                    tv_TeamInfoRegister.setVisibility(View.VISIBLE);
                    tv_TeamInfoRegisterComment.setVisibility(View.VISIBLE);
                    // 액션바 타이틀 변경
                    ((SelectSignTypeActivity) activity).setActionBarTitle("");
                }
            });
        }
    }

    @Override
    public void msgTrCancel(String s) {
        // Cancellation and error both only hide the loading view; a failure while hiding is
        // logged, not thrown.
        try {
            loginApi.hideLoadingView();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrError(String s) throws Exception {
        try {
            loginApi.hideLoadingView();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String trCode, Object message) {
        try {
            if (trCode.equals("FLOW_SUB_DOM_R001")) {
                teamDomainResponse = new TX_FLOW_SUB_DOM_R001_RES(activity, message, trCode);
                // Any error code other than "0000" shows the server message in a dialog; "0000"
                // passes the lookup result to the host together with true.
                if (!teamDomainResponse.getErrCd().equals("0000")) {
                    new MaterialDialog.Builder(activity)
                            .title(R.string.ANOT_A_000)
                            .content(teamDomainResponse.getErrMsg())
                            .positiveText(R.string.ANOT_A_001)
                            .show();
                } else {
                    ((SelectSignTypeActivity) activity).bindTeamInfo(teamDomainResponse, true);
                }
            } else if (trCode.equals("COLABO2_REGISTER_C001")) {
                TX_COLABO2_REGISTER_C001_RES res = new TX_COLABO2_REGISTER_C001_RES(activity, message, trCode);
                // On a register error the loading view started in requestJoin is hidden before the
                // dialog appears.
                if (!res.getErrorCode().equals("0000")) {
                    loginApi.hideLoadingView();
                    new MaterialDialog.Builder(activity)
                            .title(R.string.ANOT_A_000)
                            .content(res.getErrorMessage())
                            .positiveText(R.string.ANOT_A_001)
                            .show();

                } else {
                    // An approval flag of "N" marks the join as pending (true); the user is then
                    // logged in with the email, password and typed subdomain.
                    loginApi.setTeamJoinPending(res.getJoinApprovalYn().equals("N"));
                    loginApi.loginWithEncryptedFlow(email, password, editText.getText().toString());
                }
            } else if ("FLOW_JOIN_C001".equals(trCode)) {
                TX_FLOW_JOIN_C001_RES res = new TX_FLOW_JOIN_C001_RES(activity, message, trCode);

                // Approval "Y" logs straight in; any other value stores team join status "0" and
                // shows the pending popup with the subdomain name from the earlier lookup, so
                // teamDomainResponse must already hold a lookup result.
                if(res.getJoinApprovalYn().equals("Y")) {
                    loginApi.loginWithEncryptedFlow(email, password, editText.getText().toString());
                } else {
                    BizPref.Config.INSTANCE.setTeamJoinStts(activity, "0");
                    loginApi.showTeamJoinBusinessPopup(teamDomainResponse.getSubDomNm());
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String trCode) {
        try {
            // Each supported code builds its own request; an unknown code sends nothing, and any
            // exception is only logged.
            if (trCode.equals("FLOW_SUB_DOM_R001")) {
                TX_FLOW_SUB_DOM_R001_REQ req = new TX_FLOW_SUB_DOM_R001_REQ(activity, trCode);
                req.setSubDom(editText.getText().toString());
                comTran.sendRequest(trCode, req.getSendMessage(), true);
            } else if (trCode.equals("COLABO2_REGISTER_C001")) {
                // Registration takes two steps: a separate ComTran with an adapter first fetches
                // FLOW_CUR_TIME_R001, and only that reply sends COLABO2_REGISTER_C001 on the
                // fragment's own comTran, so the register reply arrives in msgTrRecv above.
                TxMessage message = new TX_FLOW_CUR_TIME_R001_REQ(activity, "FLOW_CUR_TIME_R001");
                new ComTran(activity, new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String s, Object o) {
                        super.msgTrRecv(s, o);
                        try {
                            TX_FLOW_CUR_TIME_R001_RES currentResponse = new TX_FLOW_CUR_TIME_R001_RES(activity, o,  "FLOW_CUR_TIME_R001");
                            TX_COLABO2_REGISTER_C001_REQ req = new TX_COLABO2_REGISTER_C001_REQ(activity, "COLABO2_REGISTER_C001");
                            // With no key in the time reply the credentials go as plain fields;
                            // with a key they are packed into one token marked "RSA", built with
                            // an AES key created from that key string.
                            if (TextUtils.isEmpty(currentResponse.getKey())) {
                                req.setUserId(email);
                                req.setPassword(password);
                                req.setUserName(name);
                                req.setSubDomain(editText.getText().toString());
                            } else {
                                SecretKey key = AES256Util.createSecretKey(currentResponse.getKey());
                                req.setEncryptYn("RSA");
                                req.setToken(encryptJoinInfo(key, currentResponse.getKey()));
                            }

                            comTran.sendRequest("COLABO2_REGISTER_C001", req.getSendMessage(), true);
                        } catch (Exception e) {
                            // Exceptions here are printed and the loading view is hidden, and the
                            // register request is then not sent.
                            e.printStackTrace();
                            try {
                                loginApi.hideLoadingView();
                            } catch (Exception ex) {
                                PrintLog.printException(ex);
                            }
                        }
                    }
                }).sendRequest("FLOW_CUR_TIME_R001", message.getSendMessage(), false);
            } else if ("FLOW_JOIN_C001".equals(trCode)) {
                TX_FLOW_JOIN_C001_REQ req = new TX_FLOW_JOIN_C001_REQ(activity, trCode);
                // The existing-account join takes user id and registration time from stored
                // preferences, not from the fragment arguments.
                req.setUserId(BizPref.Config.instance.getUserId(activity));
                req.setRegistrationDateTime(BizPref.Config.instance.getRgsnDttm(activity));
                req.setSubDomain(this.editText.getText().toString());
                comTran.sendRequest(trCode, req.getSendMessage(), true);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @OnClick({R.id.btn_TeamJoinComplete})
    @Override
    public void onClick(View view) {
        // Only the complete button is handled; it starts the subdomain lookup and logs an
        // analytics click event.
        switch (view.getId()) {
            case R.id.btn_TeamJoinComplete:
                msgTrSend("FLOW_SUB_DOM_R001");
                GAUtils.logScreenEvent(activity,"SIGNUP_TEAM3 click_next");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.team_domain_join_fragment, container, false);
        // Fills the @BindView fields from the inflated view; they stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loginApi is created in onViewCreated, which the lifecycle runs before onResume.
        loginApi.retryBusinessCheck();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            this.activity = getActivity();
            comTran = new ComTran((FragmentActivity) activity, this);
            loginApi = new LoginApi(activity);
            // Missing arguments throw here; the exception is logged and initView is skipped, so
            // the input form is left unset.
            isTeamJoinExistAccount = getArguments().getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);
            name = getArguments().getString("NAME");
            email = getArguments().getString("EMAIL");
            password = getArguments().getString("PWD");

            // This build flag swaps the text of the URL suffix label.
            if (Conf.boraBuild) {
                tv_TeamUrl.setText(".borawork.com");
            }

            // ui 설정
            initView();

        } catch (Exception e) {
            ErrorUtils.logException(e);
        }
    }

    /**
     * Method : requestJoin
     * 데이터 송신 (팀 가입 요청 또는 사용자 정보를 서버로 전송)
     */
    public void requestJoin() {
        // Example: an existing-account user passed with a null or "" password joins through
        // FLOW_JOIN_C001; every other case registers and shows the loading view, which the cancel,
        // error and register-error paths hide again.
        if (isTeamJoinExistAccount && TextUtils.isEmpty(password)) {
            msgTrSend("FLOW_JOIN_C001");
        } else {
            msgTrSend("COLABO2_REGISTER_C001");

            // 사용자 회원가입 및 로그인 처리를 위한 Loading애니메이션 시작
            loginApi.showLoadingView();
        }
    }
}
