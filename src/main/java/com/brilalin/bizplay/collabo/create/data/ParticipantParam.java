/*
 * Carries one participant's id, name, type and profile-photo address, parcelled as four strings in
 * a fixed order. Two instances count as the same participant when id and type match, so hash-based
 * collections ignore name and photo.
 */
package com.brilalin.bizplay.collabo.create.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ParticipantParam implements Parcelable {
    /** 대상 ID */
    public String receiverId;
    /** 대상 명 */
    public String receiverName;
    /** 대상 타입 */
    public String receiverType;
    /** 프로필 이미지 주소 */
    public String profilePhoto;

    public static Parcelable.Creator getCreator() { return CREATOR; }

    public ParticipantParam() {}

    public ParticipantParam(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, type, photo.
     */
    private void readFromParcel(final Parcel in) {
        receiverId 	 = in.readString();
        receiverName = in.readString();
        receiverType = in.readString();
        profilePhoto = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // A null or non-ParticipantParam argument, or a null field on this object, throws inside
        // the try and yields false rather than an exception.
        try {

            String receiver_id = ((ParticipantParam)o).receiverId;
            String receiver_tp = ((ParticipantParam)o).receiverType;

            return (receiverId.equals(receiver_id) && receiverType.equals(receiver_tp));
        }
        catch(Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Both receiverId and receiverType must be set before hashing. The sum keeps equal
        // objects, which share both values, at equal hash codes.
        return receiverId.hashCode() + receiverType.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + String.format("RCVR_ID=%s, RCVR_GB=%s, RCVR_NM=%s, PRFL_PHTG=%s", receiverId, receiverType, receiverName, profilePhoto);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( receiverId );
        dest.writeString( receiverName );
        dest.writeString( receiverType );
        dest.writeString( profilePhoto );
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public ParticipantParam createFromParcel(final Parcel in) {
            return new ParticipantParam(in);
        }

        @Override
        public ParticipantParam[] newArray(int size) {
            return new ParticipantParam[size];
        }
    };
}
