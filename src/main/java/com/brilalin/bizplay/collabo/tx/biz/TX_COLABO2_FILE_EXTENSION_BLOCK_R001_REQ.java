/*
 * Builds the outgoing COLABO2_FILE_EXTENSION_BLOCK_R001 request, which carries only a user id and
 * a registration time. The constructor adds both fields to a new TxRecord and then calls
 * initSendMessage with the Context. Each setter puts its string into mSendMessage under its
 * field's id.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_FILE_EXTENSION_BLOCK_R001";

	/**
	 * Per-instance indexes, set once by the constructor before any setter uses them.
	 */
	private int userIdIndex;
	private int rgsnDttmIndex;

	public TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(Context p_context, String actLink) throws Exception {

		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));		

		super.initSendMessage(p_context, actLink);
	}


	/**
	 * 등록일시에 대해 설정한다.
	 * @param dttm 등록일시
	 * @throws JSONException
	 * @throws Exception
	 */
	public void setRgsnDttm(String dttm) throws JSONException, Exception {
		this.mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), dttm);
	}


	/**
	 * 사용자 ID
	 * @param user_id 사용자 ID
	 * @throws JSONException
	 */
	public void setUserId(String user_id) throws JSONException, Exception
	{
		this.mSendMessage.put(mLayout.getField(userIdIndex).getId(), user_id);
	}
}
