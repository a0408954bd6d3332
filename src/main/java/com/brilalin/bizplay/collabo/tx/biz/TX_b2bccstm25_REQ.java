/*
 * Builds the request message for transaction code b2bccstm25. The constructor adds six string
 * fields to a TxRecord layout, keeps the int handle that addField returns for each, and then
 * prepares the send message. Each setter looks its field up by that handle and puts the caller's
 * value under the field's id. Construction must finish before any setter runs.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm25_REQ extends TxMessage {
	
	/**
	 * TX_b2bccstm25_RES also uses this constant as its own transaction number.
	 */
	final static public String txCode = "b2bccstm25";
	
	/**
	 * These handles are static, so every construction overwrites them for all instances. They stay
	 * valid because each instance adds the same fields in the same order.
	 */
	private static int channelId;
	private static int portalId;
	private static int useInttId;
	private static int userId;
	private static int pagePerCount;
	private static int pageNo;

	public TX_b2bccstm25_REQ(Activity activity, String menuId) throws Exception {
		mTxNo = txCode;
		mLayout = new TxRecord();
		channelId = mLayout.addField(new TxField("CHNL_ID",		"채널ID"));
		portalId = mLayout.addField(new TxField("PTL_ID",		"포탈ID"));
		useInttId = mLayout.addField(new TxField("USE_INTT_ID", 	"이용기관ID"));
		userId = mLayout.addField(new TxField("USER_ID", 		"사용자ID"));
			pagePerCount = mLayout.addField(new TxField("PAGE_PER_CNT", 		"페이지당 조회건수"));
			pageNo = mLayout.addField(new TxField("PAGE_NO", 		"요청페이지번호"));
		// Runs only after all six fields are in the layout.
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
	
	public void setPagePerCount(String PAGE_PER_CNT) throws JSONException, Exception {		// 페이지당조회건수
		// The page size goes out as a string, with no range check here.
		mSendMessage.put(mLayout.getField(pagePerCount).getId(), PAGE_PER_CNT);
	}

	public void setPageNo(String PAGE_NO) throws JSONException, Exception {				// 요청페이지번호
		mSendMessage.put(mLayout.getField(pageNo).getId(), PAGE_NO);
	}
}
