package com.brilalin.bizplay.collabo.project;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollaboListFragmentTest {

    public static JSONObject project(String srno, String title, String member) {
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", srno);
        State.put(p, "TTL", title);
        State.put(p, "CONVT_DTTM", "2026121700000" + srno);
        State.put(p, "MEMBERS", new JSONArray().put(member));
        State.put(p, "ADMINS", new JSONArray().put(member));
        return StubServer.state().insert("PROJECT", p);
    }

    @Test
    public void homeListsMyProjects() {
        StubServer.state().clear();
        project("1", "Launch plan", "kim@example.com");
        project("2", "Budget review", "kim@example.com");
        project("3", "Not mine", "lee@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        String screen = Launch.await(() -> {
            String s = Launch.screen(main);
            return s.contains("Launch plan") && s.contains("Budget review") ? s : null;
        });
        assertTrue(screen, !screen.contains("Not mine"));
    }

    /** The home list's row (the view that takes clicks) showing the title. */
    public static View row(MaterialSlideMenuActivity main, String title) {
        View v = Launch.await(() -> DetailViewFragmentTest.withText(main.getWindow().getDecorView(), title));
        while (v.getId() != R.id.onClick) v = (View) v.getParent();
        return v;
    }

    /** Long-presses the row and picks the menu entry at index (category, alarms, push, hide, leave). */
    private static void menu(MaterialSlideMenuActivity main, String title, int index) {
        row(main, title).performLongClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, index, index);
    }

    @Test
    public void starHideAndLeave() {
        StubServer.state().clear();
        JSONObject launch = project("1", "Launch plan", "kim@example.com");
        JSONObject budget = project("2", "Budget review", "kim@example.com");
        JSONObject party = project("3", "Party", "lee@example.com");
        State.put(party, "MEMBERS", new JSONArray().put("lee@example.com").put("kim@example.com"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        ((View) row(main, "Launch plan").getParent()).findViewById(R.id.favoritesLayer).performClick();
        Launch.await(() -> State.contains(launch.optJSONArray("IMPT"), "kim@example.com") ? true : null);
        menu(main, "Budget review", 3);
        Launch.await(() -> State.contains(budget.optJSONArray("HIDDEN"), "kim@example.com") ? true : null);
        menu(main, "Party", 4);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> State.contains(party.optJSONArray("MEMBERS"), "kim@example.com") ? null : true);
        Launch.await(() -> Launch.screen(main).contains("Party") ? null : true);
    }
}
