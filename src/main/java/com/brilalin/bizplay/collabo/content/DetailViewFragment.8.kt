package com.brilalin.bizplay.collabo.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.DetailViewSelectionItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import org.json.JSONArray
import org.json.JSONObject

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(),
    BizInterface,
    BaseActivity.CollaboDataChangedListener,
    BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    OnClickListener,
    OnDetailBottomMenuItemClickListener {

    companion object {
        private val detailViewIntentKey = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
    }

    private var comTran: ComTran? = null
    private var extraDetailView: Extra_DetailView? = null


    private var postAdapter: DetailViewPostAdapter? = null
    private lateinit var headerBinding: ContentDetailViewHeaderBinding
    private lateinit var footerBinding: ContentDetailViewFooterBinding

    /**
     * Only tablets show the fold button. A width of 0 selects the "_b" drawables, both for the
     * initial icon and for every later open-state change.
     */
    private fun initFoldButton(width: Int) {
        if (Collabo.isTablet) {
            val resId =
                if (width == 0) R.drawable.btn_expand_screen_b
                else R.drawable.btn_expand_screen

            binding.apply {
                rlFold.visibility = View.VISIBLE
                imageView32.setImageResource(resId)
                rlFold.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        mainViewModel.uiManager.toggleExpand()
                    }
                })
            }

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and never touches a stale binding.
            mainViewModel.uiManager.getOpenState().observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(it: Boolean) {
                    if (it) {
                        binding.imageView32.setImageResource(
                            if (width == 0) R.drawable.btn_reduce_screen_b
                            else R.drawable.btn_reduce_screen
                        )
                    } else {
                        binding.imageView32.setImageResource(
                            if (width == 0) R.drawable.btn_expand_screen_b
                            else R.drawable.btn_expand_screen
                        )
                    }
                }
            })

        }
    }

    private lateinit var pagination: Pagination
    private var isPinOn = false
    private var attachCount = 0
    private lateinit var postItems: ArrayList<PostViewItem>
    private lateinit var selectionItem: DetailViewSelectionItem
    private lateinit var detailViewItem: CollaboDetailViewItem
    private lateinit var attachFileItem: AttachFileItem
    private var handler: Handler? = null
    private var fromReply = false
    private var detailKey = ""
    private var isRefreshing = false

    private lateinit var collaboReceiver: BroadcastReceiver
    private lateinit var postChangeReceiver: BroadcastReceiver
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException; it is
     * logged here rather than crashing. An exception from one call skips the calls after it.
     */
    private fun unregisterReceivers() {
        try {
            requireActivity().unregisterReceiver(collaboReceiver)
            requireActivity().unregisterReceiver(postChangeReceiver)
            requireActivity().unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    private fun isPackageInstalled(context: Context?, packageName: String): Boolean {
        try {
            try {
                val packages = context!!.packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES)
                packages.forEach {
                    it?.packageName?.let {
                        if (it == packageName) return false
                    }
                }
                return false
            } catch (ex: Exception) {
                ErrorUtils.showError(activity, "오류가 발생하였습니다", ex)
                return false
            }
        } catch (ex: Throwable) {

        }
        return false
    }

    private fun isKakaoTalkInstalled(context: Context): Boolean {
        val packages: MutableList<ApplicationInfo> =
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (i in packages.indices) {
            if ("com.kakao.talk" == packages[i].packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Refreshes the open collaboration after a post change: the first seven posts when the list is
     * visible, otherwise only the single comment named by selectionItem.label.
     */
    private fun sendPostChangeRequest() {
        try {
            PrintLog.printSingleLog("jsh", "postChange")
            val req = TX_COLABO2_R104_REQ(activity, "COLABO2_R104")

            BizPref.Config.apply {
                req.setUserId(getUserId(activity))
                req.setRegistrationTime(getRgsnDttm(activity))
            }

            if (selectionItem.isVisible) {
                req.setColaboSrno(selectionItem.code)
                req.setPageNo("1")
                req.setPagePerCount("7")
            } else {
                req.setColaboSrno(selectionItem.code)
                req.setColaboCommentSrno(selectionItem.label)
                req.setPageNo("1")
                req.setPagePerCount("1")
            }

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(code: String, message: Any) {
                    try {
                        val res = COLABO2_R104_RES(
                            message as JSONArray,
                            extraDetailView!!.param.officialYn
                        )

                        if (selectionItem.isVisible) {
                            val newItems = arrayListOf<PostViewItem>()
                            newItems.addAll(res.comments)
                            // Walks the new page from last to first, always inserting at index 0,
                            // so the server order is kept at the top. Example: new [a, b, c] over
                            // [x] gives [a, b, c, x]. Items already in postItems (equals match)
                            // are skipped.
                            for (i in newItems.size - 1 downTo 0) {
                                if (postItems.indexOf(newItems[i]) == -1) {
                                    postItems.add(0, newItems[i])
                                }
                            }
                        } else {
                            // An empty comments list throws here; the catch below logs it and the
                            // adapter is not notified.
                            val item: PostViewItem = res.comments[0]
                            val ix: Int = postItems.indexOf(item)
                            // The changed comment is replaced at its current position; when it is
                            // not in the list nothing is redrawn.
                            if (ix < 0) return
                            postItems.removeAt(ix)
                            postItems.add(ix, item)
                        }
                        postAdapter!!.notifyDataSetChanged()
                    } catch (ex: Exception) {
                        PrintLog.printException(ex)
                    }
                }
            }).sendRequest("COLABO2_R104", req.sendMessage, false)
        } catch (ex: Exception) {
            ErrorUtils.logException(ex)
        }
    }

    /**
     * Counts items whose commentType is not "A" and stops as soon as the second is found, so the
     * loop never scans past that point.
     */
    private fun hasMultipleReplies(): Boolean {
        var replyCount = 0
        for (item in postItems) {
            if ("A" != item.commentType) {
                replyCount++
                if (replyCount == 2) return true
            }
        }
        return false
    }

    private var inviteDialog: CreateProjectInviteDialog? = null

    /**
     * An empty list sends nothing. Each participant becomes one object with RCVR_ID, RCVR_NM and
     * RCVR_GB.
     */
    private fun sendParticipantInvite(addInfo: ArrayList<ParticipantParam>) {
        try {
            if (addInfo.size == 0) {
                return
            }

            val request = TX_COLABO2_SENDIENCE_C001_REQ(activity, "COLABO2_SENDIENCE_C001")
            BizPref.Config.apply {
                request.setUserId(getUserId(activity))
                request.setRgsnDttm(getRgsnDttm(activity))
            }

            request.setColaboSrno(extraDetailView!!.param.colaboSrno)
            val array = JSONArray()

            addInfo.forEach {
                val jsonObject = JSONObject()
                jsonObject.put("RCVR_ID", it.receiverId)
                jsonObject.put("RCVR_NM", it.receiverName)
                jsonObject.put("RCVR_GB", it.receiverType)
                array.put(jsonObject)
            }

            request.setSendienceRec(array)
            // Goes through the fragment's shared comTran rather than a one-off ComTran, so no
            // callback is attached here; a null comTran throws and is logged.
            comTran!!.requestTran("COLABO2_SENDIENCE_C001", request.sendMessage)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * The invitation opens only after the purchase info from the reply has been stored, and not at
     * all if parsing the reply fails.
     */
    private fun requestBuyInfo() {
        try {
            val request = TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001")
            BizPref.Config.apply {
                request.setUserId(getUserId(activity))
                request.setRegisterDttm(getRgsnDttm(activity))
            }

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(code: String, message: Any) {
                    super.msgTrRecv(code, message)
                    try {
                        val item =
                            TX_COLABO2_BUY_R001_RES(activity, message, code)
                        buyingInformation.setBuyingInfo(item)
                        openInvitation()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_BUY_R001", request.sendMessage, true)

        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * makeVideoMeet is passed on unchanged to the chat room as the MAKE_VIDEO_MEET extra.
     */
    private fun requestChatRoom(makeVideoMeet: Boolean) {
        try {
            val request = TX_COLABO2_CHAT_C001_REQ(activity, "COLABO2_CHAT_C001")

            BizPref.Config.apply {
                request.setUserId(getUserId(activity))
                request.setRgsnDttm(getRgsnDttm(activity))
            }

            request.setColaboSrno(extraDetailView!!.param.colaboSrno)

            request.setRoomSrno("")


            val array = JSONArray() // 회의 참석자
            val jsonObject = JSONObject()
            jsonObject.put("IN_RCVR_USER_ID", "")
            array.put(jsonObject)

            request.setSendienceRec(array)

            ComTran(activity, object : BizInterfaceAdapter() {
                override fun msgTrRecv(code: String, message: Any) {
                    try {
                        val res =
                            TX_COLABO2_CHAT_C001_RES(activity, message, code)
                        // The room identifiers for the chat screen come from the reply, not from
                        // the request.
                        val extras = Extra_Chat(activity)
                        extras.param.setRoomSrno(res.roomSrno)
                        extras.param.setRoomGb(res.roomGb)
                        extras.param.setRoomChatSrno(res.roomChatSrno)
                        val intent = Intent()
                        intent.putExtras(extras.bundle)
                        intent.putExtra("MAKE_VIDEO_MEET", makeVideoMeet)
                        mainViewModel.setDisplayFragment(
                            DisplayFragmentInfo(
                                "ChattingRoomFragment",
                                intent, true
                            )
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest("COLABO2_CHAT_C001", request.sendMessage, true)
        } catch (ex: Exception) {
            PrintLog.printException(ex)
        }
    }

    /**
     * The icon and the item's pin flag are switched off right after the request is sent, without
     * waiting for a reply.
     */
    fun pinPost(postViewItem: PostViewItem, pinImgView: View) {
        isPinOn = false

        msgTrSend("COLABO2_PIN_R001")
        val drawable =
            resources.getDrawable(R.drawable.btn_pin_off)
        // This cast requires btn_pin_off to be a bitmap resource; any other drawable type throws
        // ClassCastException, which is not caught here.
        val bitMapView = drawable as BitmapDrawable
        (pinImgView as ImageView).setImageDrawable(bitMapView)
        postViewItem.setPinYn("N")
    }

    /**
     * Stores a task filter with only the hold status on, then opens the task list with this
     * collaboration's extras.
     */
    fun openMyTasks() {
        hideTaskReportLayout()

        // The filter is written to preferences before the fragment switch is requested.
        BizPref.ProjectFilter.apply {
            setFilterYn(activity, "Y")
            setSttsRequest(activity, "N")
            setSttsProgress(activity, "N")
            setSttsFeedback(activity, "N")
            setSttsComplete(activity, "N")
            setSttsHold(activity, "Y")
            setFilterGb(activity, "3")
        }

        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo(
                "TaskMainFragment",
                intent, true
            )
        )
    }

    /**
     * Stores a task filter with only the in-progress status on, then opens the task list.
     */
    fun openProgressTasks() {
        hideTaskReportLayout()

        BizPref.ProjectFilter.apply {
            setFilterYn(activity, "Y")
            setSttsRequest(activity, "N")
            setSttsProgress(activity, "Y")
            setSttsFeedback(activity, "N")
            setSttsComplete(activity, "N")
            setSttsHold(activity, "N")
            setFilterGb(activity, "3")
        }

        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo(
                "TaskMainFragment",
                intent, true
            )
        )
    }

    /**
     * Stores a task filter with all five statuses on, then opens the task list.
     */
    fun openAllTasks() {
        hideTaskReportLayout()

        BizPref.ProjectFilter.apply {
            setFilterYn(activity, "Y")
            setSttsRequest(activity, "Y")
            setSttsProgress(activity, "Y")
            setSttsFeedback(activity, "Y")
            setSttsComplete(activity, "Y")
            setSttsHold(activity, "Y")
            setFilterGb(activity, "3")
        }

        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.setDisplayFragment(
            DisplayFragmentInfo(
                "TaskMainFragment",
                intent, true
            )
        )
    }

}
