/*
 * A TypeToken subclass that keeps RESPONSE_COLABO2_USER_PRFL_R002 as a runtime type Gson can
 * deserialize into.
 */
package com.brilalin.bizplay.collabo.chatting

import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_USER_PRFL_R002

class UserPrflR002TypeToken : TypeToken<RESPONSE_COLABO2_USER_PRFL_R002>()
