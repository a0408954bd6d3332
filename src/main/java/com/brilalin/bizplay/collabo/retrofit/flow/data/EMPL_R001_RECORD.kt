/*
 * Holds one record of eighteen mutable string fields, with data-class equality, copy and toString
 * built from all of them.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

/**
 * Keeps the class and its member names through code shrinking; every field is non-null with no
 * default, so each must be given.
 */
@Keep
data class EMPL_R001_RECORD(
        var PTL_ID : String,
        var CHNL_ID : String,
        var USE_INTT_ID : String,
        var USER_ID : String,
        var RGSN_DTTM : String,
        var PRFL_PHTG : String,
        var FLNM : String,
        var SLGN : String,
        var CMNM : String,
        var JBCL_NM : String,
        var RSPT_NM : String,
        var DVSN_NM : String,
        var CLPH_NO : String,
        var CLPH_NTNL_CD : String,
        var CMPN_TLPH_NTNL_CD : String,
        var CMPN_TLPH_NO : String,
        var EML : String,
        var FLOW_USER_YN : String
)
