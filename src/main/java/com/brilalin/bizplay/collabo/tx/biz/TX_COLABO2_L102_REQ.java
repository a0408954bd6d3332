package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Paged list request for COLABO2_L102. Unlike the INVT requests, every field also has a getter
 * that reads back the outgoing value.
 */
public class TX_COLABO2_L102_REQ extends TxMessage {


	public static final String TX_CODE = "COLABO2_L102";


	private static int userIdIndex;				//  사용자 ID
	private static int rgsnDttmIndex;			//  등록일시(14자리)
	private static int colaboFldKindIndex;		//  보관함 종류 (1:공통보관함, 3 : 개인별 보관함)
	private static int colaboFldSrnoIndex;		//  보관함 일련번호
	private static int pgPerCntIndex;			//  페이지당 요청건수
	private static int pgNoIndex;				//  요청페이지



	/**
	 * 생성자
	 * @param context
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_L102_REQ(Activity context, String txNo) throws Exception {
		// mTxNo is fixed to TX_CODE, not the txNo argument. txNo only reaches initSendMessage.
		mTxNo = TX_CODE;

		mLayout = new TxRecord();

		// The six indexes are assigned in this order. Every setter and getter below looks its
		// field up through them.
		userIdIndex				= mLayout.addField(new TxField("USER_ID"			, "사용자ID"));
		rgsnDttmIndex			= mLayout.addField(new TxField("RGSN_DTTM"			, "등록일시(14자리)"));
		colaboFldKindIndex		= mLayout.addField(new TxField("COLABO_FLD_KIND"	, "보관함 종류 (1:공통보관함, 3 : 개인별 보관함)"));
		colaboFldSrnoIndex		= mLayout.addField(new TxField("COLABO_FLD_SRNO"	, "보관함 일련번호"));
		pgPerCntIndex			= mLayout.addField(new TxField("PG_PER_CNT"			, "페이지당 요청건수"));
		pgNoIndex				= mLayout.addField(new TxField("PG_NO"				, "요청페이지"));

		// Called only after all six fields are registered.
		super.initSendMessage(context, txNo);
	}


	/**
	 * 사용자 ID
	 * @param userId
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setUserId( String userId ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	/**
	 * 사용자 ID
	 * @throws Exception
	 */
	public String getUserId( ) throws Exception {
		// Reads back what setUserId stored under the same key. The cast holds for values put by
		// these String setters.
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	/**
	 * 등록일시(14자리)
	 * @param rgsnDttm
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRgsnDttm( String rgsnDttm ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	/**
	 * 등록일시(14자리)
	 * @throws Exception
	 */
	public String getRgsnDttm( ) throws Exception {
		return (String) mSendMessage.get(mLayout.getField(rgsnDttmIndex).getId());
	}

	/**
	 * 보관함 종류 (1:공통보관함, 3 : 개인별 보관함)
	 * @param colaboFldKind
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setColaboFldKind( String colaboFldKind ) throws JSONException, Exception {
		// The kind is sent as a string such as "1" or "3", not as a number.
		mSendMessage.put(mLayout.getField(colaboFldKindIndex).getId(), colaboFldKind);
	}

	/**
	 * 보관함 종류 (1:공통보관함, 3 : 개인별 보관함)
	 * @throws Exception
	 */
	public String getColaboFldKind() throws Exception {
		// The value is read from the outgoing message, not from any response.
		return (String) mSendMessage.get(mLayout.getField(colaboFldKindIndex).getId());
	}

	/**
	 * 보관함 일련번호
	 * @param colaboFldSrno
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setColaboFldSrno( String colaboFldSrno ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboFldSrnoIndex).getId(), colaboFldSrno);
	}
	/**
	 * 보관함 일련번호
	 * @throws Exception
	 */
	public String getColaboFldSrno() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(colaboFldSrnoIndex).getId());
	}
	/**
	 * 페이지당 요청건수
	 * @param pgPerCnt
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setPgPerCnt( String pgPerCnt ) throws JSONException, Exception {
		// Page size is sent as a string. No numeric or range check is done here.
		mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), pgPerCnt);
	}

	/**
	 * 페이지당 요청건수
	 * @throws Exception
	 */
	public String getPgPerCnt( ) throws Exception {
		return (String) mSendMessage.get(mLayout.getField(pgPerCntIndex).getId());
	}

	/**
	 * 요청페이지
	 * @param pgNo
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setPgNo( String pgNo ) throws JSONException, Exception {
		// Page number is sent as a string, and any value is accepted. Its range is not checked
		// here.
		mSendMessage.put(mLayout.getField(pgNoIndex).getId(), pgNo);
	}


	/**
	 * 요청페이지
	 * @throws Exception
	 */
	public String getPgNo( ) throws Exception {
		// Returns what setPgNo stored, still as a string.
		return (String) mSendMessage.get(mLayout.getField(pgNoIndex).getId());
	}


}
