/*
 * Resizes an activity's content child whenever the window's visible frame bottom changes, as when
 * a soft keyboard appears or hides. assist puts the shared AdjustResizeListener on the first child
 * of android.R.id.content and caches that view, its layout params and a navigation bar gap in
 * companion state. Each global layout pass then comes back through resizeOnLayout, which compares
 * the visible frame bottom with the root view height and picks a new height. All state is static,
 * so one content view is tracked at a time. release removes the listener and drops the cached view
 * and params.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.sws.comm.debug.PrintLog

/**
 * 키보드가 올라 올때와 내려 갈때의 레이아웃 resize 이슈 처리
 */
class AdjustResizeHelper {

    companion object {

        private var contentView: View? = null

        /**
         * Last frame bottom that was handled. A resize runs only when the new bottom differs, so
         * repeated layout passes with the same frame do nothing.
         */
        private var usableHeightPrevious = 0

        private var contentLayoutParams: FrameLayout.LayoutParams? = null

        /**
         * Set once in assist and subtracted from the root height only in the keyboard-hidden
         * branch.
         */
        private var navBarHeight = 0

        @JvmStatic
        fun assist(activity: Activity) {
            attachListener(activity)
        }

        @JvmStatic
        fun release() {
            contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(AdjustResizeListener)
            contentView = null
            contentLayoutParams = null
        }

        internal fun resizeOnLayout() {
            possiblyResizeChildOfContent()
        }

        private fun attachListener(activity: Activity) {
            // Holds the y of the visible content gap, which is zero when the navigation bar sits
            // at the side.
            navBarHeight = getVisibleContentSize(activity).y
            // The cast requires the content container to be a FrameLayout, and the listener needs
            // its first child to exist.
            val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
            val firstChild = content.getChildAt(0)
            firstChild.viewTreeObserver.addOnGlobalLayoutListener(AdjustResizeListener)
            contentLayoutParams = firstChild.layoutParams as FrameLayout.LayoutParams
            contentView = firstChild
        }

        /**
         * Returns the bottom edge of the visible frame, not its height, so a top inset stays
         * counted. With no cached view, the Rect stays empty and this returns 0.
         */
        private fun computeUsableHeight(): Int {
            val r = Rect()
            contentView?.getWindowVisibleDisplayFrame(r)
            return r.bottom
        }


        private fun getDisplaySize(context: Context): Point {
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay: Display = windowManager.getDefaultDisplay()
            val point = Point()
            defaultDisplay.getSize(point)
            return point
        }

        /**
         * Example: display 1080x2160 and real 1080x2280 with a 120 px nav bar dimen give a 120 gap
         * equal to the nav bar, so the result is (1080,120). A 200 gap on a phone with an 80 px
         * status bar gives (1080,120) as well. A narrower display gives (width gap, 0), and equal
         * sizes give (0,0).
         */
        private fun getVisibleContentSize(context: Context): Point {
            val displaySize: Point = getDisplaySize(context)
            val realDisplaySize: Point = getRealDisplaySize(context)
            if (displaySize.x < realDisplaySize.x) {
                return Point(realDisplaySize.x - displaySize.x, 0)
            }
            val resources: Resources = context.getResources()
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val navBarHeightId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
            val navBarHeight = resources.getDimensionPixelSize(navBarHeightId)
            // True only when the hidden strip at the bottom is exactly the system navigation bar
            // height.
            val validNavigationBar = realDisplaySize.y - displaySize.y == navBarHeight
            if (displaySize.y < realDisplaySize.y) {
                return if (Collabo.isPhone && !validNavigationBar) Point(
                    displaySize.x,
                    realDisplaySize.y - displaySize.y - statusBarHeight
                ) else Point(
                    displaySize.x,
                    realDisplaySize.y - displaySize.y
                )
            }
            return Point()
        }

        private fun getRealDisplaySize(context: Context): Point {
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay: Display = windowManager.getDefaultDisplay()
            val point = Point()
            defaultDisplay.getRealSize(point)
            return point
        }

        private fun possiblyResizeChildOfContent() {
            val usableHeightNow = computeUsableHeight()
            if (usableHeightNow != usableHeightPrevious) {
                val rootView: View? = contentView?.getRootView()
                // -1 stands for no attached view. The method then returns without updating the
                // previous value, so the next layout pass retries.
                val usableHeightSansKeyboard = rootView?.height ?: -1
                if (usableHeightSansKeyboard < 0) {
                    return
                }
                val heightDifference = usableHeightSansKeyboard - usableHeightNow
                PrintLog.printSingleLog(
                    "sjk", "\nusableHeightSansKeyboard :" + usableHeightSansKeyboard
                            + ",\nusableHeightNow :" + usableHeightNow
                            + ", heightDifference :" + heightDifference
                            + ",\nmNavBarHeight :" + navBarHeight
                            + ", usableHeightPrevious :" + usableHeightPrevious
                )
                //소프트 키보드가 올라왔을때.
                if (heightDifference > usableHeightSansKeyboard / 4) {
                    contentLayoutParams?.height = usableHeightSansKeyboard - heightDifference
                    PrintLog.printSingleLog("sjk", "possiblyResizeChildOfContent :1")
                }
                //하드키보드 화면에서 겹치는 영역 조정 시
                else if (heightDifference < 0) {
                    PrintLog.printSingleLog("sjk", "possiblyResizeChildOfContent :2")
                    contentLayoutParams?.height = usableHeightSansKeyboard
                }
                //소프트 키보드가 내려갔을때.
                else {
                    PrintLog.printSingleLog("sjk", "possiblyResizeChildOfContent :3")
                    contentLayoutParams?.height = usableHeightSansKeyboard - navBarHeight //current hright
                }
                // The new params only take effect after a layout request. The previous value is
                // stored afterwards so the same frame is not handled twice.
                contentView?.requestLayout()
                usableHeightPrevious = usableHeightNow
            }
        }

    }

}
