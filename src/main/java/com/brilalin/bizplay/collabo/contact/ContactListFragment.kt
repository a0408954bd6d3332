/*
 * Shows the user's contacts in two switchable paged lists, a full list and a search result list,
 * and starts chats, invites and name-card popups from their rows. The full list is fetched through
 * msgTrSend on the shared comTran, and its replies return to this fragment's msgTrRecv. Each
 * search creates its own ComTran in activeTran, and that ComTran's anonymous callback routes
 * replies to the search adapter. Both paths end in handleContactResponse, which picks the matching
 * index lists from the item list it is given and advances that list's Pagination. Typing schedules
 * a 500 ms debounced search on one Timer, clearing the box switches back to the full list, and
 * scroll listeners request the next page when the last row is reached.
 */
package com.brilalin.bizplay.collabo.contact

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ContactListAdapter
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.ParticipantNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ContactListFragmentBinding
import com.brilalin.bizplay.collabo.otto.ContactProvider
import com.brilalin.bizplay.collabo.otto.event.ContactEvent
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CNPL_U001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import org.json.JSONArray
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the callback for its own comTran (the full list), as the row-action listener for both
 * adapters, and as an Otto subscriber from onViewCreated until onDestroy.
 */
class ContactListFragment : BaseBindingFragment<ContactListFragmentBinding>(), BizInterface, ContactListAdapter.ContactListListener {
    /**
     * The adapters and comTran are built lazily because requireActivity only works once the
     * fragment is attached, not while field initializers run.
     */
    private val contactAdapterLazy = lazy { ContactListAdapter(requireActivity(), this) }
    private val searchAdapterLazy = lazy { ContactListAdapter(requireActivity(), this) }
    private val comTranLazy = lazy { ComTran(requireActivity(), this) }
    private val contactAdapter by contactAdapterLazy
    private val searchAdapter by searchAdapterLazy
    private val comTran by comTranLazy
    /**
     * Holds the ComTran of the latest search request so resetList can cancel it before a new
     * search; requestContactList replaces it on every call.
     */
    private var activeTran : ComTran? = null
    /**
     * The pending debounced search; a TimerTask can be scheduled only once, so each keystroke
     * creates a new one and cancels the previous one.
     */
    private var searchTimer : TimerTask?= null

    // 리스트 페이지 정보
    private val contactPagination = Pagination("100")
    /**
     * Each list keeps its own page state, so paging search results never moves the full list's
     * page, and resetList re-initializes only this one.
     */
    private val searchPagination = Pagination("100")
    // 전체연락처 리스트 아이템
    private val contactItems = arrayListOf<CnplListItem>()
    // CnplListItem 행의 인덱스 정보
    private val contactIndex = arrayListOf<CnplListItem>()
    /**
     * The full list passes these index lists to the CnplListItem builders; search results use
     * their own index lists, which resetList clears before a new search.
     */
    private val contactIndexBuffer = arrayListOf<CnplListItem>()
    // 검색 결과 CnplListItem 행의 인덱스 정보
    private val searchIndex = arrayListOf<CnplListItem>()
    private val searchIndexBuffer = arrayListOf<CnplListItem>()
    // One Timer reused for every scheduled search, created on first use
    private val debounceTimerLazy = lazy { Timer() }
    /**
     * Kept behind debounceTimerLazy so onDestroy can cancel the Timer only if a search ever
     * created it.
     */
    private val debounceTimer by debounceTimerLazy
    // 검색 결과 리스트 아이템
    private val searchItems = arrayListOf<CnplListItem>()
    // 전체연락처 조회시 서버에서 전달받는 마지막 갱신시간
    private var lastUpdateTime : String = ""

    /**
     * Latest text of the search box, written on every change; the debounced task and the search
     * scroll listener read it when they run, so they use the current text rather than the text at
     * scheduling time.
     */
    private var searchWord : String = ""

    companion object {
        const val TAG = "ContactListFragment"
    }

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.contact_list_fragment

    override fun isIntentObserved(): Boolean {
        return false
    }

    // Otto 이벤트 버스
    @Subscribe
    fun FinishLoad(contactEvent: ContactEvent) {
        // Receives ContactEvent posts, including the one onItemClick posts on this same bus, so
        // selecting a row hides the keyboard; events with isSelected false are ignored.
        if (contactEvent.isSelected) {

            hideKeyboard()
        }
    }

