/*
 * Receives socket chatting events, decodes each JSON payload by its CHAT_CODE and applies it to
 * the chatting list of the fragment it holds. Each event is posted to the UI thread through the
 * fragment's activity, so every fragment call below runs on that thread. Codes USER0001 to
 * USER0005 act only when the payload's ROOM_SRNO equals the user id in BizPref, while USER0007 and
 * USER0008 act on every payload. For USER0001, USER0007 and USER0008, a foreground fragment
 * re-requests the room from the server, and a background one patches the list locally.
 */
package com.brilalin.bizplay.collabo.chatting

import android.text.TextUtils
import com.brilalin.bizplay.collabo.chatting.socket.USER0001
import com.brilalin.bizplay.collabo.chatting.socket.USER0002
import com.brilalin.bizplay.collabo.chatting.socket.USER0003
import com.brilalin.bizplay.collabo.chatting.socket.USER0004
import com.brilalin.bizplay.collabo.chatting.socket.USER0005
import com.brilalin.bizplay.collabo.chatting.socket.USER0006
import com.brilalin.bizplay.collabo.chatting.socket.USER0007
import com.brilalin.bizplay.collabo.chatting.socket.USER0008
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.sws.comm.debug.PrintLog
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Socket listener that applies incoming chatting room events (CHAT_CODE USER0001 to USER0008)
 * to the chatting list on the UI thread.
 */
