/*
 * Wraps one attachment entry from the R101 reply. The constructor lays out eight keys, from
 * ATCH_SRNO to DRM_MSG, then passes the response object to initRecvMessage. Each getter returns
 * its key as a string via getString. The class takes a Context rather than an Activity and uses
 * the R101 transaction number.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

// 댓글의 첨부된 파일 정보 ATCH_REC

public class TX_COLABO2_REMARK_R101_RES_ATCH_REC extends TxMessage 
{
	/**
	 * Instance fields, unlike the static indexes in the reply and request classes, so each entry
	 * keeps its own positions.
	 */
	private int atchSrnoField;
	private int fileNameField;
	private int fileSizeField;
	private int atchUrlField;
	private int cloudYnField;
	private int expryYnField;
	private int drmYnField;
	private int drmMsgField;

	public TX_COLABO2_REMARK_R101_RES_ATCH_REC(Context mContext, Object response, String screenKey) throws Exception {
        // This is the same transaction number as TX_COLABO2_REMARK_R101_RES; no TX_NO constant is
        // declared here.
        mTxNo = "COLABO2_REMARK_R101";
        mLayout = new TxRecord();

        atchSrnoField            = mLayout.addField(new TxField("ATCH_SRNO", "첨부파일 일련번호"));
        fileNameField            = mLayout.addField(new TxField("FILE_NAME", "파일명"));
        fileSizeField            = mLayout.addField(new TxField("FILE_SIZE", "파일사이즈"));
        atchUrlField            = mLayout.addField(new TxField("ATCH_URL", "다운로드URL"));
        cloudYnField            = mLayout.addField(new TxField("CLOUD_YN", "클라우드 저장여부"));
        expryYnField           = mLayout.addField(new TxField("EXPRY_YN", "기간만료여부"));

        // DRM_YN and DRM_MSG exist only in this layout; the image attachment wrapper has no DRM
        // keys.
        drmYnField            = mLayout.addField(new TxField("DRM_YN", "암호화 여부"));
        drmMsgField            = mLayout.addField(new TxField("DRM_MSG", "암호화 파일 메시지"));

        // Every field is registered before this call, and the getters below only read what it
        // loaded.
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

	/**
	 * FILE_SIZE is returned as a String, so any arithmetic on it needs a parse by the caller.
	 */
	public String getFileSize() throws JSONException, Exception {
		return getString(mLayout.getField(fileSizeField).getId());
	}

}
