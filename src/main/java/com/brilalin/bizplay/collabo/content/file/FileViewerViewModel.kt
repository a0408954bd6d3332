/*
 * Asks the server for viewer information about one attached file and publishes the first returned
 * file record through fileInfoLiveData. loadFileViewer stores the intent, splits a combined "FC:"
 * attachment id into its random key and serial, and calls requestFileViewInfo only when the
 * deployed function list enables NEW_FILE_VIEWER. requestFileViewInfo wraps the values into a
 * one-element request, runs it on the IO scheduler and posts the result from the main thread;
 * errors are only logged.
 */
package com.brilalin.bizplay.collabo.content.file

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckAtchRec
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheck
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec
import com.brilalin.bizplay.collabo.content.file.repository.FileViewerRepositoryImpl
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FileViewerViewModel() : BaseViewModel() {


    private val repository = FileViewerRepositoryImpl()
    /**
     * Application singleton used as the Context for the BizPref lookups.
     */
    private val collabo = Collabo.getInstance()

    private val fileInfoData = MutableLiveData<ResponseActFileCheckFileRec>()
    val fileInfoLiveData: LiveData<ResponseActFileCheckFileRec>
        get() = fileInfoData

    var postViewItem : PostViewItem?  = null

    /**
     * Set by loadFileViewer on every call, before the request decision.
     */
    var intent : Intent? = null

    fun requestFileViewInfo(objCntsNm : String? = "",
                            mode : String? = "",
                            atchSrno : String? = "",
                            randKey : String? = "",
                            colaboSrno : String? = "",
                            colaboCommtSrno : String? = "",
                            rommSrno : String? = "",
                            roomChatSrno : String? = "",
                            fileType : String? = "",
                            useInttId : String? = "",
                            orcpFileNm : String? = "",
                            rgsnDttm : String? = "",
                            fileNm : String? = "",
                            intent: Intent) {
        // Empty or null colaboSrno becomes "", while the three comment and room serials become
        // null instead of empty strings; all other fields default to "" via orEmpty.
        val requestData = RequestActFileCheckAtchRec(
            atchSrno.orEmpty(), randKey.orEmpty(), useInttId.orEmpty(), orcpFileNm.orEmpty(),
            if (colaboSrno.isNullOrEmpty()) "" else colaboSrno,
            if (colaboCommtSrno.isNullOrEmpty()) null else colaboCommtSrno,
            if (rommSrno.isNullOrEmpty()) null else rommSrno,
            if (roomChatSrno.isNullOrEmpty()) null else roomChatSrno,
            rgsnDttm.orEmpty(), fileType.orEmpty(), fileNm.orEmpty())

        // The request always carries exactly one attachment record.
        var fileList : ArrayList<RequestActFileCheckAtchRec> = arrayListOf()
        fileList.add(requestData)

        val requestModel = RequestActFileCheckReqData(
            BizPref.Config.getInstance().getUserId(collabo),
            BizPref.Config.getInstance().getRgsnDttm(collabo),
            objCntsNm.orEmpty(), fileList, mode.orEmpty())

        // subscribeOn moves the network call to the IO pool and observeOn delivers the callbacks
        // on the main thread; the subscription is registered with addDisposable.
        addDisposable(repository.checkFile(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<ResponseActFileCheck>() {
                override fun onSuccess(response: ResponseActFileCheck) {
                    PrintLog.printSingleLog("sds", "getFileViewInfo // onSuccess // response >> ${response}")

                    // Only the first response entry and its first file record are used. If either
                    // is null or missing, a new record with downloadFile = true is published instead.
                    var responseFileInfo = response.respData?.getOrNull(0)?.fileRec?.getOrNull(0) ?: ResponseActFileCheckFileRec().apply { checked = true }

                    PrintLog.printSingleLog("sds", "getFileViewInfo // onSuccess // responseFileInfo >> ${responseFileInfo}")

                    fileInfoData.postValue(responseFileInfo)
                }
                // Because nothing is posted here, fileInfoLiveData keeps its previous value after
                // a failure and observers receive no update.
                override fun onError(e: Throwable) {
                    PrintLog.printSingleLog("sds", "getFileViewInfo // onError // error >> ${e}")
                }
            }))
    }




    fun loadFileViewer(objCntsNm : String? = "",
                       mode : String? = "",
                       atchSrno : String? = "",
                       randKey : String? = "",
                       colaboSrno : String? = "",
                       colaboCommtSrno : String? = "",
                       rommSrno : String? = "",
                       roomChatSrno : String? = "",
                       fileType : String? = "",
                       useInttId : String? = "",
                       orcpFileNm : String? = "",
                       rgsnDttm : String? = "",
                       fileNm : String? = "",
                       intent: Intent) {

        this.intent = intent

        // A null atchSrno yields -1 and takes the else branch. The prefix is found anywhere in the
        // string, not only at the start.
        val fileCntsPosition = atchSrno?.indexOf("FC:")?:-1

        var realAtchSrno : String?
        var realRandKey : String?

        // atchSrno in the form "FC:<randKey>:<atchSrno>" carries both values
        if(fileCntsPosition > -1) {
            realRandKey = atchSrno?.replace("FC:", "")
            // Example: "FC:abc:123" becomes "abc:123" after the replace, and the text before the
            // first colon gives realRandKey "abc". At least one colon must remain, or substring(0,
            // -1) throws.
            realRandKey = realRandKey?.substring(0, realRandKey.indexOf(":"))
            realAtchSrno = atchSrno?.replace("FC:", "")
            // Everything after the first colon is the serial, so "abc:123" gives "123"; any
            // further colons stay in it. The passed randKey is ignored on this path.
            realAtchSrno = realAtchSrno?.substring(realAtchSrno.indexOf(":") + 1, realAtchSrno.length)
        } else {
            realAtchSrno = atchSrno
            realRandKey = randKey
        }

        var funcButtonDeployInfo = CommonUtil.parseDeployList(BizPref.Config.getInstance().getFuncDeployList(collabo))

        var useNewFileViewer = funcButtonDeployInfo?.NEW_FILE_VIEWER


        // When the deployed list is missing or NEW_FILE_VIEWER is null or empty, no request is
        // made and fileInfoLiveData is not updated.
        if(!useNewFileViewer.isNullOrEmpty()) {
            requestFileViewInfo(objCntsNm, mode, realAtchSrno, realRandKey, colaboSrno, colaboCommtSrno, rommSrno, roomChatSrno, fileType, useInttId, orcpFileNm, rgsnDttm, fileNm, intent)
        }
    }
}
