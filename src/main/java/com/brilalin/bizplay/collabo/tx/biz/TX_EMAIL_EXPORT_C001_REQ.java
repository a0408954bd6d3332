/*
 * Assembles the outgoing EMAIL_EXPORT_C001 request. Eight fields are registered in the layout in a
 * fixed order and their indices stored. initSendMessage is then called with the context and text,
 * after which each setter puts one value into mSendMessage under its field's id. The fields cover
 * both a project post (COLABO_SRNO, COLABO_COMMT_SRNO) and a chat message (ROOM_SRNO,
 * ROOM_CHAT_SRNO). No rule here decides which group must be set, so a caller fills only the
 * setters it needs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : 글, 댓글, 메일보내기
 */
public class TX_EMAIL_EXPORT_C001_REQ extends TxMessage {

	public final static String TX_CODE = "EMAIL_EXPORT_C001";
	
	/**
	 * Unlike the Zoom classes these indices are not final, though only the constructor assigns
	 * them.
	 */
	private int userIdIndex;          // "사용자ID"
	private int rgsnDttmIndex;        // "등록일시"
	private int gubunIndex;           // "글 구분"
	private int mobileYnIndex;        // "웹 모바일 구분"
	private int colaboSrnoIndex;      // "프로젝트 일련번호"
	private int colaboCommtSrnoIndex; // "프로젝트 글 일련번호"
	private int roomChatSrnoIndex;    // "채팅 일련번호"
	private int roomSrnoIndex;        // "채팅방 일련번호"

	public TX_EMAIL_EXPORT_C001_REQ(Context context, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		gubunIndex = mLayout.addField(new TxField("GUBUN", "글 구분"));
		mobileYnIndex = mLayout.addField(new TxField("MOBILE_YN", "웹 모바일 구분"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));
		colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "프로젝트 글 일련번호"));
		roomChatSrnoIndex = mLayout.addField(new TxField("ROOM_CHAT_SRNO", "채팅 일련번호"));
		roomSrnoIndex = mLayout.addField(new TxField("ROOM_SRNO", "채팅방 일련번호"));
		// Comes after every addField call, so mLayout is complete before the inherited send setup
		// runs.
		super.initSendMessage(context, xmlText);
	}

	public void setColaboCommtSrno(String colabo_commt_srno) throws Exception {
		mSendMessage.put(mLayout.getField(colaboCommtSrnoIndex).getId(), colabo_commt_srno);
	}

	public void setColaboSrno(String colabo_srno) throws Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colabo_srno);
	}

	/**
	 * The gubun value is written unchecked; no allowed set of values is enforced in this class.
	 */
	public void setGubun(String gubun) throws Exception {
		mSendMessage.put(mLayout.getField(gubunIndex).getId(), gubun);
	}

	public void setMobileYn(String mobile_yn) throws Exception {
		mSendMessage.put(mLayout.getField(mobileYnIndex).getId(), mobile_yn);
	}

	public void setRgsnDttm(String rgsn_dttm) throws Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsn_dttm);
	}

	public void setRoomChatSrno(String roomChatSrno) throws Exception {
		mSendMessage.put(mLayout.getField(roomChatSrnoIndex).getId(), roomChatSrno);
	}

	public void setRoomSrno(String room_srno) throws Exception {
		mSendMessage.put(mLayout.getField(roomSrnoIndex).getId(), room_srno);
	}

	public void setUserId(String user_id) throws Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}

}
