/*
 * Shows an organization chart as a horizontal breadcrumb of departments, starting at a root entry,
 * above a vertical list of the current department's sub-departments and employees, which are
 * fetched from server transactions. onViewCreated runs readArguments and then setupViews, which
 * builds both adapters and calls loadRootDvsn; that response fills the breadcrumb and
 * refreshDepartmentLists loads the deepest department. The deployment setting
 * DVSN_TREE_USER_UP_VIEW sets the order: when it is empty, departments load first and employees
 * follow; otherwise employees load first and departments follow. Picks go back through
 * setFragmentResult under resultKey or open a chat room, and the fragment then removes itself.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.chatting.ChattingInviteActivity
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.EmplActivityBinding
import com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentHorizontalAdapter
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.search.UserSearchActivity
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C002_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DVSN_R005_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EMPL_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog

/**
 *
 * 조직도 fragment
 *
 */
class OrganizationChartFragment : BaseContentFragment<EmplActivityBinding>(),
    Employee.ClickListener,
    Employee.UserClickListener,
    Employee.ChattingMemberInviteClickListener,
    Employee.DvsnInviteClickListener,
    View.OnClickListener  {

    /**
     * Argument keys and the factory; setupViews reads every value stored here, and
     * onActivityResult reads KEY_REMOVE_ORGANIZATION.
     */
    companion object {
        const val KEY_ORGANIZATION_CHART_FRAGMENT = "com.brilalin.bizplay.collabo.home.KEY_ORGANIZATION_CHART_FRAGMENT"
        const val FRAGMENT_TAG = "OrganizationChartFragment"
        /**
         * Boolean extra in a search result; when true, onActivityResult closes this fragment
         * without sending any result.
         */
        const val KEY_REMOVE_ORGANIZATION = "REMOVE_ORGANIZATION"

        /**
         * Puts the intent and the back-key flag in arguments; setupViews reads KEY_SHOW_BACK_KEY
         * with !!, so the fragment must be built here or otherwise given arguments.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = OrganizationChartFragment().apply {
            arguments = bundleOf(
                Pair(KEY_ORGANIZATION_CHART_FRAGMENT, intent),
                Pair("KEY_SHOW_BACK_KEY", showBackKey)
            )
        }
    }


    /** 부문 목록 */
    private var horizontalItems: MutableList<Participant> = ArrayList()
    /**
     * Shows horizontalItems, where index 0 is always the root entry and each later entry is one
     * level deeper; onParticipantPositionClicked swaps in a truncated list through
     * setParticipants.
     */
    private var horizontalAdapter: DepartmentHorizontalAdapter? = null

    /** 부문 상하 목록 */
    private var verticalItems: MutableList<Participant> = ArrayList()
    /**
     * Shows verticalItems, where sub-departments from loadDvsnTree and employees from loadEmplList
     * are appended to the same list; every navigation clears it first.
     */
    private var verticalAdapter: DepartmentVerticalAdapter? = null

    /**
     * Index in horizontalItems of the department being shown: -1 before the first load, 0 at the
     * root; it drives the tooltip, the vertical adapter's chat type and back navigation.
     */
    private var selectedHorizontalPosition = -1

    /** 페이지네이션 */
    private val pagination = Pagination()

    /**
     * Code of the department last requested, set before each request is sent, so the scroll
     * listener and response callbacks can chain further loads for it.
     */
    private var currentDvsnCd : String? = null

    /** 대화초대 여부 */
    private var isInviteChatting = false
    /**
     * When true, setupViews forces isInviteChatting on as well and puts the vertical adapter in
     * name-card mode.
     */
    private var isOnlyInviteDvsn = false

    /** 대화요청 */
    private var requestCode = -1

    /** 초대 사용자 목록 */
    private val inviteItems = ArrayList<Participant>()
    /** 선택 초대 사용자 목록 */
    private val selectInviteCnplList = ArrayList<CnplListItem>()

    /**
     * Set only by hideTooltip; once true, updateTooltipVisibility keeps the tooltip hidden for the
     * rest of this instance.
     */
    private var isTooltipDismissed = false

    /**
     * Assigned in readArguments, which must run before setupViews, because every load callback
     * reads getDVSN_TREE_USER_UP_VIEW from it.
     */
    private lateinit var funcDeployList: FUNC_DEPLOY_LIST

    /**
     * Resolved on first access and cached, so it must not be read before binding is available.
     */
    private val organizationChartBinding: OrganizationChartViewBinding by lazy {
        binding.organizationChartView
    }


    /** 액티비티에서 열렸는지 여부 */
    private var isFromActivity = false

    /**
     * Read from the RESULT_KEY extra in setupViews; every setFragmentResult call in this class
     * uses it as the request key.
     */
    private lateinit var resultKey: String

    private val toolbarInfoLazy by lazy {
        ToolbarInfo(ToolbarType.Normal, getString(R.string.MORE_A_073))
    }

    /**
     * Request code for UserSearchActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private val inviteRequestCode = 1000

    /**
     * Button text used when exactly one user is picked; the picked name is formatted into it.
     */
    private val inviteOneTextLazy by lazy {
        getString(R.string.text_invite_chatting_one)
    }

    /**
     * Format used when several users are picked; it takes the last picked name and the count of
     * the others.
     */
    private val inviteThemTextLazy by lazy {
        getString(R.string.text_invite_chatting_them)
    }

    /**
     * Pages employees while scrolling. visibleItemCount holds the adapter's total item count and
     * totalItemCount holds the last fully visible position, so the next page is requested once
     * that position is within 25 of the end. For example, with 60 items a last visible position of
     * 36 passes (36 > 35).
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = mLayoutManager.itemCount
            val totalItemCount = mLayoutManager.findLastCompletelyVisibleItemPosition()

            if (totalItemCount > visibleItemCount - 25) {
                // loadEmplList sets this flag before sending and clears it in its finally block,
                // so scroll events during a request do not start a second one.
                if(pagination.isErrorShown()) {
                    return
                }

                // isLoading holds whether the last response had nextYn "Y", so paging goes on only
                // while the server reports more; nextPage advances the page number before the
                // request is built.
                if(pagination.isLoading()) {
                    pagination.nextPage()
                    // currentDvsnCd is set by loadDvsnTree or loadEmplList before any response
                    // arrives, so the !! holds once a load has run.
                    loadEmplList(currentDvsnCd!!)
                }
            }
        }
    }

    /**
     * The tooltip shows only in invite mode, only while it has not been dismissed and only at the
     * root (position -1 or 0).
     */
    private fun updateTooltipVisibility() {
        if (isInviteChatting && !isTooltipDismissed &&
            selectedHorizontalPosition < 1) {
            organizationChartBinding.clTooltip.visibility = View.VISIBLE
        } else {
            organizationChartBinding.clTooltip.visibility = View.GONE
        }
    }
    /**
     * Every exit path (invite results, search results, back at the root) ends here.
     */
    private fun closeSelf(){

        removeContentFragment()
    }

    /**
     * Reads REQUEST_CODE if present, then parses the stored deploy list into funcDeployList.
     */
    private fun readArguments() {
        arguments?.let {
            requestCode = it.getInt("REQUEST_CODE", -1)
        }

        BizPref.Config.getInstance().getFuncDeployList(Collabo.getInstance())
            .let { CommonUtil.parseDeployList(it) }
            .also { funcDeployList = it  }
    }

    /**
     * Resets the breadcrumb to a single root entry with only its display name set; loadRootDvsn
     * inserts the rest after it.
     */
    private fun addRootParticipant() {
        horizontalItems.clear()

        val rootDepartment = Participant().apply {
            setDvsnNm(getString(R.string.CHAT_A_102))
        }
        horizontalItems.add(rootDepartment)
    }

    /**
     * Selects the deepest breadcrumb entry and loads its contents. For example, root plus two
     * departments gives size 3, so position 2. At the root nothing is loaded here, because
     * loadRootDvsn calls loadDvsnTree itself in that case.
     */
    private fun refreshDepartmentLists() {
        horizontalAdapter?.notifyDataSetChanged()

        selectedHorizontalPosition = horizontalItems.size - 1
        verticalAdapter?.setChatType(selectedHorizontalPosition)
        if(selectedHorizontalPosition > 0) {
            organizationChartBinding.departmentHorizontalContainer.scrollToPosition(selectedHorizontalPosition)

            // With the setting empty, the department tree loads first and its callback then loads
            // employees; otherwise employees load first and the last page then loads the tree.
            if(TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                loadDvsnTree(horizontalItems[selectedHorizontalPosition].dvsN_CD)
            }else{
                loadEmplList(horizontalItems[selectedHorizontalPosition].dvsN_CD)
            }
        }
    }

    /**
     * Reads the intent flags before building the adapters, because the flags configure them, and
     * calls loadRootDvsn last, because its callback uses both adapters.
     */
    private fun setupViews() {
        (requireActivity() as BaseActivity).setSupportActionBar(simpleToolbar.toolbar)

        val actionBar = (requireActivity() as BaseActivity).getSupportActionBar()
        actionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }

        // The intent may be absent; each flag then defaults to false.
        val chartIntent = arguments?.getParcelable(KEY_ORGANIZATION_CHART_FRAGMENT)
                as Intent?
        resultKey = chartIntent
            ?.getStringExtra("RESULT_KEY")?: ""
        isFromActivity = chartIntent
            ?.getBooleanExtra("IS_FROM_ACTIVITY",false)?: false

        val currentTheme = BizPref.Config.getInstance().getTheme(requireContext())

        UIUtils.setToolbarTheme(requireActivity(), simpleToolbar.toolbar, currentTheme)
        UIUtils.setToolbarTitle(simpleToolbar.tvToolbarTitle, R.string.MORE_A_073, currentTheme)
        // The !! throws if the fragment has no arguments, which is why newInstance always sets
        // them.
        simpleToolbar.rlBack.visibility = if(arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        // Opens user search in SELECT mode while inviting and in READ mode otherwise; the listener
        // reads the flags when tapped, so the flags assigned further down still apply. The result
        // comes back to onActivityResult.
        simpleToolbar.ivTopSearch.apply {
            visibility = View.VISIBLE
            setOnClickListener {

                val intent = Intent(requireContext(), UserSearchActivity::class.java)
                intent.putExtra("VIEW_TYPE", "EMPL")
                intent.putExtra("VIEW_MODE", if(isInviteChatting) "SELECT" else "READ")
                intent.putExtra("IS_INVITE_CHATTING_DVSN", isInviteChatting)
                intent.putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", isOnlyInviteDvsn)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, inviteRequestCode)
            }
        }


        isOnlyInviteDvsn = chartIntent
            ?.getBooleanExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT",false)?: false

        // Inviting a department only implies invite mode, so the other extra is read only when
        // this flag is false.
        if(isOnlyInviteDvsn){
            isInviteChatting = true
        }else{
            isInviteChatting = chartIntent
                ?.getBooleanExtra("IS_INVITE_CHATTING_DVSN",false)?: false

        }
        // Runs after both invite flags are set, because the tooltip depends on isInviteChatting.
        updateTooltipVisibility()

        // A new list with the root at index 0 before the adapter is built on it.
        horizontalItems = ArrayList()
        addRootParticipant()
        horizontalAdapter = DepartmentHorizontalAdapter(horizontalItems).apply {
            setClickListener(this@OrganizationChartFragment)
        }

        organizationChartBinding.departmentHorizontalContainer.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = horizontalAdapter
        }


        verticalItems = ArrayList()
        // The adapter gets this fragment's inviteItems list, which onUserClicked toggles.
        verticalAdapter = DepartmentVerticalAdapter(
            requireActivity(),
            verticalItems,
            getInviteItems()
        ).apply {
            // Long clicks are enabled only in invite mode.
            setLongClickEnabled(isInviteChatting)
            setNameCardMode(isOnlyInviteDvsn)
            setClickListener(this@OrganizationChartFragment)
            setUserClickListener(this@OrganizationChartFragment)
            setChattingMemberInviteClickListener(this@OrganizationChartFragment)
            setDvsnInviteClickListener(this@OrganizationChartFragment)
        }
        organizationChartBinding.departmentVerticalContainer.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = verticalAdapter
            // Attaches the paging listener to the vertical list.
            addOnScrollListener(scrollListener)
        }
        organizationChartBinding.ivTooltipClose.setOnClickListener(this)
        organizationChartBinding.btnInvite.setOnClickListener(this)

        // Starts the first load; the rest is chained from its response.
        loadRootDvsn()
    }

    /**
     * Requests DVSN_R001 for dvsnCd and appends the returned sub-departments to verticalItems
     * without clearing it, so callers clear it first. Afterwards it either chains to loadEmplList
     * or updates the empty message.
     */
    private fun loadDvsnTree(dvsnCd : String) {

        try {
            val requestDto = TX_FLOW_DVSN_R001_REQ(requireActivity(), "FLOW_DVSN_R001")
            requestDto.setUserId(BizPref.Config.getInstance().getUserId(requireActivity()))
            requestDto.setRegDttm(BizPref.Config.getInstance().getRgsnDttm(requireActivity()))
            requestDto.setDvsnCd(dvsnCd)

            // Set before sending so the callback and the scroll listener see this department.
            currentDvsnCd = dvsnCd

            ComTran(requireActivity(), object : BizInterfaceAdapter(){
                override fun msgTrRecv(tranCd : String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try{
                        val responseDto = TX_FLOW_DVSN_R001_RES(requireActivity(), obj, tranCd)
                        val dvsnRec = responseDto.dvsnRec

                        dvsnRec.moveFirst()
                        while(!dvsnRec.isEOR) {

                            val dvsn = Participant().apply {

                                setDvsnCd(dvsnRec.getDvsnCd())
                                setDvsnNm(dvsnRec.getDvsnNm())
                                setListType(Participant.TYPE_DEPARTMENT)
                                setGubun(dvsnRec.getGubun())
                                setHgrnDvsnCd(dvsnRec.getHgrnDvsnCd())
                                setChildCnt(dvsnRec.getChildCnt())
                                setFlowCnt(dvsnRec.getFlowCnt())
                                setCmnmYn(dvsnRec.getCmnmYn())
                                setChatYn(dvsnRec.getChatYn())
                                setSelected(false)
                            }

                            // Only records whose gubun equals "ED" are listed; all others are
                            // dropped.
                            if("ED" == dvsnRec.getGubun()) {
                                verticalItems.add(dvsn)
                            }

                            dvsnRec.moveNext()
                        }

                        PrintLog.printSingleLog("dev2", "notifi")
                        // PrintLog writes a debug line, then the vertical adapter is told its data
                        // changed.
                        verticalAdapter!!.notifyDataSetChanged()

                        // The root request (loadRootDvsn passes "") stops after listing
                        // departments and loads no employees.
                        if (TextUtils.isEmpty(currentDvsnCd)) {
                            return
                        }

                        // With the setting empty, the tree is the first step, so employees follow
                        // below the departments; otherwise the employees are already loaded and
                        // only the empty message is updated.
                        if(TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                            loadEmplList(currentDvsnCd!!)
                        }else{
                            organizationChartBinding.tvEmptyMessage.visibility = if(verticalItems.size == 0) View.VISIBLE else View.GONE
                        }

                    }catch (e : Exception){
                        PrintLog.printException(e)
                    }
                }
            }).execute("FLOW_DVSN_R001", requestDto.sendMessage, "" == dvsnCd)

        }catch (e : Exception){
            PrintLog.printException(e)
        }

    }

    /**
     * Requests DVSN_R005 to build the breadcrumb path down to a department and then loads either
     * that department or the root tree.
     */
    private fun loadRootDvsn() {

        try {
            val requestDto = TX_FLOW_DVSN_R005_REQ(requireActivity(),
                "FLOW_DVSN_R005")
            requestDto.setUserId(BizPref.Config.getInstance().getUserId(requireActivity()))
            requestDto.setRgsnDttm(BizPref.Config.getInstance().getRgsnDttm(requireActivity()))

            ComTran(requireActivity(), object : BizInterfaceAdapter(){
                override fun msgTrRecv(tranCd : String, obj: Any) {

                    try{
                        val responseDto = TX_FLOW_DVSN_R005_RES(requireActivity(), obj, tranCd)
                        val dvsnRec = responseDto.dvsnRec

                        dvsnRec.moveFirst()
                        while(!dvsnRec.isEOR) {

                            val dvsn = Participant().apply {
                                setDvsnCd(dvsnRec.getDvsnCd())
                                setDvsnNm((dvsnRec.getDvsnNm()))
                                setListType(Participant.TYPE_DEPARTMENT)
                                setGubun("")
                                setHgrnDvsnCd(dvsnRec.getHgrnDvsnCd())
                                setChildCnt("")
                                setFlowCnt("")
                                setSelected(false)
                            }

                            // Records coded "ORGROOT" are skipped. Each other record is inserted
                            // at index 1, which keeps the root first and reverses the order
                            // received: A, B, C gives root, C, B, A.
                            if("ORGROOT" != dvsn.dvsN_CD) {
                                horizontalItems.add(1, dvsn)
                            }

                            dvsnRec.moveNext()
                        }

                        // If any department was added, the deepest one is marked selected and
                        // loaded; otherwise only the root is present, so its tree is loaded
                        // directly.
                        if(horizontalItems.size > 1) {
                            horizontalItems[horizontalItems.size - 1].setSelected(true)
                            refreshDepartmentLists()
                        } else {
                            // root만 들어오면 갱신을 위해.
                            loadDvsnTree("")
                        }

                    }catch (e : Exception){
                        PrintLog.printException(e)
                    }
                }
            }).execute("FLOW_DVSN_R005", requestDto.sendMessage, false)

        }catch (e : Exception){
            PrintLog.printException(e)
        }

    }

    /**
     * Requests one page of employees for dvsnCd, appends them to verticalItems and, after the last
     * page, either shows the empty message or chains to loadDvsnTree.
     */
    private fun loadEmplList(dvsnCd: String) {
            try {
                // Marks a request in flight so the scroll listener does not page again until the
                // finally block clears it.
                pagination.setErrorShown(true)
                val requestDto = TX_FLOW_EMPL_R001_REQ(requireActivity(), "FLOW_EMPL_R001")
                requestDto.setUserId(BizPref.Config.getInstance().getUserId(requireActivity()))
                requestDto.setRgsnDttm(BizPref.Config.getInstance().getRgsnDttm(requireActivity()))
                requestDto.setDvsnCd(dvsnCd)
                requestDto.setPgNo(pagination.getPageString())
                requestDto.setPgPerCnt(pagination.getPageSize())

                // Set before sending so the next page and the follow-up tree load use the same
                // department.
                currentDvsnCd = dvsnCd

                ComTran(requireActivity(), object : BizInterfaceAdapter(){
                    override fun msgTrRecv(tranCd : String, obj: Any) {

                        super.msgTrRecv(tranCd, obj)
                        try{
                            val responseDto = TX_FLOW_EMPL_R001_RES(requireActivity(), obj, tranCd)
                            // A response with nextYn "Y" turns on paging for the next scroll.
                            pagination.setLoading("Y" == responseDto.nextYn)
                            val emplRec = responseDto.emplRec

                            emplRec.moveFirst()
                            while(!emplRec.isEOR) {

                                Participant().apply {

                                    setUserId(emplRec.getUserId())
                                    setProfilePhoto(emplRec.getProfilePhoto())
                                    setFullName(emplRec.getFullName())
                                    setCompanyName(emplRec.getCompanyName())
                                    setCellPhoneNo(emplRec.getCellPhoneNo())
                                    setCellPhoneNationCode(emplRec.getCellPhoneNationCode())
                                    setDvsnNm(emplRec.getDivisionName())
                                    // Falls back to the rank name when the job title is empty.
                                    setJobTitle(if(TextUtils.isEmpty(emplRec.getJobTitle())) emplRec.getRankName() else emplRec.getJobTitle())
                                    setRankName((emplRec.getRankName()))
                                    setEmail(emplRec.getEmail())
                                    setFlowUserYn(emplRec.getFlowUserYn())


                                    // 이미 선택된 초대 대상이면 선택 상태로 표시
                                    for (i in 0 until selectInviteCnplList.size) {
                                        val selectedItem = selectInviteCnplList[i]
                                        if (this.getUserId() == selectedItem.getItemId()) {
                                            setSelected(true)
                                            break
                                        }
                                    }

                                    verticalItems.add(this)
                                }

                                emplRec.moveNext()
                            }

                            verticalAdapter?.setParticipants(verticalItems)
                            // While more pages remain, the list is only refreshed; the last page
                            // decides between the empty message and the tree load.
                            if(pagination.isLoading()) {

                                verticalAdapter!!.notifyDataSetChanged()
                            } else {

                                if(TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW())) {
                                    verticalAdapter!!.notifyDataSetChanged()

                                    organizationChartBinding.tvEmptyMessage.apply {
                                        visibility = if (verticalItems.size == 0) View.VISIBLE else View.GONE
                                    }
                                }else{
                                    // In the employees-first order, the departments are appended
                                    // after the last employee page; loadDvsnTree then only updates
                                    // the empty message.
                                    loadDvsnTree(currentDvsnCd!!)
                                }
                            }

                        }catch (e : Exception){
                            PrintLog.printException(e)
                        }
                        finally {
                            // Cleared even when parsing fails, so scrolling can request again.
                            pagination.setErrorShown(false)
                        }
                    }
                }).execute("FLOW_EMPL_R001", requestDto.sendMessage, true)

            }catch (e : Exception){
                PrintLog.printException(e)
            }
    }

    /**
     * When opened from an activity, a non-blank code makes this create a chat for the department
     * through COLABO2_CHAT_C002 and open that room; a blank code does nothing and the fragment
     * stays open. Otherwise the code goes back to the caller through a fragment result.
     */
    override fun onDvsnInviteClicked(dvsnCd: String?) {
        val result = Bundle()
        result.putString("DVSN_CD", dvsnCd)
        PrintLog.printSingleLog("dev1","isFromAct: ${isFromActivity}" + ",, ${dvsnCd}")

        if(isFromActivity){
            val context = requireContext().applicationContext
            if (!dvsnCd.isNullOrBlank()) {
                val requestDto = TX_COLABO2_CHAT_C002_REQ(requireActivity(), "COLABO2_CHAT_C002")
                requestDto.setUserId(BizPref.Config.getInstance().getUserId(requireActivity()))
                requestDto.setRgsnDttm(BizPref.Config.getInstance().getRgsnDttm(requireActivity()))
                requestDto.setDvsnCd(dvsnCd)

                ComTran(requireActivity(), object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd : String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try{
                            // Parses with the application context taken before the request was
                            // sent.
                            val responseDto = TX_COLABO2_CHAT_C002_RES(context, obj, tranCd)
                            val extraChat = Extra_Chat(context)
                            extraChat.param.setRoomSrno(responseDto.roomSrno)
                            extraChat.param.setRoomGb(responseDto.roomGb)
                            extraChat.param.setRoomChatSrno(responseDto.roomChatSrno)

                            val fragmentIntent = Intent().apply {
                                putExtras(extraChat.bundle)
                            }
                            // Asks the shared view model to show the chat room for the returned
                            // room numbers, then closes this fragment.
                            mainViewModel.setDisplayFragment(
                                DisplayFragmentInfo("ChattingRoomFragment",
                                    fragmentIntent,
                                    Collabo.isPhone)
                            )

                            closeSelf()

                        }catch (e : Exception){
                            PrintLog.printException(e)
                        }
                    }
                }).execute("COLABO2_CHAT_C002", requestDto.sendMessage, true)
            }

        }else{
            // The caller receives DVSN_CD under resultKey.
            setFragmentResult(resultKey, result)
            closeSelf()
        }
    }

    /**
     * A breadcrumb tap cuts the path back to the tapped entry and reloads it. For example, root,
     * A, B, C with a tap at 1 becomes root, A. Tapping the current entry does nothing.
     */
    override fun onParticipantPositionClicked(participant: Participant, position: Int) {
        try {
            // 동일 위치 선택할 때 처리
            if(selectedHorizontalPosition == position) {
                return
            }

            participant.setSelected(true)
            // subList returns a view of the old list; it is assigned as the new breadcrumb and
            // handed to the adapter.
            horizontalItems = horizontalItems.subList(0, position + 1)
            horizontalAdapter?.setParticipants(horizontalItems)

            selectedHorizontalPosition = position
            updateTooltipVisibility()
            verticalAdapter?.setChatType(selectedHorizontalPosition)
            pagination.initialize()
            verticalItems.clear()

            // An entry with an empty code, such as the root, always loads the tree.
            if(TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW()) || TextUtils.isEmpty(participant.dvsN_CD)) {
                loadDvsnTree(participant.dvsN_CD)
            }else{
                loadEmplList(participant.dvsN_CD)
            }

        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }

    /** 사용자 선택 */
    override fun onUserClicked(participant: Participant?) {
        // Toggles the user: remove returns false when the user is absent, and the user is then
        // added.
        participant?.let {
            if(!inviteItems.remove(participant)){
                inviteItems.add(participant)
            }

            val count = inviteItems.size

            organizationChartBinding.btnInvite.visibility = if(count > 0) View.VISIBLE else View.GONE

            // With several picks the text names the last one picked and counts the others. For
            // example, three picks show the third name and 2. With none the button is hidden and
            // its text left as it was.
            if(count > 1) {
                organizationChartBinding.btnInvite.text = String.format(getMultiInviteFormat(), inviteItems[count-1].getFullName(), count - 1)
            } else if(count > 0) {
                organizationChartBinding.btnInvite.text = String.format(getOneInviteText(), inviteItems[count-1].getFullName())
            }
        }
    }

    /**
     * Moves one level down into the checked sub-department: the current entry is unselected, the
     * new one appended and selected, and its contents loaded.
     */
    override fun onParticipantChecked(participant: Participant) {
        try {
            if(selectedHorizontalPosition != -1) {
                horizontalItems[selectedHorizontalPosition].setSelected(false)
            }

            // The size before the add is the index that the new entry will take.
            val currentPosition = horizontalItems.size



            participant.setSelected(true)
            horizontalItems.add(participant)

            horizontalAdapter?.notifyDataSetChanged()
            organizationChartBinding.departmentHorizontalContainer.scrollToPosition(currentPosition)

            selectedHorizontalPosition = currentPosition
            updateTooltipVisibility()
            verticalAdapter?.setChatType(selectedHorizontalPosition)
            pagination.initialize()
            verticalItems.clear()

            if(TextUtils.isEmpty(funcDeployList.getDVSN_TREE_USER_UP_VIEW()) || TextUtils.isEmpty(participant.dvsN_CD)) {
                loadDvsnTree(participant.dvsN_CD)
            }else{
                loadEmplList(participant.dvsN_CD)
            }

        }catch (e : Exception){
            PrintLog.printException(e)
        }
    }


    /**
     * Returns this fragment's list of picked users, the same list the vertical adapter receives.
     */
    fun getInviteItems(): MutableList<Participant> = inviteItems

    /**
     * Handles results from UserSearchActivity. The remove flag closes the fragment without a
     * result; otherwise a non-empty pick list or a department code is forwarded under resultKey
     * and the fragment closes. With neither present, the fragment stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try{
            if (requestCode == inviteRequestCode && data != null) {


                if(data.getBooleanExtra(KEY_REMOVE_ORGANIZATION, false) ){
                    closeSelf()
                    return
                }

                val cnplList = data.getParcelableArrayListExtra<CnplListItem>(ChattingInviteActivity::class.java.simpleName)
                val dvsnCd = data.getStringExtra("DVSN_CD")

                val result = Bundle()
                result.putParcelableArrayList(ChattingInviteActivity::class.java.simpleName, cnplList)
                result.putString("DVSN_CD", dvsnCd)

                if(cnplList != null && cnplList.size > 0){

                    setFragmentResult(resultKey, result)
                    closeSelf()

                }else if(!TextUtils.isEmpty(dvsnCd)){

                    setFragmentResult(resultKey, result)
                    closeSelf()
                }
            }
        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }


    /**
     * Hides the tooltip and keeps it hidden by setting the dismissed flag.
     */
    fun hideTooltip() {
        organizationChartBinding.clTooltip.visibility = View.GONE
        isTooltipDismissed = true
    }

    /**
     * The tooltip close view is matched by its resource id and the invite button by its bound
     * view's id.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.ivTooltipClose -> {
                hideTooltip()
            }
            organizationChartBinding.btnInvite.id -> {
                onInviteButtonClick()
            }
        }
    }

    /**
     * Sends selectInviteCnplList, the items toggled in onChattingMemberInviteClicked, to the
     * caller and closes.
     */
    fun onInviteButtonClick() {



        val result = Bundle()
        result.putParcelableArrayList(ChattingInviteActivity::class.java.simpleName, selectInviteCnplList)
        setFragmentResult(resultKey, result)
        closeSelf()
    }

    /**
     * Overrides the value that readArguments took from REQUEST_CODE.
     */
    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    private fun getOneInviteText() = inviteOneTextLazy

    private fun getMultiInviteFormat() = inviteThemTextLazy

    /**
     * The toolbar binding is the simpleToolbar from the layout binding; simpleToolbar below
     * returns the same object.
     */
    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override val simpleToolbar: SimpleToolbarBinding
        get() = binding2

    override fun getContentFragment(): OrganizationChartFragment {
        return this
    }

    override fun getFragmentTag(): String {
        return FRAGMENT_TAG
    }

    /**
     * Reports false to the base class.
     */
    override fun isIntentObserved(): Boolean {
        return false
    }

    /**
     * Layout resource used for this fragment.
     */
    override fun getLayoutResId(): Int {
        return R.layout.empl_activity
    }

    override val toolbarInfo: ToolbarInfo
        get() = toolbarInfoLazy

    /**
     * Registers the back listener here; onDestroyView removes it, so each view lifetime has
     * exactly one registration.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        addBackPressListener()
        return binding.root
    }

    override fun onDestroyView() {
        removeBackPressListener()
        super.onDestroyView()

    }


    /**
     * Back moves one breadcrumb level up through the same path as a tap, for example from position
     * 2 to position 1; at the root (position 0 or -1) it closes the fragment.
     */
    override fun onBackPressed2() {

        if(selectedHorizontalPosition > 0){
            onParticipantPositionClicked(horizontalItems[selectedHorizontalPosition-1], selectedHorizontalPosition-1)
        } else {
            closeSelf()
        }
    }


    /**
     * Fires the shared view model's refresh event each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()

        mainViewModel.fireRefreshEvent()

    }

    /**
     * readArguments must come before setupViews, because the load callbacks started there need
     * funcDeployList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArguments()

        setupViews()

        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    /**
     * Builds a CnplListItem from the participant's name, id and creation time, and toggles it:
     * remove succeeds only if an equal item is already listed; otherwise the item is added.
     */
    override fun onChattingMemberInviteClicked(participant: Participant) {
        val item = CnplListItem()
        item.setGroupName(participant.getFullName())
        item.setItemId(participant.getUserId())
        item.setCreateTime(participant.getCreateTime())
        if(!selectInviteCnplList.remove(item)) {
            selectInviteCnplList.add(item)
        }
    }
}
