/*
 * Reads one REC record of a b2bccstm36 response. TX_b2bccstm36_RES.getRec creates it from the
 * object getRecord returns. The constructor registers eight fields and passes that object to
 * initRecvMessage. Each getter then returns the string stored under its field's id via getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm36_RES_REC extends TxMessage {
	/**
	 * Static index fields shared by every instance and reassigned by each constructor call; each
	 * keeps what addField returned so the getters can find the field id through getField.
	 */
	private static int userIdIndex;
	private static int alrmDttmYnIndex;
	private static int prflPhtgIndex;
	private static int rgsnDttmIndex;
	private static int flnmIndex;
	private static int indvCnplSrnoIndex;
	private static int cmnmIndex;
	private static int ntfyMsgIndex;
	
	public TX_b2bccstm36_RES_REC( Context context, Object txMessage, String apiUrl ) throws Exception {
		
		mTxNo = "b2bccstm36";
		
		mLayout = new TxRecord();
		// The only field here registered with an empty description; the getters use just the id.
		userIdIndex = mLayout.addField( new TxField("USER_ID", "") );
		alrmDttmYnIndex = mLayout.addField( new TxField("ALRM_DTTM_YN", "앱 알림 소식 확인 유무") );
		prflPhtgIndex = mLayout.addField( new TxField("PRFL_PHTG", "프로필 사진") );
		rgsnDttmIndex = mLayout.addField( new TxField("RGSN_DTTM", "등록일시") );
		flnmIndex = mLayout.addField( new TxField("FLNM", "성명") );
		indvCnplSrnoIndex = mLayout.addField( new TxField("INDV_CNPL_SRNO", "개인연락처 일련번호") );
		cmnmIndex = mLayout.addField( new TxField("CMNM", "회사명") );
		ntfyMsgIndex = mLayout.addField( new TxField("NTFY_MSG", "알림 메시지") );
		
		// Fields are registered before initRecvMessage, so the layout is ready when it runs.
		super.initRecvMessage( context, txMessage, apiUrl );
	}

    /**
     * Returns the ALRM_DTTM_YN value as a string; the getters below do the same lookup for their
     * own fields.
     */
    public String getAlrmDttmYn() throws JSONException {
        return this.getString(mLayout.getField(alrmDttmYnIndex).getId());
    }

    public String getCmnm() throws JSONException {
        return this.getString(mLayout.getField(cmnmIndex).getId());
    }

    public String getFlnm() throws JSONException {
        return this.getString(mLayout.getField(flnmIndex).getId());
    }

    public String getIndvCnplSrno() throws JSONException {
        return this.getString(mLayout.getField(indvCnplSrnoIndex).getId());
    }

    public String getNtfyMsg() throws JSONException {
        return this.getString(mLayout.getField(ntfyMsgIndex).getId());
    }

    public String getPrflPhtg() throws JSONException {
        return this.getString(mLayout.getField(prflPhtgIndex).getId());
    }

    public String getRgsnDttm() throws JSONException {
        return this.getString(mLayout.getField(rgsnDttmIndex).getId());
    }

    public String getUserId() throws JSONException {
        return this.getString(mLayout.getField(userIdIndex).getId());
    }

}
