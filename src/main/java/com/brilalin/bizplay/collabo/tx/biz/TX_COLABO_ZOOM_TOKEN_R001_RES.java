/*
 * Describes the reply to the COLABO_ZOOM_TOKEN_R001 transaction. The constructor registers nine
 * named fields in a TxRecord layout and keeps the index each addField call returns. It then passes
 * the context, object and text to the inherited initRecvMessage. Each getter turns its stored
 * index back into a field id through mLayout and reads that id's value with the inherited
 * getString, so the getters rely on the constructor having finished.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

/**
 * @상세설명 : 줌화상 사용자 개별 URL 가져오기
 */
public class TX_COLABO_ZOOM_TOKEN_R001_RES extends TxMessage {

	/**
	 * Copied into the inherited mTxNo at the start of the constructor, before the layout is built.
	 */
	public final static String TX_CODE = "COLABO_ZOOM_TOKEN_R001";
	
	/**
	 * Positions returned by addField, one per layout field; each is final, set only in the
	 * constructor, and used by one getter to find its field's id.
	 */
	private final int vcSrnoIndex;                   // "VC_SRNO"
	private final int vcStartDttmIndex;              // "VC_START_DTTM"
	private final int vcJoinUrlIndex;                // "VC_JOIN_URL"
	private final int vcStartUrlIndex;               // "VC_START_URL"
	private final int reservationIdIndex;            // "RESERVATION_ID"
	private final int videoOrgIndex;                 // "VIDEO_ORG"
	private final int rgsrIdIndex;                   // "RGSR_ID"
	private final int errCdIndex;                    // "ERR_CD"
	private final int errMsgIndex;                   // "ERR_MSG"

	public TX_COLABO_ZOOM_TOKEN_R001_RES(Context context, Object obj, String xmlText) throws Exception {
		mTxNo = TX_CODE;
		mLayout = new TxRecord();
		vcSrnoIndex = mLayout.addField(new TxField("VC_SRNO", "VC_SRNO"));
		vcStartDttmIndex = mLayout.addField(new TxField("VC_START_DTTM", "VC_START_DTTM"));
		vcJoinUrlIndex = mLayout.addField(new TxField("VC_JOIN_URL", "VC_JOIN_URL"));
		vcStartUrlIndex = mLayout.addField(new TxField("VC_START_URL", "VC_START_URL"));
		reservationIdIndex = mLayout.addField(new TxField("RESERVATION_ID", "RESERVATION_ID"));
		videoOrgIndex = mLayout.addField(new TxField("VIDEO_ORG", "VIDEO_ORG"));
		rgsrIdIndex = mLayout.addField(new TxField("RGSR_ID", "RGSR_ID"));
		errCdIndex = mLayout.addField(new TxField("ERR_CD", "ERR_CD"));
		errMsgIndex = mLayout.addField(new TxField("ERR_MSG", "ERR_MSG"));
		// Runs only after all nine fields are registered, so mLayout is complete by the time the
		// inherited receive setup runs.
		super.initRecvMessage(context, obj, xmlText);
	}

	/**
	 * Returns the getString value under the ERR_CD field's id; any failure in the lookup or the
	 * read surfaces as the declared Exception.
	 */
	public String getErrCd() throws Exception {
		return getString(mLayout.getField(errCdIndex).getId());
	}

	public String getErrMsg() throws Exception {
		return getString(mLayout.getField(errMsgIndex).getId());
	}

	public String getReservationId() throws Exception {
		return getString(mLayout.getField(reservationIdIndex).getId());
	}

	public String getRgsrId() throws Exception {
		return getString(mLayout.getField(rgsrIdIndex).getId());
	}

	public String getVcJoinUrl() throws Exception {
		return getString(mLayout.getField(vcJoinUrlIndex).getId());
	}

	public String getVcSrno() throws Exception {
		return getString(mLayout.getField(vcSrnoIndex).getId());
	}

	public String getVcStartDttm() throws Exception {
		return getString(mLayout.getField(vcStartDttmIndex).getId());
	}

	public String getVcStartUrl() throws Exception {
		return getString(mLayout.getField(vcStartUrlIndex).getId());
	}

	public String getVideoOrg() throws Exception {
		return getString(mLayout.getField(videoOrgIndex).getId());
	}

}
