/*
 * Shows user and device information on a data-bound screen with a back button in the toolbar.
 * onCreate creates a UserInfoViewModel and hands both it and this activity to the layout binding.
 * It then has the view model request profile data and load device info. Clicks from the layout
 * arrive in onViewClick, which either closes the screen or has the view model copy the info to the
 * clipboard.
 */
package com.brilalin.bizplay.collabo.config

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.config.viewmodel.UserInfoViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityUserInfoBinding

class UserInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityUserInfoBinding
    private lateinit var userInfoViewModel : UserInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfoViewModel = UserInfoViewModel()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        binding.activity = this
        binding.viewModel = userInfoViewModel
        // Setting the lifecycle owner lets observable values bound in the layout update the views
        // while this activity is active.
        binding.lifecycleOwner = this

        setupToolbar()
        loadUserInfo()
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.tbToolbar.toolbar)
        binding.tbToolbar.rlBack.visibility = View.VISIBLE
        binding.tbToolbar.rlBack.setOnClickListener {
            finish()
        }
        binding.tbToolbar.tvToolbarTitle.text = getString(R.string.SETTING_A_157)
    }

    /**
     * Public so the layout can call it through the activity variable bound above; clicks from any
     * other view id do nothing.
     */
    fun onViewClick(v: View){
        when(v.id){
            R.id.tv_Cancel -> {
                finish()
            }

            R.id.tv_CopyText -> {
                userInfoViewModel.copyUserInfoToClipboard(this)
            }
        }
    }

    /**
     * Both calls receive this activity, and their results reach the screen through the bound view
     * model.
     */
    fun loadUserInfo() {
        userInfoViewModel.requestCOLABO2_USER_PRFL_R002(this)
        userInfoViewModel.loadDeviceInfo(this)
    }
}
