/*
 * Shows a pager of fragments for picking where a post is copied or forwarded. The intent extras
 * decide the title, the number of tabs and whether the tab strip is visible. onCreate binds the
 * layout, gets the view model, reads the extras, fires the view model request and then builds the
 * views; initView must come after readIntentExtras because it reads both flags and creates
 * pagerAdapter, which handleClose later uses. Leaving a tab whose fragment still holds a selection
 * opens a dialog. returnSelectedRooms sends the chosen room lists back as the activity result.
 */
package com.brilalin.bizplay.collabo.copy

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.copy.adapter.CopyFragmentPagerAdapter
import com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityCopyPostSelectProjectListBinding
import com.brilalin.sws.comm.debug.PrintLog
import java.util.ArrayList

class CopyPostSelectProjectListActivity:BaseActivity() {

    private lateinit var binding: ActivityCopyPostSelectProjectListBinding
    private lateinit var viewModel: CopySearchListViewModel
    private lateinit var pagerAdapter: CopyFragmentPagerAdapter
    /**
     * True whenever the intent has a "type" key, whatever its value; it selects two tabs instead
     * of one.
     */
    private var hasTypeExtra: Boolean = false
    private var isDelivery: Boolean = false // 전달 모드 여부 설정 변수
    private var isReady: Boolean = false

    private fun readIntentExtras(){
        // intent 확인해서 복사, 전달, 목록 모드 체크
        hasTypeExtra = intent.hasExtra("type")          // 복사하기 지정히 true
        isDelivery = intent.hasExtra("IS_DELIVERY")     // 전달하기 지정시 true

    }

    /**
     * Shared by the X button and back press. The close is passed to the fragment on the selected
     * tab, so that fragment decides what happens; the activity finishes here only when the
     * fragment is neither of the two known types.
     */
    private fun handleClose(){
        PrintLog.printSingleLog("sds","close // tlSelectTab.selectedTabPosition >> ${binding.tlSelectTab.selectedTabPosition}")
        when(val fragment = pagerAdapter.getFragment(binding.tlSelectTab.selectedTabPosition)){
            is CopySearchChattingListFragment -> {
                fragment.handleBackPressed()
            }
            is CopySearchProjectListFragment -> {
                fragment.onCancelClicked()
            }
            else -> finish()
        }
    }

    private val closeClickListener: View.OnClickListener = object : View.OnClickListener{
        override fun onClick(view: View?) {
            // A null view gives a null id, which matches no branch, so nothing happens.
            when(view?.id){
                R.id.ibClose -> { handleClose() } // X 버튼
            }
        }

    }

    private fun initViewModel(){
        viewModel.requestcolabo2BuyR001(this)
    }

    private fun initView(){
        // Example: "type" with "IS_DELIVERY" gives CHAT_A_125, "type" alone gives COPY_A_006, and
        // no "type" gives COPY_A_000 even when "IS_DELIVERY" is present.
        binding.actionBar.tvTitle.setText(
                if(!hasTypeExtra) { R.string.COPY_A_000 }
                else if(hasTypeExtra && !isDelivery) R.string.COPY_A_006
                else if(hasTypeExtra && isDelivery) R.string.CHAT_A_125
                else R.string.COPY_A_000)

        binding.actionBar.closeButton.setOnClickListener(closeClickListener)

        // Fragment Setting
        val num = if(hasTypeExtra) 2 else 1
        // The page count is 2 with the "type" extra and 1 without it.
        pagerAdapter = CopyFragmentPagerAdapter(this, num)
        binding.vp2SelectPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tlSelectTab, binding.vp2SelectPager) { tab, position ->

            tab.setText(if(hasTypeExtra) {
                // With two pages, position 0 is labelled COPY_A_008 and position 1 COPY_A_007; a
                // single page is always labelled COPY_A_007.
                if(position == 0) getString(R.string.COPY_A_008)
                else getString(R.string.COPY_A_007)
            } else getString(R.string.COPY_A_007))

        }.attach()

        // With one page there is nothing to switch, so the tab strip is hidden.
        binding.tlSelectTab.visibility = if(hasTypeExtra) View.VISIBLE else View.GONE

