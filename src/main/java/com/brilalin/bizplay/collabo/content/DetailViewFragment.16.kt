package com.brilalin.bizplay.collabo.content

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBinding
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity
import com.brilalin.bizplay.collabo.organization.invitation.views.UserInvitationActivity2
import com.brilalin.bizplay.collabo.participant.ParticipantEmplSelectActivity
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(),
    BizInterface,
    View.OnClickListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    BaseFragment.PostDataChangedListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    BaseActivity.CollaboDataChangedListener{
    private var headerBinding : ContentDetailViewHeaderBinding? = null
    private var managerCount : Int = 0
    private var extraDetailView : Extra_DetailView? = null
    private var detailViewItem : CollaboDetailViewItem? = null
    /**
     * Used only as the request code for participant selection. It differs from inviteRequestCode
     * (313), so the two results can be told apart.
     */
    private val initialPageSize = 312
    private val inviteRequestCode = 313
    private val buyingInfoExtra = Extra_BuyingInformation()
    /**
     * Built on first use because requireContext() throws unless the fragment is attached. The
     * first read of deployList must happen while attached.
     */
    private val deployListLazy = lazy{
        FUNC_DEPLOY_LIST(requireContext(),settings)
    }
    private val fileViewerViewModelLazy = viewModels<FileViewerViewModel>()

    private val fileViewerViewModel: FileViewerViewModel
        get() = fileViewerViewModelLazy.value

    private val deployList: FUNC_DEPLOY_LIST
        get() = deployListLazy.value

    override fun getFragment(): Fragment = this

    override fun getFragmentName(): String = "DetailViewFragment"

    override fun getLayoutResId(): Int = R.layout.detail_view

    override fun isBindingEnabled(): Boolean = true

    fun onEmpty() {
    }

    /**
     * Throws if extraDetailView is still null. detailViewItem may be null and is passed as is.
     */
    override fun onInfoClick() {
        val intent = Intent().apply {
            putExtras(extraDetailView!!.bundle)
            putExtra("detailViewItem", detailViewItem)
            putExtra("managerCount", managerCount)
        }
        mainViewModel.displayFragment(DisplayFragmentInfo("ProjectInfoFragment", intent, true))
    }

    override fun onScheduleClick() {
        val intent = Intent().apply {
            putExtras(extraDetailView!!.bundle)
        }
        mainViewModel.displayFragment(DisplayFragmentInfo("CalendarFragment", intent, true))
    }

    fun openInvitation() {
        // Only an exact "Y" opens invitation or participant selection. Any other value, including
        // blank, shows the restriction screen instead.
        if(buyingInfoExtra.Param.buyYn == "Y"){
            // A non-blank INTIVE_DVSN_TREE picks an invitation screen. A blank INVITE_PRJ_CHAT
            // then selects UserInvitationActivity, and anything else selects
            // UserInvitationActivity2.
            if(deployList.INTIVE_DVSN_TREE.isNotBlank()) {
                val cls =
                    when(deployList.INVITE_PRJ_CHAT.isBlank()) {
                        true -> UserInvitationActivity::class.java
                        else -> UserInvitationActivity2::class.java
                    }
                // Older platforms get non-breaking spaces in the project name
                startActivityForResult(
                    Intent(activity, cls)
                        .putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_PROJECT_NAME",(if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) detailViewItem?.regDate else detailViewItem?.regDate?.replace(" ", "\u00A0")) ?: "")
                        .putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_FROM", 0)
                        .putExtra("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_CLICK_BY", 0)
                    , inviteRequestCode
                )
            }else{
                // The result comes back under initialPageSize, not inviteRequestCode.
                startActivityForResult(
                    Intent(activity,ParticipantEmplSelectActivity::class.java).apply {
                        putExtras(extraDetailView!!.bundle)
                    }, initialPageSize
                )
            }
        }else{
            // Started without a request code, so no result is delivered back.
            startActivity(Intent(activity,RestrictionActivity::class.java)
                .putExtra("RESTRICTION_IMAGE",R.drawable.img_floky_05)
                .putExtra("RESTRICTION_NAME",getString(R.string.UPGRADE_A_002))
                .putExtra("RESTRICTION_DESCRIPTION",UIUtils.highlightText(getString(R.string.PRJDETAIL_A_022),
                    getString(R.string.PRJDETAIL_A_023),"#216DD9")))
        }
    }

    /**
     * Returns without changes for an empty code. A non-numeric code makes toInt throw, and nothing
     * here catches it. Any index other than 0, including the white fallback, gets the light icon
     * and text set.
     */
    fun applyColorTheme(colorCode: String) {
        if (colorCode.isEmpty()) return
        // Needs non-null arguments or this throws. A missing key counts as false, so the back
        // button stays hidden.
        val isDataDetail = arguments?.getBoolean("KEY_SHOW_BACK_KEY",false)!!
        val colorIndex = colorCode.toInt()
        val backGroundColor = when (colorIndex) {
            0 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_0)
            1 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_1)
            2 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_2)
            3 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_3)
            4 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_4)
            5 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_5)
            6 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_6)
            7 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_7)
            8 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_8)
            9 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_9)
            10 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_10)
            11 -> ContextCompat.getColor(this.activity!!,R.color.project_bg_color_11)
            else -> Color.WHITE
        }
        binding.appBar.setBackgroundColor(backGroundColor)

        // Colour 0 is a light background, so it gets dark icons and text
        if (isDataDetail) {
            binding.rlBack.visibility = View.VISIBLE
            binding.imageView5.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.icon_back_bk else R.drawable.menu_05))
        }

        binding.imageView4.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.menu_videochat_b else R.drawable.menu_videochat_w))
        binding.imageView1.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.icon_chat_bk else R.drawable.icon_chat))
        binding.imageView2.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.menu_paint_b else R.drawable.menu_paint_w))
        binding.imageView3.setImageDrawable(resources.getDrawable(if(colorIndex == 0) R.drawable.icon_project_info_bk else R.drawable.icon_project_info))
        binding.textView1.setTextColor(if(colorIndex == 0) Color.parseColor("#111111") else Color.parseColor("#ffffff"))

        // headerBinding must be assigned before this runs, or these lines throw. The header gets
        // the same background as the app bar.
        headerBinding!!.projectHeaderLayout.setBackgroundColor(backGroundColor)
        headerBinding!!.headerSubtitleText.setTextColor(if(colorIndex == 0) Color.parseColor("#111111") else Color.parseColor("#ffffff"))
        headerBinding!!.headerTitleText.setTextColor(if(colorIndex == 0) Color.parseColor("#6e6e70") else Color.parseColor("#ffffff"))
        headerBinding!!.descriptionMore.setTextColor(if(colorIndex == 0) Color.parseColor("#6e6e70") else Color.parseColor("#ffffff"))
        headerBinding!!.projectInfoText.setTextColor(if(colorIndex == 0) Color.parseColor("#3b3b3d") else Color.parseColor("#ffffff"))

        initFoldButton(colorIndex)

        // detailViewItem must be non-null here. Only an etcText of exactly "Y" shows the
        // full-opacity star_on. Any other value shows a half-opacity star_off variant chosen by
        // the colour.
        detailViewItem!!.let{
            if (it.etcText == "Y") {
                headerBinding!!.ivBookmark.alpha = 1.0f
                headerBinding!!.ivBookmark.setBackgroundResource(R.drawable.star_on)
            } else {
                headerBinding!!.ivBookmark.alpha = 0.5f
                headerBinding!!.ivBookmark.setBackgroundResource(if (colorIndex == 0) R.drawable.star_off_bk else R.drawable.star_off_wh)
            }
        }

    }
    fun expandFloatingMenu(){
        requestChatRoom(true)
    }
    /**
     * The background and menu are closed before openWriteTask so the menu does not stay over the
     * next screen.
     */
    fun hideFloatingMenu4(){
        binding.AddFloatingMenuBackground.visibility = View.GONE
        binding.floatingMenu.close(false)
        openWriteTask()
    }
    /**
     * A null msg is handed to ClipData unchanged. Any exception, including a detached activity, is
     * logged and shown as an error instead of propagating.
     */
    fun copyToClipboard(msg: String?) {
        try {
            val clipboard =  activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var clip = ClipData.newPlainText("label", msg)
            clipboard.setPrimaryClip(clip)
        }catch (e: Exception){
            PrintLog.printException(e)
            ErrorUtils.showError(activity, "오류가 발생하였습니다",e)
        }
    }
    /**
     * Filter preferences are written before the fragment is displayed, so TaskMainFragment starts
     * with only the complete status selected.
     */
    fun openTaskMainFiltered() {
        hideTaskReportLayout()
        BizPref.ProjectFilter.instance.run {
            setFilterYn(activity,"Y")
            setSttsRequest(activity,"N")
            setSttsProgress(activity,"N")
            setSttsFeedback(activity,"N")
            setSttsComplete(activity,"Y")
            setSttsHold(activity,"N")
            setFilterGb(activity,"3")
        }
        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("TaskMainFragment",intent, true))
    }
    /**
     * Same as openTaskMainFiltered, except only the feedback status is selected.
     */
    fun openTaskMain2() {
        hideTaskReportLayout()
        BizPref.ProjectFilter.instance.run {
            setFilterYn(activity,"Y")
            setSttsRequest(activity,"N")
            setSttsProgress(activity,"N")
            setSttsFeedback(activity,"Y")
            setSttsComplete(activity,"N")
            setSttsHold(activity,"N")
            setFilterGb(activity,"3")
        }
        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("TaskMainFragment",intent, true))
    }
    /**
     * A missing detailViewItem shows a toast and stops before extraDetailView is touched.
     */
    fun openSearchList() {
        if(detailViewItem == null) {
            showToast(null)
            return
        }

        // The bundle is read from Param, so these fields must be set before putExtras. The change
        // persists in extraDetailView for later screens.
        extraDetailView!!.Param.colaboName = detailViewItem!!.regDate
        extraDetailView!!.Param.bgColorCd = detailViewItem!!.writerDept
        val intent = Intent()
        intent.putExtras(extraDetailView!!.bundle)
        mainViewModel.displayFragment(DisplayFragmentInfo("SearchListFragment",intent, true))
        // Logged only after the fragment has been requested, so the early return above never
        // records a click.
        GAUtils.logScreenEvent(activity, GAEventsConstants.DETAIL_VIEW.clickSearchEvent)
    }

}
