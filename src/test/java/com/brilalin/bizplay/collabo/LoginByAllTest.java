package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;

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
        return Launch.open(new Intent(Launch.app(), LoginByAll.class));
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

    /** With the password empty the login button stays off. */
    @Test
    public void emptyPasswordKeepsTheButtonOff() {
        LoginByAll login = loginScreen();
        fill(login, "acme", "kim@acme.example", "");
        assertFalse(login.findViewById(R.id.btn_Enterlogin).isEnabled());
        fill(login, "acme", "kim@acme.example", "pass1234");
        assertTrue(login.findViewById(R.id.btn_Enterlogin).isEnabled());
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
}
