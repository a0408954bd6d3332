package com.brilalin.bizplay.collabo.config.profile;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    /** More, my profile, the name row: the new name is saved on the server. */
    @Test
    public void editNameReachesTheServer() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ConfigFragmentTest.more(main);
        ConfigSettingTest.shown(main, ConfigFragment.class).openMyProfile();
        MyProfileActivity profile = Launch.open(Launch.nextStarted(MyProfileActivity.class));
        Launch.await(() -> Launch.screen(profile).contains("kim@acme.example") ? true : null);
        View row = new View(profile);
        row.setId(R.id.rlName);
        profile.myProfileItemClick(row);
        Fragment edit = Launch.await(() -> profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyProfileUpdateFragment && f.isResumed()).findFirst().orElse(null));
        ((EditText) edit.getView().findViewById(R.id.editText)).setText("Kim Minji");
        profile.findViewById(R.id.tv_UpdateComplete).performClick();
        Launch.await(() -> "Kim Minji".equals(StubServer.state().user("kim@acme.example").optString("USER_NM")) ? true : null);
    }
}
