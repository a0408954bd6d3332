/*
 * Walks a signed-in user from More through settings and notification settings to the sound picker,
 * taps a sound there, and waits until the stub server's SETTING row for that user holds the picked
 * project sound. Each step needs the screen opened by the step before it.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting;

import android.app.Activity;
import android.view.View;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigNotificationSettingFragment;
import com.brilalin.bizplay.collabo.config.ConfigSettingFragment;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationSoundSettingActivityTest {

    /** More, settings, notifications, sounds: the project sound picked is kept on the server. */
    @Test
    public void pickProjectSound() {
        // The stub server's state is shared across tests, so it is emptied first and the SETTING
        // row found below belongs to this run.
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@example.com", "pw1234", "Kim");
        ConfigFragmentTest.more(main);
        ConfigSettingTest.shown(main, ConfigFragment.class).onConfigSettingClick(null);
        // Only the id is given to this detached view. onViewClick is handed it in place of a
        // laid-out row.
        View row = new View(main);
        row.setId(R.id.llNotificationSetting);
        ConfigSettingTest.shown(main, ConfigSettingFragment.class).onViewClick(row);
        ConfigSettingTest.shown(main, ConfigNotificationSettingFragment.class).requireView().findViewById(R.id.llNotificationSoundSetting).performClick();
        // The sound row's tap only records the started intent, so the activity is launched from
        // that intent here.
        Activity sounds = Launch.open(Launch.nextStarted(NotificationSoundSettingActivity.class));
        // The device's media player plays the picked sound (any sound, for the test host).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The tap is retried through await until the list shows a row with the text "Sound 3".
        Launch.await(() -> DetailViewFragmentTest.withText(sounds.getWindow().getDecorView(), "Sound 3")).performClick();
        JSONObject set = StubServer.state().find("SETTING", "USER_ID", "kim@example.com");
        // The condition gives null until the row holds the file name, and await keeps polling
        // until then.
        Launch.await(() -> "noti1.mp3".equals(set.optString("PROJ_PUSH_SOUND")) ? true : null);
    }
}
