/*
 * Reads the FLOW_BRANCH_R002 reply through a two-field layout: one value comes back as a plain
 * string and the other as a nested record wrapped in its own reader. Both fields are added before
 * initRecvMessage, because each getter turns its stored index back into a key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_FLOW_BRANCH_R002_RES extends TxMessage {

	public static final String TX_NO = "FLOW_BRANCH_R002";
	private int colaboListIndex;
	private int colaboRecIndex;

	public TX_FLOW_BRANCH_R002_RES(Activity context, Object msgHeader, String CLSS_NM) throws Exception {

		mTxNo = TX_NO;

		mLayout = new TxRecord();
		colaboListIndex = mLayout.addField(new TxField("COLABO_LIST", "가온 계열사 모든 목록"));
		colaboRecIndex = mLayout.addField(new TxField("COLABO_REC", "가온 고충상담 프로젝트 목록"));

		super.initRecvMessage(context, msgHeader, CLSS_NM);
	}



	public String getColaboList() throws Exception {
		return getString(mLayout.getField(colaboListIndex).getId());
	}

	public TX_FLOW_BRANCH_R002_RES_COLABO_REC getColaboRec() throws Exception {

		// The raw record goes to the child reader as its header argument, with this reply's
		// transaction number passed as the class name.
		Object tx_field = getRecord(mLayout.getField(colaboRecIndex).getId());
		return new TX_FLOW_BRANCH_R002_RES_COLABO_REC(mContext, tx_field, mTxNo);
	}

}
