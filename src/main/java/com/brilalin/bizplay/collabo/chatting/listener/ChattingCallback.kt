/*
 * Declares the actions a chat screen handles for its message views: profile and image taps, long
 * click, menu actions such as copy, forward, edit, share, save, hide and retry, replies, link
 * previews, attachments, reading, pinning and notice checks. It holds no state and fixes no call
 * order; each implementer decides what an action does. Most methods receive the ChatMessageItem
 * acted on, and some also pass its position or the row's views.
 */
package com.brilalin.bizplay.collabo.chatting.listener

import android.view.View
import android.widget.TextView
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageReplyItem
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData

interface ChattingCallback {
    fun showUserProfile( view: View, targetUserId: String)
    fun showChatImage( chatMessageItem: ChatMessageItem, chatMessageImageItem: ChatMessageImageItem)
    fun onMessageLongClick(item: ChatMessageItem, position: Int)
    fun onMessageCopy(item: ChatMessageItem)
    fun onMessageForward(item: ChatMessageItem)
    fun onMessageTranslate(item: ChatMessageItem)
    fun onMeetingInfoClick(item: ChatMessageItem, date: TextView, meetingID: TextView, button: TextView)
    fun onMessageEdit(item: ChatMessageItem)
    fun onMessageSelected(item: ChatMessageItem, isAll: Boolean)
    fun onMessageShare(item: ChatMessageItem)
    fun onMessageNotice(item: ChatMessageItem)
    fun onMessageRetry(item: ChatMessageItem)
    fun onMessageHide(item: ChatMessageItem)
    fun onReplyClick(replyChatMessageItem: ChatMessageItem)
    fun onLinkPreviewClick(data: LinkPreviewData, linkSrno: String)
    fun onMessageBookmark(item: ChatMessageItem)
    fun onMessageAttachClick(item: ChatMessageItem, position: Int)
    fun onMessageSave(item: ChatMessageItem)
    /**
     * Unlike onReplyClick, this receives a ChatMessageReplyItem rather than a ChatMessageItem.
     */
    fun onReplyMenuClick(replyChatMessageItem: ChatMessageReplyItem)
    fun onMessageRead(item: ChatMessageItem)
    fun onMessagePin(item: ChatMessageItem)
    fun onClickEditMessage(item: ChatMessageItem, position: Int)
    fun onUserNoticeChecked(item: ChatMessageItem)
}
