/*
 * Shows an organization chart inside the user-invitation flow and lets the user move through
 * departments, page through people and toggle who is invited. When the activity-scoped
 * UserInvitationViewModel has inviteEnabled set, setupViews first sends FLOW_DVSN_R005 to seed the
 * breadcrumb row and then loads the root level. Otherwise the breadcrumb row is hidden and
 * COLABO2_CHAT_CNPL_R001 pages in a contact list. Each level load clears participantList and
 * chains employee and department requests, in an order set by the deploy option
 * DVSN_TREE_USER_UP_VIEW. breadcrumbList, selectedPosition, pagination and currentValue are shared
 * by breadcrumb taps, row taps, scroll paging and back presses, which all read and rewrite them.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentOrganizationChartContentBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentHorizontalAdapter
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.bizplay.collabo.retrofit.data.value.EWS_SEND_USER
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES_DVSN_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as the click target of both department adapters and of the tooltip-close and invite
 * buttons, so user actions on this screen arrive in the override methods below.
 */
class OrganizationChartContentFragment : BaseBindingFragment<FragmentOrganizationChartContentBinding>(),
    Employee.ClickListener,
    Employee.UserClickListener,
    Employee.ChattingMemberInviteClickListener, Employee.DvsnInviteClickListener, View.OnClickListener {

    /**
     * Resolved on first use, which is in setupViews once the binding exists; every later callback
     * reuses the cached reference.
     */
    private val organizationChart by lazy {
        binding.organizationChartView
    }

    /**
     * Scoped to the hosting activity, so participants, selectedKeys, deployList and inviteEnabled
     * are shared with anything else using that activity's view model.
     */
    private val userInvitationViewModel: UserInvitationViewModel by activityViewModels()

    /**
     * Set to the breadcrumb count after each breadcrumb tap.
     */
    private var breadcrumbDepth: Int = 0

    /**
     * Path from the root entry to the level now shown; index 0 holds the root entry added by
     * resetBreadcrumb.
     */
    private var breadcrumbList: MutableList<Participant> = mutableListOf()
    /**
     * Rows of the level now shown. The same instance is given to DepartmentVerticalAdapter,
     * cleared on each level change and appended to by every page and chained request.
     */
    private var participantList: MutableList<Participant> = mutableListOf()

    private var selectedEwsUsers: MutableList<EWS_SEND_USER>? = null
    private var selectedParticipants: MutableList<Participant>? = null

    /**
     * Breadcrumb index of the level being shown, -1 before any level is chosen; it is also passed
     * to the vertical adapter as its chat type.
     */
    private var selectedPosition: Int = -1

    private var tooltipClosed: Boolean = false
    /**
     * Holds the page number and size for paged requests. isLoading takes the server's next-page
     * flag, and errorShown stays true while a paged request is in flight.
     */
    private var pagination: Pagination = Pagination()

    /**
     * Built with the list instance breadcrumbList first refers to, so resetBreadcrumb's in-place
     * edits reach the adapter without a setParticipants call.
     */
    private val departmentHorizontalAdapter = DepartmentHorizontalAdapter(breadcrumbList)

    /**
     * Lazy because requireActivity and the activity-scoped view model can only be used once the
     * fragment is attached. The adapter gets participantList and the view model's participants and
     * selectedKeys collections.
     */
    private val verticalAdapterLazy: Lazy<DepartmentVerticalAdapter> =
        lazy {
            DepartmentVerticalAdapter(
                requireActivity(), participantList,
                userInvitationViewModel.participants,
                userInvitationViewModel.selectedKeys,
                true )
        }

    private val verticalAdapter: DepartmentVerticalAdapter
        get() = verticalAdapterLazy.value

    /**
     * Department code of the latest employee or department request; scroll paging and the chained
     * follow-up requests reuse it.
     */
    private var currentValue: String? = null

    /**
     * Chat contacts toggled by onChattingMemberInviteClicked; rows mapped later are marked
     * selected when their user id matches an item id here.
     */
    private val mSelectInviteCnplList: ArrayList<CnplListItem> = arrayListOf()
    /**
     * Filled by both toggleInvite and onChattingMemberInviteClicked.
     */
    private val selectedInviteParticipants: ArrayList<Participant> = arrayListOf()

    /**
     * Read from the view model on first use. Its DVSN_TREE_USER_UP_VIEW value decides whether a
     * level lists employees before or after its subdepartments.
     */
    private val funcDeployListLazy: Lazy<FUNC_DEPLOY_LIST> =
        lazy {
            userInvitationViewModel.deployList
        }

    private val funcDeployList: FUNC_DEPLOY_LIST
        get() = funcDeployListLazy.value

    /**
     * Starts true and is flipped in onPause and onResume; onBackPressed2 walks up the breadcrumb
     * path only while it is true.
     */
    private val resumed: AtomicBoolean = AtomicBoolean(true)

    /**
     * Forwards a department invite tap to the view model; a null code is dropped.
     */
    override fun onDvsnInviteClicked(dvsnCd: String?) {
        if (dvsnCd != null) {
            userInvitationViewModel.postDivisionCode(dvsnCd)
        }
    }

    // 목록 끝 근처까지 스크롤되면 다음 페이지를 요청한다.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Example: with 40 rows loaded, a last visible position of 16 passes the check 16 > 15.
        // errorShown blocks a second request while one is in flight. isLoading holds the last
        // next-page flag, so nothing more is requested after the final page.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val itemCount = layoutManager.itemCount

            if (layoutManager.findLastVisibleItemPosition() > (itemCount - 25)) {
                if( pagination.isErrorShown()) {
                    return
                }

                if (pagination.isLoading()) {
                    pagination.nextPage()
                    // The next page follows the mode setupViews chose: employees of currentValue
                    // when inviting is enabled, contacts otherwise.
                    if( userInvitationViewModel.inviteEnabled ) {
                        requestEmplList(currentValue)
                    }else{
                        requestCnplList()
                    }
                }
            }
        }
    }

    private fun hideTooltip() {
        organizationChart.clTooltip.visibility = View.GONE
    }

    /**
     * Rebuilds the path in place with one root entry that has a name and no department code set
     * here.
     */
    private fun resetBreadcrumb() {
        breadcrumbList.clear()
        val rootItem = Participant()
        rootItem.setDvsnNm(getString(R.string.CHAT_A_102))
        breadcrumbList.add(rootItem)
    }

    /**
     * Reads views through binding, so it runs after the view is created. It wires both lists to
     * this fragment before the first request is sent.
     */
    private fun setupViews() {
        hideTooltip()

        if( !userInvitationViewModel.inviteEnabled ) {
            // 초대 불가능한 구성원인 경우 상위 breadcrumbs 영역을 숨긴다.
            organizationChart.departmentHorizontalContainer.visibility = View.GONE
        }

        // Runs before any request so that FLOW_DVSN_R005 can insert entries after index 0.
        resetBreadcrumb()

        /** 부서 트리 초기화 */
        departmentHorizontalAdapter.setClickListener(this@OrganizationChartContentFragment)
        organizationChart.departmentHorizontalContainer.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        organizationChart.departmentHorizontalContainer.adapter = departmentHorizontalAdapter

        // Long-click and name-card mode are turned off, and the row callbacks come back to this
        // fragment.
        verticalAdapter.setLongClickEnabled(false)
        verticalAdapter.setNameCardMode(false)
        verticalAdapter.setClickListener(this@OrganizationChartContentFragment)
        verticalAdapter.setUserClickListener(this@OrganizationChartContentFragment)
        verticalAdapter.setChattingMemberInviteClickListener(this@OrganizationChartContentFragment)
        verticalAdapter.setDvsnInviteClickListener(this@OrganizationChartContentFragment)
        organizationChart.departmentVerticalContainer.layoutManager =
            LinearLayoutManager(requireContext())
        organizationChart.departmentVerticalContainer.adapter = verticalAdapter
        // Paging is driven only by scrolling this vertical list.
        organizationChart.departmentVerticalContainer.addOnScrollListener(scrollListener)

        if( userInvitationViewModel.inviteEnabled ) {
            // 초대가 가능한 조직인 경우에만 조직도를 불러온다.
            requestDVSN_R005()
        }else{
            requestCnplList()
        }
        organizationChart.ivTooltipClose.setOnClickListener(this)
        organizationChart.btnInvite.setOnClickListener(this)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are added again
     * for the next view. refreshTrigger rebinds every row, and participantSelection updates the
     * one row it carries.
     */
    private fun observeViewModel() {
        val viewModel = userInvitationViewModel

        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            verticalAdapter.notifyDataSetChanged()
        }

        viewModel.participantSelection.observe(viewLifecycleOwner) {
            verticalAdapter.updateParticipantItem(it)
        }
    }

    /**
     * Loads one page of contacts at the current pagination page into participantList. errorShown
     * is set before sending and cleared in the callback's finally, so the scroll listener does not
     * page while this request is in flight, even if parsing fails.
     */
    private fun requestCnplList() {
        try {
            pagination.setErrorShown(true)
            val req = TX_COLABO2_CHAT_CNPL_R001_REQ(activity, "COLABO2_CHAT_CNPL_R001")
            req.setUserId(BizPref.Config.instance.getUserId(activity))
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(activity))
            req.setPgNo(pagination.getPageString())
            req.setPgPerCnt(pagination.getPageSize())
            req.setSrchWord("")
            req.setGubun("")
            ComTran(
                requireActivity(), object: BizInterfaceAdapter() {
                    public override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            val res: TX_COLABO2_CHAT_CNPL_R001_RES = TX_COLABO2_CHAT_CNPL_R001_RES(requireContext(), obj, tranCd)

                            // A next-page flag of "Y" keeps paging on; any other value marks this
                            // as the last page.
                            pagination.setLoading("Y" == res.getNextYn())

                            val txRec: TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST = res.cnplList
                            txRec.moveFirst()

                            while (!txRec.isEOR) {
                                val item = toCnplParticipant(txRec)
                                participantList.add(item)
                                txRec.moveNext()
                            }
                            verticalAdapter.setParticipants(participantList)
                            organizationChart.tvEmptyMessage.setVisibility(
                                if (participantList.size == 0) View.VISIBLE else View.GONE
                            )

                            // While more pages remain the callback stops here, so the follow-up
                            // below runs only after the last page.
                            if (pagination.isLoading()) {
                                verticalAdapter.notifyDataSetChanged()
                                return
                            }

                            // With the deploy option unset the list ends here; with it set,
                            // departments under currentValue are appended after the contacts.
                            if( TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                                verticalAdapter.notifyDataSetChanged()
                                organizationChart.tvEmptyMessage.setVisibility(
                                    if (participantList.size == 0) View.VISIBLE else View.GONE
                                )
                            }else{
                                // deploy option check
                                requestDVSN_R001(currentValue)
                            }

                        } catch (e: Exception) {
                            PrintLog.printException(javaClass.canonicalName, e)
                        }finally {
                            pagination.setErrorShown(false)
                        }
                    }
                }).requestTranWithProgress("COLABO2_CHAT_CNPL_R001",req.getSendMessage(), true)
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Loads the subdepartments of the given code and adds only records whose gubun is "ED". The
     * code is stored in currentValue before sending, so the chained employee request asks for the
     * same department.
     */
    private fun requestDVSN_R001(value: String?) {
        try {
            val req: TX_FLOW_DVSN_R001_REQ = TX_FLOW_DVSN_R001_REQ(requireActivity(), "FLOW_DVSN_R001")
            req.setUserId(BizPref.Config.instance.getUserId(requireContext()))
            req.setRegDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            req.setDvsnCd(value)
            currentValue = value
            ComTran(requireActivity(), object :BizInterfaceAdapter(){
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)

                    try {
                        val res = TX_FLOW_DVSN_R001_RES(requireContext(), obj, tranCd)
                        val txRec = res.dvsnRec
                        txRec.moveFirst()

                        while (!txRec.isEOR) {
                            val participant: Participant = toDvsnParticipant(txRec)
                            if("ED" == txRec.getGubun()){
                                participantList.add(participant)
                            }
                            txRec.moveNext()
                        }

                        verticalAdapter.notifyDataSetChanged()

                        // When the deploy option is set, employees were loaded first and this ends
                        // the chain. When it is unset, departments come first, and employees
                        // follow only if the adapter's chatType is non-zero. setChatType receives
                        // the breadcrumb index.
                        if( !TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                            organizationChart.tvEmptyMessage.setVisibility(
                                if (participantList.size == 0) View.VISIBLE else View.GONE
                            )
                        }else if (verticalAdapter.chatType != 0) {
                            requestEmplList(currentValue)
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(javaClass.canonicalName, e)
                    }
                }
            })
                .requestTranWithProgress("FLOW_DVSN_R001",req.sendMessage, true)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Fetches the department chain that seeds the breadcrumb row. Each record becomes an
     * unselected department participant. A record with code "ORGROOT" is not inserted, which
     * leaves the root entry from resetBreadcrumb alone at index 0.
     */
    private fun requestDVSN_R005() {
        try {
            val req: TX_FLOW_DVSN_R005_REQ = TX_FLOW_DVSN_R005_REQ(requireActivity(), "FLOW_DVSN_R005")

            req.setUserId(BizPref.Config.instance.getUserId(requireContext()))
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))

            ComTran(requireActivity(), object :BizInterfaceAdapter(){
                override fun msgTrRecv(tranCd: String, obj: Any) {

                    try {
                        val res = TX_FLOW_DVSN_R005_RES(requireActivity(), obj, tranCd)
                        val txRec = res.dvsnRec
                        txRec.moveFirst()
                        while (!txRec.isEOR()) {
                            val item = Participant()
                            item.setDvsnCd(txRec.getDvsnCd())
                            item.setDvsnNm(txRec.getDvsnNm())
                            item.setListType(Participant.TYPE_DEPARTMENT)
                            item.setGubun("")
                            item.setHgrnDvsnCd(txRec.getHgrnDvsnCd())
                            item.setChildCnt("")
                            item.setFlowCnt("")
                            item.setSelected(false)

                            if( "ORGROOT" != item.getDvsnCd() ) {
                                // Inserting at index 1 reverses record order behind the root:
                                // records X then Y give [root, Y, X].
                                breadcrumbList.add(1, item)
                            }

                            // A department with no higher department code goes into the view
                            // model's selectedKeys, which the vertical adapter also holds.
                            if (item.getHgrnDvsnCd().isNullOrBlank()) {
                                userInvitationViewModel.selectedKeys.add(item.getDvsnCd())
                            }
                            txRec.moveNext()
                        }

                        // selectedPosition is set to 1 first so that the same-position guard in
                        // onParticipantPositionClicked does not skip position 0. That call then
                        // cuts the path to subList(0, 1), keeping only the root entry, and loads
                        // the root level.
                        if( breadcrumbList.isNotEmpty()) {
                            selectedPosition = 1
                            onParticipantPositionClicked(breadcrumbList[0], 0)
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(javaClass.canonicalName, e)
                    }
                }
            })
                .requestTranWithProgress("FLOW_DVSN_R005",req.sendMessage, false)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Loads one page of employees for a department code and marks those already picked as
     * contacts. The code is stored in currentValue, so the scroll listener requests later pages
     * for the same department.
     */
    private fun requestEmplList(value: String?) {
        PrintLog.printSingleLog("orgchart", "empl called??")
        try {
            pagination.setErrorShown(true)
            val req: TX_FLOW_EMPL_R001_REQ = TX_FLOW_EMPL_R001_REQ(requireContext(), "FLOW_EMPL_R001")
            req.setUserId(BizPref.Config.instance.getUserId(requireContext()))
            req.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            req.setDvsnCd(value)
            req.setPgNo(pagination.getPageString())
            req.setPgPerCnt(pagination.getPageSize())
            currentValue = value

            ComTran(requireActivity(), object :BizInterfaceAdapter(){
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val res = TX_FLOW_EMPL_R001_RES(requireContext(), obj, tranCd)
                        pagination.setLoading("Y" == res.nextYn)

                        var txRec = res.emplRec
                        txRec.moveFirst()

                        while (!txRec.isEOR) {
                            val item = Participant()
                            item.setUserId(txRec.getUserId())
                            item.setProfilePhoto(txRec.getProfilePhoto())
                            item.setFullName(txRec.getFullName())
                            item.setCompanyName(txRec.getCompanyName())
                            item.setCellPhoneNo(txRec.getCellPhoneNo())
                            item.setCellPhoneNationCode(txRec.getCellPhoneNationCode())
                            item.setDvsnNm(txRec.getDivisionName())
                            // The job title falls back to the rank name when the job title is null
                            // or empty.
                            val rankName = if(TextUtils.isEmpty(txRec.getJobTitle()))  txRec.getRankName() else txRec.getJobTitle()
                            item.setJobTitle(rankName)
                            item.setRankName(txRec.getRankName())
                            item.setEmail(txRec.getEmail())
                            item.setFlowUserYn(txRec.getFlowUserYn())

                            // A linear match against the picked contacts, so the cost grows with
                            // the page size times the number of selected contacts.
                            for (index in 0 until mSelectInviteCnplList.size) {
                                val selectedCnplItem = mSelectInviteCnplList[index]
                                if (item.getUserId() == selectedCnplItem.getItemId()) {
                                    item.setSelected(true)
                                    break
                                }
                            }
                            participantList.add(item)
                            txRec.moveNext()
                        }
                        verticalAdapter.setParticipants(participantList)
                        organizationChart.tvEmptyMessage.setVisibility(
                            if (participantList.size == 0) View.VISIBLE else View.GONE
                        )

                        // This is the same ending as requestCnplList. After the last page, an
                        // unset deploy option stops here, and a set one appends the subdepartments
                        // of currentValue. That department request does not call back here when
                        // the option is set, so the chain ends there.
                        if (pagination.isLoading()) {
                            verticalAdapter.notifyDataSetChanged()
                            return
                        }

                        if( TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                            verticalAdapter.notifyDataSetChanged()
                            organizationChart.tvEmptyMessage.setVisibility(
                                if (participantList.size == 0) View.VISIBLE else View.GONE
                            )

                        }else {
                            // deploy option check
                            requestDVSN_R001(currentValue)
                        }
                    } catch (e: Exception) {
                        PrintLog.printSingleLog("orgchart", "exception?: ${e.message}")
                        PrintLog.printException(javaClass.canonicalName, e)
                    }finally {
                        pagination.setErrorShown(false)
                    }
                }
            })
                .requestTranWithProgress("FLOW_EMPL_R001",req.sendMessage, true)
        } catch (e: java.lang.Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Maps the contact row at the cursor's current position. jbclNm fills both job title and rank
     * name, and the row is marked selected when its user id matches a picked contact.
     */
    private fun toCnplParticipant(list: TX_COLABO2_CHAT_CNPL_R001_RES_CNPL_LIST): Participant {
        val participant = Participant()
        participant.setUserId(list.userId)
        participant.setProfilePhoto(list.prflPhtg)
        participant.setFullName(list.flnm)
        participant.setCompanyName(list.cmnm)
        participant.setCellPhoneNo(list.clphNo)
        participant.setCellPhoneNationCode(list.clphNtlCd)
        participant.setDvsnNm(list.dvsnNm)
        participant.setJobTitle(list.jbclNm)
        participant.setRankName(list.jbclNm)
        participant.setEmail(list.eml)
        participant.setFlowUserYn(list.flowUserYn)

        for (index in 0 until mSelectInviteCnplList.size) {
            val selectedCnplItem = mSelectInviteCnplList[index]
            if (participant.getUserId() == selectedCnplItem.getItemId()) {
                participant.setSelected(true)
                break
            }
        }
        return participant
    }

    /**
     * Maps the department row at the cursor's current position into an unselected department-type
     * participant, copying its gubun, child count and flags.
     */
    private fun toDvsnParticipant(item: TX_FLOW_DVSN_R001_RES_DVSN_REC): Participant {
        val participant = Participant()
        participant.setDvsnCd(item.getDvsnCd())
        participant.setDvsnNm(item.getDvsnNm())
        participant.setListType(Participant.TYPE_DEPARTMENT)
        participant.setGubun(item.getGubun())
        participant.setHgrnDvsnCd(item.getHgrnDvsnCd())
        participant.setChildCnt(item.getChildCnt())
        participant.setFlowCnt(item.getFlowCnt())
        participant.setCmnmYn(item.getCmnmYn())
        participant.setChatYn(item.getChatYn())
        participant.setSelected(false)
        return participant
    }

    /**
     * Breadcrumb tap, also used for the first root load and for stepping back. Tapping the level
     * already shown does nothing. Example: for the path [root, A, B, C], a tap at 1 leaves [root,
     * A] with a depth of 2. breadcrumbList then refers to a subList view, and later adds write
     * through it. The list restarts at page one.
     */
    override fun onParticipantPositionClicked(participant: Participant, position: Int) {
        try {
            if (selectedPosition == position) {
                return
            }
            participant.setSelected(true)

            selectedPosition = position
            verticalAdapter.setChatType( selectedPosition )
            breadcrumbList = breadcrumbList.subList(0, position + 1)
            breadcrumbDepth = breadcrumbList.size
            departmentHorizontalAdapter.setParticipants(breadcrumbList)
            hideTooltip()

            pagination.initialize()
            participantList.clear()

            // Employees are loaded first only when the deploy option is set and the entry has a
            // department code; otherwise departments are.
            if( !TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW() ) && !TextUtils.isEmpty(participant.getDvsnCd())) {
                requestEmplList(participant.getDvsnCd())
            }else{
                requestDVSN_R001(participant.getDvsnCd())
            }
        } catch (e: Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    override fun onUserClicked(user: Participant?) {
        if (user != null) {
            userInvitationViewModel.postSelectedUser(user)
        }
    }

    /**
     * Department row tap, which goes one level down. The previous breadcrumb is unselected, and
     * the tapped department is appended and selected. Example: the path [root, A] with
     * selectedPosition 1 becomes [root, A, D] with selectedPosition 2.
     */
    override fun onParticipantChecked(participant: Participant) {
        try {
            if (selectedPosition != -1) {
                breadcrumbList[selectedPosition].setSelected(false)
            }

            val breadcrumbCount = breadcrumbList.size

            participant.setSelected(true)
            selectedPosition = breadcrumbCount // 그 마지막 index 가 selectedPosition

            verticalAdapter.setChatType( selectedPosition )
            breadcrumbList.add(participant)
            departmentHorizontalAdapter.notifyDataSetChanged()
            // Scrolls the breadcrumb row so the newly appended entry is visible.
            organizationChart.departmentHorizontalContainer.scrollToPosition(selectedPosition)
            hideTooltip()

            pagination.initialize()
            participantList.clear()

            if( !TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW() ) && !TextUtils.isEmpty(participant.getDvsnCd())) {
                requestEmplList(participant.getDvsnCd())
                PrintLog.printSingleLog("orgchart", "empl called in vert click")
            }else{
                requestDVSN_R001(participant.getDvsnCd())
                PrintLog.printSingleLog("orgchart", "dvsn called in vert click")
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(OrganizationChartContentFragment::class.java.canonicalName, e)
        }
    }

    /**
     * Creates the list on the first call; later calls return the same instance for callers to
     * fill.
     */
    fun getSelectedEwsUsers(): MutableList<EWS_SEND_USER>? {
        if( selectedEwsUsers == null ) {
            selectedEwsUsers = mutableListOf()
        }
        return selectedEwsUsers
    }

    /**
     * Creates the list on the first call; toggleInvite adds to and removes from the same instance.
     */
    fun getSelectedParticipants(): MutableList<Participant>? {
        if( selectedParticipants == null ) {
            selectedParticipants = mutableListOf()
        }
        return selectedParticipants
    }

    /**
     * Toggles a participant in both selection lists: remove returns false when the participant is
     * absent, and it is then added. Example: one EWS user plus two participants gives 3 and shows
     * the invite button, and 0 hides it. selectedEwsUsers must already exist, created by
     * getSelectedEwsUsers.
     */
    fun toggleInvite(participant: Participant) {
        if( selectedParticipants == null ) {
            selectedParticipants = mutableListOf()
        }

        if( !selectedParticipants!!.remove( participant )){
            selectedParticipants!!.add( participant )
        }

        if( !selectedInviteParticipants.remove( participant )){
            selectedInviteParticipants.add( participant )
        }

        val totalInviteUserCount = selectedEwsUsers!!.size + selectedParticipants!!.size
        organizationChart.btnInvite.visibility = if (totalInviteUserCount > 0) View.VISIBLE else View.GONE

        organizationChart.btnInvite.text =
            getString(R.string.MORE_A_029)
    }

    /**
     * First pops the activity's fragment back stack if it has entries. Otherwise, while resumed,
     * it goes up one breadcrumb: selectedPosition 2 reloads breadcrumbList[1]. At position 0, with
     * no level chosen, or while paused, it removes its listener and hands back to the activity.
     */
    override fun onBackPressed2() {
        val activity = requireActivity()
        if(activity.supportFragmentManager.backStackEntryCount > 0) {
            popBackStackAll()
        }else if( resumed.get() ) {
            if( selectedPosition > 0 ){
                onParticipantPositionClicked(breadcrumbList[selectedPosition-1], selectedPosition - 1)
            }else {
                removeBackPressListener()
                requireActivity().onBackPressed()
            }
        }else{
            removeBackPressListener()
            requireActivity().onBackPressed()
        }
    }

    /**
     * Closing the tooltip hides it and records that in tooltipClosed; the invite button posts the
     * OrganizationChart page to the view model.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.ivTooltipClose -> {
                organizationChart.clTooltip.visibility = View.GONE
                tooltipClosed = true
            }

            R.id.btn_Invite -> {
                userInvitationViewModel.postPage(UserInvitationActivity.Page.OrganizationChart )
            }
        }
    }

    /**
     * super.onCreateView runs before setupViews, which reads views through binding. The back-press
     * listener added here is removed in onDestroyView, so it lasts as long as the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        observeViewModel()
        addBackPressListener()
        return binding.root
    }

    override fun onDestroyView() {
        removeBackPressListener()
        super.onDestroyView()
    }

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.fragment_organization_chart_content

    override fun isIntentObserved(): Boolean = false

    /**
     * resumed is cleared before super.onPause and set again after super.onResume.
     */
    override fun onPause(){
        resumed.set(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed.set(true)
    }

    /**
     * Builds a CnplListItem from the participant's group name, user id and create time. It is
     * removed from mSelectInviteCnplList when an equal item exists and added otherwise. The
     * participant is toggled in selectedInviteParticipants the same way. Rows mapped later are
     * marked selected by user id.
     */
    override fun onChattingMemberInviteClicked(participant: Participant) {
        val addItem = CnplListItem()

        addItem.setGroupName(participant.getGroupName())
        addItem.setItemId(participant.getUserId())
        addItem.setCreateTime(participant.getCreateTime())

        if (!mSelectInviteCnplList.remove( addItem )) {
            mSelectInviteCnplList.add( addItem )
        }

        if( !selectedInviteParticipants.remove( participant )){
            selectedInviteParticipants.add( participant )
        }
    }

    /**
     * Returned by getFragmentTag.
     */
    companion object {
        const val TAG: String = "OrganizationChartContentFragment"
    }
}