        binding.tlSelectTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                binding.vp2SelectPager.setCurrentItem(tab?.position?:0)
                PrintLog.printSingleLog("sds","onTabSelected // tab >> ${tab?.position}")

                val supportFragmentManager = supportFragmentManager

                val fragmentCount = supportFragmentManager.fragments.size
                PrintLog.printSingleLog("sds","onTabSelected // supportFragmentManager.fragments size >> $fragmentCount")


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
               PrintLog.printSingleLog("sds","fragmentTag // tab >> ${tab?.position}")
                // This checks the fragment on the tab being left, not the newly selected one, so a
                // pending selection there is handled before it is abandoned.
                when (val fragment = pagerAdapter.getFragment(tab?.position ?: 0)) {

                        is CopySearchChattingListFragment -> {
                            // Positive clears the chat selection and keeps the new tab. Negative
                            // moves the pager to page 0. Because cancelable(false) is set, one of
                            // the two buttons must be pressed.
                            if (fragment.hasSelectedChats()) {
                                // Show warning dialog when chats are selected
                                MaterialDialog.Builder(this@CopyPostSelectProjectListActivity)
                                    .title(R.string.COPY_A_011)
                                    .positiveText(R.string.COMM_A_040)
                                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                            fragment.clearSelection()
                                        }
                                    })
                                    .negativeText(R.string.COMM_A_041)
                                    .onNegative(object : MaterialDialog.SingleButtonCallback {
                                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                            binding.vp2SelectPager.setCurrentItem(0)
                                        }
                                    })
                                    .cancelable(false)
                                    .show()
                            }
                        }

                        is CopySearchProjectListFragment -> {
                            // Same pattern for the project list: positive clears the selection,
                            // negative moves the pager to page 1.
                            if (fragment.hasSelection()) {
                                MaterialDialog.Builder(this@CopyPostSelectProjectListActivity)
                                    .title(R.string.COPY_A_003)
                                    .positiveText(R.string.ANOT_A_001)
                                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                            fragment.clearSelection()
                                        }
                                    })
                                    .negativeText(R.string.ANOT_A_002)
                                    .onNegative(object : MaterialDialog.SingleButtonCallback {
                                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                                            binding.vp2SelectPager.setCurrentItem(1)
                                        }
                                    })
                                    .cancelable(false)
                                    .show()
                            }
                        }

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                PrintLog.printSingleLog("sds","onTabReselected // tab >> ${tab?.position}")

            }
        })

        // The progress overlay follows the view model's loading flag. The activity is the
        // lifecycle owner, so updates stop once it is destroyed.
        viewModel.loadingLiveData.observe(this@CopyPostSelectProjectListActivity){ loading ->
            binding.flProgressBar.visibility = if(loading) View.VISIBLE else View.GONE
        }

        //화면 진입 시 키보드가 항상 숨겨지도록 설정
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

    }

    /**
     * intent.apply changes the launching intent itself, so every extra it already carried, such as
     * "type", is returned along with the two room lists. IS_DELIVERY is set to true whatever mode
     * the screen was opened in.
     */
    fun returnSelectedRooms(roomChatSrno: ArrayList<String>, roomSrno: ArrayList<String>) {
        val resultIntent = intent.apply {
            putExtra("ROOM_SRNO", roomSrno) // list
            putExtra("ROOM_CHAT_SRNO", roomChatSrno) // list
            putExtra("IS_DELIVERY", true)
        }

        // RESULT_OK is set before finish() so the caller receives this intent.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * super.onBackPressed() is not called. Back therefore acts exactly like the X button, and
     * leaving the screen is left to the selected fragment or to handleClose's fallback.
     */
    override fun onBackPressed() {
        handleClose()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@CopyPostSelectProjectListActivity, R.layout.activity_copy_post_select_project_list)

        viewModel = ViewModelProvider(this@CopyPostSelectProjectListActivity).get(CopySearchListViewModel::class.java)

        readIntentExtras()
        initViewModel()
        initView()

    }

    /**
     * Only the superclass call runs here; all setup is done in onCreate.
     */
    override fun onStart() {
        super.onStart()



    }


}
