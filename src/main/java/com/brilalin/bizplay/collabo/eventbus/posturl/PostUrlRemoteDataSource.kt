/*
 * Contract for sending a RequestActPostByTinyUrl and getting its response as a Single.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import io.reactivex.Single

interface PostUrlRemoteDataSource {
    fun postTinyUrl(request: RequestActPostByTinyUrl): Single<ResponseActPostByTinyUrl>
}
