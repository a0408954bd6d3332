/*
 * Implements a search screen that fills one list in DepartmentVerticalAdapter from one of three
 * server queries, each sent through ComTran with request and response objects named after its
 * transaction code. Typed input is debounced by a Timer, and the keyboard search action skips the
 * delay. Both paths end in performSearch, which resets the list and pagination and then starts
 * either the department-then-employee chain or the chat contact query. Scrolling to the end
 * fetches the next page of the same query, guarded by pagination flags that each paged response
 * updates. Row clicks call back into this fragment, which posts selections to the shared view
 * model or drills into a department with a third query.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.chatting.ChattingInviteActivity
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.contact.data.ContactListObject
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.databinding.UserSearchActivityBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.adapter.EwsContactsAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R003_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Search screen for the organization chart. viewModel.inviteEnabled selects the source:
 * department plus employee search when true, chat contact search otherwise.
 */
class OrganizationChartSearchFragment: BaseBindingFragment<UserSearchActivityBinding>(), Employee.ClickListener, Employee.UserClickListener, EwsContactsAdapter.Callback, Employee.ChattingMemberInviteClickListener, Employee.DvsnInviteClickListener {
    /**
     * Scoped to the host activity, not this fragment, so its state outlives this view. It is read
     * here for the launching intent, inviteEnabled, the tab check and the selected participants.
     */
    private val viewModel: UserInvitationViewModel by activityViewModels()

    // 채팅초대인 경우
    private var inviteChattingDvsn : Boolean       = false
    // 이름 카드 보기 용 유무값
    private var onlyInviteChattingDvsn: Boolean    = false

    override fun isIntentObserved(): Boolean =false

    override fun getLayoutResId(): Int = R.layout.user_search_activity

    override fun getContentFragment(): Fragment {
        return this
    }

    override fun getFragmentTag(): String = SEARCH_TAG

    /**
     * Debounce timer for typed input. A new Timer is created on every text change because a
     * cancelled java.util.Timer cannot schedule again.
     */
    private var searchTimer: Timer? = null
    private val simpleToolbar: SimpleToolbarBinding by lazy { binding.toolbar }
    /**
     * Resolved lazily through requireContext, so its first use must happen while the fragment is
     * attached.
     */
    private val inputMethodManager: InputMethodManager by lazy { requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // readIntentExtras must run before setupList, because setupList passes
        // onlyInviteChattingDvsn to the adapter as name-card mode.
        super.onCreateView(inflater, container, savedInstanceState)
        addBackPressListener()
        readIntentExtras()
        setupToolbar()
        setupList()
        return binding.root
    }

    override fun onDestroyView() {
        removeBackPressListener()
        // Cancelling here stops a pending debounced search from reading the search field after the
        // view is gone.
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Hides the keyboard whenever the screen loses the foreground, so it does not stay open
        // over the next screen.
        ComUtil.softkeyboardHide(requireContext(), simpleToolbar.etSearch)
        super.onPause()
    }

    override fun onBackPressed2() {
        popBackStackAll()
    }

    private var userSelectable = true
    /**
     * Page state shared by the two paged queries. Requests read pageString and pageSize, each
     * response sets isLoading from nextYn, and isErrorShown marks a request in flight.
     */
    private var pagination = Pagination()
    /**
     * performSearch replaces this with a new list for every non-empty query. Responses append to
     * the current list, and the adapter sees it only when a response or performSearch assigns
     * departmentAdapter.participants.
     */
    private var participants = mutableListOf<Participant>()
    /**
     * Built on first access in setupList, after participants has been reset there, and bound to
     * the view model's participants and selectedKeys for selection state.
     */
    private val departmentAdapter by lazy { DepartmentVerticalAdapter(requireActivity(), participants, viewModel.participants, viewModel.selectedKeys, true) }

    private fun readIntentExtras() {
        // A missing intent or extra yields false. When this flag is true it forces
        // inviteChattingDvsn to true as well, so name-card mode always implies chat invitation
        // mode.
        onlyInviteChattingDvsn = viewModel.intent?.getBooleanExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", false) ?: false
        inviteChattingDvsn  = if( onlyInviteChattingDvsn ) true
                                else viewModel.intent?.getBooleanExtra("IS_INVITE_CHATTING_DVSN", false) ?: false
        val mode = viewModel.intent?.getStringExtra("VIEW_MODE") ?: ""
        // A missing VIEW_MODE gives an empty string, which leaves userSelectable true.
        if (mode == "SELECT") userSelectable = false
    }

