package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.participant.Participant;

import org.parceler.Parcel;

/**
 * Both Parcelable and JSON-mapped. participant has no JSON key, so it survives only a parcel round
 * trip.
 */
@Parcel
@JsonObject
public class EWS_SEND_USER {

    @JsonField(name = "EMAIL")
    public String EMAIL;

    public Participant participant;

    @JsonField(name = "NAME")
    public String NAME;

    /**
     * Equality uses NAME and EMAIL only. participant plays no part.
     */
    @Override
    public boolean equals(Object obj) {
        return NAME.equals(((EWS_SEND_USER)obj).NAME) && EMAIL.equals(((EWS_SEND_USER)obj).EMAIL);
    }

    @Override
    public String toString() {
        // NAME and EMAIL are joined with no separator between them.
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

    /**
     * Both the JSON mapper and the parcel reader create an empty instance here and then fill in
     * the fields.
     */
    public EWS_SEND_USER() {
    }
}
