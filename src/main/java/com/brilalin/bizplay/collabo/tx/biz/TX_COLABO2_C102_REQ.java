/*
 * Builds the request for transaction COLABO2_C102, which shares its transaction number with
 * TX_COLABO2_C102_RES. The constructor registers 18 fields in a new layout, calls initSendMessage
 * and then fixes the write mode through a private setter. Public setters put String values into
 * mSendMessage under their field ids. getContent, getTitle and getRegistrantId read back whatever
 * those setters put there.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * 콜라보작성 - 콜라보등록
 */
public class TX_COLABO2_C102_REQ extends TxMessage
{
	public TX_COLABO2_C102_REQ(Context context, String outType) throws Exception
	{
		super();
		this.mTxNo = TX_NO;
		this.mLayout = new TxRecord();
		// The USER_ID key is exposed under the name registrantId, through setRegistrantId and
		// getRegistrantId.
		this.registrantIdField = this.mLayout.addField(new TxField("USER_ID","등록자ID"));
		this.registerDttmField = this.mLayout.addField(new TxField("RGSN_DTTM","등록일시"));
		this.titleField = this.mLayout.addField(new TxField("TTL","콜라보 제목"));
		this.contentField = this.mLayout.addField(new TxField("CNTN","프로젝트 내용"));
		// W_MODE has no public setter and is set once in the constructor.
		this.writeModeField = this.mLayout.addField(new TxField("W_MODE","작성모드"));
		this.joinApprovalYnField = this.mLayout.addField(new TxField("JNNG_ATHZ_YN","가입자승인여부"));
		this.companyYnField = this.mLayout.addField(new TxField("CMNM_YN","회사여부"));
		this.projectAuthField = this.mLayout.addField(new TxField("PRJ_AUTH","프로젝트 권한"));
		this.managerWriteYnField = this.mLayout.addField(new TxField("MNGR_WR_YN","관리자 작성 여부"));
		this.managerCommentWriteYnField = this.mLayout.addField(new TxField("MNGR_WR_CM_YN","관리자 댓글 작성 여부"));
		this.coverImageUrlField = this.mLayout.addField(new TxField("COVER_IMG_URL","커버 이미지 주소")); 
		this.openYnField = this.mLayout.addField(new TxField("OPEN_YN","공개방 여부")); 
		this.contentsCategorySrnoField = this.mLayout.addField(new TxField("CNTS_CATG_SRNO","카테고리 일련번호")); 
		this.noticeTypeField = this.mLayout.addField(new TxField("NOTICE_TYPE","공지 타입")); 
		this.alarmGbField = this.mLayout.addField(new TxField("ALAM_GB","알림구분")); 
		this.searchAuthYnField = this.mLayout.addField(new TxField("SRCH_AUTH_YN","글조회 권한 여부"));
		this.postModDelAuthYnField = this.mLayout.addField(new TxField("POST_MOD_DEL_AUTH_YN","글 수정/삭제 권한 여부"));
		this.replyModDelAuthYnField = this.mLayout.addField(new TxField("REPLY_MOD_DEL_AUTH_YN","댓글 수정/삭제 권한 여부"));
		
		super.initSendMessage(context, outType);

		// Every request starts with write mode M. setWriteMode is private, so callers cannot
		// change the mode, and this call comes after initSendMessage.
		this.setWriteMode("M");
	}
	
	public static final String TX_NO = "COLABO2_C102";
	/**
	 * The first seven indices are static, so every instance shares them and each constructor run
	 * reassigns them. From projectAuthField down, the indices are instance fields.
	 */
	private static int registrantIdField ;
	private static int registerDttmField ;
	private static int titleField ;
	private static int contentField ;
	private static int writeModeField ;
	private static int joinApprovalYnField ;
	private static int companyYnField ;
	private int projectAuthField ;
	private int managerWriteYnField;
	private int managerCommentWriteYnField;
	private int coverImageUrlField;
	private int openYnField;
	private int contentsCategorySrnoField;
	private int noticeTypeField;
	private int alarmGbField;
	
