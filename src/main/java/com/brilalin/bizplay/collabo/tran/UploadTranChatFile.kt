/*
 * Uploads a chat message's images and files, gathers one server record per finished upload, and
 * once every expected attachment has a record, sends one chat-message transaction that carries
 * them. upload and uploadWithListener go through startUploads, which starts one UploadAsync per
 * image and per file in a loop. uploadToChat instead runs a coroutine that uploads the pending
 * images one after another, awaiting each. Every upload reply goes through handleUploadResponse,
 * which calls requestMSG_C001 only when the collected count matches the message item. That
 * transaction's reply reaches UploadCallback and handleChatResponse, and any failing step goes to
 * handleUploadFail; the reqMsg, messageItem, imgRec and fileRec fields are shared across these
 * steps and replaced by each start call.
 */
package com.brilalin.bizplay.collabo.tran

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.brilalin.bizplay.collabo.Progress
import com.brilalin.bizplay.collabo.UploadAsync
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageFileItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageImageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChattingFragment
import com.brilalin.bizplay.collabo.chatting.ChattingSendMessageListener
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_C001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.URLDecoder

/**
 * Handles media file uploads and associated chat messages.
 */
class UploadTranChatFile(private var activity: Activity, private var callback: ChatUploadCallback) {

    private var listener: ChattingSendMessageListener? = null
    /**
     * Written into the first chat response record when the server's UUID is missing or empty; only
     * uploadWithListener and uploadToChat set it, so upload keeps whatever value an earlier call
     * left.
     */
    private var uuid: String? = null

    /**
     * The sizes of its imgRec and fileRec lists are the target counts that decide when the chat
     * message is sent.
     */
    private var messageItem: ChatMessageItem? = null

    private var reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ? = null
    /**
     * Image records built from upload replies; uploadToChat seeds it with a copy of the records
     * already in the item's uploadImgRec, so the count includes earlier uploads.
     */
    private var imgRec: JSONArray? = null
    private var fileRec: JSONArray? = null

    /**
     * Holds only the coroutine started by uploadToChat; cancelUpload cancels it.
     */
    private var job: Job? = null
    /**
     * Set by cancelUpload and cleared by each start method and by reattach.
     */
    private var isCancelled = false

    companion object {
        /**
         * Example: "a%b+c%41" becomes "a%25b+c%41", then "a%25b%2Bc%41", and decodes to "a%b+cA".
         * If decoding throws, the escaped but undecoded string is returned.
         */
        fun decodeResponse(input: String): String {
            var output = input
            return try {
                // Replace '%' with '%25' if it is not followed by two hex digits.
                output = output.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
                // Replace '+' with '%2B' so that a literal '+' is not decoded to a space.
                output = output.replace(Regex("\\+"), "%2B")
                // Decode the URL-encoded string.
                output = URLDecoder.decode(output, "utf-8")
                output
            }
            catch (e: Exception) {
                PrintLog.printException(e)
                output
            }
        }
    }

    /**
     * onTranResult receives the transaction code and the whole response data array.
     * onFileUploadFail is reached by handleUploadFail only through a ChattingFragment.
     */
    interface ChatUploadCallback {
        fun onTranResult(tranCd: String, obj: Any)
        fun onFileUploadFail(item: ChatMessageItem?)
    }

