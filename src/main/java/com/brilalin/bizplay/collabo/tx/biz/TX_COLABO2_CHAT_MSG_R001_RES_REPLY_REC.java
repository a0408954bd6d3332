/*
 * Reads one reply record out of received data by key. The constructor adds each key to a TxRecord
 * layout and keeps the position addField returns in an int, then hands the received object to
 * initRecvMessage. Each getter looks its field up in that layout by position and reads the field's
 * id with getString. Adding a key therefore takes three steps: an int, an addField call placed
 * before initRecvMessage, and a getter that uses that int.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Reader for REPLY_REC, the messages a chat message answers. Same keys as MSG_REC without its
 * nested records.
 */
public class TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC extends TxMessage {
	/**
	 * Positions returned by addField. They are only meaningful for the layout built in this
	 * constructor, and each getter relies on its own position matching its own key.
	 */
	private int roomSrnoField;
	private int roomChatSrnoField;
	private int cntnField;
	private int rgsrIdField;
	private int rgsrUseInttIdField;
	private int rgsrNameField;
	private int rgsrCorpNameField;
	private int rgsrDivisionNameField;
	private int jobClassNameField;
	private int registeredDateTimeField;
	private int messageTypeField;
	private int emoticonPathField;
	private int objectContentsNameField;
	private int previewContentField;
	private int previewCategoryField;
	private int previewImageField;
	private int previewLinkField;
	private int previewTitleField;
	private int previewTypeCodeField;
	private int previewVideoField;
	private int profilePhotoField;
	private int bombYnField;
	private int bombTimerField;
	private int convertedDateTimeField;
	private int unreadCountField;
	private int selfReadYnField;
	private int longYnField;
	private int convertedContentField;
	private int vcSrnoField;
	private int replyImageCountField;
	private int attachDataField;

	public TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC(Context context, Object object, String txNo) throws Exception {
		// The transaction number is fixed here for every instance, while the txNo argument goes
		// only to initRecvMessage.
		mTxNo = "COLABO2_CHAT_MSG_R001";
		// All fields are added to this layout before initRecvMessage is called, and the getters
		// later look keys up in the same layout.
		mLayout = new TxRecord();
		roomSrnoField = mLayout.addField(new TxField("ROOM_SRNO","채팅방 일련번호"));
		roomChatSrnoField = mLayout.addField(new TxField("ROOM_CHAT_SRNO","채팅방 글 일련번호"));
		cntnField = mLayout.addField(new TxField("CNTN","내용"));
		rgsrIdField = mLayout.addField(new TxField("RGSR_ID","등록자 ID"));
		rgsrUseInttIdField = mLayout.addField(new TxField("RGSR_USE_INTT_ID","등록자 이용기관 ID"));
		rgsrNameField = mLayout.addField(new TxField("RGSR_NM","등록자 이름"));
		rgsrCorpNameField = mLayout.addField(new TxField("RGSR_CORP_NM","등록자 회사명"));
		rgsrDivisionNameField = mLayout.addField(new TxField("RGSR_DVSN_NM","등록자 부서명"));
		jobClassNameField = mLayout.addField(new TxField("JBCL_NM","직급"));
		registeredDateTimeField = mLayout.addField(new TxField("RGSN_DTTM","채팅 등록시간"));
		messageTypeField = mLayout.addField(new TxField("MSG_GB","메시지 구분"));
		emoticonPathField = mLayout.addField(new TxField("EMOTI_PATH","이모티콘 경로"));
		objectContentsNameField = mLayout.addField(new TxField("OBJ_CNTS_NM","등록위치"));
		previewContentField = mLayout.addField(new TxField("PREVIEW_CNTN","미리보기 내용"));
		previewCategoryField = mLayout.addField(new TxField("PREVIEW_GB","미리보기 구분"));
		previewImageField = mLayout.addField(new TxField("PREVIEW_IMG","미리보기 이미지"));
		previewLinkField = mLayout.addField(new TxField("PREVIEW_LINK","미리보기 링크"));
		previewTitleField = mLayout.addField(new TxField("PREVIEW_TTL","미리보기 제목"));
		previewTypeCodeField = mLayout.addField(new TxField("PREVIEW_TYPE","미리보기 타입"));
		previewVideoField = mLayout.addField(new TxField("PREVIEW_VIDEO","미리보기 동영상 링크"));
		profilePhotoField = mLayout.addField(new TxField("PRFL_PHTG","프로필 사진"));
		bombYnField = mLayout.addField(new TxField("BOMB_YN","폭파유무"));
		bombTimerField = mLayout.addField(new TxField("BOMB_TIMER","폭파시간"));
		convertedDateTimeField = mLayout.addField(new TxField("CONVT_DTTM","채팅 등록시간(변환)"));
		unreadCountField = mLayout.addField(new TxField("NOT_READ_CNT","읽지 않은 건수"));
		selfReadYnField = mLayout.addField(new TxField("SELF_READ_YN","자신 읽음 여부"));
		longYnField = mLayout.addField(new TxField("LONG_YN","긴글 여부"));
		convertedContentField = mLayout.addField(new TxField("CONVT_CNTN","긴글"));
		vcSrnoField = mLayout.addField(new TxField("VC_SRNO","화상회의 번호"));
		replyImageCountField = mLayout.addField(new TxField("REPLY_IMG_COUNT","상위 메세지의 이미지 개수"));
		attachDataField = mLayout.addField(new TxField("ATCH_DATA","상위 메세지 미리보기 정보"));

		// Runs last, once the layout holds all thirty-one fields.
		super.initRecvMessage(context, object, txNo);
	}

