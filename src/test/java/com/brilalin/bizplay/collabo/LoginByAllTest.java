package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity;
import com.brilalin.bizplay.collabo.guest.GuestLoginActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByAllTest {

    @Before
    public void setUp() {
        StubServer.state().clear();
        StubServer.state().addTeam("acme", "Acme");
        StubServer.state().addUser("kim@acme.example", "pass1234", "Kim", "acme");
        Launch.standIn();
        // The permission guide was confirmed on an earlier start.
        BizPref.Config.INSTANCE.setPermissionShow(Launch.app(), false);
    }

    private LoginByAll loginScreen() {
        Launch.launcher(NewIntroduce.class);
        return Launch.open(Launch.nextStarted(LoginByAll.class));
    }

    private void fill(LoginByAll login, String domain, String id, String pwd) {
        Launch.type(login.findViewById(R.id.inc_edittext_enter_domain), domain);
        Launch.type(login.findViewById(R.id.inc_edittext_enter_id), id);
        Launch.type(login.findViewById(R.id.inc_edittext_enter_pwd), pwd);
    }

    /** Domain, id and password: the team is looked up, the user signed in and the main screen opened. */
    @Test
    public void signInWithDomainIdAndPasswordOpensTheMainScreen() {
        LoginByAll login = loginScreen();
        fill(login, "acme", "kim@acme.example", "pass1234");
        login.findViewById(R.id.btn_Enterlogin).performClick();
        Launch.nextStarted(MaterialSlideMenuActivity.class);
        assertEquals("kim@acme.example", BizPref.Config.INSTANCE.getUserId(Launch.app()));
        assertEquals("4", BizPref.Config.INSTANCE.getLoginType(Launch.app()));
    }

    /** A wrong password is answered with the server's message and nothing is stored. */
    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginByAll login = loginScreen();
        fill(login, "acme", "kim@acme.example", "nope");
        login.findViewById(R.id.btn_Enterlogin).performClick();
        MaterialDialog dialog = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        assertTrue(dialog.getContentView().getText().toString().startsWith("The password is wrong"));
        assertEquals("", BizPref.Config.INSTANCE.getLoginType(Launch.app()));
    }

    /**
     * With the password empty the login button stays off; each field's mark shows whether it is valid (a mark, no
     * on/off words), and a field's clear button empties it, which turns the button off again.
     */
    @Test
    public void emptyPasswordKeepsTheButtonOff() {
        LoginByAll login = loginScreen();
        fill(login, "acme", "kim@acme.example", "");
        View pwd = login.findViewById(R.id.inc_edittext_enter_pwd);
        assertFalse(login.findViewById(R.id.btn_Enterlogin).isEnabled());
        assertFalse(((CompoundButton) pwd.findViewById(R.id.tbtn_Validation)).isChecked());
        fill(login, "acme", "kim@acme.example", "pass1234");
        assertTrue(login.findViewById(R.id.btn_Enterlogin).isEnabled());
        assertTrue(((CompoundButton) pwd.findViewById(R.id.tbtn_Validation)).isChecked());
        assertFalse(Launch.screen(login).matches(".*\\| (ON|OFF)\\b.*"));

        View id = login.findViewById(R.id.inc_edittext_enter_id);
        id.findViewById(R.id.iv_TextClear).performClick();
        assertEquals("", ((EditText) id.findViewById(R.id.editText)).getText().toString());
        assertFalse(login.findViewById(R.id.btn_Enterlogin).isEnabled());
    }

    /** After a sign-in the next start goes through the plan check straight to the main screen. */
    @Test
    public void nextStartSignsInAgain() {
        LoginByAll login = loginScreen();
        fill(login, "acme", "kim@acme.example", "pass1234");
        login.findViewById(R.id.btn_Enterlogin).performClick();
        Launch.nextStarted(MaterialSlideMenuActivity.class);

        Launch.launcher(NewIntroduce.class);
        Launch.nextStarted(MaterialSlideMenuActivity.class);
    }

    /**
     * Guest tab, the team's domain, then Apple: the new account joins that team as its guest, which asks for the
     * guest's required profile (on a new device, where no domain was stored before).
     */
    @Test
    public void guestSignInByAppleJoinsTheTeam() {
        LoginByAll login = loginScreen();
        assertTrue(Launch.screen(login).contains("Employee | Guest"));
        login.findViewById(R.id.tv_EnterLoginGuest).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.inc_edittext_enter_pwd).getVisibility());
        Launch.type(login.findViewById(R.id.inc_edittext_enter_domain), "acme");
        login.findViewById(R.id.btn_Enterlogin).performClick();
        GuestLoginActivity guest = Launch.open(Launch.nextStarted(GuestLoginActivity.class));
        assertTrue(Launch.screen(guest).contains("Acme"));
        guest.findViewById(R.id.startWithApple).performClick();
        // Apple's page, once the user has signed in there, hands the token to the page's bridge.
        ViewGroup page = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((AppleSignInDialog.BrowserBridge) shadowOf((WebView) page.getChildAt(0)).getJavascriptInterface("AndroidInterface"))
                .onLoginSuccess("apple.000123");
        Intent profile = Launch.nextStarted(MyProfileActivity.class);
        assertTrue(profile.getBooleanExtra("ENTER_GUEST_REQUIRED_PROFILE", false));
        JSONObject user = StubServer.state().user("apple.000123");
        assertEquals(StubServer.state().find("TEAM", "SUB_DOM", "acme").optString("USE_INTT_ID"), user.optString("USE_INTT_ID"));
        assertEquals("Y", user.optString("GUEST_YN"));
    }
}
