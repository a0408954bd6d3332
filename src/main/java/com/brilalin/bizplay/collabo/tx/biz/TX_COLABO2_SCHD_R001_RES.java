/*
 * Reads the COLABO2_SCHD_R001 response to the month query sent by TX_COLABO2_SCHD_R001_REQ. Its
 * only field, SCHD_REC, is fetched with getRecord and handed to TX_COLABO2_SCHD_R001_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

//서비스 전문 응답 클래스
public class TX_COLABO2_SCHD_R001_RES extends TxMessage 
{
	private static int schdRecField;
	
	public TX_COLABO2_SCHD_R001_RES(Activity a, Object o, String m) throws Exception 
	{
		// This literal transaction number matches the request class's txNo, and getSchdRec passes
		// it on to the record it builds.
		mTxNo = "COLABO2_SCHD_R001";

		mLayout = new TxRecord();

		schdRecField = mLayout.addField(new TxField("SCHD_REC", "월달력 리스트"));
	
		super.initRecvMessage(a, o, m);
	}
	
	/******************************************************************
	 * <PRE>
	 * 1. 함수명	: getSchdRec
	 * 2. 처리내용	: schdRec를 얻는다
	 * 3. 주의사항	: 
	 * </PRE>
	 *   @return schdRec 
	 *   @see
	 *******************************************************************/
	public TX_COLABO2_SCHD_R001_RES_REC getSchdRec() throws Exception {
		Object object = getRecord(mLayout.getField(schdRecField).getId());
		// Each call wraps the raw SCHD_REC object in a new record that shares this message's
		// context and transaction number.
		return new TX_COLABO2_SCHD_R001_RES_REC(mContext, object, mTxNo);
	}
}
