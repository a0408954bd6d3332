/*
 * An anonymous-style TypeToken subclass that records ResponseFlowChatBotResponseApi as the runtime
 * target type for Gson deserialization.
 */
package com.brilalin.bizplay.collabo.chatting

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseFlowChatBotResponseApi

class ChatBotResponseApiTypeToken : TypeToken<ResponseFlowChatBotResponseApi>()
