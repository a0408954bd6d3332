/*
 * Lets the user turn the lock-screen password on or off, change it, and toggle fingerprint use,
 * with all state kept in BizPref config flags. New and changed passwords are entered in
 * LockScreenSetActivity. This screen does not track that activity's result; it redraws from the
 * stored flags on every resume.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.databinding.PasswordSettingBinding;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenSetActivity;

/**
 * 잠금 비밀번호 설정: 켜기(LockScreenSetActivity 로 새 비밀번호), 끄기, 변경, 지문 사용.
 * IS_FINGER_PRINT_SETTING 으로 열리면 (잠금 설정 직후 지문 사용에 동의한 경우) 지문 사용을 켠다.
 */
public class PasswordSetting extends BaseActivity {

    private PasswordSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.password_setting);
        // Gives this activity to the layout's data binding as its setting variable.
        binding.setSetting(this);
        binding.toolbar.tvToolbarTitle.setText(R.string.SETTING_A_016);
        binding.toolbar.rlBack.setOnClickListener(v -> finish());

        // Fingerprint is switched on only when a password is actually stored, so opening with the
        // extra while no password is set changes nothing.
        if (getIntent().getBooleanExtra("IS_FINGER_PRINT_SETTING", false) && isPasswordSet()) {
            BizPref.Config.INSTANCE.setFingerprintYn(this, "Y");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
    }

    /**
     * Reads the stored password flag, not the password itself; only "Y" counts as set.
     */
    private boolean isPasswordSet() {
        return "Y".equals(BizPref.Config.INSTANCE.getPasswordYn(this));
    }

    private void refreshViews() {
        boolean passwordSet = isPasswordSet();
        binding.passwordSwitch.setChecked(passwordSet);
        // The change-password and fingerprint rows appear only while a password is set.
        binding.modifyPasswordLayout.setVisibility(passwordSet ? View.VISIBLE : View.GONE);
        binding.fingerprintLayout.setVisibility(passwordSet ? View.VISIBLE : View.GONE);
        binding.fingerprintSwitch.setChecked("Y".equals(BizPref.Config.INSTANCE.getFingerprintYn(this)));
    }

    /** 잠금이 켜져 있으면 끄고(지문도 끔), 꺼져 있으면 새 비밀번호를 받는다. */
    public void onPasswordSwitchChanged() {
        if (isPasswordSet()) {
            BizPref.Config.INSTANCE.setPassword(this, "");
            BizPref.Config.INSTANCE.setFingerprintYn(this, "N");
            refreshViews();
        } else {
            // Turning the lock on only launches the setup screen; the switch is redrawn by
            // refreshViews when this activity resumes.
            startActivity(new Intent(this, LockScreenSetActivity.class));
        }
    }

    public void openModifyPassword() {
        Intent intent = new Intent(this, LockScreenSetActivity.class);
        intent.putExtra("ISMODIFY", true);
        startActivity(intent);
    }

    public void saveFingerprintSetting() {
        // Reads the switch's checked state at call time, so it must run after the toggle has taken
        // effect.
        BizPref.Config.INSTANCE.setFingerprintYn(this, binding.fingerprintSwitch.isChecked() ? "Y" : "N");
    }
}
