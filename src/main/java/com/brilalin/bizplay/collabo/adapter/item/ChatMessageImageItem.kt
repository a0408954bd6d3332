/*
 * Holds one chat-message image attachment mapped from JSON by Gson, with size and dimensions kept
 * as strings, plus two body properties for extra local state.
 */
package com.brilalin.bizplay.collabo.adapter.item

import android.net.Uri
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments.
 */
data class ChatMessageImageItem (
    @SerializedName("ATCH_SRNO") var atchSrno: String? = "",
    @SerializedName("ATCH_URL") var atchUrl : String? = "",
    @SerializedName("OTPT_SQNC") var otptSqnc : String? = "",
    @SerializedName("FILE_SIZE") var fileSize : String? = "",
    @SerializedName("THUM_IMG_PATH") var thumbImgPath : String? = "",
    @SerializedName("CLOUD_YN") var cloudYn : String? = "",
    @SerializedName("ORCP_FILE_NM") var orcpFileName : String? = "",
    @SerializedName("EXPRY_YN") var expryYn : String? = "",
    @SerializedName("IMAGE_URL") var imageUrl : String? = "",
    @SerializedName("IMG_WIDTH") var imgWidth : String? = "",
    @SerializedName("IMG_HEIGHT") var imgHeight : String? = "",
    @SerializedName("BITMAP_URI") var bitmapUri : String? = "",
    @SerializedName("IMG_MAX_HEIGHT") var imgMaxHeight : String? = ""
): Serializable{
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var fileUri: Uri? = null

    /**
     * Also outside the data-class members, and, unlike the mapped fields, non-null, starting
     * empty.
     */
    var caption : String = ""
}
