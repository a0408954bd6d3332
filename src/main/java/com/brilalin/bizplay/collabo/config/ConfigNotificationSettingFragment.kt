/*
 * Shows and edits the user's push notification settings, keeping three copies in step: the values
 * in BizPref.Push, the switches and day buttons on screen, and the server through the
 * COLABO2_SET_R101 read and COLABO2_SET_U101 update transactions. On creation it binds the seven
 * day views and requests the stored settings and the deploy list. When the read response arrives
 * it is written into preferences and then drawn by refreshNotificationUi and refreshSnoozeUi. Each
 * user change writes one preference first, then sends an update with just that field, chosen by an
 * option number in requestSET_U101. On Android O and later the system notification channels also
 * feed the flow, chat, sound and vibrate values, and onResume redraws everything from preferences.
 */
package com.brilalin.bizplay.collabo.config

import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.ChannelNotificationUtil
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundSettingActivity
import com.brilalin.bizplay.collabo.databinding.ConfigNotificationSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SET_U101_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.FontUtils

/**
 * Hosts the config_notification_setting layout inside BaseContentFragment, which supplies binding,
 * simpleToolbar and the lifecycle hooks overridden below.
 */
class ConfigNotificationSettingFragment : BaseContentFragment<ConfigNotificationSettingBinding>() {
    companion object {
        const val fragmentName = "ConfigNotificationSettingFragment"
        private const val intentArgKey = "KEY_CONFIG_NOTIFICATION_SETTING_INTENT"
        /**
         * Puts the given intent under intentArgKey and the back-key flag under KEY_SHOW_BACK_KEY.
         * setClickListeners reads that flag through requireArguments, so the fragment should be
         * created with this factory so that arguments exist.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ConfigNotificationSettingFragment {
            return ConfigNotificationSettingFragment().apply {
                arguments = bundleOf(
                    intentArgKey to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey,
                )
            }
        }
    }

    override fun getFragmentTag(): String = fragmentName
    override fun getLayoutResId(): Int = R.layout.config_notification_setting

    /**
     * Lazy because getString needs the fragment attached to a context. It is built on the first
     * toolbarInfo read and reused after that.
     */
    private val initialToolbarInfo by lazy {
        ToolbarInfo(
            ToolbarType.Normal,
            getString(R.string.SETTING_A_085),
        )
    }
    override val toolbarInfo: ToolbarInfo get() = initialToolbarInfo

    override fun getContentFragment(): Fragment = this
    override fun isIntentObserved(): Boolean = false
    override val binding2: SimpleToolbarBinding get() = binding.toolbarBinding

    /**
     * Request codes compared in onActivityResult. A result carrying either one makes
     * requestPushSetting read the system channels again.
     */
    private val noticeChannelId = 1000
    private val soundChannelId = 2000
    /**
     * idx0 to idx6 are the stored day numbers 0 to 6 and index etcArryimage, where 0 is the Sunday
     * view and 6 the Saturday view, per bindDayViews. The same numbers are what the
     * comma-separated do-not-disturb day preference holds.
     */
    private var idx0 = 0

    private val idx1 = 1
    private val idx2 = 2
    private val idx3 = 3
    private val idx4 = 4
    private val idx5 = 5
    private val idx6 = 6

    /**
     * day0 to day6 index etcArryimageSwab, which lists the same views starting from Monday.
     * Elsewhere only that array's size and indices are read, so these values are used only in
     * bindDayViews.
     */
    private var day0 = 0
    private val day1 = 1
    private val day2 = 2
    private val day3 = 3
    private val day4 = 4
    private val day5 = 5
    private val day6 = 6

    /**
     * Day views by stored day number. Each view carries a Boolean tag under the purple-frame
     * drawable id that records whether it is selected, and isDaySelected reads that tag, not the
     * background.
     */
    private val etcArryimage = arrayOfNulls<TextView>(7)
    private val etcArryimageSwab = arrayOfNulls<TextView>(7)
    /**
     * Set from the COLABO2_BUY_R001 response. refreshSnoozeUi shows the do-not-disturb day row
     * only when its getNOTDISTURB value is non-empty.
     */
    private var deployList: FUNC_DEPLOY_LIST? = null

    /**
     * Runs from onCreateView before the day views are bound. If ChannelNotificationUtil reports
     * the app's channel notifications as off, it opens ConfigChannelNotificationOffActivity on
     * top, and this fragment still goes on with its own setup.
     */
    private fun openChannelOffIfDisabled() {
        try {
            if (ChannelNotificationUtil.isAppChannelNotificationOff(requireContext())) {
                startActivity(
                    Intent(requireContext(), ConfigChannelNotificationOffActivity::class.java)
                )
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 시작 시간과 종료 시간이 같으면 안내 다이얼로그를 띄우고, 같은지 여부를 반환하는 함수.
     */
    private fun validateTimeRange(startTime: String, endTime: String): Boolean {
        // Compares the four-character stored time strings. For example, start "0900" and end
        // "0900" match, the dialog shows and the caller saves nothing. Callers go ahead only when
        // this returns false.
        if (startTime == endTime) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.SETTING_A_098)
                .positiveText(R.string.ANOT_A_001)
                .show()
            return true
        }

        return false
    }

    /**
     * Redraws all seven day views from the stored preference. First every view is reset to the
     * gray frame, #666666 text and a false tag. Then each listed day number is marked with the
     * purple frame, white text and a true tag. For example, "1,3" marks etcArryimage[1] and [3],
     * the Monday and Wednesday views. An empty preference leaves all seven gray. The method ends
     * by rebuilding the explanation, which reads the tags just set.
     */
    private fun displayDisturbDay() {
        try {
            var noDisturbDay: String = BizPref.Push.instance.getPushNotDisturbDay(requireContext())

            PrintLog.printSingleLog("sds", "displayDisturbDay // noDisturbDay >> $noDisturbDay")

            var i = day0
            while (i <= day6) {
                etcArryimage[i]?.setBackgroundResource(R.drawable.day_of_week_frame_gray_line)
                etcArryimage[i]?.setTag(R.drawable.day_of_week_frame_purple_line, false)
                etcArryimage[i]?.setTextColor(Color.parseColor("#666666"))
                i++
            }

            if (!TextUtils.isEmpty(noDisturbDay)) {
                val array: List<String> = noDisturbDay.split(",")
                for (day in array) {
                    PrintLog.printSingleLog("sds", "noDisturbDayList // day >> $day")
                    if ("N" != day) {
                        // Each entry other than "N" must be a number from 0 to 6. Any other entry
                        // throws, and the catch then skips the remaining days and the explanation
                        // refresh.
                        etcArryimage[day.toInt()]?.setBackgroundResource(R.drawable.day_of_week_frame_purple_line)
                        etcArryimage[day.toInt()]?.setTag(R.drawable.day_of_week_frame_purple_line, true)
                        etcArryimage[day.toInt()]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffffff))
                    }
                }
            }

            displayNoDisturbDayExplain()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Reads selection only from the view tags and does two jobs. It builds a comma-joined list of
     * day names in Monday-to-Saturday order with Sunday last, and it sets margins so that
     * neighboring day frames overlap. For example, Sunday and Tuesday selected give getDayName(2)
     * + "," + getDayName(0).
     */
    private fun displayNoDisturbDayExplain() {
        try {
            // 1 2 3 4 5 6 0
            // 월 화 수 목 금 토 일
            var result = ""
            // Covers stored days 1 to 6, because etcArryimageSwab.size - 1 is 6. Sunday, day 0, is
            // added after this loop so that it comes last.
            var i = 1
            while (i <= etcArryimageSwab.size - 1) {
                if (isDaySelected(i)) {
                    if (0 == result.length) {
                        result = getDayName(i)
                    } else {
                        result += "," + getDayName(i)
                    }
                }
                i++
            }
            if (isDaySelected(idx0)) {
                if (0 == result.length) {
                    result = getDayName(idx0)
                } else {
                    result += "," + getDayName(idx0)
                }
            }

            // 선택된 요일끼리 테두리가 겹치도록 좌우 여백을 조정한다.
            for (i in etcArryimageSwab.indices) {
                // Index 0 has no left neighbor, so its layout params are put back unchanged.
                if (0 == i) {
                    val lp: LinearLayout.LayoutParams = etcArryimage[i]?.layoutParams as LinearLayout.LayoutParams
                    etcArryimage[i]?.setLayoutParams(lp)
                    PrintLog.printSingleLog("sds", "displayNoDisturbDayExplain // i >> $i // text >> ${etcArryimage[i]?.text}")
                } else {
                    val lp: LinearLayout.LayoutParams = etcArryimage[i]?.layoutParams as LinearLayout.LayoutParams
                    val swapLp: LinearLayout.LayoutParams = etcArryimage[i - 1]?.layoutParams as LinearLayout.LayoutParams

                    // In all four branches the pair (i-1, i) overlaps by exactly 1dp. When day i-1
                    // is selected, the overlap is on view i's left margin. Otherwise it is on view
                    // i-1's right margin. Each view's right margin is set in its pair with the
                    // next view, and its left margin in its pair with the previous view, so both
                    // settings stay.
                    if (isDaySelected(i - 1) && isDaySelected(i)) {
                        swapLp.rightMargin = 0
                        lp.leftMargin = -CommonUtil.dpToPxRounded(requireContext(), 1f)
                        etcArryimage[i - 1]?.layoutParams = swapLp
                        etcArryimage[i]?.layoutParams = lp
                        PrintLog.printSingleLog(
                            "sds",
                            "displayNoDisturbDayExplain // i >> $i // if text >> ${etcArryimage[i]?.text}"
                        )
                    } else if (isDaySelected(i)) {
                        swapLp.rightMargin = -CommonUtil.dpToPxRounded(requireContext(), 1f)
                        lp.leftMargin = 0
                        etcArryimage[i - 1]?.layoutParams = swapLp
                        etcArryimage[i]?.layoutParams = lp
                        PrintLog.printSingleLog(
                            "sds",
                            "displayNoDisturbDayExplain // i >> $i // else if i text >> ${etcArryimage[i]?.text}"
                        )
                    } else if (isDaySelected(i - 1)) {
                        swapLp.rightMargin = 0
                        lp.leftMargin = -CommonUtil.dpToPxRounded(requireContext(), 1f)
                        etcArryimage[i - 1]?.layoutParams = swapLp
                        etcArryimage[i]?.layoutParams = lp
                        PrintLog.printSingleLog(
                            "sds",
                            "displayNoDisturbDayExplain // i >> $i // else if i-1 text >> ${etcArryimage[i]?.text}"
                        )
                    } else {
                        swapLp.rightMargin = -CommonUtil.dpToPxRounded(requireContext(), 1f)
                        lp.leftMargin = 0
                        etcArryimage[i - 1]?.layoutParams = swapLp
                        etcArryimage[i]?.layoutParams = lp
                        PrintLog.printSingleLog("sds", "displayNoDisturbDayExplain // i >> $i // else text >> ${etcArryimage[i]?.text}")
                    }
                }
            }

            // With no day selected, Explain2 shows SETTING_A_172 and Explain1 is hidden. Otherwise
            // SETTING_A_175 is added to the day list and SETTING_A_174 fills the other view. For
            // the language "ko" the list goes in Explain1; for other languages the two views swap.
            // UIUtils.setTextSpan covers the whole list in both cases.
            if (0 == result.length) {
                binding.tvDayOfWeekSettingExplain2.text = getString(R.string.SETTING_A_172)
                binding.tvDayOfWeekSettingExplain1.visibility = View.GONE
            } else {
                if ("ko" == BizPref.Config.instance.getFlowLanguage(requireContext())) {
                    result += getString(R.string.SETTING_A_175)
                    binding.tvDayOfWeekSettingExplain1.text = result
                    UIUtils.setTextSpan(binding.tvDayOfWeekSettingExplain1, 0, result.length)
                    binding.tvDayOfWeekSettingExplain2.text = getString(R.string.SETTING_A_174)
                    binding.tvDayOfWeekSettingExplain1.visibility = View.VISIBLE
                } else {
                    result += getString(R.string.SETTING_A_175)
                    binding.tvDayOfWeekSettingExplain1.text = getString(R.string.SETTING_A_174)
                    binding.tvDayOfWeekSettingExplain2.text = result
                    UIUtils.setTextSpan(binding.tvDayOfWeekSettingExplain2, 0, result.length)
                    binding.tvDayOfWeekSettingExplain1.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Maps stored day numbers 0 to 6, in order, to the string resources COMM_A_012 to COMM_A_018.
     * Any other number gives an empty string.
     */
    private fun getDayName(dayIndex: Int): String =
        when (dayIndex) {
            idx0 -> getString(R.string.COMM_A_012)
            idx1 -> getString(R.string.COMM_A_013)
            idx2 -> getString(R.string.COMM_A_014)
            idx3 -> getString(R.string.COMM_A_015)
            idx4 -> getString(R.string.COMM_A_016)
            idx5 -> getString(R.string.COMM_A_017)
            idx6 -> getString(R.string.COMM_A_018)
            else -> ""
        }

    /**
     * Must run after binding exists and before any displayDisturbDay or isDaySelected call, since
     * those index these arrays; a null entry is read as unselected. It also sends the settings
     * read and the deploy-list read, and their responses draw the screen when they arrive.
     */
    private fun bindDayViews() {
        try {
            etcArryimage[idx0] = binding.tvSunday
            etcArryimage[idx1] = binding.tvMonday
            etcArryimage[idx2] = binding.tvTuesday
            etcArryimage[idx3] = binding.tvWednesday
            etcArryimage[idx4] = binding.tvThursday
            etcArryimage[idx5] = binding.tvFriday
            etcArryimage[idx6] = binding.tvSaturday

            etcArryimageSwab[day0] = binding.tvMonday
            etcArryimageSwab[day1] = binding.tvTuesday
            etcArryimageSwab[day2] = binding.tvWednesday
            etcArryimageSwab[day3] = binding.tvThursday
            etcArryimageSwab[day4] = binding.tvFriday
            etcArryimageSwab[day5] = binding.tvSaturday
            etcArryimageSwab[day6] = binding.tvSunday

            requestPushSettings()
            requestBuyInfo()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Each checked-change listener writes its preference as "Y" or "N" and then sends an update
     * with just that field. These listeners also fire when code sets isChecked to a different
     * value, as refreshNotificationUi, showNotificationSettings and refreshSnoozeUi do. So
     * redrawing from preferences can send updates for switches whose shown state changed.
     */
    private fun setSwitchListeners() {
        binding.allNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrintLog.printSingleLog("jsh", "test >>> $isChecked")
            BizPref.Push.instance.setPushUseYn(requireActivity(), if (isChecked) "Y" else "N")
            requestSET_U101(0)
            // Redraws so that the sections shown by showNotificationSettings or
            // showLegacyNotificationSettings follow the new master value.
            refreshNotificationUi()
        }
        binding.boardNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance.setPushBoardYn(requireActivity(), if (isChecked) "Y" else "N")
            requestSET_U101(1)
        }
        binding.swChannelFlow.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance.setPushFlowYn(requireActivity(), if (isChecked) "Y" else "N")
            requestSET_U101(2)
        }
        binding.mailNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance.setPushMailYn(requireActivity(), if (isChecked) "Y" else "N")
            requestSET_U101(3)
        }
        binding.swChannelChatting.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance.setPushChatYn(requireActivity(), if (isChecked) "Y" else "N")
            requestSET_U101(4)
        }
        // The notification-mode sound switch and soundSwitch both write the same preference and
        // send option 6. refreshNotificationUi sets both from that preference, so they stay in
        // step. The vibration pair below works the same way with option 7.
        binding.swNotificationModeSound.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance
                .setPushSoundYn(requireActivity(), if (isChecked) "Y" else "N")
            PrintLog.printSingleLog(
                "jsh",
                "putPushSoundYN >>> ${BizPref.Push.instance.getPushSoundYn(requireActivity())}"
            )
            requestSET_U101(6)
        }
        binding.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance.setPushSoundYn(requireActivity(), if (isChecked) "Y" else "N")
            PrintLog.printSingleLog(
                "jsh",
                "putPushSoundYN >>> ${BizPref.Push.instance.getPushSoundYn(requireActivity())}"
            )
            requestSET_U101(6)
        }

        binding.swNotificationModeVibration.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance
                .setPushVibrateYn(requireActivity(), if (isChecked) "Y" else "N")
            PrintLog.printSingleLog(
                "jsh",
                "putPushVibrateYN >>> ${
                    BizPref.Push.instance.getPushVibrateYn(requireActivity())
                }"
            )
            requestSET_U101(7)
        }
        binding.vibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance.setPushVibrateYn(requireActivity(), if (isChecked) "Y" else "N")
            PrintLog.printSingleLog(
                "jsh",
                "putPushVibrateYN >>> ${BizPref.Push.instance.getPushVibrateYn(requireActivity())}"
            )
            requestSET_U101(7)
        }

        binding.snoozeSwitch.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Push.instance.setPushSnoozeYn(requireActivity(), if (isChecked) "Y" else "N")
            requestSET_U101(8)
            // Enables or disables the time fields and shows or hides the time and day rows for the
            // new snooze value.
            refreshSnoozeUi()
        }
    }

    /**
     * Applies the toolbar theme, hides the board and mail rows in both the legacy and the channel
     * layouts, and sends clicks on switches, time fields, day views and the popup and sound rows
     * to onViewClick. onViewClick has no branch for the switch ids, clChannelBoard or
     * clChannelMail, so those clicks do nothing there. Switch toggles are handled by the
     * checked-change listeners.
     */
    private fun setClickListeners() {
        try {
            val type = BizPref.Config.instance.getTheme(requireContext())
            UIUtils.applyToolbarTheme(requireActivity(), simpleToolbar.toolbar, type)
            binding.llMail.visibility = View.GONE
            binding.llBoard.visibility = View.GONE
            binding.clChannelMail.visibility = View.GONE
            binding.clChannelBoard.visibility = View.GONE

            binding.allNotificationSwitch.setOnClickListener { onViewClick(it) }
            binding.boardNotificationSwitch.setOnClickListener { onViewClick(it) }
            binding.swChannelFlow.setOnClickListener { onViewClick(it) }
            binding.mailNotificationSwitch.setOnClickListener { onViewClick(it) }
            binding.swChannelChatting.setOnClickListener { onViewClick(it) }
            binding.llNotificationPopup.setOnClickListener { onViewClick(it) }
            binding.swNotificationModeSound.setOnClickListener { onViewClick(it) }
            binding.soundSwitch.setOnClickListener { onViewClick(it) }
            binding.swNotificationModeVibration.setOnClickListener { onViewClick(it) }
            binding.snoozeSwitch.setOnClickListener { onViewClick(it) }
            binding.vibrateSwitch.setOnClickListener { onViewClick(it) }
            binding.tvStartTime.setOnClickListener { onViewClick(it) }
            binding.tvEndTime.setOnClickListener { onViewClick(it) }
            binding.clChannelBoard.setOnClickListener { onViewClick(it) }
            binding.clChannelMail.setOnClickListener { onViewClick(it) }
            binding.tvSunday.setOnClickListener { onViewClick(it) }
            binding.tvMonday.setOnClickListener { onViewClick(it) }
            binding.tvTuesday.setOnClickListener { onViewClick(it) }
            binding.tvWednesday.setOnClickListener { onViewClick(it) }
            binding.tvThursday.setOnClickListener { onViewClick(it) }
            binding.tvFriday.setOnClickListener { onViewClick(it) }
            binding.tvSaturday.setOnClickListener { onViewClick(it) }
            binding.llNotificationSoundSetting.setOnClickListener { onViewClick(it) }

            // Reads the flag stored by newInstance. Without arguments requireArguments throws, and
            // the catch then skips only this toolbar change.
            val isShowBackkey = requireArguments().getBoolean("KEY_SHOW_BACK_KEY")
            simpleToolbar.rlBack.visibility = if (isShowBackkey) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Returns the Boolean tag written by displayDisturbDay or setNoDisturbDay. An unbound view or
     * a missing tag makes the !! or the cast throw, which is logged and read as false.
     */
    private fun isDaySelected(num: Int): Boolean {
        try {
            val isPurple = etcArryimage[num]!!.getTag(R.drawable.day_of_week_frame_purple_line) as Boolean
            return isPurple
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return false
    }

    /**
     * Sends COLABO2_BUY_R001 with the user id and registration time. From the response,
     * funcDeployList becomes deployList, and refreshSnoozeUi runs again so the day row can appear.
     */
    private fun requestBuyInfo() {
        try {
            val tx = TX_COLABO2_BUY_R001_REQ(requireContext(), "COLABO2_BUY_R001").apply {
                setUserId(BizPref.Config.instance.getUserId(requireContext()))
                setRegisterDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            }
            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            val response = TX_COLABO2_BUY_R001_RES(requireContext(), obj, tranCd)

                            deployList = parseDeployList(response.funcDeployList)
                            refreshSnoozeUi()
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                })
                .send("COLABO2_BUY_R001", tx.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Works only on Android O and later, and does nothing below O. It copies the state of the
     * project and chatting channels into preferences, then sends one COLABO2_SET_U101 with the
     * full set of fields below; the popup mode is not included. Flow and chat are "N" only when
     * their channel importance is IMPORTANCE_NONE. Sound is "Y" when the project channel's
     * importance is at least IMPORTANCE_DEFAULT, and vibrate also needs shouldVibrate. For
     * example, IMPORTANCE_LOW with vibration on gives flow "Y", sound "N" and vibrate "N".
     */
    private fun requestPushSetting() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = notificationManager.getNotificationChannel(BizPref.Config.instance.getProjectChannelId(requireContext()))
                val chatNotificationChannel = notificationManager.getNotificationChannel(BizPref.Config.instance.getChattingChannelId(requireContext()))
                BizPref.Push.instance
                    .setPushFlowYn(
                        requireContext(),
                        if (notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                            "N"
                        } else {
                            "Y"
                        }
                    )
                BizPref.Push.instance
                    .setPushChatYn(
                        requireContext(),
                        if (chatNotificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                            "N"
                        } else {
                            "Y"
                        }
                    )
                BizPref.Push.instance
                    .setPushVibrateYn(
                        requireContext(),
                        (
                            if (notificationChannel.shouldVibrate() && notificationChannel.importance >= NotificationManager.IMPORTANCE_DEFAULT) {
                                "Y"
                            } else {
                                "N"
                            }
                            )
                    )
                BizPref.Push.instance
                    .setPushSoundYn(
                        requireContext(),
                        if (notificationChannel.importance >= NotificationManager.IMPORTANCE_DEFAULT) {
                            "Y"
                        } else {
                            "N"
                        }
                    )
                // Built after the four preference writes above, so the channel-derived values are
                // the ones sent.
                val tx = TX_COLABO2_SET_U101_REQ(requireContext(), "COLABO2_SET_U101").apply {
                    setUserId(BizPref.Config.instance.getUserId(requireContext()))
                    setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
                    setCommtAlam(BizPref.Push.instance.getPushUseYn(requireContext()))
                    setBoardAlamYn(BizPref.Push.instance.getPushBoardYn(requireContext()))
                    setFlowAlamYn(BizPref.Push.instance.getPushFlowYn(requireContext()))
                    setMailAlamYn(BizPref.Push.instance.getPushMailYn(requireContext()))
                    setChatAlamYn(BizPref.Push.instance.getPushChatYn(requireContext()))
                    setSoundAlamYn(BizPref.Push.instance.getPushSoundYn(requireContext()))
                    setVibeAlamYn(BizPref.Push.instance.getPushVibrateYn(requireContext()))
                    setNotdisturbAlam(BizPref.Push.instance.getPushSnoozeYn(requireContext()))
                    setNotdisturbStime(BizPref.Push.instance.getPushSnoozeStart(requireContext()))
                    setNotdisturbEtime(BizPref.Push.instance.getPushSnoozeEnd(requireContext()))
                    setNotdisturbDay(BizPref.Push.instance.getPushNotDisturbDay(requireContext()))
                }
                // The adapter overrides nothing, so the update's response is not handled here.
                ComTran(
                    requireActivity(),
                    object : BizInterfaceAdapter() {
                    }
                ).send("COLABO2_SET_U101", tx.getSendMessage(), true)
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Reads the server's settings with COLABO2_SET_R101. The response is parsed under that code
     * and passed to applyPushSettingResponse, which writes preferences and redraws.
     */
    private fun requestPushSettings() {
        try {
            val tx = TX_COLABO2_SET_R101_REQ(requireActivity(), "COLABO2_SET_R101").apply {
                setUserId(BizPref.Config.instance.getUserId(requireContext()))
                setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
            }
            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        super.msgTrRecv(tranCd, obj)
                        try {
                            val response =
                                TX_COLABO2_SET_R101_RES(
                                    requireActivity(),
                                    obj,
                                    "COLABO2_SET_R101"
                                )
                            applyPushSettingResponse(response)
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                })
                .send("COLABO2_SET_R101", tx.getSendMessage(), false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Builds an update that always carries the user id and registration time, plus the fields
     * chosen by option: 0 master, 1 board, 2 flow, 3 mail, 4 chat, 5 popup mode, 6 sound, 7
     * vibrate, 8 snooze, 9 start time, 10 end time with the day list, and 11 the day list. Any
     * other option sends only the two ids. Each value is read back from preferences, so callers
     * write the preference first, as every caller here does.
     */
    private fun requestSET_U101(option: Int) {
        try {
            val tx = TX_COLABO2_SET_U101_REQ(requireContext(), "COLABO2_SET_U101").apply {
                setUserId(BizPref.Config.instance.getUserId(requireContext()))
                setRgsnDttm(BizPref.Config.instance.getRgsnDttm(requireContext()))
                when (option) {
                    0 -> setCommtAlam(BizPref.Push.instance.getPushUseYn(requireContext()))
                    1 -> setBoardAlamYn(BizPref.Push.instance.getPushBoardYn(requireContext()))
                    2 -> setFlowAlamYn(BizPref.Push.instance.getPushFlowYn(requireContext()))
                    3 -> setMailAlamYn(BizPref.Push.instance.getPushMailYn(requireContext()))
                    4 -> setChatAlamYn(BizPref.Push.instance.getPushChatYn(requireContext()))
                    5 -> setAlamStts(BizPref.Push.instance.getPushScreenOn(requireContext()))
                    6 -> setSoundAlamYn(BizPref.Push.instance.getPushSoundYn(requireContext()))
                    7 -> setVibeAlamYn(BizPref.Push.instance.getPushVibrateYn(requireContext()))
                    8 -> setNotdisturbAlam(BizPref.Push.instance.getPushSnoozeYn(requireContext()))
                    9 -> setNotdisturbStime(BizPref.Push.instance.getPushSnoozeStart(requireContext()))
                    10 -> {
                        setNotdisturbEtime(BizPref.Push.instance.getPushSnoozeEnd(requireContext()))
                        // An empty day preference is sent as "N", and applyPushSettingResponse
                        // maps "N" back to empty. So the preference holds "" for no days while the
                        // server is sent "N".
                        setNotdisturbDay(
                            if (!TextUtils.isEmpty(BizPref.Push.instance.getPushNotDisturbDay(requireContext()))) {
                                BizPref.Push.instance.getPushNotDisturbDay(requireContext())
                            } else {
                                "N"
                            }
                        )
                    }
                    11 -> setNotdisturbDay(
                        if (!TextUtils.isEmpty(BizPref.Push.instance.getPushNotDisturbDay(requireContext()))) {
                            BizPref.Push.instance.getPushNotDisturbDay(requireContext())
                        } else {
                            "N"
                        }
                    )
                }
            }
            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                }
            ).send("COLABO2_SET_U101", tx.getSendMessage(), true)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Layout for Android O and later. The legacy per-type block is always hidden, and the channel
     * block and the info, snooze, mode and sound sections follow the master value. The flow and
     * chat switches are set from preferences.
     */
    private fun showNotificationSettings(view: Boolean) {
        try {
            binding.llNotification.visibility = View.GONE
            binding.llChannelNotification.visibility = if (view) View.VISIBLE else View.GONE
            binding.llNotificationInfo.visibility = if (view) View.VISIBLE else View.GONE
            binding.llSnooze.visibility = if (view) View.VISIBLE else View.GONE
            binding.allNotificationSwitch.isChecked = view
            binding.llNotificationModeSetting.visibility = if (view) View.VISIBLE else View.GONE
            binding.llNotificationSound.visibility = if (view) View.VISIBLE else View.GONE

            binding.swChannelFlow.isChecked = "Y" == BizPref.Push.instance.getPushFlowYn(requireContext())
            binding.swChannelChatting.isChecked = "Y" == BizPref.Push.instance.getPushChatYn(requireContext())

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = notificationManager.getNotificationChannel(BizPref.Config.instance.getProjectChannelId(requireContext()))
                val chatNotificationChannel = notificationManager.getNotificationChannel(BizPref.Config.instance.getChattingChannelId(requireContext()))

                if (notificationChannel.importance == NotificationManager.IMPORTANCE_NONE &&
                    "Y" == BizPref.Push.instance.getPushFlowYn(requireContext())
                ) {
                    notificationChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                }

                if (chatNotificationChannel.importance == NotificationManager.IMPORTANCE_NONE &&
                    "Y" == BizPref.Push.instance.getPushChatYn(requireContext())
                ) {
                    chatNotificationChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Toggles one day view based on its tag and keeps the comma-separated preference in step, then
     * refreshes the explanation and sends option 11. Turning a day on adds its number if it is not
     * already there: "" plus 5 gives "5", and "1" plus 0 gives "1,0", so the stored order follows
     * the click order. Turning a day off rebuilds the list without that number: "1,3" minus 3
     * gives "1".
     */
    private fun setNoDisturbDay(
        view: View?,
        day: Int,
    ) {
        try {
            val clickDay = day.toString()
            var noDisturbDay = BizPref.Push.instance.getPushNotDisturbDay(requireContext())
            val textView = (view as TextView)

            PrintLog.printSingleLog("sds", "setNoDisturbDay // noDisturbDay >> $noDisturbDay // clickDay >> $clickDay")

            val isPurple = view.getTag(R.drawable.day_of_week_frame_purple_line) as Boolean
            if (!isPurple) {
                PrintLog.printSingleLog("sds", "setNoDisturbDay // clickDay >> $clickDay // gray >> purple ")
                view.setBackgroundResource(R.drawable.day_of_week_frame_purple_line)
                textView.setTextColor(resources.getColor(R.color.color_ffffff))
                view.setTag(R.drawable.day_of_week_frame_purple_line, true)

                // A substring test, which matches whole entries because day numbers are single
                // digits from 0 to 6.
                if (!noDisturbDay.contains(clickDay)) {
                    if (TextUtils.isEmpty(noDisturbDay)) {
                        noDisturbDay = clickDay
                    } else {
                        noDisturbDay = "$noDisturbDay,$clickDay"
                    }
                    BizPref.Push.instance.setPushNotDisturbDay(requireContext(), noDisturbDay)
                }

                PrintLog.printSingleLog("sds", "setNoDisturbDay // noDisturbDay after >> $noDisturbDay // clickDay >> $clickDay")
            } else {
                PrintLog.printSingleLog("sds", "setNoDisturbDay // clickDay >> $clickDay // purple >> gray ")
                view.setBackgroundResource(R.drawable.day_of_week_frame_gray_line)
                textView.setTextColor(Color.parseColor("#666666"))
                view.setTag(R.drawable.day_of_week_frame_purple_line, false)

                if (noDisturbDay.contains(clickDay)) {
                    var saveNoDisturbDay = ""
                    var saveNoDisturbDayList: List<String> = noDisturbDay.split(",")
                    for (day in saveNoDisturbDayList) {
                        if (day != clickDay) {
                            if (0 == saveNoDisturbDay.length) {
                                saveNoDisturbDay = day
                            } else {
                                saveNoDisturbDay += ",$day"
                            }
                        }
                    }
                    // Saved as "" when the last day is removed, and requestSET_U101(11) then sends
                    // "N".
                    BizPref.Push.instance.setPushNotDisturbDay(requireContext(), saveNoDisturbDay)
                    PrintLog.printSingleLog("sds", "setNoDisturbDay // saveNoDisturbDay after >> $saveNoDisturbDay // clickDay >> $clickDay")
                }
                PrintLog.printSingleLog("sds", "setNoDisturbDay // noDisturbDay after >> $noDisturbDay // clickDay >> $clickDay")
            }
            displayNoDisturbDayExplain()
            requestSET_U101(11)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Layout below Android O. It shows the per-type block instead of the channel block and sets
     * the board, flow, mail and chat switches from preferences. setSwitchListeners registers no
     * listener on flowNotificationSwitch or chatNotificationSwitch, so setting them here sends
     * nothing.
     */
    private fun showLegacyNotificationSettings(view: Boolean) {
        try {
            binding.llNotification.visibility = if (view) View.VISIBLE else View.GONE
            binding.llChannelNotification.visibility = View.GONE
            binding.llNotificationInfo.visibility = if (view) View.VISIBLE else View.GONE
            binding.llSnooze.visibility = if (view) View.VISIBLE else View.GONE
            binding.allNotificationSwitch.isChecked = view
            binding.llNotificationModeSetting.visibility = if (view) View.VISIBLE else View.GONE
            binding.llNotificationSound.visibility = if (view) View.VISIBLE else View.GONE

            binding.boardNotificationSwitch.isChecked = "Y" == BizPref.Push.instance.getPushBoardYn(requireContext())
            binding.flowNotificationSwitch.isChecked = "Y" == BizPref.Push.instance.getPushFlowYn(requireContext())
            binding.mailNotificationSwitch.isChecked = "Y" == BizPref.Push.instance.getPushMailYn(requireContext())
            binding.chatNotificationSwitch.isChecked = "Y" == BizPref.Push.instance.getPushChatYn(requireContext())
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * With snooze "Y", the start and end fields are clickable and shown in #505050 normal text.
     * Otherwise they are not clickable and shown in #c0c0c0 italic. FormatUtil formats both from
     * the stored four-character values. The time row depends only on the snooze value, while the
     * day row also needs a non-empty getNOTDISTURB from deployList.
     */
    private fun refreshSnoozeUi() {
        try {
            val isSnoozeOn = "Y" == BizPref.Push.instance.getPushSnoozeYn(requireContext())
            binding.snoozeSwitch.isChecked = isSnoozeOn
            binding.tvStartTime.isClickable = isSnoozeOn
            binding.tvStartTime.setTextColor(Color.parseColor(if (isSnoozeOn) "#505050" else "#c0c0c0"))
            binding.tvStartTime.setTypeface(null, if (isSnoozeOn) Typeface.NORMAL else Typeface.ITALIC)
            binding.tvStartTime.text =
                FormatUtil.formatTime(requireContext(), BizPref.Push.instance.getPushSnoozeStart(requireContext()))

            binding.tvEndTime.isClickable = isSnoozeOn
            binding.tvEndTime.setTextColor(Color.parseColor(if (isSnoozeOn) "#505050" else "#c0c0c0"))
            binding.tvEndTime.setTypeface(null, if (isSnoozeOn) Typeface.NORMAL else Typeface.ITALIC)
            binding.tvEndTime.text =
                FormatUtil.formatTime(requireContext(), BizPref.Push.instance.getPushSnoozeEnd(requireContext()))

            binding.llNoDisturbDaySetting.visibility =
                if (isSnoozeOn && !TextUtils.isEmpty(deployList!!.getNOTDISTURB())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.llNoDisturbTimeSetting.visibility = if (isSnoozeOn) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Main redraw from preferences, called from onResume, the master switch listener and
     * applyPushSettingResponse. It picks the channel layout or the legacy layout by SDK level; the
     * popup option row is visible only below O. It maps the popup codes "0", "1" and "2" to
     * SETTING_A_095 to SETTING_A_097 and leaves the text unchanged for any other code. It sets
     * both sound and vibrate switch pairs and redraws the day views.
     */
    private fun refreshNotificationUi() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showNotificationSettings("Y" == BizPref.Push.instance.getPushUseYn(requireContext()))
                binding.llAlarmPopupOption.visibility = View.GONE
            } else {
                showLegacyNotificationSettings("Y" == BizPref.Push.instance.getPushUseYn(requireContext()))
                binding.llAlarmPopupOption.visibility = View.VISIBLE
            }

            if ("0" == BizPref.Push.instance.getPushScreenOn(requireContext())) {
                binding.tvPopup.text = getString(R.string.SETTING_A_095)
            } else if ("1" == BizPref.Push.instance.getPushScreenOn(requireContext())) {
                binding.tvPopup.text = getString(R.string.SETTING_A_096)
            } else if ("2" == BizPref.Push.instance.getPushScreenOn(requireContext())) {
                binding.tvPopup.text = getString(R.string.SETTING_A_097)
            }
            binding.soundSwitch.isChecked = "Y" == BizPref.Push.instance.getPushSoundYn(requireContext())
            binding.vibrateSwitch.isChecked = "Y" == BizPref.Push.instance.getPushVibrateYn(requireContext())
            binding.swNotificationModeSound.isChecked = "Y" == BizPref.Push.instance.getPushSoundYn(requireContext())
            binding.swNotificationModeVibration.isChecked = "Y" == BizPref.Push.instance.getPushVibrateYn(requireContext())

            FontUtils.setFontNotoSansKRMediumHestia(binding.tvDayOfWeekSettingExplain1)
            FontUtils.setFontNotoSansKRRegularHestia(binding.tvDayOfWeekSettingExplain2)

            displayDisturbDay()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Copies every field of the read response into preferences before redrawing, because both
     * refresh methods read only preferences. The popup mode is not part of this copy.
     */
    private fun applyPushSettingResponse(response: TX_COLABO2_SET_R101_RES) {
        try {
            BizPref.Push.instance.setPushUseYn(requireContext(), response.getCommtAlam())
            BizPref.Push.instance.setPushBoardYn(requireContext(), response.getBoardAlamYn())
            BizPref.Push.instance.setPushFlowYn(requireContext(), response.getFlowAlamYn())
            BizPref.Push.instance.setPushMailYn(requireContext(), response.getMailAlamYn())
            BizPref.Push.instance.setPushChatYn(requireContext(), response.getChatAlamYn())
            BizPref.Push.instance.setPushVibrateYn(requireContext(), response.getVibeAlamYn())
            BizPref.Push.instance.setPushSoundYn(requireContext(), response.getSoundAlamYn())
            BizPref.Push.instance.setPushSnoozeYn(requireContext(), response.getNotdisturbAlam())
            BizPref.Push.instance.setPushSnoozeStart(requireContext(), response.getNotdisturbStime())
            BizPref.Push.instance.setPushSnoozeEnd(requireContext(), response.getNotdisturbEtime())
            BizPref.Push.instance.setPushNotDisturbDay(
                requireContext(),
                if ("N" == response.getNotdisturbDay()) "" else response.getNotdisturbDay()
            )
            refreshNotificationUi()
            refreshSnoozeUi()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Callback from NotificationPopupDialog. It stores "0", "1" or "2" for the three item ids, the
     * same codes refreshNotificationUi reads, then sends option 5. An unknown id changes neither
     * the text nor the preference but still sends the current value.
     */
    fun selectNotificationPopup(itemId: Int) {
        PrintLog.printSingleLog("sds", "selectNotificationPopup >> ")
        when (itemId) {
            R.id.tvAlways -> {
                binding.tvPopup.text = getString(R.string.SETTING_A_095)
                BizPref.Push.instance.setPushScreenOn(requireContext(), "0")
            }
            R.id.tvScreenOff -> {
                binding.tvPopup.text = getString(R.string.SETTING_A_096)
                BizPref.Push.instance.setPushScreenOn(requireContext(), "1")
            }
            R.id.tvDisable -> {
                binding.tvPopup.text = getString(R.string.SETTING_A_097)
                BizPref.Push.instance.setPushScreenOn(requireContext(), "2")
            }
        }
        PrintLog.printSingleLog("sds", "selectNotificationPopup >> getPushScreenOnType >> ${BizPref.Push.instance.getPushScreenOn(requireContext())}")
        requestSET_U101(5)
    }

    /**
     * A result for request code 1000 or 2000 updates the settings from the system channels through
     * requestPushSetting. Other codes are ignored.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (noticeChannelId == requestCode || soundChannelId == requestCode) {
            requestPushSetting()
        }
    }

    /**
     * Calls super first and then uses binding, so binding must be ready once super returns. The
     * channel-off check runs before the day views are bound and the two reads are sent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        try {
            openChannelOffIfDisabled()
            bindDayViews()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return binding.root
    }

    /**
     * Attaches the click and checked-change listeners after onCreateView has bound the day views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        setSwitchListeners()
    }

    /**
     * Redraws from preferences each time the screen comes back, for example from
     * NotificationSoundSettingActivity or ConfigChannelNotificationOffActivity. It does not read
     * the server or the system channels again.
     */
    override fun onResume() {
        super.onResume()
        refreshNotificationUi()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Dispatches by view id. Day views toggle their stored day number, with Sunday as 0. The time
     * fields open TimePickerDialogs with is24HourView set to false. The popup row opens
     * NotificationPopupDialog and the sound row opens NotificationSoundSettingActivity. Any other
     * id is ignored.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tvMonday -> {
                setNoDisturbDay(view, idx1)
            }
            R.id.tvTuesday -> {
                setNoDisturbDay(view, idx2)
            }
            R.id.tvWednesday -> {
                setNoDisturbDay(view, idx3)
            }
            R.id.tvThursday -> {
                setNoDisturbDay(view, idx4)
            }
            R.id.tvFriday -> {
                setNoDisturbDay(view, idx5)
            }
            R.id.tvSaturday -> {
                setNoDisturbDay(view, idx6)
            }
            R.id.tvSunday -> {
                setNoDisturbDay(view, idx0)
            }
            R.id.tvStartTime -> {
                // The stored start time needs at least four characters, the first two being the
                // hour and the next two the minute: "2230" opens the picker at 22:30.
                val snoozeStartTime: String = BizPref.Push.instance.getPushSnoozeStart(requireContext())
                TimePickerDialog(
                    requireContext(),
                    { view, hourOfDay, minute ->
                        var newNoDisturbStartTime = ""
                        // Hour and minute are each passed to Convert.pubCharL with length 2 and
                        // "0" before being joined. The result must match the form that
                        // substring(0, 2) and substring(2, 4) read back.
                        newNoDisturbStartTime += Convert.pubCharL(hourOfDay.toString(), 2, "0")
                        newNoDisturbStartTime += Convert.pubCharL(minute.toString(), 2, "0")

                        // Checked against the stored end time. If the times are equal, the dialog
                        // shows and nothing is saved. Otherwise the label, the preference and the
                        // option 9 update follow, in that order.
                        if (!validateTimeRange(newNoDisturbStartTime, BizPref.Push.instance.getPushSnoozeEnd(requireContext()))) {
                            binding.tvStartTime.text = FormatUtil.formatTime(requireContext(), newNoDisturbStartTime)
                            BizPref.Push.instance.setPushSnoozeStart(requireContext(), newNoDisturbStartTime)
                            requestSET_U101(9)
                        }
                    },
                    snoozeStartTime.substring(0, 2).toInt(),
                    snoozeStartTime.substring(2, 4).toInt(),
                    false
                ).show()
            }
            R.id.tvEndTime -> {
                val snoozeEndTime: String = BizPref.Push.instance.getPushSnoozeEnd(requireContext())
                TimePickerDialog(
                    requireContext(),
                    { view, hourOfDay, minute ->
                        var newNoDisturbEndTime = ""
                        newNoDisturbEndTime += Convert.pubCharL(hourOfDay.toString(), 2, "0")
                        newNoDisturbEndTime += Convert.pubCharL(minute.toString(), 2, "0")

                        // Same as the start picker: the new end time is checked against the stored
                        // start and, if different, saved and sent as option 10, which also carries
                        // the day list.
                        if (!validateTimeRange(BizPref.Push.instance.getPushSnoozeStart(requireContext()), newNoDisturbEndTime)) {
                            binding.tvEndTime.text = FormatUtil.formatTime(requireContext(), newNoDisturbEndTime)
                            BizPref.Push.instance.setPushSnoozeEnd(requireContext(), newNoDisturbEndTime)
                            requestSET_U101(10)
                        }
                    },
                    snoozeEndTime.substring(0, 2).toInt(),
                    snoozeEndTime.substring(2, 4).toInt(),
                    false
                ).show()
            }
            R.id.llNotificationPopup -> {
                NotificationPopupDialog(requireContext()) { id -> selectNotificationPopup(id) }.showPopup()
            }
            R.id.llNotificationSoundSetting -> {
                startActivity(Intent(requireContext(), NotificationSoundSettingActivity::class.java))
            }
        }
    }
}
