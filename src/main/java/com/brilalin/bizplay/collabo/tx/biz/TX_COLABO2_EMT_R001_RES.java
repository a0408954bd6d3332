/*
 * Reads the reply that lists emotion reactions: a title, a total count, five per-kind values and a
 * nested list of records. The constructor registers eight fields in a new TxRecord and passes
 * context, callback and link to initRecvMessage. The scalar getters return strings through
 * getString, keyed by their field id. getEmtRec instead fetches the nested EMT_REC object with
 * getRecord and wraps it for per-entry access.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_EMT_R001_RES extends TxMessage {

	/**
	 * Static, so all instances share these indexes and each constructor call reassigns them.
	 */
	private static int ttlIndex;
	private static int emtCntIndex;
	private static int emtCd1Index;
	private static int emtCd2Index;
	private static int emtCd3Index;
	private static int emtCd4Index;
	private static int emtCd5Index;
	private static int emtRecIndex;
	public TX_COLABO2_EMT_R001_RES(Activity context, Object callback, String actLink) throws Exception {

		this.mTxNo = "COLABO2_REMARK_R101";

		this.mLayout = new TxRecord();

		ttlIndex = mLayout.addField(new TxField("TTL", "제목"));
		emtCntIndex = mLayout.addField(new TxField("EMT_CNT", "감정 표현수"));
		emtCd1Index = mLayout.addField(new TxField("EMT_CD_1", "좋아요"));
		emtCd2Index = mLayout.addField(new TxField("EMT_CD_2", "부탁해요"));
		emtCd3Index = mLayout.addField(new TxField("EMT_CD_3", "힘들어요"));
		emtCd4Index = mLayout.addField(new TxField("EMT_CD_4", "훌륭해요"));
		emtCd5Index = mLayout.addField(new TxField("EMT_CD_5", "감사해요"));
		emtRecIndex = mLayout.addField(new TxField("EMT_REC", "감정 목록"));

		super.initRecvMessage(context, callback, actLink);
	}


	/**
	 * 감정 목록
	 * @return
	 * @throws Exception
	 */
	public TX_COLABO2_EMT_R001_RES_REC1 getEmtRec() throws Exception
	{
		// getRecord returns the raw EMT_REC value. It goes to the record wrapper in the callback
		// position, with this message's mTxNo as the link argument, and the wrapper passes both on
		// to initRecvMessage.
		Object object = getRecord(mLayout.getField(emtRecIndex).getId());
		return new TX_COLABO2_EMT_R001_RES_REC1(mContext, object,  mTxNo);
	}

	/**
	 * 좋아요
	 * @return
	 * @throws Exception
	 */
	public String getEmtCd1() throws JSONException, Exception
	{
		// Each of the five emotion getters reads the field that its own index points to, so
		// swapping the registration order in the constructor would swap what they return.
		return super.getString(mLayout.getField(emtCd1Index).getId());
	}

	/**
	 * 부탁해요
	 * @return
	 * @throws Exception
	 */
	public String getEmtCd2() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(emtCd2Index).getId());
	}

	/**
	 * 힘들어요
	 * @return
	 * @throws Exception
	 */
	public String getEmtCd3() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(emtCd3Index).getId());
	}

	/**
	 * 훌륭해요
	 * @return
	 * @throws Exception
	 */
	public String getEmtCd4() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(emtCd4Index).getId());
	}

	/**
	 * 감사해요
	 * @return
	 * @throws Exception
	 */
	public String getEmtCd5() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(emtCd5Index).getId());
	}

	/**
	 * 감정 표현수
	 * @return
	 * @throws Exception
	 */
	public String getEmtCnt() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(emtCntIndex).getId());
	}

	/**
	 * 제목
	 * @return
	 * @throws Exception
	 */
	public String getTtl() throws JSONException, Exception
	{
		return super.getString(mLayout.getField(ttlIndex).getId());
	}
}
