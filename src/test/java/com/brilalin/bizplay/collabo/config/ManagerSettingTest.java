package com.brilalin.bizplay.collabo.config;

import android.view.View;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingServiceTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerSettingTest {

    /** The admin push about a join request opens team admin; approving the waiting user lets them into the team. */
    @Test
    public void adminApprovesAJoinRequest() {
        StubServer.state().clear();
        JSONObject lee = State.put(StubServer.state().addUser("lee@acme.example", "pass1234", "Lee Jun", "acme"), "JOIN_STTS", "0");
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        CollaboFirebaseMessagingServiceTest.tap("MNGR_DTL|0|0");
        ManagerSetting admin = Launch.open(Launch.nextStarted(ManagerSetting.class));
        View row = Launch.await(() -> DetailViewFragmentTest.withText(admin.findViewById(R.id.rvAwaitingApproval), "Lee Jun"));
        while (row.findViewById(R.id.rlApproval) == null) row = (View) row.getParent();
        row.findViewById(R.id.rlApproval).performClick();
        Launch.await(() -> lee.optString("JOIN_STTS").isEmpty() ? true : null);
    }
}
