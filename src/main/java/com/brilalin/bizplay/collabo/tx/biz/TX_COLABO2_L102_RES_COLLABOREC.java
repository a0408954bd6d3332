/*
 * Reads one collaboration entry from a COLABO_REC value, and both TX_COLABO2_L102_RES and
 * TX_COLABO2_L105_RES build it that way. The constructor registers twenty-five keys in a new
 * TxRecord and keeps the handle that addField returns for each one. Only then does it call
 * initRecvMessage with the given source and transaction number. Every getter except
 * getCommentRecord turns its stored handle back into a key through getField(...).getId() and
 * returns getString's raw text. getCommentRecord goes one level deeper and wraps the COMMT_REC
 * value in a TX_COLABO2_L102_RES_COLLABOREC_POSTREC reader.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_L102_RES_COLLABOREC extends TxMessage
{
	/**
	 * These key handles are static, so all instances share them. Each constructor call overwrites
	 * them with whatever addField returns for that call's own new layout.
	 */
	private static int colaboSrnoField;
	private static int writeModeField;
	private static int newColaboYnField;
	private static int newCommentCountField;
	private static int titleField;
	/**
	 * Unlike its neighbours, this handle belongs to the instance, so only this object's own
	 * constructor sets it.
	 */
	private int coverImgUrlField;
	private static int registrantIdField;
	private static int registrantNameField;
	private static int registrantCorpNameField;
	private static int registrantDivisionNameField;
	private static int participationTypeField;
	private static int importantYnField;
	private static int registeredDateTimeField;
	private static int commentCountField;
	private static int attachCountField;
	private static int participantSrnoField;
	private static int topContentField;
	private static int topRegisteredDateTimeField;
	private static int topImageYnField;
	private static int topAttachYnField;
	private static int topProfilePhotoField;
	private static int pushAlarmYnField;
	private static int iconCodesField;
	private static int commentRecordField;
	private static int colaboTypeField;

	/**
	 * txNo reaches initRecvMessage as given, but mTxNo is always set to COLABO2_L102. When
	 * TX_COLABO2_L105_RES builds this reader, txNo is COLABO2_L105, so the two differ, and
	 * getCommentRecord forwards mTxNo, not txNo.
	 */
	public TX_COLABO2_L102_RES_COLLABOREC(Context context, Object src, String txNo) throws Exception
	{
		mTxNo                   = "COLABO2_L102";
		mLayout                 = new TxRecord();
		// getField later receives each handle kept here. A new key needs an addField line in this
		// block and a getter that reads its stored handle.
		colaboSrnoField                 = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
		writeModeField                  = mLayout.addField(new TxField("W_MODE", "작성 모드"));
		newColaboYnField                = mLayout.addField(new TxField("NEW_COLABO_YN", "신규 콜라보 여부"));
		newCommentCountField            = mLayout.addField(new TxField("COMMT_NEW_CNT", "신규 답글 건수"));
		titleField                      = mLayout.addField(new TxField("TTL", "콜라보제목"));
		coverImgUrlField              = mLayout.addField(new TxField("COVER_IMG_URL", "커버 이미지 주소"));
		registrantIdField               = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
		registrantNameField             = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
		registrantCorpNameField         = mLayout.addField(new TxField("RSGR_CORP_NM", "등록자회사명"));
		registrantDivisionNameField     = mLayout.addField(new TxField("RGSR_DVSN_NM", "등록자부서명"));
		participationTypeField          = mLayout.addField(new TxField("SENDIENCE_GB", "참여구분"));
		importantYnField                = mLayout.addField(new TxField("IMPT_YN", "중요콜라보 여부"));
		registeredDateTimeField         = mLayout.addField(new TxField("RGSR_DTTM", "등록일시"));
		commentCountField               = mLayout.addField(new TxField("COMMT_CNT", "답글건수"));
		attachCountField                = mLayout.addField(new TxField("ATCH_CNT", "첨부파일건수"));
		participantSrnoField            = mLayout.addField(new TxField("SENDIENCE_SRNO", "참여자 일련번호"));
		topContentField                 = mLayout.addField(new TxField("TOP_CNTN", "최근 내용글"));
		topRegisteredDateTimeField      = mLayout.addField(new TxField("TOP_RGSR_DTTM", "최근 내용 등록일시"));
		topImageYnField                   = mLayout.addField(new TxField("TOP_IMG_YN", "최근 내용 이미지 여부"));
		topAttachYnField                = mLayout.addField(new TxField("TOP_ATCH_YN", "최근 내용 첨부파일 여부"));
		topProfilePhotoField            = mLayout.addField(new TxField("TOP_PRFL_PHTG", "최근 내용 작성자 사진"));
		pushAlarmYnField= mLayout.addField(new TxField("PUSH_ALAM_YN", "PUSH_ALAM_YN"));
		iconCodesField= mLayout.addField(new TxField("ICO_CODES", "색상 아이콘"));
		commentRecordField              = mLayout.addField(new TxField("COMMT_REC", "포스트 레코드"));
		colaboTypeField = mLayout.addField(new TxField("COLABO_GB", "콜라보 구분"));
		// This runs only after all twenty-five keys are registered.
		initRecvMessage(context, src, txNo);
	}

	/**
	 * Returns the raw COLABO_GB text and does no mapping to any constant.
	 */
	public String getColaboType() throws Exception
	{
		return getString(mLayout.getField(colaboTypeField).getId());
	}

	public String getColaboSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(colaboSrnoField).getId());
	}

	/**
	 * Each call builds a new comment reader from the COMMT_REC value. That rebuilds its layout and
	 * reassigns its static handles, so a caller that reads several fields can keep the returned
	 * object.
	 */
	public TX_COLABO2_L102_RES_COLLABOREC_POSTREC getCommentRecord() throws Exception
	{
		Object src = getRecord(mLayout.getField(commentRecordField).getId());
		return new TX_COLABO2_L102_RES_COLLABOREC_POSTREC(mContext, src, mTxNo);
	}

	/**
	 * COMMT_CNT arrives as a string. A caller doing arithmetic must parse it and handle text that
	 * is not numeric.
	 */
	public String getCommentCount() throws JSONException, Exception
	{
		return getString(mLayout.getField(commentCountField).getId());
	}

	/**
	 * COMMT_NEW_CNT is a separate key from COMMT_CNT, and neither one is parsed here.
	 */
	public String getNewCommentCount() throws JSONException, Exception
	{
		return getString(mLayout.getField(newCommentCountField).getId());
	}

	public String getCoverImgUrl() throws JSONException, Exception
	{
		return getString(mLayout.getField(coverImgUrlField).getId());
	}
	public String getIconCodes() throws Exception
	{
		return getString(mLayout.getField(iconCodesField).getId());
	}

	/**
	 * Keys with an _YN suffix, such as IMPT_YN, come back as text, not booleans, so the call site
	 * compares the string.
	 */
	public String getImportantYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(importantYnField).getId());
	}

	public String getNewColaboYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(newColaboYnField).getId());
	}

	/**
	 * PUSH_ALAM_YN is read the same way as the other flags, as unconverted text.
	 */
	public String getPushAlarmYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(pushAlarmYnField).getId());
	}

	public String getRegisteredDateTime() throws JSONException, Exception
	{
		return getString(mLayout.getField(registeredDateTimeField).getId());
	}

	public String getRegistrantDivisionName() throws JSONException, Exception
	{
		return getString(mLayout.getField(registrantDivisionNameField).getId());
	}

	public String getRegistrantId() throws JSONException, Exception
	{
		return getString(mLayout.getField(registrantIdField).getId());
	}

	public String getRegistrantName() throws JSONException, Exception
	{
		return getString(mLayout.getField(registrantNameField).getId());
	}

	public String getRegistrantCorpName() throws JSONException, Exception { return getString(mLayout.getField(registrantCorpNameField).getId()); }

	public String getParticipationType() throws JSONException, Exception
	{
		return getString(mLayout.getField(participationTypeField).getId());
	}

	public String getParticipantSrno() throws JSONException, Exception
	{
		return getString(mLayout.getField(participantSrnoField).getId());
	}

	public String getTopAttachYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(topAttachYnField).getId());
	}

	public String getTopContent() throws JSONException, Exception
	{
		return getString(mLayout.getField(topContentField).getId());
	}

	public String getTopImageYn() throws JSONException, Exception
	{
		return getString(mLayout.getField(topImageYnField).getId());
	}

	public String getTopProfilePhoto() throws JSONException, Exception
	{
		return getString(mLayout.getField(topProfilePhotoField).getId());
	}

	public String getTopRegisteredDateTime() throws JSONException, Exception
	{
		return getString(mLayout.getField(topRegisteredDateTimeField).getId());
	}

	public String getTitle() throws JSONException, Exception
	{
		return getString(mLayout.getField(titleField).getId());
	}

	public String getWriteMode() throws JSONException, Exception
	{
		return getString(mLayout.getField(writeModeField).getId());
	}

	/**
	 * This ATCH_CNT belongs to the collaboration entry. The comment reader reads its own ATCH_CNT
	 * from the COMMT_REC value.
	 */
	public String getAttachCount() throws JSONException, Exception
	{
		return getString(mLayout.getField(attachCountField).getId());
	}
}
