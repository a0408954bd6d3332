/*
 * Drives the project home screen: a favorites list and a paged participant list, a category
 * drawer, a floating add menu, several banners and a notice popup. Requests go out through
 * ProjectManager, ComTran and FlowApiUtils. Public handlers such as showParticipantList and
 * showFavoriteList parse COLABO2_L106 responses into favoriteItems and participantItems and push
 * them into the two CollaboListAdapter instances. Local broadcasts, Otto @Subscribe events and the
 * BaseActivity listener methods either patch single rows in place or call refreshProjectList,
 * which clears both lists, resets paging and requests page one again. The first onResume after a
 * view is created runs the one-time setup, guarded by mRegisteredReceiver, and onDestroyView
 * unregisters the receivers and resets that guard.
 */
package com.brilalin.bizplay.collabo.project

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.clans.fab.FloatingActionMenu
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.WebBrowser
import com.brilalin.bizplay.collabo.adapter.item.CategoryAdapter
import com.brilalin.bizplay.collabo.adapter.item.CategoryItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboListItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.category.CategoryList
import com.brilalin.bizplay.collabo.category.CreateCategory
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_Category
import com.brilalin.bizplay.collabo.comm.extras.Extra_Collabo
import com.brilalin.bizplay.collabo.comm.extras.Extra_DataChangedReceiver
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.PostListPopupMenu
import com.brilalin.bizplay.collabo.comm.util.AES128
import com.brilalin.bizplay.collabo.comm.util.CircleTransform
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.ManagerSetting
import com.brilalin.bizplay.collabo.content.CollaboNotificationSetting
import com.brilalin.bizplay.collabo.content.PushNotificationSettingActivity
import com.brilalin.bizplay.collabo.databinding.CollaboListFragmentBinding
import com.brilalin.bizplay.collabo.databinding.CreateNoticeDialogBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.invitation.InvitationActivity
import com.brilalin.bizplay.collabo.invitation.InvitationApprovalListActivity
import com.brilalin.bizplay.collabo.otto.event.ProjectEvent
import com.brilalin.bizplay.collabo.retrofit.flow.FlowApiUtils
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverCallback
import com.brilalin.bizplay.collabo.retrofit.flow.callback.FlowDisposableSingleObserverListener
import com.brilalin.bizplay.collabo.retrofit.flow.data.ALAM_RESP_DATA
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_RESP_DATA
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_ALAM_R101
import com.brilalin.bizplay.collabo.retrofit.flow.data.REQUEST_COLABO2_CHAT_NOT_READ_R001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_COLABO2_BUY_R001
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ADM_R002_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_L102_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_L102_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L106_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGO_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_LOGO_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_CUR_TIME_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tx.TxMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.Locale

/**
 * The fragment implements both adapter callbacks and all of the BaseActivity listener interfaces
 * itself. The broadcast receivers below only unwrap intents and call those same listener methods,
 * so a change that arrives by broadcast and one that arrives by a direct listener call take the
 * same path. Most of the data-change handlers return early while collabo.isStartupPending is true.
 */
