/*
 * Posts and cancels status-bar notifications for finished downloads, plain messages, errors and
 * upload or download progress. Each method builds a NotificationCompat builder on
 * statusBarChannelId and posts it under the caller's notiId, so posting again with the same id
 * replaces the earlier notification; this lets progress updates and a final notice share one slot.
 * The two channel id getters return fixed strings whatever the flags hold.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;

public class NotificationUtils {

    /**
     * On Android 8 and later a notification is only displayed if a channel with this id exists on
     * the device.
     */
    static String statusBarChannelId = "CHANNEL_NOTI_STATUS_BAR";
    /**
     * Read here only by the channel id getters, whose branches all return the same value.
     */
    static boolean channelEnabled = false;
    static boolean chatChannelEnabled = false;

    public static void cancelNotification(Context context, int notiId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(notiId);
    }

    /**
     * Posts a notice whose tap opens the downloaded file in a viewer; any failure while building
     * the intent or posting is printed and no notice appears.
     */
    public static void showDownloadCompleteNotification(Context context, String title, int notiId,
                                                        String fullPathName, Uri uri, String fileName) {
        try {
            FileDownloadManager downloadWebView = new FileDownloadManager();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PrintLog.printSingleLog("sds", "downloadFileOpen // fileName >> " + fileName);
            // Extension checks run in order and the first match picks the MIME type, e.g.
            // "report.pdf" gives application/pdf; an unmatched extension leaves the type empty.
            String type = "";
            if (downloadWebView.isExcel(fileName)) {
                PrintLog.printSingleLog("sds", "excel ");
                type = "application/vnd.ms-excel";
            } else if (downloadWebView.isPowerPoint(fileName)) {
                PrintLog.printSingleLog("sds", "powerpoint ");
                type = "application/vnd.ms-powerpoint";
            } else if (downloadWebView.isWord(fileName)) {
                PrintLog.printSingleLog("sds", "msword ");
                type = "application/msword";
            } else if (downloadWebView.isHwp(fileName)) {
                PrintLog.printSingleLog("sds", " haansofthwp");
                type = "application/haansofthwp";
            } else if (downloadWebView.isPdf(fileName)) {
                PrintLog.printSingleLog("sds", "pdf ");
                type = "application/pdf";
            } else if (downloadWebView.isImage(fileName)) {
                PrintLog.printSingleLog("sds", "image ");
                type = "image/*";
            } else if (downloadWebView.isApk(fileName)) {
                PrintLog.printSingleLog("sds", "apk ");
                type = "application/vnd.android.package-archive";
            } else if (downloadWebView.isAudio(fileName)) {
                PrintLog.printSingleLog("sds", "mp3 ");
                type = "audio/*";
            } else if (downloadWebView.isVideo(fileName)) {
                PrintLog.printSingleLog("sds", "mp4 ");
                type = "video/*";
            } else if (downloadWebView.getExtension(fileName).toLowerCase().equalsIgnoreCase("txt")) {
                PrintLog.printSingleLog("sds", "txt ");
                type = "text/*";
            }

            // Above Android 10 the caller's content uri is used with a read grant and the type
            // comes from the content resolver, so the extension-derived type is unused there; on
            // Android 10 and below attachFileUri builds the intent from the file path and that
            // type.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, context.getContentResolver().getType(uri));
            } else {
                intent = downloadWebView.attachFileUri(intent, new File(fullPathName), type);
            }

            // Using notiId as the request code keeps each download's PendingIntent apart;
            // FLAG_CANCEL_CURRENT replaces an earlier one with the same id, and FLAG_IMMUTABLE is
            // required on Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notiId, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, statusBarChannelId)
                    .setSmallIcon(R.drawable.ic_done_white_24dp)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(notiId, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNotification(Context context, String title, String message, boolean isSticky,
                                        int notiId) {
        // isSticky makes the notice ongoing and adds an indeterminate bar through
        // buildNotification.
        NotificationCompat.Builder builder = buildNotification(context, title, message,
                R.drawable.ic_done_white_24dp, isSticky);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notiId, builder.build());
    }

    public static void showErrorNotification(Context context, String title, String message, int notiId) {
        // Title only, no tap action and not ongoing, so the user can swipe it away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, statusBarChannelId)
                .setSmallIcon(R.drawable.ic_error_outline_white_24dp)
                .setContentTitle(title)
                .setTicker(title)
                .setOngoing(false);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notiId, builder.build());
    }

    private static NotificationCompat.Builder buildNotification(Context context, String title,
                                                                String message, int iconId, boolean isSticky) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, statusBarChannelId)
                .setSmallIcon(iconId)
                .setContentTitle(title);

        // A null or empty message leaves the body blank instead of setting empty text.
        if (!TextUtils.isEmpty(message)) {
            builder.setContentText(message);
        }

        builder.setTicker(title);
        // With isSticky false the values 0 and 0 show no progress bar; with true an indeterminate
        // bar appears.
        builder.setProgress(0, 0, isSticky);
        builder.setOngoing(isSticky);
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * Every branch returns the same id, so the flags have no effect on the result.
     */
    public static String getChatChannelId() {
        if (chatChannelEnabled) {
            return "CHANNEL_NOTI_CHAT";
        } else if (channelEnabled) {
            return "CHANNEL_NOTI_CHAT";
        }
        return "CHANNEL_NOTI_CHAT";
    }

    public static String getNotiChannelId() {
        if (chatChannelEnabled) {
            return "CHANNEL_NOTI";
        } else if (channelEnabled) {
            return "CHANNEL_NOTI";
        }

        return "CHANNEL_NOTI";
    }

    public static void showDownloadProgress(Context context, String title, String message,
                                            boolean isSticky, int max, int current, int notiId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, statusBarChannelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setAutoCancel(true);

        // Determinate bar filled to current out of max, e.g. max 200 and current 50 fills a
        // quarter; reposting with the same notiId moves the bar.
        builder.setProgress(max, current, false);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notiId, builder.build());
    }

    public static void showUploadProgressPercent(Context context, String title, String message,
                                                 boolean isSticky, int current, int notiId) {
        // Fixes max at 100 so current is a percentage, e.g. 37 fills 37 percent.
        showUploadProgress(context, title, message, isSticky, 100, current, notiId);

    }

    public static void showUploadProgress(Context context, String title, String message,
                                          boolean isSticky, int max, int current, int notiId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, statusBarChannelId)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setAutoCancel(true);

        builder.setProgress(max, current, false);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notiId, builder.build());
    }

    public static void showIndeterminateUpload(Context context, String title,
                                               String message, boolean isSticky, int notiId) {
        // An indeterminate bar ignores the max and progress values and animates instead; isSticky
        // keeps it ongoing until it is replaced or cancelled.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, statusBarChannelId)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(title)
                .setContentText(message)
                .setProgress(100, 0, true)
                .setOngoing(isSticky)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notiId, builder.build());
    }

}
