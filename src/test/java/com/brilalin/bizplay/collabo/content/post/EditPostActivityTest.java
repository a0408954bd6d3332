package com.brilalin.bizplay.collabo.content.post;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Writing a post from a project's feed ("+", EditPostActivity), and editing it (ModifyPost). */
@RunWith(RobolectricTestRunner.class)
public class EditPostActivityTest {

    static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText && v.getVisibility() == View.VISIBLE) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void writesAPost() {
        JSONObject first = PostDetailJobsTest.seedPost("Agenda for Monday");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        // as DetailViewFragment.openEditPost builds it
        Extra_DetailView extra = new Extra_DetailView(main);
        extra.param.setColaboName("Launch plan");
        extra.param.setColaboSrno(first.optString("COLABO_SRNO"));
        extra.param.setSrchAuthYn("Y");
        extra.param.setMngrDsnc("Y");
        EditPostActivity editor = Launch.open(new Intent(main, EditPostActivity.class).putExtras(extra.getBundle()));
        List<EditText> fields = Launch.await(() -> {
            List<EditText> e = edits(editor.findViewById(R.id.recycerView), new ArrayList<>());
            return e.size() >= 2 ? e : null;
        });
        fields.get(0).setText("Budget");
        fields.get(1).setText("We have 10k for the launch");
        editor.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> StubServer.state().table("POST").size() == 2 ? 1 : null);
        JSONObject post = StubServer.state().table("POST").get(1);
        assertEquals("Budget", post.optString("COMMT_TTL"));
        assertEquals(PostDetailJobsTest.ME, post.optString("RGSR_ID"));
    }
}
