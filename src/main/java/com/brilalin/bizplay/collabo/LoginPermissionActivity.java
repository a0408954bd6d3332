/*
 * Shows a permission-info screen that asks for phone-state permission each time it starts, records
 * the outcome in BizPref, and then closes. Each exit goes through finish() in a dialog or result
 * handler, because back is ignored. Three request codes route results: contacts and phone state
 * come back through onRequestPermissionsResult, and the overlay settings screen comes back through
 * onActivityResult. From Android P on, checkOverlayPermission shows a dialog when overlay drawing
 * is not allowed. The dialog's positive button opens the system overlay settings, and the result
 * handler checks again on return. Both handlers catch and log any exception.
 */
package com.brilalin.bizplay.collabo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.sws.comm.debug.PrintLog;

public class LoginPermissionActivity extends BaseActivity {

    /**
     * Distinct values let the switch statements below route each result to the right branch.
     */
    private final int requestCodeContacts = 1000;
    private final int requestCodePhoneState = 2000;
    private final int requestCodeOverlay = 2001;

    @BindView(R.id.tv_PermissionInfo) TextView tv_PermissionInfo;

    /**
     * Because super is not called, the activity is never finished by back, so the result and
     * dialog handlers are the only ways out.
     */
    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_permission_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Set on every start, so the text is restored after the contacts branch sets it again.
        tv_PermissionInfo.setText(R.string.LOGIN_A_008);

        // Tagged with requestCodePhoneState, which onRequestPermissionsResult matches to store the
        // grant and close the screen.
        requestPermission(PERMISSION_PHONE_STATE, requestCodePhoneState);
    }

    /**
     * Both dialog arguments are ignored; the parameters only match the dialog callback shape.
     */
    private void finishOnNegative(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    private void openOverlaySettings(MaterialDialog dialog, DialogAction which) {
        // The package URI opens the overlay settings page for this app rather than the general
        // list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, requestCodeOverlay);
        finish();
    }

    public void showOverlayPermissionDialog() {
        // The app name from Conf is put into the message's format placeholder. Positive leads to
        // overlay settings; negative just closes the screen.
        new MaterialDialog.Builder(this)
                .content(String.format(getString(R.string.LOGIN_A_054), getString(Conf.getAppNameResId())))
                .positiveText(R.string.ANOT_A_001)
                .onPositive((dialog, which) -> openOverlaySettings(dialog, which))
                .negativeText(R.string.ANOT_A_002)
                .onNegative((dialog, which) -> finishOnNegative(dialog, which))
                .show();
    }

    public void checkOverlayPermission() {
        // Below Android P the overlay check is skipped entirely and the screen finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!Settings.canDrawOverlays(LoginPermissionActivity.this)) {
                showOverlayPermissionDialog();
                // Returning here keeps the screen open while the dialog is showing.
                return;
            }
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An exception is logged and swallowed, so that path skips finish() and leaves the screen
        // open.
        try {
            switch (requestCode) {
                case 0 :
                    //연락처권한
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        tv_PermissionInfo.setText(R.string.LOGIN_A_008);

                        BizPref.Config.INSTANCE.setReadContactsPermissionResponse(this, false);
                        BizPref.Config.INSTANCE.setAutoSyncPhoneContact(this, "Y");
                    }

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        BizPref.Config.INSTANCE.setPhoneStatePermissionResponse(this, false);
                        BizPref.Config.INSTANCE.setIncomingCallViewYn(this, "Y");
                    }
                    break;
                // On return from settings, if overlays are still denied, checkOverlayPermission
                // shows the dialog again. The return skips the finish below. If overlays are
                // granted, or the device is below P, the incoming-call view flag is set to Y and
                // the screen closes.
                case requestCodeOverlay:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (!Settings.canDrawOverlays(LoginPermissionActivity.this)) {
                            checkOverlayPermission();
                            return;
                        }
                    }
                    BizPref.Config.INSTANCE.setIncomingCallViewYn(this, "Y");
                    finish();
                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        try {
            switch (requestCode) {
                case requestCodeContacts:
                    tv_PermissionInfo.setText(R.string.LOGIN_A_008);

                    // An empty grantResults array, as when the request is interrupted, counts as
                    // denied.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        BizPref.Config.INSTANCE.setAutoSyncPhoneContact(this, "Y");

                        // The phone-state request is issued, but finish() on the next line runs
                        // right after it either way.
                        requestPermission(PERMISSION_PHONE_STATE, requestCodePhoneState);
                    }
                    finish();
                    break;
                case requestCodePhoneState:
                    // Only the first result is read, since the request asks for a single
                    // permission group code.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        BizPref.Config.INSTANCE.setPhoneStatePermissionResponse(this, false);
                        BizPref.Config.INSTANCE.setIncomingCallViewYn(this, "Y");
                    }
                    // Runs whether the permission was granted or denied, so the screen closes
                    // after one answer.
                    finish();
                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }
}
