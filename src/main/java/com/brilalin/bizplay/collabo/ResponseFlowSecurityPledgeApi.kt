/*
 * Gson model of the security-pledge reply: key, result code, message and a list of data rows.
 */
package com.brilalin.bizplay.collabo

import com.google.gson.annotations.SerializedName

data class ResponseFlowSecurityPledgeApi(
	@SerializedName("API_KEY")
	val apiKey : String,
	@SerializedName("RSLT_CD")
	val resultCd : String,
	@SerializedName("RSLT_MSG")
	val resultMsg : String,
	@SerializedName("RESP_DATA")
	val respData : ArrayList<ResponseFlowSecurityPledgeApiData>
)
