/*
 * Turns a project's push settings off from the home list row's menu and checks that both changes
 * reach the stub server. It opens PushNotificationSettingActivity from the recorded intent, picks
 * a choice in the posts row's dialog, then clicks the switch beside the push label. Each step is
 * confirmed by polling the project row's NOTI and ALAM_OFF fields.
 */
package com.brilalin.bizplay.collabo.content;

import android.app.Activity;
import android.view.View;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // The posts row: its choices, "Off".
        DetailViewFragmentTest.tap(push.getWindow().getDecorView(), push.getString(R.string.prjpush_posts));
        // Picks the PRJINFO_A_041 entry in the dialog the posts row just opened.
        DetailViewFragmentTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), push.getString(R.string.PRJINFO_A_041));
        // has("NOTI") guards the first lookup: without it, optJSONObject returns null until the
        // server records a setting, and the chained call would throw.
        Launch.await(() -> p.has("NOTI") && "N".equals(p.optJSONObject("NOTI").optJSONObject("kim@example.com").optString("PUSH_COMMT_ALAM_YN")) ? true : null);
        // The switch beside "Push notifications".
        View label = DetailViewFragmentTest.withText(push.getWindow().getDecorView(), push.getString(R.string.HOME_A_028));
        ((View) label.getParent()).findViewById(R.id.sw_PushAlarmOnOff).performClick();
        // Done once the user's id appears in the project's ALAM_OFF list.
        Launch.await(() -> State.contains(p.optJSONArray("ALAM_OFF"), "kim@example.com") ? true : null);
    }
}
