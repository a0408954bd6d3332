/*
 * Declares the remote gallery calls the repository forwards to, each returning a Single of an
 * untyped result.
 */
package com.brilalin.bizplay.collabo.content.gallery.repository.remote

import io.reactivex.Single

interface ProjectGalleryRemoteDataSource {
    fun requestFileList(
        request: Any
    ): Single<Any>

    fun requestFileInfo(
        request: Any
    ): Single<Any>

    fun requestChatMessages(request: Any): Single<Any>
}
