/*
 * Builds the FLOW_BRANCH_R002 request. The constructor registers USER_ID, RGSN_DTTM, SUB_DOM, CODE
 * and GUBUN, storing each index, and then calls initSendMessage with the activity and text. Each
 * setter looks up its field id through the stored index and puts the given string into
 * mSendMessage, so the setters are only usable once the constructor has returned.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @class 설명 : Share 지점정보 가져오기
 */
public class TX_FLOW_BRANCH_R002_REQ extends TxMessage {

	public final static String TX_CODE = "FLOW_BRANCH_R002";

	/**
	 * Indices set once in the constructor, in the same order as the addField calls below.
	 */
	private int userIdIndex;	// "USER_ID"
	private int rgsnDttmIndex;	// "RGSN_DTTM"
	private int subDomIndex;	// "SUB_DOM"
	private int codeIndex;		// "CODE"
	private int gubunIndex;		// "GUBUN"

	public TX_FLOW_BRANCH_R002_REQ(Activity activity, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "USER_ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		subDomIndex = mLayout.addField(new TxField("SUB_DOM", "SUB_DOM"));
		codeIndex = mLayout.addField(new TxField("CODE", "CODE"));
		gubunIndex = mLayout.addField(new TxField("GUBUN", "GUBUN"));
		super.initSendMessage (activity, xmlText);
	}

	/**
	 * CODE and GUBUN are written as given; this class checks neither value, so which combinations
	 * are meaningful is left to the caller.
	 */
	public void setCode(String code) throws Exception {
		mSendMessage.put(mLayout.getField(codeIndex).getId(), code);
	}

	public void setGubun(String gubun) throws Exception {
		mSendMessage.put(mLayout.getField(gubunIndex).getId(), gubun);
	}

	public void setRgsnDttm(String rgsn_dttm) throws Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsn_dttm);
	}

	public void setSubDom(String sub_dom) throws Exception {
		mSendMessage.put(mLayout.getField(subDomIndex).getId(), sub_dom);
	}

	public void setUserId(String user_id) throws Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}

}
