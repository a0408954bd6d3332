/*
 * Wraps one group-link record of the EMPL_INFM_L101 transaction, registering six fields in a new
 * TxRecord and then passing the raw record to initRecvMessage. Each getter turns its static index
 * into the field id via mLayout and reads the value with getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_EMPL_INFM_L101_RES_GRP_LNKN_REC extends TxMessage {
    /**
     * Static, so shared by all instances and reassigned by each constructor call; the getters rely
     * on the registration order below staying fixed.
     */
    private static int emplIdntIdIndex;
    private static int grpCdIndex;
    private static int grpNmIndex;
    private static int trgtEmplIdntIdIndex;
    private static int pcsnDsncIndex;
    private static int pcsnDttmIndex;

    public TX_COLABO_EMPL_INFM_L101_RES_GRP_LNKN_REC(Context context, Object record, String txNo) throws Exception {
        // mTxNo is set to the constant, while the txNo argument is what initRecvMessage receives.
        mTxNo = "EMPL_INFM_L101";

        // Record Layout Description
        mLayout = new TxRecord();
        emplIdntIdIndex = mLayout.addField(new TxField("EMPL_IDNT_ID", ""));
        grpCdIndex = mLayout.addField(new TxField("GRP_CD", ""));
        grpNmIndex = mLayout.addField(new TxField("GRP_NM", ""));
        // TRGT_EMPL_IDNT_ID is registered separately from EMPL_IDNT_ID, so the record has two
        // distinct id fields, read by getTrgtEmplIdntId and getEmplIdntId.
        trgtEmplIdntIdIndex = mLayout.addField(new TxField("TRGT_EMPL_IDNT_ID", ""));
        pcsnDsncIndex = mLayout.addField(new TxField("PCSN_DSNC", ""));
        pcsnDttmIndex = mLayout.addField(new TxField("PCSN_DTTM", ""));

        // Record Set
        super.initRecvMessage(context, record, txNo);
    }

    public String getEmplIdntId() throws JSONException, Exception {
        return getString(mLayout.getField(emplIdntIdIndex).getId());
    }

    public String getGrpCd() throws JSONException, Exception {
        return getString(mLayout.getField(grpCdIndex).getId());
    }

    public String getGrpNm() throws JSONException, Exception {
        return getString(mLayout.getField(grpNmIndex).getId());
    }

    public String getPcsnDsnc() throws JSONException, Exception {
        return getString(mLayout.getField(pcsnDsncIndex).getId());
    }

    public String getPcsnDttm() throws JSONException, Exception {
        return getString(mLayout.getField(pcsnDttmIndex).getId());
    }

    public String getTrgtEmplIdntId() throws JSONException, Exception {
        return getString(mLayout.getField(trgtEmplIdntIdIndex).getId());
    }
}
