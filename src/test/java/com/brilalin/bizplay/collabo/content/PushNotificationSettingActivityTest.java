package com.brilalin.bizplay.collabo.content;

import android.app.Activity;
import android.content.Intent;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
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
        Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        Extra_DetailView extra = new Extra_DetailView(Launch.app());
        extra.param.setColaboSrno("1");
        extra.param.setPushAlarmYn("Y");
        extra.param.setPushCommtAlamYn("Y");
        extra.param.setPushRemarkAlamYn("Y");
        Activity push = Launch.open(new Intent(Launch.app(), PushNotificationSettingActivity.class).putExtras(extra.getBundle()));
        push.findViewById(R.id.sw_PushAlarmOnOff).performClick();
        Launch.await(() -> State.contains(p.optJSONArray("ALAM_OFF"), "kim@example.com") ? true : null);
    }
}
