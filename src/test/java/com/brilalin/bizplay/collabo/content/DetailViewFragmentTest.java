package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.calendar.CalendarMainFragment;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragment;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragment;
import com.brilalin.bizplay.collabo.content.post.ModifyPost;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.content.post.PostDetailJobsTest;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity;
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding;
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding;
import com.brilalin.bizplay.collabo.task.TaskMainFragment;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetailViewFragmentTest {

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the control that shows the text (the first view from it up that takes taps). */
    public static void tap(View root, String text) {
        View v = Launch.await(() -> withText(root, text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the project on the home list and returns its feed once the project's detail (COLABO2_R103) and members are bound. */
    public static DetailViewFragment feed(MaterialSlideMenuActivity main, String project) {
        View title = Launch.await(() -> withText(main.getWindow().getDecorView(), project));
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        DetailViewFragment feed = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class));
        // Only the bound detail titles the toolbar (the header shows the home list's title before).
        Launch.await(() -> feed.getView() != null && project.contentEquals(DataBindingUtil.<DetailViewBinding>getBinding(feed.getView()).toolbarTitle.getText()) ? true : null);
        // Only the members' answer (COLABO2_SENDIENCE_R101) makes their photos tappable.
        Launch.await(() -> feed.requireView().findViewById(R.id.iv_PartUserPhoto0).hasOnClickListeners() ? true : null);
        return feed;
    }

    /** The feed's header: the star marks the project, a member's photo opens the member list, the search button the project's search. */
    @Test
    public void tapProjectOpensItsFeed() {
        StubServer.state().clear();
        JSONObject project = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        DetailViewFragment feed = feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan");
        DataBindingUtil.<ContentDetailViewHeaderBinding>findBinding(feed.requireView().findViewById(R.id.iv_Bookmark)).headerFrame.performClick();
        Launch.await(() -> State.contains(project.optJSONArray("IMPT"), "kim@example.com") ? true : null);
        feed.requireView().findViewById(R.id.iv_PartUserPhoto0).performClick();
        Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), ParticipantListFragment.class));
        DataBindingUtil.<DetailViewBinding>getBinding(feed.requireView()).imgSideFile.performClick();
        Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), SearchListFragment.class));
    }

    /** A post of Kim's in project 1 "Launch plan" (made on the first call). */
    static JSONObject post(String srno, String text) {
        if (StubServer.state().find("PROJECT", "COLABO_SRNO", "1") == null) CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(post, "COLABO_COMMT_SRNO", srno);
        State.put(post, "RGSR_ID", "kim@example.com");
        State.put(post, "CNTN", text);
        State.put(post, "EMT", new JSONObject());
        return StubServer.state().insert("POST", State.put(post, "READ", new JSONObject()));
    }

    /** The feed lists the project's posts on its first open, without a pull to refresh. */
    @Test
    public void feedShowsPosts() {
        StubServer.state().clear();
        post("1", "Kick-off at ten");
        DetailViewFragment feed = feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan");
        Launch.await(() -> withText(feed.requireView(), "Kick-off at ten"));
    }

    /** Pinned posts show at the top of the feed, three until "more" is tapped; a tap on one opens it. */
    @Test
    public void pinnedPostsOpen() {
        StubServer.state().clear();
        for (int i = 1; i <= 4; i++) State.put(State.put(post(String.valueOf(i), "Rule " + i), "COMMT_TTL", "House rule " + i), "PIN_YN", "Y");
        DetailViewFragment feed = feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan");
        ViewGroup pins = feed.requireView().findViewById(R.id.ll_TopicList);
        Launch.await(() -> pins.getChildCount() == 3 ? true : null);
        tap(feed.requireView().findViewById(R.id.fl_topic_more), feed.getString(R.string.prjdetail_more));
        View pin = Launch.await(() -> withText(pins, "House rule 4"));
        while (!pin.hasOnClickListeners()) pin = (View) pin.getParent();
        pin.performClick();
        Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), PostDetailFragment.class));
    }

    /** The project's unread notifications show in the header, three until "more" is tapped; a tap opens the post. */
    @Test
    public void unreadAlarmsOpen() {
        StubServer.state().clear();
        post("1", "Kick-off at ten");
        for (int i = 1; i <= 4; i++) {
            JSONObject a = State.put(new JSONObject(), "USER_ID", "kim@example.com");
            State.put(a, "COLABO_SRNO", "1");
            State.put(a, "COLABO_COMMT_SRNO", "1");
            State.put(a, "ALAM_MSG", "Lee commented " + i);
            State.put(a, "RGSN_DTTM", "2026121709000" + i);
            StubServer.state().insert("ALAM", State.put(a, "CONFM_YN", "N"));
        }
        DetailViewFragment feed = feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan");
        ViewGroup alarms = feed.requireView().findViewById(R.id.ll_AlarmList);
        Launch.await(() -> alarms.getChildCount() == 3 ? true : null);
        tap(feed.requireView().findViewById(R.id.fl_alram_more), feed.getString(R.string.prjdetail_more));
        View alarm = Launch.await(() -> withText(alarms, "Lee commented 1"));
        while (!alarm.hasOnClickListeners()) alarm = (View) alarm.getParent();
        alarm.performClick();
        Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), PostDetailFragment.class));
    }

    /**
     * One tap on a card's Comment opens one post screen, also after earlier tests (run before this one) left their
     * feeds behind; the post deleted from its menu leaves the feed, with no crash.
     */
    @Test
    public void oneTapOnCommentOpensOnePost() {
        JSONObject post = PostDetailJobsTest.seedPost("Agenda for Monday");
        State.put(post, "RGSR_ID", PostDetailJobsTest.ME);
        MaterialSlideMenuActivity main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        DetailViewFragment feed = feed(main, "Launch plan");
        tap(feed.requireView(), feed.getString(R.string.POSTDETAIL_comment));
        PostDetailFragment detail = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), PostDetailFragment.class));
        Launch.await(() -> PostDetailJobsTest.shown(detail));
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PostDetailFragment).count());
        PostDetailJobsTest.postMenu(detail, R.string.POSTDETAIL_A_022);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> StubServer.state().table("POST").isEmpty() && feed.isVisible() && withText(feed.requireView(), "Agenda for Monday") == null ? 1 : null);
    }

    /** The task report counts the project's tasks by status (4 feedback, 2 done) in its pie. */
    @Test
    public void taskReportChart() {
        StubServer.state().clear();
        String[] status = {"4", "4", "2"};
        for (int i = 0; i < status.length; i++) {
            JSONObject task = State.put(new JSONObject(), "STTS", status[i]);
            State.put(post(String.valueOf(i + 1), "Task " + i), "TASK_REC", new JSONArray().put(State.put(task, "TASK_NM", "Task " + i)));
        }
        DetailViewBinding b = DataBindingUtil.getBinding(feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan").requireView());
        Launch.await(() -> b.pie.getSlices().size() == 2 ? true : null);
        assertEquals("2", b.tvFeedbackCount.getText().toString());
        assertEquals("3", b.tvTaskCount.getText().toString());
    }

    /** The bottom menu shows the project's files, photos, tasks and schedule; the "+" menu opens the writers. */
    @Test
    public void menusOpenTheirScreens() {
        StubServer.state().clear();
        State.put(CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com"), "TMPL_TYPE", "1,2,3,4");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        DetailViewFragment feed = feed(main, "Launch plan");
        DetailViewBinding b = DataBindingUtil.getBinding(feed.requireView());
        Object[][] plus = {{b.fbWrite, ModifyPost.class}, {b.fbCalendar, WriteSchedule.class},
                {b.fbTodo, WriteToDoActivity.class}, {b.fbTask, WriteTaskActivity.class}};
        for (Object[] p : plus) {
            ((View) p[0]).performClick();
            Launch.nextStarted((Class<?>) p[1]);
        }
        Object[][] bottom = {{"Files", ProjectFileListFragment.class}, {"Photos", ProjectGalleryFragment.class},
                {"Tasks", TaskMainFragment.class}, {"Schedule", CalendarMainFragment.class}};
        for (Object[] m : bottom) {
            tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), (String) m[0]);
            Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), (Class<Fragment>) m[1]) != null ? true : null);
        }
    }

    /** A project that offers schedules alone: its "+" opens the schedule writer. */
    @Test
    public void plusOfAScheduleOnlyProjectOpensTheScheduleWriter() {
        StubServer.state().clear();
        State.put(CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com"), "TMPL_TYPE", "2");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        FloatingActionMenu plus = feed(main, "Launch plan").requireView().findViewById(R.id.AddFloatingMenu);
        Launch.await(() -> plus.getVisibility() == View.VISIBLE ? true : null);
        // The menu's own button is the one without a label.
        for (int i = 0; i < plus.getChildCount(); i++) {
            View child = plus.getChildAt(i);
            if (child instanceof FloatingActionButton && ((FloatingActionButton) child).getLabelText() == null) child.performClick();
        }
        Launch.nextStarted(WriteSchedule.class);
    }

    /** The header's colour button shows the colours; a tap on one marks it, colours the bar and keeps it on the server. */
    @Test
    public void chooseProjectColour() {
        StubServer.state().clear();
        JSONObject project = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        DetailViewFragment feed = feed(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan");
        DataBindingUtil.<ContentDetailViewHeaderBinding>findBinding(feed.requireView().findViewById(R.id.iv_Bookmark)).projectHeaderFrame.performClick();
        View swatch = feed.requireView().findViewById(R.id.iv_color_3);
        assertTrue(swatch.isShown());
        // The palette's second swatch, colour 1.
        swatch.performClick();
        assertTrue(feed.requireView().findViewById(R.id.iv_color_check_3).isShown());
        DetailViewBinding b = DataBindingUtil.getBinding(feed.requireView());
        assertEquals(feed.getResources().getColor(R.color.project_bg_color_1, null), ((ColorDrawable) b.appBar.getBackground()).getColor());
        Launch.await(() -> "1".equals(project.optString("BG_COLOR_CD")) ? true : null);
    }
}
