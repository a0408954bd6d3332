/*
 * Builds the settings screen and handles its actions: account logout, switching the gateway
 * server, the name-card banner and its permissions, and navigation to sub-settings. On view
 * creation it sends a purchase-info request whose reply controls the invite row, then fills the
 * rows from BizPref values and package info. onResume refreshes the banner and push label. Clicks
 * arrive through onViewClick. The banner's permission chain runs through requestOverlayPermission,
 * onActivityResult and onRequestPermissionsResult. The server dialogs share selectedServerUrl with
 * restartToIntroduce, which saves the choice and relaunches the app from NewIntroduce.
 */
package com.brilalin.bizplay.collabo.config

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.kakao.network.ErrorResult
import com.kakao.usermgmt.UserManagement
import com.kakao.usermgmt.callback.LogoutResponseCallback
import com.brilalin.bizplay.collabo.NewIntroduce
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.LogoutUtils
import com.brilalin.bizplay.collabo.databinding.ConfigSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import java.util.Locale

/**
 * Settings fragment bound to ConfigSettingBinding; its toolbar comes from the included
 * simpleToolbar binding.
 */
class ConfigSettingFragment : BaseContentFragment<ConfigSettingBinding>() {

    companion object {
        const val KEY_CONFIG_SETTING = "com.brilalin.bizplay.collabo.config.KEY_CONFIG_SETTING"
        const val TAG = "ConfigSettingFragment"

        /**
         * Build the fragment only through this factory: setupViews reads "KEY_SHOW_BACK_KEY" from
         * arguments with a non-null assertion, so a fragment without these arguments fails there.
         */
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean = false,
        ) = ConfigSettingFragment().apply {
            arguments = bundleOf(
                KEY_CONFIG_SETTING to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    /**
     * Lazy so that getString runs on first access, when the fragment is attached and has a
     * context, not when the object is built.
     */
    private val toolbarInfoLazy: Lazy<BaseContentFragment.ToolbarInfo> = lazy {
        BaseContentFragment.ToolbarInfo(
            type = BaseContentFragment.ToolbarType.Normal,
            title = getString(R.string.SETTING_A_015)
        )
    }

    override val toolbarInfo: BaseContentFragment.ToolbarInfo
        get() = toolbarInfoLazy.value

    /**
     * Exposes the included toolbar binding; setupViews toggles its rlBack button from the back-key
     * argument.
     */
    override val binding2: SimpleToolbarBinding
        get() = binding.simpleToolbar

    /**
     * Two request codes: this one is matched in onRequestPermissionsResult, the next in
     * onActivityResult. They must stay distinct so each result reaches the right branch.
     */
    private val REQUEST_PHONE_STATE = 9991
    private val REQUEST_OVERLAY_PERMISSION = 9992

    /** 개발 서버  */
    private val DEVELOP_SERVER_URL = "https://develop.service.example/MobileGateway"
    /**
     * Endpoints come in three sets. The four-entry set is used by showServerDialog, the branded
     * pair by showBrandedServerDialog and the partner pair by showPartnerServerDialog.
     */
    private val PRODUCTION_SERVER_URL = "https://service.example/MobileGateway"
    private val STAGING_SERVER_URL = "https://staging.service.example/MobileGateway"
    private val TEST_SERVER_URL = "https://testserver.example/MobileGateway"

    private val BRANDED_STAGING_SERVER_URL = "https://staging.brand-portal.example/MobileGateway"
    private val BRANDED_SERVER_URL = "https://brand-portal.example/MobileGateway"

    private val PARTNER_STAGING_SERVER_URL = "https://staging.partner-portal.example/MobileGateway"
    private val PARTNER_SERVER_URL = "https://partner-portal.example/MobileGateway"

    /**
     * Written by the server-dialog callbacks and read later by the delayed runnable in
     * restartToIntroduce, so the dialog must set it before the restart runs.
     */
    private var selectedServerUrl = ""

    /**
     * First step of the Google logout chain: signOut, then revokeAccess, then local logout. The
     * listeners are tied to the activity's lifecycle, and they run on completion whether the task
     * succeeded or failed.
     */
    private  fun signOutGoogle(b: GoogleSignInClient) {
        b.signOut().addOnCompleteListener(requireActivity()) {
            revokeGoogleAccess(b)
        }
    }

    /**
     * Local logout runs after revocation completes, successful or not, so a failed revoke still
     * signs the user out of the app.
     */
    private fun revokeGoogleAccess(signInClient : GoogleSignInClient) {
        signInClient.revokeAccess().addOnCompleteListener(requireActivity()) {
            logoutAndRestart()
        }
    }

    private fun loadBuyInfo() {
        requestBuyInfo()
    }

    /**
     * Fills static rows from arguments, prefs and package info. onResume later overwrites the
     * banner and push-label values set here.
     */
    private fun setupViews() {
        val showBackKey = arguments?.getBoolean("KEY_SHOW_BACK_KEY")

        // The back button is visible only when the factory was called with showBackKey = true.
        binding2.rlBack.visibility = if (showBackKey!!) View.VISIBLE else View.GONE

        updateChangeServerView()

        // The language row is hidden in branded builds and shown in all others.
        if (Conf.brandedBuild) binding.llLanguageSetting.visibility = View.GONE
        else binding.llLanguageSetting.visibility = View.VISIBLE
        binding.llBanner.visibility =
            if (BizPref.Config.getInstance().getShowNamecardBanner(requireContext())) View.VISIBLE else View.GONE

        // The push label reflects the stored push flag: "Y" shows SETTING_A_005, any other value
        // shows SETTING_A_012.
        binding.fourthText.setText(if ("Y" == BizPref.Push.getInstance().getPushUseYn(requireActivity())) R.string.SETTING_A_005 else R.string.SETTING_A_012)

        try {
            val pkgName = requireContext().getPackageName()
            val packageManager = requireContext().getPackageManager()
            // Produces text such as "v 3.1.0 (Build 120 <SETTING_A_014>)". The version name is
            // trimmed of leading and trailing whitespace and control characters, and the build
            // code is inserted through %d.
            binding.tvApplicationVersion.setText("v " + packageManager.getPackageInfo(pkgName, 0).versionName.trim { it <= ' ' } + String.format(
                " (Build %d " + getString(R.string.SETTING_A_014) + ")", packageManager.getPackageInfo(pkgName, 0).versionCode
            ))
            // The underline marks the version text as clickable; onViewClick opens
            // UserInfoActivity from it.
            binding.tvApplicationVersion.paintFlags = binding.tvApplicationVersion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        // Uses the stored app language first and falls back to the device language when the pref
        // is null or empty.
        var locale = BizPref.Config.getInstance().getFlowLanguage(requireContext())
        if (TextUtils.isEmpty(locale)) {
            locale = Locale.getDefault().language
            PrintLog.printSingleLog("sds", "Locale.getDefault().getLanguage() >> $locale")
        }

        var language = ""
        // Only "en" gets SETTING_A_115. "ko" and every other code, for example "ja", show
        // SETTING_A_114.
        when (locale!!) {
            "en" -> {
                language = getString(R.string.SETTING_A_115)
            }
            "ko" -> {
                language = getString(R.string.SETTING_A_114)
            }
            else -> {
                language = getString(R.string.SETTING_A_114)
            }
        }
        binding.tvLanguage.text = language
    }

    /**
     * Chooses the sign-out path from the stored login type. "2" goes through the Kakao
     * UserManagement logout, "3" through the Google sign-out chain, and "11" through FirebaseAuth.
     * Any other value goes straight to local logout. Each path ends in logoutAndRestart, except
     * that the Kakao path reaches it only from onCompleteLogout.
     */
    private fun logout() {
        if ("2" == BizPref.Config.getInstance().getLoginType(requireActivity())) {
            UserManagement.getInstance().requestLogout(object : LogoutResponseCallback() {
                override fun onFailure(errorResult: ErrorResult) {}
                override fun onCompleteLogout() {
                    logoutAndRestart()
                }
            })
        }else if ("3" == BizPref.Config.getInstance().getLoginType(requireActivity())) {
            // The Google client is rebuilt with default sign-in options plus email, so signOut and
            // revokeAccess act on this app's Google account.
            val gso = GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()


            val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            signOutGoogle(mGoogleSignInClient)
        }else if ("11" == BizPref.Config.getInstance().getLoginType(requireActivity())) {
            // FirebaseAuth.signOut is synchronous, so local logout can follow immediately, with no
            // callback.
            val firebaseAuth = FirebaseAuth.getInstance()
            firebaseAuth.signOut()
            logoutAndRestart()
        }else {
            logoutAndRestart()
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; the cast throws otherwise. LogoutUtils gets
     * both the activity and the app object from it.
     */
    private fun logoutAndRestart() {
        LogoutUtils.logout(requireActivity(), (requireActivity() as BaseActivity).getCollaboApp())
    }

    /**
     * 구매 여부 조회
     */
    private fun requestBuyInfo() {
        // Sends a purchase-info query keyed by the stored user id and registration time. ComTran
        // delivers the reply to msgTrRecv below.
        try {
            val req =
                TX_COLABO2_BUY_R001_REQ(requireActivity(), "COLABO2_BUY_R001")
            req.setUserId(BizPref.Config.getInstance().getUserId(requireActivity()))
            req.setRegisterDttm(BizPref.Config.getInstance().getRgsnDttm(requireActivity()))

            val tran = ComTran(requireActivity(), object : BizInterfaceAdapter() {
                override fun msgTrRecv(tranCd: String, obj: Any) {
                    super.msgTrRecv(tranCd, obj)
                    try {
                        val res =
                            TX_COLABO2_BUY_R001_RES(requireActivity(), obj, tranCd)
                        // The buy flag from the reply is saved to prefs before any view work, so
                        // it is stored even if the view updates that follow throw.
                        BizPref.Config.getInstance().setBusinessBuyYn(requireActivity(),
                            res.getBuyYn()
                        )

                        // The invite row starts hidden. It becomes visible only if the use-intt id
                        // lacks "UTLZ" and both the manager and team-view flags are "Y". Outside
                        // debug builds it is then forced hidden again, so release builds never
                        // show it.
                        binding.llInviteEmplLayout.visibility = View.GONE
                        if (!BizPref.Config.getInstance().getUseInttId(requireActivity()).contains("UTLZ")
                            && "Y" == res.getManagerDiv()
                            && "Y" == res.getTeamViewYn()) {
                            binding.llInviteEmplLayout.visibility = View.VISIBLE
                        }
                        if (!Conf.debugBuild) binding.llInviteEmplLayout.visibility = View.GONE
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                    }
                }
            })
            tran.send("COLABO2_BUY_R001", req.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 접속 서버 변경 다이얼로그 화면 (운영/검증)
     */
    private fun showBrandedServerDialog() {

        // Two choices, production (0) and staging (1). Unlike showServerDialog, picking either one
        // always restarts, even when it is the server already in use.
        val items: MutableList<String?> = ArrayList()
        items.add("운영서버 변경")
        items.add("검증서버 변경")

        MaterialDialog.Builder(requireContext())
            .items(items)
            .itemsCallback { dialog: MaterialDialog?, view: View?, position: Int, text: CharSequence? ->
                when (position) {
                    0 -> {
                        binding.tvChangeTestServer.text = "운영서버 변경"
                        selectedServerUrl = BRANDED_SERVER_URL
                    }
                    1 -> {
                        binding.tvChangeTestServer.text = "검증서버 변경"
                        selectedServerUrl = BRANDED_STAGING_SERVER_URL
                    }
                    else -> {}
                }
                restartToIntroduce()
            }
            .negativeText("취소")
            .show()

    }

    /**
     * 접속 서버 변경 다이얼로그 화면
     */
    private fun showServerDialog() {

        val items: MutableList<String?> = ArrayList()
        items.add("운영서버 변경(service.example)")
        items.add("검증서버 변경(staging.service.example)")
        items.add("디벨롭서버 번경(develop.service.example)")
        items.add("테스트서버 번경(testserver.example)")

        MaterialDialog.Builder(requireContext())
            .items(items)
            .itemsCallback { dialog: MaterialDialog?, view: View?, position: Int, text: CharSequence? ->
                val bizUrl = BizPref.Config.getInstance().getBizUrlWithGateway(requireActivity())
                when (position) {
                    0 -> {
                        binding.tvChangeTestServer.text = "운영서버 변경(service.example)"
                        selectedServerUrl = PRODUCTION_SERVER_URL
                    }
                    1 -> {
                        binding.tvChangeTestServer.text = "검증서버 변경(staging.service.example)"
                        selectedServerUrl = STAGING_SERVER_URL
                    }
                    2 -> {
                        binding.tvChangeTestServer.text = "디벨롭서버 번경(develop.service.example)"
                        selectedServerUrl = DEVELOP_SERVER_URL
                    }
                    3 -> {
                        binding.tvChangeTestServer.text = "테스트서버 번경(testserver.example)"
                        selectedServerUrl = TEST_SERVER_URL
                    }
                    else -> {}
                }

                // Picking the current server does nothing. If the move is to or from the test
                // server, the URL is saved at once and the user is logged out. Any other move,
                // such as production to staging, goes through restartToIntroduce with no logout.
                if (bizUrl != selectedServerUrl) {
                    if (bizUrl == TEST_SERVER_URL) {
                        BizPref.Config.getInstance().setBizUrl(requireActivity(), selectedServerUrl)
                        logoutAndRestart()
                    } else if(selectedServerUrl == TEST_SERVER_URL) {
                        BizPref.Config.getInstance().setBizUrl(requireActivity(), selectedServerUrl)
                        logoutAndRestart()
                    } else {
                        restartToIntroduce()
                    }
                }
            }
            .negativeText("취소")
            .show()
    }

    /**
     * Partner and alternate builds get the same two-choice production/staging flow as the branded
     * dialog, using the partner endpoints.
     */
    private fun showPartnerServerDialog() {
        val items: MutableList<String> = ArrayList<String>()
        items.add("운영서버 변경")
        items.add("검증서버 변경")

        MaterialDialog.Builder(requireContext())
            .items(items)
            .itemsCallback { dialog: MaterialDialog?, view: View?, position: Int, text: CharSequence? ->
                when (position) {
                    0 -> {
                        binding.tvChangeTestServer.text = "운영서버 변경"
                        selectedServerUrl = PARTNER_SERVER_URL
                    }
                    1 -> {
                        binding.tvChangeTestServer.text = "검증서버 변경"
                        selectedServerUrl = PARTNER_STAGING_SERVER_URL
                    }
                    else -> {}
                }
                restartToIntroduce()
            }
            .negativeText("취소")
            .show()
    }

    /**
     * After a 100 ms delay it saves selectedServerUrl, starts NewIntroduce and finishes every
     * activity in the task's affinity. The runnable calls requireActivity, so the fragment must
     * still be attached when it fires.
     */
    private fun restartToIntroduce() {
        // 선택한 접속 서버를 저장한 뒤 인트로 화면부터 다시 시작
        Handler().postDelayed(
            {
                BizPref.Config.getInstance().setBizUrl(requireActivity(), selectedServerUrl)
                val intent = Intent(
                    requireContext(),
                    NewIntroduce::class.java
                )
                startActivity(intent)
                ActivityCompat.finishAffinity(requireActivity())
            }, 100
        )
    }


    override fun getLayoutResId(): Int {
        return R.layout.config_setting
    }

    override fun getContentFragment(): Fragment {
        return this@ConfigSettingFragment
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun isIntentObserved(): Boolean {
        return false
    }

    /**
     * Dispatches clicks by view id. Settings sub-screens open through mainViewModel by name with
     * back-stack entries; the other items start activities or show dialogs.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ivClose -> {
                // Saving false keeps the banner hidden later too, because setupViews and onResume
                // both read this pref.
                binding.llBanner.visibility = View.GONE
                BizPref.Config.getInstance().setShowNamecardBanner(requireContext(), false)
            }
            R.id.llBanner -> {
                // Marks the banner as used and turns incoming-call view on before asking for
                // permissions. The denial branches in the result handlers set it back to "N" and
                // re-enable the banner.
                BizPref.Config.getInstance().setShowNamecardBanner(requireContext(), false)
                BizPref.Config.getInstance().setIncomingCallViewYn(requireActivity(), "Y")

                // With phone-state access already granted, the flow skips to the overlay step.
                // Otherwise it goes through handlePermissionResult with REQUEST_PHONE_STATE, the
                // code that onRequestPermissionsResult checks.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                    updateOverlayBanner()
                } else {
                    handlePermissionResult(
                        4,
                        REQUEST_PHONE_STATE
                    )
                }
            }
            R.id.llPrivateSetting -> mainViewModel.showFragment(
                DisplayFragmentInfo(
                    "ConfigPrivateSettingFragment",
                    addToBackStack = true,
                )
            )
            R.id.llNotificationSetting -> mainViewModel.showFragment(
                DisplayFragmentInfo(
                    "ConfigNotificationSettingFragment",
                    addToBackStack = true,
                )
            )
            R.id.llDisplaySetting -> mainViewModel.showFragment(
                DisplayFragmentInfo(
                    "ConfigDisplaySettingFragment",
                    addToBackStack = true,
                )
            )
            R.id.llEtcSetting -> {
                val intent = Intent(
                    requireContext(),
                    ConfigEtcSetting::class.java
                )
                startActivity(intent)
            }
            R.id.llLanguageSetting -> {
                // The language dialog is shown from here; this fragment does not refresh
                // tvLanguage afterwards.
                LanguageDialog(requireContext()).showExpanded()
            }
            R.id.ll_changeTestServer -> {
                // Branded builds get the branded dialog, and partner or alternate builds the
                // partner dialog. Other builds on API 23+ need the overlay permission first. "허용"
                // sets overlayRequested and opens system settings, so onActivityResult shows the
                // dialog on return; "허용 안 함" shows it straight away.
                if (Conf.brandedBuild) {
                    showBrandedServerDialog()
                } else if(Conf.partnerBuild || Conf.alternateBuild){
                    showPartnerServerDialog()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.canDrawOverlays(requireContext())) showServerDialog()
                        else {
                            val dialog = MaterialDialog.Builder(requireContext())
                            dialog.title("접속서버 표시 권한")
                                .content("접속서버를 표시하려면 다른 앱 위에 표시 권한이 필요합니다.")
                                .positiveText("허용")
                                .onPositive { dialog, which ->
                                    overlayRequested = true
                                    requestOverlayPermission()
                                }
                                .negativeText("허용 안 함")
                                .onNegative { dialog, which ->
                                    showServerDialog()
                                }

                            dialog.show()
                        }
                    } else {
                        showServerDialog()
                    }
                }
            }

            R.id.llHelp -> mainViewModel.showFragment(
                DisplayFragmentInfo(
                    "ConfigHelpSettingFragment",
                    addToBackStack = true,
                )
            )
            R.id.llInviteEmpl -> {
                val intent =
                    Intent(requireContext(), ManagerSetting::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                startActivity(intent)
            }
            R.id.llLogout -> {
                // Logout runs only from the positive button; dismissing or choosing negative
                // leaves the session untouched.
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.LOGIN_A_028)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive { dialog: MaterialDialog?, which: DialogAction? -> logout() }
                    .show()
            }
            R.id.tvApplicationVersion -> {
                val intent =
                    Intent(requireContext(), UserInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The purchase request goes out before setupViews. Its reply arrives asynchronously and only
     * changes llInviteEmplLayout, which setupViews never touches, so the two do not conflict.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBuyInfo()

        setupViews()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * On API 23+ without overlay permission it opens the system permission screen. With permission
     * it re-reads the banner pref, which the banner click has already set to false, so the banner
     * hides. Below API 23 it does nothing.
     */
    fun updateOverlayBanner() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                requireContext()
            )
        ) {
            requestOverlayPermission()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(
                requireContext()
            )
        ) {
            binding.llBanner.visibility =
                if (BizPref.Config.getInstance().getShowNamecardBanner(requireContext())) View.VISIBLE else View.GONE

        }
    }

    /**
     * Opens the system overlay-permission page for this package. The result returns to
     * onActivityResult under REQUEST_OVERLAY_PERMISSION whatever the user chose.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun requestOverlayPermission() {
        val packageName = requireContext().getPackageName()
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION)
    }

    /**
     * Set only by the server-change prompt, so an overlay request from the banner flow does not
     * open the server dialog on return. It is cleared after one use and is not saved across
     * fragment recreation.
     */
    private var overlayRequested: Boolean = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored. canDrawOverlays is checked directly, because the settings
        // page gives no reliable grant result.
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            // 권한이 허용되어 있지 않다면
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                    requireContext()
                )
            ) {
                // If overlay permission is still missing, incoming-call view is turned off and the
                // banner is re-enabled and shown, undoing the banner click.
                BizPref.Config.getInstance().setIncomingCallViewYn(requireActivity(), "N")
                BizPref.Config.getInstance().setShowNamecardBanner(requireContext(), true)
                binding.llBanner.visibility =
                    if (BizPref.Config.getInstance().getShowNamecardBanner(requireContext())) View.VISIBLE else View.GONE
            }

            // The server dialog opens after returning from settings whether or not permission was
            // granted.
            if (overlayRequested) {
                showServerDialog()
                overlayRequested = false
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 단말의 전화 수신 권한 요청시
        if (requestCode == REQUEST_PHONE_STATE) {
            // Granted leads to the overlay step. Denial, or an empty result array from a cancelled
            // request, records that the user answered, turns incoming-call view off and re-enables
            // the banner pref.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateOverlayBanner()
            } else {
                BizPref.Config.getInstance().setPhoneStatePermissionResponse(requireContext(), true)
                BizPref.Config.getInstance().setIncomingCallViewYn(requireActivity(), "N")
                BizPref.Config.getInstance().setShowNamecardBanner(requireContext(), true)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Stricter than setupViews: the banner shows only if the pref is true, the API level is at
        // least 23 and the login type is "7". Since this runs on every resume, it overrides the
        // earlier value.
        binding.llBanner.visibility =
            if (BizPref.Config.getInstance().getShowNamecardBanner(requireContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && "7" == BizPref.Config.getInstance().getLoginType(requireActivity())
            ) View.VISIBLE else View.GONE
        // Re-read on each resume, so a push setting changed in a sub-screen shows when the user
        // comes back.
        binding.fourthText.setText(if ("Y" == BizPref.Push.getInstance().getPushUseYn(requireActivity())) R.string.SETTING_A_005 else R.string.SETTING_A_012)
    }

    /**
     * 접속서버 표시 설정 모드 업데이트
     */
    fun updateChangeServerView() {
        try {
            val cfg = BizPref.Config.getInstance()
            val deployList = CommonUtil.parseDeployList(cfg.getFuncDeployList(requireContext()))
            if (Conf.debugBuild) {
                if (!TextUtils.isEmpty(deployList.CHANGE_SERVER)) {
                    binding.llChangeTestServer.visibility = View.VISIBLE
                    // Labels are matched by substring in order: staging, develop, test, then
                    // production as the fallback. A debug build pointed at the develop host shows
                    // the develop label.
                    if (cfg.getBizUrlWithGateway(requireActivity()).contains("staging.service.example")) {
                        binding.tvChangeTestServer.setText("검증서버 변경(staging.service.example)")
                    } else if (cfg.getBizUrlWithGateway(requireActivity()).contains("develop.service.example")) {
                        binding.tvChangeTestServer.setText("디벨롭서버 변경(develop.service.example)")
                    } else if(cfg.getBizUrlWithGateway(requireActivity()).contains("testserver.example")) {
                        binding.tvChangeTestServer.setText("개발서버 변경(testserver.example)")
                    }
                    else binding.tvChangeTestServer.setText("운영서버 변경(service.example)")
                }
            } else if (Conf.brandedBuild && "tester01" == cfg.getUserId(requireActivity())) {
                binding.llChangeTestServer.visibility = View.VISIBLE
                if (cfg.getBizUrlWithGateway(requireActivity())
                        .contains("staging.brand-portal.example")
                ) {
                    binding.tvChangeTestServer.text = "검증서버 변경"
                } else {
                    binding.tvChangeTestServer.text = "운영서버 변경"
                }
            }
            else if (Conf.partnerBuild || Conf.alternateBuild){
                    if (!TextUtils.isEmpty(deployList.CHANGE_SERVER)) {
                        binding.llChangeTestServer.visibility = View.VISIBLE
                        if (cfg.getBizUrlWithGateway(requireActivity()).contains("staging.partner-portal.example")) {
                            binding.tvChangeTestServer.setText("검증서버 변경")
                        } else {
                            binding.tvChangeTestServer.setText("운영서버 변경")
                        }
                    }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

}
