/*
 * Builds and posts a sample chat notification from a hard-coded PushMessage, driving the same
 * pieces a real push uses. createTestNotification fills the message and gets a channel id from
 * FlowNotificationManager.deleteChannelChatting. It derives a numeric notification id from the
 * control code, records the code on baseActivity.collabo, and builds PendingIntents that open
 * PushEmptyActivity or broadcast a removal. On Android O and later it posts a grouped notification
 * plus a group summary under one tag. Below O it posts a single notification and handles vibration
 * and sound itself from the ringer mode and BizPref push settings. Any exception, including a
 * malformed control code, is only logged, so nothing is posted.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity
import com.brilalin.bizplay.collabo.comm.fcm.item.PushMessage
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Holds only companion functions and constants; there is no instance state.
 */
class TestUtils {
    companion object {
        private const val PUSH_TAG = "PUSH"
        private const val FLOW_TAG = "FLOW"
        fun createTestNotification(baseActivity: BaseActivity) {
            try {
                val pushMessage = PushMessage()
                pushMessage.message = "챗봇이 말을 겁니다"
                pushMessage.userId = "test_user01"
                pushMessage.controlCode = "MSG_API|30824|39291"
                pushMessage.sendSeq = "71"
                pushMessage.messageType = "2"
                pushMessage.returnYn = "Y"
                pushMessage.sendTime = "20201217164147041"
                pushMessage.sound = "hello"
                pushMessage.roomSrno = "30824"
                pushMessage.title = "E:비서"

                // The message is assigned just above, so this early return only matters if the
                // hard-coded text is emptied.
                if(TextUtils.isEmpty(pushMessage.message)) return

                // Id of the group summary on Android O and later; it depends only on the build
                // flag, so every call reuses the same summary slot.
                val notiId = if(Conf.debugBuild) 7841600 else 7841601

                // Both O-branch notify calls use this tag, so the child and the summary are
                // cancelled or replaced by the same tag and id pairs.
                val tag = if(Conf.releaseBuild)
                    "TAG_NOTI_FLOW_ENTER"
                else
                    "TAG_NOTI_FLOW"
                val channelId = FlowNotificationManager.deleteChannelChatting( baseActivity,  pushMessage.controlCode, pushMessage.sound )
                // For CHAT_DTL codes the room number becomes the id. Otherwise the text between
                // the first and last '|' is used: "MSG_API|30824|39291" gives "30824", which is
                // 30824. A code with a single '|' makes substring throw, and a non-numeric segment
                // makes parseInt throw. Both are caught below, and nothing is posted.
                val notificationId = if(pushMessage.controlCode.contains("CHAT_DTL")) {
                    baseActivity.collabo.addChatControlCode(pushMessage.controlCode);
                    Integer.parseInt(pushMessage.roomSrno)

                } else {
                    var str = pushMessage.controlCode.substring(pushMessage.controlCode.indexOf("|") + 1, pushMessage.controlCode.lastIndexOf("|"))
                    baseActivity.collabo.addControlCode(pushMessage.controlCode);
                    Integer.parseInt(str)
                }


                PrintLog.printSingleLog("sds",
                        "test Push // updateNotification >> notiId >> $notificationId // channelId >> $channelId // controlCode >> ${pushMessage.controlCode} // roomSrno >> ${pushMessage.roomSrno}"
                )

                val notificationManagerCompat = NotificationManagerCompat.from(baseActivity)
                val builder = NotificationCompat.Builder(baseActivity, channelId)
                val hiddenBuilder = NotificationCompat.Builder(baseActivity, channelId)

                // Tapping opens PushEmptyActivity with the control code and room number as the
                // "_c" and "_room_srno" extras.
                val launchIntent = Intent(baseActivity, PushEmptyActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("_c", pushMessage.controlCode)
                    putExtra("_room_srno", pushMessage.roomSrno)
                }

                // Sent when the user dismisses the notification. It is attached only in the O
                // branch, so below O it is built but unused.
                val removeIntent = Intent("team.flow.flowEnt.com.brilalin.collabo.intent.action.REMOVE_NOTIFICATION").apply {
                    putExtra("_c", pushMessage.controlCode)
                    putExtra("_room_srno", pushMessage.roomSrno)
                }

                // Using notificationId as the request code gives each id its own PendingIntent.
                // FLAG_CANCEL_CURRENT replaces an earlier one with the same id so the new extras
                // are used.
                val contentIntent = PendingIntent.getActivity(baseActivity, notificationId, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT)
                val deleteIntent = PendingIntent.getBroadcast(baseActivity, notificationId, removeIntent, PendingIntent.FLAG_CANCEL_CURRENT)

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // setPublicVersion takes builder.build() as evaluated mid-chain, so the
                    // lock-screen copy has the fields set before it but no content intent, color
                    // or subtext.
                    builder
                            .setSmallIcon(R.drawable.push_icon)
                            .setContentTitle(pushMessage.title)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.message))
                            .setContentText(pushMessage.message)
                            .setLights(7736220, 1000, 500)
                            .setGroup(FLOW_TAG)
                            .setAutoCancel(true)
                            .setDeleteIntent(deleteIntent)
                            .setPublicVersion(builder.build())
                            .setContentIntent(contentIntent)

                    // Color is applied only for debug or release builds.
                    if(Conf.debugBuild || Conf.releaseBuild)
                        builder.setColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))

                    // Subtext is shown only for CHAT_DTL codes. The sample code is MSG_API, so it
                    // is skipped here.
                    if(pushMessage.controlCode.contains("CHAT_DTL") && !TextUtils.isEmpty(pushMessage.subText))
                        builder.setSubText(pushMessage.subText)

                    // Group summary in the same FLOW_TAG group. GROUP_ALERT_CHILDREN keeps the
                    // summary silent, so only the child alerts.
                    hiddenBuilder
                            .setSmallIcon(R.drawable.push_icon)
                            .setGroup(FLOW_TAG)
                            .setGroupSummary(true)
                            .setAutoCancel(true)
                            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                            .setContentIntent(contentIntent)

                    if( Conf.debugBuild || Conf.releaseBuild )
                            hiddenBuilder.setColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))

                    val notification= builder.build()
                    val hiddenPush = hiddenBuilder.build()

                    // The child is posted first under notificationId (30824 for the sample), then
                    // the summary under notiId.
                    notificationManagerCompat.notify(tag, notificationId, notification)
                    notificationManagerCompat.notify(tag, notiId, hiddenPush)

                } else {
                    // Below O there is no group, summary or delete intent.
                    builder
                            .setSmallIcon(R.drawable.push_icon)
                            .setContentTitle(pushMessage.title)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.message))
                            .setContentText(pushMessage.message)
                            .setLights(7736220, 1000, 500)
                            .setAutoCancel(true)
                            .setContentIntent(contentIntent)

                    if( Conf.debugBuild || Conf.releaseBuild )
                        builder.setColor(ContextCompat.getColor(baseActivity, R.color.colorPrimary))

                    if (pushMessage.controlCode.contains("CHAT_DTL") && !TextUtils.isEmpty(pushMessage.subText))
                        builder.setSubText(pushMessage.subText)

                    // Below O the ringer mode decides alerts manually. In silent mode neither
                    // branch matches, so the notification is posted with no vibration or sound.
                    val audioManager = baseActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    PrintLog.printSingleLog(PUSH_TAG,"test Push // updateNotification // audioManager.getRingerMode() >> ${audioManager.getRingerMode()}")

                    when (audioManager.getRingerMode()) {
                        AudioManager.RINGER_MODE_NORMAL -> {
                            PrintLog.printSingleLog(PUSH_TAG,"test Push // updateNotification // audioManager.getRingerMode() >> sound vibe 22")

                            var push = BizPref.Push.instance
                            // Vibration is added as a default when the vibrate setting is "Y".
                            // Sound is never set on the builder and is played separately below.
                            if( push.getPushVibrateYn(baseActivity) == "Y" && push.getPushSoundYn(baseActivity) == "Y" ){//진동 소리 둘다 on 일때
                                PrintLog.printSingleLog(PUSH_TAG,"test Push // updateNotification // audioManager.getRingerMode() >> all ")
                                builder.setDefaults(Notification.DEFAULT_VIBRATE)
                            }else if( push.getPushVibrateYn(baseActivity) == "Y" ){//진동 on 소리 off 일때
                                PrintLog.printSingleLog(PUSH_TAG,"test Push // updateNotification // audioManager.getRingerMode() >> vibe")
                                builder.setDefaults(Notification.DEFAULT_VIBRATE)
                            }else if( push.getPushSoundYn(baseActivity) == "Y" ){//진동 off 소리 on 일때
                                PrintLog.printSingleLog(PUSH_TAG,"test Push // updateNotification // audioManager.getRingerMode() >> only sound ")
                            }
                            if( push.getPushSoundYn(baseActivity) == "Y" ) {//소리 on 일때
                                // Plays the mapped sound on the main thread and releases the
                                // player when it finishes. If create returns null, the ?.apply
                                // skips playback.
                                Handler(baseActivity.mainLooper).post { MediaPlayer.create(baseActivity, FlowNotificationManager.getSoundResID(pushMessage.sound) )?.apply { setOnCompletionListener { it.release() }; start() } }
                                PrintLog.printSingleLog(PUSH_TAG,"test Push // updateNotification // audioManager.getRingerMode() >> sound play ")
                            }
                        }
                        // In vibrate mode only vibration can be added, and only when the vibrate
                        // setting is "Y".
                        AudioManager.RINGER_MODE_VIBRATE->{ // 진동
                            PrintLog.printSingleLog(PUSH_TAG,"test Push // updateNotification // audioManager.getRingerMode() >> no 11")
                            if( BizPref.Push.instance.getPushVibrateYn(baseActivity) == "Y" ){//진동 on 일때
                                builder.setDefaults(Notification.DEFAULT_VIBRATE)
                            }
                        }
                    }
                    // Posted without a tag, unlike the O branch, so it is cancelled by id alone.
                    notificationManagerCompat.notify(notificationId, builder.build())

                }

            } catch(e: Exception) {
                // Every failure inside the method ends here, and the method returns normally.
                PrintLog.printException(e)
            }
        }

    }
}
