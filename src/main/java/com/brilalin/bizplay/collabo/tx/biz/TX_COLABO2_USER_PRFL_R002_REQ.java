/*
 * Builds the outgoing request for transaction COLABO2_USER_PRFL_R002, a profile lookup with six
 * fields: the caller's USER_ID and RGSN_DTTM, the target SRCH_USER_ID, GUBUN_ID, ENCRYPT_YN and
 * TOKEN. The fields are registered before initSendMessage. The setters store values under their
 * field ids, but setSrchUserId may first encrypt its value with AES256Util, depending on a
 * deploy-list setting read from BizPref.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.AES256Util;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_USER_PRFL_R002_REQ extends TxMessage {
	public static final String TX_NO = "COLABO2_USER_PRFL_R002";
	private int userId;
	private int rgsnDttm;
	private int srchUserId;
	private int gubunId;
	private int encryptYn;
	private int token;

	public TX_COLABO2_USER_PRFL_R002_REQ(Activity context, String serviceURL) throws Exception {
		mTxNo = "COLABO2_USER_PRFL_R002";

		mLayout = new TxRecord();

		userId = mLayout.addField( new TxField("USER_ID", "등록자ID") );
		rgsnDttm = mLayout.addField( new TxField("RGSN_DTTM", "등록일시") );
		srchUserId = mLayout.addField( new TxField("SRCH_USER_ID", "조회 사용자ID") );
		gubunId = mLayout.addField( new TxField("GUBUN_ID", "구분자") );
		// ENCRYPT_YN and TOKEN are filled only by their own setters; nothing in this class ties
		// them to the AES step in setSrchUserId.
		encryptYn = mLayout.addField( new TxField("ENCRYPT_YN", "RSA 암호화") );
		token = mLayout.addField( new TxField("TOKEN", "RSA 토큰") );

		initSendMessage(context, serviceURL);
	}

	public void setEncryptYn( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(encryptYn).getId(), value);
	}
	
	public void setGubunId( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(gubunId).getId(), value);
	}
	public void setRgsnDttm( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttm).getId(), value);
	}
	/**
	 * The deploy list is read again on every call, so a changed preference affects later calls.
	 * Any non-empty ENC_PRFL_SEARCH value turns encryption on, not just one particular value.
	 * Encryption happens before the put, so only the encrypted form is stored.
	 */
	public void setSrchUserId( String value ) throws JSONException, Exception {
		// The searched user id is sent encrypted when profile search encryption is enabled
		if( !"".equals(CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(mContext)).getENC_PRFL_SEARCH())){
			value = AES256Util.encrypt(value);
		}
		mSendMessage.put(mLayout.getField(srchUserId).getId(), value);
	}
	
	/**
	 * Stored as given, with no encryption or checks, unlike the searched user id.
	 */
	public void setToken( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(token).getId(), value);
	}
	
	public void setUserId( String value ) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userId).getId(), value);
	}
}
