/*
 * Owns the app's notification channels on Android 8.0 (API 26) and later, and rebuilds them when
 * push settings change. Project and chat channel ids are a fixed prefix plus a random UUID, kept
 * in BizPref.Config. createNotificationChannels makes them on first run. deleteChannelChatting
 * checks a live channel against the sound, vibration and screen-on preferences and, on any
 * mismatch, saves a new id and replaces the channel. deleteNotificationChannels removes both
 * channels together with the group. Callers should post with the id that deleteChannelChatting
 * returns, because it may just have changed.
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
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;
import java.util.UUID;

public class FlowNotificationManager {

    /**
     * Shared with FlowEnterNotificationManager; once either class has created a group, the other's
     * createNotificationChannels does nothing.
     */
    public static final String CHANNEL_GROUP_ID =   "FLOW";
    public static final String CHANNEL_GROUP_NAME = "플로우 그룹";
    /**
     * Prefix only, see createChannelId; the live project and chat ids are kept in BizPref.Config.
     */
    public static final String CHANNEL_ID_NOTI =    "CHANNEL_NOTI";
    public static final String CHANNEL_NAME_FLOW =  "플로우";
    public static final String CHANNEL_ID_CHAT =    "CHANNEL_NOTI_CHAT";
    public static final String CHANNEL_NAME_CHAT =  "채팅";
    public static final String CHANNEL_ID_STATUS_BAR = "CHANNEL_NOTI_STATUS_BAR";
    public static final String CHANNEL_NAME_STATUS_BAR = "상태";


    public static final String NOTIFICATION_TAG =      "TAG_NOTI_FLOW";
    public static final int NOTIFICATION_ID = 7841600;

    /**
     * Appends UUID.randomUUID() to the prefix, e.g. CHANNEL_NOTI followed by a 36-character UUID
     * string, so every call yields a new id; on an exception the bare prefix is returned.
     */
    public static String createChannelId(String uuDi){
        try{
            return uuDi + UUID.randomUUID();
        } catch(Exception ex) {
            PrintLog.printException(ex);
        }
        return uuDi;
    }

    public static void createNotificationChannels(Context context) {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            int groupCount = getNotificationManager(context).getNotificationChannelGroups().size();

            // Any existing group, this one or FlowEnterNotificationManager's with the same id,
            // means nothing is created and the saved ids stay as they are.
            if(groupCount == 0) {

                // Random ids let deleteChannelChatting replace a channel under a new id later,
                // since an app can't change a channel's sound or vibration once it exists.
                String chatChannelId  = FlowNotificationManager.createChannelId(CHANNEL_ID_CHAT);
                String notiChannelId  = FlowNotificationManager.createChannelId(CHANNEL_ID_NOTI);

                BizPref.Config.INSTANCE.setChattingChannelId(context, chatChannelId);
                BizPref.Config.INSTANCE.setProjectChannelId(context, notiChannelId);

                NotificationChannelGroup mGroup = new NotificationChannelGroup(CHANNEL_GROUP_ID, CHANNEL_GROUP_NAME);

                getNotificationManager(context).createNotificationChannelGroup(mGroup);

                // Project channel: green light, private on the lock screen; no setSound call here,
                // so it keeps the platform's default sound until deleteChannelChatting rebuilds
                // it.
                NotificationChannel notificationChannel = new NotificationChannel(notiChannelId, CHANNEL_NAME_FLOW, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(CHANNEL_NAME_FLOW);
                notificationChannel.setGroup(CHANNEL_GROUP_ID);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationChannel.enableVibration(true);
                getNotificationManager(context).createNotificationChannel(notificationChannel);

                // Chat channel: red light, public on the lock screen.
                notificationChannel = new NotificationChannel(chatChannelId, CHANNEL_NAME_CHAT, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(CHANNEL_NAME_CHAT);
                notificationChannel.setGroup(CHANNEL_GROUP_ID);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableVibration(true);
                getNotificationManager(context).createNotificationChannel(notificationChannel);


                // The status channel keeps its fixed id and low importance; deleteChannelChatting
                // only handles the project and chat ids, so it never rebuilds this one.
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


    /**
     * Deletes the two channels whose ids are saved in BizPref, then the group, which on the
     * platform also removes channels still in it such as the status channel. The saved ids stay in
     * BizPref, but with no group left the next createNotificationChannels call generates new ones
     * and overwrites them.
     */
    public static void deleteNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager(context).deleteNotificationChannel(BizPref.Config.INSTANCE.getChattingChannelId(context));
            getNotificationManager(context).deleteNotificationChannel(BizPref.Config.INSTANCE.getProjectChannelId(context));

            getNotificationManager(context).deleteNotificationChannelGroup(CHANNEL_GROUP_ID);
        }
    }

    /**
     * Returns the channel id to post a push of pushType on, after first replacing that channel if
     * it no longer matches the settings. A pushType containing CHAT_DTL selects the chat channel
     * id and chat sound preference; any other type selects the project ones. nPushSoundName is
     * mapped by getSoundResID and is saved only when the channel is rebuilt.
     */
    public static String deleteChannelChatting(Context mContext, String pushType, String nPushSoundName) {
        String oPushSoundName = BizPref.Config.INSTANCE.getProjectNotificationSound(mContext);
        PrintLog.printSingleLog("sds", "deleteChannelChatting // newPushSound >> " + nPushSoundName);
        // This becomes the return value when nothing is rebuilt, when the API level is below 26,
        // or when an exception occurs before a new id is assigned.
        String cPushNotificationChannel = BizPref.Config.INSTANCE.getProjectChannelId(mContext);
        // Computed from the screen-on preference and, for setting 1, from the current screen
        // state, so two calls can disagree.
        int cInmportance    = getChannelImportance(mContext);
        /* channel 구분 (채팅 or 일반) */
        if (pushType.contains("CHAT_DTL")) {
            cPushNotificationChannel = BizPref.Config.INSTANCE.getChattingChannelId(mContext);
            oPushSoundName = BizPref.Config.INSTANCE.getChattingNotificationSound(mContext);
        }
        PrintLog.printSingleLog("sds", "deleteChannelChatting // oldPushSound >> " + oPushSoundName);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int newPushSoundResID = getSoundResID(nPushSoundName);

                String channelName = CHANNEL_NAME_FLOW;
                String channelKey = CHANNEL_ID_NOTI;

                String nPushNotificationChannel = BizPref.Config.INSTANCE.getProjectChannelId(mContext);

                // Only the exact value Y turns a feature on; null or any other value counts as
                // off.
                boolean isEnableSound = "Y".equals(BizPref.Push.INSTANCE.getPushSoundYn(mContext));
                boolean isEnableVibration = "Y".equals(BizPref.Push.INSTANCE.getPushVibrateYn(mContext));
                PrintLog.printSingleLog("sds","deleteChannelChatting >> isEnableSound >> " + isEnableSound);
                PrintLog.printSingleLog("sds","deleteChannelChatting >> isEnableVibration >> " + isEnableVibration);
                if (pushType.contains("CHAT_DTL")) {
                    nPushNotificationChannel = BizPref.Config.INSTANCE.getChattingChannelId(mContext);
                    channelName = CHANNEL_NAME_CHAT;
                    channelKey = CHANNEL_ID_CHAT;
                }
                PrintLog.printSingleLog("sds", "deleteChannelChatting // nowChannelId >> " + nPushNotificationChannel);

                NotificationManager nManager = getNotificationManager(mContext);

                NotificationChannel oldChannel = nManager.getNotificationChannel(nPushNotificationChannel);
                // Turns the live channel's sound into a string for comparison; the markers
                // "channel null" and "sound null" never equal a resource URI, so a missing channel
                // or missing sound compares as different.
                String oldSoundUri = (oldChannel == null) ? "channel null" :
                        (oldChannel.getSound() == null ? "sound null" : oldChannel.getSound().toString());

                PrintLog.printSingleLog("sds","deleteChannelChatting // oldSoundUri >> " + oldSoundUri);

                Uri newSoundUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + newPushSoundResID);

                // USAGE_NOTIFICATION here, whereas buildAudioAttributes uses USAGE_ALARM.
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                String newSoundUriText = newSoundUri == null ? "null" : newSoundUri.toString();
                PrintLog.printSingleLog("sds","deleteChannelChatting // newSoundUri >> " + newSoundUriText);
                PrintLog.printSingleLog("sds","deleteChannelChatting // isEnableVibration >> " + isEnableVibration);
                if (oldChannel != null) {
                    PrintLog.printSingleLog("sds","deleteChannelChatting // oldChannel getImportance >> " + oldChannel.getImportance());
                    PrintLog.printSingleLog("sds","deleteChannelChatting // oldChannel.shouldVibrate() >> " + oldChannel.shouldVibrate());
                }

                // sound switched on or off since the channel was created
                boolean isChangeAxSound = false;
                // Flags sound turned on while the channel is missing or silent, or turned off
                // while the channel still has a sound; the URI test below covers only a changed
                // sound while sound stays on.
                if (isEnableSound && (oldChannel == null || oldChannel.getSound() == null)){
                    isChangeAxSound = true;
                } else if (!isEnableSound && (oldChannel != null && oldChannel.getSound() != null)){
                    isChangeAxSound = true;
                }
                // Rebuild when any of these holds: no channel; sound on and URI differs;
                // importance below DEFAULT (3), e.g. lowered in system settings; importance
                // differs from cInmportance; vibration differs; sound toggled. oldChannel == null
                // is tested first, so the later terms never dereference null. Example: with
                // setting 1, a channel made at HIGH (4) while the screen was off is rebuilt when
                // called with the screen on, since cInmportance is then DEFAULT (3).
                if ((oldChannel == null) ||( (isEnableSound && !oldSoundUri.equals(newSoundUri.toString())) )
                            || (oldChannel.getImportance() < NotificationManager.IMPORTANCE_DEFAULT)
                            || (oldChannel.getImportance() != cInmportance)
                            || isEnableVibration != oldChannel.shouldVibrate() || isChangeAxSound) {
                // 채널 삭제 후 create ************************************************************************************************
                cPushNotificationChannel = FlowNotificationManager.createChannelId(channelKey);

                // The new id and sound name are saved before the old channel is deleted; if a
                // later step throws, BizPref already holds the new id and the method returns it.
                if (pushType.contains("CHAT_DTL")) { // 채널 채팅......
                    BizPref.Config.INSTANCE.setChattingChannelId(mContext, cPushNotificationChannel);
                    BizPref.Config.INSTANCE.setChattingNotificationSound(mContext, nPushSoundName);
                } else { // 채널 flow.....
                    BizPref.Config.INSTANCE.setProjectChannelId(mContext, cPushNotificationChannel);
                    BizPref.Config.INSTANCE.setProjectNotificationSound(mContext, nPushSoundName);
                }

                // The old channel is removed by its previous id, which nPushNotificationChannel
                // still holds.
                nManager.deleteNotificationChannel(nPushNotificationChannel);
                PrintLog.printSingleLog("sds","deleteChannelChatting >> delete !! ");

                // Create new notification channel. 채널 다시 생성....
                NotificationChannel channel = new NotificationChannel(cPushNotificationChannel, channelName, cInmportance);
                channel.setDescription(channelName);
                channel.setGroup(CHANNEL_GROUP_ID);
                // Both channel types come back with a green light and public lock-screen
                // visibility, whatever createNotificationChannels gave them first.
                channel.setLightColor(Color.GREEN);
                channel.enableLights(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableVibration(isEnableVibration);

                // A null sound makes the channel silent; otherwise the chosen raw resource plays
                // with notification usage.
                channel.setSound(isEnableSound ? newSoundUri : null, audioAttributes);
                nManager.createNotificationChannel(channel);
                PrintLog.printSingleLog("sds","deleteChannelChatting >> create!! (asset) ");
                }
            }
        } catch(Exception ex) { PrintLog.printException(ex); }

        return cPushNotificationChannel;
    }

    private static AudioAttributes buildAudioAttributes() {
        // Returns null on API 21 and below, and alarm-usage attributes from API 22.
        if( Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ) {
            return new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
        } else {
            return null;
        }
    }

    /**
     * Maps the screen-on preference to an importance. 0 gives HIGH. 1 gives HIGH only while the
     * screen is not interactive. Any other value, or 1 with the screen on, leaves the switch and
     * gets DEFAULT. A null preference makes the switch throw, and the catch also returns DEFAULT.
     */
    private static int getChannelImportance(Context mContext) {
        try {
            String type = BizPref.Push.INSTANCE.getPushScreenOn(mContext);
            switch (type) {
                case "0":
                    PrintLog.printSingleLog("sds","deleteChannelChatting // getChannelImportance >> IMPORTANCE_HIGH " + NotificationManager.IMPORTANCE_HIGH);
                    return NotificationManager.IMPORTANCE_HIGH;
                case "1":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !((PowerManager)mContext.getSystemService(Context.POWER_SERVICE)).isInteractive()) {
                        PrintLog.printSingleLog("sds","deleteChannelChatting // getChannelImportance >> IMPORTANCE_HIGH " + NotificationManager.IMPORTANCE_HIGH);
                        return NotificationManager.IMPORTANCE_HIGH;
                    }
            }
            PrintLog.printSingleLog("sds","deleteChannelChatting // getChannelImportance >> IMPORTANCE_DEFAULT " + NotificationManager.IMPORTANCE_DEFAULT);
            return NotificationManager.IMPORTANCE_DEFAULT;
        } catch (Exception ex) {
            PrintLog.printException(ex);
        }
        return NotificationManager.IMPORTANCE_DEFAULT;
    }


    /**
     * Case-insensitive lookup of the twelve bundled sound names, e.g. NOTI2.MP3 gives R.raw.noti2;
     * an unknown name, or null (toLowerCase throws and is caught), falls back to R.raw.def.
     */
    public static int getSoundResID(String soundName) {
        try{
            if(soundName.toLowerCase().equals("def.wav"))
                return R.raw.def;
            else if(soundName.toLowerCase().equals("hello.m4r"))
                return R.raw.hello;
            else if(soundName.toLowerCase().equals("noti1.mp3"))
                return R.raw.noti1;
            else if(soundName.toLowerCase().equals("noti2.mp3"))
                return R.raw.noti2;
            else if(soundName.toLowerCase().equals("noti3.mp3"))
                return R.raw.noti3;
            else if(soundName.toLowerCase().equals("noti4.mp3"))
                return R.raw.noti4;
            else if(soundName.toLowerCase().equals("noti5.mp3"))
                return R.raw.noti5;
            else if(soundName.toLowerCase().equals("noti6.mp3"))
                return R.raw.noti6;
            else if(soundName.toLowerCase().equals("noti7.mp3"))
                return R.raw.noti7;
            else if(soundName.toLowerCase().equals("noti8.mp3"))
                return R.raw.noti8;
            else if(soundName.toLowerCase().equals("noti9.mp3"))
                return R.raw.noti9;
            else if(soundName.toLowerCase().equals("noti10.mp3"))
                return R.raw.noti10;
        } catch(Exception ex) {
            PrintLog.printException(ex);
        }
        return R.raw.def;
    }


    private static Uri getDefaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Keeps the system default URI unless the built file path exists; if it does, returns a
     * FileProvider content URI granted to the system UI package on API 24+, or a file URI below
     * that.
     */
    private static Uri getChattingSoundUri(Context mContext) {
        PrintLog.printSingleLog("sds","getChattingSoundUri // ");
        Uri resultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        try {
            File soundFile;
            soundFile = new File("android.resource://" + mContext.getPackageName() + "/2131820545");

            PrintLog.printSingleLog("sds","getChattingSoundUri // soundFile.exists() >> " + soundFile.exists());
            if(soundFile.exists()) {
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
     * Posts only on API 26+; channelId should be an id returned by deleteChannelChatting or read
     * from BizPref, not a prefix constant.
     */
    public static void showNotification(Context mContext, int notificationId, String channelId, String title, String message) {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            Notification.Builder builder = new Notification.Builder(mContext, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(getSmallIconResId())
                    .setAutoCancel(true);
            // Reusing a notificationId replaces the notification already shown under it.
            getNotificationManager(mContext).notify( notificationId, builder.build() );
        }
    }
}
