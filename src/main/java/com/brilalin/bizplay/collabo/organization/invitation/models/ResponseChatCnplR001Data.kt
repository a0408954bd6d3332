/*
 * Holds one block of response data: a NEXT_YN flag and a LAST_DTTM value next to a list of person
 * records, each a nested CnplList that Gson maps from the uppercase JSON keys in its annotations.
 */
package com.brilalin.bizplay.collabo.organization.invitation.models

import com.google.gson.annotations.SerializedName

/**
 * Neither String field has a default, so the constructor needs both, and cnplList keeps the order
 * of the incoming JSON array.
 */
data class ResponseChatCnplR001Data(
    @SerializedName("NEXT_YN")
    val nextYn: String,
    @SerializedName("LAST_DTTM")
    val lastDttm: String,
    @SerializedName("CNPL_LIST")
    val cnplList: ArrayList<CnplList>
)

{
    /**
     * Every field is a nullable String, so callers must handle absent keys. The Y/N-style flags
     * such as FLOW_USER_YN stay raw strings here and are not turned into Boolean values.
     */
    data class CnplList(
        @SerializedName("GUBUN")
        val gubun: String?,                               // 구분
        @SerializedName("USER_ID")
        val userId: String?,                              // 사용자 ID
        @SerializedName("USE_INTT_ID")
        val useInttId: String?,                           // 사용 기관 ID
        @SerializedName("PTL_ID")
        val ptlId: String?,                               // 포털 ID
        @SerializedName("CHNL_ID")
        val chnlId: String?,                              // 채널 ID
        @SerializedName("PRFL_PHTG")
        val prflPhtg: String?,                            // 프로필 사진
        @SerializedName("CMNM")
        val cmnm: String?,                                // 회사명
        @SerializedName("DVSN_NM")
        val dvsnNm: String?,                              // 부서명
        @SerializedName("JBCL_NM")
        val jbclNm: String?,                              // 직책명
        @SerializedName("FLNM")
        val flnm: String?,                                // 성명
        @SerializedName("CLPH_NO")
        val clphNo: String?,                              // 휴대폰 번호
        @SerializedName("CLPH_NTL_CD")
        val clphNtlCd: String?,                           // 휴대폰 국가 코드
        @SerializedName("EML")
        val eml: String?,                                 // 이메일
        @SerializedName("FLOW_USER_YN")
        val flowUserYn: String?,           // 회원 여부 (Y/N)
        @SerializedName("NEW_CNPL_YN")
        val newCnplYn: String?,
        @SerializedName("INVITE_YN")
        val inviteYn: String?
    )
}
