/*
 * Checks saving a mobile number from the profile's mobile row against the stub server. With the
 * second country, the number is saved directly and shows, with its country code, on the member's
 * name card in a project feed. With the first country, the app first asks to confirm the number
 * and then sends a code, which the stub server records as a mail. The number is saved only once
 * that code is entered. mobileRow opens the number screen and waits until the server's country
 * list has filled the spinner.
 */
package com.brilalin.bizplay.collabo.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivityTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.ParticipantListFragment;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CertCellPhoneActivityTest {

    /** More, my profile, the mobile row: a country from the server's list and the number; a member's name card shows both. */
    @Test
    public void mobileNumberIsSavedToTheProfile() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        MyProfileActivity profile = MyProfileActivityTest.open(main);
        // mobileRow returns only after the spinner holds three countries.
        CertCellPhoneActivity cert = mobileRow(profile);
        Spinner countries = cert.findViewById(R.id.spn_CountryCodes);
        // Index 1 is the country whose code shows as "+1" on the name card.
        countries.setSelection(1);
        ((EditText) cert.findViewById(R.id.et_MyCellPhoneNo)).setText("2025550123");
        // For this country the screen finishes without asking for a code.
        cert.findViewById(R.id.btn_RequestCertNo).performClick();
        Launch.await(() -> cert.isFinishing() ? true : null);
        // Leaves the profile so the project feed can be opened from the main screen.
        profile.onBackPressed();
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        // The first participant photo opens the member list.
        feed.requireView().findViewById(R.id.iv_PartUserPhoto0).performClick();
        ParticipantListFragment members = Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), ParticipantListFragment.class));
        DetailViewFragmentTest.tap(members.requireView().findViewById(R.id.lv_List), "Kim");
        // Tapping Kim in the list opens the name card as a popup window.
        PopupWindow card = Launch.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TextView phone = card.getContentView().findViewById(R.id.tv_PhoneNumber);
        // The name card shows the country code, a space, then the number.
        Launch.await(() -> "+1 2025550123".contentEquals(phone.getText()) ? true : null);
    }

    /** The mobile row with a Korean number (+82): a code goes to the number, and the number is saved once that code is entered. */
    @Test
    public void koreanNumberIsSavedOnlyAfterItsCode() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        JSONObject kim = StubServer.state().user("kim@acme.example");
        // Keeps the number saved before the change, to show it is not replaced early.
        String saved = kim.optString("CLPH_NO");
        MyProfileActivity profile = MyProfileActivityTest.open(main);
        CertCellPhoneActivity cert = mobileRow(profile);
        Spinner countries = cert.findViewById(R.id.spn_CountryCodes);
        countries.setSelection(0);
        EditText number = cert.findViewById(R.id.et_MyCellPhoneNo);
        number.setText("01012345678");
        cert.findViewById(R.id.btn_RequestCertNo).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog(); // the number, to confirm before a code is sent to it
        assertTrue(confirm instanceof AlertDialog);
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The code field appears only after the number is confirmed.
        EditText code = Launch.await(() -> cert.findViewById(R.id.et_CertNo));
        // Until the code is entered, the stored number is still the old one.
        assertEquals(saved, kim.optString("CLPH_NO"));

        // Takes CNTN from the first MAIL record of kind CRTC_NO; null keeps the wait going until
        // one is recorded.
        String sent = Launch.await(() -> {
            for (JSONObject m : StubServer.state().where("MAIL", "KIND", "CRTC_NO")) return m.optString("CNTN");
            return null;
        });
        code.setText(sent);
        cert.findViewById(R.id.btn_CertComplete).performClick();
        Launch.await(() -> cert.isFinishing() ? true : null);
        // Once the code is accepted, the stored number is exactly the typed text.
        assertEquals(number.getText().toString(), kim.optString("CLPH_NO"));
    }

    /** The profile's mobile row: the number screen, once the server's country list fills its choice. */
    private static CertCellPhoneActivity mobileRow(MyProfileActivity profile) {
        // Taps the row showing the SETTING_A_034 text in the profile's container.
        ConfigSettingTest.tap(profile.findViewById(R.id.fl_Container), profile.getString(R.string.SETTING_A_034));
        CertCellPhoneActivity cert = Launch.open(Launch.nextStarted(CertCellPhoneActivity.class));
        Launch.await(() -> {
            Spinner s = cert.findViewById(R.id.spn_CountryCodes);
            // Null keeps waiting until the adapter exists and has exactly three entries.
            return s.getAdapter() != null && s.getAdapter().getCount() == 3 ? s : null;
        });
        return cert;
    }
}
