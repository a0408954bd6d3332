/*
 * An end-to-end Robolectric test of joining a project through an install referrer. It seeds the
 * stub server with a team, two users, project 7 owned by Park with Park as its only member, and an
 * invite keyed INVT_7 for that project. It then feeds the referrer to InstallReferrerReceiver
 * before launch, goes through the invite card, the walkthrough and sign-in as Kim, accepts the
 * invitation card that the main screen opens, and checks that Kim is now a project member.
 */
package com.brilalin.bizplay.collabo.invitation;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brilalin.bizplay.collabo.InstallReferrerReceiver;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.Walkthroughs;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    /**
     * An install from an invitation link: the card, then "start", sign-in with the account's e-mail and password;
     * the main screen opens the invitation and accepting it makes the user a member of the project.
     */
    @Test
    public void signInFromAnInvitationAndAcceptIt() {
        StubServer.state().clear();
        StubServer.state().addTeam("acme", "Acme");
        StubServer.state().addUser("park@acme.example", "pass1234", "Park", "acme");
        StubServer.state().addUser("kim@acme.example", "kim12345", "Kim", "acme");
        // Kim starts outside the project: MEMBERS holds only Park and JOIN_REQ is empty.
        JSONObject project = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(project, "TTL", "Launch plan");
        State.put(project, "RGSR_ID", "park@acme.example");
        State.put(project, "MEMBERS", new JSONArray().put("park@acme.example"));
        State.put(project, "JOIN_REQ", new JSONArray());
        StubServer.state().insert("PROJECT", project);
        JSONObject invite = State.put(new JSONObject(), "INVT_KEY", "INVT_7");
        // The invite record ties the key INVT_7 to project 7 and to Park as its sender.
        StubServer.state().insert("INVITE", State.put(State.put(invite, "COLABO_SRNO", "7"), "RGSR_ID", "park@acme.example"));
        Launch.standIn();
        BizPref.Config.INSTANCE.setPermissionShow(Launch.app(), false);

        // The install-referrer broadcast carries the invite key and is delivered before the
        // launcher starts, so the intro opens LoginByInvite instead of the normal login.
        new InstallReferrerReceiver().onReceive(Launch.app(),
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "INVT_7"));
        Launch.launcher(NewIntroduce.class);
        // Start on the invite card leads to the walkthrough, whose login link leads to the sign-in
        // screen.
        Launch.open(Launch.nextStarted(LoginByInvite.class)).findViewById(R.id.btn_DoStart).performClick();
        Launch.open(Launch.nextStarted(Walkthroughs.class)).findViewById(R.id.tv_DoLogin).performClick();
        SelectSignTypeActivity sign = Launch.open(Launch.nextStarted(SelectSignTypeActivity.class));
        // Waits for the e-mail field to exist before typing into it.
        Launch.type(Launch.await(() -> sign.findViewById(R.id.inc_edittext_email)), "kim@acme.example");
        Launch.type(sign.findViewById(R.id.inc_edittext_pwd), "kim12345");
        sign.findViewById(R.id.btn_login).performClick();
        // The number of screens between sign-in and the main screen is not fixed, so each started
        // activity is opened until one is MaterialSlideMenuActivity.
        Activity screen = sign;
        while (!(screen instanceof MaterialSlideMenuActivity)) screen = Launch.open(Launch.nextStarted());

        // After the main screen opens, it starts InvitationActivity for the pending invite.
        InvitationActivity card = Launch.open(Launch.nextStarted(InvitationActivity.class));
        // Accept is taken only once the ll_GroupButtons2 group is shown, so the card has loaded
        // before it is tapped.
        View accept = Launch.await(() -> card.findViewById(R.id.ll_GroupButtons2).isShown() ? card.findViewById(R.id.btn_Accept) : null);
        accept.performClick();
        Launch.await(() -> card.isFinishing() ? true : null);
        // Reads MEMBERS from the project object the test inserted. The assertion passes only if
        // Kim's e-mail is in that array after the card finishes.
        assertTrue(State.contains(project.optJSONArray("MEMBERS"), "kim@acme.example"));
    }
}
