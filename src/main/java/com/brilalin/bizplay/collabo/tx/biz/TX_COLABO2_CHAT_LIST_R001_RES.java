/*
 * Wraps a received COLABO2_CHAT_LIST_R001 response that holds NEXT_YN, NEXT_ROOM_CHAT_SRNO and a
 * nested LIST_REC record. The two scalar fields come back as Strings through getString. The list
 * is read with getRecord and wrapped in a TX_COLABO2_CHAT_LIST_R001_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_CHAT_LIST_R001_RES extends TxMessage {
	private int nextYnField;
	private int listRecField;
	private int nextRoomChatSrnoField;
	
	public TX_COLABO2_CHAT_LIST_R001_RES(Context context, Object jobj, String txNo) throws Exception {
		mTxNo	= "COLABO2_CHAT_LIST_R001"; 
		mLayout	= new TxRecord();
		
		nextYnField				= mLayout.addField(new TxField("NEXT_YN", "다음여부"));
		listRecField			= mLayout.addField(new TxField("LIST_REC", "리스트 레코드"));
		nextRoomChatSrnoField	= mLayout.addField(new TxField("NEXT_ROOM_CHAT_SRNO", "NEXT_ROOM_CHAT_SRNO"));
		
		super.initRecvMessage(context, jobj, txNo);
	}
	
	/**
	 * Builds a new wrapper on every call and passes this message's context and its mTxNo. As a
	 * result, the record's mTxNo becomes COLABO2_CHAT_LIST_R001, the literal set in this class's
	 * constructor.
	 */
	public TX_COLABO2_CHAT_LIST_R001_RES_REC getListRec()   throws Exception {
		Object obj = getRecord(mLayout.getField(listRecField).getId());
		return new TX_COLABO2_CHAT_LIST_R001_RES_REC(mContext, obj, mTxNo);
	}
	
	public String getNextYn()				 throws Exception { return getString(mLayout.getField(nextYnField).getId()); }					
	public String getNextRoomChatSrno()		 throws Exception { return getString(mLayout.getField(nextRoomChatSrnoField).getId()); }					
}
