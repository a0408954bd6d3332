/*
 * Holds the state for a chat message search screen and runs its paged search request. The screen
 * observes the selection, result, error and done LiveData, and pushes user actions back through
 * selectItem and notifyDone. searchMessages stores the word and sets the loading flag. It then
 * sends one request built from the stored user id and registration value plus the room and page
 * values. On a reply, it advances the caller's Pagination and publishes that page's records. The
 * request subscription is passed to addDisposable so the base class holds it.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_SEARCH_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_FLOW_CHAT_SRCH_MSG_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_CHAT_SRCH_MSG_R001
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog

class ChattingSearchViewModel : BaseViewModel {
    private val selectedItem = MutableLiveData<CHAT_SEARCH_ITEM>()
    private val searchResults = MutableLiveData<ArrayList<CHAT_SEARCH_ITEM>>()
    private val errorMessage = MutableLiveData<String>()
    private val doneEvent = MutableLiveData<Unit>()

    /**
     * Last word passed to searchMessages, returned by getSearchWord; it stays empty until the
     * first search.
     */
    private var searchWord = ""
    /**
     * Null when the no-argument constructor is used.
     */
    private var listener: ChattingSearchViewModelListener? = null

    // 생성자 정의
    constructor() : super()

    constructor(listener: ChattingSearchViewModelListener) {
        this.listener = listener
    }

    // ViewModel --> Activity
    fun getSelectedItem(): LiveData<CHAT_SEARCH_ITEM> {
        return selectedItem
    }

    fun getSearchResults(): LiveData<ArrayList<CHAT_SEARCH_ITEM>> {
        return searchResults
    }

    fun getErrorMessage(): LiveData<String> {
        return errorMessage
    }

    fun getDoneEvent(): LiveData<Unit> {
        return doneEvent
    }

    fun getSearchWord(): String {
        return searchWord
    }

    // Activity --> ViewModel
    fun selectItem(item: CHAT_SEARCH_ITEM) {
        selectedItem.value = item
    }

    fun notifyDone() {
        // Each call sets the value again, so observers are notified on every call, even a repeated
        // one.
        doneEvent.value = Unit;
    }

    fun searchMessages(
        context: Context,
        roomSrno: String,
        roomChatSrno: String,
        pagination: Pagination,
        searchWord: String
    ) {
        // Exceptions thrown while building or subscribing the request are only logged; those
        // thrown later inside the callbacks are outside this block.
        try {
            PrintLog.printSingleLog("sds", "requestCHAT_SRCH_MSG_R001 call >> ")

            this.searchWord = searchWord

            // An empty roomChatSrno turns the loading indicator on; any other value sets it to
            // false, so those requests run without it.
            loading.value = roomChatSrno.isEmpty()

            // The page size comes from pagination, and the fixed "S" is sent as given; user id and
            // registration value are read from preferences on each call.
            FlowApiUtils.requestFlowApiSingle(
                context, REQUEST_FLOW_CHAT_SRCH_MSG_R001(
                    BizPref.Config.instance.getUserId(context),
                    BizPref.Config.instance.getRgsnDttm(context),
                    roomSrno,
                    "S",
                    roomChatSrno,
                    pagination.pageSize,
                    searchWord
                )
            ).subscribeWith(
                FlowDisposableSingleObserverCallback(
                    object : FlowDisposableSingleObserverListener {
                        override fun onResponse(response: String) {
                            PrintLog.printSingleLog(
                                "sds",
                                "requestCHAT_SRCH_MSG_R001 onSuccess >> $response"
                            )

                            // The reply is parsed as a JSON array and only its first element is
                            // used, so the array must hold at least one entry.
                            val data = createGson(RESPONSE_FLOW_CHAT_SRCH_MSG_R001::class.java)
                                .fromJson<ArrayList<RESPONSE_FLOW_CHAT_SRCH_MSG_R001>>(
                                    response,
                                    object :
                                        TypeToken<ArrayList<RESPONSE_FLOW_CHAT_SRCH_MSG_R001>>() {}.type
                                )[0]

                            // 다음 페이지를 조회할 수 있도록 값을 세팅한다.
                            pagination.nextPage()
                            pagination.errorShown = false
                            // Any value other than exactly "Y", such as "N", an empty string or
                            // null, marks this as the last page.
                            pagination.isLast = (data.NEXT_YN != "Y")

                            // This replaces the published list with the current page's records
                            // instead of appending, so observers receive one page at a time.
                            searchResults.value = data.MSG_REC

                            loading.value = false
                        }

                        override fun onFailure(message: String) {
                            PrintLog.printSingleLog(
                                "sds",
                                "requestCHAT_SRCH_MSG_R001 onFailure >> $message"
                            )

                            // Only the loading flag is reset here; the pagination state is left
                            // unchanged, so the same page can be requested again.
                            loading.value = false
                        }
                    }, errorMessage
                )
            ).let { addDisposable(it) }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    interface ChattingSearchViewModelListener {
        fun onItemSelected(item: CHAT_SEARCH_ITEM)
        fun onSearchDone()
    }
}
