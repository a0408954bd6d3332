/*
 * Turns two-finger spacing changes into one-step integer zoom changes kept within
 * minZoom..maxZoom, and reports each new level to the callback. It works as a plain View touch
 * listener and as a RecyclerView item touch listener. The RecyclerView path feeds every
 * intercepted event to onTouch and never claims the gesture. Drag mode only tracks position and
 * reports nothing.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Class: PinchToZoomTouchListener
 * Description: Pinch to Zoom 처리
 */
public class PinchToZoomTouchListener implements View.OnTouchListener, RecyclerView.OnItemTouchListener {

    /**
     * Receives the new zoom level after each one-step change; it is not called when a bound blocks
     * the step.
     */
    interface PinchToZoomCallback {
        public void onZoomStep(int pos);
    }

    /**
     * Called without a null check when a step fires, so it must be set before any pinch.
     */
    private PinchToZoomCallback zoomCallback = null;

    /**
     * Keeps the default range 0..29 with a starting level of 10.
     */
    public PinchToZoomTouchListener(PinchToZoomCallback callback) {
        zoomCallback = callback;
    }

    /**
     * The values are stored as given, with no check that zoom lies between min and max.
     */
    public PinchToZoomTouchListener(PinchToZoomCallback callback, int zoom, int min, int max) {
        zoomCallback = callback;

        this.zoomLevel = zoom;
        this.minZoom = min;
        this.maxZoom = max;
    }

    /**
     * RecyclerView.OnItemTouchListener
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // RecyclerView keeps passing each event here while no listener intercepts, and returning
        // false keeps it that way, so all tracking happens in this method.
        onTouch(rv, e);
        return false;
    }

    /**
     * Empty because this listener never intercepts, so RecyclerView never routes events here.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {}

    /**
     * Zoom Touch 모드
     */
    private final int modeNone = 0;
    private final int modeDrag = 1;
    private final int modeZoom = 2;
    
    /**
     * Stays modeZoom from a second finger going down until any finger lifts.
     */
    private int mode = modeNone;

    private int downX = 0;
    private int moveX = 0;
    private int downY = 0;
    private int moveY = 0;

    //---------------------------------------------------------------
    // Zoom Variable
    //---------------------------------------------------------------
    private float startDistance = 1f;  
    private float lastDistance = 1f;         // 이동한 길이

    /**
     * A pixel threshold, used both for drag movement and for spacing change between zoom steps.
     */
    private final int touchSlop = 5;
    private int minZoom = 0;
    private int maxZoom = 29;
    private int zoomLevel = 10;

    /**
     * The distance between the first two pointers, so it needs at least two. Example: points (0,0)
     * and (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking strips the pointer-index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger triggered them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            //다중손가락 터치 순간
            case MotionEvent.ACTION_POINTER_DOWN:
                // Both spacings start at the current finger distance, which becomes the baseline
                // for the first step.
                mode = modeZoom;

                lastDistance = spacing(event);
                startDistance = spacing(event);
                break;

            //모든손가락 땐 순간
            case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger ends zoom, even with more still down, and the remaining fingers
            // do not resume zoom or drag until a new ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                mode = modeNone;
                break;

            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();

                mode = modeDrag;
                break;

            //터치하고 있는 상황
            case MotionEvent.ACTION_MOVE:
                if(mode == modeDrag) {
                    moveX = (int) event.getX();
                    moveY = (int) event.getY();

                    // The drag baseline moves only after movement passes the slop, and no drag
                    // value is used elsewhere.
                    if(Math.abs(moveX - downX) > touchSlop || Math.abs(moveY - downY) > touchSlop) {
                        downX = moveX;
                        downY = moveY;
                    }
                }
                else if(mode == modeZoom) {
                    lastDistance = spacing(event);
                    // Example: baseline 100 and spacing 106 gives 6 > 5, so level 10 becomes 11
                    // and the baseline becomes 106. A jump from 100 to 200 in one move still steps
                    // only once.
                    if(lastDistance - startDistance > touchSlop) {      //줌 인 액션
	                    startDistance = lastDistance;
						// The baseline resets even at the limit, so pinching past a bound does not
						// build up pending steps.
						if(zoomLevel < maxZoom) {
							zoomCallback.onZoomStep(++zoomLevel);
						}
                    }
                    else if(startDistance - lastDistance > touchSlop) {      //줌 아웃 액션
	                    startDistance = lastDistance;
						if(zoomLevel > minZoom) {
							zoomCallback.onZoomStep(--zoomLevel);
						}
                    }
                }
                break;
        }
        // Always returns false, so the view keeps its normal touch handling.
        return false;
    }
}
