/*
 * Parses a page of PostViewItem comments from COMMT_REC together with TOT_CNT, NEXT_YN,
 * COLABO_SRNO and CONNECT_URL, and can pass through an Android Parcel. Every JSON constructor
 * takes a JSONArray whose first element supplies the keys. The one-argument form calls parse. The
 * other two call parseWithSender or parseWithDetails, which build the same list but also hand
 * caller-supplied strings to each PostViewItem before adding it. The Parcel constructor restores
 * the four strings and the list in the order writeToParcel writes them.
 */
package com.brilalin.bizplay.collabo.tx.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;

import java.util.ArrayList;

import org.json.JSONArray;

public class COLABO2_R104_RES extends ReceiveJsonObject implements Parcelable {
    private String totalCount;
    private String nextYn;
    private String colaboSrno;
    private String connectUrl;
    private ArrayList<PostViewItem> comments;

    protected COLABO2_R104_RES(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Four strings are read before the typed list, exactly as writeToParcel writes them.
     * Reordering either method corrupts every later value.
     */
    private void readFromParcel(Parcel in)
    {
        totalCount = in.readString();
        nextYn = in.readString();
        colaboSrno = in.readString();
        connectUrl = in.readString();
        comments = new ArrayList<>();
        in.readTypedList(comments, PostViewItem.CREATOR);
    }

    @Override
    public void parse() throws Exception {
        totalCount = this.getString("TOT_CNT");
        nextYn = this.getString("NEXT_YN");
        colaboSrno = this.getString("COLABO_SRNO");
        connectUrl = this.getString("CONNECT_URL");

        comments = new ArrayList<> ();
        // An absent or non-array COMMT_REC gives an empty array, leaving comments empty but not
        // null.
        JSONArray array = this.getArray("COMMT_REC");
        for(int i = 0; i < array.length(); i++)
            comments.add(new PostViewItem(array.getJSONObject(i)));
    }

    public String getColaboSrno() {
        return colaboSrno;
    }

    public String getConnectUrl() {
        return connectUrl;
    }

    public String getNextYn() {
        return nextYn;
    }

    public ArrayList<PostViewItem> getComments() throws Exception {
        return comments;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Repeats parse field for field and also passes colabo_status to setExtraAuth on every item. A
     * change to the keys read in parse has to be made here and in parseWithDetails as well.
     */
    public void parseWithSender(String colabo_status) throws Exception {
        totalCount = this.getString("TOT_CNT");
        nextYn = this.getString("NEXT_YN");
        colaboSrno = this.getString("COLABO_SRNO");
        connectUrl = this.getString("CONNECT_URL");
        comments = new ArrayList<> ();
        JSONArray array = this.getArray("COMMT_REC");
        for(int i = 0; i < array.length(); i++) {
            PostViewItem p = new PostViewItem(array.getJSONObject(i));
            p.setExtraAuth(colabo_status);
            comments.add(p);
        }

    }
    /**
     * Like parseWithSender, but each item also receives searchAuthYn and manager_write_yn. All
     * three values are set before the item joins the list.
     */
    public void parseWithDetails(String searchAuthYn, String colabo_status, String manager_write_yn) throws Exception {
        totalCount = this.getString("TOT_CNT");
        nextYn = this.getString("NEXT_YN");
        colaboSrno = this.getString("COLABO_SRNO");
        connectUrl = this.getString("CONNECT_URL");

        comments = new ArrayList<> ();
        JSONArray array = this.getArray("COMMT_REC");
        for(int i = 0; i < array.length(); i++) {
            PostViewItem p = new PostViewItem(array.getJSONObject(i));
            p.setSearchAuthYn(searchAuthYn);
            p.setExtraAuth(colabo_status);
            p.setManagerWriteCommentYn(manager_write_yn);
            comments.add(p);
        }

    }
    public static final Creator<COLABO2_R104_RES> CREATOR = new Creator<COLABO2_R104_RES>() {
        @Override
        public COLABO2_R104_RES createFromParcel(Parcel in) {
            return new COLABO2_R104_RES(in);
        }

        @Override
        public COLABO2_R104_RES[] newArray(int size) {
            return new COLABO2_R104_RES[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalCount);
        dest.writeString(nextYn);
        dest.writeString(colaboSrno);
        dest.writeString(connectUrl);
        dest.writeTypedList(comments);
    }

    /**
     * Uses parseWithSender instead of parse, so every comment receives colabo_status.
     */
    public COLABO2_R104_RES(JSONArray array, String colabo_status) throws Exception {
        super(array);
        parseWithSender(colabo_status);
    }

    /**
     * The only constructor that sets all three extra values on each item.
     */
    public COLABO2_R104_RES(JSONArray array, String searchAuthYn, String colabo_status, String manager_write_yn ) throws Exception {
        super(array);
        parseWithDetails(searchAuthYn, colabo_status, manager_write_yn);
    }

    public COLABO2_R104_RES(JSONArray array) throws Exception {
        super(array);
        parse();
    }

}
