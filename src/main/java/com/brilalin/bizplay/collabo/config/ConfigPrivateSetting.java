/*
 * Shows personal settings: the profile name, the password state, the chat keyboard option and the
 * entry to registered devices. onCreate binds the views and then calls initToolbarAndVisibility,
 * which themes the toolbar, decides whether device management is visible and shows the current
 * keyboard option. onResume refreshes the name and password labels every time the screen returns,
 * for example after MyProfileActivity or PasswordSetting. Clicks go through onViewClick either to
 * other screens or to a two-item dialog that saves the chosen option index.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity;

public class ConfigPrivateSetting extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
    @BindView(R.id.tvProfile) TextView tvProfile;
    @BindView(R.id.tvPassword) TextView tvPassword;
    @BindView(R.id.llDeviceManageContainer) LinearLayout llDeviceManageContainer;
    @BindView(R.id.tvChatKeyboardOption) TextView tvChatKeyboardOption;

    private void initToolbarAndVisibility(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.SETTING_A_016);

        String theme = BizPref.Config.instance.getTheme(this);
        UIUtils.applyToolbarTheme(this,toolbar,theme);

        // Conf.boraBuild selects the rule: a business purchase value of "P" shows the device row.
        // Otherwise, the login type is tested as a substring of "1,4", so "1" or "4" shows the row
        // and "2" hides it.
        if(Conf.boraBuild){
            llDeviceManageContainer.setVisibility("P".equals(BizPref.Config.instance.getBusinessBuyYn(this)) ? View.VISIBLE: View.GONE);
        } else {
            /* 로그인 유형 1, 4 일 때만 등록 기기 설정 버튼 표시 */
            llDeviceManageContainer.setVisibility("1,4".contains(BizPref.Config.instance.getLoginType(this)) ? View.VISIBLE: View.GONE);
        }

        updateChatKeyboardOption();
    }

    /**
     * Maps the saved index to a label: 1 gives SETTING_A_180, and 0 or any other value falls back
     * to SETTING_A_179. The order must match the items array in onViewClick, because the dialog
     * saves the index.
     */
    private void updateChatKeyboardOption(){
        int chatKeyboardOption = BizPref.Config.instance.getChatKeyboardOptions(this);
        String keyboardOptionStr;
        switch (chatKeyboardOption) {
            case 0:
                keyboardOptionStr = getString(R.string.SETTING_A_179);
                break;

            case 1:
                keyboardOptionStr = getString(R.string.SETTING_A_180);
                break;

            default:
                keyboardOptionStr = getString(R.string.SETTING_A_179);
                break;
        }

        tvChatKeyboardOption.setText(keyboardOptionStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_private_setting);
        ButterKnife.bind(this);
        initLayoutHook();
        initToolbarAndVisibility();
    }

    private void initLayoutHook() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvProfile.setText(BizPref.Config.instance.getUserNm(this));
        // Only "Y" selects SETTING_A_020; any other value, null included, selects SETTING_A_021.
        tvPassword.setText(getString("Y".equals(BizPref.Config.instance.getPasswordYn(this)) ? R.string.SETTING_A_020 : R.string.SETTING_A_021));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({R.id.llProfile,R.id.llPassword,R.id.llChatKeyboardOptions,R.id.llDeviceManage})
    public void onViewClick(View view){
        switch(view.getId()){
            case R.id.llProfile:
                Intent myProfileIntent = new Intent(ConfigPrivateSetting.this, MyProfileActivity.class);
                // REORDER_TO_FRONT brings an existing MyProfileActivity to the front instead of
                // stacking a second one.
                myProfileIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(myProfileIntent);
                break;
            case R.id.llPassword:
                startActivity(new Intent(ConfigPrivateSetting.this,PasswordSetting.class));
                break;
            case R.id.llChatKeyboardOptions:{
                // The array order defines the stored value: which 0 saves 0 and which 1 saves 1,
                // the same mapping updateChatKeyboardOption reads.
                final String[] items = new String[]{
                        getString(R.string.SETTING_A_179),
                        getString(R.string.SETTING_A_180)
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(ConfigPrivateSetting.this);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The index is saved and the label is set straight from items, without
                        // reading the preference again.
                        BizPref.Config.instance.setChatKeyboardOptions(ConfigPrivateSetting.this, which);

                        tvChatKeyboardOption.setText(items[which]);
                        dialog.dismiss();


                    }
                });


                builder.show();
                break;
            }
            case R.id.llDeviceManage:
                startActivity(new Intent(ConfigPrivateSetting.this, ConfigRegistedDeviceSetting.class));
                break;
        }
    }
}
