/*
 * Reads the reply to COLABO2_MG_R001. The constructor registers nine C_-prefixed fields, covering
 * service availability, program and minimum version, update action, store URL, locale and three
 * more URLs, and then passes obj to initRecvMessage. Each getter maps its stored index back to the
 * field id and returns getString for it, so every value comes back as a String and any comparison,
 * such as of versions, is up to the caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_MG_R001_RES extends TxMessage {
	/**
	 * Each int below holds the index that addField returned for one field. The getters use it only
	 * to find the field id, so it must stay paired with the addField call that set it.
	 */
	private int availableServiceField;
	private int programVerField;
	private int minimumVerField;
	private int updateActField;
	private int appstoreUrlField;
	private int localeField;
	private int memberUrlField;
	private int forgetIdUrlField;
	private int forgetPwUrlField;

	public TX_COLABO2_MG_R001_RES(Activity context, Object obj, String mTxNo) throws Exception {
		// This class has no txCode of its own and reuses the request class's code.
		this.mTxNo = TX_COLABO2_MG_R001_REQ.txCode;

		mLayout = new TxRecord();
		availableServiceField = mLayout.addField(new TxField("C_AVAILABLE_SERVICE", "서비스 이용"));
		programVerField = mLayout.addField(new TxField("C_PROGRAM_VER", "프로그램 버전"));
		minimumVerField = mLayout.addField(new TxField("C_MINIMUM_VER", "최소 버전"));
		updateActField = mLayout.addField(new TxField("C_UPDATE_ACT", "수정"));
		appstoreUrlField = mLayout.addField(new TxField("C_APPSTORE_URL", "스토어 주소"));
		localeField = mLayout.addField(new TxField("C_LOCALE", "언어"));
		memberUrlField = mLayout.addField(new TxField("C_MEMBER_URL", "멤버 추가 주소"));
		forgetIdUrlField = mLayout.addField(new TxField("C_FORGET_ID_URL", "ID 찾기 주소"));
		forgetPwUrlField = mLayout.addField(new TxField("C_FORGET_PW_URL", "PW 찾기 주소"));

		super.initRecvMessage(context, obj, mTxNo);
	}

	/**
	 * Example: getAppstoreUrl looks up the field added as C_APPSTORE_URL and returns the received
	 * value stored under that key.
	 */
	public String getAppstoreUrl() throws JSONException, Exception {
		return getString(mLayout.getField(appstoreUrlField).getId());
	}

	public String getAvailableService() throws JSONException, Exception {
		return getString(mLayout.getField(availableServiceField).getId());
	}

	public String getForgetIdUrl() throws JSONException, Exception {
		return getString(mLayout.getField(forgetIdUrlField).getId());
	}

	public String getForgetPwUrl() throws JSONException, Exception {
		return getString(mLayout.getField(forgetPwUrlField).getId());
	}

	public String getLocale() throws JSONException, Exception {
		return getString(mLayout.getField(localeField).getId());
	}

	public String getMemberUrl() throws JSONException, Exception {
		return getString(mLayout.getField(memberUrlField).getId());
	}

	public String getMinimumVer() throws JSONException, Exception {
		return getString(mLayout.getField(minimumVerField).getId());
	}

	public String getProgramVer() throws JSONException, Exception {
		return getString(mLayout.getField(programVerField).getId());
	}

	public String getUpdateAct() throws JSONException, Exception {
		return getString(mLayout.getField(updateActField).getId());
	}
}
