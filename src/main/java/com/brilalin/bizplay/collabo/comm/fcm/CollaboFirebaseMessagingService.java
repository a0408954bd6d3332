/*
 * Handles incoming FCM data messages. onMessageReceived copies the data-map keys into a
 * PushMessage and skips the message unless the stored login type is non-empty or the build is
 * dbfi. It also skips messages whose relation key differs from the stored user id (except in dbfi
 * builds). It logs out on the login control code and ignores chat pushes for the room already
 * open. Other messages go straight to processPushMessage, or through handleDelayedPush when the
 * stored last flag is "Y". Processing updates badges and, when _show_yn is "Y", posts a
 * notification and a popup or toast. New FCM tokens are saved to BizPref.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.fcm.item.PushMessage;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

public class CollaboFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "PUSH";

    /**
     * Group key shared by each child notification and the summary on Android O and later, so the
     * system bundles them under that one summary.
     */
    private final String FLOW_TYPE = "FLOW";							// 알림 그룹

    /**
     * Keys of the FCM data map. onMessageReceived copies each one into the PushMessage field with
     * the same name, and uses an empty string when the key is absent.
     */
    public final String DATA			= "_d";							// 알림 메시지
    public final String RELATION_KEY	= "_relation_key";				// 로그인 인증 키 (로그인한 계정의 키값과 비교)
    public final String CONTROL_CODE	= "_c";							// 메시지 유형
    public final String BADGE			= "_badge";						// 새 메시지 갯수
    public final String SHOW_YN			= "_show_yn";					// 알림 표시 설정값 Y면 알림 표시
    public final String SEND_DTTM		= "_send_dttm";					// 메시지 발송시간
    public final String ROOM_SRNO		= "_room_srno";					// 채팅방 번호
    public final String CHAT_BADGE		= "_chat_badge";				// 새 채팅 수
    public final String SOUND			= "_sound";						// 알림음 설정값
    public final String MAIL_ID			= "_mail_id";					// 메일 시리얼번호
    public final String MAIL_CHANGE_KEY	= "_mail_change_key";			// 메일 변경 키
    public final String SUBSCRIPTION_ID	= "_subscription_id";			// 구독 id값
    public final String MOVE_URL		= "_move_url";					// 푸시 선택시 이동해야 할 url
    public final String TTL				= "_ttl";						// 메시지 제목
    public final String MAIL_ACCOUNT	= "_mail_account";				// 메일 계정 값
    public final String ROOM_CHAT_NM	= "_room_chat_nm";				// 채팅방 이름

    /**
     * Appends a chat room number to the comma-separated list in BizPref unless it is already
     * there. Wrapping both sides in commas makes the match exact. For example, with the list
     * "12,345" the number 34 is checked as ",34," against ",12,345,", is not found, and the list
     * becomes "12,345,34". An empty stored list is replaced by the number alone. Any exception is
     * only logged, and the list is left unchanged.
     */
    private void saveNotificationChatId(String notificationSrno){
        try {
            BizPref.Push bizPrefPush = BizPref.Push.instance;

            String pushNotificationChatIdList = bizPrefPush.getPushNotificationChatIdList(CollaboFirebaseMessagingService.this);

            PrintLog.printSingleLog("sds", "updateNotification // post 11 // notificationSrno >> "+notificationSrno+" // pushNotificationChatIdList >> "+pushNotificationChatIdList);

            if(!TextUtils.isEmpty(pushNotificationChatIdList)) {                //값이 비어있지 않다면
                if(!("," + pushNotificationChatIdList + ",").contains("," + notificationSrno + ",")){     //srno가 pushNotificationChatIdList에 없다면 추가
                    notificationSrno = pushNotificationChatIdList + "," + notificationSrno;
                } else {
                    notificationSrno = pushNotificationChatIdList;
                }
            }

            PrintLog.printSingleLog("sds", "updateNotification // post 22 // pushNotificationChatIdList >> "+notificationSrno);

            bizPrefPush.setPushNotificationChatIdList(CollaboFirebaseMessagingService.this, notificationSrno);
        } catch (Exception ex){
            PrintLog.printException(ex);
        }
    }

    /**
     * 메시지 수신됨.
     * 1. 로그인 인증 -------//------- RELATION_KEY.equals(accountID) ----------- accountID 는 로그인 ID 값
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            //로그인 여부 확인
            String loginType = BizPref.Config.instance.getLoginType(getApplicationContext());
            PrintLog.printSingleLog(TAG, "login type: " + loginType);

            // A login type of null also passes this test, because only an exact empty string fails
            // the equals check. When the test fails, the message is dropped without any logging
            // beyond the login type.
            if(!"".equals(loginType) || Conf.dbfiBuild) {
                PushMessage pushMessage = new PushMessage();
                // Absent keys become empty strings, so later code can call equals and contains on
                // these fields without null checks.
                pushMessage._d = remoteMessage.getData().containsKey(DATA) ? remoteMessage.getData().get(DATA) : "";
                pushMessage._relation_key = remoteMessage.getData().containsKey(RELATION_KEY) ? remoteMessage.getData().get(RELATION_KEY) : "";
                pushMessage._c = remoteMessage.getData().containsKey(CONTROL_CODE) ? remoteMessage.getData().get(CONTROL_CODE) : "";
                pushMessage._badge = remoteMessage.getData().containsKey(BADGE) ? remoteMessage.getData().get(BADGE) : "";
                pushMessage._chat_badge = remoteMessage.getData().containsKey(CHAT_BADGE) ? remoteMessage.getData().get(CHAT_BADGE) : "";
                pushMessage._show_yn = remoteMessage.getData().containsKey(SHOW_YN) ? remoteMessage.getData().get(SHOW_YN) : "";
                pushMessage._send_dttm = remoteMessage.getData().containsKey(SEND_DTTM) ? remoteMessage.getData().get(SEND_DTTM) : "";
                pushMessage._room_srno = remoteMessage.getData().containsKey(ROOM_SRNO) ? remoteMessage.getData().get(ROOM_SRNO) : "";
                pushMessage._sound = remoteMessage.getData().containsKey(SOUND) ? remoteMessage.getData().get(SOUND) : "";
                pushMessage._mail_id = remoteMessage.getData().containsKey(MAIL_ID) ? remoteMessage.getData().get(MAIL_ID) : "";
                pushMessage._mail_change_key = remoteMessage.getData().containsKey(MAIL_CHANGE_KEY) ? remoteMessage.getData().get(MAIL_CHANGE_KEY) : "";
                pushMessage._subscription_id = remoteMessage.getData().containsKey(SUBSCRIPTION_ID) ? remoteMessage.getData().get(SUBSCRIPTION_ID) : "";
                pushMessage._move_url = remoteMessage.getData().containsKey(MOVE_URL) ? remoteMessage.getData().get(MOVE_URL) : "";
                pushMessage._ttl = remoteMessage.getData().containsKey(TTL) ? remoteMessage.getData().get(TTL) : "";
                pushMessage._mail_account = remoteMessage.getData().containsKey(MAIL_ACCOUNT) ? remoteMessage.getData().get(MAIL_ACCOUNT) : "";
                pushMessage._room_chat_nm = remoteMessage.getData().containsKey(ROOM_CHAT_NM) ? remoteMessage.getData().get(ROOM_CHAT_NM) : "";

                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // subscriptionId >> " + pushMessage._subscription_id);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _d >> " + pushMessage._d);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _relation_key >> " + pushMessage._relation_key);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _c >> " + pushMessage._c);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _badge >> " + pushMessage._badge);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _chat_badge >> " + pushMessage._chat_badge);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _show_yn >> " + pushMessage._show_yn);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _send_dttm >> " + pushMessage._send_dttm);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _sound >> " + pushMessage._sound);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _room_srno >> " + pushMessage._room_srno);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _mail_id >> " + pushMessage._mail_id);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _mail_change_key >> " + pushMessage._mail_change_key);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _subscription_id >> " + pushMessage._subscription_id);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _move_url >> " + pushMessage._move_url);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _ttl >> " + pushMessage._ttl);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _mail_account >> " + pushMessage._mail_account);
                PrintLog.printSingleLog(TAG, "CollaboFirebaseMessagingService // pushMessage _room_chat_nm >> " + pushMessage._room_chat_nm);

                String accountID = BizPref.Config.instance.getUserId(getApplicationContext());

                // The push applies only to the account whose stored user id equals the relation
                // key; dbfi builds skip this check.
                if(pushMessage._relation_key.equals(accountID) || Conf.dbfiBuild) {
                    // 로그인 푸시
                    if (("LOGIN|1|1").equals(pushMessage._c)) {
                        // All stored BizPref data is cleared before logging out. A _d value of
                        // "OVERLAP_LOGIN" tells LogoutUtils that the logout comes from a duplicate
                        // login.
                        BizPref.Companion.clearAllData(getApplicationContext());
                        logout(pushMessage._d.equals("OVERLAP_LOGIN"));
                        return;
                    }

                    //채팅 푸시가 왔는데 해당 채팅방이 열려있는 상태라면 중복방지 등의 조건 체크없이 패스함
                    if (pushMessage._c.contains("CHAT_DTL") && ((Collabo) getApplicationContext()).hasStarted()
                            && getTopActivityName().equals(MaterialSlideMenuActivity.class.getSimpleName())
                            && ((Collabo) getApplicationContext()).getLastTag().equals(pushMessage._room_srno)) {
                        // Reached only when the app has started, MaterialSlideMenuActivity is on
                        // top, and Collabo's last tag equals the pushed room number. In that case
                        // no badge, notification or popup update happens for this message.
                        PrintLog.printSingleLog(TAG, "chatting push block !! ");
                        return;
                    }

                    // 중복방지 체크
                    if ("Y".equals(BizPref.Push.instance.getLastYn(getApplicationContext())))
                        handleDelayedPush(pushMessage);
                    else
                        processPushMessage(pushMessage);
                }
            }
        } catch (Exception ex) {
            // Any failure while reading or dispatching is logged, and the message is dropped.
            PrintLog.printException(ex);
            PrintLog.printSingleLog("sds", "onMessageReceived // error >> " + ex.toString());
        }
    }

    /**
     * Runs the same steps as processPushMessage but leaves the stored pending message and the last
     * flag untouched. It is called only by handleDelayedPush, for messages without a send time. If
     * updateBadge throws, the notification and popup are skipped.
     */
    private void handlePushMessage(PushMessage pushMessage) {
        try {
            updateBadge(pushMessage);

            if("Y".equals(pushMessage._show_yn)) {
                showNotification(pushMessage);
                showPushPopup(pushMessage);
            }
        } catch(Exception localException) {
            PrintLog.printException(localException);
        }
    }

    /**
     * After updating badges and showing the notification and popup, clears the stored pending JSON
     * and sets the last flag to "N", so the next message is processed at once instead of delayed.
     * This reset runs only if the earlier steps did not throw.
     */
    private void processPushMessage(PushMessage pushMessage) {
        try {

            updateBadge(pushMessage);

            if("Y".equals(pushMessage._show_yn)) {
                showNotification(pushMessage);
                showPushPopup(pushMessage);
            }

            BizPref.Push.instance.setPushMessage(getApplicationContext(), "");
            BizPref.Push.instance.setLastYn(getApplicationContext(), "N");
        } catch(Exception localException) {
            PrintLog.printException(localException);
        }
    }

    /**
     * Returns the simple class name of the top activity in the most recent running task. For
     * example, "a.b.PushPopupActivity" becomes "PushPopupActivity", and a name without a dot is
     * returned whole because lastIndexOf gives -1. Any failure, such as an empty task list, yields
     * an empty string, which never equals the activity names the callers compare against.
     */
    private String getTopActivityName() {
        try {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            String className = mActivityManager.getRunningTasks(1).get(0).topActivity.getClassName();
            int lastDot = className.lastIndexOf(".");
            return className.substring(lastDot + 1);
        } catch (Exception ex) {
            PrintLog.printException(ex);
            return "";
        }
    }

    /**
     * Sets the summary unread count and the launcher badge (notification count plus chat count).
     * It clears chat or post alarms whose count reached zero, cancels all notifications when both
     * counts are zero, and otherwise clears notifications tied to the control code. It then sends
     * the new counts in a local broadcast. A non-numeric count makes parseInt throw, which stops
     * the remaining steps; the caller logs it.
     */
    private void updateBadge(PushMessage pushMessage) throws Exception {
        String badge						= pushMessage._badge;
        String _chat_badge					= pushMessage._chat_badge;
        String controlCode					= pushMessage._c;

        String tagNotiId = Conf.debugBuild ? "TAG_NOTI_FLOW" : "TAG_NOTI_FLOW_ENTER";
        int id = Conf.debugBuild ? 7841600 : 7841601;

        ((Collabo) getApplication()).setSummaryUnreadCount(badge);
        // Empty counts are treated as zero. For example, _badge "3" with _chat_badge "" gives a
        // launcher badge of "3".
        int badgeCount = TextUtils.isEmpty(badge) ? 0 : Integer.parseInt(badge);
        int chatCount = TextUtils.isEmpty(_chat_badge) ? 0 : Integer.parseInt(_chat_badge);
        UIUtils.updateBadgeCount(getApplicationContext(), String.valueOf(badgeCount + chatCount));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(CollaboFirebaseMessagingService.this);

        PrintLog.printSingleLog("sds", "updateBadge // pushMessage._c >> "+pushMessage._c);
        PrintLog.printSingleLog("sds", "updateBadge // controlCode >> "+controlCode);
        PrintLog.printSingleLog("sds", "updateBadge // notification >> "+badgeCount);
        PrintLog.printSingleLog("sds", "updateBadge // chat >> "+chatCount);
        PrintLog.printSingleLog("sds", "updateBadge // tagNotiId >> "+tagNotiId);

        // A chat push with zero unread chats clears chat alarms. Any other non-empty code with
        // zero unread notifications clears post alarms. An empty code clears neither.
        if(!TextUtils.isEmpty(controlCode) && controlCode.contains("CHAT_DTL") && (chatCount == 0)){
            PrintLog.printSingleLog("sds", "updateBadge // cancelAll >> 1");
            ((Collabo) getApplication()).clearAllChatAlarms();
        } else if(!TextUtils.isEmpty(controlCode) && !controlCode.contains("CHAT_DTL") && (badgeCount == 0)){
            PrintLog.printSingleLog("sds", "updateBadge // cancelAll >> 2");
            ((Collabo) getApplication()).clearAllPushAlarms();
        }

        // summary 클리어
        if((chatCount == 0) && (badgeCount == 0)){
            // When both counts are zero, the summary is cancelled by its tag and id, and then
            // every notification of the app is cancelled.
            notificationManager.cancel(tagNotiId, id);
            notificationManager.cancelAll();
            PrintLog.printSingleLog("sds", "updateBadge // summary clear !!! ");
        }

        // The control code itself selects what Collabo clears: chat notifications for a chat code
        // with unread chats, or post notifications for any other code with unread notifications.
        if(controlCode.contains("CHAT_DTL") && (chatCount != 0)){
            ((Collabo) getApplication()).clearChattingNotification(controlCode);
        } else if(!controlCode.contains("CHAT_DTL") && (badgeCount != 0)){
            ((Collabo) getApplication()).clearPostNotification(controlCode);
        }

        // SDK above N means API 25 and later. There, if no notifications remain active, cancelAll
        // runs once more as a final sweep.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            NotificationManager notificationManager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager2.getActiveNotifications().length == 0){
                notificationManager2.cancelAll();
                PrintLog.printSingleLog("sds", "updateBadge // all clear !!! ");
            }
        }

        // The local broadcast's contact_badge_cnt extra carries the control code, not a count. The
        // chat count extra comes from Collabo's alarm unread count.
        Intent intent = new Intent();
        intent.putExtra("notification_badge_cnt", ((Collabo)getApplication()).getSummaryUnreadCount());
        intent.putExtra("contact_badge_cnt", controlCode);
        intent.putExtra("chatting_badge_cnt", ((Collabo)getApplication()).getAlarmUnreadCount());
        intent.putExtra("badge_update", true);
        intent.putExtra("top_activity", getTopActivityName());
        intent.setAction("team.flow.flowEnt.com.brilalin.collabo.intent.action.CHANGED_BADGE_COUNT_PUSh");
        LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
    }

    /**
     * Posts the system notification for a push whose text is non-empty. The id it derives is also
     * saved to the chat or post id list and used as the PendingIntent request code. Because of
     * that, each room or post gets its own tap intent and delete intent.
     */
    private void showNotification(PushMessage pushMessage) throws Exception {
        String data = pushMessage._d;
        String controlCode = pushMessage._c;
        String roomSrno = pushMessage._room_srno;
        String sound = pushMessage._sound;
        int notiId;

        if (TextUtils.isEmpty(data))
            return;

        String tagNotiId = Conf.releaseBuild ? "TAG_NOTI_FLOW_ENTER" : "TAG_NOTI_FLOW";
        int id = Conf.debugBuild ? 7841600 : 7841601;
        // The channel id comes from FlowNotificationManager, based on the control code and the
        // sound setting, and is used by both the child and the summary builders.
        String channelId = FlowNotificationManager.deleteChannelChatting(CollaboFirebaseMessagingService.this, controlCode,sound);

        if(controlCode.contains("CHAT_DTL")){
            // A non-numeric room number throws NumberFormatException, which ends this method
            // before anything is posted.
            notiId = Integer.parseInt(roomSrno);
            saveNotificationChatId(roomSrno);
            ((Collabo)getApplicationContext()).putChatParameter(controlCode);
        } else {
            // The id is the text between the first and last '|'. For example, "X|1234|1" gives
            // 1234. A code without two '|' characters makes substring or parseInt throw, and
            // nothing is posted.
            String notiSrno = controlCode.substring(controlCode.indexOf("|") + 1, controlCode.lastIndexOf("|"));
            notiId = Integer.parseInt(notiSrno);
            saveNotificationFlowId(notiSrno);
            ((Collabo)getApplicationContext()).putPushParameter(controlCode);
        }

        PrintLog.printSingleLog("sds", "updateNotification >> notiId >> "+notiId+" // channelId >> "+channelId+" // controlCode >> "+controlCode+" // roomSrno >> "+roomSrno);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(CollaboFirebaseMessagingService.this);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(CollaboFirebaseMessagingService.this, channelId);
        NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(CollaboFirebaseMessagingService.this, channelId);

        // Tapping opens PushEmptyActivity with the control code and the room number. CLEAR_TOP
        // reuses an existing instance by removing the activities above it.
        Intent intent = new Intent(CollaboFirebaseMessagingService.this, PushEmptyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("_c", controlCode);
        intent.putExtra("_room_srno", roomSrno);

        // Dismissing the notification sends this broadcast with the same extras. It is attached
        // only in the Android O and later branch.
        Intent deleteIntent = new Intent("team.flow.flowEnt.com.brilalin.collabo.intent.action.REMOVE_NOTIFICATION");
        deleteIntent.putExtra("_c", controlCode);
        deleteIntent.putExtra("_room_srno", roomSrno);

        // FLAG_CANCEL_CURRENT, with the notification id as request code, replaces any earlier
        // PendingIntent for the same room or post, so the extras carry this message's values.
        PendingIntent pendingIntent = PendingIntent.getActivity(CollaboFirebaseMessagingService.this, notiId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(CollaboFirebaseMessagingService.this, notiId, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {				// SDK 버전에 따라서 알림 receive 방식이 조금씩 다름
            // The public (lock-screen) version is built mid-chain. It therefore includes the
            // settings made before it but not the content intent, colour or subtext added
            // afterwards.
            notificationBuilder.setSmallIcon(R.drawable.push_icon)
                    .setContentTitle(pushMessage._ttl)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                    .setContentText(data)
                    .setLights(7736220, 1000, 500)
                    .setGroup(FLOW_TYPE)
                    .setAutoCancel(true)
                    .setDeleteIntent(deletePendingIntent)
                    .setPublicVersion(notificationBuilder.build())
                    .setContentIntent(pendingIntent);

            if(Conf.debugBuild || Conf.releaseBuild) {
                notificationBuilder.setColor(ContextCompat.getColor(CollaboFirebaseMessagingService.this, R.color.colorPrimary));
            }

            if(controlCode.contains("CHAT_DTL") && !TextUtils.isEmpty(pushMessage._room_chat_nm)) {
                notificationBuilder.setSubText(pushMessage._room_chat_nm);
            }

            // The group summary uses GROUP_ALERT_CHILDREN, so the child notifications alert and
            // the summary stays silent.
            summaryBuilder.setSmallIcon(R.drawable.push_icon)
                    .setGroup(FLOW_TYPE)
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                    .setContentIntent(pendingIntent);

            if(Conf.debugBuild || Conf.releaseBuild) {
                summaryBuilder.setColor(ContextCompat.getColor(CollaboFirebaseMessagingService.this, R.color.colorPrimary));
            }

            Notification childNotification = notificationBuilder.build();
            Notification groupNotification = summaryBuilder.build();

            // Both notifications share the tag. The child uses the room or post id, so a new push
            // for the same room replaces its earlier child, while the summary is re-posted under
            // its fixed id.
            notificationManager.notify(tagNotiId, notiId, childNotification);
            notificationManager.notify(tagNotiId, id, groupNotification);

        } else {
            // Before O there are no notification channels, so vibration and sound are chosen here
            // from the ringer mode and the user's BizPref vibrate and sound settings.
            notificationBuilder.setSmallIcon(R.drawable.push_icon)
                    .setContentTitle(pushMessage._ttl)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                    .setContentText(data)
                    .setLights(7736220, 1000, 500)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            if(Conf.debugBuild || Conf.releaseBuild) {
                notificationBuilder.setColor(ContextCompat.getColor(CollaboFirebaseMessagingService.this, R.color.colorPrimary));
            }

            if(controlCode.contains("CHAT_DTL") && !TextUtils.isEmpty(pushMessage._room_chat_nm)) {
                notificationBuilder.setSubText(pushMessage._room_chat_nm);
            }

            // 벨소리 모드에 따라 진동, 알림음 설정
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            PrintLog.printSingleLog(TAG , "updateNotification // audioManager.getRingerMode() >> "+audioManager.getRingerMode());
            // In normal mode, vibration is enabled when the vibrate setting is "Y", and the sound
            // is played separately through playSound instead of through setDefaults. In vibrate
            // mode only vibration can apply. Silent mode matches no case, so neither happens.
            switch (audioManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_NORMAL: {
                    PrintLog.printSingleLog(TAG , "updateNotification // audioManager.getRingerMode() >> sound vibe 22");
                    if (BizPref.Push.instance.getPushVibrateYn(CollaboFirebaseMessagingService.this).equals("Y") && BizPref.Push.instance.getPushSoundYn(CollaboFirebaseMessagingService.this).equals("Y")) {
                        PrintLog.printSingleLog(TAG , "updateNotification // audioManager.getRingerMode() >> all ");
                        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                    } else if (BizPref.Push.instance.getPushVibrateYn(CollaboFirebaseMessagingService.this).equals("Y")) {
                        PrintLog.printSingleLog(TAG , "updateNotification // audioManager.getRingerMode() >> vibe");
                        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                    } else if(BizPref.Push.instance.getPushSoundYn(CollaboFirebaseMessagingService.this).equals("Y")){
                        PrintLog.printSingleLog(TAG , "updateNotification // audioManager.getRingerMode() >> only sound ");
                    }

                    if(BizPref.Push.instance.getPushSoundYn(CollaboFirebaseMessagingService.this).equals("Y")) {
                        // The sound is started from a runnable posted to the main looper, not from
                        // the thread handling the message.
                        new Handler(getMainLooper()).post(() -> {
                            playSound(sound);
                        });
                        PrintLog.printSingleLog(TAG , "updateNotification // audioManager.getRingerMode() >> sound play ");
                    }

                    break;
                }
                case AudioManager.RINGER_MODE_VIBRATE: {
                    PrintLog.printSingleLog(TAG , "updateNotification // audioManager.getRingerMode() >> no 11");
                    if (BizPref.Push.instance.getPushVibrateYn(CollaboFirebaseMessagingService.this).equals("Y")) {
                        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
                    }
                    break;
                }
            }

            // Posted without a tag and without a group summary, unlike the O and later branch.
            notificationManager.notify(notiId, notificationBuilder.build());
        }
    }

    /**
     * Plays the sound resource that FlowNotificationManager maps from the sound setting, and
     * releases the player when playback completes.
     */
    private void playSound(String soundString) {
        MediaPlayer mp = MediaPlayer.create(getApplicationContext(), FlowNotificationManager.getSoundResID(soundString));
        mp.setOnCompletionListener(player -> player.release());
        mp.start();
    }

    /**
     * Skipped for empty text or when the popup setting is "2". On O and later it never shows a
     * popup or toast; it only wakes the screen when the screen is off or PushPopupActivity is on
     * top. Before O, with the screen on and another activity on top, setting "1" shows nothing and
     * any other value shows a titled toast. Otherwise it starts PushPopupActivity with the message
     * extras.
     */
    private void showPushPopup(PushMessage pushMessage) throws Exception {
        String data = pushMessage._d;
        String controlCode = pushMessage._c;
        String roomSrno = pushMessage._room_srno;

        if(TextUtils.isEmpty(data)) {
            return;
        }

        // 푸시 팝업 미표시 설정
        if(BizPref.Push.instance.getPushScreenOn(CollaboFirebaseMessagingService.this).equals("2"))
            return;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 화면이 꺼져 있거나 PushPopupActivity 가 맨 위에 있으면 화면을 깨운다
            if (!((PowerManager) getSystemService(POWER_SERVICE)).isInteractive()
                    || getTopActivityName().equals(PushPopupActivity.class.getSimpleName())) {
                PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
                // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire. ON_AFTER_RELEASE keeps it
                // on briefly after the immediate release, so the acquire and release pair is
                // enough to light the screen.
                @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "team.flow.flowEnt:WAKELOCK");
                wakeLock.acquire();
                wakeLock.release();
            }
        } else {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager.isScreenOn()
                    && !getTopActivityName().equals(PushPopupActivity.class.getSimpleName())) {
                // 푸시 팝업 기본 설정
                if (BizPref.Push.instance.getPushScreenOn(CollaboFirebaseMessagingService.this).equals("1")) {
                    return;
                } else {
                    // The toast is created on the main looper through a posted runnable.
                    new Handler(Looper.getMainLooper()).post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    PushToast customToast = new PushToast(CollaboFirebaseMessagingService.this.getApplicationContext());
                                    customToast.showTitledMessage(data, pushMessage._ttl, Toast.LENGTH_SHORT);
                                }
                            }
                    );
                }
            } else {
                // 화면이 꺼져 있거나 푸시 팝업이 이미 표시된 상태
                Intent intent = new Intent(CollaboFirebaseMessagingService.this, PushPopupActivity.class);
                intent.putExtra("_ttl", pushMessage._ttl);
                intent.putExtra("_d", data);
                intent.putExtra("_c", controlCode);
                intent.putExtra("_room_srno", roomSrno);
                intent.putExtra("_move_url", pushMessage._move_url);
                intent.putExtra("PUSH_ITEM_ID", pushMessage._mail_id);
                // NEW_TASK is required to start an activity from a service context. SINGLE_TOP
                // hands the intent to a PushPopupActivity already on top instead of stacking a new
                // one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Uses the same comma-delimited, duplicate-free append as saveNotificationChatId, applied to
     * the post id list in BizPref.
     */
    private void saveNotificationFlowId(String notificationSrno){
        try {
            BizPref.Push bizPrefPush = BizPref.Push.instance;

            String pushFlowIdList = bizPrefPush.getPushFlowIdList(CollaboFirebaseMessagingService.this);

            PrintLog.printSingleLog("sds", "updateNotification // post 11 // notiSrno >> "+notificationSrno+" // pushFlowIdList >> "+pushFlowIdList);

            if(!TextUtils.isEmpty(pushFlowIdList)) {                //값이 비어있지 않다면
                if(!("," + pushFlowIdList + ",").contains("," + notificationSrno + ",")){     //srno가 pushFlowIdList에 없다면 추가
                    notificationSrno = pushFlowIdList + "," + notificationSrno;
                } else {
                    notificationSrno = pushFlowIdList;
                }
            }

            PrintLog.printSingleLog("sds", "updateNotification // post 22 // pushFlowIdList >> "+notificationSrno);

            bizPrefPush.setPushFlowIdList(CollaboFirebaseMessagingService.this, notificationSrno);
        } catch (Exception ex){
            PrintLog.printException(ex);
        }
    }

    /**
     * Handler를 사용하여 시간텀을 두고 push를 처리하도록 구현 함.
     * 1초 뒤 마지막으로 저장된 메시지와 발송시간이 같을 때만 처리한다.
     */
    private void handleDelayedPush(final PushMessage pushMessage){
        // Without a send time there is nothing to compare, so the message is handled at once, and
        // the stored pending message is not touched.
        if(TextUtils.isEmpty(pushMessage._send_dttm)) {
            handlePushMessage(pushMessage);
            return;
        }

        // Each new message overwrites the stored JSON, so of the messages arriving within one
        // second only the last one is processed. For example, with A and then B 200 ms later, at
        // A's one-second mark the store holds B and A is skipped; at B's mark the times match and
        // B is processed.
        String query = new Gson().toJson(pushMessage);
        BizPref.Push.instance.setPushMessage(getApplicationContext(), query);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                try{
                    String pushPrefsQuery = BizPref.Push.instance.getPushMessage(getApplicationContext());

                    final PushMessage prefsPushMsg = new Gson().fromJson(pushPrefsQuery, PushMessage.class);

                    // An empty store, such as after processPushMessage wrote "", parses to null,
                    // and the message is then processed without comparison.
                    if(prefsPushMsg == null) {
                        processPushMessage(pushMessage);
                    } else {
                        // Only _send_dttm is compared, so two messages with the same send time
                        // both pass.
                        if(pushMessage._send_dttm.equals(prefsPushMsg._send_dttm)) {
                            processPushMessage(pushMessage);
                        }
                    }
                }catch (Exception localException){
                    PrintLog.printException(localException);
                }
            }
        }, 1000);
    }

    @Override
    public void onNewToken(String newRefreshedToken) {
        super.onNewToken(newRefreshedToken);

        BizPref.Config.instance.setFcmToken(CollaboFirebaseMessagingService.this, newRefreshedToken);
        BizPref.Config.instance.setFcmTokenRefreshYn(CollaboFirebaseMessagingService.this,"Y");
    }

    private void logout(boolean isOverlapLogin) {
        // Passes on whether the logout comes from a duplicate login.
        LogoutUtils.instance.logoutByPush(this, isOverlapLogin);
    }

}
