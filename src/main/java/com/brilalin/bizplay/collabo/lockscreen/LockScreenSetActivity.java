/*
 * Lets the user set or change a four-digit lock screen password in two passes on a numeric pad: a
 * first entry, then a confirmation. onViewClick routes each key to the append or delete helper for
 * the current step. updatePasswordIndicators fills the four dots and, once the first entry has
 * four digits, switches to confirmation after a short delay. A matching confirmation is encrypted
 * with the stored AES key and saved, and the activity then finishes with RESULT_OK. A mismatch
 * clears the confirmation and shakes the message.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

/**
 * 록스크린 화면
 */

public class LockScreenSetActivity extends BaseActivity {

    @BindView(R.id.tv_password_description1)
    TextView tvPasswordDescription1;
    @BindView(R.id.tv_password_description2)
    TextView tvPasswordDescription2;
    @BindView(R.id.password_1)
    View passwordView1;
    @BindView(R.id.password_2)
    View passwordView2;
    @BindView(R.id.password_3)
    View passwordView3;
    @BindView(R.id.password_4)
    View passwordView4;
    @BindView(R.id.tv_pad_cancel)
    TextView tvPadCancel;
    /**
     * Digits typed in each step. Both buffers start empty in onCreate and never grow past four
     * characters.
     */
    private String firstPassword, confirmPassword;
    /**
     * isConfirmStep selects which buffer the pad edits; isModify comes from the ISMODIFY intent
     * extra.
     */
    private boolean isConfirmStep, isModify;

