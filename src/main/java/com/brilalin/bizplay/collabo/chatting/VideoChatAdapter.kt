/*
 * Handles the reply to a video conference request: it parses the response, then asks the user in a
 * dialog whether to post it to the chat. Confirming sends the stored message text with the
 * response's serial number as the fifth argument, and declining only dismisses the dialog. Errors
 * while parsing or sending are logged and not rethrown.
 */
package com.brilalin.bizplay.collabo.chatting

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_VIDEO_CONFERENCE_C002_RES
import com.brilalin.sws.comm.debug.PrintLog

class VideoChatAdapter(private val fragment: ChattingFragment, private val message: String) : BizInterfaceAdapter() {
    override fun msgTrRecv(tranCd: String, obj: Any) {
        super.msgTrRecv(tranCd, obj)
        try {
            // The base handler runs first; if this parse throws, the outer catch logs the error
            // and no dialog appears.
            val res = TX_COLABO2_VIDEO_CONFERENCE_C002_RES(fragment.activityContext, obj, "COLABO2_VIDEO_CONFERENCE_C002")
            MaterialDialog.Builder(fragment.activityContext)
                .content(String.format(fragment.getString(R.string.CHAT_A_149), "KT Meet"))
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive(SingleButtonCallback { _, _ ->
                    try {
                        val location = res.serialNumber

                        fragment.sendChatMessage(message, "", null, null, location)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                })
                .onNegative(SingleButtonCallback { dialog, _ -> dialog.dismiss() })
                .show()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }
}
