/*
 * Shows a collabo's participant list, followed by its pending invitees, and handles inviting
 * people by employee or flow selection or by an invitation URL. Participants load page by page
 * through SENDIENCE_R101. When the server reports no further page, INVT_R004 appends the invitees
 * once, and that ends paging. Adding people goes through an activity result, then SENDIENCE_C001,
 * and then a full reload. For an invitation, the invite type is stored first, then INVT_C001
 * returns a URL that is handed to Kakao, mail, a share dialog or SMS. The `items` list,
 * `pagination` and the `hasChanged`/`isRefreshing` flags are shared between the request and
 * response callbacks, so their order of updates matters.
 */
package com.brilalin.bizplay.collabo.content

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AbsListView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.DetailViewParticipantListAdapter
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.join.JoinListActivity
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.create.dialog.CreateProjectInviteDialog
import com.brilalin.bizplay.collabo.databinding.ContentParticipantListBinding
import com.brilalin.bizplay.collabo.databinding.ContentParticipantListHeaderBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.DetailViewEvent
import com.brilalin.bizplay.collabo.participant.InviteContactActivity
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.bizplay.collabo.participant.ParticipantFlowSelectActivity
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R004_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R004_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows the participants and pending invitees of a collabo and offers the invite actions
 * (employee selection, flow selection, invitation link by Kakao, mail, link share or SMS).
 */
