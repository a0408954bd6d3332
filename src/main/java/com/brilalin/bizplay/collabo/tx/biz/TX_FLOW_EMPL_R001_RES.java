package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_EMPL_R001 응답 전문
 */
public class TX_FLOW_EMPL_R001_RES extends TxMessage {
    private int nextYnIndex;
    private int emplRecIndex;

    /**
     * FLOW_EMPL_R001의 생성자<br>
     * @param  context Context
     * @param receive 수신전문
     */
    public TX_FLOW_EMPL_R001_RES(Context context, Object receive, String query) throws Exception{
        super();

        // Taken from the request class so the response carries the request's transaction number.
        mTxNo = TX_FLOW_EMPL_R001_REQ.TX_NO;

        mLayout = new TxRecord();

        nextYnIndex = mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
        emplRecIndex = mLayout.addField(new TxField("EMPL_REC", "직원 레코드"));

        super.initRecvMessage(context, receive, query);
    }

    /**
     * <b>직원 레코드</b><br>
     * @return TX_FLOW_EMPL_R001_RES_EMPL_REC 직원 레코드
     * @exception JSONException, Exception
     */
    public TX_FLOW_EMPL_R001_RES_EMPL_REC getEmplRec() throws JSONException, Exception{
        // Each call builds a new employee wrapper around the EMPL_REC data, passing this
        // response's mContext and mTxNo.
        Object receive = getRecord(mLayout.getField(emplRecIndex).getId());
        return new TX_FLOW_EMPL_R001_RES_EMPL_REC(mContext, receive, mTxNo);
    }

    /**
     * <b>다음 여부</b><br>
     * @return String 다음 여부
     * @exception JSONException, Exception
     */
    public String getNextYn() throws JSONException, Exception{
        // Raw string from the response; it is not converted to a boolean here.
        return getString(mLayout.getField(nextYnIndex).getId());
    }

}
