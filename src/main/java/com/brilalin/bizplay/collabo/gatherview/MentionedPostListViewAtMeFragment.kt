/*
 * Builds a paged list of posts from one of two server transactions and keeps it in postViewItems,
 * which every adapter instance reads. It also patches that list when broadcasts report changed
 * posts, replies or collaborations. onViewCreated runs initView, which reads the launch Intent
 * from the arguments, sets up the toolbar, swipe refresh, scroll listener and adapter, sends the
 * first page request and registers the receivers; observeOpenState then starts watching the file
 * viewer model. Responses arrive in msgTrRecv, which appends rows, advances pagination and
 * attaches the adapter on the first reply. Pull-to-refresh and scrolling to the bottom request
 * more pages through msgTrSend, and onDestroyView unregisters the receivers.
 */
package com.brilalin.bizplay.collabo.gatherview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.MentionedPostListViewAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.databinding.ContentViewTypeSelectBinding
import com.brilalin.bizplay.collabo.databinding.GatherviewMentionedPostListViewBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_AT_ME_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_AT_ME_R101_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

import org.json.JSONArray

/**
 * Shows one of three post lists: posts mentioning the user, posts for a hashtag, or one
 * collaboration's posts. Whether param.colaboName is empty decides between COLABO2_AT_ME_R101 and
 * COLABO2_R104, and every request site repeats that same check.
 */
