/*
 * Builds the update request COLABO2_NOTI_U101. Besides the user id, RGSN_DTTM and COLABO_SRNO, it
 * carries four notification settings: PUSH_ALAM_YN, ALAM_LIST, PUSH_COMMT_ALAM_YN and
 * PUSH_REMARK_ALAM_YN, the same ids that TX_COLABO2_NOTI_R101_RES reads. The constructor registers
 * all seven fields and then calls initSendMessage, and each setter puts one string into
 * mSendMessage under its field id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_NOTI_U101_REQ extends TxMessage {

	public final static String txCode = "COLABO2_NOTI_U101";

	/**
	 * These hold the indexes returned by addField, one per field, assigned in the order the
	 * constructor registers them.
	 */
	private int userIdField;
	private int rgsnDttmField;
	private int colaboSrnoField;
	private int pushAlamYnField;
	private int alamListField;
	private int pushCommtAlamYnField;
	private int pushRemarkAlamYnField;

	/**
	 * Inside this body mTxNo is the parameter, so that is what initSendMessage gets; the field
	 * keeps txCode.
	 */
	public TX_COLABO2_NOTI_U101_REQ(Activity context, String mTxNo) throws Exception {

		this.mTxNo = txCode;

		mLayout = new TxRecord();
		userIdField = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		pushAlamYnField = mLayout.addField(new TxField("PUSH_ALAM_YN", "알림설정"));
		alamListField = mLayout.addField(new TxField("ALAM_LIST", "알림 내역"));
		pushCommtAlamYnField = mLayout.addField(new TxField("PUSH_COMMT_ALAM_YN", "푸시 글 알림 여부"));
		pushRemarkAlamYnField = mLayout.addField(new TxField("PUSH_REMARK_ALAM_YN", "푸시 댓글 알림 여부"));

		super.initSendMessage(context, mTxNo);
	}

	/**
	 * Every setter follows one pattern: it turns the index into a TxField, uses that field's id as
	 * the key and stores the value as given. Example: setPushAlamYn(v) puts v under PUSH_ALAM_YN.
	 */
	public void setAlamList(String alamList) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(alamListField).getId(), alamList);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
	}

	public void setPushAlamYn(String pushAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pushAlamYnField).getId(), pushAlamYn);
	}

	public void setPushCommtAlamYn(String pushCommtAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pushCommtAlamYnField).getId(), pushCommtAlamYn);
	}

	public void setPushRemarkAlamYn(String pushRemarkAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pushRemarkAlamYnField).getId(), pushRemarkAlamYn);
	}

	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
