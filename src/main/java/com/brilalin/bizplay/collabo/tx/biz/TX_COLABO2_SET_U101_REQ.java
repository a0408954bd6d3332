package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 사용자담당자정보 설정
 * @extends TxMessage
 */
public class TX_COLABO2_SET_U101_REQ extends TxMessage {

	/***  거래번호 **/
	public static final String TX_NO = "COLABO2_SET_U101";

	/*** 필드위치 */
	public int ptlIdIndex;
	public int chnlIdIndex;
	public int useInttIdIndex;
	public int userIdIndex;
	public int rgsnDttmIndex;
	public int commtAlamIndex;
	public int notdisturbAlamIndex;
	public int notdisturbStimeIndex;
	public int notdisturbEtimeIndex;
	public int desktopAlamIndex;
	public int sortDescIndex;
	public int listViewCdIndex;
	public int pjtFilterIndex;
	public int randomColorYnIndex;
	public int chatAlamYnIndex;
	public int alamSttsIndex;
	public int soundAlamYnIndex;
	public int vibeAlamYnIndex;
	public int flowAlamYnIndex;
	public int boardAlamYnIndex;
	public int mailAlamYnIndex;
	public int notdisturbDayIndex;

	/**
	 * TX_COLABO2_SET_U101_REQ 생성자
	 * @param context Context
	 * @param layoutFile String
	 * @throws Exception 예외
	 */
	public TX_COLABO2_SET_U101_REQ(Context context, String layoutFile) throws Exception {
		// The transaction number and a fresh TxRecord are set first, so each instance builds its
		// own layout from an empty record.
		mTxNo = TX_NO;
		mLayout = new TxRecord();

		// Each index field keeps the position addField returned. Every setter looks the field up
		// by that position and uses the field id as the key in mSendMessage, so an index must come
		// from this same mLayout.
		ptlIdIndex = mLayout.addField(new TxField("PTL_ID", ""));//포탈ID
		chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", ""));//채널ID
		useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", ""));//기업체ID
		userIdIndex = mLayout.addField(new TxField("USER_ID", ""));//사용자ID
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));//등록일시
		// The field text limits this value to Y or N.
		commtAlamIndex = mLayout.addField(new TxField("COMMT_ALAM", "알림수신 여부 (Y,N)"));//알림수신 여부 (Y,N)
		notdisturbAlamIndex = mLayout.addField(new TxField("NOTDISTURB_ALAM", "방해금지 모드 사용 여부(Y or N)"));//방해금지 모드 사용 여부(Y or N)
		// The field text gives a four-digit time, for example 2200 for the start.
		notdisturbStimeIndex = mLayout.addField(new TxField("NOTDISTURB_STIME", "방해금지 시작 시간 (4바이트 --> 2200)"));//방해금지 시작 시간 (4바이트 --> 2200)
		notdisturbEtimeIndex = mLayout.addField(new TxField("NOTDISTURB_ETIME", "방해금지 종료 시간 (4바이트 --> 0600)"));//방해금지 종료 시간 (4바이트 --> 0600)
		desktopAlamIndex = mLayout.addField(new TxField("DESKTOP_ALAM", "데스크탑 알람"));//데스크탑 알람
		sortDescIndex = mLayout.addField(new TxField("SORT_DESC", "정렬 구분"));//정렬 구분
		listViewCdIndex = mLayout.addField(new TxField("LIST_VIEW_CD", "리스트 뷰 코드"));//리스트 뷰 코드
		pjtFilterIndex = mLayout.addField(new TxField("PJT_FILTER", "프로젝트 필터"));//프로젝트 필터
		randomColorYnIndex = mLayout.addField(new TxField("RANDOM_COLOR_YN", "랜덤 색상 사용여부"));//랜덤 색상 사용여부
		chatAlamYnIndex = mLayout.addField(new TxField("CHAT_ALAM_YN", "채팅 알림여부"));//채팅 알림여부
		alamSttsIndex = mLayout.addField(new TxField("ALAM_STTS", "알림 상태"));//알림 상태
		soundAlamYnIndex = mLayout.addField(new TxField("SOUND_ALAM_YN", "사운드 알림"));//사운드 알림
		vibeAlamYnIndex = mLayout.addField(new TxField("VIBE_ALAM_YN", "진동 알림"));//진동 알림
		flowAlamYnIndex = mLayout.addField(new TxField("FLOW_ALAM_YN", "플로우 알림"));//플로우 알림
		boardAlamYnIndex = mLayout.addField(new TxField("BOARD_ALAM_YN", "게시판 알림"));//게시판 알림
		mailAlamYnIndex = mLayout.addField(new TxField("MAIL_ALAM_YN", "메일 알림"));//메일 알림
		notdisturbDayIndex = mLayout.addField(new TxField("NOTDISTURB_DAY", "방해금지 요일"));//방해금지 요일

		// Keep every addField call above this line so that the layout is complete when
		// initSendMessage receives the context and layout file.
		super.initSendMessage(context, layoutFile);
	}

	/**
	 * 채널 아이디 설정
	 * @param chnlId String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setChnlId(String chnlId) throws JSONException, Exception {
		// Each setter stores the value as given under the field id, with no check for null or
		// empty. A second call writes to the same key.
		mSendMessage.put(mLayout.getField(chnlIdIndex).getId(), chnlId);
	}

	/**
	 * 사용자 아이디 설정
	 * @param userId String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setUserId(String userId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), userId);
	}

	/**
	 * 등록 일시 설정
	 * @param rgsnDttm String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setRgsnDttm(String rgsnDttm) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), rgsnDttm);
	}

	/**
	 * 댓글 알람 설정
	 * @param commtAlam String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setCommtAlam(String commtAlam) throws JSONException, Exception {
		// This writes the COMMT_ALAM key, whose field text allows Y or N.
		mSendMessage.put(mLayout.getField(commtAlamIndex).getId(), commtAlam);
	}

	/**
	 * 데스크탑 알람 설정
	 * @param desktopAlam String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setDesktopAlam(String desktopAlam) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(desktopAlamIndex).getId(), desktopAlam);
	}

	/**
	 * list view code
	 * @param listViewCd String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setListViewCd(String listViewCd) throws JSONException, Exception {
		// TX_COLABO2_SET_U105_REQ sends the same LIST_VIEW_CD key, together with only the user id
		// and registration time.
		mSendMessage.put(mLayout.getField(listViewCdIndex).getId(), listViewCd);
	}

	/**
	 * 프로젝트 필터 설정
	 * @param pjtFilter String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setPjtFilter(String pjtFilter) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(pjtFilterIndex).getId(), pjtFilter);
	}

	/**
	 * 기업체 아이디 설정
	 * @param inttId String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setUseInttId(String inttId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(useInttIdIndex).getId(), inttId);
	}

	/**
	 * 포탈 아이디 설정
	 * @param ptlId String
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setPtlId(String ptlId) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(ptlIdIndex).getId(), ptlId);
	}

	/**
	 * 랜덤 색상 사용여부 설정
	 * @param randomColorYn 랜덤 색상 사용여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setRandomColorYn(String randomColorYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(randomColorYnIndex).getId(), randomColorYn);
	}

	/**
	 * 채팅 알림 여부 설정
	 * @param chatAlamYn 채팅 알림 여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setChatAlamYn(String chatAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(chatAlamYnIndex).getId(), chatAlamYn);
	}

	/**
	 * 알림 상태 설정
	 * @param alamStts 알림 상태
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setAlamStts(String alamStts) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(alamSttsIndex).getId(), alamStts);
	}

	/**
	 * 사운드 알림 설정
	 * @param soundAlamYn 사운드 알림 여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setSoundAlamYn(String soundAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(soundAlamYnIndex).getId(), soundAlamYn);
	}

	/**
	 * 진동 알림 설정
	 * @param vibeAlamYn 진동 알림 여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setVibeAlamYn(String vibeAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(vibeAlamYnIndex).getId(), vibeAlamYn);
	}
	
	
	/**
	 * 플로우 알림 설정
	 * @param flowAlamYn 플로우 알림 여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setFlowAlamYn(String flowAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(flowAlamYnIndex).getId(), flowAlamYn);
	}

	/**
	 * 게시판 알림 설정
	 * @param boardAlamYn 게시판 알림여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setBoardAlamYn(String boardAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(boardAlamYnIndex).getId(), boardAlamYn);
	}

	/**
	 * 메일 알림 설정
	 * @param mailAlamYn 메일 알림여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setMailAlamYn(String mailAlamYn) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(mailAlamYnIndex).getId(), mailAlamYn);
	}

	/**
	 * 방해금지 알림 설정
	 * @param notdisturbAlam 방해금지 알림여부
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setNotdisturbAlam(String notdisturbAlam) throws JSONException, Exception {
		// The field text allows Y or N for this value.
		mSendMessage.put(mLayout.getField(notdisturbAlamIndex).getId(), notdisturbAlam);
	}

	/**
	 * 방해금지 시작 시간 설정
	 * @param notdisturbStime 방해금지 시작 시간
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setNotdisturbStime(String notdisturbStime) throws JSONException, Exception {
		// This is a four-digit time, for example 2200, as the field text shows.
		mSendMessage.put(mLayout.getField(notdisturbStimeIndex).getId(), notdisturbStime);
	}

	/**
	 * 방해금지 종료 시간 설정
	 * @param notdisturbEtime 방해금지 종료 시간
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setNotdisturbEtime(String notdisturbEtime) throws JSONException, Exception {
		// For example 0600. With a start of 2200, the window crosses midnight, so the end can be
		// smaller than the start.
		mSendMessage.put(mLayout.getField(notdisturbEtimeIndex).getId(), notdisturbEtime);
	}

	/**
	 * 정렬 구분 설정
	 * @param sortDesc 정렬 구분
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setSortDesc(String sortDesc) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(sortDescIndex).getId(), sortDesc);
	}

	/**
	 * 방해금지 요일
	 * @param notdisturbDay 방해금지 요일
	 * @throws JSONException 예외
	 * @throws Exception 예외
	 */
	public void setNotdisturbDay(String notdisturbDay) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(notdisturbDayIndex).getId(), notdisturbDay);
	}


}
