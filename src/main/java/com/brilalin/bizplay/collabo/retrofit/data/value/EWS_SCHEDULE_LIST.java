/*
 * Holds the fields of one JSON object. Subject, Start, End, Location and IsAllDayEvent are kept as
 * unparsed strings, and ItemId is a nested EWS_ID.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_SCHEDULE_LIST {

        @JsonField(name="ItemId")
        public EWS_ID itemId;

        @JsonField(name="Subject")
        public String subject;

        @JsonField(name="Start")
        public String start;

        @JsonField(name="End")
        public String end;

        @JsonField(name="IsAllDayEvent")
        public String isAllDayEvent;

        @JsonField(name="Location")
        public String location;

        /**
         * Kept out of JSON, so the mapper neither reads nor writes it.
         */
        @JsonIgnore
        public String ignored;
}
