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

        switch (msg.what) {
            case 0:
                switch (GlobalValues.getMode()) {
                    case 1:

                        DroidXLibraryService.getScanner(service).startScan();
                        break;

                    case 2:

                        DroidXLibraryService.getScanner(service).requestScan(17, null, true);
                        break;

                    case 3:
                    case 4:
                        DroidXLibraryService.getScanner(service).requestScan(18, null, true);
                        break;
                }
                break;
            case 5:

                if (DroidXLibraryService.isWaiting(service)) {
                    DXLog.logDebug(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                    if (DroidXLibraryService.getHoloController(service) != null) {
                        GlobalValues.setRange(8);
                        DroidXLibraryService.getHoloController(service).applyRange(GlobalValues.getRange());
                    }

                    DroidXLibraryService.setWaiting(service, false);
                }

                break;
        }
    }
}