    // 컨택트리스트 아이템 클릭
    override fun onItemClick(item: CnplListItem) {
        // 오토 이벤트 발생
        val event = ContactEvent()
        event.isSelected = true
        ContactProvider.getBus().post(event)

        // 명함 팝업
        val defaultValue = NameCardDefaultValue().apply {
            name = item.groupName // 이름
            phone = item.deptName // 전화번호
            email = item.phone // 이메일
            enabled = item.email == "Y"
        }

        // The popup receives the row's itemId as the user id and senderId as the address.
        val addressObj = ParticipantListItem().apply {
            userId = item.itemId
            address = item.senderId
        }

        ParticipantNameCardPopup(requireActivity(), addressObj).apply {
            setDefaultValue(defaultValue)
            requestServerTime(this@ContactListFragment.view)
        }
    }

    // 컨택트리스트 아이템 버튼 클릭
    override fun onInvite(item: CnplListItem) {
        try {
            // The invite goes out on its own ComTran rather than comTran, so its reply never
            // reaches this fragment's msgTrRecv.
            val request = TX_COLABO2_CNPL_U001_REQ(requireContext(), "COLABO2_CNPL_U001").apply {
                setUserId(BizPref.Config.getUserId(requireContext()))
                setRgsnDttm(BizPref.Config.getRgsnDttm(requireContext()))
                setPhoneNumber(item.deptName)
                setPhoneCountryCode(item.positionName)
                setEmail(item.phone)
                setName(item.groupName)
                setInviteUserId(item.itemId)
            }
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trCode: String, _obj: Any) {
                    try {
                        // Only a successful reply is handled here: the toast shows MORE_A_064 with
                        // the contact's groupName substituted.
                        UIUtils.CollaboToast.makeText(requireActivity(), String.format(requireActivity().getString(R.string.MORE_A_064),item.groupName),Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_CNPL_U001", request.sendMessage,false)

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // 검색 리스트 초기화
    fun resetList() {
        // 현재 동작중인 조회 요청 취소
        activeTran?.cancelRequest("COLABO2_CHAT_CNPL_R001")
        
        // 페이지네이션
        searchPagination.initialize()

        // 데이터 초기화
        searchItems.clear()
        // handleContactResponse passes these index lists to the CnplListItem builders, so they are
        // emptied together with searchItems before each new search; cancelling activeTran first
        // keeps a late reply from the old word from landing after the reset.
        searchIndex.clear()
        searchIndexBuffer.clear()
    }

    /**
     * Scrolls whichever list is shown; the search list is assumed whenever the full list is not
     * VISIBLE, which matches the watcher always showing exactly one of them.
     */
    fun scrollToTop() {
        if (binding.rvContactList.visibility == View.VISIBLE) {
            binding.rvContactList.scrollToPosition(0)
        } else {
            binding.rvSearchContactList.scrollToPosition(0)
        }
    }

    /**
     * Fetches one page of search results at searchPagination's current page: after resetList for a
     * new word, or with the page left unchanged by the search scroll listener for the next page.
     */
    fun requestContactList(searchWord : String?) {
        try {
            // The callback routes replies to the search adapter and lists instead of this
            // fragment's msgTrRecv, which would treat them as full-list pages.
            activeTran = ComTran(requireActivity(), object : BizInterface {
                override fun msgTrRecv(trCode: String, _obj: Any) {
                    handleContactResponse(trCode, _obj, searchAdapter, searchItems, searchPagination)
                }

                override fun msgTrCancel(trcode: String) {

                }

                @Throws(Exception::class)
                override fun msgTrError(trCode: String) {

                }

                override fun msgTrSend(trCode: String) {

                }
            })
            val request = TX_COLABO2_CHAT_CNPL_R001_REQ(requireActivity(), "COLABO2_CHAT_CNPL_R001").apply {
                setUserId(BizPref.Config.getUserId(requireActivity()))
                setRgsnDttm(BizPref.Config.getRgsnDttm(requireActivity()))
                // Search requests always send an empty last update time; only the full-list
                // request in msgTrSend sends lastUpdateTime.
                setLastRgsnDttm("")
                setPgNo(searchPagination.pageString)
                setPgPerCnt(searchPagination.pageSize)
                setSrchWord(searchWord)
            }
            activeTran?.sendRequest("COLABO2_CHAT_CNPL_R001", request.sendMessage,false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun hideKeyboard() {
        ComUtil.softkeyboardHide(requireContext(), binding.searchText)
    }

    /**
     * Turns one contact page reply into rows for the given list and adapter; the list argument
     * also selects the index lists, so callers must pass a matching adapter, list and pagination.
     */
    private fun handleContactResponse(trCode: String, _obj: Any, adapter: ContactListAdapter, list: ArrayList<CnplListItem>, pagination: Pagination) {
        try {
            // Identity tells the lists apart: contactItems is a val that is never reassigned, and
            // only msgTrRecv passes it.
            val isFullList = list === contactItems
            val response = TX_COLABO2_CHAT_CNPL_R001_RES(requireActivity(), _obj, trCode).apply {
                // Only full list responses overwrite lastUpdateTime.
                if (isFullList) lastUpdateTime = lastDttm
            }
            val index = if (isFullList) contactIndex else searchIndex
            val indexBuffer = if (isFullList) contactIndexBuffer else searchIndexBuffer

            // 첫 페이지 여부에 따라 리스트 빌드
            if ("1" == pagination.pageString) {
                CnplListItem.buildListWithHeaders(requireActivity(), response.cnplList, index, indexBuffer, list)
            } else {
                CnplListItem.buildListSplitByPin(requireActivity(), response.cnplList, index, indexBuffer, list)
            }
            // setItems gets the same list object every time, after the builder has changed it.
            adapter.setItems(list)

            // 페이지네이션
            if ("Y" == response.nextYn) {
                pagination.nextPage()
                pagination.isLoading = true
            } else {
                pagination.isLoading = false
            }
            // The scroll listeners set isErrorShown when they send a page request; clearing it
            // here after the reply lets the next end-of-list scroll send again, and until then
            // repeated scroll events send nothing.
            pagination.isErrorShown = false

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // ContactListAdapter.ContactListListener
    override fun onCreateChatting(targetUserId: String) {
        // Opens a chat with one user: the request carries empty collabo and room numbers and a
        // single recipient, and the reply's room number, room type and chat number open
        // ChattingRoomFragment.
        try {
            val request = TX_COLABO2_CHAT_C001_REQ(requireContext(), "COLABO2_CHAT_C001").apply {
                setUserId(BizPref.Config.getUserId(requireContext()))
                setRgsnDttm(BizPref.Config.getRgsnDttm(requireContext()))
                setColaboSrno("")
                setRoomSrno("")
            }
            // Recipients are sent as a JSON array of objects keyed IN_RCVR_USER_ID, here with
            // exactly one entry.
            val sendienceObj = JSONArray().apply {
                put(JSONObject().apply {
                    put("IN_RCVR_USER_ID", targetUserId)
                })
            }
            request.setSendienceRec(sendienceObj)
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trCode: String, _obj: Any) {
                    try {
                        val responseVO = TX_COLABO2_CHAT_C001_RES(requireContext(), _obj, trCode)
                        val intent = Extra_Chat(requireContext()).apply {
                            param.setRoomSrno(responseVO.roomSrno)
                            param.setRoomGb(responseVO.roomGb)
                            param.setRoomChatSrno(responseVO.roomChatSrno)
                        }
                        val i = Intent().apply {
                            putExtras(intent.bundle)
                        }
                        // The room identifiers travel as extras of a plain Intent built from
                        // Extra_Chat's bundle; Collabo.isPhone is passed through to startFragment.
                        startFragment("ChattingRoomFragment", i, Collabo.isPhone)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_CHAT_C001", request.sendMessage,true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Receives replies for comTran only, so only full-list pages arrive here; search, invite and
     * chat replies go to their own callbacks.
     */
    override fun msgTrRecv(trCode: String, _obj: Any) {
        try {
            if (trCode == "COLABO2_CHAT_CNPL_R001") {
                // 전체연락처 리스트
                handleContactResponse(trCode, _obj, contactAdapter, contactItems, contactPagination)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun msgTrCancel(trCode: String) {

    }

    @Throws(Exception::class)
    override fun msgTrError(trCode: String) {

    }

    /**
     * Called directly by onViewCreated for the first page and by contactScrollListener for later
     * pages; builds the full-list request from contactPagination's current page and lastUpdateTime
     * and sends it on comTran. Any other code does nothing.
     */
    override fun msgTrSend(trCode: String) {
        try {
            // 전체연락처 리스트 조회
            if (trCode == "COLABO2_CHAT_CNPL_R001") {
                val request = TX_COLABO2_CHAT_CNPL_R001_REQ(requireContext(), "COLABO2_CHAT_CNPL_R001").apply {
                    setUserId(BizPref.Config.getUserId(requireContext()))
                    setRgsnDttm(BizPref.Config.getRgsnDttm(requireContext()))
                    setPgNo(contactPagination.pageString)
                    setPgPerCnt(contactPagination.pageSize)
                    setSrchWord("")
                    setFlowUserYn("")
                    setLastRgsnDttm(lastUpdateTime)
                }

                comTran.sendRequest(trCode, request.sendMessage,true)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // LifeCycle ---------------------------------------------------//
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Otto 이벤트 버스 해지
    override fun onDestroy() {
        ContactProvider.getBus().unregister(this)
        // Checking isInitialized avoids creating a Timer just to cancel it; cancel also discards
        // any scheduled search task, so none runs after destruction.
        if (debounceTimerLazy.isInitialized()) debounceTimer.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Otto 이벤트 버스 등록
        ContactProvider.getBus().register(this)
        binding.run {
            // 검색 입력창
            searchText.addTextChangedListener(SearchTextWatcher())
            // Clearing the text fires SearchTextWatcher with empty text, which restores the full
            // list and cancels any pending search.
            searchCloseLayout.setOnClickListener {
                searchText.setText("")
                it.visibility = View.GONE
            }

            // top 버튼 클릭 리스너
            ivScrollToTop.setOnClickListener { scrollToTop() }

            // 전체 연락처
            contactAdapter.attachEmptyView(emptyContactLayout)
            rvContactList.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = contactAdapter
                addOnScrollListener(contactScrollListener)
            }

            // 검색 결과 리스트
            searchAdapter.attachEmptyView(searchEmptyLayout)
            rvSearchContactList.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = searchAdapter
                addOnScrollListener(searchScrollListener)
            }
        }

        // 초기 전체연락처 조회 요청 전송
        msgTrSend("COLABO2_CHAT_CNPL_R001")
    }

    // TextWatcher ------------------------------------------------//

    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * Runs on every edit: empty text shows the full list and drops search state, and any other
         * text shows the search list and restarts a 500 ms countdown. Example: typing "a" and then
         * "b" 200 ms later cancels the "a" task, so only one request for "ab" is sent, about 500
         * ms after the last keystroke.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            searchWord = s.toString()
            if (TextUtils.isEmpty(searchWord)) {
                binding.run {
                    rvContactList.visibility = View.VISIBLE
                    rvSearchContactList.visibility = View.GONE
                    searchEmptyLayout.visibility = View.GONE
                    searchCloseLayout.visibility = View.GONE
                }

                // 검색 결과 및 타이머 초기화
                searchItems.clear()
                // Cancelling the pending task stops a search scheduled just before the text was
                // cleared from running afterwards.
                searchTimer?.cancel()
            } else {
                binding.run {
                    rvContactList.visibility = View.GONE
                    rvSearchContactList.visibility = View.VISIBLE
                    searchEmptyLayout.visibility = View.GONE
                    searchCloseLayout.visibility = View.VISIBLE
                }

                // 타이머 설정
                searchTimer?.cancel()
                searchTimer = object : TimerTask() {
                    override fun run() {
                        try {
                            // Timer tasks run on the Timer's background thread, so the reset and
                            // the request are posted to the UI thread; requireActivity throws
                            // IllegalStateException once the fragment is detached, and the catch
                            // absorbs it.
                            requireActivity()?.runOnUiThread {
                                // 기존 리스트 초기화
                                resetList()

                                // 연락처 조회
                                requestContactList(searchWord)
                            }
                        } catch (e:Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }

                // The same Timer is reused for each scheduled search.
                debounceTimer.schedule(searchTimer, 500)
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    // 스크롤 리스너 -------------------------------------------------//
    var contactScrollListener : RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // Shows the top button once the first visible row is past position 0, and requests the
        // next full-list page when the last row is on screen. Example: with 100 items, first
        // visible position 92 and 8 attached children, 92 + 8 = 100, so the end is reached.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount: Int = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            val pastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            // top 버튼 표시
            if (pastVisibleItem > 0) {
                binding.ivScrollToTop.visibility = View.VISIBLE
            } else {
                binding.ivScrollToTop.visibility = View.GONE
            }
            // No paging happens while the full list is empty, so the request from onViewCreated
            // stays the only one until rows arrive.
            if (contactItems.size == 0) return

            if (pastVisibleItem + visibleItemCount == totalItemCount) {
                // 리스트 끝까지 스크롤시 호출
                if (contactPagination.isErrorShown) return

                // isErrorShown is set before sending, so further scroll events are ignored until
                // handleContactResponse clears it.
                if (contactPagination.isLoading) {
                    contactPagination.isErrorShown = true
                    msgTrSend("COLABO2_CHAT_CNPL_R001")
                }
            }
        }
    }

    var searchScrollListener : RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // Runs the same end-of-list check as contactScrollListener on the search list with
        // searchPagination, fetching the next search page for the current searchWord.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount: Int = recyclerView.childCount
            val totalItemCount = recyclerView.layoutManager!!.itemCount
            val pastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            // top 버튼 표시
            if (pastVisibleItem > 0) {
                binding.ivScrollToTop.visibility = View.VISIBLE
            } else {
                binding.ivScrollToTop.visibility = View.GONE
            }
            if (searchItems.size == 0) return

            if (pastVisibleItem + visibleItemCount == totalItemCount) {
                // 리스트 끝까지 스크롤시 호출
                if (searchPagination.isErrorShown) return

                if (searchPagination.isLoading) {
                    searchPagination.isErrorShown = true
                    // The request uses searchPagination's page as advanced by the last reply and
                    // skips resetList, so the existing search state is kept.
                    requestContactList(searchWord)
                }
            }
        }
    }
}
