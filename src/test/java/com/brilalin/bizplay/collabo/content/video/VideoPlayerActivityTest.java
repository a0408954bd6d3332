/*
 * Checks that a video file in a project's file list plays: the file is tapped, playback is chosen,
 * and the confirm dialog is accepted. The player screen must then receive the file's attachment
 * URL and load it. The tapFile helper signs in with the team flags that enable file storage and
 * video features, then shows the project file list for project 1. emptyMovie builds the smallest
 * MP4 the player opens, so playback finishes at once and the player screen closes.
 */
package com.brilalin.bizplay.collabo.content.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragmentTest;
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo;
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

import java.nio.ByteBuffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;
import stubs.server.StubServer;

/** A video among a project's files, streamed from the project's file list. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /** Signs in (the team streams videos and keeps files) and opens project 1's files; taps the named file. */
    public static void tapFile(String name) {
        // The team's FUNC_DEPLOY_LIST is a JSON string, and this one switches on FILE_STORE and
        // REMOVE_VIDEO_FILE.
        State.put(StubServer.state().addTeam("acme", "Acme"), "FUNC_DEPLOY_LIST", "{\"FILE_STORE\":\"Y\",\"REMOVE_VIDEO_FILE\":\"Y\"}");
        // Storage write permission is granted up front, so the file list can act without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MaterialSlideMenuActivity main = Launch.signedIn("acme", ProjectGalleryFragmentTest.ME, "pw1234", "Kim");
        // as the project screen's file button (DetailViewFragment.onFileClick) builds it
        Extra_DetailView extra = new Extra_DetailView(main);
        extra.param.setColaboSrno("1");
        extra.param.setColaboName("Launch plan");
        // ISSHOW N and IS_DETAILVIEW true are set alongside the project bundle for project 1,
        // named Launch plan.
        Intent intent = new Intent().putExtras(extra.getBundle()).putExtra("ISSHOW", "N").putExtra("IS_DETAILVIEW", true);
        new ViewModelProvider(main).get(MainViewModel.class).displayFragment(new DisplayFragmentInfo("ProjectFileListFragment", intent, true, -1, false));
        View row = Launch.await(() -> DetailViewFragmentTest.withText(main.getWindow().getDecorView(), name));
        while (row.getId() != R.id.ll_FileTextGroup) row = (View) row.getParent();
        row.performClick();
    }

    /** The smallest MP4 a player opens: a file type box and a movie box holding only the movie header. */
    static byte[] emptyMovie() {
        // The puts below fill all 136 bytes, the 20-byte file type box plus the 116-byte movie
        // box, so array() returns no unused space.
        ByteBuffer b = ByteBuffer.allocate(136);
        b.putInt(20).put("ftypisom".getBytes()).putInt(0x200).put("isom".getBytes());
        b.putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(0);
        b.putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        b.putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x10000).putInt(0).putInt(0).putInt(0).putInt(0x40000000);
        return b.put(new byte[24]).putInt(1).array();
    }

    @Test
    public void playAVideoOfTheProject() {
        JSONObject clip = ProjectGalleryFragmentTest.postWith("FILE_REC", "clip.mp4", "video/mp4", emptyMovie());
        // CLOUD_YN Y is set on the file's record before the list is shown.
        State.put(clip, "CLOUD_YN", "Y");
        tapFile("clip.mp4");
        // The tap opens a choice dialog, and the test waits for it before looking for Play.
        Dialog choice = Launch.await(() -> ShadowDialog.getLatestDialog());
        View play = Launch.await(() -> DetailViewFragmentTest.withText(choice.getWindow().getDecorView(), "Play"));
        while (!play.hasOnClickListeners()) play = (View) play.getParent();
        play.performClick();
        // not on Wi-Fi: the app asks first
        MaterialDialog ask = Launch.await(() -> ShadowDialog.getLatestDialog() != choice ? (MaterialDialog) ShadowDialog.getLatestDialog() : null);
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        Intent started = Launch.nextStarted(VideoPlayerActivity.class);
        // The player is started with the attachment's URL as MEDIA_URL.
        assertEquals(clip.optString("ATCH_URL"), started.getStringExtra("MEDIA_URL"));
        VideoPlayerActivity player = Launch.open(started);
        PlayerView view = player.findViewById(R.id.video_player_view);
        // The player must load that same URL as its current media item.
        assertEquals(clip.optString("ATCH_URL"), view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // the movie has no frames: played to its end, the player closes
        Launch.await(() -> player.isFinishing() ? true : null);
    }
}
