/*
 * Wraps one entry of the COLABO_REC list from a COLABO_L105 search response. The constructor lays
 * out ten fields, keeps each returned index in a static field, and attaches the raw record with
 * initRecvMessage. Nine getters return string values by key. getCommentRec instead takes the
 * nested COMMT_REC record and wraps it in a TX_COLABO_L105_RES_COLLABOREC_REPLYREC, so replies are
 * reached through their parent entry.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

// 반복부(콜라보 목록) record
public class TX_COLABO_L105_RES_COLLABOREC extends TxMessage
{
    /**
     * These static layout indices are overwritten by every construction. They stay correct only
     * while all instances add the fields in this same order.
     */
    private static int colaboSrnoIndex;
    private static int titleIndex;
    private static int contentIndex;
    private static int registerIdIndex;
    private static int registerNameIndex;
    private static int registerCorpNameIndex;
    private static int registerDivisionNameIndex;
    private static int attendGbIndex;
    private static int registerTimeIndex;
    private static int commentRecIndex;

	/**
	 * record is the raw list entry passed in by getColaboRec, and txName is forwarded to
	 * initRecvMessage.
	 */
	public TX_COLABO_L105_RES_COLLABOREC(Context context, Object record, String txName) throws Exception
	{
		// This is set as a literal rather than from TX_COLABO_L105_REQ.TX_CODE. Both hold
		// COLABO_L105, so a change to one has to be matched in the other.
		mTxNo = "COLABO_L105";
		mLayout = new TxRecord();

        colaboSrnoIndex = mLayout.addField(new TxField("COLABO_SRNO", "콜라보일련번호"));
        titleIndex = mLayout.addField(new TxField("TTL", "콜라보제목"));
        contentIndex = mLayout.addField(new TxField("CNTN", "콜라보 검색 내용"));
        registerIdIndex = mLayout.addField(new TxField("RGSR_ID", "등록자ID"));
        registerNameIndex = mLayout.addField(new TxField("RGSR_NM", "등록자명"));
        registerCorpNameIndex = mLayout.addField(new TxField("RSGR_CORP_NM", "등록자회사명"));
        registerDivisionNameIndex = mLayout.addField(new TxField("RGSR_DVSN_NM", "등록자부서명"));
        attendGbIndex = mLayout.addField(new TxField("SENDIENCE_GB", "참여구분"));
        registerTimeIndex = mLayout.addField(new TxField("RGSR_DTTM", "등록일시"));
        commentRecIndex = mLayout.addField(new TxField("COMMT_REC", "답글 검색 결과"));

		super.initRecvMessage(context, record, txName);
	}

    /**
     * Returns the SENDIENCE_GB value as received, without interpreting it.
     */
    public String getAttendGb() throws JSONException, Exception
    {
        return getString(mLayout.getField(attendGbIndex).getId());
    }
    /**
     * Creates a new reply wrapper on each call and passes it this entry's context and transaction
     * number along with the nested COMMT_REC value.
     */
    public TX_COLABO_L105_RES_COLLABOREC_REPLYREC getCommentRec() throws JSONException, Exception
    {
        Object object = getRecord(mLayout.getField(commentRecIndex).getId());
        return new TX_COLABO_L105_RES_COLLABOREC_REPLYREC(mContext, object, mTxNo);
    }
    public String getContent() throws JSONException, Exception
    {
        return getString(mLayout.getField(contentIndex).getId());
    }
    public String getColaboSrno() throws JSONException, Exception
    {
        return getString(mLayout.getField(colaboSrnoIndex).getId());
    }
    public String getRegisterCorpName() throws JSONException, Exception
    {
        return getString(mLayout.getField(registerCorpNameIndex).getId());
    }
    public String getRegisterDivisionName() throws JSONException, Exception
    {
        return getString(mLayout.getField(registerDivisionNameIndex).getId());
    }
    public String getRegisterId() throws JSONException, Exception
    {
        return getString(mLayout.getField(registerIdIndex).getId());
    }
    public String getRegisterName() throws JSONException, Exception
    {
        return getString(mLayout.getField(registerNameIndex).getId());
    }
    public String getRegisterTime() throws JSONException, Exception
    {
        return getString(mLayout.getField(registerTimeIndex).getId());
    }
    public String getTitle() throws JSONException, Exception
    {
        return getString(mLayout.getField(titleIndex).getId());
    }
}
