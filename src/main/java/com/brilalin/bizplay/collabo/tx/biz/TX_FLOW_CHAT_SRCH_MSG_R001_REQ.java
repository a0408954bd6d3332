/*
 * Builds the outgoing FLOW_CHAT_SRCH_MSG_R001 request from seven string values. The constructor
 * fixes the transaction number and registers each key in a fresh layout, keeping the returned
 * indexes. Only then does it call initSendMessage. Each setter then puts its argument into
 * mSendMessage under the key looked up through its index. The setters do not depend on each other
 * and may be called in any order.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_CHAT_SRCH_MSG_R001_REQ extends TxMessage {

	public static final String TX_NO = "FLOW_CHAT_SRCH_MSG_R001";
	private int userIdIndex;
	private int rgsnDttmIndex;
	private int roomSrnoIndex;
	private int chatSrchGbIndex;
	private int roomChatSrnoIndex;
	private int pgPerCntIndex;
	private int srchWordIndex;

	public TX_FLOW_CHAT_SRCH_MSG_R001_REQ(Context context, String CLSS_NM) throws Exception {

		mTxNo = TX_NO;

		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		roomSrnoIndex = mLayout.addField(new TxField("ROOM_SRNO", "ROOM_SRNO"));
		chatSrchGbIndex = mLayout.addField(new TxField("CHAT_SRCH_GB", "CHAT_SRCH_GB"));
		roomChatSrnoIndex = mLayout.addField(new TxField("ROOM_CHAT_SRNO", "ROOM_CHAT_SRNO"));
		// This field is typed as a String like every other value here, so the caller must convert
		// a numeric page size to text.
		pgPerCntIndex = mLayout.addField(new TxField("PG_PER_CNT", "PG_PER_CNT"));
		srchWordIndex = mLayout.addField(new TxField("SRCH_WORD", "SRCH_WORD"));

		// Comes last because the setters need both the finished layout and the send message this
		// call sets up.
		super.initSendMessage(context, CLSS_NM);
	}


	public void setChatSrchGb(String chatSrchGb) throws Exception {
		mSendMessage.put(mLayout.getField(chatSrchGbIndex).getId(), chatSrchGb);
	}


	public void setPgPerCnt(String pgPerCnt) throws Exception {
		mSendMessage.put(mLayout.getField(pgPerCntIndex).getId(), pgPerCnt);
	}


	public void setRgsnDttm(String rgsnDttm) throws Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}


	public void setRoomChatSrno(String roomChatSrno) throws Exception {
		mSendMessage.put(mLayout.getField(roomChatSrnoIndex).getId(), roomChatSrno);
	}


	public void setRoomSrno(String roomSrno) throws Exception {
		mSendMessage.put(mLayout.getField(roomSrnoIndex).getId(), roomSrno);
	}


	public void setSrchWord(String srchWord) throws Exception {
		mSendMessage.put(mLayout.getField(srchWordIndex).getId(), srchWord);
	}


	public void setUserId(String userId) throws Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
