package com.brilalin.bizplay.collabo.comm.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.LoginByAll;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.join.JoinListActivity;
import com.brilalin.bizplay.collabo.content.post.PostDetailFragment;
import com.brilalin.bizplay.collabo.content.post.PostDetailJobsTest;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollaboFirebaseMessagingServiceTest {

    private static RemoteMessage push(String relationKey, String code) {
        return new RemoteMessage.Builder("collabo@fcm.example")
                .addData("_d", "Lee wrote a post").addData("_ttl", "Acme")
                .addData("_relation_key", relationKey).addData("_c", code)
                .addData("_room_srno", code.startsWith("CHAT_DTL") ? code.split("\\|")[1] : "").addData("_badge", "1").addData("_chat_badge", "0").addData("_show_yn", "Y").build();
    }

    /** A post push (its number alone, as the server sends it) shows a notification for the signed-in user; tapped, it opens the post with its text. Another account's push is dropped. */
    @Test
    public void postPushOpensThePost() {
        JSONObject post = PostDetailJobsTest.seedPost("Agenda for Monday");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        NotificationManager nm = Launch.app().getSystemService(NotificationManager.class);
        Robolectric.setupService(CollaboFirebaseMessagingService.class).onMessageReceived(push("lee@example.com", "POST_DTL|1|-1"));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        tap(PostDetailJobsTest.ME, "POST_DTL|" + post.optString("COLABO_COMMT_SRNO") + "|-1");
        Notification n = shadowOf(nm).getAllNotifications().stream()
                .filter(x -> (x.flags & Notification.FLAG_GROUP_SUMMARY) == 0).findFirst().get();
        assertEquals("Lee wrote a post", shadowOf(n).getContentText().toString());
        shows(main, "PostDetailFragment", "Agenda for Monday");
        shows(main, "PostDetailFragment", "See you at ten");
        // the post's project came with it: a comment goes to it
        PostDetailFragment detail = (PostDetailFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostDetailFragment).findFirst().get();
        Launch.await(() -> PostDetailJobsTest.projectKnown(detail) ? 1 : null);
        View editor = detail.requireView().findViewById(R.id.editor);
        EditText text = editor.findViewById(R.id.text_editor);
        text.setText("I will be there");
        editor.findViewById(R.id.btn_Send).performClick();
        JSONObject comment = Launch.await(() -> text.length() == 0 ? StubServer.state().find("REMARK", "CNTN", "I will be there") : null);
        assertEquals(post.optString("COLABO_SRNO"), comment.optString("COLABO_SRNO"));
        shows(main, "PostDetailFragment", "I will be there");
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

    /** A project and a chat room (by its _room_srno) open inside the main screen: the project's feed with its title, the room with its message. */
    @Test
    public void tapOpensProjectAndChatInTheMainScreen() {
        JSONObject post = PostDetailJobsTest.seedPost("Agenda for Monday");
        JSONObject room = State.put(new JSONObject(), "ROOM_SRNO", "9");
        State.put(State.put(room, "ROOM_GB", "1"), "MEMBERS", new JSONArray().put(PostDetailJobsTest.ME).put("lee@example.com"));
        StubServer.state().insert("CHAT_ROOM", room);
        JSONObject said = State.put(State.pick(room, "ROOM_SRNO"), "ROOM_CHAT_SRNO", "1");
        State.put(State.put(State.put(said, "CNTN", "Lunch?"), "RGSR_ID", "lee@example.com"), "RGSN_DTTM", State.now());
        StubServer.state().insert("CHAT_MSG", State.put(said, "MSG_GB", ""));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        tap(PostDetailJobsTest.ME, "COLABO_DTL|" + post.optString("COLABO_SRNO") + "|0");
        shows(main, "DetailViewFragment", "Launch plan");
        tap(PostDetailJobsTest.ME, "CHAT_DTL|9|0");
        shows(main, "ChattingFragment", "Lunch?");
    }

    /** Chats come in rooms 10 and 1; once the server counts no unread chat, neither room's notification is left, and the post's stays. */
    @Test
    public void readChatsClearEveryRoomsNotification() {
        StubServer.state().clear();
        Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        NotificationManager nm = Launch.app().getSystemService(NotificationManager.class);
        CollaboFirebaseMessagingService service = Robolectric.setupService(CollaboFirebaseMessagingService.class);
        service.onMessageReceived(push("kim@acme.example", "POST_DTL|5|-1"));
        service.onMessageReceived(chat("10", "1", "Y"));
        service.onMessageReceived(chat("1", "2", "Y"));
        assertEquals("Lee: Lunch?", shadowOf(shadowOf(nm).getNotification("TAG_NOTI_FLOW_ENTER", 1)).getContentText().toString());
        // the chats were read on another device
        service.onMessageReceived(chat("1", "0", "N"));
        assertNull(shadowOf(nm).getNotification("TAG_NOTI_FLOW_ENTER", 10));
        assertNull(shadowOf(nm).getNotification("TAG_NOTI_FLOW_ENTER", 1));
        assertEquals("Lee wrote a post", shadowOf(shadowOf(nm).getNotification("TAG_NOTI_FLOW_ENTER", 5)).getContentText().toString());
    }

    private static RemoteMessage chat(String room, String chatBadge, String show) {
        return new RemoteMessage.Builder("collabo@fcm.example")
                .addData("_d", "Lee: Lunch?").addData("_ttl", "Acme").addData("_relation_key", "kim@acme.example")
                .addData("_c", "CHAT_DTL|" + room + "|0").addData("_room_srno", room)
                .addData("_badge", "1").addData("_chat_badge", chatBadge).addData("_show_yn", show).build();
    }

    /** Waits until the main screen holds a screen of that class showing that text (its lists laid out as on a phone's screen). */
    static void shows(MaterialSlideMenuActivity main, String screen, String text) {
        Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals(screen) && f.getView() != null)
                .anyMatch(f -> shows(f.requireView(), text)) ? true : null);
    }

    /** Whether the view, laid out, shows the text in one of its visible text views. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A push for the signed-in user arrives while the main screen runs, and its notification is tapped. */
    public static void tap(String code) {
        tap("kim@acme.example", code);
    }

    public static void tap(String user, String code) {
        // The app's task, as the device lists it: the main screen at its root.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = task.topActivity = new ComponentName(Launch.app(), MaterialSlideMenuActivity.class);
        shadowOf(Launch.app().getSystemService(ActivityManager.class)).setTasks(List.of(task));
        NotificationManager nm = Launch.app().getSystemService(NotificationManager.class);
        Robolectric.setupService(CollaboFirebaseMessagingService.class).onMessageReceived(push(user, code));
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
