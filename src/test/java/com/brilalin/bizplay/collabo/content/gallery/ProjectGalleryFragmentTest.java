/*
 * Robolectric tests for a project's photo gallery, with a stub server as the backend. postWith
 * resets the stub state, starts the server, and seeds project 1 with one post holding a single
 * attachment whose URLs point back to the server's file endpoint. gridCell opens the gallery from
 * the feed's bottom menu and returns its cell once exactly one is shown. The tests cover saving a
 * photo to the device album, loading a second page, and a file-store team's grid.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.post.EditPostActivityTest;
import com.brilalin.bizplay.collabo.create.CreateProjectActivityTest;
import com.brilalin.bizplay.collabo.project.CollaboListFragmentTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

/** A project's photos: the grid from the project's bottom bar, one photo full screen, saved to the device. */
@RunWith(RobolectricTestRunner.class)
public class ProjectGalleryFragmentTest {

    public static final String ME = "kim@example.com";
    /**
     * Image bytes used both as the body of seeded attachments and as the picked file.
     * openAPhotoFromTheGridAndSaveIt compares the album's bytes against the uploaded copy.
     */
    static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    /** Project 1 with a post by Kim holding the given attachment under key (IMG_FILE_REC or FILE_REC). */
    public static JSONObject postWith(String key, String name, String mime, byte[] body) {
        StubServer.state().clear();
        // The base URL of the running server, used below to build the file links.
        String base = StubServer.start();
        CollaboListFragmentTest.project("1", "Launch plan", ME);
        JSONObject file = StubServer.state().addFile(name, mime, body, ME);
        // Copies the stored file's number, key and size into the attachment record.
        JSONObject a = State.pick(file, "ATCH_SRNO", "RAND_KEY", "FILE_SIZE");
        State.put(a, "ORCP_FILE_NM", name);
        // One URL, the server's files path plus the key and name, serves as the storage path,
        // thumbnail and attachment URL, so any of them fetches the same body.
        State.put(a, "FILE_STRG_PATH", base + "files/" + file.optString("RAND_KEY") + "?name=" + name);
        State.put(a, "THUM_IMG_PATH", a.optString("FILE_STRG_PATH"));
        State.put(a, "ATCH_URL", a.optString("FILE_STRG_PATH"));
        JSONObject post = State.put(new JSONObject(), "COLABO_SRNO", "1");
        State.put(post, "COLABO_COMMT_SRNO", "1");
        State.put(post, "RGSR_ID", ME);
        State.put(post, "RGSR_NM", "Kim");
        State.put(post, "RGSN_DTTM", State.now());
        State.put(post, "COMMT_TTL", "Site photos");
        State.put(post, "CNTN", "From the visit");
        State.put(State.put(post, "READ", new JSONObject()), "EMT", new JSONObject());
        // key decides whether the attachment counts as a photo or a file. The attachment object is
        // returned so that callers can add more copies of it.
        StubServer.state().insert("POST", State.put(post, key, new JSONArray().put(a)));
        return a;
    }

