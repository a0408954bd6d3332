package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 버전체크 전문 request
 *
 */
public class TX_FLOW_MG_R001_REQ extends TxMessage{

    public static final String TX_NO = "FLOW_MG_R001";

    private int gbIndex;        //구분
    private int pckNmIndex;     //패키지명
    private int userIdIndex;    //사용자ID
    private int elecSignIndex; //전자서명

    public TX_FLOW_MG_R001_REQ(Activity pActivity, String pPhase) throws Exception {

        // Same text as TX_NO and as the response's mTxNo; editing one literal leaves the others
        // unchanged.
        mTxNo = "FLOW_MG_R001";

        mLayout = new TxRecord();

        // GB, PCK_NM, USER_ID and ELEC_SIGN are registered in this order; the setters reach them
        // only through the stored indices.
        gbIndex         = mLayout.addField(new TxField("GB", "구분"));
        pckNmIndex      = mLayout.addField(new TxField("PCK_NM", "패키지명"));
        userIdIndex     = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        elecSignIndex   = mLayout.addField(new TxField("ELEC_SIGN", "전자서명"));

        initSendMessage(pActivity, pPhase);

    }

    /**
     * 구분 set
     * @param pVal 구분
     * @throws JSONException
     * @throws Exception
     */
    public void setGb(String pVal) throws JSONException, Exception{
        // The GB value is passed through without a check against known codes.
        mSendMessage.put(mLayout.getField(gbIndex).getId(), pVal);
    }

    /**
     * 전자서명 set
     * @param pVal 전자서명
     * @throws JSONException
     * @throws Exception
     */
    public void setElecSign(String pVal) throws JSONException, Exception{
        // The signature value is put as given; nothing here encodes or checks it.
        mSendMessage.put(mLayout.getField(elecSignIndex).getId(), pVal);
    }

    /**
     * 패키지명 set
     * @param pVal 패키지명
     * @throws JSONException
     * @throws Exception
     */
    public void setPckNm(String pVal)throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(pckNmIndex).getId(), pVal);
    }

    /**
     * 사용자ID set
     * @param pVal 사용자ID
     * @throws JSONException
     * @throws Exception
     */
    public void setUserId(String pVal)throws JSONException, Exception{
        mSendMessage.put(mLayout.getField(userIdIndex).getId(), pVal);
    }
}
