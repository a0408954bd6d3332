/*
 * Hosts the app's main screen: a bottom tab bar driving a pager that cannot be swiped, a fragment
 * container filled by MainViewModel's display requests, and the back-key, logout and exit flows.
 * Purchase-status responses from ProjectListViewModel drive much of the startup branching. The
 * first response checks push deep-link parameters. Later ones either log the user out or go to
 * buyResponseSubject, whose subscriber stores the purchase flag and then handles pending
 * invitations and post links or shows a status popup. Several Rx buses feed the activity through
 * subscriptions held in one CompositeDisposable, which onCreate fills and onDestroy disposes. Chat
 * rooms, post details and detail views open by wrapping extras in an Intent and passing a
 * DisplayFragmentInfo to MainViewModel, which observeDisplayFragment forwards to
 * FragmentTransactionHelper.
 */
package com.brilalin.bizplay.collabo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.kakao.usermgmt.UserManagement
import com.kakao.usermgmt.callback.LogoutResponseCallback
import com.dalleria.touchen_mguard_4_0.MDMAPI
import com.brilalin.bizplay.collabo.adapter.item.CnplListItem
import com.brilalin.bizplay.collabo.chatting.ChattingInviteActivity
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingListViewModel
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.comm.extras.Extra_PostDetailView
import com.brilalin.bizplay.collabo.comm.fcm.FlowEnterNotificationManager
import com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationManager
import com.brilalin.bizplay.collabo.comm.fcm.PushUtils
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.ui.adapter.TabFragmentStateAdapter
import com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.copy.CopyPostSelectProjectListActivity
import com.brilalin.bizplay.collabo.create.CreateProjectActivity
import com.brilalin.bizplay.collabo.databinding.BottomMenuItemBinding
import com.brilalin.bizplay.collabo.databinding.SlideMenuMainActivityBinding
import com.brilalin.bizplay.collabo.databinding.SlideMenuToolbarMainBinding
import com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus
import com.brilalin.bizplay.collabo.eventbus.ChatInvitationRxEventBus
import com.brilalin.bizplay.collabo.eventbus.NetworkFailEventBus
import com.brilalin.bizplay.collabo.eventbus.PushEventBusHelper
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlDataType
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlDataUtil
import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus
import com.brilalin.bizplay.collabo.invitation.InvitationActivity
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C002_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.viewmodel.MainViewModel
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.sws.comm.debug.PrintLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import net.melvivio.droidx3.manager.library.DroidXLibraryManager

import org.json.JSONArray
import org.json.JSONObject

import java.util.concurrent.TimeUnit

/**
 * 메인 액티비티.
 * 하단 탭 관리(태블릿/스마트폰 분기), 결제 상태 응답에 따른 분기,
 * 푸시/링크 진입 처리 등을 담당.
 */
class MaterialSlideMenuActivity : BaseActivity() {
    /**
     * Assigned in onCreate from the data-binding layout, and every view lookup in this class goes
     * through it. Nothing that touches it may run before onCreate sets it.
     */
    private lateinit var mainBinding: SlideMenuMainActivityBinding
    /**
     * The toolbar layout included in the main binding; it owns the ViewPager2 that the bottom tabs
     * drive.
     */
    private lateinit var toolbarBinding: SlideMenuToolbarMainBinding
    private var touchPoint: PointF? = null
    private var pendingTabIndex: Int = 0
    private var pendingRequestCode: Int = 0
    private var pendingSelection: Int = 0
    private var pendingCounter: Int = 0
    /**
     * Created on first use. The same adapter instance backs the pager and is read again by
     * onBackPressed to reach its collaboListFragment.
     */
    private val tabAdapterLazy = lazy {
        TabFragmentStateAdapter(this)
    }
    /**
     * Tab position that needs a purchase when the guest limit is set. On tablets it is -1, which
     * no tab position can equal, so the guest-limit check in onTabSelected never fires there.
     */
    private val guestLimitTabIndex = if (Collabo.isTablet) -1 else 1
    /**
     * Activity-scoped view models from the viewModels() delegate, created on first access and kept
     * across configuration changes. MainViewModel carries display requests and UI state, and
     * ProjectListViewModel supplies purchase-status responses.
     */
    private val chattingListViewModelLazy: ChattingListViewModel by viewModels()
    private val mainViewModelLazy: MainViewModel by viewModels()
    private val projectListViewModelLazy: ProjectListViewModel by viewModels()
    /**
     * Fragment container that FragmentTransactionHelper fills: fl_container on tablets,
     * fl_container_phone otherwise.
     */
    private var containerId = if (Collabo.isTablet) R.id.fl_container else R.id.fl_container_phone
    /**
     * Built lazily because it needs supportFragmentManager and containerId; its first use is in
     * the displayFragment observer.
     */
    private val fragmentTransactionHelperLazy = lazy {
        FragmentTransactionHelper(supportFragmentManager, containerId)
    }
    /**
     * Carries purchase-status responses from handleBuyResponseAction to the subscriber set up in
     * subscribeRxEvents. As a PublishSubject, it delivers only to subscribers already attached
     * when onNext is called.
     */
    private val buyResponseSubject = PublishSubject.create<RESPONSE_COLABO2_BUY_R001>()
    /**
     * Holds every Rx subscription this activity makes and is disposed once in onDestroy. Anything
     * added to it after that is disposed at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Chat-invitation stream taken from the shared bus when the activity is constructed; it is
     * subscribed in subscribeRxEvents.
     */
    private val chatInvitationEvents = ChatInvitationRxEventBus.getInstance().observe()
    /**
     * False while the main tab (mainTabIndex) is selected. onTabSelected updates it, and the badge
     * subscription reads it to decide which badges to redraw.
     */
    private var isOtherTabSelected = true
    /**
     * Main tab position: 2 on phones, 1 on tablets. The badge logic uses it, and under the Eland
     * configuration it is also the start tab and the back-key target.
     */
    private val mainTabIndex = if (!Collabo.isTablet) 2 else 1
    /**
     * Kept so that the exiting back press can cancel the toast still on screen.
     */
    private var exitToast: Toast? = null
    /**
     * Time in milliseconds of the press that showed the exit toast. Starting at 0 puts the first
     * press outside the 2000 ms window, so the first press never exits.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Latest purchase-status response. It stays null until the first one arrives, which lets the
     * observer tell the first response from later ones. openCreateProjectOrRestriction reads its
     * limit and agreement flags.
     */
    private var buyResponse: RESPONSE_COLABO2_BUY_R001? = null
    /**
     * Feature deploy list, parsed from the purchase response or delivered by MainViewModel. While
     * it is null, the guest limit does not apply and SHOW_OPEN_PROJECT is passed as true.
     */
    private var deployList: FUNC_DEPLOY_LIST? = null

