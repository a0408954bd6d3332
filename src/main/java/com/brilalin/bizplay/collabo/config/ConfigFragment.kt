/*
 * Drives the "more" tab: the first onResume builds the title bar, the base menu grid and the
 * status markers, then asks the server for purchase info. That reply fills deployList and the
 * banner pager, appends extra menu cells padded to eight, may show the counseling list, and starts
 * the profile refresh. The profile refresh is two chained requests: a current-time request whose
 * key decides whether the profile request is sent plain or as an RSA token, then a profile reply
 * that updates prefs and the header views. The fragment is itself the listener for comTran, so
 * msgTrSend builds requests by trcode and msgTrRecv dispatches replies by the same trcode. comTran
 * only exists after the first onResume, and initialized is cleared in onDestroyView so a recreated
 * view is rebuilt. Later resumes only re-request purchase status, restart the banner auto-scroll
 * and reload the photo, while data-binding click handlers open browsers, activities or fragments
 * and log analytics events.
 */
package com.brilalin.bizplay.collabo.config

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.squareup.picasso.Picasso
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.WebBrowser
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.AES256Util
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.CircleTransformation
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.adapter.ConfigBannerViewPagerAdapter
import com.brilalin.bizplay.collabo.config.adapter.ConfigMenuAdapter
import com.brilalin.bizplay.collabo.config.adapter.CounselingProjectListAdapter
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigBannerItem
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigNavigator
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.databinding.ConfigBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_BRANCH_R002
import com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ADM_C002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ADM_R002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ADM_R002_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_BANNER_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_BANNER_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_ONE_PROJ_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_ONE_PROJ_RES
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.extras.Extras
import com.brilalin.sws.comm.tran.BizInterface

import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Locale

import javax.crypto.SecretKey

import org.json.JSONObject

/**
 * Acts as its own BizInterface, so every reply to a request sent through comTran arrives in
 * msgTrRecv. It is also the ConfigNavigator, so a selection in the counseling list comes back as
 * onProjectSelected.
 */
class ConfigFragment : BaseBindingFragment<ConfigBinding>(), BizInterface, ConfigNavigator {

    /**
     * Shared transaction channel whose replies go to this fragment's msgTrRecv. It stays null
     * until the first onResume; msgTrSend dereferences it with !!, so an earlier send throws, and
     * msgTrSend catches and logs that.
     */
    private var comTran: ComTran? = null
    /**
     * Feature flags parsed from the purchase reply. Until that reply arrives it is null, so every
     * read uses ?. and a missing flag counts as empty.
     */
    private var deployList: FUNC_DEPLOY_LIST? = null
    private var configViewModel: ConfigViewModel? = null

    /**
     * Request code for MyProfileActivity. onActivityResult refreshes the header only for this code
     * and only with RESULT_OK.
     */
    private val profileRequestCode = 1000
    private val secondRequestCode = 2000
    /**
     * Set by the first onResume so setup runs once per view; onDestroyView clears it so the next
     * view is set up again.
     */
    private var initialized = false
    /**
     * Filled by the COLABO2_ADM_R002 reply only when that notice is unread. onLinkClick sends
     * COLABO2_ADM_C002 only while this is non-empty.
     */
    private var noticeSrno = ""
    /**
     * Filled by the FLOW_BANNER_R001 reply in requestBanner and opened by onBannerLinkClick; it
     * stays empty until that reply arrives.
     */
    private var bannerLinkUrl = ""


    /**
     * Backing list of menuAdapter. initMenu clears it and adds the base entries, then the purchase
     * reply appends conditional entries and blank padding to the same list.
     */
    private val menuItems = ArrayList<MenuItem>()
    private var menuAdapter: ConfigMenuAdapter? = null

    /**
     * These four items are created in initMenu and only appended later by the purchase reply.
     * onResume calls initMenu before updateMainViews, which sends that request, so they are set
     * before they are read.
     */
    private lateinit var organizationItem: MenuItem
    private lateinit var contactItem: MenuItem
    private lateinit var inviteItem: MenuItem
    private lateinit var eventItem: MenuItem

    /**
     * Initial list handed to the counseling adapter; the branchResponse observer then swaps the
     * adapter's list for the server result.
     */
    private val counselingProjects = ArrayList<COUNSELING_PROJECT_ITEM>()

    private var counselingAdapter: CounselingProjectListAdapter? = null

    /**
     * The adapter is built on first use, and requireContext inside the click lambda runs only when
     * a banner is tapped. The ANNIVERSARY banner ignores its stored url and opens the recommend
     * link with the encoded user id appended; every other type opens the url carried by the item.
     */
    private val bannerAdapterLazy = lazy {
        ConfigBannerViewPagerAdapter { url, type ->
            // ---- Banner Click Logic ----
            if (type == BannerType.ANNIVERSARY) {
                val shareUrl = buildShareUrl(BizPref.Config.getUserId(requireContext()))
                CommonUtil.openUrlInBrowser(requireContext(), shareUrl, type)
            } else {
                CommonUtil.openUrlInBrowser(requireContext(), url, type)
            }
        }
    }

    private val bannerAdapter: ConfigBannerViewPagerAdapter
        get() = bannerAdapterLazy.value





    /**
     * Hands this instance back as the content fragment to the base class.
     */
    override fun getContentFragment(): Fragment {
        return this
    }



    /**
     * Notice link opened by onLinkClick. The COLABO2_ADM_R002 reply in msgTrRecv replaces this
     * default with the server's link.
     */
    private var linkUrl: String = "https://blog.naver.com/PostList.naver?blogId=sampleblog&categoryNo=67"

    /**
     * 고객센터 URL
     */
    private val supportUrl: String = "https://support.collab.example/hc/ko/articles/360056979552"

    /**
     * Opened both by the GOOGLE_DRIVE banner page and by onDriveClick.
     */
    private val driveUrl: String = "https://drive.google.com/drive/folders/FOLDER_ID?usp=sharing"

