/*
 * Requests runtime permissions after login and then opens the main screen. When the stored login
 * type is "7", contacts permission is requested first, and its result triggers the phone-state
 * request. Otherwise phone state is requested straight away. Only the phone-state result ends the
 * screen.
 */
package com.brilalin.bizplay.collabo.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

public class PermissionCheckActivity extends BaseActivity {

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    /**
     * These request codes match each permission result to the dialog that asked for it. They are
     * constant-initialized finals, which lets them serve as switch case labels.
     */
    private final int phoneStateRequestCode = 0;
    private final int contactsRequestCode = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_check_activity);
        ButterKnife.bind(this);
        // Resets the permission-view flag to "N" as soon as this screen is created.
        BizPref.Device.instance.setPermissionViewYn(this,"N");
        if(!"7".equals(BizPref.Config.instance.getLoginType(this))){
            tvDescription.setText(R.string.LOGIN_A_008);
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_PHONE_STATE},phoneStateRequestCode);
        }else{
            tvDescription.setText(String.format(getString(R.string.LOGIN_A_007),getString(Conf.getAppNameResId())));
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},contactsRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The main screen opens whether phone state was granted or denied. The check on
            // grantResults length also covers an interrupted request, which returns an empty
            // array.
            case phoneStateRequestCode: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    BizPref.Config.instance.setPhoneStatePermissionResponse(this, false);
                    // Only a grant records the permission-response preference and turns the
                    // incoming-call view on.
                    BizPref.Config.instance.setIncomingCallViewYn(this,"Y");
                }
                startActivity(new Intent(this, MaterialSlideMenuActivity.class));
                finish();
                break;
            }
            // The contacts grant result does not change the flow. The description text always
            // switches, and phone state is requested next.
            case contactsRequestCode: {
                //contacts permission response
                tvDescription.setText(R.string.LOGIN_A_008);
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_PHONE_STATE},phoneStateRequestCode);
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                break;
            }
        }
    }
}
