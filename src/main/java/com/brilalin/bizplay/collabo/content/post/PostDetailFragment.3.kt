package com.brilalin.bizplay.collabo.content.post

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.maps.OnMapReadyCallback
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.adapter.item.UpLinkTaskItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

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
    PostDetailViewReplyAdapter.ReplyItemLongClickListener,
    WriteTaskSettingListener, SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener
{

    // STATE

    private var clickEnabled : Boolean = false
    private var remarkC101Res: TX_COLABO2_REMARK_C101_RES? = null

    private lateinit var replyItems: MutableList<PostViewReplyItem>
    private val displayedReplies : MutableList<PostViewReplyItem> = ArrayList()
    private val mentionIds: ArrayList<String> = ArrayList()
    private var currentPage: String = ""
    private var postSrno: String? = null
    private var collaboDetailItem: CollaboDetailViewItem? = null
    private var postViewItem: PostViewItem? = null
    private var originalPostItem: PostViewItem? = null
    private var selectedAttachFile: AttachFileItem? = null
    private var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null
    private var deployList: FUNC_DEPLOY_LIST? = null
    private var replyAttachAdapter: PostDetailViewReplyAttachAdapter? = null
    private var replyAdapter: PostDetailViewReplyAdapter? = null
    private var isBroadcast: Boolean = false
    private var broadcastTranCd: String? = null
    private var stackFromBottom: Boolean = false
    private var extraPostDetailView: Extra_PostDetailView? = null
    private val dataChangedPostReceiver: BroadcastReceiver
    private val dataChangedReplyReceiver: BroadcastReceiver
    private var receiverValue: String? = null

    private fun displayRemarkResponse(tranCd: String?, obj: Any?) {
        try {
            val res = TX_COLABO2_REMARK_R101_RES(requireActivity(), obj, tranCd)

            val preReplyView = binding.titleText

            // The title view doubles as the load-more marker. It is shown only when the response's
            // nextYn is "Y", so the last page hides it.
            val initialAutoLoadMoreItem = if(TextUtils.equals("Y", res.nextYn)) View.VISIBLE else View.GONE
            preReplyView.visibility = initialAutoLoadMoreItem

            // When clickEnabled is set, this response replaces the reply list instead of adding to
            // it. The flag is reset so only one response is affected.
            if (clickEnabled) {
                replyItems.clear()
                clickEnabled = false
            }

            // The adapter is given displayedReplies, a separate list rebuilt from replyItems on
            // every response. Later changes to replyItems reach the adapter only through this
            // copy.
            displayedReplies.clear()

            PostViewReplyItem.fillReplies(replyItems, res.getColaboRemarkRec(), mentionIds)
            displayedReplies.addAll(replyItems)

            if (replyItems.size == 0) {
                addDraftReply()
            }

            // The stackFromBottom flag is written into the screen parameters before the replies
            // are set. resetStackFromBottom runs 300 ms later, so the flag only affects this first
            // layout.
            if (stackFromBottom) {
                extraPostDetailView?.param?.stackFromBottom = true
                replyAdapter?.setReplyItems(displayedReplies)

                runDelayed(
                    millis = 300L,
                    block = {
                        resetStackFromBottom()
                    }
                )
            } else {
                replyAdapter?.setReplyItems(displayedReplies)
            }


            // currentPage takes the serial of the first reply. An empty response leaves the
            // previous value unchanged.
            if(replyItems.size > 0) {
                currentPage = replyItems[0].remarkSrno
            }

            // This is a one-shot broadcast. isBroadcast and broadcastTranCd are cleared even when
            // the list is empty and nothing is sent.
            if (isBroadcast) {
                if (replyItems.size > 0) {
                    // If there is no create response, the last reply in the list is broadcast with
                    // its own serials. Otherwise the reply matching the create response's three
                    // serials is sent, with the create response's serials.
                    if (remarkC101Res == null) {
                        sendDataChangedReply(
                            requireActivity(),
                            replyItems[replyItems.size - 1],
                            broadcastTranCd,
                            replyItems[replyItems.size - 1].colaboSrno,
                            replyItems[replyItems.size - 1].commentSrno,
                            replyItems[replyItems.size - 1].remarkSrno
                        )
                        broadcastTranCd = ""
                    } else {
                        var idx = replyItems.indexOf(PostViewReplyItem(remarkC101Res?.colaboSrno, remarkC101Res?.colaboCommtSrno, remarkC101Res?.colaboRemarkSrno))
                        // Fall back to the last reply when the created one is not in the list
                        if (idx == -1) idx = replyItems.size - 1
                        remarkC101Res?.run {
                            sendDataChangedReply(
                                requireActivity(),
                                replyItems[idx],
                                broadcastTranCd,
                                colaboSrno,
                                colaboCommtSrno,
                                colaboRemarkSrno
                            )
                        }
                    }
                }
                isBroadcast = false
                broadcastTranCd = ""
            }

            // When mentions were collected, the list is sent with a trailing "-1" appended.
            // Otherwise null is passed. The list itself is not cleared here.
            if(mentionIds.size > 0) {
                mentionIds.add("-1")
                sendNotificationReadUpdate(requireActivity(), extraPostDetailView?.param?.colaboSrno,
                    extraPostDetailView?.param?.colaboPostSrno,
                    mentionIds, false)
            } else {
                sendNotificationReadUpdate(requireActivity(), extraPostDetailView?.param?.colaboSrno,
                    extraPostDetailView?.param?.colaboPostSrno,
                    null, false)
            }
        } catch (e: Exception) {
            // Any failure is only logged. Views and lists updated before the failure stay as they
            // are.
            PrintLog.printException(e)
        }
    }

    private fun updateWriteAuthority() {
        // Uses the cached deploy list when present. Otherwise it parses the one stored in
        // preferences.
        val authFunc = deployList ?: CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(requireContext()))
        // writeAuth is true when WRITE_AUTHORITY_SEPARATE is empty. The first branch below
        // therefore runs only when that setting has a value.
        val writeAuth = TextUtils.isEmpty(authFunc.getWRITE_AUTHORITY_SEPARATE())
        if (!writeAuth) {
            // This throws if collaboDetailItem is null. The editor is locked only when hitCount is
            // not "Y" and lastDate is "N".
            val isHitYn: Boolean = "Y" == collaboDetailItem!!.hitCount
            val isLastDate: Boolean = "N" == collaboDetailItem?.lastDate
            if (!isHitYn && !isLastDate) {
                val clipboardShow : Boolean = false
                // A locked editor is also given focus without showing the keyboard.
                setEditorFocus(clipboardShow)
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                tvWriteAuth.visibility = View.VISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = false
            } else {
                // The keyboard opens only when showKeyboardYn is "Y". This throws if
                // extraPostDetailView is null.
                val clipboardShow: Boolean = "Y" == extraPostDetailView!!.param.showKeyboardYn
                setEditorFocus(clipboardShow)
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                // INVISIBLE rather than GONE keeps the notice's space in the editor layout.
                tvWriteAuth.visibility = View.INVISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = true
            }
        } else {
            val isHitYn: Boolean = "Y" == collaboDetailItem!!.hitCount
            // In this branch the lock uses likeCount in place of lastDate, and editor focus is
            // left untouched.
            val isLastDate: Boolean = "N" == collaboDetailItem?.likeCount
            if (!isHitYn && !isLastDate) {
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                tvWriteAuth.visibility = View.VISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = false
            } else {
                val tvWriteAuth = binding.replyEditor.findViewById<TextView>(R.id.tv_write_auth_comment)
                tvWriteAuth.visibility = View.INVISIBLE
                val editText = binding.replyEditor.editText
                editText.isFocusable = true
            }
        }
    }

    private fun showUpgradeRestriction() {
        val intent = Intent(requireContext(), RestrictionActivity::class.java)
        intent.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
        intent.putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
        // Part of the description is highlighted in the given colour before being passed to the
        // restriction screen.
        val description = UIUtils.highlightText(
            getString(R.string.UPGRADE_A_007),
            getString(R.string.UPGRADE_A_008),
            "#216DD9"
        )
        intent.putExtra("RESTRICTION_DESCRIPTION", description)
        startActivity(intent)
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateSubTaskTitle() {
        try {
            // Only the first up-link task is shown. A null postViewItem or a non-UpLinkTaskItem
            // entry is caught and logged, and the sub-task row keeps its current visibility.
            if ("Y" == postViewItem!!.subtaskYn && postViewItem!!.upLinkTaskItems.size > 0) {
                val item = postViewItem!!.upLinkTaskItems[0] as UpLinkTaskItem
                binding.subTaskTitleText.text = getString(R.string.TASK_A_048, item.upLinkTaskName)
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.rootLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered. A
    // failure on the first call skips the second.
    private fun unregisterReceivers() {
        try {
            requireActivity().unregisterReceiver(dataChangedPostReceiver)
            requireActivity().unregisterReceiver(dataChangedReplyReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
            ErrorUtils.logException(e)
        }
    }

    // selectedAttachFile must be set before calling, because every check dereferences it. The
    // checks run in this order: expired file, missing URL, project permission, DRM message, then
    // the choice of viewer.
    @Throws(Exception::class)
    private fun openAttachFile() {
        if ("Y" == selectedAttachFile!!.expiryYn) {
            showUpgradeRestriction()
        } else if (TextUtils.isEmpty(
                UIUtils.getAttachUrl(
                    requireContext(),
                    selectedAttachFile!!.url
                )
            )
        ) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.DOWN_MSG_000),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // When postViewItem is null, the project permission check is skipped.
            if (postViewItem != null) {
                // Opening is refused when project authority is "Y", the post is not the user's own
                // and managerDescription is "N".
                if (("Y" == postViewItem!!.projectAuth) && "N" == postViewItem!!.selfYn && ("N" == postViewItem!!.managerDescription)) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        getString(R.string.POSTDETAIL_A_036),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            if (!TextUtils.isEmpty(selectedAttachFile!!.drmMessage)) {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    selectedAttachFile!!.drmMessage,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(requireContext(), BizBrowser::class.java)
                intent.putExtra("URL", UIUtils.getAttachUrl(requireContext(), selectedAttachFile!!.url))
                intent.putExtra("FID", selectedAttachFile!!.serialNo)
                intent.putExtra("FILE_ITEM", selectedAttachFile as Parcelable?)
                intent.putExtra("TITLE", selectedAttachFile!!.fileName)
                intent.putExtra(PostViewItem::class.java.simpleName, postViewItem)
                // An empty NEW_FILE_VIEWER value, or no deploy list, selects the older path. In
                // that path, previewable files open in BizBrowser if their extension passes the
                // deploy-list filter, and all other files are downloaded.
                if (deployList?.getNEW_FILE_VIEWER().isNullOrEmpty()) {
                    if (CommonUtil.canPreviewFile(
                            selectedAttachFile!!.fileName,
                            selectedAttachFile!!.serialNo,
                            context
                        )
                    ) {

                        if(!FileExtensionFilter.canOpenWithDeployList(selectedAttachFile?.fileName, deployList)) {
                            UIUtils.CollaboToast.makeText(
                                requireContext(),
                                getString(R.string.FILES_A_013),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        startActivity(intent)
                    } else {
                        val handler = FileDownloadManager()
                        handler.handleAttachment(requireActivity(), selectedAttachFile)
                    }
                } else {
                    // The prepared BizBrowser intent is handed to the file viewer loader rather
                    // than started here.
                    selectedAttachFile?.let {
                        getFileViewerViewModel().loadFileViewer(
                            it.fileName,
                            "",
                            it.serialNo,
                            if (it.attachDescription.isNullOrEmpty()) it.fileIdentifier else it.attachDescription,
                            postViewItem?.colaboSrno ?: "",
                            postViewItem?.colaboCommtSrno ?: "",
                            "",
                            "",
                            CommonUtil.getFileTypeLabel(it.fileName),
                            it.useInttId,
                            it.fileName,
                            "",
                            it.fileName,
                            intent
                        )
                    }
                }
            }
        }
    }
}
