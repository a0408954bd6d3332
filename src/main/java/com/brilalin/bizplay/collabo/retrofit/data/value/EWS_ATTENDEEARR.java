/*
 * Holds an attendee's EMAIL and NAME strings; either is null when its key is missing or its JSON
 * value is null.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ATTENDEEARR{
	@JsonField(name = {"EMAIL"})
	public String email;

	@JsonField(name = {"NAME"})
	public String name;

}
