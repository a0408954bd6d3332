/*
 * Runs on the IntentService worker thread and turns a notification action string into a scan
 * result. When the action holds both required markers, a description and a package name are cut
 * out of it and stored as a ScanResult in GlobalValues under category 4 or 3, chosen by the
 * description's prefix. Depending on the action's prefix, either a DialogRemoveFile or
 * DialogUnInstall activity is started, or the registered ServiceCallback is told directly. The
 * notification whose id is the description's hash code is then cancelled. An action equal to a
 * third value reports onActionResult(true) with this app's package name.
 */
package net.melvivio.droidx3.notification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.view.DialogRemoveFile;
import net.melvivio.droidx3.view.DialogUnInstall;

public class NotificationActionIntentService extends IntentService {

    private static final String tag = DroidXState.decryptString("");

    public NotificationActionIntentService() {
        // tag for worker thread
        super(DroidXState.decryptString(""));
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // A null intent is ignored; nothing is cancelled or reported.
        if (intent != null) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(DroidXState.decryptString(""));

            String action = intent.getAction();

            // Both markers must be present before the indexOf calls below, since a missing one
            // yields -1 and would put the substring bounds out of range.
            if (action != null && action.contains(DroidXState.decryptString("")) && action.contains(DroidXState.decryptString(""))) {

                int posA = action.indexOf(DroidXState.decryptString(""));
                int posB = action.indexOf(DroidXState.decryptString(""));
                int posC = action.indexOf(DroidXState.decryptString(""));

                // The description starts three characters past the marker at posA and ends right
                // before posB; with posA 10 and posB 25 it is characters 13 to 24. posB must be at
                // least posA + 3 or substring throws.
                String des = action.substring(posA + 3, posB);
                // The package name is everything from three characters past posC to the end of the
                // action.
                String pkg = action.substring(posC + 3);

                ScanResult scanResult = new ScanResult();
                scanResult.setDescription(des);
                scanResult.setPackageName(pkg);

                DXLog.logDebug(DroidXState.decryptString(""), DroidXState.decryptString("") + des + DroidXState.decryptString("") + pkg);

                // This prefix opens a confirmation dialog; the else-if prefix below records and
                // reports the same result without any UI.
                if (action.startsWith(DroidXState.decryptString(""))) {

                    // Descriptions with this prefix take the file-removal path (category 4, dialog
                    // action set to pkg); the rest take the uninstall path (category 3, dialog
                    // action set to des).
                    if (des.startsWith(DroidXState.decryptString(""))) {
                        GlobalValues.addScanResult(scanResult, 4);
                        try{
                            Intent showIntent = new Intent(getApplicationContext(), DialogRemoveFile.class);
                            // NEW_TASK is required to start an activity from a service context;
                            // EXCLUDE_FROM_RECENTS keeps the dialog out of the recents list.
                            showIntent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            showIntent.setAction(pkg);
                            showIntent.putExtra(DroidXState.decryptString(""), true);
                            startActivity(showIntent);
                        }catch(Exception ex){
                            DXLog.logError(DroidXState.decryptString(""),DroidXState.decryptString(""));
                            if (ServiceCallbackController.getCallback() != null) ServiceCallbackController.getCallback().onServiceResult(true);
                        }

                    }
                    else {
                        GlobalValues.addScanResult(scanResult, 3);
                        try{
                            Intent intentUninstall = new Intent(getApplicationContext(), DialogUnInstall.class);
                            intentUninstall.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK |
                                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            intentUninstall.setAction(des);
                            intentUninstall.putExtra(DroidXState.decryptString(""), false);
                            startActivity(intentUninstall);
                        }catch (Exception ex){
                            // Same fallback for the uninstall path, reported as
                            // onActionResult(false, null).
                            DXLog.logError(DroidXState.decryptString(""),DroidXState.decryptString(""));
                            if (ServiceCallbackController.getCallback() != null) ServiceCallbackController.getCallback().onActionResult(false, null);
                        }
                    }

                    // notification cancel
                    if (notificationManager != null) {
                        // Cancels by des.hashCode(), so only a notification posted under that id
                        // is removed.
                        notificationManager.cancel(des.hashCode());
                    }

                } else if (action.startsWith(DroidXState.decryptString(""))) {
                    if (des.startsWith(DroidXState.decryptString(""))) {
                        GlobalValues.addScanResult(scanResult, 4);

                        if (ServiceCallbackController.getCallback() != null) ServiceCallbackController.getCallback().onServiceResult(true);

                    }
                    else {
                        GlobalValues.addScanResult(scanResult, 3);

                        if (ServiceCallbackController.getCallback() != null) ServiceCallbackController.getCallback().onActionResult(false, null);

                    }

                    // notification cancel
                    if (notificationManager != null) {
                        notificationManager.cancel(des.hashCode());
                    }
                }

                if (NotificationUtil.cancelStaleNotification(getApplicationContext(), -15584170)) {
                    if (notificationManager != null) {
                        notificationManager.cancel(-15584170);
                    }
                }

            }

            else if (action != null && action.equals(DroidXState.decryptString(""))) {
                // Matched with equals rather than contains, and reports this app's own package
                // name.
                if (ServiceCallbackController.getCallback() != null)
                    ServiceCallbackController.getCallback().onActionResult(true, getPackageName());
            }
        }
    }
}
