/*
 * Notifies when sending a chat message, named by its serial, starts and finishes.
 */
package com.brilalin.bizplay.collabo.chatting

interface ChattingSendMessageListener {
    fun onSendStarted(roomChatSrno: String)
    fun onSendFinished(roomChatSrno: String)
}
