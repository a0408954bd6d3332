/*
 * Builds the b2bccstm31 request. It carries the four identifying fields plus four setting values:
 * CNPL_RCMD_ALWN_YN, CNPL_OPEN_YN, PBPR_CNPL_MDFC_STUP and CLPH_NO_SYNC_YN. The constructor adds
 * all eight fields to a TxRecord layout and prepares the send message. The setters are declared in
 * a different order from the layout, which does not matter because each one looks up its field by
 * its own handle.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm31_REQ  extends TxMessage {
	
	final static public String txCode = "b2bccstm31";
	
	/**
	 * Each construction overwrites these static handles, so the add order below must stay the same
	 * for every instance.
	 */
	private static int channelId;
	private static int portalId;
	private static int useInttId;
	private static int userId;
	private static int contactRecommendAllowYn;
	private static int contactOpenYn;
	private static int sharedContactChangeSetting;
	private static int phoneNoSyncYn;

	public TX_b2bccstm31_REQ(Activity activity, String menuId) throws Exception {
		mTxNo = txCode;
		mLayout = new TxRecord();
		channelId = mLayout.addField(new TxField("CHNL_ID",		"채널ID"));
		portalId = mLayout.addField(new TxField("PTL_ID",		"포탈ID"));
		useInttId = mLayout.addField(new TxField("USE_INTT_ID", 	"이용기관ID"));
		userId = mLayout.addField(new TxField("USER_ID", 		"사용자ID"));
		// The settings travel as plain strings, and nothing here checks for Y/N or any other
		// allowed value.
		contactRecommendAllowYn = mLayout.addField(new TxField("CNPL_RCMD_ALWN_YN", 		"연락처추천허용여부"));
		contactOpenYn = mLayout.addField(new TxField("CNPL_OPEN_YN", 		"내가 가진 연락처 공개 설정"));
		sharedContactChangeSetting = mLayout.addField(new TxField("PBPR_CNPL_MDFC_STUP", 		"공유연락처변경설정"));
		phoneNoSyncYn = mLayout.addField(new TxField("CLPH_NO_SYNC_YN", 		"폰 주소록 자동 동기화"));
		// Runs after all eight fields are added.
		super.initSendMessage(activity, menuId);
	}

	public void setChannelId(String CHNL_ID) throws JSONException, Exception {			// 채널ID
		mSendMessage.put(mLayout.getField(channelId).getId(), CHNL_ID);
	}


	/**
	 * The value is sent under CLPH_NO_SYNC_YN, the id in the layout; the parameter name has no
	 * effect on the key.
	 */
	public void setPhoneNoSyncYn(String PHONE_NO_SYNC_YN) throws JSONException, Exception {			// 폰 주소록 자동 동기화
		mSendMessage.put(mLayout.getField(phoneNoSyncYn).getId(), PHONE_NO_SYNC_YN);
	}
	
	/**
	 * The key is CNPL_OPEN_YN from the layout, not the parameter name.
	 */
	public void setContactOpenYn(String CONTACT_OPEN_YN) throws JSONException, Exception {			// 내가 가진 연락처 공개 설정
		mSendMessage.put(mLayout.getField(contactOpenYn).getId(), CONTACT_OPEN_YN);
	}

	public void setContactRecommendAllowYn(String CONTACT_RECOMMEND_ALLOW_YN) throws JSONException, Exception {			// 연락처추천허용여부
		mSendMessage.put(mLayout.getField(contactRecommendAllowYn).getId(), CONTACT_RECOMMEND_ALLOW_YN);
	}
	
	/**
	 * The value is sent under PBPR_CNPL_MDFC_STUP, which is not a Yn field, so any string passes
	 * through unchanged.
	 */
	public void setSharedContactChangeSetting(String SHARED_CONTACT_CHANGE_SETTING) throws JSONException, Exception {			// 공유연락처변경설정
		mSendMessage.put(mLayout.getField(sharedContactChangeSetting).getId(), SHARED_CONTACT_CHANGE_SETTING);
	}
	
	public void setPortalId(String PTL_ID) throws JSONException, Exception {				// 포탈ID
		mSendMessage.put(mLayout.getField(portalId).getId(), PTL_ID);
	}
	
	public void setUserId(String USER_ID) throws JSONException, Exception {			// 사용자ID
		mSendMessage.put(mLayout.getField(userId).getId(), USER_ID);
	}

	public void setUseInttId(String USE_INTT_ID) throws JSONException, Exception {				// 이용기관ID
		mSendMessage.put(mLayout.getField(useInttId).getId(), USE_INTT_ID);
	}

}
