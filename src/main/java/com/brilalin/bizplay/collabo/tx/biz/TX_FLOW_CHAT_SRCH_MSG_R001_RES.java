/*
 * Reads the FLOW_CHAT_SRCH_MSG_R001 reply: three string values and one nested message record,
 * which is wrapped in TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC. The four fields are added before
 * initRecvMessage so each getter can resolve its key from the stored index.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_CHAT_SRCH_MSG_R001_RES extends TxMessage {

	public static final String TX_NO = "FLOW_CHAT_SRCH_MSG_R001";
	private int nextYnIndex;
	private int prevYnIndex;
	private int roomSrnoIndex;
	private int msgRecIndex;

	public TX_FLOW_CHAT_SRCH_MSG_R001_RES(Context context, Object msgHeader, String CLSS_NM) throws Exception {

		mTxNo = TX_NO;

		mLayout = new TxRecord();
		nextYnIndex = mLayout.addField(new TxField("NEXT_YN", "NEXT_YN"));
		prevYnIndex = mLayout.addField(new TxField("PREV_YN", "PREV_YN"));
		roomSrnoIndex = mLayout.addField(new TxField("ROOM_SRNO", "ROOM_SRNO"));
		msgRecIndex = mLayout.addField(new TxField("MSG_REC", "MSG_REC"));

		super.initRecvMessage(context, msgHeader, CLSS_NM);
	}


	public TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC getMsgRec() throws Exception {
		// Each call fetches the record by key and wraps it in a new reader, passing this reply's
		// transaction number as the class name. Keep the returned object rather than calling again
		// for every access, because each call repeats the reader's whole layout setup.
		Object tx_field = getRecord(mLayout.getField(msgRecIndex).getId());
		return new TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC(mContext, tx_field, mTxNo);
	}


	public String getNextYn() throws Exception {
		return getString(mLayout.getField(nextYnIndex).getId());
	}


	public String getPrevYn() throws Exception {
		return getString(mLayout.getField(prevYnIndex).getId());
	}


	public String getRoomSrno() throws Exception {
		return getString(mLayout.getField(roomSrnoIndex).getId());
	}
}