	/**
	 * Each getter declares Exception as well as JSONException, so a caller must handle Exception.
	 */
	public String getRoomSrno() throws JSONException, Exception {
		return getString(mLayout.getField(roomSrnoField).getId());
	}

	public String getRoomChatSrno() throws JSONException, Exception {
		return getString(mLayout.getField(roomChatSrnoField).getId());
	}

	public String getCntn() throws JSONException, Exception {
		return getString(mLayout.getField(cntnField).getId());
	}

	public String getRgsrId() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrIdField).getId());
	}

	public String getRgsrUseInttId() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrUseInttIdField).getId());
	}

	public String getRgsrName() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrNameField).getId());
	}

	public String getRgsrCorpName() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrCorpNameField).getId());
	}

	public String getRgsrDivisionName() throws JSONException, Exception {
		return getString(mLayout.getField(rgsrDivisionNameField).getId());
	}

	public String getJobClassName() throws JSONException, Exception {
		return getString(mLayout.getField(jobClassNameField).getId());
	}

	public String getRegisteredDateTime() throws JSONException, Exception {
		return getString(mLayout.getField(registeredDateTimeField).getId());
	}

	public String getMessageType() throws JSONException, Exception {
		return getString(mLayout.getField(messageTypeField).getId());
	}

	public String getEmoticonPath() throws JSONException, Exception {
		return getString(mLayout.getField(emoticonPathField).getId());
	}

	public String getObjectContentsName() throws JSONException, Exception {
		return getString(mLayout.getField(objectContentsNameField).getId());
	}

	/**
	 * The PREVIEW_ keys each have their own getter and are read independently; nothing here checks
	 * that they agree with one another.
	 */
	public String getPreviewContent() throws JSONException, Exception {
		return getString(mLayout.getField(previewContentField).getId());
	}

	public String getPreviewCategory() throws JSONException, Exception {
		return getString(mLayout.getField(previewCategoryField).getId());
	}

	public String getPreviewImage() throws JSONException, Exception {
		return getString(mLayout.getField(previewImageField).getId());
	}

	public String getPreviewLink() throws JSONException, Exception {
		return getString(mLayout.getField(previewLinkField).getId());
	}

	public String getPreviewTitle() throws JSONException, Exception {
		return getString(mLayout.getField(previewTitleField).getId());
	}

	public String getPreviewTypeCode() throws JSONException, Exception {
		return getString(mLayout.getField(previewTypeCodeField).getId());
	}

	public String getPreviewVideo() throws JSONException, Exception {
		return getString(mLayout.getField(previewVideoField).getId());
	}

	public String getProfilePhoto() throws JSONException, Exception {
		return getString(mLayout.getField(profilePhotoField).getId());
	}

	/**
	 * BOMB_YN and BOMB_TIMER are separate keys read one at a time, and nothing here ties the timer
	 * to the flag.
	 */
	public String getBombYn() throws JSONException, Exception {
		return getString(mLayout.getField(bombYnField).getId());
	}

	public String getBombTimer() throws JSONException, Exception {
		return getString(mLayout.getField(bombTimerField).getId());
	}

	public String getConvertedDateTime() throws JSONException, Exception {
		return getString(mLayout.getField(convertedDateTimeField).getId());
	}

	/**
	 * NOT_READ_CNT comes back as a String, so a caller that needs a number must parse it and
	 * handle text that is not numeric.
	 */
	public String getUnreadCount() throws JSONException, Exception {
		return getString(mLayout.getField(unreadCountField).getId());
	}

	public String getSelfReadYn() throws JSONException, Exception {
		return getString(mLayout.getField(selfReadYnField).getId());
	}

	/**
	 * LONG_YN and CONVT_CNTN are read independently of CNTN, so choosing which content to show is
	 * left to the caller.
	 */
	public String getLongYn() throws JSONException, Exception {
		return getString(mLayout.getField(longYnField).getId());
	}

	public String getConvertedContent() throws JSONException, Exception {
		return getString(mLayout.getField(convertedContentField).getId());
	}

	public String getVcSrno() throws JSONException, Exception {
		return getString(mLayout.getField(vcSrnoField).getId());
	}

	/**
	 * Read as a String like the other fields; a caller counting images parses it itself.
	 */
	public String getReplyImageCount() throws JSONException, Exception {
		return getString(mLayout.getField(replyImageCountField).getId());
	}

	/**
	 * ATCH_DATA is returned as a String through getString like the plain fields, and no nested
	 * record reader is built for it here.
	 */
	public String getAttachData() throws JSONException, Exception {
		return getString(mLayout.getField(attachDataField).getId());
	}
}
