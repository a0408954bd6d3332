/*
 * Detects the soft keyboard on every global layout pass. It adds the navigation and status bar
 * heights to the watched view's height and compares the sum with the height of the window's root
 * view. The constructor registers the watcher with the view tree observer at once, and detach
 * unregisters it and drops the listener. Callbacks fire only after setListener, and only when an
 * activity was given, because the bar heights come from its resources.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brilalin.sws.comm.debug.PrintLog;

public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private View rootView;
    private boolean softKeyboardVisible;
    /**
     * Differences above this count as the keyboard being shown; a difference of exactly 200
     * changes nothing.
     */
    private final int keyboardThresholdPx = 200; // 키보드 표시 여부를 판단하는 높이 차이 기준(px)
    private SoftKeyboardStateListener listener;
    private Activity activity;

    public interface SoftKeyboardStateListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    public SoftKeyboardStateWatcher(View rootView) {
        // Passes a null activity, so onGlobalLayout returns before measuring and no keyboard
        // callback fires.
        this(rootView, false, null);
    }

    /**
     * softKeyboardVisible seeds the state, so passing true lets the first small difference report
     * onKeyboardHidden.
     */
    public SoftKeyboardStateWatcher(View rootView, boolean softKeyboardVisible, Activity activity) {
        this.rootView = rootView;
        this.softKeyboardVisible = softKeyboardVisible;
        this.activity = activity;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void detach() {
        listener = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    public boolean isSoftKeyboardVisible() {
        return softKeyboardVisible;
    }

    public void setListener(SoftKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (listener==null || activity==null) return;

        int currentHeight = rootView.getHeight();



        Resources resources = activity.getResources();

        // A resource id of 0 means the platform has no such dimension, and that bar then adds
        // nothing to the height.
        int navigationBar = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        // 네비게이션 바 사이즈를 계산한다.
        if (navigationBar > 0) {
            int navigationBarHeight = resources.getDimensionPixelSize(navigationBar);
            currentHeight += navigationBarHeight;
        }


        int statusBar = resources.getIdentifier("status_bar_height", "dimen", "android");
        // 노티바 사이즈를 계산한다.
        if (statusBar > 0) {
            int statusBarHeight = resources.getDimensionPixelSize(statusBar);
            currentHeight += statusBarHeight;
        }

        // Example: a watched view of 1200 px plus a 48 px navigation bar and a 24 px status bar
        // gives 1272; a root height of 2000 leaves 728, which is above 200, so
        // onKeyboardShown(728) is called.
        final int heightDiff = rootView.getRootView().getHeight() - currentHeight;

        PrintLog.printSingleLog("ttt","onGlobalLayout // heightDiff >> " + heightDiff);
        PrintLog.printSingleLog("ttt","onGlobalLayout // INVISIBLE_VIEW_SIZE_BY_PX >> " + keyboardThresholdPx);
        PrintLog.printSingleLog("ttt","onGlobalLayout // isSoftKeyboardVisible >> " + softKeyboardVisible);


        // keyboard visible
        if (heightDiff > keyboardThresholdPx) {
            PrintLog.printSingleLog("ttt","isSoftKeyboardVisible 11 >> " + true);
            softKeyboardVisible = true;
            listener.onKeyboardShown(heightDiff);
        }
        // keyboard hidden
        else if(softKeyboardVisible && heightDiff < keyboardThresholdPx){
            PrintLog.printSingleLog("ttt","isSoftKeyboardVisible 22 >> " + false);
            softKeyboardVisible = false;
            listener.onKeyboardHidden();
        }else{
            PrintLog.printSingleLog("ttt","isSoftKeyboardVisible 333 >> else" );
        }
    }
}