    private val basecampUrl:String="https://campaign.partner.example/collab?utm_source=mbti&utm_medium=banner&utm_campaign=notice_mo&utm_content=210302_top_BT"

    /**
     * Recommend Landing Url
     */
    private val recommendUrl: String = "https://collab.example/recommend"

    /**
     * Appends "/" and the encoded user id to recommendUrl. For example, user id "ab" becomes UTF-8
     * bytes 0x61 0x62, Base64 "YWI=", giving recommendUrl + "/YWI=".
     */
    private fun buildShareUrl(userId: String): String {
        return recommendUrl + "/" + encodeShareUrl(userId)
    }

    /**
     * Uses NO_WRAP so that longer ids produce no line break inside the URL path; the standard
     * Base64 alphabet and the trailing '=' padding are kept as they are.
     */
    private fun encodeShareUrl(userId: String): String {
        val bytes = userId.toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Opens the sign-type screen with a boolean extra set to true, then logs the banner-join
     * analytics event.
     */
    fun onSignTypeClick(view: View?) {
        val intent = Intent(requireContext(),SelectSignTypeActivity::class.java)
        intent.putExtra("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", true)
        startActivity(intent)

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.clickBannerJoinEvent)
    }
    /**
     * String keys held by each ConfigBannerItem. The banner click lambda compares them and passes
     * them on to openUrlInBrowser.
     */
    object BannerType{
        const val MBTI = "MBTI"
        const val GOOGLE_DRIVE = "GOOGLE_DRIVE"
        const val ANNIVERSARY = "ANNIVERSARY"
        const val PURPLE_ACADEMY = "PURPLE_ACADEMY"
    }


    /**
     * Opens whatever requestBanner last stored in bannerLinkUrl, which is empty if no banner reply
     * has arrived yet.
     */
    fun onBannerLinkClick(view: View?) {

        CommonUtil.openBrowser(requireContext(), bannerLinkUrl)
        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.businessBannerClickEvent)
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getLayoutResId(): Int {
        return R.layout.config
    }

    override fun isIntentObserved(): Boolean {
        return false
    }

    /**
     * Creates a ConfigViewModel owned by this fragment and registers itself as its navigator
     * before the view model is used. Any failure while binding is shown as an error dialog, and
     * the base view is still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var dataBinding = super.onCreateView(inflater, container, savedInstanceState)

        try {
            configViewModel = ConfigViewModel()
            configViewModel!!.setNavigator(this)


            binding.setChattingListViewModel(chattingListViewModel)
            binding.setViewModel(binding.getViewModel())
            // Lets LiveData referenced from the layout update the views while this fragment is
            // active.
            binding.lifecycleOwner = this
            binding.setFragment(this)

        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }

        return dataBinding
    }

    /**
     * Clears the flag before the base tears the binding down, so the next onResume runs the full
     * setup against the new binding.
     */
    override fun onDestroyView() {
        initialized = false
        super.onDestroyView()
    }

    /**
     * Stops auto-scroll only when an adapter is attached and there is more than one page, matching
     * the condition onResume uses to restart it. Reading bannerAdapter here creates the lazy
     * adapter if it does not exist yet.
     */
    override fun onPause() {
        super.onPause()

        if (binding.autoScrollBannerList.adapter != null && bannerAdapter.itemCount > 1) {
            binding.autoScrollBannerList.stop()
        }

    }

