package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reader for one IMG_REC image record. Sizes, dimensions and output order are all Strings, so
 * numeric use needs parsing by the caller.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC extends TxMessage {
	// 첨부파일 일련번호
	private static int atchSrnoField;
	// 첨부파일 URL
	private static int atchUrlField;
	// 출력순서
	private static int otptSqncField;
	// 파일사이즈
	private static int fileSizeField;
	// 썸네일이미지URL
	private static int thumImgPathField;
	// 클라우드 저장여부
	private static int cloudYnField;
	// 원본 파일명
	private static int orcpFileNmField;
	// 썸네일 이미지 넓이
	private static int widthField;
	// 썸네일 이미지 높이
	private static int heightField;
	// 만료여부
	private static int expryYnField;
	/**
	 * The transaction number set here is COLABO2_L102, unlike the other records of this response.
	 * The index fields are static and assigned again by each construction, so all instances share
	 * one set.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC(Context context,
												Object object,
												String jsonData) throws Exception {
		// 전문번호
		mTxNo = "COLABO2_L102";
		// 레이아웃 생성
		mLayout = new TxRecord();
		// 필드 등록
		// 전문 필드 등록(첨부파일 일련번호:String)
		atchSrnoField = mLayout.addField(new TxField("ATCH_SRNO","첨부파일 일련번호"));
		// 전문 필드 등록(첨부파일 URL:String)
		atchUrlField = mLayout.addField(new TxField("ATCH_URL","첨부파일 URL"));
		// 전문 필드 등록(출력순서:String)
		otptSqncField = mLayout.addField(new TxField("OTPT_SQNC","출력순서"));
		// 전문 필드 등록(파일사이즈:String)
		fileSizeField = mLayout.addField(new TxField("FILE_SIZE","파일사이즈"));
		// 전문 필드 등록(썸네일이미지URL:String)
		thumImgPathField = mLayout.addField(new TxField("THUM_IMG_PATH","썸네일이미지URL"));
		// 전문 필드 등록(클라우드 저장여부:String)
		cloudYnField = mLayout.addField(new TxField("CLOUD_YN","클라우드 저장여부"));
		// 전문 필드 등록(원본 파일명:String)
		orcpFileNmField = mLayout.addField(new TxField("ORCP_FILE_NM","원본 파일명"));
		// 전문 필드 등록(썸네일 이미지 넓이:String)
		widthField = mLayout.addField(new TxField("WIDTH","썸네일 이미지 넓이"));
		// 전문 필드 등록(썸네일 이미지 높이:String)
		heightField = mLayout.addField(new TxField("HEIGHT","썸네일 이미지 높이"));
		// 전문 필드 등록(만료여부:String)
		expryYnField = mLayout.addField(new TxField("EXPRY_YN","만료여부"));
		// 기초 메시지 초기화
		super.initRecvMessage(context, object, jsonData);
	}
	public String getAtchSrno() throws JSONException, Exception {
		return getString(mLayout.getField(atchSrnoField).getId());
	}
	public String getAtchUrl() throws JSONException, Exception {
		return getString(mLayout.getField(atchUrlField).getId());
	}
	public String getCloudYn() throws JSONException, Exception {
		return getString(mLayout.getField(cloudYnField).getId());
	}
	public String getExpryYn() throws JSONException, Exception {
		return getString(mLayout.getField(expryYnField).getId());
	}
	public String getFileSize() throws JSONException, Exception {
		return getString(mLayout.getField(fileSizeField).getId());
	}
	public String getHeight() throws JSONException, Exception {
		return getString(mLayout.getField(heightField).getId());
	}

	public String getOrcpFileNm() throws JSONException, Exception {
		return getString(mLayout.getField(orcpFileNmField).getId());
	}
	/**
	 * OTPT_SQNC is a String. Sorting it as text puts "10" before "2", so parse it to a number
	 * before ordering images.
	 */
	public String getOtptSqnc() throws JSONException, Exception {
		return getString(mLayout.getField(otptSqncField).getId());
	}
	public String getThumImgPath() throws JSONException, Exception {
		return getString(mLayout.getField(thumImgPathField).getId());
	}
	/**
	 * WIDTH and HEIGHT give the thumbnail size as Strings. Parse both before computing a ratio:
	 * "640" and "480" give 4:3.
	 */
	public String getWidth() throws JSONException, Exception {
		return getString(mLayout.getField(widthField).getId());
	}
}
