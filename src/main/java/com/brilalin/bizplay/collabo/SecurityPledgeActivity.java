/*
 * Shows a pledge text and enables the agree button once the reader has scrolled to its end. If the
 * CNTN extra contains "http", the text is loaded as a URL into a WebView; otherwise it is set as
 * plain text in a scroll view. The GUBUN extra decides what the agree button does: "1" sends a
 * login transaction and then opens the next screen in a cleared task, "3" opens guest login with
 * the sub-domain extras passed on, "4" posts the agreement through the Retrofit service, and any
 * other value returns RESULT_OK with the incoming intent. The views must be bound in onCreate
 * before setupButtons runs, since its listeners use them.
 */
package com.brilalin.bizplay.collabo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils;
import com.brilalin.bizplay.collabo.guest.GuestLoginActivity;
import com.brilalin.bizplay.collabo.login.PermissionCheckActivity;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiService;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowRetrofit;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGIN_R003_REQ;
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_LOGIN_R103_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;

/**
 * The screen keeps no state of its own beyond the bound views, and each button handler reads the
 * launching intent's extras again when it runs.
 */
public class SecurityPledgeActivity extends BaseActivity {
    @BindView(R.id.tb_toolbar)
    Toolbar toolbar;
    @BindView(R.id.Wv_securityPledge)
    WebView Wv_securityPledge;
    @BindView(R.id.tv_securityPledge)
    TextView tv_securityPledge;
    @BindView(R.id.btn_Agree)
    Button btn_Agree;
    @BindView(R.id.scrollview)
    ScrollChangeScrollView scrollView;
    @BindView(R.id.btn_Degree)
    Button btn_Degree;

