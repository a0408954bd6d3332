/*
 * Implements the repository by passing each file-check request straight to a remote data source,
 * with no caching or mapping of the result.
 */
package com.brilalin.bizplay.collabo.content.file.repository

import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheck
import com.brilalin.bizplay.collabo.content.file.repository.remote.FileViewerRemoteDataSourceImpl

import io.reactivex.Single

class FileViewerRepositoryImpl : FileViewerRepository {

    /**
     * The repository builds this data source itself when it is created, so each repository
     * instance holds its own.
     */
    private val remoteDataSource: FileViewerRemoteDataSourceImpl =
        FileViewerRemoteDataSourceImpl()

    override fun checkFile(request: RequestActFileCheckReqData): Single<ResponseActFileCheck> {
        return remoteDataSource.checkFile(request = request)
    }


}
