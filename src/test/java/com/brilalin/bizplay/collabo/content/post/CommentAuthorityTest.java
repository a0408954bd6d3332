package com.brilalin.bizplay.collabo.content.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

/**
 * Who may comment, by the project's MNGR_WR_YN ("Y": its admins alone write): the card's Comment tap and the post's
 * comment box, for Kim (the project's admin) and Lee (a member), signed in with PostDetailJobsTest's project.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentAuthorityTest {

    /** Signs in with the project's MNGR_WR_YN set and taps Comment on the post's card in its feed. */
    static MaterialSlideMenuActivity tapComment(String user, String name, String managersWrite) {
        JSONObject post = PostDetailJobsTest.seedPost("Agenda for Monday");
        State.put(StubServer.state().find("PROJECT", "COLABO_SRNO", post.optString("COLABO_SRNO")), "MNGR_WR_YN", managersWrite);
        MaterialSlideMenuActivity main = Launch.signedIn("acme", user, "pw123456", name);
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        DetailViewFragmentTest.tap(feed.requireView(), feed.getString(R.string.POSTDETAIL_comment));
        return main;
    }

    /**
     * The comment bar of the post opened by the tap, once its comment and its project's answer are in: its box takes
     * focus and shows no write notice. The box's lock is set by the project's answer and by the post's, which come in
     * either order; each must leave it open.
     */
    static View commentBar(MaterialSlideMenuActivity main) {
        PostDetailFragment detail = Launch.await(() -> CreateProjectActivityTest.find(main.getSupportFragmentManager(), PostDetailFragment.class));
        Launch.await(() -> PostDetailJobsTest.shown(detail));
        View editor = detail.requireView().findViewById(R.id.editor);
        assertTrue(editor.findViewById(R.id.text_editor).requestFocus());
        assertTrue(editor.findViewById(R.id.tv_write_auth_comment).getVisibility() != View.VISIBLE);
        return editor;
    }

    @Test
    public void aMemberCommentsWhereAllMayWrite() {
        View editor = commentBar(tapComment("lee@example.com", "Lee", "N"));
        // as a keyboard types: through the focused box's input connection
        editor.findViewById(R.id.text_editor).onCreateInputConnection(new EditorInfo()).commitText("I will bring slides", 1);
        View send = editor.findViewById(R.id.btn_Send);
        assertTrue(send.isEnabled());
        send.performClick();
        Launch.await(() -> StubServer.state().table("REMARK").size() == 2 ? 1 : null);
        assertEquals("lee@example.com", StubServer.state().table("REMARK").get(1).optString("RGSR_ID"));
        assertEquals("I will bring slides", StubServer.state().table("REMARK").get(1).optString("CNTN"));
    }

    @Test
    public void aMemberMayNotCommentWhereOnlyManagersWrite() {
        MaterialSlideMenuActivity main = tapComment("lee@example.com", "Lee", "Y");
        assertEquals(main.getString(R.string.POSTDETAIL_A_039), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CreateProjectActivityTest.find(main.getSupportFragmentManager(), PostDetailFragment.class));
    }

    @Test
    public void theAdminCommentsWhereOnlyManagersWrite() {
        commentBar(tapComment(PostDetailJobsTest.ME, "Kim", "Y"));
    }
}
