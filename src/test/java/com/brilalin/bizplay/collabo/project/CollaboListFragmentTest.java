/*
 * Tests the home project list against the stub server and provides helpers that other tests call.
 * project seeds a project, row finds a list row by title, drawerRow opens the category drawer, and
 * menu with pick drive the long-press menu. Each test clears the stub state, seeds data, signs in,
 * then waits either on screen text or on the stub's JSON, which the app's calls change in place.
 * The cases cover membership filtering, unread badges, the admin notice, star, hide and leave,
 * paging with grid and list layouts, the Starred filter, and per-project notification settings.
 */
package com.brilalin.bizplay.collabo.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigDisplaySettingFragment;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.content.CollaboNotificationSetting;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.databinding.CollaboListFragmentBinding;

import java.time.Duration;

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

    /**
     * The given user becomes both member and admin. CONVT_DTTM is a fixed prefix plus srno, so a
     * one-digit srno such as "1" gives a 14-character value, the same length as
     * sortPageGridAndFilter's prefix plus a two-digit number. The inserted object is returned so
     * tests can check its arrays after the app changes them.
     */
    public static JSONObject project(String srno, String title, String member) {
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", srno);
        State.put(p, "TTL", title);
        State.put(p, "CONVT_DTTM", "2026121700000" + srno);
        State.put(p, "MEMBERS", new JSONArray().put(member));
        State.put(p, "ADMINS", new JSONArray().put(member));
        return StubServer.state().insert("PROJECT", p);
    }

    /**
     * Only projects whose MEMBERS include the signed-in user appear, and a row's badge counts that
     * user's unconfirmed notifications.
     */
    @Test
    public void homeListsMyProjects() {
        StubServer.state().clear();
        project("1", "Launch plan", "kim@example.com");
        project("2", "Budget review", "kim@example.com");
        // This project lists only another user, so it must not be shown.
        project("3", "Not mine", "lee@example.com");
        // Two notifications of Launch plan are unread: its row's badge counts them.
        for (String post : new String[]{"1", "2"}) {
            JSONObject a = State.put(State.put(new JSONObject(), "USER_ID", "kim@example.com"), "COLABO_SRNO", "1");
            StubServer.state().insert("ALAM", State.put(State.put(a, "COLABO_COMMT_SRNO", post), "CONFM_YN", "N"));
        }
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        // Returns the screen text only once both titles are present, so the absence check below
        // runs on a loaded list and cannot pass just because the list was still empty.
        String screen = Launch.await(() -> {
            String s = Launch.screen(main);
            return s.contains("Launch plan") && s.contains("Budget review") ? s : null;
        });
        assertTrue(screen, !screen.contains("Not mine"));
        // The badge sits in the row's parent, not in the clickable row that row() returns.
        TextView badge = ((View) row(main, "Launch plan").getParent()).findViewById(R.id.badge);
        // Text and visibility are joined into one string so that a failure shows both.
        assertEquals("2 true", badge.getText() + " " + badge.isShown());
        assertTrue(!((View) row(main, "Budget review").getParent()).findViewById(R.id.badge).isShown());
    }

    /** The team administrator's notice pops up over the home tab once; closing it marks it read. */
    @Test
    public void adminNoticeAtStart() {
        StubServer.state().clear();
        JSONObject notice = State.put(new JSONObject(), "NOTICE_SRNO", "1");
        State.put(State.put(notice, "TTL", "Maintenance tonight"), "CNTN", "From 22:00");
        StubServer.state().insert("ADMIN_NOTICE", State.put(State.put(notice, "BTN_NM", "More"), "LNK", "https://example.com/notice"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        // Once the title text appears, getRootView reaches the root of the window showing the
        // notice, which is where the close button lives.
        Launch.await(() -> DetailViewFragmentTest.withText(main.getWindow().getDecorView(), "Maintenance tonight")).getRootView()
                .findViewById(R.id.iv_NoticeClose).performClick();
        // Closing is confirmed by the user id appearing in the notice's READ array on the stub.
        Launch.await(() -> State.contains(notice.optJSONArray("READ"), "kim@example.com") ? true : null);
    }

    /** The home list's row (the view that takes clicks) showing the title. */
    public static View row(MaterialSlideMenuActivity main, String title) {
        // Climbs from the title text to the ancestor with id onClick, which is the view that takes
        // row clicks and long-presses.
        View v = Launch.await(() -> DetailViewFragmentTest.withText(main.getWindow().getDecorView(), title));
        while (v.getId() != R.id.onClick) v = (View) v.getParent();
        return v;
    }

    /**
     * Opens the home list's drawer from its toolbar icon and returns the clickable category row with that name. The
     * drawer slides in as the screen is drawn frame by frame.
     */
    public static View drawerRow(CollaboListFragmentBinding b, String name) {
        // The drawer slides in over several frames. After a 100 ms idle and the click, 40 rounds
        // of 20 ms idling, each followed by a draw into a 1x1 bitmap, advance about 800 ms of
        // frames so the category rows are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        b.actionIcon7.performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ((View) b.drawerLayout.getParent()).draw(canvas);
        }
        // The name is looked up only inside the navigation view, and the loop climbs to its
        // rl_category row.
        View row = DetailViewFragmentTest.withText(b.navigationView, name);
        while (row.getId() != R.id.rl_category) row = (View) row.getParent();
        return row;
    }

    /** Long-presses the row and picks the menu entry at index (category, alarms, push, hide, leave). */
    public static void menu(MaterialSlideMenuActivity main, String title, int index) {
        row(main, title).performLongClick();
        pick(index);
    }

    /** Picks the entry at index of the menu dialog on screen. */
    public static void pick(int index) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the item at index in the dialog's list, passing the index as both the position
        // and the id and null as the view.
        items.performItemClick(null, index, index);
    }

    /**
     * Starring, hiding and leaving each change the project's arrays in the stub state, and the
     * tests wait on those arrays rather than on the screen.
     */
    @Test
    public void starHideAndLeave() {
        StubServer.state().clear();
        JSONObject launch = project("1", "Launch plan", "kim@example.com");
        JSONObject budget = project("2", "Budget review", "kim@example.com");
        JSONObject party = project("3", "Party", "lee@example.com");
        // The current user is added as a plain member of a project owned by another user, so it
        // shows in the list and can be left.
        State.put(party, "MEMBERS", new JSONArray().put("lee@example.com").put("kim@example.com"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        ((View) row(main, "Launch plan").getParent()).findViewById(R.id.favoritesLayer).performClick();
        Launch.await(() -> State.contains(launch.optJSONArray("IMPT"), "kim@example.com") ? true : null);
        menu(main, "Budget review", 3);
        Launch.await(() -> State.contains(budget.optJSONArray("HIDDEN"), "kim@example.com") ? true : null);
        menu(main, "Party", 4);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The lambda is inverted: it yields null while the user is still in MEMBERS, so the wait
        // lasts until removal.
        Launch.await(() -> State.contains(party.optJSONArray("MEMBERS"), "kim@example.com") ? null : true);
        Launch.await(() -> Launch.screen(main).contains("Party") ? null : true);
    }

    @Test
    public void sortPageGridAndFilter() {
        StubServer.state().clear();
        // 25 projects get serials 10 to 34, each with CONVT_DTTM set to a prefix plus its serial,
        // so a higher serial sorts as later and "Project 34" comes first.
        for (int i = 10; i < 35; i++) State.put(project(String.valueOf(i), "Project " + i, "kim@example.com"), "CONVT_DTTM", "202612170000" + i);
        // Project 12 is starred for the user directly in the stub data before sign-in, for the
        // Starred check at the end.
        State.put(StubServer.state().find("PROJECT", "COLABO_SRNO", "12"), "IMPT", new JSONArray().put("kim@example.com"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        CollaboListFragment home = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), CollaboListFragment.class));
        CollaboListFragmentBinding b = DataBindingUtil.getBinding(home.requireView());
        // Latest first, 20 a page, two columns (the user's LIST_VIEW_CD "1").
        row(main, "Project 15");
        String first = Launch.screen(main);
        assertTrue(first, first.indexOf("Project 34") < first.indexOf("Project 33") && !first.contains("Project 14"));
        assertEquals(2, ((GridLayoutManager) b.participantList.getLayoutManager()).getSpanCount());
        // Scrolling to the bottom of the container's child loads the next page, and waiting for
        // "Project 10", the oldest, shows all 25 arrived.
        b.scrollContainer.scrollTo(0, b.scrollContainer.getChildAt(0).getHeight());
        row(main, "Project 10");
        // Display settings: list view; back on the home tab the list has one column.
        ConfigFragmentTest.more(main);
        // The settings screens are reached by calling their click handlers directly. onViewClick
        // gets a throwaway View whose id is llDisplaySetting, since that id is what it is given to
        // act on.
        ConfigSettingTest.shown(main, ConfigFragment.class).onConfigSettingClick(null);
        View display = new View(main);
        display.setId(R.id.llDisplaySetting);
        ConfigSettingTest.shown(main, ConfigSettingFragment.class).onViewClick(display);
        ConfigSettingTest.shown(main, ConfigDisplaySettingFragment.class).requireView().findViewById(R.id.rl_ListView).performClick();
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(0).select();
        Launch.await(() -> ((GridLayoutManager) b.participantList.getLayoutManager()).getSpanCount() == 1 ? true : null);
        // The drawer's Starred category lists the starred project alone.
        drawerRow(b, "Starred").performClick();
        ProjectSubListFragment sub = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), ProjectSubListFragment.class));
        Launch.await(() -> sub.getView() != null && DetailViewFragmentTest.withText(sub.requireView(), "Project 12") != null ? true : null);
        // Project 13 is not starred, so the Starred sub-list must not show it.
        assertEquals(null, DetailViewFragmentTest.withText(sub.requireView(), "Project 13"));
    }

    /** The row's menu, notification list: only what involves the user. */
    @Test
    public void projectAlarmsFromMenu() {
        StubServer.state().clear();
        JSONObject launch = project("1", "Launch plan", "kim@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        // Index 1 of the long-press menu starts the project's notification settings.
        menu(main, "Launch plan", 1);
        Activity alarms = Launch.open(Launch.nextStarted(CollaboNotificationSetting.class));
        // Taps the option whose label is the PRJINFO_A_020 string resource.
        DetailViewFragmentTest.tap(alarms.getWindow().getDecorView(), alarms.getString(R.string.PRJINFO_A_020));
        // The wait ends once the project's NOTI object holds ALAM_LIST "M" for the user. It yields
        // null until then.
        Launch.await(() -> launch.has("NOTI") && "M".equals(launch.optJSONObject("NOTI").optJSONObject("kim@example.com").optString("ALAM_LIST")) ? true : null);
    }
}
