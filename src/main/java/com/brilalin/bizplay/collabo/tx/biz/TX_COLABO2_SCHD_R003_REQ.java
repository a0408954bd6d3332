/*
 * Builds the outgoing COLABO2_SCHD_R003 request with the same four fields as the R002 request:
 * user id, registration time, search day and project room number. The constructor registers the
 * fields in order and then calls initSendMessage, after which each setter puts a string into
 * mSendMessage under its layout id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_SCHD_R003_REQ extends TxMessage {
	public static final String txNo = "COLABO2_SCHD_R003";
	/**
	 * These indexes are static, shared by all instances and rewritten by each constructor call.
	 */
	private static int userIdIdx; // 사용자ID
	private static int rgsnDttmIdx; // 등록일시
	private static int searchDayIdx; // 조회일
	private static int colaboSrnoIdx; // 프로젝트방 번호

	/**
	 * @param activity
	 *            : 호출 액티비티
	 */
	public TX_COLABO2_SCHD_R003_REQ(Activity activity, String txNo) throws Exception {
		super();

		mTxNo = "COLABO2_SCHD_R003";

		mLayout = new TxRecord();
		userIdIdx = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIdx = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		searchDayIdx = mLayout.addField(new TxField("SEARCH_DAY", "조회일"));
		colaboSrnoIdx = mLayout.addField(new TxField("COLABO_SRNO", "프로젝트방 번호"));
		// The txNo parameter shadows the class constant here, so whatever the caller passes is
		// what initSendMessage receives.
		initSendMessage(activity, txNo);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException,
			Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIdx).getId(), colaboSrno);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIdx).getId(), rgsnDttm);
	}

	public void setSearchDay(String searchDay) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(searchDayIdx).getId(), searchDay);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIdx).getId(), userId);
	}
}
