/*
 * Reads a received b2bccstm36 response. The constructor registers five fields and hands the raw
 * txMessage object to initRecvMessage. Each string getter then looks up its field's id and reads
 * it with getString. The REC field is read instead as a nested record and wrapped in
 * TX_b2bccstm36_RES_REC, which exposes the per-entry fields.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_b2bccstm36_RES extends TxMessage
{
	/**
	 * Static, so shared by all instances and rewritten on each construction; each holds the
	 * addField result that getField takes back.
	 */
	private static int totlPageNcntIndex;
	private static int totlRsltCntIndex;
	private static int alrmDttmIndex;
	private static int alrmCntIndex;
	private static int recIndex;
	
	public TX_b2bccstm36_RES( Context context, Object txMessage, String apiUrl ) throws Exception {

		mTxNo = "b2bccstm36";

		mLayout = new TxRecord();
		totlPageNcntIndex = mLayout.addField( new TxField("TOTL_PAGE_NCNT", "총 조회 페이지") );
		totlRsltCntIndex = mLayout.addField( new TxField("TOTL_RSLT_CNT", "총 조회 건수 ") );
		alrmDttmIndex = mLayout.addField( new TxField("ALRM_DTTM", "앱 알림소식 확인 날짜") );
		alrmCntIndex = mLayout.addField( new TxField("ALRM_CNT", "앱 알림 소식 건수") );
		recIndex = mLayout.addField( new TxField("REC", "알림 목록 반복부 ") );
		
		// The layout is registered first so it is in place when initRecvMessage runs.
		super.initRecvMessage( context, txMessage, apiUrl );
	}

    public String getAlrmCnt() throws JSONException {
        return this.getString(mLayout.getField(alrmCntIndex).getId());
    }

    public String getAlrmDttm() throws JSONException {
        return this.getString(mLayout.getField(alrmDttmIndex).getId());
    }

    /**
     * Builds a new TX_b2bccstm36_RES_REC on every call from the object getRecord returns for REC,
     * handing it this message's mContext and mTxNo. Callers that read the record more than once
     * can keep the returned object.
     */
    public TX_b2bccstm36_RES_REC getRec() throws JSONException, Exception {
        Object obj = this.getRecord(mLayout.getField(recIndex).getId());
        TX_b2bccstm36_RES_REC subTxMessage = new TX_b2bccstm36_RES_REC(mContext, obj, mTxNo);

        return subTxMessage;
    }

    public String getTotlPageNcnt() throws JSONException {
        return this.getString(mLayout.getField(totlPageNcntIndex).getId());
    }

    public String getTotlRsltCnt() throws JSONException {
        return this.getString(mLayout.getField(totlRsltCntIndex).getId());
    }

}
