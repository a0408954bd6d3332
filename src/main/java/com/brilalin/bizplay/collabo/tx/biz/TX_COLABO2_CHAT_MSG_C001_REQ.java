/*
 * Builds the outgoing COLABO2_CHAT_MSG_C001 request for one chat message. Besides the body text,
 * it carries BOMB settings, a reply target, an emoticon path, link preview values, four attachment
 * lists and a UUID. The constructor registers twenty-four fields and stores each handle, then
 * calls initSendMessage. After that, each setter resolves its handle to the field id and puts the
 * value into mSendMessage. Scalar fields take Strings and the four *_REC fields take JSONArray
 * values, and getUuid reads back what setUuid stored.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_CHAT_MSG_C001_REQ extends TxMessage {

	/**
	 * Inside the constructor, the txNo parameter hides this constant.
	 */
	public static final String txNo = "COLABO2_CHAT_MSG_C001";
	
	private int bombTimerField;		// BOMB_TIMER	폭파타이머 시간
	
	private int bombYnField;// BOMB_YN		폭파메시지 유무
	
	private int cntnField;// CNTN		내용
	
	private int emotiPathField;// EMOTI_PATH		이모티콘 경로
	
	private int fileCloudRecField;// FILE_CLOUD_REC		첨부파일 목록
	
	private int fileRecField;// FILE_REC		첨부파일 목록
	
	private int imgCloudRecField;// IMG_CLOUD_REC		이미지 첨부파일 목록
	
	private int imgRecField;// IMG_REC		이미지 첨부파일 목록
	
	private int msgGbField;// MSG_GB		메시지 구분
	
	private int previewCntnField;// PREVIEW_CNTN		미리보기 내용
	
	private int previewGbField;// PREVIEW_GB		미리보기 구분
	
	private int previewImgField;// PREVIEW_IMG		미리보기 이미지
	
	private int previewLinkField;// PREVIEW_LINK		미리보기 링크
	
	private int previewTtlField;// PREVIEW_TTL		미리보기 제목
	
	private int previewTypeField;// PREVIEW_TYPE		미리보기 타입
	
	private int previewVideoField;// PREVIEW_VIDEO		미리보기 동영상 링크
	
	private int replyChatSrnoField;// REPLY_CHAT_SRNO		답장 메시지 일련번호
	
	private int replyMsgGbField;// REPLY_MSG_GB		답장 메시지 구분
	
	private int rgsnDttmField;// RGSN_DTTM		등록날짜
	
	private int roomKindField;// ROOM_KIND		ROOM_KIND
	
	private int roomSrnoField;// ROOM_SRNO		대화방 일련번호
	
	private int userIdField;// USER_ID		사용자ID
	
	private int uuidField;// UUID		고유번호
	
	private int vcSrnoField;// VC_SRNO		VC_SRNO

	/**
	 * The this. qualifiers do not reach the static constant; txNo in this body is the parameter.
	 * So initSendMessage gets the caller's value, while mTxNo is set to the literal.
	 */
	public TX_COLABO2_CHAT_MSG_C001_REQ(Context context, String txNo) throws Exception {
		this.mTxNo = "COLABO2_CHAT_MSG_C001";
		this.mLayout = new TxRecord();
		this.userIdField = this.mLayout.addField(new TxField("USER_ID", "사용자ID"));
		this.rgsnDttmField = this.mLayout.addField(new TxField("RGSN_DTTM", "등록날짜"));
		this.roomSrnoField = this.mLayout.addField(new TxField("ROOM_SRNO", "대화방 일련번호"));
		this.cntnField = this.mLayout.addField(new TxField("CNTN", "내용"));
		this.bombYnField = this.mLayout.addField(new TxField("BOMB_YN", "폭파메시지 유무"));
		this.bombTimerField = this.mLayout.addField(new TxField("BOMB_TIMER", "폭파타이머 시간"));
		this.msgGbField = this.mLayout.addField(new TxField("MSG_GB", "메시지 구분"));
		this.replyMsgGbField = this.mLayout.addField(new TxField("REPLY_MSG_GB", "답장 메시지 구분"));
		this.replyChatSrnoField = this.mLayout.addField(new TxField("REPLY_CHAT_SRNO", "답장 메시지 일련번호"));
		this.emotiPathField = this.mLayout.addField(new TxField("EMOTI_PATH", "이모티콘 경로"));
		this.previewCntnField = this.mLayout.addField(new TxField("PREVIEW_CNTN", "미리보기 내용"));
		this.previewGbField = this.mLayout.addField(new TxField("PREVIEW_GB", "미리보기 구분"));
		this.previewImgField = this.mLayout.addField(new TxField("PREVIEW_IMG", "미리보기 이미지"));
		this.previewLinkField = this.mLayout.addField(new TxField("PREVIEW_LINK", "미리보기 링크"));
		this.previewTtlField = this.mLayout.addField(new TxField("PREVIEW_TTL", "미리보기 제목"));
		this.previewTypeField = this.mLayout.addField(new TxField("PREVIEW_TYPE", "미리보기 타입"));
		this.previewVideoField = this.mLayout.addField(new TxField("PREVIEW_VIDEO", "미리보기 동영상 링크"));
		// The attachment lists are registered like any other field. Their setters take a
		// JSONArray, so each list is stored as one array value under its id.
		this.imgRecField = this.mLayout.addField(new TxField("IMG_REC", "이미지 첨부파일 목록"));
		this.fileRecField = this.mLayout.addField(new TxField("FILE_REC", "첨부파일 목록"));

		// IMG_CLOUD_REC and FILE_CLOUD_REC reuse the descriptions of IMG_REC and FILE_REC but have
		// their own ids and handles, so setting one list leaves the other untouched.
		this.imgCloudRecField = this.mLayout.addField(new TxField("IMG_CLOUD_REC", "이미지 첨부파일 목록"));
		this.fileCloudRecField = this.mLayout.addField(new TxField("FILE_CLOUD_REC", "첨부파일 목록"));

		// UUID is the only field this request also exposes a getter for.
		this.uuidField = this.mLayout.addField(new TxField("UUID", "고유번호"));
		this.roomKindField = this.mLayout.addField(new TxField("ROOM_KIND", "ROOM_KIND"));
		this.vcSrnoField = this.mLayout.addField(new TxField("VC_SRNO", "VC_SRNO"));
		// Runs last, after all twenty-four fields are registered.
		super.initSendMessage(context, txNo);
	}

	/**
	 * Reads the value straight from mSendMessage and casts it to String. setUuid is the only
	 * method here that writes this key, and it stores a String, so the cast matches what this
	 * class itself put.
	 */
	public String getUuid() throws JSONException, Exception {
		return (String) this.mSendMessage.get(this.mLayout.getField(this.uuidField).getId());
	}

	/**
	 * BOMB_TIMER is passed as text, so a timer of 30 goes in as "30", and nothing here checks its
	 * range.
	 */
	public void setBombTimer(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.bombTimerField).getId(), value);
	}

	public void setBombYn(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.bombYnField).getId(), value);
	}

	public void setCntn(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.cntnField).getId(), value);
	}

	/**
	 * Unlike the other setters here, setEmotiPath, setMsgGb, setReplyChatSrno and setReplyMsgGb
	 * declare no checked exceptions, so callers need no try block or throws clause for them.
	 */
	public void setEmotiPath(String value) {
		this.mSendMessage.put(this.mLayout.getField(this.emotiPathField).getId(), value);
	}

	/**
	 * The four *_REC setters store a caller-built JSONArray as the field value, and this class
	 * does not check the array's elements.
	 */
	public void setFileCloudRec(JSONArray value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.fileCloudRecField).getId(), value);
	}

	public void setFileRec(JSONArray value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.fileRecField).getId(), value);
	}

	public void setImgCloudRec(JSONArray value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.imgCloudRecField).getId(), value);
	}

	public void setImgRec(JSONArray value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.imgRecField).getId(), value);
	}

	public void setMsgGb(String value) {
		this.mSendMessage.put(this.mLayout.getField(this.msgGbField).getId(), value);
	}

	public void setPreviewCntn(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.previewCntnField).getId(), value);
	}

	public void setPreviewGb(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.previewGbField).getId(), value);
	}

	public void setPreviewImg(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.previewImgField).getId(), value);
	}

	public void setPreviewLink(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.previewLinkField).getId(), value);
	}

	public void setPreviewTtl(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.previewTtlField).getId(), value);
	}

	public void setPreviewType(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.previewTypeField).getId(), value);
	}

	public void setPreviewVideo(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.previewVideoField).getId(), value);
	}

	/**
	 * REPLY_CHAT_SRNO and REPLY_MSG_GB are independent keys, so setting one does not set the
	 * other.
	 */
	public void setReplyChatSrno(String value) {
		this.mSendMessage.put(this.mLayout.getField(this.replyChatSrnoField).getId(), value);
	}

	public void setReplyMsgGb(String value) {
		this.mSendMessage.put(this.mLayout.getField(this.replyMsgGbField).getId(), value);
	}

	public void setRgsnDttm(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.rgsnDttmField).getId(), value);
	}

	public void setRoomKind(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.roomKindField).getId(), value);
	}

	public void setRoomSrno(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.roomSrnoField).getId(), value);
	}

	public void setUserId(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.userIdField).getId(), value);
	}

	/**
	 * Stores the value that getUuid later returns. The response class TX_COLABO2_CHAT_MSG_C001_RES
	 * has a UUID getter on the same field id.
	 */
	public void setUuid(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.uuidField).getId(), value);
	}

	/**
	 * VC_SRNO is the last registered field. A new field needs its addField call before
	 * initSendMessage and a setter like these.
	 */
	public void setVcSrno(String value) throws JSONException, Exception {
		this.mSendMessage.put(this.mLayout.getField(this.vcSrnoField).getId(), value);
	}
}
