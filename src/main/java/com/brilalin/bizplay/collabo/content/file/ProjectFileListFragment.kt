/*
 * Shows a paged, filterable list of a project's folders and files, or of the files attached in a
 * chat room, and lets the user open, download or select them. The Intent stored in the arguments
 * decides the mode (chat, detail view or upload selection) and how many files may be picked. Once
 * the view is built, requestBuyInfo fetches the feature settings, and its reply calls requestList,
 * which picks a server transaction for the mode. Replies come in through msgTrRecv or through
 * nested callbacks during folder navigation, and each one appends to fileDataList and advances the
 * shared Pagination. Folder moves track currentFldSrno and a stack of earlier folders in
 * beforeFldSrnoList, which onBackPressed2 unwinds through loadFolderFiles. The chosen files go
 * back to the caller as the fragment result "KEY_PROJECT_FILE", and results from the child search
 * screen arrive through a fragment result listener or onActivityResult.
 */
package com.brilalin.bizplay.collabo.content.file

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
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
import com.brilalin.bizplay.collabo.databinding.ProjectFileListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_L101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ATCH_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_FLD_R001_RES
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_ATCH_L101_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import org.json.JSONArray

/**
 * The fragment receives replies for comTran as a BizInterface and handles callbacks from the file
 * adapter and both filter adapters, so most events end up in its own overrides.
 */
