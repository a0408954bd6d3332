/*
 * Builds the COLABO2_REMARK_U101 request, which sends an edited comment. The constructor registers
 * thirteen fields on a new TxRecord and then calls initSendMessage. Each setter writes its value
 * into mSendMessage under its field's id. Scalar fields take Strings, and the four list fields
 * take JSONArray values. Setters must run only after construction, since they use both the layout
 * and mSendMessage.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

//요청전문 클래스
public class TX_COLABO2_REMARK_U101_REQ extends TxMessage {

	public TX_COLABO2_REMARK_U101_REQ(Activity a, String m) throws Exception {
		// This is the same string as the public txNo constant below.
		mTxNo = "COLABO2_REMARK_U101";

		mLayout = new TxRecord();

		userIdField = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		colaboCommtSrnoField = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보 포스트 일련번호"));
		colaboRemarkSrnoField = mLayout.addField(new TxField("COLABO_REMARK_SRNO", "콜라보 댓글 일련번호"));
		cntnField = mLayout.addField(new TxField("CNTN", "콜라보 댓글 내용"));
		objCntnNmField = mLayout.addField(new TxField("OBJ_CNTN_NM", ""));
		imgFileRecField = mLayout.addField(new TxField("IMG_FILE_REC", "이미지 첨부파일 목록"));
		fileRecField = mLayout.addField(new TxField("FILE_REC", "첨부파일 목록"));
		commtEditorRecField = mLayout.addField(new TxField("COMMT_EDITOR_REC", "이미지 첨부파일 목록"));
		commtAtchRecField = mLayout.addField(new TxField("COMMT_ATCH_REC", "첨부파일 목록"));
		// encryptYnField and tokenField are final instance fields, so this constructor is the only
		// place they can be assigned, and Java requires that both are assigned here.
		encryptYnField = mLayout.addField(new TxField("ENCRYPT_YN", "RSA 암호화"));
		tokenField = mLayout.addField(new TxField("TOKEN", "RSA 토큰"));

		// Runs only once all thirteen fields are on the layout.
		super.initSendMessage(a, m);
	}

	/**
	 * Most field ints here are static, so all instances share them and each construction reassigns
	 * them. rgsnDttmField, encryptYnField and tokenField are per-instance instead.
	 */
	private static int userIdField;
	private int rgsnDttmField;
	private static int colaboSrnoField;
	private static int colaboCommtSrnoField;
	private static int colaboRemarkSrnoField;
	private static int cntnField;
	private static int objCntnNmField;
	private static int imgFileRecField;
	private static int fileRecField;
	private static int commtEditorRecField;
	private static int commtAtchRecField;
	// rsa 서비스 대상 필드
	private final int encryptYnField;
	private final int tokenField;
	/**
	 * A public constant equal to the value given to mTxNo, so callers can name the transaction
	 * without building a request.
	 */
	public static final String txNo = "COLABO2_REMARK_U101";

	/**
	 * cntn를 셋팅한다
	 */
	public void setCntn(String cntn) throws JSONException, Exception {
		// Each setter maps its field int to the id through mLayout and puts the value into
		// mSendMessage under that key.
		mSendMessage.put(mLayout.getField(cntnField).getId(), cntn);
	}

	/**
	 * colaboCommtSrno를 셋팅한다
	 */
	public void setColaboCommtSrno(String colaboCommtSrno)
			throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboCommtSrnoField).getId(), colaboCommtSrno);
	}

	/**
	 * colaboRemarkSrno를 셋팅한다
	 */
	public void setColaboRemarkSrno(String colaboRemarkSrno)
			throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboRemarkSrnoField).getId(), colaboRemarkSrno);
	}

	/**
	 * colaboSrno를 셋팅한다
	 */
	public void setColaboSrno(String colaboSrno) throws JSONException,
			Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoField).getId(), colaboSrno);
	}

	/**
	 * commtAtchRec를 셋팅한다
	 */
	public void setCommtAtchRec(JSONArray jsonArray) throws JSONException, Exception {
		// The list fields take a whole JSONArray, which is put as the single value of the
		// COMMT_ATCH_REC key.
		mSendMessage.put(mLayout.getField(commtAtchRecField).getId(), jsonArray);
	}

	/**
	 * commtEditorRec를 셋팅한다
	 */
	public void setCommtEditorRec(JSONArray jsonArray) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(commtEditorRecField).getId(), jsonArray);
	}
	
	/**
	 * Sets ENCRYPT_YN, one of the two RSA fields. It pairs with setToken below.
	 */
	public void setEncryptYn(String str) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(encryptYnField).getId(), str);
	}

	/**
	 * fileRec를 셋팅한다
	 */
	public void setFileRec(JSONArray jsonArray) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(fileRecField).getId(), jsonArray);
	}

	/**
	 * imgFileRec를 셋팅한다
	 */
	public void setImgFileRec(JSONArray jsonArray) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(imgFileRecField).getId(), jsonArray);
	}

	/**
	 * objCntnNm를 셋팅한다
	 */
	public void setObjCntnNm(String objCntnNm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(objCntnNmField).getId(), objCntnNm);
	}

	/**
	 * rgsnDttm를 셋팅한다
	 */
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmField).getId(), rgsnDttm);
	}
	
	/**
	 * Puts the RSA token under the TOKEN field id.
	 */
	public void setToken(String str) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(tokenField).getId(), str);
	}

	/**
	 * userId를 셋팅한다
	 */
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdField).getId(), userId);
	}
}
