/*
 * Holds the id and change key of a mail item. The no-argument constructor lets the mapper create
 * an empty instance before filling its fields.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_REQ_MAIL {

    public EWS_REQ_MAIL(String m_id, String m_changekey){

        this.mailId = m_id;
        this.mailChangeKey = m_changekey;
    }

    public EWS_REQ_MAIL(){
    }

    @JsonField(name = "M_ID")
    public String mailId;

    @JsonField(name = "M_CHANGEKEY")
    public String mailChangeKey;
}
