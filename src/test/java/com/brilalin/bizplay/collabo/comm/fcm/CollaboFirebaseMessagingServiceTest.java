package com.brilalin.bizplay.collabo.comm.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.brilalin.bizplay.collabo.Launch;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollaboFirebaseMessagingServiceTest {

    private static RemoteMessage push(String relationKey) {
        return new RemoteMessage.Builder("collabo@fcm.example")
                .addData("_d", "Lee wrote a post").addData("_ttl", "Acme")
                .addData("_relation_key", relationKey).addData("_c", "POST_DTL|123|45")
                .addData("_badge", "1").addData("_chat_badge", "0").addData("_show_yn", "Y").build();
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
}
