/*
 * Request for COLABO2_ALAM_L104, an alarm-list request that extends the L103 field set with a
 * project serial number and a MORE_YN field. The constructor sets the code, adds six fields in
 * order and calls the inherited send setup. Each field has a getter and setter pair that read and
 * write mSendMessage by field ID, and the getters cast the stored value to String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ALAM_L104_REQ extends TxMessage {

	public final static String txCode = "COLABO2_ALAM_L104";
	/**
	 * Every constructor reassigns these static indexes in the same six-step order, so instances
	 * agree on them. The first four follow the L103 request's layout order.
	 */
	private static int userIdIndex;
	private static int rgsnDttmIndex;
	private static int pgPerCntIndex;
	private static int pgNoIndex;
	private static int colaboSrnoIndex;
	private static int moreYnIndex;

	public TX_COLABO2_ALAM_L104_REQ(Activity context, String txNo) throws Exception  {

		mTxNo = txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		pgPerCntIndex = mLayout.addField(new TxField("PG_PER_CNT", "페이지당 요청건수"));
		pgNoIndex = mLayout.addField(new TxField("PG_NO", "요청페이지"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));
		moreYnIndex = mLayout.addField(new TxField("MORE_YN", "더보기"));
		
		super.initSendMessage(context, txNo);
	}

	public String getUserId() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	public String getRgsnDttm() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(rgsnDttmIndex).getId());
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	public String getPgPerCnt() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(pgPerCntIndex).getId());
	}

	/**
	 * Values go out as text: a page size of 20 is set as "20", not as an int.
	 */
	public void setPgPerCnt(String pgPerCnt) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), pgPerCnt);
	}

	public String getPgNo() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(pgNoIndex).getId());
	}

	public void setPgNo(String pgNo) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pgNoIndex).getId(), pgNo);
	}

	public String getColaboSrno() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}

	/**
	 * Returns whatever was stored under MORE_YN, cast to String; setMoreYn only stores Strings.
	 */
	public String getMoreYn() throws Exception {
		return (String)mSendMessage.get(mLayout.getField(moreYnIndex).getId());
	}

	public void setMoreYn(String moreYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(moreYnIndex).getId(), moreYn);
	}
}
