/*
 * Builds the help screen: rows for terms of service and privacy that open in a browser, an open
 * source license screen, and a support row. The terms and privacy rows are hidden in restricted
 * builds, and the support row is shown only in debug builds. Tapping support sends the
 * FLOW_ONE_PROJ transaction with the stored user id and RgsnDttm value. When the reply arrives, it
 * opens DetailViewFragment on the project serial number that the reply carries. Arguments must
 * come from newInstance.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ConfigHelpSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_ONE_PROJ_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_ONE_PROJ_RES
import com.brilalin.sws.comm.debug.PrintLog

class ConfigHelpSettingFragment: BaseContentFragment<ConfigHelpSettingBinding>() {

    /**
     * Lazy, so getString is deferred until toolbarInfo is first read.
     */
    private val toolbarInfoLazy = lazy {
        ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.SETTING_A_117),
        )
    }

    override val binding2: SimpleToolbarBinding get() = binding.toolbarBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        initViews()

        return binding.root
    }

    private fun initViews() {

        // 백버튼 컨트롤
        simpleToolbar.rlBack.isVisible = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!

        binding.llSupport.isVisible = Conf.debugBuild


        // 빌드 설정에 따라 숨김 처리
        binding.llPrivacy.isVisible = !Conf.isRestrictedBuild
        binding.llServiceTerm.isVisible = !Conf.isRestrictedBuild
        binding.llServiceTerm.setOnClickListener {
            CommonUtil.openBrowser(requireContext(), Conf.getTermsUrl())
        }
        binding.llPrivacy.setOnClickListener {
            CommonUtil.openBrowser(requireContext(), Conf.getPrivacyUrl())
        }
        binding.llOpenSource.setOnClickListener {
            val intent = Intent(requireContext(), OpenSourceLicenseActivity::class.java)
            startActivity(intent)
        }
        binding.llSupport.setOnClickListener {
            try {
                // A failure while building or sending the request is only logged, and the user
                // sees no message.
                val txo = TX_FLOW_ONE_PROJ_REQ(requireActivity(), "FLOW_ONE_PROJ")
                txo.setUserId(BizPref.Config.instance.getUserId(requireActivity()))
                txo.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))

                ComTran(requireActivity(), object : BizInterfaceAdapter() {
                    // Runs when the reply arrives. The base handler runs first, then the reply is
                    // parsed.
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            // This intent carries only the detail-view extras. The target is
                            // chosen by the fragment name passed to startFragment.
                            val intent = Intent()
                            val rxo = TX_FLOW_ONE_PROJ_RES(requireContext(), obj, tranCd)

                            val extra = Extra_DetailView(requireContext())
                            val param = extra.param
                            // oneColaboSrno from the reply becomes the serial number of the
                            // project that the detail view opens.
                            param.setColaboSrno(rxo.oneColaboSrno)
                            intent.putExtras(extra.bundle)
                            this@ConfigHelpSettingFragment.startFragment(
                                "DetailViewFragment",
                                intent,
                                true
                            )
                        } catch (e: Exception) {
                            // Errors while parsing or navigating are logged, and the screen stays
                            // as it is.
                            PrintLog.printException(e)
                        }
                    }
                }).sendTran("FLOW_ONE_PROJ", txo.sendMessage, false)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    override val toolbarInfo: ToolbarInfo
        get() = toolbarInfoLazy.value

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.config_help_setting

    override fun isIntentObserved(): Boolean = false

    companion object {
        const val TAG = "ConfigHelpSettingFragment"
        private const val HELP_SETTING_INTENT_KEY ="KEY_CONFIG_HELP_SETTING_INTENT"
        /**
         * The intent is stored under HELP_SETTING_INTENT_KEY, and the back-key flag under the
         * literal key that initViews reads.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ConfigHelpSettingFragment {
            return ConfigHelpSettingFragment().apply {
                arguments = bundleOf(
                    HELP_SETTING_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }
}
