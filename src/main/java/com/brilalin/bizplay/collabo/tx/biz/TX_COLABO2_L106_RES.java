/*
 * Reads the response to COLABO2_L106. The constructor registers five fields, then hands the
 * received object to initRecvMessage, and each getter looks its key up through the layout. Scalar
 * values come back as Strings from getString. The colabo record is instead passed on to
 * TX_COLABO2_L106_RES_COLABOREC, which uses the same field-index scheme.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_L106_RES extends TxMessage {
	private static int colaboRecField;
	private static int nextYnField;
	private static int totCntField;
	private static int userNmField;
	private static int userPrflPhtgField;

	public TX_COLABO2_L106_RES(Activity activity, Object recvObject, String screenNo) throws Exception {
		// Reuses the request's code, so the request and response share one transaction number.
		mTxNo = TX_COLABO2_L106_REQ.TX_NO;

        // 레이아웃 설정
    	mLayout = new TxRecord();
    	totCntField = mLayout.addField(new TxField("TOT_CNT", "콜라보 총 건수"));
    	nextYnField = mLayout.addField(new TxField("NEXT_YN", "다음 여부"));
    	userNmField = mLayout.addField(new TxField("USER_NM", "사용자 이름"));
    	userPrflPhtgField = mLayout.addField(new TxField("USER_PRFL_PHTG", "사용자 사진"));
    	colaboRecField = mLayout.addField(new TxField("COLABO_REC", "콜라보 목록 Record"));
    	
		super.initRecvMessage(activity, recvObject, screenNo);
	}
	
	/**
	 * Builds a new wrapper on every call from the object getRecord returns, passing the inherited
	 * mContext and mTxNo. Note that mTxNo lands in the wrapper's screenNo parameter.
	 */
	public TX_COLABO2_L106_RES_COLABOREC getColaboRec() throws JSONException, Exception{
    	Object object = getRecord(mLayout.getField(colaboRecField).getId());
    	return new TX_COLABO2_L106_RES_COLABOREC(mContext, object, mTxNo);
    }

    public String getNextYn() throws JSONException, Exception{
    	return getString(mLayout.getField(nextYnField).getId()); 	
    }
    
    public String getTotCnt() throws JSONException, Exception{
    	return getString(mLayout.getField(totCntField).getId());	
    }
    
    public String getUserNm() throws JSONException, Exception{
    	return getString(mLayout.getField(userNmField).getId());   	
    }
    
    public String getUserPrflPhtg() throws JSONException, Exception{
    	return getString(mLayout.getField(userPrflPhtgField).getId());
    }
}
