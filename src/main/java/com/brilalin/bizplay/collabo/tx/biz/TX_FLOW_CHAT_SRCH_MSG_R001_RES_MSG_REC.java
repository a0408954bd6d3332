/*
 * Reads one nested message record from the FLOW_CHAT_SRCH_MSG_R001 reply. The constructor
 * registers thirty-five keys in a fresh layout, stores each index that addField returns, and then
 * calls initRecvMessage with the object it was given. Plain values are read back as strings
 * through getString. The IMG_REC, FILE_REC and REPLY_REC sub-records are read through getRecord
 * and wrapped in reader classes named for the TX_COLABO2_CHAT_MSG_R001 transaction, which this
 * record reuses. Every registered field has a matching getter.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC extends TxMessage {

	/**
	 * Each field holds the position that addField returned for one key. The getters use it to look
	 * the key up again, so these values are only meaningful after the constructor has run.
	 */
	private int roomSrnoIndex;
	private int roomChatSrnoIndex;
	private int cntnIndex;
	private int rgsrIdIndex;
	private int rgsrUseInttIdIndex;
	private int rgsrNmIndex;
	private int rgsrCorpNmIndex;
	private int rgsrDvsnNmIndex;
	private int rgsnDttmIndex;
	private int msgGbIndex;
	private int emotiPathIndex;
	private int objCntsNmIndex;
	private int chatPreviewCntnIndex;
	private int chatPreviewGbIndex;
	private int chatPreviewImgIndex;
	private int chatPreviewLinkIndex;
	private int chatPreviewTtlIndex;
	private int chatPreviewTypeIndex;
	private int chatPreviewVideoIndex;
	private int previewCntnIndex;
	private int previewGbIndex;
	private int previewImgIndex;
	private int previewLinkIndex;
	private int previewTtlIndex;
	private int previewTypeIndex;
	private int previewVideoIndex;
	private int prflPhtgIndex;
	private int bombYnIndex;
	private int atchDataIndex;
	private int longYnIndex;
	private int convtCntnIndex;
	private int imgRecIndex;
	private int fileRecIndex;
	private int replyRecIndex;
	private int replyImgCountIndex;


	public TX_FLOW_CHAT_SRCH_MSG_R001_RES_MSG_REC(Context context, Object msgHeader, String CLSS_NM) throws Exception {

		// A new layout for each instance, filled completely before initRecvMessage below, because
		// the getters depend on every index being assigned first.
		mLayout = new TxRecord();
		roomSrnoIndex = mLayout.addField(new TxField("ROOM_SRNO", "ROOM_SRNO"));
		roomChatSrnoIndex = mLayout.addField(new TxField("ROOM_CHAT_SRNO", "ROOM_CHAT_SRNO"));
		cntnIndex = mLayout.addField(new TxField("CNTN", "CNTN"));
		rgsrIdIndex = mLayout.addField(new TxField("RGSR_ID", "RGSR_ID"));
		rgsrUseInttIdIndex = mLayout.addField(new TxField("RGSR_USE_INTT_ID", "RGSR_USE_INTT_ID"));
		rgsrNmIndex = mLayout.addField(new TxField("RGSR_NM", "RGSR_NM"));
		rgsrCorpNmIndex = mLayout.addField(new TxField("RGSR_CORP_NM", "RGSR_CORP_NM"));
		rgsrDvsnNmIndex = mLayout.addField(new TxField("RGSR_DVSN_NM", "RGSR_DVSN_NM"));
		rgsnDttmIndex = mLayout.addField(new TxField("RGSN_DTTM", "RGSN_DTTM"));
		msgGbIndex = mLayout.addField(new TxField("MSG_GB", "MSG_GB"));
		emotiPathIndex = mLayout.addField(new TxField("EMOTI_PATH", "EMOTI_PATH"));
		objCntsNmIndex = mLayout.addField(new TxField("OBJ_CNTS_NM", "OBJ_CNTS_NM"));
		// Two parallel groups of seven preview values follow, one with a CHAT_ prefix and one
		// without. Each value has its own key and getter, and this class does not derive either
		// group from the other.
		chatPreviewCntnIndex = mLayout.addField(new TxField("CHAT_PREVIEW_CNTN", "CHAT_PREVIEW_CNTN"));
		chatPreviewGbIndex = mLayout.addField(new TxField("CHAT_PREVIEW_GB", "CHAT_PREVIEW_GB"));
		chatPreviewImgIndex = mLayout.addField(new TxField("CHAT_PREVIEW_IMG", "CHAT_PREVIEW_IMG"));
		chatPreviewLinkIndex = mLayout.addField(new TxField("CHAT_PREVIEW_LINK", "CHAT_PREVIEW_LINK"));
		chatPreviewTtlIndex = mLayout.addField(new TxField("CHAT_PREVIEW_TTL", "CHAT_PREVIEW_TTL"));
		chatPreviewTypeIndex = mLayout.addField(new TxField("CHAT_PREVIEW_TYPE", "CHAT_PREVIEW_TYPE"));
		chatPreviewVideoIndex = mLayout.addField(new TxField("CHAT_PREVIEW_VIDEO", "CHAT_PREVIEW_VIDEO"));
		previewCntnIndex = mLayout.addField(new TxField("PREVIEW_CNTN", "PREVIEW_CNTN"));
		previewGbIndex = mLayout.addField(new TxField("PREVIEW_GB", "PREVIEW_GB"));
		previewImgIndex = mLayout.addField(new TxField("PREVIEW_IMG", "PREVIEW_IMG"));
		previewLinkIndex = mLayout.addField(new TxField("PREVIEW_LINK", "PREVIEW_LINK"));
		previewTtlIndex = mLayout.addField(new TxField("PREVIEW_TTL", "PREVIEW_TTL"));
		previewTypeIndex = mLayout.addField(new TxField("PREVIEW_TYPE", "PREVIEW_TYPE"));
		previewVideoIndex = mLayout.addField(new TxField("PREVIEW_VIDEO", "PREVIEW_VIDEO"));
		prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", "PRFL_PHTG"));
		bombYnIndex = mLayout.addField(new TxField("BOMB_YN", "BOMB_YN"));
		atchDataIndex = mLayout.addField(new TxField("ATCH_DATA", "ATCH_DATA"));
		longYnIndex = mLayout.addField(new TxField("LONG_YN", "LONG_YN"));
		convtCntnIndex = mLayout.addField(new TxField("CONVT_CNTN", "CONVT_CNTN"));
		// The nested records are registered the same way as plain fields. Only their getters
		// differ, reading through getRecord instead of getString.
		imgRecIndex = mLayout.addField(new TxField("IMG_REC", "FILE_REC"));
		fileRecIndex = mLayout.addField(new TxField("FILE_REC", "FILE_REC"));
		replyRecIndex = mLayout.addField(new TxField("REPLY_REC", "답장메세지 Record"));
		replyImgCountIndex = mLayout.addField(new TxField("REPLY_IMG_COUNT", "상위 메세지의 이미지 개수"));

		// When the parent reply builds this reader, msgHeader is the raw record object that the
		// parent fetched with getRecord.
		super.initRecvMessage(context, msgHeader, CLSS_NM);
	}

	/**
	 * Returns a new reader around the REPLY_REC sub-record on each call, passing this object's
	 * transaction number as the class-name argument.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC getReplyRec() throws JSONException, Exception {

		Object tx_field = getRecord(mLayout.getField(replyRecIndex).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_REPLY_REC(mContext, tx_field, mTxNo);
	}

	/**
	 * Like every plain getter here, this returns the value as a String, so any parsing is left to
	 * the caller.
	 */
	public String getRgsnDttm() throws Exception {
		return getString(mLayout.getField(rgsnDttmIndex).getId());
	}


	public String getRgsrCorpNm() throws Exception {
		return getString(mLayout.getField(rgsrCorpNmIndex).getId());
	}


	public String getRgsrDvsnNm() throws Exception {
		return getString(mLayout.getField(rgsrDvsnNmIndex).getId());
	}


	public String getRgsrId() throws Exception {
		return getString(mLayout.getField(rgsrIdIndex).getId());
	}


	public String getRgsrNm() throws Exception {
		return getString(mLayout.getField(rgsrNmIndex).getId());
	}


	public String getRgsrUseInttId() throws Exception {
		return getString(mLayout.getField(rgsrUseInttIdIndex).getId());
	}


	public String getRoomChatSrno() throws Exception {
		return getString(mLayout.getField(roomChatSrnoIndex).getId());
	}


	public String getRoomSrno() throws Exception {
		return getString(mLayout.getField(roomSrnoIndex).getId());
	}

	/**
	 * Returned as one string. This class does not parse any structure inside the ATCH_DATA value.
	 */
	public String getAtchData() throws Exception {
		return getString(mLayout.getField(atchDataIndex).getId());
	}


	/**
	 * Read as a string like the other _YN values, so comparing it against specific values is up to
	 * the caller.
	 */
	public String getBombYn() throws Exception {
		return getString(mLayout.getField(bombYnIndex).getId());
	}


	public String getChatPreviewCntn() throws Exception {
		return getString(mLayout.getField(chatPreviewCntnIndex).getId());
	}


	public String getChatPreviewGb() throws Exception {
		return getString(mLayout.getField(chatPreviewGbIndex).getId());
	}


	public String getChatPreviewImg() throws Exception {
		return getString(mLayout.getField(chatPreviewImgIndex).getId());
	}


	public String getChatPreviewLink() throws Exception {
		return getString(mLayout.getField(chatPreviewLinkIndex).getId());
	}


	public String getChatPreviewTtl() throws Exception {
		return getString(mLayout.getField(chatPreviewTtlIndex).getId());
	}


	public String getChatPreviewType() throws Exception {
		return getString(mLayout.getField(chatPreviewTypeIndex).getId());
	}


	public String getChatPreviewVideo() throws Exception {
		return getString(mLayout.getField(chatPreviewVideoIndex).getId());
	}


	public String getCntn() throws Exception {
		return getString(mLayout.getField(cntnIndex).getId());
	}


	/**
	 * CNTN and CONVT_CNTN are separate keys with separate getters, and this class does not derive
	 * one from the other.
	 */
	public String getConvtCntn() throws Exception {
		return getString(mLayout.getField(convtCntnIndex).getId());
	}


	public String getEmotiPath() throws Exception {
		return getString(mLayout.getField(emotiPathIndex).getId());
	}


	public String getLongYn() throws Exception {
		return getString(mLayout.getField(longYnIndex).getId());
	}


	/**
	 * Wraps FILE_REC in a reader class shared with TX_COLABO2_CHAT_MSG_R001, so a change to that
	 * class's layout affects this reply too.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC getFileRec() throws Exception {
		Object tx_field = getRecord(mLayout.getField(fileRecIndex).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_FILE_REC(mContext, tx_field, mTxNo);
	}


	public String getMsgGb() throws Exception {
		return getString(mLayout.getField(msgGbIndex).getId());
	}


	/**
	 * Same pattern for IMG_REC: each call creates a fresh reader around the raw sub-record.
	 */
	public TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC getImgRec() throws Exception {
		Object tx_field = getRecord(mLayout.getField(imgRecIndex).getId());
		return new TX_COLABO2_CHAT_MSG_R001_RES_IMG_REC(mContext, tx_field, mTxNo);
	}


	public String getObjCntsNm() throws Exception {
		return getString(mLayout.getField(objCntsNmIndex).getId());
	}


	public String getPreviewCntn() throws Exception {
		return getString(mLayout.getField(previewCntnIndex).getId());
	}


	public String getPreviewGb() throws Exception {
		return getString(mLayout.getField(previewGbIndex).getId());
	}


	public String getPreviewImg() throws Exception {
		return getString(mLayout.getField(previewImgIndex).getId());
	}


	public String getPreviewLink() throws Exception {
		return getString(mLayout.getField(previewLinkIndex).getId());
	}


	public String getPreviewTtl() throws Exception {
		return getString(mLayout.getField(previewTtlIndex).getId());
	}


	public String getPreviewType() throws Exception {
		return getString(mLayout.getField(previewTypeIndex).getId());
	}


	public String getPreviewVideo() throws Exception {
		return getString(mLayout.getField(previewVideoIndex).getId());
	}


	public String getPrflPhtg() throws Exception {
		return getString(mLayout.getField(prflPhtgIndex).getId());
	}

	/**
	 * The count arrives through getString, so it is text, not a number. Callers must parse it and
	 * handle a value that is empty or not numeric themselves.
	 */
	public String getReplyImgCount() throws JSONException, Exception {
		return getString(mLayout.getField(replyImgCountIndex).getId());
	}




}
