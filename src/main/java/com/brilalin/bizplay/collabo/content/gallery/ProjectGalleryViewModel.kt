/*
 * Loads the image entries for a project gallery page by page and publishes each loaded page to
 * observers. Each call to requestProjectGalleryData takes one of three paths: the chat message
 * request when chatMode is set, the ATCH_L101 list request when the FILE_STORE deploy entry is
 * empty, and the ATCH_R001 request otherwise. Every path turns its response into ProjectFileData
 * entries, appends them to projectFiles, emits only the new page through fileListLiveData and
 * advances pagination when NEXT_YN is "Y". Callers set chatMode and the matching extra (extraChat
 * or extraDetailView) before the first request.
 */
package com.brilalin.bizplay.collabo.content.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.gallery.repository.ProjectGalleryRepositoryImpl
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_MSG_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_CHAT_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ProjectGalleryViewModel: BaseViewModel() {

    /**
     * Picks the branch in requestProjectGalleryData; when true, extraChat must be non-null,
     * otherwise extraDetailView must be.
     */
    var chatMode = false
    var collectMenu = false
    /**
     * Set from the server's IMG_CNT on the ATCH_L101 path, but from the accumulated projectFiles
     * size on the ATCH_R001 path; the chat path leaves it unchanged.
     */
    var imgCount = 0
    var hasNext = false
    var extraDetailView: Extra_DetailView? = null
    var extraChat: Extra_Chat? = null
    /**
     * Running list of every entry loaded so far across pages, whereas fileLiveData carries only
     * the latest page.
     */
    var projectFiles = ArrayList<ProjectFileData>()

    /**
     * Its page string and page size are sent with both attachment requests, and each successful
     * response with NEXT_YN "Y" advances it by calling nextPage.
     */
    val pagination: Pagination = Pagination("100")

    private val repository = ProjectGalleryRepositoryImpl()

    // ROOM_CHAT_SRNO of the last message received, used as the cursor for the next chat request.
    private var lastRoomChatSrno = EMPTY_STRING

    /**
     * Starts as an empty list so observers get a non-null value before the first response.
     */
    private val fileLiveData: MutableLiveData<ArrayList<ProjectFileData>> = MutableLiveData(ArrayList())
    val fileListLiveData: LiveData<ArrayList<ProjectFileData>>
        get() = fileLiveData

    /**
     * Builds one entry per image. Each entry carries its message's ROOM_CHAT_SRNO. Messages with
     * BOMB_YN "Y" are skipped.
     */
    private fun convertChatMessages(msgRec: List<CHAT_MSG_REC>): ArrayList<ProjectFileData> {
        // For example, a message with two non-null IMG_REC items yields two entries that share its
        // ROOM_CHAT_SRNO and MSG_GB, and a message whose BOMB_YN is "Y" yields none.
        val chatList = ArrayList<ProjectFileData>()

        msgRec.forEach { rec ->
            val imgList = rec.IMG_REC
            // Messages whose string form does not contain the text ATCH_SRNO are skipped as well.
            if ("Y" != rec.BOMB_YN && rec.toString().contains("ATCH_SRNO")) {
                imgList.filterNotNull().forEach { imgRec ->
                    val projectFileData = ProjectFileData()
                    projectFileData.setDATA_GB("2")
                    projectFileData.setATCH_SRNO(imgRec.ATCH_SRNO)
                    projectFileData.setORCP_FILE_NM(imgRec.ORCP_FILE_NM)
                    projectFileData.setFILE_STRG_PATH(imgRec.FILE_STRG_PATH)
                    projectFileData.setTHUM_IMG_PATH(imgRec.THUM_IMG_PATH)
                    projectFileData.setEXPRY_YN(imgRec.EXPRY_YN)
                    projectFileData.setATCH_URL(imgRec.ATCH_URL)
                    projectFileData.setFILE_SIZE(imgRec.FILE_SIZE)
                    projectFileData.setROOM_CHAT_SRNO(rec.ROOM_CHAT_SRNO)
                    projectFileData.setMsgGb(rec.MSG_GB)
                    chatList.add(projectFileData)
                }
            }
        }
        return chatList
    }

    fun requestProjectGalleryData() {
        // Every response and failure callback below sets loading back to false.
        setLoading(true)
        if (chatMode) {
            PrintLog.printSingleLog("dev", "_projectFileDataList.value?.size!!>>> " + fileLiveData.value?.size!!)
            // lastRoomChatSrno is the paging cursor here, so this path does not send pagination's
            // page values.
            val request = REQUEST_COLABO2_CHAT_MSG_R001(
                BizPref.Config.instance.getUserId(Collabo.getInstance()),
                BizPref.Config.instance.getRgsnDttm(Collabo.getInstance()),
                extraChat!!.param.roomSrno,
                "CI",
                lastRoomChatSrno,
                "Y"
            )

            // Work is subscribed on a new thread and observed on the main thread, so the callbacks
            // can call setValue on the LiveData. The disposable is passed to addDisposable.
            repository.requestChatMessages(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribeWith(FlowDisposableSingleObserverCallback<Any>(object: FlowDisposableSingleObserverListener {
                    override fun onResponse(response: String) {
                        setLoading(false)

                        // The response is parsed as a JSON array, and only its first element is
                        // used.
                        val data = createGson(RESPONSE_COLABO2_CHAT_MSG_R001::class.java)
                            .fromJson<ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001>>(response, object: TypeToken<ArrayList<RESPONSE_COLABO2_CHAT_MSG_R001>>() {}.type)[0]
                        // The cursor moves to the last message even when that message is skipped
                        // during conversion. If MSG_REC is empty, or its last ROOM_CHAT_SRNO is
                        // null, the previous cursor is kept. For example, with messages A and B
                        // where B has BOMB_YN "Y", the next request starts from B's
                        // ROOM_CHAT_SRNO.
                        data.MSG_REC.lastOrNull()?.let { lastRoomChatSrno = it.ROOM_CHAT_SRNO ?: lastRoomChatSrno }
                        val messages = convertChatMessages(data.MSG_REC)
                        projectFiles.addAll(messages)
                        fileLiveData.setValue(messages)
                        // When NEXT_YN is not "Y", isLoading is cleared and the page is not
                        // advanced.
                        if ("Y" == data.NEXT_YN) {
                            pagination.nextPage()
                            pagination.isLoading = true
                        } else {
                            pagination.isLoading = false
                        }
                        pagination.isErrorShown = false
                    }

                    // On failure, pagination and the cursor are left unchanged, so the next call
                    // asks for the same page again.
                    override fun onFailure(message: String) {
                        setLoading(false)
                    }
                }, null))
                .also(::addDisposable)
        } else {
            // FILE_STORE not deployed: use the ATCH_L101 list request
            if (CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(Collabo.getInstance())).FILE_STORE.isEmpty()) {
                // Sends the image type, CODE_ONE, two empty strings, the page size, the page
                // string and the project's colaboSrno.
                val request = RequestColabo2AtchL101(
                    BizPref.Config.instance.getUserId(Collabo.getInstance()),
                    BizPref.Config.instance.getRgsnDttm(Collabo.getInstance()),
                    TYPE_IMG,
                    CODE_ONE,
                    EMPTY_STRING,
                    EMPTY_STRING,
                    pagination.pageSize,
                    pagination.pageString,
                    extraDetailView!!.param.colaboSrno
                )

                repository.requestFileList(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribeWith(FlowDisposableSingleObserverCallback<Any>(object: FlowDisposableSingleObserverListener {
                        override fun onResponse(response: String) {
                            setLoading(false)

                            val data = createGson(ResponseColabo2AtchL101::class.java)
                                .fromJson<ArrayList<ResponseColabo2AtchL101>>(response, object: TypeToken<ArrayList<ResponseColabo2AtchL101>>() {}.type)[0]

                            // Uses the server-side image count, not the number of entries loaded
                            // so far.
                            imgCount = data.IMG_CNT.toInt()

                            val projectFileDatas = ArrayList<ProjectFileData>()
                            // Each MY_REC item is passed directly to the ProjectFileData
                            // constructor.
                            data.MY_REC.forEach {
                                projectFileDatas.add(ProjectFileData(it))
                            }

                            projectFiles.addAll(projectFileDatas)

                            fileLiveData.setValue(projectFileDatas)

                            if ("Y" == data.NEXT_YN) {
                                pagination.nextPage()
                                pagination.isLoading = true
                            } else {
                                pagination.isLoading = false
                            }
                            pagination.isErrorShown = false
                        }

                        override fun onFailure(message: String) {
                            setLoading(false)
                        }
                    }, null))
                    .also(::addDisposable)
            } else {
                // Sends the same page values and type codes as the ATCH_L101 path, but in a
                // different argument order and with "-1" after colaboSrno.
                val request = RequestColabo2AtchR001(
                    BizPref.Config.instance.getUserId(Collabo.getInstance()),
                    BizPref.Config.instance.getRgsnDttm(Collabo.getInstance()),
                    extraDetailView!!.param.colaboSrno,
                    "-1",
                    pagination.pageString,
                    pagination.pageSize,
                    ProjectGalleryViewModel.TYPE_IMG,
                    ProjectGalleryViewModel.CODE_ONE
                )

                repository.requestFileInfo(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribeWith(FlowDisposableSingleObserverCallback<Any>(object: FlowDisposableSingleObserverListener {
                        override fun onResponse(response: String) {
                            setLoading(false)

                            val data = createGson(ResponseColabo2AtchR001::class.java)
                                .fromJson<ArrayList<ResponseColabo2AtchR001>>(response, object: TypeToken<ArrayList<ResponseColabo2AtchR001>>() {}.type)[0]

                            val projectFileDatas = ArrayList<ProjectFileData>()
                            data.ATCH_REC.forEach {
                                // Each ATCH_REC item is serialized back to JSON with Gson and
                                // wrapped in a JSONObject before being passed to ProjectFileData.
                                projectFileDatas.add(ProjectFileData(JSONObject(Gson().toJson(it))))
                            }

                            projectFiles.addAll(projectFileDatas)

                            fileLiveData.setValue(projectFileDatas)

                            // Counted after the append, so after two pages of 100 and 40 entries
                            // it becomes 140.
                            imgCount = projectFiles.size

                            if ("Y" == data.NEXT_YN) {
                                pagination.nextPage()
                                pagination.isLoading = true
                            } else {
                                pagination.isLoading = false
                            }
                            pagination.isErrorShown = false
                        }

                        // Only loading is reset; the entries and the page position stay as they
                        // were.
                        override fun onFailure(message: String) {
                            setLoading(false)
                        }
                    }, null))
                    .also(::addDisposable)
            }
        }
    }

    companion object {

        const val TYPE_IMG = "IMG"
        const val CODE_ONE = "1"
        const val EMPTY_STRING = ""
    }
}
