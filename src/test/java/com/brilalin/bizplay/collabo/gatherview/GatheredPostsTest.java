/*
 * Robolectric tests that seed the stub server with two users, one shared project and three posts,
 * then sign in as Kim and check which posts each gathered-post screen lists. seed runs before
 * every test and clears the server state first, so no test sees another's posts, saved records or
 * tags. open drives the More tab: it selects tab index 4, searches the ConfigFragment's views for
 * the menu item's label, clicks the label's parent, and returns the screen text once the expected
 * post and fragment appear. find does the text lookup for open and for the hashtag test, which
 * goes through the project header instead of the More tab.
 */
package com.brilalin.bizplay.collabo.gatherview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

/** The More tab's gathered posts: my posts and posts that mention me. */
@RunWith(RobolectricTestRunner.class)
public class GatheredPostsTest {

    /**
     * The signed-in user. Kim writes post 1 and is the one mentioned in post 2, so the mine and
     * mention screens each have exactly one matching post.
     */
    static final String ME = "kim@acme.example";

    /**
     * Every post goes into project "1". srno is used both as the post number and as the last digit
     * of RGSN_DTTM, so the timestamps differ and sort in srno order while srno stays a single
     * digit.
     */
    private static void post(String srno, String by, String title, JSONArray mentions) {
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(post, "COLABO_COMMT_SRNO", srno);
        State.put(post, "RGSR_ID", by);
        State.put(post, "RGSN_DTTM", "2026121709000" + srno);
        State.put(post, "COMMT_TTL", title);
        State.put(post, "CNTN", title);
        State.put(post, "MENTION_REC", mentions);
        State.put(post, "EMT", new JSONObject());
        // The post is stored with an empty READ object next to the empty EMT object set above.
        StubServer.state().insert("POST", State.put(post, "READ", new JSONObject()));
    }

    @Before
    public void seed() {
        // The server state is shared between tests, so it is cleared and rebuilt before each one.
        State s = StubServer.state();
        s.clear();
        s.addUser(ME, "pass1234", "Kim", "acme");
        s.addUser("lee@acme.example", "pass1234", "Lee", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        // Both users are project members, so Lee's posts appear in Kim's project.
        s.insert("PROJECT", State.put(p, "MEMBERS", new JSONArray().put(ME).put("lee@acme.example")));
        post("1", ME, "Weekly report", new JSONArray());
        // Post 2 names Kim in MENTION_REC through a USER_ID entry. This is the only mention, so
        // the mentions screen should list this post and no other.
        post("2", "lee@acme.example", "Kim, please review", new JSONArray().put(State.put(new JSONObject(), "USER_ID", ME)));
        post("3", "lee@acme.example", "Lunch menu", new JSONArray());
        // Only post 1 gets the tag "report"; the hashtag test taps it as "#report" and expects
        // post 3 to be left out.
        State.put(s.find("POST", "COLABO_COMMT_SRNO", "1"), "TAGS", new JSONArray().put("report"));
    }

    /** Taps the More tab's menu item with the given title and waits for the screen to show the text. */
    private static String open(int title, String shows, Class<? extends Fragment> screen) {
        // Each call signs in again and gets a fresh main activity.
        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(4).select();
        // The menu item is located by its shown text, so the string resource is resolved in the
        // app's locale.
        String label = main.getString(title);
        // Launch.await keeps polling while the lambda returns null. Here it waits until a
        // ConfigFragment has a view that contains the label.
        View item = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfigFragment && f.getView() != null).map(f -> find(f.getView(), label)).findFirst().orElse(null));
        ((View) item.getParent()).performClick();
        // The screen must contain both the expected post text and the fragment's simple name in
        // brackets. This ensures that the text comes from the screen that was opened and not from
        // the feed underneath it.
        return Launch.await(() -> {
            String text = Launch.screen(main);
            return text.contains(shows) && text.contains("[" + screen.getSimpleName() + "]") ? text : null;
        });
    }

    /**
     * Depth-first search that returns the first TextView in child order whose text equals the
     * given text, or null if none does. contentEquals compares any CharSequence, so styled text
     * also matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myPosts() {
        // Post 1 is Kim's own post. Post 3, written by Lee without a mention, must not be listed.
        String screen = open(R.string.MORE_A_010, "Weekly report", MyPostFragment.class);
        assertFalse(screen, screen.contains("Lunch menu"));
    }

    @Test
    public void mentions() {
        // Post 2 mentions Kim; post 3 does not and must be absent.
        String screen = open(R.string.MORE_A_009, "Kim, please review", MentionedPostListViewAtMeFragment.class);
        assertFalse(screen, screen.contains("Lunch menu"));
    }

    @Test
    public void savedPosts() {
        // A BRING record links Kim to post 3 in project 1. This makes post 3 the only saved post,
        // so it must show and post 1 must not.
        JSONObject saved = State.put(new JSONObject(), "USER_ID", ME);
        State.put(saved, "COLABO_SRNO", "1");
        StubServer.state().insert("BRING", State.put(saved, "COLABO_COMMT_SRNO", "3"));
        String screen = open(R.string.MORE_A_008, "Lunch menu", BringPostListFragment.class);
        assertFalse(screen, screen.contains("Weekly report"));
    }

    /** A tag of the project's header lists the project's posts with that tag. */
    @Test
    public void hashtag() {
        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        // The project title in the feed is found by its text; the loop below climbs the parents to
        // the first view that takes clicks.
        View title = Launch.await(() -> find(main.getWindow().getDecorView(), "Launch plan"));
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        // After the project opens, its header shows post 1's tag with a leading "#".
        View tag = Launch.await(() -> find(main.getWindow().getDecorView(), "#report"));
        while (!tag.hasOnClickListeners()) tag = (View) tag.getParent();
        tag.performClick();
        // The feed stays under the tagged list and shows all the project's posts: only the list's own view counts.
        View list = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MentionedPostListViewAtMeFragment && f.getView() != null && find(f.getView(), "Weekly report") != null)
                .map(Fragment::getView).findFirst().orElse(null));
        // Post 3 has no tag, so it must not appear in the tagged list's own view.
        assertNull(find(list, "Lunch menu"));
    }
}
