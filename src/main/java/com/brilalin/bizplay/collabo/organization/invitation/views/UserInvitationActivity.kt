/*
 * Runs a screen for picking users to invite. onCreate sends a COLABO2_BUY_R001 request. Its
 * response sets the guest and division-tree flags, builds the toolbar, pager and buttons, and
 * picks which pager tab to show. While the screen is open, selections from the view model build a
 * participant list. The screen then ends with either that list or a division code as its result.
 * The field page tracks the shown tab: the switch dialog changes it, and the search button uses it
 * to pick which search fragment to overlay.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.UserInvitationPagerAdapter
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.databinding.ActivityUserInvitationBinding
import com.brilalin.bizplay.collabo.organization.invitation.search.FlowUserSearchFragment
import com.brilalin.bizplay.collabo.organization.invitation.search.OrganizationChartSearchFragment
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.sws.comm.debug.PrintLog

class UserInvitationActivity : BaseActivity() {
    companion object {
        private const val COMPANION_PREFIX = "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion"
        /**
         * Every extra key shares this prefix. KEY_FROM, KEY_CLICK_BY and KEY_PROJECT_NAME are read
         * from the launch intent, while KEY_INVITED_USERS and KEY_DVSN_CD are written into the
         * result intent.
         */
        const val KEY_FROM = "${COMPANION_PREFIX}.KEY_FROM"
        const val KEY_CLICK_BY = "${COMPANION_PREFIX}.KEY_CLICK_BY"
        const val KEY_PROJECT_NAME = "${COMPANION_PREFIX}.KEY_PROJECT_NAME"
        const val KEY_INVITED_USERS = "${COMPANION_PREFIX}.KEY_INVITED_USERS"
        const val KEY_DVSN_CD = "${COMPANION_PREFIX}.KEY_DVSN_CD"
    }

    /**
     * Whatever KEY_FROM holds is copied into viewModel.selectedTab; a missing extra counts as
     * FIRST.
     */
    object From {
        const val FIRST = 0
        const val SECOND = 1
    }

    /**
     * Only FIRST opens the organization chart tab; every other value opens the flow user tab.
     */
    object ClickBy {
        const val FIRST = 0
        const val SECOND = 1
    }

    /**
     * Declaration order matches the pager positions: OrganizationChart is item 0 and FlowUser is
     * item 1.
     */
    enum class Page {
        OrganizationChart, FlowUser
    }

    /**
     * View Binding
     */
    private val binding by lazy {
        // Lazy, so the layout is inflated when setContentView in onCreate first touches it.
        ActivityUserInvitationBinding.inflate(layoutInflater)
    }

    /**
     * ViewModel
     */
    private val viewModel: UserInvitationViewModel by viewModels()

    /**
     * Page
     */
    private var page = Page.OrganizationChart

    /**
     * 프로젝트 명
     */
    private var projectName = ""

    /**
     * 유저 초대 하기
     */
    private fun requestUserInvitationData() {
        // Intent 바인딩
        viewModel.bindIntent(intent)

        // req
        val req = TX_COLABO2_BUY_R001_REQ(
            this, "COLABO2_BUY_R001"
        ).also {
            // The request carries the user ID and registration datetime stored in preferences.
            it.setUserId(BizPref.Config.getUserId(this))
            it.setRegisterDttm(BizPref.Config.getRgsnDttm(this))
        }

        // tran
        ComTran(this, object : BizInterfaceAdapter() {
            override fun msgTrRecv(tranCd: String, obj: Any) {
                super.msgTrRecv(tranCd, obj)

                // A failure while reading the response is logged and the screen is closed, since
                // the pager adapter and click listeners are then never set up.
                try {
                    // Parsing happens inside the try, so a malformed response goes to the catch
                    // below.
                    val res = TX_COLABO2_BUY_R001_RES(
                        this@UserInvitationActivity, obj, tranCd
                    )

                    // A missing KEY_CLICK_BY counts as ClickBy.FIRST, giving the organization
                    // chart.
                    val fromByItemClick = intent.getIntExtra(KEY_CLICK_BY, ClickBy.FIRST)
                    page = when (fromByItemClick) {
                        ClickBy.FIRST -> Page.OrganizationChart
                        else -> Page.FlowUser
                    }

                    // 뷰 초기 설정
                    setupViews(
                        page = page,
                        isGuest = res.buyYn == "N",
                        hasDvsnTree = res.divisionTreeYn == "Y"
                    )

                    // setupViews has already received the requested page, but a guest is then
                    // moved to FlowUser. For example, ClickBy.FIRST with buyYn "N" shows pager
                    // item 1, under the guest title.
                    if (res.buyYn == "N") {
                        page = Page.FlowUser
                    }

                    // 첫 번째 Fragment를 보여준다
                    when (page) {
                        Page.OrganizationChart -> showOrganizationChartTab()
                        Page.FlowUser -> showFlowUserTab()
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                    finish()
                }

            }
        }).sendRequest("COLABO2_BUY_R001", req.sendMessage, true)
    }

    /**
     * 툴바 업데이트
     */
    private fun updateToolbar(page: Page, isGuest: Boolean) {
        // The title follows the page, and the guest check below replaces it.
        when (page) {
            Page.OrganizationChart -> {
                binding.tvToolbarTitle.text = getString(R.string.USER_INVITATION_000)
            }
            Page.FlowUser -> {
                binding.tvToolbarTitle.text = getString(R.string.USER_INVITATION_001)
            }
        }

        if (isGuest) {
            binding.tvToolbarTitle.text = getString(R.string.USER_INVITATION_003)
        }

        // A blank name hides the subtitle instead of showing empty text.
        if (projectName.isNotBlank()) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = projectName
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    /**
     * 뷰 초기 설정
     */
    private fun setupViews(
        page: Page,
        isGuest: Boolean,
        hasDvsnTree: Boolean,
    ) {
        // 뷰모델 업데이트
        viewModel.inviteFlag = isGuest
        // inviteFlag keeps the guest state so the switch dialog can pass it back to updateToolbar.
        viewModel.inviteEnabled = hasDvsnTree
        // 툴바 업데이트
        updateToolbar(page, isGuest)

        // Tooltip
        binding.rlTooltip.visibility =
            if (BizPref.Config.getShowUserInviteTooltip(this) && !isGuest) View.VISIBLE else View.GONE

        // 스위치 다이얼로그 살펴보기
        if (isGuest) {
            // Guests get no arrow and no click listener, so they can never open the switch dialog.
            binding.ivDownArrow.visibility = View.GONE
        } else {
            // Tapping the title dismisses the tooltip for good by clearing its preference, then
            // opens the dialog.
            binding.llToolbarContent.setOnClickListener {
                // Tooltip
                if (binding.rlTooltip.visibility == View.VISIBLE) {
                    binding.rlTooltip.visibility = View.GONE
                    BizPref.Config.setShowUserInviteTooltip(this, false)
                }

                showSwitchDialog()
            }
        }

        // View Pager
        binding.viewPager2.adapter = UserInvitationPagerAdapter(this)
        // Swiping is off, so the tab changes only through showOrganizationChartTab and
        // showFlowUserTab.
        binding.viewPager2.isUserInputEnabled = false

        // 툴팁 닫기
        binding.ivTooltipClose.setOnClickListener {
            binding.rlTooltip.visibility = View.GONE
            BizPref.Config.setShowUserInviteTooltip(this, false)
        }

        // 검색 버튼
        binding.ivTopSearch.setOnClickListener {
            showSearchFragment()
        }

        // 뒤로가기 버튼
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // 초대 버튼
        binding.btnInvite.setOnClickListener {
            // The participants are copied into an ArrayList because putParcelableArrayListExtra
            // takes that type.
            val intent = Intent().apply {
                putParcelableArrayListExtra(
                    KEY_INVITED_USERS, ArrayList(viewModel.participants)
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    /* 검색 */
    private fun showSearchFragment() {
        // The search overlay matches the current tab.
        if (this.page == Page.OrganizationChart) {
            showOrganizationChartFragment()
        } else {
            showFlowUserFragment()
        }
    }

    /**
     * 부서코드를 전달한다
     */
    private fun finishWithDvsnCd(dvsnCd: String) {
        // This result carries only the division code, with no invited users.
        val intent = Intent().apply {
            putExtra(KEY_DVSN_CD, dvsnCd)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 뷰모델 설정
     */
    private fun observeViewModel() {
        // 유저 선택 이벤트
        viewModel.selectedUserData.observe(this) {
            // A selected event toggles membership: a user already in the list is removed,
            // otherwise added. So the same selected user emitted twice ends up absent.
            if (it.isSelected) {
                if (!viewModel.participants.remove(it)) {
                    viewModel.participants.add(it)
                }
            } else {
                viewModel.participants.remove(it)
            }

            // The invite button appears only while at least one participant is held.
            if (viewModel.participants.isNullOrEmpty()) {
                binding.btnInvite.visibility = View.GONE
            } else {
                binding.btnInvite.visibility = View.VISIBLE
            }
        }

        // 부서코드 선택 이벤트
        viewModel.divisionCodeEvent.observe(this) {
            // Null or blank codes are ignored; any other code ends the screen with it.
            if (!it.isNullOrBlank()) {
                finishWithDvsnCd(it)
            }
        }
    }

    /* Title */
    private fun showSwitchDialog() {
        // Item positions 0 and 1 line up with the Page order and the pager positions.
        MaterialDialog.Builder(this)
            .items(
                getString(R.string.USER_INVITATION_000), getString(R.string.USER_INVITATION_001)
            )
            .itemsCallback { dialog, itemView, position, text ->
                when (position) {
                    0 -> { // 조직도에서 초대
                        // Choosing the tab already shown does nothing.
                        if (page == Page.FlowUser) {
                            showOrganizationChartTab()
                            page = Page.OrganizationChart
                            updateToolbar(page, viewModel.inviteFlag)
                        }
                    }

                    1 -> {
                        if (page == Page.OrganizationChart) {
                            showFlowUserTab()
                            page = Page.FlowUser
                            updateToolbar(page, viewModel.inviteFlag)
                        }
                    }
                }
            }.show()
    }

    /* Tab */
    private fun showFlowUserTab() {
        binding.viewPager2.setCurrentItem(1, false)
    }

    private fun showFlowUserFragment() {
        val searchFragment = FlowUserSearchFragment()

        // The fragment goes on the back stack, so Back removes the search overlay before leaving
        // the screen.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            addToBackStack(null)
            replace(R.id.fragment_search_container_view, searchFragment)
        }
    }

    private fun showOrganizationChartTab() {
        binding.viewPager2.setCurrentItem(0, false)
    }

    private fun showOrganizationChartFragment() {
        val searchFragment = OrganizationChartSearchFragment()

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            addToBackStack(null)
            replace(R.id.fragment_search_container_view, searchFragment)
        }
    }

    override fun onBackPressed() {
        // Enabled callbacks, such as those registered by fragments, get the Back press first.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /* Lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be attached before the request, because the response handler writes to
        // its views.
        setContentView(binding.root)
        AdjustResizeHelper.assist(this)

        /**
         * 유저 초대 하기 TX
         */
        requestUserInvitationData()
        // Observers are registered after the request is sent.
        observeViewModel()
        // updateToolbar reads projectName, which is assigned here, after the request is sent.
        projectName = intent?.getStringExtra(KEY_PROJECT_NAME) ?: ""
        // A missing KEY_FROM stores From.FIRST.
        viewModel.selectedTab = intent.getIntExtra(KEY_FROM, From.FIRST)
    }
}
