/*
 * Builds the outgoing request for COLABO2_SCHD_R002. The constructor registers four field ids in a
 * fresh TxRecord and then calls initSendMessage. Each setter puts its string into mSendMessage
 * under the id that mLayout holds at the stored index, so the setters rely on the constructor
 * having filled mLayout.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SCHD_R002_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_SCHD_R002";
	/**
	 * These indexes are static, so every new request rewrites them for all instances.
	 */
	private static int userIdIdx; // 사용자ID
	private static int rgsnDttmIdx; // 등록일시
	private static int searchDayIdx; // 조회일
	private static int colaboSrnoIdx; // 프로젝트방 번호

	/**
	 * @param activity
	 *            : 호출 액티비티
	 */
	public TX_COLABO2_SCHD_R002_REQ(Activity activity, String txNo) throws Exception
	{
		super();

		mTxNo = "COLABO2_SCHD_R002";

		mLayout = new TxRecord();
		userIdIdx = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIdx = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		searchDayIdx = mLayout.addField(new TxField("SEARCH_DAY", "조회일"));
		colaboSrnoIdx = mLayout.addField(new TxField("COLABO_SRNO",
				"프로젝트방 번호"));
		// txNo here is the constructor parameter, which shadows the static constant of the same
		// name, so the caller's value, not the constant, goes to initSendMessage, while mTxNo is
		// still set to the literal.
		initSendMessage(activity, txNo);
	}

	/**
	 * COLABO_SRNO : 프로젝트방 번호
	 */
	public void setColaboSrno(String colaboSrno) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboSrnoIdx).getId(), colaboSrno);
	}

	/**
	 * RGSN_DTTM : 등록일시
	 */
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(rgsnDttmIdx).getId(), rgsnDttm);
	}

	/**
	 * SEARCH_DAY : 조회일
	 */
	public void setSearchDay(String searchDay) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(searchDayIdx).getId(), searchDay);
	}

	/**
	 * USER_ID : 사용자ID
	 */
	public void setUserId(String userId) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdIdx).getId(), userId);
	}
}
