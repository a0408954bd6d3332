package com.brilalin.bizplay.collabo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundSettingActivity;
import com.brilalin.bizplay.collabo.databinding.PasswordSettingBinding;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenSetActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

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

    /** More, settings, then the row with that id. */
    private void settingsRow(int id) {
        ConfigFragmentTest.more(main);
        shown(main, ConfigFragment.class).onConfigSettingClick(null);
        View row = new View(main);
        row.setId(id);
        shown(main, ConfigSettingFragment.class).onViewClick(row);
    }

    /** Log out: the server ends the session, the login screen opens and the next start does not sign in. */
    @Test
    public void logOut() {
        settingsRow(R.id.llLogout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.open(Launch.nextStarted(LoginByAll.class));
        JSONObject kim = StubServer.state().user("kim@acme.example");
        Launch.await(() -> kim.has("LOGOUT_DTTM") && main.isFinishing() ? true : null);
        Launch.launcher(NewIntroduce.class);
        Launch.nextStarted(LoginByAll.class);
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

    /** Notifications, per type: turning chat notifications off is stored on the server. */
    @Test
    public void chatNotificationsOff() {
        settingsRow(R.id.llNotificationSetting);
        Fragment notif = shown(main, ConfigNotificationSettingFragment.class);
        CompoundButton chat = notif.getView().findViewById(R.id.swChannelChatting);
        Launch.await(() -> chat.isChecked() ? true : null);
        chat.setChecked(false);
        JSONObject set = StubServer.state().find("SETTING", "USER_ID", "kim@acme.example");
        Launch.await(() -> "N".equals(set.optString("CHAT_ALAM_YN")) ? true : null);
    }

    /** Notifications, sounds: the sound picked for projects is stored on the server. */
    @Test
    public void projectSoundIsStored() {
        settingsRow(R.id.llNotificationSetting);
        shown(main, ConfigNotificationSettingFragment.class).getView().findViewById(R.id.llNotificationSoundSetting).performClick();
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
        settingsRow(R.id.llNotificationSetting);
        Fragment notif = shown(main, ConfigNotificationSettingFragment.class);
        CompoundButton snooze = notif.getView().findViewById(R.id.snoozeSwitch);
        Launch.await(() -> ((CompoundButton) notif.getView().findViewById(R.id.allNotificationSwitch)).isChecked() ? true : null);
        snooze.setChecked(true);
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
        settingsRow(R.id.llHelp);
        View help = shown(main, ConfigHelpSettingFragment.class).getView();
        help.findViewById(R.id.llServiceTerm).performClick();
        assertEquals(Uri.parse(Conf.getTermsUrl()), Launch.nextStarted().getData());
        help.findViewById(R.id.llOpenSource).performClick();
        Launch.nextStarted(OpenSourceLicenseActivity.class);
    }

    /** Other: since Android 9 the caller name card can't be switched on; a notice says why. */
    @Test
    public void otherExplainsTheCallerNameCard() {
        settingsRow(R.id.llEtcSetting);
        ConfigEtcSetting other = Launch.open(Launch.nextStarted(ConfigEtcSetting.class));
        CompoundButton card = other.findViewById(R.id.namecardSwitch);
        card.performClick();
        assertEquals(false, card.isChecked());
        assertEquals(other.getString(R.string.SETTING_A_142), ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    /** App info (the version row): it shows the signed-in user's id and team. */
    @Test
    public void appInfoShowsTheUser() {
        settingsRow(R.id.tvApplicationVersion);
        UserInfoActivity info = Launch.open(Launch.nextStarted(UserInfoActivity.class));
        String screen = Launch.await(() -> Launch.screen(info).contains("kim@acme.example") ? Launch.screen(info) : null);
        assertTrue(screen, screen.contains(BizPref.Config.INSTANCE.getUseInttId(main)));
    }

    /** Display, text size: the chosen size is kept and shown back on the display settings. */
    @Test
    public void textSizeIsKept() {
        settingsRow(R.id.llDisplaySetting);
        Fragment display = shown(main, ConfigDisplaySettingFragment.class);
        display.getView().findViewById(R.id.llTextSize).performClick();
        TextSizeSetting size = Launch.open(Launch.nextStarted(TextSizeSetting.class));
        ((RadioButton) size.findViewById(R.id.rbtn02)).setChecked(true);
        size.findViewById(R.id.rl_Back).performClick();
        assertEquals("Large", BizPref.Config.INSTANCE.getTextSizeType(main));
        assertEquals((int) ((RadioButton) size.findViewById(R.id.rbtn02)).getTextSize(), (int) BizPref.Config.INSTANCE.getTextSizePx(main));
    }

    /** Language: choosing one and confirming stores it and restarts the app. */
    @Test
    public void languageChangeRestarts() {
        settingsRow(R.id.llLanguageSetting);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvKorean).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("ko", BizPref.Config.INSTANCE.getFlowLanguage(main));
        Launch.nextStarted(NewIntroduce.class);
    }

    /** Privacy, passcode lock: switching it on opens the PIN entry (LockScreenSetActivityTest goes on from there). */
    @Test
    public void passcodeLockAsksForAPin() {
        settingsRow(R.id.llPrivateSetting);
        shown(main, ConfigPrivateSettingFragment.class).getView().findViewById(R.id.llPassword).performClick();
        PasswordSetting setting = Launch.open(Launch.nextStarted(PasswordSetting.class));
        PasswordSettingBinding b = DataBindingUtil.findBinding(((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        b.passwordSwitch.performClick();
        Launch.nextStarted(LockScreenSetActivity.class);
    }
}
