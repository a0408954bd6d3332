/*
 * Implements the gallery repository by passing every call, unchanged, to a remote data source. It
 * also creates a local data source, which none of its methods calls. Each repository instance
 * builds both sources itself rather than receiving them.
 */
package com.brilalin.bizplay.collabo.content.gallery.repository

import com.brilalin.bizplay.collabo.content.gallery.repository.local.ProjectGalleryLocalDataSourceImpl
import com.brilalin.bizplay.collabo.content.gallery.repository.remote.ProjectGalleryRemoteDataSourceImpl
import io.reactivex.Single

class ProjectGalleryRepositoryImpl : ProjectGalleryRepository {
    private val remoteDataSource = ProjectGalleryRemoteDataSourceImpl()
    private val localDataSource = ProjectGalleryLocalDataSourceImpl()

    override fun requestFileList(
        request: Any
    ): Single<Any> {
        return remoteDataSource.requestFileList(request)
    }

    override fun requestFileInfo(
        request: Any
    ): Single<Any> {
        return remoteDataSource.requestFileInfo(request)
    }

    override fun requestChatMessages(request: Any): Single<Any> {
        return remoteDataSource.requestChatMessages(request)
    }
}