    /**
     * The first resume performs setup and sends the purchase request with a progress dialog. Later
     * resumes only refresh purchase status, settings data, banner scrolling and the profile photo.
     */
    override fun onResume() {
        super.onResume()

        // Reports tab index 4 as current to the shared main view model each time this screen
        // resumes.
        mainViewModel.setCurrentTab(4)

        try {
            if (initialized.not()) {
                initialized = true

                setupTitleBar(binding.rlConfig14, binding.tvConfig11)

                // Must be created before any msgTrSend call, because msgTrSend uses comTran with
                // !!.
                comTran = ComTran(requireActivity(), this)

                //Init Menu, Promotion 등 초기작업
                initMenu()

                //서비스별 주요메뉴, Banner 노출
                updateMainViews()

                // Draws the status markers from the cached purchase status at once; the
                // COLABO2_BUY_R001 reply later redraws them from the server value.
                updateStatusViews(BizPref.Config.getBusinessBuyYn(requireContext()))

                GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.screenName)
            }
            else {

                if (chattingListViewModel != null) {
                    chattingListViewModel!!.loadColabo2SetR101(requireContext().applicationContext)
                }

                // Goes through comTran, so the reply lands in this fragment's msgTrRecv, which
                // updates status and rows. It does not reach requestBuyInfo's listener, so the
                // menu and banner are not rebuilt on later resumes.
                msgTrSend("COLABO2_BUY_R001")

                if (binding.autoScrollBannerList.adapter != null && bannerAdapter.itemCount > 1) {
                    binding.autoScrollBannerList.start()
                }

                loadProfileImage()
            }

        }catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }

        // Passing 0 for both animations switches off the activity transition animation.
        requireActivity().overridePendingTransition(0, 0)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Picks the help URL from the first build flag that matches: partner or alternate builds get
     * the PDF manual, then branded, then debug, and every other build gets the SUPPORTURL_A_002
     * string.
     */
    fun onSupportClick(view: View?) {
        val url = (
                if (Conf.partnerBuild || Conf.alternateBuild)
                    "https://docviewer.workspace-a.example/manual.pdf"
                else if (Conf.brandedBuild)
                    "https://support.workspace-b.example"
                else if (Conf.debugBuild)
                    getString(R.string.SUPPORTURL_A_000)
                else
                    getString(R.string.SUPPORTURL_A_002))

        CommonUtil.openBrowser(requireContext(), url)

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.helpClickEvent)
    }

    /**
     * Opens ConfigSettingFragment through the main view model, passing Collabo.isPhone as the
     * third argument.
     */
    fun onConfigSettingClick(view: View?) {
        PrintLog.printSingleLog("devB", "moveConfigSetting on Click.")
        mainViewModel.displayFragment(DisplayFragmentInfo("ConfigSettingFragment", null, Collabo.isPhone))

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.configClickEvent)
    }

    /**
     * Also reached from onMenuItemClick for the MORE_A_012 menu entry, which passes a null view.
     */
    fun onManagerSettingClick(view: View?) {
        val intent = Intent(requireContext(), ManagerSetting::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Forwards PRFL_IMG_UPDATE_OFF from deployList, which is null if the purchase reply has not
     * arrived yet. The activity is started for a result so that a RESULT_OK return refreshes the
     * header.
     */
    fun openMyProfile() {
        val intent = Intent(requireContext(), MyProfileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.putExtra("PRFL_IMG_UPDATE_OFF", deployList?.PRFL_IMG_UPDATE_OFF)

        startActivityForResult(intent, profileRequestCode)

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.myProfileClickEvent)
    }

    /**
     * Opens linkUrl first, then sends the C002 request only if the ADM_R002 reply left an unread
     * notice number.
     */
    fun onLinkClick(view: View?) {
        CommonUtil.openBrowser(requireContext(), linkUrl)

        // noticeSrno가 있을경우 COLABO2_ADM_C002를 호출 한다.
        if (noticeSrno.isNotEmpty()) {
            msgTrSend("COLABO2_ADM_C002")
        }

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.noticeClickEvent)
    }

    /**
     * Acts only on release builds. It attaches the counseling adapter, requests the branch list,
     * and observes branchResponse on viewLifecycleOwner, so updates stop when the view is
     * destroyed. The observer puts the response's second component in place of the adapter's list
     * and redraws it; the share banner is hidden while this list is shown.
     */
    private fun showCounselingListView() {
        if(Conf.releaseBuild) {
            counselingAdapter = CounselingProjectListAdapter(counselingProjects, configViewModel!!)

            binding.rvCounselingProjectList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCounselingProjectList.adapter = counselingAdapter
            binding.rvCounselingProjectList.visibility = View.VISIBLE

            configViewModel!!.requestFlowBranchR002(requireContext())

            configViewModel!!.branchResponse.observe(viewLifecycleOwner, Observer<RESPONSE_FLOW_BRANCH_R002> { response ->
                counselingAdapter!!.counselingProjectList = response.component2()
                counselingAdapter!!.notifyDataSetChanged()
            })

            binding.llShareBanner.visibility = View.GONE
        }
    }


    /**
     * Builds five base entries; on tablets a work entry is inserted at index 2 in both lists, so
     * titles and icons stay aligned by index. Phones show file, calendar, bookmark, mention, my
     * posts; tablets show file, calendar, work, bookmark, mention, my posts. The list is cleared
     * first so a rebuilt view does not repeat entries.
     */
    private fun initMenu(){
        organizationItem = MenuItem(getString(R.string.MORE_A_073),R.drawable.menu_more_organization)
        contactItem = MenuItem(getString(R.string.MORE_A_011),R.drawable.menu_more_phonebook)
        inviteItem = MenuItem(getString(R.string.MORE_A_012),R.drawable.menu_more_invite)
        eventItem = MenuItem(getString(R.string.MORE_A_080),R.drawable.eventicon)

        val titles = mutableListOf(getString(R.string.MORE_A_006),
            getString(R.string.MORE_A_007),
            getString(R.string.MORE_A_008),
            getString(R.string.MORE_A_009),
            getString(R.string.MORE_A_010))

        val icons = mutableListOf(R.drawable.menu_more_file,
            R.drawable.menu_more_calendar,
            R.drawable.menu_more_bookmark,
            R.drawable.menu_more_at,
            R.drawable.menu_more_mypost
        )

        if(Collabo.isTablet){
            titles.add(2, getString(R.string.MORE_A_082))
            icons.add(2, R.drawable.menu_more_work)
        }

        menuItems.clear()
        for(index in 0 until  titles.size){
            menuItems.add(MenuItem(titles[index],icons[index]))
        }

        val menuViewDecoration = RecyclerDecoration(2,2);
        menuAdapter = ConfigMenuAdapter(menuItems, this)

        // Four columns, so the padding to eight cells in the purchase reply fills exactly two
        // rows.
        binding.rvMenu.layoutManager = GridLayoutManager(requireContext(), 4)

        binding.rvMenu.adapter = menuAdapter

        binding.rvMenu.addItemDecoration(menuViewDecoration)
    }

    /**
     * Always adds the drive and support pages, and adds the ANNIVERSARY page first only when
     * RECOMMEND_BANNER is non-empty, so the pager holds two or three pages.
     */
    private fun initFlowBannerList() {
        val bannerData = ArrayList<ConfigBannerItem>()
        if (!deployList?.RECOMMEND_BANNER.isNullOrEmpty()){
            bannerData.add(ConfigBannerItem(BannerType.ANNIVERSARY, "", recommendUrl))
        }

        bannerData.add(ConfigBannerItem(BannerType.GOOGLE_DRIVE, "", driveUrl))
        bannerData.add(ConfigBannerItem(BannerType.PURPLE_ACADEMY, "", supportUrl))



        bannerAdapter.setItems(bannerData)

        val viewPager = binding.autoScrollBannerList

        viewPager.adapter = bannerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // The pager position is reduced modulo the page count before it reaches the indicator.
            // For example, position 4 with three pages highlights dot 1.
            override fun onPageSelected(position: Int) {
                viewPager.currentPage = position
                updateBannerIndicator(position % bannerData.size)
            }
        })

        // Auto-scroll starts 1500 ms after setup when there are several pages; with a single page,
        // swiping is disabled instead.
        if (bannerData.size > 1) {
            viewPager.startDelayed(1500)
        } else {
            viewPager.canScroll = false
        }

        // Sets the indicator to one dot per page, with off and on drawables and dot 0 highlighted
        // first.
        binding.bannerIndicator.setup(
            bannerData.size,
            R.drawable.paging_off,
            R.drawable.paging_on, 0
        )

        binding.flAutoScrollBanner.visibility = View.VISIBLE
    }
    private fun updateBannerIndicator(position: Int) {
        binding.bannerIndicator.highlightPosition(position)
    }

    /**
     * Sets notice, contact, banner and edit-icon visibility from the build flags. Partner and
     * alternate builds hide these sections, debug builds show them, and all other builds hide them
     * along with the edit icon.
     */
    private fun updateMainViews(){
        if (Conf.partnerBuild || Conf.alternateBuild) {
            binding.llFlowNotice.visibility = View.GONE
            binding.llContactus.visibility = View.GONE
            binding.ivNotice.visibility = View.GONE
            binding.rlBannerLayout1.visibility = View.GONE
            binding.rlBannerLayout2.visibility = View.GONE
        } else {
            if (Conf.debugBuild) {
                binding.llFlowNotice.visibility = View.VISIBLE
                binding.llContactus.visibility = View.VISIBLE
                binding.ivNotice.visibility = View.VISIBLE
                binding.ivEditProfile.visibility = View.VISIBLE
            }
            else {
                binding.llFlowNotice.visibility = View.GONE
                binding.llContactus.visibility = View.GONE
                binding.ivNotice.visibility = View.GONE
                binding.rlBannerLayout1.visibility = View.GONE
                binding.rlBannerLayout2.visibility = View.GONE
                binding.ivEditProfile.visibility = View.GONE
            }
        }

        // Shows a progress dialog for this first purchase request; the reply drives the banner,
        // menu extras, counseling list and profile.
        requestBuyInfo(true)

        // Uses the cached tour flag for now; msgTrRecv changes this view only when the server's
        // value differs from the cached one.
        if (BizPref.Config.getTourBannerYn(requireContext()) == "Y" && !Conf.brandedBuild) {
            binding.llFlowProjectIntroduceUseCase.visibility = View.VISIBLE
        } else {
            binding.llFlowProjectIntroduceUseCase.visibility = View.GONE
        }

    }

    /**
     * Uses its own ComTran with an inline listener, so this reply is handled here and not in the
     * fragment's msgTrRecv. Exceptions, both while building the request and inside the reply, are
     * only logged.
     */
    private fun requestBuyInfo(showDialog: Boolean = false) {
        try {
            val sendMsg = TX_COLABO2_BUY_R001_REQ(requireActivity(), "COLABO2_BUY_R001")
            val info = BizPref.Config
            sendMsg.setUserId(info.getUserId(requireActivity()))
            sendMsg.setRegisterDttm(info.getRgsnDttm(requireActivity()))

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, data: Any) {
                    super.msgTrRecv(trcode, data)

                    try {
                        val resMsg = TX_COLABO2_BUY_R001_RES(requireContext(), data, trcode)

                        // Must be assigned before initFlowBannerList and the menu checks below,
                        // because they read RECOMMEND_BANNER, UNTACT_EVENT and SECO_CONSULT from
                        // it.
                        deployList = parseDeployList(resMsg.getFuncDeployList())

                        initFlowBannerList()

                        // Partner, debug and alternate builds always get the contact list.
                        // Otherwise the server's division-tree flag decides: "Y" gives the
                        // organization chart and any other non-empty value gives contacts. When
                        // the flag is empty, the use-intt id decides.
                        if (Conf.partnerBuild || Conf.debugBuild || Conf.alternateBuild) {
                            menuItems.add(contactItem)
                        } else {
                            if (TextUtils.isEmpty(resMsg.getDivisionTreeYn()).not()) {
                                if ("Y" == resMsg.getDivisionTreeYn())
                                    menuItems.add(organizationItem)
                                else
                                    menuItems.add(contactItem)
                            } else {
                                // The id is uppercased, so the prefix match ignores case. For
                                // example, an id starting with one of the three listed prefixes in
                                // lower case still matches and gets the contact list; any other id
                                // gets the organization chart.
                                val useInttId = BizPref.Config.getUseInttId(requireActivity()).uppercase(Locale.getDefault())
                                if (useInttId.startsWith("KAKAO_") || useInttId.startsWith("GMAIL_") || useInttId.startsWith("BFLOW_")) {
                                    menuItems.add(contactItem)
                                } else {
                                    menuItems.add(organizationItem)
                                }
                            }
                        }


                        // The invite entry needs all three conditions: an id without UTLZ, a debug
                        // build, and the manager flag "Y".
                        if (!BizPref.Config.getUseInttId(requireActivity()).contains("UTLZ")) {
                            if (Conf.debugBuild && "Y" == resMsg.getManagerSetYn()) {
                                menuItems.add(inviteItem)
                            }
                        }

                        if ("Y" == resMsg.getBuyYn()) {
                            if (TextUtils.isEmpty(deployList?.UNTACT_EVENT).not()) {
                                menuItems.add(eventItem)
                            }
                        }

                        // Pads the grid with blank cells up to eight. For example, a phone with 5
                        // base entries plus contact gets 2 blanks, while a tablet with 6 base
                        // entries plus organization, invite and event has 9 entries and gets no
                        // padding.
                        if (menuItems.size < 8) {
                            val count = 8 - menuItems.size
                            for (i in 0 until count) {
                                val item = MenuItem("", 0)
                                menuItems.add(item)
                            }
                        }
                        menuAdapter!!.notifyDataSetChanged()

                        // The counseling list is shown only when the deploy flags carry a
                        // non-empty SECO_CONSULT, and even then only on release builds, as checked
                        // inside showCounselingListView.
                        if(TextUtils.isEmpty(deployList?.SECO_CONSULT).not()) {
                            showCounselingListView()
                        }

                        // Runs last so the header first shows cached values, then starts the
                        // server refresh of the profile.
                        updateUserProfile()
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).requestData("COLABO2_BUY_R001", sendMsg.getSendMessage(), showDialog)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * An empty image URL shows the plain banner layout; otherwise the image layout is shown and
     * filled by Glide. If building or sending the request throws, it falls back to the plain
     * layout. The reply also stores the link used by onBannerLinkClick.
     */
    private fun requestBanner(){

        try {
            val info = BizPref.Config;
            val sendMsg = TX_FLOW_BANNER_R001_REQ(requireActivity(), "FLOW_BANNER_R001");

            sendMsg.setUserId(info.getUserId(requireActivity()))
            sendMsg.setRgsnDttm(info.getRgsnDttm(requireActivity()))

            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(trcode: String, data: Any) {
                    super.msgTrRecv(trcode, data)

                    try {
                        val resMsg = TX_FLOW_BANNER_R001_RES(requireActivity(), data, trcode)

                        if (TextUtils.isEmpty(resMsg.getImgUrl()))
                        {
                            binding.rlBannerLayout1.visibility = View.VISIBLE
                            binding.rlBannerLayout2.visibility = View.GONE
                        }
                        else
                        {
                            binding.rlBannerLayout1.visibility = View.GONE
                            binding.rlBannerLayout2.visibility = View.VISIBLE
                        }

                        // The load runs even when the URL is empty; fail_img covers a failed load
                        // in the image layout.
                        Glide.with(this@ConfigFragment)
                            .load(resMsg.getImgUrl())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.fail_img)
                            .into(binding.rlBannerLayout2)

                        bannerLinkUrl = resMsg.getLinkUrl()

                    }catch (e: Exception){
                        PrintLog.printException(e)
                    }
                }
            })

            tran.requestData("FLOW_BANNER_R001", sendMsg.getSendMessage(), false)
        }catch (e: Exception){
            binding.rlBannerLayout1.visibility = View.VISIBLE
            binding.rlBannerLayout2.visibility = View.GONE
            PrintLog.printException(e)
        }
    }

    /**
     * Loads the cached photo URL into the circular avatar. DATA caching keeps the downloaded bytes
     * on disk, and the placeholder and error images are the same default icon, so a missing or
     * failed photo shows that icon.
     */
    private fun loadProfileImage(){
        val imgReq = Glide.with(requireActivity())
            .load(BizPref.Config.getPrflPhoto(requireActivity()))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transform(CircleTransform(requireActivity()))
            .placeholder(R.drawable.person_icon_circle)
            .error(R.drawable.person_icon_circle)

        imgReq.into(binding.ivProfile)
    }

    /**
     * With no cached photo, Picasso draws the bundled default icon cropped to a circle; otherwise
     * Glide loads the photo URL. The cached name is shown at once, and requestUserProfile then
     * replaces it with the server's value.
     */
    private fun updateUserProfile() {
        val info = BizPref.Config

        if (TextUtils.isEmpty(info.getPrflPhoto(requireActivity())))
        {
            Picasso.get()
                .load(R.drawable.person_icon_circle)
                .fit()
                .transform(CircleTransformation())
                .into(binding.ivProfile)
        }
        else
        {
            loadProfileImage()
        }

        binding.tvUserName.text = info.getUserNm(requireActivity())

        requestUserProfile()
    }

    /**
     * 고객 정보를 Server로부터 요청한다.
     */
    private fun requestUserProfile() {

        try {
            val util = BizPref.Config
            val sendMsgTime = TX_FLOW_CUR_TIME_R001_REQ(requireActivity(), "FLOW_CUR_TIME_R001")
            val tranTime = ComTran(requireActivity(), object : BizInterfaceAdapter() {

                override fun msgTrRecv(trcode: String, data: Any) {

                    super.msgTrRecv(trcode, data)

                    try {
                        val resTime = TX_FLOW_CUR_TIME_R001_RES(requireActivity(), data, "FLOW_CUR_TIME_R001")
                        val sendMsgProfile = TX_COLABO2_USER_PRFL_R002_REQ(requireActivity(), "COLABO2_USER_PRFL_R002");

                        // An empty key sends the user id, registration time and search id as plain
                        // fields. A non-empty key derives an AES key from it and sends the same
                        // fields only inside an RSA-marked token.
                        if(TextUtils.isEmpty(resTime.getKey()))
                        {
                            sendMsgProfile.setUserId(util.getUserId(requireActivity()))
                            sendMsgProfile.setRgsnDttm(util.getRgsnDttm(requireActivity()))
                            sendMsgProfile.setSrchUserId(util.getUserId(requireActivity()))
                        }
                        else
                        {
                            val sessionKey = AES256Util.generateSecretKey(resTime.getKey())

                            sendMsgProfile.setEncryptYn("RSA")
                            // If buildRsaPayload fails it returns null, and the request goes out
                            // with a null token.
                            sendMsgProfile.setToken(buildRsaPayload(sessionKey, resTime.getKey()))
                        }

                        val tran: ComTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                            override fun msgTrRecv(trcode: String, data: Any) {
                                super.msgTrRecv(trcode, data)
                                try {
                                    val resPro = TX_COLABO2_USER_PRFL_R002_RES(requireActivity(), data, trcode)

                                    // Saves the name, domain and company to prefs so later cached
                                    // reads, such as in updateUserProfile, show the server values.
                                    util.setUserNm(requireActivity(), resPro.getName())
                                    util.setTeamDomain(requireActivity(), resPro.getDomainUrl())
                                    util.setSubDomainName(requireActivity(), resPro.getCompanyName())

                                    binding.tvUserName.text = resPro.getName()
                                    binding.tvUserPosition.text = resPro.getJobTitle()
                                    binding.tvCompany.text = resPro.getCompanyName()
                                    binding.tvDepartment.text = resPro.getDeptName()

                                    // INVISIBLE rather than GONE keeps the row's space when both
                                    // company and department are empty; the divider is removed
                                    // whenever the department is empty.
                                    binding.rlCompany.visibility = if (TextUtils.isEmpty(resPro.getCompanyName()) && TextUtils.isEmpty(resPro.getDeptName())) View.INVISIBLE else View.VISIBLE

                                    binding.verticalDivider.visibility = if(TextUtils.isEmpty(resPro.getDeptName())) View.GONE else View.VISIBLE

                                    PrintLog.printSingleLog("devA","BizPref.Config.getPRFL_PHTG(Config.this) >>> " + util.getPrflPhoto(requireActivity()))
                                    PrintLog.printSingleLog("devA","resMsg.getPRFL_PHTG() >>> " + resPro.getProfilePhoto())

                                    // Reloads the avatar only when the server's photo URL differs
                                    // from the cached one, after saving the new URL so
                                    // loadProfileImage reads it.
                                    if(util.getPrflPhoto(requireActivity()) != resPro.getProfilePhoto() )
                                    {
                                        util.setPrflPhoto(requireActivity(), resPro.getProfilePhoto())
                                        loadProfileImage()
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                        tran.requestData("COLABO2_USER_PRFL_R002", sendMsgProfile.getSendMessage(), false)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            tranTime.requestData("FLOW_CUR_TIME_R001", sendMsgTime.getSendMessage(), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the same three fields the plain path sends, with the user id as both USER_ID and
     * SRCH_USER_ID, and encrypts them with the derived key and the server key. Any exception is
     * printed and null is returned.
     */
    private fun buildRsaPayload(secretKey: SecretKey, key: String): String? {
        return try {
            RSAUtil.encryptJsonPayload(JSONObject().apply {
                val info = BizPref.Config
                put("USER_ID", info.getUserId(requireActivity()))
                put("RGSN_DTTM", info.getRgsnDttm(requireActivity()))
                put("SRCH_USER_ID", info.getUserId(requireActivity()))
            }, secretKey, key)
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * Each status code activates exactly one row: "N", "P" or "Y". Any other value, including
     * null, leaves all three rows inactive.
     */
    private fun updateStatusViews(status: String?) {
        setStatusView(binding.arrowImage, binding.label11, status == "N")
        setStatusView(binding.imageView7, binding.tvConfig5, status == "P")
        setStatusView(binding.iconImage3, binding.tvConfig2, status == "Y")
    }

    /**
     * Active rows get the check image and dark text; inactive rows get the unchecked shape and
     * light grey text.
     */
    private fun setStatusView(iv: ImageView, tv: TextView, isActive: Boolean){
        if (isActive) {
            iv.setImageResource(R.drawable.img_state)
            tv.setTextColor(Color.parseColor("#111111"))
        } else {
            iv.setImageResource(R.drawable.shape_uncheck_user_status)
            tv.setTextColor(Color.parseColor("#C9CCCF"))
        }
    }

    /**
     * Applies the stored theme to both the title bar background and its title text.
     */
    private fun setupTitleBar(titleBar: View, title: TextView) {
        val theme = BizPref.Config.getTheme(requireContext())
        UIUtils.applyTitlebarTheme(requireContext(), titleBar, theme)
        UIUtils.applyTextViewTheme(title, theme)
    }

    fun onSupportArticleClick(view: View?) {
        try {
            CommonUtil.openBrowser(requireContext(), supportUrl)
            GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.introduceFlowEvent)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Does nothing unless the cached purchase status is exactly "N". UTLZ accounts get an
     * information dialog instead of the upgrade screen; others open it with ISPREMIUM true,
     * whereas onUpgradeClick passes false.
     */
    fun onPremiumClick(view: View?) {
        if ("N" != BizPref.Config.getBusinessBuyYn(requireContext())) return
        if (BizPref.Config.getUseInttId(requireContext()).contains("UTLZ")) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.MORE_A_021)
                .positiveText(R.string.ANOT_A_001)
                .show()
        } else {
            val intent = Intent(requireContext(), UpgradeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            intent.putExtra("ISPREMIUM", true)
            startActivity(intent)
        }
    }

    /**
     * The FLOW_ONE_PROJ reply in msgTrRecv opens the detail view of the returned project.
     */
    fun onOneProjectClick(view: View?) {
        msgTrSend("FLOW_ONE_PROJ")
    }

    fun scrollToTop() {
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * 초대이벤트 배너 Url과 고객 ID로 조합된 URL 호출
     */
    private fun openEventInvite() {
        val intent = Intent(requireContext(), WebBrowser::class.java)
        intent.putExtra("IS_EVENT", true)
        intent.putExtra("KEY_URL", "https://collab.example/invitation_event.act?EVENT_USER_ID=${BizPref.Config.getUserId(requireActivity())}")
        startActivity(intent)
    }

    /**
     * 전사조직도
     */
    private fun openOrganizationChart(){
        // Passes an empty intent whose only extra is the boolean flag read by
        // OrganizationChartFragment.
        val intent = Intent()
        intent.putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT",true)
        mainViewModel.displayFragment(DisplayFragmentInfo("OrganizationChartFragment", intent, Collabo.isPhone))
    }

    /**
     * 주소록
     */
    private fun openContactList(){
        mainViewModel.displayFragment(DisplayFragmentInfo("ContactListMainFragment", null, Collabo.isPhone))

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.contactsClickEvent)
    }

    /**
     * 내가 작성한 보드 -> 게시물(목록)
     */
    private fun openMyPosts(){
        mainViewModel.displayFragment(DisplayFragmentInfo("MyPostFragment", null, Collabo.isPhone))

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.clickMyWritePostEvent)
    }

    /**
     * Bring Posts -> 게시물(목록)
     */
    private fun openBringPosts(){
        mainViewModel.displayFragment(DisplayFragmentInfo("BringPostListFragment", null, Collabo.isPhone))

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.bookmarkClickEvent)
    }

    /**
     * Mentioned Posts -> 게시물(목록)
     */
    private fun openMentionedPosts(){
        mainViewModel.displayFragment(DisplayFragmentInfo("MentionedPostListViewAtMeFragment", null, Collabo.isPhone))

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.atMeClickEvent)
    }

    /**
     * 일정/휴가
     */
    private fun openCalendar(){
        val intent= Intent()
        intent.putExtra("IS_ALL_CALENDAR",true)
        mainViewModel.displayFragment(DisplayFragmentInfo("CalendarFragment", intent, Collabo.isPhone))

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.prjSchClickEvent)
    }

    /**
     * Task 목록화면
     */
    private fun openTaskMainFragment(){
        // 무료 이용 중이고 게스트 제한이 설정된 경우 업그레이드 안내
        if (BizPref.Config.getBusinessBuyYn(requireActivity()) == "N" && !TextUtils.isEmpty(deployList?.GUEST_LIMIT)) {
            UIUtils.showAlertDialog(
                requireActivity(),
                getString(R.string.UPGRADE_A_080),
                getString(R.string.UPGRADE_A_081)
            )
            return
        }

        mainViewModel.displayFragment(
            DisplayFragmentInfo(
                "TaskMainFragment", null, false
            ))
    }

    /**
     * 내 프로젝트 파일
     */
    private fun openProjectFiles() {
        // Combines the default detail-view bundle with ISSHOW "Y" before opening the file list.
        val extrasDetailView: Extras = Extra_DetailView(requireContext())
        val intent = Intent()
        intent.putExtra("ISSHOW", "Y")
        intent.putExtras(extrasDetailView.getBundle())
        mainViewModel.displayFragment(DisplayFragmentInfo("ProjectFileListFragment", intent, Collabo.isPhone))

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.fileCollectionClickEvent)
    }

    /**
     * Matches the tapped title against the same string resources initMenu and the purchase reply
     * used, so those labels must stay distinct. The MORE_A_006 and MORE_A_007 entries show the
     * same guest-limit upgrade alert as openTaskMainFragment for free accounts. The invite entry
     * opens manager settings.
     */
    fun onMenuItemClick(title: String){

        when{
            title == getString(R.string.MORE_A_006) -> {
                // 무료 이용 중이고 게스트 제한이 설정된 경우 업그레이드 안내
                if (BizPref.Config.getBusinessBuyYn(requireContext()) == "N" && !TextUtils.isEmpty(deployList?.GUEST_LIMIT)) {
                    UIUtils.showAlertDialog(
                        requireContext(),
                        getString(R.string.UPGRADE_A_080),
                        getString(R.string.UPGRADE_A_081)
                    )
                } else
                    openProjectFiles()
            }
            title == getString(R.string.MORE_A_007)->{
                // 무료 이용 중이고 게스트 제한이 설정된 경우 업그레이드 안내
                if (BizPref.Config.getBusinessBuyYn(requireContext()) == "N" && !TextUtils.isEmpty(deployList?.GUEST_LIMIT)) {
                    UIUtils.showAlertDialog(
                        requireContext(),
                        getString(R.string.UPGRADE_A_080),
                        getString(R.string.UPGRADE_A_081)
                    )
                } else
                    openCalendar()
            }
            title == getString(R.string.MORE_A_008) ->{
                openBringPosts()
            }
            title == getString(R.string.MORE_A_009) ->{
                openMentionedPosts()
            }

            title == getString(R.string.MORE_A_010) ->{
                openMyPosts()
            }

            title == getString(R.string.MORE_A_011) ->{
                openContactList()
            }

            title == getString(R.string.MORE_A_073) ->{
                openOrganizationChart()
            }

            title == getString(R.string.MORE_A_012) ->{
                onManagerSettingClick(null)
            }

            title == getString(R.string.MORE_A_080) ->{
                openEventInvite()
            }

            title == getString(R.string.MORE_A_082) ->{
                openTaskMainFragment()
            }

        }
    }

    /**
     * Works only for the "N" status, like onPremiumClick, and opens the upgrade screen with
     * ISPREMIUM false.
     */
    fun onUpgradeClick(view: View?) {
        if ("N" != BizPref.Config.getBusinessBuyYn(requireContext())) return
        val intent = Intent(requireContext(), UpgradeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.putExtra("ISPREMIUM", false)
        startActivity(intent)
    }

    fun onDriveClick(view: View?) {
        try {
            CommonUtil.openBrowser(requireContext(), driveUrl)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Dispatches by trcode; unknown codes are ignored and any exception is logged. The ADM_R002
     * reply stores the notice link, and keeps the notice number only while the notice is unread.
     */
    override fun msgTrRecv(trcode: String, data: Any) {
        try {
            if ("COLABO2_ADM_R002" == trcode) {
                val resMsg = TX_COLABO2_ADM_R002_RES(requireActivity(), data, trcode)
                linkUrl = resMsg.getLnk()
                if ("Y" != resMsg.getReadYn()) {
                    noticeSrno = resMsg.getNoticeSrno()
                }
            } else if ("COLABO2_BUY_R001" == trcode) {
                val resMsg = TX_COLABO2_BUY_R001_RES(requireContext(), data, trcode)
                val pref = BizPref.Config

                // Saves the new status first, then redraws the markers from the saved value.
                pref.setBusinessBuyYn(requireContext(), resMsg.getBuyYn())
                updateStatusViews(pref.getBusinessBuyYn(requireContext()))

                // Both rows start hidden. The team-view row appears when the team view flag is "Y"
                // and the join status is neither "0" nor "1"; the join-request row replaces it for
                // non-UTLZ managers with a positive request count.
                binding.rlConfig2.visibility = View.GONE
                binding.rlConfig1.visibility = View.GONE

                if ("Y" == resMsg.getTeamViewYn() && "0" != resMsg.getJoinStatus() && "1" != resMsg.getJoinStatus()) {
                    binding.rlConfig2.visibility = View.VISIBLE
                    binding.rlConfig1.visibility = View.GONE
                }
                if (!BizPref.Config.getUseInttId(requireActivity()).contains("UTLZ") && "Y" == resMsg.getManagerSetYn()) {
                    // parseInt throws on an empty or non-numeric count, which the outer catch
                    // logs, and the later row and tour updates are then skipped.
                    if (Integer.parseInt(resMsg.getJoinReqCount()) > 0) {
                        // Branded builds show the string as it stands; other builds format the
                        // request count into it.
                        binding.tvRequestSignUp.text = if(Conf.brandedBuild)
                            getString(R.string.MORE_A_004) else
                            String.format(getString(R.string.MORE_A_004),resMsg.getJoinReqCount())
                        binding.rlConfig2.visibility = View.GONE
                        binding.rlConfig1.visibility = View.VISIBLE
                    }
                }
                // Builds without any of the four flags hide both rows, whatever the server sent.
                if (!Conf.debugBuild && !Conf.partnerBuild && !Conf.brandedBuild && !Conf.alternateBuild) {
                    binding.rlConfig2.visibility = View.GONE
                    binding.rlConfig1.visibility = View.GONE
                }

                // Touches the tour view and pref only when the server flag differs from the cached
                // one, and still hides the view on branded builds.
                if(pref.getTourBannerYn(requireContext()) != (resMsg.getTourBannerYn()) ){

                    if ("Y" == resMsg.getTourBannerYn() && !Conf.brandedBuild) {
                        binding.llFlowProjectIntroduceUseCase.visibility = View.VISIBLE
                    } else {
                        binding.llFlowProjectIntroduceUseCase.visibility = View.GONE
                    }

                    pref.setTourBannerYn(requireContext(), resMsg.getTourBannerYn())
                }
            }
            else if ("FLOW_ONE_PROJ" == trcode) {
                // Opens DetailViewFragment for the project number the server returns, using the
                // default detail-view bundle.
                val resMsg = TX_FLOW_ONE_PROJ_RES(requireContext(), data, trcode)
                val extrasDetailView = Extra_DetailView(requireContext())
                val colaboInfo = extrasDetailView.param
                colaboInfo.setColaboSrno(resMsg.getOneColaboSrno())
                val intent = Intent()
                intent.putExtras(extrasDetailView.getBundle())
                mainViewModel.displayFragment(DisplayFragmentInfo("DetailViewFragment", intent, Collabo.isPhone))
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun onTourClick(view: View?) {
        val intent = Intent(requireContext(), WebBrowser::class.java)
        intent.putExtra("IS_TOUR", true)
        intent.putExtra("KEY_URL", BizPref.Config.getTourUrl())
        startActivity(intent)

        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.VIEW_MORE.tourClickEvent)
    }

    /**
     * Called back through the navigator when a counseling project is chosen. It opens that
     * project's detail view, always with true as the third argument.
     */
    override fun onProjectSelected(project: COUNSELING_PROJECT_ITEM) {
        val extrasDetailView = Extra_DetailView(requireContext())
        val colaboInfo = extrasDetailView.param
        colaboInfo.setColaboSrno(project.COLABO_SRNO)
        val intent = Intent()
        intent.putExtras(extrasDetailView.getBundle())

        mainViewModel.displayFragment(DisplayFragmentInfo("DetailViewFragment", intent, true))
    }

    /**
     * Builds the request for one of four trcodes and sends it through comTran, so each reply
     * returns to msgTrRecv. Every request carries the user id and registration time; unknown
     * trcodes send nothing.
     */
    override fun msgTrSend(trcode: String) {
        try {
            if ("COLABO2_ADM_R002" == trcode) {
                val sendMsg = TX_COLABO2_ADM_R002_REQ(requireContext(), "COLABO2_ADM_R002")
                val info = BizPref.Config
                sendMsg.setUserId(info.getUserId(requireActivity()))
                sendMsg.setRgsnDttm(info.getRgsnDttm(requireActivity()))
                // Only this request also carries the device id from BizPref.Device.
                sendMsg.setDuid(BizPref.Device.getDeviceId(requireContext()))
                sendMsg.setGubun("A")
                comTran!!.requestData(trcode, sendMsg.getSendMessage(), false)
            } else if ("COLABO2_ADM_C002" == trcode) {
                val sendMsg = TX_COLABO2_ADM_C002_REQ(requireContext(), "COLABO2_ADM_C002")
                val info = BizPref.Config
                sendMsg.setUserId(info.getUserId(requireActivity()))
                sendMsg.setRgsnDttm(info.getRgsnDttm(requireActivity()))
                // Sends the number stored by the ADM_R002 reply; onLinkClick calls this only when
                // that number is non-empty.
                sendMsg.setNoticeSrno(noticeSrno)
                sendMsg.setGubun("A")
                comTran!!.requestData(trcode, sendMsg.getSendMessage(), false)
            } else if ("COLABO2_BUY_R001" == trcode) {
                val sendMsg = TX_COLABO2_BUY_R001_REQ(requireActivity(), trcode)
                val info = BizPref.Config
                sendMsg.setUserId(info.getUserId(requireActivity()))
                sendMsg.setRegisterDttm(info.getRgsnDttm(requireActivity()))
                comTran!!.requestData(trcode, sendMsg.getSendMessage(), false)
            }
            else if ("FLOW_ONE_PROJ" == trcode) {
                val sendMsg = TX_FLOW_ONE_PROJ_REQ(requireActivity(), trcode)
                val info = BizPref.Config
                sendMsg.setUserId(info.getUserId(requireActivity()))
                sendMsg.setRgsnDttm(info.getRgsnDttm(requireActivity()))
                comTran!!.requestData(trcode, sendMsg.getSendMessage(), false)
            }

        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Cancelled transactions are ignored.
     */
    override fun msgTrCancel(trcode: String) {
    }

    /**
     * Transaction errors are ignored here, so no view changes when a request fails.
     */
    override fun msgTrError(trcode: String) {
    }

    /**
     * Any result other than RESULT_OK is ignored. Only the profile request code triggers a header
     * refresh, and a failure there shows an error dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode != Activity.RESULT_OK) return

        try {
            if (requestCode == profileRequestCode) {
                updateUserProfile()
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    companion object {
        /**
         * Returned by getFragmentTag.
         */
        const val TAG = "ConfigFragment"
    }
}
