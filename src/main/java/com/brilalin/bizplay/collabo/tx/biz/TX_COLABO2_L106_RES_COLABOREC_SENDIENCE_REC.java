/*
 * Wraps the SENDIENCE_REC value of a colabo record. The constructor registers RCVR_USER_ID,
 * RCVR_USER_NM and PRFL_PHTG and hands the received object to initRecvMessage. Each getter then
 * returns the matching String through the layout. All three indexes are static, so each new
 * wrapper reassigns them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC extends TxMessage {
	private static int rcvrUserIdField;
	private static int rcvrUserNmField;
	private static int prflPhtgField;

	public TX_COLABO2_L106_RES_COLABOREC_SENDIENCE_REC(Context context, Object recvObject, String screenNo) throws Exception {
		mTxNo = TX_COLABO2_L106_REQ.TX_NO;

        // 레이아웃 설정
    	mLayout = new TxRecord();
    	rcvrUserIdField = mLayout.addField(new TxField("RCVR_USER_ID", "참여자ID"));
    	rcvrUserNmField = mLayout.addField(new TxField("RCVR_USER_NM", "참여자명"));
    	prflPhtgField = mLayout.addField(new TxField("PRFL_PHTG", "참여자 프로필사진"));
    	
		super.initRecvMessage(context, recvObject, screenNo);
	}
    
    public String getPrflPhtg() throws Exception{
      	return getString(mLayout.getField(prflPhtgField).getId());
    }
      
    public String getRcvrUserId() throws Exception{
       	return getString(mLayout.getField(rcvrUserIdField).getId());
    }
    
    public String getRcvrUserNm() throws Exception{
       	return getString(mLayout.getField(rcvrUserNmField).getId());
    }
}
