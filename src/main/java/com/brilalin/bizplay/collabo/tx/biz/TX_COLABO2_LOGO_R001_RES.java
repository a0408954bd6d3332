/*
 * Wraps the reply to COLABO2_LOGO_R001. The constructor lays out four fields (ATCH_SRNO,
 * FILE_STRG_PATH, THUM_IMG_PATH, COLOR_GUBUN) and then hands the received object obj to
 * initRecvMessage. Each getter reads one value back by field id through getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

public class TX_COLABO2_LOGO_R001_RES extends TxMessage {

	private int atchSrnoField;
	private int fileStrgPathField;
	private int thumImgPathField;
	private int colorGubunField;

	public TX_COLABO2_LOGO_R001_RES(Activity context, Object obj, String mTxNo) throws Exception {

		// The code is borrowed from the request class, because this reply class defines no code of
		// its own.
		this.mTxNo = TX_COLABO2_LOGO_R001_REQ.txCode;

		mLayout = new TxRecord();
		atchSrnoField = mLayout.addField(new TxField("ATCH_SRNO", "첨부파일일련번호"));
		fileStrgPathField = mLayout.addField(new TxField("FILE_STRG_PATH", "파일저장경로"));
		thumImgPathField = mLayout.addField(new TxField("THUM_IMG_PATH", "썸네일이미지경로"));
		colorGubunField = mLayout.addField(new TxField("COLOR_GUBUN", "색상 구분"));

		super.initRecvMessage(context, obj, mTxNo);
	}

	/**
	 * Each getter resolves its stored index to the TxField added in the constructor and reads that
	 * field's id from the received data.
	 */
	public String getAtchSrno() throws Exception {
		return getString(mLayout.getField(atchSrnoField).getId());
	}

	public String getColorGubun() throws Exception {
		return getString(mLayout.getField(colorGubunField).getId());
	}

	public String getFileStrgPath() throws Exception {
		return getString(mLayout.getField(fileStrgPathField).getId());
	}

	public String getThumImgPath() throws Exception {
		return getString(mLayout.getField(thumImgPathField).getId());
	}

}
