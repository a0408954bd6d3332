/*
 * Shows a searchable, paged list of open projects with category tabs, and lets the user open a
 * project, apply to join one, or create one. When the view is created it sends the category
 * transaction. Its response builds the tab strip, selects the first tab and requests the first
 * page of projects. Each project response adds rows to projectItems after a header row that holds
 * the total count, and the scroll listener asks for the next page only while the last response
 * reported one and no page request is in flight. Tab clicks, searches, bus events and data-change
 * callbacks all call reloadProjectList, which empties the list and requests page one again.
 */
package com.brilalin.bizplay.collabo.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.SecurityPledgeActivity
import com.brilalin.bizplay.collabo.adapter.SearchOpenProjectAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.OpenProjectItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem
import com.brilalin.bizplay.collabo.databinding.ActivitySearchOpenProjectBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.invitation.InvitationActivity
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_PRJ_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_PRJ_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil

/**
 * Acts as the BizInterface for its own ComTran, so msgTrRecv, msgTrError and msgTrCancel receive
 * results for the category and project transactions sent through tran.
 */
class SearchOpenProjectFragment : BaseContentFragment<ActivitySearchOpenProjectBinding>(), BizInterface {

    /**
     * Created first in onViewCreated; msgTrSend uses it, so no transaction may be sent before that
     * point.
     */
    private lateinit var tran: ComTran
    private lateinit var adapter: SearchOpenProjectAdapter

    /**
     * Links the pledge screen started from the create button to the REQUEST_CODE branch of
     * onActivityResult.
     */
    private val REQUEST_CODE = 3000

    /**
     * Toolbar sub-binding used by setupToolbar3 for the back button, search field and search
     * icons, and by msgTrSend to read the search text.
     */
    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    /**
     * Holds the page sent as pgNo and the page size. Its isLoading flag marks that another page
     * exists and isErrorShown marks a page request in flight.
     */
    private val pagination = Pagination()

    /**
     * Category of the selected tab. It is sent as cntsCatgSrno in every project request and passed
     * with categoryName to CreateProjectActivity.
     */
    private var categorySerial = ""
    private var categoryName = ""

    /**
     * Rows shown by the adapter. When the list is not empty, index 0 is the total-count header row
     * added by handleProjectResponse, followed by every page loaded since the last
     * clearProjectList.
     */
    private val projectItems = ArrayList<OpenProjectItem>()

    /**
     * Filled by the category response, with the TASK_A_037 entry inserted at index 0 so that it
     * becomes the first, preselected tab.
     */
    private val categoryList = ArrayList<ProjectCategoryItem>()

