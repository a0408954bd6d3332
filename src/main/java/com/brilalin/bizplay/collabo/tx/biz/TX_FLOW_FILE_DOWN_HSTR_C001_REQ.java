/*
 * Builds the send message for FLOW_FILE_DOWN_HSTR_C001, which carries details of a file download.
 * The constructor registers seven fields (user id, registration time, download type, DUID, file
 * size, file name and serial number) and initialises sending. The setters then fill mSendMessage
 * one field at a time.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_FILE_DOWN_HSTR_C001_REQ extends TxMessage{

	public static final String txNo = "FLOW_FILE_DOWN_HSTR_C001";
	
	private int userIdField;
    private int rgsnDttmField;
    private int dnldTypeField;
    private int duidField;
    private int fileSizeField;
    private int fileNmField;
    private int fileSrnoField;

	/**
	 * The layout is built before initSendMessage is called. mTxNo is set from the literal, and the
	 * txNo parameter, which shadows the static constant, goes only to initSendMessage.
	 */
	public TX_FLOW_FILE_DOWN_HSTR_C001_REQ(Activity context, String txNo) throws Exception{
		this.mTxNo = "FLOW_FILE_DOWN_HSTR_C001";
		this.mLayout = new TxRecord();
        this.userIdField = this.mLayout.addField(new TxField("USER_ID", "사용자ID"));
        this.rgsnDttmField = this.mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        this.dnldTypeField = this.mLayout.addField(new TxField("DNLD_TYPE", "다운로드 종류"));
        this.duidField = this.mLayout.addField(new TxField("DUID", "DUID"));
        this.fileSizeField = this.mLayout.addField(new TxField("FILE_SIZE", "파일크기"));
        this.fileNmField = this.mLayout.addField(new TxField("FILE_NM", "파일명"));
        this.fileSrnoField = this.mLayout.addField(new TxField("FILE_SRNO", "파일 일련번호"));

		super.initSendMessage(context, txNo);
	}

	/**
	 * Each setter resolves its stored handle to the TxField and puts the given string under that
	 * field's id. The setters may be called in any order after construction.
	 */
	public void setDownloadType(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(dnldTypeField);
		mSendMessage.put(field.getId(), string);
	}

	public void setDuid(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(duidField);
		mSendMessage.put(field.getId(), string);
	}

	public void setFileName(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(fileNmField);
		mSendMessage.put(field.getId(), string);
	}

	public void setFileSrno(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(fileSrnoField);
		mSendMessage.put(field.getId(), string);
	}

	/**
	 * File size is sent as a string, so the caller formats the number before setting it.
	 */
	public void setFileSize(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(fileSizeField);
		mSendMessage.put(field.getId(), string);
	}

	public void setRegistrationDateTime(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(rgsnDttmField);
		mSendMessage.put(field.getId(), string);
	}

	public void setUserId(String string) throws JSONException, Exception {
		TxField field = mLayout.getField(userIdField);
		mSendMessage.put(field.getId(), string);
	}
}
