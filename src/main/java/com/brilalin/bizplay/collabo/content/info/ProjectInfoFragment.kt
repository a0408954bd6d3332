/*
 * Shows the settings screen for one collaboration project and applies changes to those settings.
 * onViewCreated reads the Intent stored by newInstance into detailExtra and detailItem.
 * updateDetailViews then fills the rows from the item's "Y"/"M" flag fields and from the feature
 * switches in deployList, and ends by asking the server for the pending-join count. Clicks go
 * through onViewClick to one of four kinds of action: a COLABO2_U101 settings dialog, another
 * screen, the delete or exit transactions, or the chat and video-meeting chain. Replies come back
 * either through this fragment's own msgTrRecv, via the shared tran, or through one-off
 * BizInterfaceAdapter callbacks. Change events come in through the listener and through a
 * package-local broadcast receiver, and both end in onCollaboDataChanged.
 */
package com.brilalin.bizplay.collabo.content.info

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.category.CategoryList
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_Category
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.CollaboNotificationSetting
import com.brilalin.bizplay.collabo.content.DetailViewModeSelect
import com.brilalin.bizplay.collabo.content.PushNotificationSettingActivity
import com.brilalin.bizplay.collabo.content.join.JoinListActivity
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.databinding.ProjectInfoBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.project.ProjectManager
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C105_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_DETAIL_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_DETAIL_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_U101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_D101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_AUTH_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_AUTH_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO_ZOOM_TOKEN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EXT_SERVICE_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_EXT_SERVICE_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.SecretKey
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements BizInterface so that the shared ComTran built with `this` returns its replies to
 * msgTrRecv. Implements CollaboDataChangedListener so that change notifications from other screens
 * arrive in onCollaboDataChanged.
 */
