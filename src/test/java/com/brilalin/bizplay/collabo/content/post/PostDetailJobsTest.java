package com.brilalin.bizplay.collabo.content.post;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.ContentEmtList;
import com.brilalin.bizplay.collabo.content.ContentReadList;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.notification.NotificationFragmentTest;
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity;
import com.brilalin.bizplay.collabo.copy.CopySearchProjectListFragment;
import com.brilalin.bizplay.collabo.databinding.CopySearchProjectListFragmentBinding;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;
import com.linkedin.android.spyglass.ui.wrappers.PostEditorView;
import androidx.databinding.DataBindingUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

/** Jobs on a post, from the main screen: open it and read its comments; edit, copy or delete it from its menu; write a comment (one per tap of Send), edit and delete it; react to it and see who did; see who read it; change its task's status; share it. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailJobsTest {

    public static final String ME = "kim@example.com";

    /** A project of the signed-in user holding one post with one comment by another member; returns the post. */
    public static JSONObject seedPost(String text) {
        State s = StubServer.state();
        s.clear();
        s.addUser("lee@example.com", "pw123456", "Lee", "acme");
        JSONObject p = State.put(new JSONObject(), "COLABO_SRNO", String.valueOf(s.next("PROJECT")));
        State.put(p, "TTL", "Launch plan");
        State.put(p, "MEMBERS", new JSONArray().put(ME).put("lee@example.com"));
        State.put(p, "ADMINS", new JSONArray().put(ME));
        for (String k : new String[]{"IMPT", "HIDDEN", "ALAM_OFF", "JOIN_REQ"}) State.put(p, k, new JSONArray());
        s.insert("PROJECT", p);
        JSONObject post = State.pick(p, "COLABO_SRNO");
        State.put(post, "COLABO_COMMT_SRNO", String.valueOf(s.next("POST")));
        State.put(post, "RGSR_ID", "lee@example.com");
        State.put(post, "RGSR_NM", "Lee");
        State.put(post, "RGSN_DTTM", State.now());
        State.put(post, "COMMT_TTL", "Kick-off");
        State.put(post, "CNTN", text);
        State.put(post, "EMT", new JSONObject());
        State.put(post, "READ", new JSONObject());
        s.insert("POST", post);
        JSONObject r = State.pick(post, "COLABO_SRNO", "COLABO_COMMT_SRNO");
        State.put(r, "COLABO_REMARK_SRNO", String.valueOf(s.next("REMARK")));
        State.put(r, "RGSR_ID", "lee@example.com");
        State.put(r, "RGSN_DTTM", State.now());
        State.put(r, "CNTN", "See you at ten");
        State.put(r, "EMT", new JSONObject());
        s.insert("REMARK", r);
        return post;
    }

    /** Signs in and opens the post as a user does: its notification (from Lee), tapped in the notifications tab. */
    static PostDetailFragment open(JSONObject post) {
        NotificationFragmentTest.alarm(post, "wrote a post");
        RecyclerView notifications = NotificationFragmentTest.page(NotificationFragmentTest.open(), 0, 1);
        Launch.await(() -> notifications.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.ll_notification).performClick();
        MaterialSlideMenuActivity main = (MaterialSlideMenuActivity) notifications.getContext();
        return Launch.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostDetailFragment).map(f -> (PostDetailFragment) f).findFirst().orElse(null));
    }

    @Test
    public void readsAPostWithItsComments() {
        PostDetailFragment detail = open(seedPost("Agenda for Monday"));
        Launch.await(() -> {
            String s = Launch.screen(detail.requireActivity());
            return s.contains("See you at ten") && s.contains("Agenda for Monday") ? s : null;
        });
    }

    /** A post with 22 comments shows the newest 20; "Earlier comments" brings the other two in front of them. */
    @Test
    public void readsEarlierComments() {
        JSONObject post = seedPost("Agenda for Monday");
        for (int i = 1; i <= 21; i++) {
            JSONObject r = State.pick(StubServer.state().table("REMARK").get(0), "COLABO_SRNO", "COLABO_COMMT_SRNO", "RGSR_ID", "RGSN_DTTM");
            State.put(r, "COLABO_REMARK_SRNO", String.valueOf(StubServer.state().next("REMARK")));
            State.put(State.put(r, "CNTN", "Note " + i), "EMT", new JSONObject());
            StubServer.state().insert("REMARK", r);
        }
        PostDetailFragment detail = open(post);
        RecyclerView list = detail.requireView().findViewById(R.id.rvReplyList);
        View more = detail.requireView().findViewById(R.id.tvMoreViewPreReply);
        Launch.await(() -> list.getAdapter().getItemCount() == 20 && more.getVisibility() == View.VISIBLE ? 1 : null);
        more.performClick();
        Launch.await(() -> list.getAdapter().getItemCount() == 22 && more.getVisibility() == View.GONE ? 1 : null);
        assertTrue(Launch.screen(detail.requireActivity()).contains("See you at ten"));
    }

    @Test
    public void writesAComment() {
        JSONObject post = seedPost("Agenda for Monday");
        PostDetailFragment detail = open(post);
        View editor = detail.requireView().findViewById(R.id.editor);
        Launch.await(() -> shown(detail));
        EditText text = editor.findViewById(R.id.text_editor);
        text.setText("I will bring slides");
        editor.findViewById(R.id.btn_Send).performClick();
        editor.findViewById(R.id.btn_Send).performClick();
        // sent: the editor empties and the comment shows in the list
        Launch.await(() -> text.length() == 0 && Launch.screen(detail.requireActivity()).contains("I will bring slides") ? 1 : null);
        assertEquals(2, StubServer.state().table("REMARK").size());
        assertEquals("I will bring slides", StubServer.state().table("REMARK").get(1).optString("CNTN"));
    }

    /** A one-word comment (no space in it or at its end): the Send button takes a tap. */
    @Test
    public void sendTakesATypedComment() {
        PostDetailFragment detail = open(seedPost("Agenda for Monday"));
        View editor = detail.requireView().findViewById(R.id.editor);
        Launch.await(() -> shown(detail));
        ((EditText) editor.findViewById(R.id.text_editor)).setText("Thanks");
        assertTrue(editor.findViewById(R.id.btn_Send).isEnabled());
    }

    /** Picks an entry of the comment bar's attach menu (0 photo album, 2 file) and answers the picker it opens with this result. */
    static void attach(PostDetailFragment detail, int entry, Intent picked) {
        MaterialSlideMenuActivity main = (MaterialSlideMenuActivity) detail.requireActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new com.brilalin.bizplay.collabo.config.profile.MyProfileActivityTest.MediaStoreOfTheDevice());
        // the menu, not a loading dialog shown while an answer is awaited; a tap is taken again once it shows none
        AlertDialog menu = Launch.await(() -> {
            java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
            detail.requireView().findViewById(R.id.ll_Attach).performClick();
            return null;
        });
        shadowOf(menu.getListView()).performItemClick(entry);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, picked);
    }

    static Intent file(String name, int size) throws Exception {
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        java.nio.file.Files.write(f.toPath(), new byte[size]);
        return new Intent().setData(android.net.Uri.fromFile(f));
    }

    /** A comment with a photo from the photo album picker and a file from the document picker (the comment bar's attach menu): both go up and show in the comment. */
    @Test
    public void writesACommentWithAPhotoAndAFile() throws Exception {
        PostDetailFragment detail = open(seedPost("Agenda for Monday"));
        Launch.await(() -> shown(detail));
        java.io.File photo = new java.io.File(detail.requireContext().getFilesDir(), "hall.png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        attach(detail, 0, new Intent().putExtra("all_path", new String[]{photo.getPath()}));
        attach(detail, 2, file("notes.txt", 7));
        detail.requireView().findViewById(R.id.editor).findViewById(R.id.btn_Send).performClick();
        JSONObject sent = Launch.await(() -> StubServer.state().table("REMARK").size() == 2 ? StubServer.state().table("REMARK").get(1) : null);
        assertTrue(sent.toString(), sent.optJSONArray("IMG_ATCH_REC").length() == 1 && sent.optJSONArray("ATCH_REC").length() == 1);
        RecyclerView list = detail.requireView().findViewById(R.id.rvReplyList);
        Launch.await(() -> Launch.screen(detail.requireActivity()).contains("notes.txt") && list.getChildCount() == 2
                && ((android.view.ViewGroup) list.getChildAt(1).findViewById(R.id.ll_ReplyImageContent)).getChildCount() == 1 ? 1 : null);
    }

    /** The team's limits: a file of a type it blocks (FILE_EXTENSION_BLOCK_R001) or over its size in MB (FILESIZE_CONF_R001) is not attached to a comment. */
    @Test
    public void refusesAttachmentsOverTheTeamsLimits() throws Exception {
        JSONObject post = seedPost("Agenda for Monday");
        JSONObject team = State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"FILE_EXTENSION_BLOCK\":\"Y\",\"AD_FILE_UPLOAD\":\"Y\"}");
        JSONObject conf = State.put(new JSONObject(), "USE_INTT_ID", team.optString("USE_INTT_ID"));
        State.put(State.put(State.put(conf, "MB_PROJ_SIZE", "1"), "FILE_SAVE_LMT_YN", "N"), "BLOCKED", new JSONArray().put("exe"));
        StubServer.state().insert("FILE_CONF", conf);
        PostDetailFragment detail = open(post);
        Launch.await(() -> shown(detail) != null && "exe ".equals(field(detail, "pendingTranCode")) && 1L == (Long) field(detail, "fileSizeLimit") ? 1 : null);
        attach(detail, 2, file("setup.exe", 10));
        assertEquals(detail.getString(R.string.DBFI_A_001), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        attach(detail, 2, file("video.zip", 2 * 1024 * 1024));
        assertEquals(detail.getString(R.string.shared_file_size_limit, "1MB"), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(((java.util.List<?>) field(detail, "attachFiles")).isEmpty());
    }

    /** The post's text and its comment, which come in separate answers, are both on screen, and the project is known. */
    public static Integer shown(PostDetailFragment detail) {
        String s = Launch.screen(detail.requireActivity());
        return s.contains("See you at ten") && s.contains("Agenda for Monday") && projectKnown(detail) ? 1 : null;
    }

    /** The project's detail (its write permissions, a third answer) has come: Send reads it. */
    public static boolean projectKnown(PostDetailFragment detail) {
        return field(detail, "collaboDetailItem") != null;
    }

    /** A private field of the screen, which only its own answers fill. */
    static Object field(PostDetailFragment detail, String name) {
        try {
            java.lang.reflect.Field item = PostDetailFragment.class.getDeclaredField(name);
            item.setAccessible(true);
            return item.get(detail);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Long-presses the first comment and picks an entry of its menu (0 edit, 1 delete). */
    static void commentMenu(PostDetailFragment detail, int item) {
        RecyclerView list = detail.requireView().findViewById(R.id.rvReplyList);
        list.getChildAt(0).findViewById(R.id.tv_ReplyContent).performLongClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(item);
    }

    @Test
    public void editsAndDeletesAComment() {
        JSONObject post = seedPost("Agenda for Monday");
        State.put(StubServer.state().table("REMARK").get(0), "RGSR_ID", ME);
        PostDetailFragment detail = open(post);
        Launch.await(() -> shown(detail));
        commentMenu(detail, 0);
        View editor = detail.requireView().findViewById(R.id.editor);
        EditText text = editor.findViewById(R.id.text_editor);
        assertEquals("See you at ten", text.getText().toString());
        text.setText("See you at eleven");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        editor.findViewById(R.id.btn_Send).performClick();
        Launch.await(() -> text.length() == 0 && Launch.screen(detail.requireActivity()).contains("See you at eleven") ? 1 : null);
        assertEquals("See you at eleven", StubServer.state().table("REMARK").get(0).optString("CNTN"));
        commentMenu(detail, 1);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> StubServer.state().table("REMARK").isEmpty() && !Launch.screen(detail.requireActivity()).contains("See you at") ? 1 : null);
    }

    @Test
    public void reactsToAPostAndSeesWhoReacted() {
        JSONObject post = seedPost("Agenda for Monday");
        PostDetailFragment detail = open(post);
        Launch.await(() -> Launch.screen(detail.requireActivity()).contains("Agenda for Monday") ? 1 : null);
        detail.requireView().findViewById(R.id.ll_like).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_Reaction1).performClick();
        Launch.await(() -> post.optJSONObject("EMT").has(ME) ? 1 : null);
        assertEquals("1", post.optJSONObject("EMT").optString(ME));
        // who reacted
        View reacted = detail.requireView().findViewById(R.id.ll_EmtView);
        Launch.await(() -> reacted.getVisibility() == View.VISIBLE ? 1 : null);
        reacted.performClick();
        ContentEmtList list = Launch.open(Launch.nextStarted(ContentEmtList.class));
        Launch.await(() -> Launch.screen(list).contains("Kim") ? 1 : null);
    }

    /** Likes Lee's comment, sees who liked it, and takes the like back. */
    @Test
    public void reactsToACommentAndSeesWhoReacted() {
        PostDetailFragment detail = open(seedPost("Agenda for Monday"));
        Launch.await(() -> shown(detail));
        View row = ((RecyclerView) detail.requireView().findViewById(R.id.rvReplyList)).getChildAt(0);
        android.widget.TextView count = row.findViewById(R.id.tv_ReplyEmtCnt);
        JSONObject emt = StubServer.state().table("REMARK").get(0).optJSONObject("EMT");
        row.findViewById(R.id.iv_ReplyLike).performClick();
        Launch.await(() -> emt.has(ME) && "1".equals(count.getText().toString()) && count.getVisibility() == View.VISIBLE ? 1 : null);
        count.performClick();
        ContentEmtList list = Launch.open(Launch.nextStarted(ContentEmtList.class));
        Launch.await(() -> Launch.screen(list).contains("Kim") ? 1 : null);
        row.findViewById(R.id.iv_ReplyLikeS).performClick();
        Launch.await(() -> !emt.has(ME) && count.getVisibility() == View.GONE ? 1 : null);
    }

    @Test
    public void seesWhoReadAPost() {
        PostDetailFragment detail = open(seedPost("Agenda for Monday"));
        View count = detail.requireView().findViewById(R.id.tv_ReadCount);
        Launch.await(() -> "1".equals(((android.widget.TextView) count).getText().toString()) ? 1 : null);
        count.performClick();
        ContentReadList list = Launch.open(Launch.nextStarted(ContentReadList.class));
        String screen = Launch.await(() -> {
            String s = Launch.screen(list);
            return s.contains("Lee") ? s : null;
        });
        assertTrue(screen, screen.matches(".*Read by.*Kim.*Not read by.*Lee.*"));
    }

    @Test
    public void sharesAPost() {
        PostDetailFragment detail = open(seedPost("Agenda for Monday"));
        Launch.await(() -> shown(detail));
        detail.requireView().findViewById(R.id.btn_Share).performClick();
        Intent chooser = Launch.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.matches("Launch plan\nAgenda for Monday\nInvite link: http\\S*/invite/\\S+"));
    }

    /** The post shows its date, a mention, a file's size and its task's dates as the comments and the task editor show them. */
    @Test
    public void showsItsValuesAsTheOtherScreensDo() throws Exception {
        JSONObject post = seedPost("Ask @[lee@example.com:Lee] about it");
        State.put(post, "RGSN_DTTM", "20261216083000");
        State.put(post, "FILE_REC", new JSONArray().put(new JSONObject().put("FILE_NAME", "specs.pdf").put("FILE_SIZE", "5000").put("ATCH_URL", "http://127.0.0.1/files/specs")));
        State.put(post, "TASK_REC", new JSONArray().put(new JSONObject().put("TASK_NM", "Book the hall").put("STTS", "0").put("START_DT", "20270319").put("END_DT", "20270320")));
        PostDetailFragment detail = open(post);
        String shown = Launch.await(() -> {
            String s = Launch.screen(detail.requireActivity());
            return s.contains("Book the hall") ? s : null;
        });
        assertTrue(shown, shown.contains("| 2026.12.16 08:30 |") && shown.contains("| Ask @Lee about it |") && shown.contains("| specs.pdf | 4.9 KB |")
                && shown.contains("| 2027.03.19 (") && shown.contains("| 2027.03.20 ("));
    }

    /** The post's sub-tasks: one due three days ago says how many days over, as the task form does; one due in three days shows its date alone. */
    @Test
    public void showsHowFarASubTaskIsOverdue() throws Exception {
        JSONObject post = seedPost("Agenda for Monday");
        State.put(post, "TASK_REC", new JSONArray().put(new JSONObject().put("TASK_NM", "Book the hall").put("STTS", "0")));
        java.time.LocalDate today = java.time.LocalDate.now();
        State.put(post, "SUBTASK_REC", new JSONArray()
                .put(new JSONObject().put("TASK_NM", "Call the venue").put("STTS", "0").put("END_DT", today.minusDays(3).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)))
                .put(new JSONObject().put("TASK_NM", "Print flyers").put("STTS", "0").put("END_DT", today.plusDays(3).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE))));
        PostDetailFragment detail = open(post);
        String screen = Launch.await(() -> {
            String s = Launch.screen(detail.requireActivity());
            return s.contains("Print flyers") ? s : null;
        });
        assertTrue(screen, screen.matches(".*\\| [0-9.]+ \\(3 days over\\) \\|.*") && screen.indexOf("days over") == screen.lastIndexOf("days over"));
    }

    /** On a task post: a sub-task named in "Add a sub-task" is saved; another, deleted from its row's swipe menu after the confirm, goes, and the post read again shows the new one; the new one's due date and assignee from its menu are saved. */
    @Test
    public void subTasksAddedChangedAndDeletedOnThePost() throws Exception {
        JSONObject post = seedPost("Agenda for Monday");
        State.put(post, "TASK_REC", new JSONArray().put(new JSONObject().put("TASK_NM", "Book the hall").put("STTS", "0")));
        State.put(post, "SUBTASK_REC", new JSONArray().put(new JSONObject().put("TASK_NM", "Call the venue").put("STTS", "0")));
        PostDetailFragment detail = open(post);
        RecyclerView list = detail.requireView().findViewById(R.id.rvSubTaskList);
        Launch.await(() -> list.getChildCount() == 2 ? true : null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llAddSubTaskItem).performClick();
        EditText name = Launch.await(() -> list.getChildCount() == 3 && list.findViewHolderForAdapterPosition(2) != null
                ? (EditText) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.etTaskName) : null);
        name.setText("Print flyers");
        Launch.pressAction(name);
        Launch.await(() -> subTasks(post).contains("Print flyers") ? true : null);
        assertTrue(Launch.screen(detail.requireActivity()), Launch.screen(detail.requireActivity()).contains("| Sub-tasks | 2 |"));

        subTaskMenu(list, 1, 2); // Delete "Call the venue"
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> {
            String s = Launch.screen(detail.requireActivity());
            return s.contains("| Sub-tasks | 1 |") && !s.contains("Call the venue") && s.contains("Print flyers") ? s : null;
        });
        assertEquals(1, new JSONArray(subTasks(post)).length());

        subTaskMenu(list, 1, 0); // Due date
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, 20);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.await(() -> subTasks(post).contains("\"END_DT\":\"20270120\"") && Launch.screen(detail.requireActivity()).contains("2027.01.20") ? true : null);

        subTaskMenu(list, 1, 1); // Assignee
        Intent asked = Launch.nextStarted(com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity.class);
        android.app.Activity pick = Launch.open(asked);
        com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivityTest.row(Launch.await(() ->
                com.brilalin.bizplay.collabo.content.DetailViewFragmentTest.withText(pick.getWindow().getDecorView(), "Lee"))).performClick();
        pick.findViewById(R.id.btn_AddTaskCharger).performClick();
        shadowOf(detail.requireActivity()).receiveResult(asked, android.app.Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Launch.await(() -> subTasks(post).contains("lee@example.com") ? true : null);
    }

    /** In the project's feed a task post's card lists its sub-tasks to read: the add row and the swipe menu are the post screen's. */
    @Test
    public void feedCardListsSubTasksToRead() throws Exception {
        JSONObject post = seedPost("Agenda for Monday");
        State.put(post, "TASK_REC", new JSONArray().put(new JSONObject().put("TASK_NM", "Book the hall").put("STTS", "0")));
        State.put(post, "SUBTASK_REC", new JSONArray().put(new JSONObject().put("TASK_NM", "Call the venue").put("STTS", "0")));
        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pw123456", "Kim");
        com.brilalin.bizplay.collabo.content.DetailViewFragmentTest.feed(main, "Launch plan");
        String shown = Launch.await(() -> {
            String s = Launch.screen(main);
            return s.contains("Call the venue") ? s : null;
        });
        assertTrue(shown, !shown.contains(main.getString(R.string.subtask_add)));
    }

    private static String subTasks(JSONObject post) {
        return post.opt("SUBTASK_REC").toString();
    }

    /** Opens the swipe menu of this row of the post's sub-tasks and taps its item (0 due date, 1 assignee, 2 delete). */
    private static void subTaskMenu(RecyclerView list, int row, int item) {
        com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuLayout layout = (com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuLayout) list.findViewHolderForAdapterPosition(row).itemView;
        layout.openRightMenu();
        ((android.view.ViewGroup) layout.findViewById(R.id.swipe_right)).getChildAt(item).performClick();
    }

    /** Opens my own post and picks the entry with this label from the post's menu. */
    static PostDetailFragment postMenu(JSONObject post, int label) {
        State.put(post, "RGSR_ID", ME);
        PostDetailFragment detail = open(post);
        Launch.await(() -> shown(detail));
        return postMenu(detail, label);
    }

    /** Picks the entry with this label from the open post's menu. */
    public static PostDetailFragment postMenu(PostDetailFragment detail, int label) {
        detail.requireView().findViewById(R.id.tv_PostMore).performClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (detail.getString(label).equals(menu.getAdapter().getItem(i).toString())) shadowOf(menu).performItemClick(i);
        }
        return detail;
    }

    @Test
    public void editsAPostFromItsMenu() {
        JSONObject post = seedPost("Agenda for Monday");
        postMenu(post, R.string.POSTDETAIL_A_021);
        ModifyPost write = Launch.open(Launch.nextStarted(ModifyPost.class));
        shadowOf(Looper.getMainLooper()).idle();
        EditText text = ((PostEditorView) write.findViewById(R.id.editor)).getEditText();
        assertEquals("Agenda for Monday", text.getText().toString());
        text.setText("Agenda for Tuesday");
        write.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> "Agenda for Tuesday".equals(post.optString("CNTN")) ? 1 : null);
    }

    /** A link typed into the post being edited (ModifyPost) is previewed from the page's og tags; the preview goes with the post and shows on it. */
    @Test
    public void editsAPostWithALinkPreview() {
        JSONObject post = seedPost("Agenda for Monday");
        String page = "<html><head><meta property=\"og:title\" content=\"Team page\"></head></html>";
        String link = StubServer.start() + "files/" + StubServer.state().addFile("team.html", "text/html", page.getBytes(), ME).optString("RAND_KEY");
        PostDetailFragment detail = postMenu(post, R.string.POSTDETAIL_A_021);
        ModifyPost write = Launch.open(Launch.nextStarted(ModifyPost.class));
        EditText text = ((PostEditorView) write.findViewById(R.id.editor)).getEditText();
        text.getText().insert(text.length(), " see " + link);
        android.view.ViewGroup preview = write.findViewById(R.id.ll_DropLinkPreview);
        Launch.await(() -> preview.getChildCount() == 1 ? 1 : null);
        write.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> link.equals(post.optString("PREVIEW_LINK")) ? 1 : null);
        assertEquals("Team page", post.optString("PREVIEW_TTL"));
        Launch.await(() -> Launch.screen(detail.requireActivity()).contains("Team page") ? 1 : null);
    }

    /** My post's link preview shows the page's picture without the no-picture mark, also when the post shows again after an edit (the picture then at hand). */
    @Test
    public void editsAPostWithALinkPreviewPicture() {
        JSONObject post = seedPost("Agenda for Monday");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(600, 400, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        State.put(post, "PREVIEW_IMG", StubServer.start() + "files/" + StubServer.state().addFile("team.png", "image/png", png.toByteArray(), ME).optString("RAND_KEY"));
        State.put(State.put(State.put(post, "PREVIEW_LINK", "https://example.com/team"), "PREVIEW_TTL", "Team page"), "PREVIEW_GB", "size1");
        State.put(post, "RGSR_ID", ME);
        PostDetailFragment detail = open(post);
        android.widget.ImageView picture = detail.requireView().findViewById(R.id.iv_BigViewImage);
        View mark = detail.requireView().findViewById(R.id.iv_BigFailImg);
        Launch.await(() -> picture.getDrawable() != null && mark.getVisibility() == View.INVISIBLE && shown(detail) != null ? 1 : null);
        postMenu(detail, R.string.POSTDETAIL_A_021);
        ModifyPost write = Launch.open(Launch.nextStarted(ModifyPost.class));
        shadowOf(Looper.getMainLooper()).idle();
        ((PostEditorView) write.findViewById(R.id.editor)).getEditText().setText("Agenda for Tuesday");
        write.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> Launch.screen(detail.requireActivity()).contains("Agenda for Tuesday") ? 1 : null);
        assertTrue(picture.getDrawable() != null);
        assertEquals(View.INVISIBLE, mark.getVisibility());
    }

    /** In the copy screens' project list, picks the project with that name; the editor it opens (of that class) is returned. */
    /** The post's menu, Copy, the project "Budget review" (99) picked, Save on the editor that opens: the copy on the server. */
    private JSONObject copiedToBudgetReview(JSONObject post, Class<? extends android.app.Activity> editor) {
        CollaboListFragmentTest.project("99", "Budget review", ME);
        postMenu(post, R.string.POSTDETAIL_A_024);
        CopyPostSelectProjectListActivity copy = Launch.open(Launch.nextStarted(CopyPostSelectProjectListActivity.class));
        pickProject(copy, "Budget review", editor).findViewById(R.id.rl_Save).performClick();
        return Launch.await(() -> StubServer.state().find("POST", "COLABO_SRNO", "99"));
    }

    /** The copy screen's project tab, its list laid out. */
    static CopySearchProjectListFragmentBinding projects(CopyPostSelectProjectListActivity copy) {
        CopySearchProjectListFragment projects = Launch.await(() -> copy.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CopySearchProjectListFragment && f.getView() != null).map(f -> (CopySearchProjectListFragment) f).findFirst().orElse(null));
        CopySearchProjectListFragmentBinding b = DataBindingUtil.getBinding(projects.requireView());
        b.searchResultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        b.searchResultList.layout(0, 0, 1080, 1920);
        return b;
    }

    /** What the copy screen shows, its project list laid out. */
    static String listed(CopyPostSelectProjectListActivity copy) {
        projects(copy);
        return Launch.screen(copy);
    }

    public static <T extends android.app.Activity> T pickProject(CopyPostSelectProjectListActivity copy, String name, Class<T> editor) {
        View row = Launch.await(() -> {
            CopySearchProjectListFragmentBinding b = projects(copy);
            for (int i = 0; i < b.searchResultList.getChildCount(); i++) {
                java.util.ArrayList<View> found = new java.util.ArrayList<>();
                b.searchResultList.getChildAt(i).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return b.searchResultList.getChildAt(i);
            }
            return null;
        });
        row.performClick();
        projects(copy).selectProjectText.performClick();
        T write = Launch.open(Launch.nextStarted(editor));
        shadowOf(Looper.getMainLooper()).idle();
        return write;
    }

    @Test
    public void copiesAPostToAnotherProject() {
        JSONObject copied = copiedToBudgetReview(seedPost("Agenda for Monday"), ModifyPost.class);
        assertEquals("Agenda for Monday", copied.optString("CNTN"));
    }

    /** A word typed into the copy screen's project search and the keyboard's search key: only the projects named with it are listed. */
    @Test
    public void searchesTheProjectsToCopyTo() {
        JSONObject post = seedPost("Agenda for Monday");
        CollaboListFragmentTest.project("99", "Budget review", ME);
        postMenu(post, R.string.POSTDETAIL_A_024);
        CopyPostSelectProjectListActivity copy = Launch.open(Launch.nextStarted(CopyPostSelectProjectListActivity.class));
        Launch.await(() -> listed(copy).contains("Launch plan") ? 1 : null);
        EditText box = projects(copy).searchEditText;
        box.setText("Budget");
        Launch.pressAction(box);
        Launch.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            String s = listed(copy);
            return s.contains("Budget review") && !s.contains("Launch plan") ? s : null;
        });
    }

    /** A block editor's post: its text block, a file and a place, as EditPostActivity writes them. */
    static JSONObject blockPost() throws Exception {
        JSONObject file = new JSONObject().put("FILE_NM", "specs.pdf").put("FILE_SIZE", "5000").put("ATCH_SRNO", "7")
                .put("FILE_DOWN_URL", "http://127.0.0.1/files/specs").put("FILE_IDNT_ID", "specs");
        JSONArray comps = new JSONArray()
                .put(new JSONObject().put("COMP_TYPE", "TEXT").put("COMP_DETAIL", new JSONObject().put("CONTENTS", "Agenda for Monday")))
                .put(new JSONObject().put("COMP_TYPE", "FILE").put("COMP_DETAIL", file))
                .put(new JSONObject().put("COMP_TYPE", "MAP").put("COMP_DETAIL", new JSONObject().put("PLACE_TITLE", "Hall A").put("PLACE", "").put("LOCATION", "null,null")));
        return seedPost(new JSONObject().put("COMPS", comps).toString());
    }

    /** Edit on a block editor's post opens the block editor with its text, file and place; the edited text goes with the file and the place kept. */
    @Test
    public void editsABlockEditorPost() throws Exception {
        JSONObject post = blockPost();
        PostDetailFragment detail = postMenu(post, R.string.POSTDETAIL_A_021);
        EditPostActivity write = Launch.open(Launch.nextStarted(EditPostActivity.class));
        Launch.await(() -> Launch.screen(write).contains("specs.pdf") && Launch.screen(write).contains("Hall A") ? 1 : null);
        EditText text = EditPostActivityTest.fields(write).get(1);
        assertEquals("Agenda for Monday", text.getText().toString());
        text.setText("Agenda for Tuesday");
        write.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> post.optString("CNTN").contains("Agenda for Tuesday") ? 1 : null);
        assertTrue(post.optString("CNTN"), post.optString("CNTN").contains("specs.pdf") && post.optString("CNTN").contains("Hall A"));
        Launch.await(() -> Launch.screen(detail.requireActivity()).contains("Agenda for Tuesday Hall A") ? 1 : null);
    }

    /** Edit on a block editor's post of a file and a place alone: Bold, tapped on the markup bar before any text is touched, shows as on. */
    @Test
    public void marksBoldOnAPostWithNoText() throws Exception {
        JSONObject post = blockPost();
        JSONObject content = new JSONObject(post.optString("CNTN"));
        content.getJSONArray("COMPS").remove(0);
        State.put(post, "CNTN", content.toString());
        State.put(post, "RGSR_ID", ME);
        PostDetailFragment detail = open(post);
        Launch.await(() -> Launch.screen(detail.requireActivity()).contains("specs.pdf") && projectKnown(detail) ? 1 : null);
        postMenu(detail, R.string.POSTDETAIL_A_021);
        EditPostActivity write = Launch.open(Launch.nextStarted(EditPostActivity.class));
        Launch.await(() -> Launch.screen(write).contains("specs.pdf") ? 1 : null);
        write.findViewById(R.id.fl_TextMarkUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        write.findViewById(R.id.fl_Bold).performClick();
        Drawable shade = write.findViewById(R.id.fl_Bold).getBackground();
        assertTrue(String.valueOf(shade), shade instanceof ColorDrawable && ((ColorDrawable) shade).getColor() == write.getColor(R.color.color_e8e8e8));
    }

    /** Copy on a block editor's post opens the block editor on the chosen project; the copy keeps the blocks. */
    @Test
    public void copiesABlockEditorPost() throws Exception {
        JSONObject copied = copiedToBudgetReview(blockPost(), EditPostActivity.class);
        assertTrue(copied.optString("CNTN"), copied.optString("CNTN").contains("Agenda for Monday") && copied.optString("CNTN").contains("specs.pdf"));
    }

    @Test
    public void deletesAPostFromItsMenu() {
        JSONObject post = seedPost("Agenda for Monday");
        PostDetailFragment detail = postMenu(post, R.string.POSTDETAIL_A_022);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Launch.await(() -> StubServer.state().table("POST").isEmpty() && !detail.isAdded() ? 1 : null);
    }
}
