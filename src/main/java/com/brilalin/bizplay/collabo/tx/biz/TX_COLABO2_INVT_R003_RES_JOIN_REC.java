package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * One JOIN_REC record from the R003 response. It holds user id, name, registration time and
 * profile photo, all as strings.
 */
public class TX_COLABO2_INVT_R003_RES_JOIN_REC  extends TxMessage {


	private static int userIdIndex;		// 사용자 ID
	private static int userNmIndex;		// 사용자명
	private static int rgsnDttmIndex;		// 등록일시
	private static int prflPhtgIndex;		// 프로필 사진

	/**
	 * 생성자
	 * @param context
	 * @param data
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R003_RES_JOIN_REC(Context context, Object data, String txNo) throws Exception {
		// This matches the parent's fixed code regardless of txNo.
		mTxNo = "COLABO2_INVT_R003";

		mLayout = new TxRecord();

		// Every getter in this class reads through these indexes. Keep each index assigned from
		// its own field when the order changes.
		userIdIndex	= mLayout.addField(new TxField("USER_ID", "사용자 ID"));
		userNmIndex	= mLayout.addField(new TxField("USER_NM", "사용자명"));
		rgsnDttmIndex	= mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		prflPhtgIndex		= mLayout.addField(new TxField("PRFL_PHTG", "프로필 사진"));
		// Called only after all four fields are registered.
		super.initRecvMessage(context, data, txNo);

	}

	/**
	 * 프로필 사진
	 * @return
	 * @throws Exception
	 */
	public String getPrflPhtg() throws JSONException, Exception {
		// The value is returned as the raw string, with no conversion here.
		return super.getString(mLayout.getField(prflPhtgIndex).getId());
	}

	/**
	 * 등록일시
	 * @return
	 * @throws Exception
	 */
	public String getRgsnDttm() throws JSONException, Exception {
		return super.getString(mLayout.getField(rgsnDttmIndex).getId());
	}

	/**
	 * 사용자 ID
	 * @return
	 * @throws Exception
	 */
	public String getUserId() throws JSONException, Exception {
		return super.getString(mLayout.getField(userIdIndex).getId());
	}

	/**
	 * 사용자명
	 * @return
	 * @throws Exception
	 */
	public String getUserNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(userNmIndex).getId());
	}

}
