/*
 * Holds the ChangeKey and Id strings that EWS_ATTR$$JsonObjectMapper reads from and writes to
 * JSON.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ATTR {

	@JsonField(name = "ChangeKey")
	public String changeKey;

	@JsonField(name = "Id")
	public String id;

}
