/*
 * Reads one comment record of a COLABO2_REMARK_R101 response. The constructor registers seventeen
 * named fields on a fresh TxRecord and keeps the int that each addField call returns. Only after
 * that does it pass the context, the received object and m to initRecvMessage. Each getter turns
 * its stored int back into a field id through mLayout.getField and reads that key. Fifteen getters
 * read strings through getString. The two attachment lists are read through getRecord and wrapped
 * in their own record classes.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//응답전문레코드 클래스
public class TX_COLABO2_REMARK_R101_RES_REC1 extends TxMessage {

	public TX_COLABO2_REMARK_R101_RES_REC1(Context c, Object o, String m)
			throws Exception {
		// The transaction number is set first, because getAtchRec and getImgAtchRec pass mTxNo on
		// to the nested records they build.
		mTxNo = "COLABO2_REMARK_R101";

		// Each instance gets a new layout, and the fields below are registered on it in this
		// order. The getters look ids up on this same layout, so a field must be added here before
		// any getter can find it.
		mLayout = new TxRecord();

		colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO",
				"콜라보 일련번호"));
		colaboCommtSrnoField = mLayout.addField(new TxField(
				"COLABO_COMMT_SRNO", "콜라보 포스트 일련번호"));
		colaboRemarkSrnoField = mLayout.addField(new TxField(
				"COLABO_REMARK_SRNO", "콜라보 댓글 일련번호"));
		rgsrIdField = mLayout.addField(new TxField("RGSR_ID", "등록자 아이디"));
		rgsrNmField = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
		cntnField = mLayout.addField(new TxField("CNTN", "콜라보 포스트 내용"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "등록일"));
		edtrDttmField = mLayout.addField(new TxField("EDTR_DTTM", "수정일"));
		prflPhtgField = mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
		selfYnField = mLayout.addField(new TxField("SELF_YN", "본인 작성 여부"));
		emtSelfYnField = mLayout.addField(new TxField("EMT_SELF_YN",
				"본인 감정 여부"));
		emtCntField = mLayout.addField(new TxField("EMT_CNT", "감정 표현 개수"));
		atchRecField = mLayout
				.addField(new TxField("ATCH_REC", "첨부파일 목록Record"));
		imgAtchRecField = mLayout.addField(new TxField("IMG_ATCH_REC",
				"이미지 첨부파일 목록Record"));
		modifyYnField = mLayout.addField(new TxField("MODIFY_YN", "댓글 수정 가능여부"));
		deleteYnField = mLayout.addField(new TxField("DELETE_YN", "댓글 삭제 가능여부"));
		mngrDsncField = mLayout.addField(new TxField("MNGR_DSNC", "관리자 여부"));
		// This call comes last, so receive-side initialisation starts only once all seventeen
		// fields are registered on mLayout.
		super.initRecvMessage(c, o, m);
	}

	/**
	 * Each of these holds the int that addField returned for its field. Because they are static,
	 * every instance of this class shares them and every constructor call reassigns them, so the
	 * getters use whatever the latest construction stored.
	 */
	private static int colaboSrnoField;
	private static int colaboCommtSrnoField;
	private static int colaboRemarkSrnoField;
	private static int rgsrIdField;
	private static int rgsrNmField;
	private static int cntnField;
	private static int rgsnDttmField;
	private static int edtrDttmField;
	private static int prflPhtgField;
	private static int selfYnField;
	private static int emtSelfYnField;
	private static int emtCntField;
	/**
	 * ATCH_REC and IMG_ATCH_REC hold nested records, not strings, so they are read through
	 * getRecord rather than getString.
	 */
	private static int atchRecField;
	private static int imgAtchRecField;
	
	private static int modifyYnField;
	private static int deleteYnField;
	private static int mngrDsncField;

	/**
	 *  변수설명 : atchRec를 얻는다
	 *  @returns : TX_COLABO2_REMARK_R101_RES_ATCH_REC [atchRec]
	 *  @see TX_COLABO2_REMARK_R101_RES_ATCH_REC
	 */
	public TX_COLABO2_REMARK_R101_RES_ATCH_REC getAtchRec() throws Exception {
		// Reads the ATCH_REC value as a record and wraps it in a new attachment-record object that
		// shares this message's context and transaction number. Every call builds a fresh wrapper.
		Object object = getRecord(mLayout.getField(atchRecField).getId());
		return new TX_COLABO2_REMARK_R101_RES_ATCH_REC(mContext, object,
				mTxNo);
	}

	/**
	*  변수설명 : 
	*      cntn를 얻는다
	*/
	public String getCntn() throws JSONException, Exception {
		// This is the pattern for every string getter here: the stored int is mapped back to the
		// CNTN id, and getString reads that key from the received message. The other string
		// getters differ only in which field int they use.
		return getString(mLayout.getField(cntnField).getId());
	}

	/**
	*  변수설명 : 
	*      colaboCommtSrno를 얻는다
	*/
	public String getColaboCommtSrno() throws JSONException, Exception {
		return getString(mLayout.getField(colaboCommtSrnoField).getId());
	}

	/**
	*  변수설명 : 
	*      colaboRemarkSrno를 얻는다
	*/
	public String getColaboRemarkSrno() throws JSONException, Exception {
		return getString(mLayout.getField(colaboRemarkSrnoField).getId());
	}

	/**
	*  변수설명 : 
	*      colaboSrno를 얻는다
	*/
	public String getColaboSrno() throws JSONException, Exception {
		return getString(mLayout.getField(colaboSrnoField).getId());
	}

	/**
	*  변수설명 : 
	*      deleteYn를 얻는다
	*/
	public String getDeleteYn() throws JSONException, Exception {
		return getString(mLayout.getField(deleteYnField).getId());
	}

	/**
	*  변수설명 : 
	*      edtrDttm를 얻는다
	*/
	public String getEdtrDttm() throws JSONException, Exception {
		return getString(mLayout.getField(edtrDttmField).getId());
	}

	/**
	*  변수설명 : 
	*      emtCnt를 얻는다
	*/
	public String getEmtCnt() throws JSONException, Exception {
		// EMT_CNT is a count but comes back as a String, so callers convert it to a number
		// themselves.
		return getString(mLayout.getField(emtCntField).getId());
	}

	/**
	*  변수설명 : 
	*      emtSelfYn를 얻는다
	*/
	public String getEmtSelfYn() throws JSONException, Exception {
		return getString(mLayout.getField(emtSelfYnField).getId());
	}

	/**
	*  변수설명 : imgAtchRec를 얻는다
	*  @returns : TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC [imgAtchRec]
	*  @see TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC
	*/
	public TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC getImgAtchRec()
			throws Exception {
		// Works the same way as getAtchRec, but for the IMG_ATCH_REC key and its own record class.
		Object object = getRecord(mLayout.getField(imgAtchRecField).getId());
		return new TX_COLABO2_REMARK_R101_RES_IMG_ATCH_REC(mContext, object,
				mTxNo);
	}

	/**
	*  변수설명 : mngrDsnc를 얻는다
	*/
	public String getMngrDsnc() throws JSONException, Exception {
		return getString(mLayout.getField(mngrDsncField).getId());
	}

	/**
	*  변수설명 : modifyYn를 얻는다
	*/
	public String getModifyYn() throws JSONException, Exception {
		return getString(mLayout.getField(modifyYnField).getId());
	}

	/**
	*  변수설명 : prflPhtg를 얻는다
	*/
	public String getPrflPhtg() throws JSONException, Exception {
		return getString(mLayout.getField(prflPhtgField).getId());
	}

	/**
	*  변수설명 : rgsnDttm를 얻는다
	*/
	public String getRgsnDttm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsnDttmField).getId());
	}

	/**
	*  변수설명 : rgsrId를 얻는다
	*/
	public String getRgsrId() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrIdField).getId());
	}

	/**
	*  변수설명 : rgsrNm를 얻는다
	*/
	public String getRgsrNm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrNmField).getId());
	}

	/**
	*  변수설명 : selfYn를 얻는다
	*/
	public String getSelfYn() throws JSONException, Exception {
		return getString(mLayout.getField(selfYnField).getId());
	}

}
