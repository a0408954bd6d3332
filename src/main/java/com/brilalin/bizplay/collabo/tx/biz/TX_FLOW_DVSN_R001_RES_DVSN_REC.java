/*
 * Reads one department entry: the portal, channel and institution ids, a category, the
 * department's code and name, a higher department code, an output order, child and flow counts,
 * and two flags. The constructor registers all twelve keys before initRecvMessage takes in the
 * entry. Every getter returns its value as a string through the handle stored for it.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_DVSN_R001_RES_DVSN_REC extends TxMessage {
	private int	ptlIdField;
	private int	chnlIdField;
	private int	useInttIdField;
	/**
	 * GUBUN is returned as an opaque string; no value is checked here.
	 */
	private int	gubunField;
	private int	dvsnCdField;
	private int	dvsnNmField;
	/**
	 * Returned as-is; matching this code against another entry's DVSN_CD is left to callers.
	 */
	private int	hgrnDvsnCdField;
	private int	otptSqncField;
	/**
	 * The counts and the output order come back as strings from getString. A caller that needs
	 * numbers must parse them itself, for example "3" into 3.
	 */
	private int	childCntField;
	private int	flowCntField;
	/**
	 * Both flags are plain strings, and this class offers no boolean conversion.
	 */
	private int	cmnmYnField;
	private int	chatYnField;

	/**
	 * txNo comes from TX_FLOW_DVSN_R001_RES, which passes its own mTxNo, so each entry carries the
	 * department transaction number.
	 */
	public TX_FLOW_DVSN_R001_RES_DVSN_REC(Context context, Object recvData, String txNo) throws Exception {
		mTxNo = txNo;
		mLayout = new TxRecord();
		ptlIdField = mLayout.addField(new TxField("PTL_ID", "포탈ID"));
		chnlIdField = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
		useInttIdField = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
		gubunField = mLayout.addField(new TxField("GUBUN", "구분"));
		dvsnCdField = mLayout.addField(new TxField("DVSN_CD", "부서코드"));
		dvsnNmField = mLayout.addField(new TxField("DVSN_NM", "부서명"));
		hgrnDvsnCdField = mLayout.addField(new TxField("HGRN_DVSN_CD", "상위 부서명"));
		otptSqncField = mLayout.addField(new TxField("OTPT_SQNC", "부서명명"));
		childCntField = mLayout.addField(new TxField("CHILD_CNT", "부서명명"));
		flowCntField = mLayout.addField(new TxField("FLOW_CNT", "부서명명"));
		cmnmYnField = mLayout.addField(new TxField("CMNM_YN", "회사여부"));
		chatYnField = mLayout.addField(new TxField("CHAT_YN", "부서채팅 사용 여부"));
		super.initRecvMessage(context, recvData, txNo);
	}

	public String getChatYn() throws JSONException, Exception { return getString(mLayout.getField(chatYnField).getId()); }

	public String getChildCnt() throws JSONException, Exception { return getString(mLayout.getField(childCntField).getId()); }

	public String getChnlId() throws JSONException, Exception { return getString(mLayout.getField(chnlIdField).getId()); }

	public String getCmnmYn() throws JSONException, Exception { return getString(mLayout.getField(cmnmYnField).getId()); }

	public String getDvsnCd() throws JSONException, Exception { return getString(mLayout.getField(dvsnCdField).getId()); }

	public String getDvsnNm() throws JSONException, Exception { return getString(mLayout.getField(dvsnNmField).getId()); }

	public String getFlowCnt() throws JSONException, Exception { return getString(mLayout.getField(flowCntField).getId()); }

	public String getGubun() throws JSONException, Exception { return getString(mLayout.getField(gubunField).getId()); }

	public String getHgrnDvsnCd() throws JSONException, Exception { return getString(mLayout.getField(hgrnDvsnCdField).getId()); }

	public String getOtptSqnc() throws JSONException, Exception { return getString(mLayout.getField(otptSqncField).getId()); }

	public String getPtlId() throws JSONException, Exception { return getString(mLayout.getField(ptlIdField).getId()); }

	public String getUseInttId() throws JSONException, Exception { return getString(mLayout.getField(useInttIdField).getId()); }
}
