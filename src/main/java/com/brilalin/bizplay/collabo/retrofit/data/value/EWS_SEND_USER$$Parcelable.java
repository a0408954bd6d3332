/*
 * Wraps an EWS_SEND_USER so it can travel in an Android Parcel, writing and reading EMAIL,
 * participant and NAME in that fixed order. Write and read each use one IdentityCollection per
 * pass. An instance met twice is written once and afterwards only by its int key, and reading
 * returns the same object for that key. createFromParcel needs the bytes laid out exactly as write
 * produced them.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.participant.Participant;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EWS_SEND_USER$$Parcelable implements Parcelable, ParcelWrapper<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER> {

  private com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER sendUser;

  public EWS_SEND_USER$$Parcelable(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER user) {
    sendUser = user;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection for each call means repeated instances are shared only within this one
    // parcel write.
    write(sendUser, parcel, flags, new IdentityCollection());
  }

  public static void write(com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER user, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this user has not yet been written in the current pass.
    int identity = identityMap.getKey(user);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is written first so that read can tell a first occurrence from a back-reference.
      parcel.writeInt(identityMap.put(user));
      parcel.writeString(user.EMAIL);
      parcel.writeParcelable(user.participant, flags);
      parcel.writeString(user.NAME);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER getParcel() {
    return sendUser;
  }

  public static final Parcelable.Creator<com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER$$Parcelable> CREATOR = new Creator<EWS_SEND_USER$$Parcelable>() {

    @Override
    public EWS_SEND_USER$$Parcelable createFromParcel(Parcel parcel) {
      return new EWS_SEND_USER$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public EWS_SEND_USER$$Parcelable[] newArray(int size) {
      return new EWS_SEND_USER$$Parcelable[size];
    }
  };

  public static com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved points at an instance whose fields are still being read, so
      // the read stops with an exception instead of returning it.
      if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER) identityMap.get(identity);
    }
    // register the instance under a reserved identity before its fields are read
    int reservedIdentity = identityMap.reserve();
    com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER user = new com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER();
    identityMap.put(reservedIdentity, user);
    String email = parcel.readString();
    user.EMAIL = email;
    // Fields are read in the same order that write used. This class's loader is used to find the
    // participant's Parcelable class.
    Participant participant = (Participant) parcel.readParcelable(EWS_SEND_USER$$Parcelable.class.getClassLoader());
    user.participant = participant;
    String name = parcel.readString();
    user.NAME = name;
    // Later back-references in the parcel carry only this key, so they resolve to this same
    // instance.
    identityMap.put(identity, user);
    return user;
  }
}
