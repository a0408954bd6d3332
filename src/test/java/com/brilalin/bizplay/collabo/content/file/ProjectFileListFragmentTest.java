package com.brilalin.bizplay.collabo.content.file;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.content.post.EditPostActivity;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProjectFileListFragmentTest {

    static final String ME = "kim@acme.example";

    private static JSONObject file(String srno, String name, String by, String folder) {
        JSONObject file = State.put(new JSONObject(), "ATCH_SRNO", srno);
        State.put(file, "ORCP_FILE_NM", name);
        State.put(file, "FILE_SIZE", "2048");
        State.put(file, "RAND_KEY", "k" + srno);
        State.put(file, "FILE_FLD_SRNO", folder);
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(post, "COLABO_COMMT_SRNO", srno);
        State.put(post, "RGSR_ID", by);
        State.put(post, "RGSN_DTTM", State.now());
        return StubServer.state().insert("POST", State.put(post, "FILE_REC", new JSONArray().put(file)));
    }

    /** A project (FILE_STORE team) with a folder, two files at its root and one in the folder. */
    static MaterialSlideMenuActivity project() {
        State s = StubServer.state();
        s.clear();
        State.put(s.addTeam("acme", "Acme"), "FUNC_DEPLOY_LIST", "{\"FILE_STORE\":\"Y\",\"IMPORT_FILE_BOX\":\"Y\"}");
        s.addUser(ME, "pass1234", "Kim", "acme");
        s.addUser("lee@acme.example", "pass1234", "Lee", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        State.put(p, "MEMBERS", new JSONArray().put(ME).put("lee@acme.example"));
        s.insert("PROJECT", p);
        file("7", "budget.xlsx", ME, "");
        file("8", "notes.pdf", "lee@acme.example", "");
        file("9", "logo.png", ME, "10");
        JSONObject folder = State.put(State.pick(p, "COLABO_SRNO"), "FLD_SRNO", "10");
        State.put(folder, "FLD_NM", "Designs");
        s.insert("FILE_FLD", State.put(folder, "UP_FLD_SRNO", ""));
        return Launch.signedIn("acme", ME, "pass1234", "Kim");
    }

    /** Waits until the screen shows every text of shows and none of hides (each list answer has come in). */
    public static String shows(MaterialSlideMenuActivity main, String shows, String hides) {
        return Launch.await(() -> {
            String text = Launch.screen(main);
            for (String t : shows.split(",")) if (!text.contains(t)) return null;
            for (String t : hides.split(",")) if (!hides.isEmpty() && text.contains(t)) return null;
            return text;
        });
    }

    /** Clicks the view with the id in the row of the list that shows the text. */
    public static void tap(View root, String text, int id) {
        View v = Launch.await(() -> find(root, text));
        while (v.findViewById(id) == null) v = (View) v.getParent();
        v.findViewById(id).performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A project's files: folders and files; the type and search-type tabs filter them; a folder opens. */
    @Test
    public void foldersAndTabs() {
        MaterialSlideMenuActivity main = project();
        // As the project screen's file button (DetailViewFragment.onFileClick) builds it.
        Extra_DetailView extra = new Extra_DetailView(main);
        extra.param.setColaboSrno("1");
        extra.param.setColaboName("Launch plan");
        Intent intent = new Intent().putExtras(extra.getBundle()).putExtra("ISSHOW", "N").putExtra("IS_DETAILVIEW", true);
        new ViewModelProvider(main).get(MainViewModel.class).displayFragment(new DisplayFragmentInfo("ProjectFileListFragment", intent, true, -1, false));
        String screen = shows(main, "Designs,budget.xlsx,notes.pdf", "logo.png");
        assertTrue(screen, screen.contains("[ProjectFileListFragment]"));

        main.findViewById(R.id.tv_FileTypeSelectTab).performClick();
        tap(main.findViewById(R.id.FileTypeRecyclerView), "PDF", R.id.ll_FileType);
        shows(main, "notes.pdf", "budget.xlsx,Designs");
        main.findViewById(R.id.tv_FileTypeSelectTab).performClick();
        tap(main.findViewById(R.id.FileTypeRecyclerView), "All", R.id.ll_FileType);
        shows(main, "Designs,budget.xlsx,notes.pdf", "");
        main.findViewById(R.id.tv_FileSearchTypeSelectTab).performClick();
        tap(main.findViewById(R.id.SearchTypeRecyclerView), main.getResources().getStringArray(R.array.select_search_file_type)[1], R.id.ll_FileType);
        shows(main, "budget.xlsx", "notes.pdf,Designs");
        main.findViewById(R.id.tv_FileSearchTypeSelectTab).performClick();
        tap(main.findViewById(R.id.SearchTypeRecyclerView), main.getResources().getStringArray(R.array.select_search_file_type)[0], R.id.ll_FileType);
        shows(main, "Designs,budget.xlsx,notes.pdf", "");

        tap(main.findViewById(R.id.recycler_view), "Designs", R.id.ll_FileTextGroup);
        shows(main, "logo.png", "budget.xlsx");
    }

    /** The post editor's attach button, "from project files": the picked file comes back as an attachment. */
    @Test
    public void attachFromTheEditor() {
        MaterialSlideMenuActivity main = project();
        // The editor offers project files only once the main screen has stored the team's function list.
        Launch.await(() -> BizPref.Config.INSTANCE.getFuncDeployList(main).contains("IMPORT_FILE_BOX") ? true : null);
        // As DetailViewFragment.openEditPost builds it.
        Extra_DetailView extra = new Extra_DetailView(main);
        extra.param.setColaboName("Launch plan");
        extra.param.setColaboSrno("1");
        extra.param.setSrchAuthYn("Y");
        extra.param.setMngrDsnc("Y");
        EditPostActivity editor = Launch.open(new Intent(main, EditPostActivity.class).putExtras(extra.getBundle()));
        editor.findViewById(R.id.fl_Attach).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent request = Launch.nextStarted(ProjectFileListActivity.class);
        ProjectFileListActivity picker = Launch.open(request);
        tap(picker.findViewById(R.id.recycler_view), "budget.xlsx", R.id.iv_Checkbox);
        picker.findViewById(R.id.tv_selectFileList).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Launch.await(() -> Launch.screen(editor).contains("budget.xlsx") ? true : null);
    }
}
