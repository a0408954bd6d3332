/*
 * Wraps the reply to COLABO2_ADM_R002: a notice with serial number, title, content, button name,
 * link, image address, read time, read flag and review flag. The constructor builds a nine-field
 * layout under the request's code and passes the raw response object to initRecvMessage. Each
 * getter maps its stored index back to the field ID and reads the value with the inherited
 * getString, so every value comes back as a String.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_ADM_R002_RES extends TxMessage {
	/**
	 * These indexes are static and rewritten by each constructor. Because the nine addField calls
	 * run in one fixed order, each instance sets the same values.
	 */
	private static int noticeSrnoIndex;
	private static int ttlIndex;
	private static int cntnIndex;
	private static int btnNmIndex;
	private static int lnkIndex;
	private static int imgUrlIndex;
	private static int readDttmIndex;
	private static int readYnIndex;
	private static int reviewYnIndex;
	
	public TX_COLABO2_ADM_R002_RES(Activity context, Object responseData, String txNo) throws Exception  {
		mTxNo = TX_COLABO2_ADM_R002_REQ.txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		noticeSrnoIndex = mLayout.addField(new TxField("NOTICE_SRNO", "공지 일련번호"));
		ttlIndex = mLayout.addField(new TxField("TTL", "제목"));
		cntnIndex = mLayout.addField(new TxField("CNTN", "내용"));
		btnNmIndex = mLayout.addField(new TxField("BTN_NM", "버튼명"));
		lnkIndex = mLayout.addField(new TxField("LNK", "링크 주소"));
		imgUrlIndex = mLayout.addField(new TxField("IMG_URL", "이미지 주소"));
		readDttmIndex = mLayout.addField(new TxField("READ_DTTM", "읽음 일시"));
		readYnIndex = mLayout.addField(new TxField("READ_YN", "읽음 여부"));
		reviewYnIndex = mLayout.addField(new TxField("REVIEW_YN", "리뷰작성여부"));

		// Called last, so the layout is already complete when the inherited receive setup runs;
		// the getters below rely on that layout.
		super.initRecvMessage(context, responseData, txNo);
	}
	
	public String getNoticeSrno() throws JSONException, Exception {
		return getString(mLayout.getField(noticeSrnoIndex).getId());
	}

	public String getTtl() throws JSONException, Exception {
		return getString(mLayout.getField(ttlIndex).getId());
	}

	public String getCntn() throws JSONException, Exception {
		return getString(mLayout.getField(cntnIndex).getId());
	}

	public String getBtnNm() throws JSONException, Exception {
		return getString(mLayout.getField(btnNmIndex).getId());
	}

	public String getLnk() throws JSONException, Exception {
		return getString(mLayout.getField(lnkIndex).getId());
	}

	public String getImgUrl() throws JSONException, Exception {
		return getString(mLayout.getField(imgUrlIndex).getId());
	}

	public String getReadDttm() throws JSONException, Exception {
		return getString(mLayout.getField(readDttmIndex).getId());
	}

	public String getReadYn() throws JSONException, Exception {
		return getString(mLayout.getField(readYnIndex).getId());
	}

	public String getReviewYn() throws JSONException, Exception {
		return getString(mLayout.getField(reviewYnIndex).getId());
	}
}
