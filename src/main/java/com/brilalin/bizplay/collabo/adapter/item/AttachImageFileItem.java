/*
 * Holds one image attachment entry, filled from a JSON response by parse, from record cursors by
 * the deprecated parsers, or from a Parcel. It keeps the file size only as text and has no DRM,
 * upload or selection state. writeToParcel and readFromParcel carry all nine fields in one fixed
 * order, which both methods must keep in step.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ATTACH_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_IMG_ATTACH_REC;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 이미지첨부 목록 아이템.
 */
public class AttachImageFileItem extends ReceiveJsonObject implements Parcelable {

    protected String serialNo;
    protected String url;
    protected String expiryYn;
    protected String originalFileName;
    protected String fileSize;
    protected String outputSequence;
    protected String registrantId;
    /**
     * Private, with only a setter and getter; it comes from THUM_IMG_PATH in JSON or from the
     * image record.
     */
    private String thumbnailPath;
    protected boolean cloudYn;

    /**
     * Fields stay null and cloudYn stays false until setters run, which the record parsers rely
     * on.
     */
    @Deprecated
    public AttachImageFileItem () {}

    /**
     * parse reads through the inherited getString, so it must follow super(json). Parsing failures
     * propagate to the caller.
     */
    public AttachImageFileItem(JSONArray json) throws Exception {
        super(json);

        parse();
    }

    public AttachImageFileItem(JSONObject json) throws Exception {
        super(json);

        parse();
    }

    public AttachImageFileItem(Parcel in){
        readFromParcel(in);
    }

    /**
     * Must mirror writeToParcel exactly. cloudYn travels as one byte, where any nonzero value
     * means true.
     */
    private void readFromParcel(Parcel in){
        serialNo = in.readString();
        originalFileName = in.readString();
        fileSize = in.readString();
        url = in.readString();
        outputSequence = in.readString();
        cloudYn = in.readByte() == 0 ? false : true;
        thumbnailPath = in.readString();
        expiryYn = in.readString();
        registrantId = in.readString();
    }

    public void setRegistrantId(String value) {
        this.registrantId = value;
    }

    public void setThumbnailPath(String value) {
        this.thumbnailPath = value;
    }

    public void setCloudYn(boolean value) {
        this.cloudYn = value;
    }

    @Override
    public void parse() throws Exception{
        // Values are copied as text with no conversion except CLOUD_YN, so fileSize keeps whatever
        // form the payload gives it.
        this.serialNo = getString("ATCH_SRNO");
        this.originalFileName = getString("ORCP_FILE_NM");
        this.fileSize = getString("FILE_SIZE");
        this.url = getString("ATCH_URL");
        this.outputSequence = getString("OTPT_SQNC");
        this.thumbnailPath = getString("THUM_IMG_PATH");
        // Tolerates null, so a missing value or anything other than "Y" gives false.
        this.cloudYn = "Y".equals(getString("CLOUD_YN"))?true:false;
        this.expiryYn = getString("EXPRY_YN");
        this.registrantId = getString("RGSR_ID");
    }

    @Deprecated
    public ArrayList<AttachImageFileItem> parseImageAttachRecord(TX_COLABO_IMG_ATTACH_REC rec) throws Exception {

        ArrayList<AttachImageFileItem> list = new ArrayList<AttachImageFileItem>();

        // 이미지첨부파일
        rec.moveFirst();
        while( rec.isEOR() == false ) {

            final AttachImageFileItem attachImageItem = new AttachImageFileItem();
            attachImageItem.setSerialNo(rec.getAtchSrno());
            attachImageItem.setUrl(rec.getAtchUrl());
            attachImageItem.setThumbnailPath(rec.getThumImgPath());
            list.add(attachImageItem);

            rec.moveNext();
        }

        return list;

    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public String getUrl() {
        return this.url;
    }

    public String getExpiryYn() {
        return this.expiryYn;
    }

    public String getOriginalFileName() {
        return this.originalFileName;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    @Deprecated
    public ArrayList<AttachImageFileItem> parseAttachRecordAsImage(TX_COLABO_ATTACH_REC rec) throws Exception {

        ArrayList<AttachImageFileItem> attachImageFileItemList = new ArrayList<AttachImageFileItem>();

        // 첨부파일
        rec.moveFirst();
        while( rec.isEOR() == false ) {

            final AttachImageFileItem attachImageFileItem = new AttachImageFileItem();
            attachImageFileItem.setSerialNo(rec.getAtchSrno());
            attachImageFileItem.setUrl(rec.getAtchUrl());
            attachImageFileItem.setOriginalFileName(rec.getFileName());
            attachImageFileItem.setFileSize(rec.getFileSize());
            attachImageFileItemList.add(attachImageFileItem);

            rec.moveNext();
        }

        return attachImageFileItemList;

    }

    public String getOutputSequence() {
        return this.outputSequence;
    }

    public String getRegistrantId() {
        return this.registrantId;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public boolean getCloudYn() {
        return this.cloudYn;
    }

    public void setSerialNo(String value) {
        this.serialNo = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public void setExpiryYn(String value) {
        this.expiryYn = value;
    }

    public void setOriginalFileName(String value) {
        this.originalFileName = value;
    }

    public void setFileSize(String value) {
        this.fileSize = value;
    }

    public void setOutputSequence(String value) {
        this.outputSequence = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(serialNo);
        parcel.writeString(originalFileName);
        parcel.writeString(fileSize);
        parcel.writeString(url);
        parcel.writeString(outputSequence);
        parcel.writeByte((byte) (cloudYn ? 1 : 0));
        parcel.writeString(thumbnailPath);
        parcel.writeString(expiryYn);
        parcel.writeString(registrantId);
    }

    /**
     * createFromParcel uses the Parcel constructor, so parse is not run for items rebuilt this
     * way.
     */
    public static final Parcelable.Creator<AttachImageFileItem> CREATOR = new Parcelable.Creator<AttachImageFileItem>() {
        public AttachImageFileItem createFromParcel(Parcel in) {
            return new AttachImageFileItem(in);
        }

        public AttachImageFileItem[] newArray(int size) {
            return new AttachImageFileItem[size];
        }
    };

}
