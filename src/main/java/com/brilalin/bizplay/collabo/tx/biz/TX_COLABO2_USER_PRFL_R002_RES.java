/*
 * Holds the reply to a user profile read. The constructor registers twenty-eight fields in a fresh
 * TxRecord, keeps the position addField returns for each one in an int, and then passes the
 * context and listener to initRecvMessage. Every getter turns its stored position back into a
 * field through mLayout, takes that field's id, and reads the string kept under that id with the
 * inherited getString. No method here writes data, so once constructed the object only serves
 * reads.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.content.Context;

import com.brilalin.sws.comm.tx.TxField;
import com.brilalin.sws.comm.tx.TxMessage;
import com.brilalin.sws.comm.tx.TxRecord;

import org.json.JSONException;

/**
 * TxMessage supplies mTxNo, mLayout and getString. This subclass only decides which fields exist
 * and maps each field to a getter, so every value comes back as a String, including flags and
 * times.
 */
public class TX_COLABO2_USER_PRFL_R002_RES extends TxMessage {

    /**
     * Each index is the position addField returned in the constructor, and exactly one getter uses
     * it. Adding a field means adding an index here, an addField call and a getter, and all three
     * must stay in step.
     */
    private int portalIdIndex;
    private int channelIdIndex;
    private int useInttIdIndex;
    private int userIdIndex;
    private int registerTimeIndex;
    private int profilePhotoIndex;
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
    private int flowUserYnIndex;
    private int editStatusIndex;
    private int toastStateIndex;
    private int mobileSyncYnIndex;
    private int secessionYnIndex;
    private int domainUrlIndex;
    private int employeePhotoIndex;
    private int employeeCodeIndex;
    private int companyCodeIndex;
    private int joinsTalkYnIndex;
    private int extensionNoIndex;

    /**
     * txNo becomes mTxNo and is also passed to initRecvMessage. context and messageListener go
     * only to that call and are not stored in this class.
     */
    public TX_COLABO2_USER_PRFL_R002_RES(final Context context, final Object messageListener, String txNo) throws Exception {
        mTxNo = txNo;
        // Each instance gets a new TxRecord, so the indexes below always refer to this object's
        // own layout.
        mLayout = new TxRecord();

        // The getters never repeat these literals and reach a field only through its stored index.
        // A change to a TxField here is therefore what its getter sees, with no further edits.
        portalIdIndex = mLayout.addField( new TxField( "PTL_ID", "포탈 ID" ) );
        channelIdIndex = mLayout.addField( new TxField( "CHNL_ID", "채널 ID" ) );
        useInttIdIndex = mLayout.addField( new TxField( "USE_INTT_ID", "이용기관 ID" ) );
        userIdIndex = mLayout.addField( new TxField( "USER_ID", "사용자 ID" ) );
        registerTimeIndex = mLayout.addField( new TxField( "RGSN_DTTM", "등록일시" ) );
        profilePhotoIndex = mLayout.addField( new TxField( "PRFL_PHTG", "프로필사진" ) );
        nameIndex = mLayout.addField( new TxField( "FLNM", "성명" ) );
        sloganIndex = mLayout.addField( new TxField( "SLGN", "성명" ) );
        jobTitleIndex = mLayout.addField( new TxField( "JBCL_NM", "직책" ) );
        rankIndex = mLayout.addField( new TxField( "RSPT_NM", "직급" ) );
        companyNameIndex = mLayout.addField( new TxField( "CMNM", "회사명" ) );
        deptNameIndex = mLayout.addField( new TxField( "DVSN_NM", "부서명" ) );
        mobileNoIndex = mLayout.addField( new TxField( "CLPH_NO", "휴대폰번호" ) );
        mobileCountryCodeIndex = mLayout.addField( new TxField( "CLPH_NTNL_CD", "국제전화코드" ) );
        companyPhoneCountryCodeIndex = mLayout.addField( new TxField( "CMPN_TLPH_NTNL_CD", "회사국가코드" ) );
        companyPhoneNoIndex = mLayout.addField( new TxField( "CMPN_TLPH_NO", "회사번호" ) );
        emailIndex = mLayout.addField( new TxField( "EML", "이메일" ) );
        flowUserYnIndex = mLayout.addField( new TxField( "FLOW_USER_YN", "플로우 사용자 여부" ) );
        editStatusIndex = mLayout.addField( new TxField( "EDIT_STTS", "수정 상태" ) );
        toastStateIndex = mLayout.addField( new TxField( "TOAST_STATE", "토스트 문장" ) );
        mobileSyncYnIndex = mLayout.addField( new TxField( "CLPH_NO_SYNC_YN", "주소록 동기화 여부" ) );
        secessionYnIndex = mLayout.addField( new TxField( "SECSS_YN", "탈퇴여부" ) );
        domainUrlIndex = mLayout.addField( new TxField( "DOMAIN_URL", "도메인 URL" ) );
        employeePhotoIndex = mLayout.addField( new TxField( "EMPL_PHTG", "사원 이미지" ) );
        employeeCodeIndex = mLayout.addField( new TxField( "EMPL_CD", "사원 코드" ) );
        companyCodeIndex = mLayout.addField( new TxField( "CMNM_CD", "회사 코드" ) );
        joinsTalkYnIndex = mLayout.addField( new TxField( "JOINS_TALK_YN", "JOINS_TALK_YN" ) );
        extensionNoIndex = mLayout.addField( new TxField( "EXTNS_NO", "내선번호" ) );

        // This call comes last, after all twenty-eight fields are registered, so the layout is
        // complete before the receive side is initialised.
        super.initRecvMessage( context, messageListener, txNo );
    }

