package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * One content record from a portal response, built by TX_FLOW_PORTAL_R001_RES.getCntsRec. The
 * class has eight getters and no setters, so it only reads.
 */
public class TX_FLOW_PORTAL_R001_RES_CNTS_REC extends TxMessage {

	private int cntsSrnoField; 		// /컨텐츠 일련번호
	private int gbField; 			// /구분
	private int cntsNmField; 		// /컨텐츠 이름
	private int imgUrlField; 		// /이미지 주소
	private int linkUrlField; 		// /연결 주소
	private int linkMethodField; 	// /연결 방법
	private int otptSqncField; 		// /출력순서
	private int hiddenYnField; 		// /숨김여부
	
	/**
	 * This takes a Context rather than an Activity so that a parent response can pass its
	 * mContext.
	 */
	public TX_FLOW_PORTAL_R001_RES_CNTS_REC(Context context, Object jObjectRecvData, String transaction_id ) throws Exception {
		
		// The transaction ID is the parent's mTxNo, not a fixed code as in the top-level
		// responses.
		mTxNo=transaction_id;
		
		mLayout = new TxRecord();

		cntsSrnoField = mLayout.addField(new TxField("CNTS_SRNO", "컨텐츠 일련번호"));
		gbField = mLayout.addField(new TxField("GB", "구분"));
		cntsNmField = mLayout.addField(new TxField("CNTS_NM", "컨텐츠 이름"));
		imgUrlField = mLayout.addField(new TxField("IMG_URL", "이미지 주소"));
		linkUrlField = mLayout.addField(new TxField("LINK_URL", "연결 주소"));
		linkMethodField = mLayout.addField(new TxField("LINK_METHOD", "연결 방법"));
		otptSqncField = mLayout.addField(new TxField("OTPT_SQNC", "출력순서"));
		hiddenYnField = mLayout.addField(new TxField("HIDDEN_YN", "숨김여부"));

		super.initRecvMessage(context, jObjectRecvData, transaction_id);

	}

	/** 
	 * 컨텐츠 이름 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCntsNm() throws JSONException, Exception {
		return getString( mLayout.getField(cntsNmField).getId() );
	}	

	/** 
	 * 컨텐츠 일련번호 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCntsSrno() throws JSONException, Exception {
		return getString( mLayout.getField(cntsSrnoField).getId() );
	}	

	/** 
	 * 구분 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getGb() throws JSONException, Exception {
		return getString( mLayout.getField(gbField).getId() );
	}	

	/** 
	 * 숨김여부 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getHiddenYn() throws JSONException, Exception {
		// Returns the stored String as is; no flag is converted to a boolean here.
		return getString( mLayout.getField(hiddenYnField).getId() );
	}	

	/** 
	 * 이미지 주소 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getImgUrl() throws JSONException, Exception {
		return getString( mLayout.getField(imgUrlField).getId() );
	}	

	/** 
	 * 연결 방법 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getLinkMethod() throws JSONException, Exception {
		return getString( mLayout.getField(linkMethodField).getId() );
	}	

	/** 
	 * 연결 주소 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getLinkUrl() throws JSONException, Exception {
		return getString( mLayout.getField(linkUrlField).getId() );
	}	

	/** 
	 * 출력순서 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getOtptSqnc() throws JSONException, Exception {
		// The order comes back as text. As strings "10" sorts before "9", so convert to a number
		// before ordering records.
		return getString( mLayout.getField(otptSqncField).getId() );
	}	

	
}
