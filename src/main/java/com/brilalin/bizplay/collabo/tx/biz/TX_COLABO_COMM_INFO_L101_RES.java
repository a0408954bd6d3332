/*
 * Reads the COMM_INFO_L101 reply, which holds fourteen flat string values plus two nested records.
 * The constructor registers all sixteen field ids on a fresh TxRecord in a fixed order, stores
 * each returned position in a static int, and then gives the raw message to initRecvMessage. The
 * plain getters map a position back to its id and return getString for it. getBsunRec and
 * getDvsnRec instead fetch the nested value with getRecord and wrap it in the matching _BSUN_REC
 * or _DVSN_REC message, which builds its own layout the same way.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_COMM_INFO_L101_RES extends TxMessage{
	/**
	 * Positions of the sixteen fields in mLayout. They are static, so every instance shares them,
	 * and each constructor run rewrites them in the same addField order.
	 */
	private static int ptlIdIndex;
	private static int chnlIdIndex;
	private static int lnggDsncIndex;
	private static int useInttIdIndex;
	private static int bsnnNmIndex;
	private static int bsnnNoIndex;
	private static int userIdIndex;
	private static int userNmIndex;
	private static int userDsncIndex;
	private static int sttsIndex;
	private static int clphNoIndex;
	private static int emlIndex;
	private static int dvsnNmIndex;
	private static int prflPhtgIndex;
	private static int bsunRecIndex;
	private static int dvsnRecIndex;

	/**
	 * The third parameter is named trxUrl but fills the argument slot of initRecvMessage that the
	 * sibling reply classes fill with txNo. mTxNo is set to the fixed literal regardless of what
	 * is passed.
	 */
	public TX_COLABO_COMM_INFO_L101_RES(Activity activity, Object recvMessage, String trxUrl) throws Exception {
		mTxNo = "COMM_INFO_L101";
		mLayout = new TxRecord();
		ptlIdIndex = mLayout.addField(new TxField("PTL_ID","포탈ID"));
		chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", "채널ID"));
		lnggDsncIndex = mLayout.addField(new TxField("LNGG_DSNC", "언어구분"));
		useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
		bsnnNmIndex = mLayout.addField(new TxField("BSNN_NM", "사업장명"));
		bsnnNoIndex = mLayout.addField(new TxField("BSNN_NO", "사업자번호"));
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		userNmIndex = mLayout.addField(new TxField("USER_NM", "사용자명"));
		userDsncIndex = mLayout.addField(new TxField("USER_DSNC", "사용자구분"));
		sttsIndex = mLayout.addField(new TxField("STTS", "상태"));
		clphNoIndex = mLayout.addField(new TxField("CLPH_NO", "핸드폰번호"));
		emlIndex = mLayout.addField(new TxField("EML", "이메일"));
		dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", "부서명"));
		prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "IMGURL"));
		bsunRecIndex = mLayout.addField(new TxField("BSUN_REC", "BSUN_REC"));
		dvsnRecIndex = mLayout.addField(new TxField("DVSN_REC", "DVSN_REC"));
		
    	super.initRecvMessage(activity, recvMessage, trxUrl);
	}
	
	public String	getBsnnNm() throws JSONException, Exception	{
		return	getString(mLayout.getField(bsnnNmIndex).getId());
	}

	public String	getBsnnNo() throws JSONException, Exception	{
		return	getString(mLayout.getField(bsnnNoIndex).getId());
	}

	/**
	 * Each call runs getRecord again and constructs a new wrapper; nothing is cached between
	 * calls.
	 */
	public TX_COLABO_COMM_INFO_L101_RES_BSUN_REC	getBsunRec() throws JSONException, Exception {
		Object	recvMessage;

		recvMessage = getRecord(mLayout.getField(bsunRecIndex).getId());
		// Passes the inherited mContext and this reply's mTxNo to the nested wrapper, whose own
		// constructor sets its mTxNo to the same COMM_INFO_L101 literal.
		return	new TX_COLABO_COMM_INFO_L101_RES_BSUN_REC(mContext, recvMessage, mTxNo);
	}

	public String	getChnlId() throws JSONException, Exception	{
		return	getString(mLayout.getField(chnlIdIndex).getId());
	}

	public String	getClphNo() throws JSONException, Exception	{
		return	getString(mLayout.getField(clphNoIndex).getId());
	}

	public String	getDvsnNm() throws JSONException, Exception	{
		return	getString(mLayout.getField(dvsnNmIndex).getId());
	}

	/**
	 * Same pattern as getBsunRec, applied to the DVSN_REC field and its _DVSN_REC wrapper.
	 */
	public TX_COLABO_COMM_INFO_L101_RES_DVSN_REC	getDvsnRec() throws JSONException, Exception	{
		Object	recvMessage;

		recvMessage = getRecord(mLayout.getField(dvsnRecIndex).getId());
		return	new TX_COLABO_COMM_INFO_L101_RES_DVSN_REC(mContext, recvMessage, mTxNo);
	}

	public String	getEml() throws JSONException, Exception	{
		return	getString(mLayout.getField(emlIndex).getId());
	}

	public String	getLnggDsnc() throws JSONException, Exception	{
		return	getString(mLayout.getField(lnggDsncIndex).getId());
	}

	public String	getPrflPhtg() throws JSONException, Exception	{
		return	getString(mLayout.getField(prflPhtgIndex).getId());
	}

	public String	getPtlId() throws JSONException, Exception	{
		return	getString(mLayout.getField(ptlIdIndex).getId());
	}

	public String	getStts() throws JSONException, Exception	{
		return	getString(mLayout.getField(sttsIndex).getId());
	}

	public String	getUseInttId() throws JSONException, Exception	{
		return	getString(mLayout.getField(useInttIdIndex).getId());
	}

	public String	getUserDsnc() throws JSONException, Exception	{
		return	getString(mLayout.getField(userDsncIndex).getId());
	}

	public String	getUserId() throws JSONException, Exception	{
		return	getString(mLayout.getField(userIdIndex).getId());
	}

	public String	getUserNm() throws JSONException, Exception	{
		return	getString(mLayout.getField(userNmIndex).getId());
	}
}
