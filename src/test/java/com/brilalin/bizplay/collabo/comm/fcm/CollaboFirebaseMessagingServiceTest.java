package com.brilalin.bizplay.collabo.comm.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.join.JoinListActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollaboFirebaseMessagingServiceTest {

    private static RemoteMessage push(String relationKey) {
        return push(relationKey, "POST_DTL|123|45");
    }

    private static RemoteMessage push(String relationKey, String code) {
        return new RemoteMessage.Builder("collabo@fcm.example")
                .addData("_d", "Lee wrote a post").addData("_ttl", "Acme")
                .addData("_relation_key", relationKey).addData("_c", code)
                .addData("_room_srno", code.startsWith("CHAT_DTL") ? code.split("\\|")[1] : "").addData("_badge", "1").addData("_chat_badge", "0").addData("_show_yn", "Y").build();
    }

    /** A post push for the signed-in user shows a notification that opens the post; another account's push is dropped. */
    @Test
    public void postPushShowsANotification() {
        StubServer.state().clear();
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        CollaboFirebaseMessagingService service = Robolectric.setupService(CollaboFirebaseMessagingService.class);
        NotificationManager nm = Launch.app().getSystemService(NotificationManager.class);
        service.onMessageReceived(push("lee@acme.example"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        service.onMessageReceived(push("kim@acme.example"));
        Notification n = shadowOf(nm).getAllNotifications().stream()
                .filter(x -> (x.flags & Notification.FLAG_GROUP_SUMMARY) == 0).findFirst().get();
        assertEquals("Lee wrote a post", shadowOf(n).getContentText().toString());
        assertEquals("POST_DTL|123|45", shadowOf(n.contentIntent).getSavedIntent().getStringExtra("_c"));
    }

    /** The tapped notification's target follows its control code: a join request opens the join list, an unknown code the main screen. */
    @Test
    public void tapOpensTheTargetByControlCode() {
        StubServer.state().clear();
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        String[][] routes = {{"JOIN_DTL|7|0", JoinListActivity.class.getName()}, {"NEWS_DTL|8|0", MaterialSlideMenuActivity.class.getName()}};
        for (String[] route : routes) {
            tap(route[0]);
            assertEquals(route[1], Launch.nextStarted().getComponent().getClassName());
        }
    }

    /** A post, a project and a chat room (by its _room_srno) open inside the main screen, with the push's numbers. */
    @Test
    public void tapOpensPostProjectAndChatInTheMainScreen() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        String[][] routes = {{"POST_DTL|123|45", "PostDetailFragment", "COLABO_POST_SRNO", "123"},
                {"COLABO_DTL|7|0", "DetailViewFragment", "COLABO_SRNO", "7"}, {"CHAT_DTL|9|0", "ChattingFragment", "ROOM_SRNO", "9"}};
        for (String[] route : routes) {
            tap(route[0]);
            Fragment shown = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getClass().getSimpleName().equals(route[1])).findFirst().orElse(null));
            // the screen keeps the Intent it was opened with in its arguments
            Bundle extras = shown.requireArguments().keySet().stream().map(k -> shown.requireArguments().get(k))
                    .filter(v -> v instanceof Intent).map(v -> ((Intent) v).getExtras()).findFirst().get();
            assertEquals(route[0], route[3], String.valueOf(extras.get(route[2])));
        }
    }

    /** A push for the signed-in user arrives while the main screen runs, and its notification is tapped. */
    public static void tap(String code) {
        // The app's task, as the device lists it: the main screen at its root.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = task.topActivity = new ComponentName(Launch.app(), MaterialSlideMenuActivity.class);
        shadowOf(Launch.app().getSystemService(ActivityManager.class)).setTasks(List.of(task));
        NotificationManager nm = Launch.app().getSystemService(NotificationManager.class);
        Robolectric.setupService(CollaboFirebaseMessagingService.class).onMessageReceived(push("kim@acme.example", code));
        Launch.open(shadowOf(nm).getAllNotifications().stream().map(x -> shadowOf(x.contentIntent).getSavedIntent())
                .filter(x -> code.equals(x.getStringExtra("_c"))).findFirst().get());
    }

    /** A sign-in on another device ends the session here and opens the login screen. */
    @Test
    public void otherDeviceLoginSignsOut() {
        StubServer.state().clear();
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        RemoteMessage push = new RemoteMessage.Builder("collabo@fcm.example").addData("_d", "OVERLAP_LOGIN")
                .addData("_relation_key", "kim@acme.example").addData("_c", "LOGIN|1|1").build();
        Robolectric.setupService(CollaboFirebaseMessagingService.class).onMessageReceived(push);
        Intent login = Launch.nextStarted(LoginByAll.class);
        assertEquals(true, login.getBooleanExtra("OTHER_DEVICE_LOGOUT", false));
        assertEquals("", BizPref.Config.INSTANCE.getUserId(Launch.app()));
    }
}
