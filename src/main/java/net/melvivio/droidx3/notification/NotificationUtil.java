/*
 * Static helpers for posting notifications: creating a high-importance channel once, turning an
 * installed app's icon into a Bitmap for the large icon, building notifications and action
 * buttons, and checking this app's active notifications by id or by count. NotificationManager is
 * fetched on each call through getSystemService with a decoded name, and every method that fetches
 * it checks it for null. All methods are marked for API 28, yet only createChannel and
 * buildNotification branch on SDK_INT at runtime.
 */
package net.melvivio.droidx3.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class NotificationUtil {

    private static final String emptyValue = "";

    /**
     * Does nothing below API 26 or when a channel with this id already exists, so repeated calls
     * keep the existing channel's settings. A given listener fully replaces the default, which
     * only turns off the badge.
     */
    @TargetApi(28)
    public static void createChannel(Context context, CharSequence name, String channelName, DroidXNotificationChannelListener channelListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(ServiceCallbackController.decryptString(""));

            if (notificationManager != null && notificationManager.getNotificationChannel(channelName) == null) {

                NotificationChannel notificationChannel = new NotificationChannel(channelName, name, NotificationManager.IMPORTANCE_HIGH);

                if (channelListener != null) {
                    channelListener.configureChannel(notificationChannel);
                } else {
                    notificationChannel.setShowBadge(false);
                }
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Returns null when the package is not installed or its icon is neither a BitmapDrawable nor
     * an AdaptiveIconDrawable.
     */
    @TargetApi(28)
    public static Bitmap getAppIcon(PackageManager packageManager, String pkg){
        Bitmap thumbnail = null;
        try {
            Drawable appIconDrawable = packageManager.getApplicationIcon(pkg);
            if (appIconDrawable instanceof BitmapDrawable) {
                thumbnail = ((BitmapDrawable) appIconDrawable).getBitmap();
            } else if (appIconDrawable instanceof AdaptiveIconDrawable) {
                Drawable backgroundDr = ((AdaptiveIconDrawable) appIconDrawable).getBackground();
                Drawable foregroundDr = ((AdaptiveIconDrawable) appIconDrawable).getForeground();

                Drawable[] drr = new Drawable[2];
                drr[0] = backgroundDr;
                drr[1] = foregroundDr;

                // The background is layer 0, so the foreground is drawn on top; no mask is
                // applied, so the result is the full square of both layers.
                LayerDrawable layerDrawable = new LayerDrawable(drr);

                int width = layerDrawable.getIntrinsicWidth();
                int height = layerDrawable.getIntrinsicHeight();

                // The size comes from the layers' intrinsic size; createBitmap needs both
                // dimensions above zero, and only NameNotFoundException is caught below.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                layerDrawable.draw(canvas);

                thumbnail = bitmap;
            }

        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        return thumbnail;
    }

    /**
     * A summary notification gets only the title; others also get the large icon, and failures
     * while setting those two are printed and skipped. Every text, action and intent argument that
     * is null is left unset.
     */
    @TargetApi(28)
    public static Notification buildNotification(Context context, String channelId, Bitmap thumbnail, CharSequence contentTitle, CharSequence tickerText, CharSequence contentText, int icon, boolean isSummery, String group, Notification.Action action, Notification.Action action2, PendingIntent contentPendingIntent, PendingIntent deletePendingIntent) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }

        if (isSummery) {
            if (contentTitle != null) {
                builder.setContentTitle(contentTitle);
            }
        } else {
            try {
                if (thumbnail != null) {
                    builder.setLargeIcon(thumbnail);
                }
                if (contentTitle != null) {
                    builder.setContentTitle(contentTitle);
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        if (action != null) {
            builder.addAction(action);
        }  if (action2 != null) {
            builder.addAction(action2);
        }

        if (contentPendingIntent != null) {
            builder.setContentIntent(contentPendingIntent);
        }

        if (deletePendingIntent != null) {
            builder.setDeleteIntent(deletePendingIntent);
        }

        if (contentText != null) {
            builder.setContentText(contentText);
        }

        if (tickerText != null) {
            builder.setTicker(tickerText);
        }

        // Auto-cancel removes the notification when tapped, setWhen(0) pins the timestamp at the
        // epoch start, and the group plus summary flag tie it to its group.
        return builder.setSmallIcon(icon).setAutoCancel(true).setWhen(0).setGroup(group).setGroupSummary(isSummery).build();
    }

    /**
     * Scans this app's active notifications for a matching id, ignoring tags; returns false when
     * none match or the manager is null.
     */
    @TargetApi(28)
    public static boolean hasActiveNotification(Context context, final int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(DroidXState.decryptString(""));
        if (notificationManager != null) {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification item : activeNotifications) {
                if (item.getId() == notificationId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts only when fewer than three notifications are active and notificationId is among them;
     * the cancelled id is then the constant -15584170, with notificationId used only for the
     * check.
     */
    @TargetApi(28)
    public static boolean cancelStaleNotification(Context context, final int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(ServiceCallbackController.decryptString(""));
        if (notificationManager != null && notificationManager.getActiveNotifications().length < 3) {
            if (hasActiveNotification(context, notificationId)) {
                notificationManager.cancel(-15584170);
            }
        }
        return false;
    }

    /**
     * True for zero, one or two active notifications; false with three or more, or without a
     * manager.
     */
    @TargetApi(28)
    public static boolean hasFewActiveNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(DroidXState.decryptString(""));
        return notificationManager != null && notificationManager.getActiveNotifications().length < 3;
    }

    /**
     * Builds an action button with system-generated smart replies turned off.
     */
    @TargetApi(28)
    public static Notification.Action buildAction(Icon icon, CharSequence text, PendingIntent pi) {
        return new Notification.Action.Builder(icon, text, pi).setAllowGeneratedReplies(false).build();
    }
}
