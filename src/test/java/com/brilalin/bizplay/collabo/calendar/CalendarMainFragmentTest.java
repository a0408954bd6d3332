/*
 * Exercises the calendar screens against the stub server. The first is the More tab's calendar,
 * where the month grid and the schedule list below it show a post's schedule. The second is a
 * project's calendar, reached from its feed, with month stepping, "Today", folding, unfolding and
 * the add button. Each test clears the stub state, seeds its records, signs in and then waits on
 * views with Launch.await. The public calendar helper opens the More tab's calendar for other
 * tests too, and text flattens a view tree so the menu row can be found by its label.
 */
package com.brilalin.bizplay.collabo.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CalendarMainFragmentTest {

    /** More tab, Calendar: this month's grid and, below it, the schedule of the 15th with its title. */
    @Test
    public void monthCalendarListsTheMonthsSchedules() throws Exception {
        StubServer.state().clear();
        // Today's year and month followed by "15", so the schedule falls in the month that the
        // grid opens on.
        String day = new SimpleDateFormat("yyyyMM").format(new Date()) + "15";
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        // Project 7, with kim as its only member, so the signed-in user can see its posts.
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example")));
        JSONObject schedule = State.put(new JSONObject(), "TTL", "Weekly review");
        State.put(schedule, "STTG_DTTM", day + "100000");
        // The schedule runs from 10:00 to 11:00 on that day.
        State.put(schedule, "FNSH_DTTM", day + "110000");
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(post, "COLABO_COMMT_SRNO", "1");
        State.put(post, "RGSR_ID", "kim@acme.example");
        // The schedule is attached through SCHD_REC to post 1 of project 7, written by kim.
        StubServer.state().insert("POST", State.put(post, "SCHD_REC", new JSONArray().put(schedule)));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        RecyclerView list = calendar(main);
        CalendarView month = main.findViewById(R.id.calendarview);
        // Seven children come before the days, then one child per day of the current month; a
        // 30-day month gives 37.
        assertEquals(7 + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), month.getChildCount());
        // Day 1 sits at index 7, so index 7 + 14 = 21 is day 15.
        month.getChildAt(7 + 14).performClick(); // the 15th: the list goes to its schedules
        assertEquals("Weekly review", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ScheduleTitle)).getText().toString());
    }

    /** A project's calendar (its feed's bottom menu): the arrow steps to next month and "Today" comes back; the fold button folds the month away; "+" opens the schedule form. */
    @Test
    public void monthArrowsTodayFoldAndAdd() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        DetailViewFragmentTest.feed(main, "Launch plan").requireView().findViewById(R.id.ll_BottomMenuSchedule).performClick();
        // Waits until the month title view exists.
        TextView month = Launch.await(() -> main.findViewById(R.id.tv_MonthTitle));
        SimpleDateFormat title = new SimpleDateFormat("yyyy.MM");
        Calendar next = Calendar.getInstance();
        // Calendar.add rolls a December over to January of the next year, so the expected title
        // stays right.
        next.add(Calendar.MONTH, 1);
        assertEquals(title.format(new Date()), month.getText().toString());
        // The screen dump serves as the failure message. It must contain "| Today | " followed by
        // the current month's title.
        assertTrue(Launch.screen(main), Launch.screen(main).contains("| Today | " + title.format(new Date())));
        main.findViewById(R.id.iv_nextMonth).performClick();
        assertEquals(title.format(next.getTime()), month.getText().toString());
        main.findViewById(R.id.rl_today).performClick();
        assertEquals(title.format(new Date()), month.getText().toString());
        main.findViewById(R.id.rl_collapse).performClick();
        // Runs main-looper work posted within the next second, so that the fold's delayed steps
        // finish before the visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, main.findViewById(R.id.calendarPager).getVisibility());
        main.findViewById(R.id.AddFloatingButton).performClick();
        // The next started activity must be the WriteSchedule form.
        Launch.nextStarted(WriteSchedule.class);
    }

    /** A project's calendar: the fold button folds the month away, and tapped again brings it back at its height. */
    @Test
    public void foldedMonthUnfoldsAgain() {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        DetailViewFragmentTest.feed(main, "Launch plan").requireView().findViewById(R.id.ll_BottomMenuSchedule).performClick();
        // Waits until the pager has been laid out with a height above zero, so the recorded height
        // is a real one.
        View pager = Launch.await(() -> {
            View v = main.findViewById(R.id.calendarPager);
            return v != null && v.getHeight() > 0 ? v : null;
        });
        int height = pager.getHeight();
        main.findViewById(R.id.rl_collapse).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, pager.getVisibility());
        main.findViewById(R.id.rl_collapse).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, pager.getVisibility());
        // After unfolding, the pager is back at the height it had before it was folded.
        assertEquals(height, pager.getHeight());
    }

    /** More tab, Calendar: the schedule list once it shows one row. */
    public static RecyclerView calendar(MaterialSlideMenuActivity main) {
        // The More tab's menu list, whose rows are searched by their flattened text.
        RecyclerView menu = ConfigFragmentTest.more(main).findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Clicks every row whose flattened text contains "Calendar".
            if (text(menu.getChildAt(i)).contains("Calendar")) menu.getChildAt(i).performClick();
        }
        // Returns only once the schedule list exists and holds exactly one row; null keeps the
        // wait going.
        return Launch.await(() -> {
            RecyclerView l = main.findViewById(R.id.rv_scheduleList);
            return l != null && l.getChildCount() == 1 ? l : null;
        });
    }

    /**
     * A TextView gives its text. A ViewGroup joins its children's text, each followed by "|". Any
     * other view gives "". For example, a row holding an icon and a "Calendar" label yields
     * "|Calendar|".
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        // The loop condition checks for a ViewGroup on every pass, so a plain view ends the loop
        // at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i))).append('|');
        return out.toString();
    }
}