    /** The project's photo grid, from the feed's bottom menu, once it lists its one photo. */
    public static View gridCell(DetailViewFragment feed) {
        DetailViewFragmentTest.tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), feed.getString(R.string.IMGS_A_002));
        // The gallery is looked up in the feed's parent fragment manager. Its view is only read
        // once it exists.
        ProjectGalleryFragment gallery = Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), ProjectGalleryFragment.class));
        RecyclerView grid = Launch.await(() -> gallery.getView() == null ? null : (RecyclerView) gallery.requireView().findViewById(R.id.gridGallery));
        // Returns only once the grid holds exactly one child, so this also asserts that a single
        // photo is listed.
        return Launch.await(() -> grid.getChildCount() == 1 ? grid.getChildAt(0) : null);
    }

    /**
     * A photo attached on the write screen, opened from the project's photo grid and saved: the bytes that went up reach
     * the album, the viewer says it is saved, and the download is recorded with the file's number, name and kind.
     */
    @Test
    public void openAPhotoFromTheGridAndSaveIt() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "site.png");
        Files.write(picked.toPath(), PNG);
        // The picked file reaches the write screen through the gallery button's all_path extra.
        // The post is then uploaded.
        DetailViewFragment feed = EditPostActivityTest.writeWith(R.id.fl_Gallery, new Intent().putExtra("all_path", new String[]{picked.getPath()}));
        ((ViewGroup) gridCell(feed)).getChildAt(0).performClick(); // the cell's image
        // The upload's FILE row supplies the ATCH_SRNO and the download URL checked below.
        JSONObject photo = StubServer.state().find("FILE", "FILE_NM", "site.png");

        // The permission is granted before the viewer opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProjectPictureView viewer = Launch.open(Launch.nextStarted(ProjectPictureView.class));
        // the device's media store: the saved image's entry gets number 1 (the next after 0) and its bytes go to album
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(viewer.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(viewer.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album);
        viewer.findViewById(R.id.imgBtn_SaveToAlbum).performClick();
        // Waits for the first download history row on the server.
        JSONObject saved = Launch.await(() -> StubServer.state().table("DOWN_HSTR").isEmpty() ? null : StubServer.state().table("DOWN_HSTR").get(0));
        assertEquals(ME, saved.optString("USER_ID"));
        // All three fields are compared as one string, e.g. "<ATCH_SRNO> site.png IMG", so a
        // mismatch shows them together.
        assertEquals(photo.optString("ATCH_SRNO") + " site.png IMG", saved.optString("FILE_SRNO") + " " + saved.optString("FILE_NM") + " " + saved.optString("DNLD_TYPE"));
        assertEquals(viewer.getString(R.string.IMGVIEWER_A_000), ShadowToast.getTextOfLatestToast());
        ContentValues values = shadowOf(viewer.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"));
        assertEquals("Pictures/FLOW/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The bytes fetched back from the server's download URL must equal what went into the
        // album.
        try (InputStream uploaded = new URL(photo.optString("FILE_DOWN_URL")).openStream()) {
            assertArrayEquals(uploaded.readAllBytes(), album.toByteArray());
        }
    }

    /** A project with more photos than a page holds (100): scrolling the grid to its end lists the rest. */
    @Test
    public void scrollingToTheEndListsTheNextPage() {
        JSONObject photo = postWith("IMG_FILE_REC", "site.png", "image/png", PNG);
        JSONArray photos = StubServer.state().find("POST", "COLABO_COMMT_SRNO", "1").optJSONArray("IMG_FILE_REC");
        // Appends 100 copies to the post's photo list, making 101 photos. The first page lists 100
        // and reaching the end fetches the last one.
        for (int i = 0; i < 100; i++) photos.put(photo);
        DetailViewFragment feed = DetailViewFragmentTest.feed(Launch.signedIn("acme", ME, "pw1234", "Kim"), "Launch plan");
        DetailViewFragmentTest.tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), feed.getString(R.string.IMGS_A_002));
        ProjectGalleryFragment gallery = Launch.await(() -> CreateProjectActivityTest.find(feed.getParentFragmentManager(), ProjectGalleryFragment.class));
        RecyclerView grid = Launch.await(() -> gallery.getView() == null ? null : (RecyclerView) gallery.requireView().findViewById(R.id.gridGallery));
        Launch.await(() -> grid.getAdapter().getItemCount() == 100 && grid.getChildCount() > 0 ? true : null);
        // One large scroll reaches the end of the grid.
        grid.scrollBy(0, 100000);
        Launch.await(() -> grid.getAdapter().getItemCount() == 101 ? true : null);
    }

    /** In a team with the file store, the grid lists the photos of the project's posts. */
    @Test
    public void fileStoreTeamListsThePhotos() {
        postWith("IMG_FILE_REC", "site.png", "image/png", PNG);
        // The team is added after postWith, because postWith clears the stub state.
        State.put(StubServer.state().addTeam("acme", "acme"), "FUNC_DEPLOY_LIST", "{\"FILE_STORE\":\"Y\"}");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", ME, "pw1234", "Kim");
        // The grid is only opened once the main screen has stored the team's function list with
        // FILE_STORE in it.
        Launch.await(() -> BizPref.Config.INSTANCE.getFuncDeployList(main).contains("FILE_STORE") ? true : null);
        assertTrue(gridCell(DetailViewFragmentTest.feed(main, "Launch plan")).isShown());
    }
}
