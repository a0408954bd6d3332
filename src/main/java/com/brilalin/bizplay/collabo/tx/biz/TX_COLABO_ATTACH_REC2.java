/*
 * Wraps one attachment record of a COLABO_L103 response, with the same eight fields in the same
 * order as TX_COLABO_ATTACH_REC. The constructor builds a new TxRecord, stores each index returned
 * by addField, and then calls initRecvMessage with the raw record. Each getter maps its index to
 * the field id through mLayout and reads that key as a string with getString. Because this is a
 * separate class, its static indices are independent of the other attachment record class.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보 첨부파일 레코드
 *
 */
public class TX_COLABO_ATTACH_REC2 extends TxMessage {
	// 레코드 필드 인덱스
	private static int atchSrnoIndex;
	/**
	 * Static and shared by every instance; each constructor call reassigns them. They hold steady
	 * only while the addField order below is unchanged.
	 */
	private static int fileNameIndex;
	private static int fileSizeIndex;
	private static int atchUrlIndex;
	private static int otptSqncIndex;
	private static int cloudYnIndex;
	private static int drmYnIndex;
	private static int drmMsgIndex;

	public TX_COLABO_ATTACH_REC2(Context context, Object respMessage, String mocaYn) throws Exception {
		mTxNo   = "COLABO_L103";
		
		mLayout	= new TxRecord();
		
		atchSrnoIndex      = mLayout.addField( new TxField( "ATCH_SRNO",      "첨부파일 일련번호" ) );
		fileNameIndex      = mLayout.addField( new TxField( "FILE_NAME",      "파일명" ) );
		fileSizeIndex      = mLayout.addField( new TxField( "FILE_SIZE",      "파일사이즈" ) );
		atchUrlIndex       = mLayout.addField( new TxField( "ATCH_URL",       "다운로드 URL" ) );
		otptSqncIndex      = mLayout.addField( new TxField( "OTPT_SQNC",      "출력순서" ) );
		cloudYnIndex = mLayout.addField( new TxField( "CLOUD_YN", "위클라우드 첨부파일 여부" ) );
		drmYnIndex         = mLayout.addField( new TxField( "DRM_YN",         "암호화 여부" ) );
		drmMsgIndex        = mLayout.addField( new TxField( "DRM_MSG",        "암호화 파일 메시지" ) );
		
		// Called last, so the layout is fully populated before the received record is handed over.
		super.initRecvMessage( context, respMessage, mocaYn );
	}
	
	/**
	 * 첨부파일 일련번호 getter
	 */
	public String getAtchSrno() throws JSONException, Exception{
		return getString( mLayout.getField( atchSrnoIndex ).getId());
	}
	
	/**
	 * 다운로드 URL getter  
	 */
	public String getAtchUrl() throws JSONException, Exception {
		return getString( mLayout.getField( atchUrlIndex ).getId());
	}
	
	/**
	 * 암호화 파일 메시지 getter
	 */
	public String getDrmMsg() throws JSONException, Exception {
		return getString( mLayout.getField( drmMsgIndex ).getId());
	}
	
	/**
	 * 암호화 여부 getter
	 */
	public String getDrmYn() throws JSONException, Exception {
		return getString( mLayout.getField( drmYnIndex ).getId());
	}
	
	/**
	 * 파일명 getter
	 */
	public String getFileName() throws JSONException, Exception {
		return getString( mLayout.getField( fileNameIndex ).getId());
	}
	/**
	 * 파일크기 getter
	 */
	public String getFileSize() throws JSONException, Exception {
		return getString( mLayout.getField( fileSizeIndex ).getId());
	}
	
	/**
	 * 출력순서 getter
	 */
	public String getOtptSqnc() throws JSONException, Exception{
		// Like every getter here, this reads the received data rather than anything set locally,
		// and yields whatever getString returns for OTPT_SQNC.
		return getString( mLayout.getField( otptSqncIndex ).getId() );
	}
	
	/**
	 * 위클라우드 첨부파일 여부 getter
	 */
	public String getCloudYn() throws JSONException, Exception {
		return getString( mLayout.getField( cloudYnIndex ).getId() );
	}
}
