/*
 * Shows an explanation while the app's notifications are off at the system level and leads the
 * user to the system notification settings. The ViewModel gets this activity as its navigator, so
 * its goBack and openSettings calls run here. After the settings screen returns, the activity
 * checks ChannelNotificationUtil and closes only if notifications are no longer off.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.util.ChannelNotificationUtil
import com.brilalin.bizplay.collabo.config.viewmodel.ChannelNotificationNavigator
import com.brilalin.bizplay.collabo.config.viewmodel.ChannelNotificationViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityConfigChannelNotificationOffBinding

class ConfigChannelNotificationOffActivity
    : AppCompatActivity()
    , ChannelNotificationNavigator {

    private lateinit var binding : ActivityConfigChannelNotificationOffBinding
    private lateinit var viewModel : ChannelNotificationViewModel
    // Matched in onActivityResult to recognise the return from the settings screen.
    private val settingsRequestCode = 1000

    /**
     * 뷰 셋팅
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Both texts are format strings filled with the app name from Conf.
        binding.tvNotificationDisableExplain.text = String.format(getString(R.string.SETTING_A_166), getString(Conf.getAppNameResId()))
        binding.btnOff.text = String.format(getString(R.string.SETTING_A_167), getString(Conf.getAppNameResId()))

    }
    /**
     * 알림 채널 사용 가능을 체크하고 사용가능할 경우 화면에서 나가준다.
     */
    override fun goBack() {
        // While notifications remain off, the screen stays open, so the user cannot leave by this
        // path.
        if(!ChannelNotificationUtil.isAppChannelNotificationOff(this)){
            finish()
        }
    }

    /**
     * 채널별 설정 셋팅 화면으로 이동
     */
    override fun openSettings() {
        // The system app-notification settings action, with this package named so it opens the
        // page for this app.
        Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
            putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivityForResult(this, settingsRequestCode)
        }
    }

    /**
     * 알림 채널 설정 화면으로 부터 결과값이 돌아오면 알림채널 사용 가능 상태를 체크한다.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are ignored; only returning from the settings request triggers the
        // check.
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == settingsRequestCode) {
            goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_config_channel_notification_off) as ActivityConfigChannelNotificationOffBinding
        // The ViewModel is scoped to this activity. setNavigator routes its navigation calls back
        // here.
        viewModel = ViewModelProvider(this).get(ChannelNotificationViewModel::class.java).apply {
            setNavigator(this@ConfigChannelNotificationOffActivity)
        }
        
        binding.setViewModel(viewModel)
        // Lets the binding observe LiveData with this activity's lifecycle.
        binding.setLifecycleOwner(this)

        // Runs after binding is assigned, because it reads binding.toolbar and the text views.
        setupViews()

    }
}
