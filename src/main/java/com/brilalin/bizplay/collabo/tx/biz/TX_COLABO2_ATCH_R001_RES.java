/*
 * Holds the parsed result of the COLABO2_ATCH_R001 transaction as a paging flag, an image count
 * and a list of ProjectFileData, and can travel between Android components as a Parcelable. The
 * JSON constructors hand the data to ReceiveJsonObject and then call parse, which reads NEXT_YN,
 * IMG_CNT and the ATCH_REC array. The Parcel path skips parsing and restores the three values in
 * the order writeToParcel wrote them.
 */
package com.brilalin.bizplay.collabo.tx.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TX_COLABO2_ATCH_R001_RES extends ReceiveJsonObject implements Parcelable
{
    public static final Creator<TX_COLABO2_ATCH_R001_RES> CREATOR = new Creator<TX_COLABO2_ATCH_R001_RES>() {
        @Override
        public TX_COLABO2_ATCH_R001_RES createFromParcel(Parcel in) {
            return new TX_COLABO2_ATCH_R001_RES(in);
        }

        @Override
        public TX_COLABO2_ATCH_R001_RES[] newArray(int size) {
            return new TX_COLABO2_ATCH_R001_RES[size];
        }
    };

    private String nextYn;
    private String imgCnt;
    private ArrayList<ProjectFileData> fileList;
    /**
     * Read only by parse and never written to the parcel; a copy rebuilt from a Parcel keeps
     * whatever list, filtered or not, the original held.
     */
    private boolean excludeDeleted = false;

    protected TX_COLABO2_ATCH_R001_RES(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Must read in exactly the order writeToParcel writes: nextYn, then imgCnt, then the typed
     * list.
     */
    private void readFromParcel(Parcel in){
        nextYn = in.readString();
        imgCnt = in.readString();
        fileList = new ArrayList<>();
        in.readTypedList(fileList, ProjectFileData.CREATOR);
    }

    @Override
    public void parse() throws Exception {
        nextYn = getString("NEXT_YN");
        imgCnt = getString("IMG_CNT");
        fileList = new ArrayList<>();
        JSONArray attch = getArray("ATCH_REC");
        for(int i=0; i<attch.length(); i++){
            // With the flag on, entries whose getDelYn is "Y" are dropped. For example, three
            // entries with one marked "Y" yield two items, while with the flag off all three are
            // kept.
            if(excludeDeleted){
                if(!new ProjectFileData(attch.getJSONObject(i)).getDelYn().equals("Y")){
                    fileList.add(new ProjectFileData(attch.getJSONObject(i)));
                }
            }else{
                fileList.add(new ProjectFileData(attch.getJSONObject(i)));
            }
        }
    }

    public ArrayList<ProjectFileData> getFileList() throws Exception{
        return fileList;
    }

    public String getImgCnt() {
        return imgCnt;
    }

    public String getNextYn() {
        return nextYn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextYn);
        dest.writeString(imgCnt);
        dest.writeTypedList(fileList);
    }

    public TX_COLABO2_ATCH_R001_RES(JSONArray o) throws Exception {
        super(o);
        parse();
    }

    /**
     * The flag is set before parse runs because parse reads it; calling parse first would ignore
     * the flag.
     */
    public TX_COLABO2_ATCH_R001_RES(JSONArray o, boolean excludeDeleted) throws Exception {
        super(o);
        this.excludeDeleted = excludeDeleted;
        parse();
    }

    public TX_COLABO2_ATCH_R001_RES(JSONObject o) throws Exception {
        super(o);
        parse();
    }
}
