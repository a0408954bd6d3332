/*
 * Passes a mount broadcast to the registered ServiceCallback as a Bundle holding the value 65, the
 * mount path and a fixed string, and also hands the path directly to onSdCardMounted.
 */
package net.melvivio.droidx3.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class SDCardMountedReceiver extends BroadcastReceiver {

    private final String tag = SDCardMountedReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The path is the data URI with as many leading characters removed as the decoded prefix
        // has; getData() must be non-null.
        String path = intent.getData().toString().substring(ServiceCallbackController.decryptString("").length());

        DXLog.logDebug(tag, RootingResult.decryptString("") + path);

        Bundle bundle = new Bundle();
        bundle.putInt(ServiceCallbackController.decryptString(""), 65);
        bundle.putString(RootingResult.decryptString(""), path);
        bundle.putString(ServiceCallbackController.decryptString(""),RootingResult.decryptString(""));

        if (ServiceCallbackController.getCallback() != null) ServiceCallbackController.getCallback().onSdCardMounted(context, bundle, path);
    }
}
