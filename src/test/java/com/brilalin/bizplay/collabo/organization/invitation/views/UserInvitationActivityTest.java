/*
 * Drives the project invitation screen under Robolectric against the stub server. setUp seeds two
 * teammates, signs in a third user, opens the screen for a project and waits for the pager's
 * adapter, so every test starts on a loaded pager. One test toggles a pick in the users tab and
 * reads the picked users from the activity's result. The other opens the search fragment and
 * checks that a typed word narrows the list.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.organization.invitation.search.FlowUserSearchFragment;
import com.brilalin.bizplay.collabo.participant.Participant;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserInvitationActivityTest {

    UserInvitationActivity invite;
    ViewPager2 pager;

    /** Inviting into a project, as the project screen starts it, in a team of Kim, Lee Jun and Park Min. */
    @Before
    public void setUp() {
        // The stub state is shared, so it is cleared before seeding; otherwise users left by
        // earlier tests would show up in the list and break the size check.
        StubServer.state().clear();
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        StubServer.state().addUser("park@acme.example", "pass1234", "Park Min", "acme");
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        Intent intent = new Intent(Launch.app(), UserInvitationActivity.class)
                .putExtra(UserInvitationActivity.KEY_PROJECT_NAME, "Launch plan")
                .putExtra(UserInvitationActivity.KEY_FROM, 0)
                .putExtra(UserInvitationActivity.KEY_CLICK_BY, 0);
        invite = Launch.open(intent);
        pager = invite.findViewById(R.id.view_pager2);
        // Setup waits until the pager has an adapter, because its current item and pages are not
        // ready before that.
        Launch.await(() -> pager.getAdapter());
    }

    /** An unpaid team gets the users tab; a second tap drops a pick, and Invite returns the users picked. */
    @Test
    public void unpaidTeamInvitesFromTheUsersTab() {
        // The screen starts on page 1, not 0, in this unpaid-team case.
        assertEquals(1, pager.getCurrentItem());
        // The match is the name's text view; the loop below climbs parents until it reaches the
        // ancestor with a click listener, which is the row that toggles the pick.
        View lee = Launch.await(() -> DetailViewFragmentTest.withText(pager, "Lee Jun"));
        while (!lee.hasOnClickListeners()) lee = (View) lee.getParent();
        View button = invite.findViewById(R.id.btn_Invite);
        // Three clicks pick, unpick and pick again. Invite goes VISIBLE, then GONE, then VISIBLE,
        // so the result must hold the user once, not twice.
        lee.performClick();
        Launch.await(() -> button.getVisibility() == View.VISIBLE ? true : null);
        lee.performClick();
        Launch.await(() -> button.getVisibility() == View.GONE ? true : null);
        lee.performClick();
        Launch.await(() -> button.getVisibility() == View.VISIBLE ? true : null);
        button.performClick();
        // The activity ends with setResult, so the code and intent are read from its Robolectric
        // shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(invite).getResultCode());
        List<Participant> invited = shadowOf(invite).getResultIntent().getParcelableArrayListExtra(UserInvitationActivity.KEY_INVITED_USERS);
        assertEquals("lee@acme.example", invited.get(0).getUserId());
        assertEquals(1, invited.size());
    }

    /** The search: a word finds the matching user only. */
    @Test
    public void searchFindsTheUser() {
        // The top search icon puts a FlowUserSearchFragment into the container. The first await
        // lasts until it is attached, and the second until its view exists, since getView is null
        // before then.
        invite.findViewById(R.id.iv_TopSearch).performClick();
        FlowUserSearchFragment search = Launch.await(() -> (FlowUserSearchFragment) invite.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_search_container_view));
        EditText word = Launch.await(() -> search.getView() == null ? null : search.getView().findViewById(R.id.et_search));
        word.setText("Park");
        // The list is looked up after typing, and the await below gives the filter time to refresh
        // it.
        View list = search.getView().findViewById(R.id.lv_participantSearch);
        Launch.await(() -> DetailViewFragmentTest.withText(list, "Park Min"));
        // This runs after the positive await, so the list has already refreshed and the
        // non-matching user's absence is meaningful.
        assertNull(DetailViewFragmentTest.withText(list, "Lee Jun"));
    }
}
