package com.brilalin.bizplay.collabo.content;

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewPostAdapter
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboNotificationItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBinding
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C105_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_RES
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

import java.util.ArrayList
import org.json.JSONArray

/**
 * Fragment showing one collabo's detail and its post list. It sends transactions, handles their
 * responses in msgTrRecv, and listens for collabo, post, reply and badge-count changes.
 */
@HasPostViewLayout class DetailViewFragment :
BaseFragment2<DetailViewBinding>()
    ,BizInterface
    , BaseActivity.CollaboDataChangedListener
    , BaseFragment.PostDataChangedListener
    , BaseActivity.PostReplyDataChangedListener
    , BaseActivity.BottomMenuBadgeCountChangedListener
    , View.OnClickListener
    , DetailBottomMenuBar.OnDetailBottomMenuItemClickListener
{

    companion object {
        private const val detailViewIntentKey = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
    }

    private val codeKi: String
    private val codeLi: String
    private val collaboSrno: String
    private val codeCi: String
    private val codeSi: String

    private val idleState: Int
    private val deleteRequestCode: Int
    private val itemLimit: Int


    private var flagD = false
    private var flagE = false
    private var flagF = false

    private val postItems = ArrayList<PostViewItem>()
    private val projectFiles = ArrayList<ProjectFileData>()
    private val notificationItems = ArrayList<CollaboNotificationItem>()

    private val pagination: Pagination
    private lateinit var comTran : ComTran
    private var detailViewItem: CollaboDetailViewItem? = null
    private var mExtrasDetailView: Extra_DetailView? = null
    private var extraChart: Extra_Chart? = null
    private var postAdapter: DetailViewPostAdapter? = null

    private var progressDialog2: CustomProgressDialog? = null
    private var bottomMenuTabBar: BottomMenuTabBar? = null
    private var headerBinding: ContentDetailViewHeaderBinding? = null
    private var footerBinding: ContentDetailViewFooterBinding? = null
    private var inviteType: String? = null

    private var isLoading = false
    private var autoRefresh = false
    private var alarmEnabled = false
    private var fromReply = false
    private var lastTranCd: String? = null

    // Dispatches a server response by transaction code, and codes not listed here are ignored. Any
    // exception, including one from a failed !! access, is caught and shown through ErrorUtils, so
    // the rest of that branch is skipped.
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if (tranCd == "COLABO2_R103") {
                val resMsg = TX_COLABO2_R103_RES(activity, obj, tranCd)

                // Each preference is written only when the server value differs from the stored
                // one.
                if (resMsg.userName != BizPref.Config.getUserNm(activity)) {
                    BizPref.Config.setUserNm(activity, resMsg.userName)
                }

                if (resMsg.userProfilePhoto != BizPref.Config.getPrflPhoto(activity)) {
                    BizPref.Config.setPrflPhoto(activity, resMsg.userProfilePhoto)
                }
                if (resMsg.companyYn != BizPref.Config.getCmnmYn(activity)) {
                    BizPref.Config.setCmnmYn(activity, resMsg.companyYn)
                }

                detailViewItem = CollaboDetailViewItem.buildFromResponse(resMsg)

                // Throws if mExtrasDetailView or detailViewItem is null, which skips everything
                // below, including the alarm request.
                mExtrasDetailView!!.Param.colaboName = detailViewItem!!.regDate
                mExtrasDetailView!!.Param.mngrDsnc = detailViewItem!!.hitCount
                mExtrasDetailView!!.Param.mngrWrYn = detailViewItem!!.likeCount
                mExtrasDetailView!!.Param.mngrWrCmYn = detailViewItem!!.mngR_WR_CM_YN
                mExtrasDetailView!!.Param.prjAuth = detailViewItem!!.privacy
                mExtrasDetailView!!.Param.content = detailViewItem!!.title
                mExtrasDetailView!!.Param.summary = detailViewItem!!.summary
                mExtrasDetailView!!.Param.jnngAthzYn = detailViewItem!!.subject
                mExtrasDetailView!!.Param.cmnmYn = detailViewItem!!.lastUser
                mExtrasDetailView!!.Param.openYn = detailViewItem!!.cnplName
                mExtrasDetailView!!.Param.cntsCatgSrno = detailViewItem!!.attachText
                mExtrasDetailView!!.Param.cntsCatgName = detailViewItem!!.sendDeptName
                mExtrasDetailView!!.Param.noticeType = detailViewItem!!.tagText
                mExtrasDetailView!!.Param.alamGb = detailViewItem!!.senderEmail
                mExtrasDetailView!!.Param.colaboSrno = detailViewItem!!.roomId
                mExtrasDetailView!!.Param.readAuthYn = detailViewItem!!.readFlag
                mExtrasDetailView!!.Param.srchAuthYn = detailViewItem!!.readFlag
                mExtrasDetailView!!.Param.pushAlarmYn = detailViewItem!!.roomType
                mExtrasDetailView!!.Param.alarmList = detailViewItem!!.extraText

                mExtrasDetailView!!.Param.pushCommtAlamYn = detailViewItem!!.optionText
                mExtrasDetailView!!.Param.pushRemarkAlamYn = detailViewItem!!.signText

                mExtrasDetailView!!.Param.officialYn = resMsg.officialYn
                mExtrasDetailView!!.Param.viewType = resMsg.vieW_TYPE
                mExtrasDetailView!!.Param.postModDelAuthYn = resMsg.postModDelAuthYn
                mExtrasDetailView!!.Param.replyModDelAuthYn = resMsg.replyModDelAuthYn

                // A new adapter is created on every R103 response and replaces the previous one on
                // the list. A clicked item's intent opens PostDetailFragment.
                postAdapter = DetailViewPostAdapter(
                    requireActivity(), this,
                    postItems, mExtrasDetailView!!,
                    onItemClickWithIntent = {
                        mainViewModel.showFragment(
                            DisplayFragmentInfo(
                                "PostDetailFragment", it, true
                            )
                        )
                    }
                )
                binding.lvList.adapter = postAdapter

                // The filter type is applied only when POST_VIEW_SELECT is non-empty. Otherwise
                // the adapter keeps its default filter and lastTranCd is left unchanged.
                if (!TextUtils.isEmpty(deployList!!.getPOST_VIEW_SELECT())) {
                    postAdapter!!.setFilterType(resMsg.vieW_TYPE)
                    lastTranCd = resMsg.vieW_TYPE
                }
                // `or` evaluates both comparisons. For colabo types "1" and "2" the read flag is
                // forced to "N" before bindDetailView runs, so the binding sees "N".
                if (("1" == resMsg.colaboType) or ("2" == resMsg.colaboType)) {
                    flagF = false
                    detailViewItem!!.readFlag = "N"
                }
                binding.bottomMenuBar.setExtra_DetailView(mExtrasDetailView)
                bindDetailView()
                applyColorTheme(detailViewItem!!.bG_COLOR_CD)

                autoRefresh = false
                // The alarm list is requested only after detailViewItem is built and bound,
                // because its handler reads detailViewItem.roomId.
                msgTrSend("COLABO2_ALAM_L104")
            } else if (tranCd == "FLOW_TASK_REPORT_R001") {
                val recData = TX_FLOW_TASK_REPORT_R001_RES(activity, obj, tranCd)

                extraChart!!.Param.taskReportViewYn = recData.taskReportViewYn
                extraChart!!.Param.taskBnrYn = recData.taskBannerYn
                extraChart!!.Param.totalCnt = recData.totalCount
                extraChart!!.Param.req = recData.requestCount
                extraChart!!.Param.reqPer = recData.requestPercent
                extraChart!!.Param.prog = recData.progressCount
                extraChart!!.Param.progPer = recData.progressPercent
                extraChart!!.Param.feedback = recData.feedbackCount
                extraChart!!.Param.feedbackPer = recData.feedbackPercent
                extraChart!!.Param.comp = recData.completeCount
                extraChart!!.Param.compPer = recData.completePercent
                extraChart!!.Param.hold = recData.holdCount
                extraChart!!.Param.holdPer = recData.holdPercent

                updateProgressChart()
            } else if (tranCd == "COLABO2_SENDIENCE_R101") {
                displaySendienceList(
                    TX_COLABO2_SENDIENCE_R101_RES(
                        activity,
                        obj,
                        tranCd
                    )
                )
            } else if (tranCd == "COLABO2_ALAM_L104") {
                val resMsg = TX_COLABO2_ALAM_L104_RES(activity, obj, tranCd)

                renderAlarmList(resMsg)
                // toT_CNT must parse as an Int. A non-numeric value throws after the alarm list is
                // already rendered, and the event below is then not posted.
                requestBackgroundColorOrAlarmCount(activity, detailViewItem!!.roomId, -1, resMsg.toT_CNT.toInt())
                EventProvider.getInstance().post(detailViewItem!!.roomId)
            } else if (tranCd == "COLABO2_PIN_R001") {
                val data = TX_COLABO2_PIN_R001_RES(activity, obj, tranCd)
                showPinList(data)
                flagD = true

                // flagE is read before it is set below, so the first pin response never requests
                // COLABO2_R104. It only ends loading and may show the bottom message, while every
                // later pin response requests R104 instead.
                if (flagE) {
                    msgTrSend("COLABO2_R104")
                } else {
                    setDataLoading(false)
                    val state = computeReplyState()

                    if (state == idleState && hasMultipleReplies()) {
                        footerBinding!!.llProjectBottomMessage.visibility = View.VISIBLE
                    }
                }

                // Set after the check above, so it only changes what the next pin response does.
                flagE = true
            } else if (tranCd == "FLOW_TAG_R001") {
                val resMsg: TX_FLOW_TAG_R001_RES =
                    TX_FLOW_TAG_R001_RES(activity, obj, tranCd)
                showTagList(resMsg.taG_REC)
            } else if (tranCd == "COLABO2_R104") {

                // Indicators are cleared before parsing, so they stop even if the response below
                // fails to parse.
                binding.swipeRefreshLayout.isRefreshing = false
                progressDialog2!!.dismissProgress("")
                setDataLoading(false)
                footerBinding!!.llProgressBar.visibility = View.GONE
                PrintLog.printSingleLog("sds", "displayReplyAuthority // detailview // getMNGR_WR_CM_YN >> ${detailViewItem!!.mngR_WR_CM_YN}")
                // obj must be a JSONArray. Any other payload throws ClassCastException here, after
                // the loading indicators above are already cleared.
                val res = COLABO2_R104_RES(obj as JSONArray, mExtrasDetailView!!.Param.srchAuthYn,
                    mExtrasDetailView!!.Param.officialYn, detailViewItem!!.mngR_WR_CM_YN)

                // Page 1 is a fresh load, so the list is replaced. Any later page is appended to
                // the items already shown.
                if (1 == pagination.page) {
                    postItems.clear()
                }
                postItems.addAll(res.comments)

                handleR104Response(res)
                refreshPostAdapter()
                updateFooterLayout()
                bottomMenuTabBar!!.updateNotificationBadgeCount()
                binding.bottomMenuBar.requestDetailBadges()
            } else if (tranCd == "COLABO2_SENDIENCE_D001") {
                var data = TX_COLABO2_SENDIENCE_D001_RES(
                    activity,
                    obj,
                    tranCd
                )
                sendCollaboDataChanged(activity, tranCd, data.colaboSrno)
            } else if (tranCd == "COLABO2_C105") {
                var data = TX_COLABO2_C105_RES(activity, obj, tranCd)
                sendCollaboDataChanged(activity, tranCd, data.colaboSrno)
                // The toast text depends only on whether replyCount is "Y".
                UIUtils.showToast(
                    activity,
                    if ("Y" == detailViewItem!!.replyCount) getString(com.brilalin.bizplay.collabo.R.string.PRJDETAIL_A_037) else getString(R.string.PRJDETAIL_A_036)
                )
            } else if (tranCd == "COLABO_D101") {
                sendCollaboDataChanged(activity, tranCd, detailViewItem!!.roomId)
            } else if (tranCd == "COLABO2_SENDIENCE_C001") {
                requestDetailData()
                // requestDetailData only sends a request, so these checks read the detailViewItem
                // values from before the reload.
                if ("Y" == detailViewItem!!.subject && "N" == detailViewItem!!.hitCount) {
                    UIUtils.CollaboToast.makeText(
                        activity, getString(R.string.PRJATTENDEE_A_063),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    UIUtils.CollaboToast.makeText(
                        activity, getString(R.string.PRJATTENDEE_A_002),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (tranCd == "COLABO2_BG_COLOR_U001") {
                // nothing to update for this transaction
            } else if (tranCd == "COLABO2_ALAM_U102") {
                // Alarm UI and state are cleared locally before the detail is reloaded.
                headerBinding!!.llAlarmLayout.visibility = View.GONE
                headerBinding!!.alarmList.removeAllViews()
                alarmEnabled = false
                notificationItems.clear()
                requestDetailData()
                // The alarm count for this room is reset to 0, and notifications for this collabo
                // are marked read with an empty list.
                requestBackgroundColorOrAlarmCount(requireActivity(), detailViewItem?.roomId, -1, 0)
                sendNotificationReadUpdate(requireActivity(), mExtrasDetailView?.Param?.colaboSrno, "", ArrayList(), true)
            } else if (tranCd == "COLABO2_ALAM_U002") {
                msgTrSend("COLABO2_ALAM_L104")
            } else if (tranCd == "COLABO2_CHAT_C001") {
                val res = TX_COLABO2_CHAT_C001_RES(activity, obj, tranCd)
                val extra_chat = Extra_Chat(activity)
                extra_chat.Param.roomSrno = res.roomSrno
                extra_chat.Param.roomGb = res.roomGb
                extra_chat.Param.roomChatSrno = res.roomChatSrno
                val intent = Intent()
                // The chat room identifiers from the response reach ChattingRoomFragment only
                // through these intent extras.
                intent.putExtras(extra_chat.bundle)
                mainViewModel.showFragment(DisplayFragmentInfo("ChattingRoomFragment", intent, true))
            } else if (tranCd == "COLABO2_INVT_C001") {
                val res = TX_COLABO2_INVT_C001_RES(activity, obj, tranCd)
                val inviteUrl = res.invitationUrl

                // inviteType selects how the invitation URL is shared. A value matching none of
                // the four fields does nothing.
                if (codeKi == inviteType) {
                    shareViaKakaoTalk(inviteUrl)
                } else if (collaboSrno == inviteType) {
                    shareInvite(inviteUrl)
                } else if (codeCi == inviteType) {
                    setupInviteDialog(inviteUrl)
                } else if (codeSi == inviteType) {
                    shareViaSms(inviteUrl)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(activity, "오류가 발생하였습니다", e)
        }
    }
}
