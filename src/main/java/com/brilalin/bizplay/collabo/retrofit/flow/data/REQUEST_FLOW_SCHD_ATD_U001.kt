package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Unlike the string fields, the two record lists have no default, so every caller must supply
 * both.
 */
@Keep
data class REQUEST_FLOW_SCHD_ATD_U001 (
    /* 사용자 아이디 */
    var USER_ID: String = "",
    /* 등록일시 */
    var RGSN_DTTM: String = "",
    /* 콜라보 일련번호 */
    var COLABO_SRNO: String = "",
    /* 콜라보 댓글 일련번호 */
    var COLABO_COMMT_SRNO: String = "",
    /* 참석자 등록 배열 */
    var INSERT_ATD_REC: ArrayList<INSERT_ATD_REC>,
    /* 참석자 삭제 배열 */
    var DELETE_ATD_REC: ArrayList<DELETE_ATD_REC>,
): BASE_REQUEST_DATA(){
    override val API_KEY = "FLOW_SCHD_ATD_U001"
}
