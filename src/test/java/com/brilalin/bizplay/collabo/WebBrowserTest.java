/*
 * Runs the tour flow against the stub server and checks each step in order. The team's
 * TOUR_BANNER_YN flag is set and a signed-in user opens the tour from the More tab. The test then
 * checks the WebView's loaded URL, the share popup's copy-link action, a download started by the
 * WebView and what happens when it completes, and the close button. Every step acts on the same
 * WebBrowser activity and its WebView, so the steps must keep this order.
 */
package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.State;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {

    /**
     * More, the tour row: the in-app browser loads the tour; its share copies the page's link; a file link on the
     * page downloads into Downloads/FLOW and opens in a viewer; close leaves the tour.
     */
    @Test
    public void tourPageSharesItsLinkAndDownloadsAFile() {
        // Clears the stub server so teams, users and flags left by earlier tests don't reach this
        // one.
        StubServer.state().clear();
        // addTeam returns the team record, and State.put sets the flag on that record in place.
        State.put(StubServer.state().addTeam("acme", "acme"), "TOUR_BANNER_YN", "Y");
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        // Launch.await keeps polling while the lambda returns null. Returning true ends the wait
        // once the flag has reached the preferences, so the tour row is tapped only after that.
        Launch.await(() -> "Y".equals(BizPref.Config.INSTANCE.getTourBannerYn(main)) ? true : null); // the home's plan answer
        ConfigSettingTest.tap(ConfigFragmentTest.more(main), main.getString(R.string.text_take_tour));
        // nextStarted takes the intent that was started for WebBrowser, and open launches it so
        // the test can drive the activity.
        WebBrowser browser = Launch.open(Launch.nextStarted(WebBrowser.class));
        WebView web = browser.findViewById(R.id.webBrowser);
        // getLastLoadedUrl is the shadow's record of the WebView's most recent load. It must equal
        // the tour URL kept in the preferences.
        assertEquals(BizPref.Config.INSTANCE.getTourUrl(), shadowOf(web).getLastLoadedUrl());

        browser.findViewById(R.id.btnShare).performClick();
        // The share button opens a popup window. Its copy-link row is reached through the
        // application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layoutCopyLinkContainer).performClick();
        assertEquals(browser.getString(R.string.POSTDETAIL_A_075), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = browser.getSystemService(ClipboardManager.class);
        // The first clip item must be the same tour URL that the WebView loaded.
        assertEquals(BizPref.Config.INSTANCE.getTourUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Grants write access to external storage before the download is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The page's file link, as the WebView hands it over.
        String file = StubServer.gatewayUrl() + "/guide/plan.pdf";
        // Arguments in order: URL, user agent, content disposition naming plan.pdf, MIME type, and
        // a content length of 10.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "UA", "attachment; filename=\"plan.pdf\"", "application/pdf", 10);
        DownloadManager dm = browser.getSystemService(DownloadManager.class);
        // Exactly one request was queued with the DownloadManager.
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(Uri.parse(file), shadowOf(request).getUri());
        // The greedy ".*" removes everything up to the last "Download/". For example
        // "/any/root/Download/FLOW/plan.pdf" becomes "Download/FLOW/plan.pdf", so the check does
        // not depend on the storage root.
        assertEquals("Download/FLOW/plan.pdf", shadowOf(request).getDestination().getPath().replaceAll(".*/(Download/)", "$1"));
        // The device's download manager finishes and says so.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Broadcasts completion only after the request's status is set to successful. The next
        // started intent should be the viewer for the file.
        browser.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // nextStarted without a class returns the next started intent as it is.
        Intent view = Launch.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer intent carries the MIME type that was passed to onDownloadStart.
        assertEquals("application/pdf", view.getType());

        browser.findViewById(R.id.btnCloseLink).performClick();
        // The close button finishes the browser activity.
        assertTrue(browser.isFinishing());
    }
}
