/*
 * Checks that typing "@Le" and picking Lee from the suggestion list stores a mention: once in a
 * comment on the post screen and once in a new post written in the block editor. Both tests seed
 * the same project, type character by character at the cursor, and retype until the member list
 * has loaded. They then pick the first suggestion, send, and read the stored row back from the
 * stub server.
 */
package com.brilalin.bizplay.collabo.content.post;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

/** Mentioning a project member (Lee, typed "@Le" and picked from the suggestions) in a comment and in a new post. */
@RunWith(RobolectricTestRunner.class)
public class MentionTest {

    /**
     * Each character goes in as its own edit at the cursor, as a keyboard gives them, rather than
     * as one setText that replaces the whole text.
     */
    static void type(EditText edit, String typed) {
        for (char c : typed.toCharArray()) edit.getText().insert(edit.getSelectionStart(), String.valueOf(c));
    }

    /** PostDetailJobsTest's project and post; the project has no join requests waiting. */
    static JSONObject seed() {
        JSONObject post = PostDetailJobsTest.seedPost("Agenda for Monday");
        State.put(StubServer.state().find("PROJECT", "COLABO_SRNO", post.optString("COLABO_SRNO")), "JOIN_REQ", new JSONArray());
        return post;
    }

    @Test
    public void mentionsAMemberInAComment() {
        JSONObject post = seed();
        PostDetailFragment detail = PostDetailJobsTest.open(post);
        View editor = detail.requireView().findViewById(R.id.editor);
        // Typing waits for the seeded comment, so the post screen has filled before the box is
        // used.
        Launch.await(() -> Launch.screen(detail.requireActivity()).contains("See you at ten") ? 1 : null);
        EditText text = editor.findViewById(R.id.text_editor);
        ListView list = editor.findViewById(R.id.suggestions_list);
        // typed again until the members' list has come (COLABO2_SENDIENCE_R101)
        Launch.await(() -> {
            // Text typed before the members' list has come shows no suggestions, so each poll
            // clears the box and types "@Le" afresh.
            text.setText("");
            type(text, "Ask @Le");
            return list.getAdapter().getCount() > 0 ? 1 : null;
        });
        // The project's members are Kim and Lee, so the only entry matching "Le" is Lee's.
        list.performItemClick(null, 0, 0);
        editor.findViewById(R.id.btn_Send).performClick();
        Launch.await(() -> StubServer.state().table("REMARK").size() == 2 ? 1 : null);
        // The typed "@Le" is replaced by the id and name markup, followed by one space.
        assertEquals("Ask @[lee@example.com:Lee] ", StubServer.state().table("REMARK").get(1).optString("CNTN"));
    }

    @Test
    public void mentionsAMemberInAPost() throws Exception {
        JSONObject first = seed();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        // The editor is opened straight from an intent carrying the project's name, number and two
        // "Y" flags, not from the feed's write button.
        Extra_DetailView extra = new Extra_DetailView(main);
        extra.param.setColaboName("Launch plan");
        extra.param.setColaboSrno(first.optString("COLABO_SRNO"));
        extra.param.setSrchAuthYn("Y");
        extra.param.setMngrDsnc("Y");
        EditPostActivity editor = Launch.open(new Intent(main, EditPostActivity.class).putExtras(extra.getBundle()));
        // The first visible EditText is the title and the second is the body, so the wait holds
        // until both exist.
        List<EditText> fields = Launch.await(() -> {
            List<EditText> e = EditPostActivityTest.edits(editor.findViewById(R.id.recycerView), new ArrayList<>());
            return e.size() >= 2 ? e : null;
        });
        fields.get(0).setText("Budget");
        // The suggestion list sits in an ancestor of the body field, so the loop climbs parents
        // until one holds it.
        View body = (View) fields.get(1).getParent();
        while (body.findViewById(R.id.suggestions_list) == null) body = (View) body.getParent();
        ListView list = body.findViewById(R.id.suggestions_list);
        Launch.await(() -> {
            fields.get(1).setText("");
            type(fields.get(1), "Ask @Le");
            return list.getAdapter().getCount() > 0 ? 1 : null;
        });
        list.performItemClick(null, 0, 0);
        editor.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> StubServer.state().table("POST").size() == 2 ? 1 : null);
        // The post's CNTN is a JSON string of blocks, and its first block is the text block.
        JSONObject text = new JSONObject(StubServer.state().table("POST").get(1).optString("CNTN")).getJSONArray("COMPS").getJSONObject(0);
        assertEquals("Ask @[lee@example.com:Lee] ", text.getJSONObject("COMP_DETAIL").getString("CONTENTS"));
        // Besides the markup in the text, the member's id is listed in the block's MENTIONS array.
        assertEquals("lee@example.com", text.getJSONObject("COMP_DETAIL").getJSONArray("MENTIONS").getString(0));
    }
}
