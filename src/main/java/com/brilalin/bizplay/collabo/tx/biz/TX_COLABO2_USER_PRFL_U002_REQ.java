/*
 * Builds the request that updates a user profile. The constructor registers sixteen fields in a
 * TxRecord and calls initSendMessage. Each setter then writes one value into mSendMessage under
 * the id of its field, looked up through the stored index. Fifteen setters take strings.
 * setImageFileList takes a JSONArray and is the only one that passes a structured value.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.app.Activity;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONArray;
import org.json.JSONException;

public class TX_COLABO2_USER_PRFL_U002_REQ extends TxMessage {
    /**
     * This transaction number is assigned to mTxNo. Because it is public and static, other code
     * can refer to this transaction without building a request.
     */
    public static final String txNo = "COLABO2_USER_PRFL_U002";

    private int userIdIndex;
    private int registerTimeIndex;
    private int nameIndex;
    private int sloganIndex;
    private int jobTitleIndex;
    private int rankIndex;
    private int companyNameIndex;
    private int deptNameIndex;
    private int mobileNoIndex;
    private int mobileCountryCodeIndex;
    private int companyPhoneCountryCodeIndex;
    private int companyPhoneNoIndex;
    private int emailIndex;
    private int mobileSyncYnIndex;
    private int imageFileListIndex;
    private int profilePhotoIndex;

    /**
     * The activity goes straight to initSendMessage and is not kept by this class.
     */
    public TX_COLABO2_USER_PRFL_U002_REQ ( final Activity activity, final String txNo) throws Exception {
        mTxNo = TX_COLABO2_USER_PRFL_U002_REQ.txNo;
        mLayout = new TxRecord();
        // Field order here fixes the indexes. Compared with the profile read reply, this set has
        // no portal, channel, company code or flag fields other than CLPH_NO_SYNC_YN, and it adds
        // the IMG_FILE_REC list.
        userIdIndex = mLayout.addField( new TxField( "USER_ID", "등록자ID" ) );
        registerTimeIndex = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
        nameIndex = mLayout.addField( new TxField( "FLNM", "성명" ) );
        sloganIndex = mLayout.addField( new TxField( "SLGN", "슬로건" ) );
        jobTitleIndex = mLayout.addField( new TxField( "JBCL_NM", "직책" ) );
        rankIndex = mLayout.addField( new TxField( "RSPT_NM", "직급" ) );
        companyNameIndex = mLayout.addField( new TxField( "CMNM", "회사명" ) );
        deptNameIndex = mLayout.addField( new TxField( "DVSN_NM", "부서명" ) );
        mobileNoIndex = mLayout.addField( new TxField( "CLPH_NO", "휴대폰 번호" ) );
        mobileCountryCodeIndex = mLayout.addField( new TxField( "CLPH_NTNL_CD", "국제전화코드" ) );
        companyPhoneCountryCodeIndex = mLayout.addField( new TxField( "CMPN_TLPH_NTNL_CD", "회사국가코드" ) );
        companyPhoneNoIndex = mLayout.addField( new TxField( "CMPN_TLPH_NO", "회사번호" ) );
        emailIndex = mLayout.addField( new TxField( "EML", "이메일" ) );
        mobileSyncYnIndex = mLayout.addField( new TxField( "CLPH_NO_SYNC_YN", "주소록 동기화 여부" ) );
        imageFileListIndex = mLayout.addField( new TxField( "IMG_FILE_REC", "이미지 첨부파일 목록" ) );
        profilePhotoIndex = mLayout.addField( new TxField( "PRFL_PHTG", "프로필 경로" ) );
        // This call runs last, after all sixteen fields are in mLayout, so the setters can look up
        // any of them once construction returns.
        super.initSendMessage( activity, txNo );
    }

    /**
     * Each setter touches only its own key. This class fills no defaults, so a setter that is
     * never called adds nothing to mSendMessage here.
     */
    public void setMobileNo(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( mobileNoIndex ).getId(), s );
    }

    public void setMobileSyncYn(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( mobileSyncYnIndex ).getId(), s );
    }

    public void setMobileCountryCode(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( mobileCountryCodeIndex ).getId(), s );
    }

    public void setCompanyName(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( companyNameIndex ).getId(), s );
    }

    public void setCompanyPhoneNo(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( companyPhoneNoIndex ).getId(), s );
    }

    public void setCompanyPhoneCountryCode(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( companyPhoneCountryCodeIndex ).getId(), s );
    }

    public void setDeptName(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( deptNameIndex ).getId(), s );
    }

    public void setEmail(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( emailIndex ).getId(), s );
    }

    public void setName(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( nameIndex ).getId(), s );
    }

    /**
     * This is the only setter whose value is not a String. The JSONArray object is passed directly
     * to put under the IMG_FILE_REC field's id.
     */
    public void setImageFileList(final JSONArray jsonArray) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( imageFileListIndex ).getId(), jsonArray );
    }

    public void setJobTitle(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( jobTitleIndex ).getId(), s );
    }

    /**
     * Writes under the same PRFL_PHTG field that TX_COLABO2_USER_PRFL_U002_RES reads back in the
     * update reply.
     */
    public void setProfilePhoto(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( profilePhotoIndex ).getId(), s );
    }

    public void setRegisterTime(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( registerTimeIndex ).getId(), s );
    }

    public void setRank(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( rankIndex ).getId(), s );
    }

    public void setSlogan(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( sloganIndex ).getId(), s );
    }

    /**
     * The value goes to put as given, with no check for empty or null input.
     */
    public void setUserId(final String s) throws JSONException, Exception {
        mSendMessage.put( mLayout.getField( userIdIndex ).getId(), s );
    }
}