@HasPostViewLayout
class MentionedPostListViewAtMeFragment : BaseContentFragment<GatherviewMentionedPostListViewBinding>(), BizInterface, View.OnClickListener,
    BaseBindingFragment.PostReplyDataChangedListener,
    BaseBindingFragment.PostDataChangedListener,
    BaseBindingFragment.CollaboDataChangedListener
{
    companion object {
        /**
         * Argument key under which newInstance stores the launch Intent and from which initView
         * reads it back with getParcelable.
         */
        const val EXTRA_KEY = "com.brilalin.bizplay.collabo.gatherview.KEY_MENTIONED_POST_LIST_VIEW_AT_ME_FRAGMENT"
        const val TAG = "MentionedPostListViewAtMeFragment"

        /**
         * Puts the launching Intent and the back-button flag into the arguments bundle, so both
         * survive re-creation; the "KEY_SHOW_BACK_KEY" literal must match the one read in
         * initView.
         */
        fun newInstance(intent : Intent, showBackKey: Boolean = false): MentionedPostListViewAtMeFragment {
            return MentionedPostListViewAtMeFragment().apply {
                arguments = bundleOf(
                    EXTRA_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    // Created in initView, but attached to lvList only on the first successful response in
    // msgTrRecv, or when resetAdapter replaces it.
    private var adapter: MentionedPostListViewAdapter? = null

    // Parsed from the launch Intent in initView. Its param.colaboName chooses the transaction at
    // every request site, and it is read with !!, so it must be set before any request or
    // broadcast is handled.
    private var detailViewExtras: Extra_DetailView? = null

    // Created in initView before the first msgTrSend; msgTrSend dereferences it with !!, so no
    // request can be sent before that point.
    private var comTran: ComTran? = null

    // Remembered in onClick so that observeOpenState and onRequestPermissionsResult, which run
    // later, know which file to download.
    private var selectedAttachFile: AttachFileItem? = null

    // Set only from the "IS_HASHTAG" extra. When true, requests send gubun "HASH" with mTagName2
    // and mCollaboSrno, and the hashtag empty view is shown.
    private var isHashtag = false

    override val toolbarInfo: BaseContentFragment.ToolbarInfo by lazy {
        BaseContentFragment.ToolbarInfo(
            type = BaseContentFragment.ToolbarType.Normal,
            title = getString(R.string.PRJINFO_A_031)
        )
    }


    // Passed by reference to every adapter. Clearing, appending or replacing entries here and then
    // calling notifyDataSetChanged is how the screen updates.
    private val postViewItems = arrayListOf<PostViewItem>()

    // Passed to every sendRequest as the loading flag. It stays true until the first list response
    // arrives in msgTrRecv and is never set back, so later refreshes send false.
    private var isInitialLoad = true

    // Tag name and collaboration number taken from a hashtag Intent; both remain empty strings
    // when those extras are absent.
    private var mTagName2 = ""
    private var mCollaboSrno = ""

    // viewModels scopes this model to the fragment. loadFileViewer in onClick produces the
    // fileInfoLiveData emissions that observeOpenState handles.
    private val fileViewModelLazy by viewModels<FileViewerViewModel>()

    // Compared with the value returned by handlePermissionResult and with the request code
    // delivered to onRequestPermissionsResult.
    private val storagePermissionRequestCode = 1

    // Holds the page number, page size, loading flag and last-page flag. Refreshes reset it with
    // initialize, and initView replaces it with a new instance.
    private var pagination = Pagination()

    // Observes with viewLifecycleOwner, so the observer ends with the view. It must run after the
    // view exists, which is why onViewCreated calls it after initView.
    private fun observeOpenState() {
        fileViewModelLazy.fileInfoLiveData.observe(viewLifecycleOwner) {
            // A non-empty errMsg shows a toast and ends handling of that emission, so no activity
            // is started for it.
            if (!TextUtils.isEmpty(it.errMsg)) {
                UIUtils.CollaboToast.makeText(activity, it.errMsg, Toast.LENGTH_SHORT).show()
                return@observe
            }
            // When checked is set, the download starts only if handlePermissionResult returns the
            // storage request code; otherwise onRequestPermissionsResult starts it later.
            if (it.checked) {
                val rs = handlePermissionResult(2, storagePermissionRequestCode)
                if (rs == storagePermissionRequestCode) {
                    FileDownloadManager().handleAttachment(requireActivity(), selectedAttachFile)
                }
            }
            // Reached for every emission without an error, whether or not checked is set; the view
            // model's intent is asserted non-null with !!.
            startActivity(fileViewModelLazy.intent!!)
        }
    }

    // Every step runs in one try block. Any exception, such as a missing argument Intent, shows
    // the generic error and skips all later steps, including the adapter, the first request and
    // receiver registration.
    private fun initView() {
        try {
            val mIntent = requireArguments().getParcelable<Intent>(EXTRA_KEY)
            detailViewExtras = Extra_DetailView(requireActivity(), mIntent)

            binding.llEmptyView.visibility = View.GONE
            // The !! requires an arguments bundle. getBoolean returns false when the key is
            // absent, which hides the back button.
            binding2.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE
            (requireActivity() as BaseActivity).setSupportActionBar(binding2.toolbar)
            // A non-empty colaboName means one collaboration's posts, so the title and subtitle
            // show it. The add-to-do button is hidden only when mngrDsnc is "N" and mngrWrYn is
            // "Y". For example, "N"/"Y" gives GONE, "N"/"N" gives VISIBLE, and "Y" with any
            // mngrWrYn gives VISIBLE.
            if ("" != detailViewExtras!!.param.colaboName) {
                binding2.tvToolbarTitle.setText(getString(R.string.PRJINFO_A_026))
                binding2.tvSubtitle.setText(detailViewExtras!!.param.colaboName)
                binding2.btnAddTodo.visibility =
                    (if (
                        "N" == detailViewExtras!!.param.mngrDsnc && "Y" == detailViewExtras!!.param.mngrWrYn
                    ) View.GONE else View.VISIBLE)
                applyTextViewTheme(binding2.tvSubtitle)
                applyViewTheme(
                    binding2.btnAddTodo,
                    R.drawable.menu_11,
                    R.drawable.menu_11_bk
                )
            } else {
                // An empty colaboName selects the mentions list, shown under the default title.
                binding2.tvToolbarTitle.setText(getString(R.string.PRJINFO_A_031))
                applyToolbarTheme(binding2.toolbar)
            }

            // Runs after the colaboName branch, so a hashtag Intent overrides the title with "#"
            // followed by the tag; for example, TAG_NAME "notice" gives "#notice". mIntent!!
            // throws here if the Intent was missing, and the outer catch handles it.
            if (mIntent!!.hasExtra("IS_HASHTAG")) {
                isHashtag = mIntent.getBooleanExtra("IS_HASHTAG", false)
                mTagName2 = mIntent.getStringExtra("TAG_NAME") ?: ""
                mCollaboSrno = mIntent.getStringExtra("COLABO_SRNO") ?: ""

                val tagname = "#$mTagName2"
                //파라메타는 hashTag임
                binding2.tvToolbarTitle.setText(tagname)
                applyToolbarTheme(binding2.toolbar)
            }

            // Forwards the whole detail view bundle to WriteToDoActivity, then logs the click
            // event.
            binding2.btnAddTodo.setOnClickListener(View.OnClickListener {
                val i = Intent(requireContext(), WriteToDoActivity::class.java)
                i.putExtras(detailViewExtras!!.bundle)
                startActivity(i)

                GAUtils.logScreenEvent(
                    requireContext(), GAEventsConstants.TODO_COL.newClickEvent
                )
            })

            binding.swipeRefreshLayout.setEnabled(true)
            binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
            // A refresh resets paging, empties the list and redraws before requesting page one
            // again. Because responses are appended, this clearing is what keeps the old rows from
            // staying above the new page.
            binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                try {
                    pagination.initialize()
                    postViewItems.clear()
                    adapter!!.notifyDataSetChanged()
                    if ("" != detailViewExtras!!.param.colaboName) {
                        msgTrSend("COLABO2_R104")
                    } else {
                        msgTrSend("COLABO2_AT_ME_R101")
                    }
                } catch (e: Exception) {
                    ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                }
            })

            // The scroll listener requests the next page once the last row becomes visible.
            binding.lvList.setOnScrollListener(MentionPostListOnScrollListener())

            // Both callbacks pass the Intent to mainViewModel.setDisplayFragment with a fixed tag
            // and addToBackStack true, so the opened screen is pushed over this list.
            adapter =
                MentionedPostListViewAdapter(
                    requireActivity(),
                    this,
                    postViewItems,
                    detailViewExtras!!,
                    addPostDetail = { intent: Intent ->
                        mainViewModel.setDisplayFragment(
                            DisplayFragmentInfo(
                                fragmentTag = "PostDetailFragment",
                                intent = intent,
                                addToBackStack = true
                            )
                        )
                    },
                    addDetailView = { intent: Intent ->
                        mainViewModel.setDisplayFragment(
                            DisplayFragmentInfo(
                                fragmentTag = "DetailViewFragment",
                                intent = intent,
                                addToBackStack = true
                            )
                        )
                    }
                )
            // Gather mode is on only when the stored detail view type is exactly "F".
            adapter!!.setGatherMode(
                "F" == BizPref.Config.getInstance().getDetailViewType(requireContext())
            )

            // Starts from a fresh Pagination and an empty list before the first request is built.
            pagination = Pagination()
            postViewItems.clear()

            // comTran must exist before msgTrSend is called. Results come back through this
            // fragment's BizInterface methods: msgTrRecv, msgTrError and msgTrCancel.
            comTran = ComTran(requireActivity(), (this as BizInterface))
            if ("" != detailViewExtras!!.param.colaboName) {
                msgTrSend("COLABO2_R104")
            } else {
                msgTrSend("COLABO2_AT_ME_R101")
            }

            // Receivers are registered only if every earlier step succeeded; onDestroyView
            // unregisters them.
            registerReceivers()
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // Ignores intents without extras. For the post data-changed action, it unpacks
    // Extra_DataChangedReceiver and forwards the transaction code, post item, collaboration
    // number, post number and reload flag to onPostDataChanged.
    var postReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onPostDataChanged(
                    receiver.param.tranCd,
                    receiver.param.getObjectPostItem(),
                    receiver.param.collaboSrno,
                    receiver.param.postSrno,
                    receiver.param.isReloadList
                )
            }
        }
    }

    // Same pattern for the collaboration action: the transaction code, the collaboration detail
    // item and the collaboration number go to onCollaboDataChanged.
    var collaboReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onCollaboDataChanged(
                    receiver.param.tranCd,
                    receiver.param.getObjectCollaboDetailViewItem(),
                    receiver.param.collaboSrno
                )
            }
        }
    }

    // Same pattern for the reply action: onPostReplyDataChanged receives the parent post's numbers
    // plus commitSrno.
    var replyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras == null) {
                return
            }
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                val receiver = Extra_DataChangedReceiver(context, intent)
                onPostReplyDataChanged(
                    receiver.param.tranCd,
                    receiver.param.getObjectPostReplyItem(),
                    receiver.param.collaboSrno,
                    receiver.param.postSrno,
                    receiver.param.commitSrno
                )
            }
        }
    }

    // Each action gets its own filter and receiver. They are registered on the activity with
    // RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered.
    private fun registerReceivers() {
        var filter = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        ContextCompat.registerReceiver(requireActivity(), postReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        filter = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        ContextCompat.registerReceiver(requireActivity(), collaboReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        filter = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        ContextCompat.registerReceiver(requireActivity(), replyReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // Builds a new adapter over the same postViewItems with empty navigation callbacks, sets its
    // gather mode, attaches it and redraws. Switching the view type therefore keeps the loaded
    // rows and the paging state.
    private fun resetAdapter(isFeed: Boolean) {
        adapter = MentionedPostListViewAdapter(
            requireActivity(),
            this,
            postViewItems,
            detailViewExtras!!,
            addPostDetail = { intent: Intent ->
            },
            addDetailView = { intent: Intent ->
            }
        )
        adapter!!.setGatherMode(isFeed)
        binding.lvList.setAdapter(adapter)
        adapter!!.notifyDataSetChanged()
    }

    // The header is added to lvList only when the deploy list has a non-empty POST_VIEW_SELECT;
    // otherwise its root is hidden and it is never added. The button that matches the stored type
    // ("F" means feed) gets the "on" icon and the highlight colour.
    private fun initHeaderView() {
        val config = BizPref.Config.getInstance()
        val list = CommonUtil.parseDeployList(config.getFuncDeployList(requireContext()))
        val headerBinding: ContentViewTypeSelectBinding? =
            DataBindingUtil.bind(View.inflate(requireContext(), R.layout.content_view_type_select, null))
        if (!TextUtils.isEmpty(list.POST_VIEW_SELECT)) {
            binding.lvList.addHeaderView(headerBinding?.root)
            headerBinding!!.rootLayout.visibility = View.VISIBLE
            if ("F" == config.getDetailViewType(requireContext())) {
                headerBinding.feedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
                headerBinding.listButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
                headerBinding.feedButton.setTextColor(Color.parseColor("#5f5ab9"))
                headerBinding.listButton.setTextColor(Color.parseColor("#a0a0a0"))
            } else {
                headerBinding.feedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
                headerBinding.listButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
                headerBinding.feedButton.setTextColor(Color.parseColor("#a0a0a0"))
                headerBinding.listButton.setTextColor(Color.parseColor("#5f5ab9"))
            }
        } else {
            headerBinding!!.rootLayout.visibility = View.GONE
        }

        // Each button swaps the icons and colours, then rebuilds the adapter: true for feed, false
        // for list.
        headerBinding.feedButton.setOnClickListener {
            headerBinding.feedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
            headerBinding.listButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
            headerBinding.feedButton.setTextColor(Color.parseColor("#5f5ab9"))
            headerBinding.listButton.setTextColor(Color.parseColor("#a0a0a0"))
            resetAdapter(true)
        }
        headerBinding.listButton.setOnClickListener {
            headerBinding.feedButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_off, 0, 0, 0)
            headerBinding.listButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_list_on, 0, 0, 0)
            headerBinding.feedButton.setTextColor(Color.parseColor("#a0a0a0"))
            headerBinding.listButton.setTextColor(Color.parseColor("#5f5ab9"))
            resetAdapter(false)
        }
    }

    // All three calls share one try block. If unregisterReceiver throws IllegalArgumentException
    // for a receiver that is not registered, the exception is logged and the remaining calls are
    // skipped.
    private fun unregisterReceivers() {
        try {
            requireActivity().unregisterReceiver(postReceiver)
            requireActivity().unregisterReceiver(collaboReceiver)
            requireActivity().unregisterReceiver(replyReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    // Chooses one of three paths by tranCd. A new comment (COLABO2_COMMT_C101) reloads from page
    // one with the same transaction choice as initView. COLABO2_BRING_D001 changes nothing. Any
    // other code edits the matching row in place.
    override fun onPostDataChanged(
        tranCd: String?,
        obj: PostViewItem?,
        colaboSrno: String?,
        commtSrno: String?,
        isReloadList: Boolean
    ) {
        if ("COLABO2_COMMT_C101" == tranCd) {
            // 댓글을 쓴 경우에는 서버에 요청하고..
            pagination.initialize()
            postViewItems.clear()
            adapter!!.notifyDataSetChanged()

            if ("" != detailViewExtras!!.param.colaboName) {
                msgTrSend("COLABO2_R104")
            } else {
                msgTrSend("COLABO2_AT_ME_R101")
            }
        } else if ("COLABO2_BRING_D001" == tranCd) {

        } else {
            // The lookup relies on PostViewItem equality built from the collaboration and post
            // numbers; a post that is not in the list is ignored.
            var index = postViewItems.indexOf(PostViewItem(colaboSrno, commtSrno))
            if (index < 0) return

            // For a to-do update, the adapter is told that a refresh is pending before the row
            // changes.
            if ("COLABO2_TODO_U101" == tranCd) adapter!!.markRefreshPending()
            // 제목 유지 로직
            if (tranCd == "COLABO2_COMMT_D101") {
                // COLABO2_COMMT_D101 removes the row. Other codes replace it with obj, which first
                // takes the old row's colaboTitle; a null obj leaves the row untouched.
                postViewItems.removeAt(index)
                adapter!!.notifyDataSetChanged()
            } else {
                if (obj != null) {
                    val item = postViewItems[index]
                    obj.colaboTitle = item.colaboTitle
                    postViewItems[index] = obj
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    // Changes only the parent post's remark count: +1 for COLABO2_REMARK_C101 and -1 for
    // COLABO2_REMARK_D101, so a count of 3 becomes 4 or 2. Other codes and posts not in the list
    // change nothing, and exceptions are caught without logging.
    override fun onPostReplyDataChanged(
        tranCd: String?,
        obj: PostViewReplyItem?,
        pColaboSrno: String?,
        pCommtSrno: String?,
        replySrno: String?
    ) {
        try {
            val post = PostViewItem(pColaboSrno, pCommtSrno)
            if (!postViewItems.contains(post)) return

            val index = postViewItems.indexOf(post)
            if ("COLABO2_REMARK_C101" == tranCd) {
                postViewItems[index].setRemarkCount(postViewItems[index].remarkCountValue + 1)
                adapter!!.notifyDataSetChanged()
            } else if ("COLABO2_REMARK_D101" == tranCd) {
                postViewItems[index].setRemarkCount(postViewItems[index].remarkCountValue - 1)
                adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    // Every row whose colaboSrno matches is updated from item, and the list is redrawn once
    // afterwards. A null item throws inside the try and is only logged.
    override fun onCollaboDataChanged(
        tranCd: String?,
        item: CollaboDetailViewItem?,
        collaboSrno: String?
    ) {
        try {
            for (it in postViewItems) {
                if (collaboSrno == it.colaboSrno) {
                    it.colaboTitle = item!!.regDate
                }
            }
            adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Stops the refresh spinner and clears the loading flag, so the scroll listener can request a
    // page again.
    override fun msgTrCancel(tranCd: String) {
        binding.swipeRefreshLayout.setRefreshing(false)
        pagination.setLoading(false)
    }

    @Throws(Exception::class)
    override fun msgTrError(tranCd: String) {
        binding.swipeRefreshLayout.setRefreshing(false)
        pagination.setLoading(false)
    }

    // Both list transactions parse their JSONArray with COLABO2_AT_ME_R101_RES. The last-page flag
    // is set unless nextYn is exactly "Y"; then the page advances and the new comments are
    // appended after the existing rows.
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if (tranCd == "COLABO2_AT_ME_R101" || tranCd == "COLABO2_R104") {
                isInitialLoad = false
                binding.swipeRefreshLayout.setRefreshing(false)
                val info: COLABO2_AT_ME_R101_RES = COLABO2_AT_ME_R101_RES(obj as JSONArray)

                pagination.setLast(!("Y" == info.nextYn))
                pagination.setLoading(false)
                pagination.nextPage()
                postViewItems.addAll(info.comments)
                // The adapter is attached only on the first response, together with the empty
                // view. Hashtag lists get the hashtag empty view; otherwise the general one is
                // used, with its text changed for a single collaboration.
                if (binding.lvList.adapter == null) {
                    binding.lvList.setAdapter(adapter)
                    if (isHashtag) {
                        binding.lvList.emptyView = binding.llHashTagEmptyView
                    } else {
                        if ("" != detailViewExtras!!.param.colaboName) {
                            binding.tvEmptyViewText.setText(getString(R.string.PRJINFO_A_052))
                        }
                        binding.lvList.emptyView = binding.llEmptyView
                    }
                }

                adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // Any code other than COLABO2_AT_ME_R101 builds a COLABO2_R104 request for the collaboration's
    // colaboSrno with template type "2". Both requests send the user id, registration time,
    // current page string and page size, and pass isInitialLoad to sendRequest.
    override fun msgTrSend(tranCd: String) {
        try {
            if (tranCd == "COLABO2_AT_ME_R101") {
                val req: TX_COLABO2_AT_ME_R101_REQ =
                    TX_COLABO2_AT_ME_R101_REQ(requireActivity(), tranCd)
                req.setUserId(BizPref.Config.getInstance().getUserId(requireActivity()))
                req.setRgsnDttm(BizPref.Config.getInstance().getRgsnDttm(requireActivity()))
                req.setPgNo(pagination.getPageString())
                req.setPgPerCnt(pagination.getPageSize())

                //해시태그로 호출되었는지 여부
                if (isHashtag) {
                    //해시태그
                    req.setGubun("HASH")
                    req.setTagNm(mTagName2)
                    req.setColaboSrno(mCollaboSrno)
                } else {
                    // A mentions request that is not for a hashtag sends an empty gubun and no tag
                    // or collaboration number.
                    req.setGubun("")
                }

                comTran!!.sendRequest(tranCd, req.getSendMessage(), isInitialLoad)
            } else {
                val req: TX_COLABO2_R104_REQ = TX_COLABO2_R104_REQ(requireActivity(), tranCd)
                req.setUserId(BizPref.Config.getInstance().getUserId(requireActivity()))
                req.setRegistrationTime(
                    BizPref.Config.getInstance().getRgsnDttm(requireActivity())
                )
                req.setPageNo(pagination.getPageString())
                req.setPagePerCount(pagination.getPageSize())
                req.setColaboSrno(detailViewExtras!!.param.colaboSrno)
                req.setTemplateType("2")
                comTran!!.sendRequest(tranCd, req.getSendMessage(), isInitialLoad)
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // Only attachment rows react. The view's plain tag must be the AttachFileItem, and its tag
    // keyed by R.id.ll_AttachFileItem must be the owning PostViewItem; a wrong type reaches the
    // catch as a ClassCastException.
    override fun onClick(v: View) {
        try {
            if (v.id == R.id.ll_AttachFileItem) {
                if (v.tag == null || v.tag !is AttachFileItem) {
                    return
                }
                val item = v.tag as AttachFileItem
                selectedAttachFile = item

                var i: Intent?
                if ("Y" == item.expiryYn) {
                    // An expired file (expiryYn "Y") opens RestrictionActivity with an image, a
                    // name and a coloured description instead of the file.
                    i = Intent(requireContext(), RestrictionActivity::class.java)
                    i.putExtra(
                        "RESTRICTION_IMAGE",
                        R.drawable.img_floky_05
                    )
                    i.putExtra(
                        "RESTRICTION_NAME",
                        getString(R.string.UPGRADE_A_006)
                    )
                    i.putExtra(
                        "RESTRICTION_DESCRIPTION",
                        UIUtils.getColoredText(
                            getString(R.string.UPGRADE_A_007),
                            getString(R.string.UPGRADE_A_008),
                            "#216DD9"
                        )
                    )
                    startActivity(i)
                } else {

                    // If the resolved full URL is empty, a toast is shown and nothing is opened.
                    if (TextUtils.isEmpty(UIUtils.getFullUrl(requireContext(), selectedAttachFile!!.url))) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DOWN_MSG_000), Toast.LENGTH_SHORT)
                            .show()
                    } else {

                        // 뷰어 사용
                        val list = CommonUtil.parseDeployList(
                            BizPref.Config.getInstance().getFuncDeployList(requireContext())
                        )
                        val item2: PostViewItem = v.getTag(R.id.ll_AttachFileItem) as PostViewItem
                        // The browser Intent is built up front. Later branches either start it
                        // directly or pass it to loadFileViewer.
                        i = Intent(requireContext(), BizBrowser::class.java)
                        i.putExtra("URL", UIUtils.getFullUrl(requireContext(), selectedAttachFile!!.url))
                        i.putExtra("FID", selectedAttachFile!!.serialNo)
                        i.putExtra("FILE_ITEM", selectedAttachFile as Parcelable)
                        i.putExtra("TITLE", selectedAttachFile!!.fileName)
                        i.putExtra(
                            PostViewItem::class.java.simpleName,
                            v.getTag(R.id.ll_AttachFileItem) as PostViewItem

                        )

                        // A post with projectAuth "Y", selfYn "N" and manager description "N" is
                        // blocked with a toast. For example, changing selfYn to "Y" lets the code
                        // continue to the viewer.
                        if (("Y" == item2.projectAuth) &&
                            ("N" == item2.selfYn) &&
                            ("N" == item2.getManagerDescription())
                        ) {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.POSTDETAIL_A_036),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        // 뷰어(NEW)
                        if (!TextUtils.isEmpty(list?.NEW_FILE_VIEWER)) {
                            // With NEW_FILE_VIEWER deployed, the path argument is
                            // attachDescription when it is non-empty, else fileIdentifier. The
                            // outcome arrives through fileInfoLiveData in observeOpenState.
                            val file = selectedAttachFile
                            if (file != null) {
                                var cid = file.fileName
                                var uuid = file.serialNo
                                var miniClientPath = file.attachDescription
                                fileViewModelLazy.loadFileViewer(cid,
                                    "",
                                    uuid,
                                    if (miniClientPath.isNullOrEmpty()) file.fileIdentifier else file.attachDescription,
                                    item2.colaboSrno,
                                    item2.getColaboCommtSrno(),
                                    "",
                                    "",
                                    CommonUtil.getFileTypeLabel(file.fileName),
                                    file.useInttId,
                                    file.fileName,
                                    "",
                                    file.fileName,
                                    i
                                )
                            }
                        } else {
                            // Bizbrower
                            if (CommonUtil.canPreviewFile(
                                    selectedAttachFile!!.fileName,
                                    selectedAttachFile!!.serialNo,
                                    context
                                )
                            ) {
                                // A previewable file is still blocked by a non-empty DRM message,
                                // or when the deploy list does not allow its extension; otherwise
                                // the browser Intent starts.
                                if (!TextUtils.isEmpty(selectedAttachFile!!.drmMessage)) {
                                    UIUtils.CollaboToast.makeText(
                                        requireContext(),
                                        selectedAttachFile!!.drmMessage,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    return
                                }

                                if (!FileExtensionFilter.canOpenWithDeployList(selectedAttachFile!!.fileName, list)) {
                                    UIUtils.CollaboToast.makeText(
                                        requireContext(),
                                        getString(R.string.FILES_A_013),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()

                                    return
                                }

                                startActivity(i)
                            } else if (handlePermissionResult(2, storagePermissionRequestCode) == storagePermissionRequestCode) {
                                FileDownloadManager().handleAttachment(requireActivity(), selectedAttachFile)
                            }
                        }
                    }

                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    // Setup and the first request happen here because initView needs binding, and observeOpenState
    // needs viewLifecycleOwner.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeOpenState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class call prepares binding from getLayoutResId; its return value is discarded,
        // and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    // Receivers are unregistered before the base teardown, while requireActivity still returns the
    // host.
    override fun onDestroyView() {
        unregisterReceivers()
        super.onDestroyView()
    }

    // For the storage code, a first result of 0 (PERMISSION_GRANTED) downloads selectedAttachFile.
    // A denial or an empty result instead records a storage permission response in BizPref.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        try{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == storagePermissionRequestCode) {
                if (grantResults.size > 0 && grantResults[0] == 0) {
                    FileDownloadManager().handleAttachment(requireActivity(), selectedAttachFile)
                } else {
                    BizPref.Config.getInstance().setWriteStoragePermissionResponse(requireContext(), true)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Every start, including a return to this screen, asks mainViewModel to fire a refresh
        // event.
        mainViewModel.fireRefreshEvent()
    }

    override fun getContentFragment(): Fragment {
        return this
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getLayoutResId(): Int {
        return R.layout.gatherview_mentioned_post_list_view
    }

    override fun isIntentObserved(): Boolean {
        return false
    }

    // The toolbar binding is the simpleToolbar inside this fragment's layout, so initView's
    // toolbar calls act on it.
    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    // Requests the next page when the last row is visible, the list is non-empty, no load is
    // running and the last page has not been reached. For example, first 5 + visible 10 = total 15
    // sends a request. The loading flag set here is cleared by msgTrRecv, msgTrCancel or
    // msgTrError.
    inner class MentionPostListOnScrollListener : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            // An empty list returns at once, so an empty first page never triggers paging.
            if (postViewItems.size == 0) {
                return
            }
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                if (pagination.isLoading()) {
                    return
                }
                if (!pagination.isLast()) {
                    pagination.setLoading(true)
                    if ("" != detailViewExtras!!.param.colaboName) {
                        msgTrSend("COLABO2_R104")
                    } else {
                        msgTrSend("COLABO2_AT_ME_R101")
                    }
                }
            }
        }
    }
}
