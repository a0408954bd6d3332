/*
 * Handles messages for a library service that is held through a weak reference, so queued messages
 * never keep the service alive and are dropped once it is collected. Message 0 picks a
 * scan-controller action from the global mode. Message 5 finishes a pending update by reporting
 * range 8 to the user interface and clearing the updating flag.
 */
package net.melvivio.d3o.library;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class LibraryHandler extends Handler {

    public WeakReference<DroidXLibraryService> serviceRef;

    /**
     * 핸들러 생성자
     *
     * @param service DroidXLibraryService
     */
    public LibraryHandler(DroidXLibraryService service) {
        serviceRef = new WeakReference<>(service);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        DroidXLibraryService service = serviceRef.get();

        if (service == null) {
            return;
        }

        // Any what value other than 0 and 5 is ignored.
        switch (msg.what) {
            case 0:
                // Mode 1 stops the controller, mode 2 requests 17, and modes 3 and 4 request 18;
                // any other mode does nothing.
                switch (GlobalValues.getMode()) {
                    case 1:

                        service.getScanController().stop();
                        break;

                    case 2:

                        service.getScanController().request(17, null, true);
                        break;

                    case 3:
                    case 4:
                        service.getScanController().request(18, null, true);
                        break;
                }
                break;
            case 5:

                // Acts only while an update is pending, so a repeated message 5 after the flag is
                // cleared does nothing.
                if (DroidXLibraryService.isUpdating(service)) {
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                    if (DroidXLibraryService.getUserInterface(service) != null) {
                        GlobalValues.setRange(8);
                        DroidXLibraryService.getUserInterface(service).onUpdateResult(GlobalValues.getRange());
                    }

                    // The flag is cleared even when no user interface is attached, so a missing
                    // interface does not leave the update pending.
                    DroidXLibraryService.setUpdating(service, false);
                }

                break;
        }
    }
}
