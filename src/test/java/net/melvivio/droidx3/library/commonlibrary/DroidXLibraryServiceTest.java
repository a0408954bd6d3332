/*
 * Runs the app's library service in this process and drives it through DroidXLibraryManager. The
 * listener writes state, rooting and scan results into fields that await polls. bind sets up the
 * service, creates a file in its files dir, attaches the listener, connects the manager to the
 * service's binder and waits for state 0. The first two tests check the scan result under request
 * id 17 and the rooting code, once with the rooting check requested after the scan and once before
 * it. The ZeroPadding tests check that encrypt then decrypt with block size 8 gives back the
 * original bytes.
 */
package net.melvivio.droidx3.library.commonlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import net.melvivio.d3o.library.LibraryConnection;
import net.melvivio.d3o.scan.ZeroPadding;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The manager binds the app's library service; the engine starts, an app scan and the rooting check report a clean device; a scan the busy engine turns away opens no list of infected apps. */
@RunWith(RobolectricTestRunner.class)
public class DroidXLibraryServiceTest {
    /**
     * These stay null until the matching callback arrives. They are volatile, with a concurrent
     * map beside them, because await reads them on the test thread while callbacks may come from
     * another.
     */
    private volatile Integer state, rooting;
    private final Map<Integer, Integer> scans = new ConcurrentHashMap<>();

    @Test
    public void scanAndRootingCheckReportThisDeviceClean() throws Exception {
        DroidXLibraryManager manager = bind();
        manager.startMonitoring();
        // The scan result is stored under request id 17 by onResult.
        await(() -> scans.containsKey(17));
        assertEquals(0, (int) scans.get(17));

        manager.requestSync();
        await(() -> rooting != null);
        assertEquals(0, (int) rooting);
    }

    @Test
    public void scanTheBusyEngineTurnsAwayOpensNoInfectedAppList() throws Exception {
        DroidXLibraryManager manager = bind();
        // Auto update is turned off again in finally, because getOrCreateInstanceForClass may hand
        // this same instance out again.
        manager.setAutoUpdate(true);
        try {
            manager.requestSync(); // the rooting check holds the engine when the scan asks for it
            manager.startMonitoring();
            await(() -> scans.containsKey(17) && rooting != null);
            // The turned-away scan reports -100, and no activity is started for it.
            assertEquals(-100, (int) scans.get(17));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            manager.setAutoUpdate(false);
        }
    }

    @Test
    public void zeroPaddingGivesBackAMessagePaddedByOneLessThanABlock() {
        ZeroPadding padding = new ZeroPadding();
        // One byte with block size 8 must come back as that one byte, with no padding left over.
        byte[] message = {'a'};
        assertArrayEquals(message, padding.decrypt(padding.encrypt(message, 8), 8));
    }

    @Test
    public void zeroPaddingGivesBackAWholeBlockEndingInASmallByte() {
        ZeroPadding padding = new ZeroPadding();
        // A full 8-byte block whose last byte is 3 must keep that byte through the round trip.
        byte[] message = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 3};
        assertArrayEquals(message, padding.decrypt(padding.encrypt(message, 8), 8));
    }

    @Test
    public void zeroPaddingGivesBackAWholeBlockEndingInOne() {
        ZeroPadding padding = new ZeroPadding();
        // The same holds for a full block whose last byte is 1.
        byte[] message = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 1};
        assertArrayEquals(message, padding.decrypt(padding.encrypt(message, 8), 8));
    }

    private DroidXLibraryManager bind() throws Exception {
        DroidXLibraryService service = Robolectric.setupService(net.melvivio.droidx3.library.team.flow.dbfiEnt.DroidXLibraryService.class);
        assertTrue(new File(service.getFilesDir(), "app.dat").createNewFile()); // the engine checks its data dir (here the files dir itself) holds files
        DroidXLibraryManager manager = DroidXLibraryManager.getOrCreateInstanceForClass(service, service.getClass());
        manager.setCallbackListener(new DroidXCallbackListenerV2() {
            public void onStateChanged(int serviceState) { state = serviceState; }
            // onResult keeps only the result code per request id; resultObj is ignored.
            public void onResult(int requestId, int result, Map resultObj) { scans.put(requestId, result); }
            public void onCode(int code) { rooting = code; }
            public void onFlagChanged(boolean flag) {}
            public void onCount(int count) {}
            public void onCodeReceived(int eventCode) {}
            public void onProgress(int errorCode) {}
            public void onLegacyEvent(int what) {}
            public void onItemsUpdated(String[] deviceTypes, String[] measuringTimes) {}
            public void onErrorWithMessage(int code, String message) {}
            public void onMessage(String message) {}
        });
        // The binder from onBind is handed to the manager's connection directly, with a null
        // component name.
        new LibraryConnection(manager).onServiceConnected(null, service.onBind(new Intent()));
        await(() -> state != null);
        // State 0 after connecting is required before any test goes on.
        assertEquals(0, (int) state);
        return manager;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 1000 rounds of running the main looper and sleeping 10 ms, about ten seconds,
        // ending early once done holds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The final check fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }
}
