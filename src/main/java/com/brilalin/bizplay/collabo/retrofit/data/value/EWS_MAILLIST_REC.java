/*
 * Holds one entry of a mail list as public fields, each bound to the JSON key in its @JsonField
 * annotation. Missing keys leave fields null, and null fields are not written out.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_MAILLIST_REC {
	@JsonField(name = "ParentFolderId")
	public EWS_ID		parentFolderId;
	@JsonField(name = "ItemId")
	public EWS_ID 		itemId    	;
	/**
	 * Recipients here are single display strings, not the structured recipient objects used by the
	 * full mail item record.
	 */
	@JsonField(name = "DisplayTo")
	public String 		displayTo;
	@JsonField(name = "DisplayCc")
	public String 		displayCc;
	@JsonField(name = "Subject")
	public String 		subject   	;

	@JsonField(name = "DateTimeReceived")
	public String 		dateTimeReceived	;
	@JsonField(name = "Flag")
	public EWS_FLAG 	flag  ;
	@JsonField(name = "HasAttachments")
	public String 		hasAttachments;
	@JsonField(name = "Importance")
	public String 		importance     ;
	@JsonField(name = "IsRead")
	public String		isRead			;
	@JsonField(name = "From")
	public EWS_FROM		from;
	@JsonField(name = "ExtendedProperty")
	public EWS_PROPERTY	extendedProperty;
	@JsonField(name = "Preview")
	public String 		preview ;
	@JsonField(name = "InternetMessageId")
	public String 		internetMessageId ;
	@JsonField(name = "ItemClass")
	public String 		itemClass 	;
	@JsonField(name = "Sensitivity")
	public String 		sensitivity 	;
	
}
