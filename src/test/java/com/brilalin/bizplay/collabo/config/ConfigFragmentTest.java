package com.brilalin.bizplay.collabo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.upgrade.BusinessFragment;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigFragmentTest {

    MaterialSlideMenuActivity main;

    @Before
    public void setUp() {
        StubServer.state().clear();
        main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
    }

    /** The More tab (the fifth) of the main screen. */
    public static View more(MaterialSlideMenuActivity main) {
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(4).select();
        return Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ConfigFragment && f.isResumed()) return f.getView();
            }
            return null;
        });
    }

    /** The More tab shows the signed-in user and its menu. */
    @Test
    public void moreTabShowsTheUserAndMenu() {
        View more = more(main);
        TextView name = more.findViewById(R.id.tvUserName);
        Launch.await(() -> name.getText().length() > 0 ? true : null);
        assertEquals("Kim", name.getText().toString());
        RecyclerView menu = more.findViewById(R.id.rv_menu);
        assertEquals(8, menu.getAdapter().getItemCount());
    }

    /** Upgrade: the plan check answers unpaid, so the Business plan opens from the plan row; a team on a contract is sent to consult. */
    @Test
    public void upgradeShowsTheUnpaidPlan() {
        View more = more(main);
        Launch.await(() -> "N".equals(BizPref.Config.INSTANCE.getBusinessBuyYn(main)) ? true : null);
        ConfigSettingTest.tap(more, main.getString(R.string.UPGRADE_A_021));
        UpgradeActivity up = Launch.open(Launch.nextStarted(UpgradeActivity.class));
        assertTrue(up.getSupportFragmentManager().findFragmentById(R.id.rlContainer) instanceof BusinessFragment);
        ConfigSettingTest.tap(up.getWindow().getDecorView(), up.getString(R.string.UPGRADE_A_022));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(up.getString(R.string.text_request_consult_flow), ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());
    }
}
