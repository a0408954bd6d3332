/*
 * Reads the FLOW_BANNER_R001 reply with two fields, IMG_URL and LINK_URL. The constructor
 * registers them and calls initRecvMessage, and each getter returns the value for its field id as
 * a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : Flow 배너 정보 가져오기
 */
public class TX_FLOW_BANNER_R001_RES extends TxMessage {

	public final static String TX_CODE = "FLOW_BANNER_R001";
	
	private int imgUrlIndex;	// "배너 이미지 URL 주소"
	private int linkUrlIndex;	// "배너 클릭시 URL 주소"

	public TX_FLOW_BANNER_R001_RES(Activity activity, Object obj, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		imgUrlIndex = mLayout.addField(new TxField("IMG_URL", "배너 이미지 URL 주소"));
		linkUrlIndex = mLayout.addField(new TxField("LINK_URL", "배너 클릭시 URL 주소"));
		super.initRecvMessage(activity, obj, xmlText);
	}

	/**
	 * Returns the URL text as read; nothing here validates it as a URL.
	 */
	public String getImgUrl() throws Exception {
		return getString(mLayout.getField(imgUrlIndex).getId());
	}

	public String getLinkUrl() throws Exception {
		return getString(mLayout.getField(linkUrlIndex).getId());
	}

}
