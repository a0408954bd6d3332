package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Paged list request for FLOW_PUB_PRJ_R001. All seven fields go out as Strings, including the page
 * size and page number.
 */
public class TX_FLOW_PUB_PRJ_R001_REQ extends TxMessage {

	private int userIdField; // /사용자ID
	private int registerDttmField; // /등록일시
	private int pgPerCntField; // /페이지 건수
	private int pgNoField; // /페이지 번호
	private int sortDescField; // /정렬기준
	private int cntsCatgSrnoField; // /카테고리 일련번호
	private int srchWordField; // /이름
	public static final String txCode = "FLOW_PUB_PRJ_R001"; // /Message ID

	public TX_FLOW_PUB_PRJ_R001_REQ(Activity context, String transaction_id ) throws Exception {
		
		mTxNo = txCode;
		
		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		registerDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		// PG_PER_CNT and PG_NO are both text, so callers convert numbers first, for example
		// String.valueOf(20) gives "20".
		pgPerCntField = mLayout.addField(new TxField("PG_PER_CNT", "페이지 건수"));
		pgNoField = mLayout.addField(new TxField("PG_NO", "페이지 번호"));
		sortDescField = mLayout.addField(new TxField("SORT_DESC", "정렬기준"));
		cntsCatgSrnoField = mLayout.addField(new TxField("CNTS_CATG_SRNO", "카테고리 일련번호"));
		srchWordField = mLayout.addField(new TxField("SRCH_WORD", "이름"));
		
		// This runs after every addField call, so new fields belong above it.
		super.initSendMessage(context, transaction_id);
	}

	/** 
	 * 카테고리 일련번호 
	 * @param CntsCatgSrno 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setCntsCatgSrno(String CntsCatgSrno) throws JSONException, Exception {
		// This uses the CNTS_CATG_SRNO key that TX_FLOW_PUB_CAT_R001_RES_CATG_REC returns, so a
		// category's serial from getCntsCatgSrno can be passed straight in.
		mSendMessage.put( mLayout.getField(cntsCatgSrnoField).getId(), CntsCatgSrno);
	}	

	/** 
	 * 페이지 번호 
	 * @param PgNo 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setPgNo(String PgNo) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(pgNoField).getId(), PgNo);
	}	

	/** 
	 * 페이지 건수 
	 * @param PgPerCnt 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setPgPerCnt(String PgPerCnt) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(pgPerCntField).getId(), PgPerCnt);
	}	

	/** 
	 * 등록일시 
	 * @param RegisterDttm 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setRegisterDttm(String RegisterDttm) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(registerDttmField).getId(), RegisterDttm);
	}	

	/** 
	 * 정렬기준 
	 * @param SortDesc 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setSortDesc(String SortDesc) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(sortDescField).getId(), SortDesc);
	}	

	/** 
	 * 이름 
	 * @param SrchWord 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setSrchWord(String SrchWord) throws JSONException, Exception {
		// This class puts a key only when its setter is called. A field that is never set is not
		// written by this class.
		mSendMessage.put( mLayout.getField(srchWordField).getId(), SrchWord);
	}	

	/** 
	 * 사용자ID 
	 * @param UserId 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public void setUserId(String UserId) throws JSONException, Exception {
		mSendMessage.put( mLayout.getField(userIdField).getId(), UserId);
	}	

	
}
