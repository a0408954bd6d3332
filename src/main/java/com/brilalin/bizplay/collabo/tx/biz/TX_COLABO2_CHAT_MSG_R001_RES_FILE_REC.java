/*
 * Reads one attachment-file record from a chat message response. The constructor registers eight
 * named fields in a fresh TxRecord layout. It then passes the context, the record object and the
 * third argument to initRecvMessage. In the shown code, getFileRec on the message record class
 * supplies the object it got from getRecord and its own transaction number in that third slot.
 * Each getter maps its stored position back to the field id and reads the value as a string with
 * getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * The position fields are static, so every instance shares them and each construction overwrites
 * them with the positions from its own layout.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC extends TxMessage {
	// 첨부파일 일련번호
	private static int atchSrnoField;
	// 파일명
	private static int fileNameField;
	// 파일사이즈
	private static int fileSizeField;
	// 다운로드URL
	private static int atchUrlField;
	// 클라우드 저장여부
	private static int cloudYnField;
	// 클라우드 저장여부
	private static int expryYnField;
	// 문서보안 아이콘
	private static int drmYnField;
	// 문서보안 메시지
	private static int drmMsgField;

	/**
	 * The positions depend on registration order, so reordering these calls changes which index
	 * each static field holds.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC(Context context,
												 Object object,
												 String jsonData) throws Exception {
		// 전문번호
		mTxNo = "COLABO2_CHAT_MSG_R001";
		// 레이아웃 생성
		mLayout = new TxRecord();
		// 필드 등록
		// 전문 필드 등록(첨부파일 일련번호:String)
		atchSrnoField = mLayout.addField(new TxField("ATCH_SRNO","첨부파일 일련번호"));
		// 전문 필드 등록(파일명:String)
		fileNameField = mLayout.addField(new TxField("FILE_NAME","파일명"));
		// 전문 필드 등록(파일사이즈:String)
		fileSizeField = mLayout.addField(new TxField("FILE_SIZE","파일사이즈"));
		// 전문 필드 등록(다운로드URL:String)
		atchUrlField = mLayout.addField(new TxField("ATCH_URL","다운로드URL"));
		// 전문 필드 등록(클라우드 저장여부:String)
		cloudYnField = mLayout.addField(new TxField("CLOUD_YN","클라우드 저장여부"));
		// 전문 필드 등록(클라우드 저장여부:String)
		expryYnField = mLayout.addField(new TxField("EXPRY_YN","클라우드 저장여부"));
		// 전문 필드 등록(문서보안 아이콘:String)
		drmYnField = mLayout.addField(new TxField("DRM_YN","문서보안 아이콘"));
		// 전문 필드 등록(문서보안 메시지:String)
		drmMsgField = mLayout.addField(new TxField("DRM_MSG","문서보안 메시지"));
		// 기초 메시지 초기화
		super.initRecvMessage(context, object, jsonData);
	}
	/**
	 * Like every getter here, this reads the received data by field id, not by position.
	 */
	public String getAtchSrno() throws JSONException, Exception {
		return getString(mLayout.getField(atchSrnoField).getId());
	}
	public String getAtchUrl() throws JSONException, Exception {
		return getString(mLayout.getField(atchUrlField).getId());
	}
	public String getCloudYn() throws JSONException, Exception {
		return getString(mLayout.getField(cloudYnField).getId());
	}
	public String getDrmMsg() throws JSONException, Exception {
		return getString(mLayout.getField(drmMsgField).getId());
	}
	public String getDrmYn() throws JSONException, Exception {
		return getString(mLayout.getField(drmYnField).getId());
	}
	public String getExpryYn() throws JSONException, Exception {
		return getString(mLayout.getField(expryYnField).getId());
	}
	public String getFileName() throws JSONException, Exception {
		return getString(mLayout.getField(fileNameField).getId());
	}
	public String getFileSize() throws JSONException, Exception {
		return getString(mLayout.getField(fileSizeField).getId());
	}
}
