package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.BottomMenuItemBinding
import com.google.android.material.tabs.TabLayout

/**
 * The main screen's bottom tabs. Each tab's custom view is a BottomMenuItemBinding; the chat and
 * notification tabs show the unread counts the app holds (Collabo), capped at 999 and hidden at 0.
 * Phones have five tabs (home, tasks, chat, notifications, more), tablets four (no tasks), so the
 * chat and notification tabs are the third and second from the end.
 */
class BottomMenuTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TabLayout(context, attrs) {

    fun updateChattingBadgeCount() {
        setBadge(tabCount - 3, collabo()?.alarmUnreadCount)
    }

    fun updateNotificationBadgeCount() {
        setBadge(tabCount - 2, collabo()?.summaryUnreadCount)
    }

    fun refreshBadgeCounts() {
        updateChattingBadgeCount()
        updateNotificationBadgeCount()
    }

    private fun collabo(): Collabo? = context.applicationContext as? Collabo

    private fun setBadge(position: Int, count: String?) {
        val view = getTabAt(position)?.customView ?: return
        val badge = BottomMenuItemBinding.bind(view).tvBadge
        val text = CommonUtil.formatCountCapped999(if (count.isNullOrEmpty()) "0" else count)
        badge.text = text
        badge.visibility = if (text == "0") View.GONE else View.VISIBLE
    }
}
