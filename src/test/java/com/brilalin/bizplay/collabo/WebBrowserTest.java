package com.brilalin.bizplay.collabo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.ConfigFragmentTest;
import com.brilalin.bizplay.collabo.config.ConfigSettingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {

    /** More, the tour: the in-app browser loads it; a file link on the page downloads into Downloads/FLOW and opens in a viewer. */
    @Test
    public void tourPageDownloadsAFile() {
        StubServer.state().clear();
        MaterialSlideMenuActivity main = Launch.signedIn("acme", "kim@acme.example", "pass1234", "Kim");
        ConfigFragmentTest.more(main);
        ConfigSettingTest.shown(main, ConfigFragment.class).onTourClick(null);
        WebBrowser browser = Launch.open(Launch.nextStarted(WebBrowser.class));
        WebView web = browser.findViewById(R.id.webBrowser);
        assertEquals(BizPref.Config.INSTANCE.getTourUrl(), shadowOf(web).getLastLoadedUrl());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public Downloads folder lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        String file = StubServer.gatewayUrl() + "/guide/plan.pdf";
        shadowOf(web).getDownloadListener().onDownloadStart(file, "UA", "attachment; filename=\"plan.pdf\"", "application/pdf", 10);
        DownloadManager dm = browser.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(Uri.parse(file), shadowOf(request).getUri());
        assertEquals("Download/FLOW/plan.pdf", shadowOf(request).getDestination().getPath().replaceAll(".*/(Download/)", "$1"));
        // The device's download manager finishes and says so.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        browser.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Intent view = Launch.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }
}
