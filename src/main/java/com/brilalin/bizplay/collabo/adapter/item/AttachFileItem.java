package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ATTACH_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ATTACH_REC2;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 첨부파일 목록 정보 아이템.
 */
public class AttachFileItem extends ReceiveJsonObject implements Parcelable, Serializable {

    /**
     * Only fileIdentifier and drmYn start as empty strings. The other text fields stay null until
     * parse, a setter or the parcel fills them.
     */
    protected String fileIdentifier = "";
    protected String serialNo;
    protected String fileName;
    protected String fileSize;
    private long fileSizeBytes = 0;
    protected String url;
    protected String drmYn = "";
    protected String drmMessage;
    protected String expiryYn;

    protected boolean cloudYn;
    /**
     * attachKey, attachSource, attachOrigin, selected, attachCategory and attachDescription are
     * not written to the parcel. An item rebuilt from a Parcel has them null or false.
     */
    private String attachKey;
    private String attachSource;
    private String attachOrigin;
    protected boolean nowUploading = false;
    private boolean selected = false;
    protected String attachCategory;
    protected String attachDescription;
    protected String useInttId;

    /**
     * Leaves every field at its initializer. The record converters below use it and fill the
     * fields through setters.
     */
    @Deprecated
    public AttachFileItem() {}

    public AttachFileItem(JSONArray json) throws Exception {
        super(json);

        parse();
    }

    public AttachFileItem(JSONObject json) throws Exception{
        super(json);

        parse();
    }

    /**
     * Skips the JSON base constructor, so parse is not run and fields come only from the parcel.
     */
    public AttachFileItem(Parcel in){
        readFromParcel(in);
    }

    /**
     * The read order must match writeToParcel field for field, or every later value shifts. A byte
     * of 0 reads as false and any other value as true.
     */
    private void readFromParcel(Parcel in){
        fileIdentifier = in.readString();
        serialNo = in.readString();
        fileName = in.readString();
        fileSize = in.readString();
        fileSizeBytes = in.readLong();
        drmYn = in.readString();
        drmMessage = in.readString();
        url = in.readString();
        cloudYn = in.readByte() == 0 ? false : true;
        expiryYn = in.readString();
        nowUploading = in.readByte() == 0 ? false : true;
        useInttId = in.readString();
    }

