package com.brilalin.bizplay.collabo.content.template.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WriteTaskActivityTest {

    private MaterialSlideMenuActivity main;

    private WriteTaskActivity writeTask() {
        return writeTask("{}");
    }

    /** Kim's write-task screen in project 7 (with Lee and Ana), in a team with these functions (FUNC_DEPLOY_LIST). */
    private WriteTaskActivity writeTask(String functions) {
        StubServer.state().clear();
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", functions);
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee", "acme");
        StubServer.state().addUser("ana@acme.example", "pass1234", "Ana", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(p, "JOIN_REQ", new JSONArray());
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS",
                new JSONArray().put("kim@acme.example").put("lee@acme.example").put("ana@acme.example")));
        main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        if (functions.contains("SUB_TASK")) { // the screen reads the team's functions from settings, stored once their answer comes
            Launch.await(() -> CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(main)).getSUB_TASK().isEmpty() ? null : true);
        }
        Extra_DetailView extra = new Extra_DetailView(Launch.app());
        extra.param.setColaboSrno("7");
        WriteTaskActivity screen = Launch.open(new Intent(Launch.app(), WriteTaskActivity.class).putExtras(extra.getBundle()));
        ((EditText) screen.findViewById(R.id.et_TaskTitle)).setText("Draft the budget");
        return screen;
    }

    private JSONObject savedTask(WriteTaskActivity screen) throws Exception {
        screen.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> StubServer.state().find("TASK", "COLABO_SRNO", "7"));
        return new JSONArray(StubServer.state().find("POST", "COLABO_SRNO", "7").opt("TASK_REC").toString()).getJSONObject(0);
    }

    /** A title typed and saved from a project's write-task screen: the post carries the task, requested. */
    @Test
    public void savingATaskPutsItOnTheServer() throws Exception {
        JSONObject task = savedTask(writeTask());
        assertEquals("Draft the budget", task.getString("TASK_NM"));
        assertEquals("0", task.getString("STTS"));
    }

    /** The status row opens the status sheet; "complete" picked there shows as Done and is what the task is saved with. */
    @Test
    public void statusPickedOnTheSheetIsSaved() throws Exception {
        WriteTaskActivity screen = writeTask();
        screen.findViewById(R.id.ll_SelectTaskStatusItem).performClick();
        Fragment form = screen.getSupportFragmentManager().findFragmentByTag("WriteTaskFragment");
        Launch.await(() -> form.getChildFragmentManager().getFragments().isEmpty() ? null : true);
        form.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.cl_TaskStatusComplete).performClick();
        assertEquals("Done", ((TextView) screen.findViewById(R.id.tv_TaskStatus)).getText().toString());
        assertEquals("2", savedTask(screen).getString("STTS"));
    }

    /** The device turned while the status sheet is up: the sheet comes back on the turned screen, and "complete" picked there shows as Done. */
    @Test
    public void statusSheetOutlivesATurn() {
        WriteTaskActivity screen = writeTask();
        screen.findViewById(R.id.ll_SelectTaskStatusItem).performClick();
        sheet(screen.getSupportFragmentManager().findFragmentByTag("WriteTaskFragment"));
        screen.recreate();
        Dialog sheet = Launch.await(() -> ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        sheet.findViewById(R.id.cl_TaskStatusComplete).performClick();
        Context turned = sheet.getContext();
        while (!(turned instanceof Activity)) turned = ((ContextWrapper) turned).getBaseContext();
        assertEquals("Done", ((TextView) ((Activity) turned).findViewById(R.id.tv_TaskStatus)).getText().toString());
    }

    /** The due-date row (under "More options") opens the date picker: a day two days past reads as overdue, one a month ahead as its date; the day picked last is saved. */
    @Test
    public void dueDateShowsIfOverdueAndIsSaved() throws Exception {
        WriteTaskActivity screen = writeTask();
        screen.findViewById(R.id.ll_ShowAddItemList).performClick();
        TextView due = screen.findViewById(R.id.tv_SelectedFinishDate);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        pickDate(screen, R.id.ll_SelectFinishDateItem, day);
        assertTrue(due.getText().toString(), due.getText().toString().endsWith("(2 days over)"));
        day.add(Calendar.DAY_OF_MONTH, 32);
        pickDate(screen, R.id.ll_SelectFinishDateItem, day);
        String picked = new SimpleDateFormat("yyyyMMdd").format(day.getTime());
        assertEquals(FormatUtil.formatFinishDate(screen, picked), due.getText().toString());
        assertEquals(picked, savedTask(screen).getString("END_DT"));
    }

    /** A high priority and 30% progress picked on their sheets, and Lee mentioned in the description ("@Le" and the suggestion). */
    @Test
    public void priorityProgressAndMentionAreSaved() throws Exception {
        WriteTaskActivity screen = writeTask();
        Fragment form = screen.getSupportFragmentManager().findFragmentByTag("WriteTaskFragment");
        screen.findViewById(R.id.ll_SelectTaskPriorityItem).performClick();
        sheet(form).findViewById(R.id.cl_TaskOrderHigh).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        screen.findViewById(R.id.ll_SelectTaskProgressStatusItem).performClick();
        sheet(form).findViewById(R.id.cl_thirty).performClick();
        EditText text = screen.findViewById(R.id.text_editor);
        ListView list = screen.findViewById(R.id.suggestions_list);
        // typed again until the members' list has come (COLABO2_SENDIENCE_R101)
        Launch.await(() -> {
            text.setText("");
            for (char c : "Ask @Le".toCharArray()) text.getText().insert(text.getSelectionStart(), String.valueOf(c));
            return list.getAdapter().getCount() > 0 ? 1 : null;
        });
        list.performItemClick(null, 0, 0);
        JSONObject t = savedTask(screen);
        assertEquals("2", t.getString("PRIORITY"));
        assertEquals("30", t.getString("PROGRESS"));
        String post = StubServer.state().find("POST", "COLABO_SRNO", "7").optString("CNTN");
        assertTrue(post, post.contains("@[lee@acme.example:Lee]"));
    }

    /** Lee and Ana tapped on the assignee screen, a start and an end date (not before the start), and a file from the device: the task and the file reach the server, "Posted." shows, and its post shows them. */
    @Test
    public void assigneesDatesAndAFileAreSaved() throws Exception {
        WriteTaskActivity screen = writeTask();
        screen.findViewById(R.id.ll_AddTaskChargerItem).performClick();
        Intent asked = Launch.nextStarted(TaskChargerSelectActivity.class);
        TaskChargerSelectActivity pick = Launch.open(asked);
        row(Launch.await(() -> DetailViewFragmentTest.withText(pick.getWindow().getDecorView(), "Lee"))).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        row(DetailViewFragmentTest.withText(pick.getWindow().getDecorView(), "Ana")).performClick();
        pick.findViewById(R.id.btn_AddTaskCharger).performClick();
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        screen.findViewById(R.id.ll_ShowAddItemList).performClick();
        pickDate(screen, R.id.ll_SelectStartDateItem, 10);
        pickDate(screen, R.id.ll_SelectFinishDateItem, 5); // before the start: refused
        assertNull(screen.findViewById(R.id.tv_SelectedFinishDate).getTag(R.id.dates));
        pickDate(screen, R.id.ll_SelectFinishDateItem, 15);
        File file = new File(screen.getCacheDir(), "budget.pdf");
        Files.writeString(file.toPath(), "figures");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        screen.findViewById(R.id.fl_Attach).performClick();
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        JSONObject t = savedTask(screen);
        assertEquals("20270110", t.getString("START_DT"));
        assertEquals("20270115", t.getString("END_DT"));
        assertEquals(2, t.getJSONArray("WORKER_REC").length());
        assertEquals("lee@acme.example", t.getJSONArray("WORKER_REC").getJSONObject(0).getString("WORKER_ID"));
        assertEquals("ana@acme.example", t.getJSONArray("WORKER_REC").getJSONObject(1).getString("WORKER_ID"));
        assertTrue(StubServer.state().find("POST", "COLABO_SRNO", "7").optString("COMMT_ATCH_REC").contains("budget.pdf"));
        Launch.await(() -> ShadowToast.showedToast(main.getString(R.string.WPOST_A_017)) ? true : null); // shown once the file is up
        Extra_PostDetailView link = new Extra_PostDetailView(main);
        link.param.setColaboSrno("7");
        link.param.setColaboPostSrno(StubServer.state().find("POST", "COLABO_SRNO", "7").getString("COLABO_COMMT_SRNO"));
        new ViewModelProvider(main).get(MainViewModel.class).setDisplayFragment(new DisplayFragmentInfo("PostDetailFragment",
                new Intent().putExtras(link.getBundle()), true, -1, false));
        View post = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostDetailFragment && f.getView() != null && Launch.screen(main).contains("Lee") && Launch.screen(main).contains("budget.pdf"))
                .map(Fragment::getView).findFirst().orElse(null));
        assertEquals("20270110", post.findViewById(R.id.tv_SelectedStartDate).getTag(R.id.dates));
        assertEquals("20270115", post.findViewById(R.id.tv_SelectedFinishDate).getTag(R.id.dates));
    }

    /** With sub-tasks on: "Add a sub-task" opens a row, and is refused while that row has no name; a name typed into the row's field lets the next row open, and the named sub-task is saved with the task. */
    @Test
    public void subTaskNamedOnTheFormIsSaved() throws Exception {
        WriteTaskActivity screen = writeTask("{\"SUB_TASK\":\"Y\"}");
        RecyclerView list = screen.findViewById(R.id.rvSubTaskList);
        View add = Launch.await(() -> list.getChildCount() == 1 ? list.getChildAt(0).findViewById(R.id.llAddSubTaskItem) : null);
        add.performClick(); // the first row
        Launch.await(() -> list.getChildCount() == 2 ? true : null);
        add.performClick();
        assertEquals("Enter a name for the sub-task first.", ShadowToast.getTextOfLatestToast());
        ((EditText) list.getChildAt(1).findViewById(R.id.etTaskName)).setText("Call the venue");
        add.performClick();
        Launch.await(() -> list.getChildCount() == 3 ? true : null);
        savedTask(screen);
        String subTasks = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "7").optString("SUBTASK_REC", null));
        assertTrue(subTasks, subTasks.contains("Call the venue"));
    }

    private static void pickDate(WriteTaskActivity screen, int row, int day) {
        Calendar date = Calendar.getInstance();
        date.set(2027, 0, day);
        pickDate(screen, row, date);
    }

    private static void pickDate(WriteTaskActivity screen, int row, Calendar day) {
        screen.findViewById(row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tappable row (MenuItemLayout) of the assignee / attendee screen that holds this view. */
    public static View row(View inside) {
        View v = inside;
        while (v.getId() != R.id.MenuItemLayout) v = (View) v.getParent();
        return v;
    }

    /** The sheet the form shows (WriteTaskSettingDialog), once it is up. */
    private static View sheet(Fragment form) {
        return Launch.await(() -> form.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WriteTaskSettingDialog && f.getView() != null && !f.isRemoving()).map(Fragment::getView).findFirst().orElse(null));
    }
}
