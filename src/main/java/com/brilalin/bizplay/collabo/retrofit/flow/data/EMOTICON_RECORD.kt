/*
 * Holds one required mutable string, EMOTI_PATH; as a data class it gets field-based equals and
 * copy.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class EMOTICON_RECORD(var EMOTI_PATH : String)
