package com.brilalin.bizplay.collabo.content;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList;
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
public class ParticipantListFragmentTest {

    static final String ME = "kim@acme.example";

    /** A project's members, as the project screen's member icons open them. */
    @Test
    public void listsTheMembers() {
        State s = StubServer.state();
        s.clear();
        s.addUser(ME, "pass1234", "Kim", "acme");
        s.addUser("lee@acme.example", "pass1234", "Lee Jun", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(p, "TTL", "Launch plan");
        State.put(p, "MEMBERS", new JSONArray().put(ME).put("lee@acme.example"));
        State.put(p, "JOIN_REQ", new JSONArray());
        s.insert("PROJECT", State.put(p, "ADMINS", new JSONArray().put(ME)));

        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pass1234", "Kim");
        Extra_ParticipantList extra = new Extra_ParticipantList(main);
        extra.param.setColaboSrno("1");
        extra.param.setProjectName("Launch plan");
        extra.param.setAddParticipantYn("N");
        Intent intent = new Intent().putExtras(extra.getBundle()).putExtra("JNNG_ATHZ_YN", "N");
        new ViewModelProvider(main).get(MainViewModel.class).setDisplayFragment(new DisplayFragmentInfo("ParticipantListFragment", intent, true, 0, false));
        String screen = Launch.await(() -> {
            String text = Launch.screen(main);
            return text.contains("Lee Jun") ? text : null;
        });
        assertTrue(screen, screen.contains("[ParticipantListFragment]"));
    }
}
