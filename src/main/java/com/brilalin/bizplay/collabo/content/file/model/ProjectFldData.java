/*
 * Holds one folder record received as JSON and lets it travel between Android components as a
 * Parcel. Both JSON constructors hand the data to ReceiveJsonObject and then call parse, which
 * copies nine keyed string values into fields; any exception from parse reaches the caller of the
 * constructor. The Parcel path skips JSON entirely. writeToParcel writes the same nine strings,
 * and readFromParcel reads them back in the same order, so the two methods must be kept in step.
 */
package com.brilalin.bizplay.collabo.content.file.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectFldData extends ReceiveJsonObject implements Parcelable {

    private String registrarId = "";
    private String editDateTime = "";
    private String fileFieldSerialNo = "";
    private String fileFieldName = "";
    private String upFileFieldSerialNo = "";
    private String outputSequence = "";
    private String depth = "";
    private String registrarName = "";
    private String lastFieldYn = "";

    public ProjectFldData(JSONObject temp) throws Exception {
        super(temp);
        // parse runs after super so that the superclass already holds the JSON that getString
        // reads.
        parse();
    }

    public ProjectFldData(JSONArray temp) throws Exception {
        super(temp);
        parse();
    }

    /**
     * The order must match writeToParcel exactly; Parcel values carry no names, so swapping two
     * reads would put each value into the other field.
     */
    private void readFromParcel(Parcel in) {
        registrarId = in.readString();
        editDateTime = in.readString();
        fileFieldSerialNo = in.readString();
        fileFieldName = in.readString();
        upFileFieldSerialNo = in.readString();
        outputSequence = in.readString();
        depth = in.readString();
        registrarName = in.readString();
        lastFieldYn = in.readString();
    }

    /**
     * Used by CREATOR; it does not call parse because the fields come straight from the Parcel.
     */
    protected ProjectFldData(Parcel in) {
        readFromParcel(in);
    }

    public void setUpFileFieldSerialNo(String UpFileFieldSerialNo) {
        upFileFieldSerialNo = UpFileFieldSerialNo;
    }

    @Override
    public void parse() throws Exception {
        registrarId = getString("RGSR_ID");
        editDateTime = getString("EDTR_DTTM");
        fileFieldSerialNo = getString("FILE_FLD_SRNO");
        fileFieldName = getString("FILE_FLD_NM");
        upFileFieldSerialNo = getString("UP_FILE_FLD_SRNO");
        outputSequence = getString("OTPT_SQNC");
        depth = getString("DEPTH");
        registrarName = getString("RGSR_NM");
        lastFieldYn = getString("LAST_FLD_YN");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDepth() {
        return depth;
    }

    public String getEditDateTime() {
        return editDateTime;
    }

    public String getFileFieldName() {
        return fileFieldName;
    }

    public String getFileFieldSerialNo() {
        return fileFieldSerialNo;
    }

    public String getLastFieldYn() {
        return lastFieldYn;
    }

    public String getOutputSequence() {
        return outputSequence;
    }

    public String getRegistrarId() {
        return registrarId;
    }

    public String getRegistrarName() {
        return registrarName;
    }

    public String getUpFileFieldSerialNo() {
        return upFileFieldSerialNo;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setEditDateTime(String editDateTime) {
        this.editDateTime = editDateTime;
    }

    public void setFileFieldName(String fileFieldName) {
        this.fileFieldName = fileFieldName;
    }

    public void setFileFieldSerialNo(String fileFieldSerialNo) {
        this.fileFieldSerialNo = fileFieldSerialNo;
    }

    public void setLastFieldYn(String lastFieldYn) {
        this.lastFieldYn = lastFieldYn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(registrarId);
        dest.writeString(editDateTime);
        dest.writeString(fileFieldSerialNo);
        dest.writeString(fileFieldName);
        dest.writeString(upFileFieldSerialNo);
        dest.writeString(outputSequence);
        dest.writeString(depth);
        dest.writeString(registrarName);
        dest.writeString(lastFieldYn);
    }

    public void setOutputSequence(String outputSequence) {
        this.outputSequence = outputSequence;
    }

    public void setRegistrarId(String registrarId) {
        this.registrarId = registrarId;
    }

    public void setRegistrarName(String registrarName) {
        this.registrarName = registrarName;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray supplies typed
     * arrays when arrays of this type are read from a Parcel.
     */
    public static final Creator<ProjectFldData> CREATOR = new Creator<ProjectFldData>() {
        @Override
        public ProjectFldData createFromParcel(Parcel in) {
            return new ProjectFldData(in);
        }

        @Override
        public ProjectFldData[] newArray(int size) {
            return new ProjectFldData[size];
        }
    };

}
