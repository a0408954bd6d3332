/*
 * Sets up a test screen whose buttons open popups on demand. onCreate sets the binding first,
 * because initBusinessPopupClickEvent and initLoginClickEvent both read the binding's buttons. The
 * first group of buttons opens a BusinessPopup by index. The second group calls LoginApi methods
 * that show login-related popups.
 */
package com.brilalin.bizplay.collabo.test

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup
import com.brilalin.bizplay.collabo.databinding.ActivityMainTestBinding
import com.brilalin.bizplay.collabo.tran.api.LoginApi

class MainTestActivity : BaseActivity() {
    private lateinit var binding : ActivityMainTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_test)

        initView()
        initBusinessPopupClickEvent()
        initLoginClickEvent()
    }

    /**
     * Called first from onCreate but has an empty body, so it changes nothing.
     */
    fun initView() {

    }

    /**
     * Each click builds a new BusinessPopup for this activity and asks for the popup at that
     * button's index, from 1 through 6.
     */
    fun initBusinessPopupClickEvent() {
        binding.btnLimit1.setOnClickListener {
            BusinessPopup(this).showPopupByIndex(1)
        }
        binding.btnLimit2.setOnClickListener {
            BusinessPopup(this).showPopupByIndex(2)
        }
        binding.btnLimit3.setOnClickListener {
            BusinessPopup(this).showPopupByIndex(3)
        }
        binding.btnLimit4.setOnClickListener {
            BusinessPopup(this).showPopupByIndex(4)
        }
        binding.btnLimit5.setOnClickListener {
            BusinessPopup(this).showPopupByIndex(5)
        }
        // The sixth button is hidden, so users cannot trigger its listener while it stays GONE.
        binding.btnLimit6.visibility = View.GONE
        binding.btnLimit6.setOnClickListener {
            BusinessPopup(this).showPopupByIndex(6)
        }
    }

    fun initLoginClickEvent() {
        // One LoginApi is created here and captured by every login listener, so all clicks call
        // the same instance.
        val loginApi = LoginApi(this)
        binding.btnLogin1.setOnClickListener {
            // Sets the upgrade state with a flag and a host string, then shows the
            // upgrade-complete popup within the same click.
            loginApi.setUpgradeState(true, "www.naver.com")
            loginApi.showUpgradeCompletePopup()
        }
        binding.btnLogin2.setOnClickListener {
            loginApi.showTeamJoinBusinessPopup("team.domain.example")
        }
        binding.btnLogin3.setOnClickListener {
            loginApi.showBusinessTotalPopup()
        }
        binding.btnLogin4.setOnClickListener {
            loginApi.showExistAccountJoinPopup()
        }
        binding.btnLogin5.setOnClickListener {
            loginApi.showExistAccountLogoutPopup()
        }

        // Hidden and given an empty listener, so this button has no effect.
        binding.btnLogin6.visibility = View.GONE
        binding.btnLogin6.setOnClickListener { }
    }
}
