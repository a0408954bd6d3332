/*
 * Wraps one group record of the EMPL_INFM_L101 transaction. The constructor registers six fields
 * in a new TxRecord, stores the indexes addField returns, and then gives the raw record to
 * initRecvMessage. Getters resolve an index to its field id through mLayout and read it with
 * getString.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_EMPL_INFM_L101_RES_GRP_REC extends TxMessage {
    /**
     * Static, and so overwritten by every construction. This layout differs from the group-link
     * record only in RPSN_SQNC taking the place of TRGT_EMPL_IDNT_ID as the fourth field.
     */
    private static int emplIdntIdIndex;
    private static int grpCdIndex;
    private static int grpNmIndex;
    private static int rpsnSqncIndex;
    private static int pcsnDsncIndex;
    private static int pcsnDttmIndex;

    public TX_COLABO_EMPL_INFM_L101_RES_GRP_REC(Context context, Object record, String txNo) throws Exception {
        mTxNo = "EMPL_INFM_L101";

        // Record Layout Description
        mLayout = new TxRecord();
        emplIdntIdIndex = mLayout.addField(new TxField("EMPL_IDNT_ID", ""));
        grpCdIndex = mLayout.addField(new TxField("GRP_CD", ""));
        grpNmIndex = mLayout.addField(new TxField("GRP_NM", ""));
        rpsnSqncIndex = mLayout.addField(new TxField("RPSN_SQNC", ""));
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

    /**
     * RPSN_SQNC is returned as the String that getString yields; any numeric use needs the caller
     * to parse it.
     */
    public String getRpsnSqnc() throws JSONException, Exception {
        return getString(mLayout.getField(rpsnSqncIndex).getId());
    }
}
