/*
 * Holds the mail-search response as filled by its JSON mapper: the codes, the list info and the
 * received mail records.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_LIST_INFO;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MAILLIST_REC;

import java.util.List;

@JsonObject
public class EWS_MAILSEARCH_L001_RES {
    /**
     * Has no default, so a response that lacks MSGCODE leaves it null.
     */
    @JsonField(name = "MSGCODE")
    public String msgCode;

    /* 에러코드
     */
    @JsonField(name = "ERRCODE")
    public String errCode;


    /*검색목록 정보
     */
    @JsonField(name = "MAILLIST_INFO")
    public EWS_LIST_INFO mailListInfo;

    /*받은 메일 목록
     */
    @JsonField(name = "RECV_LIST")
    public List<EWS_MAILLIST_REC> recvList;

}
