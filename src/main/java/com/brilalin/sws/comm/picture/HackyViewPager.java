package com.brilalin.sws.comm.picture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.brilalin.sws.comm.debug.PrintLog;

/**
 * A ViewPager for zoomable pictures: a pinch that ends while paging makes ViewPager throw
 * "pointerIndex out of range"; that touch is then dropped.
 */
public class HackyViewPager extends ViewPager
{
    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            PrintLog.printException(e);
            return false;
        }
    }
}
