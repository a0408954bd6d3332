/*
 * Holds the FileAttachment list; null means the key was absent or its value was not an array.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class EWS_ATTCH {

	@JsonField(name = {"FileAttachment"})
	public List<EWS_FILE> files;

}