class ChattingReceiveMessageListener(
    private val fragment: ChattingListFragment
) : Emitter.Listener {

    /**
     * Each field keeps the last payload decoded for its code and is replaced by the next event of
     * that code; the fields are only touched inside the runnable posted to the UI thread.
     */
    private var user0001Message: USER0001? = null
    private var user0002Message: USER0002? = null
    private var user0003Message: USER0003? = null
    private var user0004Message: USER0004? = null
    private var user0005Message: USER0005? = null
    private var user0006Message: USER0006? = null
    private var user0007Message: USER0007? = null
    private var user0008Message: USER0008? = null

    override fun call(vararg args: Any) {
        // When the fragment is detached there is no activity, and the event is skipped.
        fragment.activity?.runOnUiThread(Runnable {
            try {
                // An empty args array drops the event; only the first argument is read.
                if (args.isEmpty()) return@Runnable

                // A non-JSONObject argument throws ClassCastException here, which the catch below
                // logs.
                val obj = args[0] as JSONObject
                PrintLog.printSingleLog("sds", "receiveMessageListener >> $obj")
                // getString throws JSONException when ROOM_SRNO or CHAT_CODE is missing, so such a
                // payload is logged and ignored before any dispatch.
                PrintLog.printSingleLog(
                    "sds",
                    "ROOM_SRNO >> ${obj.getString("ROOM_SRNO")} //  CHAT_CODE >> ${obj.getString("CHAT_CODE")}"
                )
                PrintLog.printSingleLog("sds", "isForeground >> ${ChattingListFragment.isForegroundOf(fragment)}")

                // Unknown codes fall through the when without effect, as USER0006 does.
                when (obj.getString("CHAT_CODE")) {
                    "USER0001" -> {
                        // The filter compares the payload's ROOM_SRNO with the stored user id, so
                        // an event whose ROOM_SRNO is any other value changes nothing.
                        if (obj.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())) {
                            user0001Message = fragment.createGson(USER0001::class.java)
                                .fromJson(obj.toString(), USER0001::class.java)
                            // A null MSG_REC yields null and processing continues, but an empty
                            // list makes get(0) throw, and the event is only logged.
                            val apprbot = user0001Message!!.MSG_REC?.get(0)?.RGSR_ID
                            // Events whose first record has RGSR_ID "apprbot" are dropped before
                            // any refresh or local update.
                            if ("apprbot" == apprbot) {
                                PrintLog.printSingleLog("jsh", "apprbot return")
                                return@Runnable
                            }
                            // In the foreground the room is re-requested, and the whole list is
                            // refreshed only when the event concerns a room other than the open
                            // one; for example, with room "R1" open, an event for "R2" triggers
                            // refreshChattingRoomList.
                            if (ChattingListFragment.isForegroundOf(fragment)) {
                                fragment.requestChattingRoomFor(user0001Message!!.CHATTING_ROOM_SRNO)
                                val currentRoomSrno = fragment.currentRoomSrno
                                // A null room number becomes "", so it only matches when
                                // currentRoomSrno is also "".
                                val receivedRoomSrno = user0001Message?.CHATTING_ROOM_SRNO ?: ""
                                if (currentRoomSrno != receivedRoomSrno) {
                                    ChattingListFragment.refreshChattingRoomList(fragment)
                                }
                            } else {
                                fragment.applyRoomInfoUpdate(user0001Message)
                            }
                        }
                    }
                    "USER0002" -> {
                        if (obj.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())) {
                            user0002Message = fragment.createGson(USER0002::class.java)
                                .fromJson(obj.toString(), USER0002::class.java)
                            // The name is updated locally first, then the room is re-requested
                            // from the server.
                            fragment.updateRoomName(
                                user0002Message!!.CHATTING_ROOM_SRNO,
                                user0002Message!!.ROOM_NM
                            )
                            fragment.requestChattingRoomFor(user0002Message!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    "USER0003" -> {
                        if (obj.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())) {
                            user0003Message = fragment.createGson(USER0003::class.java)
                                .fromJson(obj.toString(), USER0003::class.java)
                            // TextUtils.isEmpty treats null and "" alike, so the alarm flag and
                            // the pin flag are applied independently, and a payload may carry
                            // either, both or neither.
                            if (!TextUtils.isEmpty(user0003Message!!.PUSH_ALAM_YN)) {
                                fragment.updatePushAlarm2(
                                    user0003Message!!.CHATTING_ROOM_SRNO,
                                    user0003Message!!.PUSH_ALAM_YN
                                )
                            }
                            if (!TextUtils.isEmpty(user0003Message!!.PIN_YN)) {
                                fragment.setRoomPinStatus(
                                    user0003Message!!.CHATTING_ROOM_SRNO,
                                    user0003Message!!.PIN_YN
                                )
                            }
                        }
                    }
                    "USER0004" -> {
                        if (obj.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())) {
                            user0004Message = fragment.createGson(USER0004::class.java)
                                .fromJson(obj.toString(), USER0004::class.java)
                            // Removes the room from the list; USER0005 below only clears its
                            // badge.
                            fragment.removeRoomFromList(user0004Message!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    "USER0005" -> {
                        if (obj.getString("ROOM_SRNO") == BizPref.Config.getUserId(fragment.requireContext())) {
                            user0005Message = fragment.createGson(USER0005::class.java)
                                .fromJson(obj.toString(), USER0005::class.java)
                            fragment.clearRoomBadge(user0005Message!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    "USER0006" -> {
                        // no action
                    }
                    "USER0007" -> {
                        // USER0007 and USER0008 skip the ROOM_SRNO check and are applied for any
                        // room.
                        user0007Message = fragment.createGson(USER0007::class.java)
                            .fromJson(obj.toString(), USER0007::class.java)
                        if (ChattingListFragment.isForegroundOf(fragment)) {
                            fragment.requestChattingRoomFor(user0007Message!!.CHATTING_ROOM_SRNO)
                        } else {
                            // In the background the deletion is marked locally instead of
                            // re-requesting the room.
                            fragment.markRoomMessageDeleted(user0007Message!!.CHATTING_ROOM_SRNO)
                        }
                    }
                    "USER0008" -> {
                        user0008Message = fragment.createGson(USER0008::class.java)
                            .fromJson(obj.toString(), USER0008::class.java)
                        if (ChattingListFragment.isForegroundOf(fragment)) {
                            fragment.requestChattingRoomFor(user0008Message!!.CHATTING_ROOM_SRNO)
                        } else {
                            // In the background the room's message is cleared locally.
                            fragment.clearRoomMessage(user0008Message!!.CHATTING_ROOM_SRNO)
                        }
                    }
                }
            } catch (e: Exception) {
                // Every failure inside the runnable is logged and swallowed, including a
                // requireContext IllegalStateException if the fragment detaches before the
                // runnable runs, so one bad event never stops the listener.
                PrintLog.printException(e)
            }
        })
    }
}
