/*
 * Gives String access to one received chat list record, the object that
 * TX_COLABO2_CHAT_LIST_R001_RES.getListRec reads under LIST_REC. The constructor registers
 * thirty-five fields and keeps each returned int handle in the matching field, then passes the
 * record object to initRecvMessage. Every getter turns its handle back into the field id with
 * mLayout.getField(...).getId() and reads the value through the inherited getString. So counts,
 * flags and dates all come back as text, and any parsing is left to the caller.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO2_CHAT_LIST_R001_RES_REC extends TxMessage {
	private int bombModeYnField;// BOMB_MODE_YN		폭파메시지모드 여부
	private int chatbotIdField;// CHATBOT_ID		챗봇아이디
	private int cntnField;// CNTN		메시지 내용
	private int colaboSrnoField;// COLABO_SRNO		프로젝트 일련번호
	private int convtDttmField;// CONVT_DTTM		등록 일시
	private int endRoomChatSrnoField;// END_ROOM_CHAT_SRNO		
	private int leaveYnField;// LEAVE_YN		떠남 여부
	private int msgGbField;// MSG_GB		메시지 구분
	private int myNmSetYnField;// MY_NM_SET_YN		채팅방 이름 개인 설정 유무
	private int notReadCntField;// NOT_READ_CNT		읽지않은 메시지 알림개수
	private int pinYnField;// PIN_YN		상단고정 여부
	private int previewCntnField;// PREVIEW_CNTN		미리보기내용
	private int previewGbField;// PREVIEW_GB		미리보기 구분
	private int previewImgField;// PREVIEW_IMG		미리보기 이미지
	private int previewLinkField;// PREVIEW_LINK		미리보기 링크
	private int previewTtlField;// PREVIEW_TTL		미리보기 제목
	private int previewTypeField;// PREVIEW_TYPE		미리보기 타입
	private int previewVideoField;// PREVIEW_VIDEO		미리보기 동영상 링크
	private int pushAlamYnField;// PUSH_ALAM_YN		채팅방 알림 여부
	private int rgsnDttmField;// RGSN_DTTM		메시지 등록일시
	private int rgsrCorpNmField;// RGSR_CORP_NM		메시지 등록자 회사명
	private int rgsrDvsnNmField;// RGSR_DVSN_NM		메시지 등록자 부서명
	private int rgsrIdField;// RGSR_ID		메시지 등록자 ID
	private int rgsrNmField;// RGSR_NM		메시지 등록자명
	private int rgsrUseInttIdField;// RGSR_USE_INTT_ID		메시지 등록자 이용기관
	private int roomChatSrnoField;// ROOM_CHAT_SRNO		채팅방 글 일련번호
	private int roomGbField;// ROOM_GB		방 구분값
	private int roomKindField;// ROOM_KIND		방 종류
	private int roomNmField;// ROOM_NM		방 이름
	private int roomSrnoField;// ROOM_SRNO		채팅방일련번호
	private int sendienceCntField;// SENDIENCE_CNT		참여자 수
	private int sendiencePhtgField;// SENDIENCE_PHTG		참여자 사진들
	private int setBombTimerField;// SET_BOMB_TIMER		폭파타이머 설정값
	private int starYnField;// STAR_YN		즐겨찾기유무
	private int themeColorField;// THEME_COLOR		테마 컬러
	
	
	/**
	 * The explicit super call here is to initRecvMessage, an ordinary inherited method, so Java
	 * first runs the no-argument TxMessage constructor implicitly before this body fills the
	 * layout.
	 */
	public TX_COLABO2_CHAT_LIST_R001_RES_REC(Context context, Object obj, String txNo) throws Exception {
		// mTxNo comes from the txNo argument rather than a literal. When the object is built by
		// getListRec, that argument is the parent response's COLABO2_CHAT_LIST_R001.
		mTxNo	= txNo;
		mLayout	= new TxRecord();
		
		// The registration order below differs from the alphabetical order of the field
		// declarations. Each getter uses the handle stored from its own addField call, so what
		// matters is that every handle field is assigned here.
		roomSrnoField		= mLayout.addField(new TxField("ROOM_SRNO", "채팅방일련번호"));
		pushAlamYnField		= mLayout.addField(new TxField("PUSH_ALAM_YN", "채팅방 알림 여부"));
		roomChatSrnoField	= mLayout.addField(new TxField("ROOM_CHAT_SRNO", "채팅방 글 일련번호"));
		cntnField			= mLayout.addField(new TxField("CNTN", "메시지 내용"));
		rgsrIdField			= mLayout.addField(new TxField("RGSR_ID", "메시지 등록자 ID"));
		rgsrUseInttIdField	= mLayout.addField(new TxField("RGSR_USE_INTT_ID", "메시지 등록자 이용기관"));
		rgsrNmField			= mLayout.addField(new TxField("RGSR_NM", "메시지 등록자명"));
		rgsrCorpNmField		= mLayout.addField(new TxField("RGSR_CORP_NM", "메시지 등록자 회사명"));
		rgsrDvsnNmField		= mLayout.addField(new TxField("RGSR_DVSN_NM", "메시지 등록자 부서명"));
		rgsnDttmField		= mLayout.addField(new TxField("RGSN_DTTM", "메시지 등록일시"));
		msgGbField			= mLayout.addField(new TxField("MSG_GB", "메시지 구분"));
		previewCntnField	= mLayout.addField(new TxField("PREVIEW_CNTN", "미리보기내용"));
		previewGbField		= mLayout.addField(new TxField("PREVIEW_GB", "미리보기 구분"));
		previewImgField		= mLayout.addField(new TxField("PREVIEW_IMG", "미리보기 이미지"));
		previewLinkField	= mLayout.addField(new TxField("PREVIEW_LINK", "미리보기 링크"));
		previewTtlField		= mLayout.addField(new TxField("PREVIEW_TTL", "미리보기 제목"));
		previewTypeField	= mLayout.addField(new TxField("PREVIEW_TYPE", "미리보기 타입"));
		previewVideoField	= mLayout.addField(new TxField("PREVIEW_VIDEO", "미리보기 동영상 링크"));
		roomGbField			= mLayout.addField(new TxField("ROOM_GB", "방 구분값"));
		myNmSetYnField		= mLayout.addField(new TxField("MY_NM_SET_YN", "채팅방 이름 개인 설정 유무"));
		roomNmField			= mLayout.addField(new TxField("ROOM_NM", "방 이름"));
		sendiencePhtgField	= mLayout.addField(new TxField("SENDIENCE_PHTG", "참여자 사진들"));
		sendienceCntField	= mLayout.addField(new TxField("SENDIENCE_CNT", "참여자 수"));
		convtDttmField		= mLayout.addField(new TxField("CONVT_DTTM", "등록 일시"));
		notReadCntField		= mLayout.addField(new TxField("NOT_READ_CNT", "읽지않은 메시지 알림개수"));
		leaveYnField		= mLayout.addField(new TxField("LEAVE_YN", "떠남 여부"));
		colaboSrnoField		= mLayout.addField(new TxField("COLABO_SRNO", "프로젝트 일련번호"));
		roomKindField		= mLayout.addField(new TxField("ROOM_KIND", "방 종류"));
		starYnField			= mLayout.addField(new TxField("STAR_YN", "즐겨찾기유무"));
		pinYnField			= mLayout.addField(new TxField("PIN_YN", "상단고정 여부"));
		bombModeYnField		= mLayout.addField(new TxField("BOMB_MODE_YN", "폭파메시지모드 여부"));
		setBombTimerField	= mLayout.addField(new TxField("SET_BOMB_TIMER", "폭파타이머 설정값"));
		endRoomChatSrnoField= mLayout.addField(new TxField("END_ROOM_CHAT_SRNO", "END_ROOM_CHAT_SRNO"));
		themeColorField		= mLayout.addField(new TxField("THEME_COLOR", "테마 컬러"));
		// CHATBOT_ID is the last field registered. A new field needs its own handle field, an
		// addField call here before initRecvMessage, and a getter below.
		chatbotIdField		= mLayout.addField(new TxField("CHATBOT_ID", "챗봇아이디"));
		
		// Runs only after all thirty-five fields are registered. obj is the record object the
		// caller supplies, such as the value getRecord returned for LIST_REC.
		super.initRecvMessage(context, obj, txNo);
	}
				
																																																						
	/**
	 * The room getters return the raw String stored under each field id. For example, a ROOM_KIND
	 * value is returned as is, with no mapping to constants.
	 */
	public String getRoomGb()		   		  throws JSONException, Exception {return getString(mLayout.getField(roomGbField).getId()); }
	public String getRoomKind()		 		  throws JSONException, Exception {return getString(mLayout.getField(roomKindField).getId()); }
	public String getRoomNm()			 	  throws JSONException, Exception {return getString(mLayout.getField(roomNmField).getId()); }
	public String getRoomSrno()		   		  throws JSONException, Exception {return getString(mLayout.getField(roomSrnoField).getId()); }
	/**
	 * SENDIENCE_CNT is a count but comes back as a String, so a value of "3" becomes the number 3
	 * only after the caller parses it, for example with Integer.parseInt.
	 */
	public String getSendienceCnt()		      throws JSONException, Exception {return getString(mLayout.getField(sendienceCntField).getId()); }
	/**
	 * SENDIENCE_PHTG is returned as a single String through getString, and this class does no
	 * splitting or parsing of it.
	 */
	public String getSendiencePhtg()		  throws JSONException, Exception {return getString(mLayout.getField(sendiencePhtgField).getId()); }
	/**
	 * SET_BOMB_TIMER is read as text, just as the C001 request's setBombTimer sends BOMB_TIMER as
	 * a String.
	 */
	public String getSetBombTimer()			  throws JSONException, Exception {return getString(mLayout.getField(setBombTimerField).getId()); }
	/**
	 * Flag getters such as STAR_YN, PIN_YN and LEAVE_YN return the stored text unchanged; nothing
	 * here converts them to boolean.
	 */
	public String getStarYn()				  throws JSONException, Exception {return getString(mLayout.getField(starYnField).getId()); }
	public String getThemeColor()		      throws JSONException, Exception {return getString(mLayout.getField(themeColorField).getId()); }
	
	
	
	
	/**
	 * The getters from here on cover the remaining twenty-six fields and use the same lookup:
	 * handle to field id, then field id to getString.
	 */
	public String getBombModeYn()		  throws JSONException, Exception {return getString(mLayout.getField(bombModeYnField).getId());}
	public String getChatbotId() throws JSONException, Exception {return getString(mLayout.getField(chatbotIdField).getId());}
	public String getCntn() throws JSONException, Exception {return getString(mLayout.getField(cntnField).getId());}
	public String getColaboSrno() throws JSONException, Exception {return getString(mLayout.getField(colaboSrnoField).getId());}
	/**
	 * CONVT_DTTM and RGSN_DTTM are separate date-time fields, both returned as raw Strings, and no
	 * date parsing or formatting happens here.
	 */
	public String getConvtDttm() throws JSONException, Exception {return getString(mLayout.getField(convtDttmField).getId());}
	/**
	 * END_ROOM_CHAT_SRNO and ROOM_CHAT_SRNO have separate handles, so each getter reads only its
	 * own key.
	 */
	public String getEndRoomChatSrno() throws JSONException, Exception {return getString(mLayout.getField(endRoomChatSrnoField).getId());}
	public String getLeaveYn() throws JSONException, Exception {return getString(mLayout.getField(leaveYnField).getId());}
	public String getMsgGb() throws JSONException, Exception {return getString(mLayout.getField(msgGbField).getId());}
	public String getMyNmSetYn() throws JSONException, Exception {return getString(mLayout.getField(myNmSetYnField).getId());}
	/**
	 * NOT_READ_CNT is text too, so a caller comparing it with zero must first parse "0" to 0.
	 */
	public String getNotReadCnt() throws JSONException, Exception {return getString(mLayout.getField(notReadCntField).getId());}
	public String getPinYn() throws JSONException, Exception {return getString(mLayout.getField(pinYnField).getId());}
	/**
	 * The seven PREVIEW_* getters use the same field ids as the seven preview setters of
	 * TX_COLABO2_CHAT_MSG_C001_REQ, and each returns its value on its own.
	 */
	public String getPreviewCntn() throws JSONException, Exception {return getString(mLayout.getField(previewCntnField).getId());}
	public String getPreviewGb() throws JSONException, Exception {return getString(mLayout.getField(previewGbField).getId());}
	public String getPreviewImg() throws JSONException, Exception {return getString(mLayout.getField(previewImgField).getId());}
	public String getPreviewLink() throws JSONException, Exception {return getString(mLayout.getField(previewLinkField).getId());}
	public String getPreviewTtl() throws JSONException, Exception {return getString(mLayout.getField(previewTtlField).getId());}
	public String getPreviewType() throws JSONException, Exception {return getString(mLayout.getField(previewTypeField).getId());}
	public String getPreviewVideo() throws JSONException, Exception {return getString(mLayout.getField(previewVideoField).getId());}
	public String getPushAlamYn() throws JSONException, Exception {return getString(mLayout.getField(pushAlamYnField).getId());}
	public String getRgsnDttm() throws JSONException, Exception {return getString(mLayout.getField(rgsnDttmField).getId());}
	/**
	 * The RGSR_* getters return the registrant's id, organisation id, name, company name and
	 * department name as separate Strings.
	 */
	public String getRgsrCorpNm() throws JSONException, Exception {return getString(mLayout.getField(rgsrCorpNmField).getId());}
	public String getRgsrDvsnNm() throws JSONException, Exception {return getString(mLayout.getField(rgsrDvsnNmField).getId());}
	public String getRgsrId() throws JSONException, Exception {return getString(mLayout.getField(rgsrIdField).getId());}
	public String getRgsrNm() throws JSONException, Exception {return getString(mLayout.getField(rgsrNmField).getId());}
	public String getRgsrUseInttId() throws JSONException, Exception {return getString(mLayout.getField(rgsrUseInttIdField).getId());}
	/**
	 * ROOM_CHAT_SRNO uses the same field id as the value
	 * TX_COLABO2_CHAT_MSG_C001_RES.getRoomChatSrno returns.
	 */
	public String getRoomChatSrno() throws JSONException, Exception {return getString(mLayout.getField(roomChatSrnoField).getId());}
}
