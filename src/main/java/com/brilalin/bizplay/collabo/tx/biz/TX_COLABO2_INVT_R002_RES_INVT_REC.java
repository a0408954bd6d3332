package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Record nested in the R002 response under INVT_REC. Its five string fields are read by the ids
 * registered below.
 */
public class TX_COLABO2_INVT_R002_RES_INVT_REC  extends TxMessage {


	private static int invtTtlIndex;		// 초대  제목
	private static int invtKeyIndex;	// 초대키
	private static int invtUrlIndex;	// 초대 URL
	private static int connTimeIndex;	// 연결기간
	private static int delYnIndex;		// 삭제가능여부

	/**
	 * 생성자
	 * @param context
	 * @param data
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R002_RES_INVT_REC(Context context, Object data, String txNo) throws Exception {
		// This uses the same fixed code as the parent response, regardless of the txNo argument.
		mTxNo = "COLABO2_INVT_R002";

		mLayout = new TxRecord();

		// Each getter reads through the index assigned here. When reordering, keep each index
		// paired with its own addField call.
		invtTtlIndex	= mLayout.addField(new TxField("INVT_TTL", "초대 제목"));
		invtKeyIndex	= mLayout.addField(new TxField("INVT_KEY", "초대키"));
		invtUrlIndex	= mLayout.addField(new TxField("INVT_URL", "초대 URL"));
		connTimeIndex	= mLayout.addField(new TxField("CONN_TIME", "연결기간"));
		delYnIndex		= mLayout.addField(new TxField("DEL_YN", "삭제가능여부"));
		super.initRecvMessage(context, data, txNo);

	}

	/**
	 * 초대 제목
	 * @return
	 * @throws Exception
	 */
	public String getInvtTtl() throws JSONException, Exception {
		// The value is returned exactly as read, with no trimming or conversion.
		return super.getString(mLayout.getField(invtTtlIndex).getId());
	}

	/**
	 * 초대키
	 * @return
	 * @throws Exception
	 */
	public String getInvtKey() throws JSONException, Exception {
		return super.getString(mLayout.getField(invtKeyIndex).getId());
	}

	/**
	 * 초대 URL
	 * @return
	 * @throws Exception
	 */
	public String getInvtUrl() throws JSONException, Exception {
		return super.getString(mLayout.getField(invtUrlIndex).getId());
	}

	/**
	 * 연결기간
	 * @return
	 * @throws Exception
	 */
	public String getConnTime() throws JSONException, Exception {
		return super.getString(mLayout.getField(connTimeIndex).getId());
	}

	/**
	 * 삭제가능여부
	 * @return
	 * @throws Exception
	 */
	public String getDelYn() throws JSONException, Exception {
		// DEL_YN is returned as the raw string. It is not turned into a boolean here.
		return super.getString(mLayout.getField(delYnIndex).getId());
	}


}
