/*
 * Turns fling gestures on a view into four direction callbacks. onTouch passes each event to a
 * GestureDetector. Its listener claims every down event so that the detector keeps receiving the
 * rest of the gesture. On a fling it picks the dominant axis and calls onSwipeRight, onSwipeLeft,
 * onSwipeUp or onSwipeDown. Those four methods are empty here, and subclasses override the ones
 * they need.
 */
package com.brilalin.bizplay.collabo.comm.ui.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brilalin.sws.comm.debug.PrintLog;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener (Context ctx){
        gestureDetector = new GestureDetector(ctx, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Both limits must be exceeded on the dominant axis: travel in pixels and fling speed in
         * pixels per second.
         */
        private static final int SWIPE_DISTANCE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // If this returned false, the detector would drop the gesture and onFling would never
            // fire.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            try {
                // Screen y grows downward, so a positive diffY means a downward swipe.
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // Ties go to the vertical branch; for example, dx 150 and dy 150 is tested as a
                // vertical swipe.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Example: dx -250, dy 40 and velocityX -900 give a left swipe, while dx 80
                    // triggers nothing because 80 is under 100.
                    if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown();
                        } else {
                            onSwipeUp();
                        }
                    }
                }
                // Any fling that gets this far returns true, even one below the limits that fired
                // no callback; an exception leaves the result false.
                result = true;

            } catch (Exception e) {
                PrintLog.printException(OnSwipeTouchListener.class.getCanonicalName(),e);
            }

            return result;
        }
    }

    public void onSwipeRight() {}

    public void onSwipeLeft() {}

    public void onSwipeUp() {}

    public void onSwipeDown() {}
}
