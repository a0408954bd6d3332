/*
 * Parses one page of ProjectFileData items from the MY_REC array, plus the NEXT_YN and IMG_CNT
 * values, and lets the result be sent through an Android Parcel. Both JSON constructors first let
 * the base class build its field map and then call parse, so every field is set as soon as
 * construction finishes. The Parcel constructor instead restores the three fields directly and
 * leaves the base map empty.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class COLABO2_ATCH_L101_RES extends ReceiveJsonObject implements Parcelable {
    private ArrayList<ProjectFileData> items;
    private String nextYn;
    private String imgCount;

    protected COLABO2_ATCH_L101_RES(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, then the typed list. Changing
     * one side without the other shifts every value.
     */
    private void readFromParcel(Parcel in) {
        nextYn = in.readString();
        imgCount = in.readString();
        items = new ArrayList<>();
        in.readTypedList(items, ProjectFileData.CREATOR);
    }

    @Override
    public void parse() throws Exception {
        nextYn = this.getString("NEXT_YN");
        // A missing key and a JSON null both come back as an empty string, and a number such as 12
        // comes back as "12".
        imgCount = this.getString("IMG_CNT");

        items = new ArrayList<>();
        // getArray returns an empty array when MY_REC is absent or is not an array, so items ends
        // up empty rather than null. An element that is not a JSON object makes getJSONObject
        // throw, and that exception propagates out of the constructor.
        JSONArray array = this.getArray("MY_REC");
        for (int i = 0; i < array.length(); i++)
            items.add(new ProjectFileData(array.getJSONObject(i)));
    }

    public ArrayList<ProjectFileData> getItems() throws Exception {
        return items;
    }

    public String getImgCount() {
        return imgCount;
    }

    public String getNextYn() {
        return nextYn;
    }

    public static final Creator<COLABO2_ATCH_L101_RES> CREATOR = new Creator<COLABO2_ATCH_L101_RES>() {
        @Override
        public COLABO2_ATCH_L101_RES createFromParcel(Parcel in) {
            return new COLABO2_ATCH_L101_RES(in);
        }

        @Override
        public COLABO2_ATCH_L101_RES[] newArray(int size) {
            return new COLABO2_ATCH_L101_RES[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextYn);
        dest.writeString(imgCount);
        dest.writeTypedList(items);
    }

    public COLABO2_ATCH_L101_RES(JSONArray array) throws Exception {
        super(array);
        parse();
    }

    public COLABO2_ATCH_L101_RES(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        parse();
    }
}
