/*
 * Builds the personal settings screen as a content fragment with a toolbar. onCreateView reads the
 * stored config once to decide which rows show and which keyboard label to print, then wires each
 * row to another activity or to a choice dialog. onResume re-reads the profile name and
 * lock-password state, because the screens opened from here can change them.
 */
package com.brilalin.bizplay.collabo.config

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity
import com.brilalin.bizplay.collabo.databinding.ConfigPrivateSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding

/**
 * 설정 > 개인 정보: 프로필, 잠금 비밀번호, 채팅 키보드 옵션, 등록 기기. ConfigPrivateSetting 화면의 프래그먼트판.
 */
class ConfigPrivateSettingFragment : BaseContentFragment<ConfigPrivateSettingBinding>() {

    /**
     * Lazy, because getString needs the fragment attached to a context, and that is not yet true
     * while property initializers run at construction.
     */
    private val toolbarInfoLazy = lazy { ToolbarInfo(type = ToolbarType.Normal, title = getString(R.string.SETTING_A_016)) }

    override val binding2: SimpleToolbarBinding get() = binding.toolbarBinding
    override val toolbarInfo: ToolbarInfo get() = toolbarInfoLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val config = BizPref.Config.instance
        // In the bora build the registered-device row follows the business purchase flag and shows
        // only for "P"; otherwise it follows the login type.
        binding.llDeviceManageContainer.visibility = if (Conf.boraBuild) {
            if ("P" == config.getBusinessBuyYn(requireContext())) View.VISIBLE else View.GONE
        } else {
            // 로그인 유형 1, 4 일 때만 등록 기기 설정 버튼 표시
            if ("1,4".contains(config.getLoginType(requireContext()))) View.VISIBLE else View.GONE
        }
        // Positions 0 and 1 of this array double as the stored keyboard option values, so the
        // dialog below can save its clicked position directly.
        val keyboardOptions = arrayOf(getString(R.string.SETTING_A_179), getString(R.string.SETTING_A_180))
        // A stored value of 1 picks the second label; any other value, including 0, falls back to
        // the first.
        binding.tvChatKeyboardOption.text = keyboardOptions[if (config.getChatKeyboardOptions(requireContext()) == 1) 1 else 0]

        binding.llProfile.setOnClickListener {
            startActivity(Intent(requireContext(), MyProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
        }
        binding.llPassword.setOnClickListener { startActivity(Intent(requireContext(), PasswordSetting::class.java)) }
        binding.llChatKeyboardOptions.setOnClickListener {
            // The clicked index is saved and the label updated in place, without redrawing the
            // rest of the screen.
            AlertDialog.Builder(requireContext()).setItems(keyboardOptions) { dialog, which ->
                config.setChatKeyboardOptions(requireContext(), which)
                binding.tvChatKeyboardOption.text = keyboardOptions[which]
                dialog.dismiss()
            }.show()
        }
        binding.llDeviceManage.setOnClickListener {
            startActivity(Intent(requireContext(), ConfigRegistedDeviceSetting::class.java))
        }
        return binding.root
    }

    /**
     * Runs on first display and on each return from the profile or password screen, so the name
     * and the set/unset label show changes made there.
     */
    override fun onResume() {
        super.onResume()
        val config = BizPref.Config.instance
        binding.tvProfile.text = config.getUserNm(requireContext())
        binding.tvPassword.setText(if ("Y" == config.getPasswordYn(requireContext())) R.string.SETTING_A_020 else R.string.SETTING_A_021)
    }

    override fun getContentFragment(): Fragment = this
    override fun getFragmentTag(): String = TAG
    override fun getLayoutResId(): Int = R.layout.config_private_setting
    override fun isIntentObserved(): Boolean = false

    companion object {
        const val TAG = "ConfigPrivateSettingFragment"

        /**
         * Arguments are restored by the framework when the fragment is recreated, so the intent
         * and back-key flag survive it.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ConfigPrivateSettingFragment {
            return ConfigPrivateSettingFragment().apply {
                arguments = bundleOf("KEY_INTENT" to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
            }
        }
    }
}
