/*
 * Covers the two search screens. The home tab's search is opened by setting MainViewModel's
 * displayed fragment, and a project's search is opened from its feed. post seeds rows straight
 * into the stub POST table. searched sets up a project with one post, types a word and presses the
 * keyboard action. The tests check matching posts, the empty-word dialog, the no-results text, and
 * the star on a result row.
 */
package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;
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
public class SearchListFragmentTest {

    static final String ME = "kim@acme.example";

    /**
     * Inserts a post in project 1 by the signed-in user with the given serial and content. The
     * serial is also appended to RGSN_DTTM, so each post gets a different value.
     */
    private static void post(String srno, String text) {
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(post, "COLABO_COMMT_SRNO", srno);
        State.put(post, "RGSR_ID", ME);
        State.put(post, "RGSR_NM", "Kim");
        State.put(post, "RGSN_DTTM", "2026121709000" + srno);
        StubServer.state().insert("POST", State.put(post, "CNTN", text));
    }

    /** The home tab's search: a word typed and searched lists the projects whose posts hold it. */
    @Test
    public void searchesPosts() {
        State s = StubServer.state();
        s.clear();
        s.addUser(ME, "pass1234", "Kim", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        s.insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put(ME)));
        post("1", "Budget draft for March");
        post("2", "Lunch menu");

        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        // As CollaboListFragment.searchList opens it.
        new ViewModelProvider(main).get(MainViewModel.class).setDisplayFragment(new DisplayFragmentInfo("SearchListFragment", null, true, -1, false));
        // Polls the fragment manager until a SearchListFragment has a view, then returns its
        // search box.
        EditText word = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchListFragment && f.getView() != null)
                .map(f -> (EditText) f.getView().findViewById(R.id.et_search)).findFirst().orElse(null));
        word.setText("Budget");
        Launch.pressAction(word);
        // Returns the whole screen text once the matching post shows, so the other post's absence
        // is checked on that same snapshot.
        String screen = Launch.await(() -> {
            String text = Launch.screen(main);
            return text.contains("Budget draft for March") ? text : null;
        });
        assertFalse(screen, screen.contains("Lunch menu"));
    }

    /** A project's search: the feed's search button opens it, the word is typed and the keyboard's search key pressed. */
    private static SearchListFragment searched(String text) {
        StubServer.state().clear();
        CollaboListFragmentTest.project("1", "Launch plan", ME);
        post("1", "Budget draft for March");
        DetailViewFragment feed = DetailViewFragmentTest.feed(Launch.signedIn("acme", ME, "pass1234", "Kim"), "Launch plan");
        // In this binding, imgSideFile is the feed's search button.
        DataBindingUtil.<DetailViewBinding>getBinding(feed.requireView()).imgSideFile.performClick();
        SearchListFragment search = Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), SearchListFragment.class));
        EditText word = Launch.await(() -> search.getView() == null ? null : search.getView().findViewById(R.id.et_search));
        // No "No results" text before searching, so the later check shows that the search produced
        // it.
        assertNull(DetailViewFragmentTest.withText(search.requireView(), "No results"));
        word.setText(text);
        Launch.pressAction(word);
        return search;
    }

    /** Searching with no word asks for one. */
    @Test
    public void emptyWordAsksForAWord() {
        searched("");
        // The latest MaterialDialog's content must match this text exactly.
        assertEquals("Enter a search word.", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    /** A word that no post or title holds says there are no results, which the screen did not say before the search. */
    @Test
    public void noMatchSaysNoResults() {
        SearchListFragment search = searched("Holiday");
        // Waits rather than asserting at once, because results come after the search call.
        Launch.await(() -> DetailViewFragmentTest.withText(search.requireView(), "No results"));
    }

    /** A post's row shows no star: nothing sets or reads it. */
    @Test
    public void resultRowShowsNoStar() {
        SearchListFragment search = searched("Budget");
        Launch.await(() -> DetailViewFragmentTest.withText(search.requireView(), "Budget draft for March"));
        // The first tgbtn_favourite in the view is checked; a result row must be drawn first,
        // hence the wait above.
        assertFalse(search.requireView().findViewById(R.id.tgbtn_favourite).isShown());
    }
}
