/*
 * Pages a fixed set of NotificationSoundSettingFragment instances, one per tab, all created up
 * front with setting type position + 1.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NotificationSoundSettingTabAdapter(fm: FragmentManager, tabCount: Int) :
    FragmentPagerAdapter(fm) {
    var tabCount = 0
    val pageType1 = 1
    val pageType2 = 2
    val pageType3 = 3
    val pageType4 = 4
    private val fragments = SparseArray<Fragment>()

    init {
        this.tabCount = tabCount

        // count calls getCount, which returns tabCount, so the assignment above must come first;
        // with two tabs this creates types 1 and 2.
        for (i in 0 until count) {
            fragments.put(i, NotificationSoundSettingFragment.create(i + 1))
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return tabCount
    }
}
