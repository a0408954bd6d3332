/*
 * Pulls carousel pages toward the centre so neighbours show at the edges, moving horizontal pages
 * along X (sign flipped for right-to-left layouts) and vertical ones along Y.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * 챗봇 반환값 중 Carousel 형태에 필요한 ViewPager2 PageTransformer
 */
internal class ChatBotPageTransformer(
    private val viewPager2: ViewPager2,
    private val viewPagerOffset: Float,
    private val viewPagerMargin: Float
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // With viewPagerOffset 20 and margin 10 each step is 50, so the page at position 1 moves
        // by -50.
        val offset = position * -(2 * viewPagerOffset + viewPagerMargin)
        if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager2) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}
