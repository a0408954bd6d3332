/*
 * Wraps one reply record nested under a COLABO_L105 search result entry, and is built by
 * TX_COLABO_L105_RES_COLLABOREC.getCommentRec. It lays out the same seven reply keys as the
 * COLABO_L103 reply wrapper but keeps its own static indices, then attaches the record with
 * initRecvMessage. Each getter maps its index back to a key through mLayout and reads the value as
 * a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

// 반복부(답글) record
public class TX_COLABO_L105_RES_COLLABOREC_REPLYREC extends TxMessage
{
	/**
	 * txName arrives as the parent entry's transaction number and is passed to initRecvMessage
	 * unchanged.
	 */
	public TX_COLABO_L105_RES_COLLABOREC_REPLYREC(Context context, Object record, String txName) throws Exception
	{
        mTxNo = "COLABO_L105";
        mLayout = new TxRecord();

        commentSrnoIndex = mLayout.addField(new TxField("COLABO_COMMT_SRNO", "답글 일련번호"));
        commentContentIndex = mLayout.addField(new TxField("COLABO_COMMT_CNTN", "답글 검색 내용"));
        commentRegisterIdIndex = mLayout.addField(new TxField("COMMT_RGSR_ID", "답글 등록자ID"));
        commentRegisterNameIndex = mLayout.addField(new TxField("COMMT_RGSR_NM", "답글 등록자명"));
        commentRegisterCorpNameIndex = mLayout.addField(new TxField("COMMT_RGSR_CORP_NM", "답글 등록자 회사명"));
        commentRegisterDivisionNameIndex = mLayout.addField(new TxField("COMMT_RGSR_DVSN_NM", "답글 등록자 부서명"));
        commentRegisterTimeIndex = mLayout.addField(new TxField("COMMT_RGSR_DTTM", "답글 등록일시"));

        // This call comes last so that all seven keys are in the layout before the record is
        // attached.
        super.initRecvMessage(context, record, txName);
	}

    /**
     * Returns the COLABO_COMMT_CNTN value of this reply.
     */
    public String getCommentContent() throws JSONException, Exception
    {
    	return getString(mLayout.getField(commentContentIndex).getId());
    }
    public String getCommentSrno() throws JSONException, Exception
    {
    	return getString(mLayout.getField(commentSrnoIndex).getId());
    }
    public String getCommentRegisterCorpName() throws JSONException, Exception
    {
    	return getString(mLayout.getField(commentRegisterCorpNameIndex).getId());
    }
    public String getCommentRegisterTime() throws JSONException, Exception
    {
    	return getString(mLayout.getField(commentRegisterTimeIndex).getId());
    }
    public String getCommentRegisterDivisionName() throws JSONException, Exception
    {
    	return getString(mLayout.getField(commentRegisterDivisionNameIndex).getId());
    }
    public String getCommentRegisterId() throws JSONException, Exception
    {
    	return getString(mLayout.getField(commentRegisterIdIndex).getId());
    }
    public String getCommentRegisterName() throws JSONException, Exception
    {
    	return getString(mLayout.getField(commentRegisterNameIndex).getId());
    }

    /**
     * These fields are declared after the methods, which Java allows. They are static, so each new
     * instance rewrites them with the indices from its own addField calls.
     */
    private static int commentSrnoIndex;
    private static int commentContentIndex;
	private static int commentRegisterIdIndex;
    private static int commentRegisterNameIndex;
    private static int commentRegisterCorpNameIndex;
    private static int commentRegisterDivisionNameIndex;
	private static int commentRegisterTimeIndex;
}