class ProjectFileListFragment : BaseContentFragment<ProjectFileListBinding>(), BizInterface,
    View.OnClickListener,
    ProjectFileAdapter.Callback, ProjectFileTypeSelectAdapter.Callback {

    companion object {
        const val TAG = "ProjectFileListFragment"
        /**
         * newInstance stores the caller's Intent under this key, and onCreateView reads it back to
         * get every mode flag.
         */
        const val EXTRA_KEY_LIST = "com.brilalin.bizplay.collabo.content.file.KEY_PROJECT_FILE_LIST_KEY"
        /**
         * Passed to handlePermissionResult and matched again in onRequestPermissionsResult, so a
         * storage grant can finish the download that was waiting on it.
         */
        private const val REQUEST_STORAGE_PERMISSION = 1

        /**
         * showNavigation sets whether the back area is shown. onCreateView reads that flag with
         * !!, so the arguments must be built here.
         */
        fun newInstance(extraInfo: Intent, showNavigation: Boolean = false): ProjectFileListFragment =
            ProjectFileListFragment().apply {
                arguments = bundleOf(
                    EXTRA_KEY_LIST to extraInfo,
                    "KEY_SHOW_BACK_KEY" to showNavigation
                )
            }
    }

    /**
     * This shared transaction object sends its replies to this fragment's msgTrRecv, msgTrCancel
     * and msgTrError. The feature-list and folder-navigation requests create their own ComTran
     * with anonymous receivers, so their replies skip msgTrRecv.
     */
    private var comTran: ComTran? = null               // 거래 객체

    private var detailView: Extra_DetailView? = null
    private var extraChat: Extra_Chat? = null
    private lateinit var adapter: ProjectFileAdapter

    private var searchTypeAdapter:ProjectFileTypeSelectAdapter? = null
    private var fileTypeAdapter:ProjectFileTypeSelectAdapter? = null

    /**
     * Stays null until the COLABO2_BUY_R001 reply arrives. Its FILE_STORE value decides between
     * the L101 and R001 list requests, and NEW_FILE_VIEWER decides how onAttachFile opens a file.
     */
    private var deployList: FUNC_DEPLOY_LIST? = null   // 기능목록

    private var isDetailView = false
    private var isChatting = false
    /**
     * Set by folder navigation. The scroll listener swallows one end-of-list event while this is
     * true and then clears it, so a freshly loaded folder does not at once request its next page.
     */
    private var isLoading = false
    private var isUpload = false // 업로드 화면 여부
    /**
     * "Y" switches the toolbar title to MORE_A_006. The value is also passed to the file adapter.
     */
    private var showValue: String? = null
    /**
     * Comes from the FILE_COUNT extra and is 0 when that extra is missing. It is handed to the
     * adapter's selection state and forwarded to the search screen.
     */
    private var fileCount = 0 // 업로드 가능한 파일 개수

    override fun getFragmentTag() = TAG
    override fun getLayoutResId() = R.layout.project_file_list
    override val toolbarInfo by lazy {
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, getString(R.string.FILES_A_000))
    }

    private var attachFileItem: AttachFileItem? = null
    /**
     * The search screen gets one of these two codes. Both result paths check the code to decide
     * whether the reply is a folder to enter or a new selection.
     */
    private val folderRequestCode = 200 // 폴더 선택 요청 코드
    private val uploadRequestCode = 201 // 업로드 요청 코드

    /**
     * Sent as the search file type only in the COLABO2_ATCH_L101 request.
     */
    private val fileCategory = "FILE"

    /**
     * The default "1" together with an empty fileType means no filter is active. That is the only
     * case in which folder rows are added and the plain empty view is used instead of the search
     * empty view.
     */
    private var searchType = "1"
    private var fileType = ""
    /**
     * Mode value for COLABO2_FILE_FLD_R001 that asks for one level of subfolders under the given
     * folder.
     */
    private val downOneDepthValue = "DOWN_ONE_DEPTH"

    /**
     * COLABO2_FILE_FLD_R001 gets "-1" as an empty folder number, or none at all in msgTrSend.
     * COLABO2_ATCH_R001 gets the value unchanged.
     */
    private var currentFldSrno = "-1" // 현재 조회 중인 FLD_SRNO (기본 루트 -1 / 하위 폴더는 폴더 SRNO)
    /**
     * Used as a stack. enterFolder pushes the folder being left, and onFileOpen pushes the opened
     * item's parent. onBackPressed2 loads the top entry, and loadFolderFiles removes it once the
     * folder reply arrives. Example: moving root → A → B leaves ["-1","A"], and pressing back
     * loads A and leaves ["-1"].
     */
    private val beforeFldSrnoList = ArrayList<String>() // 이전 폴더 SRNO 목록

    /**
     * Every list request shares this object for the page number, page size, last-page flag and
     * in-flight flag, so it is reset whenever the list is cleared.
     */
    private val pagination:Pagination = Pagination() // 페이징 처리

    /**
     * The adapter gets this same instance in its constructor and in setItems. resetPagingAndList
     * clears it, list replies append to it, and folder replies insert at index 0 so folders come
     * before files.
     */
    private val fileDataList = ArrayList<ProjectFileData>() // 파일 목록

    // 파일 선택
    private var selectedFileList = ArrayList<ProjectFileData>()

    /**
     * These ids are also passed to each ProjectFileTypeSelectAdapter and stored as the item type,
     * so the adapter can tell which tab a row belongs to.
     */
    private val searchTabId = 0
    private val fileTabId = 1
    private val viewModel by viewModels<FileViewerViewModel>()

    // 파일 열기 결과 처리
    private fun observeOpenState() {
        // Bound to the view lifecycle. A non-empty errMsg shows a toast. When checked is true the
        // file is downloaded, and otherwise the Intent that onAttachFile handed to loadFileViewer
        // is started.
        viewModel.fileInfoLiveData.observe(viewLifecycleOwner) { record ->
            if (!TextUtils.isEmpty(record.errMsg)) {
                UIUtils.CollaboToast.makeText(activity, record.errMsg, Toast.LENGTH_SHORT).show()
            } else {
                if (record.checked) {
                    // 다운로드 처리
                    if (handlePermissionResult(2, REQUEST_STORAGE_PERMISSION) == 1) {
                        FileDownloadManager().handleAttachment(requireActivity(), attachFileItem)
                    }
                } else {
                    startActivity(viewModel.intent!!)
                }
            }
        }
    }

    // 선택한 탭의 목록을 열거나 닫는다
    private fun showTab(clickTab:Int){
        // Opening a tab first hides the other tab's list. Tapping a tab that is already open
        // closes both through resetTabViews, so each tab works as a toggle.
        if (clickTab == searchTabId){
            binding.FileTypeRecyclerView.visibility = View.GONE
            if (binding.SearchTypeRecyclerView.visibility == View.VISIBLE) {
                // 이미 열려 있으면 탭을 닫는다
                resetTabViews()
            } else {
                binding.SearchTypeRecyclerView.visibility = View.VISIBLE
                // The frame acts as a backdrop behind the open list. Tapping it goes to onClick,
                // which closes the tabs.
                binding.SelectTabFrameLayout.visibility = View.VISIBLE
                
                // The active tab gets its own colour pair. The other tab gets the same inactive
                // pair that resetTabViews applies to both tabs.
                binding.tvFileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tvFileSearchTypeSelectTab.setTextColor(Color.parseColor("#333333"))
                binding.tvFileTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"))
                binding.tvFileTypeSelectTab.setTextColor(Color.parseColor("#969696"))

                binding.tvFileSearchUnderLine.visibility = View.VISIBLE
                binding.tvFileTypeUnderLine.visibility = View.INVISIBLE
            }
        }
        else if (clickTab == fileTabId){
            binding.SearchTypeRecyclerView.visibility = View.GONE
            if (binding.FileTypeRecyclerView.visibility == View.VISIBLE) {
                // 이미 열려 있으면 탭을 닫는다
                resetTabViews()
            } else {
                binding.SelectTabFrameLayout.visibility = View.VISIBLE
                binding.FileTypeRecyclerView.visibility = View.VISIBLE

                binding.tvFileSearchTypeSelectTab.setBackgroundColor(Color.parseColor("#F8FAFA"))
                binding.tvFileSearchTypeSelectTab.setTextColor(Color.parseColor("#969696"))
                binding.tvFileTypeSelectTab.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tvFileTypeSelectTab.setTextColor(Color.parseColor("#333333"))

                binding.tvFileSearchUnderLine.visibility = View.INVISIBLE
                binding.tvFileTypeUnderLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Restores the closed state, with the frame and both lists hidden and both tabs inactive.
     * Underlines are set INVISIBLE rather than GONE so they keep their layout space.
     */
    private fun resetTabViews() {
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
     * Registers the click listeners and fills both filter lists from pairs of string-array
     * resources.
     */
    private fun setupViews() {
        binding.SelectTabFrameLayout.setOnClickListener(this)
        binding.toolbarViewId.ivTopSearch.setOnClickListener(this)
        binding.tvSelectFileList.setOnClickListener(this)

        // 버튼 클릭 리스너
        binding.tvFileSearchTypeSelectTab.setOnClickListener { showTab(searchTabId) }
        binding.tvFileTypeSelectTab.setOnClickListener { showTab(fileTabId) }

        // 어댑터 인스턴스 생성
        searchTypeAdapter = ProjectFileTypeSelectAdapter(requireActivity(), searchTabId,this)
        fileTypeAdapter = ProjectFileTypeSelectAdapter(requireActivity(), fileTabId,this)

        // Titles and values are paired by index, so each value array needs at least as many
        // entries as its title array or the loop below throws.
        val searchTypeTitle = resources.getStringArray(R.array.select_search_file_type)
        val searchTypeVal = resources.getStringArray(R.array.select_search_file_type_value)
        val fileTypeTitle = resources.getStringArray(R.array.select_file_type)
        val fileTypeVal = resources.getStringArray(R.array.select_file_type_value)

        // 검색 탭 꾸미기
        val searchTabList = ArrayList<ProjectFileTypeData>()
            for (idx in searchTypeTitle.indices){
                val model = ProjectFileTypeData()

                model.setName(searchTypeTitle[idx])
                model.setExtension(searchTypeVal[idx])

                model.setType(searchTabId)

                // The list is empty only on the first pass, so only the first entry of each tab
                // starts out selected.
                model.setSelected(searchTabList.size == 0)

                searchTabList.add(model)
            }
        // 파일 유형 탭 꾸미기
        val fileTabList = ArrayList<ProjectFileTypeData>()
        for (idx in fileTypeTitle.indices){
            val model = ProjectFileTypeData()

            model.setName(fileTypeTitle[idx])
            model.setExtension(fileTypeVal[idx])

            model.setType(fileTabId)

            model.setSelected(fileTabList.size == 0)

            fileTabList.add(model)
        }

        // Each filter adapter is filled before it is attached, so the list is complete from the
        // first layout.
        searchTypeAdapter?.setItems(searchTabList)
        binding.SearchTypeRecyclerView.adapter = searchTypeAdapter
        binding.SearchTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        fileTypeAdapter?.setItems(fileTabList)
        binding.FileTypeRecyclerView.adapter = fileTypeAdapter
        binding.FileTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    // 검색유형
    override fun onSingleTypeSelected(tabName: String, typeSearch: String) {

        // Paging and rows are cleared before the filter changes, so the next request starts at the
        // first page with the new search type.
        resetPagingAndList()
        searchType = typeSearch
        binding.tvFileSearchTypeSelectTab.text = tabName
        resetTabViews()
        requestList()
    }
 
    // 파일유형
    override fun onMultiTypeSelected(tabName: String?, typeEts: String) {
        // A non-empty extension value switches to the search empty view and stops folder rows from
        // being added in every path that checks the filter.
        resetPagingAndList()
        fileType = typeEts
        binding.tvFileTypeSelectTab.text =  tabName

        resetTabViews()
        requestList()
    }

    /**
     * The adapter has already flipped the item's checked flag. Unchecking removes the first entry
     * with the same atchSrno and randKey, and it loops over a copy so removing inside the loop is
     * allowed. Checking appends the item without looking for a duplicate.
     */
    override fun onSelectionChanged(item: ProjectFileData){
        if (!item.isChecked()){
            for (fileData in ArrayList(selectedFileList)) {
                if (fileData.getAtchSrno() == item.getAtchSrno() && item.getRandKey() == fileData.getRandKey() ) {
                    selectedFileList.remove(fileData)
                    break
                }
            }
        }else{
            selectedFileList.add(item)
        }
        updateSelectedCountView()
    }


    // 선택된 파일 개수 UI 업데이트
    private fun updateSelectedCountView() {
        // With three entries the label reads "3개 선택". With none, the label is hidden.
        if (selectedFileList.size > 0) {
            binding.tvSelectFileList.visibility = View.VISIBLE
            binding.tvSelectFileList.text = String.format("%1\$s개 선택", selectedFileList.size)
        } else {
            binding.tvSelectFileList.visibility = View.GONE
        }
    }

    /**
     * super inflates the binding. The rest reads the argument Intent, wires up the views and sends
     * the first request, and any exception is only logged, so a view is returned either way.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        try {

            val bundle = arguments
            val intent = bundle?.getParcelable<Intent>(EXTRA_KEY_LIST)
            showValue = intent?.getStringExtra("ISSHOW")
            // Missing extras fall back to 0 or false, which means no upload mode and no selection
            // cap is passed on.
            fileCount = intent?.getIntExtra("FILE_COUNT", 0) ?: 0
            isUpload = intent?.getBooleanExtra("IS_UPLOAD", false) ?: false

            detailView = Extra_DetailView(requireActivity(), intent)
            extraChat = Extra_Chat(requireActivity(), intent)

            // An empty colabo name turns off the activity transition animation by passing -1 for
            // both animations.
            if ("" == detailView?.param?.getColaboName()) {
                // 액티비티 애니메이션 변경
                requireActivity().overridePendingTransition(-1, -1)
            }

            isDetailView = intent?.getBooleanExtra("IS_DETAILVIEW", false) ?: false
            isChatting =  intent?.getBooleanExtra("IS_CHATTING", false) ?: false


            // Chat mode hides the search-type selector, though the file-type tab is still shown.
            binding.llSearchTypeSelect.visibility =
                if (isChatting) View.GONE
                else View.VISIBLE

            (requireActivity() as AppCompatActivity).setSupportActionBar(binding2.toolbar)
            // "Y" in ISSHOW picks MORE_A_006, and any other value, null included, picks the
            // standard files title.
            binding2.tvToolbarTitle.text = getText(
                when (showValue == "Y") {
                    true -> R.string.MORE_A_006
                    false -> R.string.FILES_A_000
                }
            )

            if (detailView != null && !TextUtils.isEmpty(detailView?.param?.getColaboName())) {
                binding2.tvSubtitle.visibility = View.VISIBLE
                binding2.tvSubtitle.text = detailView?.param?.getColaboName()
            }

            applyToolbarTheme(binding2.toolbar)
            binding2.ivTopSearch.visibility = View.VISIBLE  // 검색 버튼 VISIBLE
            // Reads the flag that newInstance stored. It relies on the arguments having been built
            // by newInstance.
            binding2.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) {
                View.VISIBLE
            } else View.GONE

            // 리스너
            setupViews()

            // 어댑터 설정
            adapter = ProjectFileAdapter(requireActivity(), fileDataList, showValue, isChatting, this)
            // The adapter shares fileDataList, so rows appended by replies show after the next
            // setItems or notify call.
            adapter.setEmptyView(binding.llEmptyViewFile)

            // The adapter gets the current selectedFileList instance. The result handlers later
            // reassign that field, so they pass the new list again through setSelectedItems.
            adapter.setSelectionState(isUpload, selectedFileList, fileCount)

            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
            // The scroll listener requests later pages when the end of the list is reached.
            binding.recyclerView.setOnScrollListener(scrollListener)

            // SwipeRefreshLayout 설정
            binding.swipeRefreshLayout.isEnabled = true
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            // Pull-to-refresh clears the list and calls requestList(true), which keeps the
            // progress bar hidden while the swipe spinner is showing. The spinner stops in
            // msgTrRecv or in the cancel and error handlers.
            binding.swipeRefreshLayout.setOnRefreshListener {
                try {
                    resetPagingAndList()
                    requestList(true)
                } catch (e: Exception) {
                    ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                }
            }

            // 파일 열기 결과 관찰
            observeOpenState()

            // comTran has to exist before any list request, because msgTrSend sends with comTran?.
            // and would skip the send if it were still null. The first list request comes from the
            // reply to requestBuyInfo, which is why it follows here.
            comTran = ComTran(requireActivity(), this)
            requestBuyInfo()

            // GA 로깅
            GAUtils.logScreenEventStub(requireActivity(), GAEventsConstants.FILE_COL.screenName)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ProjectFileSearchFragment is added to childFragmentManager in onClick, so its results
        // are heard on that manager. Tying the listener to viewLifecycleOwner drops it with the
        // view.
        childFragmentManager.setFragmentResultListener("ProjectFileSearchFragment.KEY_FILE_SEARCH_LIST", viewLifecycleOwner, FragmentResultListener { requestKey: String?, result: Bundle ->
            PrintLog.printSingleLog("debug", "fragmentResultListener: $result")
            try {
                val requestCode = result.getInt("REQUEST_CODE")
                if (requestCode == folderRequestCode) {
                    // A reply without folder data ends the handler and changes nothing.
                    val item = result.getParcelable<ProjectFileData>("FOLDER_DATA") ?: return@FragmentResultListener

                    enterFolder(item)
                    PrintLog.printSingleLog("dev", "success >>> " + item.getFolderName())
                } else if (requestCode == uploadRequestCode) {
                    //파일 업로드

                    selectedFileList = result.getParcelableArrayList<ProjectFileData>("FILE_LIST") ?: ArrayList()


                    // IS_FINISH sends the returned selection straight to the caller by running the
                    // same click path as the selection label.
                    if (result.getBoolean("IS_FINISH", false)) {
                        binding.tvSelectFileList.performClick()
                    } else {
                        // Clearing every check and then re-checking only the matching rows makes
                        // rows deselected on the search screen lose their checkmark as well.
                        for (fileData in fileDataList) {
                            if (fileData.isChecked()) {
                                fileData.setChecked(false)
                            }
                        }

                        for (ufd in selectedFileList) {
                            for (fileData in fileDataList) {
                                if (fileData.getAtchSrno() == ufd.getAtchSrno() && fileData.getRandKey() == ufd.getRandKey()) {
                                    fileData.setChecked(true)
                                    break
                                }
                            }
                        }

                        // The field now holds a new list object, so the adapter is given it again
                        // before the full redraw.
                        adapter.setSelectedItems(selectedFileList)
                        adapter.notifyDataSetChanged()
                        updateSelectedCountView()
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        })
    }

    /**
     * Handles the same two request codes as the fragment result listener, for results that come
     * back as activity results. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        try {
            if (requestCode == folderRequestCode) { // 폴더
                val item = data?.getParcelableExtra<ProjectFileData>("FOLDER_DATA")

                if (item != null) {
                    enterFolder(item)

                    PrintLog.printSingleLog("dev", "success >>> " + item.getFolderName())
                }
            } else if (requestCode == uploadRequestCode) { // 업로드
                // Missing data produces an empty selection, which then clears every checkmark
                // below.
                selectedFileList = data?.getParcelableArrayListExtra<ProjectFileData>("FILE_LIST") ?: ArrayList()

                if (data != null && data.getBooleanExtra("IS_FINISH", false)) {
                    binding.tvSelectFileList.performClick()
                } else {
                    for (fileData in fileDataList ?: emptyList()) {
                        if (fileData.isChecked()) {
                            fileData.setChecked(false)
                        }
                    }

                    for (ufd in selectedFileList) {
                        for (fileData in fileDataList) {
                            if (fileData.getAtchSrno() == ufd.getAtchSrno() && fileData.getRandKey() == ufd.getRandKey()) {
                                fileData.setChecked(true)
                                break
                            }
                        }
                    }

                    adapter.setSelectedItems(selectedFileList)
                    adapter.notifyDataSetChanged()
                    updateSelectedCountView()
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Pressing home only logs the close event, and super still handles the navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> { // Back Key 클릭
                GAUtils.logScreenEvent(requireContext(), GAEventsConstants.FILE_COL.closeClickEvent)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Publishes the current selection under "KEY_PROJECT_FILE" and pops the activity's
            // back stack at once, which closes this screen.
            R.id.tv_selectFileList -> {
                val bundle = Bundle()
                bundle.putParcelableArrayList("FILE_LIST", selectedFileList)

                setFragmentResult("KEY_PROJECT_FILE", bundle)
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }

            R.id.iv_TopSearch -> {
                // The search screen gets the current folder, the toolbar title and whether file
                // storage is enabled, read from deployList.
                val intent = Intent()
                intent.putExtra("FLD_SRNO", currentFldSrno)
                intent.putExtra("TITLE", binding2.toolbar.title)
                intent.putExtra("FILE_STORE", !TextUtils.isEmpty(deployList?.getFILE_STORE()))

                if (detailView != null) {
                    // Extras from the detail view bundle are merged in so the search screen gets
                    // the same project context.
                    val list = detailView!!.bundle
                    if (list != null) {
                        intent.putExtras(list)
                    }
                }

                intent.putExtras(intent)

                var requestCode :Int
                // Upload mode passes the selection and the cap and uses uploadRequestCode, so the
                // reply is read as a new selection. Otherwise the reply is read as a folder to
                // enter.
                if (isUpload) {
                    intent.putExtra("IS_UPLOAD", true)
                    intent.putExtra("FILE_COUNT", fileCount)
                    intent.putParcelableArrayListExtra("FILE_LIST", selectedFileList)
                    requestCode = uploadRequestCode
                }else{
                    requestCode = folderRequestCode
                }

                val fragment = ProjectFileSearchFragment.newInstance(intent, requestCode, true)
                // The fragment goes on childFragmentManager, where onViewCreated's result listener
                // is registered.
                childFragmentManager.beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit()
            }

            // Tapping the backdrop closes whichever filter list is open.
            R.id.SelectTabFrameLayout -> resetTabViews()
        }
    }

    /**
     * An empty or denied result stores a permission-response flag in preferences. A granted result
     * downloads the attachFileItem kept by onAttachFile.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == REQUEST_STORAGE_PERMISSION) {
                if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true)
                } else {
                    FileDownloadManager().handleAttachment(requireActivity(), attachFileItem)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Fires a refresh event on the shared main view model each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        mainViewModel.fireRefreshEvent()
    }

    /**
     * 기능관리 정보 조회
     */
    private fun requestBuyInfo() {
        // The first page of the list is requested only inside this reply, once deployList has been
        // parsed and handed to the adapter. That ordering lets requestList see FILE_STORE and
        // choose the right transaction.
        try {
            val txRequest = TX_COLABO2_BUY_R001_REQ(requireActivity(), "COLABO2_BUY_R001")
            val config = BizPref.Config.instance
            txRequest.setUserId(config.getUserId(requireActivity()))//사번
            txRequest.setRegisterDttm(config.getRgsnDttm(requireActivity()))//작업대상그룹멤버 SRNO

            // A separate ComTran with its own receiver, so this reply does not reach the msgTrRecv
            // dispatch.
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String?, obj: Any?) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val response = TX_COLABO2_BUY_R001_RES(requireActivity(),obj, tranCd)
                        deployList = parseDeployList(response.getFuncDeployList())
                        adapter.setDeployList(deployList)

                        requestList()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_BUY_R001", txRequest.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Puts paging back to its start and empties the shared list without notifying the adapter, so
     * the screen updates on the next setItems call.
     */
    fun resetPagingAndList() {
        pagination.initialize()
        fileDataList.clear()
    }

    /**
     * Back navigation goes through here. It clears the list, loads the folder's files with
     * COLABO2_ATCH_R001 and then its subfolders with COLABO2_FILE_FLD_R001, adding folders ahead
     * of the files only when no filter is active.
     */
    private fun loadFolderFiles(fldSrno: String) {
        try {
            // Stops the scroll listener from asking for a second page on the first scroll event
            // after this load.
            isLoading = true
            currentFldSrno = fldSrno

            resetPagingAndList()
            val txRequest = TX_COLABO2_ATCH_R001_REQ(requireActivity(), "COLABO2_ATCH_R001")
            val config = BizPref.Config.instance
            txRequest.setUserId(config.getUserId(requireActivity()))    //사번
            txRequest.setRgsnDttm(config.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
            txRequest.setColaboSrno(detailView!!.param!!.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)
            // Page 1 is fixed because the list was just reset. updatePagingFromR001 then moves the
            // counter on for later scroll requests.
            txRequest.setPgNo("1")  //페이지 번호 (1: 첫페이지, 2...N)
            txRequest.setFileFldSrno(fldSrno) //작업대상그룹 SRNO(폴더)
            txRequest.setPgPerCnt(pagination.getPageSize())  //페이지 프로세스 당 진행 건수
            txRequest.setSearchEts(fileType)      //첨부파일 타입(이미지, 동영상, 문서, 기타)
            txRequest.setSearchType(searchType)     //첨부파일 그룹(편집자료, 참고/관련자료) 1,2
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String?, obj: Any?) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val response = TX_COLABO2_ATCH_R001_RES(obj as JSONArray)
                        fileDataList.addAll(response.getFileList())
                        updatePagingFromR001(response)

                        val txRequest1 = TX_COLABO2_FILE_FLD_R001_REQ(requireActivity(), "COLABO2_FILE_FLD_R001")
                        val config1 = BizPref.Config.instance
                        txRequest1.setUserId(config1.getUserId(requireActivity()))    //사번
                        txRequest1.setRgsnDttm(config1.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
                        txRequest1.setMode(downOneDepthValue)                             // 한 단계 하위 조회
                        txRequest1.setColaboSrno(detailView?.param?.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)
                        // The root "-1" is sent as an empty folder number for this transaction.
                        txRequest1.setFileFldSrno(if ("-1" == fldSrno) "" else fldSrno) // 폴더 SRNO
                        ComTran(requireActivity(), object : BizInterfaceAdapter() {
                            override fun msgTrRecv(tranCd: String?, obj: Any?) {
                                super.msgTrRecv(tranCd, obj)
                                try {
                                    val response1 = TX_COLABO2_FILE_FLD_R001_RES(obj as JSONArray)
                                    // 검색어 없을경우만
                                    if (fileType.isNullOrEmpty() && "1" == searchType ){
                                        // Index 0 puts the subfolders ahead of the files that were
                                        // appended first.
                                        fileDataList.addAll(0, response1.getFldRecList())
                                    }
                                    val parentFolderName = response1.getFldRecList().firstOrNull()?.getParentFolderName()
                                    // The stack still holds the folder being loaded at this point.
                                    // The title becomes the parent name from the first subfolder
                                    // record, so a folder with no subfolders shows the default
                                    // files title.
                                    binding.toolbarViewId.tvToolbarTitle.text = if(!TextUtils.isEmpty(parentFolderName) && beforeFldSrnoList.size != 0)
                                        parentFolderName
                                    else
                                        getString(R.string.FILES_A_000)

                                    adapter.setItems(fileDataList)
                                    // Removes the entry that was just loaded, only after the
                                    // folder reply, so each back press shortens the stack by one.
                                    beforeFldSrnoList.removeAt(beforeFldSrnoList.size - 1)                               // 로딩시 폴더 SRNO 제거
                                } catch (e: java.lang.Exception) {
                                    PrintLog.printException(e)
                                }
                            }
                        }).sendRequest("COLABO2_FILE_FLD_R001", txRequest1.getSendMessage(), false)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_ATCH_R001", txRequest.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Adapter callback for opening a folder row. It pushes the row's parent folder when one is
     * given, then requests subfolders before files, the reverse of loadFolderFiles. Here folders
     * are added whatever the filter is.
     */
    override fun onFileOpen(item: ProjectFileData) {
        try {
            isLoading = true

            if (!TextUtils.isEmpty(item.getParentFldSrno())) {
                beforeFldSrnoList.add(item.getParentFldSrno())
            }

            PrintLog.printSingleLog("dev", "beforeFldSrno >>> $beforeFldSrnoList")

            // 현재 위치 갱신
            currentFldSrno = item.getFldSrno()

            // 타이틀 업데이트
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(item.getFolderName())

            val txRequest = TX_COLABO2_FILE_FLD_R001_REQ(requireActivity(), "COLABO2_FILE_FLD_R001")
            val config = BizPref.Config.instance
            txRequest.setUserId(config.getUserId(requireActivity()))    //사번
            txRequest.setRgsnDttm(config.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
            txRequest.setMode(downOneDepthValue)                             // 한 단계 하위 조회
            txRequest.setColaboSrno(detailView?.param?.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)
            txRequest.setFileFldSrno(if ("-1" == item.getFldSrno()) "" else item.getFldSrno()) // 폴더 SRNO

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String?, obj: Any?) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val response = TX_COLABO2_FILE_FLD_R001_RES(obj as JSONArray)
                        // 초기화
                        resetPagingAndList()

                        fileDataList.addAll(0, response.getFldRecList())

                        val txRequest1 = TX_COLABO2_ATCH_R001_REQ(requireActivity(), "COLABO2_ATCH_R001")
                        val config1 = BizPref.Config.instance
                        txRequest1.setUserId(config1.getUserId(requireActivity()))    //사번
                        txRequest1.setRgsnDttm(config1.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
                        txRequest1.setColaboSrno(detailView?.param?.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)
                        // Each folder load starts from page 1, and later pages come through
                        // msgTrSend with the same currentFldSrno.
                        txRequest1.setPgNo("1")                                           // 기본 1
                        txRequest1.setFileFldSrno(item.getFldSrno()) //작업대상그룹 SRNO(폴더)
                        txRequest1.setPgPerCnt(pagination.getPageSize())  //페이지당 건수
                        txRequest1.setSearchEts(fileType)      //첨부파일 타입(이미지, 동영상, 문서, 기타)
                        txRequest1.setSearchType(searchType)     //첨부파일 그룹(편집자료, 참고/관련자료) 1, 2

                        ComTran(requireActivity(), object : BizInterfaceAdapter() {
                            override fun msgTrRecv(tranCd: String?, obj: Any?) {
                                super.msgTrRecv(tranCd, obj)
                                try {
                                    // ProjectFileData 테이블 리스트 생성해서
                                    val response = TX_COLABO2_ATCH_R001_RES(obj as JSONArray)
                                    fileDataList.addAll(response.getFileList())
                                    // 어댑터에 반영
                                    adapter.setItems(fileDataList)
                                    updatePagingFromR001(response)
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                }
                            }
                        }).sendRequest("COLABO2_ATCH_R001", txRequest1.getSendMessage(), false)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_FILE_FLD_R001", txRequest.getSendMessage(), false)

        }catch (e: Exception){
            PrintLog.printException(e)
        }
    }

    /**
     * Enters a folder picked on the search screen. The folder being left is pushed, with "-1" used
     * when currentFldSrno is empty, so back navigation can return to the root.
     */
    fun enterFolder(item: ProjectFileData){
        try {
            isLoading = true

            // 현재 폴더를 이전 목록에 저장 (비어 있으면 루트 -1)
            beforeFldSrnoList.add(if (TextUtils.isEmpty(currentFldSrno)) "-1" else currentFldSrno)

            PrintLog.printSingleLog("dev", "beforeFldSrno >>> $beforeFldSrnoList")


            // 현재 위치 갱신
            currentFldSrno = item.getFldSrno()

            // 타이틀 업데이트
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(item.getFolderName())

            val txRequest = TX_COLABO2_FILE_FLD_R001_REQ(requireActivity(), "COLABO2_FILE_FLD_R001")
            val config = BizPref.Config.instance
            txRequest.setUserId(config.getUserId(requireActivity()))    //사번
            txRequest.setRgsnDttm(config.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
            txRequest.setMode(downOneDepthValue)                             // 한 단계 하위 조회
            txRequest.setColaboSrno(detailView?.param?.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)
            txRequest.setFileFldSrno(if ("-1" == item.getFldSrno()) "" else item.getFldSrno()) // 폴더 SRNO

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String?, obj: Any?) {
                    super.msgTrRecv(tranCd, obj)

                    try {
                        // ProjectFileFolder 테이블 리스트 생성해서
                        val response = TX_COLABO2_FILE_FLD_R001_RES(obj as JSONArray)

                        // 초기화
                        resetPagingAndList()

                        // Folder rows are added only when no filter is active, which matches
                        // requestList's rule.
                        if (fileType.isNullOrEmpty() && "1" == searchType) {
                            fileDataList.addAll(0, response.getFldRecList())
                        }

                        val txRequest1 = TX_COLABO2_ATCH_R001_REQ(requireActivity(), "COLABO2_ATCH_R001")
                        val config1 = BizPref.Config.instance
                        txRequest1.setUserId(config1.getUserId(requireActivity()))    //사번
                        txRequest1.setRgsnDttm(config1.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
                        txRequest1.setColaboSrno(detailView?.param?.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)
                        txRequest1.setPgNo("1")                                           // 기본 1
                        txRequest1.setFileFldSrno(item.getFldSrno()) //작업대상그룹 SRNO(폴더)
                        txRequest1.setPgPerCnt(pagination.getPageSize())  //페이지당 건수
                        txRequest1.setSearchEts(fileType)      //첨부파일 타입(이미지, 동영상, 문서, 기타)
                        txRequest1.setSearchType(searchType)                 //첨부파일 그룹(편집자료, 참고/관련자료)

                        ComTran(requireActivity(), object : BizInterfaceAdapter() {
                            override fun msgTrRecv(tranCd: String?, obj: Any?) {
                                super.msgTrRecv(tranCd, obj)
                                try {
                                    // ProjectFileData 테이블 리스트 생성해서
                                    val response = TX_COLABO2_ATCH_R001_RES(obj as JSONArray)

                                    fileDataList.addAll(response.getFileList())

                                    adapter.setItems(fileDataList)
                                    updatePagingFromR001(response)
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                }
                            }
                        }).sendRequest("COLABO2_ATCH_R001", txRequest1.getSendMessage(), false)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_FILE_FLD_R001", txRequest.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Public entry that restarts the list from the first page with the current filters.
     */
    fun refreshList() {
        resetPagingAndList() // 리스트 초기화
        requestList()
    }

    /**
     * Chat mode requests chat attachments. Otherwise an empty FILE_STORE, null deployList
     * included, requests COLABO2_ATCH_L101, and a non-empty one requests the current folder with
     * COLABO2_ATCH_R001.
     */
    fun requestList(isRefreshTx: Boolean = false) {
        binding.progressBar.visibility = if (!isRefreshTx) View.VISIBLE else View.GONE

        if (isChatting) {//콜라보에서 채팅으로 온것임
            msgTrSend("COLABO2_CHAT_MSG_R001")
        } else {//채팅이 아니라 일반 콜라보 화면임.
            if (TextUtils.isEmpty(deployList?.getFILE_STORE())) {
                msgTrSend("COLABO2_ATCH_L101")
            } else {
                msgTrSend("COLABO2_ATCH_R001")
            }
        }

        // A detail view with no filter and file storage on also requests subfolders. Their reply
        // inserts at index 0, so folders come first whichever reply arrives first.
        if (isDetailView && "1" == searchType && TextUtils.isEmpty(fileType)) {
            if (!TextUtils.isEmpty(deployList?.getFILE_STORE())) {
                msgTrSend("COLABO2_FILE_FLD_R001")
            }
        }

        GAUtils.logScreenEvent(requireActivity(), GAEventsConstants.FILE_COL.searchClickEvent)
    }

    /**
     * Builds the request for the given transaction code and sends it through comTran, so its reply
     * goes to msgTrRecv. Any other code does nothing.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            if (tranCd == "COLABO2_CHAT_MSG_R001"){
                val txRequest = TX_COLABO2_CHAT_MSG_R001_REQ(requireActivity(), tranCd)
                val config = BizPref.Config.instance

                txRequest.setUserId(config.getUserId(requireActivity()))            //사번
                txRequest.setRgsnDttm(config.getRgsnDttm(requireActivity()))          //작업대상그룹멤버 SRNO
                txRequest.setRoomSrno(extraChat?.param?.getColaboSrno())                          //콜라보SRNO(작업대상그룹SRNO).
                txRequest.setChatSrchGb("CF")                                           //알림유형(MC:메시지, CF:첨부)

                // Chat paging anchors on the roomChatSrno of the last row rather than a page
                // number. The first request has no rows and sends no anchor.
                if (fileDataList.size > 0) {
                    txRequest.setRoomChatSrno((fileDataList[fileDataList.size - 1]).getRoomChatSrno())
                }

                comTran?.sendRequest(tranCd, txRequest.getSendMessage(), false)

                // With no filter an empty list shows the plain empty view, and otherwise it shows
                // the search empty view.
                if ("" ==  fileType && "1" == searchType)
                    adapter.setEmptyView(binding.llEmptyViewFile)
                else adapter.setEmptyView(binding.llEmptyViewSearch)
            }else if(tranCd == "COLABO2_ATCH_R001"){
                val txRequest1 = TX_COLABO2_ATCH_R001_REQ(requireActivity(), tranCd)
                val config1 = BizPref.Config.instance
                txRequest1.setUserId(config1.getUserId(requireActivity()))    //사번
                txRequest1.setRgsnDttm(config1.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
                txRequest1.setColaboSrno(detailView?.param?.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)
                // The page number comes from pagination, which updatePagingFromR001 moves on after
                // each reply.
                txRequest1.setPgNo(pagination.getPageString())                                           // 페이지 번호
                txRequest1.setPgPerCnt(pagination.getPageSize())  //페이지당 건수
                txRequest1.setSearchEts(fileType)      //첨부파일 타입(이미지, 동영상, 문서, 기타)
                txRequest1.setSearchType(searchType)                 //첨부파일 그룹(편집자료, 참고/관련자료)
                txRequest1.setFileFldSrno(currentFldSrno) //작업대상그룹 SRNO(폴더)

                comTran?.sendRequest(tranCd, txRequest1.getSendMessage(), false)

                if ("" ==  fileType && "1" == searchType)
                    adapter.setEmptyView(binding.llEmptyViewFile)
                else adapter.setEmptyView(binding.llEmptyViewSearch)
            }else if(tranCd == "COLABO2_FILE_FLD_R001"){
                val txRequest = TX_COLABO2_FILE_FLD_R001_REQ(requireActivity(), tranCd)
                val config = BizPref.Config.instance
                txRequest.setUserId(config.getUserId(requireActivity()))    //사번
                txRequest.setRgsnDttm(config.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
                txRequest.setMode(downOneDepthValue)                             // 한 단계 하위 조회
                txRequest.setColaboSrno(detailView!!.param!!.getColaboSrno())                  //작업대상그룹 SRNO (콜라보SRNO)

                // An empty or root folder sends no folder number, which asks for the top level.
                if (!TextUtils.isEmpty(currentFldSrno) && "-1" != currentFldSrno)                                   // 바로 직접진입!
                    txRequest.setFileFldSrno(currentFldSrno) // 폴더 SRNO
                comTran?.sendRequest(tranCd, txRequest.getSendMessage(), false)
            }else if (tranCd == "COLABO2_ATCH_L101"){
                val txRequest2 = TX_COLABO2_ATCH_L101_REQ(requireActivity(), tranCd)
                val config2 = BizPref.Config.instance
                txRequest2.setUserId(config2.getUserId(requireActivity()))    //사번
                txRequest2.setRgsnDttm(config2.getRgsnDttm(requireActivity()))  //작업대상그룹멤버 SRNO
                // L101 searches the whole colabo, so it sends no folder number and ignores
                // currentFldSrno.
                txRequest2.setSearchFileType(fileCategory)                                           // 파일 카테고리
                txRequest2.setSearchType(searchType)                                   //첨부파일 그룹(편집자료, 참고/관련자료) 1,2
                txRequest2.setSearchEts(fileType)                                         //첨부파일 타입(이미지, 동영상, 문서, 기타)
                txRequest2.setPgPerCnt(pagination.getPageSize())   //페이지당 건수

                txRequest2.setPgNo(pagination.getPageString())
                txRequest2.setColaboSrno(detailView?.param?.getColaboSrno())

                comTran?.sendRequest(tranCd, txRequest2.getSendMessage(), false)
                if ("" ==  fileType && "1" == searchType)
                    adapter.setEmptyView(binding.llEmptyViewFile)
                else adapter.setEmptyView(binding.llEmptyViewSearch)
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Asks for the next page once the last row is on screen, using the same transaction choice as
     * requestList.
     */
    private var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                val firstVisibleItemCount = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0

                if (fileDataList!!.size == 0) // 리스트가 아무것도 없을 때
                    return
                // Example: first visible row 40, 10 rows visible and 50 in total gives 50 == 50,
                // so the end is reached. Any other sum returns early.
                if (visibleItemCount + firstVisibleItemCount != totalItemCount) { // 아직 마지막까지 스크롤하지 않음
                    return
                }
                // Ignores events while a page request is in flight. The flag is set below and
                // cleared when the reply or an error arrives.
                if (pagination.isLoading()) { // 조회 진행 중이면
                    return
                }
                // Uses up exactly one end-of-list event after a folder load and then clears the
                // flag.
                if (isLoading){
                    isLoading = false
                    return
                }

                if (!pagination.isLast()){       //리스트뷰 페이징
                    // The flag is set before sending, so more scroll events return at the check
                    // above until the reply clears it.
                    pagination.setLoading(true)

                    if (isChatting){//콜라보에서 채팅으로 온것임
                        msgTrSend("COLABO2_CHAT_MSG_R001")
                    }
                    else {//채팅이 아니라 일반 콜라보 화면임.
                        if (TextUtils.isEmpty(deployList!!.getFILE_STORE())) {
                            msgTrSend("COLABO2_ATCH_L101")
                        } else {
                            msgTrSend("COLABO2_ATCH_R001")
                        }
                    }
                }
            }
        }

    /**
     * Dispatches list replies by transaction code and appends each one to fileDataList. The
     * progress bar is hidden after any handled reply.
     */
    override fun msgTrRecv(tranCd: String, obj: Any?) { // 서버에서 파일리스트를 받아온다
        try {
            when(tranCd){
                "COLABO2_CHAT_MSG_R001"->{
                    val response = TX_COLABO2_CHAT_MSG_R001_RES(requireActivity(), obj, tranCd)

                    // 1) 메시지 레코드
                    val contentMsgRec = response.getMsgRec()

                    // 2) ProjectFileData 리스트 생성
                    fileDataList.addAll(parseChatFiles(contentMsgRec))

                    // setItems gets the same shared list, so earlier pages stay above the new
                    // rows.
                    adapter.setItems(fileDataList)

                    // "Y" moves the page counter on and keeps paging open. Any other value marks
                    // the last page, which stops the scroll listener.
                    if ("Y" == response.getNextYn()) {
                        pagination.nextPage()
                        pagination.setLast(false)
                    } else {
                        pagination.setLast(true)
                    }
                    pagination.setLoading(false)
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                "COLABO2_ATCH_L101"->{
                    val response = COLABO2_ATCH_L101_RES(obj as JSONArray)
                    // ProjectFileData 테이블 리스트 생성해서
                    fileDataList.addAll(response.getItems())
                    adapter.setItems(fileDataList)

                    updatePagingFromL101(response)
                    binding.swipeRefreshLayout.setRefreshing(false)
                }
                "COLABO2_ATCH_R001"->{ // 일반 화면
                    // The upload flag is passed to the reply parser.
                    val response = TX_COLABO2_ATCH_R001_RES(obj as JSONArray, isUpload)
                    fileDataList.addAll(response.getFileList())

                    // 업로드 화면이면 check
                    if (isUpload){
                        // Rows from a new page that match a selected file are checked again, so
                        // selections survive paging. With no break here, every matching row is
                        // checked.
                        for (ufd in selectedFileList) {
                            for (fileData in fileDataList) {
                                if (fileData.getAtchSrno() == ufd.getAtchSrno() && fileData.getRandKey() == ufd.getRandKey()) {
                                    fileData.setChecked(true)
                                }
                            }
                        }
                    }

                    adapter.setItems(fileDataList)
                    updatePagingFromR001(response)

                    binding.swipeRefreshLayout.setRefreshing(false) // Swipe Refresh 해제
                }
                "COLABO2_FILE_FLD_R001"->{ // 폴더 목록
                    val response = TX_COLABO2_FILE_FLD_R001_RES(obj as JSONArray)
                    // Folder rows go ahead of the file rows already in the list.
                    fileDataList.addAll(0, response.getFldRecList())
                    adapter.setItems(fileDataList)
                }
            }
            // Runs after every reply code, including codes this dispatch does not handle.
            binding.progressBar.visibility = View.GONE
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // 채팅 메시지 레코드에서 파일 목록을 만든다
    private fun parseChatFiles(contentMsgRec: TX_COLABO2_CHAT_MSG_R001_RES_MSG_REC): java.util.ArrayList<ProjectFileData> {

        // Walks the message cursor and turns each message that has a file record into one row of
        // item type "2". If an exception happens partway through, the rows collected so far are
        // returned.
        val newFileDataList = java.util.ArrayList<ProjectFileData>()
        try {
            contentMsgRec.moveFirst()
            while (!contentMsgRec.isEOR) {
                val contentMessage = contentMsgRec.getFileRec()
                // The skip must still move the cursor on, or the loop would never reach the end of
                // the records.
                if (contentMessage.length == 0) {//접혀있는 이미지 리스트 메세지는 fileRec을 가져올수없다.
                    contentMsgRec.moveNext()
                    continue
                }
                val fileRec = contentMsgRec.getFileRec()

                val projectFileData = ProjectFileData()
                projectFileData.setItemType("2")//파일
                // The file id is taken from the attachment serial number.
                projectFileData.setFileId(fileRec.getAtchSrno())//파일ID
                // The attachment URL serves as both the thumbnail and the download address.
                projectFileData.setThumbnailPath(fileRec.getAtchUrl())
                projectFileData.setAtchUrl(fileRec.getAtchUrl())
                projectFileData.setFileName(fileRec.getFileName())//파일명
                projectFileData.setFileSize(fileRec.getFileSize())//파일용량
                projectFileData.setExpryYn(fileRec.getExpryYn())
                projectFileData.setCloudYn(fileRec.getCloudYn())

                // Registrant details come from the message record rather than the file record.
                projectFileData.setRgsrId(contentMsgRec.getRgsrId())//채팅등록자사번
                projectFileData.setOrgFileName(fileRec.getFileName())//원본파일명

                projectFileData.setRgsrNm(contentMsgRec.getRgsrNm())
                projectFileData.setRgsnDttm(contentMsgRec.getRgsnDttm())//등록일시
                // The last row's roomChatSrno becomes the paging anchor for the next chat request
                // in msgTrSend.
                projectFileData.setRoomChatSrno(contentMsgRec.getRoomChatSrno())
                newFileDataList.add(projectFileData)//개별 ProjectFileData  추가

                contentMsgRec.moveNext()
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }

        return newFileDataList
    }

    /**
     * Example: a page 1 reply with nextYn "Y" moves the counter so the next request asks for page
     * 2. Any other value marks the last page. The loading flag is cleared either way, so scrolling
     * can trigger requests again.
     */
    private fun updatePagingFromR001(response: TX_COLABO2_ATCH_R001_RES) {
        if ("Y" == response.getNextYn()) {
            pagination.nextPage()
            pagination.setLast(false)
        } else {
            pagination.setLast(true)
        }
        pagination.setLoading(false)
    }

    /**
     *  [COLABO2_ATCH_L101] 응답 처리
     */
    private fun updatePagingFromL101(response: COLABO2_ATCH_L101_RES) {
        // Uses the same paging rules as updatePagingFromR001, kept separate because the L101 reply
        // is a different type.
        if ("Y" == response.getNextYn()) {
            pagination.nextPage()
            pagination.setLast(false)
        } else {
            pagination.setLast(true)
        }
        pagination.setLoading(false)
    }

    /**
     * Returns false, so this fragment reports that it does not observe intents.
     */
    override fun isIntentObserved() = false

    override fun getContentFragment(): Fragment {
        return this
    }

    fun isRootFragment(): Boolean {
        return false
    }

    /**
     * The toolbar binding comes from inside this fragment's own layout, and onCreateView sets the
     * title, subtitle and back area through it.
     */
    override val binding2: SimpleToolbarBinding
        get() = binding.toolbarViewId

    /**
     * With folders on the stack, this reloads the most recent one, and loadFolderFiles removes it
     * after the folder reply. With an empty stack nothing happens here.
     */
    override fun onBackPressed2(){
        if (beforeFldSrnoList.size > 0)
        {
            loadFolderFiles(beforeFldSrnoList[beforeFldSrnoList.size - 1])//마지막으로
        }
    }

    /**
     * Cancel and error stop the swipe indicator, hide the progress bar and clear the paging
     * loading flag.
     */
    override fun msgTrCancel(tranCd: String?) {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        // Clearing the loading flag lets the scroll listener try the page again after a failed or
        // cancelled request.
        pagination.setLoading(false)
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Does the same cleanup as msgTrCancel for failed transactions.
     */
    override fun msgTrError(tranCd: String?) {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        pagination.setLoading(false)
        binding.progressBar.visibility = View.GONE
    }

    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    private var requestCode = -1

    /**
     * Adapter callback that asks the main view model to show PostDetailFragment with the given
     * Intent.
     */
    override fun onDetailIntent(intent: Intent?) {
        mainViewModel.showFragment(DisplayFragmentInfo("PostDetailFragment", intent, true))
    }

    /**
     * The item is stored first because the permission callback and the open-state observer both
     * read it. When NEW_FILE_VIEWER is set, the viewer is prepared through the view model.
     * Otherwise a file that can be previewed and is not download-only opens in BizBrowser, and
     * anything else is downloaded.
     */
    override fun onAttachFile(item: AttachFileItem, downOnly: Boolean, fileData:ProjectFileData) {
        try {
            attachFileItem = item

            if (!TextUtils.isEmpty(deployList?.getNEW_FILE_VIEWER())) {
                val intent = Intent(requireContext(), BizBrowser::class.java)
                intent.putExtra("URL", attachFileItem?.getUrl())
                // The file id joins the serial number and identifier with an underscore. Example:
                // "12" and "ab" give "12_ab".
                intent.putExtra("FID", attachFileItem?.getSerialNo() + "_" + attachFileItem?.getFileIdentifier())
                intent.putExtra("FILE_ITEM", attachFileItem as Parcelable?)
                intent.putExtra("TITLE", attachFileItem?.getFileName()) // 파일 이름

                attachFileItem?.let {
                    // loadFileViewer works out the result asynchronously. observeOpenState then
                    // shows an error, downloads the file or starts this prepared Intent.
                    viewModel.loadFileViewer(it.getFileName(), "", it.getFileIdentifier(), it.getSerialNo(), fileData.getColaboSrno(), fileData.getColaboCommtSrno(),"","",
                        FileDownloadManager().getExtension(it.getFileName()), it.getFileSize(),it.getFileName(), "" ,it.getFileName(), intent)
                }
            } else if (CommonUtil.canPreviewFile(attachFileItem?.getFileName(), attachFileItem?.getFileIdentifier(), context) && !downOnly) {
                // Files the deploy list does not allow get a toast and are neither previewed nor
                // downloaded.
                if (!FileExtensionFilter.canOpenWithDeployList(attachFileItem?.getFileName(), deployList)) {
                    UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.FILES_A_013), Toast.LENGTH_SHORT)
                        .show()
                    return
                }

                val intent = Intent(requireContext(), BizBrowser::class.java)
                intent.putExtra("URL", attachFileItem?.getUrl())
                intent.putExtra("FID", attachFileItem?.getSerialNo() + "_" + attachFileItem?.getFileIdentifier())
                intent.putExtra("FILE_ITEM", attachFileItem as Parcelable?)
                intent.putExtra("TITLE", attachFileItem?.getFileName())

                startActivity(intent)
            } else if (handlePermissionResult(2, REQUEST_STORAGE_PERMISSION) == 1) { // 미리보기 지원하지 않는다면 다운로드
                FileDownloadManager().handleAttachment(requireActivity(), attachFileItem)
            }
        } catch (e: java.lang.Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }
}
