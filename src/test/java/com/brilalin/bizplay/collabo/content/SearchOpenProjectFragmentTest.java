/*
 * Browses open projects by category and joins one. The stub server gets two categories, each with
 * one open project managed by another user. The screen opens through MainViewModel's displayed
 * fragment, and a category tab filters the list. Tapping a card opens InvitationActivity, whose
 * join button must add the signed-in user to that project's MEMBERS.
 */
package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragmentTest;
import com.brilalin.bizplay.collabo.invitation.InvitationActivity;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchOpenProjectFragmentTest {

    static final String ME = "kim@acme.example";

    /**
     * Inserts a project with OPEN_YN "Y" and JNNG_ATHZ_YN "N" in the given category. Its one
     * member is also its only admin, it has no join requests, and the result of insert is returned
     * for later checks.
     */
    private static JSONObject open(String srno, String title, String category) {
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", srno);
        State.put(p, "TTL", title);
        State.put(p, "OPEN_YN", "Y");
        State.put(p, "JNNG_ATHZ_YN", "N");
        State.put(p, "CNTS_CATG_SRNO", category);
        State.put(p, "MEMBERS", new JSONArray().put("lee@acme.example"));
        State.put(p, "ADMINS", new JSONArray().put("lee@acme.example"));
        return StubServer.state().insert("PROJECT", State.put(p, "JOIN_REQ", new JSONArray()));
    }

    /** Open projects by category: a category tab lists its projects; joining one from its card makes the user a member. */
    @Test
    public void browseByCategoryAndJoin() {
        State s = StubServer.state();
        s.clear();
        s.addUser(ME, "pass1234", "Kim", "acme");
        s.addUser("lee@acme.example", "pass1234", "Lee", "acme");
        // Each pair is a category serial and name; the serial is also stored as its OTPT_SQNC.
        for (String[] c : new String[][]{{"1", "Design"}, {"2", "Sales"}}) {
            JSONObject cat = State.put(new JSONObject(), "CNTS_CATG_SRNO", c[0]);
            s.insert("PUB_CAT", State.put(State.put(cat, "CNTS_CATG_NM", c[1]), "OTPT_SQNC", c[0]));
        }
        // This project's row is kept so its MEMBERS can be checked after joining.
        JSONObject logo = open("5", "Logo contest", "1");
        open("6", "Sales tips", "2");

        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        // As CollaboListFragment.openSearchOpenProject opens it.
        new ViewModelProvider(main).get(MainViewModel.class).setDisplayFragment(new DisplayFragmentInfo("SearchOpenProjectFragment", null, true, -1, false));
        // Each card names the project's manager ("Manager: " keeps its space).
        ProjectFileListFragmentTest.shows(main, "Logo contest,Sales tips,Manager: Lee", "");
        ((View) DetailViewFragmentTest.withText(main.getWindow().getDecorView(), "Design").getParent()).performClick();
        // After filtering, the first category's project must show and the other must not. The
        // returned text must also still come from SearchOpenProjectFragment.
        String screen = ProjectFileListFragmentTest.shows(main, "Logo contest", "Sales tips");
        assertTrue(screen, screen.contains("[SearchOpenProjectFragment]"));

        // Tapping the card's root_layout opens the project's card as InvitationActivity.
        ProjectFileListFragmentTest.tap(main.findViewById(R.id.rv_List), "Logo contest", R.id.root_layout);
        InvitationActivity card = Launch.open(Launch.nextStarted(InvitationActivity.class));
        // Waits until the join button is visible before reading the card's text.
        Launch.await(() -> card.findViewById(R.id.btn_RequestOpenProjectJoin).isShown() ? true : null);
        // The card must show HOME_A_086 formatted with the manager's name.
        assertTrue(Launch.screen(card).contains(card.getString(R.string.HOME_A_086, "Lee")));
        card.findViewById(R.id.btn_RequestOpenProjectJoin).performClick();
        Launch.await(() -> State.contains(logo.optJSONArray("MEMBERS"), ME) ? true : null);
        // After joining, the other join button, btn_RequestJoin, must not be shown.
        assertFalse(card.findViewById(R.id.btn_RequestJoin).isShown());
    }
}