    // Enables the agree button once the content has been scrolled to the bottom
    private ScrollChangeScrollView.ScrollChangeListener scrollChangeListener = new ScrollChangeScrollView.ScrollChangeListener(){
        @Override
        public void onScrollChange(ScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The button enables once the content can no longer scroll down.
            if (!v.canScrollVertically(1)) {
                btn_Agree.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_pledge);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.SETTING_A_146);

        toolbar.setBackgroundColor(getResources().getColor(R.color.project_bg_color_0));

        // Any CNTN value that contains "http" anywhere counts as a URL, so only one of the WebView
        // and the scroll view is made visible: an https address goes to the WebView, while
        // ordinary text goes to tv_securityPledge.
        if (getIntent().getStringExtra("CNTN").contains("http")) {
            Wv_securityPledge.setVisibility(View.VISIBLE);
            Wv_securityPledge.loadUrl(getIntent().getStringExtra("CNTN"));
            // View.setOnScrollChangeListener exists only from API 23, so on older devices the
            // WebView gets no scroll listener here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Wv_securityPledge.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // canScrollVertically(1) is false when no content lies further down, which
                        // also holds for a page shorter than the view.
                        if (!v.canScrollVertically(1)) {
                            btn_Agree.setEnabled(true);
                        }
                    }
                });
            }
        } else {
            scrollView.setVisibility(View.VISIBLE);
            tv_securityPledge.setText(getIntent().getStringExtra("CNTN"));
        }

        setupButtons();
        // This listener is attached even in the URL case, where the scroll view stays hidden.
        scrollView.setScrollChangedListener(scrollChangeListener);
    }

    private void setupButtons() {
        // GUBUN "2" only replaces the toolbar title set in onCreate with the TITLE extra; its
        // agree button then falls through to the default branch below.
        if("2".equals(getIntent().getStringExtra("GUBUN")))
        {
            getSupportActionBar().setTitle(getIntent().getStringExtra("TITLE"));
        }
        btn_Agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login path: the request is built from the stored user id, sub-domain and device
                // id plus the mPwd extra, with id type "4" and approval flag "Y".
                if("1".equals(getIntent().getStringExtra("GUBUN")))
                {
                    try {
                        TX_COLABO2_LOGIN_R003_REQ txReq = new TX_COLABO2_LOGIN_R003_REQ(SecurityPledgeActivity.this, "COLABO2_LOGIN_R003");
                        txReq.setIdGb("4");
                        txReq.setUserId(BizPref.Config.INSTANCE.getUserId(SecurityPledgeActivity.this));
                        txReq.setPwd(getIntent().getStringExtra("mPwd"));
                        // The sub-domain is set only when the stored value is non-empty, so an
                        // empty value leaves that request field unset.
                        if (!TextUtils.isEmpty(BizPref.Config.INSTANCE.getSubDomain(SecurityPledgeActivity.this))) txReq.setSubDom(BizPref.Config.INSTANCE.getSubDomain(SecurityPledgeActivity.this));
                        txReq.setDuid(BizPref.Device.INSTANCE.getDeviceId(SecurityPledgeActivity.this));
                        // The device name joins manufacturer and model, so a manufacturer "Acme"
                        // and model "X1" give "Android_Acme_X1".
                        txReq.setDuidNm("Android_" + Build.MANUFACTURER + "_" + Build.MODEL);
                        txReq.setApprYn("Y");

                        // The response arrives in msgTrRecv. navigateToHome runs only after that
                        // callback has stored login type "4" and the first-init flag from the
                        // response.
                        ComTran comTran = new ComTran(SecurityPledgeActivity.this, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String trcode, Object data)	// interface 부분
                            {
                                try {
                                    // Only this transaction code is handled. If parsing fails, the
                                    // error is logged and shown, and the screen stays open.
                                    if (trcode.equals("COLABO2_LOGIN_R003")) {
                                        final COLABO2_LOGIN_R103_RES res = new COLABO2_LOGIN_R103_RES((JSONArray) data);
                                        BizPref.Config.INSTANCE.setLoginType(SecurityPledgeActivity.this, "4");
                                        BizPref.Config.INSTANCE.setEntFirstInitYn(SecurityPledgeActivity.this, res.getFirstInitYn());

                                        navigateToHome();
                                    }
                                } catch (Exception e) {
                                    PrintLog.printException(e);
                                    ErrorUtils.showError(SecurityPledgeActivity.this, getString(R.string.DEMSG_A_000), e);
                                }
                            } // End of method "msgTrRecv"
                        });
                        // Any exception thrown while the request is built or sent is shown as an
                        // error, and the screen stays open.
                        comTran.msgTrSend("COLABO2_LOGIN_R003", txReq.getSendMessage(), Boolean.FALSE);
                    } catch (Exception e) {
                        ErrorUtils.showError(SecurityPledgeActivity.this, getString(R.string.DEMSG_A_000), e);
                    }
                }//기업회원로그인
                else if("3".equals(getIntent().getStringExtra("GUBUN"))) {
                    // Guest path: the four sub-domain extras are passed unchanged to
                    // GuestLoginActivity, and this screen closes.
                    Intent intent = new Intent(SecurityPledgeActivity.this, GuestLoginActivity.class);
                    intent.putExtra("SUB_DOMAIN", getIntent().getStringExtra("SUB_DOMAIN"));
                    intent.putExtra("SUB_DOM_LOGO_URL", getIntent().getStringExtra("SUB_DOM_LOGO_URL"));
                    intent.putExtra("SUB_DOM_NM", getIntent().getStringExtra("SUB_DOM_NM"));
                    intent.putExtra("SUB_DOM_URL", getIntent().getStringExtra("SUB_DOM_URL"));
                    startActivity(intent);

                    finish();
                }
                else if("4".equals(getIntent().getStringExtra("GUBUN")))
                {
                    // The request carries the stored user id and the getUseInttId value, with "U"
                    // as the third argument.
                    RequestFlowSecurityPledgeApi mSecurityPledgeApi = new RequestFlowSecurityPledgeApi(
                            BizPref.Config.INSTANCE.getUserId(Collabo.getInstance()),
                            BizPref.Config.INSTANCE.getUseInttId(Collabo.getInstance()), "U"
                    );

                    // The request is sent only when the SECURITY_PLEDGE_POPUP entry of the parsed
                    // deploy list is non-empty. Otherwise tapping agree does nothing and the
                    // screen stays open.
                    if(!TextUtils.isEmpty(CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(SecurityPledgeActivity.this)).getSECURITY_PLEDGE_POPUP()))
                    {
                        // The call runs on the io scheduler and its result is delivered on the
                        // main thread, so finish and showError both run on the UI thread.
                        FlowRetrofit.Companion.getInstance().createService(FlowApiService.class, Collabo.getInstance())
                                .requestSecurityPledge(FlowApiUtils.buildJsonDataMap(Collabo.getInstance(), mSecurityPledgeApi, mSecurityPledgeApi.getApiName())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableSingleObserver() {
                                    @Override
                                    public void onSuccess(@NonNull Object o) {
                                        // The screen closes only on success. An error leaves it
                                        // open and shows a message.
                                        finish();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // The Throwable is wrapped in a new Exception, matching
                                        // the Exception passed to the other showError calls.
                                        ErrorUtils.showError(SecurityPledgeActivity.this, getString(R.string.DEMSG_A_000), new Exception(e));
                                    }
                                });
                    }
                }
                else
                {
                    // Default path: the launching intent itself is returned as the result data
                    // with RESULT_OK, so the caller gets its own extras back.
                    Intent intent = getIntent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        btn_Degree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining with GUBUN "4" logs the user out. Every other case only closes the
                // screen without setting a result, so the caller receives the default
                // RESULT_CANCELED.
                if("4".equals(getIntent().getStringExtra("GUBUN")))
                {
                    LogoutUtils.Companion.logout(SecurityPledgeActivity.this, getCollabo());
                }
                else
                {
                    finish();
                }
            }
        });
    }

    /**
     * PermissionCheckActivity is chosen only when the stored permission-view flag equals "Y"; any
     * other value, including null, leads to MaterialSlideMenuActivity.
     */
    private void navigateToHome() {
        try {
            Intent intent;

            if("Y".equals(BizPref.Device.INSTANCE.getPermissionViewYn(this)))
                intent = new Intent(this, PermissionCheckActivity.class);
            else
                intent = new Intent(this, MaterialSlideMenuActivity.class);

            // NEW_TASK together with CLEAR_TASK removes every activity in the current task,
            // including this one, so back cannot return to the pledge.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
        } catch (Exception e) {
            // A failure to start the next screen is only logged, and the user stays on this
            // screen.
            PrintLog.printException(e);
        }
    }
}
