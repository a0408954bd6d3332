/*
 * Parses the current-time response. Going by its field labels, it carries the server time along
 * with a Base64 public key and the id of the key pair that key belongs to. The three keys are
 * registered before initRecvMessage runs and are read back as strings.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

//Vo
public class TX_FLOW_CUR_TIME_R001_RES extends TxMessage {
	/**
	 * Declared final because each is assigned exactly once, in the constructor, and never changes
	 * afterwards.
	 */
	private final int	curDttmField;
	private final int	keyField;
	private final int	kidField;

	public TX_FLOW_CUR_TIME_R001_RES(Activity context, Object recvData, String txNo) throws Exception {
		mTxNo = "FLOW_CUR_TIME_R001";
		mLayout = new TxRecord();
		curDttmField = mLayout.addField(new TxField("CUR_DTTM", "서버 시간(14자리)"));
		keyField = mLayout.addField(new TxField("KEY", "Base64 Encoded Public Key"));
		kidField = mLayout.addField(new TxField("KID", "Key ID for the current RSA KeyPair"));
		super.initRecvMessage(context, recvData, txNo);
	}

	public String getCurDttm() throws JSONException, Exception { return getString(mLayout.getField(curDttmField).getId()); }

	public String getKey() throws JSONException, Exception { return getString(mLayout.getField(keyField).getId()); }

	public String getKid() throws JSONException, Exception { return getString(mLayout.getField(kidField).getId()); }
}
