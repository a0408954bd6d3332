/*
 * Requests reach serviceHandler through sendBundle, which wraps each Bundle in a Message, so they
 * run in the order they were sent on the handler's looper. release queues what 0 once the manager
 * is bound, and that leads to initModule creating the ScanController. Policy, the updating flag
 * and the result type live here and are read and written through static helpers that take the
 * service. Reports travel Callback to manager listener and stop while no listener is set, because
 * getStatusCallback then returns null.
 */
package net.melvivio.droidx3.library.commonlibrary;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;

import net.melvivio.d3o.library.CallbackBridge;
import net.melvivio.d3o.library.LibraryCallback;
import net.melvivio.d3o.library.LibraryHandler;
import net.melvivio.d3o.library.LibraryServiceBridge;
import net.melvivio.d3o.library.ScanController;
import net.melvivio.d3o.library.ServiceBinder;
import net.melvivio.d3o.library.ServiceHandler;
import net.melvivio.d3o.library.StatusListener;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Policy;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.manager.DroidXCallbackListenerV2;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

/**
 * The library service. DroidXLibraryManager binds it and sends requests as Bundles (what = request code); ServiceHandler
 * runs them through the ScanController, and what they find goes to the manager's DroidXCallbackListenerV2.
 */
public class DroidXLibraryService extends Service implements LibraryCallback {
    private static final String TAG = DroidXLibraryService.class.getSimpleName();

    public final StatusListener statusListener = new LibraryServiceBridge(this);

    private final ServiceHandler serviceHandler = new ServiceHandler(this);
    private final LibraryHandler libraryHandler = new LibraryHandler(this);
    /**
     * This stays null until initModule runs, so getScanController and finishRequest need what 0 to
     * have been handled first.
     */
    private ScanController scanController;
    private DroidXCallbackListenerV2 listener;
    private Policy policy;
    private boolean updating;
    private int resultType; // what the last results came from: 1 apps, 2 a path, 3 a safe-mode scan

    /** What a request reports on its way (ScanController) and when it ends (ServiceHandler). */
    public interface Callback {
        void onProgress(int percent, String path);
        void onEngineError(String info);
        void onScanFinished(int status);
        void onPathScanFinished(int status);
        void onRootScanFinished(int status);
        void onRootingResult(int result);
        void onScanCompleted(int count);
        void onItemCount(int count);
        void onScanResult(int request, int status, HashMap<String, ScanResult> results);
        void onResult(int result);
        void onUpdateResult(int range);
    }

    /** Hands each report to the manager's listener; scans report under their request code (17, 65, 18). */
    private final Callback callback = new Callback() {
        // Only the percent reaches the manager; the path is dropped.
        public void onProgress(int percent, String path) { listener.onProgress(percent); }
        public void onEngineError(String info) { listener.onMessage(info); }
        // The three scan endings read different GlobalValues result sets, numbered 1, 4 and 2, and
        // report them under request codes 17, 65 and 18.
        public void onScanFinished(int status) { listener.onResult(17, status, GlobalValues.getScanResults(1)); }
        public void onPathScanFinished(int status) { listener.onResult(65, status, GlobalValues.getScanResults(4)); }
        public void onRootScanFinished(int status) { listener.onResult(18, status, GlobalValues.getScanResults(2)); }
        // onRootingResult and onResult both end in onCode, and onScanCompleted and onItemCount
        // both end in onCount, so the manager cannot tell these pairs apart.
        public void onRootingResult(int result) { listener.onCode(result); }
        public void onScanCompleted(int count) { listener.onCount(count); }
        public void onItemCount(int count) { listener.onCount(count); }
        public void onScanResult(int request, int status, HashMap<String, ScanResult> results) { listener.onResult(request, status, results); }
        public void onResult(int result) { listener.onCode(result); }
        public void onUpdateResult(int range) { listener.onCodeReceived(range); }
    };

    public static String getLogTag() {
        return TAG;
    }

    public static Policy getPolicy(DroidXLibraryService service) {
        return service.policy;
    }

    public static void setPolicy(DroidXLibraryService service, Policy policy) {
        service.policy = policy;
    }

    public static boolean isUpdating(DroidXLibraryService service) {
        return service.updating;
    }

