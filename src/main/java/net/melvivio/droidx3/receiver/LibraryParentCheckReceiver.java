/*
 * On each broadcast, looks for a running service whose class name ends with a given suffix. If
 * none is found, it logs the package extra, cancels notification -60876 and cancels the alarm that
 * delivers broadcasts to this receiver. onReceive must store the context first, since both helpers
 * read that field.
 */
package net.melvivio.droidx3.receiver;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.RootingResult;

public class LibraryParentCheckReceiver extends BroadcastReceiver {

    private final String tag = LibraryParentCheckReceiver.class.getSimpleName();
    private Context context = null;

    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(RootingResult.decryptString(""));
        Intent intent = new Intent(context, LibraryParentCheckReceiver.class);
        // The alarm is matched by request code 0 and an Intent for this receiver, not by extras,
        // so this cancels an alarm scheduled with an equal Intent.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(sender);
    }

    private void handleServiceStopped(Intent intent) {
        String pkg = intent.getStringExtra(RootingResult.decryptString(""));

        ActivityManager manager = (ActivityManager) context.getSystemService(RootingResult.decryptString(""));
        boolean isUpdate = false;

        // Lists at most 1000 services; on recent platform levels only this app's own services
        // appear.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(1000)) {
            if (runningServiceInfo.service.getClassName().endsWith(RootingResult.decryptString(""))) {
                isUpdate = true;
                break;
            }
        }
        if (!isUpdate) {
            DXLog.logDebug(tag, RootingResult.decryptString("") + pkg);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(RootingResult.decryptString(""));
            notificationManager.cancel(-60876);

            cancelAlarm();

        }
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        this.context=ctx;

        handleServiceStopped(intent);
    }
}
