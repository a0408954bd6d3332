package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * One entry of the public project list, built by TX_FLOW_PUB_PRJ_R001_RES.getPrjRec. It registers
 * 28 fields and has one getter for each, with no setters.
 */
public class TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC extends TxMessage {

	private int colaboSrnoField; // /콜라보
	private int rgsrIdField; // /RGSR_ID
	private int ttlField; // //공개방제목
	private int cntnField; // //공개방 내용
	private int rgsrNmField; // /RGSR_NM
	private int rgsrCorpNmField; // /RGSR_CORP_NM
	private int rgsrDvsnNmField; // /RGSR_DVSN_NM
	private int rgsrDttmField; // //생성일
	private int rgsnDttmField; // /RGSN_DTTM
	private int edtrDttmField; // /EDTR_DTTM
	private int wModeField; // /W_MODE
	private int cctnChnlIdField; // /CCTN_CHNL_ID
	private int colaboNoField; // /COLABO_NO
	private int objCntsNmField; // /OBJ_CNTS_NM
	private int colaboGbField; // /COLABO_GB
	private int jnngAthzYnField; // /가입승인여부
	private int cmnmYnField; // /CMNM_YN
	private int mngrWrYnField; // /MNGR_WR_YN
	private int mngrWrCmYnField; // /MNGR_WR_CM_YN
	private int prjAuthField; // /PRJ_AUTH
	private int cntsCatgSrnoField; // /CNTS_CATG_SRNO
	private int noticeTypeField; // /NOTICE_TYPE
	private int openYnField; // /OPEN_YN
	private int coverImgUrlField; // //커버 이미지 주소
	private int sendienceCntField; // //참여자건수
	private int adminNmField; // //관리자명
	private int adminPrflPhtgField; // /ADMIN_PRFL_PHTG
	private int joinYnField; // //참여 여부.

	/**
	 * This takes a Context rather than an Activity so the parent response can pass its mContext.
	 */
	public TX_FLOW_PUB_PRJ_R001_RES_PRJ_REC(Context context, Object jObjectRecvData, String transaction_id) throws Exception {

		// The transaction ID comes from the parent response instead of being fixed here.
		mTxNo = transaction_id;

		mLayout = new TxRecord();
		colaboSrnoField = mLayout.addField(new TxField("COLABO_SRNO", "콜라보"));
		rgsrIdField = mLayout.addField(new TxField("RGSR_ID", "RGSR_ID"));
		ttlField = mLayout.addField(new TxField("TTL", "공개방제목"));
		cntnField = mLayout.addField(new TxField("CNTN", "공개방 내용"));
		rgsrNmField = mLayout.addField(new TxField("RGSR_NM", "RGSR_NM"));
		rgsrCorpNmField = mLayout.addField(new TxField("RGSR_CORP_NM", "RGSR_CORP_NM"));
		rgsrDvsnNmField = mLayout.addField(new TxField("RGSR_DVSN_NM", "RGSR_DVSN_NM"));
		// RGSR_DTTM and the RGSN_DTTM on the next line are separate keys with separate getters.
		// They are not aliases of each other.
		rgsrDttmField = mLayout.addField(new TxField("RGSR_DTTM", "생성일"));
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		edtrDttmField = mLayout.addField(new TxField("EDTR_DTTM", "EDTR_DTTM"));
		wModeField = mLayout.addField(new TxField("W_MODE", "W_MODE"));
		cctnChnlIdField = mLayout.addField(new TxField("CCTN_CHNL_ID", "CCTN_CHNL_ID"));
		colaboNoField = mLayout.addField(new TxField("COLABO_NO", "COLABO_NO"));
		objCntsNmField = mLayout.addField(new TxField("OBJ_CNTS_NM", "OBJ_CNTS_NM"));
		this.colaboGbField = mLayout.addField(new TxField("COLABO_GB", "COLABO_GB"));
		jnngAthzYnField = mLayout.addField(new TxField("JNNG_ATHZ_YN", "가입승인여부"));
		cmnmYnField = mLayout.addField(new TxField("CMNM_YN", "CMNM_YN"));
		mngrWrYnField = mLayout.addField(new TxField("MNGR_WR_YN", "MNGR_WR_YN"));
		mngrWrCmYnField = mLayout.addField(new TxField("MNGR_WR_CM_YN", "MNGR_WR_CM_YN"));
		prjAuthField = mLayout.addField(new TxField("PRJ_AUTH", "PRJ_AUTH"));
		// This is the same CNTS_CATG_SRNO key used by the category record and the list request, so
		// a project's value can be compared with a category's serial.
		cntsCatgSrnoField = mLayout.addField(new TxField("CNTS_CATG_SRNO", "CNTS_CATG_SRNO"));
		noticeTypeField = mLayout.addField(new TxField("NOTICE_TYPE", "NOTICE_TYPE"));
		openYnField = mLayout.addField(new TxField("OPEN_YN", "OPEN_YN"));
		coverImgUrlField = mLayout.addField(new TxField("COVER_IMG_URL", "커버 이미지 주소"));
		// The participant count arrives as a String, so convert it before doing arithmetic. For
		// example, Integer.parseInt("12") gives 12.
		sendienceCntField = mLayout.addField(new TxField("SENDIENCE_CNT", "참여자건수"));
		adminNmField = mLayout.addField(new TxField("ADMIN_NM", "관리자명"));
		adminPrflPhtgField = mLayout.addField(new TxField("ADMIN_PRFL_PHTG", "ADMIN_PRFL_PHTG"));
		joinYnField = mLayout.addField(new TxField("JOIN_YN", "참여 여부"));

		// Every field is registered before initRecvMessage, so add new keys above this line.
		super.initRecvMessage(context, jObjectRecvData, transaction_id);

	}

