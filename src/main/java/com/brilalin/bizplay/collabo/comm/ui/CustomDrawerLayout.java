package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brilalin.sws.comm.debug.PrintLog;

/**
 * The project list's and the chat room's drawer. A multi-touch gesture that reaches the drag
 * helper with a stale pointer index is dropped instead of crashing.
 */
public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
