/*
 * Holds the ids, unread count and watermark carried by a modified event, each bound to its JSON
 * key.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_MODIFIED_EVENT {
	@JsonField(name = "ItemId")
	public EWS_ID itemId;
	@JsonField(name = "ParentFolderId")
	public EWS_ID parentFolderId;
	@JsonField(name = "FolderId")
	public EWS_ID folderId;
	/**
	 * Kept as a string rather than a number.
	 */
	@JsonField(name = "UnreadCount")
	public String unreadCount;
	@JsonField(name = "Watermark")
	public String watermark;
}