class ParticipantListFragment : BaseContentFragment<ContentParticipantListBinding>(),
    BizInterface, DetailViewParticipantListAdapter.Callback {
    /**
     * The title is resolved lazily, so `getString` runs on first access rather than at
     * construction, when the fragment has no context yet.
     */
    override val toolbarInfo by lazy {
        BaseContentFragment.ToolbarInfo(BaseContentFragment.ToolbarType.Normal, getString(R.string.PRJATTENDEE_A_000))
    }

    companion object {
        const val TAG = "ParticipantListFragment"

        private const val KEY_PARTICIPANT_LIST_INTENT =
            "com.brilalin.bizplay.collabo.content.key_participant_list_intent"
        private const val PARTICIPANT_COUNT_KEY = "PARTICIPANT_COUNT"
        private const val IS_SELF_EXIT_KEY = "IS_SELF_EXIT"
        private const val IS_REFRESH_KEY = "IS_REFRESH"

        /**
         * The intent and the back-key flag travel in the arguments bundle. `onViewCreated` reads
         * them back with the same two keys, so the literal "KEY_SHOW_BACK_KEY" must match there.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ParticipantListFragment {
            return ParticipantListFragment().apply {
                arguments = bundleOf(
                    KEY_PARTICIPANT_LIST_INTENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    override fun getFragmentTag() = TAG
    override fun isIntentObserved() = true
    override fun getContentFragment(): Fragment = this
    override fun getLayoutResId(): Int = R.layout.content_participant_list

    /**
     * `onActivityResult` tells the launched screens apart by these codes, so each must stay
     * distinct.
     */
    private val REQUEST_FLOW_SELECT = 1000
    private val REQUEST_JOIN_LIST = 2000
    private val REQUEST_EMPL_SELECT = 5002
    private val REQUEST_INVITE_CONTACT = 5003

    private lateinit var extraParticipant: Extra_ParticipantList
    private lateinit var extraDetailView: Extra_DetailView
    private lateinit var extraBuying: Extra_BuyingInformation

    private lateinit var comTran: ComTran
    private lateinit var adapter: DetailViewParticipantListAdapter

    /**
     * Either flag makes the next SENDIENCE_R101 response discard the rows gathered so far and
     * restart from the header row. That response then clears both flags.
     */
    private var hasChanged = false
    private var isRefreshing = false
    /**
     * Holds the `mngrDsnc` value of the last participant response. After an add, it chooses which
     * toast is shown.
     */
    private var joinYn: String? = null
    /**
     * The first entry is always a section header row (`itemType` 0). Participant rows from each
     * page are appended after it, and invitees after them. The same list is handed to the adapter,
     * and each change made in a response handler is followed by `notifyDataSetChanged`.
     */
    private val items = ArrayList<ParticipantListItem>()

    /**
     * `getPageString()` and `pageSize` become the page number and per-page count of each
     * SENDIENCE_R101 request. `isLoading` and `isErrorShown` gate scroll-triggered requests.
     */
    private val pagination = Pagination("100")

    private var sendienceCount = 0
    /**
     * Set by `onViewClick` just before INVT_C001 is sent. It is read both when building that
     * request (as its category) and when its response decides how to deliver the URL.
     */
    private var inviteType: String? = null

    private lateinit var inviteDialog: CreateProjectInviteDialog
    private lateinit var headerBinding: ContentParticipantListHeaderBinding

    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    /**
     * The value in `inviteType` is sent as the INVT_C001 category and is compared against these
     * constants when the response arrives.
     */
    private val INVITE_TYPE_KAKAO = "KI"
    private val INVITE_TYPE_LI = "LI"
    private val INVITE_TYPE_BI = "BI"
    private val INVITE_TYPE_MAIL = "EI"
    private val INVITE_TYPE_LINK = "CI"
    private val INVITE_TYPE_SMS = "SI"

    /**
     * Stays null when the activity has no support action bar. Toolbar title and count updates are
     * skipped in that case.
     */
    private var actionBar: ActionBar? = null

    /**
     * Taken from the arguments in `onViewCreated` and replaced by `onIntentReceived`. After an
     * add, it is read for the `JNNG_ATHZ_YN` extra.
     */
    private lateinit var intent: Intent

    /**
     * Handles a new intent while the fragment is shown. It rebuilds `extraParticipant` from that
     * intent, resets paging to the first page, reduces `items` to the header row and requests the
     * list again. Participant rows of the reply append after that header.
     */
    override fun onIntentReceived(intent: Intent) {
        this.intent = intent
        extraParticipant = Extra_ParticipantList(requireActivity(), intent)
        pagination.initialize()
        items.clear()
        items.add(ParticipantListItem().apply {
            itemType = 0
            department = getString(R.string.PRJATTENDEE_A_005)
        })
        requestParticipantList()
    }

    /**
     * Setup order matters. `comTran` must exist before any request, `headerBinding` must be bound
     * before `updateInviteVisibility` writes to it, and the adapter must be set before
     * `requestParticipantList`, because the reply updates the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            comTran = ComTran(requireActivity(), this)

            intent = requireArguments()
                .getParcelable<Intent>(KEY_PARTICIPANT_LIST_INTENT)!!

            extraBuying = Extra_BuyingInformation(requireActivity())
            extraParticipant = Extra_ParticipantList(requireActivity(), intent)
            extraDetailView = Extra_DetailView(requireActivity())

            inviteDialog = CreateProjectInviteDialog(requireActivity())

            // Flow and employee selection, invitation links and adding participants all read the
            // collabo number from `extraDetailView`, so it is copied here from the participant
            // extras.
            extraDetailView.param.colaboSrno = extraParticipant.param.colaboSrno
            extraDetailView.param.colaboName = extraParticipant.param.projectName

            (requireActivity() as BaseActivity).setSupportActionBar(binding2.toolbar)
            actionBar = (requireActivity() as BaseActivity).supportActionBar
            if (actionBar != null) {
                binding2.tvToolbarTitle.setTypeface(null, Typeface.NORMAL)

                binding2.rlBack.visibility =
                    if (requireArguments().getBoolean("KEY_SHOW_BACK_KEY")) View.VISIBLE else View.GONE

                // The subtitle appears only for a non-empty project name and otherwise keeps its
                // layout visibility.
                if (!TextUtils.isEmpty(extraParticipant.param.projectName)) {
                    binding2.tvSubtitle.text = extraParticipant.param.projectName
                    binding2.tvSubtitle.visibility = View.VISIBLE
                }

                applyToolbarTheme(binding2.toolbar)
                applyTextViewTheme(binding2.tvToolbarTitle)
                applyTextViewTheme(binding2.tvSubtitle)
            }

            val view1 =
                View.inflate(activity, R.layout.content_participant_list_header, null)
            headerBinding = DataBindingUtil.bind(view1)!!
            headerBinding.fragment = this

            binding.lvList.addHeaderView(headerBinding.root)

            updateInviteVisibility(extraParticipant)

            // The employee-invite entry is hidden when `CommonUtil.isDvsnTreeDisabled` reports
            // true for the stored business buy flag.
            if (CommonUtil.isDvsnTreeDisabled(BizPref.Config.getBusinessBuyYn(requireActivity()))) {
                binding.llInviteEmpl.visibility = View.GONE
            }

            val item = ParticipantListItem().apply {
                itemType = 0
                department = getString(R.string.PRJATTENDEE_A_005)
            }
            items.add(item)

            adapter = DetailViewParticipantListAdapter(
                requireActivity(),
                items,
                extraParticipant.param.writerId,
                this
            )
            adapter.setColaboName(extraParticipant.param.colaboGb)
            adapter.setColaboSrno(extraParticipant.param.colaboSrno)
            binding.lvList.adapter = adapter
            binding.lvList.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                }

                override fun onScroll(
                    view: AbsListView?,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    // Nothing is requested while the list is empty.
                    if (items.size == 0) return
                    // A new page is requested only when the last row is visible. `isErrorShown`
                    // blocks a second request until `updatePagination` clears it on the next
                    // response, or `msgTrError` on a failed request. `isLoading` is true only
                    // while the server has reported another page (`nextYn` "Y").
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        if (pagination.isErrorShown) return
                        if (pagination.isLoading) {
                            pagination.isErrorShown = true
                            requestParticipantList()
                        }
                    }
                }
            })

            // This first request returns page one; further pages come from the scroll listener
            // above.
            requestParticipantList()

            // The whole invitation-link section is hidden when the preference is "Y". Otherwise
            // the section is visible, and Kakao alone can still be hidden by
            // `Conf.hideKakaoInvite`.
            if ("Y" == BizPref.Config.getInvisibleInviteMenu(requireActivity())) {
                binding.llSendInvitationLink.visibility = View.GONE
            } else {
                binding.llSendInvitationLink.visibility = View.VISIBLE
                if (Conf.hideKakaoInvite) {
                    binding.llInviteKakao.visibility = View.GONE
                }
            }

            // With the default text, the app name taken from `Conf` is formatted into the string
            // resource; the alternate text is used as is.
            if (!Conf.useAlternateInviteText) {
                binding.tvInviteApp.text = String.format(
                    getString(R.string.PRJDETAIL_A_015),
                    getString(Conf.getAppNameResId())
                )
            } else {
                binding.tvInviteApp.setText(R.string.PRJDETAIL_A_124)
            }

            GAUtils.logScreenEventStub(
                requireActivity(),
                GAEventsConstants.PARTICIPANT_LIST.screenName
            )
        } catch (e: Exception) {
            // Any exception during setup is reported through `ErrorUtils` instead of propagating
            // out of `onViewCreated`.
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds and sends the request for one transaction code. The matching `msgTrRecv` branch
     * handles the reply.
     */
    override fun msgTrSend(tranCd: String) {
        try {
            // The page number and page size come from `pagination`, so this request fetches
            // whichever page the last response advanced to.
            if ("COLABO2_SENDIENCE_R101" == tranCd) {
                val reqMsg = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), tranCd)
                reqMsg.userId = BizPref.Config.getUserId(requireActivity())
                reqMsg.regDttm = BizPref.Config.getRgsnDttm(requireActivity())
                reqMsg.colaboSrno = extraParticipant.param.colaboSrno
                reqMsg.setPgNo(pagination.getPageString())
                reqMsg.setPgPerCnt(pagination.pageSize)
                reqMsg.setGb("")
                reqMsg.setSortDesc("")

                comTran.requestTran(tranCd, reqMsg.sendMessage)
            } else if ("COLABO2_INVT_R004" == tranCd) {
                val reqMsg = TX_COLABO2_INVT_R004_REQ(requireActivity(), tranCd)
                reqMsg.setUserId(BizPref.Config.getUserId(requireActivity()))
                reqMsg.setRgsnDttm(BizPref.Config.getRgsnDttm(requireActivity()))
                reqMsg.setColaboSrno(extraParticipant.param.colaboSrno)
                comTran.requestTranWithProgress(tranCd, reqMsg.sendMessage, false)
            } else if ("COLABO2_INVT_C001" == tranCd) {
                val reqMsg = TX_COLABO2_INVT_C001_REQ(requireActivity(), tranCd)
                reqMsg.setUserId(BizPref.Config.getUserId(requireActivity()))
                reqMsg.setRegisteredAt(BizPref.Config.getRgsnDttm(requireActivity()))
                reqMsg.setColaboSerialNo(extraDetailView.param.colaboSrno)
                reqMsg.setCategory(inviteType)
                comTran.requestTranWithProgress(tranCd, reqMsg.sendMessage, true)
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Dispatches each reply by transaction code. Participant pages chain into the invitee request,
     * and a successful add chains into a full reload.
     */
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            if ("COLABO2_SENDIENCE_R101" == tranCd) {
                // For example, after a refresh `items` still holds old rows: they are cleared, the
                // header row is put back, and only this response's rows follow.
                if (hasChanged || isRefreshing) {
                    items.clear()
                    hasChanged = false
                    isRefreshing = false

                    val item = ParticipantListItem().apply {
                        itemType = 0
                        department = getString(R.string.PRJATTENDEE_A_005)
                    }
                    items.add(item)
                }

                val responseMessage =
                    TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, tranCd)
                // Runs before the rows are added, so the toolbar count reflects the server total
                // rather than the rows loaded so far.
                updateSendienceCount(responseMessage)
                items.addAll(ParticipantListItem.loadParticipants(responseMessage.sendienceRec))

                // Rows whose `avatarUrl` is "M" are counted across all of `items`, including rows
                // from earlier pages, so the adapter receives a running total.
                var participantCount = 0
                for (item in items) {
                    if ("M" == item.avatarUrl) participantCount++
                }

                adapter.setParticipantCount(participantCount)
                adapter.setAdminFlag(responseMessage.mngrDsnc)

                joinYn = responseMessage.mngrDsnc

                adapter.notifyDataSetChanged()
                updateJoinHeader(responseMessage)

                // While the server reports another page, paging advances and waits for the next
                // scroll to the bottom. Once there is none, invitees are fetched, so they are
                // appended only after the last participant page.
                if ("Y" == responseMessage.nextYn) {
                    updatePagination(true)
                } else {
                    msgTrSend("COLABO2_INVT_R004")
                }
            } else if ("COLABO2_INVT_R004" == tranCd) {
                val responseMessage = TX_COLABO2_INVT_R004_RES(requireActivity(), obj, tranCd)
                // The invitee header row (marked with `phone` "N") is added only when at least one
                // invitee exists.
                if (responseMessage.invtRec.length > 0) {
                    val item = ParticipantListItem().apply {
                        itemType = 0
                        department = getString(R.string.PRJATTENDEE_A_001)
                        phone = "N"
                    }
                    items.add(item)
                    items.addAll(ParticipantListItem().loadInvitees(responseMessage.invtRec))
                }
                adapter.notifyDataSetChanged()
                // Sets `isLoading` to false, so later scrolls to the bottom no longer request
                // pages until paging is initialized again.
                updatePagination(false)
            } else if ("COLABO2_INVT_C001" == tranCd) {
                val responseMessage = TX_COLABO2_INVT_C001_RES(requireActivity(), obj, tranCd)
                val invitationUrl = responseMessage.invitationUrl

                // The URL is passed on according to the type stored at click time. Kakao and mail
                // are posted on the event bus with "0" and "1", the link type opens the share
                // dialog, and SMS opens the messaging app.
                if (INVITE_TYPE_KAKAO == inviteType) {
                    EventProvider.getBus().post(
                        DetailViewEvent(
                            "0",
                            invitationUrl
                        )
                    )
                } else if (INVITE_TYPE_MAIL == inviteType) {
                    EventProvider.getBus().post(
                        DetailViewEvent(
                            "1",
                            invitationUrl
                        )
                    )
                } else if (INVITE_TYPE_LINK == inviteType) {
                    showShareDialog(invitationUrl)
                } else if (INVITE_TYPE_SMS == inviteType) {
                    sendInviteSms(invitationUrl)
                }
            } else if ("COLABO2_SENDIENCE_C001" == tranCd) {
                // Paging restarts from the first page. `hasChanged` then makes the reply replace
                // the current rows instead of appending to them.
                pagination.initialize()
                msgTrSend("COLABO2_SENDIENCE_R101")

                hasChanged = true
                // The alternate toast is shown only when the intent's `JNNG_ATHZ_YN` is "Y" and
                // the last participant response gave `mngrDsnc` "N". All other cases get the
                // default toast.
                if ("Y" == intent.getStringExtra("JNNG_ATHZ_YN") && "N" == joinYn) {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.PRJATTENDEE_A_063),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    UIUtils.CollaboToast.makeText(
                        requireActivity(),
                        getString(R.string.PRJATTENDEE_A_002),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Other screens are notified that this collabo's participants changed.
                sendCollaboDataChanged(
                    requireActivity(),
                    "COLABO2_SENDIENCE_R101",
                    extraParticipant.param.colaboSrno
                )
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    override fun msgTrCancel(tranCd: String) {
    }

    @Throws(Exception::class)
    override fun msgTrError(tranCd: String) {
        // Clearing `isErrorShown` after a failed page request lets the next scroll to the bottom
        // try that page again. Failures of other transactions leave paging untouched.
        if ("COLABO2_SENDIENCE_R101" == tranCd) pagination.isErrorShown = false
    }

    /**
     * Called after the join list returns and by the adapter callback. `items` is cleared without a
     * header row, because `isRefreshing` makes the reply rebuild the list from the header.
     */
    override fun onDataChanged() {
        isRefreshing = true
        pagination.initialize()
        items.clear()
        requestParticipantList()
        sendCollaboDataChanged(
            requireActivity(),
            "COLABO2_SENDIENCE_R101",
            extraParticipant.param.colaboSrno
        )
    }

    fun requestParticipantList() {
        msgTrSend("COLABO2_SENDIENCE_R101")
    }

    /**
     * Each call replaces the dialog's action listener, so the action always acts on this URL.
     */
    fun showShareDialog(invitationUrl: String?) {
        inviteDialog.setOnActionClickListener(object : View.OnClickListener {
            // The action copies the URL to the clipboard and also offers it as plain text through
            // an `ACTION_SEND` intent, then closes the dialog.
            override fun onClick(v: View?) {
                copyToClipboard(invitationUrl)

                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, invitationUrl)
                    type = "text/plain"
                }
                startActivity(shareIntent)
                inviteDialog.dismissDialog()
            }
        })
        inviteDialog.setContents(
            invitationUrl,
            null,
            getString(R.string.PRJDETAIL_A_030),
            null,
            getString(R.string.PRJDETAIL_A_031)
        )
        inviteDialog.showDialog()
    }

    /**
     * Handles the click targets of the header and the invite panel. Each item that starts an
     * action also hides `flInviteLayout`; the exceptions are the join-list entry and
     * `ll_InviteParticipant`, which may open the panel instead.
     */
    fun onViewClick(view: View) {
        try {
            when (view.id) {
                // The join list receives the participant extras. Its `RESULT_OK` triggers
                // `onDataChanged`.
                R.id.ll_JoinParticipant -> {
                    val intent = Intent(requireActivity(), JoinListActivity::class.java)
                    intent.putExtras(extraParticipant.bundle)
                    startActivityForResult(intent, REQUEST_JOIN_LIST)
                }

                R.id.fl_InviteLayout -> {
                    binding.flInviteLayout.visibility = View.GONE
                }

                R.id.ll_InviteFlow -> {
                    val intent = Intent(requireActivity(), ParticipantFlowSelectActivity::class.java)
                    intent.putExtras(extraDetailView.bundle)
                    startActivityForResult(intent, REQUEST_FLOW_SELECT)
                    binding.flInviteLayout.visibility = View.GONE
                }

                // Employee selection is not opened directly. `requestBuyingInfo` first fetches the
                // purchase state, which decides between the selection screen and the restriction
                // screen.
                R.id.ll_InviteEmpl -> {
                    requestBuyingInfo()
                    binding.flInviteLayout.visibility = View.GONE
                }

                R.id.ll_InviteKakao -> {
                    // The type must be stored before sending, because both the request and its
                    // response read `inviteType`.
                    inviteType = INVITE_TYPE_KAKAO
                    msgTrSend("COLABO2_INVT_C001")
                    binding.flInviteLayout.visibility = View.GONE
                }

                R.id.ll_InviteLink -> {
                    inviteType = INVITE_TYPE_LINK
                    msgTrSend("COLABO2_INVT_C001")
                    binding.flInviteLayout.visibility = View.GONE
                }

                R.id.ll_InviteMail -> {
                    inviteType = INVITE_TYPE_MAIL
                    msgTrSend("COLABO2_INVT_C001")
                    binding.flInviteLayout.visibility = View.GONE
                }

                // Depending on `Conf.inviteEmployeesDirectly`, this either skips the panel and
                // goes straight to the purchase check, or opens the panel.
                R.id.ll_InviteParticipant -> {
                    if (Conf.inviteEmployeesDirectly) {
                        requestBuyingInfo()
                    } else {
                        binding.flInviteLayout.visibility = View.VISIBLE
                    }
                }

                R.id.ll_InviteSms -> {
                    inviteType = INVITE_TYPE_SMS
                    msgTrSend("COLABO2_INVT_C001")
                    binding.flInviteLayout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Only `RESULT_OK` results are handled. Each selection screen returns a parcelable
     * `Participant` list under its own class's simple name. The list is converted to
     * `ParticipantParam` and sent through `addParticipants`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            val participantParams = ArrayList<ParticipantParam>()

            if (Activity.RESULT_OK == resultCode) {
                if (requestCode == REQUEST_FLOW_SELECT) {
                    val participants =
                        data!!.getParcelableArrayListExtra<Participant>(ParticipantFlowSelectActivity::class.java.simpleName)

                    for (participant in participants!!) {
                        participantParams.add(ContactUtils.toParticipantParam(participant))
                    }

                    addParticipants(participantParams)
                } else if (requestCode == REQUEST_JOIN_LIST) {
                    onDataChanged()
                } else if (requestCode == REQUEST_EMPL_SELECT) {
                    // The employee branch returns without a request when the result carries no
                    // selection extra.
                    if (data != null && data.hasExtra(ParticipantEmplSelectActivity::class.java.simpleName)) {
                        val participants =
                            data.getParcelableArrayListExtra<Participant>(ParticipantEmplSelectActivity::class.java.simpleName)

                        for (participant in participants!!) {
                            participantParams.add(ContactUtils.toParticipantParam(participant))
                        }

                        addParticipants(participantParams)
                    }
                } else if (requestCode == REQUEST_INVITE_CONTACT) {
                    val participants =
                        data!!.getParcelableArrayListExtra<Participant>(InviteContactActivity::class.java.simpleName)

                    for (participant in participants!!) {
                        participantParams.add(ContactUtils.toParticipantParam(participant))
                    }

                    addParticipants(participantParams)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * Uses its own `ComTran` with an adapter listener, so the COLABO2_BUY_R001 reply bypasses this
     * fragment's `msgTrRecv` and goes straight to the purchase decision.
     */
    private fun requestBuyingInfo() {
        try {
            val reqMsg = TX_COLABO2_BUY_R001_REQ(requireActivity(), "COLABO2_BUY_R001")
            reqMsg.setUserId(BizPref.Config.getUserId(requireActivity()))
            reqMsg.setRegisterDttm(BizPref.Config.getRgsnDttm(requireActivity()))

            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)

                    try {
                        val responseMessage = TX_COLABO2_BUY_R001_RES(requireActivity(), obj, tranCd)
                        // `extraBuying` has to be loaded before `openEmplSelectOrRestriction`,
                        // because that method reads `buyYn` from it.
                        extraBuying.loadFromResponse(responseMessage)

                        openEmplSelectOrRestriction()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran.requestTranWithProgress("COLABO2_BUY_R001", reqMsg.sendMessage, true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * When `buyYn` is "Y", employee selection opens for a result with the detail-view extras. Any
     * other value opens the restriction screen, with an image, title and highlighted description,
     * and no result is expected.
     */
    fun openEmplSelectOrRestriction() {
        if (extraBuying.param.buyYn == "Y") {
            val intent = Intent(requireActivity(), ParticipantEmplSelectActivity::class.java)
            intent.putExtras(extraDetailView.bundle)
            startActivityForResult(intent, REQUEST_EMPL_SELECT)
        } else {
            val intent = Intent(requireActivity(), RestrictionActivity::class.java)

            intent.putExtra(
                "RESTRICTION_IMAGE",
                R.drawable.img_floky_05
            )
            intent.putExtra(
                "RESTRICTION_NAME",
                getString(R.string.UPGRADE_A_002)
            )
            intent.putExtra(
                "RESTRICTION_DESCRIPTION",
                UIUtils.highlightDescription(
                    getString(R.string.PRJDETAIL_A_022),
                    getString(R.string.PRJDETAIL_A_023),
                    "#216DD9"
                )
            )

            startActivity(intent)
        }
    }

    /**
     * An empty selection sends nothing. Otherwise each selected person becomes one JSON object
     * with `RCVR_ID`, `RCVR_NM` and `RCVR_GB`, all sent in a single SENDIENCE_C001 request whose
     * reply triggers the reload.
     */
    private fun addParticipants(addInfo: ArrayList<ParticipantParam>) {
        try {
            if (addInfo.size == 0) return

            val reqMsg = TX_COLABO2_SENDIENCE_C001_REQ(requireActivity(), "COLABO2_SENDIENCE_C001")
            reqMsg.userId = BizPref.Config.getUserId(requireActivity())
            reqMsg.rgsnDttm = BizPref.Config.getRgsnDttm(requireActivity())
            reqMsg.colaboSrno = extraDetailView.param.colaboSrno

            val sendienceRec = JSONArray()
            for (param in addInfo) {
                sendienceRec.put(JSONObject().apply {
                    put("RCVR_ID", param.receiverId)
                    put("RCVR_NM", param.receiverName)
                    put("RCVR_GB", param.receiverType)
                })
            }
            reqMsg.setSendienceRec(sendienceRec)

            // This goes through the fragment's own `comTran`, so the reply reaches the
            // SENDIENCE_C001 branch of `msgTrRecv`.
            comTran.requestTran("COLABO2_SENDIENCE_C001", reqMsg.sendMessage)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Called from the share dialog action before the share intent starts. Failures are both logged
     * and shown.
     */
    fun copyToClipboard(msg: String?) {
        try {
            val clipboard = requireActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clip = ClipData.newPlainText("label", msg)
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * `sendienceCount` is parsed from the response. A value that `toInt` cannot parse is logged
     * and leaves the previous count and title unchanged.
     */
    private fun updateSendienceCount(responseMessage: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            sendienceCount = responseMessage.sendienceCnt.toInt()

            // The toolbar count is written only when an action bar exists and the total is
            // non-zero, so a zero total leaves the previous text.
            if (actionBar != null && sendienceCount != 0) {
                binding2.tvCount.text = responseMessage.sendienceCnt
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * With `true`, the page number advances and `isLoading` is set, allowing another scroll
     * request. With `false`, loading stops. Both clear `isErrorShown`, which unblocks the scroll
     * listener.
     */
    private fun updatePagination(isNextPage: Boolean) {
        if (isNextPage) {
            pagination.nextPage()
            pagination.isLoading = true
        } else pagination.isLoading = false

        pagination.isErrorShown = false
    }

    /**
     * The header changes only when the response's `mngrDsnc` is "Y"; otherwise the header is left
     * as it was. `joinCnt` must parse as an integer, or the error is shown.
     */
    private fun updateJoinHeader(resMsg: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            if ("Y" == resMsg.mngrDsnc) {
                headerBinding.tvWaitJoin.text = String.format(
                    getString(R.string.PRJATTENDEE_A_003),
                    resMsg.joinCnt
                )

                // For example, a `joinCnt` of "3" shows the new-join icon and the join row, unless
                // `cmnmYn` is "Y", which keeps the row hidden. A count of "0" hides both.
                if (resMsg.joinCnt.toInt() > 0) {
                    headerBinding.ivNewJoinParticipant.visibility = View.VISIBLE

                    if ("Y" == extraParticipant.param.cmnmYn) {
                        headerBinding.llJoinParticipant.visibility = View.GONE
                    } else {
                        headerBinding.llJoinParticipant.visibility = View.VISIBLE
                    }
                } else {
                    headerBinding.ivNewJoinParticipant.visibility = View.GONE
                    headerBinding.llJoinParticipant.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    private fun updateInviteVisibility(extraParticipantList: Extra_ParticipantList) {
        // The invite entry is shown only if `cmnmYn` is not "Y" and `addParticipantYn` is not "N";
        // null values match neither, so they show it. When hidden, the join row is hidden too.
        if ("Y" != extraParticipantList.param.cmnmYn && "N" != extraParticipantList.param.addParticipantYn) {
            headerBinding.llInviteParticipant.visibility = View.VISIBLE
        } else {
            headerBinding.llInviteParticipant.visibility = View.GONE
            headerBinding.llJoinParticipant.visibility = View.GONE
        }
    }

    private fun sendInviteSms(inviteUrl: String) {
        try {
            val writeName = BizPref.Config.getUserNm(requireActivity())
            val projectName = extraDetailView.param.colaboName
            // The format arguments are, in order, the user's name, the app name, the collabo name
            // and the invitation URL, so the string resource's placeholders must follow that
            // order.
            val message = String.format(
                getString(R.string.PRJDETAIL_A_027),
                writeName,
                getString(Conf.getAppNameResId()),
                projectName,
                inviteUrl
            )

            // Only the message body is filled in, so the recipient is left for the user to choose.
            // A failure to start the messaging app is reported through `ErrorUtils`.
            val smsIntent = Intent(Intent.ACTION_VIEW)
            smsIntent.putExtra("sms_body", message)
            smsIntent.setType("vnd.android-dir/mms-sms")

            startActivity(smsIntent)
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }
    }

    /**
     * After a removal, other screens are told of the change and the top entry of the back stack
     * is popped, as Back does.
     */
    override fun onParticipantRemoved() {
        sendCollaboDataChanged(
            activity,
            "COLABO2_SENDIENCE_D001",
            extraDetailView.param.colaboSrno
        )
        popBackStackAll()
    }

}
