package com.brilalin.bizplay.collabo.task;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskMainFragmentTest {

    /** A task the user is a worker of, in one of their projects: the second tab (my tasks) loads it and counts it. */
    @Test
    public void taskTabListsTheUsersTasks() throws Exception {
        StubServer.state().clear();
        project("7", "Launch plan", "kim@acme.example");
        JSONObject task = State.put(new JSONObject(), "TASK_NM", "Draft the budget");
        State.put(task, "STTS", "0");
        JSONObject worker = State.put(new JSONObject(), "WORKER_ID", "kim@acme.example");
        State.put(task, "WORKER_REC", new JSONArray().put(State.put(worker, "WORKER_NM", "Kim")));
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "7");
        State.put(post, "COLABO_COMMT_SRNO", "1");
        State.put(post, "RGSR_ID", "kim@acme.example");
        StubServer.state().insert("POST", State.put(post, "TASK_REC", new JSONArray().put(task)));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(1).select();
        Launch.await(() -> {
            RecyclerView list = main.findViewById(R.id.rv_task);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null;
        });
        assertTrue(Launch.screen(main).contains("Tasks | 1 | My tasks"));
    }

    static void project(String srno, String title, String member) {
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", srno);
        State.put(p, "TTL", title);
        State.put(p, "MEMBERS", new JSONArray().put(member));
        StubServer.state().insert("PROJECT", p);
    }
}
