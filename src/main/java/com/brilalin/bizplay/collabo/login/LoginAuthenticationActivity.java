/*
 * Runs a verification-code screen: it reads AUTH_TYPE and the optional EMAIL extra from the
 * intent, shows the destination partly masked, and counts down the code's validity period. Confirm
 * is enabled once six or more characters are typed. It then chains two server transactions: the
 * first returns a key that decides whether the code goes as plain fields or as an encrypted token,
 * and the second checks the code. The resend link sends the user ID and device ID again and
 * restarts the countdown from the minutes in the reply. timeLimitMillis and the one countDownTimer
 * are shared state that setup and every resend overwrite.
 */
package com.brilalin.bizplay.collabo.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.SimpleDialog;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.RSAUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_AUTH_NO_CHECK_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_AUTH_NO_CHECK_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_AUTH_NO_CHECK_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_AUTH_NO_CHECK_R002_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.util.Convert;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * Screen that checks a typed code against the server, with a visible deadline and a resend path
 * once the code is rejected or expires.
 */
public class LoginAuthenticationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.etNumber)
    EditText etNumber;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.llReSend)
    LinearLayout llReSend;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Title, format template and highlighted fragment for the dialog shown when phone verification
     * is requested but no cellphone number is stored.
     */
    @BindString(R.string.LOGIN_A_055)
    String phoneTitle;
    @BindString(R.string.LOGIN_A_056)
    String phoneContent;
    @BindString(R.string.LOGIN_A_057)
    String phoneColorContent;

    /**
     * Title, format template and highlighted fragment for the matching dialog when no e-mail
     * address is stored.
     */
    @BindString(R.string.LOGIN_A_058)
    String mailTitle;
    @BindString(R.string.LOGIN_A_059)
    String mailContent;
    @BindString(R.string.LOGIN_A_060)
    String mailColorContent;

    /**
     * "H" selects the phone path in getMaskedDestination; any other value takes the e-mail path
     * there, while checkRequiredInfo compares against "H" and "E".
     */
    private String authType;
    private String userId;
    /**
     * Full validity period in milliseconds, not the time left; it is sent to the server as whole
     * minutes.
     */
    private long timeLimitMillis;
    private CountDownTimer countDownTimer;
    /**
     * True when the caller passed an EMAIL extra; the code is then checked for that address, and
     * success returns RESULT_OK instead of continuing login.
     */
    private boolean isEmailMode;


    @OnTextChanged(value = R.id.etNumber, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onConfirmTextChanged() {
        // Needs at least six characters; the timer is not consulted here, only in
        // updateTimerDisplay.
        tvConfirm.setEnabled(etNumber.getText().toString().length() > 5);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_authentication);
        ButterKnife.bind(this);

        // Must run before initView, because the masked text built there depends on authType and
        // isEmailMode set here.
        checkRequiredInfo();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they do not touch views after the activity is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UIUtils.hideKeyboard(this, etNumber);
    }

    @OnClick({R.id.llReSend, R.id.tvConfirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.llReSend:
                requestAuthNumber();
                break;
            case R.id.tvConfirm:
                sendAuthRequest();
                break;
            default:
                break;
        }
    }

    // Phone number or e-mail address with part of it masked by '*'
    private String getMaskedDestination() {
        String destinationText = "";
        try {
            if ("H".equals(authType)) {
                destinationText = BizPref.Config.INSTANCE.getCellphoneNo(this);

                destinationText = Convert.PhoneNum.formatPhoneNum(destinationText);
                String[] parts = destinationText.split("\\-");
                // For "012-3456-7890" the last digit of the middle group and the last two digits
                // of the final group are hidden: "012-345*-78**". Any other number of groups is
                // shown unmasked.
                if (parts.length == 3) {
                    destinationText = parts[0] + "-" + parts[1].substring(0, parts[1].length() - 1) + "*-" + parts[2].substring(0, parts[2].length() - 2) + "**";
                }
            } else {
                if (isEmailMode) {
                    Intent intent = getIntent();
                    destinationText = intent.getStringExtra("EMAIL");
                } else {
                    destinationText = BizPref.Config.INSTANCE.getEml(this);
                }
                int atIndex = destinationText.indexOf("@");
                // The last three characters before '@' are replaced: "abcdef@host" becomes
                // "abc***@host". With '@' at index 3 or lower, or absent, the address is shown
                // unmasked.
                if (atIndex > 3) {
                    String localPart = destinationText.substring(0, atIndex - 3);
                    String domainPart = destinationText.substring(atIndex);
                    destinationText = localPart + "***" + domainPart;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return destinationText;
    }

    private String encryptAuthRequest(SecretKey aesKey, String rsaPublicKey) {
        try {
            JSONObject param = new JSONObject();
            param.put("USER_ID", userId);
            param.put("AUTH_NO", etNumber.getText().toString());
            param.put("DUID", BizPref.Device.INSTANCE.getDeviceId(this));
            // Carries the same four fields as the plain request; 180000 ms is sent as "3".
            param.put("AUTH_TIME_MN", String.valueOf(timeLimitMillis / 60000));
            return RSAUtil.encryptJsonPayload(param, aesKey, rsaPublicKey);
        } catch (Exception e) {
            e.printStackTrace();
            // A null result is still passed to setToken by the caller.
            return null;
        }
    }

    private void checkRequiredInfo() {
        Intent intent = getIntent();
        authType = intent.getStringExtra("AUTH_TYPE");
        isEmailMode = intent.hasExtra("EMAIL");
        // In e-mail mode the address itself serves as the user ID for both transactions.
        userId = isEmailMode ? intent.getStringExtra("EMAIL") : BizPref.Config.INSTANCE.getUserId(this);

        if (intent.hasExtra("EMAIL")) {
            // In e-mail mode the request is sent at once, and its reply restarts the countdown
            // that initView starts next.
            requestAuthNumber();
        }

        // Phone verification with no stored number cannot continue, so a dialog that cannot be
        // dismissed is shown instead.
        if (authType.equals("H") && TextUtils.isEmpty(BizPref.Config.INSTANCE.getCellphoneNo(this))) {
            SimpleDialog dialog = new SimpleDialog(this);
            dialog.setTitleText(phoneTitle);

            // The fragment is inserted into the template and then located in the result, so the
            // span covers exactly the inserted text.
            String message = String.format(phoneContent, phoneColorContent);
            int startIdx = message.indexOf(phoneColorContent);
            int endIdx = startIdx + phoneColorContent.length();

            SpannableStringBuilder builder = new SpannableStringBuilder(message);
            ForegroundColorSpan highlightColor = new ForegroundColorSpan(Color.parseColor("#ea3838"));
            builder.setSpan(highlightColor, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            dialog.setContentSpannable(builder);
            dialog.showWithCancelable(false);
            // Confirming clears all stored config values and closes the screen.
            dialog.setConfirmClickListener(v -> {
                BizPref.Config.INSTANCE.resetAll(this);
                LoginAuthenticationActivity.this.finish();
            });
        } else if (authType.equals("E") && TextUtils.isEmpty(BizPref.Config.INSTANCE.getEml(this))) {
            // An address supplied by the caller is enough, so the missing-address dialog is
            // skipped.
            if (getIntent().hasExtra("EMAIL")) return;

            SimpleDialog dialog = new SimpleDialog(this);
            dialog.setTitleText(mailTitle);

            String message = String.format(mailContent, mailColorContent);
            int startIdx = message.indexOf(mailColorContent);
            int endIdx = startIdx + mailColorContent.length();

            SpannableStringBuilder builder = new SpannableStringBuilder(message);
            ForegroundColorSpan highlightColor = new ForegroundColorSpan(Color.parseColor("#ea3838"));
            builder.setSpan(highlightColor, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            dialog.setContentSpannable(builder);
            dialog.showWithCancelable(false);
            dialog.setConfirmClickListener(v -> {
                BizPref.Config.INSTANCE.resetAll(this);
                LoginAuthenticationActivity.this.finish();
            });
        }
    }

    private void initView() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String maskedDestination = getMaskedDestination();
        // The masked destination fills the placeholder of the description string.
        tvDescription.setText(String.format(getString(R.string.LOGIN_A_061), maskedDestination));
        etNumber.requestFocus();
        UIUtils.showKeyboard(this, etNumber);

        Intent intent = getIntent();
        String expirationTime = intent.getStringExtra("TIME");
        // Minutes come from the TIME extra, defaulting to 3, so an absent extra gives 3 × 60000 =
        // 180000 ms.
        timeLimitMillis = Integer.parseInt(TextUtils.isEmpty(expirationTime) ? "3" : expirationTime) * 60000;
        // Draws the full time at once, since the timer's first tick comes later.
        updateTimerDisplay(timeLimitMillis);
        startCountDown(timeLimitMillis);
    }

    private void sendAuthRequest() {
        try {
            // First transaction: its reply supplies the key that decides how the second request is
            // built, so the second is only created inside this handler.
            TxMessage step1Message = new TX_FLOW_CUR_TIME_R001_REQ(this, "FLOW_CUR_TIME_R001");
            final ComTran step1Trx = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trxCode, Object trData) {
                    super.msgTrRecv(trxCode, trData);
                    try {
                        TX_FLOW_CUR_TIME_R001_RES step1Response = new TX_FLOW_CUR_TIME_R001_RES(LoginAuthenticationActivity.this, trData, "FLOW_CUR_TIME_R001");

                        TX_FLOW_AUTH_NO_CHECK_R001_REQ step2Request = new TX_FLOW_AUTH_NO_CHECK_R001_REQ(LoginAuthenticationActivity.this, "FLOW_AUTH_NO_CHECK_R001");
                        ComTran step2Trx = new ComTran(LoginAuthenticationActivity.this, new BizInterfaceAdapter() {
                            @Override
                            public void msgTrRecv(String trxCode, Object trData) {
                                super.msgTrRecv(trxCode, trData);
                                try {
                                    TX_FLOW_AUTH_NO_CHECK_R001_RES step2Response = new TX_FLOW_AUTH_NO_CHECK_R001_RES(LoginAuthenticationActivity.this, trData, trxCode);
                                    // "0000" is the success code; anything else is treated as a
                                    // rejected code.
                                    if ("0000".equals(step2Response.getRsltCd())) {
                                        if (isEmailMode) {
                                            // The caller that passed the EMAIL extra receives
                                            // RESULT_OK.
                                            LoginAuthenticationActivity.this.setResult(Activity.RESULT_OK);
                                            LoginAuthenticationActivity.this.finish();
                                        } else {
                                            // In normal login mode control passes to LoginBranch.
                                            new LoginBranch(LoginAuthenticationActivity.this).start();
                                        }
                                    } else {
                                        // Shows the server's message and the resend link, which
                                        // the user can press to get a new deadline.
                                        tvError.setVisibility(View.VISIBLE);
                                        tvError.setText(step2Response.getErrMsg());
                                        llReSend.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Without a key from the server the request goes in plain form, otherwise encrypted
                        if (TextUtils.isEmpty(step1Response.getKey())) {
                            step2Request.setUserId(userId);
                            step2Request.setAuthNo(etNumber.getText().toString());
                            step2Request.setDuid(BizPref.Device.INSTANCE.getDeviceId(LoginAuthenticationActivity.this));
                            step2Request.setAuthTimeMn(String.valueOf(timeLimitMillis / 60000));
                            step2Trx.sendTran("FLOW_AUTH_NO_CHECK_R001", step2Request.getSendMessage(), true);
                        } else {
                            // A fresh AES key encrypts the request, and the key string serves as the
                            // RSA public key that wraps it. The transport receives the same AES key.
                            SecretKey aesKey = AES256Util.deriveKey(step1Response.getKey());
                            step2Request.setEncryptYn("RSA");
                            step2Request.setToken(encryptAuthRequest(aesKey, step1Response.getKey()));
                            step2Trx.sendTranWithSecretKey("FLOW_AUTH_NO_CHECK_R001", step2Request.getSendMessage(), true, aesKey);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Only this first send happens directly; the second depends on the reply.
            step1Trx.sendTran("FLOW_CUR_TIME_R001", step1Message.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void requestAuthNumber() {
        try {
            TX_FLOW_AUTH_NO_CHECK_R002_REQ request = new TX_FLOW_AUTH_NO_CHECK_R002_REQ(this, "FLOW_AUTH_NO_CHECK_R002");
            request.setUserId(userId);
            request.setDuid(BizPref.Device.INSTANCE.getDeviceId(this));

            ComTran comTran = new ComTran(this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trxCode, Object trData) {
                    super.msgTrRecv(trxCode, trData);
                    try {
                        TX_FLOW_AUTH_NO_CHECK_R002_RES response = new TX_FLOW_AUTH_NO_CHECK_R002_RES(LoginAuthenticationActivity.this, trData, trxCode);
                        // Reply minutes drive the new deadline, with 3 as the default for an empty
                        // value, so "5" gives 300000 ms.
                        String expirationTime = response.getAuthTimeMm();
                        expirationTime = TextUtils.isEmpty(expirationTime) ? "3" : expirationTime;
                        timeLimitMillis = Integer.parseInt(expirationTime) * 60000;
                        // Clearing the field runs the text watcher, which disables confirm until a
                        // new code is typed.
                        etNumber.setText("");
                        updateTimerDisplay(timeLimitMillis);
                        startCountDown(timeLimitMillis);
                        // INVISIBLE keeps the error line's space in the layout, while GONE removes
                        // the resend link from it.
                        tvError.setVisibility(View.INVISIBLE);
                        llReSend.setVisibility(View.GONE);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.sendTran("FLOW_AUTH_NO_CHECK_R002", request.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void updateTimerDisplay(long remainingTime) {
        Date date = new Date();
        // Treats the milliseconds as an epoch offset, so in UTC "mm:ss" reads as a duration:
        // 180000 shows "03:00" and 65000 shows "01:05".
        date.setTime(remainingTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // The value is a duration, so no time zone offset may be applied
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        tvTime.setText(simpleDateFormat.format(date));
        // The last ten seconds or fewer are shown in the highlight color.
        tvTime.setTextColor(Color.parseColor(remainingTime <= 10 * 1000 ? "#ea3838" : "#111111"));
        // Confirm stays disabled at zero even if enough characters are typed.
        tvConfirm.setEnabled(remainingTime != 0 && etNumber.getText().toString().length() > 5);
        // Only onFinish passes exactly 0, so the expiry message and resend link appear once the
        // timer ends.
        if (remainingTime == 0) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(R.string.LOGIN_A_062);
            llReSend.setVisibility(View.VISIBLE);
        }
    }

    private void startCountDown(long millis) {
        // Cancels any earlier timer so only one updates the views after a resend.
        if (countDownTimer != null) countDownTimer.cancel();
        // Ticks once per second, and each tick redraws the remaining time.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long remaining) {
                updateTimerDisplay(remaining);
            }

            @Override
            public void onFinish() {
                updateTimerDisplay(0);
            }
        }.start();
    }
}
