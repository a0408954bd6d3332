/*
 * Gson request body for the FLOW_SECURITY_PLEDGE_API call.
 */
package com.brilalin.bizplay.collabo

import com.google.gson.annotations.SerializedName

data class RequestFlowSecurityPledgeApi(
	@SerializedName("USER_ID")
	val userId : String,
	@SerializedName("USE_INTT_ID")
	val useInttId : String,
	@SerializedName("CRUD_TYPE")
	val crudType : String
) {
	/**
	 * A body property, so it is left out of equals, hashCode, toString and copy.
	 */
	val apiName : String = "FLOW_SECURITY_PLEDGE_API"
}
