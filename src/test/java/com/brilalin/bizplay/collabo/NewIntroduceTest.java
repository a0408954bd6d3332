package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewIntroduceTest {

    @Before
    public void setUp() {
        StubServer.state().clear();
        Launch.standIn();
    }

    /** First start: a device id is made, the version check passes and the signed-out user is sent to sign in. */
    @Test
    public void firstStartOpensTheLoginScreen() {
        Launch.launcher(NewIntroduce.class);
        Intent next = Launch.nextStarted();
        Class<?> login = Conf.IS_WALKTHROUGH_FLAVOR_PRIMARY || Conf.IS_WALKTHROUGH_FLAVOR_SECONDARY ? Walkthroughs.class : LoginByAll.class;
        assertEquals(login.getName(), next.getComponent().getClassName());
        assertFalse(BizPref.Device.INSTANCE.getDeviceId(Launch.app()).isEmpty());
    }

    /** A minimum version above the app's stops the start with the update notice. */
    @Test
    public void versionBelowTheMinimumStopsAtTheUpdateNotice() {
        State.put(StubServer.state().config, "MINIMUM_VER", "99.0.0");
        Launch.launcher(NewIntroduce.class);
        // the notice, not an earlier dialog of the start
        Dialog notice = Launch.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.findViewById(R.id.tv_title) != null ? latest : null;
        });
        assertEquals(Launch.app().getString(R.string.INTRO_A_002), ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
