/*
 * A TypeToken subclass that keeps RESPONSE_COLABO2_EMOTI_R001 as a runtime type Gson can
 * deserialize into.
 */
package com.brilalin.bizplay.collabo.chatting

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_EMOTI_R001

class EmotiR001TypeToken : TypeToken<RESPONSE_COLABO2_EMOTI_R001>()
