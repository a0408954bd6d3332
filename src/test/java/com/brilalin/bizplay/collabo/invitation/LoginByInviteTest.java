/*
 * Checks, in one test, that an install carrying the INVT_7 referrer makes the first start open
 * LoginByInvite with the invited project's title. The stub server holds one owner, project 7 and
 * an invite row linking INVT_7 to that project. The referrer broadcast is delivered before the
 * launcher runs.
 */
package com.brilalin.bizplay.collabo.invitation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.InstallReferrerReceiver;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginByInviteTest {

    /** An install from an invitation link: the first start shows the invitation card of that project. */
    @Test
    public void installFromAnInvitationShowsItsProject() {
        StubServer.state().clear();
        // The owner's USER_ID is read from the record addUser returns and reused as the project's
        // author and only member.
        JSONObject owner = StubServer.state().addUser("park@acme.example", "pass1234", "Park", "acme");
        JSONObject project = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(project, "TTL", "Launch plan");
        State.put(project, "RGSR_ID", owner.optString("USER_ID"));
        State.put(project, "MEMBERS", new JSONArray().put(owner.optString("USER_ID")));
        State.put(project, "JOIN_REQ", new JSONArray());
        StubServer.state().insert("PROJECT", project);
        JSONObject invite = State.put(new JSONObject(), "INVT_KEY", "INVT_7");
        State.put(invite, "COLABO_SRNO", "7");
        State.put(invite, "RGSR_ID", owner.optString("USER_ID"));
        // The invite points at project 7, so the card must show that project's TTL.
        StubServer.state().insert("INVITE", invite);
        Launch.standIn();

        // Delivered before Launch.launcher, so the referrer is already in place when the intro
        // decides which screen to start.
        new InstallReferrerReceiver().onReceive(Launch.app(),
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "INVT_7"));
        Launch.launcher(NewIntroduce.class);
        LoginByInvite card = Launch.open(Launch.nextStarted(LoginByInvite.class));
        TextView title = card.findViewById(R.id.tv_projectTitle);
        // The title is filled after the card opens, so the test polls until the text is non-empty
        // and then compares it with "Launch plan".
        assertEquals("Launch plan", Launch.await(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }
}
