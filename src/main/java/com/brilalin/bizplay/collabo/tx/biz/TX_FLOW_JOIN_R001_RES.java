/*
 * Reads the FLOW_JOIN_R001 response. It holds a count and a team name, both read as strings, and
 * JOIN_REC, a nested record wrapped on demand in TX_FLOW_JOIN_R001_RES_REC.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_JOIN_R001_RES extends TxMessage{

	private int joinCntField;
    private int teamNmField;
    private int joinRecField;

	public TX_FLOW_JOIN_R001_RES(Activity context, Object obj, String txNo) throws Exception{
		this.mTxNo = "FLOW_JOIN_R001";
        this.mLayout = new TxRecord();
        this.joinCntField = this.mLayout.addField(new TxField("JOIN_CNT", "사용자ID"));
        this.teamNmField = this.mLayout.addField(new TxField("TEAM_NM", "등록일시"));
        this.joinRecField = this.mLayout.addField(new TxField("JOIN_REC", "등록일시"));
		super.initRecvMessage(context, obj, txNo);
	}

	/**
	 * The count is returned as the received string; callers that need a number must parse it
	 * themselves.
	 */
	public String getJoinCount() throws JSONException, Exception {
		TxField field = mLayout.getField(joinCntField);
		return this.getString(field.getId());
	}

	/**
	 * Each call fetches JOIN_REC through getRecord and builds a new wrapper with this response's
	 * context and fixed transaction number.
	 */
	public TX_FLOW_JOIN_R001_RES_REC getJoinRecord() throws JSONException, Exception {
		TxField field = mLayout.getField(joinRecField);
		Object obj = getRecord(field.getId());
		return new TX_FLOW_JOIN_R001_RES_REC(this.mContext, obj, this.mTxNo);
	}

	public String getTeamName() throws JSONException, Exception {
		TxField field = mLayout.getField(teamNmField);
		return this.getString(field.getId());
	}
}
