/*
 * Response to the folder query: an error code, a result code and the folder records. recvList
 * stays null unless the response carries a RECV_LIST array.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_FOLDER_REC;

import java.util.List;

@JsonObject
public class EWS_FOLDER_L001_RES
{

    @JsonField(name = "ERRCODE")
    public String errCode;          //에러코드

    @JsonField(name = "MSGCODE")
    public String msgCode;      //결과코드

    @JsonField(name = "RECV_LIST")
    public List<EWS_FOLDER_REC> recvList;//폴더 조회 결과값 LIST

}
