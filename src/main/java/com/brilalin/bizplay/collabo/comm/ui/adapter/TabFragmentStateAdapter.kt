package com.brilalin.bizplay.collabo.comm.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.chatting.ChattingListFragment
import com.brilalin.bizplay.collabo.config.ConfigFragment
import com.brilalin.bizplay.collabo.notification.NotificationFragment
import com.brilalin.bizplay.collabo.project.CollaboListMainFragment
import com.brilalin.bizplay.collabo.task.TaskMainFragment

class TabFragmentStateAdapter (fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    /**
     * Tablets have no task tab, which leaves four pages. Phones put tasks at position 1 and shift
     * the others right.
     */
    private val pageCount = if(Collabo.isTablet) 4 else 5
    // The page 0 main fragment, made anew whenever the pager creates page 0 again
    private var mainFragment = CollaboListMainFragment()
    private var mainFragmentUsed = false
    val collaboListFragment: CollaboListMainFragment get() = mainFragment

    override fun getItemCount(): Int = pageCount

    /**
     * Position 0 first returns the collaboListFragment made with the adapter, then a new one that
     * replaces it on each later call. Every other position builds a new fragment on each call.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> {
            if (mainFragmentUsed) mainFragment = CollaboListMainFragment()
            mainFragmentUsed = true
            mainFragment
        }
        1 -> if(Collabo.isTablet) ChattingListFragment() else TaskMainFragment()
        2 -> if(Collabo.isTablet) NotificationFragment() else ChattingListFragment()
        3 -> if(Collabo.isTablet) ConfigFragment() else NotificationFragment()
        4 -> ConfigFragment()
        else-> throw IllegalStateException("Invalid position")
    }
}
