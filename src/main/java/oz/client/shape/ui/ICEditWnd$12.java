/*
 * Runnable that opens OZNFCActivity from the window's context, with the window's attributes copied
 * into the intent first.
 */
package oz.client.shape.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import oz.main.OZNFCActivity;

class ICEditWnd$12 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$12(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void run() {
        // Nothing happens when the context is not an Activity, since the launch needs the Activity
        // itself.
        if (wnd.getContext() instanceof Activity) {
            Activity activity = (Activity) wnd.getContext();
            Intent i = new Intent(activity, OZNFCActivity.class);
            wnd.getAttributesToIntent(i);
            // Any exception from startActivity is logged and ends in NFCDispose on the window, so
            // the failure does not reach the caller.
            try {
                activity.startActivity(i);
            } catch (Exception e) {
                Log.e("OZViewer", "OZNFCActivity start error, Please check your AndroidManifest.xml");
                e.printStackTrace();
                wnd.NFCDispose();
            }
        }
    }
}
