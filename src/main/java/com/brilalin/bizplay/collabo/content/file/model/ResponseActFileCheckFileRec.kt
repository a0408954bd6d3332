/*
 * Holds one file record that Gson parses from upper-case JSON keys: a path, viewer, external and
 * download URLs, and an error message.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

data class ResponseActFileCheckFileRec(

    @SerializedName("FILE_PATH")
    var filePath : String = "",

    @SerializedName("VIEWER_URL")
    var viewerUrl : String = "",

    @SerializedName("ERR_MSG")
    var errMsg : String = "",

    @SerializedName("EXTERNAL_FILE_URL")
    var externalFileUrl : String = "",

    @SerializedName("FILE_DOWN_URL")
    var fileDownUrl : String = "",

    ) {
    /**
     * This is declared in the class body, so it is left out of equals, hashCode, toString and
     * copy.
     */
    var checked = false
}
