/*
 * Searches project files, project file-store entries or chat-room files, depending on flags read
 * from the launching intent, and lets the user open, download or pick them. Typing schedules a
 * search on a shared Timer after a one-second pause. performSearch then resets paging and sends
 * one of four transactions through ComTran. msgTrRecv appends the parsed records to fileList,
 * refreshes the adapter and updates Pagination, and the scroll listener asks for the next page at
 * the list end. In upload mode, checked files collect in selectedFiles and go to the parent
 * through the Fragment Result API under RESULT_KEY. Opening an attachment goes through
 * FileViewerViewModel, a browser preview, or a download after a permission check.
 */
package com.brilalin.bizplay.collabo.content.file

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileAdapter
import com.brilalin.bizplay.collabo.content.file.adapter.ProjectFileTypeSelectAdapter
import com.brilalin.bizplay.collabo.content.file.model.ProjectFileTypeData
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ProjectFileSearchListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_L101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_RES
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_ATCH_L101_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements BizInterface so that ComTran can call back into msgTrSend, msgTrRecv, msgTrError and
 * msgTrCancel. The two adapter callbacks report file actions and type choices, and
 * View.OnClickListener handles the tab overlay and the selection-count button.
 */
class ProjectFileSearchFragment :
    BaseContentFragment<ProjectFileSearchListBinding>(),
    BizInterface,
    View.OnClickListener,
    ProjectFileAdapter.Callback,
    ProjectFileTypeSelectAdapter.Callback {

    /**
     * Scoped to this fragment. onAttachFile asks it to load a viewer, and observeOpenState reacts
     * to what it posts to fileInfoLiveData.
     */
    private val fileViewerViewModel: FileViewerViewModel by viewModels()

    override fun getContentFragment(): Fragment = this

    override fun getLayoutResId(): Int = R.layout.project_file_search_list

    override fun getFragmentTag(): String = FRAGMENT_NAME

    override fun isIntentObserved(): Boolean = false

    companion object {
        private const val KEY_PROJECT_SEARCH = "com.brilalin.bizplay.collabo.content.file.KEY_PROJECT_SEARCH"
        private const val KEY_REQUEST_CODE = "KEY_REQUEST_CODE"
        const val FRAGMENT_NAME = "ProjectFileSearchFragment"
        const val RESULT_KEY = "ProjectFileSearchFragment.KEY_FILE_SEARCH_LIST"

        /**
         * The request code is kept twice: in the field, for the instance just built, and in the
         * arguments, from which readArguments restores it after recreation. For example,
         * newInstance(intent, 3) makes every result bundle carry REQUEST_CODE 3. The intent
         * travels as a Parcelable, and its extras set the mode flags.
         */
        fun newInstance(intent: Intent, accessType: Int, showBackKey: Boolean = false): ProjectFileSearchFragment {
            return ProjectFileSearchFragment().apply {
                selectRequestCode = accessType
                arguments = bundleOf(
                    KEY_PROJECT_SEARCH to intent,
                    KEY_REQUEST_CODE to accessType,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    /**
     * Observed with viewLifecycleOwner, so a new observer is added for each view, and LiveData
     * hands a new observer its latest value. A response goes one of three ways: an error message
     * shows a toast, checked starts a download, and anything else starts the intent held by the
     * view model.
     */
    private fun observeOpenState() {
        fileViewerViewModel.fileInfoLiveData.observe(viewLifecycleOwner, Observer { response ->
            // A value already handled by an earlier view is not handled again.
            if (response === lastOpenResponse) return@Observer
            lastOpenResponse = response
            when {
                !TextUtils.isEmpty(response.errMsg) -> UIUtils.CollaboToast.makeText(activity, response.errMsg, Toast.LENGTH_SHORT).show()
                response.checked -> {
                    // The download starts here only when handlePermissionResult returns
                    // permissionRequestCode. Otherwise a grant that arrives in
                    // onRequestPermissionsResult with the same code starts the same download for
                    // selectedAttachItem.
                    if (handlePermissionResult(2, permissionRequestCode) == permissionRequestCode) {
                        FileDownloadManager().handleAttachment(requireActivity(), selectedAttachItem)
                    }
                }
                else -> startActivity(fileViewerViewModel.intent!!)
            }
        })
    }

    /**
     * In upload mode the current selection goes back with the request code, and deliverResult then
     * closes the fragment. Outside upload mode the fragment closes without posting a result.
     */
    fun onToolBarCancelClick() {
        if (isUpload) {
            Bundle().apply {
                putInt("REQUEST_CODE", selectRequestCode)
                putParcelableArrayList("FILE_LIST", selectedFiles)
            }.also { deliverResult(it) }
        } else {
            closeFragment()
        }
    }

    /**
     * Fragment Result API 를 통해 선택 결과를 상위 Fragment 에 전달합니다.
     */
    private fun deliverResult(bundle: Bundle, isFinish: Boolean = false) {
        // Listeners registered for RESULT_KEY on the parent fragment manager receive this bundle.
        // The result is posted before any pop, so the parent gets it even though this fragment
        // then leaves the back stack.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
        // isFinish 인 경우 개별 Fragment 는 종료하지 않음
        if (!isFinish) closeFragment()
    }

    /**
     * Debounces typing. Each change cancels the pending task and schedules a new one for 1000 ms
     * later. For example, typing "abc" quickly cancels the tasks for "a" and "ab", and only the
     * last one runs, reading whatever the field holds at that moment. Emptying the field schedules
     * nothing.
     */
    inner class SearchWordTextChanged : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            searchTimerTask?.cancel()
            // Reads the field itself rather than s. An empty field only hides the clear icon, so
            // clearing the text never triggers a search.
            if (TextUtils.isEmpty(binding.toolbarBinding.etSearch.text.toString())) {
                binding.toolbarBinding.ivSearchCancel.visibility = View.GONE
                return
            }
            binding.toolbarBinding.ivSearchCancel.visibility = View.VISIBLE
            // 타이머 종료 처리 후 search 수행
            val searchScope = viewLifecycleOwner.lifecycleScope
            searchTimerTask = object : TimerTask() {
                override fun run() {
                    try {
                        // performSearch reads and changes views, so it is sent to the main
                        // dispatcher instead of running on the Timer thread.
                        searchScope.launch(Dispatchers.Main) {
                            performSearch()
                        }
                    } catch (e: Exception) {
                        ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                    }
                }
            }
            // One Timer is shared by the scheduled searches and created when none is running.
            (searchTimer ?: Timer().also { searchTimer = it }).schedule(searchTimerTask, 1000)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private var showType: String = ""
    /**
     * Mode flags, set once in readArguments. isChatting picks the chat transaction and hides the
     * type selectors. isFileStore picks ATCH_R001 over ATCH_L101. isDetailView changes the hint
     * and allows the folder request.
     */
    private var isChatting = false
    private var isDetailView = false
    private var isLoadingMore = false
    private var isFileStore = false
    private var isUpload = false
    /**
     * Passed to the adapter's setSelectionState together with the selection. It comes from the
     * FILE_COUNT extra and defaults to 0.
     */
    private var fileCount = 0
    /**
     * Tab identifiers. Each is handed to its ProjectFileTypeSelectAdapter and stored on each item,
     * and toggleTab compares against them to tell which selector was tapped.
     */
    private var searchTabType = 0
    private val fileTabType = 1
    private val fileCategory = "FILE"
    /**
     * "1" is the default search type. msgTrSend and performSearch compare against it to choose the
     * empty view and to decide whether folders are requested.
     */
    private var searchType = "1" //파일명
    /**
     * An empty string means no file-type filter. It is sent as the ets value in ATCH_L101 and
     * ATCH_R001.
     */
    private var fileType = ""
    private val defaultMode = "SRCH_ALL"
    /**
     * Copied from the field only when performSearch starts a new search. Later page requests
     * therefore reuse the same word even if the text has been edited since.
     */
    private var searchWord = ""
    /**
     * Stays "" when FLD_SRNO is absent. Requests add a folder filter only when the value is
     * neither empty nor "-1".
     */
    private var fldSrno = ""
    /**
     * isLoading is true when the last response reported a next page. isErrorShown marks a page
     * request in flight. initialize is called for each new search.
     */
    private val pagination = Pagination()
    /**
     * Created in readArguments only when the arguments carry an intent. Every request goes through
     * it with a non-null assertion.
     */
    private var commonTran: ComTran? = null
    private var detailExtra //프로젝트 상세
            : Extra_DetailView? = null

    private var chatExtra //채팅
            : Extra_Chat? = null

    private var fileAdapter: ProjectFileAdapter? = null
    /**
     * Lazy because requireActivity is not available while the field initialisers run. Both
     * adapters report to this fragment and are told apart by their tab type.
     */
    private val searchTypeAdapter by lazy { ProjectFileTypeSelectAdapter(requireActivity(), searchTabType, this) }
    private val fileTypeAdapter by lazy { ProjectFileTypeSelectAdapter(requireActivity(), fileTabType, this) }
    private var searchTimerTask: TimerTask? = null
    private var searchTimer: Timer? = null
    /**
     * Holds the last LiveData value handled, compared by identity. It lives on the fragment, so it
     * outlasts a recreated view and its new observer.
     */
    private var lastOpenResponse: Any? = null
    /**
     * Per instance, read from the arguments, holding the accessType passed to newInstance.
     */
    private var selectRequestCode = -1
    /**
     * Kept after onAttachFile so that both the observer and the permission callback can download
     * the same item later.
     */
    private var selectedAttachItem: AttachFileItem? = null
    /**
     * The adapter receives this same list. Responses append to it, resetPaging clears it, and in
     * chat mode the roomChatSrno of its last entry is the cursor for the next page.
     */
    private val fileList: ArrayList<ProjectFileData> = ArrayList()
    /**
     * Entries are matched by randKey and itemType rather than by identity, because each fetch
     * builds new ProjectFileData objects for the same files.
     */
    private val selectedFiles: ArrayList<ProjectFileData> = ArrayList()
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Fires when the last adapter position is laid out. For example, with 20 items, the
            // first visible at position 12 and 8 child views, 12 + 8 == 20 and the next page is
            // requested.
            val childCount = recyclerView.childCount
            val itemCount = recyclerView.layoutManager!!.itemCount
            val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            // No next-page request is made before the first results have arrived.
            if (fileList.size == 0) return
            // 목록 끝에 도달하면 다음 페이지 요청
            if (firstVisibleItem + childCount == itemCount) {
                // isErrorShown guards against a request already in flight. It is set just before
                // the request and cleared in applyPagingState, the chat branch of msgTrRecv or
                // msgTrError, so repeated scroll events send one request.
                if (pagination.isErrorShown) return
                if (isLoadingMore) {
                    isLoadingMore = false
                    return
                }
                // isLoading is only true after a response said nextYn "Y". The request matches the
                // current mode. Folders are never re-requested while paging, so they stay only at
                // the head of the list.
                if (pagination.isLoading) {
                    pagination.isErrorShown = true
                    if (isChatting) msgTrSend("COLABO2_CHAT_MSG_R001")
                    else if (!isFileStore) msgTrSend("COLABO2_ATCH_L101")
                    else msgTrSend("COLABO2_ATCH_R001")
                }
            }
        }
    }
    /**
     * Shared by both handlePermissionResult calls and the check in onRequestPermissionsResult.
     */
    private val permissionRequestCode = 1

    /**
     * The back button pops directly, without posting a result. addBackPressListener here is paired
     * with removeBackPressListener in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.rlBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                parentFragmentManager.popBackStack()
            }
        })
        addBackPressListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // readArguments runs first because it sets the mode flags and commonTran that setupViews
        // and every request rely on. It also calls updateSelectedCountText, so binding must
        // already exist from super.onCreateView.
        readArguments()
        setupToolbar()
        setupViews()
        observeOpenState()
        GAUtils.logScreenEventStub(requireContext(), GAEventsConstants.FILE_COL.screenName)
        return binding.root
    }

    /**
     * The pending task and the Timer are cancelled before the view goes away, so no debounced
     * search is scheduled against a destroyed view.
     */
    override fun onDestroyView() {
        removeBackPressListener()
        searchTimerTask?.cancel()
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroyView()
    }

    /**
     * Home in upload mode returns the selection and closes the fragment. In every other case it
     * only logs the close event and leaves the handling to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isUpload) {
                Bundle().also {
                    it.putInt("REQUEST_CODE", selectRequestCode)
                    it.putParcelableArrayList("FILE_LIST", selectedFiles)
                }.also { deliverResult(it) }
            }
            GAUtils.logScreenEvent(requireContext(), GAEventsConstants.FILE_COL.closeClickEvent)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A grant downloads the item stored by onAttachFile. A denial, or an empty result, is recorded
     * in BizPref instead. Any exception is only logged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            when (requestCode) {
                permissionRequestCode -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        FileDownloadManager().handleAttachment(requireActivity(), selectedAttachItem)
                    } else {
                        BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true)
                    }
                }
            }
        }catch (e:Exception){
            PrintLog.printException(e)
        }

    }

    private fun setupViews() {
        binding.llSearchTypeSelect.visibility = if (isChatting) View.GONE else View.VISIBLE
        // newInstance always puts KEY_SHOW_BACK_KEY, defaulting to false, so the back button shows
        // only when the caller asks for it.
        binding.toolbarBinding.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
        binding.toolbarBinding.etSearch?.let { etSearch ->
            etSearch.requestFocus()
            etSearch.hint = if (isDetailView) getString(R.string.FILES_A_009) else getString(R.string.FILES_A_001)
            etSearch.addTextChangedListener(SearchWordTextChanged())
            // Tapping the search field collapses any open type selector.
            etSearch.setOnClickListener { hideTabs() }
        }

        // Clearing the text goes through onTextChanged, which cancels the pending search and hides
        // this icon. The results already shown stay.
        binding.toolbarBinding.ivSearchCancel.setOnClickListener { binding.toolbarBinding.etSearch.setText("") }

        setupTabs()

        // Built on fileList itself, so the appends in msgTrRecv and this adapter stay in step.
        // llEmptySearchWord is the empty view until msgTrSend swaps in llEmptyViewFile or
        // llEmptyViewSearch.
        fileAdapter = ProjectFileAdapter(requireActivity(), fileList, showType, isChatting, this).apply {
            attachEmptyView(binding.llEmptySearchWord)
            setSelectionState(isUpload, selectedFiles, fileCount)
            notifyDataSetChanged()
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = fileAdapter
            setOnScrollListener(scrollListener)
        }

        binding.swipeRefreshLayout.apply {
            isEnabled = true

            setColorSchemeResources(R.color.colorPrimary)
            // Pull-to-refresh reruns the search from page one. With an empty field, performSearch
            // only stops the spinner.
            setOnRefreshListener{
                try {
                    performSearch()
                } catch (e: Exception) {
                    ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                }
            }
        }
    }

    /**
     * popBackStack throws IllegalStateException once the host's state has been saved. That case is
     * logged, and the fragment stays.
     */
    fun closeFragment(){
         try {
             parentFragmentManager.popBackStack()
         }catch (e:IllegalStateException){
             PrintLog.printException(e)
         }
    }

    override val toolbarInfo: BaseContentFragment.ToolbarInfo
        get() = BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Search, "")

    override val binding2: SimpleToolbarBinding
        get() = binding.toolbarBinding


    /**
     * For example, nextYn "Y" advances the page used by the next request and enables scroll
     * paging. Any other value, including null, stops paging. The in-flight flag is cleared in both
     * cases.
     */
    private fun applyPagingState(nextYn: String?) {
        if ("Y" == nextYn) {
            pagination.nextPage()
            pagination.isLoading = true
        } else {
            pagination.isLoading = false
        }
        pagination.isErrorShown = false
    }

    private fun applyPagingStateL101(resObj: COLABO2_ATCH_L101_RES) {
        applyPagingState(resObj.nextYn)
    }

    private fun applyPagingStateR001(resObj: TX_COLABO2_ATCH_R001_RES) {
        applyPagingState(resObj.nextYn)
    }

    /**
     * Each selector list pairs display names with values by index, so each value array must be at
     * least as long as its name array. Only the first entry starts selected, because the list is
     * still empty when it is built.
     */
    fun setupTabs() {
        binding.SelectTabFrameLayout.setOnClickListener(this)

        binding.tvSelectFileList.setOnClickListener(this)
        binding.tvFileSearchTypeSelectTab.setOnClickListener { toggleTab(searchTabType) }
        binding.tvFileTypeSelectTab.setOnClickListener { toggleTab(fileTabType) }


        //파일 검색 타입
        val searchTypeNames = resources.getStringArray(R.array.select_search_file_type)
        val searchTypeValues = resources.getStringArray(R.array.select_search_file_type_value)
        //파일 타입
        val fileTypeNames = resources.getStringArray(R.array.select_file_type)
        val fileTypeValues = resources.getStringArray(R.array.select_file_type_value)

        // 파일 검색 타입
        val searchList: ArrayList<ProjectFileTypeData> = ArrayList()
        for (i in searchTypeNames.indices) {
            ProjectFileTypeData().also { item ->
                item.name = searchTypeNames[i]
                item.extension = searchTypeValues[i]
                item.type = searchTabType
                item.isSelected = (searchList.size == 0)
            }.also { searchList.add(it) }
        }

        // 파일타입
        val fileTypeList: ArrayList<ProjectFileTypeData> = ArrayList()
        for (i in fileTypeNames.indices) {
            ProjectFileTypeData().also { item ->
                item.name = fileTypeNames[i]
                item.extension = fileTypeValues[i]
                item.type = fileTabType
                item.isSelected = (fileTypeList.size == 0)
            }.also { fileTypeList.add(it) }
        }

        // 파일 검색 타입
        searchTypeAdapter.setItems(searchList)
        binding.SearchTypeRecyclerView.apply {
            setAdapter(searchTypeAdapter)
            layoutManager = LinearLayoutManager(requireContext())
        }

        // 파일타입
        fileTypeAdapter.setItems(fileTypeList)
        binding.FileTypeRecyclerView.apply {
            setAdapter(fileTypeAdapter)
            setLayoutManager(LinearLayoutManager(requireContext()))
        }
    }

    /**
     * Stores the search type and reruns the search. With an empty field nothing is sent, and the
     * choice applies to the next search.
     */
    override fun onSingleTypeSelected(tabName: String?, typeSearch: String) {
        searchType = typeSearch
        binding.tvFileSearchTypeSelectTab.text = tabName
        hideTabs()
        performSearch()
    }

    /**
     * typeEts becomes the ets filter for ATCH_L101 and ATCH_R001. The search reruns at once when
     * there is text to search for.
     */
    override fun onMultiTypeSelected(tabName: String?, typeEts: String) {
        fileType = typeEts
        binding.tvFileTypeSelectTab.text = tabName
        hideTabs()
        performSearch()
    }

    /**
     * A checked item is added without a duplicate check. An unchecked item removes the first entry
     * with the same randKey and itemType. The loop walks a copy, so removing from selectedFiles
     * does not disturb the iterator.
     */
    override fun onSelectionChanged(item: ProjectFileData) {
        if (item.isChecked) selectedFiles.add(item)
        else {
            val iterator = ArrayList(selectedFiles).iterator()
            while (iterator.hasNext()) {
                val file = iterator.next()
                if (file.randKey == item.randKey && item.itemType == file.itemType) {
                    selectedFiles.remove(file)
                    break
                }
            }
        }
        updateSelectedCountText()
    }

    override fun onDetailIntent(intent: Intent?) {
        // Asks the shared main view model to display PostDetailFragment with the intent passed up
        // by the adapter.
        mainViewModel.displayFragment(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    /**
     * Builds and sends one of four requests, each stamped with the user id and rgsnDttm from
     * BizPref. The third requestTran argument is false while the pull-to-refresh spinner shows and
     * true otherwise. The empty view is llEmptyViewFile only when the type filters are at their
     * defaults and the word is empty, and llEmptyViewSearch otherwise.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            if ("COLABO2_CHAT_MSG_R001" == tranCd) {
                TX_COLABO2_CHAT_MSG_R001_REQ(requireContext(), tranCd).apply {
                    BizPref.Config.instance.let {
                        setUserId(it.getUserId(requireContext()))
                        setRgsnDttm(it.getRgsnDttm(requireContext()))
                    }
                    setRoomSrno(chatExtra!!.param.roomSrno)
                    // Chat paging uses the last loaded message's roomChatSrno as the cursor
                    // instead of a page number. The first page sends none, because resetPaging has
                    // emptied fileList.
                    if (fileList.size > 0) setRoomChatSrno(fileList[fileList.size - 1].roomChatSrno)
                    if (TextUtils.isEmpty(searchWord)) {
                        setChatSrchGb("CF")
                    } else {
                        setChatSrchGb("CFS")
                        setSrchWord(searchWord)
                    }
                }.also {
                    if (binding.swipeRefreshLayout.isRefreshing) commonTran!!.requestTran(tranCd, it.sendMessage, false)
                    else commonTran!!.requestTran(tranCd, it.sendMessage, true)
                }
                if ("" == fileType && "1" == searchType && "" == searchWord) fileAdapter!!.setEmptyView(binding.llEmptyViewFile)
                else fileAdapter!!.setEmptyView(binding.llEmptyViewSearch)
            } else if ("COLABO2_ATCH_R001" == tranCd) {
                TX_COLABO2_ATCH_R001_REQ(requireActivity(), tranCd).apply {
                    BizPref.Config.instance.let {
                        setUserId(it.getUserId(requireContext()))
                        setRgsnDttm(it.getRgsnDttm(requireContext()))
                    }
                    setColaboSrno(detailExtra!!.param.colaboSrno)
                    // The page number and page size come from pagination, which applyPagingState
                    // advances after each page that reports more.
                    setPgNo(pagination.pageString)
                    setPgPerCnt(pagination.pageSize)
                    setSearchEts(fileType)
                    setSrchRec(buildSearchJson())
                    if (!TextUtils.isEmpty(fldSrno) && "-1" != fldSrno) setFileFldSrno(fldSrno)
                }.also {
                    if (binding.swipeRefreshLayout.isRefreshing) commonTran!!.requestTran(tranCd, it.sendMessage, false)
                    else commonTran!!.requestTran(tranCd, it.sendMessage, true)
                }
                if ("" == fileType && "1" == searchType && "" == searchWord) fileAdapter!!.setEmptyView(binding.llEmptyViewFile)
                else fileAdapter!!.setEmptyView(binding.llEmptyViewSearch)
            } else if ("COLABO2_FILE_FLD_R001" == tranCd) {
                TX_COLABO2_FILE_FLD_R001_REQ(requireActivity(), tranCd).apply {
                    BizPref.Config.instance.let {
                        setUserId(it.getUserId(requireContext()))
                        setRgsnDttm(it.getRgsnDttm(requireContext()))
                    }
                    // Has no paging fields, so it is sent once per search. Its records are put in
                    // front of the file list when they arrive.
                    setMode(defaultMode)
                    setColaboSrno(detailExtra!!.param.colaboSrno)
                    setSrchRec(buildSearchJson())
                    if (!TextUtils.isEmpty(fldSrno) && "-1" != fldSrno) setFileFldSrno(fldSrno)
                }.also {
                    if (binding.swipeRefreshLayout.isRefreshing) commonTran!!.requestTran(tranCd, it.sendMessage, false)
                    else commonTran!!.requestTran(tranCd, it.sendMessage, true)
                }
            } else if ("COLABO2_ATCH_L101" == tranCd) {
                TX_COLABO2_ATCH_L101_REQ(requireActivity(), tranCd).apply {
                    BizPref.Config.instance.let { it ->
                        setUserId(it.getUserId(requireContext()))
                        setRgsnDttm(it.getRgsnDttm(requireContext()))
                    }
                    // Sends the search type and word as separate fields, unlike ATCH_R001, which
                    // sends the word inside buildSearchJson.
                    setSearchFileType(fileCategory)
                    setSearchType(this@ProjectFileSearchFragment.searchType)
                    setSearchEts(fileType)
                    setSearchText(searchWord)
                    setPgPerCnt(pagination.pageSize)
                    setPgNo(pagination.pageString)
                    setColaboSrno(detailExtra!!.param.colaboSrno)
                }.also {
                    if (binding.swipeRefreshLayout.isRefreshing) commonTran!!.requestTran(tranCd, it.sendMessage, false)
                    else commonTran!!.requestTran(tranCd, it.sendMessage, true)
                }
                if ("" == fileType && "1" == searchType && "" == searchWord) fileAdapter!!.setEmptyView(binding.llEmptyViewFile)
                else fileAdapter!!.setEmptyView(binding.llEmptyViewSearch)
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }


    /**
     * Only stops the spinner. Pagination flags are left as they are.
     */
    override fun msgTrCancel(trcode: String?) {
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Clears the in-flight flag without advancing the page, so the next scroll to the end retries
     * the same page.
     */
    override fun msgTrError(trcode: String?) {
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
        pagination.isErrorShown = false
    }

    /**
     * Each branch appends parsed records to fileList and hands the list back to the adapter. The
     * chat branch updates paging inline, the same way applyPagingState does.
     */
    override fun msgTrRecv(trcode: String, o: Any?) {
        try {
            if ("COLABO2_CHAT_MSG_R001" == trcode) {
                (TX_COLABO2_CHAT_MSG_R001_RES(requireContext(), o, trcode)).also {
                    it.msgRec.let { msgRec ->
                        fileList.addAll(buildFileList(msgRec))
                        fileAdapter!!.setKeyword(searchWord)
                        fileAdapter!!.setItems(fileList)
                        if ("Y" == it.nextYn) {
                            pagination.nextPage()
                            pagination.isLoading = true
                        } else pagination.isLoading = false
                    }
                    pagination.isErrorShown = false
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else if ("COLABO2_ATCH_R001" == trcode) {
                TX_COLABO2_ATCH_R001_RES(o as JSONArray, isUpload).also {
                    fileList.addAll(it.getFileList())
                    // Files already in the selection are re-checked after a fetch, so their
                    // checkboxes survive new searches and page loads.
                    if (isUpload) {
                        for (select in selectedFiles) {
                            for (item in fileList) {
                                if (item.randKey == select.randKey && item.itemType == select.itemType) item.setChecked(true)
                            }
                        }
                    }
                    fileAdapter!!.setKeyword(searchWord)
                    fileAdapter!!.setItems(fileList)
                    applyPagingStateR001(it)
                }
                binding.swipeRefreshLayout.isRefreshing = false
            } else if ("COLABO2_FILE_FLD_R001" == trcode) {
                TX_COLABO2_FILE_FLD_R001_RES(o as JSONArray).apply {
                    // Inserted at index 0, so folders come before files whichever of the two
                    // responses arrives first. This branch changes neither paging nor the spinner.
                    fileList.addAll(0, fldRecList)
                    fileAdapter!!.setItems(fileList)
                }
            } else if ("COLABO2_ATCH_L101" == trcode) {
                COLABO2_ATCH_L101_RES(o as JSONArray).also {
                    fileList.addAll(it.getItems())
                    fileAdapter!!.setKeyword(searchWord)
                    fileAdapter!!.setItems(fileList)
                    applyPagingStateL101(it)
                }
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * For example, in detail view and file-store mode, with search type "1" and no file type, this
     * sends ATCH_R001 and then FILE_FLD_R001. Any other combination sends only the mode's main
     * request.
     */
    fun performSearch() {
        if (TextUtils.isEmpty(binding.toolbarBinding.etSearch.text.toString())){
            if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
        }
        else {
            resetPaging()
            searchWord = binding.toolbarBinding.etSearch.text.toString()
            if (isChatting) msgTrSend("COLABO2_CHAT_MSG_R001")
            else {
                if (isFileStore) msgTrSend("COLABO2_ATCH_R001")
                else msgTrSend("COLABO2_ATCH_L101")
            }
            if (isDetailView && "1" == searchType && TextUtils.isEmpty(fileType)) {
                if (isFileStore) msgTrSend("COLABO2_FILE_FLD_R001")
            }
            GAUtils.logScreenEvent(requireContext(), GAEventsConstants.FILE_COL.searchClickEvent)
        }
    }

    /**
     * Clears the list and notifies the adapter before any response arrives, so stale rows vanish
     * at once.
     */
    fun resetPaging() {
        pagination.initialize()
        fileList.clear()
        fileAdapter?.notifyDataSetChanged()
    }

    /**
     * Closes the overlay and both selectors, and returns both tab labels to their inactive colours
     * and hidden underlines.
     */
    fun hideTabs() {
        binding.SelectTabFrameLayout.visibility = View.GONE
        binding.SearchTypeRecyclerView.visibility = View.GONE
        binding.FileTypeRecyclerView.visibility = View.GONE
        binding.tvFileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"))
        binding.tvFileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"))
        binding.tvFileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"))
        binding.tvFileTypeSelectTab.setTextColor(Color.parseColor("#969696"))
        binding.tvFileSearchUnderLine.visibility = View.INVISIBLE
        binding.tvFileTypeUnderLine.visibility = View.INVISIBLE
    }

    /**
     * Opening one selector closes the other. Tapping the tab whose selector is open closes
     * everything through hideTabs. Opening a selector also hides the keyboard, so it does not
     * cover the list.
     */
    fun toggleTab(clickTab: Int) {
        if (clickTab == searchTabType) {
            binding.FileTypeRecyclerView.visibility = View.GONE
            if (binding.SearchTypeRecyclerView.visibility == View.VISIBLE) hideTabs()
            else {
                binding.SearchTypeRecyclerView.visibility = View.VISIBLE
                binding.SelectTabFrameLayout.visibility = View.VISIBLE
                binding.tvFileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tvFileSearchTypeSelectTab.setTextColor(Color.parseColor("#333333"))
                binding.tvFileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"))
                binding.tvFileTypeSelectTab.setTextColor(Color.parseColor("#969696"))
                binding.tvFileSearchUnderLine.visibility = View.VISIBLE
                binding.tvFileTypeUnderLine.visibility = View.INVISIBLE

                // 키보드 숨기기
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.toolbarBinding.etSearch.windowToken, 0)
            }
        } else if (clickTab == fileTabType) {
            binding.SearchTypeRecyclerView.visibility = View.GONE
            if (binding.FileTypeRecyclerView.visibility == View.VISIBLE) {
                hideTabs()
            } else {
                binding.SelectTabFrameLayout.visibility = View.VISIBLE
                binding.FileTypeRecyclerView.visibility = View.VISIBLE
                binding.tvFileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"))
                binding.tvFileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"))
                binding.tvFileTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tvFileTypeSelectTab.setTextColor(Color.parseColor("#333333"))
                binding.tvFileSearchUnderLine.visibility = View.INVISIBLE
                binding.tvFileTypeUnderLine.visibility = View.VISIBLE

                // 키보드 숨기기
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.toolbarBinding.etSearch.windowToken, 0)
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.SelectTabFrameLayout -> hideTabs()
            R.id.tv_selectFileList ->{
                Bundle().apply {
                    putInt("REQUEST_CODE", selectRequestCode)
                    // isFinish true posts the selection but keeps this fragment open, leaving it
                    // to the parent what happens next.
                    putBoolean("IS_FINISH", true)
                    putParcelableArrayList("FILE_LIST", selectedFiles)
                }.also { deliverResult(it, isFinish = true) }
            }
        }
    }

    /**
     * The item is stored first, so a later permission grant can download it. A non-empty
     * NEW_FILE_VIEWER entry in the deploy list sends the item to the view model. Otherwise a
     * previewable file opens in BizBrowser unless downOnly is set, and anything else is
     * downloaded.
     */
    override fun onAttachFile(item: AttachFileItem, downOnly: Boolean, data: ProjectFileData) {
        try {
            this.selectedAttachItem = item
            val deployList = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(context))

            if (item != null) {
                val intent = Intent(requireContext(), BizBrowser::class.java).apply {
                    putExtra("URL", item.url)
                    // Joins the two fields with an underscore, so attachDescription "A" and
                    // serialNo 12 give "A_12".
                    putExtra("FID", "${item.attachDescription}_${item.serialNo}")
                    putExtra("FILE_ITEM", item as Parcelable)
                    putExtra("TITLE", item.fileName)
                }

                if (!deployList?.getNEW_FILE_VIEWER().isNullOrEmpty()) {
                    fileViewerViewModel.loadFileViewer(
                        item.fileName,
                        "",
                        item.serialNo,
                        item.attachDescription,
                        data.projectSrno,
                        data.postSrno,
                        "",
                        "",
                        CommonUtil.getFileTypeLabel(item.fileName),
                        item.useInttId,
                        item.fileName,
                        "",
                        item.fileName,
                        intent
                    )
                } else if (CommonUtil.canPreviewFile(item.fileName, item.serialNo, context) && !downOnly) {
                    startActivity(intent)
                } else {
                    if (handlePermissionResult(2, permissionRequestCode) == permissionRequestCode) {
                        FileDownloadManager().handleAttachment(requireActivity(), selectedAttachItem)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }


    private fun buildFileList(msgRec: TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC): ArrayList<ProjectFileData> {
        val list = ArrayList<ProjectFileData>()
        // Rewinds the cursor before walking to the end, skipping messages without a file record.
        // If a record throws, the records read so far are still returned.
        msgRec.moveFirst()
        try {
            while (!msgRec.isEOR) {
                val recData = msgRec.fileRec
                if (recData.length == 0) { // a folded image list message has no file record
                    msgRec.moveNext()
                    continue
                }
                // Each chat file gets item type "2". It also gets the message's roomChatSrno,
                // which msgTrSend later reads from the last entry as the paging cursor.
                val fileData = ProjectFileData().apply {
                    setItemType("2")
                    setFileId(recData.atchSrno)
                    setFileName(recData.fileName)
                    setThumbnailPath(recData.atchUrl)
                    setExpryYn(recData.expryYn)
                    setFileSize(recData.fileSize)
                    setRoomChatSrno(msgRec.roomChatSrno)
                    setAtchUrl(recData.atchUrl)
                    setCloudYn(recData.cloudYn)
                    setDrmMsg(recData.drmMsg)
                    setDrmYn(recData.drmYn)
                    setAtchSrno(recData.atchSrno)
                    setOrgFileName(recData.fileName)
                    setRgsrId(msgRec.rgsrId)
                    setRgsnDttm(msgRec.rgsnDttm)
                    setRgsrNm(msgRec.rgsrNm)
                    setRgsrDvsnNm(msgRec.rgsrDvsnNm)
                }
                list.add(fileData)
                msgRec.moveNext()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return list
    }

    /**
     * Produces a single-element array such as [{"SRCH_GB":"ITEM_NM","SRCH_WORD":"report"}]. It is
     * used by ATCH_R001 and FILE_FLD_R001.
     */
    @Throws(JSONException::class)
    private fun buildSearchJson(): JSONArray {
        val message = JSONArray()
        val searchObject = JSONObject().apply {
            put("SRCH_GB", "ITEM_NM")
            put("SRCH_WORD", searchWord)
        }

        message.put(searchObject)

        return message
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarBinding.toolbar)
    }

    /**
     * Without arguments or an intent, every flag keeps its default and commonTran stays null. A
     * missing KEY_REQUEST_CODE keeps the value the field already holds. Both extras objects are
     * built from the same intent, whatever the mode.
     */
    private fun readArguments() {
        val args = arguments ?: return
        selectRequestCode = args.getInt(KEY_REQUEST_CODE, selectRequestCode)
        val intent: Intent? = args.getParcelable(KEY_PROJECT_SEARCH)
        if (intent != null) {
            showType = intent.getStringExtra("ISSHOW")?: ""
            isUpload = intent.getBooleanExtra("IS_UPLOAD", false)
            fileCount = intent.getIntExtra("FILE_COUNT", 0)

            if (isUpload) {
                // Restores the selection the caller passed in, so files chosen earlier start
                // checked and are counted.
                selectedFiles.addAll(intent.getParcelableArrayListExtra<ProjectFileData>("FILE_LIST") ?: emptyList())
                updateSelectedCountText()
            }

            detailExtra = Extra_DetailView(requireContext(), intent)
            chatExtra = Extra_Chat(requireContext(), intent)

            if ("" == detailExtra?.param?.colaboName) requireActivity().overridePendingTransition(-1, -1)

            isDetailView = intent.getBooleanExtra("IS_DETAILVIEW", false)
            isChatting = intent.getBooleanExtra("IS_CHATTING", false)
            fldSrno = intent.getStringExtra("FLD_SRNO") ?: ""
            isFileStore = intent.getBooleanExtra("FILE_STORE", false)

            commonTran = ComTran(requireActivity(), this)
        }
    }

    /**
     * For example, three selected files show "3개 선택", while zero hides the button entirely.
     */
    private fun updateSelectedCountText() {
        val selectedCount = selectedFiles.size
        if (selectedCount > 0) {
            binding.tvSelectFileList.visibility = View.VISIBLE
            val formattedText = String.format("%1\$s개 선택", selectedCount)
            binding.tvSelectFileList.text = formattedText
        } else binding.tvSelectFileList.visibility = View.GONE
    }

    /**
     * Sends the opened item back as FOLDER_DATA with the request code, instead of a file list, and
     * then closes the fragment. Any exception is only logged.
     */
    override fun onFileOpen(item: ProjectFileData?) {
        try {
            Bundle().apply {
                putInt("REQUEST_CODE", selectRequestCode)
                putParcelable("FOLDER_DATA", item)
            }.also { deliverResult(it) }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
