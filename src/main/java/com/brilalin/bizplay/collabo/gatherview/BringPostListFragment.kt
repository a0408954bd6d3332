/*
 * Shows a paged list of posts fetched with the COLABO2_BRING_R001 transaction and keeps that list
 * in step with post, project and reply changes announced by local broadcasts. postList is the
 * single data store: requestPostList appends each page to it, the broadcast handlers edit or
 * remove its entries in place, and the inner BringPostListAdapter reads it directly. Each row is
 * drawn either as a full feed view or as a compact list row. A shared Pagination object decides
 * when the scroll listener may ask for the next page, and a swipe refresh resets it and empties
 * the list before fetching again. Tapping an attachment goes through onClick, which opens a
 * restriction screen, the file viewer view model, an in-app browser or a download, and
 * storage-permission answers come back through onRequestPermissionsResult.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.brilalin.bizplay.collabo.comm.pref.BizPref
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
import com.brilalin.bizplay.collabo.databinding.GatherviewBringPostListBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BRING_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_BRING_R001_RES
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import org.json.JSONArray

/**
 * Besides hosting the list, the fragment is the click listener that every feed row's
 * PostViewLayout receives in onBindViewHolder, so attachment taps from any row land in onClick.
 * The three data-changed listener interfaces are fed by this fragment's own broadcast receivers.
 */
