/*
 * Robolectric tests of the signed-in user's profile screen, each acting on one row and checking
 * the stub server and the screen. The static open method signs-in-agnostic reaches the screen from
 * the More tab and waits until it shows the user's id, so other tests can reuse it. Screens the
 * profile starts for a result are not run by Robolectric on their own: the tests open them with
 * Launch.open and hand their result back through receiveResult, in that order. The photo test also
 * supplies a picked image, a crop output file and a media provider so the pick, crop and upload
 * chain can finish.
 */
package com.brilalin.bizplay.collabo.config.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.certification.CertCellPhoneActivity;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    /**
     * Set by setUp for every test, already showing Kim's id.
     */
    MyProfileActivity profile;

    /** More, a tap on the user's name: my profile, once it shows the user. */
    @Before
    public void setUp() {
        StubServer.state().clear();
        // Clearing the stub state first gives each test only Kim.
        profile = open(Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim"));
    }

    /** The More tab's name of the signed-in user, tapped: the profile screen, once it shows the user. */
    public static MyProfileActivity open(MaterialSlideMenuActivity main) {
        // The More tab lists the user by the name saved in BizPref, so tapping that name opens the
        // profile.
        ConfigSettingTest.tap(ConfigFragmentTest.more(main), BizPref.Config.INSTANCE.getUserNm(main));
        MyProfileActivity profile = Launch.open(Launch.nextStarted(MyProfileActivity.class));
        // The screen counts as ready only once the user's id appears on it.
        Launch.await(() -> Launch.screen(profile).contains(BizPref.Config.INSTANCE.getUserId(main)) ? true : null);
        return profile;
    }

    /** The name row: the new name is saved on the server and shown on the profile. */
    @Test
    public void editNameReachesTheServer() {
        // The name row, found by its label text, opens the edit fragment inside the profile.
        ConfigSettingTest.tap(profile.findViewById(R.id.fl_Container), profile.getString(R.string.SETTING_A_031));
        // Only a resumed MyProfileUpdateFragment is taken, so its view exists when the text is
        // set.
        Fragment edit = Launch.await(() -> profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyProfileUpdateFragment && f.isResumed()).findFirst().orElse(null));
        ((EditText) edit.getView().findViewById(R.id.editText)).setText("Kim Minji");
        profile.findViewById(R.id.tv_UpdateComplete).performClick();
        // The server must hold the new name before the screen is checked below.
        Launch.await(() -> "Kim Minji".equals(StubServer.state().user("kim@acme.example").optString("USER_NM")) ? true : null);
        Launch.await(() -> {
            TextView name = profile.findViewById(R.id.tvName); // the profile's view comes back once the edit screen has closed
            return name != null && "Kim Minji".contentEquals(name.getText()) ? true : null;
        });
    }

    /** The phone row: a number with its country code is saved on the server; the profile shows it with the dialling code. */
    @Test
    public void phoneNumberWithCountryCode() {
        ConfigSettingTest.tap(profile.findViewById(R.id.fl_Container), profile.getString(R.string.SETTING_A_034));
        // The phone row starts certification for a result; Robolectric only records it, so the
        // test opens the recorded intent itself.
        IntentForResult started = shadowOf(profile).getNextStartedActivityForResult();
        CertCellPhoneActivity cert = Launch.open(started.intent);
        Spinner country = cert.findViewById(R.id.spn_CountryCodes);
        // The country list fills after the screen opens; entry 1 needs at least two entries.
        Launch.await(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1 ? true : null);
        country.setSelection(1);
        assertEquals("United States (+1)", country.getSelectedItem());
        ((EditText) cert.findViewById(R.id.et_MyCellPhoneNo)).setText("4155550199");
        cert.findViewById(R.id.btn_RequestCertNo).performClick();
        // Taken before the wait, but read only after cert finishes, when the number has been
        // saved.
        JSONObject me = StubServer.state().user("kim@acme.example");
        Launch.await(() -> cert.isFinishing() ? true : null);
        // The server stores the number with dashes, 4155550199 becoming 415-555-0199.
        assertEquals("415-555-0199", me.optString("CLPH_NO"));
        // Without handing cert's result back, the profile never learns of the new number.
        shadowOf(profile).receiveResult(started.intent, shadowOf(cert).getResultCode(), shadowOf(cert).getResultIntent());
        // The profile shows the dialling code and the digits without dashes.
        Launch.await(() -> Launch.screen(profile).contains("+1 4155550199") ? true : null);
    }

    /** Delete account: once agreed, the server removes the user and the app goes back to the login screen. */
    @Test
    public void deleteAccount() {
        // The delete row opens a MaterialDialog, which ShadowDialog reports as the latest dialog.
        ConfigSettingTest.tap(profile.findViewById(R.id.fl_Container), profile.getString(R.string.SETTING_A_047));
        MaterialDialog leave = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Delete stays disabled until the agreement in the dialog's custom view is tapped.
        assertFalse(leave.getActionButton(DialogAction.POSITIVE).isEnabled());
        ConfigSettingTest.tap(leave.getCustomView(), profile.getString(R.string.text_leave_agree));
        leave.getActionButton(DialogAction.POSITIVE).performClick();
        // Leaving must start the login screen, LoginByAll.
        Launch.nextStarted(LoginByAll.class);
        // The stub server no longer finds Kim after deletion.
        assertNull(StubServer.state().user("kim@acme.example"));
    }

    /** The photo: a picked image is cropped, uploaded and becomes the profile photo on the server. */
    @Test
    public void pickedPhotoBecomesTheProfilePhoto() throws Exception {
        // The permission is granted up front so the photo flow is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A provider must answer the "media" authority for the flow to use the media store; this
        // one holds no rows.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreOfTheDevice());
        profile.findViewById(R.id.ivEditPhoto).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first choice of the photo dialog's list starts a picker for a result.
        choose.getListView().performItemClick(null, 0, 0);
        IntentForResult chooser = shadowOf(profile).getNextStartedActivityForResult();
        // The picker hands back a content URI; its bytes are a small image.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 30 PNG stands as the picked image's bytes, so decoding and cropping have real
        // data.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        // The crop screen writes its output to the URI given in its intent.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The output stream is routed to that URI's file path so the cropper's bytes land where
        // the upload reads them.
        shadowOf(profile.getContentResolver()).registerOutputStream(output, new FileOutputStream(output.getPath()));
        Activity cropper = Launch.open(crop.intent);
        // The cropper's result is passed back by hand, which triggers the upload.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The upload is done once Kim's PRFL_PHTG on the stub server is no longer empty.
        Launch.await(() -> StubServer.state().user("kim@acme.example").optString("PRFL_PHTG").isEmpty() ? null : true);
    }

    /** The device's media store, whose rows the upload tidies after itself: here it holds none. */
    public static class MediaStoreOfTheDevice extends ContentProvider {
        /**
         * Returning true lets the provider count as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * A null cursor means no rows are found; delete and update below report zero rows changed.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
