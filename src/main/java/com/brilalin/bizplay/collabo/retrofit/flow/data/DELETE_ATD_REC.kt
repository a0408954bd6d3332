/*
 * Holds one string, ATTENDENCE_ID, which has a default, so the class can be built with no
 * arguments.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class DELETE_ATD_REC(var ATTENDENCE_ID : String = "")