    private fun setupToolbar() {
        // Hides the normal toolbar row and shows the search row in its place.
        simpleToolbar.rlNormal.visibility = View.GONE
        simpleToolbar.llSearch.visibility = View.VISIBLE
        simpleToolbar.rlBack.setOnClickListener {
            popBackStackAll()
        }
        simpleToolbar.ivSearchCancel.setOnClickListener {
            binding.emptyView.visibility = View.GONE
            // Clearing the text triggers searchTextWatcher, so one second later performSearch gets
            // an empty string, shows the default text and empties the list.
            simpleToolbar.etSearch.setText("")
        }
        // 검색어 색상 지정
        simpleToolbar.etSearch.setTextColor(Color.parseColor("#ffffff"))
        simpleToolbar.etSearch.setHintTextColor(Color.parseColor("#7fffffff"))
        simpleToolbar.etSearch.setOnEditorActionListener(editorActionListener)
        simpleToolbar.etSearch.addTextChangedListener(searchTextWatcher)
        // Focuses the search field and forces the keyboard open so the user can type at once.
        simpleToolbar.etSearch.requestFocus()
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        binding.emptyViewDescriptionText.setText(R.string.text_search_empty)
        binding.emptyViewButtonText.setText(R.string.text_search_refresh)
        // Only hides the empty view and reopens the keyboard; it sends no new request.
        binding.emptyViewButtonText.setOnClickListener {
            binding.emptyView.visibility = View.GONE
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        binding.inviteText.setOnClickListener {
            val intent = Intent()
            if( inviteChattingDvsn )
                intent.putParcelableArrayListExtra(ChattingInviteActivity::class.java.simpleName, selectedItems)
        }
    }

    /**
     * Handles the keyboard search key. It cancels any pending debounced search, searches the
     * current text at once and hides the keyboard. It returns true only for IME_ACTION_SEARCH, so
     * other actions keep their default handling.
     */
    private val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTimer?.cancel()
                performSearch(simpleToolbar.etSearch.text.toString())
                ComUtil.softkeyboardHide( requireContext(), simpleToolbar.etSearch)
                return true
            }
            return false
        }
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The cancel icon is updated only while the field has focus. It is shown for non-empty
            // text and made invisible, not gone, so the layout keeps its size.
            if (simpleToolbar.etSearch.isFocused) {
                simpleToolbar.ivSearchCancel.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
            }
            // Any pending search for the previous text is dropped before afterTextChanged
            // schedules one for the new text.
            searchTimer?.cancel()
        }
        override fun afterTextChanged(s: Editable?) {
            // Empty text keeps the default hint visible; performSearch shows it again for an empty
            // query.
            if ((s?.length ?: 0) > 0) {
                binding.tvDefault.visibility = View.GONE
                if (binding.emptyView.visibility == View.VISIBLE) {
                    binding.emptyView.visibility = View.GONE
                }
            }
            // For example, typing "a" then "b" within a second schedules a search for "a", cancels
            // it on "b", and runs only one search for "ab" one second after the last keystroke.
            searchTimer = Timer()
            searchTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the timer's background thread. lifecycleScope
                    // launches on the main dispatcher, so the field is read and the search started
                    // on the UI thread.
                    lifecycleScope.launch {
                        val value = simpleToolbar.etSearch.text.toString()
                        performSearch(value)
                    }
                }
            }, 1000)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast assumes userContainer uses the LinearLayoutManager set in setupList.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            (visibleItemCount + pastVisibleItems == totalItemCount).also {
                if (it) {
                    // errorShown is true while a chat contact or employee request is in flight and
                    // is cleared in the response's finally block, so scrolling does not start a
                    // second request for the same page.
                    if (pagination.isErrorShown) return@also
                    // isLoading holds the last response's nextYn == "Y", so paging stops once the
                    // server reports no further page.
                    if (pagination.isLoading) {
                        pagination.nextPage()
                        val value = simpleToolbar.etSearch.text.toString()
                        // In invite mode only employees are paged. Department rows from the first
                        // search stay at the top and new employees are appended below them.
                        if (viewModel.inviteEnabled) {
                            searchEmployees(value)
                        } else {
                            searchChattingMembers(value)
                        }
                    }
                }
            }
        }
    }

    private fun setupList() {
        binding.tvDefault.setText(R.string.PRJATTENDEE_A_036)

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.isItemPrefetchEnabled = true

        // Fresh pagination and list for each view creation, so a recreated view does not page from
        // an earlier query.
        pagination = Pagination()
        participants = mutableListOf()
        departmentAdapter.setClickListeners(this, this)
        departmentAdapter.setChattingMemberInviteClickListener(this)
        departmentAdapter.setDvsnInviteClickListener(this)
        // Long clicks on rows are turned off when the view model reports the first tab.
        departmentAdapter.setLongClickEnabled(viewModel.isTabOne().not())
        departmentAdapter.setNameCardMode(onlyInviteChattingDvsn)
        binding.userContainer.layoutManager = layoutManager
        binding.userContainer.adapter = departmentAdapter
        binding.userContainer.addOnScrollListener(scrollListener)

        // The invite button is shown only when the shared selection already holds participants.
        // Tapping it switches the activity back to the organization chart page.
        binding.btnInvite.visibility = if (viewModel.participants.isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnInvite.setOnClickListener {
            viewModel.postPage(UserInvitationActivity.Page.OrganizationChart)
        }
    }

    override fun onContactClicked(item: ContactListObject?) {}
    /**
     * Toggles a chat contact in selectedItems. The item is rebuilt from the participant, so remove
     * matches an existing entry only if CnplListItem equality compares these fields or the item
     * id. Otherwise the item is added.
     */
    override fun onChattingMemberInviteClicked(participant: Participant) {
        val item = CnplListItem().apply {
            groupName = participant.groupName
            title = participant.name
            createTime = participant.createTime
            setItemId(participant.userId)
        }
        if( selectedItems.remove(item) == false )
            selectedItems.add(item)
    }
    private val selectedItems = ArrayList<CnplListItem>()

    /**
     * A null division code is ignored. Otherwise the code is posted to the shared view model.
     */
    override fun onDvsnInviteClicked(dvsnCd: String?) { dvsnCd?.let { viewModel.postDivisionCode(it) } }

    /**
     * Posts the user to the shared selection, then refreshes the invite button from the updated
     * selection and asks the view model to refresh observers.
     */
    override fun onUserClicked(user: Participant?) {
        user?.let {
            viewModel.postSelectedUser(user)
            val visibility = if (viewModel.participants.isNotEmpty()) View.VISIBLE else View.GONE
            binding.btnInvite.visibility = visibility
            binding.btnInvite.text = getString(R.string.MORE_A_029)
            viewModel.postRefresh()
        }
    }

    override fun onParticipantPositionClicked(participant: Participant?, position: Int) {}
    /**
     * Drills into the checked department: its division code becomes the query for
     * searchDepartmentsAndEmployees, which replaces the list with that department's
     * sub-departments and employees.
     */
    override fun onParticipantChecked(participant: Participant) {
        var selectedItems = ArrayList<Participant>()
        selectedItems.addAll(participants)
        searchDepartmentsAndEmployees(participant.dvsN_CD)
    }

    /**
     * Fetches one page of chat contacts matching searchWord and appends them to participants. The
     * page number and size come from pagination, so the scroll listener can call this again after
     * nextPage.
     */
    private fun searchChattingMembers(searchWord: String) {
        try {
            // Marks a request in flight before sending, so the scroll listener does not start a
            // second request for this page.
            pagination.setErrorShown(true)
            val request = TX_COLABO2_CHAT_CNPL_R001_REQ(
                activity, "COLABO2_CHAT_CNPL_R001"
            ).apply {
                // The user id and registration timestamp come from the stored configuration for
                // the current activity. Gubun is sent empty.
                with(BizPref.Config.instance) {
                    setUserId(getUserId(activity))
                    setRgsnDttm(getRgsnDttm(activity))
                    setPgNo(pagination.pageString)
                    setPgPerCnt(pagination.pageSize)
                    setSrchWord(searchWord)
                    setGubun("")
                }
            }
            ComTran(
                requireActivity(), object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, msg: Any) {
                        super.msgTrRecv(tranCd, msg)
                        try {
                            val response = TX_COLABO2_CHAT_CNPL_R001_RES(
                                requireContext(), msg, tranCd
                            ).apply {
                                // Only the exact string "Y" allows another page; a null or any
                                // other value ends paging.
                                pagination.setLoading("Y" == nextYn)
                            }
                            // The record set is walked as a cursor: moveFirst, then moveNext until
                            // isEOR, adding one Participant per row.
                            response.cnplList.let {
                                it.moveFirst()
                                while (!it.isEOR) {
                                    participants.add(
                                        Participant().apply {
                                            userId = it.userId
                                            profilePhoto = it.prflPhtg
                                            name = it.flnm
                                            email = it.eml
                                            setCompanyCode(it.useInttId)
                                            companyName = it.cmnm
                                            divisionName = it.dvsnNm
                                            positionName = it.jbclNm
                                            rankName = it.jbclNm
                                            cellPhoneNo = it.clphNo
                                            flowUserYn = it.flowUserYn
                                        }
                                    )
                                    it.moveNext()
                                }
                            }
                            // Reassigning the same list hands the appended rows to the adapter.
                            departmentAdapter.participants = participants
                            inputMethodManager.hideSoftInputFromWindow(simpleToolbar.etSearch.windowToken, 0)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        } finally {
                            // The finally block runs even when parsing throws. The empty view
                            // reflects the whole accumulated list, not this page alone, and the
                            // in-flight flag is always cleared so paging can continue.
                            binding.emptyView.visibility = if (
                                participants.size > 0
                            ) View.GONE else View.VISIBLE
                            pagination.isErrorShown = false
                        }
                    }
                }
            ).sendTran(
                "COLABO2_CHAT_CNPL_R001", request.getSendMessage(), true
            )
        } catch (e: Exception) {
            // Covers failures while building or sending the request, which are shown to the user.
            // Response errors are only logged inside msgTrRecv.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * First step of the invite-mode search. It fetches departments matching the word without
     * paging or the in-flight flag, then chains into searchEmployees with the same word.
     */
    private fun searchDepartments(searchValue: String) {
        try {
            val request = TX_FLOW_DVSN_R002_REQ(
                requireActivity(), "FLOW_DVSN_R002"
            ).apply {
                with(BizPref.Config.instance) {
                    setUserId(getUserId(requireContext()))
                    setRgsnDttm(getRgsnDttm(requireContext()))
                    setSrchWd(searchValue)
                }
            }
            ComTran(
                requireActivity(), object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, msg: Any) {
                        super.msgTrRecv(tranCd, msg)
                        try {
                            TX_FLOW_DVSN_R001_RES(requireContext(), msg, tranCd).dvsnRec.let {
                                it.moveFirst()
                                while (!it.isEOR) {
                                    val participant = Participant().apply {
                                        setDvsN_CD(it.dvsnCd)
                                        divisionName = it.dvsnNm
                                        type = Participant.TYPE_DEPARTMENT
                                        gubun = it.gubun
                                        hgrnDvsnCd = it.hgrnDvsnCd
                                        childCnt = it.childCnt
                                        flowCnt = it.flowCnt
                                        cmnmYn = it.cmnmYn
                                        chatYn = it.chatYn
                                        isSelected = false
                                    }
                                    // Only rows whose gubun is "ED" are added; other rows are
                                    // parsed and skipped.
                                    if ("ED" == it.gubun) {
                                        participants.add(participant)
                                    }
                                    it.moveNext()
                                }
                            }
                            // Pagination is initialized again before the employee query, which is
                            // sent only after department rows are in the list. Departments
                            // therefore always come first.
                            pagination.initialize()
                            searchEmployees(searchValue)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            ).sendTran("FLOW_DVSN_R002", request.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The value passed in is a division code, not a search word.
     */
    private fun searchDepartmentsAndEmployees(searchValue: String) {
        try {
            val request = TX_FLOW_DVSN_R003_REQ(
                requireActivity(), "FLOW_DVSN_R003"
            ).apply {
                with(BizPref.Config.instance) {
                    setUserId(getUserId(requireContext()))
                    setRgsnDttm(getRgsnDttm(requireContext()))
                    setDvsnCd(searchValue)
                }
            }
            // The list is cleared when the request is sent, before any response arrives.
            participants.clear()
            ComTran(
                requireActivity(), object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, msg: Any) {
                        super.msgTrRecv(tranCd, msg)
                        try {
                            // The same message is parsed twice, once for the department record set
                            // and once for the employee record set, so department rows come before
                            // employee rows.
                            TX_FLOW_DVSN_R003_RES(requireActivity(), msg, tranCd).dvsnRec.let {
                                it.moveFirst()
                                while (!it.isEOR) {
                                    participants.add(
                                        Participant().apply {
                                            setDvsN_CD(it.dvsnCd)
                                            divisionName = it.dvsnNm
                                            type = Participant.TYPE_DEPARTMENT
                                            hgrnDvsnCd = it.hgrnDvsnCd
                                            flowCnt = ""
                                            isSelected = false
                                        }
                                    )
                                    it.moveNext()
                                }
                            }
                            TX_FLOW_DVSN_R003_RES(requireActivity(), msg, tranCd).emplRec.let {
                                it.moveFirst()
                                while (!it.isEOR) {
                                    participants.add(
                                        Participant().apply {
                                            userId = it.userId
                                            profilePhoto = it.prflPhtg
                                            name = it.flnm
                                            email = it.eml
                                            setCompanyCode(it.cmnm)
                                            divisionName = it.dvsnNm
                                            positionName = it.jbclNm
                                            rankName = it.rsptNm
                                            cellPhoneNo = it.clphNo
                                            flowUserYn = it.flowUserYn
                                        }
                                    )
                                    it.moveNext()
                                }
                            }
                            // This path leaves pagination and the empty view untouched, so
                            // scrolling afterwards depends on flags from the previous paged query.
                            departmentAdapter.participants = participants
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            ).sendTran("FLOW_DVSN_R003", request.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Fetches one page of employees matching the word and appends them to participants. It works
     * like searchChattingMembers, with the in-flight flag set here and cleared in the finally
     * block.
     */
    private fun searchEmployees(searchValue: String) {
        try {
            pagination.setErrorShown(true)
            val request = TX_FLOW_EMPL_R001_REQ(
                requireContext(), "FLOW_EMPL_R001"
            ).apply {
                with(BizPref.Config.instance) {
                    setUserId(getUserId(requireContext()))
                    setRgsnDttm(getRgsnDttm(requireContext()))
                    setSrchWd(searchValue)
                    setPgNo(pagination.pageString)
                    setPgPerCnt(pagination.pageSize)
                }
            }
            ComTran(
                requireActivity(), object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, msg: Any) {
                        super.msgTrRecv(tranCd, msg)
                        try {
                            // apply sets isLoading from nextYn first, then the employee record set
                            // of the same response is read.
                            TX_FLOW_EMPL_R001_RES(requireContext(), msg, tranCd).apply {
                                pagination.setLoading("Y" == nextYn)
                            }.emplRec.let {
                                it.moveFirst()
                                while (!it.isEOR) {
                                    participants.add(
                                        Participant().apply {
                                            userId = it.userId
                                            profilePhoto = it.profilePhoto
                                            name = it.fullName
                                            email = it.email
                                            setCompanyCode(it.institutionId)
                                            companyName = it.companyName
                                            divisionName = it.divisionName
                                            // Falls back to rank when job title is null or empty.
                                            // For example, an empty job title with rank "Manager"
                                            // gives a position of "Manager".
                                            positionName = if (TextUtils.isEmpty(it.jobTitle)) it.rankName else it.jobTitle
                                            rankName = it.rankName
                                            cellPhoneNo = it.cellPhoneNo
                                            flowUserYn = it.flowUserYn
                                        }
                                    )
                                    it.moveNext()
                                }
                            }
                            departmentAdapter.participants = participants
                            inputMethodManager.hideSoftInputFromWindow(simpleToolbar.etSearch.windowToken, 0)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        } finally {
                            // Empty view visibility is based on the accumulated list, including
                            // department rows from searchDepartments.
                            binding.emptyView.visibility = if (participants.size > 0) View.GONE else View.VISIBLE
                            pagination.isErrorShown = false
                        }
                    }
                }
            ).sendTran("FLOW_EMPL_R001", request.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Single entry point for both the debounce timer and the keyboard search action.
     */
    private fun performSearch(searchValue: String) {
        // An empty query sends nothing. It shows the default text and empties the current list in
        // place, so the adapter receives an empty list.
        if (TextUtils.isEmpty(searchValue)) {
            binding.tvDefault.visibility = View.VISIBLE
            participants.clear()
            departmentAdapter.participants = participants
            return
        }
        // A new list is created rather than cleared, so rows appended by a response to an older
        // query go to the discarded list.
        participants = mutableListOf()
        pagination.initialize()
        if (viewModel.inviteEnabled) {
            searchDepartments(searchValue)
        } else {
            searchChattingMembers(searchValue)
        }
    }

    companion object {
        /**
         * Returned by getFragmentTag to identify this fragment.
         */
        const val SEARCH_TAG = "UserSearchFragment"
    }
}
