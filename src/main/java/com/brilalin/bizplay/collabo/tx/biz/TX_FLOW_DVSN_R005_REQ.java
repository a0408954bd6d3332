/*
 * Builds the FLOW_DVSN_R005 request, which carries only a user ID and a registration timestamp.
 * The constructor registers both fields in a fresh TxRecord and then calls initSendMessage. The
 * two setters write into mSendMessage under the IDs of the fields found through the stored
 * indexes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * FLOW_DVSN_R005 요청 전문
 */
public class TX_FLOW_DVSN_R005_REQ extends TxMessage {
    /**
     * Reused as mTxNo by TX_FLOW_DVSN_R005_RES and by its record class.
     */
    public static final String TX_NO = "FLOW_DVSN_R005";
    private int userIdIndex;
    private int rgsnDttmIndex;

    /**
     * FLOW_DVSN_R005의 생성자<br>
     * @param  act Activity
     */
    public TX_FLOW_DVSN_R005_REQ(Activity act, String query) throws Exception{
        mTxNo = TX_NO;

        mLayout = new TxRecord();

        userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));

        // Runs after both fields are registered.
        super.initSendMessage(act, query);
    }

    /**
     * <b>등록일시</b><br>
     * @param strRgsnDttm 	등록일시(String)
     * @exception JSONException, Exception
     */
    public void setRgsnDttm(String strRgsnDttm) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), strRgsnDttm);
    }

    /**
     * <b>사용자ID</b><br>
     * @param strUserId 	사용자ID(String)
     * @exception JSONException, Exception
     */
    public void setUserId(String strUserId) throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), strUserId);
    }
}
