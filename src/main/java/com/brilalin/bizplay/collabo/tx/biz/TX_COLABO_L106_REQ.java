/*
 * Builds the outgoing COLABO_L106 request from a user id, a COLABO_SRNO and a COLABO_COMMT_SRNO.
 * After the three fields are laid out and initSendMessage runs, setters put strings into
 * mSendMessage under each key. Getters read those values back with a String cast.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_L106_REQ extends TxMessage
{
	/**
	 * TX_COLABO_L106_RES also uses this constant as its transaction number.
	 */
	public static final String TX_CODE = "COLABO_L106";

	public TX_COLABO_L106_REQ(Activity activity, String txName) throws Exception
	{
		mTxNo = TX_COLABO_L106_REQ.TX_CODE;
		mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		commentSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "답글일련번호"));

		super.initSendMessage(activity, txName);
	}

	/**
	 * Returns only what setCommentSrno or initSendMessage stored under COLABO_COMMT_SRNO.
	 */
	public String getCommentSrno() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(commentSrnoIndex).getId());
	}
	public String getColaboSrno() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
	}
	public String getUserId() throws Exception
	{
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}
	public void setCommentSrno(String commentSrno) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(commentSrnoIndex).getId(), commentSrno);
	}
	public void setColaboSrno(String colaboSrno) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}
	public void setUserId(String userId) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	/**
	 * These static layout indices are rewritten by each construction and read by every instance's
	 * getters and setters.
	 */
	private static int userIdIndex;
	private static int colaboSrnoIndex;
	private static int commentSrnoIndex;
}
