/*
 * Reads one record of a groupList reply, describing a group. The constructor fixes mTxNo to
 * "groupList", registers eight fields in a new TxRecord and passes the response object and key to
 * initRecvMessage. TX_groupList_RES builds it from the REC value, giving mContext and mTxNo as the
 * context and key. Each getter resolves its stored index to a field and returns getString for that
 * field's id, so every value, counts included, is returned as a string.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_groupList_RES_REC extends com.brilalin.sws.comm.tx.TxMessage {
    /**
     * Takes an android.content.Context rather than an Activity, so it can be built from the
     * mContext held by TX_groupList_RES.
     */
    public TX_groupList_RES_REC( android.content.Context context, Object response, String key ) throws Exception {
        // The literal matches TX_groupList_REQ.transactionCode but is written out here instead of
        // referring to that constant.
        mTxNo = "groupList";
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        // The eight fields are registered in a fixed order; each static index receives the value
        // addField returns for this instance's layout.
        useInstitutionIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USE_INTT_ID", "이용기관ID" ) );
        companyNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "BSNN_NM", "사업장명" ) );
        groupDescriptionIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USE_INTT_INRD", "그룹설명" ) );
        adminNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "ADMIN_NM", "관리자명" ) );
        // USER_CNT is read back as text by getUserCount, not as a number.
        userCountIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USER_CNT", "가입사용자수" ) );
        businessNumberIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "BSNN_NO", "사업자번호" ) );
        representativeNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RPPR_NM", "대표자명" ) );
        joinApprovalSettingIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "JNNG_ATHZ_DSNC", "가입승인설정여부" ) );
        // Parsing starts only after all eight fields are registered. When built by
        // TX_groupList_RES, response is the REC value returned by getRecord.
        initRecvMessage( context, response, key );
    }

    /**
     * These indices are static, so each new record object overwrites them with the values from its
     * own layout.
     */
    private static int useInstitutionIdIndex;
    private static int companyNameIndex;
    private static int groupDescriptionIndex;
    private static int adminNameIndex;
    private static int userCountIndex;
    private static int businessNumberIndex;
    private static int representativeNameIndex;
    private static int joinApprovalSettingIndex;

    public String getUseInstitutionId() throws JSONException, Exception {
        return getString( mLayout.getField( useInstitutionIdIndex ).getId() );
    }

    public String getCompanyName() throws JSONException, Exception {
        return getString( mLayout.getField( companyNameIndex ).getId() );
    }

    public String getGroupDescription() throws JSONException, Exception {
        return getString( mLayout.getField( groupDescriptionIndex ).getId() );
    }

    public String getAdminName() throws JSONException, Exception {
        return getString( mLayout.getField( adminNameIndex ).getId() );
    }

    /**
     * Returns the member count as a string; turning it into a number is left to the caller.
     */
    public String getUserCount() throws JSONException, Exception {
        return getString( mLayout.getField( userCountIndex ).getId() );
    }

    /**
     * Like every getter here, it returns whatever getString yields for the field's id.
     */
    public String getBusinessNumber() throws JSONException, Exception {
        return getString( mLayout.getField( businessNumberIndex ).getId() );
    }

    public String getRepresentativeName() throws JSONException, Exception {
        return getString( mLayout.getField( representativeNameIndex ).getId() );
    }

    /**
     * Returns the join approval setting exactly as received; this class does not map it to a
     * boolean.
     */
    public String getJoinApprovalSetting() throws JSONException, Exception {
        return getString( mLayout.getField( joinApprovalSettingIndex ).getId() );
    }

}
