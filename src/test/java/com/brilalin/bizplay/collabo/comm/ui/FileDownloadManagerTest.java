package com.brilalin.bizplay.collabo.comm.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.content.gallery.ProjectGalleryFragmentTest;
import com.brilalin.bizplay.collabo.content.video.VideoPlayerActivityTest;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

    /** A spreadsheet tapped in the project's files is downloaded to the device and handed to a viewer app; a "Download complete" notification opens it again. */
    @Test
    public void openADocumentOfTheProject() {
        byte[] sheet = "Item,Cost\nVenue,4000\n".getBytes(StandardCharsets.UTF_8);
        JSONObject file = ProjectGalleryFragmentTest.postWith("FILE_REC", "budget.xlsx", "application/vnd.ms-excel", sheet);
        State.put(file, "CLOUD_YN", "Y");
        // the device's media store: the download's entry gets number 1 and its bytes go to saved
        Uri entry = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(Launch.app().getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(Launch.app().getContentResolver()).registerOutputStream(entry, saved);
        VideoPlayerActivityTest.tapFile("budget.xlsx");
        Intent view = Launch.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(entry, view.getData());
        assertArrayEquals(sheet, saved.toByteArray());
        Notification done = shadowOf(Launch.app().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(Launch.app().getString(R.string.COMM_A_044) + "\nbudget.xlsx", shadowOf(done).getContentTitle().toString());
        assertEquals(entry, shadowOf(done.contentIntent).getSavedIntent().getData());
    }
}
