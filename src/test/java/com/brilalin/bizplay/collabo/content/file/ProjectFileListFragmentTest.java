/*
 * Robolectric tests that drive a project's file screens against a stub server. project() clears
 * the shared stub state, seeds a team, two users, a project, four file posts and one folder, then
 * signs in. Each test calls it first, opens the project feed, picks the files entry of the bottom
 * menu, and polls the screen with shows, tap and find. shows waits on the screen's whole text. tap
 * looks up a visible label by its exact text, then climbs to the row that holds the view to click.
 */
package com.brilalin.bizplay.collabo.content.file;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragmentTest;
import com.brilalin.bizplay.collabo.content.post.EditPostActivity;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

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

    /**
     * The signed-in user: registrant of most seeded files and the project's only admin.
     */
    static final String ME = "kim@acme.example";

    /**
     * Adds a post in project 1 that carries one FILE_REC attachment, and returns what the insert
     * returns. The post number and attachment number are both srno, and the key is "k" plus srno:
     * file("7", ...) gives attachment 7 in post 7 with key "k7". An empty folder puts the file at
     * the project's root; "10" matches the folder that project() inserts.
     */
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
        // State.put returns the object it was given, so READ and EMT both land on the post as
        // empty objects, the same as on every seeded post.
        State.put(State.put(post, "READ", new JSONObject()), "EMT", new JSONObject());
        return StubServer.state().insert("POST", State.put(post, "FILE_REC", new JSONArray().put(file)));
    }

    /**
     * A project (FILE_STORE team; its "+" offers posts alone) with a folder, two files at its root and one in the
     * folder, and a post whose file came up with the app's editor (COMMT_ATCH_REC, named by FILE_NM).
     */
    static MaterialSlideMenuActivity project() {
        State s = StubServer.state();
        // Clearing first keeps each test from seeing another test's rows.
        s.clear();
        // The team's function list is stored as a JSON string. FILE_STORE and IMPORT_FILE_BOX are
        // the flags that attachFromTheEditor waits for.
        State.put(s.addTeam("acme", "Acme"), "FUNC_DEPLOY_LIST", "{\"FILE_STORE\":\"Y\",\"IMPORT_FILE_BOX\":\"Y\"}");
        s.addUser(ME, "pass1234", "Kim", "acme");
        s.addUser("lee@acme.example", "pass1234", "Lee", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        State.put(p, "MEMBERS", new JSONArray().put(ME).put("lee@acme.example"));
        State.put(p, "ADMINS", new JSONArray().put(ME));
        s.insert("PROJECT", State.put(p, "TMPL_TYPE", "1"));
        // Two files sit at the root and one sits in folder 10, so the root list shows budget.xlsx
        // and notes.pdf but not logo.png.
        file("7", "budget.xlsx", ME, "");
        file("8", "notes.pdf", "lee@acme.example", "");
        file("9", "logo.png", ME, "10");
        // This attachment uses FILE_NM and FILE_IDNT_ID under COMMT_ATCH_REC, not ORCP_FILE_NM and
        // RAND_KEY under FILE_REC.
        JSONObject upload = State.put(new JSONObject(), "FILE_NM", "minutes.docx");
        State.put(upload, "FILE_IDNT_ID", "k11");
        State.put(upload, "ATCH_SRNO", "11");
        State.put(upload, "FILE_SIZE", "512");
        JSONObject post = State.put(State.put(new JSONObject(), "COLABO_SRNO", "1"), "COLABO_COMMT_SRNO", "11");
        State.put(State.put(post, "RGSR_ID", ME), "RGSN_DTTM", State.now());
        State.put(State.put(post, "READ", new JSONObject()), "EMT", new JSONObject());
        s.insert("POST", State.put(post, "COMMT_ATCH_REC", new JSONArray().put(upload)));
        // The folder copies the project's COLABO_SRNO. Its empty UP_FLD_SRNO puts it at the top
        // level.
        JSONObject folder = State.put(State.pick(p, "COLABO_SRNO"), "FLD_SRNO", "10");
        State.put(folder, "FLD_NM", "Designs");
        s.insert("FILE_FLD", State.put(folder, "UP_FLD_SRNO", ""));
        return Launch.signedIn("acme", ME, "pass1234", "Kim");
    }

    /** Waits until the screen shows every text of shows and none of hides (each list answer has come in). */
    public static String shows(MaterialSlideMenuActivity main, String shows, String hides) {
        // Launch.await keeps retrying while the lambda returns null, so this returns the screen
        // text once every condition holds. "".split(",") yields one empty string, which every text
        // contains, so an empty shows list always passes. The isEmpty guard keeps an empty hides
        // list from failing every time for the same reason.
        return Launch.await(() -> {
            String text = Launch.screen(main);
            for (String t : shows.split(",")) if (!text.contains(t)) return null;
            for (String t : hides.split(",")) if (!hides.isEmpty() && text.contains(t)) return null;
            return text;
        });
    }

    /** Clicks the view with the id in the row of the list that shows the text. */
    public static void tap(View root, String text, int id) {
        // Waits until the label has been laid out. It then walks up from the label to the first
        // ancestor, or the label itself, that contains the id, which is taken to be the row.
        View v = Launch.await(() -> find(root, text));
        while (v.findViewById(id) == null) v = (View) v.getParent();
        v.findViewById(id).performClick();
    }

    /**
     * Depth-first search for the first shown TextView whose whole text equals text, so "PDF" does
     * not match "notes.pdf".
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A project's files, from its screen's bottom menu: folders and files; the type and search-type tabs filter them; a folder opens. */
    @Test
    public void foldersAndTabs() {
        MaterialSlideMenuActivity main = project();
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        DetailViewFragmentTest.tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), main.getString(R.string.FILES_A_000));
        // At the root: the folder and both root files are listed, and the folder's logo.png is
        // not.
        String screen = shows(main, "Designs,budget.xlsx,notes.pdf", "logo.png");
        // The screen dump names the fragment in brackets, which proves the list comes from the
        // files fragment itself.
        assertTrue(screen, screen.contains("[ProjectFileListFragment]"));
        // The editor's upload is only checked inside the list view, by its row text.
        Launch.await(() -> DetailViewFragmentTest.withText(main.findViewById(R.id.recycler_view), "minutes.docx"));

        main.findViewById(R.id.tv_FileTypeSelectTab).performClick();
        // The PDF type keeps notes.pdf only and hides the folder row as well. "All" then restores
        // all three rows.
        tap(main.findViewById(R.id.FileTypeRecyclerView), "PDF", R.id.ll_FileType);
        shows(main, "notes.pdf", "budget.xlsx,Designs");
        main.findViewById(R.id.tv_FileTypeSelectTab).performClick();
        tap(main.findViewById(R.id.FileTypeRecyclerView), "All", R.id.ll_FileType);
        shows(main, "Designs,budget.xlsx,notes.pdf", "");
        main.findViewById(R.id.tv_FileSearchTypeSelectTab).performClick();
        // Search type index 1 keeps budget.xlsx, registered by ME, and drops notes.pdf, registered
        // by Lee, plus the folder. Index 0 restores the full list.
        tap(main.findViewById(R.id.SearchTypeRecyclerView), main.getResources().getStringArray(R.array.select_search_file_type)[1], R.id.ll_FileType);
        shows(main, "budget.xlsx", "notes.pdf,Designs");
        main.findViewById(R.id.tv_FileSearchTypeSelectTab).performClick();
        tap(main.findViewById(R.id.SearchTypeRecyclerView), main.getResources().getStringArray(R.array.select_search_file_type)[0], R.id.ll_FileType);
        shows(main, "Designs,budget.xlsx,notes.pdf", "");

        // Tapping the folder's text group opens it: logo.png appears and the root's budget.xlsx
        // goes.
        tap(main.findViewById(R.id.recycler_view), "Designs", R.id.ll_FileTextGroup);
        shows(main, "logo.png", "budget.xlsx");
    }

    /** A folder with more files than a page holds (20): dragging its list to the end lists the rest. */
    @Test
    public void scrollingAFolderToItsEndListsTheNextPage() {
        MaterialSlideMenuActivity main = project();
        // Twenty newer files go into folder 10, giving it 21 files in all: sketch0 to sketch19,
        // plus logo.png.
        for (int i = 0; i < 20; i++) file(String.valueOf(100 + i), "sketch" + i + ".png", ME, "10");
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        DetailViewFragmentTest.tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), main.getString(R.string.FILES_A_000));
        // The feed's file cards hold lists of the same id, so the list is the files screen's own.
        ProjectFileListFragment files = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), ProjectFileListFragment.class));
        RecyclerView list = files.requireView().findViewById(R.id.recycler_view);
        tap(list, "Designs", R.id.ll_FileTextGroup);
        // The first page holds 20 rows. sketch19, the newest file, is expected among them.
        Launch.await(() -> list.getAdapter().getItemCount() == 20 && DetailViewFragmentTest.withText(list, "sketch19.png") != null ? true : null);
        // The newest files come first, so the folder's oldest, logo.png, is the one past the first page.
        for (int i = 0; i < 300; i++) list.scrollBy(0, 10);
        // 300 scrolls of 10 pixels reach the end of the list, which loads the second page: one
        // more row, making 21.
        Launch.await(() -> list.getAdapter().getItemCount() == 21 ? true : null);
        // Keeps scrolling until logo.png's row has been laid out.
        Launch.await(() -> {
            list.scrollBy(0, 10);
            return DetailViewFragmentTest.withText(list, "logo.png");
        });
    }

    /** A block editor's post has its file and photo in its blocks (CNTN's COMPS): the file list shows both, the gallery the photo. */
    @Test
    public void listsABlockEditorPostsFileAndPhoto() {
        MaterialSlideMenuActivity main = project();
        // Post 12 has no FILE_REC. Its file and photo are only inside the CNTN JSON, as one FILE
        // component and one IMAGE component.
        JSONObject post = State.put(State.put(new JSONObject(), "COLABO_SRNO", "1"), "COLABO_COMMT_SRNO", "12");
        State.put(State.put(post, "RGSR_ID", ME), "RGSN_DTTM", State.now());
        State.put(State.put(post, "READ", new JSONObject()), "EMT", new JSONObject());
        State.put(post, "CNTN", "{\"COMPS\":[{\"COMP_TYPE\":\"FILE\",\"COMP_DETAIL\":{\"FILE_NM\":\"berth-rota.csv\",\"RAND_KEY\":\"k12\",\"FILE_SIZE\":\"50\",\"ATCH_SRNO\":\"12\"}},"
                + "{\"COMP_TYPE\":\"IMAGE\",\"COMP_DETAIL\":{\"FILE_NM\":\"quay.png\",\"RAND_KEY\":\"k13\",\"ATCH_SRNO\":\"13\"}}]}");
        StubServer.state().insert("POST", post);
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        DetailViewFragmentTest.tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), main.getString(R.string.FILES_A_000));
        shows(main, "berth-rota.csv,quay.png", "");
        // Goes back to the feed. gridCell then waits for exactly one gallery cell, which can only
        // be quay.png.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ProjectGalleryFragmentTest.gridCell(feed).isShown());
    }

    /** The post editor's attach button, "from project files": the picked file comes back as an attachment. */
    @Test
    public void attachFromTheEditor() {
        MaterialSlideMenuActivity main = project();
        // The editor offers project files only once the main screen has stored the team's function list.
        Launch.await(() -> BizPref.Config.INSTANCE.getFuncDeployList(main).contains("IMPORT_FILE_BOX") ? true : null);
        // The project offers posts alone, so its "+" opens the editor.
        FloatingActionMenu plus = DetailViewFragmentTest.feed(main, "Launch plan").requireView().findViewById(R.id.AddFloatingMenu);
        Launch.await(() -> plus.getVisibility() == View.VISIBLE ? true : null);
        // Clicks each FloatingActionButton that has no label text. That button opens the post
        // editor.
        for (int i = 0; i < plus.getChildCount(); i++) {
            View child = plus.getChildAt(i);
            if (child instanceof FloatingActionButton && ((FloatingActionButton) child).getLabelText() == null) child.performClick();
        }
        EditPostActivity editor = Launch.open(Launch.nextStarted(EditPostActivity.class));
        editor.findViewById(R.id.fl_Attach).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The request intent is kept so that the picker's result can be fed back to the editor
        // later.
        Intent request = Launch.nextStarted(ProjectFileListActivity.class);
        ProjectFileListActivity picker = Launch.open(request);
        // Checks budget.xlsx's box. tv_selectFileList then confirms the choice, which finishes the
        // picker.
        tap(picker.findViewById(R.id.recycler_view), "budget.xlsx", R.id.iv_Checkbox);
        picker.findViewById(R.id.tv_selectFileList).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // intent is handed to the editor by hand.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Launch.await(() -> Launch.screen(editor).contains("budget.xlsx") ? true : null);
    }
}
