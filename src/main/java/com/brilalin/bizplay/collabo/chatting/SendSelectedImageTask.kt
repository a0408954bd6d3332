/*
 * Sends one locally picked file from the chat screen by one of three routes: videos go as a file
 * upload typed "/mp4", large images go as plain file uploads, and all other images go as an "I"
 * chat message built from a ChatMessageImageItem. Any exception is logged, and a failure string is
 * shown instead.
 */
package com.brilalin.bizplay.collabo.chatting

import android.net.Uri
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File

internal class SendSelectedImageTask(private val path: String, private val fragment: ChattingFragment) : () -> Unit {
    override operator fun invoke() {
        try {
            if (UIUtils.isVideoPath(path)) {
                fragment.sendFileMessage(Uri.parse("file://$path"), "/mp4")
            } else {
                val file = File(path)

                // 20 MB
                if (file.length() >= 20971520L && "3" == BizPref.Config.instance.getImageQuality(fragment.activityContext)) {
                    fragment.showMessage(fragment.getString(R.string.CHAT_A_137))

                    fragment.sendFileMessage(Uri.parse("file://$path"), "")
                } else {
                    val imageMessage = ChatMessageImageItem()

                    imageMessage.imageUrl = "file://$path"
                    imageMessage.bitmapUri = path
                    imageMessage.imgMaxHeight = fragment.imageMaxHeight.toString()

                    imageMessage.expryYn = "N"

                    fragment.addPendingImage(file, imageMessage)
                    fragment.sendChatMessage(null, "I", null, null, null, null, listOf(imageMessage))
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
            fragment.showMessage(fragment.getString(R.string.CHAT_A_026))
        }
    }
}
