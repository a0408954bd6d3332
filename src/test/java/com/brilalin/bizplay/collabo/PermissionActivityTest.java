package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /** On the first start the login screen shows the permission guide; confirming it keeps it from showing again. */
    @Test
    public void firstStartShowsThePermissionGuideOnce() {
        StubServer.state().clear();
        Launch.standIn();
        Launch.launcher(NewIntroduce.class);
        Launch.open(Launch.nextStarted(LoginByAll.class));
        PermissionActivity guide = Launch.open(Launch.nextStarted(PermissionActivity.class));
        guide.findViewById(R.id.btnConfirm).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(BizPref.Config.INSTANCE.getPermissionShow(Launch.app()));
    }
}
