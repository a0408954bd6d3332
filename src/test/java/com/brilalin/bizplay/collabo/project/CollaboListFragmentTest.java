package com.brilalin.bizplay.collabo.project;

import static org.junit.Assert.assertTrue;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollaboListFragmentTest {

    public static JSONObject project(String srno, String title, String member) {
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", srno);
        State.put(p, "TTL", title);
        State.put(p, "CONVT_DTTM", "2026121700000" + srno);
        State.put(p, "MEMBERS", new JSONArray().put(member));
        State.put(p, "ADMINS", new JSONArray().put(member));
        return StubServer.state().insert("PROJECT", p);
    }

    @Test
    public void homeListsMyProjects() {
        StubServer.state().clear();
        project("1", "Launch plan", "kim@example.com");
        project("2", "Budget review", "kim@example.com");
        project("3", "Not mine", "lee@example.com");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        String screen = Launch.await(() -> {
            String s = Launch.screen(main);
            return s.contains("Launch plan") && s.contains("Budget review") ? s : null;
        });
        assertTrue(screen, !screen.contains("Not mine"));
    }
}
