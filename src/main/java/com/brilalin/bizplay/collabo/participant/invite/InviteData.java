/*
 * Holds one invitation entry's title, id, URL, connection time and owner as strings, and lets it
 * travel inside Intents as a Parcelable. Parcels are read back by position, so writeToParcel and
 * readFromParcel must keep the same field order.
 */
package com.brilalin.bizplay.collabo.participant.invite;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteData implements Parcelable{

    /**
     * Required by Parcelable; getParcelableArrayListExtra uses it to rebuild each entry from the
     * parcel.
     */
    public static final Parcelable.Creator<InviteData> CREATOR = new Parcelable.Creator<InviteData>() {
        public InviteData createFromParcel(Parcel source) {
            return new InviteData(source);
        }

        public InviteData[] newArray(int size) {
            return new InviteData[size];
        }
    };

    /**
     * Fields start as empty strings for the no-argument constructor; reading a parcel in which
     * null was written gives null instead.
     */
    private String title = "";
    private String inviteId = "";
    private String url = "";
    private String connTime = "";
    private String owner = "";

    /**
     * Order must match writeToParcel exactly, so a new field has to be added at the same place in
     * both methods.
     */
    private void readFromParcel(Parcel in) {
        title = in.readString();
        inviteId = in.readString();
        url = in.readString();
        connTime = in.readString();
        owner = in.readString();
    }

    public String getConnTime() {
        return connTime;
    }

    public String getOwner() {
        return owner;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setConnTime(String connTime) {
        this.connTime = connTime;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(inviteId);
        dest.writeString(url);
        dest.writeString(connTime);
        dest.writeString(owner);
    }

    protected InviteData(Parcel in) {
        readFromParcel(in);
    }

    public InviteData(){

    }

}
