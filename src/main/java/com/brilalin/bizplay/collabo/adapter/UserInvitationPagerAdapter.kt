/*
 * Supplies a ViewPager2 with two fixed pages: the organization chart at position 0 and user
 * invitation at position 1.
 */
package com.brilalin.bizplay.collabo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilalin.bizplay.collabo.organization.invitation.views.FlowUserInvitationFragment
import com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartContentFragment

class UserInvitationPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
  override fun getItemCount(): Int = 2

  override fun createFragment(position: Int): Fragment {
    // A new fragment is created for each request, and getItemCount limits valid positions to 0 and
    // 1.
    return when (position) {
      0 -> {
        OrganizationChartContentFragment()
      }
      1 -> {
        FlowUserInvitationFragment()
      }
      else -> {
        // Any other position throws, with the position number in the message.
        throw IllegalArgumentException("IllegalArgumentException :" + position)
      }
    }
  }
}
