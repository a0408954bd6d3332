/*
 * Robolectric tests that drive the schedule form (WriteSchedule) and the schedule's post against
 * an in-memory stub server. Each test seeds the shared StubServer state: a team with its function
 * flags, project 7 and its members, and sometimes a ready-made schedule post. It then signs Kim
 * in, opens the form directly or through a post's menu, works its views, dialogs and child
 * screens, and waits until the saved rows appear in that state. The state is global to the run,
 * which is why signedIn and schedulePost clear it first. One test changes the default time zone
 * and restores it in a finally block.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivityTest;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout;
import com.brilalin.bizplay.collabo.calendar.CalendarMainFragmentTest;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WriteScheduleTest {

    /**
     * Signs in first because open only builds the intent; the form needs the signed-in app and
     * project 7 already present in the stub state.
     */
    private static WriteSchedule writeSchedule() {
        signedIn("{}");
        return open();
    }

    /** Kim signed in, of a team with these functions (FUNC_DEPLOY_LIST), and member of project 7. */
    private static MaterialSlideMenuActivity signedIn(String functions) {
        // Cleared first so that rows left by an earlier test cannot satisfy the later find("POST",
        // "COLABO_SRNO", "7") lookups before this test has saved anything.
        StubServer.state().clear();
        // The functions go on the team row as a JSON string. Tests that need one flag wait after
        // sign-in until the app has stored and parsed it.
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", functions);
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        // Only Kim is a member here; the attendee test appends Lee to this same array before
        // opening the form.
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example")));
        return Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
    }

    /** Project 7's write-schedule screen. */
    private static WriteSchedule open() {
        // The bundle carries project number "7". Every later lookup of the saved post filters on
        // that value, so it must match the project seeded in signedIn.
        Extra_DetailView extra = new Extra_DetailView(Launch.app());
        extra.param.setColaboSrno("7");
        return Launch.open(new Intent(Launch.app(), WriteSchedule.class).putExtras(extra.getBundle()));
    }

    /** A weekly repeat until a day next month (a day before the start is refused) shows on the form; Save asks for a name, then the schedule reaches the server. */
    @Test
    public void writeAWeeklyScheduleAndSaveIt() throws Exception {
        WriteSchedule screen = writeSchedule();
        // The repeat row starts ScheduleRepeatSettingActivity for a result. The captured intent is
        // opened by hand and later passed back as the request in receiveResult.
        screen.findViewById(R.id.ll_Repeat).performClick();
        Intent asked = Launch.nextStarted(ScheduleRepeatSettingActivity.class);
        Activity repeat = Launch.open(asked);
        repeat.findViewById(R.id.rl_RepeatWeek).performClick();
        // Yesterday is tried first as the end date. The finish label staying empty shows that the
        // repeat screen refuses an end before the start.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        pickEnd(repeat, day);
        assertEquals("", ((TextView) repeat.findViewById(R.id.tv_FinishDate)).getText().toString());
        // One month after yesterday: if today is the 10th, yesterday is the 9th and the end
        // becomes the 9th of next month.
        day.add(Calendar.MONTH, 1);
        pickEnd(repeat, day);
        repeat.findViewById(R.id.rl_Save).performClick();
        Intent result = shadowOf(repeat).getResultIntent();
        // "3" is the recurrence type the weekly row gives, and the end date travels as yyyyMMdd.
        assertEquals("3", result.getStringExtra("RECURRENCE_TYPE"));
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(day.getTime()), result.getStringExtra("RECURRENCE_ENDDATE"));
        // Hands the repeat screen's result to the form as if that activity had finished with
        // RESULT_OK.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, result);
        String shown = ((TextView) screen.findViewById(R.id.tv_RepeatStatus)).getText().toString();
        // The form shows the end date with dots, e.g. "1 week(s) - 2025.07.09". startsWith is used
        // because the label may go on after the date.
        assertTrue(shown, shown.startsWith("1 week(s) - " + new SimpleDateFormat("yyyy.MM.dd").format(day.getTime())));
        screen.findViewById(R.id.rl_Save).performClick(); // without a name: refused
        assertEquals("Enter a schedule name.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        ((EditText) screen.findViewById(R.id.et_ScheduleName)).setText("Weekly review");
        screen.findViewById(R.id.rl_Save).performClick();
        // Launch.await retries the lambda until it returns non-null, because the save reaches the
        // stub server asynchronously.
        JSONObject post = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "7"));
        // SCHD_REC is turned into text and parsed again, so this works whether the row holds a
        // JSONArray or a JSON string.
        assertEquals("Weekly review", new JSONArray(post.opt("SCHD_REC").toString()).getJSONObject(0).getString("TTL"));
    }

    /**
     * Opens the finish-date picker on the repeat screen, sets the day and presses OK. It then runs
     * the looper so the label is updated before the caller checks it.
     */
    private static void pickEnd(Activity repeat, Calendar day) {
        repeat.findViewById(R.id.rl_FinishSet).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A video meeting added on the form, for a user who has linked Zoom: saving books the meeting and the schedule carries its number. */
    @Test
    public void videoMeetingIsBookedWithTheSchedule() throws Exception {
        // A team with VIDEO_CONFERENCE on, so the form offers the video-meeting row.
        MaterialSlideMenuActivity main = signedIn("{\"VIDEO_CONFERENCE\":\"Y\"}");
        // Waits until the stored function list has a non-empty VIDEO_CONFERENCE value. Opening the
        // form earlier could read the functions before the server's answer is stored.
        Launch.await(() -> CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(main)).getVIDEO_CONFERENCE().isEmpty() ? null : true);
        WriteSchedule screen = open();
        // An EXT_SERVICE row links Kim to ZOOM. It is inserted before the video row is tapped.
        JSONObject zoom = State.put(new JSONObject(), "USER_ID", "kim@acme.example");
        StubServer.state().insert("EXT_SERVICE", State.put(zoom, "EXT_SERVICE_NM", "ZOOM"));
        screen.findViewById(R.id.ll_flow_ScheduleVideo).performClick();
        TextView video = screen.findViewById(R.id.tv_videoTitleFlow);
        // Waits for the video title to change to WSCHD_A_038, the text the form shows once the
        // meeting is added.
        Launch.await(() -> video.getText().toString().equals(screen.getString(R.string.WSCHD_A_038)) ? true : null);
        ((EditText) screen.findViewById(R.id.et_ScheduleName)).setText("Call with the venue");
        screen.findViewById(R.id.rl_Save).performClick();
        JSONObject post = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "7"));
        // The saved schedule carries the meeting number. Looking up the VIDEO_CONF row by that
        // number and finding Kim as its registrant ties the booking to this schedule.
        String booked = new JSONArray(post.opt("SCHD_REC").toString()).getJSONObject(0).getString("VC_SRNO");
        assertEquals("kim@acme.example", StubServer.state().find("VIDEO_CONF", "VC_SRNO", booked).getString("RGSR_ID"));
    }

    /** All day, a place typed on the place search screen and a reminder half an hour before: the schedule is saved so. */
    @Test
    public void allDayPlaceAndReminderAreSaved() throws Exception {
        WriteSchedule screen = writeSchedule();
        ((EditText) screen.findViewById(R.id.et_ScheduleName)).setText("Offsite");
        screen.findViewById(R.id.sw_AllDay).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        // Tapping the place field puts PlaceSearchFragment on screen. Running the looper commits
        // that transaction so findFragmentByTag finds it.
        screen.findViewById(R.id.et_PlaceName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaceSearchFragment place = (PlaceSearchFragment) screen.getSupportFragmentManager().findFragmentByTag("PlaceSearchFragment");
        ((EditText) place.requireView().findViewById(R.id.et_PlaceSearch)).setText("Hall A");
        // Save on the place screen hands the typed "Hall A" back to the form as the place.
        place.requireView().findViewById(R.id.rl_Save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the form takes Save again 200 ms after a place is chosen
        ((Spinner) screen.findViewById(R.id.spn_Reminder)).setSelection(4);
        screen.findViewById(R.id.rl_Save).performClick();
        JSONObject post = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "7"));
        JSONObject schedule = new JSONArray(post.opt("SCHD_REC").toString()).getJSONObject(0);
        assertEquals("Y", schedule.getString("ALL_DAY_YN"));
        assertEquals("Hall A", schedule.getString("PLACE"));
        assertEquals("30", schedule.getString("PRE_ALAM"));
    }

    /** In a team whose schedules have attendees (MOBIS_EWS_SCHEDULE): Lee tapped on the attendee screen joins Kim, the writer; the saved schedule has the two of them, by their ids. */
    @Test
    public void attendeesPickedAreSaved() throws Exception {
        // MOBIS_EWS_SCHEDULE on makes the form show the attendee row; the wait below is for the
        // same reason as with VIDEO_CONFERENCE.
        MaterialSlideMenuActivity main = signedIn("{\"MOBIS_EWS_SCHEDULE\":\"Y\"}");
        Launch.await(() -> CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(main)).getMOBIS_EWS_SCHEDULE().isEmpty() ? null : true);
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee", "acme");
        // The project row that find returns is changed in place, so Lee is a member before the
        // attendee screen loads its list.
        StubServer.state().find("PROJECT", "COLABO_SRNO", "7").getJSONArray("MEMBERS").put("lee@acme.example");
        WriteSchedule screen = open();
        screen.findViewById(R.id.ll_AddAttend).performClick();
        Intent asked = Launch.nextStarted(TaskChargerSelectActivity.class);
        TaskChargerSelectActivity pick = Launch.open(asked);
        // withText finds the view showing "Lee", and row climbs to its MenuItemLayout row, which
        // is what takes the tap.
        WriteTaskActivityTest.row(Launch.await(() -> DetailViewFragmentTest.withText(pick.getWindow().getDecorView(), "Lee"))).performClick();
        pick.findViewById(R.id.btn_AddTaskCharger).performClick();
        // Passes the attendee screen's result intent back to the form.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        // "2 attendees" counts Kim, the writer, as well as Lee, who was picked.
        assertEquals("2 attendees", ((TextView) screen.findViewById(R.id.tv_AddAttend)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_ScheduleName)).setText("Kick-off");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        screen.findViewById(R.id.rl_Save).performClick();
        JSONObject attend = Launch.await(() -> StubServer.state().find("SCHEDULE", "COLABO_SRNO", "7")).getJSONObject("ATTEND");
        // The whole ATTEND object is compared as a string. The writer is "1" and the invited Lee
        // is "0", so extra entries or a different key order would fail.
        assertEquals("{\"kim@acme.example\":\"1\",\"lee@acme.example\":\"0\"}", attend.toString());
    }

    /** On a device outside Korea (India): a schedule written for 18:30 is held in Korean time on the server and shows 18:30 in the calendar's list and on its post. */
    @Test
    public void scheduleTimesShowInTheDevicesZone() throws Exception {
        // The default zone is saved so the finally block can restore it; otherwise later tests in
        // the same JVM would run in Kolkata time.
        TimeZone was = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            MaterialSlideMenuActivity main = signedIn("{}");
            WriteSchedule screen = open();
            // 18:30 in Kolkata (UTC+5:30) is 13:00 UTC, which is 22:00 in Korea (UTC+9). Index 8
            // of yyyyMMddHHmmss starts the time, giving "220000".
            assertEquals("220000", savedWithStart(screen, 18, 30, "Dinner").getString("STTG_DTTM").substring(8));
            // The expected text comes from the app's own formatter, so the check does not depend
            // on how the device formats 18:30.
            String shown = FormatUtil.formatHourMinute(main, "1830");
            RecyclerView list = CalendarMainFragmentTest.calendar(main);
            assertEquals(shown + " ~", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ScheduleStartTime)).getText().toString());
            list.getChildAt(0).performClick();
            // Waits for a PostDetailFragment whose schedule date view already has text, since the
            // post loads after the tap.
            TextView date = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PostDetailFragment && f.getView() != null)
                    .map(f -> (TextView) f.getView().findViewById(R.id.scheduleLayout).findViewById(R.id.tv_ScheduleDate))
                    .filter(v -> v != null && v.getText().length() > 0).findFirst().orElse(null));
            assertTrue(date.getText().toString(), date.getText().toString().contains(" " + shown + " ~"));
        } finally {
            TimeZone.setDefault(was);
        }
    }

    /** The 15th of this month, which the calendar shows first. */
    private static final String DAY = new SimpleDateFormat("yyyyMM").format(new Date()) + "15";

    /** Lee's schedule post in project 7, with Kim (signed in) asked to attend; returns the post row. */
    private static JSONObject schedulePost() {
        // Clears state and adds no team. Callers sign in afterwards, and the attendee-editing test
        // adds the team itself.
        StubServer.state().clear();
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee", "acme");
        // The project row comes from CollaboListFragmentTest.project, then its members are set to
        // Kim and Lee.
        JSONObject p = CollaboListFragmentTest.project("7", "Launch plan", "kim@acme.example");
        State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example").put("lee@acme.example"));
        JSONObject schedule = State.put(new JSONObject(), "TTL", "Weekly review");
        // 10:00 to 11:00 on DAY, the 15th of this month, so the schedule lies in the month the
        // calendar opens on.
        State.put(schedule, "STTG_DTTM", DAY + "100000");
        State.put(schedule, "FNSH_DTTM", DAY + "110000");
        // Kim is listed as asked to attend, which makes the post show her the answer buttons.
        State.put(schedule, "ATTENDENCE_REC", new JSONArray().put(State.put(new JSONObject(), "ATTENDENCE_ID", "kim@acme.example")));
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(post, "COLABO_COMMT_SRNO", "1");
        // Lee writes the post. The editing tests overwrite RGSR_ID with Kim on the returned row.
        State.put(post, "RGSR_ID", "lee@acme.example");
        State.put(post, "EMT", new JSONObject());
        State.put(post, "READ", new JSONObject());
        // The returned row is used as the stored one. editASchedule sets its writer and later
        // reads its SCHD_REC to see the saved edit.
        return StubServer.state().insert("POST", State.put(post, "SCHD_REC", new JSONArray().put(schedule)));
    }

    /** From the month calendar, the schedule's post: Kim answers "attend" there; its attendee count opens the list of who was asked. */
    @Test
    public void answerAttendanceFromThePost() throws Exception {
        schedulePost();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        // The calendar list's first child is this seeded schedule on DAY.
        CalendarMainFragmentTest.calendar(main).getChildAt(0).performClick();
        View shown = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostDetailFragment && f.getView() != null)
                .map(f -> (View) f.getView().findViewById(R.id.scheduleLayout).findViewById(R.id.ll_AttendAnswer))
                .filter(v -> v != null && v.isShown()).findFirst().orElse(null));
        // ATTEND is read before the tap, and the wait below polls this same object until Kim's
        // answer appears in it.
        JSONObject attend = StubServer.state().find("SCHEDULE", "COLABO_COMMT_SRNO", "1").getJSONObject("ATTEND");
        View answer = shown.findViewById(R.id.tv_Attend);
        answer.performClick();
        // Both the server value "1" and the button's selected state must hold before the test
        // moves on.
        Launch.await(() -> "1".equals(attend.optString("kim@acme.example")) && answer.isSelected() ? true : null);

        ((View) shown.getParent()).findViewById(R.id.tv_AttendCount).performClick();
        AttendList attendees = Launch.open(Launch.nextStarted(AttendList.class));
        // Launch.screen gives the screen's text; both names must be listed, Lee as writer and Kim
        // as asked.
        Launch.await(() -> Launch.screen(attendees).contains("| Lee") && Launch.screen(attendees).contains("| Kim") ? true : null);
    }

    /** The schedule post opened from the main screen is edited from its menu with a new title. */
    @Test
    public void editASchedule() throws Exception {
        // Kim, who signs in next, is made the post's writer.
        JSONObject post = State.put(schedulePost(), "RGSR_ID", "kim@acme.example");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        WriteSchedule edit = edit(main);
        ((EditText) edit.findViewById(R.id.et_ScheduleName)).setText("Monthly review");
        edit.findViewById(R.id.rl_Save).performClick();
        // Waits until the stored SCHD_REC holds the new title.
        Launch.await(() -> post.optString("SCHD_REC").contains("Monthly review") ? true : null);
        assertTrue(post.optString("SCHD_REC").contains("\"STTG_DTTM\":\"" + DAY + "100000\"")); // the times read back as they were
    }

    /** Kim's schedule edited in a team whose schedules have attendees: Lee tapped on the attendee screen is added to it on the server. */
    @Test
    public void attendeeAddedWhenEditing() throws Exception {
        // The team is added after schedulePost because that method clears the state and seeds no
        // team.
        State.put(schedulePost(), "RGSR_ID", "kim@acme.example");
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"MOBIS_EWS_SCHEDULE\":\"Y\"}");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        Launch.await(() -> CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(main)).getMOBIS_EWS_SCHEDULE().isEmpty() ? null : true);
        WriteSchedule edit = edit(main);
        edit.findViewById(R.id.ll_AddAttend).performClick();
        Intent asked = Launch.nextStarted(TaskChargerSelectActivity.class);
        TaskChargerSelectActivity pick = Launch.open(asked);
        WriteTaskActivityTest.row(Launch.await(() -> DetailViewFragmentTest.withText(pick.getWindow().getDecorView(), "Lee"))).performClick();
        pick.findViewById(R.id.btn_AddTaskCharger).performClick();
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        edit.findViewById(R.id.rl_Save).performClick();
        JSONObject attend = StubServer.state().find("SCHEDULE", "COLABO_COMMT_SRNO", "1").getJSONObject("ATTEND");
        // Lee is added as "0", not answered. Exactly two entries means Kim is kept and nobody else
        // is added.
        Launch.await(() -> "0".equals(attend.optString("lee@acme.example")) ? true : null);
        assertEquals(2, attend.length());
    }

    /** The schedule post shown as the main screen shows a post link, and its menu's Edit. */
    private static WriteSchedule edit(MaterialSlideMenuActivity main) {
        // Builds a link to post 1 of project 7 and asks MainViewModel to display
        // PostDetailFragment, the way the main screen shows a post.
        Extra_PostDetailView link = new Extra_PostDetailView(main);
        link.param.setColaboSrno("7");
        link.param.setColaboPostSrno("1");
        new ViewModelProvider(main).get(MainViewModel.class).setDisplayFragment(new DisplayFragmentInfo("PostDetailFragment",
                new Intent().putExtras(link.getBundle()), true, -1, false));
        // Waits until the post header holds its loaded post item, before its menu is used.
        PostViewLayout shown = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostDetailFragment && f.getView() != null)
                .map(f -> (PostViewLayout) f.getView().findViewById(R.id.headerViewByPost))
                .filter(v -> v.getPostViewItem() != null).findFirst().orElse(null));
        shown.getRootView().findViewById(R.id.tv_PostMore).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0); // Edit
        // The edit form is started by the menu; it is opened by hand from the captured intent.
        return Launch.open(Launch.nextStarted(WriteSchedule.class));
    }

    /** The start time is picked on the schedule's time picker (CustomTimePickerDialog), which keeps to five-minute marks. */
    @Test
    public void startTimePickedIsSaved() throws Exception {
        WriteSchedule screen = writeSchedule();
        // 10:38 is asked for. Because the picker keeps to five-minute marks, the saved start's
        // minutes and seconds (from index 10) are "3500", i.e. 10:35.
        JSONObject schedule = savedWithStart(screen, 10, 38, "Stand-up");
        assertEquals("3500", schedule.getString("STTG_DTTM").substring(10));
        SimpleDateFormat at = new SimpleDateFormat("yyyyMMddHHmmss");
        // The finish is one hour after the start: 3,600,000 ms between the two parsed times.
        assertEquals(3600000, at.parse(schedule.getString("FNSH_DTTM")).getTime() - at.parse(schedule.getString("STTG_DTTM")).getTime());
    }

    /** A start time picked on the time picker, a name typed, Save: the schedule as the server saved it. */
    private static JSONObject savedWithStart(WriteSchedule screen, int hour, int minute, String name) throws Exception {
        // Opens the start-time picker, sets the time, presses OK and runs the looper so the form
        // takes the time before the name is typed and Save is tapped.
        screen.findViewById(R.id.tv_StartTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.et_ScheduleName)).setText(name);
        screen.findViewById(R.id.rl_Save).performClick();
        // Waits for project 7's post and returns the first schedule in its SCHD_REC.
        JSONObject post = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "7"));
        return new JSONArray(post.opt("SCHD_REC").toString()).getJSONObject(0);
    }
}
