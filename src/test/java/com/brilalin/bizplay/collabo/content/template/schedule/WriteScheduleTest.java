package com.brilalin.bizplay.collabo.content.template.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;

import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WriteScheduleTest {

    private static WriteSchedule writeSchedule() {
        StubServer.state().clear();
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example")));
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        Extra_DetailView extra = new Extra_DetailView(Launch.app());
        extra.param.setColaboSrno("7");
        return Launch.open(new Intent(Launch.app(), WriteSchedule.class).putExtras(extra.getBundle()));
    }

    /** A weekly repeat picked on the repeat screen shows on the form; the saved schedule reaches the server. */
    @Test
    public void writeAWeeklyScheduleAndSaveIt() throws Exception {
        WriteSchedule screen = writeSchedule();
        screen.findViewById(R.id.ll_Repeat).performClick();
        Intent asked = Launch.nextStarted(ScheduleRepeatSettingActivity.class);
        Activity repeat = Launch.open(asked);
        repeat.findViewById(R.id.rl_RepeatWeek).performClick();
        repeat.findViewById(R.id.rl_Save).performClick();
        Intent result = shadowOf(repeat).getResultIntent();
        assertEquals("3", result.getStringExtra("RECURRENCE_TYPE"));
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, result);
        assertFalse(((TextView) screen.findViewById(R.id.tv_RepeatStatus)).getText().toString().isEmpty());
        ((EditText) screen.findViewById(R.id.et_ScheduleName)).setText("Weekly review");
        screen.findViewById(R.id.rl_Save).performClick();
        JSONObject post = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "7"));
        assertEquals("Weekly review", new JSONArray(post.opt("SCHD_REC").toString()).getJSONObject(0).getString("TTL"));
    }

    /** The start time is picked on the schedule's time picker (CustomTimePickerDialog), which keeps to five-minute marks. */
    @Test
    public void startTimePickedIsSaved() throws Exception {
        WriteSchedule screen = writeSchedule();
        screen.findViewById(R.id.tv_StartTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(10, 38);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.et_ScheduleName)).setText("Stand-up");
        screen.findViewById(R.id.rl_Save).performClick();
        JSONObject post = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "7"));
        JSONObject schedule = new JSONArray(post.opt("SCHD_REC").toString()).getJSONObject(0);
        assertEquals("3500", schedule.getString("STTG_DTTM").substring(10));
        SimpleDateFormat at = new SimpleDateFormat("yyyyMMddHHmmss");
        assertEquals(3600000, at.parse(schedule.getString("FNSH_DTTM")).getTime() - at.parse(schedule.getString("STTG_DTTM")).getTime());
    }
}
