package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.login.PermissionCheckActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SecurityPledgeActivityTest {

    /** A team with a written pledge: the first sign-in shows it, agreeing signs in and goes on to the permission check of a new device. */
    @Test
    public void firstSignInAsksForThePledge() {
        StubServer.state().clear();
        JSONObject team = StubServer.state().addTeam("acme", "Acme");
        State.put(team, "WRITTEN_AGREEMENT_YN", "Y");
        State.put(team, "WRITTEN_AGREEMENT_CNTN", "Team data stays in the team.");
        JSONObject user = StubServer.state().addUser("kim@acme.example", "pass1234", "Kim", "acme");
        State.put(user, "ENT_FIRST_INIT_YN", "Y");
        Launch.standIn();
        // With the permission guide off, the login screen opens no PermissionActivity, so the next
        // started screen after login is the pledge.
        BizPref.Config.INSTANCE.setPermissionShow(Launch.app(), false);

        Launch.launcher(NewIntroduce.class);
        LoginByAll login = Launch.open(Launch.nextStarted(LoginByAll.class));
        Launch.type(login.findViewById(R.id.inc_edittext_enter_domain), "acme");
        Launch.type(login.findViewById(R.id.inc_edittext_enter_id), "kim@acme.example");
        Launch.type(login.findViewById(R.id.inc_edittext_enter_pwd), "pass1234");
        login.findViewById(R.id.btn_Enterlogin).performClick();
        // nextStarted(Class) fails at once if any other activity started.
        SecurityPledgeActivity pledge = Launch.open(Launch.nextStarted(SecurityPledgeActivity.class));
        assertTrue(Launch.screen(pledge).contains("Team data stays in the team. | Decline | Agree"));
        pledge.findViewById(R.id.btn_Agree).performClick();
        Launch.nextStarted(PermissionCheckActivity.class);
        assertEquals("N", user.optString("ENT_FIRST_INIT_YN"));
    }
}
