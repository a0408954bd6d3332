/*
 * Shows and edits the display preferences: the theme label, the text size label, and whether lists
 * use the list or the magazine layout. onCreateView calls the base implementation first, then
 * initViews fills the views from BizPref.Config and wires the clicks. onResume reads the theme and
 * text size again, so values changed on another screen appear when the user returns. The layout
 * choice is stored as a code, "0" for list and "1" for magazine. Arguments must come from
 * newInstance.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.ConfigDisplaySettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding

class ConfigDisplaySettingFragment: BaseContentFragment<ConfigDisplaySettingBinding>() {

    /**
     * Lazy, so getString runs only when toolbarInfo is first read and not when the fragment is
     * constructed.
     */
    private val toolbarInfoLazy = lazy {
        ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.SETTING_A_099),
        )
    }

    override val binding2: SimpleToolbarBinding get() = binding.toolbar
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // initViews and the return value both read binding, so the base call must come first.
        super.onCreateView(inflater, container, savedInstanceState)

        initViews()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a size chosen in TextSizeSetting (opened below) shows
        // after coming back.
        binding.tvTheme.text = getThemeLabel()

        val configPref = BizPref.Config.instance
        // 글자크기
        binding.tvTextSize.text = configPref.getTextSizeType(requireContext())
    }

    private fun initViews(){

        binding.llEmployeeMenu.isInvisible = false
        // 테마 셋팅
        binding.tvTheme.text = getThemeLabel()

        val configPref = BizPref.Config.instance
        // 글자크기
        binding.tvTextSize.text = configPref.getTextSizeType(requireContext())

        // 백버튼 컨트롤
        simpleToolbar.rlBack.isVisible = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!

        // list viewType
        updateListTypeButtons(configPref.getListViewCd(requireContext()) == "0");
        bindClickListeners()
    }

    /**
     * 테마 정보
     */
    private fun getThemeLabel(): String {
        val themeStr = BizPref.Config.instance.getTheme(requireContext())
        // An unknown or missing theme name falls back to the same label as "Default".
        return when (themeStr) {
            "Default" -> "테마1"
            "Newspaper" -> "테마2"
            "Broadcast" -> "테마3"
            "Entertainment" -> "테마4"
            "Leisure" -> "테마5"
            "Hyndai" -> "블루테마"
            else -> "테마1"
        }
    }

    private fun bindClickListeners() {
        binding.llTextSize.setOnClickListener {
            val intent = Intent(requireContext(), TextSizeSetting::class.java)
            startActivity(intent)
        }
        binding.rlMagazineView.setOnClickListener {
            // The buttons are repainted first, then magazine is saved as "1".
            updateListTypeButtons(false);
            saveListType(false);
        }
        binding.rlListView.setOnClickListener {
            updateListTypeButtons(true);
            saveListType(true);
        }
    }

    /**
     * Writes "0" for list and "1" for magazine, which are the codes initViews compares against.
     */
    private fun saveListType(isListType: Boolean) {
        BizPref.Config.instance.setListViewCd(
            requireContext(),
            if (isListType) "0" else "1"
        )
    }

    /**
     * The two buttons are always painted as opposites. With true, the list frame is blue and its
     * icon is on, while the magazine frame is gray and its icon is off. False swaps them.
     */
    private fun updateListTypeButtons(isListType: Boolean) {

        binding.flMagazine.setBackgroundResource(
            if (isListType) {
                R.drawable.magazine_outline_gray_frame
            } else {
                R.drawable.magazine_outline_blue_frame
            }
        )
        binding.ivMagazineView.setBackgroundResource(
            if (isListType) {
                R.drawable.magazine_type_off
            } else {
                R.drawable.magazine_type_on
            }
        )
        binding.flList.setBackgroundResource(
            if (isListType) {
                R.drawable.magazine_outline_blue_frame
            } else {
                R.drawable.magazine_outline_gray_frame
            }
        )
        binding.ivListView.setBackgroundResource(
            if (isListType) {
                R.drawable.list_type_on
            } else {
                R.drawable.list_type_off
            }
        )
    }

    override val toolbarInfo: ToolbarInfo
        get() = toolbarInfoLazy.value

    override fun getContentFragment(): Fragment = this

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = R.layout.config_display_setting

    override fun isIntentObserved(): Boolean = false

    companion object {
        const val TAG = "ConfigDisplaySettingFragment"
        private const val DISPLAY_SETTING_INTENT_KEY ="KEY_CONFIG_DISPLAY_SETTING_INTENT"
        /**
         * The back-key flag is stored under the same literal key that initViews reads. The default
         * of false hides the toolbar back button.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ConfigDisplaySettingFragment {
            return ConfigDisplaySettingFragment().apply {
                arguments = bundleOf(
                    DISPLAY_SETTING_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }
}
