/*
 * Builds the COLABO_ZOOM_TOKEN_R001 request, whose fields include VC_TTL, described as a video
 * conference title. The other fields are a user id, a registration time, start and end date-times,
 * a device time zone and a call type. The constructor registers the seven fields in this order and
 * then calls initSendMessage. Callers supply each value through its setter, which stores the
 * string in mSendMessage under the field's id. No setter parses or checks its value, so date-time
 * and time-zone formats are up to the caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_ZOOM_TOKEN_R001_REQ extends TxMessage
{
    public static final String TRANSACTION_NO = "COLABO_ZOOM_TOKEN_R001";

    /**
     * The indices are final instance fields, fixed once per object in the constructor. They are
     * not shared between instances.
     */
    private final int userIdIndex;
    private final int rgsnDttmIndex;
    private final int vcTtlIndex;
    private final int vcStartDttmIndex;
    private final int confTimezoneIndex;
    private final int vcEndDttmIndex;
    private final int typeIndex;

    public TX_COLABO_ZOOM_TOKEN_R001_REQ(Context theContext, String retKey) throws Exception {
        super();
        mTxNo = TRANSACTION_NO;
        mLayout = new TxRecord();
        userIdIndex =    mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex =    mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
        vcTtlIndex =    mLayout.addField(new TxField("VC_TTL", "화상회의 제목"));
        vcStartDttmIndex =    mLayout.addField(new TxField("VC_START_DTTM", "VC_START_DTTM"));
        confTimezoneIndex =    mLayout.addField(new TxField("CONF_TIMEZONE", "디바이스 타임존"));
        vcEndDttmIndex = mLayout.addField(new TxField("VC_END_DTTM", "VC_END_DTTM"));
        // TYPE is described as the call type. Its allowed values are not defined in this class.
        typeIndex = mLayout.addField(new TxField("TYPE", "호출 타입"));
        super.initSendMessage(theContext, retKey);
    }

    public void setConfTimezone( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(confTimezoneIndex).getId(), value); }

    public void setRgsnDttm( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value); }

    public void setType( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(typeIndex).getId(), value); }

    public void setUserId( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(userIdIndex).getId(), value); }

    /**
     * The start and end setters are independent. Nothing here checks that VC_END_DTTM comes after
     * VC_START_DTTM.
     */
    public void setVcEndDttm( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(vcEndDttmIndex).getId(), value); }

    public void setVcStartDttm( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(vcStartDttmIndex).getId(), value); }

    public void setVcTtl( String value ) throws JSONException, Exception { mSendMessage.put(mLayout.getField(vcTtlIndex).getId(), value); }
}
