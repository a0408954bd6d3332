/*
 * Rx mapping step that turns a tiny-URL post response into its first data item, failing the stream
 * when there is no data or a message is returned.
 */
package com.brilalin.bizplay.collabo

import com.brilalin.bizplay.collabo.eventbus.posturl.ResponseActPostByTinyUrl
import com.brilalin.bizplay.collabo.eventbus.posturl.ResponseActPostByTinyUrlData

import io.reactivex.functions.Function

/**
 * 응답 데이터가 없거나 반환 메시지가 비어 있지 않으면 오류로 처리
 */
internal object TinyUrlResponseToPostData : Function<ResponseActPostByTinyUrl, ResponseActPostByTinyUrlData> {
    override fun apply(response: ResponseActPostByTinyUrl): ResponseActPostByTinyUrlData {
        // A null or empty list throws with the result code appended to "Error occur :".
        if(response.respData.isNullOrEmpty())
            throw Throwable("Error occur :" + response.resultCd)
        val actPostByTinyUrlData = response.respData.first()
        // Only a non-null blank returnMsg passes; null or any text throws, using that message as
        // the error.
        if(actPostByTinyUrlData.returnMsg?.isBlank() != true)
            throw Throwable(actPostByTinyUrlData.returnMsg)
        return actPostByTinyUrlData
    }
}
