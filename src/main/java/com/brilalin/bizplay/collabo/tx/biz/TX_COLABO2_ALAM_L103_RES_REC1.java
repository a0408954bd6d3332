/*
 * Gives named access to one alarm record from the COLABO_ALAM_REC part of an alarm-list reply. It
 * is built by getColaboAlamRec in the L103 and L104 reply classes, which pass the raw object from
 * getRecord as responseData. The constructor lays out twenty-four fields under the L103 code, then
 * calls initRecvMessage. Every getter then turns its stored index into a field ID and reads the
 * value with getString. All values, including serial numbers and flags, come back as Strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/*********************************************
* 알림조회건 조회
* @description : 알림조회건 조회
**********************************************/
public class TX_COLABO2_ALAM_L103_RES_REC1 extends TxMessage {

	/**
	 * Field positions are shared by all instances as statics. Each constructor call reassigns them
	 * in the same order, so a record built from an L103 reply and one from an L104 reply use
	 * identical positions.
	 */
	private static int alamMsgIndex;
	private static int colaboSrnoIndex;
	private static int colaboCommtSrnoIndex;
	private static int colaboRemarkSrnoIndex;
	private static int ptlIdIndex;
	private static int chnlIdIndex;
	private static int useInttIdIndex;
	private static int rgsrIdIndex;
	private static int rgsrCorpNmIndex;
	private static int rgsrDvsnNmIndex;
	private static int rgsrNmIndex;
	private static int alamCntnIndex;
	private static int taskNmIndex;
	private static int rgsnDttmIndex;
	private static int sendienceSrnoIndex;
	private static int confmYnIndex;
	private static int prflPhtgIndex;
	private static int alertMsgIndex;
	private static int pushControlCdIndex;
	private static int ttlIndex;
	private static int convtDttmIndex;
	private static int emtCdIndex;
	private static int atchYnIndex;
	private static int imgAtchYnIndex;

