package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * 1. 타입명 : TX_COLABO2_SET_U103_REQ
 * 2. 패키지 : com.brilalin.bizplay.collabo.tx.biz
 * 3. 설명 : 사용자 상태를 수정하는 서비스를 호출 Request 파트
 * </pre>
 */
public class TX_COLABO2_SET_U103_REQ extends TxMessage {

	/**  거래번호 **/
	public static final String TX_NO = "COLABO2_SET_U103";
	
	/** 사용자ID */
	private static int userIdIndex;
	
	/** 등록일시 */
	public static int rgsnDttmIndex;
	
	/** 수정 대상자ID */
	private static int targetUserIdIndex;
	
	/** 현재 상태 */
	private static int oldSttsIndex;
	
	/** 수정할 상태 */
	private static int sttsIndex;
	
	
	/**
	 * The index fields are static, so each new instance overwrites them for every instance. This
	 * works only because every instance adds the same five fields in the same order.
	 */
	public TX_COLABO2_SET_U103_REQ(Activity activity, String layoutFile) throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();

		// Keep this order. A change here changes the shared static indices read by all instances.
		userIdIndex = mLayout.addField(new TxField("USER_ID", "로그인 사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		targetUserIdIndex = mLayout.addField(new TxField("TARGET_USER_ID", "수정 대상자ID"));
		oldSttsIndex = mLayout.addField(new TxField("OLD_STTS", "현재 상태"));
		sttsIndex = mLayout.addField(new TxField("STTS", "수정할 상태"));
		
		// All five fields are added before the layout is handed on here.
		super.initSendMessage(activity, layoutFile);
	}

	/**
	 * <pre>
	 * 1. MethodName : setOldStts
	 * 2. ClassName  : TX_COLABO2_SET_U103_REQ
	 * 3. Comment    : 현재 상태 값 셋팅
	 * </pre>
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public void setOldStts(String oldStts) throws JSONException, Exception{
		// According to the field texts, OLD_STTS carries the current status and STTS carries the
		// status to set. Both are sent in the same request.
		mSendMessage.put(mLayout.getField(oldSttsIndex).getId(), oldStts);
	}

	/**
	 * <pre>
	 * 1. MethodName : setRgsnDttm
	 * 2. ClassName  : TX_COLABO2_SET_U103_REQ
	 * 3. Comment    : 등록일시값 셋팅
	 * </pre>
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	/**
	 * <pre>
	 * 1. MethodName : setStts
	 * 2. ClassName  : TX_COLABO2_SET_U103_REQ
	 * 3. Comment    : 수정할 상태값 셋팅
	 * </pre>
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public void setStts(String stts) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(sttsIndex).getId(), stts);
	}

	/**
	 * <pre>
	 * 1. MethodName : setTargetUserId
	 * 2. ClassName  : TX_COLABO2_SET_U103_REQ
	 * 3. Comment    : 수정 대상자ID값 셋팅
	 * </pre>
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public void setTargetUserId(String targetUserId) throws JSONException, Exception{
		// TARGET_USER_ID names the user being changed. USER_ID is the logged-in user, according to
		// the field texts.
		mSendMessage.put(mLayout.getField(targetUserIdIndex).getId(), targetUserId);
	}

	/**
	 * <pre>
	 * 1. MethodName : setUserId
	 * 2. ClassName  : TX_COLABO2_SET_U103_REQ
	 * 3. Comment    : 사용자ID값 셋팅
	 * </pre>
	 * @throws Exception 
	 * @throws JSONException 
	 */
	public void setUserId(String userId) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

}
