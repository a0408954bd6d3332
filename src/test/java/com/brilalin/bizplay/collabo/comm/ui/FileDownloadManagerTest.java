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
import com.brilalin.bizplay.collabo.content.DetailViewFragment;
import com.brilalin.bizplay.collabo.content.DetailViewFragmentTest;
import com.brilalin.bizplay.collabo.content.file.ProjectFileListFragmentTest;
import com.brilalin.bizplay.collabo.content.post.EditPostActivityTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadManagerTest {

    /**
     * A spreadsheet attached on the write screen, tapped in the project's files (the feed's bottom bar): the bytes that
     * went up are downloaded to the device and handed to a viewer app; a "Download complete" notification opens it again.
     */
    @Test
    public void openADocumentOfTheProject() throws Exception {
        byte[] sheet = "Item,Cost\nVenue,4000\n".getBytes(StandardCharsets.UTF_8);
        File picked = new File(Launch.app().getFilesDir(), "budget.xlsx");
        Files.write(picked.toPath(), sheet);
        DetailViewFragment feed = EditPostActivityTest.writeWith(R.id.fl_Attach, new Intent().setData(Uri.fromFile(picked)));
        DetailViewFragmentTest.tap(feed.requireView().findViewById(R.id.DetailBottomMenuBar), feed.getString(R.string.FILES_A_000));
        // the device's media store: the download's entry gets number 1 and its bytes go to saved
        Uri entry = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(Launch.app().getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(Launch.app().getContentResolver()).registerOutputStream(entry, saved);
        ProjectFileListFragmentTest.tap(feed.requireActivity().getWindow().getDecorView(), "budget.xlsx", R.id.ll_FileTextGroup);
        // the viewer app it is handed to: the latest screen started (the feed's write button also started the classic editor before)
        Intent view = Launch.await(() -> {
            Intent latest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return latest != null && Intent.ACTION_VIEW.equals(latest.getAction()) ? latest : null;
        });
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(entry, view.getData());
        assertArrayEquals(sheet, saved.toByteArray());
        // among the notifications (the upload's own came first): the download's
        String title = Launch.app().getString(R.string.COMM_A_044) + "\nbudget.xlsx";
        Notification done = shadowOf(Launch.app().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> title.equals(String.valueOf(shadowOf(n).getContentTitle()))).findFirst().orElseThrow();
        assertEquals(entry, shadowOf(done.contentIntent).getSavedIntent().getData());
    }
}
