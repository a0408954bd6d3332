/*
 * Holds the fields of a chatbot response request, each serialized by Gson under the upper-case key
 * in its annotation. MSG_JSON is a String, so any JSON it carries travels as escaped text.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestFlowChatBotResponseApi(
    @SerializedName("USER_ID") var user_id:String,
    @SerializedName("RGSN_DTTM") var rgsn_dttm:String,
    @SerializedName("CHATBOT_ID") var chatbot_id:String,
    @SerializedName("PUSH_USE_YN") var push_use_yn:String,
    @SerializedName("MSG_JSON") var msg_json : String,
    @SerializedName("ROOM_SRNO") var room_srno : String,
    @SerializedName("ROOM_CHAT_SRNO") var room_chat_srno : String,
) : BASE_REQUEST_DATA() {

    /**
     * Set in the class body, not passed in, so every instance reports the same key to the base
     * class.
     */
    override val API_KEY: String = "FLOW_CHATBOT_RESPONSE_API"
}
