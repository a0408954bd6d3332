/*
 * Global layout listener that also stores and exposes the visible height and the keyboard height
 * as integers.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.ViewTreeObserver

interface OnChattingKeyboardGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    fun getVisibleHeight() : Int
    fun setVisibleHeight(height : Int)
    fun getKeyboardHeight() : Int
    fun setKeyboardHeight(height: Int)
}
