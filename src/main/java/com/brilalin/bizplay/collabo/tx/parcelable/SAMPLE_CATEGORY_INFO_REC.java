/*
 * Holds one category record as six strings. parse copies COLABO_FLD_KIND, COLABO_FLD_SRNO,
 * COLABO_FLD_NM, ICO_CODE, UNCONFM_CNT and COLABO_CRPD_YN from the base field map, and
 * writeToParcel and readFromParcel move the same six in one fixed order. SAMPLE_CATEGORY_INFO uses
 * the JSONObject constructor for each array element, while the JSONArray constructor reads only
 * the first element.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

public class SAMPLE_CATEGORY_INFO_REC extends ReceiveJsonObject implements Parcelable {
    private String kind;
    private String srno;
    private String name;
    private String iconCode;
    /**
     * Stored as text: a JSON number such as 3 becomes "3", and a missing or null value becomes "".
     * A caller parsing it as an integer must handle the empty string.
     */
    private String unconfirmedCount; // 미확인 갯수
    private String crpdYn;

    /**
     * The base field map stays empty here; only the six fields come from the Parcel.
     */
    public SAMPLE_CATEGORY_INFO_REC(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Same order as writeToParcel: kind, srno, name, iconCode, unconfirmedCount, crpdYn.
     */
    private void readFromParcel(Parcel in) {
        kind = in.readString();
        srno = in.readString();
        name = in.readString();
        iconCode = in.readString();
        unconfirmedCount = in.readString();
        crpdYn = in.readString();
    }

    public String getKind() {
        return this.kind;
    }

    public String getSrno() {
        return this.srno;
    }

    public String getName() {
        return name;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getUnconfirmedCount() {
        return unconfirmedCount;
    }

    public String getCrpdYn()
    {
        return crpdYn;
    }

    /**
     * Needs no throws clause because it only calls getString, which returns "" for a missing key
     * instead of throwing.
     */
    @Override
    public void parse() {
        this.kind = this.getString("COLABO_FLD_KIND");
        this.srno = this.getString("COLABO_FLD_SRNO");
        this.name = this.getString("COLABO_FLD_NM");
        this.iconCode = this.getString("ICO_CODE");
        this.unconfirmedCount = this.getString("UNCONFM_CNT");
        this.crpdYn = this.getString("COLABO_CRPD_YN");
    }

    public static final Creator<SAMPLE_CATEGORY_INFO_REC> CREATOR = new Creator<SAMPLE_CATEGORY_INFO_REC>() {
        @Override
        public SAMPLE_CATEGORY_INFO_REC createFromParcel(Parcel in) {
            return new SAMPLE_CATEGORY_INFO_REC(in);
        }

        @Override
        public SAMPLE_CATEGORY_INFO_REC[] newArray(int size) {
            return new SAMPLE_CATEGORY_INFO_REC[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kind);
        dest.writeString(srno);
        dest.writeString(name);
        dest.writeString(iconCode);
        dest.writeString(unconfirmedCount);
        dest.writeString(crpdYn);
    }

    /**
     * An empty array leaves the map empty, so all six fields become "". A non-object element makes
     * the base constructor throw a RuntimeException.
     */
    public SAMPLE_CATEGORY_INFO_REC(JSONArray array) {
        super(array);
        parse();
    }

    public SAMPLE_CATEGORY_INFO_REC(JSONObject jsonObject) {
        super(jsonObject);
        parse();
    }
}
