/*
 * Builds the request for the COLABO2_BG_COLOR_U001 transaction, which carries USER_ID, RGSN_DTTM,
 * COLABO_SRNO and BG_COLOR_CD. The constructor registers these four fields, stores their indices
 * in static ints and calls initSendMessage. Each setter then puts a string into mSendMessage under
 * its field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BG_COLOR_U001_REQ extends TxMessage
{
    public static final String txNo = "COLABO2_BG_COLOR_U001";
    private static int userIdFieldId;
    private static int rgsnDttmFieldId;
    private static int colaboSrnoFieldId;
    private static int bgColorCdFieldId;


    /**
     * Accepts any Context, not only an Activity, and passes it unchanged to initSendMessage.
     */
    public TX_COLABO2_BG_COLOR_U001_REQ(
            Context activity,String trno) 
            throws Exception
    {
        String fieldId;

            mTxNo = txNo;
            mLayout = new TxRecord();
              fieldId         =     "USER_ID";
                 userIdFieldId   =      mLayout.addField(new TxField(fieldId, "사용자ID"));
              fieldId         =     "RGSN_DTTM";
                 rgsnDttmFieldId =      mLayout.addField(new TxField(fieldId, "등록일시"));
              fieldId         =     "COLABO_SRNO";
                 colaboSrnoFieldId =      mLayout.addField(new TxField(fieldId, "프로젝트 방 번호"));
              fieldId         =     "BG_COLOR_CD";
                 bgColorCdFieldId =      mLayout.addField(new TxField(fieldId, "백그라운드 색상 코드"));
              // Comes after the last addField so the whole layout exists when the send message is
              // initialised.
              super.initSendMessage(activity,trno);
    }


    /**
     * The colour code is stored as the given text; its format is not checked here.
     */
    public void setBgColorCd(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(bgColorCdFieldId)).getId(), value);
    }


    public void setColaboSrno(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(colaboSrnoFieldId)).getId(), value);
    }


    public void setRgsnDttm(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(rgsnDttmFieldId)).getId(), value);
    }


    public void setUserId(String value) 
            throws JSONException, Exception
    {
        mSendMessage.put((mLayout.getField(userIdFieldId)).getId(), value);
    }

}
