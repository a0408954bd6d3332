/*
 * Shows a searchable, paged list of projects from which the user picks up to five targets, then
 * opens a write or share screen carrying the host activity's extras plus the chosen project ids.
 * Search text is debounced by 500 ms and each search restarts paging; scrolling to the bottom
 * fetches the next page. Server replies arrive on a callback and are posted to the main handler
 * before being merged into projectList, whose isClick flags are rebuilt from selectedProjects.
 * Observers on an activity-scoped view model fill in the blocked-extension list and size limit
 * used to vet shared files before the post screen opens.
 */
package com.brilalin.bizplay.collabo.copy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.ModifyPost
import com.brilalin.bizplay.collabo.content.template.schedule.WriteSchedule
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.copy.adapter.CopyPostSelectProjectListAdapter
import com.brilalin.bizplay.collabo.copy.model.CopyPostTypeEnum
import com.brilalin.bizplay.collabo.copy.model.CopyProjectListData
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.databinding.CopySearchProjectListFragmentBinding
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_L108
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILESIZE_CONF_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001
import com.brilalin.sws.comm.debug.PrintLog

import java.io.File

import org.apache.commons.io.FilenameUtils

/**
 * Implements the adapter callback so each row toggle passes through onItemToggle, which owns the
 * selection limit and the selection summary label.
 */
class CopySearchProjectListFragment : Fragment(), CopyPostSelectProjectListAdapter.Callback {

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity.
     */
    private lateinit var viewModel: CopySearchListViewModel

    private lateinit var binding: CopySearchProjectListFragmentBinding

    /**
     * Created in initView; any parse before that is skipped by the safe call.
     */
    private var adapter: CopyPostSelectProjectListAdapter? = null

    /**
     * Holds the pending debounced search so the next keystroke can cancel it.
     */
    private var searchRunnable: Runnable? = null

    //share
    private var isShareMode = false

    /**
     * Request codes telling onActivityResult which screen returned; both lead to finishing the
     * activity on RESULT_OK.
     */
    private val writeRequestCode = 10000
    private val shareRequestCode = 10001
    /**
     * Same list instance is handed to the adapter, so it is cleared and appended in place rather
     * than replaced.
     */
    private var projectList = arrayListOf<CopyProjectListData>()
    /**
     * Also handed to the adapter; onItemToggle is the only place that adds or removes single
     * entries.
     */
    private var selectedProjects = arrayListOf<CopyProjectListData>()
    private var searchText = ""

    /**
     * Created on the thread that builds the fragment and used to move network callbacks onto it.
     */
    private var handler = Handler()

    /**
     * Page size passed as a string; it goes straight into the request as pageSize.
     */
    private val pagination = Pagination("20")

    private var buyYn = ""
    private var extensionText = ""
    /**
     * Stays -1 until the file-size observer delivers a value, and is passed as is to the upload
     * size check.
     */
    private var maxFileSize: Long = -1

    /**
     * "Y" advances to the next page and marks more data as available; any other value turns
     * loading off, so the scroll listener stops requesting. Clearing the error flag releases the
     * in-flight guard set by the scroll listener.
     */
    private fun updateNextPage(nextYn: String) {
        pagination.setLoading(
            when (nextYn) {
                "Y" -> {
                    pagination.nextPage()
                    true
                }
                else -> false
            }
        )
        pagination.setErrorShown(false)
    }

