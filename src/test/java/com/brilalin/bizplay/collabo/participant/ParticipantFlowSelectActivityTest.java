/*
 * Tests the project member picker by walking from the signed-in home list into a project feed and
 * starting the invite flows from there. openProject is shared with other tests. Started activities
 * are fetched with Launch.nextStarted and opened by hand, and results go back through
 * receiveResult, because nothing routes them between activities here. The cases are a pick
 * becoming a member in the stub's data, the paid-plan gate that leads to the upgrade screen, and a
 * recreate that must leave a single list fragment.
 */
package com.brilalin.bizplay.collabo.participant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ParticipantFlowSelectActivityTest {

    /** From the home list, the project with that title, once its feed shows. */
    public static DetailViewFragment openProject(MaterialSlideMenuActivity main, String title) {
        // The title is searched anywhere in the window, and then the loop climbs to the first
        // ancestor that takes clicks.
        View row = Launch.await(() -> DetailViewFragmentTest.withText(main.getWindow().getDecorView(), title));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Waits first for the feed fragment and then for its view to show the title, so callers
        // get a feed whose view is already built.
        DetailViewFragment feed = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class));
        Launch.await(() -> feed.getView() != null && DetailViewFragmentTest.withText(feed.getView(), title) != null ? true : null);
        return feed;
    }

    /** A project, invite: the team's users are listed, and the picked one becomes a member. */
    @Test
    public void pickedUserJoinsTheProject() {
        StubServer.state().clear();
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        // The project JSON is kept because the stub mutates its MEMBERS array in place, and that
        // array is the final check.
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        openProject(main, "Launch plan").openUserInvitation();
        Intent pick = Launch.nextStarted(ParticipantFlowSelectActivity.class);
        ParticipantFlowSelectActivity select = Launch.open(pick);
        RecyclerView list = select.findViewById(R.id.lv_participant);
        Launch.await(() -> list.getChildCount() > 0 ? true : null);
        // The click goes to the row's MenuItemLayout child, which holds the listener, not to the
        // recycled row view itself.
        list.getChildAt(0).findViewById(R.id.MenuItemLayout).performClick();
        select.findViewById(R.id.btn_InviteParticipant).performClick();
        // The picker's result is handed to the main activity as the answer to the pick intent.
        // Without this step the main activity never learns of the pick and the member is never
        // added.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // Success is read from the stub's data rather than from the UI.
        Launch.await(() -> State.contains(p.optJSONArray("MEMBERS"), "lee@acme.example") ? true : null);
    }

    /** Picking employees by list or division needs a paid plan: an unpaid team is shown the upgrade offer instead. */
    @Test
    public void employeePickerNeedsAPaidPlan() {
        StubServer.state().clear();
        // Only the signed-in user exists, on an unpaid team, so openInvitation is expected to
        // start RestrictionActivity.
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        openProject(main, "Launch plan").openInvitation();
        RestrictionActivity offer = Launch.open(Launch.nextStarted(RestrictionActivity.class));
        offer.findViewById(R.id.btn_upgrade).performClick();
        // The nextStarted call is itself the check that tapping upgrade started UpgradeActivity.
        Launch.nextStarted(UpgradeActivity.class);
    }

    /** Turning the device on the invite screen keeps one list of the team's users, not two over each other. */
    @Test
    public void turningTheDeviceKeepsOneList() {
        StubServer.state().clear();
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        openProject(main, "Launch plan").openUserInvitation();
        // The picker is built through an ActivityController rather than Launch.open so that
        // recreate can be called on it.
        ActivityController<ParticipantFlowSelectActivity> select =
                Robolectric.buildActivity(ParticipantFlowSelectActivity.class, Launch.nextStarted(ParticipantFlowSelectActivity.class)).setup();
        RecyclerView list = select.get().findViewById(R.id.lv_participant);
        Launch.await(() -> list.getChildCount() > 0 ? true : null);
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // its fragments. If onCreate also added a fresh list, the count below would be 2.
        select.recreate();
        Launch.await(() -> DetailViewFragmentTest.withText(select.get().getWindow().getDecorView(), "Lee Jun"));
        // Only FlowListFragment instances are counted; other fragments the activity hosts do not
        // matter here.
        assertEquals(1, select.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlowListFragment).count());
    }
}
