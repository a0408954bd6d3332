package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * Wraps one nested CHATBOT_REC record from a COLABO2_BUY_R001 reply.
 * TX_COLABO2_BUY_R001_RES.getChatbotRec passes in the object it got from getRecord. The
 * constructor registers eight keys in a new layout and hands that object to initRecvMessage, and
 * every getter returns getString of its registered field's id. mTxNo is set to the same
 * transaction number as the parent reply.
 */
public class TX_COLABO2_BUY_R001_RES_CHATBOT_REC extends TxMessage{
	public TX_COLABO2_BUY_R001_RES_CHATBOT_REC(Context context ,Object obj, String outType) throws Exception
	{
		super();
		this.mTxNo = "COLABO2_BUY_R001";
		this.mLayout = new TxRecord();
		
		// All eight indices here are instance fields, unlike the first seven of the parent reply,
		// so separate records never share them.
		this.chatbotIdField = this.mLayout.addField(new TxField("CHATBOT_ID", "챗봇아이디"));
		this.chatbotNameField = this.mLayout.addField(new TxField("CHATBOT_NM", "챗봇 이름"));
		this.userIdField = this.mLayout.addField(new TxField("USER_ID", "사용자ID"));
		this.engineUrlField = this.mLayout.addField(new TxField("ENGINE_URL", "엔진 주소"));
		this.themeColorField = this.mLayout.addField(new TxField("THEME_COLOR", "테마 컬러"));
		this.fullNameField = this.mLayout.addField(new TxField("FLNM", "성명"));
		this.profilePhotoField = this.mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
		// ROOM_SRNO is read as a String by getRoomSerialNo, as is every value in this record.
		this.roomSerialNoField = this.mLayout.addField(new TxField("ROOM_SRNO", "채팅방 일련번호"));
		
		super.initRecvMessage(context, obj, outType);
	}
	
	//챗봇아이디
	private int chatbotIdField ;
	public String getChatbotId() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.chatbotIdField).getId());
	}
	
	//챗봇 이름
	private int chatbotNameField ;
	public String getChatbotName() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.chatbotNameField).getId());
	}
	
	//사용자ID
	private int userIdField ;
	public String getUserId() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.userIdField).getId());
	}
	
	//엔진 주소
	private int engineUrlField ;
	public String getEngineUrl() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.engineUrlField).getId());
	}
	
	//테마 컬러
	private int themeColorField ;
	/**
	 * THEME_COLOR is returned unparsed, and any conversion to a colour is left to the caller.
	 */
	public String getThemeColor() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.themeColorField).getId());
	}
	
	//성명
	private int fullNameField ;
	public String getFullName() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.fullNameField).getId());
	}
	
	//프로필사진
	private int profilePhotoField ;
	public String getProfilePhoto() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.profilePhotoField).getId());
	}
	
	//채팅방 일련번호
	private int roomSerialNoField ;
	public String getRoomSerialNo() throws JSONException
	{
		return this.getString(this.mLayout.getField(this.roomSerialNoField).getId());
	}
}
