/*
 * Tests personal accounts on the sign screen against the stub server. One test signs up with name,
 * e-mail and password, reads the mailed code from the stub's MAIL table, confirms it in the
 * authentication activity, and checks the new user record. The other signs an existing account in
 * and checks the stored user id. TeamSignUpFragmentTest.signScreen opens the screen, called with
 * false for sign-up and true for log-in as these tests use it.
 */
package com.brilalin.bizplay.collabo.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PrivateSignUpFragmentTest {

    /** Sign up with name, e-mail and password: the mailed code confirms the address, the account is made and signed in. */
    @Test
    public void signUpByEmailRegistersAndSignsIn() {
        StubServer.state().clear();
        SelectSignTypeActivity sign = TeamSignUpFragmentTest.signScreen(false);
        sign.findViewById(R.id.tv_MakeAccount2).performClick();
        // The form is filled only after its complete button exists.
        Launch.await(() -> sign.findViewById(R.id.btn_SignUpComplete));
        Launch.type(sign.findViewById(R.id.inc_edittext_name), "Park");
        Launch.type(sign.findViewById(R.id.inc_edittext_email), "park@mail.example");
        Launch.type(sign.findViewById(R.id.inc_edittext_pwd), "pass1234");
        // The privacy-policy box is ticked before the complete button is tapped.
        sign.findViewById(R.id.chk_PrivacyPolicy).performClick();
        sign.findViewById(R.id.btn_SignUpComplete).performClick();

        Intent codeIntent = Launch.nextStarted(LoginAuthenticationActivity.class);
        LoginAuthenticationActivity code = Launch.open(codeIntent);
        // The screen clears the input when the code request's answer comes (its loading dialog then closes): type after it.
        String mailed = Launch.await(() -> {
            Dialog loading = ShadowDialog.getLatestDialog();
            for (JSONObject m : StubServer.state().where("MAIL", "TO", "park@mail.example")) {
                if (loading == null || !loading.isShowing()) return m.optString("CNTN");
            }
            return null;
        });
        ((EditText) code.findViewById(R.id.etNumber)).setText(mailed);
        code.findViewById(R.id.tvConfirm).performClick();
        Launch.await(() -> code.isFinishing() ? true : null);
        // The authentication result is passed back by hand with no data; the sign screen only
        // needs RESULT_OK to go on.
        shadowOf(sign).receiveResult(codeIntent, Activity.RESULT_OK, null);

        // Whatever activity starts next is taken, and the check then falls on the stub's new user
        // record.
        Launch.nextStarted();
        JSONObject user = StubServer.state().user("park@mail.example");
        assertEquals("Park", user.optString("USER_NM"));
    }

    /** The walkthrough's log in: a personal account signs in with its e-mail and password. */
    @Test
    public void accountSignsInWithEmailAndPassword() {
        StubServer.state().clear();
        // The account is created with a null team, as a personal account.
        StubServer.state().addUser("park@mail.example", "pass1234", "Park", null);
        SelectSignTypeActivity sign = TeamSignUpFragmentTest.signScreen(true);
        Launch.type(Launch.await(() -> sign.findViewById(R.id.inc_edittext_email)), "park@mail.example");
        Launch.type(sign.findViewById(R.id.inc_edittext_pwd), "pass1234");
        sign.findViewById(R.id.btn_login).performClick();
        Launch.nextStarted(MaterialSlideMenuActivity.class);
        // Signing in stores the account's id in BizPref, which is read back here.
        assertEquals("park@mail.example", BizPref.Config.INSTANCE.getUserId(Launch.app()));
    }
}
