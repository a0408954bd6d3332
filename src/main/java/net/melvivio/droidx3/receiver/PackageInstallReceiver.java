/*
 * Passes a package broadcast to the registered ServiceCallback, together with the receiver's
 * context, as a Bundle. The Bundle holds the value 64, the intent's data string (its package: URI)
 * and a fixed string, each under a decoded key. With no callback registered, only the log line
 * happens.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class PackageInstallReceiver extends BroadcastReceiver {

    private final String tag = PackageInstallReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        DXLog.logDebug(tag, ServiceCallbackController.decryptString("") + intent.getDataString());

        Bundle bundle = new Bundle();
        bundle.putInt(RootingResult.decryptString(""), 64);
        bundle.putString(ServiceCallbackController.decryptString(""), intent.getDataString());
        bundle.putString(RootingResult.decryptString(""),ServiceCallbackController.decryptString(""));

        if (ServiceCallbackController.getCallback() != null) ServiceCallbackController.getCallback().onPackageInstalled(context, bundle);
    }
}
