/*
 * Wraps one nested reaction record from the emotion-list reply and exposes its columns as strings:
 * the reacting user's id, name and photo, the emotion code, the company and division, and two job
 * titles. The constructor registers the eight fields in a new TxRecord and passes its arguments to
 * initRecvMessage. TX_COLABO2_EMT_R001_RES.getEmtRec supplies the raw record object as the
 * callback argument and its own transaction number as the link. Every getter looks up its field id
 * by index and reads it with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_EMT_R001_RES_REC1 extends TxMessage {

	/**
	 * Static, so all instances share these indexes and each new record wrapper reassigns them.
	 */
	private static int rcvrUserIdIndex;
	private static int prflPhtgIndex;
	private static int rcvrUserNmIndex;
	private static int emtCdIndex;
	private static int rcvrCorpNmIndex;
	private static int rcvrDvsnNmIndex;
	private static int jbclNmIndex;
	private static int rsptNmIndex;
	public TX_COLABO2_EMT_R001_RES_REC1(Context context, Object callback, String actLink) throws Exception {

		this.mTxNo = "COLABO2_REMARK_R101";

		this.mLayout = new TxRecord();

		// Fields registered with a blank description are still added to the layout and indexed the
		// same way as PRFL_PHTG, so the getters work the same for all of them.
		rcvrUserIdIndex = mLayout.addField(new TxField("RCVR_USER_ID", " "));
		prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
		rcvrUserNmIndex = mLayout.addField(new TxField("RCVR_USER_NM", " "));
		emtCdIndex = mLayout.addField(new TxField("EMT_CD", " "));
		rcvrCorpNmIndex = mLayout.addField(new TxField("RCVR_CORP_NM", " "));
		rcvrDvsnNmIndex = mLayout.addField(new TxField("RCVR_DVSN_NM", " "));
		jbclNmIndex = mLayout.addField(new TxField("JBCL_NM", " "));
		rsptNmIndex = mLayout.addField(new TxField("RSPT_NM", " "));

		super.initRecvMessage(context, callback, actLink);
	}


	/**
	 * 감정 아이콘
	 * @return
	 * @throws Exception
	 */
	public String getEmtCd() throws JSONException, Exception
	{
		// Returns the emotion code as the raw string. Nothing in this class maps it to one of the
		// emotion kinds.
		return super.getString(mLayout.getField(emtCdIndex).getId());
	}

	/**
	 * 직위명
	 * @return
	 * @throws Exception
	 */
	public String getJbclNm() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(jbclNmIndex).getId());
	}

	/**
	 * 프로필 사진
	 * @return
	 * @throws Exception
	 */
	public String getPrflPhtg() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(prflPhtgIndex).getId());
	}

	/**
	 * 회사명
	 * @return
	 * @throws Exception
	 */
	public String getRcvrCorpNm() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(rcvrCorpNmIndex).getId());
	}

	/**
	 * 부서명
	 * @return
	 * @throws Exception
	 */
	public String getRcvrDvsnNm() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(rcvrDvsnNmIndex).getId());
	}

	/**
	 * 사용자 아이디
	 * @return
	 * @throws Exception
	 */
	public String getRcvrUserId() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(rcvrUserIdIndex).getId());
	}

	/**
	 * 사용자명
	 * @return
	 * @throws Exception
	 */
	public String getRcvrUserNm() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(rcvrUserNmIndex).getId());
	}

	/**
	 * 직책명
	 * @return
	 * @throws Exception
	 */
	public String getRsptNm() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(rsptNmIndex).getId());
	}

}