	/**
	 * These three permission flags are the last fields registered in the constructor and each has
	 * its own public setter.
	 */
	private int searchAuthYnField;
	private int postModDelAuthYnField;	
	private int replyModDelAuthYnField;

	/**
	 * 작성모드를 설정합니다.
	 * 
	 * @param writeMode
	 * @throws JSONException
	 * @throws Exception
	 */
	private void setWriteMode(String writeMode) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.writeModeField).getId(), writeMode);
	}
	
	/**
	 * 프로젝트 내용을 가져옵니다.
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String getContent() throws Exception
	{
		// Reads back from the outgoing message rather than from a reply. setContent only puts
		// Strings under this key, so the cast holds for values written through it.
		return (String)this.mSendMessage.get(this.mLayout.getField(this.contentField).getId());
	}
	
	/**
	 * 프로젝트 제목을 가져옵니다.
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String getTitle() throws Exception
	{
		// Uses the same read-back pattern as getContent, under the id of the TTL field.
		return (String)this.mSendMessage.get(this.mLayout.getField(this.titleField).getId());
	}
	
	/**
	 * 사용자 아이디를 가져옵니다.
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String getRegistrantId() throws Exception
	{
		// Returns what setRegistrantId put under USER_ID, cast to String in the same way.
		return (String)this.mSendMessage.get(this.mLayout.getField(this.registrantIdField).getId());
	}
	
	/**
	 * Like every public setter below, looks up the field by its stored index and puts the argument
	 * under that field's id, with no check or conversion of the value.
	 */
	public void setAlarmGb(String alarmGb) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.alarmGbField).getId(), alarmGb);
	}
	
	public void setCompanyYn(String companyYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.companyYnField).getId(), companyYn);
	}
	
	public void setContent(String content) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.contentField).getId(), content);
	}
	
	public void setContentsCategorySrno(String contentsCategorySrno) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.contentsCategorySrnoField).getId(), contentsCategorySrno);
	}
	
	public void setCoverImageUrl(String coverImageUrl) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.coverImageUrlField).getId(), coverImageUrl);
	}
	
	public void setJoinApprovalYn(String joinApprovalYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.joinApprovalYnField).getId(), joinApprovalYn);
	}
	
	public void setManagerCommentWriteYn(String managerCommentWriteYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.managerCommentWriteYnField).getId(), managerCommentWriteYn);
	}
	
	public void setManagerWriteYn(String managerWriteYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.managerWriteYnField).getId(), managerWriteYn);
	}
	
	public void setNoticeType(String noticeType) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.noticeTypeField).getId(), noticeType);
	}
	
	public void setOpenYn(String openYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.openYnField).getId(), openYn);
	}
	
	/**
	 * PRJ_AUTH is sent as a free String, and no allowed values are checked here.
	 */
	public void setProjectAuth(String projectAuth) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.projectAuthField).getId(), projectAuth);
	}
	
	/**
	 * RGSN_DTTM takes a preformatted String, since this class does no date formatting.
	 */
	public void setRegisterDttm(String registerDttm) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.registerDttmField).getId(), registerDttm);
	}
	
	public void setTitle(String title) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.titleField).getId(), title);
	}

	/**
	 * Writes the same USER_ID key that getRegistrantId reads.
	 */
	public void setRegistrantId(String registrantId) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.registrantIdField).getId(), registrantId);
	}
	
	public void setSearchAuthYn(String searchAuthYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.searchAuthYnField).getId(), searchAuthYn);
	}
	
	public void setPostModDelAuthYn(String postModDelAuthYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.postModDelAuthYnField).getId(), postModDelAuthYn);
	}
	
	/**
	 * Adding a field needs an addField call in the constructor, an index field and a setter in
	 * this same pattern.
	 */
	public void setReplyModDelAuthYn(String replyModDelAuthYn) throws JSONException, Exception
	{
		this.mSendMessage.put(this.mLayout.getField(this.replyModDelAuthYnField).getId(), replyModDelAuthYn);
	}
}
