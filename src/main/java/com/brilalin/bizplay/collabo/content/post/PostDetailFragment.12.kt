package com.brilalin.bizplay.collabo.content.post

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.wrappers.ReplyEditorView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.disableActionMode
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.util.ArrayList

@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>(),
	BizInterface,
	QueryTokenReceiver,
	View.OnClickListener,
	BaseFragment2.PostReplyDataChangedListener,
	BaseFragment2.PostDataChangedListener,
	OnMapReadyCallback,
	TaskSettingCallback,
	UploadTranFile.UploadTranFileListener,
	PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener,
	SubTaskEventListener,
	SubTaskListAdapter.SubTaskFocusChangeListener
{

	private var isPostUpdated = false
	private var deployList: FUNC_DEPLOY_LIST? = null
	private lateinit var anchorView: View
	private var contentLayout: LinearLayout? = null
	private lateinit var replyAttachAdapter: PostDetailViewReplyAttachAdapter
	private lateinit var replyAdapter: PostDetailViewReplyAdapter
	private var extraPostDetailView: Extra_PostDetailView? = null
	private var stackFromBottom = false
	private var postViewItem: PostViewItem? = null
	private var originalPostItem: PostViewItem? = null
	private var comTran: ComTran? = null
	private var mentionsLoader: MentionDataModel.MentionsLoader? = null
	private var mentionCount = 0
	private var location: LatLng? = null
	private var draftText: String? = null
	private var isPostRequested = false
	private var replyItems: List<PostViewReplyItem>? = null
	private val photoItems = ArrayList<String>()
	private var currentPage: String? = null
	private val attachFiles = ArrayList<AttachFileItem>()
	private var pendingTranCode: String? = null
	private val subTaskDataProvider = SubTaskDataProvider()

	private val dataChangedPostReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
		}
	}
	private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
		}
	}
	private var isSharedPost = false
	private var detailIntent: Intent? = null

	companion object {
		fun newInstance(
			intent: Intent,
			showBackKey: Boolean = false,
		): PostDetailFragment {
			return PostDetailFragment().apply {
				arguments = bundleOf(
					"com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent" to intent,
					"KEY_SHOW_BACK_KEY" to showBackKey,
				)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		AdjustResizeHelper.attach(requireActivity())
		binding.editor.setOnBtnSendClickListener(
			View.OnClickListener {
				invokeSendReply(this)
			}
		)
		binding.editor.setOnllAttachClickListener(
			View.OnClickListener {
				invokeAttachCheck(this)
			}
		)
		binding.editor.setOnItemClickListener(object : ReplyEditorView.OnItemClickListener {
			override fun a() {
				handleCameraSelection()
			}

			override fun b() {
				handleProjectFileSelection()
			}

			override fun c() {
				handleFileSelection()
			}

			override fun d() {
				handlePhotoSelection()
			}

		})


		try {
			// The key must match the one written in newInstance, or detailIntent stays null.
			detailIntent = arguments?.getParcelable("com.brilalin.bizplay.collabo.content.post.key_post_detail_view_intent")
			val deployListJson = BizPref.Config.getFuncDeployList(requireContext())
			deployList = CommonUtil.parseDeployList(deployListJson)
			EventProvider.getBus().j(this)

			/**
			 * Binding Click event to target view
			 */
			registerClickView(binding.projectLayout)
			registerClickText(binding.headerText)
			registerClickText(binding.projectNameText)
			registerClickButton(
				binding.replyButton,
				R.drawable.menu_07,
				R.drawable.menu_07_bk,
			)


			/**
			 * Binding instance; Service
			 */
			comTran = ComTran(requireActivity(), this)

			extraPostDetailView = Extra_PostDetailView(
				requireContext(),
				detailIntent
			)

			// The class loader is set before any getParcelableExtra call so that PostViewItem can
			// be unparcelled from the intent extras.
			extraPostDetailView?.bundle?.classLoader = PostViewItem::class.java.classLoader
			detailIntent?.setExtrasClassLoader(PostViewItem::class.java.classLoader)
			// A sub-task of a task is treated as shared. The item passed in is kept as
			// originalPostItem, and the post is always requested from the server (see below).
			if ("Y" == extraPostDetailView!!.Param.subtaskOfTaskYn) {
				isSharedPost = true
				originalPostItem = detailIntent?.getParcelableExtra(PostViewItem::class.java.simpleName)
			}

			// With a remark serial number present the list always stacks from the bottom. Without
			// one it follows the stackFromBottom parameter.
			if (TextUtils.isEmpty(extraPostDetailView!!.Param.colaboRemarkSrno)) {
				if (extraPostDetailView!!.Param.stackFromBottom) {
					stackFromBottom = true
				}
			} else {
				stackFromBottom = true
			}

			postViewItem = detailIntent?.getParcelableExtra(PostViewItem::class.java.simpleName)

			// The flag is cleared on the item received through the intent before it is displayed.
			postViewItem?.isFlagged = false
			PrintLog.printSingleLog("dev_a", "postViewItem >>> ${postViewItem?.isFlagged}")

			binding.let { binding ->
				binding.postView.setOnClickListener(this)
				binding.postView.setOnAttachFileItemClickListener(this)
				binding.postView.setOnWriteTaskSettingListener(this)
				binding.postView.setOnSubTaskEventListener(this)
				binding.postView.setSubTaskFocusChangeListener(this)
				binding.postView.setFragment(this)
			}

			binding.swipeRefreshLayout.isEnabled = true
			binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
			binding.swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
				override fun onRefresh() {
					// Notifications for this post are cleared and the sub-task provider is emptied
					// before the refetch, so the refreshed post starts from an empty provider.
					try {
						getCollaboApp().clearPostNotificationByPost(
							extraPostDetailView!!.Param.colaboSrno,
							extraPostDetailView!!.Param.colaboPostSrno
						)
						subTaskDataProvider.clear()
						invokeRefreshPost(this@PostDetailFragment)
					} catch (e: Exception) {
						ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
					}

				}
			})
			binding.editor.setHint(this.getResources().getString(R.string.POSTDETAIL_A_085))
			// Any non-blank copy-prevent value disables the text selection action mode in the
			// reply editor.
			if (deployList?.getMOBILE_COPY_PREVENT().isNullOrBlank().not()) {
				binding.editor.editText.disableActionMode()
			}
			// Reply input is capped at 4000 characters.
			binding.editor.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4000)) // 최대 4000까지 가능
			binding.editor.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BizPref.Config.getTextSizePx(requireActivity()))

			binding.editor.editText.setOnFocusChangeListener { v, hasFocus ->
				PrintLog.printSingleLog(
					"dev_b",
					"focustest // editor // setOnFocusChangeListener //" +
							" hasFocus >> " + hasFocus + " // current focus >> " + requireActivity().currentFocus
				)
				// Only focus gained by the editor's own text view scrolls the list to the bottom.
				if (v.id == R.id.text_editor && hasFocus) {
					requestEditorFocus()
					scrollToBottom()
				}
			}
			binding.editor.editText.setOnClickListener(View.OnClickListener {
				scrollToBottom()
			})
			binding.editor.editText.addTextChangedListener(object : TextWatcher {
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					// Only recomputed while the editor can take focus, so text set while it is not
					// focusable leaves the send state as it was.
					if (binding.editor.editText.isFocusable) {
						// Characters with a code of 32 or lower (space and control characters) are
						// stripped from both ends, like String.trim. For example, "  ab " gives st
						// = 2 and et = 3, so temp is "ab".
						var s = s.toString()
						// Trims leading and trailing characters up to and including a space
						var st = 0
						var et = s.length - 1
						var chk = false
						while (st <= et) {
							val index = if (chk) et else st
							val asciiCode2 = s[index].code
							if (!chk) {
								if (asciiCode2 > 32) {
									chk = true
								} else {
									st++
								}
							} else {
								if (asciiCode2 <= 32) break
								et--
							}
						}
						val temp = s.subSequence(st, et + 1).toString()

						// Send stays disabled only when the trimmed text is empty and there are no
						// photos and no files. A reply made only of whitespace therefore counts as
						// empty unless something is attached.
						if (temp.isEmpty() && photoItems.size <= 0 && attachFiles.size <= 0) {
							binding.editor.v(false)
						} else if(temp.isEmpty().not() || photoItems.size > 0 || attachFiles.size > 0){
							binding.editor.v(true)
						}
					}
				}

				override fun beforeTextChanged(
					s: CharSequence?,
					rtActrt: Int,
					count: Int,
					after: Int
				) {
				}

				override fun afterTextChanged(s: Editable?) {

				}

			})

			// replyItems may still be null here. Missing project auth and manager description are
			// passed as empty strings.
			replyAdapter = PostDetailViewReplyAdapter(requireActivity(), replyItems, this, this, postViewItem?.projectAuth ?: "", postViewItem?.managerDescription ?: "")

			binding.rvReplyList.layoutManager = LinearLayoutManager(requireContext())
			binding.rvReplyList.adapter = replyAdapter
			val view = View.inflate(requireContext(), R.layout.content_post_reply_image, null)
			anchorView = view
			contentLayout = view?.findViewById(R.id.ll_PhotoList)
			// Every change to the attachment list updates the list's visibility.
			replyAttachAdapter = PostDetailViewReplyAttachAdapter(attachFiles) {
				updateAttachListVisibility()
			}
			binding.lvAttachList.adapter = replyAttachAdapter
			requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
			
			if (extraPostDetailView != null) {
				getCollaboApp().clearPostNotificationByPost(
					extraPostDetailView!!.Param.colaboSrno,
					extraPostDetailView!!.Param.colaboPostSrno
				)
			}

			if (postViewItem != null) {
				if (!isSharedPost) {
					// A post marked "U" with no loaded sub-tasks cannot be drawn from the intent
					// item, so it is fetched first and isPostRequested records that the display
					// waits for the response.
					if(postViewItem?.subtaskYn == "U" && postViewItem?.subTaskItems?.size == 0) {
						isPostRequested = true
						PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> request")
						msgTrSend("COLABO2_R104")
					} else {
						PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> display")
						binding.postView.displayPost(
							postViewItem!!,
							requireActivity().supportFragmentManager,
							subTaskDataProvider
						)
						updatePostDisplay()
						postViewItem?.let { showScheduleLocation(it) }

						// Even after drawing the cached item, the post is re-requested so the
						// screen catches up with server state.
						msgTrSend("COLABO2_R104")
						
						val extras = Bundle()
						GAUtils.addTypeParam(extras, GAUtils.getPostViewType(postViewItem))
						GAUtils.logScreenEventWithParams(
							requireContext(),
							GAEventsConstants.POST_DETAIL.screenName,
							extras)
					}
				} else {
					isPostRequested = true
					PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> request")
					msgTrSend("COLABO2_R104")
				}
			} else {
				// With no item in the intent there is nothing to draw yet, so the post is
				// requested.
				isPostRequested = true
				PrintLog.printSingleLog("dev_b", "postDetailview // TX_COLABO2_R104_REQ >> request")
				msgTrSend("COLABO2_R104")
			}
			initViewState()
			initViewData()
			// These requests go out only after initViewState and initViewData, and only if nothing
			// above threw.
			msgTrSend("COLABO2_R103")
			msgTrSend("COLABO2_BUY_R001")
			msgTrSend("COLABO2_REMARK_R101")
			msgTrSend("COLABO2_SENDIENCE_R101")
			msgTrSend("COLABO2_ALAM_U002")
		} catch(e: Exception) {
			PrintLog.printSingleLog("dev_c", "post detail fragment error: ${e.message}")
			PrintLog.printException(e)
			ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
		}
		// Runs even when setup failed and the error was shown.
		completeViewSetup()
	}

}
