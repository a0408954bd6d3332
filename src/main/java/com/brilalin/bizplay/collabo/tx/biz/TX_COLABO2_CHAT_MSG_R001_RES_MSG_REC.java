package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reader for one MSG_REC chat message. Scalar fields are read with getString. FILE_REC, IMG_REC
 * and REPLY_REC are nested records returned through their own reader classes. The index fields
 * here belong to each instance, unlike the static ones in the file and image record readers.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC extends TxMessage {
	// 채팅방 일련번호
	private int roomSrnoField;
	// 채팅방 글 일련번호
	private int roomChatSrnoField;
	// 내용
	private int cntnField;
	// 등록자 ID
	private int rgsrIdField;
	// 등록자 이용기관 ID
	private int rgsrUseInttIdField;
	// 등록자 이름
	private int rgsrNmField;
	// 등록자 회사명
	private int rgsrCorpNmField;
	// 등록자 부서명
	private int rgsrDvsnNmField;
	// 직급
	private int jbclNmField;
	// 등록시간
	private int rgsnDttmField;
	// 메시지 구분
	private int msgGbField;
	// 이모티콘 경로
	private int emotiPathField;
	// 등록위치
	private int objCntsNmField;
	// 미리보기 내용
	private int previewCntnField;
	// 미리보기 구분
	private int previewGbField;
	// 미리보기 이미지
	private int previewImgField;
	// 미리보기 링크
	private int previewLinkField;
	// 미리보기 제목
	private int previewTtlField;
	// 미리보기 타입
	private int previewTypeField;
	// 미리보기 동영상 링크
	private int previewVideoField;
	// 프로필 사진
	private int prflPhtgField;
	// 폭파유무
	private int bombYnField;
	// 폭파시간
	private int bombTimerField;
	// 채팅 등록시간(변환)
	private int convtDttmField;
	// 읽지 않은 건수
	private int notReadCntField;
	// 자신 읽음 여부
	private int selfReadYnField;
	// 긴글 여부
	private int longYnField;
	// 긴글
	private int convtCntnField;
	// 첨부파일 레코드
	private int fileRecField;
	// 이미지 레코드
	private int imgRecField;
	// URL 미리보기 내용
	private int chatPreviewCntnField;
	// URL 미리보기 구분
	private int chatPreviewGbField;
	// URL 미리보기 이미지
	private int chatPreviewImgField;
	// URL 미리보기 링크
	private int chatPreviewLinkField;
	// URL 미리보기 제목
	private int chatPreviewTtlField;
	// URL 미리보기 타입
	private int chatPreviewTypeField;
	// URL 미리보기 비디오
	private int chatPreviewVideoField;
	// 화상회의 번호
	private int vcSrnoField;

	// 답장 메세지 Record
	private int replyRecField;

	// 상위 메세지의 이미지 개수
	private int replyImgCountField;

	// 상위 메세지 미리보기 정보
	private int atchDataField;

	/**
	 * Registration order fixes the index each field gets. Every field, including the three nested
	 * records, is added before initRecvMessage, so the layout is complete when the base init reads
	 * the data.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC(Context context,
												Object object,
												String jsonData) throws Exception {
		// 전문번호
		mTxNo = "COLABO2_CHAT_MSG_R001";
		// 레이아웃 생성
		mLayout = new TxRecord();
		// 필드 등록
		// 전문 필드 등록(채팅방 일련번호:String)
		roomSrnoField = mLayout.addField(new TxField("ROOM_SRNO","채팅방 일련번호"));
		// 전문 필드 등록(채팅방 글 일련번호:String)
		roomChatSrnoField = mLayout.addField(new TxField("ROOM_CHAT_SRNO","채팅방 글 일련번호"));
		// 전문 필드 등록(내용:String)
		cntnField = mLayout.addField(new TxField("CNTN","내용"));
		// 전문 필드 등록(등록자 ID:String)
		rgsrIdField = mLayout.addField(new TxField("RGSR_ID","등록자 ID"));
		// 전문 필드 등록(등록자 이용기관 ID:String)
		rgsrUseInttIdField = mLayout.addField(new TxField("RGSR_USE_INTT_ID","등록자 이용기관 ID"));
		// 전문 필드 등록(등록자 이름:String)
		rgsrNmField = mLayout.addField(new TxField("RGSR_NM","등록자 이름"));
		// 전문 필드 등록(등록자 회사명:String)
		rgsrCorpNmField = mLayout.addField(new TxField("RGSR_CORP_NM","등록자 회사명"));
		// 전문 필드 등록(등록자 부서명:String)
		rgsrDvsnNmField = mLayout.addField(new TxField("RGSR_DVSN_NM","등록자 부서명"));
		// 전문 필드 등록(직급:String)
		jbclNmField = mLayout.addField(new TxField("JBCL_NM","직급"));
		// 전문 필드 등록(등록시간:String)
		rgsnDttmField = mLayout.addField(new TxField("RGSN_DTTM","채팅 등록시간"));
		// 전문 필드 등록(메시지 구분:String)
		msgGbField = mLayout.addField(new TxField("MSG_GB","메시지 구분"));
		// 전문 필드 등록(이모티콘 경로:String)
		emotiPathField = mLayout.addField(new TxField("EMOTI_PATH","이모티콘 경로"));
		// 전문 필드 등록(등록위치:String)
		objCntsNmField = mLayout.addField(new TxField("OBJ_CNTS_NM","등록위치"));
		// 전문 필드 등록(미리보기 내용:String)
		previewCntnField = mLayout.addField(new TxField("PREVIEW_CNTN","미리보기 내용"));
		// 전문 필드 등록(미리보기 구분:String)
		previewGbField = mLayout.addField(new TxField("PREVIEW_GB","미리보기 구분"));
		// 전문 필드 등록(미리보기 이미지:String)
		previewImgField = mLayout.addField(new TxField("PREVIEW_IMG","미리보기 이미지"));
		// 전문 필드 등록(미리보기 링크:String)
		previewLinkField = mLayout.addField(new TxField("PREVIEW_LINK","미리보기 링크"));
		// 전문 필드 등록(미리보기 제목:String)
		previewTtlField = mLayout.addField(new TxField("PREVIEW_TTL","미리보기 제목"));
		// 전문 필드 등록(미리보기 타입:String)
		previewTypeField = mLayout.addField(new TxField("PREVIEW_TYPE","미리보기 타입"));
		// 전문 필드 등록(미리보기 동영상 링크:String)
		previewVideoField = mLayout.addField(new TxField("PREVIEW_VIDEO","미리보기 동영상 링크"));

		// 전문 필드 등록(프로필 사진:String)
		this.prflPhtgField = mLayout.addField(new TxField("PRFL_PHTG", "프로필 사진"));

		// 전문 필드 등록(폭파유무:String)
		this.bombYnField = mLayout.addField(new TxField("BOMB_YN", "폭파유무"));
		// 전문 필드 등록(폭파시간:String)
		this.bombTimerField = mLayout.addField(new TxField("BOMB_TIMER", "폭파시간"));
		// 전문 필드 등록(채팅 등록시간(변환):String)
		this.convtDttmField = mLayout.addField(new TxField("CONVT_DTTM", "채팅 등록시간(변환)"));

		// 전문 필드 등록(읽지 않은 건수:String)
		this.notReadCntField = mLayout.addField(new TxField("NOT_READ_CNT", "읽지 않은 건수"));
		// 전문 필드 등록(자신 읽음 여부:String)
		this.selfReadYnField = mLayout.addField(new TxField("SELF_READ_YN", "자신 읽음 여부"));

		// 전문 필드 등록(긴글 여부:String)
		this.longYnField = mLayout.addField(new TxField("LONG_YN", "긴글 여부"));
		// 전문 필드 등록(긴글:String)
		this.convtCntnField = mLayout.addField(new TxField("CONVT_CNTN", "긴글"));

		// 전문 필드 등록(첨부파일 레코드:Record)
		fileRecField = mLayout.addField(new TxField("FILE_REC","첨부파일 레코드"));
		// 전문 필드 등록(이미지 레코드:Record)
		imgRecField = mLayout.addField(new TxField("IMG_REC","이미지 레코드"));
		// 전문 필드 등록(URL 미리보기 내용:String)
		chatPreviewCntnField = mLayout.addField(new TxField("CHAT_PREVIEW_CNTN","URL 미리보기 내용"));
		// 전문 필드 등록(URL 미리보기 구분:String)
		chatPreviewGbField = mLayout.addField(new TxField("CHAT_PREVIEW_GB","URL 미리보기 구분"));
		// 전문 필드 등록(URL 미리보기 이미지:String)
		chatPreviewImgField = mLayout.addField(new TxField("CHAT_PREVIEW_IMG","URL 미리보기 이미지"));
		// 전문 필드 등록(URL 미리보기 링크:String)
		chatPreviewLinkField = mLayout.addField(new TxField("CHAT_PREVIEW_LINK","URL 미리보기 링크"));
		// 전문 필드 등록(URL 미리보기 제목:String)
		chatPreviewTtlField = mLayout.addField(new TxField("CHAT_PREVIEW_TTL","URL 미리보기 제목"));
		// 전문 필드 등록(URL 미리보기 타입:String)
		chatPreviewTypeField = mLayout.addField(new TxField("CHAT_PREVIEW_TYPE","URL 미리보기 타입"));
		// 전문 필드 등록(URL 미리보기 비디오:String)
		chatPreviewVideoField = mLayout.addField(new TxField("CHAT_PREVIEW_VIDEO","URL 미리보기 비디오"));
		// 전문 필드 등록(화상회의 번호:String)
		vcSrnoField = mLayout.addField(new TxField("VC_SRNO","화상회의 번호"));

        // 전문 필드 등록(답장메세지 Record:String)
        this.replyRecField = mLayout.addField(new TxField("REPLY_REC","답장메세지 Record"));

		// 전문 필드 등록(상위메세지의 이미지 개수:String)
		this.replyImgCountField = mLayout.addField(new TxField("REPLY_IMG_COUNT", "상위 메세지의 이미지 개수"));

		// 전문 필드 등록(상위메세지 미리보기 정보:String)
		this.atchDataField = mLayout.addField(new TxField("ATCH_DATA", "상위 메세지 미리보기 정보"));

		// 기초 메시지 초기화
		super.initRecvMessage(context, object, jsonData);
	}
	/**
	 * PREVIEW_* and CHAT_PREVIEW_* are separate keys. Each getter reads only its own key and never
	 * falls back to the other group.
	 */
	public String getPreviewTtl() throws JSONException, Exception {
		return getString(mLayout.getField(this.previewTtlField).getId());
	}
	public String getPreviewType() throws JSONException, Exception {
		return getString(mLayout.getField(this.previewTypeField).getId());
	}
	public String getPreviewVideo() throws JSONException, Exception {
		return getString(mLayout.getField(this.previewVideoField).getId());
	}

	public String getPrflPhtg() throws JSONException, Exception {
		return getString(mLayout.getField(this.prflPhtgField).getId());
	}

	/**
	 * REPLY_IMG_COUNT is a count but arrives as a String. Parse it before any arithmetic.
	 */
	public String getReplyImgCount() throws JSONException, Exception {
		return getString(mLayout.getField(this.replyImgCountField).getId());
	}

	/**
	 * Each call wraps the REPLY_REC record in a new reader and passes along this message's context
	 * and transaction number.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC getReplyRec() throws JSONException, Exception {
        Object obj = this.getRecord(mLayout.getField(this.replyRecField).getId());
        return new TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC(mContext, obj, mTxNo);
    }

	public String getRgsnDttm() throws JSONException, Exception {
		return getString(mLayout.getField(this.rgsnDttmField).getId());
	}
	public String getRgsrCorpNm() throws JSONException, Exception {
		return getString(mLayout.getField(this.rgsrCorpNmField).getId());
	}
	public String getRgsrDvsnNm() throws JSONException, Exception {
		return getString(mLayout.getField(this.rgsrDvsnNmField).getId());
	}
	public String getRgsrId() throws JSONException, Exception {
		return getString(mLayout.getField(this.rgsrIdField).getId());
	}
	public String getRgsrNm() throws JSONException, Exception {
		return getString(mLayout.getField(this.rgsrNmField).getId());
	}
	public String getRgsrUseInttId() throws JSONException, Exception {
		return getString(mLayout.getField(this.rgsrUseInttIdField).getId());
	}
	public String getRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(this.roomChatSrnoField).getId());
	}
	/**
	 * This ROOM_SRNO is read from the message record itself, separately from the response-level
	 * ROOM_SRNO.
	 */
	public String getRoomSrno() throws JSONException, Exception {
		return getString(mLayout.getField(this.roomSrnoField).getId());
	}
	public String getSelfReadYn() throws JSONException, Exception {
		return getString(mLayout.getField(this.selfReadYnField).getId());
	}
	public String getVcSrno() throws JSONException, Exception {
		return getString(mLayout.getField(this.vcSrnoField).getId());
	}

	/**
	 * ATCH_DATA is read as a flat String, not as a nested record, even though it describes the
	 * parent message's preview.
	 */
	public String getAtchData() throws JSONException, Exception {
		return getString(mLayout.getField(this.atchDataField).getId());
	}

	/**
	 * BOMB_TIMER is read separately from BOMB_YN. This class does not relate the two, so callers
	 * check both.
	 */
	public String getBombTimer() throws JSONException, Exception {
		return getString(mLayout.getField(this.bombTimerField).getId());
	}
	public String getBombYn() throws JSONException, Exception {
		return getString(mLayout.getField(this.bombYnField).getId());
	}
	public String getChatPreviewCntn() throws JSONException, Exception {
		return getString(mLayout.getField(this.chatPreviewCntnField).getId());
	}
	public String getChatPreviewGb() throws JSONException, Exception {
		return getString(mLayout.getField(this.chatPreviewGbField).getId());
	}
	public String getChatPreviewImg() throws JSONException, Exception {
		return getString(mLayout.getField(this.chatPreviewImgField).getId());
	}
	public String getChatPreviewLink() throws JSONException, Exception {
		return getString(mLayout.getField(this.chatPreviewLinkField).getId());
	}
	public String getChatPreviewTtl() throws JSONException, Exception {
		return getString(mLayout.getField(this.chatPreviewTtlField).getId());
	}
	public String getChatPreviewType() throws JSONException, Exception {
		return getString(mLayout.getField(this.chatPreviewTypeField).getId());
	}
	public String getChatPreviewVideo() throws JSONException, Exception {
		return getString(mLayout.getField(this.chatPreviewVideoField).getId());
	}
	public String getCntn() throws JSONException, Exception {
		return getString(mLayout.getField(this.cntnField).getId());
	}
	/**
	 * CONVT_CNTN and CNTN are separate keys, and LONG_YN is read on its own. No getter chooses
	 * between the two texts.
	 */
	public String getConvtCntn() throws JSONException, Exception {
		return getString(mLayout.getField(this.convtCntnField).getId());
	}
	/**
	 * CONVT_DTTM is a second, separately keyed time next to RGSN_DTTM. Neither getter derives one
	 * from the other.
	 */
	public String getConvtDttm() throws JSONException, Exception {
		return getString(mLayout.getField(this.convtDttmField).getId());
	}
	public String getEmotiPath() throws JSONException, Exception {
		return getString(mLayout.getField(this.emotiPathField).getId());
	}
	public String getJbclNm() throws JSONException, Exception {
		return getString(mLayout.getField(this.jbclNmField).getId());
	}
	public String getLongYn() throws JSONException, Exception {
		return getString(mLayout.getField(this.longYnField).getId());
	}
	/**
	 * Builds a new FILE_REC reader on each call from this message's FILE_REC record.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC getFileRec() throws Exception {
		Object obj = this.getRecord(mLayout.getField(this.fileRecField).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC(mContext, obj, mTxNo);
	}
	/**
	 * MSG_GB is returned as a raw String. This class does not interpret its values.
	 */
	public String getMsgGb() throws JSONException, Exception {
		return getString(mLayout.getField(this.msgGbField).getId());
	}

	/**
	 * Returns a typed IMG_REC reader. getImgRecord below returns the record value that this reader
	 * wraps.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC getImgRec() throws Exception {
		Object obj = this.getRecord(mLayout.getField(this.imgRecField).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC(mContext, obj, mTxNo);
	}
	/**
	 * Raw IMG_REC record object, for callers that need it without the typed reader.
	 */
	public Object getImgRecord() throws Exception {
		return this.getRecord(mLayout.getField(this.imgRecField).getId());
	}
	/**
	 * NOT_READ_CNT is a String. Parse it before testing for zero, since "0" and "00" differ as
	 * text.
	 */
	public String getNotReadCnt() throws JSONException, Exception {
		return getString(mLayout.getField(this.notReadCntField).getId());
	}
	public String getObjCntsNm() throws JSONException, Exception {
		return getString(mLayout.getField(this.objCntsNmField).getId());
	}
	public String getPreviewCntn() throws JSONException, Exception {
		return getString(mLayout.getField(this.previewCntnField).getId());
	}
	public String getPreviewGb() throws JSONException, Exception {
		return getString(mLayout.getField(this.previewGbField).getId());
	}
	public String getPreviewImg() throws JSONException, Exception {
		return getString(mLayout.getField(this.previewImgField).getId());
	}
	public String getPreviewLink() throws JSONException, Exception {
		return getString(mLayout.getField(this.previewLinkField).getId());
	}
}