    // 제한 안내 액티비티 결과 콜백: 닫힘 시 홈으로 복귀
    private val restrictionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                // Runs for any result code, so backing out of the restriction screen also moves
                // the user off the guest-limited tab.
                mainBinding.bottomMenuBar.getTabAt(0)?.select()
            })

    /**
     * Launchers stored by string key through putActivityLauncher and read back by
     * getActivityLauncher; storing a key twice keeps only the last launcher.
     */
    private val activityLaunchers = mutableMapOf<String, ActivityResultLauncher<Intent>>()

    /**
     * 메인 컨텐츠 영역을 숨김
     */
    private fun hideMainContent() {
        mainBinding.flContainer.visibility = View.GONE
    }

    /**
     * 하단 메뉴바의 전경 프레임을 숨김
     */
    private fun hideBottomMenuForeground() {
        mainBinding.frameLayout.visibility = View.GONE
    }

    /**
     * [handleEventPacket]
     * 외부 이벤트 버스에서 전달된 화면 전환 명령을 처리
     * 마지막으로 처리한 패킷과 같으면 무시
     */
    private fun handleEventPacket(packet: MainRxEventBus.EventPacket) {
        // Packets arrive here from both RxEventBusHelper and PushEventBusHelper. Comparing with ==
        // against the last packet stored in PushEventBusHelper makes a packet that arrives on both
        // buses, or twice in a row, act only once.
        if (PushEventBusHelper.getInstance().getPacket()?.let { it == packet } == true)
            return

        // The three Move cases differ only in fragment tag. addToBackStack follows
        // Collabo.isPhone: when true, observeDisplayFragment calls showFragment, otherwise
        // resetAndShowFragment.
        when (packet.methodName) {
            MainRxEventBus.MethodName.MoveChatRoom -> {
                mainViewModelLazy.setDisplayFragment(
                    DisplayFragmentInfo("ChattingRoomFragment", packet.intent, addToBackStack = Collabo.isPhone, isPush = true)
                )
            }
            MainRxEventBus.MethodName.MovePostDetailView -> {
                mainViewModelLazy.setDisplayFragment(
                    DisplayFragmentInfo("PostDetailFragment", packet.intent, addToBackStack = Collabo.isPhone, isPush = true)
                )
            }
            MainRxEventBus.MethodName.MoveDetailView -> {
                mainViewModelLazy.setDisplayFragment(
                    DisplayFragmentInfo("DetailViewFragment", packet.intent, addToBackStack = Collabo.isPhone, isPush = true)
                )
            }
            MainRxEventBus.MethodName.RemoveOrganizationChart -> {
                // Removes the organization chart only if a fragment is attached under that tag.
                // commit() is scheduled, so the removal happens after the current message
                // finishes.
                supportFragmentManager.findFragmentByTag("OrganizationChartFragment")?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
            }
            else -> {}
        }
        // Stored after every packet, including the removal and the ignored methods, so the next
        // equal packet is skipped.
        PushEventBusHelper.getInstance().setPacket(packet)
    }

    /**
     * [subscribeRxEvents]
     * 내부 Rx 구독 초기화:
     * - 결제 응답 수신 시 초대/게시글 링크 처리 또는 상태 팝업
     * - 채팅 초대 이벤트 시 채팅방 API 호출(C002)
     * - 배지 카운트 갱신
     */
    private fun subscribeRxEvents() {
        // Each purchase response first saves BUY_YN to preferences, where onTabSelected reads it
        // for the guest-limit check. A usable response then consumes any pending invitation and
        // post link; an unusable one shows BusinessPopup's status popup instead.
        disposables.add(
            buyResponseSubject.subscribe { buyResponse ->
                BizPref.Config.instance.setBusinessBuyYn(this, buyResponse.BUY_YN)
                if (isBuyResponseUsable(buyResponse)) {
                    requestInvitation()
                    handlePostUrlData()
                } else {
                    BusinessPopup(this).showStatusPopup(buyResponse)
                }
            }
        )
        // Invitation events with a null or blank DVSN_CD are dropped. Otherwise COLABO2_CHAT_C002
        // is sent with the user id, registration time and DVSN_CD. Its reply opens the returned
        // room, and the event decides whether that room goes on the back stack.
        disposables.add(
            chatInvitationEvents.subscribe { event ->
                if (!event.DVSN_CD.isNullOrBlank()) {
                    val requestMessage =
                        TX_COLABO2_CHAT_C002_REQ(this, "COLABO2_CHAT_C002").apply {
                            setUserId(BizPref.Config.instance.getUserId(this@MaterialSlideMenuActivity))
                            setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this@MaterialSlideMenuActivity))
                            setDvsnCd(event.DVSN_CD)
                            PrintLog.printSingleLog("sjk", "chat invite, dvsn: ${event.DVSN_CD}")
                        }

                    ComTran(
                        this,
                        object :
                            BizInterfaceAdapter() {
                            override fun msgTrRecv(
                                tranCd: String,
                                obj: Any,
                            ) {
                                super.msgTrRecv(tranCd, obj)
                                // A reply that cannot be turned into room numbers is only logged:
                                // no room opens and the user sees no message.
                                try {
                                    val response =
                                        TX_COLABO2_CHAT_C002_RES(this@MaterialSlideMenuActivity, obj, tranCd)
                                    val chatIntent =
                                        Extra_Chat(this@MaterialSlideMenuActivity)
                                            .apply {
                                                param.setRoomSrno(response.getRoomSrno())
                                                param.setRoomGb(response.getRoomGb())
                                                param.setRoomChatSrno(response.getRoomChatSrno())
                                            }
                                    // Extra_Chat's bundle is copied onto a blank Intent because
                                    // DisplayFragmentInfo carries an Intent rather than a bundle.
                                    val roomIntent = Intent().apply { putExtras(chatIntent.bundle) }
                                    mainViewModelLazy.setDisplayFragment(
                                        DisplayFragmentInfo("ChattingRoomFragment", roomIntent, addToBackStack = event.addToBackStack)
                                    )
                                } catch (e: Exception) {
                                    PrintLog.printException(e)
                                }
                            }
                        },
                    ).send(
                        "COLABO2_CHAT_C002",
                        requestMessage.sendMessage,
                        true,
                    )
                }
            },
        )
        // Bursts of badge events within 400 ms collapse to the last value, handed to the main
        // thread that owns the tab bar. An error ends this subscription, so later badge events
        // are no longer handled after one failure.
        disposables.add(
            BadgeCountEventBus.getInstance()
                .observe()
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // While the main tab is shown and the event is FROM_PUSH, only the
                    // notification badge is redrawn. Any other event, or any event while another
                    // tab is shown, redraws both the chat and notification badges.
                    when {
                        !isOtherTabSelected && it == "com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus.companion.FROM_PUSH" -> {
                            when (it) {
                                "com.brilalin.bizplay.collabo.eventbus.BadgeCountEventBus.companion.UPDATE_NOTIFICATION_BADGE_COUNT" -> {
                                    mainBinding.bottomMenuBar.updateNotificationBadgeCount()
                                }

                                else -> {
                                    mainBinding.bottomMenuBar.updateNotificationBadgeCount()
                                }
                            }
                        }
                        else -> {
                            mainBinding.bottomMenuBar.updateChattingBadgeCount()
                            mainBinding.bottomMenuBar.updateNotificationBadgeCount()
                        }
                    }
                }, { it.printStackTrace() }),
        )
    }

    /**
     * [setupStatusBar]
     * 상태바 색상을 투명으로 설정하고 아이콘 색을 조정.
     * Android 마시멜로 이상에서만 동작.
     */
    private fun setupStatusBar() {
        // Applied only from API 23, where the light status bar flag exists; older devices keep the
        // default bar. LAYOUT_FULLSCREEN and LAYOUT_STABLE let content draw under the transparent
        // bar, so layouts have to leave room for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * [observeDisplayFragment]
     * 외부 요청으로 전달된 화면 전환 명령을 FragmentTransactionHelper에 위임
     */
    private fun observeDisplayFragment() {
        // Null values are ignored. A request with addToBackStack true goes to showFragment and one
        // with false goes to resetAndShowFragment, both on the helper built for containerId.
        mainViewModelLazy.displayFragment.observe(this) { info ->
            info?.apply {
                if (addToBackStack) {
                    fragmentTransactionHelperLazy.value.showFragment(this)
                } else {
                    fragmentTransactionHelperLazy.value.resetAndShowFragment(this)
                }
            }
        }
    }

    /**
     * [observeViewModel]
     * MainViewModel의 LiveData와 이벤트를 구독하여
     * 화면 전환, UI 상태, 결제 응답 처리 등을 트리거.
     */
    private fun observeViewModel() {
        // Each pledge text delivered opens SecurityPledgeActivity with GUBUN "4" and no result
        // request. The project-creation pledge differs: it uses GUBUN "2" and request code 1002.
        mainViewModelLazy.securityPledgeResult.observe(this, Observer { cntn ->
            val intent = Intent(this, SecurityPledgeActivity::class.java).apply {
                putExtra("TITLE", getString(R.string.SETTING_A_148))
                putExtra("CNTN", cntn)
                putExtra("GUBUN", "4")
            }
            startActivity(intent)
        })

        // A close request runs the whole onBackPressed chain. It may therefore pop a child stack,
        // switch tabs or start the double-press exit instead of closing a screen.
        mainViewModelLazy.closeEvent.observe(this, Observer {
            onBackPressed()
        })

        // A reload request opens project creation or a restriction screen, chosen from the stored
        // purchase response.
        mainViewModelLazy.reloadEvent.observe(this, Observer {
            openCreateProjectOrRestriction()
        })

        mainViewModelLazy.exitEvent.observe(this, Observer {
            mainBinding.bottomMenuBar.refreshBadgeCounts()
        })

        // onTabSelected sets this true for tab 0 and false for every other tab. The value toggles
        // flContainer.
        mainViewModelLazy.uiManager.leftMenuVisible.observe(this, Observer {
            if (it) {
                showMainContent()
            } else {
                hideMainContent()
            }
        })
        // Both the floating add menu flag and the overlay flag drive the same frameLayout, so
        // whichever of them changed last decides whether it shows.
        mainViewModelLazy.uiManager.openAddFloatingMenu.observe(this, Observer {
            if (it) {
                showBottomMenuForeground()
            } else {
                hideBottomMenuForeground()
            }
        })
        mainViewModelLazy.uiManager.overlayVisible.observe(this, Observer {
            if (it) showBottomMenuForeground() else hideBottomMenuForeground()
        })
        mainViewModelLazy.uiManager.leftMenuFold.observe(this, Observer {
            // Bounds changes and fades run together on the root layout, so clContainer resizes and
            // fades as the left menu folds (true) or unfolds.
            val transitionSet = TransitionSet()
                .addTransition(ChangeBounds())
                .addTransition(Fade())
                .setOrdering(TransitionSet.ORDERING_TOGETHER)
            // beginDelayedTransition must run before the visibility change below; a change made
            // earlier would not be animated.
            mainBinding.constraintLayoutRoot.let { view -> TransitionManager.beginDelayedTransition(view, transitionSet) }
            mainBinding.clContainer.visibility =
                if (it) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        })

        // requestCode, resultCode, Intent를 단일 이벤트로 상위 액티비티에서 체크
        mainViewModelLazy.fragmentResult.observe(this, Observer {
            val (requestCode, resultCode, intent) = it
            // Any result other than RESULT_OK is dropped before the request code is checked.
            if (resultCode != Activity.RESULT_OK) return@Observer
            try {
                when (requestCode) {
                    // A pledge accepted inside a fragment opens project creation; onActivityResult
                    // handles its result under 1001.
                    1002 -> {
                        val createIntent = Intent(this, CreateProjectActivity::class.java)
                        startActivityForResult(createIntent, 1001)
                    }
                    2000 -> {
                        // A null intent throws here, and the outer catch only logs it.
                        intent!!.apply {
                            val key = getStringExtra("DVSN_CD")
                            val userList = getParcelableArrayListExtra<CnplListItem>(ChattingInviteActivity::class.java.simpleName)

                            // DVSN_CD takes priority: a non-empty key goes through C002, and the
                            // picked-user list is used only when the key is empty. With neither,
                            // nothing happens.
                            when {
                                !TextUtils.isEmpty(key) -> {
                                    val requestMessage =
                                        TX_COLABO2_CHAT_C002_REQ(this@MaterialSlideMenuActivity, "COLABO2_CHAT_C002").apply {
                                            setUserId(BizPref.Config.instance.getUserId(this@MaterialSlideMenuActivity))
                                            setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this@MaterialSlideMenuActivity))
                                            setDvsnCd(key)
                                        }
                                    ComTran(
                                        this@MaterialSlideMenuActivity,
                                        object : BizInterfaceAdapter() {
                                            override fun msgTrRecv(
                                                tranCd: String,
                                                obj: Any,
                                            ) {
                                                super.msgTrRecv(tranCd, obj)
                                                try {
                                                    val response =
                                                        TX_COLABO2_CHAT_C002_RES(this@MaterialSlideMenuActivity, obj, tranCd)
                                                    val chatIntent =
                                                        Extra_Chat(this@MaterialSlideMenuActivity).apply {
                                                            param.setRoomSrno(response.getRoomSrno())
                                                            param.setRoomGb(response.getRoomGb())
                                                            param.setRoomChatSrno(response.getRoomChatSrno())
                                                        }
                                                    val roomIntent = Intent().apply { putExtras(chatIntent.bundle) }
                                                    mainViewModelLazy.setDisplayFragment(
                                                        DisplayFragmentInfo("ChattingRoomFragment", roomIntent, addToBackStack = false)
                                                    )
                                                } catch (e: Exception) {
                                                    PrintLog.printException(e)
                                                }
                                            }
                                        },
                                    ).send(
                                        "COLABO2_CHAT_C002",
                                        requestMessage.sendMessage,
                                        true,
                                    )
                                }
                                // Builds COLABO2_CHAT_C001 with empty project and room numbers and
                                // one {IN_RCVR_USER_ID: itemId} object per picked user. For
                                // example, two picked users give a JSON array of two objects.
                                userList.isNullOrEmpty().not() -> {
                                    val requestMessage =
                                        TX_COLABO2_CHAT_C001_REQ(this@MaterialSlideMenuActivity, "COLABO2_CHAT_C001").apply {
                                            setUserId(BizPref.Config.instance.getUserId(this@MaterialSlideMenuActivity))
                                            setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this@MaterialSlideMenuActivity))
                                            setColaboSrno("")
                                            setRoomSrno("")
                                            val json = JSONArray()
                                            userList?.forEach {
                                                val jsonObj = JSONObject()
                                                jsonObj.put("IN_RCVR_USER_ID", it.itemId)
                                                json.put(jsonObj)
                                            }
                                            setSendienceRec(json)
                                        }

                                    ComTran(
                                        this@MaterialSlideMenuActivity,
                                        object : BizInterfaceAdapter() {
                                            // Unlike the C002 handler, this callback takes
                                            // nullable parameters. Both handlers open the returned
                                            // room without a back-stack entry.
                                            override fun msgTrRecv(
                                                tranCd: String?,
                                                obj: Any?,
                                            ) {
                                                super.msgTrRecv(tranCd, obj)
                                                try {
                                                    val response =
                                                        TX_COLABO2_CHAT_C001_RES(this@MaterialSlideMenuActivity, obj, tranCd)
                                                    val extraChat = Extra_Chat(this@MaterialSlideMenuActivity)
                                                    extraChat.param.setRoomSrno(response.getRoomSrno())
                                                    extraChat.param.setRoomGb(response.getRoomGb())
                                                    extraChat.param.setRoomChatSrno(response.getRoomChatSrno())
                                                    val intent = Intent()
                                                    intent.putExtras(extraChat.getBundle())

                                                    mainViewModelLazy.setDisplayFragment(
                                                        DisplayFragmentInfo("ChattingRoomFragment", intent, addToBackStack = false)
                                                    )
                                                } catch (e: Exception) {
                                                    PrintLog.printException(e)
                                                }
                                            }
                                        },
                                    ).send(
                                        "COLABO2_CHAT_C001",
                                        requestMessage.sendMessage,
                                        true,
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        })

        // The first response goes only to handlePushNotification. Later responses run
        // handleBuyResponseAction, which reads the buyResponse field; the field is replaced only
        // after the branch, so at that moment it still holds the response received before this
        // one.
        projectListViewModelLazy.getBuyR001Response.observe(this, Observer { buyR001Res ->
            PrintLog.printSingleLog("sds", "projectListViewModel // Main Activity // responseBuyR001")
            if (buyResponse == null) {
                handlePushNotification(buyR001Res)
            } else {
                handleBuyResponseAction()
            }
            buyResponse = buyR001Res
        })

        // Each deploy list is kept in memory and saved to preferences as its toString() text. A
        // non-blank SECURITY_PLEDGE_POPUP triggers loading the pledge text, which
        // securityPledgeResult then delivers.
        mainViewModelLazy.deployList.observe(this, Observer {
            deployList = it
            BizPref.Config.instance.setFuncDeployList(applicationContext, it.toString())
            if (it.SECURITY_PLEDGE_POPUP.isNotBlank()) {
                mainViewModelLazy.loadSecurityPledgeInfo()
            }
        })

        observeDisplayFragment()
    }

    /**
     * [setupBottomTabs]
     * 하단 탭 구성:
     * - 태블릿/스마트폰 별 아이콘/타이틀 설정
     * - ViewPager2와 TabLayout 연결, 탭 전환 시 관련 UI 상태 갱신
     */
    private fun setupBottomTabs() {
        // Five icons and titles, indexed by tab position. The phone order is home, task, chat,
        // alarm, more. The tablet order is home, chat, alarm, more, and its fifth entry repeats
        // more.
        val icons =
            arrayOf(
                R.drawable.bottom_home_n,
                if (Collabo.isTablet) R.drawable.bottom_chat_n else R.drawable.bottom_task_n,
                if (Collabo.isTablet) R.drawable.bottom_alram_n else R.drawable.bottom_chat_n,
                if (Collabo.isTablet) R.drawable.bottom_more_n else R.drawable.bottom_alram_n,
                R.drawable.bottom_more_n,
            )

        val titles =
            arrayOf(
                R.string.BOTTOM_A_000,
                if (Collabo.isTablet) R.string.BOTTOM_A_002 else R.string.BOTTOM_A_001,
                if (Collabo.isTablet) R.string.BOTTOM_A_003 else R.string.BOTTOM_A_002,
                if (Collabo.isTablet) R.string.BOTTOM_A_004 else R.string.BOTTOM_A_003,
                R.string.BOTTOM_A_004,
            )
        // With user input disabled, swiping does nothing and pages change only through
        // setCurrentItem in onTabSelected. The offscreen limit keeps 4 pages (tablet) or 5 pages
        // (phone) on each side alive.
        toolbarBinding.viewPager.apply {
            adapter = tabAdapterLazy.value
            isUserInputEnabled = false
            offscreenPageLimit = if (Collabo.isTablet) 4 else 5
        }

        // The mediator builds one tab per adapter page and gives each a custom view from
        // BottomMenuItemBinding. Position indexes the five-entry arrays above, so an adapter
        // reporting more than five pages would throw here.
        TabLayoutMediator(
            mainBinding.bottomMenuBar,
            toolbarBinding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(
                    tab: TabLayout.Tab,
                    position: Int,
                ) {
                    BottomMenuItemBinding.inflate(
                        layoutInflater,
                        mainBinding.bottomMenuBar,
                        false,
                    ).apply {
                        tab.customView = root
                        tvTabMenu.text = getString(titles[position])
                        ivTabIcon.setImageResource(icons[position])
                    }
                }
            },
        ).attach()

        // Turns clipping off on the tab strip and on each tab view, so tab content can draw past
        // its bounds. Each direct child of the bar is cast to ViewGroup.
        mainBinding.bottomMenuBar.children.forEach { tabLayout ->
            (tabLayout as ViewGroup).apply {
                clipChildren = false
                clipToPadding = false
                children.forEach { child ->
                    (child as? ViewGroup)?.apply {
                        clipChildren = false
                        clipToPadding = false
                    }
                }
            }
        }

        mainBinding.bottomMenuBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            // Unselected tabs get grey text and icon tint; onTabSelected gives the selected tab
            // near-black.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { customView ->
                    BottomMenuItemBinding.bind(customView).apply {
                        tvTabMenu.setTextColor(Color.parseColor("#a6a8a9"))
                        ivTabIcon.setColorFilter(Color.parseColor("#a6a8a9"))
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                toolbarBinding.viewPager.setCurrentItem(tab.position, false)

                // 게스트 제한 탭은 구매하지 않은 경우 제한 안내로 이동
                if (tab.position == guestLimitTabIndex && BizPref.Config.instance.getBusinessBuyYn(this@MaterialSlideMenuActivity) == "N" && !deployList?.GUEST_LIMIT.isNullOrEmpty()) {
                    // When the guest limit is set and BUY_YN is "N", the restriction screen opens
                    // and the method returns early. The pager has already switched, but
                    // isOtherTabSelected, the left menu and the tab colours keep their old state
                    // until the launcher callback selects tab 0.
                    Intent(this@MaterialSlideMenuActivity, RestrictionActivity::class.java).apply {
                        putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                        putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_080))
                        putExtra("RESTRICTION_DESCRIPTION", getString(R.string.UPGRADE_A_081))
                        restrictionLauncher.launch(this)
                        return
                    }
                }

                // Example on a phone: selecting position 2 sets this false, and selecting position
                // 3 sets it true.
                isOtherTabSelected = tab.position != mainTabIndex
                PrintLog.printSingleLog("sds", "goneMainContainer // tab.position >> ${tab.position}")
                // Only tab 0 shows the left-menu content area, flContainer, through
                // leftMenuVisible.
                if(tab.position != 0)
                    mainViewModelLazy.uiManager.setLeftMenuVisible(false)
                else mainViewModelLazy.uiManager.setLeftMenuVisible(true)
                tab.customView?.let { customView ->
                    BottomMenuItemBinding.bind(customView).apply {
                        tvTabMenu.setTextColor(Color.parseColor("#111111"))
                        ivTabIcon.setColorFilter(Color.parseColor("#111111"))
                    }
                }
            }
        })
        // Under the Eland configuration, the main tab is selected through the listener. Otherwise
        // tab 0, which TabLayout selected before the listener was attached, gets its selected
        // colours here by hand, since onTabSelected never ran for it.
        if (CommonUtil.isElandConfig(this)) {
            mainBinding.bottomMenuBar.getTabAt(mainTabIndex.toInt())?.select()
        } else {
            mainBinding.bottomMenuBar.getTabAt(0)?.apply {
                customView?.let {
                    BottomMenuItemBinding.bind(it).apply {
                        tvTabMenu.setTextColor(Color.parseColor("#111111"))
                        ivTabIcon.setColorFilter(Color.parseColor("#111111"))
                    }
                }
            }
        }
    }

    /**
     * 결제 응답(buyR001Res)이 정상 상태인지 판별
     * - 특정 상태 코드와 사용 여부 플래그를 모두 확인
     */
    private fun isBuyResponseUsable(response: RESPONSE_COLABO2_BUY_R001): Boolean {
        // Example: STTS "E2" is unusable whatever USE_YN holds, while STTS "A" with USE_YN "Y" is
        // usable. A null USE_YN also passes, because only "N" fails.
        return response.STTS !in listOf("P1", "E1", "E2", "E3") &&
                response.USE_YN != "N"
    }

    /**
     * 추가용 플로팅 메뉴가 열려 있는지 확인
     */
    private fun shouldHandleBackInTabs(): Boolean {
        // When the floating add menu is open, onBackPressed calls refreshData to hide the keyboard
        // and does not otherwise handle the press.
        return mainViewModelLazy.isAddFloatingMenuOpen()
    }

    /**
     * 특정 로그인/로그아웃 타입에 따라 로그아웃 처리
     */
    private fun logoutWithType(logoutGB: String) {
        LogoutUtils.logout(this, collabo, logoutGB)
    }

    /**
     * 일반 로그아웃 경로
     */
    private fun logoutNormally() {
        LogoutUtils.logout(this, collabo)
    }

    /**
     * 전달받은 상세보기 Extra 정보로 상세 화면 전환 수행
     */
    private fun openDetailView(extraDetailView: Extra_DetailView) {
        val intent = Intent()
        intent.putExtras(extraDetailView.bundle)
        // Used after a project is created (request 1001); like pushes, the detail view is stacked
        // only when Collabo.isPhone is true.
        mainViewModelLazy.setDisplayFragment(DisplayFragmentInfo("DetailViewFragment", intent, addToBackStack = Collabo.isPhone))
    }

    /**
     * 등록된 Activity 결과 런처를 맵에 보관하여 추후 재사용
     */
    private fun putActivityLauncher(
        key: String,
        value: ActivityResultLauncher<Intent>,
    ) {
        activityLaunchers[key] = value
    }

    /**
     * [requestInvitation]
     * 보관된 초대 키로 초대 정보를 서버에 요청하여
     * 초대 화면(InvitationActivity)으로 이동.
     */
    private fun requestInvitation() {
        try {
            // collabo.currentRoomId holds a pending invitation key. It is cleared before the
            // request is sent, so each key is requested once even if the request fails.
            if (!TextUtils.isEmpty(collabo.currentRoomId)) {
                // The invite extras come from the activity's current intent, which supplies
                // colaboSrno for the request.
                val extraInvite = Extra_Invite(this, intent)
                val invitationReqModel = TX_COLABO2_INVT_R001_REQ(this, "COLABO2_INVT_R001")
                val prevInvite = collabo.currentRoomId
                collabo.currentRoomId = ""
                invitationReqModel.apply {
                    setUserId(BizPref.Config.instance.getUserId(this@MaterialSlideMenuActivity))

                    setRegisteredAt(BizPref.Config.instance.getRgsnDttm(this@MaterialSlideMenuActivity))
                    setInvitationKey(prevInvite)
                    setColaboSerialNo(extraInvite.param.colaboSrno)
                }
                ComTran(
                    this,
                    object :
                        BizInterfaceAdapter() {
                        override fun msgTrRecv(
                            tranCd: String,
                            obj: Any,
                        ) {
                            try {
                                val res = TX_COLABO2_INVT_R001_RES(this@MaterialSlideMenuActivity, obj, tranCd)
                                // A reply without a title opens nothing. Otherwise the reply
                                // fields and the consumed key are copied into the invite extras,
                                // and InvitationActivity starts with them.
                                if (res.title.isNullOrEmpty()) return
                                val intent =
                                    Intent(
                                        this@MaterialSlideMenuActivity,
                                        InvitationActivity::class.java,
                                    )
                                extraInvite.param.apply {
                                    inviteKey = prevInvite
                                    resColaboSrno = res.colaboSerialNo
                                    resFlnm = res.userName
                                    resJnngAthzYn = res.joinApprovalYn
                                    resPassYn = res.passYn
                                    resPrflPhtg = res.profilePhoto
                                    resSendienceCnt = res.participantCount
                                    resStts = res.status
                                    resTtl = res.title
                                    inviteStts = res.status
                                }

                                intent.putExtras(extraInvite.bundle)
                                startActivity(intent)
                            } catch (e: Exception) {
                                ErrorUtils.showError(this@MaterialSlideMenuActivity, "오류가 발생하였습니다", e)
                            }
                        }
                    },
                ).send("COLABO2_INVT_R001", invitationReqModel.sendMessage, false)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * [requestServerTime]
     * 서버 현재 시간을 조회하고 응답으로 받은 key를 저장.
     */
    private fun requestServerTime() {
        try {
            val requestMappingModel = TX_FLOW_CUR_TIME_R001_REQ(this, "FLOW_CUR_TIME_R001")
            ComTran(
                this,
                object :
                    BizInterfaceAdapter() {
                    override fun msgTrRecv(
                        tranCd: String,
                        obj: Any,
                    ) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            val serverTime =
                                TX_FLOW_CUR_TIME_R001_RES(
                                    this@MaterialSlideMenuActivity,
                                    obj,
                                    "FLOW_CUR_TIME_R001",
                                )

                            // A missing key overwrites the stored RSA key with an empty string
                            // instead of keeping the previous one. A parse error only prints a
                            // stack trace and leaves the stored key as it was.
                            if (!serverTime.key.isNullOrEmpty()) {
                                BizPref.Config.instance.setRsaEncryptKey(this@MaterialSlideMenuActivity, serverTime.key)
                            } else {
                                BizPref.Config.instance.setRsaEncryptKey(this@MaterialSlideMenuActivity, "")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                },
            ).send("FLOW_CUR_TIME_R001", requestMappingModel.sendMessage, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * [showPostByLinkUrl]
     * 외부에서 받은 짧은 링크(tiny URL)를 서버를 통해 풀어서
     * 실제 포스트 ID(colabo/post)로 변환 후 게시글 상세 화면으로 이동.
     */
    private fun showPostByLinkUrl(linkUrl: String) {
        // Blank links are ignored. The tiny-URL lookup runs on the IO scheduler and its result is
        // handled on the main thread. A failure shows its message as a toast and opens nothing.
        if (linkUrl.isBlank()) return
        val config = BizPref.Config.instance
        disposables.add(
            mainViewModelLazy.requestTinyUrl(
                config.getUserId(this),
                config.getRgsnDttm(this),
                linkUrl,
            )
                .map(TinyUrlResponseToPostData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .subscribe({ data ->
                    openPostDetail(data.colaboSrno, data.colaboCommtSrno)
                }) { e ->
                    PrintLog.printSingleLog("sjk", "ACT_POST_BY_TINY ERROR :" + e.message)
                    UIUtils.CollaboToast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                },
        )
    }

    /**
     * [handlePostUrlData]
     * PostUrlDataUtil에서 전달받은 딥링크/URL 데이터에 따라
     * - 웹 세션 기반: showPostByLinkUrl 호출
     * - 비 웹 세션: colaboSrno/colaboCommtSrno를 직접 게시글 상세로 이동
     */
    private fun handlePostUrlData() {
        // Pending link data is read once and cleared after dispatch, whatever its type, so it
        // cannot open twice. A NO_WEB_SESSION entry with a blank project or post number is dropped
        // without a message.
        PostUrlDataUtil.getData()?.let { data ->
            when (data.type) {
                PostUrlDataType.WEB_SESSION -> showPostByLinkUrl(data.linkUrl)
                PostUrlDataType.NO_WEB_SESSION -> {
                    val colaboSrno = data.colaboSrno
                    val colaboCommtSrno = data.colaboCommtSrno
                    if (!colaboSrno.isNullOrBlank() && !colaboCommtSrno.isNullOrBlank())
                        openPostDetail(colaboSrno, colaboCommtSrno)
                }
                else -> {}
            }
            PostUrlDataUtil.clear()
        }
    }

    /**
     * 게시글 상세보기로 이동하는 공통 메서드
     */
    private fun openPostDetail(
        colaboSrno: String,
        colaboCommtSrno: String,
    ) {
        val detailView =
            Extra_PostDetailView(this).apply {
                // Opens with the project name shown, the keyboard closed and no stacking from the
                // bottom. It is always pushed on the back stack, unlike the phone-only stacking
                // used for pushes.
                param.showProjectName = "Y"
                param.colaboSrno = colaboSrno
                param.colaboPostSrno = colaboCommtSrno
                param.showKeyboardYn = "N"
                param.setStackFromBottom(false)
            }
        val intent = Intent()
        intent.putExtras(detailView.bundle)
        mainViewModelLazy.setDisplayFragment(DisplayFragmentInfo("PostDetailFragment", intent, addToBackStack = true))
    }

    /**
     * 종료 확인용 토스트 표시
     */
    private fun showExitToast() {
        // Each call replaces the reference, so only the latest toast can be cancelled on exit.
        exitToast = UIUtils.CollaboToast.makeText(this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT)
        exitToast?.show()
    }

    /**
     * 메인 컨텐츠를 다시 노출
     */
    private fun showMainContent() {
        mainBinding.flContainer.visibility = View.VISIBLE
    }

    /**
     * 하단 메뉴의 전경 프레임을 다시 표시
     */
    private fun showBottomMenuForeground() {
        mainBinding.frameLayout.visibility = View.VISIBLE
    }

    /**
     * 로그인 타입에 따라 카카오/구글/일반 로그아웃을 구분하여 처리
     */
    private fun logoutByAccountType() {
        // Login type "2" logs out of Kakao first, and "3" signs out of Google and then revokes
        // access. The app's own logout runs only after the provider finishes; any other type logs
        // out directly.
        when (BizPref.Config.instance.getLoginType(this)) {
            "2" -> UserManagement.getInstance().requestLogout(object : LogoutResponseCallback() {
                override fun onCompleteLogout() {
                    logoutNormally()
                }
            })

            "3" -> {
                val googleSignInClient =
                    GoogleSignIn.getClient(
                        this,
                        GoogleSignInOptions
                            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build(),
                    )
                // The listeners are chained: revokeAccess starts after signOut completes, and
                // logoutNormally runs after revocation completes, whether or not either task
                // succeeded.
                googleSignInClient.signOut().addOnCompleteListener {
                    googleSignInClient.revokeAccess().addOnCompleteListener { logoutNormally() }
                }
            }

            else -> logoutNormally()
        }
    }

    /**
     * [handleBuyResponseAction]
     * 결제 상태 응답(buyR001Res)을 받아서 로그아웃 여부/기능 배포 정보 등을 갱신하고
     * buyResponseSubject를 통해 이후 UI 분기(팝업/초대/링크)를 트리거.
     */
    private fun handleBuyResponseAction() {
        try {
            // Nothing happens while buyResponse is null. LOGOUT_YN "Y" logs out with LOGOUT_GB and
            // skips the subject, so the invitation, the post link and the status popup are all
            // skipped too.
            buyResponse?.let { buyR001Res ->
                if ("Y" == buyR001Res.LOGOUT_YN) {
                    logoutWithType(buyR001Res.LOGOUT_GB)
                } else {
                    // deployList is overwritten even when getFuncDeployList returns null; only a
                    // non-null list reaches MainViewModel.
                    deployList = getFuncDeployList(buyR001Res.FUNC_DEPLOY_LIST).also { deployList ->
                        if (deployList != null) {
                            mainViewModelLazy.setDeployList(deployList)
                        }
                    }
                    buyResponseSubject.onNext(buyR001Res)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e)
        }
    }

    /**
     * 개발/검증 서버 접속 시 서버명을 토스트로 안내
     */
    private fun showServerNameToast() {
        val config = BizPref.Config.instance
        // Each base-URL check is independent, so a URL that matches more than one host shows more
        // than one toast.
        if (config.getBaseUrl(this).contains("alpha-team.example")) {
            UIUtils.CollaboToast.makeText(this, "\n\n  SERVER : ALPHA TEST \n\n ", Toast.LENGTH_SHORT).show()
        }
        if (config.getBaseUrl(this).contains("dev-server.example")) {
            UIUtils.CollaboToast.makeText(this, "\n\n  SERVER : APP DEV \n\n ", Toast.LENGTH_SHORT).show()
        }

        if (config.getBaseUrl(this).contains("test-server.example")) {
            UIUtils.CollaboToast.makeText(this, "\n\n  SERVER : APP TEST \n\n ", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 푸시 알림으로 진입한 경우 "_c" 파라미터를 확인하여
     * 세 항목으로 구성되어 있으면 PushUtils로 처리를 넘김.
     */
    private fun handlePushNotification(buyResponse: RESPONSE_COLABO2_BUY_R001) {
        try {
            // Runs only for the first purchase response. The "_c" extra must be present, USE_YN
            // must be "Y", and the value must split on '|' into exactly three parts. For example,
            // "a|b|c" goes to PushUtils and "a|b" is ignored.
            if (intent.hasExtra("_c")) {
                try {
                    PrintLog.printSingleLog("jsh", "2")

                    if ("Y" == buyResponse.USE_YN) {

                        PrintLog.printSingleLog("jsh", "3")
                    // A null "_c" value leaves the method without an error.
                    val param = intent.getStringExtra("_c") ?: return
                        val pushDeepLinkInfo = param.split("|")
                        PrintLog.printSingleLog("jsh", "param >>> " + param )
                        PrintLog.printSingleLog("jsh", "paramArray >>> " + pushDeepLinkInfo.size )
                        if (pushDeepLinkInfo.size == 3) {
                            PrintLog.printSingleLog("jsh", "4")
                            PushUtils().handlePushParams(this, intent)
                        }
                    }

                } catch (e: Exception) {
                    ErrorUtils.showError(this, "오류가 발생하였습니다", e)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun handleCopyPostIntent() {
        // Without a "type" extra, nothing happens. Text shares go straight on; other types go on
        // only when write-storage permission is already granted, and are otherwise dropped without
        // asking.
        val postType = intent.getStringExtra("type") ?: return
        if (postType.startsWith("text") ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val copy = Intent(this, CopyPostSelectProjectListActivity::class.java)
            // All extras of the launching intent are copied, so the project picker receives the
            // shared content.
            copy.putExtras(intent)
            startActivity(copy)
        }
    }

    /**
     * MainViewModel에 키보드 숨김 이벤트를 전달
     */
    private fun refreshData() {
        mainViewModelLazy.hideKeyboard()
    }

    /**
     * Conf.debugBuild 여부에 따라 알림 채널을 초기화
     */
    private fun initNotificationManager() {
        if (Conf.debugBuild) {
            FlowNotificationManager.createNotificationChannels(this /* Context */)
        } else {
            FlowEnterNotificationManager.createNotificationChannels(this /* Context */)
        }
    }

    /**
     * 프로젝트 생성 제한 여부에 따라 RestrictionActivity, 서약서 화면
     * 또는 CreateProjectActivity로 분기.
     */
    private fun openCreateProjectOrRestriction() {
        try {
            // The checks run in order, so PRJ_MK_LMT_YN outranks the written-agreement flag. "Y"
            // shows the limit with highlighted text and no UPGRADE_HIDE, while "O" and "O1" show
            // other texts with UPGRADE_HIDE. A null buyResponse matches none of them and goes
            // straight to project creation.
            when {
                "Y" == buyResponse?.PRJ_MK_LMT_YN -> {
                    startActivity(
                        Intent(this, RestrictionActivity::class.java).apply {
                            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                            putExtra("RESTRICTION_NAME", getString(R.string.HOME_A_007))
                            putExtra(
                                "RESTRICTION_DESCRIPTION",
                                UIUtils.highlightText(
                                    getString(R.string.HOME_A_008),
                                    getString(R.string.HOME_A_009),
                                    "#216DD9",
                                ),
                            )
                        },
                    )
                }

                "O" == buyResponse?.PRJ_MK_LMT_YN -> {
                    startActivity(
                        Intent(this, RestrictionActivity::class.java).apply {
                            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                            putExtra("RESTRICTION_NAME", getString(R.string.HOME_A_007))
                            putExtra("RESTRICTION_DESCRIPTION", getString(R.string.HOME_A_097))
                            putExtra("UPGRADE_HIDE", true)
                        },
                    )
                }

                "O1" == buyResponse?.PRJ_MK_LMT_YN -> {
                    startActivity(
                        Intent(this, RestrictionActivity::class.java).apply {
                            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                            putExtra("RESTRICTION_NAME", getString(R.string.HOME_A_007))
                            putExtra("RESTRICTION_DESCRIPTION", getString(R.string.HOME_A_098))
                            putExtra("UPGRADE_HIDE", true)
                        },
                    )
                }

                "Y" == buyResponse?.WRITTEN_AGREEMENT_YN -> {
                    // A RESULT_OK from the agreement screen under 1002 makes onActivityResult open
                    // CreateProjectActivity.
                    startActivityForResult(
                        Intent(this, SecurityPledgeActivity::class.java).apply {
                            putExtra("TITLE", getString(R.string.SETTING_A_148))
                            putExtra("CNTN", buyResponse?.PRJ_WRITTEN_AGREEMENT_CNTN)
                            putExtra("GUBUN", "2")
                        },
                        1002,
                    )
                }

                else -> {
                    // SHOW_OPEN_PROJECT is true when deployList is null or HIDE_OPEN_PROJECT is
                    // empty. A successful creation comes back to onActivityResult under 1001.
                    startActivityForResult(
                        Intent(this, CreateProjectActivity::class.java).apply {
                            putExtra("SHOW_OPEN_PROJECT", TextUtils.isEmpty(deployList?.HIDE_OPEN_PROJECT))
                        },
                        1001,
                    )
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun getActivityLauncher(key: String): ActivityResultLauncher<Intent>? {
        return activityLaunchers[key]
    }

    /**
     * 확인 다이얼로그 표시.
     * 확인 시 현재 계정 타입에 따른 로그아웃 루틴으로 연결.
     */
    fun showNoticeDialog() {
        // Confirming logs out through logoutByAccountType; the negative button only dismisses the
        // dialog.
        MaterialDialog.Builder(this)
            .title(R.string.ANOT_A_000)
            .content(R.string.HOME_A_010)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { dialog, which ->
                logoutByAccountType()
            }.show()
    }

    fun onRefreshRequested() {
        refreshData()
    }

    fun openSupportPage() {
        CommonUtil.openBrowser(this, getString(R.string.SUPPORTURL_A_001))
    }

    /**
     * BusinessPopup's close frames and back key: the plan can't be used, so the app closes.
     */
    fun onCloseBusinessPopup() {
        // finishAffinity closes this activity and every activity below it in the same task.
        ActivityCompat.finishAffinity(this)
    }

    /**
     * BusinessPopup's payment buttons open the upgrade screen; the popup stays under it.
     */
    fun onCheckPayment() {
        startActivity(Intent(this, com.brilalin.bizplay.collabo.upgrade.UpgradeActivity::class.java).putExtra("ISPREMIUM", false))
    }

    override fun finish() {
        super.finish()
        // Zero animations remove the close transition; onResume does the same when the activity
        // comes back.
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultcode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultcode, data)

        // Cancelled results are ignored.
        if (resultcode != RESULT_OK) return
        try {
            when (requestCode) {
                // A newly created project opens: its number and title come from the COLABO_SRNO
                // and TTL result extras, the list scrolls to the top, and the detail view is
                // shown.
                1001 -> {
                    val detailView =
                        Extra_DetailView(this@MaterialSlideMenuActivity).apply {
                            param.colaboSrno = data?.getStringExtra("COLABO_SRNO")
                            param.colaboName = data?.getStringExtra("TTL")
                        }
                    mainViewModelLazy.scrollTop()
                    openDetailView(detailView)
                }

                // Pledge accepted, so project creation follows. The full path is agreement, then
                // creation (1001), then the detail view.
                1002 -> {
                    val createIntent = Intent(this, CreateProjectActivity::class.java)
                    createIntent.putExtra("SHOW_OPEN_PROJECT", TextUtils.isEmpty(deployList?.HIDE_OPEN_PROJECT))
                    startActivityForResult(
                        createIntent,
                        1001,
                    )
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 백버튼 입력에 대한 전역 처리:
     * - 등록된 콜백, 프로젝트 목록의 하위 스택을 먼저 처리
     * - 탭이 기본 탭이 아닐 경우 기본 탭으로 이동
     * - 2초 이내 두 번 입력 시 앱 종료
     */
    override fun onBackPressed() {
        // Order matters. Dispatcher callbacks, the project list's child back stack, the floating
        // add menu, the folded tablet left menu and the tab reset each consume the press and
        // return before the exit check is reached.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            PrintLog.printSingleLog("sjk", "fragment has onBackPressed callback")
            return
        }

        // The fragment may not be attached yet, so isAdded is checked before its child fragment
        // manager is used.
        if (tabAdapterLazy.value.collaboListFragment.isAdded) {
            tabAdapterLazy.value.collaboListFragment.childFragmentManager.let {
                if (it.backStackEntryCount > 0) {
                    tabAdapterLazy.value.collaboListFragment.childFragmentManager.popBackStack()
                    return
                }
            }
        }

        when {
            // With the floating add menu open, back only hides the keyboard and stops.
            shouldHandleBackInTabs() -> {
                refreshData()
                return
            }
        }

        supportFragmentManager.let {
            PrintLog.printSingleLog("jsh", "getSupportFragmentManager().getBackStackEntryCount() >>> " + it.backStackEntryCount)
            when {
                // On tablets, a folded left menu is unfolded before anything else happens.
                mainViewModelLazy.isLeftMenuFolded() && Collabo.isTablet -> {
                    mainViewModelLazy.uiManager.toggleLeftMenuFold()
                    return
                }
            }

            when {
                // Outside the Eland configuration the back target is tab 0; under it, the target
                // is mainTabIndex.
                !CommonUtil.isElandConfig(this) && (mainBinding.bottomMenuBar.selectedTabPosition != 0) -> {
                    mainBinding.bottomMenuBar.getTabAt(0)?.select()
                    return
                }
            }

            when {
                CommonUtil.isElandConfig(this) && mainBinding.bottomMenuBar.selectedTabPosition != mainTabIndex.toInt() -> {
                    mainBinding.bottomMenuBar.getTabAt(mainTabIndex.toInt())?.select()
                    return
                }
            }

            when {
                // Example: a press at t = 10,000 ms stores that time and shows the toast. A second
                // press at 11,500 ms is within 12,000 and exits, while one at 12,500 ms would show
                // the toast again and restart the window.
                System.currentTimeMillis() > lastBackPressTime + 2000 -> {
                    lastBackPressTime = System.currentTimeMillis()
                    showExitToast()
                }
                System.currentTimeMillis() <= lastBackPressTime + 2000 -> {
                    // In the dbfi build, the DroidX library service is stopped and the MDMAPI
                    // office logout runs with an empty callback before the task closes.
                    if (Conf.dbfiBuild) {
                        val manager =
                            DroidXLibraryManager.getExistingInstance() ?: DroidXLibraryManager.getOrCreateInstance(
                                applicationContext,
                            )
                        manager.stopLibraryService()
                        MDMAPI.getInstance().officeLogout { _, _ ->
                        }
                    }
                    // The enabled flag, cleared in onCreate, is set again before the task's
                    // activities finish.
                    collabo.setEnabledFlag(true)
                    ActivityCompat.finishAffinity(this)
                    // Cancelling the toast stops the exit message from staying on screen after the
                    // activities close.
                    exitToast?.let {
                        it.cancel()
                        exitToast = null
                    }
                }
            }
        }
    }

    /**
     * [onCreate]
     * 바인딩과 레이아웃 설정, 하단 탭/알림 채널 초기화,
     * Rx 이벤트 구독 및 ViewModel 관찰을 수행.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be bound first, because setupBottomTabs and every observer read
        // mainBinding and toolbarBinding.
        super.onCreate(savedInstanceState)
        mainBinding =
            DataBindingUtil.setContentView(this, R.layout.slide_menu_main_activity)
        mainBinding.vm = mainViewModelLazy
        mainBinding.chattingListVM = chattingListViewModelLazy
        // With a lifecycle owner set, the layout's binding expressions follow LiveData changes in
        // the bound view models.
        mainBinding.lifecycleOwner = this
        mainBinding.materialSlideMenuActivity = this
        toolbarBinding = mainBinding.slideMenuToolbarMain
        toolbarBinding.materialSlideMenuActivity = this
        Collabo.enableSuppression()
        setupStatusBar()
        setupBottomTabs()
        initNotificationManager()

        // Cleared here and set back to true in onBackPressed on the exit path.
        collabo.setEnabledFlag(false)
        // Subscriptions are made before observeViewModel, so buyResponseSubject already has its
        // subscriber when the LiveData observers start delivering.
        subscribeRxEvents()
        handleCopyPostIntent()
        // The matching unregister happens in onDestroy.
        EventProvider.getBus().register(this)
        showServerNameToast()
        observeViewModel()

        // Fetches the server key once per activity creation.
        requestServerTime()

        PrintLog.printSingleLog("jsh", "main Create")
        // Packets from both buses go to handleEventPacket, which skips a packet equal to the last
        // one handled. No scheduler is set, so these handlers run on whatever thread the bus emits
        // on.
        disposables.add(
            RxEventBusHelper.getInstance()
                .observe()
                .subscribe { event ->
                    when (event) {
                        is MainRxEventBus.EventPacket ->
                            handleEventPacket(event)
                    }
                },
        )
        disposables.add(
            PushEventBusHelper.getInstance()
                .observe()
                .subscribe { event ->
                    when (event) {
                        is MainRxEventBus.EventPacket ->
                            handleEventPacket(event)
                    }
                },
        )
        // Post links tapped inside the app open through the same tiny-URL lookup as links held in
        // PostUrlDataUtil.
        disposables.add(
            PostUrlLinkClickEventBus.getInstance()
                .observe()
                .subscribe { url ->
                    PrintLog.printSingleLog("sjk", "POST URL IN APP :" + url)
                    showPostByLinkUrl(url)
                },
        )
        // Failure messages arriving within 100 ms collapse to the last one, so a burst of failed
        // requests shows a single toast, on the main thread.
        disposables.add(
            NetworkFailEventBus.getInstance()
                .observe()
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    showNetworkFailToast(message)
                },
        )
        // Any badge change reported through BaseActivity redraws all the bottom-bar badges; the
        // listener's arguments are not used.
        setBadgeCountChangedListener(
            object : BaseActivity.BadgeCountChangedListener {
                override fun onBadgeCountChanged(
                    projectSrno: String?,
                    roomSrno: String?,
                    badgeCount: String?,
                    showProjectBadge: Boolean,
                    showRoomBadge: Boolean,
                    clearType: String?,
                ) {
                    mainBinding.bottomMenuBar.refreshBadgeCounts()
                }
            },
        )

        // On tablets, the side panel is 320 dp wide, capped at half the screen width. Example: if
        // 320 dp comes to 640 px, a 1,600 px screen gives 640, since it is under 800. A 1,000 px
        // screen gives 500, since 640 exceeds 500.
        if(Collabo.isTablet) {
            val displayMetrics = DisplayMetrics()
            windowManager.getDefaultDisplay().getMetrics(displayMetrics)
            val width: Int = displayMetrics.widthPixels
            PrintLog.printSingleLog("jsh", "width >>> " + width + " /// 320dp to pixel >>> " + CommonUtil.dpToPxInt(this, 320) )
            if(CommonUtil.dpToPxInt(this, 320) > width / 2) {
                mainBinding.clContainer.layoutParams =
                    ConstraintLayout.LayoutParams(width / 2, ViewGroup.LayoutParams.MATCH_PARENT)
            }else{
                mainBinding.clContainer.layoutParams =
                    ConstraintLayout.LayoutParams(CommonUtil.dpToPxInt(this, 320), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

    }

    private fun showNetworkFailToast(message: String) {
        PrintLog.printSingleLog("jsh", "test")
        UIUtils.CollaboToast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Unregisters from the event bus and disposes every Rx subscription before
        // super.onDestroy, so bus events stop reaching this activity.
        EventProvider.getBus().unregister(this)
        disposables.dispose()
        exitToast = null
        PrintLog.printSingleLog("jsh", "main destroy")
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // New intents go to MainViewModel. setIntent is not called, so requestInvitation and
            // the push check still read the intent the activity started with.
            mainViewModelLazy.setNewIntent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the chat settings and redraws both badges, so counts that changed
        // while the user was away show on return.
        chattingListViewModelLazy.loadColabo2SetR101(applicationContext)
        overridePendingTransition(0, 0)
        mainBinding.bottomMenuBar.updateNotificationBadgeCount()
        mainBinding.bottomMenuBar.updateChattingBadgeCount()
    }

    override fun onStart() {
        super.onStart()
        // Logs Firebase's APP_OPEN event on every start, including returns from other screens.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.APP_OPEN, null)
    }

    fun getFrameWidth(): Int {
        // Returns 0 until flContainer has gone through its first layout pass.
        return mainBinding.flContainer.width
    }

    /** The bottom menu's foreground (shown while the floating add menu is open) was tapped: close the menu. */
    fun onFrameLayoutClick() {
        mainViewModelLazy.uiManager.setAddFloatingMenuOpen(false)
    }

    /** 알림 화면의 메뉴: 배지를 받은 수로 다시 그리고 알림 탭(폰 3, 태블릿 2)을 보인다. */
    fun showSlideMenu(activity: Activity, postUnreadCount: String?, alarmUnreadCount: String?,
                      summaryUnreadCount: String?, refresh: Boolean, from: String) {
        if (refresh) mainBinding.bottomMenuBar.refreshBadgeCounts()
        mainViewModelLazy.setTabIndex(if (Collabo.isTablet) 2 else 3)
    }

    /** 첫 탭(홈)으로 돌아간다. 음수 탭 번호는 홈이다. */
    fun navigateToMain(activity: Activity, colaboSrno: String, tabIndex: Int, position: Int) {
        // Only tabIndex is read; the activity, colaboSrno and position arguments are ignored.
        mainViewModelLazy.setTabIndex(if (tabIndex < 0) 0 else tabIndex)
    }

    fun showHomeToast() {
        UIUtils.CollaboToast.makeText(this, getString(R.string.HOME_A_006), Toast.LENGTH_SHORT).show()
    }
}
