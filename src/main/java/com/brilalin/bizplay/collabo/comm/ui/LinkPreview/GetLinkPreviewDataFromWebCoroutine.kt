/*
 * Builds a link preview for one URL and hands it to a LinkPreviewCallback. YouTube links are first
 * sent to the server's scrap endpoint. Any page still without a title is fetched directly, and its
 * Open Graph meta tags are read. Relative image URLs are then resolved, and the image is loaded
 * with Glide to pick a size class. The results are stored in previewData during doInBackground and
 * passed to the callback in onPostExecute.
 */
package com.brilalin.bizplay.collabo.comm.ui.LinkPreview

import android.content.Context
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.CoroutineAsync
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils
import com.brilalin.sws.comm.debug.PrintLog

import java.net.URI
import java.net.URL

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject
import org.jsoup.Jsoup

/**
 * Only params[0] is read. The optional callback gets the result, and context serves both the
 * gateway URL lookup and Glide.
 */
class GetLinkPreviewDataFromWebCoroutine(private val context: Context,private val callback: LinkPreviewCallback?) :CoroutineAsync<String, Unit, Boolean>() {

    /**
     * Stays null unless doInBackground reaches its end.
     */
    private var previewData :LinkPreviewData? = null

    override suspend fun onPreExecute() {

    }

    override suspend fun doInBackground(vararg params: String): Boolean {
        try {
            var url = params[0]
            if(!url.lowercase().contains("http://")) {
                if(!url.lowercase().contains("https://")){
                    url = "http://$url"
                }
            }

            var title = ""
            var image = ""
            var description = ""
            var type = ""
            var ogVideoUrl = ""
            var oVideoCont = ""

            if(url.contains("youtube.com") || url.contains("youtu.be/") ){
                val client: OkHttpClient = OkHttpClientUtils.getHeaderClient()

                val reqBody: RequestBody = FormBody.Builder()
                        .add("URL", url)
                        .build()

                val bizConfig = BizPref.Config
                val baseUrl = bizConfig.getBizUrlWithGateway(context)
                val baseURI = URI.create(baseUrl)
                val apiUrl = "${baseURI.scheme}://${URI.create(bizConfig.getBizUrlWithGateway(context)).host}/test/scrap.jsp"
                val request: Request = Request.Builder()
                        .url(apiUrl).post(reqBody)
                        .build()
                val response = client.newCall(request).execute()
                val resultObject = response.body!!.string()
                // A failed response gives an empty object, so the title stays empty and the page
                // is fetched directly below.
                val jResultObject = if (response.isSuccessful) JSONObject(resultObject) else JSONObject()

                if (response.isSuccessful && jResultObject.has("title")) {
                    title = jResultObject.getString("title")
                    // getString throws if any key is missing, which makes the whole call return
                    // false.
                    image = jResultObject.getString("image")
                    description = jResultObject.getString("description")
                    type = jResultObject.getString("type")
                }
            }

            // This runs for every non-YouTube link and for any YouTube link the server did not
            // resolve. The timeout is 50000 ms.
            if(TextUtils.isEmpty(title)) {
                val doc = Jsoup.connect(url).timeout(50000).userAgent("Mozilla/5.0 (Linux; U; Android 2.1-update1; ko-kr; Nexus One Build/ERE27) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17").get()
                // Only meta tags whose property starts with "og" are scanned. A repeated tag
                // overwrites the earlier value.
                val elements = doc.select("meta[property^=og]")
                var i = 0
                val size = elements.size
                while (i < size) {
                    val node = elements.get(i)
                    val metaTag = node.attr("property")
                    if ("og:title" == metaTag) {
                        title = node.attr("content")
                    } else if ("og:image" == metaTag) {
                        image = node.attr("content")
                    } else if ("og:description" == metaTag) {
                        description = node.attr("content")
                    } else if ("og:type" == metaTag) {
                        type = node.attr("content")
                    } else if ("og:video_url" == metaTag) {
                        ogVideoUrl = node.attr("content")
                    } else if ("og:video" == metaTag) {
                        oVideoCont = node.attr("content")
                    }
                    i++
                }

                if(TextUtils.isEmpty(title)) {
                    title = doc.select("title").text()
                }
            }

            if(TextUtils.isEmpty(description)) description = title

            if(image.startsWith("//") && !TextUtils.isEmpty(image)){
                image = "http:$image"
            }else if(image.startsWith("/") && !TextUtils.isEmpty(image)){
                image = URL(URL(url), image).toString()
            }

            var imgSize = "nopic"
            if(!TextUtils.isEmpty(image)) {
                // get() blocks until the image loads, and a load failure throws into the catch.
                // size1 needs a width of at least 300, a non-square image, and a height below 1.5
                // times the width. So 600x400 gives size1, while 400x700 and 300x300 give size2.
                Glide.with(context).asBitmap().load(image)
                        .submit().get()?.let { bitmap ->
                            imgSize = if (bitmap.width >= 300 && bitmap.width != bitmap.height && !(bitmap.width * 1.5 <= bitmap.height)) {
                                "size1"
                            } else {
                                "size2"
                            }
                        } ?: run {
                            // A null bitmap clears the image but keeps imgSize as "nopic".
                            image = ""
                        }
            }

            if(TextUtils.isEmpty(type)) {
                type = "website"
            }

            if(TextUtils.isEmpty(ogVideoUrl)) {
                // og:video_url takes priority, and og:video is used only when it is missing.
                ogVideoUrl = oVideoCont
            }

            previewData = LinkPreviewData().apply {
                setSiteName(title)
                setUrl(description)
                setHost(type)
                setDescription(image)
                setTitle(imgSize)
                setImageUrl(url)
                setDate(ogVideoUrl)
            }
            return true
        } catch (e: Exception) {
            // Any failure is logged and gives false, and previewData is not assigned in that case.
            PrintLog.printException(e)
        }
        return false
    }

    override suspend fun onPostExecute(result: Boolean) {
        // On failure the callback receives false, together with whatever previewData holds.
        callback?.onPreviewResult(previewData, result)
    }

}
