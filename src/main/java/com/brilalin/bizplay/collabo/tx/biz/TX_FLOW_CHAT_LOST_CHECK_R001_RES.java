/*
 * Reads the FLOW_CHAT_LOST_CHECK_R001 reply: one string value and one nested record handed to
 * TX_ROOM_CHAT_SRNO_REC. Both fields are registered before initRecvMessage so the getters can map
 * their stored indexes back to keys.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_CHAT_LOST_CHECK_R001_RES extends TxMessage {

	public static final String TX_NO = "FLOW_CHAT_LOST_CHECK_R001";
	private int existYnIndex;
	private int roomChatSrnoRecIndex;

	public TX_FLOW_CHAT_LOST_CHECK_R001_RES(Context context, Object msgHeader, String CLSS_NM) throws Exception {

		mTxNo = TX_NO;

		mLayout = new TxRecord();
		existYnIndex = mLayout.addField(new TxField("EXIST_YN", "EXITS_YN"));
		roomChatSrnoRecIndex = mLayout.addField(new TxField("ROOM_CHAT_SRNO_REC", "ROOM_CHAT_SRNO_REC"));

		super.initRecvMessage(context, msgHeader, CLSS_NM);
	}


	public String getExistYn() throws Exception {
		return getString(mLayout.getField(existYnIndex).getId());
	}


	public TX_ROOM_CHAT_SRNO_REC getRoomChatSrnoRec() throws Exception {
		// Each call builds a new reader around the raw record and passes this reply's transaction
		// number as its class-name argument.
		Object tx_field = getRecord(mLayout.getField(roomChatSrnoRecIndex).getId());
		return new TX_ROOM_CHAT_SRNO_REC(mContext, tx_field, mTxNo);
	}
}
