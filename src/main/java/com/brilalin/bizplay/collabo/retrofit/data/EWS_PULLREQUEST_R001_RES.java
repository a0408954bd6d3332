/*
 * Holds one pull-request response: five text fields and six typed event lists, each tied by
 * @JsonField to the upper-case key its mapper reads and writes.
 */
package com.brilalin.bizplay.collabo.retrofit.data;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_COPIED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_CREATED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_DELETED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MODIFIED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_MOVED_EVENT;
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_STATUS_EVENT;

import java.util.List;

/**
 EWS_PULLREQUEST_R001 응답 (이벤트 목록)
 */
@JsonObject
public class EWS_PULLREQUEST_R001_RES {

    /**
     * The mapper's parse creates each instance through this no-argument constructor before it
     * fills any fields.
     */
    public EWS_PULLREQUEST_R001_RES() {

    }

    @JsonField(name = "MSGCODE")
    public String msgCode;
    @JsonField(name = "ERRCODE")
    public String errCode;

    @JsonField(name = "TYPE")
    public String type;

    @JsonField(name = "MOREEVENT")
    public String moreEvent;

    @JsonField(name = "NEXT_WATERMARK")
    public String   nextWatermark;
    
    /**
     * Each list is null when its key was absent, was JSON null or was not an array, and it is
     * empty when the JSON held []; see parseField in the mapper.
     */
    @JsonField(name = "STATUSEVENT")
    public List<EWS_STATUS_EVENT> statusEvents;

    @JsonField(name = "COPIEDEVENT")
    public List<EWS_COPIED_EVENT> copiedEvents;

	@JsonField(name = "CREATEDEVENT")
    public List<EWS_CREATED_EVENT> createdEvents;

    @JsonField(name = "DELETEDEVENT")
    public List<EWS_DELETED_EVENT> deletedEvents;

    @JsonField(name = "MOVEDEVENT")
    public List<EWS_MOVED_EVENT> movedEvents;

    @JsonField(name = "MODIFIEDEVENT")
    public List<EWS_MODIFIED_EVENT> modifiedEvents;

}
