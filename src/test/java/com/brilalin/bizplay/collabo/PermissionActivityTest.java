package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * On the first start the login screen shows the permission guide, each permission with its reason; a
     * permission's arrow folds its reason away, and confirming keeps the guide from showing again.
     */
    @Test
    public void firstStartShowsThePermissionGuideOnce() {
        StubServer.state().clear();
        Launch.standIn();
        Launch.launcher(NewIntroduce.class);
        Launch.open(Launch.nextStarted(LoginByAll.class));
        PermissionActivity guide = Launch.open(Launch.nextStarted(PermissionActivity.class));
        assertTrue(Launch.screen(guide).contains("Phone | To show who is calling | Storage"));
        RecyclerView list = guide.findViewById(R.id.rvContents);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivArrow).performClick();
        Launch.await(() -> Launch.screen(guide).contains("Phone | Storage | To save and attach files") ? true : null);
        guide.findViewById(R.id.btnConfirm).performClick();
        assertTrue(guide.isFinishing());
        assertFalse(BizPref.Config.INSTANCE.getPermissionShow(Launch.app()));
    }
}
