package com.brilalin.bizplay.collabo.config;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigSettingTest {

    MaterialSlideMenuActivity main;

    @Before
    public void setUp() {
        StubServer.state().clear();
        main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
    }

    /** The resumed fragment of that class, wherever the main screen shows it. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(MaterialSlideMenuActivity main, Class<F> c) {
        return Launch.await(() -> find(main.getSupportFragmentManager(), c));
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f) && f.isResumed() && f.getView() != null) return (F) f;
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** More, settings, then the row with that id. */
    private void settingsRow(int id) {
        ConfigFragmentTest.more(main);
        shown(main, ConfigFragment.class).onConfigSettingClick(null);
        View row = new View(main);
        row.setId(id);
        shown(main, ConfigSettingFragment.class).onViewClick(row);
    }

    /** Notifications: turning push off is stored on the server. */
    @Test
    public void pushOffReachesTheServer() {
        settingsRow(R.id.llNotificationSetting);
        Fragment notif = shown(main, ConfigNotificationSettingFragment.class);
        CompoundButton all = notif.getView().findViewById(R.id.allNotificationSwitch);
        Launch.await(() -> all.isChecked() ? true : null);
        all.setChecked(false);
        JSONObject set = StubServer.state().find("SETTING", "USER_ID", "kim@acme.example");
        Launch.await(() -> "N".equals(set.optString("COMMT_ALAM")) ? true : null);
    }
}
