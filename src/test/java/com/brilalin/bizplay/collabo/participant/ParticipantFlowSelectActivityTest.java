package com.brilalin.bizplay.collabo.participant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ParticipantFlowSelectActivityTest {

    /** A project, invite: the team's users are listed, and the picked one becomes a member. */
    @Test
    public void pickedUserJoinsTheProject() {
        StubServer.state().clear();
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        View title = Launch.await(() -> DetailViewFragmentTest.withText(main.getWindow().getDecorView(), "Launch plan"));
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        DetailViewFragment feed = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class));
        Launch.await(() -> feed.getView() != null && DetailViewFragmentTest.withText(feed.getView(), "Launch plan") != null ? true : null);
        feed.openUserInvitation();
        Intent pick = Launch.nextStarted(ParticipantFlowSelectActivity.class);
        ParticipantFlowSelectActivity select = Launch.open(pick);
        RecyclerView list = select.findViewById(R.id.lv_participant);
        Launch.await(() -> list.getChildCount() > 0 ? true : null);
        list.getChildAt(0).findViewById(R.id.MenuItemLayout).performClick();
        select.findViewById(R.id.btn_InviteParticipant).performClick();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        Launch.await(() -> State.contains(p.optJSONArray("MEMBERS"), "lee@acme.example") ? true : null);
    }
}
