/*
 * Builds the outgoing request for COLABO2_REMARK_C101, which carries a post's collabo and post
 * serial numbers, the text CNTN and four attachment lists. The constructor registers every key in
 * a new TxRecord layout, hands the message to initSendMessage and then presets OBJ_CNTN_NM to
 * "mobile". Callers fill the other keys through the setters. Each setter looks up its field by the
 * stored index, takes that field's id as the key and puts the value into mSendMessage. The two
 * getters read back what their matching setters stored.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

// 헤더 KEY : COLABO2_REMARK_C101

public class TX_COLABO2_REMARK_C101_REQ extends TxMessage 
{
	/**
	 * Assigned to mTxNo in the constructor, so the message and outside code share one spelling of
	 * the transaction number.
	 */
	public static final String TX_NO = "COLABO2_REMARK_C101";
	/**
	 * Each ...Field int holds what addField returned for its TxField. Setters and getters pass it
	 * to mLayout.getField to recover the key id, so it has to stay paired with the field
	 * registered in the constructor.
	 */
	private int userIdField;
	private int regDateField;
	private int colaboSrnoField;
	private int colaboCommtSrnoField;
	private int contentField;
	private int objCntnNmField;
	private int imgFileRecField;
	private int fileRecField;
	private int commtAtchRecField;
	private int commtEditorRecField;

	/**
	 * All fields are added before initSendMessage runs. Any new key belongs in the block above
	 * that call.
	 */
	public TX_COLABO2_REMARK_C101_REQ(Activity mActivity, String screenKey) throws Exception {
        mTxNo = TX_NO;
        mLayout = new TxRecord();

        userIdField            = mLayout.addField(new TxField("USER_ID", "사용자ID"));
        regDateField            = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoField	= mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호"));
		contentField	= mLayout.addField(new TxField("CNTN", "콜라보 댓글 내용"));

		// 하드바디
		objCntnNmField = mLayout.addField(new TxField("OBJ_CNTN_NM", ""));


		imgFileRecField	= mLayout.addField(new TxField("IMG_FILE_REC", "이미지 첨부파일 목록"));
		fileRecField           = mLayout.addField(new TxField("FILE_REC", "첨부파일 목록"));
		commtAtchRecField			= mLayout.addField(new TxField("COMMT_ATCH_REC", "답글 첨부파일 목록"));
		commtEditorRecField		= mLayout.addField(new TxField("COMMT_EDITOR_REC", "답글 이미지 첨부파일 목록"));


        // The OBJ_CNTN_NM preset on the next line comes after this call, as does every other write
        // to mSendMessage in this class.
        super.initSendMessage(mActivity, screenKey);
		setObjCntnNm("mobile");
	}

	/**
	 * Private, so the value "mobile" from the constructor is the only one this key receives.
	 */
	private void setObjCntnNm(String value) throws JSONException, Exception
	{
		mSendMessage.put(mLayout.getField(objCntnNmField).getId(), value);
	}

	/**
	 * Returns what setColaboCommtSrno put under the COLABO_COMMT_SRNO id. The cast assumes a
	 * String was stored there.
	 */
	public String getColaboCommtSrno() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(colaboCommtSrnoField).getId());
	}

	public String getColaboSrno() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(colaboSrnoField).getId());
	}


	public void setContent(String content) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(contentField).getId(), content);
	}

	public void setColaboCommtSrno(String colaboCommtSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboCommtSrnoField).getId(), colaboCommtSrno);
	}

	public void setColaboSrno(String colaboSrno) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
	}

	/**
	 * This setter and the three that follow take a JSONArray and put it as a single value under
	 * one key, not item by item.
	 */
	public void setCommtAtchRec(JSONArray commtAtchRec) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(commtAtchRecField).getId(), commtAtchRec);
	}

	public void setCommtEditorRec(JSONArray commtEditorRec) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(commtEditorRecField).getId(), commtEditorRec);
	}

	public void setFileRec(JSONArray fileRec) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(fileRecField).getId(), fileRec);
	}

	public void setImgFileRec(JSONArray imgFileRec) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(imgFileRecField).getId(), imgFileRec);
	}

	public void setRegDate(String regDate) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(regDateField).getId(), regDate);
	}

	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
