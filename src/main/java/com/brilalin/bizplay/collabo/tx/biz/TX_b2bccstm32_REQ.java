/*
 * Builds the b2bccstm32 request with the same four identifying fields as b2bccstm30: CHNL_ID,
 * PTL_ID, USE_INTT_ID and USER_ID. The constructor adds them and prepares the send message, and
 * each setter fills one field by its handle. The two requests differ only in the code set on
 * mTxNo.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm32_REQ  extends TxMessage {
	
	final static public String txCode = "b2bccstm32";
	
	/**
	 * These static handles are overwritten by each construction, which stays valid only while the
	 * add order is fixed.
	 */
	private static int channelId;
	private static int portalId;
	private static int useInttId;
	private static int userId;

	public TX_b2bccstm32_REQ(Activity activity, String menuId) throws Exception {
		mTxNo = txCode;
		mLayout = new TxRecord();
		channelId = mLayout.addField(new TxField("CHNL_ID",		"채널ID"));
		portalId = mLayout.addField(new TxField("PTL_ID",		"포탈ID"));
		useInttId = mLayout.addField(new TxField("USE_INTT_ID", 	"이용기관ID"));
		userId = mLayout.addField(new TxField("USER_ID", 		"사용자ID"));
		// Runs only after the layout holds all four fields.
		super.initSendMessage(activity, menuId);
	}

	
	public void setChannelId(String CHNL_ID) throws JSONException, Exception {			// 채널ID
		mSendMessage.put(mLayout.getField(channelId).getId(), CHNL_ID);
	}
	
	public void setPortalId(String PTL_ID) throws JSONException, Exception {				// 포탈ID
		mSendMessage.put(mLayout.getField(portalId).getId(), PTL_ID);
	}
	
	public void setUseInttId(String USE_INTT_ID) throws JSONException, Exception {			// 이용기관ID
		mSendMessage.put(mLayout.getField(useInttId).getId(), USE_INTT_ID);
	}

	public void setUserId(String USER_ID) throws JSONException, Exception {				// 사용자ID
		mSendMessage.put(mLayout.getField(userId).getId(), USER_ID);
	}

}
