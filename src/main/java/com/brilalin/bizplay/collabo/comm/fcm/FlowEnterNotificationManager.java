/*
 * Creates and uses the app's notification channels on Android 8.0 (API 26) and later, with the
 * same logic as FlowNotificationManager but its own group display name and notification id.
 * createNotificationChannels works only when the app has no channel group yet. It then generates
 * UUID-suffixed ids for the project and chat channels, saves them in BizPref.Config, and creates
 * the group and three channels. showNotification posts to whatever channel id the caller passes,
 * so callers need the saved ids rather than the prefix constants. Below API 26 the channel and
 * posting methods do nothing.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;

public class FlowEnterNotificationManager {
    // Notification channel ids
    public static final String CHANNEL_GROUP_ID = "FLOW";
    /**
     * The group id FLOW is shared with FlowNotificationManager, but this display name is not;
     * whichever class's createNotificationChannels runs first creates the group, and the other
     * then skips because a group exists.
     */
    public static final String CHANNEL_GROUP_NAME = "플로우 엔터프라이즈 그룹";

    /**
     * Only a prefix: createNotificationChannels appends a random UUID, so the live project channel
     * id is the one saved in BizPref.Config, not this constant.
     */
    public static final String CHANNEL_ID_NOTI = "CHANNEL_NOTI";
    public static final String CHANNEL_NAME_FLOW = "플로우";

    public static final String CHANNEL_ID_CHAT = "CHANNEL_NOTI_CHAT";
    public static final String CHANNEL_NAME_CHAT = "채팅";

    /**
     * Used verbatim as the channel id, so the status channel keeps one fixed id.
     */
    public static final String CHANNEL_ID_STATUS_BAR = "CHANNEL_NOTI_STATUS_BAR";
    public static final String CHANNEL_NAME_STATUS_BAR = "상태";

    public static final String NOTIFICATION_TAG = "TAG_NOTI_FLOW_ENTER";
    /**
     * One above FlowNotificationManager.NOTIFICATION_ID (7841600), with a different tag, so the
     * two classes' values don't coincide.
     */
    public static final int NOTIFICATION_ID = 7841601;

    public static void createNotificationChannels(Context context) {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            int groupCount = getNotificationManager(context).getNotificationChannelGroups().size();

            // Any existing group, including the FLOW group made by FlowNotificationManager, skips
            // all creation and leaves the saved ids untouched.
            if(groupCount == 0) {

                // Ids get a random part because an app can't change a channel's sound or vibration
                // after creation; FlowNotificationManager.deleteChannelChatting later replaces a
                // channel under a fresh id for that reason.
                String chatChannelId  = FlowNotificationManager.createChannelId(CHANNEL_ID_CHAT);
                String notiChannelId  = FlowNotificationManager.createChannelId(CHANNEL_ID_NOTI);

                // Anything that posts to or rebuilds these channels must read the ids back from
                // here, since the random part can't be rebuilt from the constants.
                BizPref.Config.INSTANCE.setChattingChannelId(context, chatChannelId);
                BizPref.Config.INSTANCE.setProjectChannelId(context, notiChannelId);

                NotificationChannelGroup mGroup = new NotificationChannelGroup(CHANNEL_GROUP_ID, CHANNEL_GROUP_NAME);

                // Created before the channels so that each one can join it through setGroup.
                getNotificationManager(context).createNotificationChannelGroup(mGroup);

                // Project channel: default importance, green light, and VISIBILITY_PRIVATE, which
                // hides the content on a secure lock screen.
                NotificationChannel notificationChannel = new NotificationChannel(notiChannelId, CHANNEL_NAME_FLOW, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(CHANNEL_NAME_FLOW);
                notificationChannel.setGroup(CHANNEL_GROUP_ID);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationChannel.enableVibration(true);
                getNotificationManager(context).createNotificationChannel(notificationChannel);

                // Chat channel differs only in its red light and VISIBILITY_PUBLIC, which shows
                // full content on the lock screen.
                notificationChannel = new NotificationChannel(chatChannelId, CHANNEL_NAME_CHAT, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(CHANNEL_NAME_CHAT);
                notificationChannel.setGroup(CHANNEL_GROUP_ID);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableVibration(true);
                getNotificationManager(context).createNotificationChannel(notificationChannel);


                // IMPORTANCE_LOW posts silently, and lights and vibration are off as well.
                notificationChannel = new NotificationChannel(CHANNEL_ID_STATUS_BAR, CHANNEL_NAME_STATUS_BAR, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription(CHANNEL_NAME_STATUS_BAR);
                notificationChannel.setGroup(CHANNEL_GROUP_ID);
                notificationChannel.enableLights(false);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableVibration(false);
                getNotificationManager(context).createNotificationChannel(notificationChannel);


            }
        }
    }

    public static void deleteNotificationChannel(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager(context).deleteNotificationChannel(channelId);
        }
    }

    private static AudioAttributes buildAudioAttributes() {
        // SDK_INT > LOLLIPOP means API 22 and up; API 21 itself gets null, so a caller must accept
        // a null result.
        if( Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ) {
            return new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
        } else {
            return null;
        }
    }

    private static Uri getDefaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Starts from the system default notification URI and keeps it unless the built file path
     * exists; any exception also leaves the default in place.
     */
    private static Uri getChattingSoundUri(Context mContext) {
        PrintLog.printSingleLog("sds","getChattingSoundUri // ");
        Uri resultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        try {
            File soundFile;
            soundFile = new File("android.resource://" + mContext.getPackageName() + "/2131820545");

            PrintLog.printSingleLog("sds","getChattingSoundUri // soundFile.exists() >> " + soundFile.exists());
            if(soundFile.exists()) {
                // setReadable(true, false) drops the owner-only restriction so other processes can
                // read the file.
                soundFile.setReadable(true, false);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resultUri = FileProvider.getUriForFile(mContext, "knf.animeflv.RequestsBackground", soundFile);

                    mContext.grantUriPermission("com.android.systemui",resultUri,1);
                    PrintLog.printSingleLog("sds","getChattingSoundUri // soundFile uri >> " + resultUri.toString());
                } else {
                    resultUri = Uri.fromFile(soundFile);
                }
            }
        } catch(Exception ex) {
            PrintLog.printException(ex);
            PrintLog.printSingleLog("sds","getChattingSoundUri // error >> " + ex.toString());
        }

        return resultUri;
    }

    private static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static int getSmallIconResId() {
        return R.drawable.push_icon;
    }

    /**
     * Posts only on API 26+, where a channel id is required; pass an id saved in BizPref rather
     * than a prefix constant.
     */
    public static void showNotification(Context mContext, int notificationId, String channelId, String title, String message) {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            Notification.Builder builder = new Notification.Builder(mContext, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(getSmallIconResId())
                    .setAutoCancel(true);
            // Reusing a notificationId replaces the notification already shown under it;
            // setAutoCancel removes it once tapped.
            getNotificationManager(mContext).notify( notificationId, builder.build() );
        }
    }
}
