/*
 * Reads one employee record received inside a response. The constructor registers eighteen named
 * fields in a fresh TxRecord layout, keeps the handle each addField call returns, and then hands
 * the incoming object to initRecvMessage. Each getter afterwards looks its field up by that stored
 * handle and reads the value through the inherited getString, using the field's id. Nothing is
 * written after construction, so the getters can be called in any order and any number of times.
 * The transaction number comes from the caller rather than being fixed here, so the record carries
 * whatever number its enclosing response passes in.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

public class TX_FLOW_EMPL_R001_RES_EMPL_REC extends TxMessage{

    /**
     * Each int field holds the handle that addField returned for its TxField. Getters pass it back
     * to mLayout.getField, so it only has meaning for this instance's mLayout.
     */
    private int ptlIdField;
    private int chnlIdField;
    private int useInttIdField;
    private int userIdField;
    private int rgsnDttmField;
    private int prflPhtgField;
    private int flnmField;
    private int slgnField;
    private int cmnmField;
    private int jbclNmField;
    private int rsptNmField;
    private int dvsnNmField;
    private int clphNoField;
    private int clphNtnlCdField;
    private int cmpnTlphNtnlCdField;
    private int cmpnTlphNoField;
    private int emlField;
    private int flowUserYnField;

    /**
     * obj is the raw record taken from an enclosing response. txNo is stored as given, unlike the
     * request classes, which set a fixed number.
     */
    public TX_FLOW_EMPL_R001_RES_EMPL_REC(Context context, Object obj, String txNo) throws Exception{

        this.mTxNo = txNo;
        // A fresh layout is made for each instance, and every addField call comes before the
        // superclass init at the end of the constructor.
        this.mLayout = new TxRecord();
        this.ptlIdField = this.mLayout.addField(new TxField("PTL_ID", "포탈ID"));
        this.chnlIdField = this.mLayout.addField(new TxField("CHNL_ID", "채널ID"));
        this.useInttIdField = this.mLayout.addField(new TxField("USE_INTT_ID", "이용기관ID"));
        this.userIdField = this.mLayout.addField(new TxField("USER_ID", "사용자ID"));
        this.rgsnDttmField = this.mLayout.addField(new TxField("RGSN_DTTM", "등록일시"));
        this.prflPhtgField = this.mLayout.addField(new TxField("PRFL_PHTG", "프로필사진"));
        this.flnmField = this.mLayout.addField(new TxField("FLNM", "성명"));
        this.slgnField = this.mLayout.addField(new TxField("SLGN", "슬로건"));
        this.cmnmField = this.mLayout.addField(new TxField("CMNM", "회사명"));
        this.jbclNmField = this.mLayout.addField(new TxField("JBCL_NM", "직책"));
        this.rsptNmField = this.mLayout.addField(new TxField("RSPT_NM", "직급"));
        this.dvsnNmField = this.mLayout.addField(new TxField("DVSN_NM", "부서명"));
        this.clphNoField = this.mLayout.addField(new TxField("CLPH_NO", "휴대폰번호"));
        this.clphNtnlCdField = this.mLayout.addField(new TxField("CLPH_NTNL_CD", "휴대폰국가코드"));
        this.cmpnTlphNtnlCdField = this.mLayout.addField(new TxField("CMPN_TLPH_NTNL_CD", "회사국가코드"));
        this.cmpnTlphNoField = this.mLayout.addField(new TxField("CMPN_TLPH_NO", "회사번호"));
        this.emlField = this.mLayout.addField(new TxField("EML", "이메일"));
        this.flowUserYnField = this.mLayout.addField(new TxField("FLOW_USER_YN", "FLOW_USER_YN"));

        // Called last, after every field is registered, so whatever the superclass does with
        // mLayout while taking in obj sees the complete layout.
        super.initRecvMessage(context, obj, txNo);
    }

    /**
     * Every getter here takes the same two steps: resolve the stored handle to its TxField, then
     * read the received value stored under that field's id. For this getter the field is the one
     * built from CHNL_ID.
     */
    public String getChannelId() throws JSONException, Exception {
        TxField field = mLayout.getField(chnlIdField);
        return this.getString(field.getId());
    }

    public String getCellPhoneNo() throws JSONException, Exception {
        TxField field = mLayout.getField(clphNoField);
        return this.getString(field.getId());
    }

    public String getCellPhoneNationCode() throws JSONException, Exception {
        TxField field = mLayout.getField(clphNtnlCdField);
        return this.getString(field.getId());
    }

    public String getCompanyName() throws JSONException, Exception {
        TxField field = mLayout.getField(cmnmField);
        return this.getString(field.getId());
    }

    public String getCompanyPhoneNo() throws JSONException, Exception {
        TxField field = mLayout.getField(cmpnTlphNoField);
        return this.getString(field.getId());
    }

    public String getCompanyPhoneNationCode() throws JSONException, Exception {
        TxField field = mLayout.getField(cmpnTlphNtnlCdField);
        return this.getString(field.getId());
    }

    public String getDivisionName() throws JSONException, Exception {
        TxField field = mLayout.getField(dvsnNmField);
        return this.getString(field.getId());
    }

    public String getEmail() throws JSONException, Exception {
        TxField field = mLayout.getField(emlField);
        return this.getString(field.getId());
    }

    public String getFullName() throws JSONException, Exception {
        TxField field = mLayout.getField(flnmField);
        return this.getString(field.getId());
    }

    /**
     * Returns the FLOW_USER_YN value as the raw string received; no conversion to a boolean
     * happens here.
     */
    public String getFlowUserYn() throws JSONException, Exception {
        TxField field = mLayout.getField(flowUserYnField);
        return this.getString(field.getId());
    }

    public String getJobTitle() throws JSONException, Exception {
        TxField field = mLayout.getField(jbclNmField);
        return this.getString(field.getId());
    }

    public String getProfilePhoto() throws JSONException, Exception {
        TxField field = mLayout.getField(prflPhtgField);
        return this.getString(field.getId());
    }

    public String getPortalId() throws JSONException, Exception {
        TxField field = mLayout.getField(ptlIdField);
        return this.getString(field.getId());
    }

    public String getRegistrationDateTime() throws JSONException, Exception {
        TxField field = mLayout.getField(rgsnDttmField);
        return this.getString(field.getId());
    }

    /**
     * Reads the RSPT_NM field. The getter name and the field name differ, so match them by the
     * handle, not by wording.
     */
    public String getRankName() throws JSONException, Exception {
        TxField field = mLayout.getField(rsptNmField);
        return this.getString(field.getId());
    }

    public String getSlogan() throws JSONException, Exception {
        TxField field = mLayout.getField(slgnField);
        return this.getString(field.getId());
    }

    public String getUserId() throws JSONException, Exception {
        TxField field = mLayout.getField(userIdField);
        return this.getString(field.getId());
    }

    public String getInstitutionId() throws JSONException, Exception {
        TxField field = mLayout.getField(useInttIdField);
        return this.getString(field.getId());
    }
}
