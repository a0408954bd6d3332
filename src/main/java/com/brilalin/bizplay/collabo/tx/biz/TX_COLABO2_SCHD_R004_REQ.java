/*
 * Builds the outgoing COLABO2_SCHD_R004 request, which differs from the R002 and R003 requests
 * only in taking SEARCH_MONTH where they take SEARCH_DAY. Fields are registered in the constructor
 * before initSendMessage, and each setter writes one string into mSendMessage under its layout id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SCHD_R004_REQ extends TxMessage
{
	public static final String txNo = "COLABO2_SCHD_R004";
	/**
	 * These indexes are static, so each new request reassigns them for every instance.
	 */
	private static int userIdIdx; // 사용자ID
	private static int rgsnDttmIdx; // 등록일시
	private static int searchMonthIdx; // 조회월
	private static int colaboSrnoIdx; // 프로젝트방 번호

	/**
	 * @param activity
	 *            : 호출 액티비티
	 */
	public TX_COLABO2_SCHD_R004_REQ(Activity activity, String txNo)
			throws Exception
	{
		super();

		mTxNo = "COLABO2_SCHD_R004";

		mLayout = new TxRecord();
		userIdIdx = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIdx = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		searchMonthIdx = mLayout.addField(new TxField("SEARCH_MONTH", "조회월"));
		colaboSrnoIdx = mLayout.addField(new TxField("COLABO_SRNO",
				"프로젝트방 번호"));
		// Uses the constructor's txNo parameter, which shadows the static constant of the same
		// name.
		initSendMessage(activity, txNo);
	}
	public void setColaboSrno(String colaboSrno) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(colaboSrnoIdx).getId(), colaboSrno);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(rgsnDttmIdx).getId(), rgsnDttm);
	}

	/**
	 * The value is stored unchanged; no month format is checked here.
	 */
	public void setSearchMonth(String searchMonth) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(searchMonthIdx).getId(), searchMonth);
	}

	public void setUserId(String userId) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(userIdIdx).getId(), userId);
	}
}
