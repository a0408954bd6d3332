package com.brilalin.bizplay.collabo.content.post

import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAdapter
import com.brilalin.bizplay.collabo.adapter.PostDetailViewReplyAttachAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.ReplyLongClickPopupMenu
import com.brilalin.bizplay.collabo.comm.ui.SubTaskEventListener
import com.brilalin.bizplay.collabo.comm.ui.WriteTaskSettingListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.task.SubTaskListAdapter
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_C101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_REMARK_U101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows one post and its replies. This instance is itself the callback target for transactions,
 * uploads, map readiness, reply long clicks, task settings and sub-task events.
 */
@HasPostViewLayout
class PostDetailFragment : BaseFragment2<ContentPostDetailViewBinding>(), BizInterface, QueryTokenReceiver, View.OnClickListener, BaseFragment2.PostReplyDataChangedListener, BaseFragment2.PostDataChangedListener, OnMapReadyCallback, TaskSettingCallback, UploadTranFile.UploadTranFileListener, PostDetailViewReplyAdapter.ReplyItemLongClickListener, WriteTaskSettingListener, SubTaskEventListener, SubTaskListAdapter.SubTaskFocusChangeListener {

    private var hasPendingUpload = false
    private var detailIntent: Intent? = null
    private val mentionIds = ArrayList<String>()
    private var replyDialog: UIUtils.ReplyDialog? = null
    private val attachFiles = ArrayList<AttachFileItem>()
    private val photoFiles = ArrayList<PhotoFileItem>()
    private var selectedAttachFile: AttachFileItem? = null
    private var extraPostDetailView: Extra_PostDetailView? = null
    private var googleMap: GoogleMap? = null
    private var location: LatLng? = null
    private var postViewItem: PostViewItem? = null
    private var isFirstLoad = false
    private var broadcastTranCd = ""
    private var isBroadcast = false
    private var isEditMode: Boolean = false
    private var replyItem: PostViewReplyItem? = null
    private var replyItems = mutableListOf<PostViewReplyItem>()
    private var stackFromBottom: Boolean = true
    private lateinit var replyAdapter: PostDetailViewReplyAdapter
    private lateinit var replyAttachAdapter: PostDetailViewReplyAttachAdapter
    private var draftText: String? = null
    private var postSrno: String? = null
    private var clickEnabled = false
    private lateinit var dataChangedReplyReceiver : BroadcastReceiver
    private lateinit var dataChangedPostReceiver : BroadcastReceiver
    private var comTran : ComTran?= null
    private var currentPage: String? = null
    private var hasEditorFocus = false
    private var requestCounter: AtomicInteger = AtomicInteger()
    private var pendingTranCode: String? = null

    /**
     * These helpers write private state of the given instance from outside. They do no checks and
     * start no reload.
     */
    companion object {
        fun setReloading(postDetailFragment: PostDetailFragment, value: Boolean) {
            postDetailFragment.isFirstLoad = value
        }

        fun setExtraPostDetailView(postDetailFragment: PostDetailFragment, extraPostDetailView: Extra_PostDetailView?) {
            postDetailFragment.extraPostDetailView = extraPostDetailView
        }

        fun setPostSrno(postDetailFragment: PostDetailFragment, postSrno: String?) {
            postDetailFragment.postSrno = postSrno
        }

        /**
         * This only sets clickEnabled, which pinPost also sets to true.
         */
        fun setPinUpdated(postDetailFragment: PostDetailFragment, value: Boolean) {
            postDetailFragment.clickEnabled = value
        }
        /**
         * This only sets isEditMode.
         */
        fun setReplyEnabled(postDetailFragment: PostDetailFragment, value: Boolean) {
            postDetailFragment.isEditMode = value
        }

        fun setSelectedAttachFile(postDetailFragment: PostDetailFragment, item: AttachFileItem?) {
            postDetailFragment.selectedAttachFile = item
        }

        fun setSelectedReplyItem(postDetailFragment: PostDetailFragment, replyItem: PostViewReplyItem?) {
            postDetailFragment.replyItem = replyItem
        }


        fun setLocation(postDetailFragment: PostDetailFragment, location: LatLng?) {
            postDetailFragment.location = location
        }
    }

