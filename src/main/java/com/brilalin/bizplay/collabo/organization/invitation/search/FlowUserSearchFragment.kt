/*
 * Provides a user search screen whose toolbar field waits one second after the last edit before
 * requesting matching users, shows the results in a paged list, and passes picks to an
 * activity-scoped UserInvitationViewModel. Each search clears the list and Pagination, builds a
 * COLABO2_CHAT_CNPL_R001 request from the stored user id, registration time, page, keyword and a
 * gubun value, and sends it through a new ComTran whose callback feeds bindResults. Scrolling to
 * the bottom of the search list sends the request again for the next page while the last reply
 * allowed more pages and no earlier request is still unanswered. The fragment is also its own
 * BizInterface for a second path through comTran that binds replies into the other list.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentFlowUserSearchBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.FlowProfileAdapter
import com.brilalin.bizplay.collabo.participant.adapter.FlowUserInvitationAdapter
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class FlowUserSearchFragment : BaseBindingFragment<FragmentFlowUserSearchBinding>(), BizInterface, FlowProfileAdapter.OnItemSelectedListener {

    companion object {
        const val TAG : String = "FlowUserSearchFragment"
        const val FINISH_ACTION_KEY = "KEY_FLOW_USER_SEARCH_FINISH"
    }

    /**
     * Holds the ComTran of the latest search; initList cancels its outstanding request before a
     * new search starts.
     */
    private var tran: ComTran? = null
    /**
     * The pending debounced search; it is cancelled on every edit so that only the newest keyword
     * is sent.
     */
    private var searchTask: TimerTask? = null
    /**
     * Created on the first scheduled search and cancelled in onDestroy, so no delayed search runs
     * once the fragment is destroyed.
     */
    private var searchTimer: Timer? = null
    private val viewModel: UserInvitationViewModel by activityViewModels()
    private val simpleToolbar: SimpleToolbarBinding by lazy { binding.toolbar }
    private val inputMethodManager: InputMethodManager by lazy { requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    /**
     * Shared by both request paths and by the scroll listener: its page string selects the page to
     * request, its loading flag records whether more pages exist, and its error-shown flag blocks
     * paging while a request is unanswered.
     */
    private val pagination = Pagination()
    /**
     * initList replaces this with a new list on each search, and bindResults appends each reply's
     * rows to it, so it accumulates every page loaded for the current keyword.
     */
    private var participants: ArrayList<Participant> = arrayListOf()
    /**
     * Built on first use with the participants list current at that time and the view model's
     * selection; tapping a row posts the pick and then asks the view model to refresh.
     */
    private val participantAdapter by lazy {
        FlowUserInvitationAdapter(
            participants,
            viewModel.participants
        ) { participant ->
            viewModel.postSelectedUser(participant)
            viewModel.postRefresh()
        }
    }
    /**
     * Sends through the fragment's own BizInterface callbacks, unlike tran, which uses a separate
     * anonymous callback.
     */
    private val comTran: ComTran by lazy { ComTran(requireActivity(), this) }

    /**
     * The keyword sent in every request, including paging requests, so later pages match the
     * first; it is empty when the field is cleared.
     */
    private var searchKeyword : String = ""

    private fun initSearchToolbar(){
        // The hint depends on the build flag; otherwise it is the formatted prompt with the app
        // name filled in.
        if (Conf.bgfBuild) {
            simpleToolbar.etSearch.setHint(R.string.PRJDETAIL_A_126)
        } else {
            simpleToolbar.etSearch.hint = String.format(getString(R.string.PRJATTENDEE_A_042), getString(
                Conf.getAppNameResId()))

        }


        simpleToolbar.ivBack.setOnClickListener {
            popBackStackAll()
        }

        // Shows the search layout in place of the normal toolbar layout.
        simpleToolbar.llSearch.visibility = View.VISIBLE
        simpleToolbar.rlNormal.visibility = View.GONE

        simpleToolbar.etSearch.setTextColor(Color.parseColor("#ffffff"))
        simpleToolbar.etSearch.setHintTextColor(Color.parseColor("#7fffffff"))
        simpleToolbar.etSearch.requestFocus()
        // Opens the keyboard on the focused field; onPause hides it again.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        simpleToolbar.ivSearchCancel.setImageResource(R.drawable.btn_clear_white)
        simpleToolbar.ivSearchCancel.setOnClickListener {
            // Clearing the text also runs afterTextChanged with an empty value, which restores the
            // default list.
            binding.llEmptyView.visibility = View.GONE
            simpleToolbar.etSearch.setText("")
        }
        simpleToolbar.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // An empty field cancels any pending search and switches back from the search
                // results to the default list.
                if (TextUtils.isEmpty(s)) {
                    searchTask?.cancel()
                    binding.rlParticipantSearchList.visibility = View.GONE
                    binding.rlParticipantList.visibility = View.VISIBLE
                    simpleToolbar.ivSearchCancel.visibility = View.GONE
                    searchKeyword = ""
                    // Gives the adapter the current participants list, which after a search holds
                    // that search's rows.
                    participantAdapter.setParticipants(participants)
                } else {
                    // Resets paging right away so that a scroll before the delayed search runs
                    // starts over at the first page.
                    pagination.initialize()
                    simpleToolbar.ivSearchCancel.visibility = View.VISIBLE
                    searchKeyword = s.toString()
                    searchTask?.cancel()
                    // Debounce: search starts one second after the last keystroke
                    searchTask = object: TimerTask() {
                        override fun run() {
                            try{
                                lifecycleScope.launch {
                                    initList()
                                    pagination.initialize()
                                    // This is the only caller of requestSearchTran other than the
                                    // scroll listener, and it runs right after initList has given
                                    // the adapter an empty list.
                                    requestSearchTran()
                                }
                            }catch (e:Exception){
                                ErrorUtils.showError(requireActivity(),
                                    "오류가 발생하였습니다",e)
                            }
                        }
                    }
                    // Each keystroke cancels the pending task and schedules a new one on the shared
                    // Timer, so only the last edit's task fires. TimerTask.run executes on the
                    // timer's background thread, which is why the list and request work is
                    // relaunched in lifecycleScope on the main thread.
                    (searchTimer ?: Timer().also { searchTimer = it }).schedule(searchTask!!, 1000L)
                }
            }
        })
    }

    private fun initList(){
        // Cancels the previous search's request so that a slow reply for an old keyword is not
        // added to the new list.
        tran?.cancelRequest("COLABO2_CHAT_CNPL_R001")
        participants = arrayListOf()
        participantAdapter.setParticipants(participants)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.lvParticipantSearch.setHasFixedSize(true)
        binding.lvParticipantSearch.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.lvParticipantSearch.layoutManager = layoutManager
        binding.lvParticipantSearch.setAdapter(participantAdapter)
    }

    /**
     * Creates a new ComTran for each request, including each scroll page, and keeps it in tran so
     * initList can cancel it.
     */
    private fun requestSearchTran(){
        try{
            tran = ComTran(requireActivity(), object: BizInterfaceAdapter(){
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try{
                        val res = TX_COLABO2_CHAT_CNPL_R001_RES(requireActivity(), obj, tranCd)
                        // Reads participants when the reply arrives, so rows go into the list
                        // created by the latest initList.
                        bindResults(res, binding.lvParticipantSearch, participantAdapter, participants,
                            pagination, binding.llSearchEmptyView)

                        // The search list stays hidden until the first reply arrives, then takes
                        // the place of the default list.
                        binding.rlParticipantSearchList.visibility = View.VISIBLE
                        binding.rlParticipantList.visibility = View.GONE

                        // Clearing the flag lets the scroll listener request the next page again.
                        pagination.setErrorShown(false)
                    }catch (e:Exception){
                        ErrorUtils.showError(requireActivity(),
                            "오류가 발생하였습니다",e)
                    }
                }
            })
            tran?.setUseCommonExceptionDialog(false)

            val req = TX_COLABO2_CHAT_CNPL_R001_REQ(requireActivity(), "COLABO2_CHAT_CNPL_R001")
            with(BizPref.Config.instance){
                req.setUserId(getUserId(requireContext()))
                req.setRgsnDttm(getRgsnDttm(requireContext()))
            }
            req.setPgNo(pagination.pageString)
            req.setPgPerCnt(pagination.pageSize)
            req.setSrchWord(searchKeyword)
            // The gubun value is empty when the view model's inviteFlag is set and "F" otherwise;
            // msgTrSend uses "J".
            req.setGubun(if (viewModel.inviteFlag) "" else "F")
            // Set before sending so that scrolling cannot fire a second request for the same page
            // while this one is unanswered.
            pagination.setErrorShown(true)
            // The last argument is true only when the page string is "1" or lower, so the first
            // page is sent differently from later pages.
            tran?.sendTran("COLABO2_CHAT_CNPL_R001", req.sendMessage, pagination.pageString.toInt() <= 1)
        }catch (e:Exception){
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다",e)
        }
    }

    /**
     * Appends a reply's rows to list instead of replacing it, so each page adds to the earlier
     * ones; every row starts unselected.
     */
    private fun bindResults(resMsg: TX_COLABO2_CHAT_CNPL_R001_RES, listView: RecyclerView, adapter: FlowUserInvitationAdapter, list: MutableList<Participant>, page: Pagination, emptyView: View){
        try{
            val cnplList = resMsg.cnplList
            // Walks the reply's record cursor from its first row until EOR and copies each field
            // into a new Participant.
            cnplList.moveFirst()
            while(!cnplList.isEOR){
                val participant = Participant()

                participant.prflPhtg = cnplList.prflPhtg
                participant.cmnm = cnplList.cmnm
                participant.dvsnNm = cnplList.dvsnNm

                participant.flnm = cnplList.flnm
                participant.eml = cnplList.eml
                participant.clphNo = cnplList.clphNo
                participant.userId = cnplList.userId
                participant.gubun = cnplList.gubun
                participant.jbclNm = cnplList.jbclNm
                participant.isSelected = false

                list.add(participant)
                cnplList.moveNext()
            }
            adapter.setEmptyView(emptyView)
            // Attaches the adapter if the list has none yet; otherwise it gives the adapter the
            // grown list so the new rows are displayed.
            if (listView.adapter == null) {
                listView.adapter = adapter
            }else{
                adapter.setParticipants(list)
            }
            val nextYn = resMsg.nextYn
            // Any nextYn other than "N" marks more pages as available. For example, "Y" lets the
            // next scroll to the bottom request another page, while "N" stops paging.
            page.setLoading(nextYn != "N")
            // Moves to the next page so that the next request asks for the page after this one.
            page.nextPage()
        }catch (e:Exception){
            ErrorUtils.showError(requireActivity(),
                "오류가 발생하였습니다",e)
        }
    }

    /**
     * Ignores a null participant and otherwise sends it to the view model.
     */
    fun addParticipant(param: Participant?){
        try{
            if (param != null) {
                viewModel.postSelectedUser(param)
            }
        }catch (e:Exception){
            ErrorUtils.showError(requireActivity(),
                "오류가 발생하였습니다",e)
        }
    }

    fun removeParticipant(removeParam: Participant?){
        try{
            // Removes the entry from the view model's selection list directly, without a post.
            viewModel.participants.remove(removeParam)
        }catch (e:Exception){
            ErrorUtils.showError(requireActivity(),
                "오류가 발생하였습니다",e)
        }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_flow_user_search

    override fun getContentFragment(): Fragment  =  this

    override fun getFragmentTag(): String = TAG

    /**
     * Deselection goes through the same postSelectedUser call as selection.
     */
    override fun onItemDeselected(item: Participant?) {
        item?.let {
            viewModel.postSelectedUser(item)
        }
    }

    override fun msgTrRecv(tranCd: String?, msg: Any?){
        try{
            // Handles only the search transaction; replies go into the default list and its empty
            // view instead of the search list.
            if (tranCd.equals("COLABO2_CHAT_CNPL_R001")){
                val res = TX_COLABO2_CHAT_CNPL_R001_RES(requireActivity(), msg, tranCd)
                bindResults(res, binding.lvParticipant, participantAdapter, participants,
                    pagination, binding.llEmptyView)
                pagination.setErrorShown(false)
            }
        }catch (e:Exception){
            ErrorUtils.showError(requireActivity(),
                "오류가 발생하였습니다",e)
        }
    }

    /**
     * Cancellations and errors are ignored, so after an error the error-shown flag set by
     * msgTrSend stays set.
     */
    override fun msgTrCancel(tranCd: String?) = Unit

    override fun msgTrError(tranCd: String?) = Unit

    override fun msgTrSend(tranCd: String?) {
        try{
            // Builds the same request as requestSearchTran, but it sets no page size, uses gubun
            // "J", and sends through comTran.
            if (tranCd.equals("COLABO2_CHAT_CNPL_R001")){
                val req = TX_COLABO2_CHAT_CNPL_R001_REQ(requireActivity(), tranCd)
                with(BizPref.Config.instance) {
                    req.setUserId(getUserId(requireContext()))
                    req.setRgsnDttm(getRgsnDttm(requireContext()))
                }

                req.setPgNo(pagination.pageString)
                req.setSrchWord(searchKeyword)
                req.setGubun("J")
                pagination.setErrorShown(true)
                comTran.sendTran(tranCd, req.sendMessage, pagination.pageString.toInt() <= 1)
            }
        }catch (e:Exception){
            ErrorUtils.showError(requireActivity(),
                "오류가 발생하였습니다",e)
        }
    }

    override fun isIntentObserved(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        initSearchToolbar()
        initPlaceholder()
        initScrollPaging()

        // A clickable root takes touches itself, so taps on empty areas do not reach views
        // underneath this fragment.
        binding.root.isFocusable = true
        binding.root.isClickable = true

        return binding.root
    }

    override fun onPause() {
        ComUtil.softkeyboardHide(requireContext(), simpleToolbar.etSearch)
        super.onPause()
    }

    override fun onDestroy() {
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    private fun initPlaceholder(){

    }

    private fun initScrollPaging(){
        binding.lvParticipantSearch.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Counts the rows that are attached right now; together with the first visible
                // position this tells whether the last row is on screen.
                val pastVisiblesItems = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount

                val firstIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Before any row has loaded, scrolling never triggers paging.
                if (participants.size == 0) return

                // Reached the end of the list: load the next page
                if ((firstIndex + pastVisiblesItems) == totalItemCount) {
                    // A request is still unanswered, so no second request for the same page is
                    // sent.
                    if (pagination.isErrorShown()) return
                    // Requests another page only while the last reply allowed more pages.
                    if (pagination.isLoading()){
                        requestSearchTran()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
    }

    /**
     * Selecting a row sends it to the view model; null items are ignored.
     */
    override fun onItemSelected(item: Participant?) {
        item?.let {
            viewModel.postSelectedUser(it)
        }
    }
}
