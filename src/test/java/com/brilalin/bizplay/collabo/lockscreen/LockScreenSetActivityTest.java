package com.brilalin.bizplay.collabo.lockscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Looper;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LockScreenSetActivityTest {

    private static void tap(Activity screen, String digits) {
        int[] pad = {R.id.tv_pad_0, R.id.tv_pad_1, R.id.tv_pad_2, R.id.tv_pad_3, R.id.tv_pad_4, R.id.tv_pad_5,
                R.id.tv_pad_6, R.id.tv_pad_7, R.id.tv_pad_8, R.id.tv_pad_9};
        for (char c : digits.toCharArray()) {
            screen.findViewById(pad[c - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    /** A PIN set twice in the settings locks the app when it comes back from the background; the PIN opens it. */
    @Test
    public void pinSetLocksTheAppOnReturn() {
        StubServer.state().clear();
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        LockScreenSetActivity set = Launch.open(new Intent(Launch.app(), LockScreenSetActivity.class));
        tap(set, "1234");
        tap(set, "1234");
        assertTrue(set.isFinishing());

        ((Application) Launch.app()).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        Launch.open(new Intent(Launch.app(), MaterialSlideMenuActivity.class));
        LockScreenActivity lock = Launch.open(Launch.nextStarted(LockScreenActivity.class));
        tap(lock, "9999");
        assertFalse(lock.isFinishing());
        tap(lock, "1234");
        assertTrue(lock.isFinishing());
    }
}
