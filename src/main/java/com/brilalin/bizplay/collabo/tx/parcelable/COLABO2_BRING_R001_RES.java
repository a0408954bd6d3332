/*
 * Parses NEXT_YN and a COMMT_REC list of PostViewItem from a JSON response and carries both
 * through an Android Parcel. Each JSON constructor fills the base field map before calling parse,
 * so the getters are usable right after construction. An instance rebuilt from a Parcel has only
 * these two fields restored.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class COLABO2_BRING_R001_RES extends ReceiveJsonObject implements Parcelable {
    private String nextYn;
    private List<PostViewItem> comments;

    public COLABO2_BRING_R001_RES(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The read order must mirror writeToParcel exactly, string then list, or the list is read from
     * the wrong position.
     */
    private void readFromParcel(Parcel in)
    {
        nextYn = in.readString();
        comments = new ArrayList<>();
        in.readTypedList(comments, PostViewItem.CREATOR);

    }

    @Override
    public void parse() throws Exception {
        nextYn = this.getString("NEXT_YN");
        comments = new ArrayList<> ();
        // If COMMT_REC is missing or is not an array, the loop runs zero times and comments stays
        // an empty list.
        JSONArray array = this.getArray("COMMT_REC");
        for(int i = 0; i < array.length(); i++)
            comments.add(new PostViewItem(array.getJSONObject(i)));
    }

    public String getNextYn() {
        return nextYn;
    }

    public List<PostViewItem> getComments() {
        return comments;
    }

    public static final Parcelable.Creator<COLABO2_BRING_R001_RES> CREATOR = new Parcelable.Creator<COLABO2_BRING_R001_RES>() {
        @Override
        public COLABO2_BRING_R001_RES createFromParcel(Parcel in) {
            return new COLABO2_BRING_R001_RES(in);
        }

        @Override
        public COLABO2_BRING_R001_RES[] newArray(int size) {
            return new COLABO2_BRING_R001_RES[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextYn);
        dest.writeTypedList(comments);
    }

    /**
     * Takes its keys from the first element only. An empty array leaves the map empty, giving
     * nextYn "" and no comments.
     */
    public COLABO2_BRING_R001_RES(JSONArray array) throws Exception {
        super(array);
        parse();
    }

    public COLABO2_BRING_R001_RES(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        parse();
    }
}
