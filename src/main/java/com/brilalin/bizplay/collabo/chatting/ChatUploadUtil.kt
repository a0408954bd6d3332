/*
 * Keeps one ChatUploadObject per chat room in a single shared map, creating it on first attach so
 * that later lookups and cancellation for that room reach the same object.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.adapter.ChatAdapter
import com.brilalin.bizplay.collabo.tran.UploadTranChatFile

object ChatUploadUtil {
    // Upload state per chat room, keyed by room serial number
    private val uploadObjects = hashMapOf<String, ChatUploadObject>()
    /**
     * Does nothing for a room never attached; otherwise clears the object but leaves its map entry
     * in place.
     */
    fun cancelUpload(roomSrno: String){
        uploadObjects[roomSrno]?.clear()
    }

    fun getUploadObject(roomSrno: String): ChatUploadObject? {
        return uploadObjects[roomSrno]
    }

    /**
     * Reuses an existing room object, so only its adapter and upload transfer are replaced.
     */
    fun attachUpload(roomSrno: String, adapter: ChatAdapter, upLoadTranChatFile: UploadTranChatFile) {
        if(uploadObjects[roomSrno] == null){
            uploadObjects[roomSrno] = ChatUploadObject()
        }
        uploadObjects[roomSrno]?.chatAdapter = adapter
        uploadObjects[roomSrno]?.uploadTranChatFile = upLoadTranChatFile
    }
}
