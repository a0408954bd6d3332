/*
 * Robolectric tests of the passcode lock. openPinSet signs in and goes through Settings, privacy
 * and the passcode switch to reach LockScreenSetActivity. tap types digits on the keypad and
 * advances the main looper. The tests set a PIN by entering it twice, send the app to the
 * background with onTrimMemory, reopen the main activity, and then work the LockScreenActivity it
 * starts. They cover a deleted fourth digit, unlock with the right PIN, and the logout dialog
 * after repeated failures.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigPrivateSettingFragment;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.config.PasswordSetting;
import com.brilalin.bizplay.collabo.databinding.PasswordSettingBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LockScreenSetActivityTest {

    /**
     * Each digit character picks its key by c - '0', so "4" presses pad[4], which is tv_pad_4. A
     * character other than 0 to 9 would fall outside the array.
     */
    private static void tap(Activity screen, String digits) {
        int[] pad = {R.id.tv_pad_0, R.id.tv_pad_1, R.id.tv_pad_2, R.id.tv_pad_3, R.id.tv_pad_4, R.id.tv_pad_5,
                R.id.tv_pad_6, R.id.tv_pad_7, R.id.tv_pad_8, R.id.tv_pad_9};
        for (char c : digits.toCharArray()) {
            screen.findViewById(pad[c - '0']).performClick();
            // The looper is idled after every key so each press is handled before the next one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The 1200 ms idle after the last digit lets delayed work after a full entry run, such as
        // moving to the confirm step or finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    /** Signs in and switches the passcode lock on in Settings, privacy: the PIN set screen opens. */
    private static LockScreenSetActivity openPinSet() {
        // Clears the stub server so each test signs in to an empty state.
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ConfigSettingTest.tap(ConfigSettingTest.settings(main), main.getString(R.string.SETTING_A_016));
        ConfigSettingTest.tap(ConfigSettingTest.shown(main, ConfigPrivateSettingFragment.class).getView(), main.getString(R.string.text_setting_passcode));
        PasswordSetting setting = Launch.open(Launch.nextStarted(PasswordSetting.class));
        // PasswordSetting's binding is reached from the first child of the content view, because
        // the switch is a bound view.
        PasswordSettingBinding b = DataBindingUtil.findBinding(((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        b.passwordSwitch.performClick();
        return Launch.open(Launch.nextStarted(LockScreenSetActivity.class));
    }

    /** The fourth digit is taken back at once and typed again: the PIN is then confirmed and set. */
    @Test
    public void digitDeletedRightAfterTheFourthCanBeTypedAgain() {
        LockScreenSetActivity set = openPinSet();
        // These four keys are pressed with only a plain idle between them, not the 1200 ms wait
        // that tap ends with.
        int[] pad = {R.id.tv_pad_1, R.id.tv_pad_2, R.id.tv_pad_3, R.id.tv_pad_5};
        for (int key : pad) {
            set.findViewById(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The delete comes right after the fourth digit, before the delayed work for a full entry
        // has had time to run.
        set.findViewById(R.id.rl_pad_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // Retyping 4 completes 1234, and the second 1234 confirms it. The screen finishing shows
        // that the PIN was set.
        tap(set, "4");
        tap(set, "1234");
        assertTrue(set.isFinishing());
    }

    /** The app is closed on the seventh failure's logout dialog: the next wrong PIN shows the dialog again. */
    @Test
    public void logoutDialogComesBackAfterTheAppWasClosedOnIt() {
        LockScreenSetActivity set = openPinSet();
        tap(set, "1234");
        tap(set, "1234");
        ((Application) Launch.app()).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        Launch.open(new Intent(Launch.app(), MaterialSlideMenuActivity.class));
        // The lock screen's intent is kept so the same screen can be opened again after the app is
        // closed.
        Intent locked = Launch.nextStarted(LockScreenActivity.class);
        LockScreenActivity lock = Launch.open(locked);
        // Seven wrong entries of 9999 bring up the logout dialog.
        for (int i = 0; i < 7; i++) tap(lock, "9999");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first != null && first.isShowing());
        // Dismissing the dialog and finishing the activity stand for closing the app while the
        // dialog is up.
        first.dismiss();
        lock.finish();

        // One more wrong PIN on a fresh lock screen must show a new dialog instance, and the
        // screen must stay open.
        LockScreenActivity again = Launch.open(locked);
        tap(again, "9999");
        Dialog next = ShadowDialog.getLatestDialog();
        assertNotSame(first, next);
        assertTrue(next.isShowing());
        assertFalse(again.isFinishing());
    }

    /**
     * Settings, privacy, passcode lock switched on: a PIN set twice locks the app when it comes back from the
     * background; the PIN opens it.
     */
    @Test
    public void pinSetLocksTheAppOnReturn() {
        LockScreenSetActivity set = openPinSet();
        tap(set, "1234");
        tap(set, "1234");
        assertTrue(set.isFinishing());

        ((Application) Launch.app()).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        Launch.open(new Intent(Launch.app(), MaterialSlideMenuActivity.class));
        LockScreenActivity lock = Launch.open(Launch.nextStarted(LockScreenActivity.class));
        // A wrong PIN leaves the lock screen up; the PIN set above closes it.
        tap(lock, "9999");
        assertFalse(lock.isFinishing());
        tap(lock, "1234");
        assertTrue(lock.isFinishing());
    }
}