    /** An update that has not ended within the timeout is reported by LibraryHandler (what 5). */
    public static void setUpdating(DroidXLibraryService service, boolean updating) {
        service.updating = updating;
        // Removing any pending what 5 first makes each call restart the timeout. Two true calls
        // leave one timer, measured from the second call, and a false call only cancels it.
        service.libraryHandler.removeMessages(5);
        if (updating) {
            service.libraryHandler.sendEmptyMessageDelayed(5, GlobalValues.getTimeout());
        }
    }

    public static Callback getUserInterface(DroidXLibraryService service) {
        return service.getStatusCallback();
    }

    /** The engine's state (LibraryServiceBridge, type 8). */
    public static void sendCallback(DroidXLibraryService service, Bundle extra) {
        // Without a listener the state change is dropped.
        if (service.listener != null) {
            service.listener.onStateChanged(extra.getInt(Constants.KEY_VALUE));
        }
    }

    /** Infected apps: asks the user to uninstall them (scan results 1, else 3). */
    public static void onInfectedItemList(DroidXLibraryService service, boolean firstSet) {
        service.showDialog(DialogUnInstall.class, firstSet);
    }

    /** Infected files: asks the user to remove them (scan results 2, else 4). */
    public static void onActionStart(DroidXLibraryService service, boolean firstSet) {
        service.showDialog(DialogRemoveFile.class, firstSet);
    }

    public static void onAnalysedItemReceived(DroidXLibraryService service, int request, boolean firstSet, ScanResult result) {
        // The single result is keyed by its package name. The status passed on is the map's size:
        // 1 when a result came, 0 when it was null.
        HashMap<String, ScanResult> results = new HashMap<>();
        if (result != null) {
            results.put(result.getPackageName(), result);
        }
        // getUserInterface is null while no listener is set, which is why it is checked before
        // each report.
        if (getUserInterface(service) != null) {
            getUserInterface(service).onScanResult(request, results.size(), results);
        }
    }

    public static void onAllAnalysedItemsReceived(DroidXLibraryService service, boolean localSave, int request, int status) {
        if (getUserInterface(service) != null) {
            // The given status is passed on, but the results are always set 1, whatever the
            // request code.
            getUserInterface(service).onScanResult(request, status, GlobalValues.getScanResults(1));
        }
    }

    private void showDialog(Class<?> dialog, boolean firstSet) {
        Intent intent = new Intent(this, dialog);
        // A Service has no task of its own, so NEW_TASK is needed to start an activity from it;
        // the second flag keeps the dialog out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra(DroidXState.decode(""), firstSet);
        startActivity(intent);
    }

    public Callback getStatusCallback() {
        // Returning null while no listener is set lets callers skip reporting with one null check,
        // instead of each Callback method checking the listener.
        return listener == null ? null : callback;
    }

    public ScanController getScanController() {
        return scanController;
    }

    public LibraryHandler getLibraryHandler() {
        return libraryHandler;
    }

    public void setResultType(int type) {
        resultType = type;
    }

    public int getServiceStatus() {
        return resultType;
    }

    public void finishRequest() {
        scanController.dispatchQueued();
    }

    /** ServiceHandler, what 0: the engine controller and the receivers' callback. */
    public void initModule() {
        // The controller is made only once, but each call installs a new CallbackBridge, so a
        // repeated what 0 replaces the receivers' callback.
        if (scanController == null) {
            scanController = new ScanController(this, this, 1);
        }
        ServiceCallbackController.setCallback(new CallbackBridge(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new ServiceBinder over this service.
        return new ServiceBinder(this);
    }

    @Override
    public void sendBundle(Bundle extra) {
        // obtainMessage takes a message from the handler's pool; the request code travels inside
        // the Bundle, not in the message's what field.
        Message msg = serviceHandler.obtainMessage();
        msg.setData(extra);
        serviceHandler.sendMessage(msg);
    }

    @Override
    public void setListener(DroidXCallbackListenerV2 listener) {
        // Passing null stops all reports, because getStatusCallback then returns null.
        this.listener = listener;
    }

    /** The manager calls it once bound: the module starts (what 0). */
    @Override
    public void release() {
        Bundle start = new Bundle();
        start.putInt(Constants.KEY_WHAT, 0);
        sendBundle(start);
    }
}
