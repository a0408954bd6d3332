package net.melvivio.d3o.library;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

/**
 * Runs a module request off the main thread (ServiceHandler, what 0 / 1 / 8): what 0 starts the engine; a request
 * with an action then runs the scan that GlobalValues' mode names (LibraryHandler, what 0).
 */
public class ServiceTask extends AsyncTask<Integer, Void, Integer> {

    public WeakReference<DroidXLibraryService> serviceRef;

    public ServiceTask(DroidXLibraryService service) {
        super();

        this.serviceRef = new WeakReference<>(service);
    }

    @Override
    public Integer doInBackground(Integer... params) {
        DroidXLibraryService s = serviceRef.get();

        if (s != null && params[0] == 0) {
            s.getScanController().bindEngine();
        }

        return params[1];
    }

    @Override
    public void onPostExecute(Integer action) {
        DroidXLibraryService s = serviceRef.get();

        if (s != null && action != 0) {
            s.getLibraryHandler().sendEmptyMessage(0);
        }
    }
}
