package com.brilalin.bizplay.collabo.content.template.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView;
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WriteToDoTest {

    /** A subject and one item with a due date (set, then changed from its menu) and an assignee (Lee, from the members' list) written and saved; ticking the item in its post marks it done on the server. */
    @Test
    public void writeAToDoListAndTickAnItem() throws Exception {
        // Stub server state is shared across tests, so each test empties it before seeding its own
        // users and rows.
        StubServer.state().clear();
        StubServer.state().addUser("lee@acme.example", "pass1234", "Lee", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(p, "JOIN_REQ", new JSONArray());
        // Project 7 lists both Kim and Lee as members, so Lee can appear in the assignee list.
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example").put("lee@acme.example")));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        Extra_DetailView extra = new Extra_DetailView(Launch.app());
        extra.param.setColaboSrno("7");
        // The only extra the write screen receives is the project number, 7, carried in the
        // detail-view bundle.
        WriteToDoActivity screen = Launch.open(new Intent(Launch.app(), WriteToDoActivity.class).putExtras(extra.getBundle()));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((EditText) list.getChildAt(0).findViewById(R.id.editText)).setText("Launch checklist");
        ((EditText) list.getChildAt(1).findViewById(R.id.et_ToDo)).setText("Book the hall");
        list.getChildAt(1).findViewById(R.id.tv_Calendar).performClick(); // the due date
        // DatePickerDialog months count from zero, so 0 is January and this sets 10 January 2027.
        pick(2027, 0, 10);
        list.getChildAt(1).findViewById(R.id.tv_Calendar).performClick(); // a set due date offers to change or remove it
        // On a second tap the date row opens a list dialog instead of the picker, because a date
        // is now set.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Change the due date", options.getAdapter().getItem(0).toString());
        assertEquals("Remove the due date", options.getAdapter().getItem(1).toString());
        shadowOf(options).performItemClick(0);
        // After the change the due date is 15 January 2027, which is the 20270115 checked in the
        // saved post below.
        pick(2027, 0, 15);
        list.getChildAt(1).findViewById(R.id.iv_AssistantPhoto).performClick(); // the assignee, picked from the members
        // The assignee button starts the member picker for a result, and this intent is both
        // opened and later matched when the result is returned.
        Intent asked = Launch.nextStarted(SelectableAssistantList.class);
        SelectableAssistantList members = Launch.open(asked);
        View lee = Launch.await(() -> DetailViewFragmentTest.withText(members.getWindow().getDecorView(), "Lee"));
        while (!lee.hasOnClickListeners()) lee = (View) lee.getParent();
        lee.performClick();
        // This hands the member picker's result back to the write screen as the reply to the
        // original request.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(members).getResultIntent());
        screen.findViewById(R.id.rl_Save).performClick();
        JSONObject row = Launch.await(() -> StubServer.state().find("TODO", "TODO_CNTN", "Book the hall"));
        // A newly saved item is not done, so its STTS is N.
        assertEquals("N", row.getString("STTS"));
        String item = StubServer.state().find("POST", "COLABO_SRNO", "7").optString("TODO_REC");
        assertTrue(item, item.contains("20270115") && item.contains("lee@acme.example"));

        // the post, opened as the main screen opens a post link; its item ticked there
        post(main, row.getString("COLABO_COMMT_SRNO")).findViewById(R.id.todoLayout).findViewById(R.id.chk_Status).performClick();
        // The lambda returns null until the same row object reads Y, so the wait ends only after
        // the tick reaches the server.
        Launch.await(() -> "Y".equals(row.optString("STTS")) ? true : null);
    }

    /** The keyboard's action key on a typed item adds the next item below it and moves there. */
    @Test
    public void doneOnAnItemAddsTheNextOne() throws Exception {
        StubServer.state().clear();
        // No project row is seeded here, because this test never saves.
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        Extra_DetailView extra = new Extra_DetailView(Launch.app());
        extra.param.setColaboSrno("7");
        WriteToDoActivity screen = Launch.open(new Intent(Launch.app(), WriteToDoActivity.class).putExtras(extra.getBundle()));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Child 1 is the first item row, below the subject at child 0.
        EditText first = list.getChildAt(1).findViewById(R.id.et_ToDo);
        first.setText("Book the hall");
        Launch.pressAction(first);
        // The new row appears after a layout pass, so the test waits for child 2 rather than
        // reading it straight away.
        EditText next = Launch.await(() -> list.getChildAt(2).findViewById(R.id.et_ToDo));
        assertTrue(next.hasFocus());
    }

    /** A to-do post opened from the main screen and edited from its menu: its first item, retitled and dropped below the second, is saved second. */
    @Test
    public void editAToDoListAndReorderItsItems() throws Exception {
        // Seeds project 7 with Kim as the only member, plus post 1 with three to-do items.
        StubServer.state().clear();
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "7");
        StubServer.state().insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put("kim@acme.example")));
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(post, "COLABO_COMMT_SRNO", "1");
        State.put(post, "RGSR_ID", "kim@acme.example");
        State.put(post, "TODO_TTL", "Launch checklist");
        State.put(post, "EMT", new JSONObject());
        State.put(post, "READ", new JSONObject());
        JSONArray items = new JSONArray();
        for (String item : new String[]{"Book the hall", "Print flyers", "Call the band"}) {
            JSONObject row = State.put(new JSONObject(), "TODO_CNTN", item);
            State.put(row, "COLABO_TODO_SRNO", "1");
            // The length is read before each put, so the three items get list numbers 1, 2 and 3
            // in the order given.
            items.put(State.put(row, "COLABO_TODO_LIST_SRNO", String.valueOf(items.length() + 1)));
        }
        StubServer.state().insert("POST", State.put(post, "TODO_REC", items));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        PostViewLayout shown = post(main, "1");
        // The more button lives on the post's root view, not inside the header layout, so the
        // lookup goes through getRootView.
        shown.getRootView().findViewById(R.id.tv_PostMore).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0); // Edit
        // The Edit choice starts the write screen with its own extras, which the test takes from
        // the next started intent.
        WriteToDoActivity edit = Launch.open(Launch.nextStarted(WriteToDoActivity.class));
        RecyclerView list = edit.findViewById(R.id.recycler_view);
        ((EditText) list.getChildAt(1).findViewById(R.id.et_ToDo)).setText("Book the big hall");
        // a drop of the long-pressed first item on the second (the drag itself is not run here)
        WrapperAdapterUtils.findWrappedAdapter(list.getAdapter(), WriteToDoAdapter.class).onMoveItem(1, 2);
        edit.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> post.optString("TODO_REC").indexOf("Print flyers") < post.optString("TODO_REC").indexOf("Book the big hall") ? true : null);
    }

    /**
     * Confirms the newest dialog, which must be the date picker, on the given date.
     */
    private static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs callbacks posted by the confirm, so the chosen date reaches
        // the row before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The post shown as the main screen shows a post link, once bound. */
    private static PostViewLayout post(MaterialSlideMenuActivity main, String srno) {
        // The project number is fixed at 7, which every post used in these tests belongs to; only
        // the post number varies.
        Extra_PostDetailView link = new Extra_PostDetailView(main);
        link.param.setColaboSrno("7");
        link.param.setColaboPostSrno(srno);
        // Shows PostDetailFragment the way the main screen handles a post link, through
        // MainViewModel's display request.
        new ViewModelProvider(main).get(MainViewModel.class).setDisplayFragment(new DisplayFragmentInfo("PostDetailFragment",
                new Intent().putExtras(link.getBundle()), true, -1, false));
        // The wait ends only after the fragment has a view and its header layout holds a post
        // item, so callers can click inside the post.
        return Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostDetailFragment && f.getView() != null)
                .map(f -> (PostViewLayout) f.getView().findViewById(R.id.headerViewByPost))
                .filter(v -> v.getPostViewItem() != null).findFirst().orElse(null));
    }
}
