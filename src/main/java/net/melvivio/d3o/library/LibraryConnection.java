/*
 * Connects a library manager to its bound service. When the system reports the connection, the
 * binder is cast to ServiceProvider and its controller is stored in the manager. The manager's
 * callback listener is then attached to that controller, and release is called on it. Failures and
 * disconnection are only logged.
 */
package net.melvivio.d3o.library;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

public class LibraryConnection implements ServiceConnection {
    public final DroidXLibraryManager manager;

    public LibraryConnection(DroidXLibraryManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        try {
            // A binder that is not a ServiceProvider throws ClassCastException here, before
            // setServiceApi runs; the catch below logs it.
            DroidXLibraryManager.setServiceApi(manager, ((ServiceProvider) service).getController());

            if (DroidXLibraryManager.getServiceApi(manager) != null) {
                // Library Callback Client 에 Listener 등록
                if (DroidXLibraryManager.getCallbackListener(manager) != null) {
                    // With no listener registered, this step is skipped, but release below still
                    // runs.
                    DroidXLibraryManager.getServiceApi(manager).setListener(DroidXLibraryManager.getCallbackListener(manager));
                }

                DroidXLibraryManager.getServiceApi(manager).release();
            } else {
                DXLog.logError(DroidXLibraryManager.getTag(), StringDecoder.decode(""));
            }
        } catch (Exception e) {
            DXLog.logError(DroidXLibraryManager.getTag(), StringDecoder.decode("") + e.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        DXLog.logError(DroidXLibraryManager.getTag(), StringDecoder.decode(""));
    }

}
