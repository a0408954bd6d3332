/*
 * Feeds a ViewPager2 with fragments that are built once in the constructor and held in
 * fragmentList. createFragment and getFragment both hand back entries from that list rather than
 * making new fragments.
 */
package com.brilalin.bizplay.collabo.copy.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilalin.bizplay.collabo.copy.CopySearchChattingListFragment
import com.brilalin.bizplay.collabo.copy.CopySearchProjectListFragment
import com.brilalin.sws.comm.debug.PrintLog

class CopyFragmentPagerAdapter(fragmentActivity: FragmentActivity, val count : Int) : FragmentStateAdapter(fragmentActivity) {

    var fragmentList : ArrayList<Fragment> = ArrayList()

    var currentPosition = 0

    /**
     * With count 1 the list holds only the project list fragment; otherwise it holds the chatting
     * list fragment at index 0 and the project list fragment at index 1.
     */
    init {
        if(count == 1){
            fragmentList.add(CopySearchProjectListFragment.newInstance())
        }else{
            fragmentList.add(CopySearchChattingListFragment.newInstance())
            fragmentList.add(CopySearchProjectListFragment.newInstance())
        }
    }
    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        // Records the position most recently passed to createFragment, which need not be the page
        // on screen.
        currentPosition = position
        PrintLog.printSingleLog("sds","createFragment // position >> ${position} ")
        return if(count == 1){
            fragmentList.get(0)
        }else {
            // Position 0 gives the chatting list; any higher position gives the second entry.
            when (position) {
                0 -> fragmentList.get(0)
                else -> fragmentList.get(1)
            }
        }
    }

    /**
     * Indexes fragmentList directly, so with count 1 only position 0 is valid.
     */
    fun getFragment(position: Int) : Fragment{
        return fragmentList.get(position)
    }
}
