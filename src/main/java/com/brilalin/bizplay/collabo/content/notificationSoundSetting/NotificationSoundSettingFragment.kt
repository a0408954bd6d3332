/*
 * Lists twelve bundled notification sounds for one setting type, marks the one currently saved,
 * plays a sound when tapped and saves it as the new choice. The type comes from arguments set by
 * create: 1 reads and writes the project sound in BizPref, and 2 the chat sound. onViewCreated
 * builds soundItems from the stored name and hands that same list to NotificationSoundListAdapter.
 * onItemClicked mutates the list, refreshes the adapter, stores the chosen file name and then
 * sends both stored names through the view model.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.databinding.FragmentNotificationSoundSettingBinding
import com.brilalin.sws.comm.debug.PrintLog
import java.util.Locale
import kotlin.jvm.JvmStatic

class NotificationSoundSettingFragment : Fragment(), NotificationSoundListAdapter.NotificationSoundListClickListener {

    private lateinit var binding: FragmentNotificationSoundSettingBinding
    private lateinit var listAdapter: NotificationSoundListAdapter

    /**
     * Null until onCreate reads the arguments; a fragment made without create keeps null, so it
     * reads the chat sound and onItemClicked stores nothing.
     */
    private var notificationSettingType : Int? = null
    private val projSoundType = 1
    private val chatSoundType = 2
    /**
     * Shared by reference with listAdapter, so changes to isClick appear after
     * notifyDataSetChanged.
     */
    private val soundItems = ArrayList<NotificationSoundItem>()
    /**
     * An instance of its own, separate from the activity's, used here only to send settings.
     */
    private var viewModel = NotificationSoundViewModel()

    private fun buildSoundItems() {
        // Any type other than 1, including null, falls through to the chat preference.
        val saveNotificationSoundName = if (notificationSettingType == projSoundType) {
            BizPref.Config.instance.getProjectNotificationSound(context)
        } else {
            BizPref.Config.instance.getChattingNotificationSound(context)
        }

        // 에러는 안나오는데 해당 파라메터 값이 없는 경우 보기위한 'sds' 로그
        PrintLog.printSingleLog("sds", "NotificationSoundSettingFragment // saveNotificationSoundName[$notificationSettingType] >> $saveNotificationSoundName")

        // Cleared first because onViewCreated can run again for the same fragment when its view is
        // recreated, and appending would duplicate all twelve items.
        soundItems.clear()
        // Each item's last argument is its selected flag. The stored name is lowercased with the
        // default locale before comparing, so "NOTI3.MP3" selects the fifth item. The first two
        // items also accept the exact values "default" and "hello". A stored name that matches
        // nothing leaves every item unselected.
        soundItems.apply {
            // 알림음 1
            add(NotificationSoundItem("def.wav",
                getString(R.string.NOTI_SOUND_001),
                R.raw.def ,
                ("def.wav" == saveNotificationSoundName.lowercase(Locale.getDefault()) || "default" == saveNotificationSoundName)))
            // 알림음 2
            add(NotificationSoundItem("hello.m4r",
                getString(R.string.NOTI_SOUND_002),
                R.raw.hello,
                ("hello.m4r" == saveNotificationSoundName.lowercase(Locale.getDefault()) || "hello" == saveNotificationSoundName)))
            // 알림음 3
            add(NotificationSoundItem("noti1.mp3",
                getString(R.string.NOTI_SOUND_003),
                R.raw.noti1,
                "noti1.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 4
            add(NotificationSoundItem("noti2.mp3",
                getString(R.string.NOTI_SOUND_004),
                R.raw.noti2,
                "noti2.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 5
            add(NotificationSoundItem("noti3.mp3",
                getString(R.string.NOTI_SOUND_005),
                R.raw.noti3,
                "noti3.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 6
            add(NotificationSoundItem("noti4.mp3",
                getString(R.string.NOTI_SOUND_006),
                R.raw.noti4,
                "noti4.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 7
            add(NotificationSoundItem("noti5.mp3",
                getString(R.string.NOTI_SOUND_007),
                R.raw.noti5,
                "noti5.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 8
            add(NotificationSoundItem("noti6.mp3",
                getString(R.string.NOTI_SOUND_008),
                R.raw.noti6,
                "noti6.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 9
            add(NotificationSoundItem("noti7.mp3",
                getString(R.string.NOTI_SOUND_009),
                R.raw.noti7,
                "noti7.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 10
            add(NotificationSoundItem("noti8.mp3",
                getString(R.string.NOTI_SOUND_010),
                R.raw.noti8,
                "noti8.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 11
            add(NotificationSoundItem("noti9.mp3",
                getString(R.string.NOTI_SOUND_011),
                R.raw.noti9,
                "noti9.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
            // 알림음 12
            add(NotificationSoundItem("noti10.mp3",
                getString(R.string.NOTI_SOUND_012),
                R.raw.noti10,
                "noti10.mp3" == saveNotificationSoundName.lowercase(Locale.getDefault())))
        }
    }

    private fun setupRecyclerView() {
        listAdapter = NotificationSoundListAdapter(soundItems, this@NotificationSoundSettingFragment)
        binding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The item count stays at twelve once built, which fits setHasFixedSize.
            setHasFixedSize(true)
        }
    }

    private fun loadSettings() {
        // Both names are read back, so the request always carries the untouched type's stored
        // value alongside the one just changed.
        val projectSoundName = BizPref.Config.instance.getProjectNotificationSound(requireContext())
        val chatSoundName = BizPref.Config.instance.getChattingNotificationSound(requireContext())

        viewModel.saveNotificationSetU101(requireContext(), projectSoundName, chatSoundName)
    }

    override fun onItemClicked(position: Int) {
        PrintLog.printSingleLog("jsh", "notificationSettingType >> $notificationSettingType")
        // fileId is the tapped item's raw resource; each tap makes a new player that releases
        // itself when playback finishes, so quick taps can overlap sounds.
        val mp = MediaPlayer.create(context, soundItems[position].fileId)
        mp.setOnCompletionListener { it.release() }
        mp.start()

        // Exactly one item ends up selected: the tapped position gets true, every other item
        // false.
        for ((arrayPosition, soundItem) in soundItems.withIndex()) {
            soundItem.isClick = (position == arrayPosition)
        }

        listAdapter.notifyDataSetChanged()

        // The stored value is the item's fileName, for example "noti1.mp3", which buildSoundItems
        // matches back on the next build; a type other than 1 or 2 saves nothing.
        if (notificationSettingType == projSoundType) {
            BizPref.Config.instance.setProjectNotificationSound(context, soundItems[position].fileName)
        } else if (notificationSettingType == chatSoundType){
            BizPref.Config.instance.setChattingNotificationSound(context, soundItems[position].fileName)
        }

        // Runs after the preference write so the request carries the new choice.
        loadSettings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1 프로젝트 알림음 설정, 2 채팅 알림음 설정
        arguments?.let {
            notificationSettingType = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_sound_setting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Items must exist before setupRecyclerView hands the list to the adapter.
        buildSoundItems()
        setupRecyclerView()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun create(notificationSettingType: Int): NotificationSoundSettingFragment {
            val fragment = NotificationSoundSettingFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, notificationSettingType)
            fragment.arguments = args
            return fragment
        }
    }
}
