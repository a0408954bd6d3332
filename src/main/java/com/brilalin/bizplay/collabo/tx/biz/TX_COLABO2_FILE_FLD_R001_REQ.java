/*
 * Builds the request for a folder's file list. The constructor registers nine fields in a fixed
 * order and then prepares the outgoing message. Each setter writes one value into that message
 * under its field's id, so construction must come before any setter call. SRCH_REC is the only
 * field that takes a JSON array; every other setter takes a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_FILE_FLD_R001_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_FILE_FLD_R001";
	
	/**
	 * These indexes are static, so every construction rewrites them for all instances. The
	 * addField order below must stay fixed so that the values agree for every instance.
	 */
	private static int userIdIndex;			//사용자ID
	private static int rgsnDttmIndex;		//등록일시
	private static int modeIndex;			//모드
	private static int colaboSrnoIndex;		//콜라보일련번호
	private static int fileFldSrnoIndex;	//파일 폴더 번호
	private static int pgNoIndex;			//페이지번호
	private static int pgPerCntIndex;		//페이지요청건수
	private static int sortDescIndex;		//정렬구분
	private static int srchRecIndex;		//SRCH_REC
	
	public TX_COLABO2_FILE_FLD_R001_REQ(Activity activity, String txCode) throws Exception
	{
		mTxNo = "COLABO2_FILE_FLD_R001";

		mLayout = new TxRecord();
		userIdIndex 		= mLayout.addField(new TxField("USER_ID", 			"사용자ID"));
		rgsnDttmIndex 		= mLayout.addField(new TxField("RGSN_DTTM", 		"등록일시"));
		modeIndex 			= mLayout.addField(new TxField("MODE", 				"모드"));
		colaboSrnoIndex 	= mLayout.addField(new TxField("COLABO_SRNO", 		"콜라보일련번호"));
		fileFldSrnoIndex 	= mLayout.addField(new TxField("FILE_FLD_SRNO", 	"파일 폴더 번호"));
		pgNoIndex 			= mLayout.addField(new TxField("PG_NO", 			"페이지번호"));
		pgPerCntIndex 		= mLayout.addField(new TxField("PG_PER_CNT", 		"페이지요청건수"));
		sortDescIndex 		= mLayout.addField(new TxField("SORT_DESC", 		"정렬구분"));
		srchRecIndex 		= mLayout.addField(new TxField("SRCH_REC", 			"SRCH_REC"));

		// Runs only after all nine fields are registered, so the message is prepared against the
		// complete layout.
		super.initSendMessage(activity, txCode);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}
	
	public void setFileFldSrno(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(fileFldSrnoIndex).getId(), value);
	}

	public void setMode(String mode) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(modeIndex).getId(), mode);
	}
	
	/**
	 * The page number and the per-page count are both sent as strings, not integers.
	 */
	public void setPgNo(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(pgNoIndex).getId(), value);
	}

	public void setPgPerCnt(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), value);
	}

	public void setRgsnDttm(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}
	
	public void setSortDesc(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(sortDescIndex).getId(), value);
	}
	
	/**
	 * Takes a JSONArray instead of a string, so the search criteria go out as a nested array under
	 * SRCH_REC.
	 */
	public void setSrchRec(JSONArray value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(srchRecIndex).getId(), value);
	}
	
	public void setUserId(String userId) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
