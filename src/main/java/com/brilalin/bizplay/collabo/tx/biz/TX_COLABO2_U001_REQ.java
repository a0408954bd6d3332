package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * <pre>
 * 1. 타입명 : TX_COLABO2_U001_REQ
 * 2. 패키지 : com.brilalin.bizplay.collabo.tx.biz
 * 3. 설명 : 즐겨찾기 등록용 전문
 * </pre>
 */
public class TX_COLABO2_U001_REQ extends TxMessage {

	// 거래번호
	public static final String	TX_NO = "COLABO2_U001";
	
	// 필드 위치
	private static int	userIdIndex;
	private static int	rgsnDttmIndex;
	private static int	colaboSrnoIndex;
	private static int	imptYnIndex;
	
	/**
	 * <pre>
	 * 1. 생성자명 	: TX_COLABO2_U001_REQ
	 * 2. 설명 		: 전문 구조 정의
	 * </pre>
	 * @param context 컨텍스트
	 * @param layoutFile 레이아웃 파일
	 * @throws Exception 전문 구조 정의에 실패 한 경우
	 */
	public TX_COLABO2_U001_REQ(Context context, String layoutFile) throws Exception {
		// The indices are static and are rewritten by every instance. Keep the addField order
		// fixed so that the shared values stay the same.
		mTxNo = TX_NO;
		mLayout = new TxRecord();
		
		// COLABO_SRNO is added first here, ahead of USER_ID. The indices follow the addField
		// order, not the order of the declarations.
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보 일련번호"));
		userIdIndex = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		imptYnIndex = mLayout.addField(new TxField("IMPT_YN", "즐겨찾기 여부"));
		// All four fields are added before the layout is handed on here.
		super.initSendMessage(context, layoutFile);
	}
	/**
	 * <pre>
	 * 1. 메소드명 : getColaboSrno
	 * 2. 설명 		: 콜라보 일련번호 반환
	 * </pre>
	 *  @return String 콜라보 일련번호 반환
	 *  @throws Exception 콜라보 일련번호 반환 중 실패할 경우
	 */
	public String getColaboSrno() throws Exception {
		// This returns what is stored under the COLABO_SRNO key. The cast holds for values set
		// through setColaboSrno, which takes only a String.
		return (String) mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
	}
	
	/**
	 * This reads back the IMPT_YN key. The cast holds for values set through setImptYn, which
	 * takes only a String.
	 */
	public String getImptYn() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(imptYnIndex).getId());
	}
	
	/**
	 * <pre>
	 * 1. 메소드명 : getRgsnDttm
	 * 2. 설명 		: 등록일시 반환
	 * </pre>
	 *  @return String 등록일시를 반환
	 *  @throws Exception 등록일시 반환 중 실패한 경우
	 */
	public String getRgsnDttm() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(rgsnDttmIndex).getId());
	}
	
	/**
	 * <pre>
	 * 1. 메소드명 : getUserId
	 * 2. 설명 		: 로그인한 사용자의 아이디 반환
	 * </pre>
	 *  @return String 사용자 아이디 반환
	 *  @throws Exception 사용자 아이디 반환 중 실패할 경우
	 */
	public String getUserId() throws Exception {
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}
	
	/**
	 * <pre>
	 * 1. 메소드명 : setColaboSrno
	 * 2. 설명 		: 콜라보 일련번호 설정
	 * </pre>
	 *  @param colaboSrno String 콜라보 일련번호
	 *  @throws Exception 콜라보 일련번호 설정 중 실패할 경우
	 */
	public void setColaboSrno(String colaboSrno) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), colaboSrno);
	}
	
	/**
	 * <pre>
	 * 1. 메소드명 : setImptYn
	 * 2. 설명 		: 즐겨찾기 상태값 설정
	 * </pre>
	 *  @param imptYn String 즐겨 찾기 상태 값
	 *  @throws JSONException Json 설정 중 실패한 경우
	 *  @throws Exception 설정 중 실패 한 경우
	 */
	public void setImptYn(String imptYn) throws JSONException, Exception{
		// IMPT_YN is the favourite flag, according to the field text, and getImptYn reads it back
		// from the same key.
		mSendMessage.put(mLayout.getField(imptYnIndex).getId(), imptYn);
	}
	
	/**
	 * <pre>
	 * 1. 메소드명 	: setRgsnDttm
	 * 2. 설명			: 즐겨찾기 등록 시간 설정
	 * </pre>
	 *  @param rgsnDttm 등록일시
	 *  @throws Exception 파라미터 설정 중 실패한 경우
	 *  @throws JSONException rgsnDttm 파라미터 설정 중 실패한 경우
	 */
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}
	
	/**
	 * <pre>
	 * 1. 메소드명 	: setUserId
	 * 2. 설명			: 로그인한 사용자의 아이디 설정
	 * </pre>
	 *  @param userId 사용자 아이디
	 *  @throws Exception 파라미터 설정 중 실패한 경우
	 *  @throws JSONException userId 파라미터 설정 중 실패한 경우
	 */
	public void setUserId(String userId) throws JSONException, Exception{
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}
}
