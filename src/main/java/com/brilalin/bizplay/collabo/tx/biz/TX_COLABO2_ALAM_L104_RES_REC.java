/*
 * Wraps one received record of a COLABO2_ALAM transaction. The constructor builds a TxRecord
 * layout of twenty-one named fields, then hands the raw rcvMessage to the base class's
 * initRecvMessage. Each getter reads one field back as a string by the same path: the static index
 * saved when the field was added is looked up with mLayout.getField, the field's id (the key such
 * as "ALAM_CNTN") is taken from it, and getString reads the value under that key. The field
 * indexes are static, so all instances share them and every construction reassigns them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Read-only: it has getters only, and the TxRecord built in the constructor is what maps each
 * integer index back to its key.
 */
public class TX_COLABO2_ALAM_L104_RES_REC extends TxMessage {

	/**
	 * Each ...Field int holds the int returned by mLayout.addField for its TxField, which the
	 * getters later pass to getField; it starts at 0 and is only assigned when a constructor runs.
	 */
	private static int alamMsgField = 0;
	private static int colaboSrnoField = 0;
	private static int colaboCommtSrnoField = 0;
	private static int colaboRemarkSrnoField = 0;
	private static int ptlIdField = 0;
	private static int chnlIdField = 0;
	private static int useInttIdField = 0;
	private static int rgsrIdField = 0;
	private static int rgsrCorpNmField = 0;
	private static int rgsrDvsnNmField = 0;
	private static int rgsrNmField = 0;
	private static int alamCntnField = 0;
	private static int taskNmField = 0;
	private static int rgsnDttmField = 0;
	private static int sendienceSrnoField = 0;
	private static int confmYnField = 0;
	private static int prflPhtgField = 0;
	private static int alertMsgField = 0;
	private static int pushControlCdField = 0;
	private static int ttlField = 0;
	private static int convtDttmField = 0;

	public TX_COLABO2_ALAM_L104_RES_REC( Context context, Object rcvMessage, String tempNo ) throws Exception {
		// Assigned before the layout is built and before initRecvMessage, so the transaction
		// number is already set when the base class initialises.
		mTxNo = "COLABO2_ALAM_L103";

		// A fresh TxRecord per instance; the addField calls below each register one field, so
		// their order decides the index each static int receives.
		mLayout = new TxRecord();
		alamMsgField = mLayout.addField( new TxField( "ALAM_MSG", "알림메시지" ) );
		colaboSrnoField = mLayout.addField( new TxField( "COLABO_SRNO", "콜라보일련번호" ) );
		colaboCommtSrnoField = mLayout.addField( new TxField( "COLABO_COMMT_SRNO", "콜라보포스트일련번호" ) );
		colaboRemarkSrnoField = mLayout.addField( new TxField( "COLABO_REMARK_SRNO", "댓글 일련번호" ) );
		// PTL_ID, CHNL_ID and USE_INTT_ID have empty labels; the getters use only the first
		// argument, the id, as the lookup key.
		ptlIdField = mLayout.addField( new TxField( "PTL_ID", "" ) );
		chnlIdField = mLayout.addField( new TxField( "CHNL_ID", "" ) );
		useInttIdField = mLayout.addField( new TxField( "USE_INTT_ID", "" ) );
		rgsrIdField = mLayout.addField( new TxField( "RGSR_ID", "등록자ID" ) );
		rgsrCorpNmField = mLayout.addField( new TxField( "RGSR_CORP_NM", "등록자 회사명" ) );
		rgsrDvsnNmField = mLayout.addField( new TxField( "RGSR_DVSN_NM", "등록자 부서명 " ) );
		rgsrNmField = mLayout.addField( new TxField( "RGSR_NM", "등록자명" ) );
		alamCntnField = mLayout.addField( new TxField( "ALAM_CNTN", "알림 내용" ) );
		taskNmField = mLayout.addField( new TxField( "TASK_NM", "업무명" ) );
		rgsnDttmField = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
		sendienceSrnoField = mLayout.addField( new TxField( "SENDIENCE_SRNO", "송수신자일련번호" ) );
		confmYnField = mLayout.addField( new TxField( "CONFM_YN", "앱 알림 소식 확인 유무" ) );
		prflPhtgField = mLayout.addField( new TxField( "PRFL_PHTG", "프로필사진 " ) );
		alertMsgField = mLayout.addField( new TxField( "ALERT_MSG", "경고 메시지" ) );
		pushControlCdField = mLayout.addField( new TxField( "PUSH_CONTROL_CD", "화면이동" ) );
		ttlField = mLayout.addField( new TxField( "TTL", "프로젝트 방 제목" ) );
		convtDttmField = mLayout.addField( new TxField( "CONVT_DTTM", "표현시간" ) );

		// Runs last, after mTxNo and every field are registered, so whatever initRecvMessage does
		// with this object sees the complete layout.
		super.initRecvMessage( context, rcvMessage, tempNo );
	}

