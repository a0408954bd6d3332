package com.brilalin.bizplay.collabo.content.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivityTest;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.content.AttachFileListDialog;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.databinding.ContentPostAttachPhotoItemBinding;
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment;
import com.github.clans.fab.FloatingActionButton;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import stubs.server.State;
import stubs.server.StubServer;

/** Writing a post from a project's feed ("+", EditPostActivity), and editing it (ModifyPost). */
@RunWith(RobolectricTestRunner.class)
public class EditPostActivityTest {

    static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText && v.getVisibility() == View.VISIBLE) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The main screen the editor was opened from. */
    static MaterialSlideMenuActivity main;

    /** Signs in, opens the seeded project's feed (a project of block-editor posts, template "1") and taps its write button: the editor. */
    static EditPostActivity editor(JSONObject first) {
        return editorScreen(first).get();
    }

    /** The editor as {@link #editor}, with what drives its life (to close it as Android does once it finishes). */
    static ActivityController<EditPostActivity> editorScreen(JSONObject first) {
        State.put(StubServer.state().find("PROJECT", "COLABO_SRNO", first.optString("COLABO_SRNO")), "TMPL_TYPE", "1");
        main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        ViewGroup menu = ((DetailViewBinding) DataBindingUtil.getBinding(feed.requireView())).floatingMenu;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID) menu.getChildAt(i).performClick();
        }
        return Robolectric.buildActivity(EditPostActivity.class, Launch.nextStarted(EditPostActivity.class)).setup();
    }

    static List<EditText> fields(EditPostActivity editor) {
        return Launch.await(() -> {
            List<EditText> e = edits(editor.findViewById(R.id.recycerView), new ArrayList<>());
            return e.size() >= 2 ? e : null;
        });
    }

    /**
     * Signs in and writes a post in the seeded project's editor with what the picker behind the button (fl_Attach the
     * document picker, fl_Gallery the photo album) gives; saved, the attachment goes up; the feed, once the post is stored.
     */
    public static DetailViewFragment writeWith(int button, Intent picked) {
        EditPostActivity editor = editor(PostDetailJobsTest.seedPost("Agenda for Monday"));
        fields(editor).get(0).setText("Handouts");
        fields(editor).get(1).setText("For the visit");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // the device's media store, which the upload tidies, while it goes up; then Robolectric's own again (saves to the device go there)
        ShadowContentResolver.registerProviderInternal("media", new MyProfileActivityTest.MediaStoreOfTheDevice());
        editor.findViewById(button).performClick();
        shadowOf(editor).receiveResult(Launch.nextStarted(), Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> StubServer.state().table("POST").size() == 2 ? 1 : null);
        ShadowContentResolver.registerProviderInternal("media", null);
        return CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class);
    }

    @Test
    public void writesAPost() {
        JSONObject first = PostDetailJobsTest.seedPost("Agenda for Monday");
        EditPostActivity editor = editor(first);
        List<EditText> fields = fields(editor);
        fields.get(0).setText("Budget");
        fields.get(1).setText("We have 10k for the launch");
        editor.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> StubServer.state().table("POST").size() == 2 ? 1 : null);
        JSONObject post = StubServer.state().table("POST").get(1);
        assertEquals("Budget", post.optString("COMMT_TTL"));
        assertEquals(PostDetailJobsTest.ME, post.optString("RGSR_ID"));
    }

    /** Save on an empty post says what is missing and sends nothing. */
    @Test
    public void refusesAnEmptyPost() {
        EditPostActivity editor = editor(PostDetailJobsTest.seedPost("Agenda for Monday"));
        fields(editor);
        editor.findViewById(R.id.rl_Save).performClick();
        Launch.await(() -> Launch.screen(editor).contains(editor.getString(R.string.WPOST_A_010)) ? 1 : null);
        assertEquals(1, StubServer.state().table("POST").size());
    }

    /** A place typed on the place search, a file from the document picker, a photo from the gallery and a tag in the text: back on the feed, the post shows its place, file and photo, and the project's tags list the tag. */
    @Test
    public void writesAPostWithAPlaceAFileAPhotoAndATag() throws Exception {
        EditPostActivity editor = editor(PostDetailJobsTest.seedPost("Agenda for Monday"));
        fields(editor).get(0).setText("Venue");
        fields(editor).get(1).setText("Meet at the hall #launch");
        editor.findViewById(R.id.fl_Map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlaceSearchFragment place = (PlaceSearchFragment) editor.getSupportFragmentManager().findFragmentByTag("PlaceSearchFragment");
        ((EditText) place.requireView().findViewById(R.id.et_PlaceSearch)).setText("Hall A");
        place.requireView().findViewById(R.id.rl_Save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // Save is taken again 200 ms after a place is chosen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ShadowContentResolver.registerProviderInternal("media", new MyProfileActivityTest.MediaStoreOfTheDevice());
        editor.findViewById(R.id.fl_Attach).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PostDetailJobsTest.file("notes.txt", 7));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the pickers take a tap again after 2 s
        editor.findViewById(R.id.fl_Gallery).performClick();
        File photo = new File(editor.getFilesDir(), "hall.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo.getPath()}));
        Launch.await(() -> Launch.screen(editor).contains("notes.txt") && Launch.screen(editor).contains("Hall A") ? 1 : null);
        editor.findViewById(R.id.rl_Save).performClick();
        // back on the feed: the post's file, place and photo, and its tag among the project's tags
        DetailViewFragment feed = CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class);
        Launch.await(() -> {
            String shown = Launch.screen(main);
            ViewGroup photos = feed.requireView().findViewById(R.id.ll_photoList);
            return shown.contains("notes.txt | 7 B") && shown.contains("Meet at the hall #launch Hall A") && shown.contains("| #launch |")
                    && photos != null && photos.isShown() && photos.getChildCount() == 1 ? 1 : null;
        });
    }

    /** A new post left by the title bar's back with "Save draft": the project's next new post (the feed's "+" write) opens with its text. */
    @Test
    public void keepsTheDraftSavedOnLeaving() {
        ActivityController<EditPostActivity> screen = editorScreen(PostDetailJobsTest.seedPost("Agenda for Monday"));
        EditPostActivity editor = screen.get();
        fields(editor).get(1).setText("We have 10k for the launch");
        editor.findViewById(R.id.rl_Back).performClick();
        MaterialDialog leave = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.WPOST_A_008), leave.getActionButton(DialogAction.NEGATIVE).getText().toString());
        leave.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(editor.isFinishing());
        screen.pause().stop().destroy();
        DetailViewFragment feed = CreateProjectActivityTest.find(main.getSupportFragmentManager(), DetailViewFragment.class);
        ((DetailViewBinding) DataBindingUtil.getBinding(feed.requireView())).fbWrite.performClick();
        ModifyPost write = Launch.open(Launch.nextStarted(ModifyPost.class));
        assertEquals("We have 10k for the launch", edits(write.findViewById(R.id.editor), new ArrayList<>()).get(0).getText().toString());
    }

    /** The feed's "+" write (ModifyPost): two photos picked, one removed in the review sheet; the post goes with the other. */
    @Test
    public void reviewsAttachmentsBeforeSending() throws Exception {
        ModifyPost write = withTwoPhotos().get();
        RecyclerView photos = photoSheet(write);
        ((ContentPostAttachPhotoItemBinding) DataBindingUtil.getBinding(photos.getChildAt(0))).deleteButton.performClick();
        Launch.await(() -> photos.getChildCount() == 1 ? 1 : null);
        write.findViewById(R.id.rl_Save).performClick();
        JSONObject post = Launch.await(() -> StubServer.state().table("POST").isEmpty() ? null : StubServer.state().table("POST").get(0));
        assertTrue(post.toString(), post.toString().contains("hall1.png") && !post.toString().contains("hall0.png"));
    }

    /** The device turned while the photo review sheet is up: the sheet comes back with both photos, and one removed there leaves the post the other. */
    @Test
    public void photoSheetOutlivesATurn() throws Exception {
        ActivityController<ModifyPost> screen = withTwoPhotos();
        photoSheet(screen.get());
        screen.recreate();
        ModifyPost write = screen.get();
        RecyclerView photos = photoSheet(write);
        ((ContentPostAttachPhotoItemBinding) DataBindingUtil.getBinding(photos.getChildAt(0))).deleteButton.performClick();
        Launch.await(() -> photos.getChildCount() == 1 ? 1 : null);
        edits(write.findViewById(R.id.editor), new ArrayList<>()).get(0).setText("Photos of the hall");
        write.findViewById(R.id.rl_Save).performClick();
        JSONObject post = Launch.await(() -> StubServer.state().table("POST").isEmpty() ? null : StubServer.state().table("POST").get(0));
        assertTrue(post.toString(), post.toString().contains("hall1.png") && !post.toString().contains("hall0.png"));
    }

    /** The feed's "+" write (ModifyPost) with a text and two photos picked from the gallery. */
    static ActivityController<ModifyPost> withTwoPhotos() throws Exception {
        StubServer.state().clear();
        State.put(CollaboListFragmentTest.project("1", "Launch plan", PostDetailJobsTest.ME), "TMPL_TYPE", "1");
        main = Launch.signedIn("acme", PostDetailJobsTest.ME, "pw123456", "Kim");
        DetailViewFragment feed = DetailViewFragmentTest.feed(main, "Launch plan");
        ((DetailViewBinding) DataBindingUtil.getBinding(feed.requireView())).fbWrite.performClick();
        ActivityController<ModifyPost> screen = Robolectric.buildActivity(ModifyPost.class, Launch.nextStarted(ModifyPost.class)).setup();
        ModifyPost write = screen.get();
        edits(write.findViewById(R.id.editor), new ArrayList<>()).get(0).setText("Photos of the hall");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ShadowContentResolver.registerProviderInternal("media", new MyProfileActivityTest.MediaStoreOfTheDevice());
        write.findViewById(R.id.fl_Gallery).performClick();
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        String[] paths = new String[2];
        for (int i = 0; i < 2; i++) {
            File photo = new File(write.getFilesDir(), "hall" + i + ".png");
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            paths[i] = photo.getPath();
        }
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
        return screen;
    }

    /** The photo review sheet on the write screen, once it lists two photos. */
    static RecyclerView photoSheet(ModifyPost write) {
        return Launch.await(() -> write.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttachFileListDialog && f.getView() != null).findFirst()
                .map(f -> (RecyclerView) f.requireView().findViewById(R.id.rv_AttachFileList))
                .filter(r -> r.getChildCount() == 2).orElse(null));
    }
}
