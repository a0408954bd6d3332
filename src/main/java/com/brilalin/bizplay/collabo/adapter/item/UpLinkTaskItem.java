/*
 * Holds a reference to an upper-linked task: its serial number and name plus the collaboration and
 * comment serial numbers it belongs to. An instance is created either by parsing a JSON object
 * through the inherited getString, or by reading back from a Parcel. There is no no-argument
 * constructor, so those are the only two ways to obtain one.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import org.json.JSONObject;

public class UpLinkTaskItem extends ReceiveJsonObject implements Parcelable {

    /**
     * The empty-string defaults only last until a constructor body runs; parse or readString then
     * overwrite every field, possibly with null.
     */
    private String upLinkTaskSrno = "";
    private String upLinkTaskName = "";
    private String colaboSrno = "";
    private String colaboCommentSrno = "";

    /**
     * Reads the four strings in the same order writeToParcel writes them.
     */
    protected UpLinkTaskItem(Parcel in) {
        upLinkTaskSrno = in.readString();
        upLinkTaskName = in.readString();
        colaboSrno = in.readString();
        colaboCommentSrno = in.readString();
    }
    /**
     * Parcelable factory; createFromParcel delegates to the parcel constructor.
     */
    public static final Creator<UpLinkTaskItem> CREATOR = new Creator<UpLinkTaskItem>() {
        @Override
        public UpLinkTaskItem createFromParcel(Parcel in) {
            return new UpLinkTaskItem(in);
        }

        @Override
        public UpLinkTaskItem[] newArray(int size) {
            return new UpLinkTaskItem[size];
        }
    };

    /**
     * The superclass receives the JSON first so that parse can read from it; exceptions from parse
     * reach the caller.
     */
    public UpLinkTaskItem(JSONObject jObject) throws Exception {
        super(jObject);
        parse();
    }

    @Override
    public void parse() throws Exception {
        // Keys are matched exactly against the server's JSON field names.
        upLinkTaskSrno = getString("UP_LINK_TASK_SRNO");
        upLinkTaskName = getString("UP_LINK_TASK_NM");
        colaboSrno = getString("COLABO_SRNO");
        colaboCommentSrno = getString("COLABO_COMMT_SRNO");
    }

    public String getColaboCommentSrno() {
        return colaboCommentSrno;
    }

    public String getColaboSrno() {
        return colaboSrno;
    }

    public String getUpLinkTaskName() {
        return upLinkTaskName;
    }

    public String getUpLinkTaskSrno() {
        return upLinkTaskSrno;
    }

    public void setColaboCommentSrno(String colaboCommentSrno) {
        this.colaboCommentSrno = colaboCommentSrno;
    }

    public void setColaboSrno(String colaboSrno) {
        this.colaboSrno = colaboSrno;
    }

    public void setUpLinkTaskName(String upLinkTaskName) {
        this.upLinkTaskName = upLinkTaskName;
    }

    public void setUpLinkTaskSrno(String upLinkTaskSrno) {
        this.upLinkTaskSrno = upLinkTaskSrno;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the parcel constructor.
        dest.writeString(upLinkTaskSrno);
        dest.writeString(upLinkTaskName);
        dest.writeString(colaboSrno);
        dest.writeString(colaboCommentSrno);
    }
}
