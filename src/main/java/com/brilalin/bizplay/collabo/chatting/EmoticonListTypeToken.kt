/*
 * Targets the same type as EmotiR001TypeToken, RESPONSE_COLABO2_EMOTI_R001, so Gson parses both
 * identically.
 */
package com.brilalin.bizplay.collabo.chatting

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_EMOTI_R001

class EmoticonListTypeToken : TypeToken<RESPONSE_COLABO2_EMOTI_R001>()
