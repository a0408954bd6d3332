/*
 * Reads the participant rows of a COLABO2_CHAT_SENDIENCE_R001 reply. The constructor lays out
 * sixteen field ids in a TxRecord, keeps each index, and loads the rows through initRecvMessage
 * with the cursor on row 0. Every getter maps its index back to the field id and returns that
 * field of the current row as text. A list is read by calling the getters, then moveNext, until
 * isEOR. Flags, dates and ids all come back as strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reader for SENDIENCE_REC, one row per chat room participant.
 */
public class TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC extends TxMessage {
	/**
	 * Positions in mLayout, 0 to 15 in the order the constructor adds the fields; reordering the
	 * addField calls only renumbers these, since every getter goes through them.
	 */
	private int roomSrnoField;
	private int roomNmField;
	private int inRcvrUserIdField;
	private int sendienceGbField;
	private int inRcvrUseInttIdField;
	private int rcvrRgsnDttmField;
	private int sendUserIdField;
	private int snedUseInttIdField;
	private int outAuthField;
	private int leaveYnField;
	private int leaveDttmField;
	private int pushAlamYnField;
	private int prflPhtgField;
	private int rcvrUserNmField;
	private int rcvrCorpNmField;
	private int rcvrDvsnNmField;

	/**
	 * object may be a JSONArray of participant objects, a single JSONObject read as one row, their
	 * JSON text, or null for no rows; txNo is passed on as the key while mTxNo stays fixed.
	 */
	public TX_COLABO2_CHAT_SENDIENCE_R001_RES_SENDIENCE_REC(Context context, Object object, String txNo) throws Exception {
		mTxNo = "COLABO2_CHAT_SENDIENCE_R001";
		mLayout = new TxRecord();
		roomSrnoField = mLayout.addField(new TxField("ROOM_SRNO","채팅방 일련번호"));
		roomNmField = mLayout.addField(new TxField("ROOM_NM","채팅방 이름"));
		inRcvrUserIdField = mLayout.addField(new TxField("IN_RCVR_USER_ID","참여자ID"));
		sendienceGbField = mLayout.addField(new TxField("SENDIENCE_GB","송수신자구분"));
		inRcvrUseInttIdField = mLayout.addField(new TxField("IN_RCVR_USE_INTT_ID","참여자 이용기관"));
		rcvrRgsnDttmField = mLayout.addField(new TxField("RCVR_RGSN_DTTM","참여일시"));
		sendUserIdField = mLayout.addField(new TxField("SEND_USER_ID","초대자ID"));
		snedUseInttIdField = mLayout.addField(new TxField("SEND_USE_INTT_ID","초대자 이용기관"));
		outAuthField = mLayout.addField(new TxField("OUT_AUTH","내보내기 권한여부"));
		leaveYnField = mLayout.addField(new TxField("LEAVE_YN","나가기여부"));
		leaveDttmField = mLayout.addField(new TxField("LEAVE_DTTM","나간일시"));
		pushAlamYnField = mLayout.addField(new TxField("PUSH_ALAM_YN","푸쉬 알람여부"));
		prflPhtgField = mLayout.addField(new TxField("PRFL_PHTG","프로필사진"));
		rcvrUserNmField = mLayout.addField(new TxField("RCVR_USER_NM","참여자명"));
		rcvrCorpNmField = mLayout.addField(new TxField("RCVR_CORP_NM","참여자회사명"));
		rcvrDvsnNmField = mLayout.addField(new TxField("RCVR_DVSN_NM","참여자부서명"));

		// Without this call the rows stay the empty default, so every getter would return null.
		super.initRecvMessage(context, object, txNo);
	}

	/**
	 * Like every getter here: null once the cursor is outside the rows, "" for a missing or JSON
	 * null field, otherwise the value's toString, e.g. a number 12 reads as "12".
	 */
	public String getRoomSrno() throws JSONException, Exception {
		return getString(mLayout.getField(roomSrnoField).getId());
	}

	public String getRoomNm() throws JSONException, Exception {
		return getString(mLayout.getField(roomNmField).getId());
	}

	public String getInRcvrUserId() throws JSONException, Exception {
		return getString(mLayout.getField(inRcvrUserIdField).getId());
	}

	public String getSendienceGb() throws JSONException, Exception {
		return getString(mLayout.getField(sendienceGbField).getId());
	}

	public String getInRcvrUseInttId() throws JSONException, Exception {
		return getString(mLayout.getField(inRcvrUseInttIdField).getId());
	}

	public String getRcvrRgsnDttm() throws JSONException, Exception {
		return getString(mLayout.getField(rcvrRgsnDttmField).getId());
	}

	public String getSendUserId() throws JSONException, Exception {
		return getString(mLayout.getField(sendUserIdField).getId());
	}

	public String getSnedUseInttId() throws JSONException, Exception {
		return getString(mLayout.getField(snedUseInttIdField).getId());
	}

	/**
	 * A flag as text; to test it as a boolean, getBoolean with the field id treats JSON true,
	 * "true" in any case, or "Y" as true.
	 */
	public String getOutAuth() throws JSONException, Exception {
		return getString(mLayout.getField(outAuthField).getId());
	}

	public String getLeaveYn() throws JSONException, Exception {
		return getString(mLayout.getField(leaveYnField).getId());
	}

	/**
	 * A missing or null LEAVE_DTTM comes back as "", not null, while the cursor is on a row.
	 */
	public String getLeaveDttm() throws JSONException, Exception {
		return getString(mLayout.getField(leaveDttmField).getId());
	}

	public String getPushAlamYn() throws JSONException, Exception {
		return getString(mLayout.getField(pushAlamYnField).getId());
	}

	public String getPrflPhtg() throws JSONException, Exception {
		return getString(mLayout.getField(prflPhtgField).getId());
	}

	public String getRcvrUserNm() throws JSONException, Exception {
		return getString(mLayout.getField(rcvrUserNmField).getId());
	}

	public String getRcvrCorpNm() throws JSONException, Exception {
		return getString(mLayout.getField(rcvrCorpNmField).getId());
	}

	public String getRcvrDvsnNm() throws JSONException, Exception {
		return getString(mLayout.getField(rcvrDvsnNmField).getId());
	}
}
