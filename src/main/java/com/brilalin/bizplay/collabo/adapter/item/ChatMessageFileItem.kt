/*
 * Holds one chat-message file attachment for Gson: each property maps to the upper-case JSON key
 * in its annotation, every field is nullable with an empty default, and the class is Serializable.
 */
package com.brilalin.bizplay.collabo.adapter.item

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ChatMessageFileItem (
    @SerializedName("ATCH_SRNO") var atchSrno: String? = "",
    @SerializedName("FILE_NAME") var fileName : String? = "",
    @SerializedName("FILE_SIZE") var fileSize : String? = "",
    @SerializedName("ATCH_URL") var atchUrl : String? = "",
    @SerializedName("CLOUD_YN") var cloudYn : String? = "",
    @SerializedName("EXPRY_YN") var expryYn : String? = "",
    @SerializedName("FILE_URL") var fileUrl : String? = "",
    @SerializedName("FILE_URI") var fileUri: Uri? = null,
    @SerializedName("FILE_TYPE") var fileType : String? = "",
    @SerializedName("DRM_YN") var drmYn: String? = "",
    @SerializedName("DRM_MSG") var drmMsg: String? = ""
): Serializable