class ProjectInfoFragment :
    BaseContentFragment<ProjectInfoBinding>(),
    BizInterface,
    BaseActivity.CollaboDataChangedListener {

    /**
     * Created in onViewCreated and used for the detail, exit and delete transactions, whose
     * replies are dispatched in msgTrRecv. updateDetailViews ends in msgTrSend, which dereferences
     * this with !!, so it must be assigned before the first render.
     */
    private var tran: ComTran? = null

    // ── 데이터 ──────────────────────────────────────────────────────────────
    private var detailExtra: Extra_DetailView? = null  // Extra_DetailView Bundle 파싱 결과
    /**
     * Stays null unless the incoming Intent carries "detailViewItem". onCollaboDataChanged and the
     * edit result replace it whole, while the hide action flips replyCount in place. Its flag
     * fields (hitCount, lastUser, subject, likeCount and others) are compared against "Y" to
     * choose texts and visibility.
     */
    private var detailItem: CollaboDetailViewItem? = null        // UI 표시용 상태 (수정 가능)
    /**
     * Reloaded from BizPref on every updateDetailViews call. The click handlers and the settings
     * dialogs read it with !!, so they depend on at least one render having finished.
     */
    private var deployList: FUNC_DEPLOY_LIST? = null   // 배포 기능 설정
    /**
     * Set only in updateDetailViews, from detailItem.writeDate equal to "M". It is the only gate
     * on the edit-project action.
     */
    private var isMasterUser = false
    private var isInitialized = false
    /**
     * Read from the "managerCount" extra. A missing extra leaves 0, which satisfies the "<= 1"
     * test in the exit guard.
     */
    private var managerCount = 0

    // ── 요청 코드 ────────────────────────────────────────────────────────────
    private val REQUEST_CODE_BASE = 1000
    /**
     * Passed with JoinListActivity to startActivityForResult. onActivityResult reads
     * JOIN_DATA_SIZE from the result that comes back under this code.
     */
    private val REQUEST_JOIN_PARTICIPANT = REQUEST_CODE_BASE + 1000  // 2000
    /**
     * Passed with CreateProjectActivity. The result under this code replaces detailExtra and
     * detailItem and triggers a re-render.
     */
    private val REQUEST_EDIT_PROJECT = REQUEST_CODE_BASE + 2000  // 3000
    private val KEY_IS_SELF_EXIT = "IS_SELF_EXIT"

    /**
     * Never reassigned. Every dialog that includes the gubun field sends this same value, and only
     * when WRITE_AUTHORITY_SEPARATE is deployed.
     */
    private val writeAuthority = ""

    // ── 브로드캐스트 수신기 ──────────────────────────────────────────────────
    private val dataChangedReceiver = object : BroadcastReceiver() {
        // Listens for data-changed broadcasts sent inside this app, including the one
        // sendDataChangedBroadcast sends from this fragment.
        override fun onReceive(context: Context, intent: Intent) {
            // Extra_DataChangedReceiver parses its parameters from the extras, so an intent
            // without extras is dropped before parsing.
            if (intent.extras == null) return

            // The filter registered in registerDataChangedReceiver already admits only this
            // action, so this check repeats that restriction.
            if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                val extra = Extra_DataChangedReceiver(context, intent)
                // Sends the event down the same path as the listener callback.
                // onCollaboDataChanged drops any event whose collaboSrno differs from this
                // project's. Because this fragment also sends this action, its own hide and edit
                // broadcasts come back here and redraw the screen from the item it just sent.
                onCollaboDataChanged(
                    tranCd = extra.param.tranCd,
                    recvItem = extra.param.objectCollaboDetailViewItem,
                    collaboSrno = extra.param.collaboSrno
                )
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 초기화
    // ─────────────────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs first, so binding and the toolbar views exist before this setup
        // touches them.
        super.onViewCreated(view, savedInstanceState)
        // All setup shares one try block, and any failure is only logged. For example, a missing
        // "detailViewItem" makes updateDetailViews throw on detailItem!!. The listener and
        // receiver registration after it are then skipped, and onViewClick ignores every click
        // except back.
        try {
            // newInstance stores the Intent under KEY_PROJECT_INFO_INTENT. It is read back as a
            // Parcelable and cast with as?, so any other type becomes null and intent!! below
            // throws.
            val parcelable = requireArguments()
                .getParcelable<Parcelable>(KEY_PROJECT_INFO_INTENT)
            val intent = parcelable as? Intent

            // Supplies colaboSrno to the detail, exit, delete and chat requests, and to the
            // project filter in onCollaboDataChanged.
            detailExtra = Extra_DetailView(requireActivity(), intent)

            // detailItem is assigned only when this extra exists. Otherwise it stays null and
            // every later !! on it throws.
            if (intent!!.hasExtra("detailViewItem")) {
                detailItem = intent.getParcelableExtra("detailViewItem")
            }
            if (intent.hasExtra("managerCount")) {
                managerCount = intent.getIntExtra("managerCount", 0)
            }

            // Follows the "KEY_SHOW_BACK_KEY" flag that newInstance writes. It defaults to false,
            // which hides the back button.
            simpleToolbar.rlBack.visibility =
                if (!arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // The shared transaction object has to exist before updateDetailViews, because that
            // method ends by sending COLABO2_DETAIL_R001 through tran!!.
            tran = ComTran(requireActivity(), this)

            updateDetailViews()

            // Registers both change channels, the base-activity listener and the broadcast
            // receiver. Both call onCollaboDataChanged, so one event can arrive twice.
            setCollaboDataChangedListener(this)
            registerDataChangedReceiver()

            GAUtils.logScreenEventStub(
                requireActivity(),
                GAEventsConstants.PROJ_INFO.screenName
            )

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // UI 갱신
    // ─────────────────────────────────────────────────────────────────────────

    private fun updateDetailViews() {
        // The to-do menu is hidden whenever CommonUtil reports it should be, and shown in every
        // other case.
        binding.llMenuTodo.visibility =
            if (CommonUtil.isTodoMenuHidden(requireActivity())) View.GONE
            else View.VISIBLE

        // Reloaded on each render, so feature switches follow the deploy list currently stored in
        // preferences.
        deployList = parseDeployList(
            BizPref.Config.instance.getFuncDeployList(requireActivity())
        )

        // A null VIDEO_CONFERENCE is treated as "" so that the blank tests below run on a non-null
        // string.
        val videoConference = if (deployList?.VIDEO_CONFERENCE != null)
            deployList!!.VIDEO_CONFERENCE
        else ""

        val mobileVideoConference = if (deployList?.MOBILE_VIDEO_CONFERENCE != null)
            deployList!!.MOBILE_VIDEO_CONFERENCE
        else ""

        // The video-meeting menu shows only when VIDEO_CONFERENCE is non-blank and
        // MOBILE_VIDEO_CONFERENCE is blank. For example, "Y" and "" shows it, while "Y" and "Y"
        // hides it.
        binding.llMenuProjectVideoMeeting.visibility =
            if (videoConference.isNotBlank() && mobileVideoConference.isBlank()) View.VISIBLE
            else View.GONE

        // From here on deployList is read with !!, so a null result from parseDeployList ends the
        // render here. The divider depends on VIDEO_CONFERENCE alone, so it can be visible while
        // the menu is hidden.
        binding.ivLine.visibility =
            if (!TextUtils.isEmpty(deployList!!.VIDEO_CONFERENCE)) View.VISIBLE
            else View.GONE

        binding.llViewModeSetting.visibility =
            if (!TextUtils.isEmpty(deployList!!.POST_VIEW_SELECT)) View.VISIBLE
            else View.GONE

        // These rows are only ever switched on here. When the value is empty they keep whatever
        // visibility they already have.
        if (!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)) {
            binding.llReplyWriteAuthorSetting.visibility = View.VISIBLE
            binding.ivReplyWriteAuthorSettingLine.visibility = View.VISIBLE
        }

        // Like the authority rows above, the co-editing rows are only turned on here and are never
        // hidden by this method.
        if (!TextUtils.isEmpty(deployList!!.WRITE_EDIT_AUTH)) {
            binding.llCoEditingPermissions.visibility = View.VISIBLE
            binding.tvCoEditingPermissions.visibility = View.VISIBLE
        }

        // Recomputed on each render, so a new item received through onCollaboDataChanged can grant
        // or remove edit access.
        isMasterUser = ("M" == detailItem!!.writeDate)

        // hitCount "Y" shows the admin menu and the manager setting. The same flag, together with
        // managerCount, drives the exit guard in onViewClick.
        if ("Y" == detailItem!!.hitCount) {
            binding.llAdminMenu.visibility = View.VISIBLE
            binding.llManagerSetting.visibility = View.VISIBLE
        } else {
            binding.llAdminMenu.visibility = View.GONE
            binding.llManagerSetting.visibility = View.GONE
        }

        // The project-author row follows the same hitCount flag as the admin menu.
        if ("Y" == detailItem!!.hitCount) {
            binding.llProjectAuthorSetting!!.visibility = View.VISIBLE
        } else {
            binding.llProjectAuthorSetting!!.visibility = View.GONE
        }

        // lastUser "Y" hides the join, exit and invite rows. The else branch never shows the join
        // row, because its visibility comes from the COLABO2_DETAIL_R001 reply and from the
        // JoinListActivity result.
        if ("Y" == detailItem!!.lastUser) {
            binding.llJoinParticipant.visibility = View.GONE
            binding.llProjectExit.visibility = View.GONE
            binding.llProjectInviteSetting.visibility = View.GONE
        } else {
            binding.llProjectExit.visibility = View.VISIBLE
            binding.llProjectInviteSetting.visibility = View.VISIBLE
        }

        // subject "Y" shows PRJINFO_A_007, otherwise PRJINFO_A_008. This is the same order as the
        // invite dialog, where position 0 (A_007) sends "Y".
        if ("Y" == detailItem!!.subject) {
            binding.tvProjectInviteApprovalYn.text =
                getString(R.string.PRJINFO_A_007)
        } else {
            binding.tvProjectInviteApprovalYn.text =
                getString(R.string.PRJINFO_A_008)
        }

        // likeCount "Y" shows PRJCREATE_A_037. showPostWriteAuthDialog lists A_037 at position 1
        // and sends "Y" for it, so the label and the stored flag agree.
        if ("Y" == detailItem!!.likeCount) {
            binding.tvPostWriteAuthor.setText(R.string.PRJCREATE_A_037)
        } else {
            binding.tvPostWriteAuthor.setText(R.string.PRJCREATE_A_031)
        }

        // lastDate "Y" shows PRJCREATE_A_037. This matches showReplyWriteAuthDialog, where
        // position 1 (A_037) sends MngrWrCmYn "Y".
        if ("Y" == detailItem!!.lastDate) {
            binding.tvReplyWriteAuthor.setText(R.string.PRJCREATE_A_037)
        } else {
            binding.tvReplyWriteAuthor.setText(R.string.PRJCREATE_A_031)
        }

        // shareText "Y" shows PRJCREATE_A_038. showReplyModDelAuthDialog lists A_038 at position 1
        // and sends SrchAuthYn "Y" for it.
        if ("Y" == detailItem!!.shareText) {
            binding.tvPostReadAuthor.setText(R.string.PRJCREATE_A_038)
        } else {
            binding.tvPostReadAuthor.setText(R.string.PRJCREATE_A_034)
        }

        // privacy "Y" shows PRJCREATE_A_039. showProjectAuthorDialog sends PrjAuth "Y" for A_039
        // at position 1.
        if ("Y" == detailItem!!.privacy) {
            binding.tvProjectAuthor
                .setText(getString(R.string.PRJCREATE_A_039))
        } else {
            binding.tvProjectAuthor
                .setText(getString(R.string.PRJCREATE_A_036))
        }

        // The title text comes from regDate. The U101 requests send the same field as Ttl.
        binding.tvProjectTitle.text = detailItem!!.regDate

        // cnplName "Y" picks the PRJDETAIL_A_032 format with ico_042_bk, and any other value picks
        // A_033 with ico_043. readCount fills the format in both cases.
        if ("Y" == detailItem!!.cnplName) {
            binding.tvProjectInfo.text = String.format(
                getString(R.string.PRJDETAIL_A_032),
                detailItem!!.readCount
            )
            binding.ivInfoImage
                .setBackgroundResource(R.drawable.ico_042_bk)
        } else {
            binding.tvProjectInfo.text = String.format(
                getString(R.string.PRJDETAIL_A_033),
                detailItem!!.readCount
            )
            binding.ivInfoImage
                .setBackgroundResource(R.drawable.ico_043)
        }

        // In the simple-info build this summary line and its icon are hidden, even though their
        // text was set above.
        if (Conf.isSimpleInfoBuild) {
            binding.tvProjectInfo.visibility = View.GONE
            binding.ivInfoImage.visibility = View.GONE
        }

        // The content row is only shown here, never hidden. It therefore stays visible if a later
        // item arrives with an empty title.
        if (!TextUtils.isEmpty(detailItem!!.title)) {
            binding.llProjectContent.visibility = View.VISIBLE
            binding.tvProjectContent.text = detailItem!!.title
        }

        // The simple-info build shows readCount on its own. Other builds wrap it in the
        // PRJINFO_A_018 format.
        if (Conf.isSimpleInfoBuild) {
            binding.tvProjectParticipantCount
                .setText(detailItem!!.readCount)
        } else {
            binding.tvProjectParticipantCount.text = String.format(
                getString(R.string.PRJINFO_A_018),
                detailItem!!.readCount
            )
        }

        // extraText "Y" shows PRJINFO_A_019 and "M" shows PRJINFO_A_020. Any other value leaves
        // the previous text in place.
        if ("Y" == detailItem!!.extraText) {
            binding.tvAlarmListYn
                .setText(getString(R.string.PRJINFO_A_019))
        } else if ("M" == detailItem!!.extraText) {
            binding.tvAlarmListYn
                .setText(getString(R.string.PRJINFO_A_020))
        }

        // replyCount is the flag the hide action toggles. "Y" shows PRJINFO_A_014 and anything
        // else shows A_013.
        if ("Y" == detailItem!!.replyCount) {
            binding.tvProjectHideYn
                .setText(R.string.PRJINFO_A_014)
        } else {
            binding.tvProjectHideYn
                .setText(R.string.PRJINFO_A_013)
        }

        // The row shows whenever the value is not exactly "". A null value also differs from ""
        // and so shows the row.
        if ("" != deployList!!.POST_MOD_DEL_AUTH) {
            binding.llPostModDelAuth.visibility = View.VISIBLE
            binding.llPostModDelAuth.visibility = View.VISIBLE
        } else {
            binding.llPostModDelAuth.visibility = View.GONE
            binding.llPostModDelAuth.visibility = View.GONE
        }

        if ("" != deployList!!.REPLY_MOD_DEL_AUTH) {
            binding.llReplyModDelAuth.visibility = View.VISIBLE
            binding.llReplyModDelAuth.visibility = View.VISIBLE
        } else {
            binding.llReplyModDelAuth.visibility = View.GONE
            binding.llReplyModDelAuth.visibility = View.GONE
        }

        // pageText "Y" shows PRJCREATE_A_054 for posts, otherwise A_055.
        if ("Y" == detailItem!!.pageText) {
            binding.tvPostModDelAuth
                .setText(getString(R.string.PRJCREATE_A_054))
        } else {
            binding.tvPostModDelAuth
                .setText(getString(R.string.PRJCREATE_A_055))
        }

        // pathText uses the same pair of texts for replies.
        if ("Y" == detailItem!!.pathText) {
            binding.tvReplyModDelAuth
                .setText(getString(R.string.PRJCREATE_A_054))
        } else {
            binding.tvReplyModDelAuth
                .setText(getString(R.string.PRJCREATE_A_055))
        }

        // Every render ends by requesting the detail data, so view creation, edit results and
        // change events all refresh the pending-join row. The reply is handled in msgTrRecv.
        msgTrSend("COLABO2_DETAIL_R001")
    }

    // ─────────────────────────────────────────────────────────────────────────
    // msgTrSend / msgTrRecv
    // ─────────────────────────────────────────────────────────────────────────

    override fun msgTrSend(tranCd: String) {
        // Handles only two transaction codes, and any other code does nothing. Exceptions,
        // including a null detailExtra or tran, are reported through ErrorUtils.
        try {
            // Builds the exit request that the confirm dialog under ll_ProjectExit triggers.
            if ("COLABO2_SENDIENCE_D001" == tranCd) {
                val collaboRequest = TX_COLABO2_SENDIENCE_D001_REQ(
                    requireActivity(),
                    "COLABO2_SENDIENCE_D001"
                )
                // Without a stored RSA key the fields are sent as plain setters. With a key they
                // go into an encrypted token instead.
                if (TextUtils.isEmpty(
                        BizPref.Config.instance
                            .getRsaEncryptKey(requireActivity())
                    )
                ) {
                    // In the plain form the current user is both the sender and the receiver, with
                    // receiver kind "U". These are the same values buildEncryptedReceiverParams
                    // puts into its JSON.
                    collaboRequest.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                    collaboRequest.setRegDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                    collaboRequest.setColaboSrno(detailExtra!!.param.colaboSrno)
                    collaboRequest.setReceiverUserId(BizPref.Config.instance.getUserId(requireActivity()))
                    collaboRequest.setReceiverGb("U")
                } else {
                    // The AES key is derived from the stored RSA key string. That same string is
                    // also passed to the payload builder as rsaKey.
                    val secretKey = AES256Util.getSecretKey(
                        BizPref.Config.instance
                            .getRsaEncryptKey(requireActivity())
                    )
                    collaboRequest.setEncryptYn("RSA")
                    collaboRequest.setToken(buildEncryptedReceiverParams(
                        secretKey,
                        BizPref.Config.instance
                            .getRsaEncryptKey(requireActivity())
                    ))
                }
                // The reply goes to msgTrRecv's COLABO2_SENDIENCE_D001 branch. That branch
                // notifies the other screens, and onCollaboDataChanged then closes this one.
                tran!!.sendRequest(
                    tranCd,
                    collaboRequest.sendMessage,
                    false
                )
            } else if ("COLABO2_DETAIL_R001" == tranCd) {
                // Asks for the project's detail data. Only joinCnt from the reply is used, in
                // msgTrRecv.
                val detailRequest = TX_COLABO2_DETAIL_R001_REQ(
                    requireActivity(),
                    "COLABO2_DETAIL_R001"
                )
                detailRequest.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                detailRequest.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                detailRequest.setColaboSrno(detailExtra!!.param.colaboSrno)
                tran!!.sendRequest(
                    tranCd,
                    detailRequest.sendMessage,
                    false
                )
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
        }
    }

    /**
     * Handles replies for requests sent through the shared tran. The per-request
     * BizInterfaceAdapter objects elsewhere in this class handle their own replies.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            // For a C105 reply, other screens are notified with the response's colaboSrno, and
            // then a toast is shown.
            if ("COLABO2_C105" == tranCd) {
                val response = TX_COLABO2_C105_RES(
                    requireActivity(),
                    obj,
                    tranCd
                )

                sendCollaboDataChanged(
                    requireActivity(),
                    tranCd,
                    response.colaboSrno
                )

                // The toast text depends on the current replyCount: PRJDETAIL_A_037 when "Y",
                // otherwise A_036.
                val msg = if ("Y" == detailItem!!.replyCount)
                    getString(R.string.PRJDETAIL_A_037)
                else
                    getString(R.string.PRJDETAIL_A_036)

                UIUtils.CollaboToast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                    .show()

            } else if ("COLABO_D101" == tranCd) {
                // After a delete, only a notification is sent. The screen is closed when
                // onCollaboDataChanged sees COLABO_D101 for this project.
                sendCollaboDataChanged(
                    requireActivity(),
                    tranCd,
                    detailItem!!.roomId
                )

            } else if ("COLABO2_SENDIENCE_D001" == tranCd) {
                // The exit reply is handled the same way as delete: notify, then
                // onCollaboDataChanged removes the fragment.
                sendCollaboDataChanged(
                    requireActivity(),
                    tranCd,
                    detailItem!!.roomId
                )

            } else if ("COLABO2_DETAIL_R001" == tranCd) {
                // The pending-join row hides when joinCnt is exactly "0". Any other string,
                // including an empty one, shows the row and sets its text.
                val detailResponse = TX_COLABO2_DETAIL_R001_RES(
                    requireActivity(),
                    obj,
                    tranCd
                )
                if ("0" != detailResponse.joinCnt) {
                    binding.tvWaitJoin.text = String.format(
                        detailResponse.joinCnt,
                        R.string.PRJINFO_A_021
                    )
                    binding.llJoinParticipant.visibility = View.VISIBLE

                } else {
                    binding.llJoinParticipant.visibility = View.GONE
                }

            }

        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
        }
    }

    /**
     * Cancelled requests on the shared tran produce no UI here.
     */
    override fun msgTrCancel(s: String) {}

    /**
     * Errors on the shared tran are ignored here. A failed detail request leaves the join row as
     * it was.
     */
    @Throws(Exception::class)
    override fun msgTrError(s: String) {}

    // ─────────────────────────────────────────────────────────────────────────
    // onActivityResult
    // ─────────────────────────────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: android.content.Intent?
    ) {
        // Only RESULT_OK results are handled. Cancelled join or edit screens change nothing.
        super.onActivityResult(requestCode, resultCode, data)
        if (android.app.Activity.RESULT_OK != resultCode) return

        try {
            // A null data throws at data!! and is reported through ErrorUtils. A result without
            // JOIN_DATA_SIZE leaves the row unchanged.
            if (requestCode == REQUEST_JOIN_PARTICIPANT) {
                if (data!!.extras == null) return
                if (data.hasExtra("JOIN_DATA_SIZE")) {
                    val size = data.getIntExtra(
                        "JOIN_DATA_SIZE", 0
                    )
                    // For example, size 3 shows the row and size 0 hides it. This follows the same
                    // rule as the detail reply.
                    if (size > 0) {
                        binding.tvWaitJoin.text =
                            String.format(size.toString(), R.string.PRJINFO_A_021)
                        binding.llJoinParticipant.visibility = View.VISIBLE
                    } else {
                        binding.llJoinParticipant.visibility = View.GONE
                    }
                }
            } else if (requestCode == REQUEST_EDIT_PROJECT) {
                // Extra_DetailView(Bundle) → detailExtra · detailItem 갱신
                detailExtra = Extra_DetailView(requireActivity(), data!!.extras)
                // The new item is built from the current item and the edited extras. The old
                // detailItem is passed in, so it must be non-null here.
                detailItem = CollaboDetailViewItem.copyFromDetailView(detailItem, detailExtra!!)
                // Re-renders with the new values, which also re-requests the pending-join count.
                updateDetailViews()
                // Publishes the edited item to other screens. This fragment's own receiver gets
                // the broadcast too and renders again.
                sendDataChangedBroadcast()
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // onDataChanged
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCollaboDataChanged(
        tranCd: String,
        recvItem: CollaboDetailViewItem?,
        collaboSrno: String
    ) {
        // Failures here are swallowed silently. A null recvItem for a matching project makes
        // updateDetailViews throw, which leaves the old views on screen while detailItem is null
        // and clicks are ignored.
        try {
            // Events for other projects are ignored. The comparison uses colaboSrno from
            // detailExtra, which the edit result can replace.
            if (collaboSrno != detailExtra!!.param.colaboSrno) return

            // Delete and exit mean this project is gone for the user, so the content fragment is
            // removed instead of redrawn.
            if ("COLABO_D101" == tranCd ||
                "COLABO2_SENDIENCE_D001" == tranCd
            ) {
                removeContentFragment()
            } else {
                // Any other code, including this fragment's own "PROJECT_INFO_CHANGE", adopts the
                // received item and redraws from it.
                detailItem = recvItem
                updateDetailViews()
            }
        } catch (_: Exception) {
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Broadcast 수신기 등록
    // ─────────────────────────────────────────────────────────────────────────

    private fun registerDataChangedReceiver() {
        // Registered on the activity with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are
        // not delivered. onDestroyView must unregister it from the same activity.
        ContextCompat.registerReceiver(
            requireActivity(),
            dataChangedReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * That happens when onViewCreated failed before registering, so the exception is only logged.
     */
    private fun unregisterDataChangedReceiver() {
        try {
            requireActivity().unregisterReceiver(dataChangedReceiver)
        } catch (e: IllegalArgumentException) {
            PrintLog.printException(e)
        }
    }

    /**
     * Packs the current item, its roomId as collaboSrno and the code "PROJECT_INFO_CHANGE" into a
     * data-changed broadcast. Failures are only logged.
     */
    private fun sendDataChangedBroadcast() {
        try {
            val intent = Extra_DataChangedReceiver(requireActivity()).apply {
                param.tranCd = "PROJECT_INFO_CHANGE"
                param.collaboSrno = detailItem!!.roomId
                param.objectCollaboDetailViewItem = detailItem
            }.bundle.let { bundle ->
                android.content.Intent().apply {
                    action = "team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO"
                    // Restricting the package keeps delivery inside this app, which matches the
                    // not-exported registration.
                    setPackage(requireActivity().packageName)
                    putExtras(bundle)
                }
            }
            requireActivity().sendBroadcast(intent)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onDestroyView() {
        // Unregisters while the fragment is still attached, because requireActivity() would throw
        // after detachment.
        unregisterDataChangedReceiver()
        super.onDestroyView()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Zoom 관련
    // ─────────────────────────────────────────────────────────────────────────

    private fun requestFlowExtService() {
        // Checks the user's external services before starting a meeting. An empty list shows
        // TOAST_A_007, and any entry goes straight to requestZoomToken without the auth step.
        try {
            val request = TX_FLOW_EXT_SERVICE_R001_REQ(
                requireActivity(),
                "FLOW_EXT_SERVICE_R001"
            )
            request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
            request.setRegistrationDateTime(BizPref.Config.instance.getRgsnDttm(requireActivity()))

            // A separate ComTran with its own adapter, so this reply does not pass through the
            // fragment's msgTrRecv.
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val response = TX_FLOW_EXT_SERVICE_R001_RES(
                            requireActivity(),
                            obj,
                            "FLOW_EXT_SERVICE_R001"
                        )
                        val records: FLOW_EXT_SERVICE_R001_EXT_SERVICE_REC = response.extServiceRecord
                        val servicesList = ArrayList<String?>()
                        // Walks the record cursor until isEOR, collecting extServiceNm. An empty
                        // record set adds nothing and leads to the notice toast.
                        while (!records.isEOR) {
                            servicesList.add(records.extServiceNm)
                            records.moveNext()
                        }
                        if (servicesList.isEmpty()) {
                            UIUtils.CollaboToast.makeNoticeText(
                                requireActivity(),
                                getString(R.string.TOAST_A_007),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            requestZoomToken()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest(
                "FLOW_EXT_SERVICE_R001",
                request.sendMessage,
                true
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Used when ZOOM_JWT is deployed. errYn "Y" shows errMsg in a dialog, and anything else
     * continues to requestZoomToken.
     */
    private fun requestZoomAuth() {
        try {
            val request = TX_COLABO_ZOOM_AUTH_R001_REQ(
                requireActivity(),
                "COLABO_ZOOM_AUTH_R001"
            )
            request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
            request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val response = TX_COLABO_ZOOM_AUTH_R001_RES(
                            requireActivity(),
                            obj,
                            "COLABO_ZOOM_AUTH_R001"
                        )
                        if ("Y" == response.errYn) {
                            MaterialDialog.Builder(requireActivity())
                                .content(response.errMsg)
                                .positiveText(R.string.ANOT_A_001)
                                .show()
                        } else {
                            requestZoomToken()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest(
                "COLABO_ZOOM_AUTH_R001",
                request.sendMessage,
                false
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Requests a meeting lasting one hour from now, expressed in Seoul time. The formatter has no
     * offset, so the zone id is sent alongside the times.
     */
    private fun requestZoomToken() {
        try {
            val currentDate = Date()
            // Both times are formatted in this zone, whatever the device zone is. For example, a
            // current Seoul time of 09:30:00 gives a start of 09:30:00 and an end of 10:30:00.
            val timeZone = TimeZone.getTimeZone("Asia/Seoul")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = timeZone
            val startDttm = dateFormat.format(currentDate)

            val cal = Calendar.getInstance()
            cal.time = currentDate
            // Adding Calendar.HOUR moves the instant forward by exactly one hour, so the end is
            // always 60 minutes after the start.
            cal.add(Calendar.HOUR, 1)
            val endDttm = dateFormat.format(cal.time)


            val timeZoneID = timeZone.id

            val request = TX_COLABO_ZOOM_TOKEN_R001_REQ(
                requireActivity(),
                "COLABO_ZOOM_TOKEN_R001"
            )
            request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
            request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
            request.setVcStartDttm(startDttm)
            request.setConfTimezone(timeZoneID)
            request.setVcEndDttm(endDttm)
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val response = TX_COLABO_ZOOM_TOKEN_R001_RES(
                            requireActivity(),
                            obj,
                            "COLABO_ZOOM_TOKEN_R001"
                        )
                        // A non-empty errCd shows errMsg. Otherwise the user confirms CHAT_A_149,
                        // filled with "Zoom", before a chat room is created.
                        if (!TextUtils.isEmpty(response.errCd)) {
                            MaterialDialog.Builder(requireActivity())
                                .content(response.errMsg)
                                .positiveText(R.string.ANOT_A_001)
                                .show()
                        } else {
                            MaterialDialog.Builder(requireActivity())
                                .content(
                                    String.format(
                                        getString(R.string.CHAT_A_149),
                                        "Zoom"
                                    )
                                )
                                .positiveText(R.string.ANOT_A_001)
                                .negativeText(R.string.ANOT_A_002)
                                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                                    try {
                                        // The join URL and meeting serial from the token reply are
                                        // passed on into the chat screen's intent.
                                        requestVideoMeetingChat(
                                            response.vcJoinUrl,
                                            response.vcSrno
                                        )
                                    } catch (e: Exception) {
                                        PrintLog.printException(e)
                                    }
                                })
                                .onNegative(MaterialDialog.SingleButtonCallback { dialog, _ ->
                                    dialog.dismiss()
                                })
                                .show()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest(
                "COLABO_ZOOM_TOKEN_R001",
                request.sendMessage,
                true
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Creates or opens the project chat room. The reply's room serial, room kind and chat serial
     * are put into Extra_Chat, and mainViewModel is asked to show ChattingRoomFragment.
     */
    private fun requestChatRoom(isVideoMeeting: Boolean) {
        try {
            val request = TX_COLABO2_CHAT_C001_REQ(
                requireActivity(),
                "COLABO2_CHAT_C001"
            )
            request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
            request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
            request.setColaboSrno(detailExtra!!.param.colaboSrno)
            request.setRoomSrno("")

            val recipients = JSONArray().apply {
                put(
                    JSONObject().apply {
                        put("IN_RCVR_USER_ID", "")
                    }
                )
            }
            request.setSendienceRec(recipients)

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val response = TX_COLABO2_CHAT_C001_RES(
                            requireActivity(),
                            obj,
                            tranCd
                        )
                        val extraChat = Extra_Chat(requireActivity())
                        extraChat.param.roomSrno = response.roomSrno
                        extraChat.param.roomGb = response.roomGb
                        extraChat.param.roomChatSrno = response.roomChatSrno

                        val intent = android.content.Intent().apply {
                            putExtras(extraChat.bundle)
                            // isVideoMeeting is true only from the video-meeting menu in
                            // chat-based builds, and false from the plain chat menu.
                            putExtra("MAKE_VIDEO_MEET", isVideoMeeting)
                        }

                        mainViewModel.setDisplayFragment(
                            DisplayFragmentInfo(
                                "ChattingRoomFragment",
                                intent,
                                true
                            )
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest(
                "COLABO2_CHAT_C001",
                request.sendMessage,
                true
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sends the same chat-room request as requestChatRoom, but always marks the intent as a video
     * meeting and adds the Zoom join URL and meeting serial.
     */
    private fun requestVideoMeetingChat(joinUrl: String, vcSrno: String) {
        try {
            val chatRequest = TX_COLABO2_CHAT_C001_REQ(
                requireActivity(),
                "COLABO2_CHAT_C001"
            )
            chatRequest.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
            chatRequest.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
            chatRequest.setColaboSrno(detailExtra!!.param.colaboSrno)
            chatRequest.setRoomSrno("")

            val recipients = JSONArray().apply {
                put(
                    JSONObject().apply {
                        put("IN_RCVR_USER_ID", "")
                    }
                )
            }
            chatRequest.setSendienceRec(recipients)

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    try {
                        val response = TX_COLABO2_CHAT_C001_RES(
                            requireActivity(),
                            obj,
                            tranCd
                        )
                        val extraChat = Extra_Chat(requireActivity())
                        extraChat.param.roomSrno = response.roomSrno
                        extraChat.param.roomGb = response.roomGb
                        extraChat.param.roomChatSrno = response.roomChatSrno

                        val intent = android.content.Intent().apply {
                            putExtras(extraChat.bundle)
                            putExtra("MAKE_VIDEO_MEET", true)
                            putExtra("VC_JOIN_URL", joinUrl)
                            putExtra("VC_SRNO", vcSrno)
                        }

                        mainViewModel.setDisplayFragment(
                            DisplayFragmentInfo(
                                "ChattingRoomFragment",
                                intent,
                                true
                            )
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).sendRequest(
                "COLABO2_CHAT_C001",
                chatRequest.sendMessage,
                true
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 권한 설정 다이얼로그
    // ─────────────────────────────────────────────────────────────────────────

    private fun showInviteSettingDialog() {
        // The item order sets the value sent: position 0 (PRJINFO_A_007) sends "Y" and position 1
        // sends "N". This matches the label mapping in updateDetailViews.
        val items = arrayOf(
            getString(R.string.PRJINFO_A_007),
            getString(R.string.PRJINFO_A_008)
        )
        MaterialDialog.Builder(requireActivity())
            .items(*items)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    itemView: android.view.View?,
                    position: Int,
                    text: CharSequence?
                ) {
                    try {
                        // Each U101 dialog sends the full set of current settings from detailItem
                        // and overrides one field with the user's choice.
                        val request = TX_COLABO2_U101_REQ(
                            requireActivity(),
                            "COLABO2_U101"
                        )
                        request.setColaboSrno(detailItem!!.roomId)
                        request.setTtl(detailItem!!.regDate)
                        request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                        request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                        request.setCntn(detailItem!!.title)
                        // This is set again below from the selection, and the later call decides
                        // the value sent.
                        request.setJnngAthzYn(detailItem!!.subject)
                        request.setSrchAuthYn(detailItem!!.shareText)
                        // Gubun and MngrWrCmYn are included only when WRITE_AUTHORITY_SEPARATE is
                        // deployed. Otherwise the request leaves them unset.
                        if (!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)) {
                            request.setGubun(writeAuthority)
                            request.setMngrWrCmYn(detailItem!!.lastDate)
                        }
                        request.setMngrWrYn(detailItem!!.likeCount)
                        request.setPrjAuth(detailItem!!.privacy)
                        request.setJnngAthzYn(if (position == 0) "Y" else "N")

                        // The reply only notifies other screens with roomId. The labels here
                        // change only if a new item comes back through onCollaboDataChanged.
                        ComTran(
                            requireActivity(),
                            object : BizInterfaceAdapter() {
                                override fun msgTrRecv(tranCd: String, obj: Any) {
                                    sendCollaboDataChanged(
                                        requireActivity(),
                                        tranCd,
                                        detailItem!!.roomId
                                    )
                                }
                            }
                        ).sendRequest(
                            "COLABO2_U101",
                            request.sendMessage,
                            false
                        )
                    } catch (e: Exception) {
                        ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
                    }
                }
            })
            .show()
    }

    /**
     * Position 0 (PRJCREATE_A_031) sends MngrWrCmYn "N" and position 1 (A_037) sends "Y". That
     * field is set only when WRITE_AUTHORITY_SEPARATE is deployed, so without it the selection
     * does not change the request.
     */
    fun showReplyWriteAuthDialog() {
        val items = arrayOf(
            getString(R.string.PRJCREATE_A_031),
            getString(R.string.PRJCREATE_A_037)
        )
        MaterialDialog.Builder(requireActivity())
            .items(*items)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    itemView: android.view.View?,
                    position: Int,
                    text: CharSequence?
                ) {
                    try {
                        val request = TX_COLABO2_U101_REQ(
                            requireActivity(),
                            "COLABO2_U101"
                        )
                        request.setColaboSrno(detailItem!!.roomId)
                        request.setTtl(detailItem!!.regDate)
                        request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                        request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                        request.setCntn(detailItem!!.title)
                        request.setJnngAthzYn(detailItem!!.subject)
                        request.setSrchAuthYn(detailItem!!.shareText)
                        request.setMngrWrYn(detailItem!!.likeCount)
                        if (!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)) {
                            request.setGubun(writeAuthority)
                            request.setMngrWrCmYn(if (position == 0) "N" else "Y")
                        }

                        ComTran(
                            requireActivity(),
                            object : BizInterfaceAdapter() {
                                override fun msgTrRecv(tranCd: String, obj: Any) {
                                    sendCollaboDataChanged(
                                        requireActivity(),
                                        tranCd,
                                        detailItem!!.roomId
                                    )
                                }
                            }
                        ).sendRequest(
                            "COLABO2_U101",
                            request.sendMessage,
                            false
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            .show()
    }

    /**
     * Position 0 (PRJCREATE_A_031) sends MngrWrYn "N" and position 1 (A_037) sends "Y". This
     * mirrors how likeCount picks the post-write label.
     */
    fun showPostWriteAuthDialog() {
        val items = arrayOf(
            getString(R.string.PRJCREATE_A_031),
            getString(R.string.PRJCREATE_A_037)
        )
        MaterialDialog.Builder(requireActivity())
            .items(*items)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    itemView: android.view.View?,
                    position: Int,
                    text: CharSequence?
                ) {
                    try {
                        val request = TX_COLABO2_U101_REQ(
                            requireActivity(),
                            "COLABO2_U101"
                        )
                        request.setColaboSrno(detailItem!!.roomId)
                        request.setTtl(detailItem!!.regDate)
                        request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                        request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                        request.setCntn(detailItem!!.title)
                        request.setJnngAthzYn(detailItem!!.subject)
                        request.setSrchAuthYn(detailItem!!.shareText)
                        request.setMngrWrYn(if (position == 0) "N" else "Y")
                        if (!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)) {
                            request.setGubun(writeAuthority)
                            request.setMngrWrCmYn(detailItem!!.lastDate)
                        }

                        ComTran(
                            requireActivity(),
                            object : BizInterfaceAdapter() {
                                override fun msgTrRecv(tranCd: String, obj: Any) {
                                    sendCollaboDataChanged(
                                        requireActivity(),
                                        tranCd,
                                        detailItem!!.roomId
                                    )
                                }
                            }
                        ).sendRequest(
                            "COLABO2_U101",
                            request.sendMessage,
                            false
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            .show()
    }

    /**
     * The selection goes into SrchAuthYn: position 0 (PRJCREATE_A_034) sends "N" and position 1
     * (A_038) sends "Y". These are the labels updateDetailViews shows for shareText.
     */
    fun showReplyModDelAuthDialog() {
        val items = arrayOf(
            getString(R.string.PRJCREATE_A_034),
            getString(R.string.PRJCREATE_A_038)
        )
        MaterialDialog.Builder(requireActivity())
            .items(*items)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    itemView: android.view.View?,
                    position: Int,
                    text: CharSequence?
                ) {
                    try {
                        val request = TX_COLABO2_U101_REQ(
                            requireActivity(),
                            "COLABO2_U101"
                        )
                        request.setColaboSrno(detailItem!!.roomId)
                        request.setTtl(detailItem!!.regDate)
                        request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                        request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                        request.setCntn(detailItem!!.title)
                        request.setJnngAthzYn(detailItem!!.subject)
                        request.setMngrWrYn(detailItem!!.likeCount)
                        if (!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)) {
                            request.setGubun(writeAuthority)
                            request.setMngrWrCmYn(detailItem!!.lastDate)
                        }
                        request.setSrchAuthYn(if (position == 0) "N" else "Y")

                        ComTran(
                            requireActivity(),
                            object : BizInterfaceAdapter() {
                                override fun msgTrRecv(tranCd: String, obj: Any) {
                                    sendCollaboDataChanged(
                                        requireActivity(),
                                        tranCd,
                                        detailItem!!.roomId
                                    )
                                }
                            }
                        ).sendRequest(
                            "COLABO2_U101",
                            request.sendMessage,
                            false
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            .show()
    }

    /**
     * Position 0 (PRJCREATE_A_050) sends PrjAuth "N" and position 1 (A_051) sends "Y". The other
     * current flags are copied from detailItem as in the other dialogs.
     */
    fun showPostModDelAuthDialog() {
        val items = arrayOf(
            getString(R.string.PRJCREATE_A_050),
            getString(R.string.PRJCREATE_A_051)
        )
        MaterialDialog.Builder(requireActivity())
            .items(*items)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    itemView: android.view.View?,
                    position: Int,
                    text: CharSequence?
                ) {
                    try {
                        val request = TX_COLABO2_U101_REQ(
                            requireActivity(),
                            "COLABO2_U101"
                        )
                        request.setColaboSrno(detailItem!!.roomId)
                        request.setTtl(detailItem!!.regDate)
                        request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                        request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                        request.setCntn(detailItem!!.title)
                        request.setJnngAthzYn(detailItem!!.subject)
                        request.setSrchAuthYn(detailItem!!.shareText)
                        request.setMngrWrYn(detailItem!!.likeCount)
                        if (!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)) {
                            request.setGubun(writeAuthority)
                            request.setMngrWrCmYn(detailItem!!.lastDate)
                        }
                        request.setPrjAuth(if (position == 0) "N" else "Y")

                        ComTran(
                            requireActivity(),
                            object : BizInterfaceAdapter() {
                                override fun msgTrRecv(tranCd: String, obj: Any) {
                                    sendCollaboDataChanged(
                                        requireActivity(),
                                        tranCd,
                                        detailItem!!.roomId
                                    )
                                }
                            }
                        ).sendRequest(
                            "COLABO2_U101",
                            request.sendMessage,
                            false
                        )
                    } catch (e: Exception) {
                        // Logs with this fragment's canonical class name as the tag.
                        PrintLog.printException(this@ProjectInfoFragment.javaClass.canonicalName, e)
                    }
                }
            })
            .show()
    }

    /**
     * Position 0 (PRJCREATE_A_036) sends PrjAuth "N" and position 1 (A_039) sends "Y". This
     * matches the privacy label mapping.
     */
    fun showProjectAuthorDialog() {
        val items = arrayOf(
            getString(R.string.PRJCREATE_A_036),
            getString(R.string.PRJCREATE_A_039)
        )
        MaterialDialog.Builder(requireActivity())
            .items(*items)
            .itemsCallback(object : MaterialDialog.ListCallback {
                override fun onSelection(
                    dialog: MaterialDialog?,
                    itemView: android.view.View?,
                    position: Int,
                    text: CharSequence?
                ) {
                    try {
                        val request = TX_COLABO2_U101_REQ(
                            requireActivity(),
                            "COLABO2_U101"
                        )
                        request.setColaboSrno(detailItem!!.roomId)
                        request.setTtl(detailItem!!.regDate)
                        request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                        request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                        request.setCntn(detailItem!!.title)
                        request.setJnngAthzYn(detailItem!!.subject)
                        request.setSrchAuthYn(detailItem!!.shareText)
                        request.setMngrWrYn(detailItem!!.likeCount)
                        if (!TextUtils.isEmpty(deployList!!.WRITE_AUTHORITY_SEPARATE)) {
                            request.setGubun(writeAuthority)
                            request.setMngrWrCmYn(detailItem!!.lastDate)
                        }
                        request.setPrjAuth(if (position == 0) "N" else "Y")

                        ComTran(
                            requireActivity(),
                            object : BizInterfaceAdapter() {
                                override fun msgTrRecv(tranCd: String, obj: Any) {
                                    sendCollaboDataChanged(
                                        requireActivity(),
                                        tranCd,
                                        detailItem!!.roomId
                                    )
                                }
                            }
                        ).sendRequest(
                            "COLABO2_U101",
                            request.sendMessage,
                            false
                        )
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            .show()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 원격 암호화 유틸
    // ─────────────────────────────────────────────────────────────────────────

    private fun buildEncryptedRequestParams(secretKey: SecretKey, rsaKey: String): String? {
        // Used by the delete confirmation when an RSA key is stored. It wraps user id,
        // registration time and project serial in JSON, and encryptJsonPayload turns that into the
        // token. Any failure returns null, which is then passed to setToken as is.
        try {
            val json = JSONObject()
            json.put(
                "USER_ID",
                BizPref.Config.instance.getUserId(requireActivity())
            )
            json.put(
                "RGSN_DTTM",
                BizPref.Config.instance.getRgsnDttm(requireActivity())
            )
            json.put(
                "COLABO_SRNO",
                detailExtra!!.param.colaboSrno
            )
            return RSAUtil.encryptJsonPayload(json, secretKey, rsaKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Builds the encrypted token for the exit request. It has the same three fields as the delete
     * token, plus receiver kind "U" and the current user as the receiver.
     */
    private fun buildEncryptedReceiverParams(secretKey: SecretKey, rsaKey: String): String? {
        try {
            val json = JSONObject()
            json.put(
                "USER_ID",
                BizPref.Config.instance.getUserId(requireActivity())
            )
            json.put(
                "RGSN_DTTM",
                BizPref.Config.instance.getRgsnDttm(requireActivity())
            )
            json.put(
                "COLABO_SRNO",
                detailExtra!!.param.colaboSrno
            )
            json.put("RCVR_GB", "U")
            json.put(
                "RCVR_USER_ID",
                BizPref.Config.instance.getUserId(requireActivity())
            )
            return RSAUtil.encryptJsonPayload(json, secretKey, rsaKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 클릭 리스너
    // ─────────────────────────────────────────────────────────────────────────

    fun onViewClick(v: android.view.View) {
        // Before detailItem is set, or after it has become null, every click except back is
        // ignored. This keeps the handlers below from hitting detailItem!!.
        if (detailItem == null && v.getId() != R.id.btn_Back) {
            return
        }
        when (v.getId()) {

            R.id.ll_AlarmListSetting -> {
                // Intent 경유 없이 detailExtra 직접 활용
                detailExtra!!.param.let { p ->
                    p.pushAlarmYn = detailItem!!.roomType
                    p.alarmList = detailItem!!.extraText
                    p.pushCommtAlamYn = detailItem!!.optionText
                    p.pushRemarkAlamYn = detailItem!!.signText
                }
                // detailExtra's params were just changed in place. Later bundles built from
                // detailExtra, for edit, to-do or view mode, carry these alarm values as well.
                startActivity(
                    android.content.Intent(requireActivity(), CollaboNotificationSetting::class.java)
                        .apply { putExtras(detailExtra!!.bundle) }
                )
                GAUtils.logScreenEvent(
                    requireActivity(),
                    GAEventsConstants.PROJ_INFO.notiSettingClickEvent
                )
            }

            R.id.ll_JoinParticipant -> {
                // The result arrives in onActivityResult under REQUEST_JOIN_PARTICIPANT, where
                // JOIN_DATA_SIZE updates the pending-join row.
                startActivityForResult(
                    android.content.Intent(requireActivity(), JoinListActivity::class.java)
                        .apply { putExtras(detailExtra!!.bundle) },
                    REQUEST_JOIN_PARTICIPANT
                )
                GAUtils.logScreenEvent(
                    requireActivity(),
                    GAEventsConstants.PROJ_INFO.joinClickEvent
                )
            }

            R.id.ll_MenuCategorySetting -> {
                // 숨김 프로젝트이면 안내 후 종료
                if ("Y" == detailItem!!.replyCount) {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.PRJINFO_A_045),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The category list needs only the project name and serial, both taken from
                // detailExtra.
                val categoryExtra = Extra_Category(
                    requireActivity()
                )
                categoryExtra.param.projectName = detailExtra!!.param.colaboName
                categoryExtra.param.colaboSrno = detailExtra!!.param.colaboSrno
                startActivity(
                    android.content.Intent(requireActivity(), CategoryList::class.java)
                        .apply { putExtras(categoryExtra.bundle) }
                )
                GAUtils.logScreenEvent(
                    requireActivity(),
                    GAEventsConstants.PROJ_INFO.categorySettingClickEvent
                )
            }

            R.id.ll_MenuProjectChatting -> {
                // Opens the project chat without the video-meeting flag.
                requestChatRoom(false)
            }

            R.id.ll_MenuProjectVideoMeeting -> {
                // The first matching branch wins. Chat-based builds go to a chat room flagged as a
                // video meeting. A non-blank ZOOM_JWT goes through Zoom auth and then token.
                // BusinessBuyYn "N" with GUEST_LIMIT set opens RestrictionActivity. Every other
                // case checks external services first.
                if (Conf.isChatVideoMeetBuild || Conf.isAlternateBuild) {
                    requestChatRoom(true)
                } else if (
                    deployList?.ZOOM_JWT != null &&
                    !deployList!!.ZOOM_JWT!!.isBlank()
                ) {
                    requestZoomAuth()
                } else if (
                    "N" == BizPref.Config.instance.getBusinessBuyYn(requireActivity()) &&
                    !TextUtils.isEmpty(deployList!!.GUEST_LIMIT)
                ) {
                    // For example, a blank ZOOM_JWT with BusinessBuyYn "N" and GUEST_LIMIT "Y"
                    // lands here, and IS_VIDEO_MEET tells RestrictionActivity which feature was
                    // requested.
                    startActivity(
                        android.content.Intent(requireActivity(), RestrictionActivity::class.java)
                            .apply { putExtra("IS_VIDEO_MEET", true) }
                    )
                } else {
                    requestFlowExtService()
                }
            }

            R.id.ll_MenuTodo -> {
                // Shows the mentioned-post list inside this activity through mainViewModel,
                // passing the project's extras bundle.
                mainViewModel.setDisplayFragment(
                    DisplayFragmentInfo(
                        "MentionedPostListViewAtMeFragment",
                        android.content.Intent().apply { putExtras(detailExtra!!.bundle) },
                        true
                    )
                )
            }

            R.id.ll_PostReadAuthorSetting -> {
                // Read authority is shown but not editable here. Tapping it only shows a toast.
                UIUtils.CollaboToast.makeTextRes(requireActivity(), R.string.PRJINFO_A_032, Toast.LENGTH_SHORT).show()
            }

            R.id.ll_PostWriteAuthorSetting -> {
                showPostWriteAuthDialog()
            }

            R.id.ll_ProjectAuthorSetting -> {
                showProjectAuthorDialog()
            }

            R.id.ll_ProjectDelete -> {
                // Deleting needs confirmation. The GA click event below is logged as soon as the
                // dialog opens, whether or not the user confirms.
                MaterialDialog.Builder(requireActivity())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.POSTDETAIL_A_124)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            try {
                                val request = TX_COLABO_D101_REQ(
                                    requireActivity(),
                                    "COLABO_D101"
                                )
                                // The same split as the exit request: plain setters without a
                                // stored RSA key, an encrypted token with one.
                                if (TextUtils.isEmpty(
                                        BizPref.Config.instance
                                            .getRsaEncryptKey(requireActivity())
                                    )
                                ) {
                                    request.setColaboSrno(detailExtra!!.param.colaboSrno)
                                    request.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireActivity()))
                                    request.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                                } else {
                                    val key = AES256Util.getSecretKey(
                                        BizPref.Config.instance
                                            .getRsaEncryptKey(requireActivity())
                                    )
                                    request.setEncryptYn("RSA")
                                    request.setToken(buildEncryptedRequestParams(
                                        key,
                                        BizPref.Config.instance
                                            .getRsaEncryptKey(requireActivity())
                                    ))
                                }
                                // Sent through the shared tran, so the reply reaches msgTrRecv's
                                // COLABO_D101 branch.
                                tran!!.requestTran(
                                    "COLABO_D101",
                                    request.sendMessage
                                )
                            } catch (e: Exception) {
                                ErrorUtils.showError(requireActivity(),"오류가 발생하였습니다", e)
                            }
                        }
                    })
                    .show()
                GAUtils.logScreenEvent(
                    requireActivity(),
                    GAEventsConstants.PROJ_INFO.delProjClickEvent
                )
            }

            R.id.ll_ProjectEdit -> {
                // Editing is allowed only for the master user. Everyone else gets the
                // PRJINFO_A_025 toast.
                if (isMasterUser) {
                    startActivityForResult(
                        android.content.Intent(requireActivity(), CreateProjectActivity::class.java)
                            .apply {
                                // The result returns to onActivityResult under
                                // REQUEST_EDIT_PROJECT with the edited extras.
                                putExtras(detailExtra!!.bundle)
                                // FUNC_DEPLOY_LIST.HIDE_OPEN_PROJECT 기반 열기/닫기 표시
                                putExtra(
                                    "SHOW_OPEN_PROJECT",
                                    TextUtils.isEmpty(deployList!!.HIDE_OPEN_PROJECT)
                                )
                            },
                        REQUEST_EDIT_PROJECT
                    )
                } else {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.PRJINFO_A_025),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            R.id.ll_ProjectExit -> {
                // An admin cannot leave while at most one manager exists. For example, hitCount
                // "Y" with managerCount 1 shows PRJINFO_A_024, while managerCount 2 proceeds to
                // the confirmation.
                if ("Y" == detailItem!!.hitCount && managerCount <= 1) {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.PRJINFO_A_024),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Confirming sends COLABO2_SENDIENCE_D001 through msgTrSend. The GA event is
                // logged when the dialog opens, but not when the guard above returns.
                MaterialDialog.Builder(requireActivity())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.DCMSG_A_000)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            msgTrSend("COLABO2_SENDIENCE_D001")
                        }
                    })
                    .show()
                GAUtils.logScreenEvent(
                    requireActivity(),
                    GAEventsConstants.PROJ_INFO.exitProjClickEvent
                )
            }

            R.id.ll_ProjectHide -> {
                var msg1: String
                val msg2: String
                // Both messages are chosen from the state before the toggle: the dialog text asks
                // about the change, and the toast reports it.
                if ("Y" == detailItem!!.replyCount) {
                    msg1 = getString(R.string.PRJINFO_A_023)
                    msg2 = getString(R.string.HOME_A_096)
                } else {
                    msg1 = getString(R.string.PRJINFO_A_022)
                    msg2 = getString(R.string.HOME_A_095)
                }
                MaterialDialog.Builder(requireActivity())
                    .title(R.string.ANOT_A_000)
                    .content(msg1)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            // Flips replyCount locally. For example, "Y" becomes "N" and
                            // updateCollaboFlag then receives false. The broadcast that follows
                            // brings the item back through this fragment's receiver and redraws
                            // the row.
                            detailItem!!.replyCount =
                                if ("Y" == detailItem!!.replyCount) "N" else "Y"
                            sendDataChangedBroadcast()
                            UIUtils.CollaboToast.makeText(requireActivity(), msg2, Toast.LENGTH_SHORT).show()
                            ProjectManager.getInstance().updateCollaboFlag(
                                detailItem!!.roomId,
                                "Y" == detailItem!!.replyCount,
                                requireActivity()
                            )
                        }
                    })
                    .negativeText(R.string.ANOT_A_002)
                    .show()
            }

            R.id.ll_ProjectInviteSetting -> {
                // Opens the invite-approval dialog, which sends COLABO2_U101.
                showInviteSettingDialog()
            }

            R.id.ll_ProjectParticipant -> {
                // The participant list gets its writer, kind, name and member flags from
                // detailItem fields, and only the serial comes from detailExtra.
                val participantExtra =
                    Extra_ParticipantList(
                        requireActivity()
                    )
                participantExtra.param.colaboSrno = detailExtra!!.param.colaboSrno
                participantExtra.param.writerId = detailItem!!.roomName
                participantExtra.param.colaboGb = detailItem!!.ownerName
                participantExtra.param.projectName = detailItem!!.regDate
                participantExtra.param.cmnmYn = detailItem!!.lastUser
                participantExtra.param.addParticipantYn = detailItem!!.readFlag

                // Shown inside this activity through mainViewModel instead of starting a new
                // activity.
                mainViewModel.setDisplayFragment(
                    DisplayFragmentInfo(
                        "ParticipantListFragment",
                        android.content.Intent().apply { putExtras(participantExtra.bundle) },
                        true
                    )
                )
                GAUtils.logScreenEvent(
                    requireActivity(),
                    GAEventsConstants.PROJ_INFO.atteedsClickEvent
                )
            }

            R.id.ll_PushSetting -> {
                // Intent 경유 없이 detailExtra 직접 활용 (AlarmList와 동일 패턴)
                detailExtra!!.param.let { p ->
                    p.pushAlarmYn = detailItem!!.roomType
                    p.alarmList = detailItem!!.extraText
                    p.pushCommtAlamYn = detailItem!!.optionText
                    p.pushRemarkAlamYn = detailItem!!.signText
                }
                startActivity(
                    android.content.Intent(requireActivity(), PushNotificationSettingActivity::class.java)
                        .apply { putExtras(detailExtra!!.bundle) }
                )
            }

            R.id.ll_ReplyWriteAuthorSetting -> {
                showReplyWriteAuthDialog()
            }

            R.id.ll_post_mod_del_auth -> {
                // Post edit/delete authority is shown but not editable here. Tapping it only shows
                // a toast.
                UIUtils.CollaboToast.makeText(
                    requireActivity(),
                    getString(R.string.PRJCREATE_A_056),
                    Toast.LENGTH_SHORT
                ).show()
            }

            R.id.ll_reply_mod_del_auth -> {
                // The reply edit/delete row likewise only shows a toast.
                UIUtils.CollaboToast.makeText(
                    requireActivity(),
                    getString(R.string.PRJCREATE_A_057),
                    Toast.LENGTH_SHORT
                ).show()
            }

            R.id.ll_viewModeSetting -> {
                // The view-mode screen receives detailExtra's bundle, including any alarm values
                // written into it earlier.
                startActivity(
                    android.content.Intent(requireActivity(), DetailViewModeSelect::class.java)
                        .apply { putExtras(detailExtra!!.bundle) }
                )
            }

            else -> {}
        }
    }
    // ─────────────────────────────────────────────────────────────────────────
    // BaseContentFragment 추상 멤버
    // ─────────────────────────────────────────────────────────────────────────

    override fun getLayoutResId(): Int = R.layout.project_info
    /**
     * Lazy, so getString runs on first access while the fragment is attached, not at construction.
     */
    override val toolbarInfo: BaseContentFragment.ToolbarInfo by lazy {
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, getString(R.string.PRJINFO_A_000))
    }
    override fun getFragmentTag(): String = TAG
    override fun getContentFragment(): Fragment = this
    override fun isIntentObserved(): Boolean = false

    /**
     * Exposes the toolbar included in this layout's binding to the base class.
     */
    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    companion object {
        const val TAG = "ProjectInfoFragment"
        private const val KEY_PROJECT_INFO_INTENT =
            "com.brilalin.bizplay.collabo.content.info.key_project_info_intent"

        /**
         * The Intent is stored as a Parcelable and the back-key flag as a boolean. onViewCreated
         * reads both back under the same keys.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ProjectInfoFragment {
            return ProjectInfoFragment().apply {
                arguments = bundleOf(
                    KEY_PROJECT_INFO_INTENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }
}