    /**
     * A callback that is not a ChattingFragment gets no failure notice. Exceptions are logged and
     * swallowed, because this runs from network callbacks and from the upload coroutine.
     */
    private fun handleUploadFail() {
        try {
            PrintLog.printSingleLog("jsh", "fileUploadFail >> fail")

            if (callback is ChattingFragment) {
                (callback as ChattingFragment).onFileUploadFail(messageItem)
            }
        }
        catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Receives the reply to the chat-message transaction sent by requestMSG_C001.
     */
    private inner class UploadCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            handleUploadFail()
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                // A '%' not followed by two hex digits is escaped first so that URLDecoder does
                // not throw on it; a '+' decodes to a space, as the gateway encodes spaces so.
                val json = URLDecoder.decode(response.body!!.string().replace(Regex("%(?![0-9a-fA-F]{2})"), "%25"), "UTF-8")
                handleChatResponse(json)
            }
            else {
                // The body is closed here because it is not read; on success, string() consumes it
                // instead.
                response.close()
                handleUploadFail()
            }
        }
    }

    /**
     * Example: {"RSLT_CD":"0000","RESP_DATA":[{"UUID":""}]} gets UUID set to the uuid field and is
     * passed on. A missing RSLT_CD leaves resCode as "", and an empty RESP_DATA fails the length
     * check; both end in handleUploadFail.
     */
    private fun handleChatResponse(responseMessage: String) {
        try {
            val resObj = JSONObject(responseMessage)
            var resDataArr = JSONArray()
            var resCode = ""

            if (!resObj.isNull("RSLT_CD")) resCode = resObj.getString("RSLT_CD")
            if (!resObj.isNull("RESP_DATA")) resDataArr = resObj.getJSONArray("RESP_DATA")
            if (resCode == "0000" && resDataArr.length() > 0) {
                val referenceRespData = resDataArr.getJSONObject(0)
                if (!referenceRespData.isNull("UUID")) {
                    // The cast throws if UUID is not a string, and the catch below turns that into
                    // a failure.
                    if (TextUtils.isEmpty(referenceRespData.get("UUID") as String)) {
                        referenceRespData.put("UUID", uuid)
                        resDataArr.put(0, referenceRespData)
                    }
                }
                else {
                    referenceRespData.put("UUID", uuid)
                    resDataArr.put(0, referenceRespData)
                }
                // The whole array is handed over, not only the first record.
                callback.onTranResult("COLABO2_CHAT_MSG_C001", resDataArr)
            }
            else {
                handleUploadFail()
            }
        }
        catch (e: Exception) {
            PrintLog.printException(e)
            handleUploadFail()
        }
    }



    /**
     * Turns one upload server reply into an attachment record. The reply is decoded with
     * decodeResponse, and a COMMON_HEAD with ERROR and a non-empty MESSAGE shows that message and
     * fails. Otherwise the first FILE_REC entry is mapped and appended to imgRec or fileRec.
     * uploadImgRec, when given, receives the same record.
     */
    private fun handleUploadResponse(responseMessage: String, isImage: Boolean, uploadImgRec: JSONArray?) {
        try {
            PrintLog.printSingleLog("sds", "doInBackground // parseJsonData 1 >> $responseMessage")
            val decodedRawData = decodeResponse(responseMessage)
            PrintLog.printSingleLog("sds", "doInBackground // parseJsonData 2 >> $decodedRawData")

            val resObj = JSONObject(decodedRawData) // Raw Json String to JSONObject
            var resDataArr = JSONArray()
            var resCdStr = ""


            if (!resObj.isNull("RSLT_CD"))
                resCdStr = resObj.getString("RSLT_CD")

            if (!resObj.isNull("COMMON_HEAD")) {
                val commonHead = resObj.getJSONObject("COMMON_HEAD")

                if (!commonHead.isNull("ERROR")) {
                    if (!commonHead.isNull("MESSAGE") && !TextUtils.isEmpty(commonHead.getString("MESSAGE"))) {
                        val msgCond = commonHead.getString("MESSAGE")

                        // The toast is posted to the UI thread because this method runs on upload
                        // callback or IO threads.
                        activity.runOnUiThread { UIUtils.CollaboToast.makeText(activity, msgCond, Toast.LENGTH_SHORT).show() }
                        handleUploadFail()
                        return
                    }
                }
            }


            if (!resObj.isNull("COMMON_HEAD")) {
                val commonHead = resObj.getJSONObject("COMMON_HEAD")
                if (!commonHead.isNull("ERROR")) {
                    if (!commonHead.isNull("MESSAGE") && !TextUtils.isEmpty(commonHead.getString("MESSAGE"))) {
                        val msgCond = commonHead.getString("MESSAGE")
                        UIUtils.CollaboToast.makeText(activity, msgCond, Toast.LENGTH_SHORT).show()
                        handleUploadFail()
                        return
                    }
                }
            }
            //        첨부파일의 경우 "RAND_KEY" -> "FILE_IDNT_ID"
            //        "FILE_NM" -> "FILE_NM", "FILE_SIZE" -> "FILE_SIZE" 로 보내야 함
            //        이미지 또한, 동일하고 추가로 "THUM_IMG_PATH" -> "THUM_IMG_PATH"도 넣어 주어야 함
            if (!resObj.isNull("FILE_REC")) {
                // Only index 0 of FILE_REC is used below.
                resDataArr = resObj.getJSONArray("FILE_REC")
            }


            // Success requires RSLT_CD "0000" and at least one FILE_REC entry; anything else
            // fails.
            if (resCdStr == "0000" && resDataArr.length() > 0) {
                val resData = resDataArr.getJSONObject(0)
                var imgRecData = JSONObject()



                // JSONObject get throws for a missing key, so a record without FILE_NM, RAND_KEY,
                // FILE_SIZE, ATCH_SRNO or IMG_PATH ends in handleUploadFail through the catch.
                var fileNm = resData["FILE_NM"].toString()

                PrintLog.printSingleLog("sds", "doInBackground // fileName 1 >> $fileNm")
                // The server's RAND_KEY is sent under FILE_IDNT_ID.
                imgRecData.put("FILE_IDNT_ID", resData["RAND_KEY"])
                imgRecData.put("FILE_NM", fileNm)
                imgRecData.put("FILE_SIZE", resData["FILE_SIZE"])
                imgRecData.put("ATCH_SRNO", resData["ATCH_SRNO"])

                imgRecData.put("IMG_PATH", resData["IMG_PATH"])

                if (isImage) {
                    imgRecData.put("THUM_IMG_PATH", resData["THUM_IMG_PATH"])
                    // The same object is added to both imgRec and uploadImgRec.
                    imgRec?.put(imgRecData)
                    uploadImgRec?.put(imgRecData)
                    PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // resData >> $resData")
                    // Example: for a message with three images, the first two replies bring imgRec
                    // to 1 and 2 and return, and the third makes 3 and falls through to
                    // requestMSG_C001.
                    if (imgRec!!.length() != messageItem!!.imgRec!!.size) {
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // imgRec.length() >> " + imgRec!!.length())
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // messageItems.getImgRec().size() >> " + messageItem!!.imgRec!!.size)
                        return
                    } else {
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // imgRec.length() == messageItems.getImgRec().size() // pass")
                        PrintLog.printSingleLog("sds", "doInBackground // parseJsonData // isImage // imgRec.length() == messageItems.getImgRec().size() // imgRec >> $imgRec")
                    }
                } else {
                    // Only the response that brings fileRec up to the message's file count sends
                    // the chat message.
                    fileRec?.put(imgRecData)
                    // A null file list on the item counts as zero.
                    if (fileRec!!.length() != (messageItem!!.fileRec?.size ?: 0)) {
                        return
                    }
                }
                requestMSG_C001()
            }
            else {
                handleUploadFail()
            }
        }
        catch (e: Exception) {
            handleUploadFail()
            PrintLog.printException(e)
        }
    }




    /**
     * Fills the request's cloud records only for non-empty arrays, then sends it through ComTran
     * with UploadCallback, so the reply goes to handleChatResponse. reqMsg, imgRec and fileRec
     * must have been set by a start method; otherwise the !! throws to the caller's catch, which
     * reports failure.
     */
    @Throws(Exception::class)
    private fun requestMSG_C001() {
        if (imgRec!!.length() > 0) {
            reqMsg!!.setImgCloudRec(imgRec)
        }
        if (fileRec!!.length() > 0) {
            reqMsg!!.setFileCloudRec(fileRec)
        }


        PrintLog.printSingleLog("jsh", "TX_COLABO2_CHAT_MSG_C001_REQ call // getUUID >> " + reqMsg!!.getUuid())

        val transaction = ComTran(activity, object : BizInterfaceAdapter() {
            override fun msgTrRecv(tranCd: String, obj: Any) {
                super.msgTrRecv(tranCd, obj)
            }
        })

        transaction.sendTranWithCallback(activity, "COLABO2_CHAT_MSG_C001", reqMsg!!.getSendMessage(), UploadCallback())
    }


    /**
     * onSuccess passes null for uploadImgRec, so on this path only imgRec and fileRec collect
     * records. An exception while constructing UploadAsync is reported as a failure.
     */
    private fun uploadAsync(fileUrl: String?, fileUri: Uri?, fileMimeType: String?, isImage: Boolean, uuid: String?, progress: Progress?) {
        try {
            UploadAsync(activity, uuid, fileUrl, fileUri, fileMimeType, isImage, object : UploadAsync.Callback {
                override fun onFailure() = handleUploadFail()

                override fun onSuccess(responseMessage: String) {
                    try {
                        handleUploadResponse(responseMessage, isImage, null)
                    }
                    catch (e: Exception) {
                        PrintLog.printException(e)
                        handleUploadFail()
                    }

                }
            }, progress)
        }
        catch (e: Exception) {
            PrintLog.printException(e)
            handleUploadFail()
        }
    }

    private fun uploadImage(image: ChatMessageImageItem, uuid: String?, progress: Progress?) {
        // The image URI is parsed from its bitmapUri string, and no MIME type is passed for
        // images.
        uploadAsync(image.imageUrl, Uri.parse(image.bitmapUri), null, true, uuid, progress)
    }

    private fun uploadFile(file: ChatMessageFileItem, uuid: String?, progress: Progress?) {
        uploadAsync(file.fileUrl, file.fileUri, file.fileType, false, uuid, progress)
    }

    /**
     * Both arrays are reset before any upload starts so the counts begin at zero. The item's
     * roomChatSrno, not the uuid field, is passed to UploadAsync as its uuid argument. Uploads are
     * started in a loop without waiting here.
     */
    private fun startUploads(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, messageItem: ChatMessageItem, progress: Progress?) {
        this.reqMsg = reqMsg
        this.messageItem = messageItem

        imgRec = JSONArray()
        fileRec = JSONArray()

        val imgRecLength = messageItem.imgRec?.size ?: 0
        val fileRecLength = messageItem.fileRec?.size ?: 0
        if (imgRecLength > 0) {
            messageItem.imgRec?.forEach {
                uploadImage(it, messageItem.roomChatSrno, progress)
            }

        }
        if (fileRecLength > 0) {
            messageItem.fileRec?.forEach {
                uploadFile(it, messageItem.roomChatSrno, progress)
            }
        }
    }

    /**
     * Returns the live array held in the field, which later replies keep appending to.
     */
    fun getImgRec() : JSONArray? {
        return imgRec
    }

    /**
     * Runs performUpload(true) on the IO dispatcher and returns a Deferred holding its reply
     * string. imgRecLength and index are forwarded to UploadAsync.
     */
    private suspend fun requestMultiImageUpload(imageUrl: String?, bitmapImageUri: Uri?, mimeType: String?, uuid: String?, progress: Progress?, imgRecLength: Int, index: Int) : Deferred<String> {
        return CoroutineScope(Dispatchers.IO).async {
            val uploadAsync = UploadAsync(activity, uuid, imageUrl, bitmapImageUri, mimeType, progress, imgRecLength , index)
            uploadAsync.performUpload(true)
        }
    }

    /**
     * Images are uploaded in order, each awaited before the next starts. imgRec begins as a copy
     * of uploadImgRec made through its string form, so the item's own list is not the same object.
     */
    private fun uploadMultiImageToChat(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, messageItem: ChatMessageItem, progress: Progress?) {
        job = CoroutineScope(Dispatchers.IO).launch {
            this@UploadTranChatFile.reqMsg = reqMsg
            this@UploadTranChatFile.messageItem = messageItem
            this@UploadTranChatFile.imgRec = JSONArray(messageItem.uploadImgRec?.toString())

            fileRec = JSONArray()

            val imgRecLength = messageItem.imgRec?.size ?: 0

            PrintLog.printSingleLog("sds", "requestMultiImageUpload // imgRec length >> " + imgRec?.length())
            PrintLog.printSingleLog("sds", "requestMultiImageUpload // uploadImgRec length >> " + messageItem.uploadImgRec?.length())

            messageItem.imgRec?.forEachIndexed { index, imageItem ->
                PrintLog.printSingleLog("sds", "requestMultiImageUpload // index >> " + index + " // imgRec length >> " + imgRec?.length() + " // uploadImgRec length >> " + messageItem.uploadImgRec?.length())

                // Images already present in uploadImgRec are skipped.
                if ((messageItem.uploadImgRec?.length() ?: -1) > index) return@forEachIndexed

                val uploadMultiImgAsync = requestMultiImageUpload(imageItem.imageUrl, Uri.parse(imageItem.bitmapUri), null, messageItem.roomChatSrno, progress, imgRecLength, index)

                val result = uploadMultiImgAsync?.await()
                PrintLog.printSingleLog("sds", "requestMultiImageUpload // isCancelUpload[" + index + "] >> " + isCancelled + " // size >> " + messageItem.imgRec?.size + " // roomChatSrno >> " + messageItem.roomChatSrno + " // imageUrl >> " + imageItem.imageUrl)

                // A null result is reported as a failure, but the loop still continues to the next
                // image; only cancelling the job stops it.
                if (result == null) {
                    handleUploadFail()
                }
                else {
                    // Passing uploadImgRec records each success on the item as well, so a later
                    // uploadToChat skips images that already finished.
                    handleUploadResponse(result, true, messageItem.uploadImgRec)
                }
            }
        }
    }

    /**
     * Only the uploadToChat coroutine is cancelled; uploads started through startUploads are not
     * held by job.
     */
    fun cancelUpload() {
        isCancelled = true
        job?.cancel()
        PrintLog.printSingleLog("sds", "requestMultiImageUpload // uploadCancel // imgRec size >> " + imgRec?.length())
    }

    /**
     * Leaves listener and uuid as earlier calls set them.
     */
    fun upload(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, messageItem: ChatMessageItem, progress: Progress?) {
        isCancelled = false
        startUploads(reqMsg, messageItem, progress)
    }

    fun uploadWithListener(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, messageItem: ChatMessageItem, progress: Progress?, listener: ChattingSendMessageListener?, uuid: String?) {
        isCancelled = false
        this.listener = listener
        this.uuid = uuid
        startUploads(reqMsg, messageItem, progress)
    }

    fun uploadToChat(reqMsg: TX_COLABO2_CHAT_MSG_C001_REQ?, messageItem: ChatMessageItem, progress: Progress?, listener: ChattingSendMessageListener?, uuid: String?) {
        isCancelled = false
        this.listener = listener
        this.uuid = uuid
        uploadMultiImageToChat(reqMsg, messageItem, progress)
    }

    /**
     * Replaces the activity and callback used for later toasts, UI posts and results, without
     * touching upload state, so uploads already running report to the new callback.
     */
    fun reattach(activity: Activity, callback: ChatUploadCallback, listener: ChattingSendMessageListener?) {
        isCancelled = false
        this.activity = activity
        this.callback = callback
        this.listener = listener
    }
}
