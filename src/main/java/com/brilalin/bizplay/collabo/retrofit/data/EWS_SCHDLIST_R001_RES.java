/*
 * Holds a reply's message code, error code and list of EWS_SCHD_LIST_REC records, each bound to
 * the upper-case JSON key on its annotation.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SCHD_LIST_REC;

import java.util.List;

@JsonObject
public class EWS_SCHDLIST_R001_RES{
	@JsonField(name="MSGCODE")public String msgCode;
	@JsonField(name="ERRCODE")public String errCode;
	@JsonField(name="RECV_LIST")public List<EWS_SCHD_LIST_REC> recvList;

}
