package com.brilalin.bizplay.collabo.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_Notification
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.NotificationListActivityBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.notification.adapter.NotificationTapAdapter
import com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_R101_RES
import com.brilalin.sws.comm.debug.PrintLog

class NotificationFragment : BaseBindingFragment<NotificationListActivityBinding>(), NotificationReadUpdateListener {

    companion object {

        const val TAG = "NotificationFragment"
        private const val KEY_NOTIFICATION_FRAGMENT = "com.brilalin.bizplay.collabo.calendar.KEY_NOTIFICATION_FRAGMENT"

        /**
         * A null intent leaves the fragment without arguments.
         */
        fun newInstance(intent: Intent?): NotificationFragment {

            val fragment = NotificationFragment()
            if ( null != intent ) {

                val bundle = Bundle()
                bundle.putParcelable(KEY_NOTIFICATION_FRAGMENT, intent)
                fragment.arguments = bundle
            }

            return fragment
        }
    }

    /**
     * Lazy, so the tab count is read on first use. That first use is in setupTabs, after the two
     * tabs are added, which makes the count 2.
     */
    private val notificationTapAdapter by lazy {

        NotificationTapAdapter(childFragmentManager, binding.tlNotification.tabCount)
    }

    private val notificationViewModel by activityViewModels<NotificationViewModel>()

    /**
     * Set 300 ms after updateNotiBadgeCount is called. While it is set, each later resume
     * schedules that update again.
     */
    private var badgeUpdatePending = false
    /**
     * Guards the one-time setup in onResume. onDestroyView resets it, so a recreated view runs the
     * setup again.
     */
    private var receiverRegistered = false

    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Intents without extras are dropped before the action is checked.
            if ( null == intent.getExtras() ) {

                return
            }

            if ( "team.flow.flowEnt.com.brilalin.collabo.intent.action.NOTIFICATION_READ_UPDATE" == intent.getAction() ) {

                val extraNotification =
                    Extra_Notification(context, intent)
                onNotificationReadUpdate(extraNotification)

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)

        observeViewModel()

