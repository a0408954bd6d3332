/*
 * Seeds the stub server with a second device for Kim's account, goes through Settings, Privacy and
 * registered devices, deletes that device and confirms, then reads the server's DEVICE table.
 * Navigation uses ConfigSettingTest's settings, shown and tap helpers.
 */
package com.brilalin.bizplay.collabo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigRegistedDeviceSettingTest {

    /** Privacy, registered devices: another device the account signed in on is listed and signed out. */
    @Test
    public void anotherDeviceIsSignedOut() {
        State s = StubServer.state();
        s.clear();
        JSONObject tab = State.put(new JSONObject(), "USER_ID", "kim@acme.example");
        State.put(tab, "DUID", "tab-1");
        State.put(tab, "DUID_NM", "Android_Galaxy Tab");
        State.put(tab, "RGSN_DTTM", "20261201090000");
        State.put(tab, "UTC_RGSN_DTTM", "20261201000000");
        // The row is inserted before sign-in, so it is already on the server when the device list
        // is requested.
        s.insert("DEVICE", State.put(tab, "UTC_ACCESS_DTTM", "20261210000000"));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ConfigSettingTest.tap(ConfigSettingTest.settings(main), main.getString(R.string.SETTING_A_016));
        ConfigSettingTest.tap(ConfigSettingTest.shown(main, ConfigPrivateSettingFragment.class).getView(), main.getString(R.string.SETTING_A_077));
        ConfigRegistedDeviceSetting devices = Launch.open(Launch.nextStarted(ConfigRegistedDeviceSetting.class));
        ViewGroup others = devices.findViewById(R.id.deviceContainer);
        // Only the other device is listed here; the wait lasts until that one row has been added.
        Launch.await(() -> others.getChildCount() == 1 ? true : null);
        // The stored name "Android_Galaxy Tab" is shown as "Android (Galaxy Tab)".
        assertTrue(Launch.screen(devices), Launch.screen(devices).contains("Android (Galaxy Tab)"));
        others.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Deletion reaches the server asynchronously, so this waits until no tab-1 row is left.
        Launch.await(() -> s.where("DEVICE", "DUID", "tab-1").isEmpty() ? true : null);
        // Kim keeps exactly one device row, the device the test signed in on.
        assertEquals(1, s.where("DEVICE", "USER_ID", "kim@acme.example").size());
    }
}
