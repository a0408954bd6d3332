package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R002 응답 전문
 */
public class TX_FLOW_DVSN_R002_RES extends TxMessage {
    private int nextYnIndex;
    private int dvsnRecIndex;

    /**
     * FLOW_DVSN_R002의 생성자<br>
     * @param  act Activity
     * @param receive 수신전문
     */
    public TX_FLOW_DVSN_R002_RES(Activity act, Object receive, String query) throws Exception{
        super();

        // Taken from the request class so this response carries the same transaction number as the
        // request that produced it.
        mTxNo = TX_FLOW_DVSN_R002_REQ.TX_NO;

        mLayout = new TxRecord();

        nextYnIndex = mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
        dvsnRecIndex = mLayout.addField(new TxField("DVSN_REC", "부서 레코드"));

        super.initRecvMessage(act, receive, query);
    }

    /**
     * <b>부서 레코드</b><br>
     * @return TX_FLOW_DVSN_R002_RES_DVSN_REC 부서 레코드
     * @exception JSONException, Exception
     */
    public TX_FLOW_DVSN_R002_RES_DVSN_REC getDvsnRec() throws JSONException, Exception{
        // Each call builds a new record wrapper around the DVSN_REC data and passes it mTxNo, so
        // the record reports the parent's transaction number.
        Object receive = getRecord(mLayout.getField(dvsnRecIndex).getId());
        return new TX_FLOW_DVSN_R002_RES_DVSN_REC(mContext, receive, mTxNo);
    }

    /**
     * <b>다음 여부</b><br>
     * @return String 다음 여부
     * @exception JSONException, Exception
     */
    public String getNextYn() throws JSONException, Exception{
        // Raw string from the response; it is not turned into a boolean here.
        return getString(mLayout.getField(nextYnIndex).getId());
    }

}
