/*
 * Exercises the task tab of the main screen against the stub server, signed in as Kim in team
 * acme. It covers listing, the requested and all views, the filter screen, search by name and by
 * writer, the status and priority sheets, editing and copying a task post, and search inside a
 * project. Every test starts from taskTab, which clears the server state, seeds project 7 with two
 * task posts and signs in. The helpers then poll through Launch.await until lists, fragments or
 * server rows reach the expected state.
 */
package com.brilalin.bizplay.collabo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuLayout;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.content.post.PostDetailJobsTest;
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskSettingDialog;
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskMainFragmentTest {

    /** A task the user is a worker of, in one of their projects: the second tab (my tasks) loads it and counts it. */
    @Test
    public void taskTabListsTheUsersTasks() throws Exception {
        // Kim is the worker only on "Draft the budget", so the my-tasks list must settle at
        // exactly one row.
        MaterialSlideMenuActivity main = taskTab();
        rows(main, R.id.rv_task, 1);
        // The whole screen text is passed as the assert message, so a failure prints what was
        // shown.
        assertTrue(Launch.screen(main), Launch.screen(main).contains("Tasks | 1 | My tasks | Filter | Requested | Draft the budget"));
    }

    /** Requested by me, then all tasks less the completed ones (filter screen), then a search: an empty word is refused with a word, then by task name and by writer. */
    @Test
    public void viewsFilterAndSearch() throws Exception {
        MaterialSlideMenuActivity main = taskTab();
        // The tab's fragment is fetched so its menu handler can be called directly below.
        TaskMainFragment tab = (TaskMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskMainFragment).findFirst().get();
        main.findViewById(R.id.rl_task).performClick();
        // A separate PopupMenu inflated from the same menu resource gives MenuItems with the real
        // ids. They are passed straight to onMenuItemClick instead of tapping the popup the click
        // opened.
        PopupMenu menu = new PopupMenu(main, main.findViewById(R.id.rl_task));
        menu.inflate(R.menu.collect_task_popup_menu);
        tab.onMenuItemClick(menu.getMenu().findItem(R.id.menu_request_task));
        assertTrue(Launch.screen(main).contains("Requested"));
        // my tasks also hold one row: wait for the requested one
        Launch.await(() -> "Book the hall".equals(title(rows(main, R.id.rv_task, 1))) ? true : null);
        // All tasks holds both seeded posts: the one Kim works on and the one Kim wrote.
        tab.onMenuItemClick(menu.getMenu().findItem(R.id.menu_all_task));
        rows(main, R.id.rv_task, 2);

        main.findViewById(R.id.rl_filter).performClick();
        // The filter screen's intent is kept so its result can be handed back to the main screen
        // by hand with receiveResult.
        Intent asked = Launch.nextStarted(TaskFilterActivity.class);
        Activity filter = Launch.open(asked);
        assertTrue(Launch.screen(filter), Launch.screen(filter).contains("| Filter tasks | By status | Latest first |"));
        // Tapping the completed status drops it from the filter, which is what removes "Book the
        // hall" (status "2") below.
        filter.findViewById(R.id.rl_stts_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        filter.findViewById(R.id.rl_filter_apply).performClick();
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertEquals("Draft the budget", title(rows(main, R.id.rv_task, 1)));

        main.findViewById(R.id.iv_TopSearch).performClick();
        Fragment search = Launch.await(() -> main.getSupportFragmentManager().findFragmentByTag("TaskSearchFragment"));
        EditText word = Launch.await(() -> search.getView() == null ? null : search.getView().findViewById(R.id.et_search));
        // The box is still empty here; the refusal comes back as a MaterialDialog whose content
        // text is read.
        Launch.pressAction(word);
        assertEquals("Enter a search word.", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        word.setText("budget");
        Launch.pressAction(word);
        assertEquals("Draft the budget", title(rows(main, R.id.rv_search_task, 1)));
        // No action press follows the switch to search by writer. The list is expected to rerun
        // with "budget" still in the box and empty out.
        search.requireView().findViewById(R.id.fl_registrant).performClick(); // by writer: nobody named "budget" wrote one
        rows(main, R.id.rv_search_task, 0);
        word.setText("Lee");
        // The writer lee was added with the name Lee, so a writer search for "Lee" finds lee's
        // task.
        Launch.pressAction(word);
        assertEquals("Draft the budget", title(rows(main, R.id.rv_search_task, 1)));
    }

    /** A row opens its post; the status and priority sheets there change the task on the server. */
    @Test
    public void statusAndPriorityOfATask() throws Exception {
        MaterialSlideMenuActivity main = taskTab();
        // openPost lands on "Draft the budget", the single row of the my-tasks list.
        PostDetailFragment post = openPost(main);
        post.requireView().findViewById(R.id.ll_TaskStatusItem).performClick();
        // Each sheet is looked up after its row is tapped, since sheet waits for a
        // WriteTaskSettingDialog child whose view exists.
        sheet(post).findViewById(R.id.cl_TaskStatusComplete).performClick();
        post.requireView().findViewById(R.id.ll_SelectTaskPriorityItem).performClick();
        sheet(post).findViewById(R.id.cl_TaskOrderHigh).performClick();
        JSONObject task = StubServer.state().find("TASK", "TASK_NM", "Draft the budget");
        // The object returned by find is reread on each poll. The test expects Complete to be
        // saved as STTS "2" and High as PRIORITY "2".
        Launch.await(() -> "2".equals(task.optString("STTS")) && "2".equals(task.optString("PRIORITY")) ? true : null);
    }

    /** Edit my task from its post's menu: a new title, and the second sub-task deleted from its swipe menu; the post is saved so. */
    @Test
    public void editATaskAndItsSubTasks() throws Exception {
        MaterialSlideMenuActivity main = taskTab();
        // The post is given to Kim as writer, so its menu offers Edit as the first item; in the
        // copy test it stays lee's.
        JSONObject post = State.put(StubServer.state().find("POST", "COLABO_COMMT_SRNO", "1"), "RGSR_ID", "kim@acme.example");
        // Two sub-tasks are seeded into the post; after the delete only "Call the venue" may
        // remain.
        State.put(post, "SUBTASK_REC", new JSONArray()
                .put(State.put(new JSONObject(), "TASK_NM", "Call the venue")).put(State.put(new JSONObject(), "TASK_NM", "Print flyers")));
        openPost(main).requireView().findViewById(R.id.tv_PostMore).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0); // Edit
        WriteTaskActivity edit = Launch.open(Launch.nextStarted(WriteTaskActivity.class));
        ((EditText) edit.findViewById(R.id.et_TaskTitle)).setText("Draft the final budget");
        SwipeRecyclerView subTasks = edit.findViewById(R.id.rvSubTaskList);
        // Child index 2 of the list is the row this test treats as the second sub-task.
        SwipeMenuLayout second = (SwipeMenuLayout) subTasks.getChildAt(2);
        second.openRightMenu();
        ((ViewGroup) second.findViewById(R.id.swipe_right)).getChildAt(2).performClick(); // Delete
        edit.findViewById(R.id.rl_Save).performClick();
        // The wait for the new title in TASK_REC comes first, so SUBTASK_REC is read only after
        // the save has reached the server.
        Launch.await(() -> post.optString("TASK_REC").contains("Draft the final budget") ? true : null);
        // SUBTASK_REC is parsed from its string form, which works whether the server kept a
        // JSONArray or a JSON string.
        assertEquals(1, new JSONArray(post.opt("SUBTASK_REC").toString()).length());
        assertEquals("Call the venue", new JSONArray(post.opt("SUBTASK_REC").toString()).getJSONObject(0).getString("TASK_NM"));
    }

    /** Lee's task post copied from its menu to Kim's other project: the copy there is the same task, not yet assigned. */
    @Test
    public void copyATaskToAnotherProject() throws Exception {
        MaterialSlideMenuActivity main = taskTab();
        // A second project, 99 "Budget review" with Kim as member, is added after sign-in as the
        // copy target.
        CollaboListFragmentTest.project("99", "Budget review", "kim@acme.example");
        openPost(main).requireView().findViewById(R.id.tv_PostMore).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0); // Copy (no edit: not Kim's post)
        CopyPostSelectProjectListActivity copy = Launch.open(Launch.nextStarted(CopyPostSelectProjectListActivity.class));
        // pickProject chooses "Budget review" from the copy list and returns the write screen
        // opened for it.
        WriteTaskActivity write = PostDetailJobsTest.pickProject(copy, "Budget review", WriteTaskActivity.class);
        // Tapping the assignee row of the copy is expected to raise the dialog checked next.
        write.findViewById(R.id.ll_AddTaskChargerItem).performClick();
        assertEquals("Assignees can be added once the copy is posted.", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        write.findViewById(R.id.rl_Save).performClick();
        // The copy is found by its project serial 99, while every seeded post belongs to project
        // 7.
        JSONObject copied = Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "99"));
        JSONObject task = new JSONArray(copied.opt("TASK_REC").toString()).getJSONObject(0);
        assertEquals("Draft the budget", task.getString("TASK_NM"));
        assertEquals(0, task.getJSONArray("WORKER_REC").length()); // a copy starts without assignees
    }

    /** All tasks filtered to leave out completed ones; a search inside the project keeps the project's own filter and finds my completed task there. */
    @Test
    public void projectSearchUsesTheProjectsFilter() throws Exception {
        MaterialSlideMenuActivity main = taskTab();
        // A third post, written by lee and worked by Kim, has status "2". The filter below hides
        // it, while the project search still finds it.
        task("3", "lee", "kim@acme.example", "Print the posters", "2");
        TaskMainFragment tab = (TaskMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskMainFragment).findFirst().get();
        main.findViewById(R.id.rl_task).performClick();
        PopupMenu menu = new PopupMenu(main, main.findViewById(R.id.rl_task));
        menu.inflate(R.menu.collect_task_popup_menu);
        tab.onMenuItemClick(menu.getMenu().findItem(R.id.menu_all_task));
        // All three posts show before the filter is applied.
        rows(main, R.id.rv_task, 3);
        main.findViewById(R.id.rl_filter).performClick();
        Intent asked = Launch.nextStarted(TaskFilterActivity.class);
        Activity filter = Launch.open(asked);
        filter.findViewById(R.id.rl_stts_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        filter.findViewById(R.id.rl_filter_apply).performClick();
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Only "Draft the budget" has a status other than "2", so it alone stays.
        assertEquals("Draft the budget", title(rows(main, R.id.rv_task, 1)));

        // Opens the feed of project 7, "Launch plan", then its Tasks menu, which brings up a
        // second TaskMainFragment.
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        DetailViewFragmentTest.tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), "Tasks");
        // The project's task fragment is told apart from the main tab by identity and by being
        // resumed.
        Fragment projectTasks = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskMainFragment && f != tab && f.isResumed()).findFirst().orElse(null));
        projectTasks.requireView().findViewById(R.id.iv_TopSearch).performClick();
        Fragment search = Launch.await(() -> main.getSupportFragmentManager().findFragmentByTag("TaskSearchFragment"));
        EditText word = Launch.await(() -> search.getView() == null ? null : search.getView().findViewById(R.id.et_search));
        word.setText("posters");
        Launch.pressAction(word);
        // The completed posters task turns up, so the project search does not use the main tab's
        // filter that hid it.
        assertEquals("Print the posters", title(rows(main, R.id.rv_search_task, 1)));
    }

    private static PostDetailFragment openPost(MaterialSlideMenuActivity main) {
        // The first row is tapped, so callers must be on a one-row list; rows waits until that row
        // is laid out.
        rows(main, R.id.rv_task, 1).getChildAt(0).findViewById(R.id.rl_root_view).performClick();
        // Waits for a PostDetailFragment that has a view, then for its title to read "Draft the
        // budget" before handing it back.
        PostDetailFragment post = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostDetailFragment && f.getView() != null).map(f -> (PostDetailFragment) f).findFirst().orElse(null));
        TextView title = post.requireView().findViewById(R.id.tv_TaskTitle);
        Launch.await(() -> title.getText().toString().equals("Draft the budget") ? true : null);
        return post;
    }

    private static View sheet(Fragment host) {
        // The settings sheet is a child fragment of the post, found once its view is created.
        return Launch.await(() -> host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WriteTaskSettingDialog && f.getView() != null).map(Fragment::getView).findFirst().orElse(null));
    }

    private static MaterialSlideMenuActivity taskTab() {
        StubServer.state().clear();
        // FUNC_DEPLOY_LIST is stored as a JSON string with SUB_TASK set to Y.
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"SUB_TASK\":\"Y\"}");
        StubServer.state().addUser("lee", "pass1234", "Lee", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(p, "TTL", "Launch plan");
        // Project 7, "Launch plan", lists both users as members, and every post made by task()
        // belongs to it.
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example").put("lee")));
        task("1", "lee", "kim@acme.example", "Draft the budget", "0");
        task("2", "kim@acme.example", "lee", "Book the hall", "2");
        // Signs in as Kim, so lee's post is Kim's task and Kim's own post is a requested one; the
        // task tab, index 1 of the bottom bar, is selected next.
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(1).select();
        return main;
    }

    /**
     * Seeds a post in project 7 holding one task. The worker's id doubles as its name, and empty
     * EMT and READ objects are included.
     */
    private static void task(String post, String writer, String worker, String title, String status) {
        JSONObject task = State.put(new JSONObject(), "TASK_NM", title);
        State.put(task, "STTS", status);
        JSONObject w = State.put(new JSONObject(), "WORKER_ID", worker);
        State.put(task, "WORKER_REC", new JSONArray().put(State.put(w, "WORKER_NM", worker)));
        JSONObject row = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(row, "COLABO_COMMT_SRNO", post);
        State.put(row, "RGSR_ID", writer);
        State.put(row, "EMT", new JSONObject());
        State.put(row, "READ", new JSONObject());
        StubServer.state().insert("POST", State.put(row, "TASK_REC", new JSONArray().put(task)));
    }

    /** The list once it holds that many rows, laid out. */
    private static RecyclerView rows(Activity screen, int id, int count) {
        // Both the adapter's count and the laid-out child count must match, so callers can read
        // children at once. With count 0 it waits for an empty list.
        return Launch.await(() -> {
            RecyclerView list = screen.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && list.getChildCount() == count ? list : null;
        });
    }

    private static String title(RecyclerView list) {
        // Reads the task name from the first laid-out row, so the list needs at least one child.
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_task_name)).getText().toString();
    }
}
