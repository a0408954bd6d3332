/*
 * Builds the update request COLABO2_PB_SALES_U001. It names a PB sales entry by PB_SALES_SRNO and
 * carries its COMPLETE_YN value, along with the user id and RGSN_DTTM. All four fields are
 * registered in a new TxRecord before initSendMessage, and each setter then stores its string
 * under the matching field id in mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_PB_SALES_U001_REQ extends TxMessage {

	public final static String txCode = "COLABO2_PB_SALES_U001";

	private static int userIdField;
	private static int rgsnDttmField;
	private static int pbSalesSrnoField;
	private static int completeYnField;

	/**
	 * Here too the mTxNo parameter shadows the field, so initSendMessage gets the caller's
	 * argument, not txCode.
	 */
	public TX_COLABO2_PB_SALES_U001_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "로그인일자"));
		pbSalesSrnoField = mLayout.addField(new TxField("PB_SALES_SRNO", "PB 영업 일련번호"));
		completeYnField = mLayout.addField(new TxField("COMPLETE_YN", "완료,미완료"));

		super.initSendMessage(context, mTxNo);
	}

	/**
	 * The value is stored exactly as passed; nothing here limits what it may be.
	 */
	public void setCompleteYn(String completeYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(completeYnField).getId(), completeYn);
	}

	public void setPbSalesSrno(String pbSalesSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pbSalesSrnoField).getId(), pbSalesSrno);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}

}