    /**
     * Asks for one page holding one record, which is exactly this post. extraPostDetailView must
     * be set first. If it is not, the !! throws inside the try and the error dialog is shown.
     */
    private fun requestPostDetail() {
        try {
            val tx = TX_COLABO2_R104_REQ(requireActivity(), "COLABO2_R104")
            val pref = BizPref.Config.instance
            tx.setUserId(pref.getUserId(requireActivity()))
            tx.setRegistrationTime(pref.getRgsnDttm(requireActivity()))
            tx.setColaboSrno(extraPostDetailView!!.Param.colaboSrno)
            tx.setColaboCommentSrno(extraPostDetailView!!.Param.colaboPostSrno)
            tx.setPageNo("1")
            tx.setPagePerCount("1")
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                // Error and cancel only stop the refresh spinner, and the current content stays as
                // it is.
                override fun msgTrError(tranCd: String) {
                    binding.refreshLayout.isRefreshing = false
                }

                override fun msgTrCancel(tranCd: String) {
                    binding.refreshLayout.isRefreshing = false
                }

                // The post is applied before the remark request goes out, so remarks are requested
                // only after a successful post response. An exception here is only logged.
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        applyPostResponseFrom(this@PostDetailFragment,tranCd,obj,true)
                        sendRemarkRequest()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_R104", tx.sendMessage, false)
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Both receivers are lateinit and must be assigned before this runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private fun registerDataReceivers() {
        var intentFilter = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        requireActivity().registerReceiver(dataChangedPostReceiver, intentFilter)

        intentFilter = IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        requireActivity().registerReceiver(dataChangedReplyReceiver, intentFilter)
    }

    /**
     * If comTran is null, the request is silently not sent.
     */
    private fun requestFileSave() {
        try {
            val tx = TX_FLOW_FILE_SAVE_R001_REQ(requireActivity(), "FLOW_FILE_SAVE_R001")
            val pref = BizPref.Config.instance
            tx.setUserId(pref.getUserId(requireActivity()))
            tx.setRegistrationDateTime(pref.getRgsnDttm(requireActivity()))
            comTran?.sendRequest("FLOW_FILE_SAVE_R001", tx.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun addPhotoFile(url : String, srno : String, expryYn : String) {
        val photoFileItem = PhotoFileItem()
        photoFileItem.fileId = url
        photoFileItem.isSelected = false
        // The order index comes from a shared counter and is incremented before use. With the
        // counter at 3, this item gets 4 and the counter becomes 4.
        photoFileItem.orderIndex = requestCounter.incrementAndGet()
        photoFileItem.thumbnailPath = srno
        photoFileItem.mimeType = expryYn
        photoFiles.add(photoFileItem)
    }

    fun updateAttachListVisibility() {
        // The list shows if there is at least one photo or attachment. When both are empty,
        // v(false) is skipped while the editor still holds text.
        if (photoFiles.size > 0 || attachFiles.size > 0) {
            binding.lvAttachList.visibility = View.VISIBLE
            binding.editor.v(true)
        } else {
            binding.lvAttachList.visibility = View.GONE
            if (binding.editor.getEditText().length() == 0) {
                binding.editor.v(false)
            }
        }
    }

    /**
     * Any tranCd other than COLABO2_REMARK_C101 is treated as an update. reqMsg must be the
     * request type for that branch, or the cast throws ClassCastException. The update path also
     * needs replyItem to be set, or the !! throws.
     */
    fun sendRemarkWithFiles(tranCd: String, reqMsg: Any) {
        // The dialog is created and shown before the upload starts, and the uploader receives the
        // same instance.
        replyDialog = UIUtils.ReplyDialog.create(requireActivity(), getDefaultMessage())
        replyDialog?.show()

        if (tranCd == "COLABO2_REMARK_C101") {
            val uploadTranFile = UploadTranFile(requireActivity(), replyDialog, this)
            uploadTranFile.startRemarkInsert(comTran, reqMsg as   TX_COLABO2_REMARK_C101_REQ, "FLOW_UPLOAD_C001", photoFiles, attachFiles)
        } else {
            val uploadTranFile = UploadTranFile(requireActivity(), replyDialog, this)
            uploadTranFile.startRemarkUpdate(comTran, reqMsg as TX_COLABO2_REMARK_U101_REQ, "FLOW_UPLOAD_C001", photoFiles, attachFiles, buildUpdateReplyJson(replyItem!!))
        }
    }

    /**
     * position must be a valid index into replyItems. Edit permission comes only from modifiable
     * == "Y". Delete comes from deletable == "Y" and may only be widened below, never narrowed.
     */
    fun showReplyLongClickMenu(position: Int) {
        val context = requireActivity()
        val postViewReplyItem: PostViewReplyItem = replyItems!![position]
        val mention = UIUtils.Mention.applyMentionSpans(SpannableStringBuilder(postViewReplyItem.content))
        val replyLongClickPopupMenuDialog : ReplyLongClickPopupMenu = ReplyLongClickPopupMenu(context, mention, ReplyItemLongClickPopupListener(this@PostDetailFragment, postViewReplyItem, context))
        val b = "Y" == postViewReplyItem!!.modifiable
        var d = "Y" == postViewReplyItem.deletable
        // managers may delete any reply
        if (CommonUtil.isFastboxConfig(requireContext()))
            if ("Y" == postViewItem?.managerDescription)
                d = true
        // The third permission is always granted.
        replyLongClickPopupMenuDialog.setPermissions(b, d, true)
        replyLongClickPopupMenuDialog.showMenu()
    }

    fun setPendingIntent(detailIntent: Intent?) {
        this.detailIntent = detailIntent
    }

    /**
     * Focus is stored before visibility is recomputed, so updateEditorVisibility sees the new
     * value.
     */
    override fun onFocusChanged(hasFocus: Boolean) {
        hasEditorFocus = hasFocus
        updateEditorVisibility()
    }

    /**
     * Stores the flag and its transaction code together, so both are set by one call.
     */
    fun setBroadcastState(broadcast: Boolean, tranCd: String) {
        isBroadcast = broadcast
        broadcastTranCd = tranCd
    }

    fun setGoogleMap(googleMap: GoogleMap?) {
        this.googleMap = googleMap
    }

    /**
     * The order matters. The icon and model are updated first, then the editor is cleared and the
     * page resets to "0". Then stackFromBottom is turned off so the reply list reloads from the
     * top, and only after that is the remark list requested. The view must be an ImageView and the
     * drawable a BitmapDrawable, or the casts throw.
     */
    fun pinPost(postViewItem: PostViewItem, view: View) {
        PrintLog.printSingleLog("devlog", "addPinasd")
        val myDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.btn_pin_on) as BitmapDrawable
        (view as ImageView).setImageDrawable(myDrawable)
        postViewItem.setPinYn("Y")
        binding.editor.setText("");
        currentPage = "0"
        clickEnabled = true
        extraPostDetailView!!.Param.stackFromBottom = false
        msgTrSend("COLABO2_REMARK_R101")
    }

    /**
     * Replaces the counter rather than copying its value, so later photo indexes continue the
     * caller's sequence.
     */
    fun setPhotoSeq(requestCounter: AtomicInteger) {
        this.requestCounter = requestCounter
    }

    fun openLocationInMap() {
        // In this mode Google Maps is opened directly. With a location, its map URL is used.
        // Without one, a geo:0,0 search by draftText is used.
        if (Conf.useGoogleMapOnly) {
            try {
                val intent: Intent
                if (location != null) {
                    val uri = "${FormatUtil.formatGoogleMapUrl(location)}?q=$draftText"
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // Pinning the package means that if the app is missing, startActivity throws,
                    // and the catch only logs it.
                    intent.`package` = getString(R.string.package_google_map)
                } else {
                    val uri = "geo:0,0?q=$draftText"
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.`package` = getString(R.string.package_google_map)
                }
                startActivity(intent)
                val m = Bundle()
                GAUtils.addExternalMapAppParam(m, 2)
                GAUtils.logScreenEventWithParams(requireActivity().applicationContext as Collabo, GAEventsConstants.POST_DETAIL.OPEN_EXTERNAL_MAP, m)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        } else {
            val items: MutableList<CharSequence>
            // The first option is offered only when a location is known.
            items = if (location != null) {
                listOf(getString(R.string.POSTDETAIL_A_071), getString(R.string.POSTDETAIL_A_072), getString(R.string.POSTDETAIL_A_073)).toMutableList()
            } else {
                arrayOf(getString(R.string.POSTDETAIL_A_072), getString(R.string.POSTDETAIL_A_073)).toMutableList()
            }
            val builder = AlertDialog.Builder(requireContext())
            // Options are matched by their label text, not by position, because the list has three
            // entries when a location is known and two when it is not.
            builder.setItems(items.toTypedArray(),  object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, selectedItem: Int) {
                    if (getLatLng(this@PostDetailFragment) != null) {}
                    //네이버 지도
                    if (getString(R.string.POSTDETAIL_A_071).equals(items.get(selectedItem).toString())) {
                        try {
                            val uri = "navermaps://?menu=location&pinType=place&lat=" + FormatUtil.formatLatitude(getLatLng(this@PostDetailFragment)) + "&lng=" + FormatUtil.formatLongitude(getLatLng(this@PostDetailFragment)) + "&title=" +
                                    getCurrentText(this@PostDetailFragment)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                            startActivity(intent)
                            val m = Bundle()
                            GAUtils.addExternalMapAppParam(m, 0)
                            GAUtils.logScreenEventWithParams(requireActivity().applicationContext, GAEventsConstants.POST_DETAIL.OPEN_EXTERNAL_MAP, m)
                        } catch (e: Exception) {
                            // If the first app cannot be opened, its store page is opened instead.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_naver_map)))
                            startActivity(intent)
                        }
                    }
                    //다음 지도
                    else if (getString(R.string.POSTDETAIL_A_072).equals(items.get(selectedItem).toString())) {
                        try {
                            val intent: Intent
                            if (getLatLng(this@PostDetailFragment) != null) {
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://look?p=" + FormatUtil.formatLatitude(getLatLng(this@PostDetailFragment)) + "," + FormatUtil.formatLongitude(getLatLng(this@PostDetailFragment))))
                            } else {
                                // Without coordinates, the search text is URL-encoded as UTF-8
                                // before it goes into the query.
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://search?q=" + URLEncoder.encode(getCurrentText(this@PostDetailFragment), "UTF-8")))
                            }
                            startActivity(intent)
                            val m = Bundle()
                            GAUtils.addExternalMapAppParam(m, 1)
                            GAUtils.logScreenEventWithParams(requireActivity().applicationContext, GAEventsConstants.POST_DETAIL.OPEN_EXTERNAL_MAP, m)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                    //구글 지도
                    else if (getString(R.string.POSTDETAIL_A_073).equals(items.get(selectedItem).toString())) {
                        try {
                            val intent: Intent
                            if (getLatLng(this@PostDetailFragment) != null) {
                                val uri = "${FormatUtil.formatGoogleMapUrl(getLatLng(this@PostDetailFragment))}?q=${getCurrentText(this@PostDetailFragment)}"
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                intent.`package` = getString(R.string.package_google_map)
                            } else {
                                val uri = "geo:0,0?q=${getCurrentText(this@PostDetailFragment)}"
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                intent.`package` = getString(R.string.package_google_map)
                            }
                            startActivity(intent)
                            val m = Bundle()
                            GAUtils.addExternalMapAppParam(m, 2)
                            GAUtils.logScreenEventWithParams(requireActivity().applicationContext, GAEventsConstants.POST_DETAIL.OPEN_EXTERNAL_MAP, m)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                }
            })
            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Unlike pinPost, this only swaps the icon and sets the model flag to "N". It clears nothing
     * and sends no request.
     */
    fun unpinPost(postViewItem: PostViewItem, view: View) {
        val myDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.btn_pin_off) as BitmapDrawable
        (view as ImageView).setImageDrawable(myDrawable)
        postViewItem.setPinYn("N")
    }
}
