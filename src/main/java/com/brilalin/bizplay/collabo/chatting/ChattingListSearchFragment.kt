/*
 * Searches chat rooms and users (employees) for a query typed in the toolbar. Typing two or more
 * characters, delayed 500 ms through a Timer, or pressing the keyboard search action resets both
 * paginations and runs a fixed chain: a room request (COLABO2_CHAT_LIST_R001) fills a shortened
 * room list, and its response then starts a user request (FLOW_EMPL_R001) that fills a capped user
 * list and sets the visibility of both sections, the empty view and the divider. The "more" views
 * then page through the rest: rooms by repeated direct requests posted on searchHandler, users
 * through the view model's LiveData and handleUserListResponse, with uiHandler posting each next
 * page. The two handlers, the Timer task and each Pagination's errorShown flag are shared state,
 * and every new query and onDestroyView clears the pending callbacks so a stale chain does not
 * start further page requests.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChattingListAdapter
import com.brilalin.bizplay.collabo.adapter.item.ChattingListItem
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingSearchListViewModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.listener.RecyclerItemClickListener
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentChattingListSearchBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_EMPL_R001
import com.brilalin.bizplay.collabo.search.adapter.EmplViewAdapter
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_LIST_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_LIST_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import java.util.Timer
import java.util.TimerTask

/**
 * Passes itself to ChattingListAdapter as its callback; the room actions that interface reports
 * are not acted on here.
 */
class ChattingListSearchFragment : BaseContentFragment<FragmentChattingListSearchBinding>(), ChattingListAdapter.ChattingListCallback {
    override fun getContentFragment(): Fragment = this

    companion object {
        const val TAG = "ChattingListSearchFragment"

        const val ARG_KEY = "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_LIST_SEARCH_FRAGMENT"

        /**
         * Packs the given intent under ARG_KEY and the back-button flag under KEY_SHOW_BACK_KEY;
         * setupSearchToolbar reads the flag, so instances need these arguments.
         */
        @JvmStatic
        fun newInstance(intent: Intent?, p_bShowBackKey: Boolean = false) = ChattingListSearchFragment().apply {
            arguments = bundleOf(ARG_KEY to intent, "KEY_SHOW_BACK_KEY" to p_bShowBackKey)
        }
    }

    override fun getFragmentTag() = TAG

    override fun getLayoutResId() = R.layout.fragment_chatting_list_search

    override fun isIntentObserved() = false

    override val binding2: SimpleToolbarBinding get() = getBinding().toolbar

    /**
     * Requests the search-style toolbar with an empty title; its search field, cancel icon and
     * back button are wired in setupSearchToolbar.
     */
    override val toolbarInfo: BaseContentFragment.ToolbarInfo get() {
        return BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Search, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the fragment to the binding first; the toolbar, the user-result observer and both
        // lists are then set up, all before any search can start, since searches start only from
        // text edits, the search action or the more views.
        getBinding().setFragment(this)
        setupSearchToolbar()
        observeUserResults()
        setupChattingRoomList()
        setupUserList()
    }

    override fun onDestroyView() {
        // Drops every pending paging call and the delayed search before the view goes away, so no
        // new page request or search starts afterwards; searchTimer is checked first because it
        // exists only after the first query of two or more characters.
        uiHandler.removeCallbacksAndMessages(null)
        searchHandler.removeCallbacksAndMessages(null)
        searchTask?.cancel()
        if (::searchTimer.isInitialized) searchTimer.cancel()
        super.onDestroyView()
    }

    private fun observeUserResults() {
        // Bound to viewLifecycleOwner, so no update is delivered after the view is destroyed; user
        // pages requested through the view model arrive here.
        chattingSearchViewModel.getSearchResult().observe(viewLifecycleOwner, object : Observer<RESPONSE_FLOW_EMPL_R001> {
            override fun onChanged(rec: RESPONSE_FLOW_EMPL_R001) {
                handleUserListResponse(rec)
            }
        })
    }

    /**
     * Created on first access in setupUserList; it needs the activity, so it must not be touched
     * before the fragment is attached.
     */
    private val emplAdapter by lazy {
        EmplViewAdapter(requireActivity())
    }

