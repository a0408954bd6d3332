/*
 * Drives sign-up down the join-existing-team path against the stub server. A team "acme" is
 * seeded, its domain is typed and confirmed, and the shared form and mailed-code helper finish the
 * account. The test then expects the main menu screen, and checks that the new user row carries
 * the seeded team's USE_INTT_ID.
 */
package com.brilalin.bizplay.collabo.sign;

import static org.junit.Assert.assertEquals;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamDomainRegisterFragmentTest {

    /** Sign-up, "join your team": the domain is looked up, then the new account is made in that team and signed in. */
    @Test
    public void joinAnExistingTeam() {
        StubServer.state().clear();
        JSONObject team = StubServer.state().addTeam("acme", "Acme");
        SelectSignTypeActivity sign = TeamSignUpFragmentTest.signScreen(false);
        sign.findViewById(R.id.tv_JoinExistCompany).performClick();
        Launch.type(Launch.await(() -> sign.findViewById(R.id.inc_edittext_team_domain)), "acme");
        sign.findViewById(R.id.btn_TeamSignUpComplete).performClick();
        // Returning null while the button is hidden makes the wait last until the check step
        // actually shows, not just until the view exists.
        Launch.await(() -> sign.findViewById(R.id.btn_TeamCheckNext).isShown() ? true : null);
        sign.findViewById(R.id.btn_TeamCheckNext).performClick();

        TeamSignUpFragmentTest.signUpWithMailedCode(sign, "Lee", "lee@acme.example");

        Launch.nextStarted(MaterialSlideMenuActivity.class);
        assertEquals(team.optString("USE_INTT_ID"), StubServer.state().user("lee@acme.example").optString("USE_INTT_ID"));
    }
}
