package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * One folder entry read from COLABO_FLD_REC. Each int field holds the index that addField
 * returned, and every getter looks that index up again in mLayout.
 */
public class TX_COLABO2_FLD_L102_RES_REC1 extends TxMessage {

	private int kind;
	private int serialNo;
	private int colaboName;
	private int iconCode;
	private int unconfirmedCount;
	private int relevantYn;
	
	public TX_COLABO2_FLD_L102_RES_REC1(Context context, Object recvMessage, String txNo) throws Exception {

		this.mTxNo = "COLABO2_FLD_L102";

		mLayout = new TxRecord();
		
		/*
		 * Protocol Name : COLABO_FLD_KIND
		 * Korean Name : 보관함 종류   
		 */
		kind = mLayout.addField(new TxField("COLABO_FLD_KIND", "보관함 종류"));
		
		/*
		 * Protocol Name : COLABO_FLD_SRNO
		 * Korean Name : 콜라보 보관함 일련번호   
		 */
		serialNo = mLayout.addField(new TxField("COLABO_FLD_SRNO", "콜라보 보관함 일련번호"));
		
		
		/*
		 * Protocol Name : COLABO_FLD_NM
		 * Korean Name : 콜라보 보관함 명   
		 */
		colaboName = mLayout.addField(new TxField("COLABO_FLD_NM", "콜라보 보관함 명"));
		
		
		/*
		 * Protocol Name : ICO_CODE
		 * Korean Name : 보관함 아이콘 코드   
		 */
		iconCode = mLayout.addField(new TxField("ICO_CODE", "보관함 아이콘 코드 "));
		
		
		/*
		 * Protocol Name : UNCONFM_CNT
		 * Korean Name : 확인하지 않은콜라보개수   
		 */
		unconfirmedCount = mLayout.addField(new TxField("UNCONFM_CNT", "확인하지 않은콜라보개수"));
		
		/*
		 * Protocol Name : COLABO_CRPD_YN
		 * Korean Name : 콜라보 해당여부   
		 */
		relevantYn = mLayout.addField(new TxField("COLABO_CRPD_YN", "콜라보 해당여부"));

		// All six fields are registered before initRecvMessage runs; add new fields above this
		// call.
		super.initRecvMessage(context, recvMessage, txNo);
	}

	/**
	 * The Yn flag comes back as a plain string, not a boolean.
	 */
	public String getRelevantYn() throws JSONException, Exception {
		return this.getString(mLayout.getField(relevantYn).getId());
	}
	
	public String getKind() throws JSONException, Exception {
		return this.getString(mLayout.getField(kind).getId());
	}
	
	public String getColaboName() throws JSONException, Exception {
		return this.getString(mLayout.getField(colaboName).getId());
	}

	public String getSerialNo() throws JSONException, Exception {
		return this.getString(mLayout.getField(serialNo).getId());
	}

	public String getIconCode() throws JSONException, Exception {
		return this.getString(mLayout.getField(iconCode).getId());
	}

	/**
	 * Returned as the raw string, not a number; callers parse it themselves.
	 */
	public String getUnconfirmedCount() throws JSONException, Exception {
		return this.getString(mLayout.getField(unconfirmedCount).getId());
	}
	
}
