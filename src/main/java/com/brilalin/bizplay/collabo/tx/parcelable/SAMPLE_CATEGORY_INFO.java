/*
 * Collects category records from COLABO_FLD_REC, each parsed by SAMPLE_CATEGORY_INFO_REC, together
 * with a serial number read from COLLABO_SRNO, and moves both through an Android Parcel. The JSON
 * constructors fill the base field map and then call parse. setColaboSrno lets a caller replace
 * the serial number afterward, and writeToParcel sends whatever value is current.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SAMPLE_CATEGORY_INFO extends ReceiveJsonObject implements Parcelable {
    private List<SAMPLE_CATEGORY_INFO_REC> categories;
    private String colaboSrno;

    protected SAMPLE_CATEGORY_INFO(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads the string before the list, matching writeToParcel. The list is rebuilt with the
     * record type's CREATOR.
     */
    private void readFromParcel(Parcel in)
    {
        colaboSrno = in.readString();
        categories = new ArrayList<>();
        in.readTypedList(categories, SAMPLE_CATEGORY_INFO_REC.CREATOR);

    }

    @Override
    public void parse() throws Exception {
        colaboSrno = this.getString("COLLABO_SRNO");

        categories = new ArrayList<> ();
        // Each element goes to the record's JSONObject constructor, which builds its own field
        // map. An absent or non-array COLABO_FLD_REC gives an empty list.
        JSONArray array = this.getArray("COLABO_FLD_REC");
        for(int i = 0; i < array.length(); i++)
            categories.add(new SAMPLE_CATEGORY_INFO_REC(array.getJSONObject(i)));

    }

    public String getColaboSrno() {
        return colaboSrno;
    }

    public List<SAMPLE_CATEGORY_INFO_REC> getCategories() {
        return categories;
    }

    /**
     * Replaces only the field, not the base field map, so a later call to parse would restore the
     * value from the JSON.
     */
    public void setColaboSrno(String str) { colaboSrno = str; }

    public static final Creator<SAMPLE_CATEGORY_INFO> CREATOR = new Creator<SAMPLE_CATEGORY_INFO>() {
        @Override
        public SAMPLE_CATEGORY_INFO createFromParcel(Parcel in) {
            return new SAMPLE_CATEGORY_INFO(in);
        }

        @Override
        public SAMPLE_CATEGORY_INFO[] newArray(int size) {
            return new SAMPLE_CATEGORY_INFO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colaboSrno);
        dest.writeTypedList(categories);
    }

    public SAMPLE_CATEGORY_INFO(JSONArray array) throws Exception {
        super(array);
        parse();
    }

    public SAMPLE_CATEGORY_INFO(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        parse();
    }
}
