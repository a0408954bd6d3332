/*
 * Holds one link preview as seven plain strings (url, title, description, image url, site name,
 * host and date), filled through setters and read through getters. An instance can cross Android
 * component boundaries as a Parcelable and can also go through Java serialization. writeToParcel
 * writes the seven strings in a fixed order and readFromParcel reads them back in that same order.
 * CREATOR rebuilds an instance through the private Parcel constructor, which delegates to
 * readFromParcel.
 */
package com.brilalin.bizplay.collabo.comm.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LinkPreviewData implements Parcelable, Serializable {
    private String url;
    private String title;
    private String description;
    private String imageUrl;
    private String siteName;
    private String host;
    private String date;

    public String getUrl() {
        return url;
    }
    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public String getImageUrl() {    return imageUrl;    }
    public String getSiteName() {        return siteName;    }
    public String getHost() {
        return host;
    }
    public String getDate() {
        return date;
    }

    /**
     * Overwrites every field from the parcel, reading strings in exactly the order writeToParcel
     * writes them. Adding, removing or reordering a field on only one side shifts every later
     * value into the wrong field.
     */
    public void readFromParcel(Parcel in) {
        url                = in.readString();
        title              = in.readString();
        description        = in.readString();
        imageUrl           = in.readString();
        siteName           = in.readString();
        host               = in.readString();
        date               = in.readString();
    }

    public void setUrl(String url) {        this.url = url;    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setDescription(String description) {        this.description = description;    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setSiteName(String siteName) {        this.siteName = siteName;    }
    public void setHost(String host) {        this.host = host;    }
    public void setDate(String date) {
        this.date = date;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(siteName);
        dest.writeString(host);
        dest.writeString(date);
    }
    /**
     * The platform uses this to rebuild instances from a parcel; newArray only allocates an array
     * of the given size whose slots start as null.
     */
    public static final Creator<LinkPreviewData> CREATOR =
            new Creator<LinkPreviewData>() {
                public LinkPreviewData createFromParcel(Parcel in) {
                    return new LinkPreviewData(in);
                }
                public LinkPreviewData[] newArray(int size) {
                    return new LinkPreviewData[size];
                }
            };

    /**
     * Public no-argument constructor for building a preview through the setters; the Parcel
     * constructor below is reachable only through CREATOR.
     */
    public LinkPreviewData(){}
    private LinkPreviewData(Parcel in) {
        readFromParcel(in);
    }
}