    /**
     * Only afterTextChanged forwards the text; the other two callbacks are required by TextWatcher
     * and do nothing.
     */
    private fun bindSearchWatcher(editText: EditText, function: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                function.invoke(p0.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Reads COLABO_REC as the item array and NEXT_YN as the more-pages flag. With isClear, the
     * list is emptied first, as for a fresh search. New items are first deduplicated within the
     * page and then skipped if equal to one already held, so overlapping pages add nothing twice.
     * Every item, old and new, then has isClick set from selectedProjects by equality, which keeps
     * checkmarks in step with the selection.
     */
    private fun parseProjectList(json: String, isClear: Boolean = false) {

        val json_obj_item_list = JsonParser().parse(json).asJsonObject["COLABO_REC"]
        val json_obj_next = JsonParser().parse(json).asJsonObject["NEXT_YN"]
        val nextYn = json_obj_next.asString
        val listType = object : TypeToken<ArrayList<CopyProjectListData>>() {}.type
        if (isClear) projectList.clear()

        projectList.run {
            val newList = Gson().fromJson<ArrayList<CopyProjectListData>>(
                json_obj_item_list,
                listType
            )
            newList.distinct().forEach {
                if (!projectList.contains(it)) {
                    add(it)
                }
            }
            // map is used only for its side effect; its result is discarded.
            map {
                it.isClick = selectedProjects.contains(it)
            }
        }
        adapter?.replaceProjectList(projectList)
        updateNextPage(nextYn)
    }

    /**
     * Resets pagination before a clearing request, so results start at the first page.
     */
    private fun loadFirstPage() {
        pagination.initialize()
        requestProjectList(true)
    }

    // checks the shared files against blocked extensions and the upload size limit
    private fun hasInvalidSharedFile(): Boolean {

        // Any exception during the checks yields false, so the share goes ahead.
        return try {

            requireActivity().intent.run {
                val type = getStringExtra("type")

                // Null, text and image types skip the file checks; every other type vets each path
                // in SHARE_FILE_URL.
                when (type) {
                    null -> false
                    "text/plain" -> false
                    "image/file" -> false
                    else -> {
                        val shareFiles = getStringArrayListExtra("SHARE_FILE_URL") ?: arrayListOf()
                        shareFiles.forEach {
                            val file = File(it)

                            //차단 확장자 검사
                            if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(file.name), extensionText)) {
                                UIUtils.CollaboToast.makeText(
                                    requireContext(),
                                    getString(R.string.DBFI_A_001),
                                    Toast.LENGTH_SHORT
                                ).show()
                                // forEach is inline, so this return exits hasInvalidSharedFile at
                                // the first bad file.
                                return true
                            }

                            //업로드 최대 용량 검사
                            if (!UIUtils.isUploadableFileSize(
                                    activity,
                                    BizPref.Config.getBusinessBuyYn(activity),
                                    file.length(),
                                    maxFileSize
                                )
                            ) return true

                            // The build-specific name check runs only when this flag is on, after
                            // the extension and size checks pass.
                            if (Conf.EXTENSION_BLOCK_BUILD) {
                                //빌드별 차단 확장자 검사
                                if (UIUtils.isBlockedFileName(file.name)) {
                                    UIUtils.CollaboToast.makeText(
                                        activity,
                                        getString(R.string.DBFI_A_002),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return true
                                }
                            }
                        }
                        false
                    }
                }

            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
            false
        }
    }

    /**
     * Stops before launching anything when a shared file fails a check; the failing check has
     * already shown its own message.
     */
    private fun openPostScreen() {
        if (hasInvalidSharedFile()) {
            return
        }

        // Share mode opens the post editor with all original extras plus IS_SHARE; IS_DELIVERY
        // records only whether that extra was present.
        if (isShareMode) {
            val intent = Intent(requireActivity(), ModifyPost::class.java)
            intent.putExtras(requireActivity().intent)
            intent.putExtra("IS_SHARE", true)
            intent.putExtra("IS_DELIVERY", requireActivity().intent.hasExtra("IS_DELIVERY"))
            // Only the COLABO_SRNO of each selected project is sent, in selection order.
            intent.putStringArrayListExtra(
                "PRJ_COLABO_REC",
                ArrayList(selectedProjects.map { it.COLABO_SRNO }))
            startActivityForResult(intent, shareRequestCode)
        } else {
            val intent = Intent()
            intent.putExtras(requireActivity().intent)
            intent.putExtra("IS_COPY", true)
            intent.putStringArrayListExtra(
                "PRJ_COLABO_REC",
                ArrayList(selectedProjects.map { it.COLABO_SRNO }))

            // Target screen is chosen from the CopyPostTypeEnum extra; the intent itself is built
            // without a class until this step.
            when (requireActivity().intent.getSerializableExtra(CopyPostTypeEnum::class.java.name)) {
                CopyPostTypeEnum.POST -> intent.setClass(
                    requireContext(),
                    ModifyPost::class.java
                )
                CopyPostTypeEnum.EDITOR -> intent.setClass(
                    requireContext(),
                    EditPostActivity::class.java
                )
                CopyPostTypeEnum.TASK -> intent.setClass(
                    requireContext(),
                    WriteTaskActivity::class.java
                )
                CopyPostTypeEnum.SCHEDULE -> intent.setClass(
                    requireContext(),
                    WriteSchedule::class.java
                )
                CopyPostTypeEnum.TODO -> intent.setClass(
                    requireContext(),
                    WriteToDoActivity::class.java
                )
            }
            startActivityForResult(intent, writeRequestCode)
        }


    }

    /**
     * isRecreate is forwarded to parseProjectList as its clear flag. The search text and
     * pagination values are read when the call is made, so a debounced search must set searchText
     * first.
     */
    private fun requestProjectList(isRecreate: Boolean = false) {
        val load_COLABO2_L108 = REQUEST_COLABO2_L108(
            BizPref.Config.getUserId(activity),
            BizPref.Config.getRgsnDttm(activity),
            "P",
            searchText,
            pagination.pageSize,
            pagination.pageString,
            "0"
        )

        FlowApiUtils.requestFlowApi(
            context,
            load_COLABO2_L108,
            object : FlowListener {
                override fun onSuccess(
                    req: Any?,
                    res: Any?
                ) {
                    PrintLog.printSingleLog("sds", "load_COLABO2_L108 // onSuccess // res >> " + res)
                    // Posted to the handler so list and adapter changes run on the handler's
                    // thread.
                    handler.post { parseProjectList(res.toString(), isRecreate) }
                }

                override fun onError(
                    req: Any?,
                    msg: String?
                ) {
                    PrintLog.printSingleLog(
                        "sds",
                        "load_COLABO2_L108 // onFailure // msg >> $msg"
                    )
                    handler.post {
                        // Clears the in-flight guard so a later scroll can retry the same page,
                        // since pagination was not advanced.
                        pagination.setErrorShown(false)
                        val ctx = context
                        // The fragment may be detached by the time the error arrives; then no
                        // toast is shown.
                        if (ctx != null && !msg.isNullOrEmpty()) {
                            UIUtils.CollaboToast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
    }

    /**
     * When five projects are already held and the item is being selected, a notice is shown and
     * false is returned without changing the list. Otherwise the item is added or removed
     * according to isClick, and the label shows the new count or hides when the selection is
     * empty.
     */
    override fun onItemToggle(item: CopyProjectListData): Boolean {
        // at most five projects may be selected
        if (selectedProjects.size >= 5 && item.isClick) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.COPY_A_014)
                .positiveText(R.string.ANOT_A_001)
                .show()
            return false
        }
        if (item.isClick) {
            selectedProjects.add(item)
        } else {
            selectedProjects.remove(item)
        }
        binding.selectProjectText.run {
            if (selectedProjects.isNotEmpty()) {
                visibility = View.VISIBLE
                text = String.format(getString(R.string.COPY_A_004), selectedProjects.size.toString())
            } else {
                visibility = View.GONE
            }
        }
        return true
    }

    /**
     * Public query for the host, true when at least one project is selected.
     */
    fun hasSelection(): Boolean {
        return selectedProjects.size > 0
    }

    /**
     * With a selection, asks for confirmation and finishes only on the positive button; the
     * negative button just closes the dialog. With no selection, finishes at once.
     */
    fun onCancelClicked() {
        if (selectedProjects.size > 0) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.COPY_A_003)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                    activity?.finish()
                })
                .negativeText(R.string.ANOT_A_002)
                .show()
        } else {
            activity?.finish()
        }
    }

    /**
     * Emptying the search field fires the text watcher, which reloads the first page after the
     * debounce; that parse then resets every isClick to false.
     */
    fun clearSelection() {
        if (selectedProjects.size > 0) {
            selectedProjects.clear()
            binding.searchEditText.setText("")
            binding.selectProjectText.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Factory with no arguments; the fragment reads its inputs from the host activity's
         * intent.
         */
        fun newInstance() = CopySearchProjectListFragment()
    }

    /**
     * initView must run before loadFirstPage so isShareMode, the adapter and the observers are in
     * place before the first reply is parsed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity()).get(CopySearchListViewModel::class.java)

        initView()
        loadFirstPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves the user on the project list.
        if (resultCode != Activity.RESULT_OK) return

        try {
            if (requestCode == writeRequestCode) {
                activity?.finish()
            } else if (requestCode == shareRequestCode) {
                activity?.finish()
            }
        } catch (e: java.lang.Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment framework adds the root to the container.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.copy_search_project_list_fragment,
                container,
                false
            )
        return binding.root
    }

    fun initView() {

        // Share mode is on when the host intent carries a non-empty "type" extra.
        isShareMode = activity?.intent?.getStringExtra("type").isNullOrEmpty().not()

        binding.selectProjectText.setOnClickListener(clickListener)
        binding.searchEditText.also { text ->
            bindSearchWatcher(text) { r ->
                searchRunnable?.let { text.removeCallbacks(it) }
                // Each change cancels the previous runnable, so searchText is updated and paging
                // restarted only once typing pauses for 500 ms.
                searchRunnable = Runnable {
                    searchText = r
                    loadFirstPage()
                }
                text.postDelayed(searchRunnable, 500)
                // The clear button shows only while there is text.
                binding.ivSearchClose.visibility = when (r.isEmpty()) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
            text.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    return when (actionId) {
                        // The search key reloads with the searchText already stored by the
                        // debounce.
                        EditorInfo.IME_ACTION_SEARCH -> {
                            loadFirstPage()
                            true
                        }
                        else -> false
                    }
                }
            })

        }
        binding.ivSearchClose.setOnClickListener {
            binding.searchEditText.setText("")
        }

        adapter = CopyPostSelectProjectListAdapter(
            requireActivity(),
            projectList,
            selectedProjects,
            this
        )
        adapter!!.setEmptyView(binding.emptyMessageText);
        binding.searchResultList.run {
            this.adapter = this@CopySearchProjectListFragment.adapter
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)

            // Loads the next page when the last item is on screen. For example, first visible
            // position 12, 8 attached children and 20 items total gives 12 + 8 = 20, so a request
            // is made if pagination still reports more data.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    //visible child count
                    val adapterItemCount = recyclerView.childCount
                    val adapterTotalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    //현재 보여주는 item position(0~)
                    val scrollOutItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Nothing is fetched by scrolling before the first page has items.
                    if (projectList.size == 0)
                        return

                    if (scrollOutItemPosition + adapterItemCount == adapterTotalItemCount) {
                        if (pagination.isErrorShown()) {
                            return
                        }
                        if (pagination.isLoading()) {
                            // The error-shown flag acts as an in-flight guard: it is set before
                            // the request so repeated onScrolled callbacks send no duplicates.
                            // A successful parse or an error clears it, so paging can go on.
                            pagination.setErrorShown(true)
                            requestProjectList()
                        }
                    }
                }
            })
        }

        // BUY_YN is stored, and FUNC_DEPLOY_LIST is parsed as JSON; only when its extension-block
        // field is non-empty does the view model fetch the blocked-extension list.
        val buyResultObserver = Observer<RESPONSE_COLABO2_BUY_R001> {
            try {
                buyYn = it.BUY_YN

                if (!TextUtils.isEmpty(
                        Gson().fromJson(
                            it.FUNC_DEPLOY_LIST,
                            FUNC_DEPLOY_LIST::class.java
                        ).getFILE_EXTENSION_BLOCK()
                    )
                ) {
                    viewModel.requestFileExtention(requireContext())
                }
            } catch (e: java.lang.Exception) {
                PrintLog.printException(e)
                ErrorUtils.logException(e)
            }
        }

        // Appends each extension followed by a space, for example "exe bat ". The text is never
        // reset here, so repeated emissions keep extending it.
        val fileExtensionBlockObserver =
            Observer<RESPONSE_COLABO2_FILE_EXTENSION_BLOCK_R001> {
                try {
                    it.FILE_EXTENSION_LIST.forEach { rec ->
                        extensionText += "${rec.EXTENSION} "
                    }
                } catch (e: java.lang.Exception) {
                    PrintLog.printException(e)
                    ErrorUtils.logException(e)
                }
            }


        val fileSizeConfResultObserver = Observer<RESPONSE_COLABO2_FILESIZE_CONF_R001> {
            try {
                // If the conversion throws, maxFileSize keeps its previous value.
                maxFileSize = it.MB_CHAT_SIZE.toLong()
            } catch (e: java.lang.Exception) {
                PrintLog.printException(e)
            }
        }

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // resume on a new view.
        viewModel.getBuyResult.run {
            observe(
                viewLifecycleOwner,
                buyResultObserver
            )
        }
        viewModel.getFileExtensionBlockResult.run {
            observe(
                viewLifecycleOwner,
                fileExtensionBlockObserver
            )
        }
        viewModel.getFileSizeConfResult.run {
            observe(
                viewLifecycleOwner,
                fileSizeConfResultObserver
            )
        }
    }

    /**
     * Property initialized when the fragment is constructed, so it exists by the time initView
     * attaches it.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ivSearch -> {
                // Requests with clearing but, unlike loadFirstPage, without resetting pagination
                // first.
                requestProjectList(true)
            }
            R.id.tvSelectProjectList -> {
                // Opens the write or share screen for the current selection.
                openPostScreen()
            }
        }
    }
}
