package com.brilalin.bizplay.collabo.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChattingFragmentTest {

    static final String KIM = ChattingListFragmentTest.KIM;
    static final String LEE = ChattingListFragmentTest.LEE;

    MaterialSlideMenuActivity main;
    ChattingFragment room;

    @org.junit.After
    public void tearDown() {
        Media.shown = null;
        StubServer.chat().dropAll();
    }

    /** Kim opens room 1 (with Lee, who said hello) from the chat tab; the room has joined the relay. */
    @Before
    public void setUp() {
        StubServer.state().clear();
        StubServer.state().addUser(LEE, "pass1234", "Lee", "acme");
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"CHAT_REPLY\":\"Y\",\"CHAT_NOTICE\":\"Y\",\"CHAT_IMAGE_GROUP\":\"Y\",\"CHAT_URL_PREVIEW\":\"Y\"}");
        ChattingListFragmentTest.room("hello", LEE, KIM);
        main = Launch.signedIn("acme", KIM, "pass1234", "Kim");
        deployListKnown(main);
        ChattingListFragment list = ChattingListFragmentTest.chatTab(main);
        ChattingListFragmentTest.tap(ChattingListFragmentTest.rows(list), 0);
        room = opened(main);
        Launch.await(() -> room.getItems().size() == 1 && StubServer.chat().focused("1").contains(KIM) ? true : null);
    }

    /** A room's adapter takes the team's function list as the main screen holds it when the room opens: wait for it. */
    static void deployListKnown(MaterialSlideMenuActivity main) {
        Launch.await(() -> new androidx.lifecycle.ViewModelProvider(main).get(com.brilalin.bizplay.collabo.viewmodel.MainViewModel.class).getDeployList().getValue());
    }

    static ChattingFragment opened(MaterialSlideMenuActivity main) {
        return Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChattingFragment && f.isResumed()) return (ChattingFragment) f;
            }
            return null;
        });
    }

    static String last(ChattingFragment room) {
        List<ChatMessageItem> items = room.getItems();
        return items.isEmpty() ? null : items.get(items.size() - 1).getCntn();
    }

    FragmentChattingBinding binding() {
        return DataBindingUtil.getBinding(room.getView());
    }

    /** Types and sends a text; the server's stored message once the room shows its number. */
    JSONObject send(String text) {
        binding().etInputBar.setText(text);
        binding().btnSendRecord.performClick();
        JSONObject stored = Launch.await(() -> StubServer.state().find("CHAT_MSG", "CNTN", text));
        Launch.await(() -> room.getItems().stream().anyMatch(i -> stored.optString("ROOM_CHAT_SRNO").equals(i.getRoomChatSrno())) ? true : null);
        return stored;
    }

    /** The view of a row of the room, laid out. */
    View row(int position, int id) {
        RecyclerView rv = binding().rvChattingList;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A long press on a message's text, then the menu entry of that label. */
    void menu(int position, int label) {
        row(position, R.id.tv_message_contents).performLongClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (main.getString(label).equals(list.getAdapter().getItem(i).toString())) shadowOf(list).performItemClick(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reply from Lee's message's menu: the answer is stored with the quoted message. */
    @Test
    public void replyToAMessage() {
        menu(0, R.string.CHAT_A_157);
        JSONObject stored = send("yes");
        assertEquals("R", stored.optString("MSG_GB"));
        assertEquals(room.getItems().get(0).getRoomChatSrno(), stored.optJSONArray("REPLY_REC").optJSONObject(0).optString("ROOM_CHAT_SRNO"));
    }

    /** Delete for everyone, confirmed: the message is deleted on the server and in the room. */
    @Test
    public void deleteAMessage() {
        JSONObject stored = send("oops");
        menu(1, R.string.CHAT_A_073);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> "X".equals(stored.optString("MSG_GB")) ? true : null);
        assertEquals("X", room.getItems().get(1).getMsgGb());
    }

    /** A message of 16 lines shows "view all", which opens its full text. */
    @Test
    public void fullTextOfALongMessage() {
        String text = "line\n".repeat(15) + "end";
        send(text);
        row(1, R.id.rl_message_viewall).performClick();
        ChatAllViewActivity all = Launch.open(Launch.nextStarted(ChatAllViewActivity.class));
        assertEquals(text, ((TextView) all.findViewById(R.id.tv_allView)).getText().toString());
    }

    /** A picked picture on the device. */
    static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** The device's media index: the picture shown (if any); none of the app's own upload copies (delete finds nothing). */
    public static class Media extends android.content.ContentProvider {
        static String shown;
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            if (shown == null) return null;
            android.database.MatrixCursor rows = new android.database.MatrixCursor(p);
            rows.addRow(java.util.Arrays.stream(p).map(c -> "_data".equals(c) ? shown : "1").toArray());
            return rows;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Attach, image: three pictures picked as one message go up and are stored with it; the row shows them side by
     * side, each its own, with no part of another kind of message (a meeting's "Join", a long text's "View all"),
     * sent and as Lee receives it.
     */
    @Test
    public void sendSeveralImages() throws Exception {
        sendPictures(3);
        picturesAlone(R.id.rvSendMultiImage);
        ConfigSettingTest.logOutFrom(main);
        Launch.nextStarted(com.brilalin.bizplay.collabo.LoginByAll.class);
        main = Launch.signedIn("acme", LEE, "pass1234", "Lee");
        ChattingListFragmentTest.tap(ChattingListFragmentTest.rows(ChattingListFragmentTest.chatTab(main)), 0);
        room = opened(main);
        Launch.await(() -> room.getItems().size() == 2 ? true : null);
        picturesAlone(R.id.rv_receive_multi_image);
    }

    /** Four pictures lie two by two; of five, the last two share the second row. */
    @Test
    public void severalPicturesFillTheLastRows() throws Exception {
        sendPictures(4);
        assertEquals(List.of(2, 2), lines(tiles(1, R.id.rvSendMultiImage)));
        sendPictures(5);
        assertEquals(List.of(3, 2), lines(tiles(2, R.id.rvSendMultiImage)));
    }

    /** How many tiles stand on each line, top to bottom. */
    static List<Integer> lines(List<ImageView> tiles) {
        Map<Integer, Integer> lines = new java.util.TreeMap<>();
        for (ImageView tile : tiles) lines.merge(tile.getTop(), 1, Integer::sum);
        return List.copyOf(lines.values());
    }

    /** Picks that many pictures (a.jpg, b.jpg, ...) through the attach menu and sends them as one message, stored in that order. */
    void sendPictures(int count) throws Exception {
        org.robolectric.Robolectric.setupContentProvider(Media.class, "media");
        attach(R.string.chat_attach_image);
        Intent pick = Launch.nextStarted();
        assertTrue(pick.getBooleanExtra("IS_MULTI_IMAGE", false));
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) paths[i] = picture((char) ('a' + i) + ".jpg");
        int before = StubServer.state().where("CHAT_MSG", "MSG_GB", "G").size();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", paths).putExtra("SEND_MULTI_IMAGE", true));
        JSONObject stored = Launch.await(() -> StubServer.state().where("CHAT_MSG", "MSG_GB", "G").size() > before
                ? StubServer.state().where("CHAT_MSG", "MSG_GB", "G").get(before) : null);
        for (int i = 0; i < count; i++) assertEquals(new File(paths[i]).getName(), stored.optJSONArray("IMG_REC").optJSONObject(i).optString("ORCP_FILE_NM"));
        Launch.await(() -> room.getItems().stream().anyMatch(i -> stored.optString("ROOM_CHAT_SRNO").equals(i.getRoomChatSrno())
                && !i.getProgressVisibility()) ? true : null);
    }

    /** The row's pictures, each at its place in the grid once drawn. */
    List<ImageView> tiles(int position, int pictures) {
        return Launch.await(() -> {
            RecyclerView grid = (RecyclerView) row(position, pictures);
            List<ImageView> tiles = new java.util.ArrayList<>();
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(i);
                if (tile == null || !(((ImageView) tile.itemView).getDrawable() instanceof BitmapDrawable)) return null;
                tiles.add((ImageView) tile.itemView);
            }
            return tiles;
        });
    }

    /** The name of the picture an address opens: a file of this device as its provider names it, else as the server serves it. */
    String opened(Uri address) throws Exception {
        if ("content".equals(address.getScheme())) {
            try (android.database.Cursor file = main.getContentResolver().query(address, null, null, null, null)) {
                file.moveToFirst();
                return file.getString(file.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME));
            }
        }
        try (java.io.InputStream in = new java.net.URL(address.toString()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        return address.getQueryParameter("name");
    }

    /** The room's second row shows its three pictures side by side; a tap on each opens its own; the screen shows neither "Join" nor "View all". */
    void picturesAlone(int pictures) throws Exception {
        List<ImageView> tiles = tiles(1, pictures);
        assertEquals(3, tiles.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(tiles.get(i).isShown());
            assertEquals(tiles.get(0).getTop(), tiles.get(i).getTop());
            assertTrue(i == 0 || tiles.get(i).getLeft() >= tiles.get(i - 1).getRight());
            tiles.get(i).performClick();
            assertEquals((char) ('a' + i) + ".jpg", opened(Launch.nextStarted().getData()));
        }
        String screen = Launch.screen(main);
        assertTrue(screen, !screen.contains(main.getString(R.string.chat_video_join)) && !screen.contains(main.getString(R.string.chat_view_all)));
    }

    /** Attach, image: the picker lists the device's picture; original quality is chosen, the picture picked goes up as one image. */
    @Test
    public void sendAnImageAtAChosenQuality() throws Exception {
        Media.shown = picture("c.jpg");
        org.robolectric.Robolectric.setupContentProvider(Media.class, "media");
        attach(R.string.chat_attach_image);
        Intent pick = Launch.nextStarted();
        android.content.pm.ActivityInfo found = main.getPackageManager().resolveActivity(pick, 0).activityInfo;
        Activity picker = Launch.open(new Intent(pick).setClassName(found.packageName, found.name));
        picker.findViewById(R.id.ll_select_quality).performClick();
        android.app.Dialog quality = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof com.brilalin.bizplay.collabo.imagepicker.SelectImageQualityDialog ? ShadowDialog.getLatestDialog() : null);
        quality.findViewById(R.id.tv_original).performClick();
        quality.findViewById(R.id.tv_select).performClick();
        RecyclerView grid = Launch.await(() -> {
            RecyclerView g = picker.findViewById(R.id.gridGallery);
            if (g == null || g.getAdapter() == null || g.getAdapter().getItemCount() != 1) return null;
            g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            g.layout(0, 0, 1080, 1920);
            return g;
        });
        grid.getChildAt(0).findViewById(R.id.imgQueue).performClick();
        ((androidx.appcompat.widget.Toolbar) picker.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_send).getActionView().performClick();
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        JSONObject stored = Launch.await(() -> StubServer.state().find("CHAT_MSG", "MSG_GB", "I"));
        assertEquals(1, stored.optJSONArray("IMG_REC").length());
        assertEquals("3", com.brilalin.bizplay.collabo.comm.pref.BizPref.Config.instance.getImageQuality(main));
    }

    /** A tap on the attach button, then on the attach menu's entry of that title. */
    void attach(int title) {
        binding().ivAttach.performClick();
        RecyclerView menu = binding().rvAttach;
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 600);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View entry = menu.getChildAt(i);
            if (ChattingListFragmentTest.first(entry, TextView.class).getText().toString().equals(main.getString(title))) {
                entry.performClick();
                return;
            }
        }
        throw new AssertionError("no attach entry " + main.getString(title));
    }

    /** Attach, file: a picked file of that name and text goes up; its stored message once the room shows it with its number. */
    JSONObject sendFile(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.writeString(file.toPath(), text);
        attach(R.string.chat_attach_file);
        shadowOf(main).receiveResult(Launch.nextStarted(), Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(file), "text/plain"));
        JSONObject stored = Launch.await(() -> StubServer.state().where("CHAT_MSG", "MSG_GB", "F").stream()
                .filter(m -> name.equals(m.optJSONArray("FILE_REC").optJSONObject(0).optString("FILE_NAME"))).findFirst().orElse(null));
        Launch.await(() -> room.getItems().stream().anyMatch(i -> stored.optString("ROOM_CHAT_SRNO").equals(i.getRoomChatSrno())) ? true : null);
        return stored;
    }

    /**
     * Attach, file: the picked file goes up and its message carries it; opened again, the room shows it
     * as the server keeps it, and a tap opens its link, which serves the file.
     */
    @Test
    public void sendAFile() throws Exception {
        sendFile("notes.txt", "minutes");

        ChattingFragment before = room;
        binding().rlBack.performClick();
        ChattingListFragmentTest.tap(ChattingListFragmentTest.rows(ChattingListFragmentTest.chatTab(main)), 0);
        room = Launch.await(() -> {
            ChattingFragment again = opened(main);
            return again != before && again.getItems().size() == 2 ? again : null;
        });
        assertEquals("notes.txt", ((TextView) row(1, R.id.tv_message_filename)).getText().toString());
        row(1, R.id.rl_message_file).performClick();
        String link = Launch.nextStarted().getDataString();
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            assertEquals("minutes", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** Attaches the file, which can't be read: once its row has failed, that row's button asks to confirm. */
    MaterialDialog failedRow(File file, int button) {
        attach(R.string.chat_attach_file);
        shadowOf(main).receiveResult(Launch.nextStarted(), Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(file), "text/plain"));
        Launch.await(() -> room.getItems().size() == 2 && room.getItems().get(1).getFailVisibility() ? true : null);
        row(1, button).performClick();
        return Launch.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
    }

    /** A picked file that can't be read fails to go up: cancel drops its row; picked again and readable, retry sends it. */
    @Test
    public void cancelAndRetryAFailedUpload() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "later.txt");
        file.delete();
        failedRow(file, R.id.rl_failmessage_cancel).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> room.getItems().size() == 1 ? true : null);
        MaterialDialog retry = failedRow(file, R.id.rl_failmessage_resend);
        java.nio.file.Files.writeString(file.toPath(), "minutes");
        retry.getActionButton(DialogAction.POSITIVE).performClick();
        JSONObject stored = Launch.await(() -> StubServer.state().find("CHAT_MSG", "MSG_GB", "F"));
        assertEquals("later.txt", stored.optJSONArray("FILE_REC").optJSONObject(0).optString("FILE_NAME"));
    }

    /** The room's messages shown with the server's numbers, once n messages are stored. */
    int shownAndStored(String msgGb, int n) {
        return Launch.await(() -> {
            List<JSONObject> stored = StubServer.state().where("CHAT_MSG", "MSG_GB", msgGb);
            boolean shown = stored.stream().allMatch(m -> room.getItems().stream().anyMatch(i -> m.optString("ROOM_CHAT_SRNO").equals(i.getRoomChatSrno())));
            return stored.size() >= n && shown ? stored.size() : null;
        });
    }

    /**
     * Emoticons: the team's pack is listed; a tap chooses an emoticon (shown above the input bar, nothing
     * sent) and the send button sends it once; a double tap sends one more at once.
     */
    @Test
    public void sendAnEmoticon() {
        JSONObject pack = State.put(new JSONObject(), "EMOTI_PACK_SRNO", "1");
        StubServer.state().insert("EMOTI_PACK", State.put(pack, "EMOTI_REC", new org.json.JSONArray().put("/emoti/1/smile.png")));
        binding().ivSelectEmoticon.performClick();
        RecyclerView list = binding().rvEmoticonList;
        Launch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        View emoticon = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivEmoticon);
        emoticon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, room.requireView().findViewById(R.id.iv_emoticon_preview).getVisibility());
        binding().btnSendRecord.performClick();
        assertEquals(1, shownAndStored("E", 1));
        assertEquals("/emoti/1/smile.png", StubServer.state().find("CHAT_MSG", "MSG_GB", "E").optString("EMOTI_PATH"));
        assertEquals(View.GONE, room.requireView().findViewById(R.id.iv_emoticon_preview).getVisibility());

        RecyclerView.Adapter<?> shown = list.getAdapter();
        binding().ivSelectEmoticon.performClick();
        View again = Launch.await(() -> {
            if (list.getAdapter() == shown) return null;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 600);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
            return h == null ? null : h.itemView.findViewById(R.id.ivEmoticon);
        });
        again.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this
        again.performClick();
        assertEquals(2, shownAndStored("E", 2));
    }

    /** Self-destruct mode: the message goes out with its 10 seconds and leaves the room when they run out. */
    @Test
    public void selfDestructMessage() {
        binding().ctlEditorSub.performClick();
        JSONObject stored = send("secret");
        assertEquals("Y", stored.optString("BOMB_YN"));
        assertEquals("10", stored.optString("BOMB_TIMER"));
        row(1, R.id.tv_message_contents);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertEquals(1, room.getItems().size());
    }

    /** Lee's message made the room notice from its menu: the server keeps it and the banner shows it. */
    @Test
    public void roomNotice() {
        menu(0, R.string.CHAT_A_129);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        JSONObject notice = Launch.await(() -> StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", "1").optJSONObject("NOTICE"));
        assertEquals("hello", notice.optString("CNTN"));
        assertEquals(View.VISIBLE, binding().llChattingNotice.getVisibility());
        assertEquals("hello", binding().tvChattingNoticeDate.getText().toString());
    }

    /**
     * Room settings: rename for everyone (confirmed), alerts off, leave (confirmed): the server's room name
     * changes, the room is muted for Kim, then Kim is off it.
     */
    @Test
    public void roomSettings() {
        binding().flMoveSetting.performClick();
        room.requireView().findViewById(R.id.rl_setting).performClick();
        ChatSettingActivity settings = Launch.open(Launch.nextStarted(ChatSettingActivity.class));
        JSONObject stored = StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", "1");
        settings.findViewById(R.id.rl_chatTitle).performClick();
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        ((android.widget.ToggleButton) edit.findViewById(R.id.tb_ChattingRoomNameEditOption)).setChecked(true);
        ((android.widget.EditText) edit.findViewById(R.id.et_ChatRoomTitle)).setText("Team room");
        edit.findViewById(R.id.btn_EditChatTitle).performClick();
        MaterialDialog forAll = (MaterialDialog) ShadowDialog.getLatestDialog();
        forAll.getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> "Team room".equals(stored.optString("ROOM_NM")) ? true : null);
        android.widget.ToggleButton alerts = settings.findViewById(R.id.tbtn_Alarm);
        assertTrue(alerts.isChecked());
        alerts.performClick();
        Launch.await(() -> State.contains(stored.optJSONArray("ALAM_OFF"), KIM) ? true : null);
        settings.findViewById(R.id.rl_chatExit).performClick();
        MaterialDialog ask = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != forAll
                ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> !State.contains(stored.optJSONArray("MEMBERS"), KIM) && settings.isFinishing() ? true : null);
    }

    /** The room's drawer, open (frame by frame as it slides in), once it shows the text. */
    View drawerWith(String text) {
        return Launch.await(() -> {
            androidx.drawerlayout.widget.DrawerLayout root = binding().drawerLayout;
            root.computeScroll(); // a frame's drawing moves the drawer on
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            View drawer = root.findViewById(R.id.ll_chatting_participant_menu);
            return root.isDrawerOpen(androidx.core.view.GravityCompat.END) && DetailViewFragmentTest.withText(drawer, text) != null ? drawer : null;
        });
    }

    /**
     * The room's menu opens its drawer: Lee's name there opens his card; the alerts and pin icons turn the
     * room's alerts off and pin it for Kim; the Links row lists the room's links; leave, confirmed, takes Kim
     * off the room and closes it.
     */
    @Test
    public void roomDrawer() {
        binding().flMoveSetting.performClick();
        View drawer = drawerWith("Lee");
        DetailViewFragmentTest.tap(drawer, "Lee");
        android.widget.PopupWindow card = Launch.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TextView email = card.getContentView().findViewById(R.id.tv_Email);
        Launch.await(() -> LEE.contentEquals(email.getText()) ? true : null);

        JSONObject stored = StubServer.state().find("CHAT_ROOM", "ROOM_SRNO", "1");
        binding().ivChattingAlarm.performClick();
        Launch.await(() -> main.getString(R.string.CHAT_A_060).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(State.contains(stored.optJSONArray("ALAM_OFF"), KIM));
        binding().ivChattingFix.performClick();
        Launch.await(() -> main.getString(R.string.chat_pinned).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(State.contains(stored.optJSONArray("PIN"), KIM));

        DetailViewFragmentTest.tap(drawer, main.getString(R.string.CHAT_A_117));
        assertEquals("1", Launch.nextStarted(com.brilalin.bizplay.collabo.chatting.linklist.LinkListActivity.class).getStringExtra("ROOM_SRNO"));

        binding().ivChattingRoomExit.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> !State.contains(stored.optJSONArray("MEMBERS"), KIM) && !room.isAdded() ? true : null);
    }

    /** The drawer's Files lists the files sent in the room, newest first, and no other message. */
    @Test
    public void filesOfARoom() throws Exception {
        send("files follow");
        sendFile("agenda.txt", "agenda");
        sendFile("minutes.txt", "minutes");
        send("both sent");
        binding().flMoveSetting.performClick();
        DetailViewFragmentTest.tap(drawerWith("Lee"), main.getString(R.string.CHAT_A_116));
        RecyclerView list = Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.brilalin.bizplay.collabo.content.file.ProjectFileListFragment && f.isResumed())
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.recycler_view)).findFirst().orElse(null));
        String names = Launch.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < list.getChildCount(); i++) shown.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_FileName)).getText()).append(';');
            return list.getChildCount() > 0 ? shown.toString() : null;
        });
        assertEquals("minutes.txt;agenda.txt;", names);
    }

    /** Search in the room: the word finds Lee's message among the room's. */
    @Test
    public void searchInARoom() {
        send("see you");
        binding().ivSearchChatting.performClick();
        ChattingSearchFragment search = Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChattingSearchFragment && f.isResumed()) return (ChattingSearchFragment) f;
            }
            return null;
        });
        search.getBinding2().etSearch.setText("hel");
        Launch.pressAction(search.getBinding2().etSearch);
        com.brilalin.bizplay.collabo.adapter.ChattingSearchAdapter found =
                (com.brilalin.bizplay.collabo.adapter.ChattingSearchAdapter) search.getBinding().rvSearchList.getAdapter();
        Launch.await(() -> found.getSearchItemList().size() == 1 ? true : null);
        assertEquals("hello", found.getSearchItemList().get(0).getCNTN());
    }

    /**
     * Attach, video meeting, confirmed: the meeting (titled with Kim's name) goes out in a message; its
     * join button opens the meeting's join address.
     */
    @Test
    public void videoMeetingMessage() {
        attach(R.string.chat_attach_video_meeting);
        MaterialDialog ask = Launch.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        JSONObject vc = Launch.await(() -> StubServer.state().find("VIDEO_CONF", "USER_ID", KIM));
        JSONObject stored = Launch.await(() -> StubServer.state().find("CHAT_MSG", "VC_SRNO", vc.optString("VC_SRNO")));
        assertEquals("Kim's video meeting", vc.optString("VC_TTL"));
        assertEquals("Kim's video meeting", stored.optString("CNTN"));
        Launch.await(() -> stored.optString("ROOM_CHAT_SRNO").equals(room.getItems().get(1).getRoomChatSrno()) ? true : null);
        TextView join = (TextView) row(1, R.id.tv_videoParticipate);
        assertTrue(join.isShown());
        assertEquals(main.getString(R.string.chat_video_join), join.getText().toString());
        join.performClick();
        assertEquals(vc.optString("VC_JOIN_URL"), Launch.nextStarted().getDataString());
    }

    /** A link to a page on this machine: the message shows the page's title in its preview; a tap opens the link. */
    @Test
    public void linkPreview() {
        String page = "<html><head><meta property=\"og:title\" content=\"Team page\"></head></html>";
        String link = StubServer.start() + "files/" + StubServer.state().addFile("team.html", "text/html", page.getBytes(), LEE).optString("RAND_KEY");
        send("see " + link);
        Launch.await(() -> row(1, R.id.rl_message_link) != null && link.equals(room.getItems().get(1).getChatPreviewLink()) ? true : null);
        assertEquals("Team page", ((TextView) row(1, R.id.tv_link_title)).getText().toString());
        assertEquals(View.VISIBLE, row(1, R.id.rl_message_link).getVisibility());
        row(1, R.id.rl_message_link).performClick();
        assertEquals(link, Launch.nextStarted().getDataString());
    }

    /** The room's title opens its links: Lee's message with a link is listed; a tap opens the link. */
    @Test
    public void linksSharedInARoom() {
        String link = StubServer.start() + "files/minutes";
        ChattingListFragmentTest.say("1", LEE, "minutes: " + link);
        ChattingListFragmentTest.say("1", LEE, "thanks");
        room.getView().findViewById(R.id.tv_chatting_title).performClick();
        com.brilalin.bizplay.collabo.chatting.linklist.LinkListActivity links =
                Launch.open(Launch.nextStarted(com.brilalin.bizplay.collabo.chatting.linklist.LinkListActivity.class));
        RecyclerView rv = links.findViewById(R.id.rv_link);
        Launch.await(() -> rv.getAdapter().getItemCount() == 1 ? true : null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        assertEquals(link, Launch.nextStarted().getDataString());
    }

    /** Text typed and sent: stored on the server as Kim's message, shown in the room with the server's number. */
    @Test
    public void sendText() {
        FragmentChattingBinding b = DataBindingUtil.getBinding(room.getView());
        b.etInputBar.setText("hi Lee");
        b.btnSendRecord.performClick();
        JSONObject stored = Launch.await(() -> StubServer.state().find("CHAT_MSG", "CNTN", "hi Lee"));
        assertEquals(KIM, stored.optString("RGSR_ID"));
        Launch.await(() -> stored.optString("ROOM_CHAT_SRNO").equals(room.getItems().get(1).getRoomChatSrno()) ? true : null);
        assertEquals("hi Lee", last(room));
    }

    /** Lee's message relayed over the socket (CHAT0001) appears in Kim's open room. */
    @Test
    public void receiveFromAnotherUser() {
        Map<String, Object> msg = new HashMap<>();
        msg.put("ROOM_SRNO", "1");
        msg.put("ROOM_CHAT_SRNO", "7");
        msg.put("CNTN", "lunch?");
        msg.put("MSG_GB", "");
        msg.put("RGSR_ID", LEE);
        msg.put("RGSR_NM", "Lee");
        msg.put("RGSN_DTTM", State.now());
        Map<String, Object> event = new HashMap<>();
        event.put("CHAT_CODE", "CHAT0001");
        event.put("ROOM_SRNO", "1");
        event.put("MSG_REC", List.of(msg));
        StubServer.chat().send("1", event);
        Launch.await(() -> "lunch?".equals(last(room)) ? true : null);
        assertTrue(Launch.screen(main), Launch.screen(main).contains("lunch?"));
    }
}
