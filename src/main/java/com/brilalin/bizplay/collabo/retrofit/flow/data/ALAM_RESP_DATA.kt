/*
 * Response payload holding the count of new alarms, as text.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class ALAM_RESP_DATA  (
        var NEW_ALAM_CNT : String
)
