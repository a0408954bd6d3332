/*
 * Shows the signed-in user's own posts in a paged RecyclerView. Each page comes from the
 * COLABO2_AT_ME_R101 transaction with gubun "MY" and is appended to postList, which the adapter
 * reads directly. Scrolling to the end asks for the next page through the shared Pagination
 * object, whose isErrorShown flag also marks a request in flight. Pull-to-refresh resets
 * pagination and swaps the items when the reply arrives. Three receivers, registered in
 * onViewCreated and unregistered in onDestroyView, route post, reply and collabo changes into the
 * listener methods, which patch, refetch or remove single items. Tapping an attachment leads to a
 * restriction screen, the file viewer view model, a browser preview or a download.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref.Config
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayout
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.databinding.DetailViewListItemBinding
import com.brilalin.bizplay.collabo.databinding.MypostActivityBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_AT_ME_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_AT_ME_R101_RES
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import org.json.JSONArray

@HasPostViewLayout
class MyPostFragment : BaseContentFragment<MypostActivityBinding>(), View.OnClickListener, BaseBindingFragment.PostReplyDataChangedListener, BaseBindingFragment.PostDataChangedListener, BaseBindingFragment.CollaboDataChangedListener {

    companion object {
        private const val MY_POST_INTENT_KEY = "com.brilalin.bizplay.collabo.gatherview.KEY_MY_POST_INTENT"
        const val TAG = "MyPostFragment"

        /**
         * The intent is stored under a private key, and showBackKey is read back in onViewCreated
         * with !!, so instances must come from this factory for the argument bundle to exist.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = MyPostFragment().apply {
            arguments = bundleOf(MY_POST_INTENT_KEY to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }
    }

    /**
     * Built in initRecyclerView and replaced by rebuildAdapter; it is null until the view is
     * built, so every call on it uses a safe call.
     */
    private var adapter: MyPostListAdapter? = null
    /**
     * Kept from the last attachment tap so a later permission grant or file viewer result can
     * download the same file.
     */
    private var selectedAttachFileItem: AttachFileItem? = null
    /**
     * Holds the page number, whether another page exists (isLoading) and the in-flight flag
     * (isErrorShown); the scroll listener dereferences it with !!, so initRecyclerView must run
     * before any scroll.
     */
    private var pagination: Pagination? = null

    private val toolbarInfoLazy = lazy { ToolbarInfo(ToolbarType.Normal, getString(R.string.MORE_A_010)) }

    /**
     * Passed to handlePermissionResult and matched again in onRequestPermissionsResult, so both
     * sides must use this same value.
     */
    private val storagePermissionRequestCode: Int = 1

    override val toolbarInfo: ToolbarInfo get() = toolbarInfoLazy.value

    override fun getContentFragment(): Fragment = this

    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.mypost_activity

    override fun isIntentObserved(): Boolean = false

    /**
     * Backing list shared with the adapter. Items are added or removed here first and the adapter
     * is then told the changed range, so each change needs a matching notify call.
     */
    private var postList: MutableList<PostViewItem> = mutableListOf()

    /**
     * Fed by loadFileViewer in onClick; its fileInfoLiveData is observed in observeOpenState.
     */
    private val fileViewerViewModel: FileViewerViewModel by viewModels()

    /**
     * Each receiver ignores broadcasts without extras, checks the action again, then unpacks
     * Extra_DataChangedReceiver and forwards its fields to the matching listener method.
     */
    private val postChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return

            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val extras = Extra_DataChangedReceiver(context, intent)
                onPostDataChanged(
                    extras.param.tranCd,
                    extras.param.objectPostItem,
                    extras.param.collaboSrno,
                    extras.param.postSrno,
                    extras.param.isReloadList
                )
            }
        }
    }

    /**
     * Forwards only the transaction code, the collabo detail item and the collabo serial number.
     */
    private val collaboChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return

            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                val extras = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(
                    extras.param.tranCd,
                    extras.param.objectCollaboDetailViewItem,
                    extras.param.collaboSrno
                )
            }
        }
    }

    /**
     * Forwards reply changes keyed by collabo and post serial numbers, with commitSrno passed in
     * the reply serial number slot.
     */
    private val replyChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) return

            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val extras = Extra_DataChangedReceiver(context, intent)
                onPostReplyDataChanged(
                    extras.param.tranCd,
                    extras.param.objectPostReplyItem,
                    extras.param.collaboSrno,
                    extras.param.postSrno,
                    extras.param.commitSrno
                )
            }
        }
    }

    /**
     * Order matters here: the recycler view and pagination are set up before the first request,
     * because requestPosts reads pagination for the page number.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment has no arguments; newInstance always supplies this key.
        binding2.rlBack.isVisible = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!

        applyToolbarTheme(binding2.toolbar)

        initRecyclerView()

        // First page load; with clearList false the response is appended to the still empty list.
        requestPosts(false)

        binding.recyclerView.addOnScrollListener(MyPostListScrollListener())

        binding.swipeRefreshLayout.apply {
            isEnabled = true
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Unlike the first load, a failed or cancelled refresh keeps the old items on
                    // screen and only stops the spinner.
                    try {
                        initRecyclerView()
                        requestPosts(true)
                    } catch (e: Exception) {
                        ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                    }
                }
            })
        }

        setTransactionEnabled(false)

        // Paired with unregisterReceivers in onDestroyView, so each view lifetime registers the
        // three receivers once.
        registerReceivers()

        observeOpenState()
    }

    override fun onStart() {
        super.onStart()

        mainViewModel.fireRefreshEvent()
    }

    override fun onDestroyView() {
        // Runs on every view teardown, mirroring the registration done in onViewCreated.
        unregisterReceivers()

        super.onDestroyView()
    }

    private fun observeOpenState() {
        // Observed with the view lifecycle owner, so the observer goes away with the view and is
        // added again on the next onViewCreated.
        fileViewerViewModel.fileInfoLiveData.observe(viewLifecycleOwner, Observer {
            // A non-empty error message is shown as a toast and ends handling, so no viewer
            // activity is started.
            if (!TextUtils.isEmpty(it.errMsg)) {
                UIUtils.CollaboToast.makeText(activity, it.errMsg, Toast.LENGTH_SHORT).show()
                return@Observer
            }

            // When the result is marked checked, the selected attachment is also downloaded if
            // handlePermissionResult returns the storage request code, before the viewer intent
            // starts.
            if (it.checked) {
                if (handlePermissionResult(2, storagePermissionRequestCode) == storagePermissionRequestCode) {
                    FileDownloadManager().handleAttachment(requireActivity(), selectedAttachFileItem)
                }
            }

            // The !! assumes the view model holds an intent whenever it posts a result without an
            // error message.
            startActivity(fileViewerViewModel.intent!!)
        })
    }

    /**
     * Requests the next page when the visible window reaches the end of the list. Example: with 20
     * items, first visible position 12 and 8 attached children, 12 + 8 = 20 reaches the total. A
     * request is then made if another page exists and none is in flight.
     */
    private inner class MyPostListScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only downward scrolls are checked, so a layout pass with dy 0 never requests pages.
            if (dy > 0) {
                try {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val totalItemCount = linearLayoutManager?.itemCount ?: 0
                    val lastVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                    val count = (linearLayoutManager?.childCount ?: 0) + lastVisibleItemPosition
                    if (count >= totalItemCount) {
                        // isLoading comes from the server's next-page flag and isErrorShown is
                        // true while a request is pending. Together they stop requests both at the
                        // end of the data and while one is already in flight.
                        if (pagination!!.isLoading) {
                            if (!pagination!!.isErrorShown) {
                                requestPosts(false)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Only the first call for each view builds the layout manager, decoration, list and
        // adapter. Later calls, as from pull-to-refresh, only reset pagination and keep the
        // adapter and list. The list is cleared when the refresh response arrives.
        if (binding.recyclerView.adapter == null) {
            pagination = Pagination()
            postList = mutableListOf()

            binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(requireContext())
            binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.gatherview_vertical_spacing)))

            adapter = MyPostListAdapter(requireActivity())
            // Card rows are used when the detail view type preference is "F"; any other value
            // gives the compact list row.
            adapter?.setListMode("F" == Config.instance.getDetailViewType(requireContext()))
            binding.recyclerView.setAdapter(adapter)
        }
        pagination?.initialize()
    }

    private fun registerReceivers() {
        val filter1 = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        val filter2 = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        val filter3 = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")

        // Registered on the activity as not exported, so broadcasts sent by other apps are not
        // delivered to these receivers.
        ContextCompat.registerReceiver(requireActivity(), postChangedReceiver, filter1, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireActivity(), collaboChangedReceiver, filter2, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(requireActivity(), replyChangedReceiver, filter3, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun unregisterReceivers() {
        // An IllegalArgumentException for an unregistered receiver is only logged; because the
        // three calls share one try, a failure on an early call skips the later ones.
        try {
            requireContext().unregisterReceiver(postChangedReceiver)
            requireContext().unregisterReceiver(collaboChangedReceiver)
            requireContext().unregisterReceiver(replyChangedReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    private fun requestPosts(clearList: Boolean) {
        try {
            // Builds the page request from the user id, the registration time, the page string
            // from pagination and the fixed "MY" filter.
            val tx = TX_COLABO2_AT_ME_R101_REQ(requireActivity(), "COLABO2_AT_ME_R101")

            tx.setUserId(Config.instance.getUserId(requireActivity()))
            tx.setRgsnDttm(Config.instance.getRgsnDttm(requireActivity()))
            tx.setPgNo(pagination?.pageString)
            tx.setGubun("MY")

            // Marks a request as in flight so the scroll listener will not send another; the
            // cancel, error and receive paths below clear it again.
            pagination?.setErrorShown(true)

            // The last argument of requestTran is true except while the pull-to-refresh spinner is
            // showing.
            ComTran(requireActivity(), object : BizInterface {
                override fun msgTrCancel(tranCd: String) {
                    // Cancel and error only stop the spinner and release the in-flight flag; the
                    // page counter is not advanced, so the same page is asked for next time.
                    if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.setRefreshing(false)
                    pagination?.setErrorShown(false)
                }

                override fun msgTrError(tranCd: String) {
                    if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.setRefreshing(false)
                    pagination?.setErrorShown(false)
                }

                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        if (tranCd == "COLABO2_AT_ME_R101") {
                            // For a refresh, the old items are dropped only now: the recycled view
                            // pool is cleared and the removed range is reported before the new
                            // page is appended.
                            if (clearList) {
                                binding.recyclerView.recycledViewPool.clear()
                                val removedCount = postList.size
                                postList.clear()
                                adapter?.notifyItemRangeRemoved(0, removedCount)
                            }

                            val resMsg = COLABO2_AT_ME_R101_RES(obj as JSONArray)
                            // New items go after the existing ones. Example: 20 items on screen
                            // and a 10-item page give startPosition 20 and an inserted range
                            // covering positions 20 to 29.
                            val startPosition = postList.size

                            postList.addAll(resMsg.comments)

                            adapter?.notifyItemRangeInserted(startPosition, resMsg.comments.size)

                            binding.swipeRefreshLayout.setRefreshing(false)

                            // Further pages are fetched only while the server reports next as "Y";
                            // the page counter advances once per successful response.
                            pagination?.isLoading = "Y" == resMsg.getNextYn()
                            pagination?.setErrorShown(false)
                            pagination?.nextPage()

                            // The empty view shows only when no items exist after the merge.
                            UIUtils.setVisible(binding.llEmptyView, postList.size == 0)
                        }
                    } catch (e: Exception) {
                        ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                    }
                }

                override fun msgTrSend(tranCd: String) {
                }
            }).requestTran("COLABO2_AT_ME_R101", tx.getSendMessage(), !binding.swipeRefreshLayout.isRefreshing)
        } catch (e: Exception) {
            // A failure while building or sending the request releases the in-flight flag, so a
            // later scroll can retry.
            pagination?.setErrorShown(false)
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Replaces the adapter with one in the given mode over the same postList; onCreateViewHolder
     * picks the layout from listMode, so switching modes takes a new adapter.
     */
    private fun rebuildAdapter(isFeed: Boolean) {
        adapter = MyPostListAdapter(requireActivity())
        adapter?.setListMode(isFeed)
        binding.recyclerView.setAdapter(adapter)
        adapter?.notifyDataSetChanged()
    }

    /**
     * indexOf finds the post by an item built from the collabo and post serial numbers, so this
     * depends on PostViewItem equality matching those keys; posts that are not in this list are
     * ignored.
     */
    override fun onPostDataChanged(tranCd: String?, postViewItem: PostViewItem?, collaboSrno: String?, postSrno: String?, isReload: Boolean) {
        val position = postList.indexOf(PostViewItem(collaboSrno, postSrno))

        if (position < 0) return

        // COLABO2_BRING_D001 leaves the list as it is, COLABO2_COMMT_D101 removes the row, and any
        // other code refetches that single post with COLABO2_R104.
        when (tranCd) {
            "COLABO2_BRING_D001" -> {
            }
            "COLABO2_COMMT_D101" -> {
                postList.removeAt(position)
                adapter?.notifyItemRemoved(position)
                UIUtils.setVisible(binding.llEmptyView, postList.size == 0)
            }
            else -> {
                // For COLABO2_TODO_U101 the adapter is flagged so that the next bound card passes
                // refresh true to bindPostView.
                if (tranCd == "COLABO2_TODO_U101") {
                    adapter?.markRefresh()
                }

                try {
                    val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                        override fun msgTrRecv(tranCd: String, obj: Any) {
                            super.msgTrRecv(tranCd, obj)
                            try {
                                val tx = COLABO2_R104_RES(obj as JSONArray)
                                // The position is looked up again in the reply because the list
                                // may have changed while the request was pending. The item is
                                // replaced only if it still exists and the response holds at least
                                // one comment.
                                val current = postList.indexOf(PostViewItem(collaboSrno, postSrno))
                                if (tx.getComments().size > 0 && current >= 0) {
                                    postList[current] = tx.getComments()[0]
                                    adapter?.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                                // a failed refresh leaves the current item in place
                            }
                        }
                    })
                    val req = TX_COLABO2_R104_REQ(requireActivity(), "COLABO2_R104")
                    req.setUserId(Config.instance.getUserId(requireActivity()))
                    req.setRegistrationTime(Config.instance.getRgsnDttm(requireActivity()))
                    req.setColaboSrno(collaboSrno)
                    req.setColaboCommentSrno(postSrno)
                    tran.requestTran("COLABO2_R104", req.getSendMessage())
                } catch (e: Exception) {
                    ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                }
            }
        }
    }

    /**
     * Changes the stored reply count of the matching post by one: COLABO2_REMARK_C101 adds,
     * COLABO2_REMARK_D101 subtracts, and any other code changes nothing. Example: a count of 3
     * becomes 4 after C101, and the whole list is redrawn.
     */
    override fun onPostReplyDataChanged(tranCd: String?, replyItem: PostViewReplyItem?, collaboSrno: String?, postSrno: String?, replySrno: String?) {
        try {
            val postViewItem = PostViewItem(collaboSrno, postSrno)
            if (!postList.contains(postViewItem)) return
            val position = postList.indexOf(postViewItem)

            if (tranCd.equals("COLABO2_REMARK_C101")) {
                postList[position].setRemarkCount(postList[position].getRemarkCountValue() + 1)

                adapter?.notifyDataSetChanged()
            } else if (tranCd.equals("COLABO2_REMARK_D101")) {
                postList[position].setRemarkCount(postList[position].getRemarkCountValue() - 1)

                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Updates each post whose collabo serial number matches and then redraws the whole list;
     * exceptions are only logged.
     */
    override fun onCollaboDataChanged(tranCd: String?, collaboDetailViewItem: CollaboDetailViewItem?, collaboSrno: String?) {
        try {
            for (postViewItem in postList) {
                if (collaboSrno == postViewItem.getColaboSrno()) {
                    postViewItem.setColaboTitle(collaboDetailViewItem?.getRegDate())
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Handles attachment taps from PostViewLayout. The view's plain tag holds the AttachFileItem
     * and its ll_AttachFileItem-keyed tag holds the parent PostViewItem. The checks run in this
     * order: expired file, empty URL, project permission, new file viewer deployment, in-app
     * preview, then download.
     */
    override fun onClick(v: View) {
        try {
            if (R.id.ll_AttachFileItem == v.id) {
                if (v.tag == null || v.tag !is AttachFileItem) return

                var parentPostItem: PostViewItem? = null

                selectedAttachFileItem = v.tag as AttachFileItem
                val fileItem = selectedAttachFileItem ?: return

                // An expired file opens the restriction screen and no file action is taken.
                if ("Y" == fileItem.getExpiryYn()) {
                    val restIntent = Intent(requireContext(), RestrictionActivity::class.java)
                    restIntent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                    restIntent.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
                    restIntent.putExtra("RESTRICTION_DESCRIPTION", UIUtils.getHighlightedText(getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9"))
                    startActivity(restIntent)
                } else {
                    // A resolved URL that is empty means the file cannot be opened, so only a
                    // toast is shown.
                    if (TextUtils.isEmpty(UIUtils.getAttachUrl(requireContext(), fileItem.getUrl()))) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DOWN_MSG_000), Toast.LENGTH_SHORT).show()
                        return
                    } else {
                        // The cast throws if the keyed tag is missing or of another type, and the
                        // outer catch then shows the generic error.
                        parentPostItem = v.getTag(R.id.ll_AttachFileItem) as PostViewItem
                        val funcDeployList: FUNC_DEPLOY_LIST? = CommonUtil.parseDeployList(Config.instance.getFuncDeployList(requireContext()))

                        val intent = Intent(requireContext(), BizBrowser::class.java).apply {
                            putExtra("URL", UIUtils.getAttachUrl(requireContext(), fileItem.getUrl()))
                            putExtra("FID", fileItem.getSerialNo())
                            putExtra("FILE_ITEM", fileItem as Parcelable)
                            putExtra("TITLE", fileItem.getFileName())
                            putExtra(PostViewItem::class.java.simpleName, v.getTag(R.id.ll_AttachFileItem) as PostViewItem)
                        }

                        // When getProjectAuth is "Y" and both getSelfYn and getManagerDescription
                        // are "N", access is refused with a toast.
                        if ("Y" == parentPostItem.getProjectAuth() && "N" == parentPostItem.getSelfYn()
                                && "N" == parentPostItem.getManagerDescription()
                        ) {
                            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT).show()
                            return
                        } else if (!funcDeployList?.getNEW_FILE_VIEWER().isNullOrEmpty()) {
                            fileViewerViewModel.loadFileViewer(
                                fileItem.getFileName(),
                                "",
                                fileItem.getSerialNo(),
                                if (fileItem.getAttachDescription().isNullOrEmpty()) {
                                    fileItem.getFileIdentifier()
                                } else {
                                    fileItem.getAttachDescription()
                                },
                                parentPostItem.getColaboSrno(),
                                parentPostItem.getColaboCommtSrno(),
                                "",
                                "",
                                CommonUtil.getFileTypeLabel(fileItem.getFileName()),
                                fileItem.getUseInttId(),
                                fileItem.getFileName(),
                                "",
                                fileItem.getFileName(),
                                intent
                            )
                        } else if (CommonUtil.canPreviewFile(fileItem.getFileName(), fileItem.getSerialNo(), context)) {
                            // A previewable file still needs the deploy list to allow it before
                            // the browser opens.
                            if (!FileExtensionFilter.canOpenWithDeployList(fileItem.getFileName(), funcDeployList)) {
                                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.FILES_A_013), Toast.LENGTH_SHORT).show()
                                return
                            } else {
                                startActivity(intent)
                            }

                        } else if (handlePermissionResult(2, storagePermissionRequestCode) == storagePermissionRequestCode) {
                            // Other files are downloaded at once when handlePermissionResult
                            // returns the storage request code. The permission callback below
                            // downloads selectedAttachFileItem when that request is granted.
                            FileDownloadManager().handleAttachment(requireActivity(), fileItem)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == storagePermissionRequestCode) {
                // A denied or empty result is recorded in Config and skips the download.
                if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Config.instance.setWriteStoragePermissionResponse(requireContext(), true)
                    return
                }
                FileDownloadManager().handleAttachment(requireActivity(), selectedAttachFileItem)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Reads postList directly, so its item count follows the fragment's list. listMode picks the
     * holder type when holders are created, so it must be set before the adapter is attached.
     */
    private inner class MyPostListAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Set by markRefresh and cleared after the next card bind, so only one card receives the
         * refresh flag.
         */
        private var refreshPending = false
        private lateinit var binding: DetailViewListItemBinding
        private var listMode = true

        fun markRefresh() {
            refreshPending = true
        }

        fun setListMode(isFeed: Boolean) {
            listMode = isFeed
        }

        override fun getItemCount() = postList.size

        override fun onBindViewHolder(postViewHolder: RecyclerView.ViewHolder, i: Int) {
            if (postViewHolder is PostViewHolderOfRecyclerView) {
                // Each card marks its item as flagged when it is bound.
                postList[i].setFlagged(true)

                (postViewHolder as PostViewHolderOfRecyclerView).titleView.text = postList[i].getColaboTitle()

                (postViewHolder as PostViewHolderOfRecyclerView).postViewLayout.setOnAttachFileItemClickListener(this@MyPostFragment)
                (postViewHolder as PostViewHolderOfRecyclerView).postViewLayout.bindPostView(
                    postList[i],
                    true,
                    refreshPending,
                    postList[i].subTaskDataProvider
                ) { intent -> mainViewModel.setDisplayFragment(DisplayFragmentInfo("PostDetailFragment", intent, true)) }

                refreshPending = false

                (postViewHolder as PostViewHolderOfRecyclerView).containerView.setOnClickListener {
                    // The position is read at click time rather than captured at bind time, so
                    // later inserts or removals do not open the wrong post.
                    val position = postViewHolder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val item = postList[position]

                    // Card taps open post detail with the project name shown and the keyboard
                    // hidden, and the item itself is attached to the intent.
                    val intent = Extra_PostDetailView(context).run {
                        param.setShowProjectName("Y")
                        param.setColaboSrno(item.getColaboSrno())
                        param.setColaboPostSrno(item.getColaboCommtSrno())
                        param.setShowKeyboardYn("N")
                        param.setStackFromBottom(false)
                        param.setOfficialYn(item.getExtraAuth())
                        Intent().putExtras(bundle).putExtra(PostViewItem::class.java.simpleName, item)
                    }
                    mainViewModel.setDisplayFragment(DisplayFragmentInfo("PostDetailFragment", intent))
                }

                (postViewHolder as PostViewHolderOfRecyclerView).titleView.setOnClickListener { v: View? ->
                    val position = postViewHolder.adapterPosition
                    // Title taps open the detail view with the post's collabo serial number and
                    // registrant id.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    val intent = Extra_DetailView(activity).run {
                        param.setColaboSrno(postList[position].getColaboSrno())
                        param.setWriterId(postList[position].getRegistrantId())
                        Intent().putExtras(bundle)
                    }
                    mainViewModel.setDisplayFragment(DisplayFragmentInfo("DetailViewFragment", intent, true))
                }
            } else if (postViewHolder is ListTypeViewHolder) {
                (postViewHolder as ListTypeViewHolder).bindItem(postList[i])
            }
        }

        /**
         * The view type argument is not used: every holder this adapter creates follows the
         * current listMode.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(viewGroup.context)
            val postViewHolder: RecyclerView.ViewHolder

            if (listMode) {
                postViewHolder = PostViewHolderOfRecyclerView(layoutInflater.inflate(R.layout.gatherview_bring_post_list_item, viewGroup, false))
            } else {
                // The binding field is overwritten on each inflate, while each holder keeps its
                // own reference.
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context),
                    R.layout.detail_view_list_item,
                    viewGroup,
                    false
                )
                postViewHolder = ListTypeViewHolder(binding, activity)
            }
            return postViewHolder
        }

        inner class ListTypeViewHolder(itemView: DetailViewListItemBinding, activity: Activity) : RecyclerView.ViewHolder(itemView.root) {
            private val activity: Activity
            private val binding2: DetailViewListItemBinding

            fun bindItem(item: PostViewItem) {
                binding2.tvProjectTitle.text = item.getColaboTitle()
                // The unread marker is hidden only when the read flag is "Y".
                binding2.ivReadYn.visibility = if ("Y" == item.getReadYn()) View.GONE else View.VISIBLE
                // Falls back to the first line of the post when it has no title.
                binding2.tvTitle.text = if (TextUtils.isEmpty(item.getCommentTitle())) item.getFirstLine() else item.getCommentTitle()
                binding2.tvDate.text = FormatUtil.formatDateTime(activity, item.getRegistrationTime())
                binding2.tvAuthor.text = item.getRegistrantName()
                binding2.llListContainer.setOnClickListener { v: View? ->
                    val intent = Extra_PostDetailView(activity).run {
                        param.setShowProjectName("N")
                        param.setColaboSrno(item.getColaboSrno())
                        param.setColaboPostSrno(item.getColaboCommtSrno())
                        param.setShowKeyboardYn("N")
                        param.setStackFromBottom(false)
                        param.setOfficialYn(item.getExtraAuth())
                        // List rows open detail with the project name hidden and add
                        // FLAG_ACTIVITY_SINGLE_TOP.
                        Intent().putExtras(bundle).putExtra(PostViewItem::class.java.simpleName, item).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    mainViewModel.setDisplayFragment(DisplayFragmentInfo("PostDetailFragment", intent, true))
                }
                if ("1" == item.getScreenNo()) {
                    binding2.tvIcon.setText(R.string.COMM_A_067)
                } else if (item.getScheduleItems().size > 0) {
                    binding2.tvIcon.setText(R.string.COMM_A_069)
                } else if (item.getTaskItems().size > 0) {
                    binding2.tvIcon.setText(R.string.COMM_A_068)
                } else if ("Y" == item.getTodoYn()) {
                    binding2.tvIcon.setText(R.string.COMM_A_070)
                } else {
                    binding2.tvIcon.setText(R.string.COMM_A_067)
                }
                // The reply count is hidden only when the string is exactly "0"; otherwise it is
                // shown in parentheses, e.g. "3" becomes "(3)".
                if ("0" == item.getRemarkCount()) {
                    binding2.tvReplyCount.visibility = View.GONE
                } else {
                    binding2.tvReplyCount.visibility = View.VISIBLE
                    binding2.tvReplyCount.text = "(%s)".format(item.getRemarkCount())
                }
            }

            init {
                this.activity = activity
                binding2 = itemView
                // The header is made visible once here, and bindItem never hides it.
                binding2.llHeader.visibility = View.VISIBLE
            }
        }

        inner class PostViewHolderOfRecyclerView(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var containerView: View
            var postViewLayout: PostViewLayout
            var titleView: TextView

            init {
                containerView = itemView
                postViewLayout = itemView.findViewById(R.id.postViewLayout)
                titleView = itemView.findViewById(R.id.tv_CollaboTitle)
            }
        }
    }

    /**
     * Sets only the bottom offset, so every item, the last one included, gets spaceHeight pixels
     * below it.
     */
    private class VerticalSpaceItemDecoration(private val spaceHeight: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = spaceHeight
        }
    }
}
