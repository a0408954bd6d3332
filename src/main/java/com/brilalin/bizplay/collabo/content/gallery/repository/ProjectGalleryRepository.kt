/*
 * Declares the gallery data calls; each takes an untyped request and returns an RxJava Single.
 */
package com.brilalin.bizplay.collabo.content.gallery.repository

import io.reactivex.Single

interface ProjectGalleryRepository {
    fun requestFileList(request: Any): Single<Any>
    fun requestFileInfo(request: Any): Single<Any>
    fun requestChatMessages(request: Any): Single<Any>
}
