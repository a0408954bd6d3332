/*
 * Builds the outgoing request for COLABO2_INVT_R005, which, unlike R002 to R004, has no
 * COLABO_SRNO field and carries only USER_ID and RGSN_DTTM. The constructor registers both before
 * initSendMessage, and the setters store the caller's strings under their field ids.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_INVT_R005_REQ extends TxMessage{

	public final static String TX_CODE = "COLABO2_INVT_R005";


	private static int userIdIndex;			//	사용자ID
	private static int rgsnDttmIndex;		//	등록일시

	/**
	 * mTxNo is set from the caller's txNo, which is also what initSendMessage receives.
	 */
	public TX_COLABO2_INVT_R005_REQ(Activity context, String txNo) throws Exception {
		mTxNo = txNo;

		mLayout = new TxRecord();

		userIdIndex		= mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		super.initSendMessage(context, txNo);

	}


	public void setRgsnDttm(String rgsnDttm ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}


	/**
	 * 사용자ID
	 * @param userId
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setUserId(String userId ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

}
