/*
 * Runs the "other settings" screen for the ID card, the language and the incoming-call name card.
 * onCreate binds the views and then calls initSettings, which themes the toolbar and reconciles
 * the name-card switch with the API level, READ_PHONE_STATE and overlay permission, saving BizPref
 * flags. Turning the name card on starts a chain: a phone-state permission request returns to
 * onRequestPermissionsResult, which calls checkOverlayPermission, whose settings screen returns to
 * onActivityResult. That last step turns the switch off again if overlays are still denied. Below
 * API 28, every path that leaves the feature off sets ShowNamecardBanner to true.
 */
package com.brilalin.bizplay.collabo.config;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

/* 기타 설정 화면
* 네임 카드 스위치 포함
*
* */
public class ConfigEtcSetting extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;
    @BindView(R.id.llContainer) LinearLayout llContainer;
    @BindView(R.id.idCardSwitch) SwitchCompat idCardSwitch;
    @BindView(R.id.namecardSwitch) SwitchCompat namecardSwitch;
    @BindView(R.id.tvLanguage) TextView tvLanguage;
    @BindView(R.id.llLanguage) LinearLayout llLanguage;
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;

    /**
     * The two request codes must differ. 9991 pairs requestPermission with
     * onRequestPermissionsResult, and 9992 pairs the overlay settings screen with
     * onActivityResult.
     */
    private final int permissionRequestCode = 9991;
    private final int overlayRequestCode = 9992;

    private void initSettings(){
        setSupportActionBar(toolbar);
        // The up arrow is disabled; rlBack, shown below, acts as the back control instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(R.string.SETTING_A_108);

        rlBack.setVisibility(View.VISIBLE);
        rlBack.setOnClickListener(this::onBackClick);



        String theme = BizPref.Config.instance.getTheme(this);
        UIUtils.applyToolbarTheme(this,toolbar,theme);

        llContainer.setVisibility(View.VISIBLE);

        idCardSwitch.setChecked(BizPref.Config.instance.getShowIdCard(this));
        // On Android 9 and later, the switch always starts off and the saved preferences are left
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            namecardSwitch.setChecked(false);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    // The banner flag is the inverse of the saved value: a saved "N" gives switch
                    // off and banner true, a saved "Y" gives switch on and banner false.
                    namecardSwitch.setChecked("Y".equals(BizPref.Config.instance.getIncomingCallViewYn(this)));
                    BizPref.Config.instance.setShowNamecardBanner(this,"N".equals(BizPref.Config.instance.getIncomingCallViewYn(this)));
                } else {
                    namecardSwitch.setChecked(false);
                    BizPref.Config.instance.setShowNamecardBanner(this,true);
                }
            }else{
                namecardSwitch.setChecked("Y".equals(BizPref.Config.instance.getIncomingCallViewYn(this)));
                BizPref.Config.instance.setShowNamecardBanner(this,"N".equals(BizPref.Config.instance.getIncomingCallViewYn(this)));
            }
        } else {
            namecardSwitch.setChecked(false);
            BizPref.Config.instance.setShowNamecardBanner(this,true);
        }
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    /**
     * Opens the system overlay-permission page for this package; the outcome arrives in
     * onActivityResult under overlayRequestCode.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestOverlayPermission(){
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                , Uri.parse("package:" + this.getPackageName()));
        this.startActivityForResult(intent, overlayRequestCode);
    }

    /**
     * Does nothing below API 23, where overlay permission is not granted at runtime.
     */
    public void checkOverlayPermission() {
        //권한 유무 확인 하는 부분
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                //오버레이 권한이 없으므로 권한 설정 창으로 유도.

                requestOverlayPermission();

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The grant is checked directly with canDrawOverlays; resultCode is ignored.
        if (requestCode == overlayRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                //스위치 값 유지

            } else{
                // Overlays are still denied, so the switch is forced off and the banner flag goes
                // back to true.
                namecardSwitch.setChecked(false);
                BizPref.Config.instance.setShowNamecardBanner(this,true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_etc_setting);
        // Binding has to come before initSettings, because initSettings uses the bound views.
        ButterKnife.bind(this);
        initLayoutHook();
        initSettings();
    }

    private void initLayoutHook() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {
            // grantResults can be empty if the request was interrupted, and that case is treated
            // as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // The response flag is false on a grant and true on a denial; after a grant,
                // overlay permission is checked next.
                BizPref.Config.instance.setPhoneStatePermissionResponse(this,false);
                checkOverlayPermission();
            } else {
                BizPref.Config.instance.setPhoneStatePermissionResponse(this,true);
                BizPref.Config.instance.setShowNamecardBanner(this,true);
                namecardSwitch.setChecked(false);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({R.id.idCardSwitch,R.id.llLanguage,R.id.namecardSwitch}) public void onViewClick(View view){
        switch(view.getId()){
            case R.id.idCardSwitch:
                // Turning the ID card off also clears ShowingIdCard before the new ShowIdCard
                // value is saved.
                if (! idCardSwitch.isChecked()) {
                    BizPref.Config.instance.setShowingIdCard(this, false);
                }
                BizPref.Config.instance.setShowIdCard(this, idCardSwitch.isChecked());
                break;

            case R.id.llLanguage:
                new LanguageDialog(this).showExpanded();
                break;
            case R.id.namecardSwitch:
                // On Android 9 and later, the toggle is undone, nothing is saved, and a dialog
                // offers a help page in the browser.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    namecardSwitch.setChecked(false);
                    new MaterialDialog.Builder(this)
                            .title(R.string.ANOT_A_000)
                            .content(R.string.SETTING_A_142)
                            .positiveText(R.string.ANOT_A_001)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    CommonUtil.openBrowser(ConfigEtcSetting.this, getString(R.string.google_change_policy_help));
                                }
                            })
                            .show();
                }else {
                    // The click arrives after the switch has toggled, so isChecked is already the
                    // new state; it is saved as "Y"/"N" and the banner flag as its inverse.
                    BizPref.Config.instance.setIncomingCallViewYn(this, namecardSwitch.isChecked() ? "Y":"N");
                    BizPref.Config.instance.setShowNamecardBanner(this,"N".equals(BizPref.Config.instance.getIncomingCallViewYn(this)));

                    // Permissions are requested only when the feature is turned on: phone state
                    // first, then overlay.
                    if (namecardSwitch.isChecked()) {
                        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                                == PackageManager.PERMISSION_GRANTED){
                            checkOverlayPermission();
                        }else {
                            // The result comes back to onRequestPermissionsResult with code 9991.
                            requestPermission(PERMISSION_PHONE_STATE,permissionRequestCode);
                        }
                    }
                }
                break;
        }

    }
}