class CollaboListFragment : BaseBindingFragment<CollaboListFragmentBinding>(),
    CollaboListAdapter.Callback,
    CategoryAdapter.Callback,
    BaseActivity.BadgeCountChangedListener,
    BaseActivity.FlowProjectDataChangedListener,
    BaseActivity.CollaboDataChangedListener,
    BaseActivity.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.RequestListUpdateListener,
    BaseActivity.RequestListBackgroundColorOrAlarmCountChangeListener {

    private var mCategoryAdapter: CategoryAdapter? = null
    /**
     * Holds FUNC_DEPLOY_LIST as parsed from the most recently handled BUY_R001 response. It is
     * read for the wifi, open-project, PB search and renewal-banner flags.
     */
    private var mFlowDeployList: FUNC_DEPLOY_LIST? = null
    /**
     * Becomes true at the first onResume after view creation and goes back to false in
     * onDestroyView. It gates both the one-time setup in onResume and the unregistering in
     * onDestroyView, so receiver registration and unregistration always happen as a pair.
     */
    private var mRegisteredReceiver = false
    /**
     * Holds the list view code from BizPref getListViewCd. resetProjectLists and later onResume
     * calls compare it with the stored pref; when they differ, the grid layout managers and the
     * adapters' view type are rebuilt. The code must parse as an Int, for example "0".
     */
    private var mViewType: String? = null
    /**
     * Both adapters are created in initRecyclerViews during the first onResume. Many methods below
     * dereference them with !!, so list responses and item updates must not be handled before that
     * setup has run.
     */
    var favoritesAdapter: CollaboListAdapter? = null
    var participantAdapter: CollaboListAdapter? = null
    /**
     * Holds the last notice parsed by updateNoticeResponse. showNoticePopup shows nothing while
     * this is null.
     */
    private var noticeResponse: TX_COLABO2_ADM_R002_RES? = null
    /**
     * Holds the latest BUY_R001 response emitted by projectListViewModel. It is null until the
     * first emission, and observeViewModels uses that null to tell the first response apart from
     * later ones. checkCompanyEmail and requestTimeForPbSales read their values from this field.
     */
    private var mBuyR001Response: RESPONSE_COLABO2_BUY_R001? = null
    private val projectListViewModel: ProjectListViewModel by activityViewModels()
    /**
     * Holds the drawer's category rows. loadCategories replaces the list wholesale from
     * preferences, while the category callbacks edit it in place. Each change is followed by
     * setItems on mCategoryAdapter so the drawer shows it.
     */
    private var mCategoryItems = ArrayList<CategoryItem>()
    /**
     * Holds the paging state of the participant list. pageString and pageSize go into every list
     * request, and isLoading mirrors the last response's nextYn. isErrorShown is set before a
     * next-page request and cleared only in showParticipantList, which stops the scroll listener
     * from sending repeat requests.
     */
    private val pagination = Pagination()
    /**
     * These are the backing lists handed to the two adapters. Handlers edit them and then call
     * replaceItems, replaceItem or removeItem so the adapter shows the change. Lookups build a
     * probe CollaboListItem from the project serial, so contains and indexOf depend on
     * CollaboListItem's equality.
     */
    private val favoriteItems = ArrayList<CollaboListItem>()
    private val participantItems = ArrayList<CollaboListItem>()

    /**
     * Holds the category currently shown. Kind "1" with number "1" is the starting selection. It
     * is the only selection that also loads the join-request count and the favorites, and the only
     * one onCategoryClicked handles in place.
     */
    private var selectedCategoryNo = "1"
    private var selectedCategoryKind = "1"
    /**
     * Recomputed from each later BUY_R001 response in applyBuyResponseSettings. It is true only
     * when BUY_YN is "N" and GRC_DT parses to 0. When true, the add button goes straight to
     * project creation; when false, it expands the floating menu instead.
     */
    private var canAddProject: Boolean = true

    /**
     * Registers the launcher used by the create-category drawer row. On RESULT_OK it re-fetches
     * the category list with COLABO2_FLD_L102, stores the raw response text with setCategoryList,
     * rebuilds the drawer with loadCategories and shows a confirmation toast. Any other result
     * code does nothing.
     */
    private fun initActivityResultLaunchers() {
        putActivityResultLauncher(ActivityResultKey.CREATE_CATEGORY_KEY) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) return@putActivityResultLauncher
            val txMessage = TX_COLABO2_FLD_L102_REQ(
                requireActivity(),
                "COLABO2_FLD_L102"
            )
            val config = BizPref.Config.instance
            txMessage.setUserId(config.getUserId(requireActivity()))
            txMessage.setRgsnDttm(config.getRgsnDttm(requireActivity()))
            // The receiver ignores every transaction code except COLABO2_FLD_L102. If parsing
            // throws, the exception is logged and the stored category list and the drawer stay as
            // they were.
            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String?, msgObj: Any?) {
                    try {
                        if ("COLABO2_FLD_L102" == tranCd) {
                            val response = TX_COLABO2_FLD_L102_RES(
                                requireActivity(),
                                msgObj,
                                "COLABO2_FLD_L102"
                            )
                            BizPref.Config.instance.setCategoryList(requireActivity(), response.messageToString)
                            loadCategories()
                            UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.HOME_A_037), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran.msgTrSend("COLABO2_FLD_L102", txMessage.getSendMessage(), true)
        }
    }

    /**
     * The create-category launcher is stored under this key by putActivityResultLauncher and
     * fetched again by getActivityResultLauncher, so both sides must use the same constant.
     */
    private object ActivityResultKey {
        const val CREATE_CATEGORY_KEY = "MAIN_CREATE_CATEGORY"
    }


    /**
     * Applies a rename locally. It sets collabo's pending flag, shows a toast and retitles the row
     * at position, which must be a valid index into mCategoryItems. requestFlowDeployInfo clears
     * the flag again after the category list has been reloaded.
     */
    override fun onCategoryModified(categoryName: String, position: Int) {
        collabo.setPendingFlag(true)
        UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.HOME_A_005), Toast.LENGTH_SHORT).show()
        val categoryItem = mCategoryItems[position]
        categoryItem.setTitle(categoryName)
        mCategoryAdapter?.setItems(mCategoryItems)
    }

    /**
     * Removes the row locally before asking ProjectManager to delete field srno. Because the local
     * removal comes first, the positions of later rows shift down by one at once, even if the
     * request then fails.
     */
    override fun onItemAction(position: Int, srno: String) {
        collabo.setPendingFlag(true)
        mCategoryItems.removeAt(position)
        mCategoryAdapter?.setItems(mCategoryItems)
        ProjectManager.instance.requestFieldDelete(srno, requireActivity())
    }

    /**
     * Confirming stores setShowRenewalPopup(false). After that, showRenewalBanner keeps the
     * renewal banner hidden no matter what argument it is given.
     */
    fun showDialogConfirm() {
        MaterialDialog.Builder(requireContext())
            .content(R.string.HOME_A_099)
            .positiveText(R.string.ANOT_A_001)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    BizPref.Config.instance.setShowRenewalPopup(context, false)
                    showRenewalBanner(false)
                }
            }).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The order matters here. super.onCreateView runs first, and its return value is ignored in
     * favour of binding.root. Observers are tied to viewLifecycleOwner and attached before
     * loadBuyR001 can emit. Launchers are registered during view creation. Adapters, the drawer
     * and the receivers are set up later, in the first onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setFragment(this)
        observeViewModels()
        initActivityResultLaunchers()
        projectListViewModel.loadBuyR001(requireContext())
        initOnClickListeners()
        observeMainViewModel()
        loadLogo()
        return binding.root
    }


    /**
     * navigateEvent always triggers a full list refresh. When selectedTabIndex becomes 0, showing
     * the notice popup is tried again, so a notice that was parsed while another tab was selected
     * appears once the project tab is selected.
     */
    private fun observeMainViewModel() {
        mainViewModel.navigateEvent.observe(viewLifecycleOwner, Observer {
            PrintLog.printSingleLog("jsh", "test2")
            refreshProjectList()
        })

        mainViewModel.selectedTabIndex.observe(viewLifecycleOwner, Observer {
            if (it != null && it == 0) {
                PrintLog.printSingleLog("sds", "setSelectedTabIndex // main // registerObservers // showNoticePopup >> " + mainViewModel.selectedTabIndex.value)
                showNoticePopup()
            }
        })
    }



    /**
     * Requests COLABO2_LOGO_R001 once per view creation. Outside debug builds, the response picks
     * and stores a theme name and asks mainViewModel to reload its data. The response then decides
     * which of the two logo views is visible. Exceptions from either the request or the callback
     * are only logged.
     */
    private fun loadLogo() {
        try {
            val txMessage = TX_COLABO2_LOGO_R001_REQ(
                requireActivity(),
                "COLABO2_LOGO_R001"
            )
            val config = BizPref.Config.instance
            txMessage.setUserId(config.getUserId(requireActivity()))
            txMessage.setRgsnDttm(config.getRgsnDttm(requireActivity()))
            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, msgObj: Any) {
                    super.msgTrRecv(tranCd, msgObj)
                    try {
                        val response = TX_COLABO2_LOGO_R001_RES(
                            requireActivity(),
                            msgObj,
                            tranCd
                        )
                        // The theme is chosen by precedence. colorGubun "1", "2" or "3" each map
                        // to a fixed theme. Otherwise customLogoThemeBuild is checked, then
                        // financeThemeBuild. Non-partner builds then choose between one theme for
                        // a single fixed use-intt id and "DEFAULT", and partner builds get the
                        // remaining theme. For example, colorGubun "2" wins even in a
                        // financeThemeBuild.
                        if (!Conf.debugBuild) {
                            val theme = response.colorGubun
                            if ("1" == theme) {
                                BizPref.Config.instance.setTheme(requireActivity(), "HYUNDAI")
                            } else if ("2" == theme) {
                                BizPref.Config.instance.setTheme(requireActivity(), "KIA")
                            } else if ("3" == theme) {
                                BizPref.Config.instance.setTheme(requireActivity(), "MOBIS")
                            } else if (Conf.customLogoThemeBuild) {
                                BizPref.Config.instance.setTheme(requireActivity(), "KIMCHANG")
                            } else if (Conf.financeThemeBuild) {
                                BizPref.Config.instance.setTheme(requireActivity(), "KBCAPITAL")
                            } else if (!Conf.partnerBuild && !Conf.partnerAltBuild) {
                                if ("BFLOW_201026191258" == BizPref.Config.instance.getUseInttId(
                                        requireActivity()
                                    )
                                ) {
                                    BizPref.Config.instance.setTheme(requireActivity(), "SPC")
                                } else {
                                    BizPref.Config.instance.setTheme(requireActivity(), "DEFAULT")
                                }
                            } else {
                                BizPref.Config.instance.setTheme(requireActivity(), "KTFLOW")
                            }
                            // Runs after every theme store, even when the stored theme is
                            // unchanged.
                            mainViewModel.reloadData()
                        }

                        // In non-partner builds, the fixed use-intt id gets a bundled image loaded
                        // with disk and memory caching turned off. An empty fileStrgPath shows the
                        // default ivFlowLogo instead. Otherwise the server image is loaded into
                        // ivCompanyLogo. Partner builds always hide ivFlowLogo and show the
                        // bundled signup_logo.
                        if (!Conf.partnerBuild && !Conf.partnerAltBuild) {
                            if ("BFLOW_201026191258" == BizPref.Config.instance.getUseInttId(
                                    requireActivity()
                                )
                            ) {
                                binding.ivFlowLogo.visibility = View.GONE
                                Glide.with(requireActivity())
                                    .load(R.drawable.spc_logo)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(binding.ivCompanyLogo)
                                binding.ivCompanyLogo.visibility = View.VISIBLE
                            } else if (TextUtils.isEmpty(response.fileStrgPath)) {
                                binding.ivFlowLogo.visibility = View.VISIBLE
                            } else {
                                // If the load fails, the company logo is hidden and the default
                                // logo is shown. Both callbacks return false, so Glide's normal
                                // handling of the target still runs after them.
                                Glide.with(requireActivity())
                                    .load(response.fileStrgPath)
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            binding.ivCompanyLogo.visibility = View.GONE
                                            binding.ivFlowLogo.visibility = View.VISIBLE
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            return false
                                        }
                                    })
                                    .into(binding.ivCompanyLogo)
                                binding.ivCompanyLogo.visibility = View.VISIBLE
                            }
                        } else {
                            binding.ivFlowLogo.visibility = View.GONE
                            Glide.with(requireActivity())
                                .load(R.drawable.signup_logo)
                                .into(binding.ivCompanyLogo)
                            binding.ivCompanyLogo.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran.msgTrSend(
                "COLABO2_LOGO_R001",
                txMessage.getSendMessage(),
                false
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The BUY_R001 observer runs applyBuyResponse only for the first response this fragment
     * instance receives, and applyBuyResponseSettings for each later one. mBuyR001Response is
     * assigned after the branch, so the null check sees only whether an earlier response arrived.
     * The other three observers forward main view-model events: floating menu visibility, closing
     * the menu and notice popup on keyboard hide, and a full refresh on scroll-to-top.
     */
    private fun observeViewModels() {
        projectListViewModel.getBuyR001Response.observe(viewLifecycleOwner) { buyResponse ->
            PrintLog.printSingleLog("sds", "projectListViewModel // collabo list fragment // responseBuyR001")
            if (mBuyR001Response == null) {
                applyBuyResponse(buyResponse)
            } else {
                applyBuyResponseSettings()
            }
            mBuyR001Response = buyResponse
        }

        mainViewModel.uiManager.openAddFloatingMenu.observe(viewLifecycleOwner) { visible ->
            if (visible) openAddMenu() else hideAddFloatingMenu()
        }

        mainViewModel.hideKeyboardEvent.observe(viewLifecycleOwner) {
            closeAddMenu()
            dismissNoticePopup()
        }

        mainViewModel.scrollTopEvent.observe(viewLifecycleOwner) {
            refreshProjectList()
        }
    }

    /**
     * The default category (kind "1", number "1") is shown in place: the selection is stored and
     * the list is refreshed. Any other category is passed up as fragment result
     * "KEY_CLICK_CATEGORY", carrying its kind, number, title and the current view type, and this
     * fragment's own selection stays unchanged. The drawer closes in both cases.
     */
    private fun onCategoryClicked(categoryNo: String, categoryKind: String, categoryName: String?) {
        if ("1" == categoryKind && "1" == categoryNo) {
            closeDrawer()
            selectedCategoryNo = categoryNo
            selectedCategoryKind = categoryKind
            refreshProjectList()
        } else {
            val category = Bundle()
            category.putString("CATEGORY_KIND", categoryKind)
            category.putString("CATEGORY_NO", categoryNo)
            category.putString("VIEW_TYPE", mViewType)
            category.putString("TITLE", categoryName)
            setFragmentResult("KEY_CLICK_CATEGORY", category)
            closeDrawer()
        }
    }

    /**
     * Setting an empty listener makes drawerHeader clickable, so taps on the header are consumed
     * by it.
     */
    private fun initOnClickListeners() {
        binding.drawerHeader.setOnClickListener {
        }

        // Passes the displayed count text, as a CharSequence, under the "COUNT" extra.
        binding.requestJoinButton.setOnClickListener {
            val intent = Intent(activity, InvitationApprovalListActivity::class.java)
            intent.putExtra("COUNT", binding.requestCount.text)
            startActivity(intent)
        }

        // Opens the URL from getTourUrl in WebBrowser with IS_TOUR set, then logs a screen event
        // for the tap.
        binding.clProjectIntroduceBanner.setOnClickListener {
            val intent = Intent(requireActivity(), WebBrowser::class.java)
            intent.putExtra("IS_TOUR", true)
            intent.putExtra("KEY_URL", BizPref.Config.instance.getTourUrl())
            requireActivity().startActivity(intent)
            GAUtils.logScreenEvent(activity, "FLOW_MAIN touritem_click")
        }

        // Closing the tour banner needs confirmation. Confirming hides the banner and stores "N".
        // Later responses call initUseCaseOfProjectIntroduce only while that pref is "Y", so they
        // never bring the banner back.
        binding.tvProjectIntroduceBannerClose.setOnClickListener {
            MaterialDialog.Builder(requireActivity())
                .title(R.string.ANOT_A_000)
                .content(R.string.HOME_A_093)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(object : MaterialDialog.SingleButtonCallback {
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        binding.clProjectIntroduceBanner.visibility = View.GONE
                        BizPref.Config.instance.setProjectIntroduceUsecaseShowYn(activity, "N")
                    }
                }).show()
        }

        // The second banner opens GOOD_CHANCE_URL with ACTION_VIEW, so it is handled by whichever
        // app is registered for that kind of link.
        binding.clProjectIntroduceBanner2.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(GOOD_CHANCE_URL))
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Wires pull-to-refresh, scroll-based paging and the three adapters. It runs only in the first
     * onResume after view creation and before refreshProjectList. That order matters because the
     * list response handlers dereference the adapters with !!.
     */
    private fun initRecyclerViews() {
        binding.swipeRefreshLayout.isEnabled = true
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshProjectList()
        }

        // A next page is requested only on a downward scroll when four things hold. The bottom of
        // the last child must be within 1000 px, the last response must have said more pages
        // exist, and no next-page request may be pending. Example: content 5000 px tall in a 1500
        // px viewport triggers once scrollY reaches 2500. Setting the guard before sending blocks
        // repeat triggers.
        binding.scrollContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY) {
                val view = v.getChildAt(v.childCount - 1)
                if (scrollY >= view.measuredHeight - v.measuredHeight - 1000
                    && pagination.isLoading && !pagination.isErrorShown
                ) {
                    pagination.setErrorShown(true)
                    pagination.nextPage()
                    ProjectManager.instance.requestCollaboListFull(
                        pagination.pageString,
                        pagination.pageSize,
                        selectedCategoryNo,
                        selectedCategoryKind,
                        "",
                        activity,
                        false
                    )
                }
            }
        })
        // Both adapters receive the fragment's own item lists and this fragment as their callback.
        // The grid column count comes from listColumnCount when the adapters are created.
        // resetProjectLists and onResume rebuild the layout managers when the view code changes.
        favoritesAdapter = CollaboListAdapter(requireActivity(), favoriteItems, mViewType, this)
        binding.favoritesList.layoutManager = GridLayoutManager(activity, listColumnCount)
        binding.favoritesList.adapter = favoritesAdapter
        participantAdapter = CollaboListAdapter(requireActivity(), participantItems, mViewType, this)
        binding.participantList.layoutManager = GridLayoutManager(activity, listColumnCount)
        binding.participantList.adapter = participantAdapter
        mCategoryAdapter = CategoryAdapter(requireActivity(), mCategoryItems, this)
        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvCategory.adapter = mCategoryAdapter
    }

    /**
     * Every open or close is reported to mainViewModel.uiManager, and closing also hides the
     * overlay. Tapping the main button closes an open menu. On a closed menu, canAddProject
     * decides what happens. Either a project is created directly (blocked with a toast when the
     * business-buy flag is set), or the menu expands with its overlay.
     */
    private fun initAddFloatingMenu() {
        UIUtils.applyFabMenuStyle(requireContext(), binding.AddFloatingMenu)
        binding.AddFloatingMenu.setClosedOnTouchOutside(true)
        binding.AddFloatingMenu.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                PrintLog.printSingleLog("sds", "initAddFloatingMenu // setOnMenuToggleListener // opened >> $opened")
                mainViewModel.uiManager.setAddFloatingMenuOpen(opened)
                if (!opened) {
                    setAddMenuBackgroundVisible(false)
                }
            }
        })
        binding.AddFloatingMenu.setOnMenuButtonClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                PrintLog.printSingleLog("sds", "initAddFloatingMenu // setOnMenuButtonClickListener // opened >> " + binding.AddFloatingMenu.isOpened)
                if (binding.AddFloatingMenu.isOpened) {
                    closeAddMenu()
                } else {
                    if (canAddProject) {
                        if (CommonUtil.isFlagSet(BizPref.Config.instance.getBusinessBuyYn(requireContext()))) {
                            UIUtils.CollaboToast.makeTextRes(activity, R.string.HOME_A_003, Toast.LENGTH_SHORT).show()
                        } else {
                            openCreateProject()
                        }
                    } else {
                        showAddFloatingMenu()
                    }
                }
            }
        })

    }


    /**
     * Copies the flags of the stored BUY_R001 response into BizPref and adjusts the UI from them.
     * Nothing happens without a stored user id or a stored response, or when LOGOUT_YN is "Y". In
     * pbSalesBuild it stores "Y" or "N" depending on whether DBFI_WIFI_ON is present. In
     * restrictedOpenProjectBuild the invite button shows only while HIDE_OPEN_PROJECT is empty.
     */
    private fun applyBuyResponseSettings() {
        try {
            val config = BizPref.Config.instance
            if (TextUtils.isEmpty(config.getUserId(requireContext()))) {
                return
            }
            mBuyR001Response?.let { response ->
                if ("Y" == response.LOGOUT_YN) {
                    return
                }
                mFlowDeployList = CommonUtil.parseDeployList(response.FUNC_DEPLOY_LIST)
                config.setFuncDeployList(requireContext(), response.FUNC_DEPLOY_LIST)
                config.setBusinessBuyYn(requireContext(), response.BUY_YN)
                config.setMbDownYn(requireContext(), response.MB_DOWN_YN)
                config.setRestrictCaptureYn(requireContext(), response.CAPT_HSTR_YN)
                config.setInvisibleInviteMenu(requireContext(), response.INNER_NETWORK_YN)
                config.setEvernoteYn(requireContext(), response.EVERNOTE_YN)
                config.setStorageYn(requireContext(), response.STORAGE_FULL_YN)
                config.setTourBannerYn(requireContext(), response.TOUR_BANNER_YN)

                if (Conf.pbSalesBuild) {
                    config.setDbfiWifiOn(
                        requireContext(),
                        if (TextUtils.isEmpty(mFlowDeployList?.DBFI_WIFI_ON)) "N" else "Y"
                    )
                } else if (Conf.restrictedOpenProjectBuild) {
                    binding.fabInvite?.visibility =
                        if (TextUtils.isEmpty(mFlowDeployList?.HIDE_OPEN_PROJECT))
                            View.VISIBLE else View.GONE
                }

                // FLAG_SECURE is re-evaluated on every handled response; see
                // applyWindowSecureFlag.
                applyWindowSecureFlag()

                // GRC_DT must parse as an Int. A non-numeric value throws, and the catch below
                // then skips every later step, including the add-button visibility and both
                // banners. Example: BUY_YN "N" with GRC_DT "0" gives true, while GRC_DT "3" gives
                // false.
                canAddProject = response.BUY_YN == "N" && response.GRC_DT.toInt() == 0

                // The add button is changed only while the project tab (index 0) is selected.
                // PRJ_MK_LMT_YN "O" hides it, and any other value shows it.
                val idx = mainViewModel.selectedTabIndex.value
                if (idx != null && idx == 0) {
                    binding.AddFloatingMenu.visibility =
                        if ("O" == response.PRJ_MK_LMT_YN)
                            View.GONE else View.VISIBLE
                }

                if ("Y" == config.getProjectIntroduceUsecaseShowYn(requireActivity())) {
                    initUseCaseOfProjectIntroduce(response.TOUR_BANNER_YN)
                }

                // The renewal banner is requested only when RENEWAL_NOTI_BANNER is non-null and
                // non-empty. Even then, showRenewalBanner keeps it hidden once the user has
                // dismissed it.
                showRenewalBanner(mFlowDeployList?.RENEWAL_NOTI_BANNER != null && mFlowDeployList?.RENEWAL_NOTI_BANNER?.length != 0)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Sets up the toolbar icons from the first BUY_R001 response. It stores the PB search URL and
     * parses FUNC_DEPLOY_LIST. It then sets the visibility of the organization, invite and PB
     * search icons from the build flags, the DVSN_TREE_YN, BUY_YN, TEAM_VIEW_YN and MNGR_DSNC
     * fields, and the upper-cased use-intt id. A null response changes nothing.
     */
    private fun applyBuyResponse(response: RESPONSE_COLABO2_BUY_R001?) {


        if (response != null) {
            try {
                var useInttId = BizPref.Config.instance.getUseInttId(requireActivity())
                // The id is upper-cased with Locale.ROOT, so the prefix checks below match
                // regardless of the stored case and of the device locale.
                useInttId = useInttId.uppercase(Locale.ROOT)

                pbSalesSearchUrl = response.PB_SALES_SRCH_URL
                mFlowDeployList = CommonUtil.parseDeployList(response.FUNC_DEPLOY_LIST)
                if (Conf.partnerBuild) {
                    binding.ivOrganization.visibility = View.GONE
                } else if (!TextUtils.isEmpty(response.DVSN_TREE_YN)) {
                    binding.ivOrganization.visibility =
                        if ("Y" == response.DVSN_TREE_YN) View.VISIBLE else View.GONE
                } else {
                    binding.ivOrganization.visibility =
                        if (useInttId.startsWith("KAKAO_") ||
                            useInttId.startsWith("GMAIL_") ||
                            useInttId.startsWith("BFLOW_")) View.GONE
                        else View.VISIBLE
                }

                // A partner build with one fixed use-intt id hides the icon. Otherwise a non-empty
                // DVSN_TREE_YN decides, with "Y" showing the icon. When DVSN_TREE_YN is empty,
                // BUY_YN "Y" shows it.
                if (Conf.partnerBuild && useInttId == "BFLOW_210118174434") {
                    binding.ivOrganization.visibility = View.GONE
                } else if (!TextUtils.isEmpty(response.DVSN_TREE_YN)) {
                    binding.ivOrganization.visibility =
                        if ("Y" == response.DVSN_TREE_YN) View.VISIBLE else View.GONE
                } else {
                    binding.ivOrganization.visibility =
                        if ("Y" == response.BUY_YN) View.VISIBLE else View.GONE
                }


                // The invite icon appears only in partner, debug and enterprise builds, and only
                // when TEAM_VIEW_YN and MNGR_DSNC are both "Y". For "BFLOW_" ids with MNGR_DSNC
                // "Y", it hides whenever the organization icon is visible, so the two never show
                // together in that case. Other builds hide it, and in pbSalesBuild they show the
                // PB search icon when DBFI_PB_SALES_SRCH_URL is non-empty.
                if (Conf.partnerBuild ||
                    Conf.debugBuild ||
                    Conf.enterpriseBuild
                ) {
                    binding.ivInvite.visibility = if ("Y" == response.TEAM_VIEW_YN &&
                        "Y" == response.MNGR_DSNC) View.VISIBLE else View.GONE
                    if (useInttId.startsWith("BFLOW_") && "Y" == response.MNGR_DSNC) {
                        if (binding.ivOrganization.visibility == View.VISIBLE) {
                            binding.ivInvite.visibility = View.GONE
                        }
                    }
                } else {
                    binding.ivInvite.visibility = View.GONE
                    if (Conf.pbSalesBuild) {
                        binding.ivPbSearch.visibility = if (TextUtils.isEmpty(mFlowDeployList?.DBFI_PB_SALES_SRCH_URL)) View.GONE else View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }

        }


    }

    /**
     * The drawer starts locked closed, so a swipe cannot open it; openNavigationDrawer opens it
     * from code. The toggle is used for its open and closed callbacks while its indicator is
     * disabled. syncState aligns the toggle with the drawer's current state.
     */
    private fun initDrawer() {
        binding.drawerLayout.setScrimColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.default_text_color_4D000000
            )
        )
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val toggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            requireActivity(),
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                onDrawerShown()
            }

            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                onDrawerHidden()
            }
        }
        toggle.isDrawerIndicatorEnabled = false
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    /** An open drawer may be swiped closed; a closed one opens only from code again. */
    private fun onDrawerShown() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun onDrawerHidden() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Handles two badge actions and ignores any intent that lacks one of the three count extras.
     * The plain action forwards the counts as received, with isPush false; a missing notification
     * count becomes an empty string. The push action fetches one count instead: a contact extra
     * containing "CHAT_DTL" refreshes the chat unread count, and anything else refreshes the alarm
     * count.
     */
    private val mBadgeCountReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PrintLog.printSingleLog(
                    "sds",
                    "badgeCountChangedReceiver // call !!!  >>> " + intent.action
                )
                if (intent.hasExtra("contact_badge_cnt") && intent.hasExtra("chatting_badge_cnt")
                    && intent.hasExtra("notification_badge_cnt")
                ) {
                    // Both action strings must match the filters in registerDataReceivers exactly,
                    // including the lowercase final h of the push action.
                    if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.CHANGED_BADGE_COUNT" == intent.action) {
                        PrintLog.printSingleLog(
                            "sds",
                            "badgeCountChangedReceiver // 1 // KEY_NOTIFICATION_BADGE_CNT >> " + intent.getStringExtra(
                                "notification_badge_cnt"
                            ) + " // getChattingBadgeCount >> " + collabo.alarmUnreadCount + " !!! "
                        )
                        onBadgeCountChanged(
                            intent.getStringExtra("contact_badge_cnt"),
                            intent.getStringExtra("chatting_badge_cnt"),
                            intent.getStringExtra("notification_badge_cnt")
                                ?: "",
                            intent.getBooleanExtra("badge_update", true),
                            false,
                            intent.getStringExtra("top_activity")
                        )
                    } else if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.CHANGED_BADGE_COUNT_PUSh" == intent.action) {
                        PrintLog.printSingleLog(
                            "sds",
                            "badgeCountChangedReceiver // 2 // getNotificationBadgeCount >> " + collabo.summaryUnreadCount + " // getChattingBadgeCount >> " + collabo.alarmUnreadCount + " !!! "
                        )
                        val contactBadgeCount = intent.getStringExtra("contact_badge_cnt")
                        if (contactBadgeCount != null && contactBadgeCount.contains("CHAT_DTL")) {
                            val config = BizPref.Config.instance
                            // The request runs on the io scheduler and is observed on the main
                            // thread, so the callbacks may touch views. onErrorReturn turns a
                            // failure into a normal emission that carries the throwable's text
                            // instead of JSON. If that text reaches onResponse, parsing it as an
                            // array throws and is logged, and the counts stay unchanged.
                            FlowApiUtils.requestFlowApiSingle(
                                context, REQUEST_COLABO2_CHAT_NOT_READ_R001(
                                    config.getUserId(context),
                                    config.getRgsnDttm(context)
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturn { it.toString() }
                                .subscribeWith(FlowDisposableSingleObserverCallback(object :
                                    FlowDisposableSingleObserverListener {
                                    override fun onResponse(body: String) {
                                        try {
                                            val gson = Gson()
                                            val data = gson.fromJson(
                                                body,
                                                Array<CHAT_RESP_DATA>::class.java
                                            )
                                            PrintLog.printSingleLog(
                                                "sds",
                                                "badgeCountChangedReceiver // updateChattingBadgeCount // onSuccess >> response >> $body"
                                            )
                                            // Only the first array element is read, and an empty
                                            // array throws and is logged. The new chat count and
                                            // the cached summary count are then passed on with
                                            // isPush true.
                                            collabo.alarmUnreadCount = data[0].CNT
                                            onBadgeCountChanged(
                                                intent.getStringExtra("contact_badge_cnt"),
                                                collabo.alarmUnreadCount,
                                                collabo.summaryUnreadCount,
                                                intent.getBooleanExtra(
                                                    "badge_update",
                                                    true
                                                ),
                                                true,
                                                intent.getStringExtra("top_activity")
                                            )
                                        } catch (e: Exception) {
                                            PrintLog.printException(e)
                                            ErrorUtils.logExceptionWithMessage(
                                                e, "updateChattingBadgeCount // onSuccess >>"
                                            )
                                        }
                                    }

                                    override fun onFailure(message: String) {
                                        ErrorUtils.reportMessage("badgeCountChangedReceiver // updateChattingBadgeCount // error >> $message")
                                    }
                                }, null))
                        } else {
                            val config = BizPref.Config.instance
                            FlowApiUtils.requestFlowApiSingle(
                                context, REQUEST_COLABO2_ALAM_R101(
                                    config.getUserId(context),
                                    config.getRgsnDttm(context)
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturn { it.toString() }
                                .subscribeWith(FlowDisposableSingleObserverCallback(object :
                                    FlowDisposableSingleObserverListener {
                                    override fun onResponse(body: String) {
                                        try {
                                            val gson = Gson()
                                            val data = gson.fromJson(
                                                body,
                                                Array<ALAM_RESP_DATA>::class.java
                                            )
                                            PrintLog.printSingleLog(
                                                "sds",
                                                "badgeCountChangedReceiver // updateNotificationBadgeCount // onSuccess >> response >> $body"
                                            )
                                            // NEW_ALAM_CNT of the first element replaces
                                            // summaryUnreadCount. That value becomes the
                                            // notification count that onBadgeCountChanged compares
                                            // with collabo.badgeCount.
                                            collabo.summaryUnreadCount =
                                                data[0].NEW_ALAM_CNT
                                            onBadgeCountChanged(
                                                intent.getStringExtra("contact_badge_cnt"),
                                                collabo.alarmUnreadCount,
                                                collabo.summaryUnreadCount,
                                                intent.getBooleanExtra(
                                                    "badge_update",
                                                    true
                                                ),
                                                true,
                                                intent.getStringExtra("top_activity")
                                            )
                                        } catch (e: Exception) {
                                            PrintLog.printException(e)
                                            ErrorUtils.logExceptionWithMessage(
                                                e, "updateNotificationBadgeCount // onSuccess >>"
                                            )
                                        }
                                    }

                                    override fun onFailure(message: String) {
                                        ErrorUtils.reportMessage("badgeCountChangedReceiver // updateNotificationBadgeCount // error >> $message")
                                    }
                                }, null))
                        }
                    }
                }
            }
        }

    /**
     * The data-change receivers below all follow one shape. Each drops intents without extras,
     * matches its action, unwraps the payload with Extra_DataChangedReceiver and calls the
     * matching listener method. That method then skips its work while startup is pending.
     */
    private val mFlowProjectDataReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.extras == null) {
                    return
                }
                if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_FLOW_PROJECT" == intent.action) {
                    val receiver = Extra_DataChangedReceiver(
                        context,
                        intent
                    )
                    onFlowProjectDataChanged(
                        receiver.param.collaboSrno,
                        receiver.param.objectCollaboDetailViewItem
                    )
                }
            }
        }

    private val mCollaboDataReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.extras == null) {
                    return
                }
                if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO" == intent.action) {
                    val receiver = Extra_DataChangedReceiver(
                        context,
                        intent
                    )
                    onCollaboDataChanged(
                        receiver.param.tranCd,
                        receiver.param.objectCollaboDetailViewItem,
                        receiver.param.collaboSrno
                    )
                }
            }
        }

    /**
     * Refreshes one project row from a detail item and moves the row to the top of its list.
     * etcText "Y" selects the favorites list and anything else the participants list; a project
     * that is not in the selected list is left alone. Removing the row and adding it back leaves a
     * header's count as it was, because removal lowers the count by one and addition raises it by
     * one.
     */
    private fun updateCollaboItem(
        collaboSrno: String?,
        item: CollaboDetailViewItem?
    ) {
        if (item == null) {
            return
        }
        PrintLog.printSingleLog("sjk", "updateCollaboListItem 함수시작.")
        val searchItem = CollaboListItem(collaboSrno)
        if ("Y" == item.etcText) {
            if (favoriteItems.contains(searchItem)) {
                PrintLog.printSingleLog("sjk", "favorite. 함수시작.")
                val index = favoriteItems.indexOf(searchItem)
                val listItem = favoriteItems[index]
                CollaboListItem.copyDetailItem(listItem, item)
                removeFavoriteItem(listItem)
                addFavoriteItem(listItem)
                favoritesAdapter!!.replaceItems(favoriteItems)
            }
        } else {
            PrintLog.printSingleLog("sjk", "updateCollaboListItem: $searchItem")
            if (participantItems.contains(searchItem)) {
                val index = participantItems.indexOf(searchItem)
                val listItem = participantItems[index]
                CollaboListItem.copyDetailItem(listItem, item)
                removeParticipantItem(listItem)
                addParticipantItem(listItem)
                participantAdapter!!.replaceItems(participantItems)
            }
        }
    }

    private val mPostDataReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.extras == null) {
                    return
                }
                if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST" == intent.action) {
                    val receiver = Extra_DataChangedReceiver(
                        context,
                        intent
                    )
                    onPostDataChanged(
                        receiver.param.tranCd,
                        receiver.param.objectPostItem,
                        receiver.param.collaboSrno,
                        receiver.param.postSrno,
                        receiver.param.isReloadList
                    )
                }
            }
        }

    private val replyDataReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.extras == null) {
                    return
                }
                if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY" == intent.action) {
                    val receiver = Extra_DataChangedReceiver(
                        context,
                        intent
                    )
                    onPostReplyDataChanged(
                        receiver.param.tranCd,
                        receiver.param.objectPostReplyItem,
                        receiver.param.collaboSrno,
                        receiver.param.postSrno,
                        receiver.param.commitSrno
                    )
                }
            }
        }

    /**
     * The list_type_cd extra is required. onListUpdate acts only on type 1, so the -1 fallback is
     * never acted on.
     */
    private val mRequestListUpdateReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!intent.hasExtra("list_type_cd")) {
                    return
                }
                if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.REQUEST_LIST_UPDATE_BY_TYPECD" == intent.action) {
                    onListUpdate(
                        intent.getIntExtra(
                            "list_type_cd",
                            -1
                        )
                    )
                }
            }
        }

    /**
     * All three extras must be present. A value of -1 marks a value as absent, and
     * onListBackgroundColorOrAlarmCountChange skips negative values.
     */
    private val mRequestBackgroundColorOrAlarmCountDataReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (!intent.hasExtra("list_collabo_srno")
                    || !intent.hasExtra("list_collabo_color")
                    || !intent.hasExtra("list_collabo_alarm_count")
                ) {
                    return
                }
                if ("team.flow.flowEnt.com.brilalin.collabo.intent.action.REQUEST_LIST_BACKGROUND_COLOR_OR_ALARM_COUNT_CHANGE" == intent.action) {
                    onListBackgroundColorOrAlarmCountChange(
                        intent.getStringExtra("list_collabo_srno"),
                        intent.getIntExtra("list_collabo_color", -1),
                        intent.getIntExtra("list_collabo_alarm_count", -1)
                    )
                }
            }
        }

    /**
     * True only when the activity's fragment manager has an empty back stack and the selected tab
     * index is 0.
     */
    private val isOnNoticeTab: Boolean
        get() {
            if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                val tabIndex = mainViewModel.selectedTabIndex.value
                if (tabIndex != null && tabIndex == 0) {
                    return true
                }
            }
            return false
        }

    /**
     * This is the single full-reload path, used by pull-to-refresh, events and listeners. It hides
     * the new-alarm banner, clears both lists and both adapters, resets paging and then requests
     * page one.
     */
    private fun refreshProjectList() {
        binding.tvMainNewAlarm.visibility = View.GONE
        resetProjectLists()
        requestProjectList()
    }

    /**
     * Also picks up a changed list-view setting. After mViewType is reassigned from the pref, it
     * must parse as an Int for setViewType. The grids are rebuilt with the matching column count.
     */
    private fun resetProjectLists() {
        favoriteItems.clear()
        participantItems.clear()
        favoritesAdapter?.clearItems()
        participantAdapter?.clearItems()
        pagination.initialize()
        val config = BizPref.Config.instance
        if (config.getListViewCd(activity) != mViewType) {
            mViewType = config.getListViewCd(activity)
            binding.favoritesList.layoutManager = GridLayoutManager(activity, listColumnCount)
            binding.participantList.layoutManager = GridLayoutManager(activity, listColumnCount)
            favoritesAdapter?.setViewType(mViewType!!.toInt())
            participantAdapter?.setViewType(mViewType!!.toInt())
        }
    }

    private fun reloadProjectList() {
        refreshProjectList()
    }


    /**
     * The requests sent depend on the selection. Category number "1" also requests the admin
     * notice list. The default category also requests the join-request count, and the favorites
     * when the main favorite list pref is "Y". Every selection requests the current page of the
     * participant list. The refresh spinner is stopped right after sending, not when the responses
     * arrive.
     */
    private fun requestProjectList() {
        PrintLog.printSingleLog("jsh", "mSelectedCategoryNo >>> $selectedCategoryNo")
        if ("1" == selectedCategoryNo) {
            ProjectManager.instance.requestAdminList()
        }
        if ("1" == selectedCategoryKind && "1" == selectedCategoryNo) {
            ProjectManager.instance.requestFlowJoin()
            if (BizPref.Config.instance.getMainFavoriteListYn(context) == "Y") {
                ProjectManager.instance.requestCollaboList()
            }
        }
        ProjectManager.instance.requestCollaboListWithReturn(
            pagination.pageString,
            pagination.pageSize,
            selectedCategoryNo,
            selectedCategoryKind,
            true
        )
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.setRefreshing(false)
        }
    }

    fun openManagerSetting() {
        val intent = Intent(requireActivity(), ManagerSetting::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Sends COLABO2_FLD_L102, stores the returned category list and rebuilds the drawer. It then
     * clears collabo's pending flag, which the category edit callbacks set. It runs on every
     * onResume and is skipped when no user id is stored.
     */
    fun requestFlowDeployInfo() {
        try {
            val config = BizPref.Config.instance
            if (TextUtils.isEmpty(config.getUserId(requireActivity()))) {
                return
            }
            val comTran = ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, msgObj: Any) {
                        try {
                            if ("COLABO2_FLD_L102" == tranCd) {
                                val response = TX_COLABO2_FLD_L102_RES(
                                    requireActivity(),
                                    msgObj,
                                    "COLABO2_FLD_L102"
                                )
                                BizPref.Config.instance.setCategoryList(
                                    requireActivity(),
                                    response.messageToString
                                )
                                loadCategories()
                                collabo.setPendingFlag(false)
                            }
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                })
            val txMessage = TX_COLABO2_FLD_L102_REQ(
                requireActivity(),
                "COLABO2_FLD_L102"
            )
            txMessage.setUserId(config.getUserId(requireActivity()))
            txMessage.setRgsnDttm(config.getRgsnDttm(requireActivity()))
            comTran.msgTrSend("COLABO2_FLD_L102", txMessage.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Tapping the banner that onBadgeCountChanged shows reloads the lists.
     */
    private fun initNewAlarmBanner() {
        binding.tvMainNewAlarm.setOnClickListener {
            refreshProjectList()
            binding.tvMainNewAlarm.visibility = View.GONE
        }
    }

    /**
     * Set from the PB_SALES_SRCH_URL of a BUY_R001 response in applyBuyResponse and
     * requestCollaboBuyInfo.
     */
    private var pbSalesSearchUrl: String? = ""

    /**
     * Skipped once push settings are marked as saved. Otherwise the four push prefs are copied
     * from COLABO2_SET_R101. imptUseYn also drives the main favorite list setting. Only a value
     * that differs from the stored one is saved and passed to onOptionChanged, so an unchanged
     * setting causes no list work.
     */
    private fun requestPushSetting() {
        try {
            if (BizPref.Push.instance.getIsSavePush(requireActivity())) {
                return
            }
            val txMessage = TX_COLABO2_SET_R101_REQ(
                requireActivity(),
                "COLABO2_SET_R101"
            )
            val config = BizPref.Config.instance
            txMessage.setUserId(config.getUserId(requireActivity()))
            txMessage.setRgsnDttm(config.getRgsnDttm(requireActivity()))
            ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, msgObj: Any) {
                    super.msgTrRecv(tranCd, msgObj)
                    try {
                        val response = TX_COLABO2_SET_R101_RES(
                            requireActivity(),
                            msgObj,
                            tranCd
                        )
                        val p = BizPref.Push.instance
                        p.setPushUseYn(
                            requireActivity(),
                            response.commtAlam
                        )
                        p.setPushSoundYn(
                            requireActivity(),
                            response.soundAlamYn
                        )
                        p.setPushVibrateYn(
                            requireActivity(),
                            response.vibeAlamYn
                        )
                        p.setPushScreenOn(
                            requireActivity(),
                            response.alamStts
                        )
                        val c = BizPref.Config.instance
                        val mainListYn = c.getMainFavoriteListYn(requireActivity())
                        val firstYN = response.imptUseYn
                        if (firstYN != mainListYn) {
                            c.setMainFavoriteListYn(
                                requireActivity(),
                                firstYN
                            )
                            onOptionChanged(firstYN)
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            }).msgTrSend(
                "COLABO2_SET_R101",
                txMessage.getSendMessage(),
                false
            )
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * "Y" requests the favorites list. Any other value clears the favorites and hides their
     * section. This needs initRecyclerViews to have run, because favoritesAdapter is dereferenced
     * with !!.
     */
    fun onOptionChanged(changedOptionYN: String) {
        if ("Y" == changedOptionYN) {
            ProjectManager.instance.requestCollaboList()
        } else {
            favoritesAdapter!!.clearItems()
            favoriteItems.clear()
            binding.llfavorites.visibility = View.GONE
        }
    }

    /**
     * Hiding removes the project row from both lists locally, without a request. Otherwise the
     * whole list is reloaded.
     */
    fun onCollaboHideOrRefresh(collaboSrno: String?, hide: Boolean) {
        if (hide) {
            removeCollaboItem(collaboSrno)
        } else {
            refreshProjectList()
        }
    }

    /**
     * Request code 1002 opens project creation whatever the result code is. Request code 1001
     * opens the detail view for the COLABO_SRNO and TTL returned in data and then refreshes the
     * list. With null data, both values are passed as null.
     */
    override fun onActivityResult(requestCode: Int, resultcode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultcode, data)
        try {
            if (requestCode == 1002) {
                openCreateProject()
            } else if (requestCode == 1001) {
                val extra = Extra_DetailView(requireActivity())
                extra.param.colaboSrno = data?.getStringExtra("COLABO_SRNO")
                extra.param.setColaboName(data?.getStringExtra("TTL"))
                openDetailView(extra)
                refreshProjectList()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * COMP_EML_YN "Y" in the stored response blocks creation with a toast and leaves the menu as
     * it is. Otherwise project creation starts and the menu closes. Before the first BUY_R001
     * response arrives, nothing blocks creation here.
     */
    fun checkCompanyEmail() {
        try {
            if ("Y" == mBuyR001Response?.COMP_EML_YN) {
                UIUtils.CollaboToast.makeTextRes(
                    requireActivity(),
                    R.string.HOME_A_003,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            openCreateProject()
            closeAddMenu()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Project creation is handed to mainViewModel.reload().
     */
    private fun openCreateProject() {
        mainViewModel.reload()
    }

    /**
     * The second line shows getCmpnNo if it is set, otherwise the e-mail address, and stays hidden
     * when both are empty.
     */
    private fun initUserInfo() {
        loadProfileImage()
        binding.tvUserName.text = BizPref.Config.instance.getUserNm(requireActivity())
        binding.tvCompanyName.visibility = View.GONE
        val config = BizPref.Config.instance
        if (!TextUtils.isEmpty(config.getCmpnNo(requireActivity()))) {
            binding.tvCompanyName.text = config.getCmpnNo(requireActivity())
            binding.tvCompanyName.visibility = View.VISIBLE
            return
        }
        if (!TextUtils.isEmpty(config.getEml(requireActivity()))) {
            binding.tvCompanyName.text = config.getEml(requireActivity())
            binding.tvCompanyName.visibility = View.VISIBLE
            return
        }
    }

    /**
     * DiskCacheStrategy.DATA caches the original downloaded bytes. The person icon is shown while
     * loading and also on failure.
     */
    private fun loadProfileImage() {
        Glide.with(this)
            .load(BizPref.Config.instance.getPrflPhoto(requireActivity()))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transform(CircleTransform(requireActivity()))
            .placeholder(R.drawable.person_icon_circle)
            .error(R.drawable.person_icon_circle)
            .into(binding.ivProfile)
    }

    override fun onStart() {
        super.onStart()
        PrintLog.printSingleLog("jsh", "onStart")
    }

    /**
     * View code "0" gives a single-column grid, and any other code, including null, gives two
     * columns.
     */
    private val listColumnCount: Int
        get() = when (BizPref.Config.instance.getListViewCd(activity)) {
            "0" -> 1
            else -> 2
        }

    /**
     * Every resume marks tab 0 as selected, which can show the notice popup through
     * observeMainViewModel, and reloads BUY_R001. The first resume after view creation does the
     * one-time setup in order: the drawer, adapters and menu are created before
     * refreshProjectList, and the receivers are registered last. Later resumes only close the
     * drawer and apply a changed list-view setting. Exceptions are logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            mainViewModel.setSelectedTabIndex(0)
            projectListViewModel.loadBuyR001(requireContext())
            PrintLog.printSingleLog("sds", "setSelectedTabIndex // main // onResume // selectedTabIndex >> " + mainViewModel.selectedTabIndex.value)
            if (!mRegisteredReceiver) {
                mRegisteredReceiver = true
                ProjectManager.instance.setCollaboListFragment(this)
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName(activity))
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, GAUtils.getActivityScreenName(activity))
                FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                val p = BizPref.Config.instance
                // With the English UI, the centered banner text gets a 25 dp right margin.
                if (p.getFlowLanguage(requireActivity()) == "en") {
                    val params = binding.tvProjectIntroduceBannerCenter.layoutParams as ConstraintLayout.LayoutParams
                    params.rightMargin = CommonUtil.dpToPxRounded(requireActivity(), 25f)
                    binding.tvProjectIntroduceBannerCenter.layoutParams = params
                }
                mViewType = p.getListViewCd(activity)
                initDrawer()
                initRecyclerViews()
                initAddFloatingMenu()
                refreshProjectList()

                initUserInfo()
                requestPushSetting()
                initNewAlarmBanner()
                registerDataReceivers()
            } else {
                closeDrawer()
                val p = BizPref.Config.instance
                if (p.getListViewCd(activity) != mViewType) {
                    binding.favoritesList.layoutManager = GridLayoutManager(activity, listColumnCount)
                    binding.participantList.layoutManager =
                        GridLayoutManager(activity, listColumnCount)
                    mViewType = p.getListViewCd(activity)
                    mViewType?.let {
                        favoritesAdapter?.setViewType(it.toInt())
                        participantAdapter?.setViewType(it.toInt())
                    }
                    refreshProjectList()
                }
            }
            // Runs on every resume, whether or not it is the first, so the category list is
            // fetched again each time.
            requestFlowDeployInfo()
        } catch (e: Exception) {
            ErrorUtils.logException(e)
        }
    }

    /**
     * There are eight registrations for seven receivers, because mBadgeCountReceiver is registered
     * once for each badge action. unregisterDataReceivers has to cover every receiver registered
     * here.
     */
    private fun registerDataReceivers() {
        registerLocalReceiver(
            mBadgeCountReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.CHANGED_BADGE_COUNT")
        )
        registerLocalReceiver(
            mBadgeCountReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.CHANGED_BADGE_COUNT_PUSh")
        )
        registerLocalReceiver(
            mFlowProjectDataReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_FLOW_PROJECT")
        )
        registerLocalReceiver(
            mCollaboDataReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_COLOABO")
        )
        registerLocalReceiver(
            mPostDataReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_POST")
        )
        registerLocalReceiver(
            replyDataReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.DATA_CHANGED_REPLY")
        )
        registerLocalReceiver(
            mRequestListUpdateReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.REQUEST_LIST_UPDATE_BY_TYPECD")
        )
        registerLocalReceiver(
            mRequestBackgroundColorOrAlarmCountDataReceiver,
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.REQUEST_LIST_BACKGROUND_COLOR_OR_ALARM_COUNT_CHANGE")
        )
    }

    /**
     * RECEIVER_NOT_EXPORTED stops the receivers from accepting broadcasts sent by other apps. They
     * are registered on the activity, so they must also be unregistered through the activity.
     */
    private fun registerLocalReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(
            requireActivity(),
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        PrintLog.printSingleLog("jsh", "onPause")
        super.onPause()
    }

    override fun onStop() {
        PrintLog.printSingleLog("jsh", "stop")
        super.onStop()
    }

    /**
     * Only list type 1 reloads, and not while startup is pending.
     */
    override fun onListUpdate(listTypeCd: Int) {
        if (listTypeCd != 1) return
        if (collabo.isStartupPending) return
        refreshProjectList()
    }

    /**
     * Removes the project from each list that holds it, and from the matching adapter.
     */
    private fun removeCollaboItem(collaboSrno: String?) {
        val item = CollaboListItem(collaboSrno)
        if (favoriteItems.contains(item)) {
            favoriteItems.remove(item)
            favoritesAdapter!!.removeItem(collaboSrno)
        }
        if (participantItems.contains(item)) {
            participantItems.remove(item)
            participantAdapter!!.removeItem(collaboSrno)
        }
    }

    private fun removeFavoriteItem(item: CollaboListItem) {
        removeItemFromList(favoriteItems, item)
    }

    private fun removeParticipantItem(item: CollaboListItem) {
        removeItemFromList(participantItems, item)
    }

    private fun addFavoriteItem(item: CollaboListItem) {
        addItemToList(favoriteItems, item)
    }

    private fun addParticipantItem(item: CollaboListItem) {
        addItemToList(participantItems, item)
    }

    /**
     * A first item with lockYn "1" acts as a header whose parentSeq holds a count. Example: a
     * header "2" plus two rows; removing one row leaves the header with "1". Removing the last row
     * leaves only the header, so the list is cleared. A count of 0 stays at 0.
     */
    private fun removeItemFromList(
        itemList: ArrayList<CollaboListItem>,
        item: CollaboListItem
    ) {
        itemList.remove(item)
        if (itemList.size == 0) {
            return
        }
        if (itemList.size == 1) {
            val firstItem = itemList[0]
            if ("1" == firstItem.lockYn) {
                itemList.clear()
            }
        } else {
            val firstItem = itemList[0]
            if ("1" == firstItem.lockYn) {
                // The first item is the header; its count drops with the removed item.
                val count = firstItem.parentSeq.toInt()
                firstItem.parentSeq = (if (count > 0) count - 1 else count).toString()
            }
        }
    }

    /**
     * Always inserts at index 0. When the current first item is a header, its parentSeq goes up by
     * one first, so header "1" becomes "2". The header check looks at the old first item, before
     * the insert.
     */
    private fun addItemToList(itemList: ArrayList<CollaboListItem>, addItem: CollaboListItem) {
        if (itemList.size == 0) {
            itemList.add(0, addItem)
        } else {
            val firstItem = itemList[0]
            if ("1" == firstItem.lockYn) {
                firstItem.parentSeq = (firstItem.parentSeq.toInt() + 1).toString()
            }
            itemList.add(0, addItem)
        }
    }

    /**
     * Drawer rows are dispatched by category kind. Kind "5", the row added by addCategoryItem,
     * launches CreateCategory through the registered launcher. Kind "4" does nothing and leaves
     * the drawer open. Kind "2" opens a fixed screen for numbers "1", "4", "5" and "6", while "2"
     * and "3" only close the drawer. Any other kind goes to onCategoryClicked. Kinds other than
     * "5" and "4" need a non-null collaboExtra.
     */
    override fun onItemClick(collaboExtra: Extra_Collabo?, categoryKind: String, index: Int) {
        try {
            PrintLog.printSingleLog("jsh", "categoryKind >> $categoryKind")
            if ("5" == categoryKind) {
                val extra = Extra_Category(
                    requireActivity()
                )
                extra.param.setCategoryCreate(true)
                val intent = Intent(requireActivity(), CreateCategory::class.java)
                intent.putExtras(extra.bundle)
                getActivityResultLauncher(ActivityResultKey.CREATE_CATEGORY_KEY)?.launch(intent)
                closeDrawer()
            } else if ("4" == categoryKind) {
                return
            } else if ("2" == categoryKind) {
                if (collaboExtra!!.param.selectedCategoryNo == "1") {
                    val mExtra = Extra_DetailView(requireActivity())
                    mExtra.param.setBottomBarVisible("N")
                    val intent = Intent()
                    intent.putExtras(mExtra.bundle)
                    mainViewModel.setDisplayFragment(DisplayFragmentInfo("TaskMainFragment", intent, true))
                } else if (collaboExtra.param.selectedCategoryNo != "2" && collaboExtra.param.selectedCategoryNo != "3") {
                    if (collaboExtra.param.selectedCategoryNo == "4") {
                        mainViewModel.setDisplayFragment(DisplayFragmentInfo("BringPostListFragment"))
                    } else if (collaboExtra.param.selectedCategoryNo == "5") {
                        mainViewModel.setDisplayFragment(DisplayFragmentInfo("MentionedPostListViewAtMeFragment", null, false))
                    } else if (collaboExtra.param.selectedCategoryNo == "6") {
                        mainViewModel.setDisplayFragment(DisplayFragmentInfo("MyPostFragment", null, false))
                    }
                }
                closeDrawer()
            } else {
                onCategoryClicked(
                    collaboExtra!!.param.selectedCategoryNo, collaboExtra.param.selectedCategoryKind, collaboExtra.param.selectedCategoryNm
                )
            }
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Rebuilds the drawer from the stored category list and inserts the create row at index 5 in
     * pbSalesBuild and at index 4 otherwise. The stored list must hold at least that many rows; if
     * it does not, add throws and the error dialog is shown.
     */
    private fun loadCategories() {
        try {
            mCategoryItems = CategoryItem().loadFromPrefs(requireActivity())

            if (Conf.pbSalesBuild) {
                addCategoryItem(5)
            } else {
                addCategoryItem(4)
            }
            mCategoryAdapter?.setItems(mCategoryItems)
        } catch (e: Exception) {
            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Kind "5" is what onItemClick treats as the create row. The top and bottom lines set the row
     * apart visually.
     */
    private fun addCategoryItem(position: Int) {
        val categoryItem = CategoryItem(
            getString(R.string.HOME_A_004),
            "",
            "",
            "5",
            "0",
            "0"
        )
        categoryItem.setTopLine(true)
        categoryItem.setBottomLine(true)
        mCategoryItems.add(position, categoryItem)
    }

    /**
     * Updates only the first list that holds the project, checking favorites before participants.
     * The subtitle becomes "N" when the reply has attachments and "Y" when it has none. The view
     * count text is set to a fixed string resource.
     */
    private fun updateReplyItem(collaboSrno: String?, item: PostViewReplyItem?) {
        if (item == null) {
            return
        }
        if (favoriteItems.contains(CollaboListItem(collaboSrno))) {
            val index = favoriteItems.indexOf(CollaboListItem(collaboSrno))
            val listItem = favoriteItems[index]
            listItem.applyReplyView(activity, item)
            listItem.setSubtitle(if (item.attachFiles.size != 0) "N" else "Y")
            listItem.setViewCnt(getString(R.string.HOME_A_016))
            favoriteItems[index] = listItem
            favoritesAdapter!!.replaceItem(listItem)
        } else if (participantItems.contains(CollaboListItem(collaboSrno))) {
            val index = participantItems.indexOf(CollaboListItem(collaboSrno))
            val listItem = participantItems[index]
            listItem.applyReplyView(activity, item)
            listItem.setSubtitle(if (item.attachFiles.size != 0) "N" else "Y")
            listItem.setViewCnt(getString(R.string.HOME_A_016))
            participantItems[index] = listItem
            participantAdapter!!.replaceItem(listItem)
        }
    }

    /**
     * Follows the same rules as updateReplyItem, applied from a post view instead of a reply.
     */
    private fun updatePostItem(collaboSrno: String?, item: PostViewItem?) {
        if (item == null) {
            return
        }
        if (favoriteItems.contains(CollaboListItem(collaboSrno))) {
            val index = favoriteItems.indexOf(CollaboListItem(collaboSrno))
            val listItem = favoriteItems[index]
            listItem.applyPostView(activity, item)
            listItem.setSubtitle(if (item.attachFiles.size != 0) "N" else "Y")
            listItem.setViewCnt(getString(R.string.HOME_A_016))
            favoriteItems[index] = listItem
            favoritesAdapter!!.replaceItem(listItem)
        } else if (participantItems.contains(CollaboListItem(collaboSrno))) {
            val index = participantItems.indexOf(CollaboListItem(collaboSrno))
            val listItem = participantItems[index]
            listItem.applyPostView(activity, item)
            listItem.setSubtitle(if (item.attachFiles.size != 0) "N" else "Y")
            listItem.setViewCnt(getString(R.string.HOME_A_016))
            participantItems[index] = listItem
            participantAdapter!!.replaceItem(listItem)
        }
    }

    fun onRefreshClicked() {
        closeAddMenu()
    }

    private fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        }
    }

    fun onScreenHidden() {
        closeDrawer()
    }

    /**
     * Passes true when ownerTitle is "Y", the same field that onFavoriteChanged sets to the new
     * favorite state.
     */
    override fun onFavoriteToggle(item: CollaboListItem, position: Int) {
        ProjectManager.instance.updateCollaboVisibility(
            item.colaboKey,
            "Y" == item.ownerTitle
        )
    }

    fun openBlogLink() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/notes/222484670050")))
    }

    /**
     * Builds the PB sales search link in two steps. First it fetches the current time with
     * FLOW_CUR_TIME_R001. It then builds the string "user_id=<id>&time=<curDttm>", runs it through
     * AES128.encrypt, URL-encodes the result as UTF-8 and appends it as the q parameter to the
     * stored response's PB_SALES_SRCH_URL. The link opens in WebBrowser with BACK_OFF set.
     */
    fun requestTimeForPbSales() {
        try {
            val txMessage: TxMessage = TX_FLOW_CUR_TIME_R001_REQ(
                requireActivity(),
                "FLOW_CUR_TIME_R001"
            )
            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, msgObj: Any) {
                    super.msgTrRecv(tranCd, msgObj)
                    try {
                        val response: TX_FLOW_CUR_TIME_R001_RES = TX_FLOW_CUR_TIME_R001_RES(
                            requireActivity(),
                            msgObj,
                            "FLOW_CUR_TIME_R001"
                        )
                        val param = "user_id=" + BizPref.Config.instance.getUserId(
                            requireActivity()
                        ) + "&time=" + response.curDttm
                        val aes128 = AES128()
                        val encParam = aes128.encrypt(param)
                        PrintLog.printSingleLog("jsh", "param >>> $param")
                        val PB_SMPL_SRCH_URL = StringBuilder()
                            .append(mBuyR001Response?.PB_SALES_SRCH_URL)
                            .append("?q=")
                            .append(
                                URLEncoder.encode(encParam, "UTF-8")
                            )
                            .toString()
                        val intent = Intent(requireActivity(), WebBrowser::class.java)
                        intent.putExtra("BACK_OFF", true)
                        intent.putExtra("KEY_URL", PB_SMPL_SRCH_URL)
                        startActivity(intent)
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran.msgTrSend("FLOW_CUR_TIME_R001", txMessage.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Only category kind "1" has specific messages, one each for numbers "1" to "5". Every other
     * kind or number falls back to HOME_A_015.
     */
    private fun getEmptyMessage(): String {
        var emptyMessage = getString(R.string.HOME_A_015)
        if ("1" == selectedCategoryKind) {
            emptyMessage = when (selectedCategoryNo) {
                "1" -> getString(R.string.HOME_A_019)
                "2" -> getString(R.string.HOME_A_020)
                "4" -> getString(R.string.HOME_A_021)
                "5" -> getString(R.string.HOME_A_022)
                "3" -> getString(R.string.HOME_A_023)
                else -> emptyMessage
            }
        }
        return emptyMessage
    }

    /**
     * Keeps the local overlay and the view model's overlay flag in step. Every path that opens or
     * closes the add menu goes through here.
     */
    private fun setAddMenuBackgroundVisible(visible: Boolean) {
        binding.overlayView.visibility = if (visible) View.VISIBLE else View.GONE
        mainViewModel.uiManager.setOverlayVisible(visible)
    }

    private fun showAddFloatingMenu() {
        setAddMenuBackgroundVisible(true)
        expandAddFloatingMenu()
    }

    /**
     * Hides the whole floating menu, whereas closeAddMenu only collapses it and leaves it visible.
     */
    private fun hideAddFloatingMenu() {
        binding.AddFloatingMenu.visibility = View.GONE
    }

    private fun closeAddMenu() {
        setAddMenuBackgroundVisible(false)
        openAddMenu2()
    }

    /**
     * Collapses the floating menu with animation; closeAddMenu relies on this.
     */
    private fun openAddMenu2() {
        binding.AddFloatingMenu.close(true)
    }

    private fun expandAddFloatingMenu() {
        binding.AddFloatingMenu.open(true)
    }

    /**
     * Fetches COLABO2_BUY_R001 directly and applies the same kind of icon rules as
     * applyBuyResponse to the parsed response, with partnerAltBuild added to the build checks. It
     * also updates the introduce banners while that pref is "Y". Exceptions are logged.
     */
    private fun requestCollaboBuyInfo() {
        try {
            val tx = TX_COLABO2_BUY_R001_REQ(
                requireActivity(),
                "COLABO2_BUY_R001"
            )
            val config = BizPref.Config.instance
            tx.setUserId(config.getUserId(requireActivity()))
            tx.setRegisterDttm(config.getRgsnDttm(requireActivity()))
            val comTran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, msgObj: Any) {
                    super.msgTrRecv(tranCd, msgObj)
                    try {
                        val response: TX_COLABO2_BUY_R001_RES =
                            TX_COLABO2_BUY_R001_RES(
                                requireActivity(),
                                msgObj,
                                tranCd
                            )
                        val config = BizPref.Config.instance
                        var useInttId = config.getUseInttId(requireActivity())
                        useInttId = useInttId.uppercase(Locale.ROOT)
                        pbSalesSearchUrl = response.getPbSalesSearchUrl().toString()
                        mFlowDeployList = CommonUtil.parseDeployList(response.getFuncDeployList())
                        if (!Conf.partnerBuild && !Conf.partnerAltBuild) {
                            if (!TextUtils.isEmpty(response.getDivisionTreeYn())) {
                                binding.ivOrganization.visibility =
                                    if ("Y" == response.getDivisionTreeYn()) View.VISIBLE else View.GONE
                            } else {
                                binding.ivOrganization.visibility =
                                    if (useInttId.startsWith("KAKAO_") || useInttId.startsWith("GMAIL_") || useInttId.startsWith(
                                            "BFLOW_"
                                        )
                                    ) View.GONE else View.VISIBLE
                            }
                        } else {
                            binding.ivOrganization.visibility = View.GONE
                        }
                        if (!Conf.partnerBuild && !Conf.partnerAltBuild || useInttId != "BFLOW_210118174434") {
                            if (!TextUtils.isEmpty(response.getDivisionTreeYn())) {
                                binding.ivOrganization.visibility =
                                    if ("Y" == response.getDivisionTreeYn()) View.VISIBLE else View.GONE
                            } else {
                                binding.ivOrganization.visibility =
                                    if ("Y" == response.getBuyYn()) View.VISIBLE else View.GONE
                            }
                        } else {
                            binding.ivOrganization.visibility = View.GONE
                        }
                        if (Conf.partnerBuild || Conf.debugBuild || Conf.enterpriseBuild || Conf.partnerAltBuild) {
                            binding.ivInvite.visibility =
                                if ("Y" == response.getTeamViewYn() && "Y" == response.getManagerDiv()
                                ) View.VISIBLE else View.GONE
                            if (useInttId.startsWith("BFLOW_") && "Y" == response.getManagerDiv()
                            ) {
                                if (binding.ivOrganization.visibility == View.VISIBLE) {
                                    binding.ivInvite.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.ivInvite.visibility = View.GONE
                            if (Conf.pbSalesBuild) {
                                binding.ivPbSearch.visibility =
                                    if (TextUtils.isEmpty(mFlowDeployList?.DBFI_PB_SALES_SRCH_URL)) View.GONE else View.VISIBLE
                            }
                        }

                        if ("Y" == config.getProjectIntroduceUsecaseShowYn(requireActivity())) {
                            initUseCaseOfProjectIntroduce(response.getTourBannerYn())
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            comTran.msgTrSend("COLABO2_BUY_R001", tx.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * When getLimitShowAtStart is true, FLAG_SECURE is set on the activity window, which keeps its
     * content out of screenshots and non-secure displays. Otherwise the flag is cleared. It
     * applies to the whole activity, not only to this fragment.
     */
    fun applyWindowSecureFlag() {
        val activity = requireActivity()
        if (BizPref.Config.instance.getLimitShowAtStart(
                requireContext()
            )
        ) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun updateNoticeResponse(msgObj: Any?) {
        try {
            noticeResponse = TX_COLABO2_ADM_R002_RES(
                activity,
                msgObj,
                "COLABO2_ADM_R002"
            )
            PrintLog.printSingleLog("sds", "setSelectedTabIndex // main // RES_LOAD_NOTICE // showNoticePopup >> " + mainViewModel.selectedTabIndex.value)
            showNoticePopup()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Needs all of three things: the show-at-start pref, a parsed response and isOnNoticeTab. An
     * empty noticeSrno or readYn "Y" shows nothing. Both buttons record the notice with
     * requestAdminCreate, log an event and dismiss the popup. Tapping the container around the
     * dialog only dismisses it.
     */
    private fun showNoticePopup() {
        PrintLog.printSingleLog("sds", "setSelectedTabIndex // main // showNoticePopup // selectedTabIndex >> " + mainViewModel.selectedTabIndex.value + " // responseAdmR002 != null >> " + (noticeResponse != null))
        val config = BizPref.Config.instance
        if (config.getNoticeShowAtStart(activity) && noticeResponse != null && isOnNoticeTab) {
            if ("" == noticeResponse?.noticeSrno) {
                return
            }
            if ("Y" == noticeResponse?.readYn) {
                return
            }
            val noticeDialogBinding = CreateNoticeDialogBinding.inflate(
                layoutInflater
            )
            Glide.with(requireContext()).load(noticeResponse?.imgUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(noticeDialogBinding.noticeImage)
            noticeDialogBinding.noticeCloseImage.setOnClickListener {
                ProjectManager.instance.requestAdminCreate(noticeResponse?.noticeSrno)
                GAUtils.logScreenEvent(
                    activity,
                    GAEventsConstants.NOTICE.closeClickEvent
                )
                dismissNoticePopup()
            }
            noticeDialogBinding.noticeTitleText.text = noticeResponse?.ttl
            // The content text carries backslash-n pairs as literal characters, which are turned
            // into real line breaks here.
            noticeDialogBinding.noticeContentText.text = noticeResponse?.cntn?.replace("\\n", "\n")
            noticeDialogBinding.goNoticeButton.setOnClickListener {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(noticeResponse?.lnk)
                    )
                    startActivity(intent)
                    ProjectManager.instance.requestAdminCreate(noticeResponse?.noticeSrno)
                    GAUtils.logScreenEvent(
                        activity,
                        GAEventsConstants.NOTICE.showNoticeClickEvent
                    )
                    dismissNoticePopup()
                } catch (e: Exception) {
                    PrintLog.printException(e)
                }
            }
            noticeDialogBinding.goNoticeButton.text = noticeResponse?.btnNm
            binding.rlMainTabPopup.addView(noticeDialogBinding.root)
            binding.rlMainTabPopup.setOnClickListener { dismissNoticePopup() }
            binding.rlMainTabPopup.visibility = View.VISIBLE
            mainViewModel.uiManager.setOverlayVisible(true)
            // The pref is cleared as soon as the popup is shown, so later tab switches do not show
            // it again until something sets the pref back to true.
            config.setNoticeShowAtStart(activity, false)
        }
    }

    /**
     * Removing the inflated dialog view leaves an empty container, so the next showNoticePopup
     * does not stack a second dialog onto it.
     */
    private fun dismissNoticePopup() {
        binding.rlMainTabPopup.visibility = View.GONE
        binding.rlMainTabPopup.removeAllViews()
        mainViewModel.uiManager.setOverlayVisible(false)
    }

    fun searchList() {
        mainViewModel.setDisplayFragment(DisplayFragmentInfo("SearchListFragment", null, Collabo.isPhone))
    }

    /**
     * Tracks collabo.badgeCount, where -1 means the count is not yet known. With the update flag
     * set, the new-alarm banner appears when the new count exceeds a known old count, and the new
     * count is then stored. Example: stored 3 and "5" shows the banner and stores 5, while stored
     * -1 stores 5 without the banner. Without the flag, the count is replaced only when already
     * known. It must parse as an Int to be stored.
     */
    override fun onBadgeCountChanged(
        contactBadgeCount: String?,
        chattingBadgeCount: String?,
        notificationBadgeCount: String,
        updateNotificationBadgeCount: Boolean,
        isPush: Boolean,
        topActivity: String?
    ) {
        try {
            if (!updateNotificationBadgeCount) {
                if (collabo.badgeCount > -1) {
                    collabo.badgeCount = notificationBadgeCount.toInt()
                }
            }
            val oldBadgeCount = collabo.badgeCount
            val getAlarmCnt =
                if (!TextUtils.isEmpty(notificationBadgeCount)) notificationBadgeCount.toInt() else 0
            if (getAlarmCnt > oldBadgeCount && updateNotificationBadgeCount && oldBadgeCount > -1) {
                binding.tvMainNewAlarm.visibility = View.VISIBLE
            }
            if (updateNotificationBadgeCount || collabo.badgeCount > -1) {
                collabo.badgeCount = notificationBadgeCount.toInt()
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The banner is visible only when the caller asks for it and the user has not dismissed it
     * through showDialogConfirm.
     */
    private fun showRenewalBanner(show: Boolean) {
        binding.clFlowRenewalBanner.visibility =
            if (show && BizPref.Config.instance.getShowRenewalPopup(context)) View.VISIBLE else View.GONE
    }

    /**
     * The voucher banner takes precedence. It shows when the stored deploy list has a
     * VOUCHER_BANNER and business buy is "N", and in that case the tour banner is left as it is.
     * Otherwise the voucher banner is hidden, and the tour banner shows only for showYn "Y"
     * outside enterprise and partner builds. Prefs are read through Collabo.getInstance().
     */
    fun initUseCaseOfProjectIntroduce(showYn: String?) {
        val config = BizPref.Config.instance
        if (!TextUtils.isEmpty(CommonUtil.parseDeployList(config.getFuncDeployList(Collabo.getInstance())).VOUCHER_BANNER) &&
            "N" == config.getBusinessBuyYn(Collabo.getInstance())
        ) {
            binding.clProjectIntroduceBanner2.visibility = View.VISIBLE
        } else {
            binding.clProjectIntroduceBanner2.visibility = View.GONE
            if ("Y" == showYn &&
                !Conf.enterpriseBuild &&
                !Conf.partnerBuild &&
                !Conf.partnerAltBuild
            ) {
                binding.clProjectIntroduceBanner.visibility = View.VISIBLE
            } else {
                binding.clProjectIntroduceBanner.visibility = View.GONE
            }
        }
    }

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = FRAGMENT_TAG

    override fun getLayoutResId(): Int = R.layout.collabo_list_fragment

    override fun isIntentObserved(): Boolean = false

    /**
     * Unregisters only when registration happened. It resets mRegisteredReceiver, so the next
     * onResume after a new view repeats the full setup.
     */
    override fun onDestroyView() {
        if (mRegisteredReceiver) {
            mRegisteredReceiver = false
            unregisterDataReceivers()
        }
        super.onDestroyView()
    }

    private fun unregisterDataReceivers() {
        requireActivity().unregisterReceiver(mBadgeCountReceiver)
        requireActivity().unregisterReceiver(mFlowProjectDataReceiver)
        requireActivity().unregisterReceiver(mCollaboDataReceiver)
        requireActivity().unregisterReceiver(mPostDataReceiver)
        requireActivity().unregisterReceiver(replyDataReceiver)
        requireActivity().unregisterReceiver(mRequestListUpdateReceiver)
        requireActivity().unregisterReceiver(mRequestBackgroundColorOrAlarmCountDataReceiver)
    }

    /**
     * The transaction code decides what happens. COLABO2_C102 reloads everything. COLABO_D101,
     * COLABO2_SENDIENCE_D001 and COLABO2_C105 remove the project row. Any other code, including
     * null, updates the row from item.
     */
    override fun onCollaboDataChanged(
        tranCd: String?,
        item: CollaboDetailViewItem?,
        collaboSrno: String?
    ) {
        if (collabo.isStartupPending) return
        if ("COLABO2_C102" == tranCd) {
            refreshProjectList()
        } else if ("COLABO_D101" == tranCd ||
            "COLABO2_SENDIENCE_D001" == tranCd
        ) {
            removeCollaboItem(collaboSrno)
        } else if ("COLABO2_C105" == tranCd) {
            removeCollaboItem(collaboSrno)
        } else {
            updateCollaboItem(collaboSrno, item)
        }
    }

    /**
     * Only the three reply codes update a row; any other code is ignored.
     */
    override fun onPostReplyDataChanged(
        tranCd: String?,
        replyItem: PostViewReplyItem?,
        collaboSrno: String?,
        postSrno: String?,
        replySrno: String?
    ) {
        if (collabo.isStartupPending) return
        when (tranCd) {
            "COLABO2_REMARK_C101",
            "COLABO2_REMARK_U101",
            "COLABO2_REMARK_D101" -> updateReplyItem(collaboSrno, replyItem)
        }
    }

    override fun onFlowProjectDataChanged(collaboSrno: String?, item: CollaboDetailViewItem?) {
        if (collabo.isStartupPending) return
        updateCollaboItem(collaboSrno, item)
    }

    /**
     * Created or updated posts trigger a full reload. A deleted post only patches its project's
     * row. Any other code is ignored.
     */
    override fun onPostDataChanged(
        tranCd: String?,
        postViewItem: PostViewItem?,
        collaboSrno: String?,
        postSrno: String?,
        isReload: Boolean
    ) {
        if (collabo.isStartupPending) return
        when (tranCd) {
            "COLABO2_COMMT_U101",
            "COLABO2_COMMT_C101" -> refreshProjectList()
            "COLABO2_COMMT_D101" -> updatePostItem(collaboSrno, postViewItem)
        }
    }

    /**
     * Returns when the serial is missing, or when both values are negative, since && binds before
     * ||. A serial of "-1" reloads everything. Otherwise each non-negative value is applied on its
     * own, so color 3 with alarmCount -1 changes only the color. The color goes only to the
     * participant adapter, while the alarm count goes to both adapters.
     */
    override fun onListBackgroundColorOrAlarmCountChange(collaboSrno: String?, color: Int, alarmCount: Int) {
        if (collaboSrno == null || collaboSrno.isEmpty() || color < 0 && alarmCount < 0) {
            return
        }
        if (collabo.isStartupPending) return
        if (collaboSrno == "-1") {
            reloadProjectList()
        } else {
            if (color >= 0) {
                updateParticipantColor(collaboSrno, color)
            }
            if (alarmCount >= 0) {
                updateAlarmCount(collaboSrno, alarmCount)
            }
        }
    }

    fun openOrganizationChart() {
        val extra = Intent()
        extra.putExtra("IS_ONLY_INVITE_CHATTING_DVSN_NOT_USER_SELECT", true)
        extra.putExtra("IS_FROM_ACTIVITY", true)
        mainViewModel.setDisplayFragment(DisplayFragmentInfo("OrganizationChartFragment", extra, Collabo.isPhone))
    }

    fun openNavigationDrawer() {
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    private fun updateAlarmCount(collaboSrno: String?, alarmCount: Int) {
        favoritesAdapter?.updateItemCount(collaboSrno, alarmCount)
        participantAdapter?.updateItemCount(collaboSrno, alarmCount)
    }

    private fun updateParticipantColor(collaboSrno: String?, color: Int) {
        participantAdapter?.updateItemValue(collaboSrno, color)
    }

    /**
     * Stores the color code string in parentId, the field that onItemClick passes on as the
     * background color, and updates both adapters. color must be non-null and numeric, for example
     * "7". Each loop stops at its first match.
     */
    fun updateProjectColor(collaboSrno: String, color: String?) {
        for (item in favoriteItems) {
            if (item.colaboKey == collaboSrno) {
                item.parentId = color
                break
            }
        }
        favoritesAdapter!!.updateItemValue(collaboSrno, color!!.toInt())
        for (item in participantItems) {
            if (item.colaboKey == collaboSrno) {
                item.parentId = color
                break
            }
        }
        participantAdapter!!.updateItemValue(collaboSrno, color.toInt())
    }

    /**
     * The count is kept as a string in the row's member-count field and passed to the adapters as
     * an Int, so alarmCount must be non-null and numeric.
     */
    fun updateProjectBadgeCount(collaboSrno: String, alarmCount: String?) {
        for (item in favoriteItems) {
            if (item.colaboKey == collaboSrno) {
                item.setMemberCnt(alarmCount)
                break
            }
        }
        favoritesAdapter!!.updateItemCount(collaboSrno, alarmCount!!.toInt())
        for (item in participantItems) {
            if (item.colaboKey == collaboSrno) {
                item.setMemberCnt(alarmCount)
                break
            }
        }
        participantAdapter!!.updateItemCount(collaboSrno, alarmCount.toInt())
    }

    fun requestBadgeUpdate(colaboSrno: String?) {
        ProjectManager.instance.requestAlarmList(
            colaboSrno,
            requireActivity()
        )
    }

    fun requestFilteredList(colaboSrno: String?) {
        ProjectManager.instance.requestFilteredCollaboList(
            colaboSrno,
            requireActivity()
        )
    }

    /**
     * Parses a COLABO2_L106 response and takes the item at index 1 of the built list. That item
     * replaces every participant row with the same colaboKey. The refresh spinner is stopped
     * first.
     */
    fun updateParticipantItem(msgObj: Any?) {
        try {
            binding.swipeRefreshLayout.setRefreshing(false)
            val response = TX_COLABO2_L106_RES(
                activity,
                msgObj,
                "COLABO2_L106"
            )
            val tempData = ArrayList<CollaboListItem>()
            CollaboListItem.buildList(response.colaboRec, tempData)
            val updatedItem = tempData[1] ?: return
            val size = participantItems.size
            for (i in 0 until size) {
                if (participantItems[i].colaboKey == updatedItem.colaboKey) {
                    participantItems[i] = updatedItem
                    participantAdapter!!.replaceItem(updatedItem)
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Handles one page of the participant list. buildList appends into participantItems, nextYn
     * "Y" allows further paging, and the pending-request guard is cleared. The empty view appears
     * only when both lists are empty.
     */
    fun showParticipantList(msgObj: Any?) {
        try {
            binding.swipeRefreshLayout.setRefreshing(false)
            val response: TX_COLABO2_L106_RES =
                TX_COLABO2_L106_RES(
                    activity,
                    msgObj,
                    "COLABO2_L106"
                )
            CollaboListItem.buildList(response.colaboRec, participantItems)
            pagination.setLoading("Y" == response.nextYn)
            pagination.setErrorShown(false)
            PrintLog.printSingleLog("sjk", "RES_LOAD_PROJECT_LIST")
            participantAdapter!!.replaceItems(participantItems)
            binding.llparticipant.visibility = if (participantItems.size > 0) View.VISIBLE else View.GONE
            if (favoriteItems.size == 0 && participantItems.size == 0) {
                binding.llEmptyView.visibility = View.VISIBLE
                binding.tvEmptyMessage.text = getEmptyMessage()
            } else {
                binding.llEmptyView.visibility = View.GONE
            }
            // For the first page only, the user's name and photo are stored from the response and
            // the total count is shown, hidden at "0". The view then scrolls to the top. totCnt
            // must parse as an Int.
            if (pagination.pageString == "1") {
                val config = BizPref.Config.instance
                config.setUserNm(activity, response.userNm)
                config.setPrflPhoto(activity, response.userPrflPhtg)
                binding.participantCount.text = UIUtils.formatCount(response.totCnt.toInt())
                binding.participantCount.visibility =
                    if ("0" != response.totCnt) View.VISIBLE else View.GONE
                binding.scrollContainer.scrollTo(0, 0)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Rows with dataMode "Y" open InvitationActivity with a fade animation. All other rows open
     * DetailViewFragment, with the row's fields copied into Extra_DetailView as listed below.
     */
    override fun onItemClick(item: CollaboListItem, position: Int) {
        if ("Y" == item.dataMode) {
            val intent = Intent(context, InvitationActivity::class.java)
            val extra = Extra_Invite(context)
            extra.param.setColaboSrno(item.colaboKey)
            extra.param.setInviteStts(item.subject)
            intent.putExtras(extra.bundle)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.bottom_menu_fade_in,
                R.anim.bottom_menu_fade_out
            )
        } else {
            PrintLog.printSingleLog("sjk", "CollaboListFragment>rgsR_ID: " + item.rgsrNm)
            val extra = Extra_DetailView(context)
            extra.param.colaboSrno = item.colaboKey
            extra.param.setWriterId(item.rgsrNm)
            extra.param.setSendienceSrno(item.colaboTitle)
            extra.param.pushAlarmYn = item.topPrflPhtg
            extra.param.setColaboName(item.rgsrIdUnescaped)
            extra.param.setBgColorCd(item.parentId)
            extra.param.setRangeType(item.ownerTitle)
            extra.param.setOpenYn(item.mentionId)
            extra.param.setCmnmYn(item.regDate)
            extra.param.setSendienceCnt(item.readCnt)

            val intent = Intent()
            intent.putExtras(extra.bundle)
            mainViewModel.setDisplayFragment(DisplayFragmentInfo("DetailViewFragment", intent, Collabo.isPhone))
        }
    }

    /**
     * Rows with dataMode "Y" get no menu. Exit asks for confirmation before calling
     * requestSendience. Hide and open call updateCollaboFlag with true and false. The category
     * entry opens CategoryList. Both alarm entries pass the same four fields that
     * updateCollaboAlarmSetting writes back. The second menu item is hidden when
     * CategoryItem.isFourthType holds for the current selection.
     */
    override fun onItemLongClick(item: CollaboListItem, position: Int) {
        if ("Y" == item.dataMode) {
            return
        }
        val menu = PostListPopupMenu(requireActivity(), object : PostListPopupMenu.onPopupListMenuListener {
            override fun onMenuSelected(menuKind: PostListPopupMenu.MenuKind) {
                if (PostListPopupMenu.MenuKind.MENU_EXIT == menuKind) {
                    MaterialDialog.Builder(requireActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.HOME_A_025)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive(object : MaterialDialog.SingleButtonCallback {
                            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                ProjectManager.instance.requestSendience(item.colaboKey)
                            }
                        }).show()
                } else if (PostListPopupMenu.MenuKind.MENU_HIDE == menuKind) {
                    ProjectManager.instance.updateCollaboFlag(item.colaboKey, true, activity)
                } else if (PostListPopupMenu.MenuKind.MENU_OPEN == menuKind) {
                    ProjectManager.instance.updateCollaboFlag(item.colaboKey, false, activity)
                } else if (PostListPopupMenu.MenuKind.MENU_CATEGORY == menuKind) {
                    val extraCategory = Extra_Category(activity)
                    extraCategory.param.setColaboSrno(item.colaboKey)
                    extraCategory.param.setProjectName(item.rgsrIdUnescaped)
                    val intent = Intent(activity, CategoryList::class.java)
                    intent.putExtras(extraCategory.bundle)
                    startActivity(intent)
                } else if (PostListPopupMenu.MenuKind.MENU_ALAM_LIST == menuKind) {
                    val extraDetailView = Extra_DetailView(activity)
                    extraDetailView.param.colaboSrno = item.colaboKey
                    extraDetailView.param.pushAlarmYn = item.topPrflPhtg
                    extraDetailView.param.alarmList = item.imgUrl
                    extraDetailView.param.pushCommtAlamYn = item.fileCnt
                    extraDetailView.param.pushRemarkAlamYn = item.pollYn
                    val intent = Intent(activity, CollaboNotificationSetting::class.java)
                    intent.putExtras(extraDetailView.bundle)
                    startActivity(intent)
                } else if (PostListPopupMenu.MenuKind.MENU_PUSH_ALAM == menuKind) {
                    val extraDetailView = Extra_DetailView(activity)
                    extraDetailView.param.colaboSrno = item.colaboKey
                    extraDetailView.param.pushAlarmYn = item.topPrflPhtg
                    extraDetailView.param.alarmList = item.imgUrl
                    extraDetailView.param.pushCommtAlamYn = item.fileCnt
                    extraDetailView.param.pushRemarkAlamYn = item.pollYn
                    val intent = Intent(activity, PushNotificationSettingActivity::class.java)
                    intent.putExtras(extraDetailView.bundle)
                    startActivity(intent)
                }
            }
        })
        menu.setVisibleItems(true, !CategoryItem.isFourthType(selectedCategoryKind, selectedCategoryNo), true, true, true)
        menu.showMenu()
    }

    /**
     * With the main favorite list on, favoriting removes the row from participants, lowers the
     * shown count and reloads favorites. Unfavoriting prepends a copy of the favorites row to
     * participants, raises the count and reloads favorites. A participant list that is empty at
     * the check triggers a full refresh instead. With the favorite list off, only the participant
     * row's star changes. The count arithmetic parses the displayed text, so "12" becomes "11".
     */
    fun onFavoriteChanged(colaboSrno: String, favoritesYN: String) {
        if (BizPref.Config.instance.getMainFavoriteListYn(context) == "Y") {
            if ("Y" == favoritesYN) {
                for (item in participantItems) {
                    if (item.colaboKey == colaboSrno) {
                        participantItems.remove(item)
                        mainViewModel.setFavoriteChanged(Pair(item.colaboKey, true))
                        break
                    }
                }
                participantAdapter!!.removeItem(colaboSrno)
                if (participantItems.size == 0) {
                    refreshProjectList()
                    return
                }
                binding.participantCount.text = UIUtils.formatCount(
                    binding.participantCount.text.toString().toInt() - 1
                )
                ProjectManager.instance.requestCollaboList()
            } else {
                var item: CollaboListItem? = null
                for (listItem in favoriteItems) {
                    if (listItem.colaboKey == colaboSrno) {
                        // A clone is made, so setting ownerTitle below changes only the
                        // participant copy and not the favorites row.
                        item = listItem.clone() as CollaboListItem
                        mainViewModel.setFavoriteChanged(Pair(listItem.colaboKey, false))
                        break
                    }
                }
                if (participantItems.size == 0) {
                    refreshProjectList()
                    return
                }
                item!!.ownerTitle = favoritesYN
                participantItems.add(0, item)
                participantAdapter!!.prependItem(item)
                binding.participantCount.text = UIUtils.formatCount(binding.participantCount.text.toString().toInt() + 1)
                ProjectManager.instance.requestCollaboList()
            }
        } else {
            for (item in participantItems) {
                if (item.colaboKey == colaboSrno) {
                    item.ownerTitle = favoritesYN
                    participantAdapter!!.setItemFlag(item.colaboKey, "Y" == favoritesYN)
                    break
                }
            }
        }
    }

    private fun openDetailView(extra: Extra_DetailView) {
        val intent = Intent()
        intent.putExtras(extra.bundle)
        mainViewModel.setDisplayFragment(DisplayFragmentInfo(
                "DetailViewFragment",
                intent
            ))
    }

    /**
     * Otto delivers every posted Extra_DetailView to this method.
     */
    @Subscribe
    fun onEventExtraDetailViewEvent(extra: Extra_DetailView) {
        updateCollaboAlarmSetting(extra)
    }

    /**
     * Writes the four alarm values back into the project's row in both lists, reversing the
     * mapping used when the alarm settings screens are opened.
     */
    fun updateCollaboAlarmSetting(extra: Extra_DetailView) {
        var position = favoriteItems.indexOf(CollaboListItem(extra.param.colaboSrno))
        if (position >= 0) {
            val item = favoriteItems[position]
            item.topPrflPhtg = extra.param.pushAlarmYn
            item.imgUrl = extra.param.alarmList
            item.fileCnt = extra.param.pushCommtAlamYn
            item.pollYn = extra.param.pushRemarkAlamYn
            favoriteItems[position] = item
            favoritesAdapter!!.replaceItem(item)
        }
        position = participantItems.indexOf(CollaboListItem(extra.param.colaboSrno))
        if (position >= 0) {
            val item = participantItems[position]
            item.topPrflPhtg = extra.param.pushAlarmYn
            item.imgUrl = extra.param.alarmList
            item.fileCnt = extra.param.pushCommtAlamYn
            item.pollYn = extra.param.pushRemarkAlamYn
            participantItems[position] = item
            participantAdapter!!.replaceItem(item)
        }
    }

    fun ignoreResponse(msgObj: Any?) {}

    /**
     * Hides the join-request row when the count is "0". Otherwise it shows the formatted count,
     * which requestJoinButton passes on to the approval screen.
     */
    fun showJoinRequestCount(msgObj: Any?) {
        try {
            val response: TX_FLOW_JOIN_REQ_R001_RES =
                TX_FLOW_JOIN_REQ_R001_RES(
                    activity,
                    msgObj,
                    "FLOW_JOIN_REQ_R001"
                )
            if ("0" == response.joinReqCnt) {
                binding.llrequestjoin.visibility = View.GONE
            } else {
                binding.llrequestjoin.visibility = View.VISIBLE
                binding.requestCount.text = UIUtils.formatCount(response.joinReqCnt.toInt())
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Replaces the favorites wholesale, unlike the paged participant list. It updates the count
     * and section visibility, re-evaluates the empty view and scrolls to the top.
     */
    fun showFavoriteList(msgObj: Any?) {
        try {
            favoriteItems.clear()
            favoritesAdapter!!.clearItems()
            val response =
                TX_COLABO2_L106_RES(
                    activity,
                    msgObj,
                    "COLABO2_L106"
                )
            favoriteItems.addAll(CollaboListItem().toItemList(response.colaboRec, false))
            binding.favoritesCount.text = UIUtils.formatCount(response.totCnt.toInt())
            favoritesAdapter!!.replaceItems(favoriteItems)
            binding.llfavorites.visibility = if (favoriteItems.size > 0) View.VISIBLE else View.GONE
            binding.favoritesCount.visibility =
                if ("0" == response.totCnt) View.GONE else View.VISIBLE
            if (favoriteItems.size == 0 && participantItems.size == 0) {
                binding.llEmptyView.visibility = View.VISIBLE
                binding.tvEmptyMessage.text = getEmptyMessage()
            } else {
                binding.llEmptyView.visibility = View.GONE
            }
            binding.scrollContainer.scrollTo(0, 0)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Only makes the floating menu visible; expanding it is done by expandAddFloatingMenu.
     */
    fun openAddMenu() {
        binding.AddFloatingMenu.visibility = View.VISIBLE
    }

    @Subscribe
    fun onEventCallback(event: ProjectEvent) {
        when (event.type) {
            ProjectEvent.EVENT_TYPE.PROJECT_LIST_UPDATE, ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE -> {
                refreshProjectList()
            }
            else -> {}
        }
    }

    /**
     * Otto dispatches by parameter type, so any String posted on the bus arrives here and is
     * treated as a project serial.
     */
    @Subscribe
    fun onEventBadgeUpdate(collaboSrno: String) {
        requestBadgeUpdate(collaboSrno)
    }

    fun openSearchOpenProject() {
        mainViewModel.setDisplayFragment(DisplayFragmentInfo("SearchOpenProjectFragment", null, Collabo.isPhone))
        closeAddMenu()
    }

    fun scrollToTop() {
        binding.scrollContainer.scrollTo(0, 0)
    }

    fun removeCollaboBySrno(collaboSrno: String?) {
        removeCollaboItem(collaboSrno)
    }

    /**
     * getFragmentTag returns FRAGMENT_TAG, and the second introduce banner opens GOOD_CHANCE_URL.
     */
    companion object {
        const val FRAGMENT_TAG = "CollaboListListFragment"
        private const val GOOD_CHANCE_URL = "https://promo.example/goodchance.act?utm_source=app_login&utm_medium=banner&utm_campaign=&utm_content=app_1"
    }
}
