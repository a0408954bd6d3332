package com.brilalin.bizplay.collabo.content.file;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProjectFileListFragmentTest {

    static final String ME = "kim@acme.example";

    /** A project's files: its folders first, then the files of its posts. */
    @Test
    public void listsFoldersAndFiles() {
        State s = StubServer.state();
        s.clear();
        State.put(s.addTeam("acme", "Acme"), "FUNC_DEPLOY_LIST", "{\"FILE_STORE\":\"Y\"}");
        s.addUser(ME, "pass1234", "Kim", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        State.put(p, "MEMBERS", new JSONArray().put(ME));
        s.insert("PROJECT", p);
        JSONObject file = State.put(new JSONObject(), "ATCH_SRNO", "7");
        State.put(file, "ORCP_FILE_NM", "budget.xlsx");
        State.put(file, "FILE_SIZE", "2048");
        State.put(file, "RAND_KEY", "k7");
        JSONObject post = State.put(State.pick(p, "COLABO_SRNO"), "COLABO_COMMT_SRNO", "1");
        State.put(post, "RGSR_ID", ME);
        State.put(post, "RGSR_NM", "Kim");
        State.put(post, "RGSN_DTTM", State.now());
        s.insert("POST", State.put(post, "FILE_REC", new JSONArray().put(file)));
        JSONObject folder = State.put(State.pick(p, "COLABO_SRNO"), "FLD_SRNO", "10");
        State.put(folder, "FLD_NM", "Designs");
        s.insert("FILE_FLD", State.put(folder, "UP_FLD_SRNO", ""));

        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        // As the project screen's file button (DetailViewFragment.onFileClick) builds it.
        Extra_DetailView extra = new Extra_DetailView(main);
        extra.param.setColaboSrno("1");
        extra.param.setColaboName("Launch plan");
        Intent intent = new Intent().putExtras(extra.getBundle()).putExtra("ISSHOW", "N").putExtra("IS_DETAILVIEW", true);
        new ViewModelProvider(main).get(MainViewModel.class).displayFragment(new DisplayFragmentInfo("ProjectFileListFragment", intent, true, -1, false));
        String screen = Launch.await(() -> {
            String text = Launch.screen(main);
            return text.contains("budget.xlsx") && text.contains("Designs") ? text : null;
        });
        assertTrue(screen, screen.contains("[ProjectFileListFragment]"));
    }
}
