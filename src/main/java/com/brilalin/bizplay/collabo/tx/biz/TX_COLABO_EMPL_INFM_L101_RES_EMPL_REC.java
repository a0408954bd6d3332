/*
 * Wraps one received employee record of the EMPL_INFM_L101 transaction as a TxMessage whose layout
 * names 24 fields, from identifiers and company details to phone, department, contact and
 * processing fields. The constructor registers each field id in a fresh TxRecord and keeps the
 * index addField returns in a static int. Only after that does it hand the raw record to
 * initRecvMessage. Every getter maps its static index back to the field's id through mLayout and
 * reads that id with the inherited getString, so no getter can be used before the constructor has
 * run.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_COLABO_EMPL_INFM_L101_RES_EMPL_REC extends TxMessage {
    /**
     * These indexes are static, so they are shared by all instances and overwritten by every
     * construction. Each getter applies them to its own instance's mLayout, so the addField
     * sequence in the constructor must stay the same for every instance.
     */
    private static int emplIdntIdIndex;
    private static int useInttIdIndex;
    private static int userIdIndex;
    private static int flnmIndex;
    private static int chnlIdIndex;
    private static int ptlIdIndex;
    private static int cmnmIndex;
    private static int bsnnNoIndex;
    private static int bsunCdIndex;
    private static int bsnnNmIndex;
    private static int clphNtlCdIndex;
    private static int clphNoIndex;
    private static int gndrIndex;
    private static int dvsnCdIndex;
    private static int dvsnNmIndex;
    private static int jbclNmIndex;
    private static int rsptNmIndex;
    private static int exnmNtlCdIndex;
    private static int exnmNoIndex;
    private static int emlIndex;
    private static int prflPhtgIndex;
    private static int sttsIndex;
    private static int pcsnDsncIndex;
    private static int pcsnDttmIndex;

    public TX_COLABO_EMPL_INFM_L101_RES_EMPL_REC(Context context, Object record, String txNo) throws Exception {
        // mTxNo is fixed to this constant whatever txNo the caller passes; the txNo argument goes
        // to initRecvMessage unchanged.
        mTxNo = "EMPL_INFM_L101";

        // Record Layout Description
        mLayout = new TxRecord();
        // Each index is whatever addField returns for its call, so it depends on these
        // registrations and not on the declaration order above. For instance, useInttIdIndex is
        // declared second, but its field is the fifth one registered, after EMPL_IDNT_ID, USER_ID,
        // PTL_ID and CHNL_ID.
        emplIdntIdIndex = mLayout.addField(new TxField("EMPL_IDNT_ID", ""));
        userIdIndex = mLayout.addField(new TxField("USER_ID", ""));
        ptlIdIndex = mLayout.addField(new TxField("PTL_ID", ""));
        chnlIdIndex = mLayout.addField(new TxField("CHNL_ID", ""));
        useInttIdIndex = mLayout.addField(new TxField("USE_INTT_ID", ""));
        cmnmIndex = mLayout.addField(new TxField("CMNM", ""));
        bsnnNoIndex = mLayout.addField(new TxField("BSNN_NO", ""));
        bsunCdIndex = mLayout.addField(new TxField("BSUN_CD", ""));
        bsnnNmIndex = mLayout.addField(new TxField("BSNN_NM", ""));
        clphNtlCdIndex = mLayout.addField(new TxField("CLPH_NTL_CD", ""));
        clphNoIndex = mLayout.addField(new TxField("CLPH_NO", ""));
        flnmIndex = mLayout.addField(new TxField("FLNM", ""));
        gndrIndex = mLayout.addField(new TxField("GNDR", ""));
        dvsnCdIndex = mLayout.addField(new TxField("DVSN_CD", ""));
        dvsnNmIndex = mLayout.addField(new TxField("DVSN_NM", ""));
        jbclNmIndex = mLayout.addField(new TxField("JBCL_NM", ""));
        rsptNmIndex = mLayout.addField(new TxField("RSPT_NM", ""));
        exnmNtlCdIndex = mLayout.addField(new TxField("EXNM_NTL_CD", ""));
        exnmNoIndex = mLayout.addField(new TxField("EXNM_NO", ""));
        emlIndex = mLayout.addField(new TxField("EML", ""));
        prflPhtgIndex = mLayout.addField(new TxField("PRFL_PHTG", ""));
        sttsIndex = mLayout.addField(new TxField("STTS", ""));
        pcsnDsncIndex = mLayout.addField(new TxField("PCSN_DSNC", ""));
        // PCSN_DTTM is the last of the 24 registrations, and initRecvMessage is called only after
        // all of them, so the layout is complete when the record is handed over.
        pcsnDttmIndex = mLayout.addField(new TxField("PCSN_DTTM", ""));

        // Record Set
        super.initRecvMessage(context, record, txNo);
    }

    /**
     * Getters share one pattern: mLayout.getField(index).getId() turns the stored index into the
     * field id, and getString reads the received value under that id. Any exception from either
     * step propagates, as each getter declares JSONException and Exception.
     */
    public String getBsnnNm() throws JSONException, Exception {
        return getString(mLayout.getField(bsnnNmIndex).getId());
    }

    public String getBsnnNo() throws JSONException, Exception {
        return getString(mLayout.getField(bsnnNoIndex).getId());
    }

    public String getBsunCd() throws JSONException, Exception {
        return getString(mLayout.getField(bsunCdIndex).getId());
    }

    public String getChnlId() throws JSONException, Exception {
        return getString(mLayout.getField(chnlIdIndex).getId());
    }

    public String getClphNo() throws JSONException, Exception {
        return getString(mLayout.getField(clphNoIndex).getId());
    }

    public String getClphNtlCd() throws JSONException, Exception {
        return getString(mLayout.getField(clphNtlCdIndex).getId());
    }

    public String getCmnm() throws JSONException, Exception {
        return getString(mLayout.getField(cmnmIndex).getId());
    }

    public String getDvsnCd() throws JSONException, Exception {
        return getString(mLayout.getField(dvsnCdIndex).getId());
    }

    public String getDvsnNm() throws JSONException, Exception {
        return getString(mLayout.getField(dvsnNmIndex).getId());
    }

    public String getEml() throws JSONException, Exception {
        return getString(mLayout.getField(emlIndex).getId());
    }

    /**
     * EMPL_IDNT_ID is the first field registered; the group and group-link records of the same
     * transaction also register a field with this same id.
     */
    public String getEmplIdntId() throws JSONException, Exception {
        return getString(mLayout.getField(emplIdntIdIndex).getId());
    }

    public String getExnmNo() throws JSONException, Exception {
        return getString(mLayout.getField(exnmNoIndex).getId());
    }

    public String getExnmNtlCd() throws JSONException, Exception {
        return getString(mLayout.getField(exnmNtlCdIndex).getId());
    }

    public String getFlnm() throws JSONException, Exception {
        return getString(mLayout.getField(flnmIndex).getId());
    }

    public String getGndr() throws JSONException, Exception {
        return getString(mLayout.getField(gndrIndex).getId());
    }

    public String getJbclNm() throws JSONException, Exception {
        return getString(mLayout.getField(jbclNmIndex).getId());
    }

    public String getPcsnDsnc() throws JSONException, Exception {
        return getString(mLayout.getField(pcsnDsncIndex).getId());
    }

    public String getPcsnDttm() throws JSONException, Exception {
        return getString(mLayout.getField(pcsnDttmIndex).getId());
    }

    public String getPrflPhtg() throws JSONException, Exception {
        return getString(mLayout.getField(prflPhtgIndex).getId());
    }

    public String getPtlId() throws JSONException, Exception {
        return getString(mLayout.getField(ptlIdIndex).getId());
    }

    public String getRsptNm() throws JSONException, Exception {
        return getString(mLayout.getField(rsptNmIndex).getId());
    }

    public String getStts() throws JSONException, Exception {
        return getString(mLayout.getField(sttsIndex).getId());
    }

    public String getUserId() throws JSONException, Exception {
        return getString(mLayout.getField(userIdIndex).getId());
    }

    public String getUseInttId() throws JSONException, Exception {
        return getString(mLayout.getField(useInttIdIndex).getId());
    }
}
