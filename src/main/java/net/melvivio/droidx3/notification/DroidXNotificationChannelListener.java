package net.melvivio.droidx3.notification;

import android.app.NotificationChannel;

/**
 * Lets the library's user set up the channel that NotificationUtil.createChannel makes.
 */
public interface DroidXNotificationChannelListener {

    void configureChannel(NotificationChannel channel);
}