    @OnClick({R.id.tv_pad_1, R.id.tv_pad_2, R.id.tv_pad_3, R.id.tv_pad_4, R.id.tv_pad_5, R.id.tv_pad_6
            , R.id.tv_pad_7, R.id.tv_pad_8, R.id.tv_pad_9, R.id.tv_pad_0, R.id.rl_pad_delete, R.id.tv_pad_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pad_1:
            case R.id.tv_pad_2:
            case R.id.tv_pad_3:
            case R.id.tv_pad_4:
            case R.id.tv_pad_5:
            case R.id.tv_pad_6:
            case R.id.tv_pad_7:
            case R.id.tv_pad_8:
            case R.id.tv_pad_9:
            case R.id.tv_pad_0:
                // The digit is read from the key's own label text, so each pad TextView must show
                // exactly its digit.
                if (isConfirmStep) {
                    appendConfirmDigit(((TextView) view).getText().toString());
                } else {
                    appendFirstDigit(((TextView) view).getText().toString());
                }
                break;
            case R.id.rl_pad_delete:
                if (isConfirmStep) {
                    deleteConfirmDigit();
                } else {
                    deleteFirstDigit();
                }
                break;
            case R.id.tv_pad_cancel:
                // Outside modify mode, cancelling stores an empty password in preferences.
                if (!isModify) {
                    BizPref.Config.INSTANCE.setPassword(this, "");
                }

                // Because && binds tighter than ||, this finishes when neither build flag is set
                // or when modifying. Otherwise it only shows the toast and the screen stays open.
                if (!Conf.customBuild && !Conf.alternateBuild || isModify) {
                    finish();
                } else {
                    showBackToast();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockscreen_activity);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_c9c9c9));
        }

        isConfirmStep = false;

        Intent intent = getIntent();

        // Defaults to false, meaning first-time setup, when the extra is absent.
        isModify = intent.getBooleanExtra("ISMODIFY", false);

        /* 처음 패스워드 세팅시 패스워드 초기화 */
        firstPassword = "";
        confirmPassword = "";

        /* 비밀번호를 변경 하는것인가 입력하는것인가 판단후 텍스트 세팅 */
        if (isModify)
            tvPasswordDescription1.setText(R.string.SETTING_A_063);
        else
            tvPasswordDescription1.setText(R.string.SETTING_A_065);

        tvPasswordDescription2.setText(R.string.SETTING_A_066);

        tvPadCancel.setText(R.string.SETTING_A_067);
    }

    /**
     * Time of the last back press that showed the toast. While it is 0, the first press always
     * shows the toast.
     */
    private long lastBackPressTime = 0;
    private Toast toast;

    @Override
    public void onBackPressed() {
        // In either flagged build during first-time setup, back needs two presses within 2000 ms.
        // For example, a press at t=10000 shows the toast; a press at t=11500 is within 12000 and
        // closes the whole task; a press at t=12500 would show the toast again instead.
        if ((Conf.alternateBuild || Conf.customBuild) && !isModify) {
            if (System.currentTimeMillis() > lastBackPressTime + 2000) {
                lastBackPressTime = System.currentTimeMillis();
                showBackToast();
                return;
            }

            if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
                ActivityCompat.finishAffinity(this);
                // toast is non-null here, because reaching this branch needs an earlier press that
                // called showBackToast.
                toast.cancel();
                toast = null;
            }
        } else {
            super.onBackPressed();
        }
    }

    public void showBackToast() {
        // Replaces the stored toast reference on each call, so onBackPressed cancels only the
        // latest one.
        toast = UIUtils.CollaboToast.makeText(this,
                getString(R.string.SETTING_A_181), Toast.LENGTH_SHORT
        );
        toast.show();
    }

    private void appendFirstDigit(String digit) {
        // Digits past the fourth are ignored.
        if (firstPassword != null && firstPassword.length() < 4) {
            firstPassword = firstPassword.concat(digit);
            updatePasswordIndicators(firstPassword.length());
        }
    }

    private void deleteFirstDigit() {
        // Delete on an empty entry does nothing.
        if (firstPassword != null && firstPassword.length() > 0) {
            firstPassword = firstPassword.substring(0, firstPassword.length() - 1);
            updatePasswordIndicators(firstPassword.length());
        }
    }

    private void appendConfirmDigit(String digit) {
        if (confirmPassword != null && confirmPassword.length() < 4) {
            confirmPassword = confirmPassword.concat(digit);
            updatePasswordIndicators(confirmPassword.length());
        }

        // Checked after every confirmation key, but it only acts once four digits are in; with
        // fewer digits neither branch runs.
        if (!firstPassword.equals(confirmPassword) && confirmPassword.length() == 4) {
            // After 150 ms the mismatch message and shake play, and 350 ms later the text and dots
            // clear. The confirmation buffer is emptied at the first stage while firstPassword is
            // kept, so only the confirmation is retyped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    confirmPassword = "";
                    tvPasswordDescription2.setText(R.string.SETTING_A_068);
                    tvPasswordDescription2.startAnimation(AnimationUtils.loadAnimation(LockScreenSetActivity.this, R.anim.shake_anim));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvPasswordDescription2.setText("");
                            updatePasswordIndicators(0);
                        }
                    }, 350);

                }
            }, 150);

        } else if (firstPassword.equals(confirmPassword) && confirmPassword.length() == 4) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only the encrypted form of the first entry is stored. If encryption or
                        // saving throws, the stack trace is printed and the screen stays open.
                        String key = AES256Util.encrypt(firstPassword, BizPref.Config.INSTANCE.getAesKey());
                        BizPref.Config.INSTANCE.setPassword(LockScreenSetActivity.this, key);
                        setResult(RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 150);

        }
    }

    private void deleteConfirmDigit() {
        if (confirmPassword != null && confirmPassword.length() > 0) {
            confirmPassword = confirmPassword.substring(0, confirmPassword.length() - 1);
            updatePasswordIndicators(confirmPassword.length());
        }
    }

    /**
     * Dot n is checked when more than n-1 digits are entered. For example, 2 digits check the
     * first two dots and leave the last two unchecked.
     */
    private void updatePasswordIndicators(int digitCount) {

        passwordView1.setBackgroundResource(digitCount > 0 ? R.drawable.shape_password_check : R.drawable.shape_password_uncheck);
        passwordView2.setBackgroundResource(digitCount > 1 ? R.drawable.shape_password_check : R.drawable.shape_password_uncheck);
        passwordView3.setBackgroundResource(digitCount > 2 ? R.drawable.shape_password_check : R.drawable.shape_password_uncheck);
        passwordView4.setBackgroundResource(digitCount > 3 ? R.drawable.shape_password_check : R.drawable.shape_password_uncheck);

        // Only the first step advances here; completing the confirmation step is handled in
        // appendConfirmDigit.
        if (digitCount == 4 && !isConfirmStep) {
            // 마지막 숫자 입력 후에 잠시 딜레이를 줌
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 마지막 숫자를 입력하면 다음 단계로 넘어감 (확인 단계)
                    if (isConfirmStep || firstPassword.length() != 4) {
                        return;
                    }
                    // Reached only if the first entry still has four digits when the delayed task
                    // runs. Deleting a digit within the 150 ms cancels the switch, and a second
                    // pending task cannot switch twice.
                    isConfirmStep = true;

                    tvPasswordDescription1.setText(isModify ? R.string.SETTING_A_064 : R.string.SETTING_A_070);
                    tvPasswordDescription2.setText("");

                    // 비밀번호를 표시한 것을 초기화
                    // 다시 물어보기 위해
                    updatePasswordIndicators(0);
                }
            }, 150);
        }

    }
}
