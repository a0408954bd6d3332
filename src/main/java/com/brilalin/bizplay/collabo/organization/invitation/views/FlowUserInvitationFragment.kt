/*
 * Shows a paged list of users loaded through the COLABO2_CHAT_CNPL_R001 transaction, plus a
 * second, separately paged list of search results, and switches which of the two containers is
 * visible. onViewCreated builds both lists and their scroll listeners, then sends the first page
 * request. Main-list responses arrive in msgTrRecv, and search responses arrive in the listener
 * built by requestSearch. Both pass through appendParticipants, which adds rows and advances a
 * Pagination. Selection lives in a UserInvitationViewModel shared with the host activity: adapter
 * clicks post into it, and its LiveData tells the adapters to redraw.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ParticipantFlowSelectActivityFragmentBinding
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
import java.util.TimerTask

/**
 * Acts as its own BizInterface, so participantTran delivers main-list responses to msgTrRecv and
 * msgTrSend below.
 */
class FlowUserInvitationFragment : BaseBindingFragment<ParticipantFlowSelectActivityFragmentBinding>(), BizInterface  {

    companion object {
        const val TAG = "FlowUserInvitationFragment"
    }

    /**
     * activityViewModels returns the instance scoped to the host activity, so this fragment shares
     * selection and refresh signals with the activity and its other fragments.
     */
    private val viewModel : UserInvitationViewModel by activityViewModels()

    private fun getInvitationViewModel() = viewModel
    private var timerTask: TimerTask?= null

    /**
     * participantTran serves the main list with this fragment as its listener; searchTran is
     * replaced on every requestSearch call with its own listener.
     */
    private var participantTran: ComTran?= null
    private var searchTran: ComTran?= null
    /**
     * page drives the main list and pageSearch drives the search list; pageSearch is lateinit and
     * exists only after initSearchList runs.
     */
    private var page = Pagination()
    private lateinit var pageSearch : Pagination
    private lateinit var participantSearchView: RecyclerView
    private var searchParticipants: ArrayList<Participant> = arrayListOf()
    private var adapter: FlowUserInvitationAdapter? = null
    private var profileAdapter: FlowProfileAdapter? = null
    private var participants: ArrayList<Participant> = arrayListOf()
    /**
     * Search word sent by requestSearch; msgTrSend sends an empty word instead.
     */
    private var searchText = ""

    override fun getContentFragment(): Fragment = this

    override fun getLayoutResId(): Int = R.layout.participant_flow_select_activity_fragment

    override fun isIntentObserved(): Boolean = false