    private fun setupUserList() {
        val manager = LinearLayoutManager(requireContext())
        manager.isItemPrefetchEnabled = true

        emplAdapter.setNameCardMode(false)
        emplAdapter.setChatMode(true)
        getBinding().rvUserList.layoutManager = manager
        getBinding().rvUserList.adapter = emplAdapter

    }

    private fun setupSearchToolbar() {
        val activity = requireActivity() as MaterialSlideMenuActivity
        // Casts the host to MaterialSlideMenuActivity to install the toolbar as its action bar;
        // any other host activity makes this cast throw ClassCastException.
        activity.setSupportActionBar(binding2.toolbar)
        UIUtils.setToolbarTheme(requireActivity(),
            binding2.toolbar,
            BizPref.Config.instance.getTheme(requireContext()))

        // The !! makes arguments mandatory; newInstance always supplies them, and its default of
        // false hides the back button.
        binding2.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        binding2.etSearch.setHint(R.string.CHAT_A_083)
        binding2.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p_etSearch: TextView, p_iActionId: Int, p_keyboardEvent: KeyEvent?): Boolean {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default editor behaviour.
                if (p_iActionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Queries shorter than 2 characters are rejected with a toast, the same
                    // minimum used by onSearchTextChanged and onViewClick; returning true still
                    // consumes the action.
                    if (binding2.etSearch.text.toString().length < 2) {
                        UIUtils.CollaboToast.makeText(
                            requireContext(), getString(R.string.CHAT_A_082),
                            Toast.LENGTH_SHORT).show()
                        return true
                    }

                    // Clears any room or user paging chain left from the previous query, then
                    // starts a new search at once, without the 500 ms delay used while typing.
                    uiHandler.removeCallbacksAndMessages(null)
                    searchHandler.removeCallbacksAndMessages(null)
                    p_etSearch.clearFocus()
                    resetPagination() // 한번에 페이지 리셋 후 채팅방 검색

                    ComUtil.softkeyboardHide(requireContext(), p_etSearch as AppCompatEditText)
                    return true
                }
                return false
            }
        })

        binding2.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Every edit, including the clear done by ivSearchCancel, goes to
                // onSearchTextChanged, which chooses between reset, ignore and a delayed search.
                onSearchTextChanged(editable.toString())
            }
        })

        binding2.etSearch.requestFocus()
        binding2.etSearch.postDelayed({
            UIUtils.showSoftKeyboard(requireActivity(), binding2.etSearch)
        }, 300)

        // 검색어 지우기 버튼
        binding2.ivSearchCancel.setOnClickListener {
            // Setting empty text passes through the TextWatcher, so this clears both lists and
            // hides every section via the empty branch of onSearchTextChanged.
            binding2.etSearch.setText("")
            binding2.etSearch.requestFocus()
        }
    }

    /**
     * Carries the delayed user-page requests posted by handleUserListResponse; a no-argument
     * Handler uses the looper of the thread creating the fragment.
     */
    private val uiHandler = android.os.Handler()
    /**
     * Carries the delayed room-page requests posted by searchChattingRooms; every place that
     * clears one handler clears the other as well.
     */
    private val searchHandler = android.os.Handler()

    /**
     * Room and user paging are tracked separately; each supplies the page number and page size of
     * its own request, and its errorShown flag serves as an in-flight marker that the response
     * handlers reset to false.
     */
    private val roomPagination = Pagination("30")
    private val userPagination = Pagination("50")

    private val chattingRoomAdapter by lazy { ChattingListAdapter(requireActivity(), this, true) }
    /**
     * Holds the rooms loaded for the current query in adapter order; the item click listener
     * indexes it by adapter position, so every change to the adapter is mirrored here.
     */
    private val chattingRoomList = ArrayList<CHAT_LIST_ITEM>()
    private fun setupChattingRoomList() {
        val manager = LinearLayoutManager(requireContext())
        manager.initialPrefetchItemCount = 10
        manager.isItemPrefetchEnabled = true
        getBinding().rvChattingRoomList.layoutManager = manager
        getBinding().rvChattingRoomList.adapter = chattingRoomAdapter
        getBinding().rvChattingRoomList.addOnItemTouchListener(RecyclerItemClickListener(requireContext(), object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position comes from the adapter, which is filled only from this list, so the
                // index stays valid while both are updated together.
                val chatItem = chattingRoomList[position]
                val extra = Extra_Chat(requireContext())
                val chatHeader = extra.param
                chatHeader.setRoomSrno(chatItem.ROOM_SRNO)
                chatHeader.setRoomGb(chatItem.ROOM_GB)
                // The unread count copied from the item is replaced by "0" a few lines below, so
                // the header passed on always carries "0".
                chatHeader.setNotReadCnt(chatItem.NOT_READ_CNT)

                // The room name is left empty and the push flag and participant count are fixed
                // values; only ROOM_SRNO, ROOM_GB, ROOM_KIND and CHATBOT_ID come from the item.
                chatHeader.setRoomNm("")
                chatHeader.setRoomKind(chatItem.ROOM_KIND)
                chatHeader.setNotReadCnt("0")
                chatHeader.setRoomPushYn("Y")
                chatHeader.setParticipantCnt("1")
                chatHeader.setChatbotId(chatItem.CHATBOT_ID)

                val intent = Intent()
                intent.putExtras(extra.getBundle())
                // Opens the room screen with the chat extras, then records the room id through
                // getCollabo().setCurrentRoomId; that cast needs a BaseActivity host.
                startFragment("ChattingRoomFragment", intent, true)

                (requireActivity() as BaseActivity).getCollabo().setCurrentRoomId(chatItem.ROOM_SRNO)
            }
        }))
    }

    /**
     * Pages through the remaining rooms after the more view is tapped. While the page string is
     * still "1" (the page loadChattingRoomPage fetched), it shows all of chattingRoomList,
     * advances and calls itself once, which relies on nextPage moving off "1". Example: page 1
     * returned 30 rooms but fewer were shown; the tap shows all 30 and requests page 2; each
     * response with NEXT_YN "Y" appends, advances and requests the next page 2000 ms later, until
     * a response carries any other value.
     */
    private fun searchChattingRooms() {
        try {
            if (roomPagination.getPageString().toString() == "1") {
                chattingRoomAdapter.replaceItems(chattingRoomList)
                roomPagination.nextPage()
                searchChattingRooms()
                return
            }

            val txCOLABO2_CHAT_LIST_R001_REQ = TX_COLABO2_CHAT_LIST_R001_REQ(requireContext(), "COLABO2_CHAT_LIST_R001")
            txCOLABO2_CHAT_LIST_R001_REQ.setUserId(BizPref.Config.instance.getUserId(requireContext()))
            txCOLABO2_CHAT_LIST_R001_REQ.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            txCOLABO2_CHAT_LIST_R001_REQ.setPgNo(roomPagination.getPageString())
            txCOLABO2_CHAT_LIST_R001_REQ.setPgPerCnt(roomPagination.getPageSize())
            txCOLABO2_CHAT_LIST_R001_REQ.setRoomSrno("")
            // The query is read from the field for every page, so a word changed while the chain
            // runs is what later pages send.
            txCOLABO2_CHAT_LIST_R001_REQ.setSrchWord(binding2.etSearch.text.toString())

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTradeCode: String, o: Any) {
                    try {
                        val rec = TX_COLABO2_CHAT_LIST_R001_RES(requireContext(), o, strTradeCode)
                        val list = ArrayList<CHAT_LIST_ITEM>()
                        ChattingListItem.fillList(rec.getListRec(), list)
                        // The page goes into chattingRoomList and into the adapter in the same
                        // order, keeping click positions aligned.
                        chattingRoomList.addAll(list)
                        if ("Y" == rec.getNextYn()) {
                            chattingRoomAdapter.appendItems(list)
                            roomPagination.nextPage()
                            // The delayed call sits on searchHandler, so a new query, an emptied
                            // field or onDestroyView removes a next-page call that is still
                            // pending.
                            searchHandler.postDelayed({
                                searchChattingRooms()
                            }, 2000)
                            return
                        } else {
                            chattingRoomAdapter.appendItems(list)
                        }
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    }
                    // Reached only when the chain stops or parsing fails; the branch that
                    // schedules another page returns before this.
                    roomPagination.setErrorShown(false)
                }

                override fun msgTrError(strTradeCode: String) {
                    roomPagination.setErrorShown(false) // 다음 페이지 호출해도 된다고 알려줌
                }

                override fun msgTrCancel(strTradeCode: String) {
                    roomPagination.setErrorShown(false) // 다음 페이지 호출해도 된다고 알려줌
                }
            })
            comTran.msgTrSend("COLABO2_CHAT_LIST_R001", txCOLABO2_CHAT_LIST_R001_REQ.sendMessage, false)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    // 두개 한번에 페이지들 리셋
    private fun resetPagination() {
        roomPagination.initialize()
        userPagination.initialize()

        // Only the room request is sent here; the user request starts from that room response, so
        // the user-response code that sets the room section's visibility sees the rooms of the new
        // query.
        loadChattingRoomPage()
    }

    /**
     * Fetches the first user page for newText, rebuilds participantList and the adapter from it,
     * then sets the visibility of both sections. It runs only from the room response, so
     * chattingRoomList already holds this query's rooms when the layout is decided.
     */
    private fun requestUsers(newText: String) {
        try {
            val rec = TX_FLOW_EMPL_R001_REQ(requireContext(), "FLOW_EMPL_R001")
            rec.setUserId(BizPref.Config.instance.getUserId(requireContext()))
            rec.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            rec.setSrchWd(newText) // 현재 입력된 검색어
            rec.setPgNo(userPagination.getPageString())
            rec.setPgPerCnt(userPagination.getPageSize())

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTradeCode: String, `object`: Any) {
                    super.msgTrRecv(strTradeCode, `object`)
                    try {
                        val rec = TX_FLOW_EMPL_R001_RES(requireContext(), `object`, strTradeCode)
                        // NEXT_YN "Y" marks that more users exist; the more view's paging chain
                        // continues from userPagination's current page.
                        userPagination.setLoading("Y" == rec.getNextYn())

                        // 결과 처리
                        val emplRec = rec.getEmplRec()
                        emplRec.moveFirst()

                        // List and adapter are cleared first, so the response for a new query
                        // replaces the previous users instead of extending them.
                        participantList.clear()
                        emplAdapter.clearItems()
                        while (!emplRec.isEOR()) {
                            val participant = Participant()
                            participant.setUserId(emplRec.getUserId())
                            participant.setCreateTime(emplRec.getRegistrationDateTime())
                            participant.setProfilePhoto(emplRec.getProfilePhoto())
                            participant.setFullName(emplRec.getFullName())
                            participant.setCompanyName(emplRec.getCompanyName())
                            participant.setCellPhoneNo(emplRec.getCellPhoneNo())
                            participant.setCellPhoneNationCode(emplRec.getCellPhoneNationCode())
                            participant.setDivisionName(emplRec.getDivisionName())
                            // Falls back to the rank name when the job title is empty;
                            // handleUserListResponse does not apply this fallback to later pages.
                            participant.setJobTitle(if (TextUtils.isEmpty(emplRec.getJobTitle())) emplRec.getRankName() else emplRec.getJobTitle())
                            participant.setRankName(emplRec.getRankName())
                            participant.setEmail(emplRec.getEmail())
                            participant.setFlowUserYn(emplRec.getFlowUserYn())
                            participantList.add(participant)
                            emplRec.moveNext()
                        }

                        // The adapter may show fewer rows than participantList holds;
                        // searchUsersPaged later puts the full list in.
                        emplAdapter.addItemsCapped(participantList)

                        if (participantList.size == 0) {
                            getBinding().llUserList.visibility = View.GONE
                            userPagination.setLoading(false)
                            userPagination.setErrorShown(false) // 다음 페이지 호출해도 된다고 알려줌
                        } else {
                            getBinding().llUserList.visibility = View.VISIBLE
                            // More than 5 results shows the section's more view: 6 users show it,
                            // 5 do not.
                            if (participantList.size > 5) {
                                getBinding().tvUserListMoreView.visibility = View.VISIBLE
                            } else {
                                getBinding().tvUserListMoreView.visibility = View.GONE
                            }
                        }
                        // The room section's visibility is set here rather than in the room
                        // response, so both sections switch together.
                        if (chattingRoomList.size == 0) {
                            getBinding().llChattingRoomList.visibility = View.GONE
                            roomPagination.setLoading(false)
                            roomPagination.setErrorShown(false) // 다음 페이지 호출해도 된다고 알려줌
                        } else {
                            getBinding().llChattingRoomList.visibility = View.VISIBLE
                            if (chattingRoomList.size > 5) {
                                getBinding().tvChattingRoomListMoreView.visibility = View.VISIBLE
                            } else {
                                getBinding().tvChattingRoomListMoreView.visibility = View.GONE
                            }
                        }
                        // The empty view appears only when both lists are empty; flSelectUser is
                        // hidden in both branches.
                        if (participantList.size == 0 && chattingRoomList.size == 0) {
                            getBinding().flEmptyView.visibility = View.VISIBLE
                            getBinding().flSelectUser.visibility = View.GONE
                        } else {
                            getBinding().flSelectUser.visibility = View.GONE
                            getBinding().flEmptyView.visibility = View.GONE
                        }

                        // The divider between sections shows only when both lists have entries; 3
                        // users and 0 rooms, for example, hide it.
                        if (participantList.size == 0 || chattingRoomList.size == 0) {
                            getBinding().vUnderAll.visibility = View.GONE
                        } else {
                            getBinding().vUnderAll.visibility = View.VISIBLE
                        }


                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    } finally {
                        // Runs after every received response, parse errors included, so
                        // userPagination is not left marked as busy.
                        userPagination.setErrorShown(false) // 다음 페이지 호출해도 된다고 알려줌
                    }
                }

            })

            comTran.msgTrSend("FLOW_EMPL_R001", rec.getSendMessage(), false)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Replaced on each qualifying keystroke and cancelled in onDestroyView; lateinit because no
     * Timer exists before the first query of two or more characters.
     */
    private lateinit var searchTimer: Timer
    /**
     * The pending delayed search, cancelled whenever the text changes again.
     */
    private var searchTask: TimerTask? = null
    /**
     * Users of the first page from requestUsers; searchUsersPaged hands this whole list to the
     * adapter before fetching page 2.
     */
    private var participantList = ArrayList<Participant>()

    /**
     * Handles each user page delivered through the view model's LiveData. The page is appended to
     * the adapter; when NEXT_YN is "Y" the pagination advances and searchUsersPaged is posted on
     * uiHandler 200 ms later, so pages keep coming until the server reports the last one or a new
     * query clears the handler. Example: "Y" on page 2 requests page 3 after 200 ms; any other
     * value on page 3 stops.
     */
    private fun handleUserListResponse(rec: RESPONSE_FLOW_EMPL_R001) {
        try {
            userPagination.setLoading("Y" == rec.NEXT_YN)

            // 전체 아이템 추출
            val tempList = ArrayList<Participant>()
            for (emplRecord in rec.EMPL_REC) {
                val participant = Participant()
                participant.setUserId(emplRecord.USER_ID)
                participant.setCreateTime(emplRecord.RGSN_DTTM)
                participant.setProfilePhoto(emplRecord.PRFL_PHTG)
                participant.setFullName(emplRecord.FLNM)
                participant.setCompanyName(emplRecord.CMNM)
                participant.setCellPhoneNo(emplRecord.CLPH_NO)
                participant.setCellPhoneNationCode(emplRecord.CLPH_NTNL_CD)
                participant.setDivisionName(emplRecord.DVSN_NM)
                // The job title is taken as sent, without the rank fallback used in requestUsers.
                participant.setJobTitle(emplRecord.JBCL_NM)
                participant.setRankName(emplRecord.RSPT_NM)
                participant.setEmail(emplRecord.EML)
                participant.setFlowUserYn(emplRecord.FLOW_USER_YN)
                tempList.add(participant)
            }

            // 마지막 페이지가 아니면 → 계속 요청
            if ("Y" == rec.NEXT_YN) {
                emplAdapter.appendItems(tempList)
                userPagination.nextPage()
                uiHandler.postDelayed({
                    searchUsersPaged(binding2.etSearch.text.toString()) // 다시 요청
                }, 200)
            } else {
                // 마지막 페이지
                emplAdapter.appendItems(tempList)
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Called from the room response to start the user request for the same query.
     */
    private fun startUserSearch(newText: String) {
        // 검색어 변경
        requestUsers(newText)
    }

    /**
     * Decides per edit: empty text cancels all pending work and clears both result areas; one
     * character only cancels pending work and keeps the current results; two or more characters
     * schedule a search 500 ms later. Example: typing "ab" then "abc" within 500 ms cancels the
     * "ab" task, so only "abc" is searched.
     */
    private fun onSearchTextChanged(newText: String) {
        if (newText.isEmpty()) {
            searchTask?.cancel()
            uiHandler.removeCallbacksAndMessages(null)
            searchHandler.removeCallbacksAndMessages(null)
            chattingRoomList.clear()
            chattingRoomAdapter.clearItems()
            participantList.clear()
            emplAdapter.clearItems()
            // Only room paging is reset here; userPagination is reset by resetPagination when the
            // next search starts.
            roomPagination.initialize()

            // 레이아웃 초기화
            getBinding().llChattingRoomList.visibility = View.GONE
            getBinding().llUserList.visibility = View.GONE

            getBinding().flEmptyView.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the icon's space in the toolbar.
            getBinding().toolbar.ivSearchCancel.visibility = View.INVISIBLE
            getBinding().vUnderAll.visibility = View.GONE
            getBinding().flSelectUser.visibility = View.GONE
            return
        } else if (newText.length < 2) {
            // A single character is below the 2-character minimum: pending searches and paging
            // stop, but the lists from the last search stay on screen.
            searchTask?.cancel()
            uiHandler.removeCallbacksAndMessages(null)
            searchHandler.removeCallbacksAndMessages(null)
            return
        }

        // The cancel icon comes back once the text is long enough to search.
        binding2.ivSearchCancel.visibility = View.VISIBLE
        searchTask?.cancel()
        searchTask = object : TimerTask() {
            override fun run() {
                // Timer runs the task on a background thread, so the work moves to the UI thread;
                // it is skipped when the fragment has no activity or no view by the time the delay
                // ends.
                val hostActivity = activity ?: return
                hostActivity.runOnUiThread {
                    if (view == null) return@runOnUiThread
                    try {
                        // 딜레이 후 검색 시작할 때 핸들러 큐 정리
                        uiHandler.removeCallbacksAndMessages(null)
                        searchHandler.removeCallbacksAndMessages(null)

                        resetPagination() // roomPagination, userPagination 다 초기화해서 채팅방 조회
                    } catch (e: Exception) {
                        ErrorUtils.showError(hostActivity, "오류가 발생하였습니다", e)
                    }
                }
            }
        }
        // Each qualifying keystroke cancels the previous Timer and starts a new one, so at most
        // one Timer and one pending search exist.
        if (::searchTimer.isInitialized) searchTimer.cancel()
        searchTimer = Timer()
        searchTimer.schedule(searchTask, 500)
    }

    /**
     * Starts or continues the user paging chain. While userPagination still reads "1" it shows the
     * full participantList, advances and calls itself once; otherwise it asks the view model for
     * the current page, whose result returns through observeUserResults. The query sent is read
     * from the search field at call time.
     */
    private fun searchUsersPaged(newText: String) {
        if ("1" == userPagination.getPageString().toString()) {
            emplAdapter.replaceItems(participantList)
            userPagination.nextPage()
            searchUsersPaged(binding2.etSearch.text.toString())
        } else {
            chattingSearchViewModel.searchEmplList(requireContext(), binding2.etSearch.text.toString(), userPagination)
        }
    }

    private fun loadChattingRoomPage() {
        try {
            // errorShown acts as an in-flight flag: while a room request is pending a second call
            // returns at once, and every response, error or cancel clears it.
            if (roomPagination.isErrorShown()) {
                return
            }
            roomPagination.setErrorShown(true)

            val txCOLABO2_CHAT_LIST_R001_REQ = TX_COLABO2_CHAT_LIST_R001_REQ(requireContext(), "COLABO2_CHAT_LIST_R001")
            txCOLABO2_CHAT_LIST_R001_REQ.setUserId(BizPref.Config.instance.getUserId(requireContext()))
            txCOLABO2_CHAT_LIST_R001_REQ.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            txCOLABO2_CHAT_LIST_R001_REQ.setPgNo(roomPagination.getPageString())
            txCOLABO2_CHAT_LIST_R001_REQ.setPgPerCnt(roomPagination.getPageSize())
            txCOLABO2_CHAT_LIST_R001_REQ.setRoomSrno("")
            txCOLABO2_CHAT_LIST_R001_REQ.setSrchWord(binding2.etSearch.text.toString())

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(strTradeCode: String, o: Any) {
                    try {
                        val rec = TX_COLABO2_CHAT_LIST_R001_RES(requireContext(), o, strTradeCode)
                        val list = ArrayList<CHAT_LIST_ITEM>()
                        ChattingListItem.fillList(rec.getListRec(), list)
                        // A new search replaces the previous rooms in both the list and the
                        // adapter.
                        chattingRoomList.clear()
                        chattingRoomAdapter.clearItems()
                        chattingRoomList.addAll(list)
                        // The adapter gets a limited view, while chattingRoomList keeps every room
                        // for the more view.
                        chattingRoomAdapter.setLimitedItems(chattingRoomList)
                        // The user request starts only after the rooms parse; if the room request
                        // fails or parsing throws, no user search runs for this query.
                        startUserSearch(binding2.etSearch.text.toString())
                        roomPagination.setLoading("Y" == rec.getNextYn())
                    } catch (e: java.lang.Exception) {
                        PrintLog.printException(e)
                    }
                    roomPagination.setErrorShown(false)
                }

                override fun msgTrError(strTradeCode: String) {
                    roomPagination.setErrorShown(false) // 다음 페이지 호출해도 된다고 알려줌
                }

                override fun msgTrCancel(strTradeCode: String) {
                    roomPagination.setErrorShown(false) // 다음 페이지 호출해도 된다고 알려줌
                }
            })
            comTran.msgTrSend("COLABO2_CHAT_LIST_R001", txCOLABO2_CHAT_LIST_R001_REQ.sendMessage, false)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Room actions reported by the adapter have no effect in the search list.
     */
    override fun onRoomRead(roomSrno: String?) {
    }

    override fun renameRoom(roomSrno: String?, roomName: String?) {
    }

    override fun deleteRoom(roomSrno: String?) {
    }

    override fun updatePin(roomSrno: String?, pinYn: String?) {
    }

    override fun updatePushAlarm(roomSrno: String?, pushYn: String?) {
    }

    /**
     * Created on first access, which is observeUserResults during onViewCreated.
     */
    private val chattingSearchViewModel by lazy { ChattingSearchListViewModel() }

    /**
     * Handles taps on the two more views. Each needs at least 2 characters in the field, hides the
     * tapped view so it cannot start a second chain, then starts the matching paging chain.
     */
    fun onViewClick(p_vView: View){
        when (p_vView.id) {
            R.id.tv_user_list_more_view -> {
                if (binding2.etSearch.text.toString().length < 2) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(), getString(R.string.CHAT_A_082),
                        Toast.LENGTH_SHORT).show()
                    return
                }
                getBinding().tvUserListMoreView.visibility = View.GONE
                searchUsersPaged(binding2.etSearch.text.toString())

            }
            R.id.tv_chatting_room_list_more_view->{
                if (binding2.etSearch.text.toString().length < 2) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        getString(R.string.CHAT_A_082),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                getBinding().tvChattingRoomListMoreView.visibility = View.GONE
                searchChattingRooms()
            }
        }
    }
}