@HasPostViewLayout
class BringPostListFragment: BaseContentFragment<GatherviewBringPostListBinding>(),
    View.OnClickListener,
    BaseBindingFragment.PostReplyDataChangedListener,
    BaseBindingFragment.PostDataChangedListener,
    BaseBindingFragment.CollaboDataChangedListener {

    override fun getContentFragment(): Fragment = this
    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.gatherview_bring_post_list

    /**
     * Fragment-scoped view model that resolves how an attachment should be opened. Its answer
     * arrives asynchronously on fileInfoLiveData, which observeOpenState watches.
     */
    private val viewModel: FileViewerViewModel by viewModels()

    /**
     * Built lazily because getString needs the fragment to be attached to a context, which is not
     * yet true while fields are initialised.
     */
    override val toolbarInfo: ToolbarInfo by lazy {
        ToolbarInfo(
            ToolbarType.Normal,
            getString(R.string.MORE_A_078)
        )
    }

    /**
     * Points at the toolbar included in this fragment's layout. onViewCreated uses it to show or
     * hide the back button.
     */
    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    override fun isIntentObserved(): Boolean = false

    /**
     * Shared by the fragment and the adapter. Every adapter notification must describe the change
     * just made to this list, so the index arithmetic in the handlers below depends on edits and
     * notifications happening together.
     */
    private val postList: ArrayList<PostViewItem> = arrayListOf()

    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter: BringPostListAdapter? = null

    /**
     * Kept as a field because the attachment chosen in onClick is needed again later, either when
     * the storage permission result arrives or when the file viewer live data reports back.
     */
    private var selectedFileItem: AttachFileItem? = null

    private val pagination = Pagination()

    /**
     * Guards against double registration, because registerReceivers is called from both
     * onViewCreated and onResume, and on first display both of them run.
     */
    private var receiversRegistered = false

    /**
     * Must be called after the view exists, since it observes with viewLifecycleOwner, and the
     * observation ends when the view is destroyed. Results are handled in a fixed order: an error
     * message wins, then a checked result leads to a download once permission is granted, and
     * anything else launches the intent prepared by the view model.
     */
    private fun observeOpenState() {
        viewModel.fileInfoLiveData.observe(viewLifecycleOwner) { result ->
            // 에러가 있으면 먼저 처리
            if (!TextUtils.isEmpty(result.errMsg)) {
                UIUtils.CollaboToast.makeText(activity, result.errMsg, Toast.LENGTH_SHORT).show()
                return@observe
            }

            // 미리보기 가능한 경우
            if (result.checked) {
                // The same permission helper and request code are used in onClick. The download
                // starts here only when the helper returns 1. For any other value, the download
                // may still happen later in onRequestPermissionsResult.
                val granted = handlePermissionResult(
                    2, REQUEST_CODE_STORAGE_PERMISSION
                )
                if (granted == 1) {
                    FileDownloadManager().handleAttachment(
                        requireActivity(), selectedFileItem
                    )
                }
                return@observe
            }

            // 외부 뷰어 호출
            startActivity(viewModel.intent!!)
        }
    }

    /**
     * The receiver is created here but only listens once registerReceivers has run. The
     * IntentFilter already limits it to this action, so the action comparison inside is a second
     * check. The broadcast extras are unpacked by Extra_DataChangedReceiver and passed straight to
     * onPostDataChanged.
     */
    var postReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onPostDataChanged(
                    receiver.param.tranCd,
                    receiver.param.objectPostItem,
                    receiver.param.collaboSrno,
                    receiver.param.postSrno,
                    receiver.param.isReloadList
                )
            }
        }
    }

    /**
     * Same pattern as postReceiver, for project-level changes, which are forwarded to
     * onCollaboDataChanged with the project serial number.
     */
    var collaboReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(
                    receiver.param.tranCd,
                    receiver.param.objectCollaboDetailViewItem,
                    receiver.param.collaboSrno
                )
            }
        }
    }

    /**
     * Same pattern for reply changes. The commit serial number is passed as the remark serial
     * parameter of onPostReplyDataChanged.
     */
    var replyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onPostReplyDataChanged(
                    receiver.param.tranCd,
                    receiver.param.objectPostReplyItem,
                    receiver.param.collaboSrno,
                    receiver.param.postSrno,
                    receiver.param.commitSrno
                )
            }
        }
    }

    /**
     * The initial row style comes from the stored detail view type: "F" selects the feed layout,
     * and any other value, including an empty one, selects the compact list. The adapter has to be
     * created before the first page request, because the response handler notifies it.
     */
    private fun setupRecyclerView() {
        adapter = BringPostListAdapter(requireActivity())
        adapter?.setListType("F" == BizPref.Config.instance.getDetailViewType(requireContext()))
        layoutManager = LinearLayoutManagerWrapper(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // The item decoration adds this spacing below every row, including the last one.
        val spaceHeight = resources.getDimensionPixelSize(R.dimen.gatherview_vertical_spacing)

        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(spaceHeight))
        binding.recyclerView.adapter = adapter
    }

    /**
     * Called before the first request and on every swipe refresh, so page numbering restarts from
     * the Pagination object's initial state.
     */
    private fun resetPagination() {
        pagination.initialize()
    }

    /**
     * Uses RECEIVER_NOT_EXPORTED, so only broadcasts sent from inside the app reach these
     * receivers.
     */
    private fun registerReceivers() {
        if (receiversRegistered) {
            return
        }
        receiversRegistered = true
        ContextCompat.registerReceiver(
            requireContext(),
            postReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            requireContext(),
            collaboReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            requireContext(),
            replyReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Sends one page request using the current page number and page size. The response appends
     * rows to the end of postList and never replaces existing rows, which is why a refresh must
     * clear the list first. showProgress is true for the first load and for scroll paging, and
     * false for a swipe refresh, where the refresh spinner already shows activity.
     */
    private fun requestPostList(showProgress: Boolean) {
        val req = TX_COLABO2_BRING_R001_REQ(requireActivity(), "COLABO2_BRING_R001")
        req.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
        req.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
        req.setPageCount(pagination.pageSize)
        req.setPageNo(pagination.getPageString())
        // Set before the request goes out so the scroll listener stops asking for more while this
        // page is in flight. Cancel, error and a successful receive each clear it again.
        pagination.setErrorShown(true)

        val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
            override fun msgTrCancel(trCode: String?) {
                super.msgTrCancel(trCode)

                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                pagination.setErrorShown(false)
            }

            override fun msgTrError(trCode: String) {
                super.msgTrError(trCode)

                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                pagination.setErrorShown(false)
            }

            override fun msgTrRecv(trCode: String, recvData: Any) {
                super.msgTrRecv(trCode, recvData)

                try {
                    // Stopped unconditionally here, while cancel and error stop it only if it is
                    // showing. Setting it to false when it is already false has no visible effect.
                    binding.swipeRefreshLayout.isRefreshing = false
                    val res = COLABO2_BRING_R001_RES(recvData as JSONArray)
                    // isLoading is read by the scroll listener as "more pages exist". A nextYn of
                    // anything other than "Y" ends paging until the next reset.
                    pagination.setLoading("Y" == res.nextYn)
                    pagination.nextPage()
                    pagination.setErrorShown(false)

                    // Captured before addAll so the insert notification starts at the old end. For
                    // example, 20 existing rows and a 20-row page give notifyItemRangeInserted(20,
                    // 20).
                    val endPosition = postList.size
                    postList.addAll(res.comments)
                    adapter?.notifyItemRangeInserted(endPosition, res.comments.size)
                    // Shows the empty view only when the list is still empty after this page, for
                    // example when the first page returns no rows.
                    UIUtils.setVisibleIfEmpty(binding.llEmptyView, postList.size == 0)

                } catch (e: Exception) {
                    ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
                }
            }
        })
        tran.requestTranWithProgress("COLABO2_BRING_R001", req.sendMessage, showProgress)
    }

    /**
     * Creates a fresh adapter instead of only flipping the flag on the current one.
     * onCreateViewHolder chooses the holder class from listType and ignores viewType, so holders
     * already built in the old style would otherwise be reused. The rows survive the swap because
     * every adapter reads the same postList.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter(listType: Boolean) {
        adapter = BringPostListAdapter(requireActivity())
        adapter?.setListType(listType)
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * The toggle row is shown only when the deploy list has a non-empty POST_VIEW_SELECT entry.
     * Its starting highlight follows the same "F" rule as setupRecyclerView. The click handlers
     * change the highlight and the adapter, but this code does not write the choice back to
     * preferences.
     */
    private fun setupListTypeButtons() {
        if (!TextUtils.isEmpty(CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(requireContext())).POST_VIEW_SELECT)) {
            binding.llListType.visibility = View.VISIBLE
            if ("F" == BizPref.Config.instance.getDetailViewType(requireContext())) {
                binding.tvFeedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
                binding.tvListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
                binding.tvFeedButton.setTextColor(Color.parseColor("#5f5ab9"))
                binding.tvListButton.setTextColor(Color.parseColor("#a0a0a0"))
            } else {
                binding.tvFeedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
                binding.tvListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
                binding.tvFeedButton.setTextColor(Color.parseColor("#a0a0a0"))
                binding.tvListButton.setTextColor(Color.parseColor("#5f5ab9"))
            }
        } else {
            binding.llListType.visibility = View.GONE
        }

        binding.tvFeedButton.setOnClickListener{
            binding.tvFeedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
            binding.tvListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
            binding.tvFeedButton.setTextColor(Color.parseColor("#5f5ab9"))
            binding.tvListButton.setTextColor(Color.parseColor("#a0a0a0"))

            updateAdapter(true)
        }

        binding.tvListButton.setOnClickListener{
            binding.tvFeedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
            binding.tvListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
            binding.tvFeedButton.setTextColor(Color.parseColor("#a0a0a0"))
            binding.tvListButton.setTextColor(Color.parseColor("#5f5ab9"))

            updateAdapter(false)
        }
    }

    /**
     * The flag is cleared first so that a later registerReceivers call registers again even if one
     * of the unregister calls throws.
     */
    private fun unregisterReceivers() {
        receiversRegistered = false
        try {
            requireContext().unregisterReceiver(postReceiver)
            requireContext().unregisterReceiver(collaboReceiver)
            requireContext().unregisterReceiver(replyReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    /**
     * Finds the affected row by comparing a probe PostViewItem, built from only the project and
     * post serial numbers, against postList, so the match depends on PostViewItem's equality.
     * Changes for posts not in this list are ignored. Post deletion and removal from this list
     * both drop the row at once. Any other change fetches the post again with COLABO2_R104 and
     * swaps it in.
     */
    override fun onPostDataChanged(
        trCode: String?,
        obj: PostViewItem?,
        colaboSrno: String?,
        commtSrno: String?,
        isReloadList: Boolean
    ) {
        val index = postList.indexOf(PostViewItem(colaboSrno, commtSrno))
        if (index < 0) {
            return
        }

        when (trCode) {
            "COLABO2_COMMT_D101" -> {
                postList.removeAt(index)
                adapter?.notifyItemRemoved(index)
                // Re-checks emptiness so that deleting the last remaining row shows the empty
                // view.
                UIUtils.setVisibleIfEmpty(binding.llEmptyView, postList.isEmpty())
                return
            }

            "COLABO2_BRING_D001" -> {
                postList.removeAt(index)
                adapter?.notifyItemRemoved(index)
                UIUtils.setVisibleIfEmpty(binding.llEmptyView, postList.isEmpty())
                return
            }
        }

        // For this transaction code, the next feed row that is bound gets needsRefresh set, and
        // onBindViewHolder clears the flag straight after using it.
        if (trCode == "COLABO2_TODO_U101") {
            adapter?.markNeedsRefresh()
        }

        try {
            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trCode: String, recvData: Any) {
                    super.msgTrRecv(trCode, recvData)

                    try {
                        val res = COLABO2_R104_RES(recvData as JSONArray)
                        // Looked up again instead of reusing index, because postList may have
                        // changed while the request was in flight, for example after a swipe
                        // refresh. If the post is gone, current is -1 and nothing is replaced.
                        val current = postList.indexOf(PostViewItem(colaboSrno, commtSrno))
                        if (res.comments.size > 0 && current >= 0) {
                            postList[current] = res.comments[0] as PostViewItem
                            adapter?.notifyDataSetChanged()
                        }

                    } catch (e: Exception) {
                        ErrorUtils.logException(e)
                    }
                }
            })
            val req = TX_COLABO2_R104_REQ(requireActivity(), "COLABO2_R104")
            req.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
            req.setRegistrationTime(
                BizPref.Config.instance.getRgsnDttm(requireActivity())
            )
            req.setColaboSrno(colaboSrno)
            req.setColaboCommentSrno(commtSrno)
            tran.requestTran("COLABO2_R104", req.sendMessage)

        } catch (_: Exception) {
        }
    }

    /**
     * Adjusts the reply count of the matching post locally, without a server round trip. It adds
     * one for reply creation and subtracts one for reply deletion, and ignores any other code. The
     * count is read from remarkCountValue and written back through setRemarkCount.
     */
    override fun onPostReplyDataChanged(
        trCode: String?,
        obj: PostViewReplyItem?,
        colaboSrno: String?,
        commtSrno: String?,
        remarkSrno: String?
    ) {
        try {
            val postItem = PostViewItem(colaboSrno, commtSrno)
            if (!postList.contains(postItem)) {
                return
            }
            val index = postList.indexOf(postItem)
            if (trCode == "COLABO2_REMARK_C101") {
                val count = postList[index].remarkCountValue
                postList[index].setRemarkCount(count + 1)
                adapter?.notifyDataSetChanged()
            } else if (trCode == "COLABO2_REMARK_D101") {
                val count = postList[index].remarkCountValue
                postList[index].setRemarkCount(count - 1)
                adapter?.notifyDataSetChanged()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Walks every row instead of stopping at the first match, because several posts in this list
     * can belong to the same project. The whole adapter is then redrawn.
     */
    override fun onCollaboDataChanged(
        trCode: String?,
        obj: CollaboDetailViewItem?,
        colaboSrno: String?
    ) {
        try {
            for (postViewItem in postList) {
                if (colaboSrno == postViewItem.colaboSrno) {
                    postViewItem.colaboTitle = obj?.regDate
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * As an inner class, the adapter reads the fragment's postList and mainViewModel directly, so
     * it holds no copy of the data. The holder type depends on listType at the moment a holder is
     * created, as described in updateAdapter.
     */
    inner class BringPostListAdapter(private val activity: Activity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var needsRefresh = false
        /**
         * Holds only the most recently inflated list-style binding. Each holder keeps its own
         * binding, so this field is only used to hand the binding to the new holder.
         */
        private var binding: DetailViewListItemBinding? = null
        private var listType = true  // True : Feed, False : List

        internal fun markNeedsRefresh() {
            needsRefresh = true
        }

        internal fun setListType(listType: Boolean) {
            this.listType = listType
        }
        override fun getItemCount(): Int {
            return postList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is not used, so every holder this adapter creates uses the same style,
            // chosen by listType.
            return if (listType) {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.gatherview_bring_post_list_item,
                    parent,
                    false
                )

                PostViewHolderOfRecyclerView(view)

            } else {
                binding = DataBindingUtil.inflate<DetailViewListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.detail_view_list_item,
                    parent,
                    false
                )
                ListTypeVieHolder(binding!!, activity)
            }

        }

        override fun onBindViewHolder(postViewHolder: RecyclerView.ViewHolder, position: Int) {
            if (postViewHolder is PostViewHolderOfRecyclerView) {
                // Every feed row bound here is marked as flagged before it is drawn, so a row that
                // is redrawn gets the flag set again.
                postList[position].setFlagged(true)

                val vh = postViewHolder as PostViewHolderOfRecyclerView
                vh.titleView.text = postList[position].colaboTitle
                // Sends attachment clicks from this row to the fragment's onClick. There, the
                // attachment is read from the view's tag and the post from the tag stored under
                // R.id.ll_AttachFileItem.
                vh.layout.setOnAttachFileItemClickListener(this@BringPostListFragment)
                vh.layout.bindPostView(
                    postList[position],
                    true,
                    needsRefresh,
                    postList[position].subTaskDataProvider
                ) { intent ->
                    mainViewModel.setDisplayFragment(
                        DisplayFragmentInfo("PostDetailFragment", intent, true)
                    )
                }
                // Consumed by the first feed row bound after markNeedsRefresh. Later rows in the
                // same redraw receive false.
                needsRefresh = false

                vh.rootView.setOnClickListener(View.OnClickListener {
                    vh.layout.applyCollapsed(false, true)
                })
                vh.titleView.setOnClickListener(View.OnClickListener {
                    // Reads the holder's current position at tap time, not the bound position,
                    // because rows may have been inserted or removed since binding. NO_POSITION
                    // means the holder is no longer attached to a row.
                    val current = vh.adapterPosition
                    if (current == RecyclerView.NO_POSITION) return@OnClickListener
                    val extra = Extra_DetailView(activity)
                    extra.param.colaboSrno = postList[current].colaboSrno
                    extra.param.writerId = postList[current].registrantId
                    val intent = Intent()
                    intent.putExtras(extra.bundle)
                    mainViewModel.setDisplayFragment(
                        DisplayFragmentInfo("DetailViewFragment", intent, true)
                    )
                })

            } else if (postViewHolder is ListTypeVieHolder) {
                val vh = postViewHolder as ListTypeVieHolder
                vh.bind(postList[position])
            }
        }
    }

    // Detail_View_List_Item 사용
    inner class ListTypeVieHolder(
        private val binding: DetailViewListItemBinding,
        private val activity: Activity
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The header is forced visible because this row always shows the project title.
         */
        init {
            binding.llHeader.visibility = View.VISIBLE
        }

        fun bind(item: PostViewItem) {
            binding.tvProjectTitle.text = item.colaboTitle

            // 읽음 상태에 따라 표시  즉 N 이면 표시한다.
            binding.ivReadYn.visibility = if ("Y" == item.readYn) View.GONE else View.VISIBLE
            // Falls back to the first line of the body when the post has no title of its own.
            binding.tvTitle.text = if (TextUtils.isEmpty(item.commentTitle)) {
                item.firstLine
            } else { item.commentTitle}

            binding.tvDate.text = FormatUtil.formatDate(activity, item.registrationTime)
            binding.tvAuthor.text = item.registrantName

            binding.llListContainer.setOnClickListener {
                val extra = Extra_PostDetailView(activity)
                extra.param.showProjectName = "N"
                extra.param.colaboSrno = item.colaboSrno
                extra.param.colaboPostSrno = item.colaboCommtSrno
                extra.param.showKeyboardYn = "N"
                extra.param.setStackFromBottom(false)
                extra.param.officialYn = item.extraAuth

                val intent = Intent()
                intent.putExtras(extra.bundle)
                intent.putExtra(
                    PostViewItem::class.java.simpleName,
                    item
                )
                mainViewModel.setDisplayFragment(
                    DisplayFragmentInfo("PostDetailFragment", intent, true)
                )
            }
            if ("1" == item.screenNo) {
                binding.tvIcon.setText(R.string.COMM_A_067)
            } else if (item.scheduleItems.size > 0) {
                binding.tvIcon.setText(R.string.COMM_A_069)
            } else if (item.taskItems.size > 0) {
                binding.tvIcon.setText(R.string.COMM_A_068)
            } else if ("Y" == item.todoYn) {
                binding.tvIcon.setText(R.string.COMM_A_070)
            } else {
                binding.tvIcon.setText(R.string.COMM_A_067)
            }
            // Only the exact string "0" hides the count. Any other value, including an empty one,
            // is shown in parentheses, for example "(3)".
            if ("0" == item.remarkCount) {
                binding.tvReplyCount.visibility = View.GONE
            } else {
                binding.tvReplyCount.visibility = View.VISIBLE
                binding.tvReplyCount.text = String.format("(%s)", item.remarkCount)
            }
        }
    }

    // Feed type view holder
    private class PostViewHolderOfRecyclerView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: PostViewLayout
        var titleView: TextView
        var rootView: View

        init {
            layout = itemView.findViewById<PostViewLayout>(R.id.postViewLayout)
            titleView = itemView.findViewById<TextView>(R.id.tv_CollaboTitle)
            rootView = itemView
        }
    }

    /**
     * Sets only the bottom offset, so the first row has no space above it.
     */
    class VerticalSpaceItemDecoration(private val spaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = spaceHeight
        }
    }

    /**
     * Requests the next page when the user scrolls down to the end. It does nothing while a
     * request is in flight, which the shared pagination flags show, or once the last response said
     * there are no more pages.
     */
    inner class EndlessScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Upward scrolls and layout passes, where dy is 0, never trigger paging.
            if (dy <= 0) {
                return
            }

            try {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val totalItemCount = layoutManager?.itemCount ?: 0
                // Approximates the position after the last visible row. For example, a first
                // visible position of 15 and 5 attached children give 20. With 20 items in total,
                // that meets the threshold and the next page is requested.
                val lastVisibleItem = firstVisibleItemPosition + (layoutManager?.childCount ?: 0)

                if (lastVisibleItem >= totalItemCount) {
                    if (pagination.isErrorShown) {
                        return
                    }

                    // Cleared here and then set again inside requestPostList. The net effect is
                    // that the in-flight guard is on once the request starts.
                    if (pagination.isLoading) {
                        pagination.setErrorShown(false)
                        requestPostList(true)
                    }
                }
            } catch (e: Exception) {
                ErrorUtils.showError(
                    requireActivity(),
                    "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4",
                    e
                )
            }
        }
    }

    /**
     * Handles only attachment taps. Both tags have to be present: the view's tag must be an
     * AttachFileItem, and the tag under R.id.ll_AttachFileItem must be the owning PostViewItem.
     * Branches are checked in this order: an expired file, then a file with no resolvable URL,
     * then the project permission gate, then the new viewer, then in-app preview, and finally a
     * download.
     */
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.ll_AttachFileItem -> {
                    if (v.tag == null) {
                        return
                    }
                    if (v.tag !is AttachFileItem) {
                        return
                    }

                    // Stored before any branch so that the permission callback and the file viewer
                    // observer can act on the same file later.
                    selectedFileItem = v.tag as AttachFileItem

                    // 업그레이드용 제한 화면 띄우기

                    if (selectedFileItem?.expiryYn == "Y") {
                        val intent = Intent(requireContext(), RestrictionActivity::class.java).apply {
                            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                            putExtra(
                                "RESTRICTION_NAME",
                                getString(R.string.UPGRADE_A_006)
                            )
                            putExtra(
                                "RESTRICTION_DESCRIPTION",
                                UIUtils.buildRestrictionDescription(
                                    getString(R.string.UPGRADE_A_007),
                                    getString(R.string.UPGRADE_A_008),
                                    "#216DD9"
                                )
                            )
                        }
                        startActivity(intent)

                    } else {
                        if (TextUtils.isEmpty(UIUtils.resolveUrl(requireContext(), selectedFileItem?.url))) {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.DOWN_MSG_000),
                                Toast.LENGTH_SHORT
                            ).show()

                        } else {
                            val deployList: FUNC_DEPLOY_LIST? = CommonUtil.parseDeployList(
                                BizPref.Config.instance.getFuncDeployList(requireContext())
                            )

                            // A missing or wrong second tag makes this cast throw. The surrounding
                            // catch then shows the generic error instead of opening anything.
                            val postViewItem: PostViewItem = v.getTag(R.id.ll_AttachFileItem) as PostViewItem
                            // Open With BizBrowser
                            val intent = Intent(requireContext(), BizBrowser::class.java)
                            intent.putExtra("URL", UIUtils.resolveUrl(requireContext(), selectedFileItem?.url))
                            intent.putExtra("FID", selectedFileItem?.serialNo)
                            intent.putExtra("FILE_ITEM", selectedFileItem as Parcelable?)
                            intent.putExtra("TITLE", selectedFileItem?.fileName)
                            intent.putExtra(
                                PostViewItem::class.java.simpleName,
                                v.getTag(R.id.ll_AttachFileItem) as PostViewItem
                            )

                            // The open is blocked only when all three values line up: projectAuth
                            // "Y", selfYn "N" and managerDescription "N". Any other combination
                            // continues to the viewer.
                            if ("Y" == postViewItem.projectAuth) {
                                if ("N" == postViewItem.selfYn) {
                                    if ("N" == postViewItem.managerDescription) {
                                        UIUtils.CollaboToast.makeText(
                                            requireContext(),
                                            getString(R.string.POSTDETAIL_A_036),
                                            Toast.LENGTH_SHORT
                                        ).show()

                                        return
                                    }
                                }
                            }
                            // ✅ 새 뷰어 사용
                            if (!deployList?.NEW_FILE_VIEWER.isNullOrEmpty()) {
                                // Copied to a local so the smart cast to non-null holds through
                                // the long argument list.
                                val fileItem = selectedFileItem
                                if (fileItem != null) {
                                    // Opening continues asynchronously: the result comes back
                                    // through fileInfoLiveData to observeOpenState, which either
                                    // downloads or starts the intent built above.
                                    viewModel.loadFileViewer(
                                        objCntsNm = fileItem.fileName,
                                        mode = "",
                                        atchSrno = fileItem.serialNo,
                                        randKey = if (fileItem.attachDescription.isNullOrEmpty()) {
                                            fileItem.fileIdentifier
                                        } else fileItem.attachDescription,
                                        colaboSrno = postViewItem.colaboSrno,
                                        colaboCommtSrno = postViewItem.colaboCommtSrno,
                                        rommSrno = "",
                                        roomChatSrno = "",
                                        fileType = CommonUtil.getFileTypeLabel(fileItem.fileName),
                                        useInttId = fileItem.useInttId,
                                        orcpFileNm = fileItem.fileName,
                                        rgsnDttm = "",
                                        fileNm = fileItem.fileName,
                                        intent = intent
                                    )
                                }

                            } else if (CommonUtil.canPreviewFile(
                                    selectedFileItem?.fileName,
                                    selectedFileItem?.serialNo,
                                    context
                                )
                            ) {
                                // Even when preview is possible, the deploy list can still rule
                                // out the file's extension. In that case a toast is shown and the
                                // browser is not opened.
                                if (!FileExtensionFilter.canOpenWithDeployList(
                                        selectedFileItem?.fileName ?: "",
                                        deployList
                                    )
                                ) {
                                    UIUtils.CollaboToast.makeText(
                                        requireContext(),
                                        getString(R.string.FILES_A_013),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                }
                                startActivity(intent)
                            } else {
                                if (handlePermissionResult(
                                        2, REQUEST_CODE_STORAGE_PERMISSION
                                    ) == 1
                                ) {
                                    FileDownloadManager().handleAttachment(requireActivity(), selectedFileItem)
                                }
                            }
                        }
                    }


                }
                else -> {}
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Clears the companion's resumed flag and stops listening while the fragment is paused.
     * Broadcasts sent during that time are not delivered to this fragment.
     */
    override fun onPause() { // Activity에 어떤 변화가 발생해서 사용자의 주의가 다른 부분으로 쏠릴 때 시스템에서 제일 먼저 호출되는 콜백 메서드니다.
        resumed = false

        unregisterReceivers()

        super.onPause()
    }

    /**
     * Finishes the download that onClick or observeOpenState could not start without permission,
     * using the attachment kept in selectedFileItem. A denial is recorded in preferences, not
     * retried.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            when (requestCode) {
                REQUEST_CODE_STORAGE_PERMISSION -> {
                    // An empty grantResults array, which can happen when the request is
                    // interrupted, is treated the same as a denial.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        FileDownloadManager().handleAttachment(requireActivity(), selectedFileItem)
                    } else {
                        BizPref.Config.instance.setWriteStoragePermissionResponse(requireContext(), true)
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Registration repeats here because onPause unregistered the receivers. The flag in
     * registerReceivers stops a second registration on the first resume after onViewCreated.
     */
    override fun onResume() { // 일시 멈춤했었던 Activity가 다시 제 상태로 돌아가려 할 때  호출되는 콜백 메서드니다.
        super.onResume()

        registerReceivers()

        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Reads the flag that newInstance puts in the arguments. It depends on this fragment
            // having been created through newInstance.
            binding2.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE

            setupRecyclerView()
            // The pagination reset must come before the first request so the initial page number
            // is used.
            resetPagination()
            requestPostList(true)
            binding.recyclerView.addOnScrollListener(EndlessScrollListener())
            binding.swipeRefreshLayout.isEnabled = true
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                try {
                    // Clearing the pool makes the refreshed rows use newly inflated holders
                    // instead of recycled ones.
                    binding.recyclerView.recycledViewPool.clear()
                    resetPagination()
                    // The count is taken before clear so the removal notification covers every old
                    // row. For example, with 40 rows the call is notifyItemRangeRemoved(0, 40).
                    val removedCount = postList.size
                    postList.clear()
                    adapter?.notifyItemRangeRemoved(0, removedCount)
                    requestPostList(false)
                } catch (e: Exception) {
                    ErrorUtils.showError(
                        requireActivity(),
                        "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4",
                        e
                    )
                }
            })
            setTransactionEnabled(false)
            registerReceivers()
            // Started last, once the view lifecycle owner exists and the list is set up, because
            // file viewer results call back into the list state.
            observeOpenState()
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Constants and the static resumed flag. The flag lives in the companion, so it is shared by
     * every instance of this fragment, and each one sets it from its own onPause and onResume.
     */
    companion object {
        const val TAG: String = "BringPostListFragment"

        private const val REQUEST_CODE_STORAGE_PERMISSION: Int = 1
        /**
         * The key under which newInstance stores the caller's intent in the arguments.
         */
        private const val KEY_BRING_POST_LIST_INTENT_KEY = "com.brilalin.bizplay.collabo.gatherview.KEY_BRING_POST_LIST_INTENT"

        private var resumed = false

        fun isResumed(): Boolean {
            return resumed
        }

        fun setResumed(value: Boolean) {
            resumed = value
        }

        /**
         * The arguments carry the caller's intent and the back-button flag that onViewCreated
         * reads. Omitting showBackKey hides the back button.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = BringPostListFragment().apply {
                arguments = bundleOf(
                    KEY_BRING_POST_LIST_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
    }
}
