/*
 * Runs a search screen: a toolbar text field, four tabs that pick a search type, and a
 * RecyclerView of results that loads page by page. A search resets the pagination and the list,
 * then msgTrSend builds a COLABO2_L105 request from the typed text, the stored user config, the
 * pagination state and searchType, and sends it through ComTran. A search starts from the IME
 * search key, the toolbar search icon, or a tab switch while the field holds text. msgTrRecv fills
 * the list or appends to it, and moves the pagination forward when the response says more pages
 * follow. The scroll listener then asks for the next page at the bottom of the list, and the
 * pagination flags isErrorShown and isLoading coordinate these three. onViewCreated must run
 * before any search, because it creates comTran and extraDetailView, which sending uses.
 */
package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.CollaboSearchAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboSearchItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.ContentSearchListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L105_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L105_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil

/**
 * Acts as its own BizInterface, receiving the ComTran callbacks, and as its own adapter Callback;
 * both kinds of callback end in calls to mainViewModel.
 */
class SearchListFragment : BaseContentFragment<ContentSearchListBinding>(), BizInterface, CollaboSearchAdapter.Callback {

    companion object {
        const val TAG = "SearchListFragment"
        const val ARG_INTENT = "com.brilalin.bizplay.collabo.KEY_SEARCH_LIST_FRAGMENT"

        /**
         * setupToolbar2 reads "KEY_SHOW_BACK_KEY" with !!, so a fragment created without these
         * arguments throws there; onViewCreated reads ARG_INTENT.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = SearchListFragment().apply {
            arguments = bundleOf(
                ARG_INTENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    // ==================== Properties ====================
    private var comTran: ComTran? = null
    /**
     * Stays null until the first search, when resetSearchList creates it. msgTrSend and msgTrRecv
     * dereference it with !!, and every send comes after a search or from the scroll listener,
     * which acts only once results exist.
     */
    private var searchAdapter: CollaboSearchAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var extraDetailView: Extra_DetailView

    /**
     * Given to the adapter when the adapter is created. resetSearchList clears it, and msgTrRecv
     * adds first-page results to it directly, while later pages go through adapter.appendItems.
     */
    private val searchItems = ArrayList<CollaboSearchItem>()
    private val pagination = Pagination()
    /**
     * Sent as req.searchType and passed to buildItemsWithKeyword. updateTabColors maps "" to the
     * all tab, "M" to project, "P" to post and "S" to participant.
     */
    private var searchType: String = ""
    private val detailKeyword: String = ""
    private val detailUser: String = ""

    // ==================== Abstract Implementation ====================

    override val toolbarInfo: ToolbarInfo
        get() = ToolbarInfo(ToolbarType.Search, "")

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.content_search_list

    override fun isIntentObserved(): Boolean = false

    override val binding2: SimpleToolbarBinding get() = binding.toolbarBinding

    /**
     * Casts the host to MaterialSlideMenuActivity, so this throws under any other activity.
     */
    private fun setupToolbar2() {

        // Toolbar 설정
        val mainAct = requireActivity() as MaterialSlideMenuActivity
        mainAct.setSupportActionBar(binding2.toolbar)

        // 뒤로가기 버튼
        val showBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!
        binding2.rlBack.visibility = if (showBackKey) View.VISIBLE else View.GONE
        if (showBackKey) {
            binding2.rlBack.setOnClickListener {
                ComUtil.softkeyboardHide(activity, binding2.etSearch)
                mainViewModel.fireCloseEvent()
            }
        }

        // 검색창에서 검색시
        binding2.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The cancel icon is visible only while the field has text. Clearing the field
                // through the icon runs this watcher again, which hides the icon.
                binding2.ivSearchCancel.visibility =
                    if (!TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {}

        })
        // The IME search action takes the same path as the toolbar search icon.
        binding2.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestSearch()
            }
            // Returning false leaves the event unconsumed, so the editor's default handling of the
            // action still runs.
            return@OnEditorActionListener false
        })

        binding2.ivSearchCancel.setOnClickListener {
            binding2.etSearch.setText("")
        }

        // 검색버튼
        binding2.ivTopSearch.visibility = View.VISIBLE
        binding2.ivTopSearch.setOnClickListener {
            requestSearch()
        }
    }

    /**
     * Resets all four tabs to the unselected colour with hidden underlines, then highlights only
     * the tab matching searchType; any other value leaves every tab unselected.
     */
    private fun updateTabColors() {
        // 탭 색상 업데이트

        val defaultColor = resources.getColor(R.color.default_text_color_444547)
        val selectedColor = resources.getColor(R.color.default_text_color_111111)

        binding.tvAll.setTextColor(defaultColor)
        binding.tvProject.setTextColor(defaultColor)
        binding.tvPost.setTextColor(defaultColor)
        binding.tvParticipant.setTextColor(defaultColor)

        binding.vUnderAll.visibility = View.GONE
        binding.vUnderProject.visibility = View.GONE
        binding.vUnderPost.visibility = View.GONE
        binding.vUnderParticipant.visibility = View.GONE

        when (searchType) {
            "" -> {
                binding.tvAll.setTextColor(selectedColor)
                applyHeaderTheme(binding.vUnderAll)
                binding.vUnderAll.visibility = View.VISIBLE
            }
            "M" -> {
                binding.tvProject.setTextColor(selectedColor)
                applyHeaderTheme(binding.vUnderProject)
                binding.vUnderProject.visibility = View.VISIBLE
            }
            "P" -> {
                binding.tvPost.setTextColor(selectedColor)
                applyHeaderTheme(binding.vUnderPost)
                binding.vUnderPost.visibility = View.VISIBLE
            }
            "S" -> {
                binding.tvParticipant.setTextColor(selectedColor)
                applyHeaderTheme(binding.vUnderParticipant)
                binding.vUnderParticipant.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The emptiness test here does not trim, so "  " is sent as a search, while the tab methods
     * trim first and treat the same text as empty.
     */
    private fun requestSearch() {
        if(binding2.etSearch.text.toString().isEmpty()){
            val dialogBuilder = MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(R.string.HOME_A_043)
                .positiveText(R.string.text_confirm)
            dialogBuilder.show()

        }else{
            // Resetting before sending makes the request start from the initial page and gives
            // msgTrRecv an empty list to fill. msgTrRecv treats page string "1" as a fresh result
            // set.
            resetSearchList()
            msgTrSend("COLABO2_L105")
            ComUtil.softkeyboardHide(activity, binding2.etSearch)
        }
    }


    // 검색 영역 초기화
    private fun resetSearchList() {
        // On the first search the safe call makes this notify a no-op, and the adapter is created
        // and attached only after the list has been cleared.
        pagination.initialize()
        searchItems.clear()
        searchAdapter?.notifyDataSetChanged()
        if (searchAdapter == null) {
            searchAdapter = CollaboSearchAdapter(activity, searchItems, this)
            binding.rvRecycler.adapter = searchAdapter
        }
    }



    // 전체 검색
    fun searchAll() {
        // Each tab method sets the type, recolours the tabs, and searches if the trimmed text is
        // non-empty. Otherwise it shows the enter-a-word prompt and leaves earlier results in
        // place.
        searchType = ""
        updateTabColors()

        if(!TextUtils.isEmpty(binding2.etSearch.text.toString().trim { it <= ' ' }))
            requestSearch()
        else
            binding.llInputSearchWord.visibility = View.VISIBLE
    }

    // 구성원 검색
    fun searchParticipant() {
        searchType = "S"
        updateTabColors()

        if(!TextUtils.isEmpty(binding2.etSearch.text.toString().trim { it <= ' ' }))
            requestSearch()
        else
            binding.llInputSearchWord.visibility = View.VISIBLE
    }

    // 게시물 검색
    fun searchPost() {
        searchType = "P"
        updateTabColors()

        if(!TextUtils.isEmpty(binding2.etSearch.text.toString().trim { it <= ' ' }))
            requestSearch()
        else
            binding.llInputSearchWord.visibility = View.VISIBLE
    }

    // 프로젝트 검색
    fun searchProject() {
        searchType = "M"
        updateTabColors()

        if(!TextUtils.isEmpty(binding2.etSearch.text.toString().trim { it <= ' ' }))
            requestSearch()
        else
            binding.llInputSearchWord.visibility = View.VISIBLE
    }

    // ==================== RecyclerView Scroll Listener ====================

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Sends a page request only when results exist, the list cannot scroll further down, no
        // request is pending (isErrorShown false), and the last response reported more pages
        // (isLoading true).
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (searchItems.size == 0) return

            if (!binding.rvRecycler.canScrollVertically(1)) {
                if (pagination.isErrorShown) return

                if (pagination.isLoading) {
                    // Set before sending so that repeated onScrolled calls at the bottom do not
                    // send the same page twice.
                    pagination.isErrorShown = true
                    msgTrSend("COLABO2_L105")
                }
            }
        }
    }

    // ==================== Adapter Callback ====================

    override fun onOpenDetail(bundle: Bundle) {
        // Wraps the adapter's bundle in an Intent so it can travel in DisplayFragmentInfo like the
        // post-detail case below.
        val intent = Intent().apply {
            putExtras(bundle)
        }
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo("DetailViewFragment", intent, true)
        )

    }

    override fun onOpenPostDetail(intent: Intent) {
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo("PostDetailFragment", intent, true)
        )
    }

    // ==================== TR Message Handling ====================

    override fun msgTrCancel(tranCd: String) {}

    /**
     * Clears only the pending flag. The page number is not advanced, so the next bottom scroll
     * requests the same page again.
     */
    override fun msgTrError(tranCd: String) {
        pagination.isErrorShown = false
    }

    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if (tranCd == "COLABO2_L105") {
                PrintLog.printSingleLog("sds", "msgTrRecv // TX_COLABO2_L105_REQ ")
                // Example: on page "1" with zero records the empty view shows, and with records
                // they are added and the whole list refreshes. On a later page the records are
                // appended. If nextYn is "Y", nextPage runs and isLoading becomes true, so the
                // next bottom scroll fetches the following page; otherwise isLoading becomes false
                // and paging stops.
                val res = TX_COLABO2_L105_RES(activity, obj, tranCd)

                binding.llInputSearchWord.visibility = View.GONE
                // The empty view is shown only when the first page of a search has no records.
                binding.llEmptyView.visibility = if (res.colaboRec.length == 0 && "1" == pagination.pageString) View.VISIBLE else View.GONE

                val dataList = res.colaboRec
                if ("1" == pagination.pageString) {
                    searchItems.addAll(CollaboSearchItem().buildItemsWithKeyword(dataList, searchType))
                    searchAdapter!!.notifyDataSetChanged()
                } else {
                    searchAdapter!!.appendItems(CollaboSearchItem().buildItemsWithKeyword(dataList, searchType))
                }

                if ("Y" == res.nextYn) {
                    pagination.nextPage()
                    pagination.isLoading = true
                } else {
                    pagination.isLoading = false
                }
                pagination.isErrorShown = false
            }
        } catch (e: Exception) {
            // When an exception hits this block before the flag reset, isErrorShown keeps the true
            // value set in msgTrSend. The scroll listener then stays idle until a later response
            // or error callback clears it.
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    /**
     * Fills the request with the user id and registration time from BizPref, the raw field text,
     * the current page and page size, and searchType; the kind, field and screen values are fixed
     * at "1".
     */
    override fun msgTrSend(tranCd: String) {
        try {
            if (tranCd == "COLABO2_L105") {
                PrintLog.printSingleLog("sds", "msgTrSend // TX_COLABO2_L105_REQ // mPage.getPageNo() >> " + pagination.pageString + " // mPage.getPageCnt() >> " + pagination.pageSize)

                val req = TX_COLABO2_L105_REQ(activity, tranCd)

                val config = BizPref.Config.instance
                req.userId = config.getUserId(activity)
                req.setRegistrationDateTime(config.getRgsnDttm(activity))
                req.searchWord = binding2.etSearch.text.toString()
                req.setPageNo(pagination.pageString)
                req.pageSize = pagination.pageSize
                req.searchType = searchType
                req.searchStartDate = detailKeyword
                req.searchEndDate = detailUser
                req.colaboFieldKind = "1"
                req.colaboFieldSrno = "1"
                req.setScreenNo("1")

                // A non-empty colabo name in the launching intent scopes the search to that
                // colabo's serial number. The same condition turns off adapter highlighting after
                // sending.
                if ("" != extraDetailView.param.getColaboName()) {
                    req.colaboSrno = extraDetailView.param.getColaboSrno()
                }

                comTran!!.requestTranWithProgress(tranCd, req.sendMessage, true)

                if ("" != extraDetailView.param.getColaboName()) {
                    searchAdapter!!.setHighlightEnabled(false)
                }

                // The adapter gets the keyword as it stands when the request is sent, not when the
                // response arrives.
                searchAdapter!!.setKeyword(binding2.etSearch.text.toString())
                // Marks a request as pending. msgTrRecv or msgTrError clears it, so the scroll
                // listener sends nothing until a response or an error arrives.
                pagination.isErrorShown = true
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }

    // ==================== Lifecycle ====================

    override fun onPause() {
        // Hides the keyboard that onViewCreated opened, before the fragment pauses.
        ComUtil.softkeyboardHide(activity,  binding2.etSearch)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // May be null when the arguments lack the intent; it is passed to Extra_DetailView as
            // is.
            val intent: Intent? = arguments?.getParcelable(ARG_INTENT)
            // comTran and extraDetailView must exist before setupToolbar2 wires the listeners,
            // because those listeners can reach msgTrSend.
            comTran = ComTran(activity, this)
            extraDetailView = Extra_DetailView(activity, intent)

            setupToolbar2()

            // The enter-a-word prompt stays visible until the first COLABO2_L105 response hides
            // it.
            binding.rlSearchGroup.visibility = View.GONE
            binding.llInputSearchWord.visibility = View.VISIBLE

            // 상세검색 여부
            if ("" != extraDetailView.param.getColaboName()) {
                // A non-empty colabo name hides the tab group and forces the search type to all.
                binding.rlDetailSearchGroup.visibility = View.GONE
                searchType = ""
            } else {
                binding.rlDetailSearchGroup.visibility = View.VISIBLE
            }
            binding2.etSearch.isFocusableInTouchMode = true
            binding2.etSearch.requestFocus()
            ComUtil.softkeyboardShow(activity, binding2.etSearch)

            layoutManager = LinearLayoutManager(activity)
            binding.rvRecycler.layoutManager = layoutManager
            // The paging listener is attached only after the layout manager, because
            // canScrollVertically depends on laid-out rows.
            binding.rvRecycler.addOnScrollListener(scrollListener)

        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }


}
