package com.brilalin.bizplay.collabo.calendar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;

import java.text.SimpleDateFormat;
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
        String day = new SimpleDateFormat("yyyyMM").format(new Date()) + "15";
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example")));
        JSONObject schedule = State.put(new JSONObject(), "TTL", "Weekly review");
        State.put(schedule, "STTG_DTTM", day + "100000");
        State.put(schedule, "FNSH_DTTM", day + "110000");
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(post, "COLABO_COMMT_SRNO", "1");
        State.put(post, "RGSR_ID", "kim@acme.example");
        StubServer.state().insert("POST", State.put(post, "SCHD_REC", new JSONArray().put(schedule)));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        RecyclerView list = calendar(main);
        CalendarView month = main.findViewById(R.id.calendarview);
        assertEquals(7 + Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), month.getChildCount());
        month.getChildAt(7 + 14).performClick(); // the 15th: the list goes to its schedules
        assertEquals("Weekly review", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ScheduleTitle)).getText().toString());
    }

    /** More tab, Calendar: the schedule list once it shows one row. */
    public static RecyclerView calendar(MaterialSlideMenuActivity main) {
        RecyclerView menu = ConfigFragmentTest.more(main).findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (text(menu.getChildAt(i)).contains("Calendar")) menu.getChildAt(i).performClick();
        }
        return Launch.await(() -> {
            RecyclerView l = main.findViewById(R.id.rv_scheduleList);
            return l != null && l.getChildCount() == 1 ? l : null;
        });
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i))).append('|');
        return out.toString();
    }
}
