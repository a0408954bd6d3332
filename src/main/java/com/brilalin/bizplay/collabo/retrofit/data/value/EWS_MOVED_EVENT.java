/*
 * Holds a moved event's ids before and after the move, plus a watermark, each bound to its JSON
 * key.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_MOVED_EVENT {
	@JsonField(name = "ItemId")
	public EWS_ID itemId;
	@JsonField(name = "ParentFolderId")
	public EWS_ID parentFolderId;
	@JsonField(name = "FolderId")
	public EWS_ID folderId;
	/**
	 * Each Old field is the counterpart of the current-id field with the same name minus the Old
	 * prefix.
	 */
	@JsonField(name = "OldItemId")
	public EWS_ID oldItemId;
	@JsonField(name = "OldFolderId")
	public EWS_ID oldFolderId;
	@JsonField(name = "OldParentFolderId")
	public EWS_ID oldParentFolderId;
	@JsonField(name = "Watermark")
	public String watermark;
}
