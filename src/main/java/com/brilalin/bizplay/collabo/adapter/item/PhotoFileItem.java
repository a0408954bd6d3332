/*
 * Describes one photo file shown or picked in a list: its paths, name, thumbnail, mime type,
 * upload address, size text, caption, selection state and selection order. It is Parcelable for
 * passing between Android components and also Serializable. The two routes keep different data:
 * writeToParcel and CREATOR move eight string fields in a fixed order, while Java serialization
 * covers every non-transient field. Over a parcel, selected, orderIndex, ownerId and photoUri are
 * not carried and come back as false, 0 and "".
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PhotoFileItem implements Parcelable, Serializable {
    private String fileId = "";

    /**
     * filePath
     */
    private String filePath = "";

    /**
     * fileName
     */
    private String fileName = "";

    /**
     * thumbnailPath
     */
    private String thumbnailPath = "";

    /**
     * selected
     */
    private boolean selected = false;

    /**
     * 컨텐츠 mime 타입
     */
    private String mimeType = "";

    /**
     * upload url
     */
    private String uploadUrl = "";

    /**
     * 파일 소유자 id
     */
    private String ownerId = "";

    /**
     * photo uri
     */
    private String photoUri = "";

    /**
     * Holds the size as display text rather than a number; it is parcelled.
     */
    private String sizeText = "";

    /**
     * caption
     */
    private String caption = "";

    /**
     * selected 순서
     */
    private int orderIndex = 0;

    public void setPhotoUri(String value) {
        photoUri = value;
    }

    public void setOwnerId(String value) {
        ownerId = value;
    }

    public void setFileId(String value) {
        fileId = value;
    }

    /**
     * Selection state is not parcelled; an item rebuilt from a parcel starts unselected.
     */
    public void setSelected(boolean value) {
        selected = value;
    }

    public void setCaption(String value) {
        caption = value;
    }

    public void setFileName(String value) {
        fileName = value;
    }

    public void setFilePath(String value) {
        filePath = value;
    }

    @Override
    public int describeContents() {
       // Returns 0 because only strings are parcelled and no file descriptors.
       return 0;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getMimeType() {
       return mimeType;
    }

    public String getSizeText() {
        return sizeText;
    }

    public String getUploadUrl() {
       return uploadUrl;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getPhotoUri() {
       return photoUri;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getFileId() {
        return fileId;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getCaption() {
        return caption;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setMimeType(String value) {
        this.mimeType = value;
    }

    /*
      parcel
     */
    public static final Parcelable.Creator<PhotoFileItem> CREATOR = new Parcelable.Creator<PhotoFileItem>() {
        // Assigns the private fields directly, in the same order writeToParcel writes them. A null
        // written there comes back as null instead of "".
        public PhotoFileItem createFromParcel(Parcel in) {
            PhotoFileItem item = new PhotoFileItem();
            item.fileId = in.readString();
            item.filePath = in.readString();
            item.fileName = in.readString();
            item.thumbnailPath = in.readString();
            item.mimeType = in.readString();
            item.uploadUrl = in.readString();
            item.sizeText = in.readString();
            item.caption = in.readString();
            return item;
        }

        public PhotoFileItem[] newArray(int size) {
            return new PhotoFileItem[size];
        }
    };

    /**
     * The order here must match createFromParcel field for field. ownerId, photoUri, selected and
     * orderIndex are left out.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.fileId);
        out.writeString(this.filePath);
        out.writeString(this.fileName);
        out.writeString(this.thumbnailPath);
        out.writeString(this.mimeType);
        out.writeString(this.uploadUrl);
        out.writeString(this.sizeText);
        out.writeString(this.caption);
    }

    public void setSizeText(String value) {
        this.sizeText = value;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * The order index is not parcelled and comes back as 0 after a parcel round trip.
     */
    public void setOrderIndex(int value) {
       this.orderIndex = value;
    }
}