    companion object {
        const val TAG = "SearchOpenProjectFragment"

        private const val EXTRA_INTENT_KEY = "com.brilalin.bizplay.collabo.content.key_search_open_project_intent"

        // Packs the intent and the back-key flag into arguments. setupToolbar3 reads
        // KEY_SHOW_BACK_KEY, so an instance made without this factory fails there on arguments!!.
        fun newInstance(intent: Intent, showBackKey: Boolean = false): SearchOpenProjectFragment {
            val fragment = SearchOpenProjectFragment()
            fragment.arguments = bundleOf(EXTRA_INTENT_KEY to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            return fragment
        }
    }

    override fun getFragmentTag() = TAG

    override fun getLayoutResId(): Int = R.layout.activity_search_open_project

    override val toolbarInfo: ToolbarInfo by lazy {
        ToolbarInfo(type = ToolbarType.Normal, title = getString(R.string.HOME_A_048))
    }

    override fun isIntentObserved(): Boolean = false

    override fun getContentFragment(): Fragment = this

    /**
     * Pages in the project list when a scroll ends with the last item visible. isLoading here
     * means the last response reported another page, and isErrorShown works as an in-flight flag:
     * it is set before the request and cleared when the response is handled or fails, so repeated scroll
     * events send at most one page request at a time.
     */
    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            // childCount counts the attached child views, so adding it to the first visible
            // position reaches itemCount only when the last row is laid out.
            val visibleItemCount: Int = recyclerView.childCount
            val totalItemCount: Int = recyclerView.layoutManager!!.itemCount
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

            // No page request before the first response has added any rows.
            if(projectItems.size == 0) return

            // Example: with 21 items (a header plus 20 rows), first visible position 15 and 6
            // attached children, 15 + 6 = 21 matches the total, so the next page may be requested.
            if (firstVisibleItemPosition + visibleItemCount == totalItemCount) {

                if (pagination.isErrorShown) {
                    return
                }

                // 다음 페이지가 있다면...
                if (pagination.isLoading) {
                    pagination.isErrorShown = true
                    msgTrSend("FLOW_PUB_PRJ_R001")
                }

            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Adds one inflated tab per category to llDetailSearchGubun in list order and stores each
     * category in its view's tag, which the click handler reads back.
     */
    private fun addCategoryTabs() {
        val theme = BizPref.Config.getTheme(requireActivity())
        val categoryItemCount = categoryList.size

        for (n in 0 until categoryItemCount) {

            val rslt = categoryList[n]

            val layoutInflater = View.inflate(requireActivity(), R.layout.open_project_search_category_item, null)

            val tvCategoryName = layoutInflater.findViewById<TextView>(R.id.tv_CategoryName)!!
            val ivUnderLine = layoutInflater.findViewById<View>(R.id.iv_UnderLine)!!

            tvCategoryName.text = rslt.name
            layoutInflater.tag = rslt

            // The first tab starts highlighted and its category becomes the current selection, so
            // the first project request after the tabs are built uses it.
            if (n == 0) {
                tvCategoryName.setTextColor(CommonUtil.getThemeColor(requireActivity(), theme))
                tvCategoryName.setTypeface(Typeface.DEFAULT_BOLD)

                ivUnderLine.setBackgroundColor(CommonUtil.getThemeColor(requireActivity(), theme))
                ivUnderLine.visibility = View.VISIBLE

                categorySerial = rslt.categoryCode
                categoryName = rslt.name
            }

            // On click, resetTabStyles removes the highlight from every tab. The views captured
            // for this tab are then highlighted, and the category is taken from the tag and the
            // list reloads from page one.
            layoutInflater.setOnClickListener {

                resetTabStyles()

                val item = it.tag as ProjectCategoryItem

                tvCategoryName.setTextColor(CommonUtil.getThemeColor(requireActivity(), theme))
                tvCategoryName.setTypeface(Typeface.DEFAULT_BOLD)

                ivUnderLine.setBackgroundColor(CommonUtil.getThemeColor(requireActivity(), theme))
                ivUnderLine.visibility = View.VISIBLE

                categorySerial = item.categoryCode
                categoryName = item.name

                reloadProjectList()
            }

            binding.llDetailSearchGubun.addView(layoutInflater)
        }
    }

    /**
     * Handles one page response. It may add the header, adds the page's rows, refreshes the view
     * and empty state, and updates the paging flags for the scroll listener.
     */
    private fun handleProjectResponse(resMsg: TX_FLOW_PUB_PRJ_R001_RES) {
        try {

            // The header is added only to an empty list and only when the response has records, so
            // later pages never add a second header.
            if (projectItems.size == 0) {
                if (resMsg.prjRec.length> 0) {
                    val item = OpenProjectItem()

                    // first row holds the total count
                    item.itemType = 0

                    // The total count from the response becomes the text of the header row.
                    item.setProjectName(resMsg.totCnt)

                    projectItems.add(item)
                }
            }

            // projectItems is passed in with the header and earlier pages still in it.
            // clearProjectList is the only method in this class that empties it.
            OpenProjectItem.loadProjects(projectItems, resMsg.prjRec)

            adapter.notifyDataSetChanged()

            // A first page with no records adds no header, so the size stays 0 and the empty view
            // is shown.
            binding.flEmptyView.visibility =
                if (projectItems.size > 0) View.GONE else View.VISIBLE

            // nextYn "Y" keeps scroll paging on and moves the pagination to the following page for
            // the next request. Any other value stops scroll paging until the next reload.
            if (resMsg.nextYn == "Y") {
                pagination.isLoading = true
                pagination.nextPage()
            } else pagination.isLoading = false

            // Clears the in-flight flag on success and in the catch below, so a response that
            // fails to parse still lets the next scroll send a request.
            pagination.isErrorShown = false
        } catch (e: Exception) {
            PrintLog.printException(e)
            pagination.isErrorShown = false
        }
    }

    /**
     * Sets every tab in the strip to the default text color, normal typeface and hidden underline.
     * Tab click handlers call it before highlighting the chosen tab.
     */
    private fun resetTabStyles() {
        for (i in 0 until binding.llDetailSearchGubun.childCount) {
            val layoutMain = binding.llDetailSearchGubun.getChildAt(i)
            val tvCategoryName = layoutMain.findViewById<TextView>(R.id.tv_CategoryName)!!
            tvCategoryName.setTextColor(resources.getColor(R.color.default_text_color_111111))
            tvCategoryName.setTypeface(Typeface.DEFAULT)

            val ivUnderLine = layoutMain.findViewById<View>(R.id.iv_UnderLine)!!
            ivUnderLine.visibility = View.INVISIBLE
        }
    }

    /**
     * Installs the toolbar as the action bar and wires the back button, search field, clear icon
     * and search icon. It reads the back-key flag from arguments.
     */
    private fun setupToolbar3() {
        (requireActivity() as MaterialSlideMenuActivity).setSupportActionBar(binding2.toolbar)

        var showBackButton = arguments!!.getBoolean("KEY_SHOW_BACK_KEY")

        binding2.rlBack.visibility = if (showBackButton) View.VISIBLE else View.GONE

        if (showBackButton) {
            // Hides the keyboard before the close event so that it does not stay open after the
            // fragment closes.
            binding2.rlBack.setOnClickListener {
                ComUtil.softkeyboardHide(activity, binding2.etSearch)
                mainViewModel.fireCloseEvent()
            }
        }

        binding2.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the search field has text.
                binding2.ivSearchCancel.visibility = if (!TextUtils.isEmpty(charSequence)) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        binding2.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's search action reloads page one with the current text. Returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    reloadProjectList()
                }

                return false
            }
        })

        // Clearing the text hides the clear icon through the text watcher but does not reload the
        // list.
        binding2.ivSearchCancel.setOnClickListener { binding2.etSearch.setText("") }

        binding2.ivTopSearch.visibility = View.VISIBLE
        // The first tap replaces the normal toolbar with the search bar and opens the keyboard. A
        // tap while the search bar is visible runs the search.
        binding2.ivTopSearch.setOnClickListener {
            if (binding2.llSearch.visibility == View.VISIBLE) {
                reloadProjectList()
            } else {

                binding2.rlNormal.visibility = View.GONE
                binding2.llSearch.visibility = View.VISIBLE
                binding2.etSearch.requestFocus()

                showSoftInput()
            }
        }
    }

    /**
     * Otto bus handler for Extra_Invite events. With refreshYn "Y" the whole list reloads.
     * Otherwise the join state of the matching project row is updated in place.
     */
    @Subscribe
    fun UpdateOpenProjectItem(extraInvite: Extra_Invite) {
        if(extraInvite.param.refreshYn == "Y") {
            reloadProjectList()
        } else {
            // The loop stops at the first row whose projectId matches colaboSrno and refreshes the
            // adapter only when a match is found.
            for (item in projectItems) {
                if (item.projectId == extraInvite.param.colaboSrno) {
                    item.setMemberCount2(extraInvite.param.joinYn)
                    adapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Resets paging and removes all rows, the header included, so the next response starts a new
     * header and count.
     */
    private fun clearProjectList() {
        pagination.initialize()
        projectItems.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Every full refresh uses this method, so each reload requests page one with the current
     * search text and category.
     */
    private fun reloadProjectList() {
        clearProjectList()
        msgTrSend("FLOW_PUB_PRJ_R001")
    }

    /**
     * Forces the soft keyboard open after the search field takes focus.
     */
    private fun showSoftInput() {
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Builds and sends the request for the given code. Both codes carry the stored user id and
     * registration time, and any other code sends nothing. Exceptions are only logged, so a failed
     * build leaves isErrorShown set by the scroll listener as it was.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            if (tranCd == "FLOW_PUB_CAT_R001") {
                val sndMsg = TX_FLOW_PUB_CAT_R001_REQ(requireActivity(), tranCd)

                val userId = BizPref.Config.getUserId(requireActivity())

                val registerDttm = BizPref.Config.getRgsnDttm(requireActivity())

                sndMsg.setUserId(userId)
                sndMsg.setRegisterDttm(registerDttm)

                tran.sendTran(tranCd, sndMsg.sendMessage, true)
            } else if (tranCd == "FLOW_PUB_PRJ_R001") {
                val sndMsg = TX_FLOW_PUB_PRJ_R001_REQ(requireActivity(), tranCd)

                val userId = BizPref.Config.getUserId(requireActivity())

                val registerDttm = BizPref.Config.getRgsnDttm(requireActivity())

                sndMsg.setUserId(userId)
                sndMsg.setRegisterDttm(registerDttm)

                // The page number and size come from pagination, so a request after
                // handleProjectResponse called nextPage asks for the following page.
                sndMsg.setPgNo(pagination.pageString)
                sndMsg.setPgPerCnt(pagination.pageSize)
                sndMsg.setSortDesc("2")
                sndMsg.setSrchWord(binding2.etSearch.text.toString())
                sndMsg.setCntsCatgSrno(categorySerial)

                tran.sendTran(tranCd, sndMsg.sendMessage, true)
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Routes each response by its transaction code. A category response builds the tabs and starts
     * the first load, and a project response goes to handleProjectResponse.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if (tranCd == "FLOW_PUB_CAT_R001") {
                val resMsg = TX_FLOW_PUB_CAT_R001_RES(requireActivity(), obj, tranCd)

                // The server categories are loaded first, and the local entry goes in front of
                // them at index 0.
                ProjectCategoryItem.loadCategories(requireActivity(), categoryList, resMsg.catgRec)

                categoryList.add(0, ProjectCategoryItem().apply {
                    name = getString(R.string.TASK_A_037)
                    categoryCode = ""
                    categoryType = ""
                })

                // The tabs must be built before the reload, because building them selects tab 0
                // and sets the category sent in the request.
                addCategoryTabs()

                reloadProjectList()
            } else if (tranCd == "FLOW_PUB_PRJ_R001") {
                handleProjectResponse(TX_FLOW_PUB_PRJ_R001_RES(requireActivity(), obj, tranCd))
            }
        } catch(e: java.lang.Exception) {
            PrintLog.printException(e)
            // Clears the in-flight flag when a project response cannot be handled, so that
            // scrolling can retry.
            if (tranCd == "FLOW_PUB_PRJ_R001") pagination.isErrorShown = false
        }
    }

    /**
     * A failed project transaction also clears the in-flight flag. Category failures leave the
     * screen without tabs or a list.
     */
    override fun msgTrError(tranCd: String) {
        if (tranCd == "FLOW_PUB_PRJ_R001") pagination.isErrorShown = false
    }

    override fun msgTrCancel(tranCd: String) {

    }

    override fun onActivityResult(requestCode: Int, resultcode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultcode, data)

        try {
            when (requestCode) {
                // Opens CreateProjectActivity with the same extras as the no-pledge path in the
                // create button handler, using the category selected at the time of return.
                // It opens only when the pledge screen returns RESULT_OK.
                REQUEST_CODE -> {
                    if (resultcode != Activity.RESULT_OK) return
                    val extra_detail_view = Extra_DetailView(requireActivity())
                    val intent = Intent(requireActivity(), CreateProjectActivity::class.java)
                    extra_detail_view.param.openYn = "Y"
                    extra_detail_view.param.cntsCatgSrno = categorySerial
                    extra_detail_view.param.cntsCatgName = categoryName
                    intent.putExtras(extra_detail_view.getBundle())
                    startActivity(intent)
                }
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Must run before any msgTrSend call, including the category request at the end of
            // this method.
            tran = ComTran(requireActivity(), this)

            setupToolbar3()

            // The join state (memberCount: JOIN_YN, which UpdateOpenProjectItem also updates)
            // decides the target. "Y" opens the detail view inside this activity, while "W" and
            // "N" open InvitationActivity with joinYn set to it. Any other value does nothing.
            adapter = SearchOpenProjectAdapter {
                when (it.memberCount) {
                    "Y" -> {
                        val intent = Intent()

                        val extra_detail_view = Extra_DetailView(requireActivity())
                        extra_detail_view.param.colaboSrno = it.projectId
                        intent.putExtras(extra_detail_view.getBundle())
                        mainViewModel.displayFragment(DisplayFragmentInfo("DetailViewFragment", intent, true))
                    }
                    "W" -> {
                        val intent = Intent(requireActivity(), InvitationActivity::class.java)

                        // 가입신청 여부, 관리자 그룹 권한 여부, 컬라보 고유키, 초대 고유키, 신청 상태
                        val extra_invite = Extra_Invite(requireActivity(), intent)
                        extra_invite.param.joinYn = it.memberCount
                        extra_invite.param.jnngAthzYn = it.shareType
                        extra_invite.param.colaboSrno = it.projectId
                        extra_invite.param.inviteKey = ""
                        extra_invite.param.inviteStts = ""
                        extra_invite.param.cntsCatgSrno = it.rootId

                        // The tapped item goes in as an extra in addition to the invite
                        // parameters.
                        intent.putExtra("OPEN_PROJECT_ITEM", it)
                        intent.putExtras(extra_invite.getBundle())
                        requireActivity().startActivity(intent)
                    }
                    "N" -> {
                        val intent = Intent(requireActivity(), InvitationActivity::class.java)

                        // 가입신청 여부, 관리자 그룹 권한 여부, 컬라보 고유키, 초대 고유키, 신청 상태
                        val extra_invite = Extra_Invite(requireActivity(), intent)
                        extra_invite.param.joinYn = it.memberCount
                        extra_invite.param.jnngAthzYn = it.shareType
                        extra_invite.param.colaboSrno = it.projectId
                        extra_invite.param.inviteKey = ""
                        extra_invite.param.inviteStts = ""
                        extra_invite.param.cntsCatgSrno = it.rootId

                        intent.putExtra("OPEN_PROJECT_ITEM", it)
                        intent.putExtras(extra_invite.getBundle())
                        requireActivity().startActivity(intent)
                    }
                }
            }

            // The adapter is given projectItems. Every later change to that list in this class is
            // followed by notifyDataSetChanged.
            adapter.apply {
                setList(projectItems)
            }

            // Attaches the scroll listener that sends next-page requests.
            binding.rvList.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = this@SearchOpenProjectFragment.adapter
                addOnScrollListener(scrollListener)
            }

            // Checks through COLABO2_BUY_R001 whether a written agreement is needed before
            // CreateProjectActivity opens, so the pledge screen comes first when it is needed.
            binding.tvCreateOpenProject.setOnClickListener {

                try {
                    val sndMsg = TX_COLABO2_BUY_R001_REQ(requireActivity(),
                        "COLABO2_BUY_R001"
                    )

                    val userId = BizPref.Config.getUserId(requireActivity())

                    val registerDttm = BizPref.Config.getRgsnDttm(requireActivity())

                    sndMsg.setUserId(userId)
                    sndMsg.setRegisterDttm(registerDttm)

                    // Uses a separate ComTran with its own BizInterfaceAdapter, so this response
                    // never reaches msgTrRecv of this fragment.
                    ComTran(requireActivity(), object: BizInterfaceAdapter() {
                        override fun msgTrRecv(tranCd: String, obj: Any) {
                            super.msgTrRecv(tranCd, obj)

                            try {
                                val resMsg = TX_COLABO2_BUY_R001_RES(requireActivity(),
                                    obj, tranCd
                                )

                                // writtenAgreementYn "Y" shows the agreement text on
                                // SecurityPledgeActivity for a result. Any other value opens
                                // CreateProjectActivity at once with the current category.
                                if (resMsg.writtenAgreementYn == "Y") {
                                    val intent = Intent(requireActivity(), SecurityPledgeActivity::class.java)
                                    intent.putExtra("CNTN", resMsg.prjWrittenAgreement)
                                    intent.putExtra("GUBUN", "2")
                                    intent.putExtra("TITLE", getString(R.string.SETTING_A_148))
                                    // The result is handled by the REQUEST_CODE branch in
                                    // onActivityResult, which opens project creation only when the
                                    // result is RESULT_OK.
                                    startActivityForResult(intent, REQUEST_CODE)
                                } else {
                                    val extra_detail_view = Extra_DetailView(requireActivity())
                                    val intent = Intent(requireActivity(), CreateProjectActivity::class.java)
                                    extra_detail_view.param.openYn = "Y"
                                    extra_detail_view.param.cntsCatgSrno = categorySerial
                                    extra_detail_view.param.cntsCatgName = categoryName
                                    intent.putExtras(extra_detail_view.getBundle())
                                    startActivity(intent)
                                }

                            } catch (e: java.lang.Exception) {
                                PrintLog.printException(e)
                            }
                        }
                    }).sendTran("COLABO2_BUY_R001", sndMsg.sendMessage, true)
                } catch (e: java.lang.Exception) {
                    PrintLog.printException(e)
                }
            }

            // Any data-change callback, whatever its key, item or kind, reloads the list from page
            // one.
            setCollaboDataChangedListener(object : BaseActivity.CollaboDataChangedListener {
                override fun onCollaboDataChanged(
                    fileKey: String?,
                    collaboDetailViewItem: CollaboDetailViewItem?,
                    kind: String?
                ) {
                    reloadProjectList()
                }
            })

            // Starts the load chain: the category response builds the tabs, and building the tabs
            // leads to the first project request.
            msgTrSend("FLOW_PUB_CAT_R001")

        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }

    }
}
