package com.brilalin.bizplay.collabo.certification;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivityTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CertCellPhoneActivityTest {

    /** More, my profile, the mobile row: a country from the server's list and the number; the profile keeps both. */
    @Test
    public void mobileNumberIsSavedToTheProfile() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        MyProfileActivity profile = MyProfileActivityTest.open(main);
        ConfigSettingTest.tap(profile.findViewById(R.id.fl_Container), profile.getString(R.string.SETTING_A_034));

        CertCellPhoneActivity cert = Launch.open(Launch.nextStarted(CertCellPhoneActivity.class));
        Spinner countries = Launch.await(() -> {
            Spinner s = cert.findViewById(R.id.spn_CountryCodes);
            return s.getAdapter() != null && s.getAdapter().getCount() == 3 ? s : null;
        });
        countries.setSelection(1);
        ((EditText) cert.findViewById(R.id.et_MyCellPhoneNo)).setText("2025550123");
        cert.findViewById(R.id.btn_RequestCertNo).performClick();
        Launch.await(() -> cert.isFinishing() ? true : null);
        JSONObject user = StubServer.state().user("kim@acme.example");
        assertEquals("US", user.optString("CLPH_NTNL_CD"));
        assertEquals("2025550123", user.optString("CLPH_NO").replaceAll("[^0-9]", ""));
    }
}
