package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * One INVT_REC record of the R005 response. It holds title, flow serial, status, status name and
 * sender details.
 */
public class TX_COLABO2_INVT_R005_RES_INVT_REC  extends TxMessage {


	private static int ttlIndex;		// 제목
	private static int colaboSrnoIndex;	// 플로우 일련번호
	private static int sttsNmIndex;	// 상태명
	private static int sttsIndex;	// 상태
	private static int sendFlnmIndex;	// 보낸사람
	private static int prflPhtgIndex;	// 보낸사람 사진

	/**
	 * 생성자
	 * @param context
	 * @param data
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R005_RES_INVT_REC(Context context, Object data, String txNo) throws Exception {
		// Fixed to the R005 code whatever txNo is passed.
		mTxNo = "COLABO2_INVT_R005";

		mLayout = new TxRecord();

		// Each getter reads through the index set here. Keep each index assigned from its own
		// field when the order changes.
		ttlIndex	= mLayout.addField(new TxField("TTL", "제목"));
		colaboSrnoIndex	= mLayout.addField(new TxField("COLABO_SRNO", "플로우 일련번호"));
		sttsNmIndex	= mLayout.addField(new TxField("STTS_NM", "상태명"));
		sttsIndex	= mLayout.addField(new TxField("STTS", "상태"));
		sendFlnmIndex	= mLayout.addField(new TxField("SEND_FLNM", "보낸사람"));
		prflPhtgIndex	= mLayout.addField(new TxField("PRFL_PHTG", "보낸사람 사진"));
		super.initRecvMessage(context, data, txNo);

	}

	/**
	 * 제목
	 * @return
	 * @throws Exception
	 */
	public String getTtl() throws JSONException, Exception {
		return super.getString(mLayout.getField(ttlIndex).getId());
	}

	/**
	 * 플로우 일련번호
	 * @return
	 * @throws Exception
	 */
	public String getColaboSrno() throws JSONException, Exception {
		// COLABO_SRNO comes back as a string, the same type the request setters take for it.
		return super.getString(mLayout.getField(colaboSrnoIndex).getId());
	}

	/**
	 * 상태명
	 * @return
	 * @throws Exception
	 */
	public String getSttsNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(sttsNmIndex).getId());
	}

	/**
	 * 상태
	 * @return
	 * @throws Exception
	 */
	public String getStts() throws JSONException, Exception {
		// STTS and STTS_NM are separate keys. Both are returned unconverted.
		return super.getString(mLayout.getField(sttsIndex).getId());
	}

	/**
	 * 보낸사람
	 * @return
	 * @throws Exception
	 */
	public String getSendFlnm() throws JSONException, Exception {
		return super.getString(mLayout.getField(sendFlnmIndex).getId());
	}

	/**
	 * 보낸사람 사진
	 * @return
	 * @throws Exception
	 */
	public String getPrflPhtg() throws JSONException, Exception {
		return super.getString(mLayout.getField(prflPhtgIndex).getId());
	}


}
