/*
 * Builds the outgoing COLABO2_FILESIZE_CONF_R001 request, keyed by portal, institution and channel
 * ids. The constructor adds three fields to a new TxRecord before calling initSendMessage. Each
 * setter writes its string into mSendMessage under the matching field id.
 * TX_COLABO2_FILESIZE_CONF_R001_RES reuses TX_NO as its own transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @class com.brilalin.bizplay.collabo.tx.biz	TX_COLABO2_FILESIZE_CONF_R001_REQ.java
 * @brief 파일 사이즈 설정 서비스 요청
 */

public class TX_COLABO2_FILESIZE_CONF_R001_REQ extends TxMessage {

	public static final String TX_NO = "COLABO2_FILESIZE_CONF_R001";
	
	/**
	 * Instance fields, unlike the static indexes in the other messages, so each request keeps its
	 * own layout positions.
	 */
	private int ptlIdIndex;
	private int useInttIdIndex;
	private int chnlIdIndex;
	
	public TX_COLABO2_FILESIZE_CONF_R001_REQ(Context p_context, String actLink) throws Exception {

		this.mTxNo = TX_NO;

		this.mLayout = new TxRecord();

		this.ptlIdIndex = this.mLayout.addField(new TxField("PTL_ID", "포탈 ID"));
		this.useInttIdIndex = this.mLayout.addField(new TxField("USE_INTT_ID", "이용기관 ID"));
		this.chnlIdIndex = this.mLayout.addField(new TxField("CHNL_ID", "채널 ID"));
		
		super.initSendMessage(p_context, actLink);
	}

	public void setChnlId(String p_chnl_id)
	{
		this.mSendMessage.put(this.mLayout.getField(this.chnlIdIndex).getId(), p_chnl_id);
	}
	
	public void setPtlId(String p_ptl_id)
	{
		this.mSendMessage.put(this.mLayout.getField(this.ptlIdIndex).getId(), p_ptl_id);
	}
	
	public void setUseInttId(String p_use_intt_id)
	{
		this.mSendMessage.put(this.mLayout.getField(this.useInttIdIndex).getId(), p_use_intt_id);
	}
}
