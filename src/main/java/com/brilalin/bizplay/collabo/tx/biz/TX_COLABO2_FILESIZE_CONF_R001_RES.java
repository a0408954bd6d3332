package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * @class com.brilalin.bizplay.collabo.tx.biz	TX_COLABO2_FILESIZE_CONF_R001_RES.java
 * @brief 파일 사이즈 설정 결과 
 */

public class TX_COLABO2_FILESIZE_CONF_R001_RES extends TxMessage {

	private int mbProjSizeIndex;
	private int mbChatSizeIndex;
	
	public TX_COLABO2_FILESIZE_CONF_R001_RES(Context p_context, Object p_callback, String p_act_link) throws Exception {

		// Taken from the request class so that request and reply share one transaction number.
		this.mTxNo = TX_COLABO2_FILESIZE_CONF_R001_REQ.TX_NO;

		this.mLayout = new TxRecord();

		// Each index is kept per instance and read back by the matching getter.
		this.mbProjSizeIndex = this.mLayout.addField(new TxField("MB_PROJ_SIZE", "모바일 프로젝트 제한 용량"));
		this.mbChatSizeIndex = this.mLayout.addField(new TxField("MB_CHAT_SIZE", "모바일 채팅 제한 용량"));
		
		super.initRecvMessage(p_context, p_callback, p_act_link);
	}

	/**
	 * 모바일 채팅 제한 용량을 반환한다.
	 * @return 모바일 채팅 제한 용량에 대해 리턴값.
	 * @throws JSONException
	 * @throws Exception
	 */
	public String getMbChatSize() throws JSONException, Exception {
		// The limit comes back as a raw string and is not converted here.
		return super.getString(this.mLayout.getField(this.mbChatSizeIndex).getId());
	}
	
	/**
	 * 모바일 프로젝트 제한 용량을 반환한다.
	 * @return 모바일 프로젝트 제한 용량에 대해 리턴값.
	 * @throws JSONException
	 * @throws Exception
	 */
	public String getMbProjSize() throws JSONException, Exception {
		return super.getString(this.mLayout.getField(this.mbProjSizeIndex).getId());
	}
}
