/*
 * Wraps one image attachment entry from the R101 reply. Eight keys, among them ATCH_SRNO,
 * OTPT_SQNC and THUM_IMG_PATH, are laid out before initRecvMessage takes the response object, and
 * each getter reads its key as a string through getString. It follows the file attachment wrapper,
 * but in place of the DRM keys it has a display order, a thumbnail path and the original file
 * name, and it has no FILE_NAME key.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

// 댓글의 이미지 첨부 파일 정보 IMG_ATCH_REC

public class TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC extends TxMessage 
{
	/**
	 * Instance fields, so the positions belong to this entry and are set once, in the constructor.
	 */
	private int atchSrnoField;
	private int atchUrlField;
	private int otptSqncField;
	private int thumImgPathField;
	private int cloudYnField;
	private int orcpFileNmField;
	private int expryYnField;
	private int fileSizeField;

	public TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC(Context mContext, Object response, String screenKey) throws Exception {
        // Shares the R101 transaction number with the reply it is read from.
        mTxNo = "COLABO2_REMARK_R101";
        mLayout = new TxRecord();

        atchSrnoField           	= mLayout.addField(new TxField("ATCH_SRNO", "첨부파일 일련번호")); // 첨부파일 일련번호 ATCH_SRNO
        atchUrlField            = mLayout.addField(new TxField("ATCH_URL", "첨부파일URL")); // 첨부파일URL ATCH_URL
        otptSqncField           = mLayout.addField(new TxField("OTPT_SQNC", "출력순서")); // 출력순서 OTPT_SQNC
        thumImgPathField        = mLayout.addField(new TxField("THUM_IMG_PATH", "썸네일이미지URL")); // 썸네일이미지URL THUM_IMG_PATH
        cloudYnField           	= mLayout.addField(new TxField("CLOUD_YN", "클라우드 저장여부")); // 클라우드 저장여부 CLOUD_YN
        orcpFileNmField         = mLayout.addField(new TxField("ORCP_FILE_NM", "원본 파일명")); // 원본 파일명 ORCP_FILE_NM
        expryYnField            = mLayout.addField(new TxField("EXPRY_YN", "기간만료여부")); // 기간만료여부 EXPRY_YN
        fileSizeField           = mLayout.addField(new TxField("FILE_SIZE", "파일 사이즈")); // 파일 사이즈 FILE_SIZE

        // The call is placed after all eight fields are added, so the getters can resolve every
        // key id.
        super.initRecvMessage(mContext, response, screenKey);        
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

	public String getOrcpFileNm() throws JSONException, Exception {
		return getString(mLayout.getField(orcpFileNmField).getId());
	}

	/**
	 * OTPT_SQNC comes back as a String. Sorting entries by it as text puts "10" before "2", so a
	 * numeric order needs a parse first.
	 */
	public String getOtptSqnc() throws JSONException, Exception {
		return getString(mLayout.getField(otptSqncField).getId());
	}

	/**
	 * Returns the thumbnail URL as sent, without checking whether it is empty.
	 */
	public String getThumImgPath() throws JSONException, Exception {
		return getString(mLayout.getField(thumImgPathField).getId());
	}
}
