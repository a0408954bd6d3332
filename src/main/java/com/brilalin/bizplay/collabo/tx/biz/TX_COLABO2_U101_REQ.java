/*
 * Builds the outgoing request for transaction COLABO2_U101: seventeen named fields are registered
 * in a TxRecord layout, the TxMessage send message is initialised, and W_MODE is preset to "M".
 * Callers fill the other fields through the public setters and can read four of them back through
 * getters. Each setter and getter maps its int handle to the field id through mLayout.getField and
 * stores the value under that id in mSendMessage, so the layout and the send message have to agree
 * on ids.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_U101_REQ extends TxMessage {
/**
 * Same literal as the mTxNo assigned in the constructor, so callers can name the transaction
 * without building an instance.
 */
public static final String TX_NO = "COLABO2_U101";
 private int coverImgUrl;
 private int openYn;
 private int cntsCatgSrno;
 private int noticeType;
 private int alamGb;
 private int srchAuthYn;
 private int mngrWrCmYn;
 private int gubun;
 /**
  * These handles are static, so every instance shares them and each construction reassigns them.
  * All instances register fields in the same order, so the handles always point at the same field
  * ids.
  */
 private static int colaboSrno;
 private static int userId;
 private static int rgsnDttm;
 private static int ttl;
 private static int cntn;
 private static int wMode;
 private static int jnngAthzYn;
 private static int prjAuth;
 private static int mngrWrYn;
 
 /**
  * Order matters here: the layout is filled before initSendMessage is called, and the W_MODE
  * default is written only after that call.
  */
 public TX_COLABO2_U101_REQ(Activity context, String serviceURL) throws Exception {
		mTxNo = "COLABO2_U101";

		mLayout = new TxRecord();

		// Each addField result is kept as the handle that the matching accessor later passes to
		// getField, so the field names here are the keys the message carries.
		colaboSrno = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		userId = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttm = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		ttl = mLayout.addField(new TxField("TTL", "콜라보 제목"));
		cntn = mLayout.addField( new TxField("CNTN", "프로젝트 내용") );
		wMode = mLayout.addField( new TxField("W_MODE", "작성모드") );
		jnngAthzYn = mLayout.addField( new TxField("JNNG_ATHZ_YN", "가입자승인여부") );
		prjAuth = mLayout.addField( new TxField("PRJ_AUTH", "프로젝트 권한") );
		mngrWrYn = mLayout.addField( new TxField("MNGR_WR_YN", "관리자작성여부") );
		coverImgUrl = mLayout.addField( new TxField("COVER_IMG_URL", "커버 이미지 주소") );
		openYn = mLayout.addField( new TxField("OPEN_YN", "공개방 여부") );
		cntsCatgSrno = mLayout.addField( new TxField("CNTS_CATG_SRNO", "오픈 카테고리") );
		noticeType = mLayout.addField( new TxField("NOTICE_TYPE", "공지 타입") );
		alamGb = mLayout.addField( new TxField("ALAM_GB", "알림구분") );
		srchAuthYn = mLayout.addField( new TxField("SRCH_AUTH_YN", "글조회 권한 여부") );
		mngrWrCmYn = mLayout.addField( new TxField("MNGR_WR_CM_YN", "관리자 댓글 작성 여부") );
		gubun = mLayout.addField( new TxField("GUBUN", "GUBUN") );

		initSendMessage(context, serviceURL);

		// setWriteMode is private and this is its only call, so W_MODE is "M" for every instance
		// and callers cannot change it.
		setWriteMode("M");
	}
 
	/**
	 * Writes under the W_MODE field id, the same key-by-handle lookup the public setters use.
	 */
	private void setWriteMode(String value) throws JSONException, Exception { mSendMessage.put(mLayout.getField(wMode).getId(), value); }
 
	/**
	 * Returns whatever setCntn stored, cast to String; the cast assumes only String values are put
	 * under this key, which holds for the setters here.
	 */
	public String getCntn() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(cntn).getId());
	}
	public String getColaboSrno() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(colaboSrno).getId());
	}
	public String getTtl() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(ttl).getId());
	}
	public String getUserId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(userId).getId());
	}
	/**
	 * Every setter stores the raw String under its field id without checking it, and a later call
	 * for the same field replaces the earlier value.
	 */
	public void setAlamGb( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(alamGb).getId(), value);
	}
	
	public void setCntn( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(cntn).getId(), value);
	}
	public void setCntsCatgSrno( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(cntsCatgSrno).getId(), value);
	}
	public void setColaboSrno( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrno).getId(), value);
	}
	public void setCoverImgUrl( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(coverImgUrl).getId(), value);
	}
	public void setGubun( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(gubun).getId(), value);
	}
	public void setJnngAthzYn( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(jnngAthzYn).getId(), value);
	}
	public void setMngrWrCmYn( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mngrWrCmYn).getId(), value);
	}
	public void setMngrWrYn( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mngrWrYn).getId(), value);
	}
	public void setNoticeType( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(noticeType).getId(), value);
	}
	public void setOpenYn( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(openYn).getId(), value);
	}
	public void setPrjAuth( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(prjAuth).getId(), value);
	}
	public void setRgsnDttm( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttm).getId(), value);
	}
	public void setSrchAuthYn( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(srchAuthYn).getId(), value);
	}
	public void setTtl( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(ttl).getId(), value);
	}
	public void setUserId( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userId).getId(), value);
	}
}
