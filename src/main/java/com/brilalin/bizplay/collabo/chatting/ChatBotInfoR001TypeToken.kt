/*
 * Subclassing TypeToken keeps the generic type at runtime so Gson can parse JSON into
 * RESPONSE_FLOW_CHATBOT_INFO_R001.
 */
package com.brilalin.bizplay.collabo.chatting

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_CHATBOT_INFO_R001

class ChatBotInfoR001TypeToken : TypeToken<RESPONSE_FLOW_CHATBOT_INFO_R001>()
