/*
 * Shows a screen with two tabs, each paging to a list of notification sounds, after first pulling
 * the current sound settings through NotificationSoundViewModel. onCreate binds the layout.
 * initViewModel then starts the load, and setupViews builds the toolbar and tabs and waits on the
 * view model's NotificationSet. When a set arrives, its project and chat sound names are written
 * to BizPref. Only then is the pager adapter attached, so the page fragments read the freshly
 * stored names when they build their lists.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.ActivityNotificationSoundSettingBinding
import com.brilalin.sws.comm.debug.PrintLog

class NotificationSoundSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationSoundSettingBinding
    lateinit var notificationSoundViewModel: NotificationSoundViewModel
    lateinit var notificationSoundSettingTabAdapter: NotificationSoundSettingTabAdapter

    private fun initViewModel() {
        this.notificationSoundViewModel = NotificationSoundViewModel()
        // Starts the request whose result the observer in setupViews consumes; until a
        // NotificationSet is emitted the pager has no adapter and shows no pages.
        notificationSoundViewModel.loadNotificationSetR101(this@NotificationSoundSettingActivity)
    }

    private fun setupViews() {
        this.setSupportActionBar(binding.simpleToolbar.toolbar)
        binding.simpleToolbar.tvToolbarTitle.setText(R.string.SETTING_A_168)

        binding.simpleToolbar.rlBack.visibility = View.VISIBLE
        binding.simpleToolbar.rlBack.setOnClickListener {
            finish()
        }

        // Tab order must match page order: the adapter gives position 0 setting type 1 (project)
        // and position 1 setting type 2 (chat) through its i + 1 mapping.
        binding.tabLayout!!.addTab(binding.tabLayout!!.newTab().setText(R.string.HOME_A_039))
        binding.tabLayout!!.addTab(binding.tabLayout!!.newTab().setText(R.string.CHAT_A_000))

        notificationSoundViewModel!!.NotificationSet.observe(this@NotificationSoundSettingActivity, Observer {
                notificationSet ->

            BizPref.Config.instance.setProjectNotificationSound(this@NotificationSoundSettingActivity, notificationSet?.PROJ_PUSH_SOUND)
            BizPref.Config.instance.setChattingNotificationSound(this@NotificationSoundSettingActivity, notificationSet?.CHAT_PUSH_SOUND)
            PrintLog.printSingleLog("sds", "PROJ_PUSH_SOUND >> " + notificationSet?.PROJ_PUSH_SOUND)
            PrintLog.printSingleLog("sds", "CHAT_PUSH_SOUND >> " + notificationSet?.CHAT_PUSH_SOUND)
            // This is 2 here, one per tab added above, so the adapter creates exactly two
            // fragments.
            val tabCount: Int = binding.tabLayout!!.tabCount
            notificationSoundSettingTabAdapter = NotificationSoundSettingTabAdapter(supportFragmentManager, tabCount)
            binding.viewPager!!.adapter = notificationSoundSettingTabAdapter

            // With two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild
            // either list.
            binding.viewPager!!.offscreenPageLimit = 2
            // Swipes update the selected tab, and the tab listener below moves the pager on taps,
            // which keeps the two in step.
            binding.viewPager!!.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    binding.tabLayout
                )
            )
            binding.tabLayout!!.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passing false skips the scroll animation when a tab is tapped.
                    binding.viewPager!!.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
        })
    }

    private fun loadSoundSettings() {
        val projectSoundName = BizPref.Config.instance.getProjectNotificationSound(this@NotificationSoundSettingActivity)
        val chatSoundName = BizPref.Config.instance.getChattingNotificationSound(this@NotificationSoundSettingActivity)

        notificationSoundViewModel.saveNotificationSetU101(this@NotificationSoundSettingActivity, projectSoundName, chatSoundName)
    }

    override fun finish() {
        super.finish()
        PrintLog.printSingleLog("sds", "NotificationSoundSettingActivity // finish")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_sound_setting
        )

        initViewModel()
        setupViews()
    }
}
