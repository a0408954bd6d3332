/*
 * Builds the outgoing request for transaction COLABO2_BRING_R001. The constructor registers the
 * user, date, paging and subtask fields in a new layout and calls initSendMessage last. Callers
 * then fill in values through the setters, and each setter puts its String under the matching
 * field's id in mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_BRING_R001_REQ extends TxMessage
{
	public TX_COLABO2_BRING_R001_REQ(Activity activity, String outType) throws Exception
	{
		super();
		this.mTxNo = TX_NO;
		this.mLayout = new TxRecord();
		this.userIdField = this.mLayout.addField(new TxField("USER_ID","사용자ID"));
		this.registerDttmField = this.mLayout.addField(new TxField("RGSN_DTTM","등록날짜"));
		// Page size and page number are both carried as Strings, so callers convert numbers before
		// calling setPageCount and setPageNo.
		this.pageCountField = this.mLayout.addField(new TxField("PG_PER_CNT","페이지당 요청건수"));
		this.pageNoField = this.mLayout.addField(new TxField("PG_NO","요청 페이지"));
		this.subtaskYnField = this.mLayout.addField(new TxField("SUBTASK_YN", "하위업무 유무"));
		super.initSendMessage(activity, outType);
	}
	
	public static final String TX_NO = "COLABO2_BRING_R001";
	private static int userIdField ;
	private static int registerDttmField ;
	private static int pageCountField ;
	private static int pageNoField ;
	/**
	 * The four indices above are static, but this one belongs to each instance.
	 */
	private int subtaskYnField ; 

	public void setPageNo(String pageNo) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.pageNoField).getId(), pageNo);
	}

	public void setPageCount(String count) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.pageCountField).getId(), count);
	}
	
	public void setRegisterDttm(String registerDttm) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.registerDttmField).getId(), registerDttm);
	}

	public void setSubtaskYn(String subtaskYn) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.subtaskYnField).getId(), subtaskYn);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.userIdField).getId(), userId);
	}
}
