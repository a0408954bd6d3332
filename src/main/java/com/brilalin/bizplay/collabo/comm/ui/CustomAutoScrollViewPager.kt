package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator

import androidx.viewpager.widget.ViewPager

import com.brilalin.sws.comm.debug.PrintLog

import pl.pzienowicz.autoscrollviewpager.CustomDurationScroller

/**
 * ViewPager that pages forward on a Handler timer and takes the height of its tallest child.
 */
class CustomAutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(
    context, attrs
) {
    /**
     * Next page index for advance; swipes do not update it.
     */
    var currentPage = 0
    private val defaultInterval = 1500
    /**
     * Every post and removal uses this id, so at most one scroll is pending.
     */
    private var messageWhat = 0

    /**
     * Time span between scrolls.
     */
    var interval = 1500L

    /**
     * Scroll direction.
     */
    var direction = Direction.RIGHT

    /**
     * Defines if viewpager should scroll in cycle way. Default value is true
     */
    var isCycle = true

    /**
     * Gates the touch handling that resumes scrolling on release. Default value is true
     */
    var isStopScrollWhenTouch = true

    /**
     * Defines if viewpager could be scrolled. It's avaliable for user too.
     */
    var canScroll = true

    /**
     * Defines behavior for changing slide when it's first or last slide.
     */
    var slideBorderMode = SlideBorderMode.NONE

    /**
     * Defines if viewpager should make animation when slide change from last to first one and vice versa.
     * Default value is true.
     */
    var isBorderAnimation = true
    private var scroller: CustomDurationScroller? = null
    private var resumeOnRelease = false
    private var running = false
    private var handler: Handler = MyHandler()
    private var touchDownX = 0f
    private var touchDownY = 0f

    init {
        initScroller()
    }

    /**
     * Posts a delayed scroll message.
     *
     * @param delayTimeInMills postDelayedScroll delay in millis
     */
    private fun postDelayedScroll(delayTimeInMills: Long) {
        // Removing first means repeated start calls replace the pending scroll rather than add to
        // it.
        handler.removeMessages(messageWhat)
        handler.sendEmptyMessageDelayed(messageWhat, delayTimeInMills)
    }

    /**
     * Swaps ViewPager's private scroller by reflection. If a field is missing, scroller stays null
     * and setScrollDurationFactor does nothing.
     */
    private fun initScroller() {
        try {
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true
            scroller = CustomDurationScroller(context, interpolatorField[null] as Interpolator)
            scrollerField[this@CustomAutoScrollViewPager] = scroller
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Set the factor by which the duration will change
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        scroller?.setScrollDurationFactor(scrollFactor)
    }
    /**
     * Makes viewpager scroll epectly one time.
     */
    fun advance() {
        // Needs an adapter with at least two pages.
        if (adapter != null && adapter!!.count > 1) {
            // Wrapping before the post-increment keeps currentPage from overflowing.
            if (currentPage == Int.MAX_VALUE - 1) {
                currentPage = 0
            }
            setCurrentItem(currentPage++, true)
        }
    }

    /**
     * Starts viewpager scrolling after the interval.
     */
    fun start() {
        running = true
        postDelayedScroll(interval)
    }

    /**
     * Same as start() but with the given delay
     */
    fun startDelayed(delayTimeInMills: Int) {
        running = true
        postDelayedScroll(delayTimeInMills.toLong())
    }

    /**
     * Stop viewpager scrolling and removes messages.
     */
    fun stop() {
        running = false
        handler.removeMessages(messageWhat)
    }

    /**
     * Each message moves one page and queues the next, so paging continues until stop removes the
     * message.
     */
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == messageWhat) {
                advance()
                postDelayedScroll(interval)
            }
        }
    }

    enum class Direction {
        LEFT, RIGHT
    }

    enum class SlideBorderMode {
        NONE, CYCLE, TO_PARENT
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isStopScrollWhenTouch) {
            if (ev == null || ev.action != MotionEvent.ACTION_DOWN || !running) {
                if (ev != null) {
                    val action = ev.action
                    when(action) {
                        MotionEvent.ACTION_DOWN -> {

                        }
                        MotionEvent.ACTION_MOVE -> {

                        }
                        MotionEvent.ACTION_UP -> {

                        }
                    }
                }
            }
        }
        // With canScroll false, touches are neither intercepted nor handled, so swiping is
        // disabled.
        return if (canScroll) super.onInterceptTouchEvent(ev) else false
    }

    /**
     * Children are measured without a height limit, and the pager becomes exactly the tallest:
     * heights 200 and 320 give 320. If every height is 0, the incoming height spec is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var heightMeasureSpec = heightMeasureSpec
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var maxHeight = 0
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width.coerceAtLeast(0), MeasureSpec.getMode(widthMeasureSpec))
        for (i in 0 .. childCount) {
            val child = getChildAt(i)
            child?.measure(childWidthMeasureSpec, 0)
            val childHeight = child?.measuredHeight ?: 0
            if (childHeight > maxHeight) {
                maxHeight = childHeight
            }
        }
        if (maxHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isStopScrollWhenTouch) {
            val action = ev.action
            if (action != MotionEvent.ACTION_DOWN || !running) {
                // The timer restarts on release only when resumeOnRelease is set.
                if (action == MotionEvent.ACTION_UP && resumeOnRelease) {
                    start()
                }
            }
        }
        return if (canScroll) super.onTouchEvent(ev) else false
    }




}
