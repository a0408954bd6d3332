/*
 * Holds one mail item as public fields, each bound to the JSON key named in its @JsonField
 * annotation. A key missing from the input leaves its field null, and a null field is left out of
 * the output.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_MAILITEM_REC {
	@JsonField(name = "ParentFolderId")
	public EWS_ID parentFolderId;
	@JsonField(name = "ItemId")
	public EWS_ID itemId    	;
	@JsonField(name = "ItemClass")
	public String itemClass 	;
	@JsonField(name = "Sensitivity")
	public String sensitivity 	;
	@JsonField(name = "Subject")
	public String subject   	;

	/**
	 * The received time is kept as the raw text from the JSON; nothing here parses it as a date.
	 */
	@JsonField(name = "DateTimeReceived")
	public String dateTimeReceived	;
	@JsonField(name = "Flag")
	public EWS_FLAG flag  ;
	/**
	 * Flag-like values such as HasAttachments and IsRead are strings, so a JSON true is held as
	 * "true" and has to be compared as text.
	 */
	@JsonField(name = "HasAttachments")
	public String hasAttachments  ;
	@JsonField(name = "Importance")
	public String importance      ;
	@JsonField(name = "IsRead")
	public String isRead			;
	@JsonField(name = "From")
	public EWS_FROM from  			;
	/**
	 * To, Cc and Bcc share one type and are read by the same mapper, so they have the same
	 * structure.
	 */
	@JsonField(name = "ToRecipients")
	public EWS_RECIPIENTS toRecipients	;
	@JsonField(name = "CcRecipients")
	public EWS_RECIPIENTS ccRecipients	;
	@JsonField(name = "BccRecipients")
	public EWS_RECIPIENTS bccRecipients	;
	// Both ExtendedProperty fields share one JSON key; parsing fills only extendedProperty2
	@JsonField(name = "ExtendedProperty")
	public EWS_PROPERTY extendedProperty1	;
	@JsonField(name = "Body")
	public EWS_BODY body       	;
	@JsonField(name = "Attachments")
	public EWS_ATTCH attachments ;
	@JsonField(name = "ExtendedProperty")
	public EWS_PROPERTY extendedProperty2	;
	@JsonField(name = "Preview")
	public String preview ;
	@JsonField(name = "InternetMessageId")
	public String internetMessageId ;

	
}
