package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * 1. 타입명 : TX_COLABO2_TASK_U001_REQ
 * 2. 패키지 : com.brilalin.bizplay.collabo.tx.biz
 * 3. 설명 : 업무 수정
 * </pre>
 */
public class TX_COLABO2_TASK_U001_REQ extends TxMessage {

	// 거래번호
	public static final String TX_NO = "COLABO2_TASK_U001";

	// 필드 위치
	private int userIdIndex;
	/**
	 * These indices are instance fields, unlike those of the other requests here, so each request
	 * keeps its own positions.
	 */
	private int rgsnDttmIndex;
	private int taskSrnoIndex;
	private int objectIndex;
	private int valueIndex;

	/**
	 * <pre>
	 * 1. 생성자명 	: TX_COLABO2_TASK_U001_REQ
	 * 2. 설명 		: 전문 구조 정의
	 * </pre>
	 * @param activity 엑티비티
	 * @param layoutFile 레이아웃 파일
	 * @throws Exception 전문 구조 정의에 실패 한 경우
	 */
	public TX_COLABO2_TASK_U001_REQ(Activity activity, String layoutFile) throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();

		userIdIndex = mLayout.addField(new TxField("USER_ID", "사용자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		taskSrnoIndex = mLayout.addField(new TxField("TASK_SRNO", "업무 일련번호"));
		// According to the field texts, OBJECT carries a column name and VALUE carries the value
		// for that column. They travel as two separate keys.
		objectIndex = mLayout.addField(new TxField("OBJECT", "컬럼명"));
		valueIndex = mLayout.addField(new TxField("VALUE", "값"));

		// All five fields are added before the layout is handed on here.
		super.initSendMessage(activity, layoutFile);

	}

	/**
	 * <pre>
	 * 1. 메소드명 	: setObject
	 * 2. 설명 		: 컬럼명 설정
	 * </pre>
	 * @param object
	 * @throws JSONException object 파라미터 설정 중 실패한 경우
	 */
	public void setObject(String object) throws JSONException {
		// Set VALUE along with this, because VALUE alone names no column.
		mSendMessage.put(mLayout.getField(objectIndex).getId(), object);
	}

	/**
	 * <pre>
	 * 1. 메소드명 	: setRgsnDttm
	 * 2. 설명 		: 등록일시 설정
	 * </pre>
	 * @param rgsnDttm
	 * @throws JSONException rgsnDttm 파라미터 설정 중 실패한 경우
	 */
	public void setRgsnDttm(String rgsnDttm) throws JSONException {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	/**
	 * <pre>
	 * 1. 메소드명 	: setTaskSrno
	 * 2. 설명 		: 업무 일련번호 설정
	 * </pre>
	 * @param taskSrno
	 * @throws JSONException taskSrno 파라미터 설정 중 실패한 경우
	 */
	public void setTaskSrno(String taskSrno) throws JSONException {
		mSendMessage.put(mLayout.getField(taskSrnoIndex).getId(), taskSrno);
	}

	/**
	 * <pre>
	 * 1. 메소드명 	: setUserId
	 * 2. 설명 		: 사용자 아이디 설정
	 * </pre>
	 * @param userId 
	 * @throws JSONException userId 파라미터 설정 중 실패한 경우
	 */
	public void setUserId(String userId) throws JSONException {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	/**
	 * <pre>
	 * 1. 메소드명 	: setValue
	 * 2. 설명 		: 값
	 * </pre>
	 * @param value 
	 * @throws JSONException value 파라미터 설정 중 실패한 경우
	 */
	public void setValue(String value) throws JSONException {
		mSendMessage.put(mLayout.getField(valueIndex).getId(), value);
	}
}
