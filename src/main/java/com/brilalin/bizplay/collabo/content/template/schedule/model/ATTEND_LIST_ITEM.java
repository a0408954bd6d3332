/*
 * Holds one attendee entry read from a JSON object and carries it between Android components as a
 * Parcelable. The JSON constructor passes the object to ReceiveJsonObject and then calls parse,
 * which reads each field under its key. The Parcel constructor and writeToParcel move the same
 * seven strings in the same order. Any field added or reordered must be changed in both places at
 * once.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import org.json.JSONObject;

public class ATTEND_LIST_ITEM extends ReceiveJsonObject implements Parcelable {

    // 프로필이미지
    private String profileImage = "";

    // 참석자명
    private String attendanceName = "";

    // 상태
    private String status = "";

    // 고유번호
    private String attendanceId = "";

    // 직책
    private String jobTitle = "";

    // 부서명
    private String division = "";

    // 회사명
    private String companyName = "";

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    protected ATTEND_LIST_ITEM(Parcel in) {
        profileImage = in.readString();
        attendanceName = in.readString();
        status = in.readString();
        attendanceId = in.readString();
        jobTitle = in.readString();
        division = in.readString();
        companyName = in.readString();
    }


    @Override
    public void parse() throws Exception {
        profileImage = getString("PRFL_PHTG");
        attendanceName = getString("ATTENDENCE_NM");
        status = getString("STATUS");
        attendanceId = getString("ATTENDENCE_ID");
        jobTitle = getString("JBCL_NM");
        division = getString("DVSN_NM");
        companyName = getString("CMNM");
    }

    public static final Creator<ATTEND_LIST_ITEM> CREATOR = new Creator<ATTEND_LIST_ITEM>() {
        @Override
        public ATTEND_LIST_ITEM createFromParcel(Parcel in) {
            return new ATTEND_LIST_ITEM(in);
        }

        @Override
        public ATTEND_LIST_ITEM[] newArray(int size) {
            return new ATTEND_LIST_ITEM[size];
        }
    };

    public String getAttendanceId() {
        return attendanceId;
    }

    public String getAttendanceName() {
        return attendanceName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDivision() {
        return division;
    }

    public String getJobTitle() {
        return jobTitle;
    }


    public String getProfileImage() {
        return profileImage;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(profileImage);
        dest.writeString(attendanceName);
        dest.writeString(status);
        dest.writeString(attendanceId);
        dest.writeString(jobTitle);
        dest.writeString(division);
        dest.writeString(companyName);
    }

    public ATTEND_LIST_ITEM(JSONObject jsonObject) throws Exception {
        // parse runs only on this path; objects rebuilt from a Parcel take their values from the
        // Parcel instead.
        super(jsonObject);
        parse();
    }
}