        binding.viewModel = chattingListViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.getRoot()
    }

    override fun onDestroyView() {

        if (receiverRegistered) {
            receiverRegistered = false
            unregisterNotificationReceiver()
        }

        super.onDestroyView()
    }

    /**
     * Observers are tied to the view lifecycle, so they are removed in onDestroyView and added
     * again for each new view.
     */
    private fun observeViewModel() {

        chattingListViewModel.alarmEnabled.observe(viewLifecycleOwner) { isEnabled ->
            isEnabled?.let {
                updateAllReadButton(it)
            }
        }

        chattingListViewModel.sendMessageEvent.observe(viewLifecycleOwner) {
            updateNotiBadgeCount()
        }

        chattingListViewModel.settingsOpenEvent.observe(viewLifecycleOwner) {
            returnToMainMenu()
        }

        chattingListViewModel.closeEvent.observe(viewLifecycleOwner) {
            applyTabColors()
        }

    }

    private fun registerNotificationReceiver() {

        val intentFilter =
            IntentFilter("team.flow.flowEnt.com.brilalin.collabo.intent.action.NOTIFICATION_READ_UPDATE")
        requireActivity().registerReceiver(notificationReceiver, intentFilter)
    }

    private fun unregisterNotificationReceiver() {

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That case is only logged.
        try {
            requireActivity().unregisterReceiver(notificationReceiver)
        } catch (ie: IllegalArgumentException) {

            PrintLog.printException(ie)
        }
    }

    override fun getContentFragment(): Fragment {
        return this
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    /**
     * Replaces the fixed selected colour and the transparent indicator set in setupTabs with the
     * current theme colour.
     */
    private fun applyTabColors() {
        val theme = BizPref.Config.getTheme(activity)
        binding.tlNotification.setTabTextColors(
            getColorCompat(R.color.colorNotificationTabNotSelected),
            CommonUtil.getThemeColor(activity, theme)
        )
        binding.tlNotification.setSelectedTabIndicatorColor(CommonUtil.getThemeColor(activity, theme))
    }

    override fun onResume() {
        super.onResume()

        mainViewModel.setTabIndex(3)

        // The first resume after the view is created does the full setup. Later resumes only
        // reload alarm settings and the pending badge.
        if ( receiverRegistered == false ) {
            receiverRegistered = true

            val arguments = getArguments()
            if ( arguments != null ) {
                val intent = arguments.getParcelable<Parcelable>(KEY_NOTIFICATION_FRAGMENT) as? Intent
            }
            applyHeaderTheme(binding.llTitleBar)
            applyMenuIconTheme(binding.ivBack)
            applyTextViewTheme(binding.tvTitle)
            applyTextViewTheme(binding.btnAllRead)
            updateAllReadButton(true)
            // The click disables the button, shows a toast and refreshes the list. It then fires
            // navigation and switches to tab 1.
            binding.btnAllRead.setOnClickListener {
                openSlideMenu()
                updateAllReadButton(true)
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    getString(R.string.NOTI_A_004),
                    Toast.LENGTH_SHORT
                ).show()
                notificationViewModel.refresh()
                mainViewModel.navigate()
                val notiTab = binding.tlNotification.getTabAt(1)
                if (notiTab != null) notiTab.select()
            }

            // The receiver is registered after the load starts. Read updates arriving before
            // registration are not received.
            loadNotifications( true )
            registerNotificationReceiver()

        } else {
            // 재방문 시 알람 설정 값 반영
            val context = requireContext().applicationContext
            chattingListViewModel.loadColabo2SetR101( context )

            // 이전에 배지 갱신이 예약된 적이 있으면 다시 갱신
            if (badgeUpdatePending) updateNotiBadgeCount()
        }
    }

    fun openSlideMenu() {

        val activity = requireActivity()
        val application = activity.application
        // Nothing happens unless the application is Collabo. The menu is shown only when the host
        // is a MaterialSlideMenuActivity.
        if ( application is Collabo ) {

            val collabo = application
            // The summary count is reset to "0" before it is read back for the menu.
            collabo.setSummaryUnreadCount("0")
            if ( activity is MaterialSlideMenuActivity ) {

                activity.showSlideMenu(
                    requireActivity(),
                    collabo.getPostUnreadCount(),
                    collabo.getAlarmUnreadCount(),
                    collabo.getSummaryUnreadCount(),
                    true, NotificationFragment::class.java.name
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mainViewModel.fireRefreshEvent()
    }

    fun loadNotifications(showDialog: Boolean = false) {

        try {
			val req = TX_COLABO2_ALAM_R101_REQ(requireActivity(), "COLABO2_ALAM_R101")
            val config = BizPref.Config
            req.setUserId(config.getUserId(requireActivity()))
            req.setRgsnDttm(config.getRgsnDttm(requireActivity()))

            ComTran(requireActivity(), object : BizInterfaceAdapter() {
				
                override fun msgTrRecv(tranCd: String, obj: Any) {

                    try {

                        if ( tranCd == "COLABO2_ALAM_R101" ) {

                            val res = TX_COLABO2_ALAM_R101_RES(requireActivity(), obj, tranCd)
                            // Tabs must exist before getTabAt, which otherwise returns null and
                            // the selection is skipped.
                            setupTabs()

                            // This is a string comparison. Only exactly "0" selects tab 1; any
                            // other value, including null, selects tab 0.
                            if ( "0" == res.getNewAlamCnt()) {

                                val tab = binding.tlNotification.getTabAt(1)
                                tab?.let { it.select() }

                            } else {

                                val tab = binding.tlNotification.getTabAt(0)
                                tab?.let { it.select() }
                            }
                        }
							
                    } catch ( e : Exception ) {

                        // Parse or UI errors inside the callback are shown to the user instead of
                        // being thrown out of msgTrRecv.
                        ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
                    }
                }

            }).sendRequest("COLABO2_ALAM_R101", req.sendMessage, showDialog)

        } catch (e: Exception) {

            ErrorUtils.showError(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    override fun getLayoutResId() = R.layout.notification_list_activity

    override fun isIntentObserved(): Boolean = false

    private fun setupTabs() {

        binding.tlNotification.apply {

            addTab(newTab().setText(getString(R.string.NOTI_A_002)))
            addTab(newTab().setText(getString(R.string.NOTI_A_003)))
            setTabTextColors(
                getColorCompat(R.color.colorNotificationTabNotSelected),
                getColorCompat(R.color.colorNotificationTabSelected)
            )
            setSelectedTabIndicatorColor(Color.TRANSPARENT)
        }

        binding.vpNotification.adapter = notificationTapAdapter
        binding.vpNotification.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tlNotification))
        binding.tlNotification.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Keeps the pager in step with the tab. The page listener above keeps the tab in
                // step with the pager.
                binding.vpNotification.currentItem = tab.position

                val fragment = notificationTapAdapter.instantiateItem(binding.vpNotification,tab.position)
                // The analytics event depends on the fragment type at that position. Other types
                // log nothing.
                when (fragment) {
                    is NotificationAllListFragment -> {

                        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.NOTIFICATION_LIST.actionTabClickAgainEvent)

                    }
                    is NotificationNotReadListFragment -> {

                        GAUtils.logScreenEvent(requireContext(), GAEventsConstants.NOTIFICATION_LIST.newNotiTabClickEvent)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Tab 선택 해제
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tab 재선택
            }
        })
    }

    /**
     *  BroadcastReceiver 에서 알림의 읽음 유무 상태값을
     *  받아서 viewModel의 속성을 업데이트한다.
     */
    override fun onNotificationReadUpdate(extraNotification: Extra_Notification) {

        val self = requireActivity()
        // Updates arriving while the activity is finishing are dropped, so the view model is not
        // changed during teardown.
        if ( self.isFinishing ) {

            return
        }

        notificationViewModel.setExtraNotification(extraNotification)

    }

    fun reloadNotificationList() {

        notificationViewModel.dismiss()
    }

    /**
     *  읽음 여부에 따라 전체 읽음 버튼 활성화 유무를 업데이트한다.
     */
    fun updateAllReadButton(isRead:Boolean) {

        // true means everything is read, so the button is disabled and greyed.
        if ( isRead == true ) {

            binding.btnAllRead.isEnabled = false
            binding.btnAllRead.setTextColor(getColorCompat(R.color.colorNotificationAllReadDisable))
        } else {

            binding.btnAllRead.isEnabled = true
            // The theme colour is applied again because the disabled branch overwrote the text
            // colour.
            applyTextViewTheme(binding.btnAllRead)
        }
    }

    fun returnToMainMenu() {

        // Hosts other than MaterialSlideMenuActivity ignore the call.
        if ( requireActivity() is MaterialSlideMenuActivity ) {

            val activity = requireActivity() as MaterialSlideMenuActivity
            activity.navigateToMain(requireActivity(), "-1", -1, 0)

        }
    }

    /**
     * 잠시 후 배지 갱신 대상으로 표시한다.
     */
    fun updateNotiBadgeCount() {
        // This only marks the badge as pending after 300 ms. The flag is acted on at the next
        // resume.
        delayOnLifecycle(300L) {
            badgeUpdatePending = true
        }
    }
}
