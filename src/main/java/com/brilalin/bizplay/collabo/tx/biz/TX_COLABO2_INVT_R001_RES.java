package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reply to COLABO2_INVT_R001. The first nine indices are static and overwritten by each
 * construction; the last seven belong to each instance. Either way, every getter looks its index
 * up in this instance's mLayout.
 */
public class TX_COLABO2_INVT_R001_RES extends TxMessage {

	/*
	 * Protocol Name : TTL
	 * Korean Name : 제목
	 */
	private static int title;

	/*
	 * Protocol Name : FLNM
	 * Korean Name : 사용자명
	 */
	private static int userName;

	/*
	 * Protocol Name : CMNM
	 * Korean Name : 회사명
	 */
	private static int companyName;

	/*
	 * Protocol Name : PRFL_PHTG
	 * Korean Name : 프로필사진
	 */
	private static int profilePhoto;

	/*
	 * Protocol Name : SENDIENCE_CNT
	 * Korean Name : 참여자수
	 */
	private static int participantCount;

	/*
	 * Protocol Name : COLABO_SRNO
	 * Korean Name : 콜라보 일련번호
	 */
	private static int colaboSerialNo;

	/*
	 * Protocol Name : JNNG_ATHZ_YN
	 * Korean Name : 프로젝트방 가입승인여부
	 */
	private static int joinApprovalYn;

	/*
	 * Protocol Name : STTS
	 * Korean Name : 상태
	 */
	private static int status;

	/*
	 * Protocol Name : PASS_YN
	 * Korean Name : 통과여부
	 */
	private static int passYn;

	/*
	 * Protocol Name : COVER_IMG_URL
	 * Korean Name : 커버 이미지 주소
	 */
	private int coverImageUrl;

	/*
	 * Protocol Name : OPEN_YN
	 * Korean Name : 공개방 여부
	 */
	private int openYn;

	/*
	 * Protocol Name : CNTS_CATG_SRNO
	 * Korean Name : 오픈 카테고리
	 */
	private int contentsCategorySerialNo;

	/*
	 * Protocol Name : CNTS_CATG_NM
	 * Korean Name : 오픈 카테고리 이름
	 */
	private int contentsCategoryName;

	/*
	 * Protocol Name : NOTICE_TYPE
	 * Korean Name : 공지 타입
	 */
	private int noticeType;

	/*
	 * Protocol Name : ALAM_GM
	 * Korean Name : 알림 구분
	 */
	private int alarmCategory;

	/*
	 * Protocol Name : CNTN
	 * Korean Name : 개요
	 */
	private int contents;

	public TX_COLABO2_INVT_R001_RES(Context context, Object recvMessage, String txNo) throws Exception {

		// mTxNo is fixed to the R001 code whatever txNo the caller passes; txNo only goes to
		// initRecvMessage.
		this.mTxNo = "COLABO2_INVT_R001";

		mLayout = new TxRecord();

		title = mLayout.addField(new TxField("TTL", "제목"));
		userName = mLayout.addField(new TxField("FLNM", "사용자명"));
		companyName = mLayout.addField(new TxField("CMNM", "회사명"));
		profilePhoto = mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
		participantCount = mLayout.addField(new TxField("SENDIENCE_CNT", "참여자수"));
		colaboSerialNo = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		joinApprovalYn = mLayout.addField(new TxField("JNNG_ATHZ_YN", "프로젝트방 가입승인여부"));
		// The class qualifier writes the same static field that the plain name would; it changes
		// nothing.
		TX_COLABO2_INVT_R001_RES.status = mLayout.addField(new TxField("STTS", "상태"));
		passYn = mLayout.addField(new TxField("PASS_YN", "통과여부"));
		coverImageUrl = mLayout.addField(new TxField("COVER_IMG_URL", "커버 이미지 주소"));
		openYn = mLayout.addField(new TxField("OPEN_YN", "공개방 여부"));
		contentsCategorySerialNo = mLayout.addField(new TxField("CNTS_CATG_SRNO", "오픈 카테고리"));
		contentsCategoryName = mLayout.addField(new TxField("CNTS_CATG_NM", "오픈 카테고리 이름"));
		noticeType = mLayout.addField(new TxField("NOTICE_TYPE", "공지 타입"));
		// The wire name is ALAM_GM. It must match the server's key exactly, unlike the NOTI_GB key
		// the requests use for a similar label.
		alarmCategory = mLayout.addField(new TxField("ALAM_GM", "알림 구분"));
		contents = mLayout.addField(new TxField("CNTN", "개요"));

		// All sixteen fields are registered before initRecvMessage; add new ones above this call.
		super.initRecvMessage(context, recvMessage, txNo);
	}

	public String getAlarmCategory() throws JSONException, Exception {
		return this.getString(mLayout.getField(alarmCategory).getId());
	}

	public String getCompanyName() throws JSONException, Exception {
		return this.getString(mLayout.getField(companyName).getId());
	}

	public String getContents() throws JSONException, Exception {
		return this.getString(mLayout.getField(contents).getId());
	}

	public String getContentsCategoryName() throws JSONException, Exception {
		return this.getString(mLayout.getField(contentsCategoryName).getId());
	}

	/**
	 * Like every getter here, this returns a String even for the serial number.
	 */
	public String getContentsCategorySerialNo() throws JSONException, Exception {
		return this.getString(mLayout.getField(contentsCategorySerialNo).getId());
	}

	public String getColaboSerialNo() throws JSONException, Exception {
		return this.getString(mLayout.getField(colaboSerialNo).getId());
	}

	public String getCoverImageUrl() throws JSONException, Exception {
		return this.getString(mLayout.getField(coverImageUrl).getId());
	}

	public String getUserName() throws JSONException, Exception {
		return this.getString(mLayout.getField(userName).getId());
	}

	/**
	 * Yn flags such as JNNG_ATHZ_YN, PASS_YN and OPEN_YN are returned as raw strings, not
	 * booleans.
	 */
	public String getJoinApprovalYn() throws JSONException, Exception {
		return this.getString(mLayout.getField(joinApprovalYn).getId());
	}

	public String getNoticeType() throws JSONException, Exception {
		return this.getString(mLayout.getField(noticeType).getId());
	}

	public String getOpenYn() throws JSONException, Exception {
		return this.getString(mLayout.getField(openYn).getId());
	}

	public String getPassYn() throws JSONException, Exception {
		return this.getString(mLayout.getField(passYn).getId());
	}

	public String getProfilePhoto() throws JSONException, Exception {
		return this.getString(mLayout.getField(profilePhoto).getId());
	}

	/**
	 * The count is returned as the raw string; callers convert it themselves.
	 */
	public String getParticipantCount() throws JSONException, Exception {
		return this.getString(mLayout.getField(participantCount).getId());
	}

	public String getStatus() throws JSONException, Exception {
		return this.getString(mLayout.getField(status).getId());
	}

	public String getTitle() throws JSONException, Exception {
		return this.getString(mLayout.getField(title).getId());
	}

}