    /**
     * For example, getUserId looks up userIdIndex in mLayout, takes that TxField's id and passes
     * it to getString. Every getter below follows the same three steps with its own index.
     */
    public String getUserId() throws JSONException, Exception{
        return getString( mLayout.getField( userIdIndex ).getId() );
    }

    public String getUseInttId() throws JSONException, Exception{
        return getString( mLayout.getField( useInttIdIndex ).getId() );
    }

    public String getChannelId() throws JSONException, Exception{
        return getString( mLayout.getField( channelIdIndex ).getId() );
    }

    public String getMobileNo() throws JSONException, Exception{
        return getString( mLayout.getField( mobileNoIndex ).getId() );
    }

    /**
     * The value is returned as raw text. Neither this getter nor the other Yn getters convert it
     * to a boolean.
     */
    public String getMobileSyncYn() throws JSONException, Exception{
        return getString( mLayout.getField( mobileSyncYnIndex ).getId() );
    }

    public String getMobileCountryCode() throws JSONException, Exception{
        // The country code is a separate field from CLPH_NO, and this class returns the two
        // separately without joining them.
        return getString( mLayout.getField( mobileCountryCodeIndex ).getId() );
    }

    public String getCompanyName() throws JSONException, Exception{
        return getString( mLayout.getField( companyNameIndex ).getId() );
    }

    public String getCompanyCode() throws JSONException, Exception{
        return getString( mLayout.getField( companyCodeIndex ).getId() );
    }

    public String getCompanyPhoneNo() throws JSONException, Exception{
        return getString( mLayout.getField( companyPhoneNoIndex ).getId() );
    }

    public String getCompanyPhoneCountryCode() throws JSONException, Exception{
        return getString( mLayout.getField( companyPhoneCountryCodeIndex ).getId() );
    }

    public String getDomainUrl() throws JSONException, Exception{
        return getString( mLayout.getField( domainUrlIndex ).getId() );
    }

    public String getDeptName() throws JSONException, Exception{
        return getString( mLayout.getField( deptNameIndex ).getId() );
    }

    public String getEditStatus() throws JSONException, Exception{
        return getString( mLayout.getField( editStatusIndex ).getId() );
    }

    public String getEmail() throws JSONException, Exception{
        return getString( mLayout.getField( emailIndex ).getId() );
    }

    public String getEmployeeCode() throws JSONException, Exception{
        return getString( mLayout.getField( employeeCodeIndex ).getId() );
    }

    /**
     * Reads the EMPL_PHTG field, which is separate from the PRFL_PHTG field behind
     * getProfilePhoto.
     */
    public String getEmployeePhoto() throws JSONException, Exception{
        return getString( mLayout.getField( employeePhotoIndex ).getId() );
    }

    public String getExtensionNo() throws JSONException, Exception{
        return getString( mLayout.getField( extensionNoIndex ).getId() );
    }

    public String getName() throws JSONException, Exception{
        return getString( mLayout.getField( nameIndex ).getId() );
    }

    public String getFlowUserYn() throws JSONException, Exception{
        return getString( mLayout.getField( flowUserYnIndex ).getId() );
    }

    public String getJobTitle() throws JSONException, Exception{
        return getString( mLayout.getField( jobTitleIndex ).getId() );
    }

    /**
     * Follows the same lookup pattern and, like the other Yn values, returns the string unchanged.
     */
    public String getJoinsTalkYn() throws JSONException, Exception{
        return getString( mLayout.getField( joinsTalkYnIndex ).getId() );
    }

    public String getProfilePhoto() throws JSONException, Exception{
        return getString( mLayout.getField( profilePhotoIndex ).getId() );
    }

    public String getPortalId() throws JSONException, Exception{
        return getString( mLayout.getField( portalIdIndex ).getId() );
    }

    /**
     * The registration time comes back as the stored string; this class does no date parsing.
     */
    public String getRegisterTime() throws JSONException, Exception{
        return getString( mLayout.getField( registerTimeIndex ).getId() );
    }

    public String getRank() throws JSONException, Exception{
        return getString( mLayout.getField( rankIndex ).getId() );
    }

    public String getSecessionYn() throws JSONException, Exception{
        return getString( mLayout.getField( secessionYnIndex ).getId() );
    }

    public String getSlogan() throws JSONException, Exception{
        return getString( mLayout.getField( sloganIndex ).getId() );
    }

    /**
     * The toast state is returned as text like every other field, and the caller decides what it
     * means.
     */
    public String getToastState() throws JSONException, Exception{
        return getString( mLayout.getField( toastStateIndex ).getId() );
    }
}
