/*
 * Builds the outgoing COLABO2_CNPL_U001 request. It carries the sending user id and a registration
 * time, plus the invitee's id, name, phone number with country code, and email. The constructor
 * registers all seven fields in a fresh layout and then calls the base send initializer. After
 * that, each setter writes one value into the outgoing message under the id of the field at its
 * stored index. The setters do not depend on one another, and the constructor gives none of the
 * fields a value.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CNPL_U001_REQ extends TxMessage {
	/**
	 * This is the same string the constructor stores in mTxNo, exposed so other code can name this
	 * transaction without building a request.
	 */
	public static final String TX_NO = "COLABO2_CNPL_U001";
	private int userIdIndex;
	private int rgsnDttmIndex;
	private int inviteUserIdIndex;
	private int nameIndex;
	private int phoneNumberIndex;
	private int phoneCountryCodeIndex;
	private int emailIndex;

	public TX_COLABO2_CNPL_U001_REQ(Context context, String protocol)
			throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();
		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		inviteUserIdIndex = mLayout.addField(new TxField("INVITE_USER_ID", "아이디"));
		nameIndex = mLayout.addField(new TxField("FLNM", "이름"));
		phoneNumberIndex = mLayout.addField(new TxField("CLPH_NO", "휴대폰 번호"));
		// CLPH_NTL_CD is a separate field from CLPH_NO, so the country code and the phone number
		// are set through two different setters.
		phoneCountryCodeIndex = mLayout.addField(new TxField("CLPH_NTL_CD",
				"휴대폰 국가 코드"));
		emailIndex = mLayout.addField(new TxField("EML", "이메일"));
		super.initSendMessage(context, protocol);
	}

	/**
	 * <pre>
	 * 휴대폰 번호
	 * </pre>
	 */
	public void setPhoneNumber(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(phoneNumberIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 휴대폰 국가 코드
	 * </pre>
	 */
	public void setPhoneCountryCode(String value) throws JSONException,
			Exception {
		// Writes only the country code, and setPhoneNumber must be called separately for the
		// number itself.
		mSendMessage.put(mLayout.getField(phoneCountryCodeIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 이메일
	 * </pre>
	 */
	public void setEmail(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(emailIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 이름
	 * </pre>
	 */
	public void setName(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(nameIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 아이디
	 * </pre>
	 */
	public void setInviteUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(inviteUserIdIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 등록일시
	 * </pre>
	 */
	public void setRgsnDttm(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 사용자ID
	 * </pre>
	 */
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
	}
}
