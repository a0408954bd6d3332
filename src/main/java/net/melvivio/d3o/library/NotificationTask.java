/*
 * Creates the notification channel from the manager's context, fixed channel ID and channel
 * listener, then shows the manager's notification, so the channel exists before the notification
 * that uses it.
 */
package net.melvivio.d3o.library;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.notification.NotificationUtil;

public class NotificationTask implements Runnable {
    public final DroidXLibraryManager manager;

    public NotificationTask(DroidXLibraryManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        String channelName = StringDecoder.decode("");
        NotificationUtil.createChannel(DroidXLibraryManager.getContext(manager), channelName, Constants.NOTIFICATION_CHANNEL_ID, DroidXLibraryManager.getNotificationChannelListener(manager));

        DroidXLibraryManager.showNotification(manager);
    }
}
