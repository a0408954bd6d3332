/*
 * Shifts each page back along X by offset per unit of position; position 1 with offset 40 moves by
 * -40.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class ChatBotPageTransformer3(private  val offset:Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = position * -offset
    }
}
