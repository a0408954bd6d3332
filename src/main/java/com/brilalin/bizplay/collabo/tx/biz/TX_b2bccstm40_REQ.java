/*
 * Builds the request message for transaction b2bccstm40, which carries a user's portal,
 * organisation, company and contact details. The constructor registers 21 named fields in a new
 * TxRecord, keeps the position each addField call returns in a static index, then calls
 * initSendMessage with the caller's context and key. Each setter turns its stored index back into
 * a field of mLayout and puts the given string into mSendMessage under that field's id. Values are
 * therefore keyed by the layout's ids, not by position, and only the fields whose setters are
 * called get a value here.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import org.json.JSONException;

public class TX_b2bccstm40_REQ extends com.brilalin.sws.comm.tx.TxMessage {
    /**
     * mTxNo is taken from the public transactionCode constant. Each instance gets its own
     * TxRecord, so the layout is rebuilt on every construction.
     */
    public TX_b2bccstm40_REQ( android.app.Activity context, String key ) throws Exception {
        mTxNo = transactionCode;
        mLayout = new com.brilalin.sws.comm.tx.TxRecord();

        // Fields are added in a fixed order, and each index is whatever addField returns for that
        // call. Moving a line changes the stored number, but the matching setter still finds its
        // field because it reads the same index it was assigned.
        portIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "PTL_ID", "포탈ID" ) );
        channelIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "CHNL_ID", "채널ID" ) );
        useInstitutionIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USE_INTT_ID", "이용기관ID" ) );
        userIdIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "USER_ID", "사용자ID" ) );
        registrationDateIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "RGSN_DTTM", "사용자 원장등록일시" ) );
        companyNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "CMNM", "회사명" ) );
        departmentNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "DVSN_NM", "부서명" ) );
        jobLevelNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "JBCL_NM", "직급명" ) );
        emailIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "EML", "이메일" ) );
        // Country code and number are kept as separate fields for the company phone, the fax, the
        // address and the mobile phone, so each pair has two setters.
        companyPhoneCountryCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "CMPN_TLPH_NTNL_CD", "회사전화번호국가코드" ) );
        companyPhoneNumberIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "CMPN_TLPH_NO", "회사전화번호" ) );
        faxNumberIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "FXNO", "팩스" ) );
        faxCountryCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "FXNO_NTNL_CD", "팩스 국가코드" ) );
        postalCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "DTPL_ZPCD", "우편번호" ) );
        addressIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "DTPL_POST_ADRS", "주소" ) );
        detailAddressIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "DTPL_DTL_ADRS", "상세주소" ) );
        addressCountryCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "DTPL_NTNL_CD", "주소 국가코드" ) );
        fullNameIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "FLNM", "이름" ) );
        sloganIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "SLGN", "슬로건" ) );
        mobileCountryCodeIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "CLPH_NTNL_CD", "내 휴대폰번호 국가코드" ) );
        mobileNumberIndex = mLayout.addField( new com.brilalin.sws.comm.tx.TxField( "CLPH_NO", "내 휴대폰번호" ) );
        // initSendMessage runs only after all 21 fields are in mLayout, and receives the context
        // and key unchanged. Setters called after construction write into mSendMessage.
        initSendMessage( context, key );
    }

    /**
     * Public and static, so other code can read the transaction code without creating a message;
     * the constructor copies it into mTxNo.
     */
    public static final String transactionCode = "b2bccstm40";
    /**
     * All 21 indices are static. Every construction overwrites them with the values returned for
     * its own layout, and a setter on any instance reads whatever the latest construction stored.
     */
    private static int portIdIndex;
    private static int channelIdIndex;
    private static int useInstitutionIdIndex;
    private static int userIdIndex;
    private static int registrationDateIndex;
    private static int companyNameIndex;
    private static int departmentNameIndex;
    private static int jobLevelNameIndex;
    private static int emailIndex;
    private static int companyPhoneCountryCodeIndex;
    private static int companyPhoneNumberIndex;
    private static int faxNumberIndex;
    private static int faxCountryCodeIndex;
    private static int postalCodeIndex;
    private static int addressIndex;
    private static int detailAddressIndex;
    private static int addressCountryCodeIndex;
    private static int fullNameIndex;
    private static int sloganIndex;
    private static int mobileCountryCodeIndex;
    private static int mobileNumberIndex;

    /**
     * Looks up the field at portIdIndex in this instance's mLayout and puts value under its id.
     * Failures from the lookup or the put are thrown to the caller, as declared.
     */
    public void setPortId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( portIdIndex ).getId(), value );
    }

    public void setChannelId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( channelIdIndex ).getId(), value );
    }

    public void setUseInstitutionId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( useInstitutionIdIndex ).getId(), value );
    }

    public void setUserId( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), value );
    }

    public void setRegistrationDate( String value ) throws JSONException, Exception {
        // The registration date goes in as a plain string; nothing here checks or formats it.
        mSendMessage.put( mLayout.getField( registrationDateIndex ).getId(), value );
    }

    public void setCompanyName( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( companyNameIndex ).getId(), value );
    }

    public void setDepartmentName( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( departmentNameIndex ).getId(), value );
    }

    public void setJobLevelName( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( jobLevelNameIndex ).getId(), value );
    }

    public void setEmail( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( emailIndex ).getId(), value );
    }

    /**
     * Sets only the country code; the company phone number itself is written by
     * setCompanyPhoneNumber under its own id.
     */
    public void setCompanyPhoneCountryCode( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( companyPhoneCountryCodeIndex ).getId(), value );
    }

    public void setCompanyPhoneNumber( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( companyPhoneNumberIndex ).getId(), value );
    }

    /**
     * The fax number is registered before its country code in the layout, unlike the company
     * phone, where the country code comes first; the order does not matter to the setters, which
     * go by index.
     */
    public void setFaxNumber( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( faxNumberIndex ).getId(), value );
    }

    public void setFaxCountryCode( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( faxCountryCodeIndex ).getId(), value );
    }

    /**
     * The postal code, street address, detail address and address country code are four
     * independent fields; setting one leaves the others untouched.
     */
    public void setPostalCode( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( postalCodeIndex ).getId(), value );
    }

    public void setAddress( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( addressIndex ).getId(), value );
    }

    public void setDetailAddress( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( detailAddressIndex ).getId(), value );
    }

    public void setAddressCountryCode( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( addressCountryCodeIndex ).getId(), value );
    }

    /**
     * The full name is registered late in the layout, after the address fields, but it is written
     * the same way as every other field.
     */
    public void setFullName( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( fullNameIndex ).getId(), value );
    }

    public void setSlogan( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( sloganIndex ).getId(), value );
    }

    /**
     * The mobile country code and mobile number are the last two fields added, so their indices
     * are the highest returned in the constructor.
     */
    public void setMobileCountryCode( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( mobileCountryCodeIndex ).getId(), value );
    }

    public void setMobileNumber( String value ) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( mobileNumberIndex ).getId(), value );
    }

}
