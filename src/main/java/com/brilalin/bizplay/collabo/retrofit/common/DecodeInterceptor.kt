/*
 * Adds a User-Agent header from Conf to each outgoing request, then buffers the whole response
 * body and replaces it with a URL-decoded copy. The body text is decoded twice and logged before
 * and after the first pass. Each decode falls back to the input when URLDecoder rejects it. The
 * new body keeps the original content type.
 */
package com.brilalin.bizplay.collabo.retrofit.common

import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.sws.comm.debug.PrintLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import java.net.URLDecoder
import java.nio.charset.Charset

class DecodeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest = chain.request().newBuilder()

        // addHeader appends, so a User-Agent already set on the incoming request is kept alongside
        // this one.
        newRequest.addHeader("User-Agent", Conf.userAgent)

        var response = chain.proceed(newRequest.build())
        val body = response?.let { response.body }
        if(body != null) {
            val source: BufferedSource? = response.body!!.source()
            source!!.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val buffer: Buffer? = source!!.buffer
            val charset: Charset = Charset.forName("UTF-8")
            // Reading a clone leaves the buffered bytes of the source in place.
            val responseBodyCopy: Buffer? = buffer?.clone()
            val stringResp = responseBodyCopy?.readString(charset)
            PrintLog.printSingleLog("sds", "HeaderInterceptor // response 1 >> "+stringResp)
            var decodeStr = decodeOrKeep(stringResp!!)

            PrintLog.printSingleLog("sds", "HeaderInterceptor // response 2 >> "+decodeStr)
            // The logged value is URL-decoded once more before it becomes the new body.
            response = response.newBuilder().body(
                    ResponseBody.create(response.body!!.contentType(), decodeOrKeep(decodeStr))
                ).build()
        }

        return response
    }

    /**
     * URLDecoder throws IllegalArgumentException on a malformed escape such as "50%", so that text
     * passes through unchanged. Two passes turn "a%2520b" into "a%20b" and then into "a b". A '+'
     * also becomes a space on each pass.
     */
    private fun decodeOrKeep(value: String): String =
        try {
            URLDecoder.decode(value, "UTF-8")
        } catch (e: IllegalArgumentException) {
            value
        }
}
