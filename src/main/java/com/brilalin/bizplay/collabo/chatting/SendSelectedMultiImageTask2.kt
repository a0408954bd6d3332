/*
 * A deferred task that uploads one selected item by passing its fileUri and caption to the chat
 * fragment.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem

internal class SendSelectedMultiImageTask2(private val item: ChatMessageImageItem, private val fragment: ChattingFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.sendFileMessage(item.fileUri, item.caption)
    }
}
