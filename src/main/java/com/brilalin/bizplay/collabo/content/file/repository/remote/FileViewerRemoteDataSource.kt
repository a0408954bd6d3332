/*
 * Declares the remote side of the file check, which returns a Single carrying the server's
 * response or its error.
 */
package com.brilalin.bizplay.collabo.content.file.repository.remote

import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheck

import io.reactivex.Single

interface FileViewerRemoteDataSource {

    fun checkFile(request : RequestActFileCheckReqData) : Single<ResponseActFileCheck>
}
