/*
 * Builds the b2bccstm26 request. It has the four identifying fields and the paging fields of
 * b2bccstm25, plus SRCH_WORD, PTL_USER_YN and NEW_DTTM. The constructor adds nine string fields to
 * a TxRecord layout, keeps each handle in a static int, and prepares the send message. Each setter
 * then writes one value under its field's id, and setters can run in any order after construction.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm26_REQ extends TxMessage {
	
	/**
	 * TX_b2bccstm26_RES and TX_b2bccstm26_RES_REC also read this constant as their transaction
	 * number.
	 */
	final static public String txCode = "b2bccstm26";
	
	/**
	 * The handles are static and shared, so each construction rewrites them. They remain correct
	 * only while the add order below stays fixed.
	 */
	private static int channelId;
	private static int portalId;
	private static int useInttId;
	private static int searchWord;
	private static int portalUserYn;
	private static int userId;
	private static int newDateTime;
	private static int pagePerCount;
	private static int pageNo;

	public TX_b2bccstm26_REQ(Activity activity, String menuId) throws Exception {
		mTxNo = txCode;
		mLayout = new TxRecord();
		channelId = mLayout.addField(new TxField("CHNL_ID",		"채널ID"));
		portalId = mLayout.addField(new TxField("PTL_ID",		"포탈ID"));
		useInttId = mLayout.addField(new TxField("USE_INTT_ID", 	"이용기관ID"));
		searchWord = mLayout.addField(new TxField("SRCH_WORD", 		"검색단어 "));
		portalUserYn = mLayout.addField(new TxField("PTL_USER_YN", 	"비즈 플레이 사용자여부"));
		userId = mLayout.addField(new TxField("USER_ID", 		"사용자ID"));
		newDateTime = mLayout.addField(new TxField("NEW_DTTM", 		"앱 연락처 사용 날짜"));
		pagePerCount = mLayout.addField(new TxField("PAGE_PER_CNT", 		"페이지당 조회건수"));
		pageNo = mLayout.addField(new TxField("PAGE_NO", 		"요청페이지번호"));
		// Runs last, once the layout holds all nine fields.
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

	public void setSearchWord(String SRCH_WORD) throws JSONException, Exception {				// 검색단어
		// The search word is sent exactly as given; nothing here trims it or checks it for empty
		// or null.
		mSendMessage.put(mLayout.getField(searchWord).getId(), SRCH_WORD);
	}
	
	public void setPortalUserYn(String PTL_USER_YN) throws JSONException, Exception {		// 비즈 플레이 사용자여부
		mSendMessage.put(mLayout.getField(portalUserYn).getId(), PTL_USER_YN);
	}

	public void setUserId(String USER_ID) throws JSONException, Exception {				// 사용자ID
		mSendMessage.put(mLayout.getField(userId).getId(), USER_ID);
	}
	
	public void setNewDateTime(String NEW_DTTM) throws JSONException, Exception {				// 앱 연락처 사용 날짜
		// NEW_DTTM is passed through as a string; no date format is applied or checked in this
		// class.
		mSendMessage.put(mLayout.getField(newDateTime).getId(), NEW_DTTM);
	}

	public void setPagePerCount(String PAGE_PER_CNT) throws JSONException, Exception {				// 페이지당조회건수
		// Paging values are strings, not numbers, so nothing here checks that they are positive.
		mSendMessage.put(mLayout.getField(pagePerCount).getId(), PAGE_PER_CNT);
	}

	public void setPageNo(String PAGE_NO) throws JSONException, Exception {				// 요청페이지번호
		mSendMessage.put(mLayout.getField(pageNo).getId(), PAGE_NO);
	}
}