    override fun getFragmentTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)

        // Observers are bound to viewLifecycleOwner so they detach with the view, and the safe
        // calls turn any emission that arrives before the adapters exist into a no-op.
        getInvitationViewModel().refreshTrigger.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }

        // A selection change is forwarded to both adapters so each can update its rows for that
        // participant.
        getInvitationViewModel().participantSelection.observe(viewLifecycleOwner) {
            adapter?.notifyParticipantChanged(it)
            profileAdapter?.notifyParticipantChanged(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the msgTrSend call at the end of this method, which dereferences it with
        // !!.
        participantTran= ComTran(activity, this)

        binding.llSearchLayout.visibility = View.GONE
        binding.btnInviteParticipant.visibility = View.GONE
        binding.btnInviteParticipant.setOnClickListener {
            getInvitationViewModel().postPage(UserInvitationActivity.Page.FlowUser)
        }

        // Must be assigned before initSearchList and initScrollListener, because both use this
        // lateinit field.
        participantSearchView = binding.root.findViewById(R.id.lv_participantSearch)

        val emptyMessage = getString(R.string.PRJATTENDEE_A_043).format(getString(Conf.getAppNameResId()))
        binding.tvEmptyMessage.text = emptyMessage
        binding.root.findViewById<View>(R.id.rl_ParticipantSearchList).visibility = View.GONE
        binding.root.findViewById<View>(R.id.rl_ParticipantList).visibility = View.VISIBLE

        // The lists and their paginations must exist before the listeners read them and before the
        // first response is appended into them.
        initParticipantList()
        initSearchList()

        initSearchScrollListener()
        initScrollListener()

        msgTrSend("COLABO2_CHAT_CNPL_R001")
    }

    private fun initParticipantList() {
        participants = arrayListOf()
        // The click callback posts the chosen user to the shared view model rather than changing
        // local state.
        adapter = FlowUserInvitationAdapter(participants, getInvitationViewModel().participants, true) {
            getInvitationViewModel().postSelectedUser(it)
        }
        // Resetting page restarts paging from the beginning whenever the main list is rebuilt.
        page = Pagination()
        val layoutManager = LinearLayoutManager(requireContext())
        binding.lvParticipant.apply {
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
            this.layoutManager = layoutManager
            adapter = this@FlowUserInvitationFragment.adapter
        }
    }

    private fun initSearchList() {
        // Cancels any pending search on the previous searchTran before the list and pagination it
        // would write into are replaced.
        searchTran?.cancelRequest("COLABO2_CHAT_CNPL_R001")
        searchParticipants = arrayListOf()
        profileAdapter = FlowProfileAdapter(activity, searchParticipants)
        pageSearch = Pagination()
        val layoutManager = LinearLayoutManager(requireContext())
        participantSearchView.apply {
            setHasFixedSize(true)
            overScrollMode = View.OVER_SCROLL_NEVER
            this.layoutManager = layoutManager
            adapter = this@FlowUserInvitationFragment.profileAdapter
        }
    }

    private fun initSearchScrollListener() {
        // Requests the next page once the list is scrolled to its end
        binding.lvParticipant.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The last item is in view when the on-screen children plus the first visible position
            // equal the item count. For example, 8 children starting at position 12 of 20 items
            // gives 20. The empty check skips the list before its first page arrives. isErrorShown
            // stays set from send until a response is appended, and isLoading is true only while
            // the server reports more pages.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val childCount = recyclerView.childCount
                val itemCount = recyclerView.layoutManager!!.itemCount
                val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (participants.size == 0) {
                    return
                }

                if (childCount + firstVisiblePosition == itemCount) {
                    if (page.isErrorShown) {
                        return
                    }

                    if (page.isLoading) {
                        msgTrSend("COLABO2_CHAT_CNPL_R001")
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit

        })
    }


    private fun initScrollListener() {
        // Applies the same end-of-list test to the search results and pageSearch, fetching through
        // requestSearch.
        participantSearchView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val childCount = recyclerView.childCount
                val itemCount = recyclerView.layoutManager!!.itemCount
                val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (searchParticipants.size == 0) {
                    return
                }

                if (childCount + firstVisiblePosition == itemCount) {
                    if (pageSearch.isErrorShown) {
                        return
                    }

                    if (pageSearch.isLoading) {
                        requestSearch()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit

        })
    }

    /**
     * Builds a fresh ComTran per call. Its listener appends results to searchParticipants under
     * pageSearch, then shows the search container and hides the main list.
     */
    private fun requestSearch() {
        try {
            searchTran = ComTran(activity, object: BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, pObj: Any) {
                    try {
                        val ctx = TX_COLABO2_CHAT_CNPL_R001_RES(activity, pObj, tranCd)
                        appendParticipants(ctx, participantSearchView, adapter, searchParticipants, pageSearch, binding.root.findViewById(R.id.ll_SearchEmptyView))
                        binding.root.findViewById<View>(R.id.rl_ParticipantSearchList).visibility = View.VISIBLE
                        binding.root.findViewById<View>(R.id.rl_ParticipantList).visibility = View.GONE
                        pageSearch.setErrorShown(false)
                    } catch (e: Exception) {
                        ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
                    }
                }
            })

            // Turns off ComTran's common exception dialog for search requests only;
            // participantTran keeps its default.
            searchTran!!.setUseCommonExceptionDialog(false)

            val ctx = TX_COLABO2_CHAT_CNPL_R001_REQ(activity, "COLABO2_CHAT_CNPL_R001")
            ctx.setUserId(BizPref.Config.getUserId(activity))
            ctx.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))
            ctx.setPgNo(pageSearch.pageString)
            ctx.setSrchWord(searchText)
            // Sends an empty flag when inviteFlag is set and "F" otherwise, the same rule
            // msgTrSend uses.
            ctx.setFlowUserYn(if(getInvitationViewModel().inviteFlag) "" else "F")
            // Raised before sending and cleared by the listener after the results are appended, so
            // the scroll listener sends no second request meanwhile.
            pageSearch.setErrorShown(true)

            // The third argument is true only for the first page, when pageString parses to 1 or
            // less; a non-numeric page string throws and lands in the catch below.
            searchTran!!.sendRequest("COLABO2_CHAT_CNPL_R001", ctx.getSendMessage(), Integer.parseInt(pageSearch.pageString) <= 1)

        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }

    }

    /**
     * Reads cnplList like a cursor from moveFirst until isEOR and appends one unselected
     * Participant per row to items. Because rows are appended, successive pages accumulate rather
     * than replace.
     */
    private fun appendParticipants(resMsg: TX_COLABO2_CHAT_CNPL_R001_RES, listView: RecyclerView, adapter: FlowUserInvitationAdapter?,
                                   items: ArrayList<Participant>?, page: Pagination?, emptyView : View)
    {
        try{
            val list = resMsg.cnplList
            list.moveFirst()

            while (!list.isEOR) {
                val participant = Participant()
                participant.setPrflPhtg(list.prflPhtg)
                participant.setCmnm(list.cmnm)
                participant.setDvsnNm(list.dvsnNm)
                participant.setFlnm(list.flnm)
                participant.setEml(list.eml)
                participant.setClphNo(list.clphNo)
                participant.setUserId(list.userId)
                participant.setGubun(list.gubun)
                participant.setJbclNm(list.jbclNm)
                participant.setSelected(false)
                items!!.add(participant)
                list.moveNext()
            }
            // setEmptyView is called on the adapter passed in; it throws if that adapter is null,
            // and the catch below reports the error.
            adapter!!.setEmptyView(emptyView)
            // A list with no adapter gets this one attached; otherwise the whole accumulated list
            // is passed to setParticipants.
            if (listView.adapter == null) {
                listView.adapter = adapter
            } else {
                if (items != null) {
                    adapter.setParticipants(items)
                }
            }


            if (page != null) {
                // Any nextYn other than "N" keeps paging on. nextPage runs after every response,
                // including the last one, but from then on isLoading is false, so the scroll
                // listener stops requesting.
                page.isLoading = (resMsg.nextYn != "N")
            }

            if (page != null){
                page.nextPage()
            }
        }
        catch (e:java.lang.Exception){
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    fun hideKeyboard() {
        ComUtil.softkeyboardHide(requireContext(), searchEditText)
    }

    private var searchEditText: EditText? = null

    /**
     * Handles only participantTran results and ignores other transaction codes. If building the
     * response object throws, the catch runs before errorShown is cleared, so the flag stays set.
     */
    override fun msgTrRecv(tranCd: String, pObj: Any?)
    {
        try{
            if(tranCd == "COLABO2_CHAT_CNPL_R001"){
                val ctx= TX_COLABO2_CHAT_CNPL_R001_RES(activity, pObj, tranCd)
                appendParticipants(ctx, binding.lvParticipant, adapter, participants, page, binding.root.findViewById(R.id.ll_EmptyView))
                page.setErrorShown(false)
            }
        }
        catch (e:java.lang.Exception){
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Errors and cancels leave page.errorShown as msgTrSend set it, so the end-of-list check keeps
     * returning early.
     */
    override fun msgTrError(pMsg: String?) {
    }

    override fun msgTrCancel(pMsg: String?) {
    }

    /**
     * Builds and sends the main-list request for the current page with an empty search word. It is
     * called once from onViewCreated and again by the lvParticipant scroll listener.
     */
    override fun msgTrSend(tranCd: String)
    {
        try{
            if(tranCd == "COLABO2_CHAT_CNPL_R001"){
                val ctx= TX_COLABO2_CHAT_CNPL_R001_REQ(activity, tranCd)
                ctx.setUserId(BizPref.Config.getUserId(activity))
                ctx.setRgsnDttm(BizPref.Config.getRgsnDttm(activity))
                ctx.setPgNo(page.pageString)
                ctx.setSrchWord("")
                ctx.setFlowUserYn(if(getInvitationViewModel().inviteFlag)"" else "F")

                page.setErrorShown(true)
                participantTran!!.sendRequest(tranCd, ctx.getSendMessage(), Integer.parseInt(page.pageString) <= 1)
            }
        }
        catch (e:java.lang.Exception){
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }
}
