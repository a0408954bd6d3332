/*
 * Lets the user pick people or divisions to invite, across an organization-chart page and a
 * flow-user page held in a ViewPager2, and returns the picks to the caller as the activity result.
 * onCreate sends the COLABO2_BUY_R001 transaction, and its response decides guest mode, the
 * toolbar title and which page opens first. The view model's selection LiveData and the search
 * fragment's result both edit the shared viewModel.participants list. chipViews keeps the chips in
 * the top strip in step with that list. The activity ends either through the invite button, which
 * returns the participants, or through a non-blank division code event, which returns that code.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.UserInvitationPagerAdapter
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.AdjustResizeHelper
import com.brilalin.bizplay.collabo.databinding.ActivityUserInvitationBinding
import com.brilalin.bizplay.collabo.databinding.ChipViewBinding
import com.brilalin.bizplay.collabo.organization.invitation.search.UserInvitationSearchFragment
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserInvitationActivity2 : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later view
     * lookup uses this one hierarchy.
     */
    private val binding: ActivityUserInvitationBinding by lazy {
        ActivityUserInvitationBinding.inflate(layoutInflater)
    }

    private val viewModel: UserInvitationViewModel by viewModels()

    /**
     * The page shown in the pager; the response callback and the page dialog update it, and the
     * dialog compares against it so choosing the current page does nothing.
     */
    private var page: Page = Page.OrganizationChart
    private var projectName: String = ""
    /**
     * Maps each chip key from getChipKey to its inflated chip root so a participant's chip can be
     * found again for removal.
     */
    private val chipViews: HashMap<String, ConstraintLayout> = HashMap()

    /**
     * Read from the keyClickBy extra: CLICK_DEFAULT, or no extra at all, opens the organization
     * chart, and any other value opens the flow-user page.
     */
    object  ClickBy {
        const val CLICK_DEFAULT: Int = 0
        const val CLICK_ALTERNATE: Int = 1
    }

    enum class Page {
        OrganizationChart,
        FlowUser
    }


    /**
     * Keys shared with the search fragment: its result bundle, sent under searchResultKey, carries
     * the chosen participants under searchedParticipantsKey.
     */
    object  FragmentResult {
        const val searchResultKey: String = "$companionPrefix.KEY_SEARCH"
        const val searchedParticipantsKey: String = "$companionPrefix.KEY_SEARCHED_PARTICIPANTS"
    }

    companion object {
        private const val companionPrefix = "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion"
        const val keyFrom = "$companionPrefix.KEY_FROM"
        const val keyInvitedUsers = "$companionPrefix.KEY_INVITED_USERS"
        const val keyDvsnCd = "$companionPrefix.KEY_DVSN_CD"
        const val keyClickBy = "$companionPrefix.KEY_CLICK_BY"
        const val keyProjectName = "$companionPrefix.KEY_PROJECT_NAME"
    }

    object  From {
        const val ORIGIN_DEFAULT: Int = 0
        const val ORIGIN_ALTERNATE: Int = 1
    }

    /**
     * Empties the map and the chip container together, so that no stale key points at a detached
     * view before chips are rebuilt.
     */
    private fun clearChips() {
        chipViews.clear()
        binding.llChipGroup.removeAllViews()
    }

    /**
     * Divisions are keyed by division code and people by user id; a DVSN_LIST participant with
     * dvsN_CD "A1" is stored under "A1".
     */
    private fun getChipKey(chipViewKey: Participant): String {
        return if (isDvsnList(chipViewKey)) chipViewKey.dvsN_CD else chipViewKey.userId
    }

    private fun requestInvitationInfo() {
        // The view model receives the intent before the transaction is sent, so its data is bound
        // before the response arrives.
        viewModel.bindIntent(intent)
        val trReq = TX_COLABO2_BUY_R001_REQ(this, "COLABO2_BUY_R001")
        trReq.setUserId(BizPref.Config.getUserId(this))
        trReq.setRegisterDttm(BizPref.Config.getRgsnDttm(this))
        ComTran(this, object : BizInterfaceAdapter() {
            override fun msgTrRecv(msgTrcd: String?, trData: Any?) {
                super.msgTrRecv(msgTrcd, trData)
                try {
                    // Any exception while parsing or applying the response is only logged, which
                    // leaves the views without listeners or a pager adapter.
                    val response = TX_COLABO2_BUY_R001_RES(this@UserInvitationActivity2, trData, msgTrcd)
                    val clickBy = intent.getIntExtra(keyClickBy, ClickBy.CLICK_DEFAULT)
                    // Example: a clickBy extra of 1 selects FlowUser, and a missing extra selects
                    // OrganizationChart.
                    page = if (clickBy == ClickBy.CLICK_DEFAULT) Page.OrganizationChart else Page.FlowUser
                    setupViews(page = page, isGuest = response.buyYn == "N", hasDvsnTree = response.divisionTreeYn == "Y")

                    // Guests always land on the flow-user page; setupViews already got the earlier
                    // page, but a guest's title is replaced by the guest string anyway.
                    if (response.buyYn == "N") page = Page.FlowUser
                    when (page) {
                        Page.OrganizationChart -> showOrganizationPage()
                        Page.FlowUser -> showFlowPage()
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
        }).msgTrSend("COLABO2_BUY_R001", trReq.sendMessage, true)
    }

    private fun updateTitle(page: Page, isGuest: Boolean) {
        binding.tvToolbarTitle.text = when (page) {
            Page.OrganizationChart -> getString(R.string.USER_INVITATION_000)
            Page.FlowUser -> getString(R.string.USER_INVITATION_001)
        }

        // The guest title takes precedence over the page title.
        if (isGuest) binding.tvToolbarTitle.text = getString(R.string.USER_INVITATION_003)

        if (projectName.isNotBlank()) {
            binding.tvSubtitle.visibility = View.VISIBLE
            binding.tvSubtitle.text = projectName
        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    private fun setupViews(page: Page, isGuest: Boolean, hasDvsnTree: Boolean) {
        viewModel.inviteFlag = isGuest
        viewModel.inviteEnabled = hasDvsnTree
        updateTitle(page, isGuest)
        // The tooltip shows only for non-guests while the preference is set; both ways of
        // dismissing it clear the preference, so it stays hidden on later visits.
        binding.rlTooltip.visibility = if (BizPref.Config.getShowUserInviteTooltip(this) && !isGuest) View.VISIBLE else View.GONE

        //게스트라면 탭 안눌러지게
        if (isGuest) {
            // Guests get no toolbar click listener, so they cannot switch pages.
            binding.ivDownArrow.visibility = View.GONE
        }else{
            binding.llToolbarContent.setOnClickListener {
                if (binding.rlTooltip.visibility == View.VISIBLE) {
                    binding.rlTooltip.visibility = View.GONE
                    BizPref.Config.setShowUserInviteTooltip(this, false)
                }
                showPageDialog()
            }
        }

        binding.viewPager2.adapter = UserInvitationPagerAdapter(this)
        // Swiping is off; the page changes only through setCurrentItem in showFlowPage and
        // showOrganizationPage.
        binding.viewPager2.isUserInputEnabled = false
        binding.ivTooltipClose.setOnClickListener {
            binding.rlTooltip.visibility = View.GONE
            BizPref.Config.setShowUserInviteTooltip(this, false)
        }

        binding.ivTopSearch.setOnClickListener {
            showSearchFragment()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnInvite.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().apply {
                // Returns a new ArrayList built from the participants list, as parcelables under
                // keyInvitedUsers.
                putParcelableArrayListExtra(keyInvitedUsers, ArrayList(viewModel.participants))
            })
            finish()
        }
    }

    private fun observeViewModel() {
        // A selected participant toggles: if it is already in the list it is removed, otherwise it
        // is added with a chip; an unselected one is removed. The invite button is visible only
        // while the list is non-empty.
        viewModel.selectedUserData.observe(this, Observer { selectedUser ->
            if (selectedUser.isSelected) {
                // A repeat selection of a listed participant drops it together with its chip.
                if (viewModel.participants.remove(selectedUser)) {
                    removeChipView(selectedUser)
                } else {
                    viewModel.participants.add(selectedUser)
                    addChipView(selectedUser)
                }
            } else {
                viewModel.participants.remove(selectedUser)
                removeChipView(selectedUser)
            }

            if (viewModel.participants.isEmpty()) binding.btnInvite.visibility = View.GONE else binding.btnInvite.visibility = View.VISIBLE
        })

        viewModel.divisionCodeEvent.observe(this, Observer { dvsnCd ->
            dvsnCd?.let { if (it.isNotBlank()) finishWithDvsnCd(it) }
        })
    }

    private fun showSearchFragment() {
        val searchFragment = UserInvitationSearchFragment()
        // Added over the current content and put on the back stack, so a back press pops the
        // search fragment before it can leave the activity.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .add(R.id.fragment_search_container_view_elevation, searchFragment)
            .commit()
    }

    private fun removeChipView(participant: Participant) {
        // If no chip was recorded under the key, nothing is removed.
        chipViews[getChipKey(participant)]?.let { chipView ->
            binding.llChipGroup.removeView(chipView)
        }
    }

    private fun addChipView(participant: Participant) {
        // The root is passed only for layout parameters and the chip is not attached here; it is
        // added to llChipGroup further down.
        val chipBinding = ChipViewBinding.inflate(layoutInflater, binding.root, false)

        if (isDvsnList(participant)) {
            chipBinding.label.text = participant.dvsnName
            chipBinding.profileImage.visibility = View.GONE
        } else {
            chipBinding.label.text = participant.userName
            chipBinding.profileImage.visibility = View.VISIBLE
            Glide.with(chipBinding.profileImage).load(participant.profileImageUrl).circleCrop().placeholder(R.drawable.person_icon_circle).into(chipBinding.profileImage)
        }

        // Closing a chip sends the participant, marked unselected, back through the view model;
        // the selectedUserData observer then removes it from the list.
        chipBinding.closeIcon.setOnClickListener {
            viewModel.postSelectedUser(participant.apply { setSelected(false) })
            viewModel.postParticipantSelection(participant)
        }

        // A second chip under the same key replaces the earlier map entry.
        chipViews[getChipKey(participant)] = chipBinding.root

        binding.llChipGroup.addView(chipBinding.root)
        // scroll to the newly added chip once it is laid out
        lifecycleScope.launch(Dispatchers.Main) {
            // The 200 ms wait gives the new chip time to be laid out, so fullScroll reaches the
            // real right edge.
            delay(200)
            binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
        }
    }

    private fun isDvsnList(participant: Participant): Boolean {
        // DVSN_LIST participants are divisions: they get the division name, no profile image, and
        // a division-code chip key.
        return participant.listType == "DVSN_LIST"
    }

    private fun finishWithDvsnCd(dvsnCd: String) {
        setResult(RESULT_OK, Intent().apply { putExtra(keyDvsnCd, dvsnCd) })
        finish()
    }

    private fun showPageDialog() {
        MaterialDialog.Builder(this).items(
            getString(R.string.USER_INVITATION_000),
            getString(R.string.USER_INVITATION_001)
        ).itemsCallback { dialog, view, which, text ->
            when (which) {
                // Index 0 matches the first item, the organization chart, and index 1 the
                // flow-user page; picking the page already shown does nothing.
                0 -> {
                    if (page == Page.FlowUser) {
                        showOrganizationPage()
                        page = Page.OrganizationChart
                        // The title keeps the guest flag that setupViews stored on the view model.
                        updateTitle(page, viewModel.inviteFlag)
                    }
                }

                1 -> {
                    if (page == Page.OrganizationChart) {
                        showFlowPage()
                        page = Page.FlowUser
                        updateTitle(page, viewModel.inviteFlag)
                    }
                }
            }
        }.show()
    }

    private fun showFlowPage() {
        binding.viewPager2.setCurrentItem(1, false)
    }

    private fun showOrganizationPage() {
        binding.viewPager2.setCurrentItem(0, false)
    }

    override fun onBackPressed() {
        // Enabled dispatcher callbacks take the back press first; otherwise the default handling
        // runs.
        if(onBackPressedDispatcher.hasEnabledCallbacks())
            onBackPressedDispatcher.onBackPressed()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //adjust resize
        AdjustResizeHelper.assist(this)


        // Registered before the transaction goes out. A search result replaces the participant
        // list wholesale and rebuilds every chip in the order received; a bundle without the list
        // is ignored.
        supportFragmentManager.setFragmentResultListener(
            FragmentResult.searchResultKey,
            this,
            FragmentResultListener { requestKey, bundle ->
                bundle.getParcelableArrayList<Participant>(FragmentResult.searchedParticipantsKey)?.let{
                    viewModel.participants.clear()
                    viewModel.participants.addAll(it)

                    if (viewModel.participants.isEmpty()) binding.btnInvite.visibility = View.GONE else binding.btnInvite.visibility = View.VISIBLE
                    clearChips()

                    for (participant in it) {
                        addChipView(participant)
                    }

                    // The refresh is posted after the list and the chips are rebuilt, so observers
                    // see the new selection.
                    viewModel.postRefresh()
                }
            }
        )

        requestInvitationInfo()
        observeViewModel()

        // A missing extra becomes an empty name, which hides the subtitle in updateTitle.
        projectName = intent?.getStringExtra(keyProjectName)?: ""
        // Without a keyFrom extra the selected tab defaults to 0.
        viewModel.selectedTab = intent.getIntExtra(keyFrom, 0)
    }
}
