/*
 * Holds a login response as strings. parse copies twenty-nine keys from the base field map into
 * named fields, and the getters expose them. writeToParcel and readFromParcel move the same
 * twenty-nine values through an Android Parcel in one fixed order. Three getters instead read
 * RSLT_CD, RSLT_MSG and LINK_URL from the base map on each call. Unlike most response types
 * alongside it, parse declares no checked exception, so neither JSON constructor has a throws
 * clause.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

public class COLABO2_LOGIN_R103_RES extends ReceiveJsonObject implements Parcelable {
    private String channelId;
    private String businessName;
    private String businessNo;
    private String userId;
    private String userName;
    private String userType;
    private String status;
    private String phoneNo;
    private String email;
    private String profilePhoto;
    private String divisionCode;
    private String divisionName;
    private String registeredAt;
    /**
     * Kept as the raw text of PWD_ERR_CNT. A caller that needs a number must parse it and handle
     * the empty string returned when the key is absent.
     */
    private String pwdErrCount;
    private String resultAddress;
    private String listViewCode;
    private String phoneSyncYn;
    private String guestInitYn;
    private String useInttId;
    private String jobclassName;
    private String firstInitYn;
    private String writtenAgreementYn;
    private String writtenAgreementContent;
    private String token;
    private String connectUrl;
    private String languageCode;
    private String ptlId;
    private String errCode;
    private String errMsg;

    /**
     * Only the no-argument base constructor runs here, so the base field map stays empty. On a
     * copy rebuilt from a Parcel, getResultCode, getResultMessage and getLinkUrl therefore return
     * an empty string.
     */
    public COLABO2_LOGIN_R103_RES(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Order must match writeToParcel field for field: pwdErrCount, errCode, errMsg, ptlId and
     * channelId first, then the user and business data, ending with token and connectUrl. Every
     * value is a string, so a mismatch raises no error but puts values into the wrong fields.
     */
    private void readFromParcel(Parcel in) {
        pwdErrCount = in.readString();
        errCode = in.readString();
        errMsg = in.readString();
        ptlId = in.readString();
        channelId = in.readString();
        languageCode = in.readString();
        useInttId = in.readString();
        businessName = in.readString();
        businessNo = in.readString();
        userId = in.readString();
        userName = in.readString();
        userType = in.readString();
        status = in.readString();
        phoneNo = in.readString();
        email = in.readString();
        profilePhoto = in.readString();
        divisionCode = in.readString();
        divisionName = in.readString();
        registeredAt = in.readString();
        resultAddress = in.readString();
        listViewCode = in.readString();
        phoneSyncYn = in.readString();
        guestInitYn = in.readString();
        jobclassName = in.readString();
        firstInitYn = in.readString();
        writtenAgreementYn = in.readString();
        writtenAgreementContent = in.readString();
        token = in.readString();
        connectUrl = in.readString();
    }

    public String getPwdErrCount() {
        return pwdErrCount;
    }

    public String getResultAddress() {
        return resultAddress;
    }

    public String getRegisteredAt() {
        return registeredAt;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUseInttId() {
        return useInttId;
    }

    public String getWrittenAgreementContent() {
        return writtenAgreementContent;
    }

    public String getWrittenAgreementYn() {
        return writtenAgreementYn;
    }

    /**
     * Each getString call yields an empty string when the key is missing or its JSON value is
     * null, so no field is left null. For example, a map holding only USER_ID "u1" gives userId
     * "u1" and every other field "".
     */
    @Override
    public void parse() {
        this.pwdErrCount = this.getString("PWD_ERR_CNT");
        this.errCode = this.getString("ERR_CD");
        this.errMsg = this.getString("ERR_MSG");
        this.ptlId = this.getString("PTL_ID");
        this.channelId = this.getString("CHNL_ID");
        this.languageCode = this.getString("LNGG_DSNC");
        this.useInttId = this.getString("USE_INTT_ID");
        this.businessName = this.getString("BSNN_NM");
        this.businessNo = this.getString("BSNN_NO");
        this.userId = this.getString("USER_ID");
        this.userName = this.getString("USER_NM");
        this.userType = this.getString("USER_DSNC");
        this.status = this.getString("STTS");
        this.phoneNo = this.getString("CLPH_NO");
        this.email = this.getString("EML");
        this.profilePhoto = this.getString("PRFL_PHTG");
        this.divisionCode = this.getString("DVSN_CD");
        this.divisionName = this.getString("DVSN_NM");
        this.registeredAt = this.getString("RGSN_DTTM");
        this.resultAddress = this.getString("RESULT_ADDR");
        this.listViewCode = this.getString("LIST_VIEW_CD");
        this.phoneSyncYn = this.getString("CLPH_NO_SYNC_YN");
        this.guestInitYn = this.getString("ENT_GUEST_INIT_YN");
        this.jobclassName = this.getString("JBCL_NM");
        this.firstInitYn = this.getString("ENT_FIRST_INIT_YN");
        this.writtenAgreementYn = this.getString("WRITTEN_AGREEMENT_YN");
        this.writtenAgreementContent = this.getString("WRITTEN_AGREEMENT_CNTN");
        this.token = this.getString("TOKEN");
        this.connectUrl = this.getString("CONNECT_URL");
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoneSyncYn() {
        return phoneSyncYn;
    }

    public String getConnectUrl() {
        return connectUrl;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstInitYn() {
        return firstInitYn;
    }

    public String getGuestInitYn() {
        return guestInitYn;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getJobclassName() {
        return jobclassName;
    }

    public String getListViewCode() {
        return listViewCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    /**
     * Looked up in the base map on each call rather than stored by parse. The value is neither
     * kept in a field nor written to the Parcel.
     */
    public String getResultCode() {
        return getString("RSLT_CD");
    }

    public String getResultMessage() {
        return getString("RSLT_MSG");
    }

    /**
     * Like getResultCode and getResultMessage, this reads the live base map, so it returns "" when
     * LINK_URL is absent.
     */
    public String getLinkUrl() {
        return getString("LINK_URL");
    }

    public String getPtlId() {
        return ptlId;
    }

    public static final Creator<COLABO2_LOGIN_R103_RES> CREATOR = new Creator<COLABO2_LOGIN_R103_RES>() {
        @Override
        public COLABO2_LOGIN_R103_RES createFromParcel(Parcel in) {
            return new COLABO2_LOGIN_R103_RES(in);
        }

        @Override
        public COLABO2_LOGIN_R103_RES[] newArray(int size) {
            return new COLABO2_LOGIN_R103_RES[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order readFromParcel reads them. Adding a field means inserting it
     * at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pwdErrCount);
        dest.writeString(errCode);
        dest.writeString(errMsg);
        dest.writeString(ptlId);
        dest.writeString(channelId);
        dest.writeString(languageCode);
        dest.writeString(useInttId);
        dest.writeString(businessName);
        dest.writeString(businessNo);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userType);
        dest.writeString(status);
        dest.writeString(phoneNo);
        dest.writeString(email);
        dest.writeString(profilePhoto);
        dest.writeString(divisionCode);
        dest.writeString(divisionName);
        dest.writeString(registeredAt);
        dest.writeString(resultAddress);
        dest.writeString(listViewCode);
        dest.writeString(phoneSyncYn);
        dest.writeString(guestInitYn);
        dest.writeString(jobclassName);
        dest.writeString(firstInitYn);
        dest.writeString(writtenAgreementYn);
        dest.writeString(writtenAgreementContent);
        dest.writeString(token);
        dest.writeString(connectUrl);
    }

    /**
     * Builds the field map from the first element of the array, so an empty array makes parse set
     * every field to an empty string. An element that is not a JSON object makes the base
     * constructor throw a RuntimeException.
     */
    public COLABO2_LOGIN_R103_RES(JSONArray array) {
        super(array);
        parse();
    }

    public COLABO2_LOGIN_R103_RES(JSONObject jsonObject) {
        super(jsonObject);
        parse();
    }
}