    public boolean getNowUploading() {
        return this.nowUploading;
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

    public void setDrmMessage(String value) {
        this.drmMessage = value;
    }

    public void setDrmYn(String value) {
        this.drmYn = value;
    }

    public void setExpiryYn(String value) {
        this.expiryYn = value;
    }

    public void setFileIdentifier(String value) {
        this.fileIdentifier = value;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public void setFileSize(String value) {
        this.fileSize = value;
    }

    public void setAttachOrigin(String value) {this.attachOrigin = value;}

    public void setFileSizeBytes(long value) {
        this.fileSizeBytes = value;
    }

    public void setAttachSource(String value) { this.attachSource = value; }

    public void setAttachKey(String value) { this.attachKey = value; }

    public void setSelected(boolean isSelected){
        this.selected = isSelected;
    }

    public void setNowUploading(boolean value) {
        this.nowUploading = value;
    }

    public void setAttachCategory(String value){
        this.attachCategory = value;
    }

    public void setAttachDescription(String value){
        this.attachDescription = value;
    }

    public void setUseInttId(String s) {
        this.useInttId = s;
    }

    public void setCloudYn(boolean value) {
        this.cloudYn = value;
    }

    /**
     * Marks an item the user took off the list; not parcelled.
     */
    private boolean removed = false;
    public boolean isRemoved() { return removed; }
    public void setRemoved(boolean value) { this.removed = value; }

    @Override
    public void parse() throws Exception{
        this.fileIdentifier = getString("FILE_IDNT_ID");
        this.serialNo = getString("ATCH_SRNO");
        this.fileName = getString("FILE_NAME");
        this.fileSize = getString("FILE_SIZE");
        this.drmYn = getString("DRM_YN");
        this.drmMessage = getString("DRM_MSG");
        // This must run after fileSize is read. A null or empty size gives 0, and "1024" gives
        // 1024. A non-numeric size throws NumberFormatException out of parse and the constructor.
        this.fileSizeBytes = Long.parseLong( TextUtils.isEmpty(this.fileSize)?"0":this.fileSize );
        this.url = getString("ATCH_URL");
        // Only the exact string "Y" is true. "y", "N", empty or null give false; the same rule
        // applies to IS_NOW_UPLOAD.
        this.cloudYn = "Y".equals(getString("CLOUD_YN"))?true:false;
        this.expiryYn = getString("EXPRY_YN");
        this.nowUploading = "Y".equals(getString("IS_NOW_UPLOAD"))?true:false;
        this.useInttId = getString("USE_INTT_ID");
    }

    /**
     * Walks the record from its first row to the end and makes one new item per row; this item is
     * not changed. An empty record gives an empty list. fileIdentifier stays empty and expiryYn
     * stays null.
     */
    @Deprecated
    public ArrayList<AttachFileItem> parseAttachRecord(TX_COLABO_ATTACH_REC rec) throws Exception{

        ArrayList<AttachFileItem> attachFileItemList = new ArrayList<AttachFileItem>();

        // 첨부파일
        rec.moveFirst();
        while( rec.isEOR() == false ) {

            final AttachFileItem attachFileItem = new AttachFileItem();
            attachFileItem.setSerialNo(rec.getAtchSrno());
            attachFileItem.setFileName(rec.getFileName());
            attachFileItem.setFileSize(rec.getFileSize());
            // getFileSize turns null or empty into "0", so only a non-numeric size makes this
            // throw.
            attachFileItem.setFileSizeBytes(Long.parseLong(attachFileItem.getFileSize()));
            attachFileItem.setUrl(rec.getAtchUrl());
            attachFileItem.setDrmYn(rec.getDrmYn());
            attachFileItem.setDrmMessage(rec.getDrmMsg());
            attachFileItem.setCloudYn("Y".equals(rec.getCloudYn())?true:false);
            attachFileItem.setNowUploading(false);

            attachFileItemList.add(attachFileItem);

            rec.moveNext();
        }

        return attachFileItemList;

    }

    /**
     * Same conversion as parseAttachRecord for the second record type, filling the same fields.
     */
    @Deprecated
    public ArrayList<AttachFileItem> parseAttachRecord2(TX_COLABO_ATTACH_REC2 rec) throws Exception{

        ArrayList<AttachFileItem> attachFileItemList = new ArrayList<AttachFileItem>();

        // 첨부파일
        rec.moveFirst();
        while( rec.isEOR() == false ) {

            final AttachFileItem attachFileItem = new AttachFileItem();
            attachFileItem.setSerialNo(rec.getAtchSrno());
            attachFileItem.setFileName(rec.getFileName());
            attachFileItem.setFileSize(rec.getFileSize());
            attachFileItem.setDrmYn(rec.getDrmYn());
            attachFileItem.setDrmMessage(rec.getDrmMsg());
            attachFileItem.setFileSizeBytes(Long.parseLong(attachFileItem.getFileSize()));
            attachFileItem.setUrl(rec.getAtchUrl());
            attachFileItem.setCloudYn("Y".equals(rec.getCloudYn())?true:false);
            attachFileItem.setNowUploading(false);

            attachFileItemList.add(attachFileItem);

            rec.moveNext();
        }

        return attachFileItemList;

    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public String getUrl() {
        return this.url;
    }

    public String getDrmMessage() {
        return this.drmMessage;
    }

    public String getDrmYn() {
        return this.drmYn;
    }

    public String getExpiryYn() {
        return this.expiryYn;
    }

    public String getFileIdentifier() {
        return this.fileIdentifier;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileSize() {
        // Returns "0" instead of null or empty, so the result can go straight into Long.parseLong.
        return TextUtils.isEmpty(fileSize)? "0" : this.fileSize;
    }

    public String getAttachOrigin() {
        return this.attachOrigin;
    }

    public long getFileSizeBytes() {
        return this.fileSizeBytes;
    }

    public String getAttachSource() { return this.attachSource; }

    public String getAttachKey() { return this.attachKey; }

    public String getAttachCategory(){
        return this.attachCategory;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel format that readFromParcel reads back. A new field must go into
        // both methods at the same position.
        parcel.writeString(fileIdentifier);
        parcel.writeString(serialNo);
        parcel.writeString(fileName);
        parcel.writeString(fileSize);
        parcel.writeLong(fileSizeBytes);
        parcel.writeString(drmYn);
        parcel.writeString(drmMessage);
        parcel.writeString(url);
        parcel.writeByte((byte) (cloudYn ? 1 : 0));
        parcel.writeString(expiryYn);
        parcel.writeByte((byte) (nowUploading ? 1 : 0));
        parcel.writeString(useInttId);
    }

    public static final Parcelable.Creator<AttachFileItem> CREATOR = new Parcelable.Creator<AttachFileItem>() {
        public AttachFileItem createFromParcel(Parcel in) {
            return new AttachFileItem(in);
        }

        public AttachFileItem[] newArray(int size) {
            return new AttachFileItem[size];
        }
    };

    public String getAttachDescription() {
        return this.attachDescription;
    }

    public String getUseInttId() {
        return this.useInttId;
    }

    public boolean getSelected() {
        return this.selected;
    }

    /**
     * Project and post of a file picked from project storage; not parcelled.
     */
    private String colaboSrno;
    private String colaboCommtSrno;

    public void setColaboSrno(String value) {
        this.colaboSrno = value;
    }

    public void setColaboCommtSrno(String value) {
        this.colaboCommtSrno = value;
    }
}
