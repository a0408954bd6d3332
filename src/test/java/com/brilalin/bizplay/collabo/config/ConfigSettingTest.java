package com.brilalin.bizplay.collabo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundSettingActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
    public static <F extends Fragment> F shown(MaterialSlideMenuActivity main, Class<F> c) {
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

    /** A finger on that text once it shows: the tap lands on the text or on the row around it that takes taps. */
    public static void tap(View root, String text) {
        View v = Launch.await(() -> DetailViewFragmentTest.withText(root, text));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** More, then its Settings entry: the settings screen. */
    public static View settings(MaterialSlideMenuActivity main) {
        tap(ConfigFragmentTest.more(main), main.getString(R.string.SETTING_A_015));
        return shown(main, ConfigSettingFragment.class).getView();
    }

    /** More, settings, then the row with that label. */
    private void settingsRow(int label) {
        tap(settings(main), main.getString(label));
    }

    /** More, settings, log out, confirmed: the app starts the login screen. */
    public static void logOutFrom(MaterialSlideMenuActivity main) {
        tap(settings(main), main.getString(R.string.registed_device_logout));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Log out: the server ends the session, the login screen opens and the next start does not sign in. */
    @Test
    public void logOut() {
        logOutFrom(main);
        Launch.open(Launch.nextStarted(LoginByAll.class));
        JSONObject kim = StubServer.state().user("kim@acme.example");
        Launch.await(() -> kim.has("LOGOUT_DTTM") && main.isFinishing() ? true : null);
        Launch.launcher(NewIntroduce.class);
        Launch.nextStarted(LoginByAll.class);
    }

    /** Notifications: turning push off is stored on the server. */
    @Test
    public void pushOffReachesTheServer() {
        settingsRow(R.string.SETTING_A_085);
        Fragment notif = shown(main, ConfigNotificationSettingFragment.class);
        CompoundButton all = notif.getView().findViewById(R.id.allNotificationSwitch);
        Launch.await(() -> all.isChecked() ? true : null);
        all.performClick();
        JSONObject set = StubServer.state().find("SETTING", "USER_ID", "kim@acme.example");
        Launch.await(() -> "N".equals(set.optString("COMMT_ALAM")) ? true : null);
    }

    /** Notifications, per type: turning chat notifications off is stored on the server. */
    @Test
    public void chatNotificationsOff() {
        settingsRow(R.string.SETTING_A_085);
        Fragment notif = shown(main, ConfigNotificationSettingFragment.class);
        CompoundButton chat = notif.getView().findViewById(R.id.swChannelChatting);
        Launch.await(() -> chat.isChecked() ? true : null);
        JSONObject set = StubServer.state().find("SETTING", "USER_ID", "kim@acme.example");
        // The screen's settings answer may come after the tap and turn the switch back on: then it is tapped again.
        Launch.await(() -> {
            if (chat.isChecked()) chat.performClick();
            return "N".equals(set.optString("CHAT_ALAM_YN")) && !chat.isChecked() ? true : null;
        });
    }

    /** Notifications, sounds: the sound picked for projects is stored on the server. */
    @Test
    public void projectSoundIsStored() {
        settingsRow(R.string.SETTING_A_085);
        tap(shown(main, ConfigNotificationSettingFragment.class).getView(), main.getString(R.string.SETTING_A_168));
        NotificationSoundSettingActivity sounds = Launch.open(Launch.nextStarted(NotificationSoundSettingActivity.class));
        RecyclerView list = Launch.await(() -> {
            RecyclerView rv = sounds.findViewById(R.id.rvNotificationSoundList);
            return rv != null && rv.getChildCount() > 1 ? rv : null;
        });
        // The device plays the sample of each sound it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        list.getChildAt(1).findViewById(R.id.rbtn_item).performClick();
        JSONObject set = StubServer.state().find("SETTING", "USER_ID", "kim@acme.example");
        Launch.await(() -> "hello.m4r".equals(set.optString("PROJ_PUSH_SOUND")) ? true : null);
    }

    /** Do not disturb: a new start time is stored on the server; an end time equal to it is refused. */
    @Test
    public void doNotDisturbTimes() {
        settingsRow(R.string.SETTING_A_085);
        Fragment notif = shown(main, ConfigNotificationSettingFragment.class);
        CompoundButton snooze = notif.getView().findViewById(R.id.snoozeSwitch);
        Launch.await(() -> ((CompoundButton) notif.getView().findViewById(R.id.allNotificationSwitch)).isChecked() ? true : null);
        snooze.performClick();
        JSONObject set = StubServer.state().find("SETTING", "USER_ID", "kim@acme.example");
        Launch.await(() -> "Y".equals(set.optString("NOTDISTURB_ALAM")) ? true : null);
        for (int id : new int[] {R.id.tvStartTime, R.id.tvEndTime}) {
            notif.getView().findViewById(id).performClick();
            TimePickerDialog pick = (TimePickerDialog) ShadowDialog.getLatestDialog();
            pick.updateTime(23, 30);
            pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Launch.await(() -> "2330".equals(set.optString("NOTDISTURB_STIME")) ? true : null);
        }
        assertEquals(main.getString(R.string.SETTING_A_098), ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        assertEquals("0600", BizPref.Push.INSTANCE.getPushSnoozeEnd(main));
    }

    /** Help: the terms open in a browser, the open-source licences on their own screen. */
    @Test
    public void helpOpensTermsAndLicences() {
        settingsRow(R.string.SETTING_A_117);
        View help = shown(main, ConfigHelpSettingFragment.class).getView();
        assertTrue(Launch.screen(main), Launch.screen(main).contains(main.getString(R.string.SETTING_A_117)));
        tap(help, main.getString(R.string.text_config_terms_of_service));
        assertEquals(Uri.parse(Conf.getTermsUrl()), Launch.nextStarted().getData());
        tap(help, main.getString(R.string.SETTING_A_122));
        Launch.nextStarted(OpenSourceLicenseActivity.class);
    }

    /** Other: since Android 9 the caller name card can't be switched on; a notice says why. */
    @Test
    public void otherExplainsTheCallerNameCard() {
        settingsRow(R.string.SETTING_A_108);
        ConfigEtcSetting other = Launch.open(Launch.nextStarted(ConfigEtcSetting.class));
        CompoundButton card = other.findViewById(R.id.namecardSwitch);
        card.performClick();
        assertEquals(false, card.isChecked());
        assertEquals(other.getString(R.string.SETTING_A_142), ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    /** App info (the version row): it shows the signed-in user's id and team; Copy puts them, with the team's address, on the clipboard. */
    @Test
    public void appInfoShowsTheUser() {
        settings(main).findViewById(R.id.tvApplicationVersion).performClick();
        UserInfoActivity info = Launch.open(Launch.nextStarted(UserInfoActivity.class));
        String screen = Launch.await(() -> Launch.screen(info).contains("kim@acme.example") ? Launch.screen(info) : null);
        assertTrue(screen, screen.contains(BizPref.Config.INSTANCE.getUseInttId(main)));
        tap(info.getWindow().getDecorView(), main.getString(R.string.POSTDETAIL_A_024));
        assertEquals(main.getString(R.string.POSTDETAIL_A_075), ShadowToast.getTextOfLatestToast());
        String copied = main.getSystemService(ClipboardManager.class).getText().toString();
        assertTrue(copied, copied.contains("kim@acme.example") && copied.contains(StubServer.start() + "acme"));
    }

    /** Display, text size: the chosen size is kept and shown back on the display settings. */
    @Test
    public void textSizeIsKept() {
        settingsRow(R.string.SETTING_A_099);
        tap(shown(main, ConfigDisplaySettingFragment.class).getView(), main.getString(R.string.SETTING_A_104));
        TextSizeSetting size = Launch.open(Launch.nextStarted(TextSizeSetting.class));
        size.findViewById(R.id.rbtn02).performClick();
        size.findViewById(R.id.rl_Back).performClick();
        assertEquals("Large", BizPref.Config.INSTANCE.getTextSizeType(main));
        assertEquals((int) ((RadioButton) size.findViewById(R.id.rbtn02)).getTextSize(), (int) BizPref.Config.INSTANCE.getTextSizePx(main));
    }

    /** Display, text size, after the device's font size changed: the kept size matches no choice, and Back still closes the screen. */
    @Test
    public void textSizeClosesAfterTheFontSizeChanged() {
        settingsRow(R.string.SETTING_A_099);
        View display = shown(main, ConfigDisplaySettingFragment.class).getView();
        tap(display, main.getString(R.string.SETTING_A_104));
        TextSizeSetting size = Launch.open(Launch.nextStarted(TextSizeSetting.class));
        size.findViewById(R.id.rbtn02).performClick();
        size.findViewById(R.id.rl_Back).performClick();
        RuntimeEnvironment.setFontScale(1.3f);
        tap(display, main.getString(R.string.SETTING_A_104));
        TextSizeSetting again = Launch.open(Launch.nextStarted(TextSizeSetting.class));
        again.findViewById(R.id.rl_Back).performClick();
        assertTrue(again.isFinishing());
    }

    /** Language: choosing one and confirming stores it and restarts the app. */
    @Test
    public void languageChangeRestarts() {
        settingsRow(R.string.text_setting_language);
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.languageContainer), main.getString(R.string.SETTING_A_114));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("ko", BizPref.Config.INSTANCE.getFlowLanguage(main));
        Launch.nextStarted(NewIntroduce.class);
    }
}
