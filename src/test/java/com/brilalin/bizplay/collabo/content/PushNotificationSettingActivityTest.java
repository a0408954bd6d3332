package com.brilalin.bizplay.collabo.content;

import android.app.Activity;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationSettingActivityTest {

    @Test
    public void turnProjectPushOff() {
        StubServer.state().clear();
        JSONObject p = CollaboListFragmentTest.project("1", "Launch plan", "kim@example.com");
        // The home list row's menu, push settings.
        CollaboListFragmentTest.menu(Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim"), "Launch plan", 2);
        Activity push = Launch.open(Launch.nextStarted(PushNotificationSettingActivity.class));
        push.findViewById(R.id.sw_PushAlarmOnOff).performClick();
        Launch.await(() -> State.contains(p.optJSONArray("ALAM_OFF"), "kim@example.com") ? true : null);
    }
}