	/**
	 * Accepts any Context; both reply classes pass their inherited mContext here. The txNo
	 * argument goes to initRecvMessage, while mTxNo is always set to the L103 code, whichever
	 * reply built the record.
	 */
	public TX_COLABO2_ALAM_L103_RES_REC1(Context context, Object responseData, String txNo) throws Exception  {
		mTxNo = TX_COLABO2_ALAM_L103_REQ.txCode;
		//----------------------------------
		// Record Layout.
		//----------------------------------
		mLayout = new TxRecord();
		alamMsgIndex = mLayout.addField(new TxField("ALAM_MSG", "알림메시지"));
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
		colaboCommtSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "콜라보포스트일련번호"));
		colaboRemarkSrnoIndex = mLayout.addField(new TxField("COLABO_REMARK_SRNO", "댓글 일련번호"));
		// These three fields carry no description text; the getters below look fields up only by
		// ID.
		ptlIdIndex = mLayout.addField(new TxField("PTL_ID", ""));
		chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", ""));
		useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", ""));
		rgsrIdIndex = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
		rgsrCorpNmIndex = mLayout.addField(new TxField("RGSR_CORP_NM", "등록자 회사명"));
		rgsrDvsnNmIndex = mLayout.addField(new TxField("RGSR_DVSN_NM", "등록자 부서명 "));
		rgsrNmIndex = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
		alamCntnIndex = mLayout.addField(new TxField("ALAM_CNTN", "알림 내용"));
		taskNmIndex = mLayout.addField(new TxField("TASK_NM", "업무명"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		sendienceSrnoIndex = mLayout.addField(new TxField("SENDIENCE_SRNO", "송수신자일련번호"));
		confmYnIndex = mLayout.addField(new TxField("CONFM_YN", "앱 알림 소식 확인 유무"));
		prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "프로필사진 "));
		alertMsgIndex = mLayout.addField(new TxField("ALERT_MSG", "경고 메시지"));
		pushControlCdIndex = mLayout.addField(new TxField("PUSH_CONTROL_CD", "화면이동"));
		ttlIndex = mLayout.addField(new TxField("TTL", "프로젝트 방 제목"));
		convtDttmIndex = mLayout.addField(new TxField("CONVT_DTTM", "표현시간"));
		emtCdIndex = mLayout.addField(new TxField("EMT_CD", "감정표현"));
		atchYnIndex = mLayout.addField(new TxField("ATCH_YN", "첨부 여부"));
		imgAtchYnIndex = mLayout.addField(new TxField("IMG_ATCH_YN", "사진 첨부여부"));

		// Runs after all twenty-four fields are added, so the layout is complete before the
		// inherited receive setup sees the record.
		super.initRecvMessage(context, responseData, txNo);
	}
	
	/**
	 * Each getter follows one pattern: index to TxField, TxField to its ID, and ID to getString.
	 * Reordering the addField list would still work as long as each index field is assigned from
	 * its own addField call.
	 */
	public String getAlamMsg() throws JSONException, Exception {
		return getString(mLayout.getField(alamMsgIndex).getId());
	}

	public String getColaboSrno() throws JSONException, Exception {
		return getString(mLayout.getField(colaboSrnoIndex).getId());
	}

	public String getColaboCommtSrno() throws JSONException, Exception {
		return getString(mLayout.getField(colaboCommtSrnoIndex).getId());
	}

	public String getColaboRemarkSrno() throws JSONException, Exception {
		return getString(mLayout.getField(colaboRemarkSrnoIndex).getId());
	}

	public String getPtlId() throws JSONException, Exception {
		return getString(mLayout.getField(ptlIdIndex).getId());
	}

	public String getChnlId() throws JSONException, Exception {
		return getString(mLayout.getField(chnlIdIndex).getId());
	}

	public String getUseInttId() throws JSONException, Exception {
		return getString(mLayout.getField(useInttIdIndex).getId());
	}

	public String getRgsrId() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrIdIndex).getId());
	}

	public String getRgsrCorpNm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrCorpNmIndex).getId());
	}

	public String getRgsrDvsnNm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrDvsnNmIndex).getId());
	}

	public String getRgsrNm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrNmIndex).getId());
	}

	public String getAlamCntn() throws JSONException, Exception {
		return getString(mLayout.getField(alamCntnIndex).getId());
	}

	public String getTaskNm() throws JSONException, Exception {
		return getString(mLayout.getField(taskNmIndex).getId());
	}

	public String getRgsnDttm() throws JSONException, Exception {
		return getString(mLayout.getField(rgsnDttmIndex).getId());
	}

	public String getSendienceSrno() throws JSONException, Exception {
		return getString(mLayout.getField(sendienceSrnoIndex).getId());
	}

	public String getConfmYn() throws JSONException, Exception {
		return getString(mLayout.getField(confmYnIndex).getId());
	}

	public String getPrflPhtg() throws JSONException, Exception {
		return getString(mLayout.getField(prflPhtgIndex).getId());
	}

	public String getAlertMsg() throws JSONException, Exception {
		return getString(mLayout.getField(alertMsgIndex).getId());
	}

	/**
	 * PUSH_CONTROL_CD is returned unparsed; any mapping from this code to a screen is left to
	 * callers.
	 */
	public String getPushControlCd() throws JSONException, Exception {
		return getString(mLayout.getField(pushControlCdIndex).getId());
	}

	public String getTtl() throws JSONException, Exception {
		return getString(mLayout.getField(ttlIndex).getId());
	}

	/**
	 * CONVT_DTTM is read as a separate field from RGSN_DTTM; no conversion between them happens
	 * here.
	 */
	public String getConvtDttm() throws JSONException, Exception {
		return getString(mLayout.getField(convtDttmIndex).getId());
	}

	public String getEmtCd() throws JSONException, Exception {
		return getString(mLayout.getField(emtCdIndex).getId());
	}

	/**
	 * ATCH_YN and IMG_ATCH_YN are separate fields, read independently; neither getter derives one
	 * from the other.
	 */
	public String getAtchYn() throws JSONException, Exception {
		return getString(mLayout.getField(atchYnIndex).getId());
	}

	public String getImgAtchYn() throws JSONException, Exception {
		return getString(mLayout.getField(imgAtchYnIndex).getId());
	}
}
