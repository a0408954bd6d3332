package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * One INVT_REC record of the R004 response. It has eight string fields, each read by its
 * registered id.
 */
public class TX_COLABO2_INVT_R004_RES_INVT_REC  extends TxMessage {


	private static int rcvrIdIndex;		// 참여자 ID
	private static int notiGbIndex;		// 알림 구분
	private static int rcvrFlnmIndex;		// 이름
	private static int invtKeyIndex		;	// 초대키
	private static int prflPhtgIndex;		// 프로필 사진
	private static int sendUserIdIndex;		// 참여자 ID
	private static int sendUserNmIndex;		// 참여자 이름
	private static int reInvtYnIndex;		// 재초대 버튼 여부

	/**
	 * 생성자
	 * @param context
	 * @param data
	 * @param txNo
	 * @throws Exception
	 */
	public TX_COLABO2_INVT_R004_RES_INVT_REC(Context context, Object data, String txNo) throws Exception {
		// Fixed to the R004 code whatever txNo is passed.
		mTxNo = "COLABO2_INVT_R004";

		mLayout = new TxRecord();

		// Each getter reads through the index assigned here. When reordering, keep every index
		// paired with its own field.
		rcvrIdIndex		= mLayout.addField(new TxField("RCVR_ID", "참여자 ID"));
		notiGbIndex		= mLayout.addField(new TxField("NOTI_GB", "알림 구분"));
		rcvrFlnmIndex	= mLayout.addField(new TxField("RCVR_FLNM", "이름"));
		invtKeyIndex	= mLayout.addField(new TxField("INVT_KEY", "초대키"));
		prflPhtgIndex	= mLayout.addField(new TxField("PRFL_PHTG", "프로필 사진"));
		// SEND_USER_ID has the same label as RCVR_ID but is a separate key. Go by the key, not the
		// label.
		sendUserIdIndex	= mLayout.addField(new TxField("SEND_USER_ID", "참여자 ID"));
		sendUserNmIndex	= mLayout.addField(new TxField("SEND_USER_NM", "참여자 이름"));
		reInvtYnIndex	= mLayout.addField(new TxField("RE_INVT_YN", "재초대 버튼 여부"));
		// Called only after all eight fields are registered.
		super.initRecvMessage(context, data, txNo);

	}

	/**
	 * 참여자 ID
	 * @return
	 * @throws Exception
	 */
	public String getRcvrId() throws JSONException, Exception {
		return super.getString(mLayout.getField(rcvrIdIndex).getId());
	}

	/**
	 * 알림 구분
	 * @return
	 * @throws Exception
	 */
	public String getNotiGb() throws JSONException, Exception {
		// NOTI_GB is returned unconverted, as sent.
		return super.getString(mLayout.getField(notiGbIndex).getId());
	}

	/**
	 * 이름
	 * @return
	 * @throws Exception
	 */
	public String getRcvrFlnm() throws JSONException, Exception {
		return super.getString(mLayout.getField(rcvrFlnmIndex).getId());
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
	 * 프로필 사진
	 * @return
	 * @throws Exception
	 */
	public String getPrflPhtg() throws JSONException, Exception {
		return super.getString(mLayout.getField(prflPhtgIndex).getId());
	}

	/**
	 * 참여자 ID
	 * @return
	 * @throws Exception
	 */
	public String getSendUserId() throws JSONException, Exception {
		return super.getString(mLayout.getField(sendUserIdIndex).getId());
	}

	/**
	 * 참여자 이름
	 * @return
	 * @throws Exception
	 */
	public String getSendUserNm() throws JSONException, Exception {
		return super.getString(mLayout.getField(sendUserNmIndex).getId());
	}

	/**
	 * 재초대 버튼 여부
	 * @return
	 * @throws Exception
	 */
	public String getReInvtYn() throws JSONException, Exception {
		// RE_INVT_YN comes back as the raw string. It is not turned into a boolean here.
		return super.getString(mLayout.getField(reInvtYnIndex).getId());
	}


}
