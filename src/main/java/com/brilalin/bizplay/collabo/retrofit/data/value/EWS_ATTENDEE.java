/*
 * Wraps one EWS_MAILBOX read from the Mailbox key; stays null when that key is absent.
 */
package com.brilalin.bizplay.collabo.retrofit.data.value;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class EWS_ATTENDEE {
	@JsonField(name = "Mailbox")
	public EWS_MAILBOX mailbox;

}
