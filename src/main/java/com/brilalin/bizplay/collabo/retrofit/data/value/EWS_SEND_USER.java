/*
 * Carries a NAME and EMAIL pair, with an optional Participant, for both JSON and Parcel transport.
 * Equality and hashing use only NAME and EMAIL.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.participant.Participant;

import org.parceler.Parcel;

@Parcel
@JsonObject
public class EWS_SEND_USER {

    @JsonField(name = "EMAIL")
    public String EMAIL;

    /**
     * Has no JSON key, so the JSON mapper leaves it null, while the Parcel path carries it.
     */
    public Participant participant;

    @JsonField(name = "NAME")
    public String NAME;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EWS_SEND_USER)) return false;
        EWS_SEND_USER other = (EWS_SEND_USER) obj;
        // Two users with the same NAME and EMAIL are equal even when their participants differ. A
        // null matches only a null.
        return (NAME == null ? other.NAME == null : NAME.equals(other.NAME))
                && (EMAIL == null ? other.EMAIL == null : EMAIL.equals(other.EMAIL));
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal users hash alike.
        int result = NAME != null ? NAME.hashCode() : 0;
        result = 31 * result + (EMAIL != null ? EMAIL.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Has no separator and no null check, so NAME "ab" with EMAIL null gives "abnull".
        return NAME + EMAIL;
    }

    public EWS_SEND_USER(String NAME, String EMAIL) {
        this.NAME = NAME;
        this.EMAIL = EMAIL;
    }

    public EWS_SEND_USER(String NAME, String EMAIL, Participant participant) {
        this.NAME = NAME;
        this.EMAIL = EMAIL;
        this.participant = participant;
    }

    public EWS_SEND_USER() {
    }
}
