/*
 * Declares the file-check contract: callers pass request data and get back a Single that emits the
 * response or an error.
 */
package com.brilalin.bizplay.collabo.content.file.repository

import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheck

import io.reactivex.Single

interface FileViewerRepository {

    fun checkFile(request : RequestActFileCheckReqData) : Single<ResponseActFileCheck> 
}
