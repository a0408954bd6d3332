package com.brilalin.bizplay.collabo.organization.invitation.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserInvitationActivityTest {

    /** Inviting into a project, as the project screen starts it: an unpaid team gets the users tab, and Invite returns the choice. */
    @Test
    public void unpaidTeamInvitesFromTheUsersTab() {
        StubServer.state().clear();
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        Intent intent = new Intent(Launch.app(), UserInvitationActivity.class)
                .putExtra(UserInvitationActivity.KEY_PROJECT_NAME, "Launch plan")
                .putExtra(UserInvitationActivity.KEY_FROM, 0)
                .putExtra(UserInvitationActivity.KEY_CLICK_BY, 0);
        UserInvitationActivity invite = Launch.open(intent);
        ViewPager2 pager = invite.findViewById(R.id.view_pager2);
        Launch.await(() -> pager.getAdapter());
        assertEquals(1, pager.getCurrentItem());
        invite.findViewById(R.id.btn_Invite).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(invite).getResultCode());
        assertEquals(0, shadowOf(invite).getResultIntent().getParcelableArrayListExtra(UserInvitationActivity.KEY_INVITED_USERS).size());
    }
}