	/**
	 * The getters are listed alphabetically, not in layout order; this one turns alamCntnField
	 * back into the id "ALAM_CNTN" and returns getString's value for that key.
	 */
	public String getAlamCntn() throws JSONException, Exception {
		return getString( mLayout.getField( alamCntnField ).getId() );
	}

	public String getAlamMsg() throws JSONException, Exception {
		return getString( mLayout.getField( alamMsgField ).getId() );
	}

	public String getAlertMsg() throws JSONException, Exception {
		return getString( mLayout.getField( alertMsgField ).getId() );
	}

	public String getChnlId() throws JSONException, Exception {
		return getString( mLayout.getField( chnlIdField ).getId() );
	}

	public String getColaboCommtSrno() throws JSONException, Exception {
		return getString( mLayout.getField( colaboCommtSrnoField ).getId() );
	}

	public String getColaboRemarkSrno() throws JSONException, Exception {
		return getString( mLayout.getField( colaboRemarkSrnoField ).getId() );
	}

	public String getColaboSrno() throws JSONException, Exception {
		return getString( mLayout.getField( colaboSrnoField ).getId() );
	}

	public String getConfmYn() throws JSONException, Exception {
		return getString( mLayout.getField( confmYnField ).getId() );
	}

	/**
	 * CONVT_DTTM and RGSN_DTTM both come back as raw strings; no date parsing happens here.
	 */
	public String getConvtDttm() throws JSONException, Exception {
		return getString( mLayout.getField( convtDttmField ).getId() );
	}

	public String getPrflPhtg() throws JSONException, Exception {
		return getString( mLayout.getField( prflPhtgField ).getId() );
	}

	public String getPtlId() throws JSONException, Exception {
		return getString( mLayout.getField( ptlIdField ).getId() );
	}

	public String getPushControlCd() throws JSONException, Exception {
		return getString( mLayout.getField( pushControlCdField ).getId() );
	}

	public String getRgsnDttm() throws JSONException, Exception {
		return getString( mLayout.getField( rgsnDttmField ).getId() );
	}

	public String getRgsrCorpNm() throws JSONException, Exception {
		return getString( mLayout.getField( rgsrCorpNmField ).getId() );
	}

	public String getRgsrDvsnNm() throws JSONException, Exception {
		return getString( mLayout.getField( rgsrDvsnNmField ).getId() );
	}

	public String getRgsrId() throws JSONException, Exception {
		return getString( mLayout.getField( rgsrIdField ).getId() );
	}

	public String getRgsrNm() throws JSONException, Exception {
		return getString( mLayout.getField( rgsrNmField ).getId() );
	}

	public String getSendienceSrno() throws JSONException, Exception {
		return getString( mLayout.getField( sendienceSrnoField ).getId() );
	}

	public String getTaskNm() throws JSONException, Exception {
		return getString( mLayout.getField( taskNmField ).getId() );
	}

	public String getTtl() throws JSONException, Exception {
		return getString( mLayout.getField( ttlField ).getId() );
	}

	public String getUseInttId() throws JSONException, Exception {
		return getString( mLayout.getField( useInttIdField ).getId() );
	}
}
