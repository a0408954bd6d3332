package com.brilalin.bizplay.collabo.chatting

/**
 * chat이미지 리스너
 *
 */
interface ChatMultiImageListener {
    /**
     * 메세지 롱클릭
     *
     * @param msg
     * @param index
     * @param position
     */
    fun onMessageLongClick(msg:String, index:Int, position:Int)

    /**
     * 이미지 롱클릭
     *
     * @param position
     */
    fun onImageLongClick(position: Int)

    /**
     * bomb 메세지 제거
     *
     * @param roomChatSrno
     */
    fun onBombMessageExpired(roomChatSrno: String)

    /**
     * 이모티콘 클릭
     * @param position
     * @param isEmoticon
     */
    fun onEmoticonSelected(position:Int, isEmoticon:Boolean)

    /**
     * 이미지 클릭
     * @param position
     */
    fun onImageClick(position: Int)
}
