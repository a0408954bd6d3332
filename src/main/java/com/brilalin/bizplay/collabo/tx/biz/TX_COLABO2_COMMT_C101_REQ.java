package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_COMMT_C101_REQ extends TxMessage {
	/**
	 * This is the same value the constructor stores in mTxNo, exposed so other code can name this
	 * transaction.
	 */
	public static final String TX_NO = "COLABO2_COMMT_C101";
	/**
	 * Each index field holds what mLayout.addField returned for its field. Every accessor passes
	 * that index to mLayout.getField to find the field id it reads or writes, so an index and its
	 * registration must stay paired.
	 */
	private int colaboSrnoIndex;
	private int userIdIndex;
	private int rgsnDttmIndex;
	private int rangeTypeIndex;
	private int commentTitleIndex;
	private int contentIndex;
	private int imageFileRecIndex;
	private int fileRecIndex;
	private int objectContentNameIndex;
	private int colaboTypeIndex;
	private int commentEditorRecIndex;
	private int commentAttachRecIndex;
	private int previewContentIndex;
	private int previewCategoryIndex;
	private int previewImageIndex;
	private int previewLinkIndex;
	private int previewTitleIndex;
	private int previewTypeIndex;
	private int tagRecIndex;
	private int previewVideoIndex;
	private int previewRecIndex;
	private int todoTitleIndex;
	private int todoYnIndex;
	private int todoRecIndex;
	private int scheduleRecIndex;
	private int taskRecIndex;
	private int subtaskRecIndex;
	private int placeRecIndex;
	private int mentionRecIndex;
	private int openRecIndex;
	private int screenNoIndex;
	private int projectRecIndex;

	public TX_COLABO2_COMMT_C101_REQ(Activity context, String protocol)
			throws Exception {
		mTxNo = TX_NO;
		mLayout = new TxRecord();
		colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO",
				"콜라보 일련번호"));
		userIdIndex = mLayout.addField(new TxField("USER_ID", "등록자ID"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
		rangeTypeIndex = mLayout.addField(new TxField("RANGE_TYPE", "범위 타입"));
		commentTitleIndex = mLayout.addField(new TxField("COMMT_TTL", "제목"));
		contentIndex = mLayout.addField(new TxField("CNTN", "콜라보 답글 내용"));
		imageFileRecIndex = mLayout.addField(new TxField("IMG_FILE_REC",
				"이미지 첨부파일 목록"));
		// FILE_REC stays registered, and that is what keeps the deprecated setFileRec writing a
		// value.
		fileRecIndex = mLayout.addField(new TxField("FILE_REC", "FILE_REC"));
		objectContentNameIndex = mLayout.addField(new TxField("OBJ_CNTN_NM",
				"컨텐츠명"));
		colaboTypeIndex = mLayout
				.addField(new TxField("COLABO_GB", "콜라보 구분"));
		commentEditorRecIndex = mLayout.addField(new TxField(
				"COMMT_EDITOR_REC", "이미지 첨부파일 목록"));
		commentAttachRecIndex = mLayout.addField(new TxField("COMMT_ATCH_REC",
				"첨부파일 목록"));
		previewContentIndex = mLayout
				.addField(new TxField("PREVIEW_CNTN", "미리보기 내용"));
		previewCategoryIndex = mLayout.addField(new TxField("PREVIEW_GB",
				"미리보기 구분"));
		previewImageIndex = mLayout.addField(new TxField("PREVIEW_IMG",
				"미리보기 이미지"));
		previewLinkIndex = mLayout.addField(new TxField("PREVIEW_LINK",
				"미리보기 링크"));
		previewTitleIndex = mLayout
				.addField(new TxField("PREVIEW_TTL", "미리보기 제목"));
		previewTypeIndex = mLayout.addField(new TxField("PREVIEW_TYPE",
				"미리보기 타입"));
		previewVideoIndex = mLayout.addField(new TxField("PREVIEW_VIDEO",
				"미리보기 동영상 링크"));
		todoYnIndex = mLayout.addField(new TxField("TODO_YN", "할일 등록 유무"));
		todoTitleIndex = mLayout.addField(new TxField("TODO_TTL", "할일 제목"));
		todoRecIndex = mLayout.addField(new TxField("TODO_REC", "할일 항목 목록"));
		scheduleRecIndex = mLayout.addField(new TxField("SCHD_REC",
				"일정 항목 목록"));
		taskRecIndex = mLayout.addField(new TxField("TASK_REC", "업무 목록"));
		tagRecIndex = mLayout.addField(new TxField("TAG_REC", "태그 레코드"));
		placeRecIndex = mLayout.addField(new TxField("PLACE_REC", "장소 레코드"));
		previewRecIndex = mLayout.addField(new TxField("PREVIEW_REC",
				"미리보기 레코드"));
		mentionRecIndex = mLayout.addField(new TxField("MENTION_REC",
				"멘션 레코드"));
		openRecIndex = mLayout.addField(new TxField("OPEN_REC", "공개 레코드"));
		screenNoIndex = mLayout.addField(new TxField("SCRN_NO", "화면 번호"));
		projectRecIndex = mLayout.addField(new TxField("PRJ_REC",
				"프로젝트 복사 레코드"));
		subtaskRecIndex = mLayout.addField(new TxField("SUBTASK_REC", "업무 레코드"));
		super.initSendMessage(context, protocol);

		// setObjectContentName is private and called only here, after the base initializer. As a
		// result, every request carries "mobile" under OBJ_CNTN_NM and callers cannot change it.
		setObjectContentName("mobile");
	}

	/**
	 * <pre>
	 * 컨텐츠명
	 * </pre>
	 */
	private void setObjectContentName(String value) throws JSONException,
			Exception {
		mSendMessage.put(mLayout.getField(objectContentNameIndex).getId(),
				value);
	}

	/**
	 * <pre>
	 * 일정 항목 목록 객체
	 * </pre>
	 */
	public void setScheduleRec(JSONArray value) throws JSONException, Exception {
		// All schedule items go in as one JSONArray under SCHD_REC, and the caller builds each
		// item.
		mSendMessage.put(mLayout.getField(scheduleRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 화면 번호
	 * </pre>
	 */
	public void setScreenNo(String value) throws JSONException, Exception {
		// SCRN_NO gets no default from the constructor, so it is set only when a caller calls
		// this.
		mSendMessage.put(mLayout.getField(screenNoIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 활동 업무 객체
	 * </pre>
	 */
	public void setSubtaskRec(JSONArray value) throws JSONException, Exception {
		// SUBTASK_REC is a separate field from TASK_REC, and filling one leaves the other unset.
		mSendMessage.put(mLayout.getField(subtaskRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 태그 레코드 객체
	 * </pre>
	 */
	public void setTagRec(JSONArray value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(tagRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 업무 객체
	 * </pre>
	 */
	public void setTaskRec(JSONArray value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(taskRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 할일 항목 목록
	 * </pre>
	 */
	public void setTodoRec(JSONArray value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(todoRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 할일 제목
	 * </pre>
	 */
	public void setTodoTitle(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(todoTitleIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 할일 등록 유무
	 * </pre>
	 */
	public void setTodoYn(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(todoYnIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 사용자ID
	 * </pre>
	 */
	public void setUserId(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(userIdIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 콜라보 답글 내용
	 * </pre>
	 */
	public String getContent() throws Exception {
		// Reads from the outgoing message rather than from a response, so it returns what
		// setContent stored earlier. The cast requires that stored value to be a String.
		return (String) mSendMessage.get(mLayout.getField(contentIndex).getId());
	}

	/**
	 * <pre>
	 * 콜라보 일련번호
	 * </pre>
	 */
	public String getColaboSrno() throws Exception {
		// Reads back the COLABO_SRNO that setColaboSrno stored; the setter only accepts a String,
		// which keeps the cast valid.
		return (String) mSendMessage.get(mLayout.getField(colaboSrnoIndex).getId());
	}

	/**
	 * <pre>
	 * 사용자ID
	 * </pre>
	 */
	public String getUserId() throws Exception {
		// Returns the user id that setUserId stored, read from this request.
		return (String) mSendMessage.get(mLayout.getField(userIdIndex).getId());
	}

	/**
	 * Writes CNTN, the comment body that getContent reads back.
	 */
	public void setContent(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(contentIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 콜라보 일련번호
	 * </pre>
	 */
	public void setColaboSrno(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(colaboSrnoIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 콜라보 구분
	 * </pre>
	 */
	public void setColaboType(String value) throws JSONException, Exception {
		// COLABO_GB is a plain string whose value is not checked here.
		mSendMessage.put(mLayout.getField(colaboTypeIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 에디터 첨부 정보 첨부
	 * </pre>
	 */
	public void setCommentAttachRec(JSONArray value) throws JSONException,
			Exception {
		// COMMT_ATCH_REC takes the attachment list as a JSONArray. It is separate from the editor
		// records written by setCommentEditorRec.
		mSendMessage.put(mLayout.getField(commentAttachRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 에디터 정보 첨부
	 * </pre>
	 */
	public void setCommentEditorRec(JSONArray value) throws JSONException,
			Exception {
		// COMMT_EDITOR_REC is its own field, distinct from COMMT_ATCH_REC and from IMG_FILE_REC,
		// even though the layout gives it the same label as IMG_FILE_REC.
		mSendMessage.put(mLayout.getField(commentEditorRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 콜라보 제목
	 * </pre>
	 */
	public void setCommentTitle(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(commentTitleIndex).getId(), value);
	}

	/**
	 * <pre>
	 * FILE_REC
	 * </pre>
	 */
	@Deprecated
	public void setFileRec(JSONArray value) throws JSONException, Exception {
		// Despite the deprecation, the value is still written, because FILE_REC remains in the
		// layout.
		mSendMessage.put(mLayout.getField(fileRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 이미지 첨부파일 목록 객체
	 * </pre>
	 */
	@Deprecated
	public void setImageFileRec(JSONArray value) throws JSONException,
			Exception {
		// Also deprecated, but it still writes IMG_FILE_REC, which remains registered.
		mSendMessage.put(mLayout.getField(imageFileRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 멘션 레코드 객체
	 * </pre>
	 */
	public void setMentionRec(JSONArray value) throws JSONException, Exception {
		// All mentions go in as one JSONArray under MENTION_REC, and the shape of each entry is up
		// to the caller.
		mSendMessage.put(mLayout.getField(mentionRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 공개 레코드 객체
	 * </pre>
	 */
	public void setOpenRec(JSONArray value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(openRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 장소 레코드 객체
	 * </pre>
	 */
	public void setPlaceRec(JSONArray value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(placeRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 내용
	 * </pre>
	 */
	public void setPreviewContent(String value) throws JSONException,
			Exception {
		// PREVIEW_CNTN, PREVIEW_GB, PREVIEW_IMG, PREVIEW_LINK, PREVIEW_TTL, PREVIEW_TYPE and
		// PREVIEW_VIDEO each take a single string. Each is set independently of the others.
		mSendMessage.put(mLayout.getField(previewContentIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 구분
	 * </pre>
	 */
	public void setPreviewCategory(String value) throws JSONException,
			Exception {
		mSendMessage.put(mLayout.getField(previewCategoryIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 이미지
	 * </pre>
	 */
	public void setPreviewImage(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(previewImageIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 링크
	 * </pre>
	 */
	public void setPreviewLink(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(previewLinkIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 레코드 객체
	 * </pre>
	 */
	public void setPreviewRec(JSONArray value) throws JSONException, Exception {
		// PREVIEW_REC is the only preview field that takes a JSONArray.
		mSendMessage.put(mLayout.getField(previewRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 제목
	 * </pre>
	 */
	public void setPreviewTitle(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(previewTitleIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 타입
	 * </pre>
	 */
	public void setPreviewType(String value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(previewTypeIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 미리보기 동영상 링크
	 * </pre>
	 */
	public void setPreviewVideo(String value) throws JSONException, Exception {
		// PREVIEW_VIDEO is separate from PREVIEW_LINK, so setting one leaves the other unset.
		mSendMessage.put(mLayout.getField(previewVideoIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 프로젝트 복사 객체
	 * </pre>
	 */
	public void setProjectRec(JSONArray value) throws JSONException, Exception {
		mSendMessage.put(mLayout.getField(projectRecIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 범위 타입
	 * </pre>
	 */
	public void setRangeType(String value) throws JSONException, Exception {
		// RANGE_TYPE is a plain string, and its allowed values are not checked here.
		mSendMessage.put(mLayout.getField(rangeTypeIndex).getId(), value);
	}

	/**
	 * <pre>
	 * 등록일시
	 * </pre>
	 */
	public void setRgsnDttm(String value) throws JSONException, Exception {
		// RGSN_DTTM is stored exactly as the caller formats it, and no time is generated in this
		// class.
		mSendMessage.put(mLayout.getField(rgsnDttmIndex).getId(), value);
	}
}
