/*
 * Starts the app's intro screen against a development-server URL and expects the floating status
 * bar service to put a bar naming that server over the screen, running as a foreground service.
 * Relaunched against the regular gateway URL, the service must stop itself.
 */
package com.brilalin.bizplay.collabo.floatingstatusview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilalin.bizplay.collabo.Launch;
import com.brilalin.bizplay.collabo.NewIntroduce;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FloatingStatusBarServiceTest {

    /** Started against a development server, the app names that server in a bar over the screen; started against the service, it takes the bar away. */
    @Test
    public void aDevelopmentServerIsNamedInTheBar() {
        StubServer.state().clear();
        Launch.standIn();
        // Overlay drawing is allowed, so the service can add its bar to the window manager.
        ShadowSettings.setCanDrawOverlays(true);
        // The server URL's path contains develop, and the bar's text must show it.
        BizPref.Config.INSTANCE.setBizUrl(Launch.app(), StubServer.start() + "develop/MobileGateway");
        Launch.launcher(NewIntroduce.class);
        Intent start = shadowOf((Application) Launch.app()).getNextStartedService();
        // The service is built from the intent the intro screen started and is driven through
        // onCreate and onStartCommand.
        FloatingStatusBarService bar = Robolectric.buildService(FloatingStatusBarService.class, start).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl window = Shadow.extract(bar.getSystemService(Context.WINDOW_SERVICE));
        // The last view added to the window manager is taken to be the bar.
        TextView shown = (TextView) window.getViews().get(window.getViews().size() - 1);
        assertTrue(shown.getText().toString(), shown.getText().toString().contains("develop"));
        // The bar runs as a foreground service whose notification id is 1.
        assertEquals(1, shadowOf(bar).getLastForegroundNotificationId());
        BizPref.Config.INSTANCE.setBizUrl(Launch.app(), StubServer.gatewayUrl());
        Launch.launcher(NewIntroduce.class);
        // After the URL is switched back to the gateway and the intro relaunched, the service must
        // have stopped itself.
        assertTrue(shadowOf(bar).isStoppedBySelf());
    }
}
