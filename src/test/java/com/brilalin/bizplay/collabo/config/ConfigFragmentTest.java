/*
 * Tests the main screen's More tab against the stub server: the signed-in user's name and menu,
 * the upgrade flow, and the customer-support shortcut. Before each test, setUp clears the stub
 * state and signs Kim in again, so the server tables hold only what the test creates. The static
 * more helper selects the tab and waits for its fragment; ConfigSettingTest calls it to reach
 * Settings. Every wait uses Launch.await, which keeps retrying until its lambda returns something
 * other than null.
 */
package com.brilalin.bizplay.collabo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding;
import com.brilalin.bizplay.collabo.upgrade.BusinessFragment;
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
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
        // The cleared state lets customerSupportOpensTheSupportProject count PROJECT rows without
        // leftovers from other tests.
        StubServer.state().clear();
        main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
    }

    /** The More tab (the fifth) of the main screen. */
    public static View more(MaterialSlideMenuActivity main) {
        ((TabLayout) main.findViewById(R.id.bottomMenuBar)).getTabAt(4).select();
        // Selecting a tab commits its fragment later, so this polls until a ConfigFragment is
        // resumed and returns null before that.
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
        // The name is filled in only after the server answers; asserting any earlier would read an
        // empty view.
        Launch.await(() -> name.getText().length() > 0 ? true : null);
        assertEquals("Kim", name.getText().toString());
        RecyclerView menu = more.findViewById(R.id.rv_menu);
        // The menu list has exactly 8 rows for this user.
        assertEquals(8, menu.getAdapter().getItemCount());
    }

    /** Upgrade: the plan check answers unpaid, so the Business plan opens from the plan row; a team on a contract is sent to consult. */
    @Test
    public void upgradeShowsTheUnpaidPlan() {
        View more = more(main);
        // Waits until the plan check has stored "N" (unpaid), the state in which the plan row
        // opens the Business plan.
        Launch.await(() -> "N".equals(BizPref.Config.INSTANCE.getBusinessBuyYn(main)) ? true : null);
        ConfigSettingTest.tap(more, main.getString(R.string.UPGRADE_A_021));
        UpgradeActivity up = Launch.open(Launch.nextStarted(UpgradeActivity.class));
        assertTrue(up.getSupportFragmentManager().findFragmentById(R.id.rlContainer) instanceof BusinessFragment);
        // The contract option shows the consult toast and closes the upgrade screen.
        ConfigSettingTest.tap(up.getWindow().getDecorView(), up.getString(R.string.UPGRADE_A_022));
        // Idling the looper lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(up.getString(R.string.text_request_consult_flow), ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());
    }

    /** Customer support (the More tab's icon): the user's support project opens; asked again, the same one, made once with the user as a member. */
    @Test
    public void customerSupportOpensTheSupportProject() {
        // Keeps the fragment opened in each of the two rounds, so the second wait can ignore the
        // first one.
        DetailViewFragment[] opened = new DetailViewFragment[2];
        for (int i = 0; i < 2; i++) {
            ArrayList<View> icon = new ArrayList<>();
            // The support icon is found by its content description, not by visible text.
            more(main).findViewsWithText(icon, main.getString(R.string.text_setting_support), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            icon.get(0).performClick();
            // the project opens on top of what the main screen shows: the newest fragment
            DetailViewFragment feed = opened[i] = Launch.await(() -> {
                List<Fragment> shown = main.getSupportFragmentManager().getFragments();
                // The newest fragment is last in the manager's list.
                Fragment top = shown.get(shown.size() - 1);
                // In round one opened[0] is still null; in round two the comparison rejects the
                // old fragment, so the wait returns only a newly opened feed.
                return top instanceof DetailViewFragment && top != opened[0] && top.getView() != null ? (DetailViewFragment) top : null;
            });
            // The toolbar title is set once the project has loaded, so this wait also confirms
            // which project opened.
            Launch.await(() -> "Customer support".contentEquals(DataBindingUtil.<DetailViewBinding>getBinding(feed.requireView()).toolbarTitle.getText()) ? true : null);
        }
        // Two opens leave one PROJECT row: the second request reused the project made by the
        // first.
        assertEquals(1, StubServer.state().table("PROJECT").size());
        JSONObject support = StubServer.state().table("PROJECT").get(0);
        // The project's member list holds only Kim.
        assertEquals("[\"kim@acme.example\"]", support.optJSONArray("MEMBERS").toString());
    }
}
