/*
 * Wraps a received login response as a read-only record. The constructor sets the transaction
 * number and builds a TxRecord layout of fifteen user and organisation fields, then passes the
 * received data and message key to initRecvMessage. Each getter turns its stored index back into a
 * field id through the layout and reads that key with the base class getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 로그인 요청에 대한 응답
 */
@Deprecated
public class TX_COLABO2_LOGIN_R001_RES extends TxMessage {

	/**
	 * These hold the indexes that addField returns. They are static, so all instances share them,
	 * and every construction overwrites them with the indexes from its own layout.
	 */
	private static int ptlIdIndex;
	private static int chnlIdIndex;
	private static int lnggDsncIndex;
	private static int useInttIdIndex;
	private static int bsnnNmIndex;
	private static int bsnnNoIndex;
	private static int userIdIndex;
	private static int userNmIndex;
	private static int userDsncIndex;
	private static int sttsIndex;
	private static int clphNoIndex;
	private static int emlIndex;
	private static int dvsnNmIndex;
	private static int prflPhtgIndex;
	private static int rgsnDttmIndex;


	/**
	 * recvData and recvFieldMsgKey are passed unchanged to initRecvMessage. That call runs only
	 * after all fifteen fields are added, so the layout is complete by then. Any exception from it
	 * propagates out of the constructor.
	 */
	public TX_COLABO2_LOGIN_R001_RES(Activity context, Object recvData,
									String recvFieldMsgKey) throws Exception {
		mTxNo = "COLABO2_LOGIN_R001";
		mLayout = new TxRecord();
		ptlIdIndex = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
		chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
		lnggDsncIndex = mLayout.addField(new TxField("LNGG_DSNC", "언어구분"));
		useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
		bsnnNmIndex = mLayout.addField(new TxField("BSNN_NM", "사업장명"));
		bsnnNoIndex = mLayout.addField(new TxField("BSNN_NO", "사업자번호"));
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		userNmIndex = mLayout.addField(new TxField("USER_NM", "사용자명"));
		userDsncIndex = mLayout.addField(new TxField("USER_DSNC", "사용자구분"));
		sttsIndex = mLayout.addField(new TxField("STTS", "상태"));
		clphNoIndex = mLayout.addField(new TxField("CLPH_NO", "핸드폰번호"));
		emlIndex = mLayout.addField(new TxField("EML", "이메일"));
		dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명"));
		prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "IMGURL"));
		// The getters in this class read only the id, RGSN_DTTM. The second argument is a label
		// and is never used for lookup here.
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시 "));

		super.initRecvMessage(context, recvData, recvFieldMsgKey);
	}


	/**
	 * Reads the PTL_ID key. getPtlIdValue reads the same key, so both return the same value.
	 */
	public String getPtlId() throws JSONException, Exception {
		return super.getString(mLayout.getField(ptlIdIndex).getId());
	}


	public String getBsnnNo() throws JSONException, Exception {
		return super.getString(mLayout.getField(bsnnNoIndex).getId());
	}


	public String getChnlId() throws JSONException, Exception {
		return super.getString(mLayout.getField(chnlIdIndex).getId());
	}

	public String getClphNo() throws JSONException, Exception {
		return super.getString(mLayout.getField(clphNoIndex).getId());
	}

	public String getDvsnNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(dvsnNmIndex).getId());
	}

	public String getEml() throws JSONException, Exception {
		return super.getString(mLayout.getField(emlIndex).getId());
	}

	public String getLnggDsnc() throws JSONException, Exception {
		return super.getString(mLayout.getField(lnggDsncIndex).getId());
	}

	/**
	 * Returns the PRFL_PHTG value as the raw string read by getString, with no URL handling in
	 * this class.
	 */
	public String getPrflPhtg() throws JSONException, Exception {
		return super.getString(mLayout.getField(prflPhtgIndex).getId());
	}
	public String getPtlIdValue() throws JSONException, Exception {
		return super.getString(mLayout.getField(ptlIdIndex).getId());
	}
	public String getRgsnDttm() throws JSONException, Exception {
		return super.getString(mLayout.getField(rgsnDttmIndex).getId());
	}
	public String getStts() throws JSONException, Exception {
		return super.getString(mLayout.getField(sttsIndex).getId());
	}
	public String getUseInttId() throws JSONException, Exception {
		return super.getString(mLayout.getField(useInttIdIndex).getId());
	}
	public String getUserDsnc() throws JSONException, Exception {
		return super.getString(mLayout.getField(userDsncIndex).getId());
	}
	public String getUserId() throws JSONException, Exception {
		return super.getString(mLayout.getField(userIdIndex).getId());
	}
	public String getUserNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(userNmIndex).getId());
	}
}
