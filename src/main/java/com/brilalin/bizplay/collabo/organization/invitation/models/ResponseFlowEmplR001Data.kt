/*
 * Models a JSON response that Gson parses into Kotlin objects: a NEXT_YN string plus an optional
 * list of EmplRec records. Each @SerializedName string must match the server's key exactly, while
 * the Kotlin property names can be renamed freely without affecting parsing.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

/**
 * emplRec is nullable, so callers must handle an absent or null EMPL_REC before iterating the
 * list.
 */
data class ResponseFlowEmplR001Data(
    @SerializedName("NEXT_YN")
    val nextYn: String,
    @SerializedName("EMPL_REC")
    val emplRec: ArrayList<EmplRec>?
){
    /**
     * Every property is a nullable String, including the Y/N-style fields and RGSN_DTTM. A key
     * missing from a record yields null rather than a parse failure, and callers must convert the
     * raw text themselves.
     */
    data class EmplRec(
        @SerializedName("PTL_ID")
        val ptlId: String?,
        @SerializedName("CHNL_ID")
        val chnlId: String?,
        @SerializedName("USE_INTT_ID")
        val useInttId: String?,
        @SerializedName("USER_ID")
        val userId: String?,
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String?,
        @SerializedName("PRFL_PHTG")
        val prflPhtg: String?,
        @SerializedName("FLNM")
        val flnm: String?,
        @SerializedName("SLGN")
        val slgn: String?,
        @SerializedName("CMNM")
        val cmnm: String?,
        @SerializedName("JBCL_NM")
        val jbclNm: String?,
        @SerializedName("RSPT_NM")
        val rsptNm: String?,
        @SerializedName("DVSN_NM")
        val dvsnNm: String?,
        @SerializedName("CLPH_NO")
        val clphNo: String?,
        @SerializedName("CLPH_NTNL_CD")
        val clphNtnlCd: String?,
        @SerializedName("CMPN_TLPH_NTNL_CD")
        val cmpnTlphNtnlCd: String?,
        @SerializedName("CMPN_TLPH_NO")
        val cmpnTlphNo: String?,
        @SerializedName("EML")
        val eml: String?,
        @SerializedName("BOOKMARK_YN")
        val bookmarkYn: String?,
        @SerializedName("STATUS")
        val status: String?,
        @SerializedName("GROUP_MEMBER_YN")
        val groupMemberYn: String?,
        @SerializedName("FLOW_USER_YN")
        val flowUserYn: String?,
    )
}
