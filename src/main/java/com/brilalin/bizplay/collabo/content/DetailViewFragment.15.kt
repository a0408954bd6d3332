package com.brilalin.bizplay.collabo.content

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.FileExtensionFilter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.FileDownloadManager
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.DetailViewEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface

@HasPostViewLayout
class DetailViewFragment : BaseFragment2<DetailViewBinding>(),
    BizInterface,
    BaseActivity.CollaboDataChangedListener,
    BaseFragment.PostDataChangedListener,
    BaseActivity.PostReplyDataChangedListener,
    BaseActivity.BottomMenuBadgeCountChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener {
    private var progressDialog2: CustomProgressDialog? = null
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.ll_AttachFileItem -> {
                    if (v.tag == null || !(v.tag is AttachFileItem)) return

                    // The view carries two tags: the plain tag is the clicked AttachFileItem, and
                    // the tag keyed by R.id.ll_AttachFileItem is the owning PostViewItem read
                    // below. The item is kept in a field so onRequestPermissionsResult can
                    // download the same file once permission is granted.
                    attachFileItem = v.tag as AttachFileItem
                    if ("Y" == attachFileItem!!.expiryYn) {
                        // 리스트 권한 제한 시간 만료 Y 이면 공통 제한창으로 이동시키기.
                        // 제한창 View
                        val restrictionIntent = Intent(
                            activity,
                            RestrictionActivity::class.java
                        )
                        restrictionIntent.putExtra(
                            "RESTRICTION_IMAGE",
                            R.drawable.img_floky_05
                        )
                        restrictionIntent.putExtra(
                            "RESTRICTION_NAME",
                            getString(R.string.UPGRADE_A_006)
                        )
                        restrictionIntent.putExtra(
                            "RESTRICTION_DESCRIPTION",
                            UIUtils.buildHighlightText(
                                getString(R.string.UPGRADE_A_007),
                                getString(R.string.UPGRADE_A_008),
                                "#216DD9"
                            )
                        )
                        startActivity(restrictionIntent)
                    } else {
                        val url = UIUtils.buildFileUrl(
                            activity,
                            attachFileItem!!.url
                        )
                        if (TextUtils.isEmpty(url)) {
                            UIUtils.CollaboToast
                                .makeText(
                                    activity,
                                    getString(R.string.DOWN_MSG_000),
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        } else {
                            // This cast throws if the keyed tag is absent or of another type. The
                            // outer catch then shows the generic error instead of opening
                            // anything.
                            val tiipItem = v.getTag(
                                R.id.ll_AttachFileItem
                            ) as PostViewItem

                            fileViewerViewModel.setReplyItem(tiipItem)

                            val intent = Intent(
                                activity,
                                BizBrowser::class.java
                            )
                            intent.putExtra(
                                "URL",
                                UIUtils.buildFileUrl(activity, attachFileItem!!.url)
                            )
                            intent.putExtra("FID", attachFileItem!!.serialNo)
                            intent.putExtra("FILE_ITEM", attachFileItem as Parcelable?)
                            intent.putExtra("TITLE", attachFileItem!!.fileName)
                            intent.putExtra(
                                PostViewItem::class.java.simpleName,
                                tiipItem
                            )

                            // A project-authority viewer who is neither the writer nor a manager
                            // is refused before any viewer or download path runs.
                            if ("Y" == tiipItem.projectAuth
                                && "N" == tiipItem.selfYn && "N" == tiipItem.managerDescription
                            ) {
                                UIUtils.CollaboToast
                                    .makeText(
                                        activity,
                                        getString(R.string.POSTDETAIL_A_036),
                                        Toast.LENGTH_SHORT
                                    )
                                    .show()
                                return
                            }
                            // A non-empty NEW_FILE_VIEWER entry routes every file through the view
                            // model. The prebuilt intent is handed over with it rather than
                            // started here.
                            if (deployList.NEW_FILE_VIEWER.isNotEmpty()) {
                                // A non-empty DRM message blocks opening, and the message itself
                                // is shown as the toast.
                                if (!TextUtils.isEmpty(attachFileItem!!.drmMessage)) {
                                    UIUtils.CollaboToast.makeText(
                                        activity,
                                        attachFileItem!!.drmMessage,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    return
                                }
                                if (attachFileItem != null) fileViewerViewModel.loadFileViewer(
                                    attachFileItem!!.fileName
                                    ,"",
                                    attachFileItem!!.serialNo,
                                    if(attachFileItem!!.attachDescription.isNullOrEmpty()){
                                        attachFileItem!!.fileIdentifier
                                    }else{
                                        attachFileItem!!.attachDescription
                                    },
                                    tiipItem.colaboSrno
                                    ,tiipItem.colaboCommtSrno
                                    ,"","",
                                    CommonUtil.getFileTypeLabel(attachFileItem!!.fileName),
                                    attachFileItem!!.useInttId
                                    ,attachFileItem!!.fileName
                                    ,""
                                    ,attachFileItem!!.fileName
                                    , intent
                                )
                            } else {
                                val canPreview = CommonUtil.canPreviewFile(  attachFileItem!!.fileName, attachFileItem!!.serialNo,context)

                                if (canPreview) {
                                    if (!TextUtils.isEmpty(attachFileItem!!.drmMessage)) {
                                        UIUtils.CollaboToast.makeText(
                                            activity,
                                            attachFileItem!!.drmMessage,
                                            Toast.LENGTH_SHORT
                                        )
                                            .show()
                                        return
                                    }
                                    // A previewable file still needs an extension allowed by
                                    // deployList, otherwise only a toast is shown.
                                    val check=FileExtensionFilter.canOpenWithDeployList(attachFileItem!!.fileName,deployList)
                                    if(!check){
                                        showToast(getString(R.string.FILES_A_013))
                                        return
                                    }
                                    startActivity(intent)
                                } else {
                                    // Only a result equal to defaultType starts the download here.
                                    // Any other result leaves the download to
                                    // onRequestPermissionsResult under request code defaultType.
                                    val result =
                                        handlePermissionResult(2, defaultType)
                                    if (result == defaultType) {
                                        if ("Y" == tiipItem.projectAuth
                                            && "N" == tiipItem.selfYn && "N" == tiipItem.managerDescription
                                        ) {
                                            UIUtils.CollaboToast
                                                .makeText(
                                                    activity,
                                                    getString(R.string.POSTDETAIL_A_036),
                                                    Toast.LENGTH_SHORT
                                                )
                                                .show()
                                        } else {
                                            FileDownloadManager().handleAttachment(
                                                activity,
                                                attachFileItem
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            // Any failure while handling a click ends in one generic error message.
            ErrorUtils.showError(activity,"오류가 발생하였습니다",e)
        }
    }

    private var attachFileItem: AttachFileItem? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == defaultType) {
                // An empty grantResults, as from a cancelled request, is treated the same as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // ** Permission granted
                    FileDownloadManager().handleAttachment(
                        activity,
                        attachFileItem
                    )
                } else {
                    // ** Permission denied
                    BizPref.Config.instance.setWriteStoragePermissionResponse(
                        activity,
                        true
                    )
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * The value 0 serves both as the permission request code and as the handlePermissionResult
     * value meaning the download may proceed now.
     */
    private val defaultType = 0
    private var extraDetailView: Extra_DetailView? = null

    private var detailViewItem: CollaboDetailViewItem? = null
    private var inviteType: String? = null

    private var isLoading = false
    private var attachCount = 0
    private val collaboSrno = ""
    private val codeCi = ""
    private val codeSi = ""

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away so it is not left attached to a
        // destroyed view.
        if (progressDialog2 != null) progressDialog2!!.dismiss()
        // This matches the register call in onViewCreated. Without it the bus keeps delivering
        // events to this fragment after its view is gone.
        EventProvider.bus.unregister(this)
        unregisterReceivers()
        super.onDestroyView()
    }

    @Subscribe
    fun onDetailViewEvent(detailViewEvent: DetailViewEvent) {
        try {
            // Codes other than "0", "1" and "2" are ignored.
            if ("0" == detailViewEvent.code) {
                shareViaKakaoTalk(detailViewEvent.label)
            } else if ("1" == detailViewEvent.code) {

                shareInvite(detailViewEvent.label)
            } else if ("2" == detailViewEvent.code) {
                setupInviteDialog(detailViewEvent.label)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // Registration happens before the rest of the setup. If a later step throws, the
            // exception is only logged, and onDestroyView still unregisters.
            EventProvider.bus.register(this)
            initializeState()
            setupActionViews()
            observeViewModels()
            registerDataChangedReceivers()
        } catch (e: Exception) {
            ErrorUtils.logException(e)
        }
    }

    /**
     * The three selectInviteType functions differ only in the value stored in inviteType. Each one
     * closes the layout and drops the back-press listener added by toggleInviteLayout.
     */
    fun selectInviteTypeThird() {
        inviteType = codeSi
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.apply {
            flInviteLayout.visibility = View.GONE
        }
    }

    fun selectInviteTypeFirst() {
        inviteType = collaboSrno
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.apply {
            flInviteLayout.visibility = View.GONE
        }
    }

    fun selectInviteTypeSecond() {
        inviteType = codeCi
        msgTrSend("COLABO2_INVT_C001")
        removeBackPressListener()
        binding.apply {
            flInviteLayout.visibility = View.GONE

        }
    }

    private var pinFlag = false


    fun requestChat() {
        msgTrSend("COLABO2_CHAT_C001")
    }

    /**
     * The pin icon and pinYn are set as soon as the request is issued. Nothing here reverts them.
     */
    fun pinPost(postViewItem: PostViewItem, pinImgView: View) {
        pinFlag = false
        msgTrSend("COLABO2_PIN_R001")
        val drawable =
            resources.getDrawable(R.drawable.btn_pin_on) as BitmapDrawable
        (pinImgView as ImageView).setImageDrawable(drawable)
        postViewItem.pinYn = "Y"
        refreshReplyItem(postViewItem)
    }

    fun updateColorCheck() {
        addBackPressListener()
        binding.apply {
            flChangeBackgroundColor.visibility = View.VISIBLE
            // The writerDept codes do not map to views of the same number, e.g. "1" shows
            // ivColorCheck3 and "4" shows ivColorCheck1. A code outside "0" to "11" shows no check
            // mark. This throws if detailViewItem has not been set.
            when (detailViewItem!!.writerDept) {
                "0" -> ivColorCheck0.visibility = View.VISIBLE
                "1" -> ivColorCheck3.visibility = View.VISIBLE
                "2" -> ivColorCheck5.visibility = View.VISIBLE
                "3" -> ivColorCheck10.visibility = View.VISIBLE
                "4" -> ivColorCheck1.visibility = View.VISIBLE
                "5" -> ivColorCheck7.visibility = View.VISIBLE
                "6" -> ivColorCheck9.visibility = View.VISIBLE
                "7" -> ivColorCheck11.visibility = View.VISIBLE
                "8" -> ivColorCheck2.visibility = View.VISIBLE
                "9" -> ivColorCheck8.visibility = View.VISIBLE
                "10" -> ivColorCheck4.visibility = View.VISIBLE
                "11" -> ivColorCheck6.visibility = View.VISIBLE
            }
        }
    }

    fun toggleInviteLayout() {
        // In a dbfiBuild build the invite layout is never shown, and no back-press listener is
        // added.
        if (Conf.dbfiBuild) {
            requestBuyInfo()
        } else {
            binding.apply {
                flInviteLayout.visibility = View.VISIBLE
            }
            addBackPressListener()
        }
    }
}
