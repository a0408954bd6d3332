package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * One attendee to add, the counterpart of DELETE_ATD_REC.
 */
@Keep
data class INSERT_ATD_REC(var ATTENDENCE_ID : String = "")