	/** 
	 * ADMIN_NM 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getAdminNm() throws JSONException, Exception {
		return getString( mLayout.getField(adminNmField).getId() );
	}	

	/** 
	 * ADMIN_PRFL_PHTG 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getAdminPrflPhtg() throws JSONException, Exception {
		return getString( mLayout.getField(adminPrflPhtgField).getId() );
	}	

	/** 
	 * CCTN_CHNL_ID 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCctnChnlId() throws JSONException, Exception {
		return getString( mLayout.getField(cctnChnlIdField).getId() );
	}	

	/** 
	 * CMNM_YN 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCmnmYn() throws JSONException, Exception {
		return getString( mLayout.getField(cmnmYnField).getId() );
	}	

	/** 
	 * CNTN 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCntn() throws JSONException, Exception {
		return getString( mLayout.getField(cntnField).getId() );
	}	

	/** 
	 * CNTS_CATG_SRNO 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCntsCatgSrno() throws JSONException, Exception {
		return getString( mLayout.getField(cntsCatgSrnoField).getId() );
	}	

	/** 
	 * COLABO_GB 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getColaboGb() throws JSONException, Exception {
		return getString( mLayout.getField(colaboGbField).getId() );
	}	

	/** 
	 * COLABO_NO 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getColaboNo() throws JSONException, Exception {
		return getString( mLayout.getField(colaboNoField).getId() );
	}	

	/** 
	 * 콜라보 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getColaboSrno() throws JSONException, Exception {
		// COLABO_SRNO and COLABO_NO are distinct keys, and each getter reads only its own.
		return getString( mLayout.getField(colaboSrnoField).getId() );
	}
	
	/** 
	 * 커버 이미지 주소 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getCoverImgUrl() throws JSONException, Exception {
		return getString( mLayout.getField(coverImgUrlField).getId() );
	}	

	/** 
	 * EDTR_DTTM 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getEdtrDttm() throws JSONException, Exception {
		return getString( mLayout.getField(edtrDttmField).getId() );
	}	

	/** 
	 * 가입승인여부 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getJnngAthzYn() throws JSONException, Exception {
		return getString( mLayout.getField(jnngAthzYnField).getId() );
	}	

	/** 
	 * 참여 여부 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getJoinYn() throws JSONException, Exception {
		// Like every getter here, this returns the stored String as is, with no conversion to a
		// boolean.
		return getString( mLayout.getField(joinYnField).getId() );
	}	

	/** 
	 * MNGR_WR_CM_YN 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getMngrWrCmYn() throws JSONException, Exception {
		return getString( mLayout.getField(mngrWrCmYnField).getId() );
	}	

	/** 
	 * MNGR_WR_YN 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getMngrWrYn() throws JSONException, Exception {
		return getString( mLayout.getField(mngrWrYnField).getId() );
	}	

	/** 
	 * NOTICE_TYPE 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getNoticeType() throws JSONException, Exception {
		return getString( mLayout.getField(noticeTypeField).getId() );
	}	

	/** 
	 * OBJ_CNTS_NM 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getObjCntsNm() throws JSONException, Exception {
		return getString( mLayout.getField(objCntsNmField).getId() );
	}	

	/** 
	 * OPEN_YN 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getOpenYn() throws JSONException, Exception {
		return getString( mLayout.getField(openYnField).getId() );
	}	

	/** 
	 * PRJ_AUTH 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getPrjAuth() throws JSONException, Exception {
		return getString( mLayout.getField(prjAuthField).getId() );
	}	

	/** 
	 * RGSN_DTTM 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getRgsnDttm() throws JSONException, Exception {
		return getString( mLayout.getField(rgsnDttmField).getId() );
	}	

	/** 
	 * RGSR_CORP_NM 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getRgsrCorpNm() throws JSONException, Exception {
		return getString( mLayout.getField(rgsrCorpNmField).getId() );
	}	

	/** 
	 * 생성일 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getRgsrDttm() throws JSONException, Exception {
		return getString( mLayout.getField(rgsrDttmField).getId() );
	}	

	/** 
	 * RGSR_DVSN_NM 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getRgsrDvsnNm() throws JSONException, Exception {
		return getString( mLayout.getField(rgsrDvsnNmField).getId() );
	}	

	/** 
	 * RGSR_ID 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getRgsrId() throws JSONException, Exception {
		return getString( mLayout.getField(rgsrIdField).getId() );
	}	

	/** 
	 * RGSR_NM 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getRgsrNm() throws JSONException, Exception {
		return getString( mLayout.getField(rgsrNmField).getId() );
	}	

	/** 
	 * 참여자건수 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getSendienceCnt() throws JSONException, Exception {
		// Returns the raw String. As text "100" sorts before "20", so compare counts as numbers.
		return getString( mLayout.getField(sendienceCntField).getId() );
	}	

	/** 
	 * 공개방제목 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getTtl() throws JSONException, Exception {
		return getString( mLayout.getField(ttlField).getId() );
	}	

	/** 
	 * W_MODE 
	 * @return String 
	 * @throws JSONException 
	 * @throws Exception 
	 */
	public String getWMode() throws JSONException, Exception {
		// The getter name drops the underscore in W_MODE, but the key itself keeps it.
		return getString( mLayout.getField(wModeField).getId() );
	}	

	
}
