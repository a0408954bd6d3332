/*
 * Draws a list of slices as pie wedges in a square centred inside the padding, and can animate
 * them growing from nothing to full. addSlice and removeSlices change the list and request a
 * redraw. On each pass onDraw recomputes every wedge's angles from the current values and stores
 * them back on the slices. start() drives a shared progress value from 0 to 1 that scales every
 * sweep.
 */
package com.brilalin.bizplay.collabo.task.chart;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * Pie chart of the project's task report: each slice's sweep is its share of the sum of values,
 * drawn clockwise from the top in the order the slices were added.
 */
public class PieGraph extends View implements HoloGraphAnimate {
    private final ArrayList<PieSlice> slices = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int duration = 300;
    private Interpolator interpolator = new LinearInterpolator();
    private Animator.AnimatorListener animationListener;
    private ValueAnimator animator;
    private int state = STATE_IDLE;
    /**
     * Stays 1 until start() runs, so a graph that is never animated draws the whole pie.
     */
    private float progress = 1f;

    public PieGraph(Context context) {
        this(context, null);
    }

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the live list, so changing it directly skips the redraw that addSlice and
     * removeSlices request.
     */
    public ArrayList<PieSlice> getSlices() {
        return slices;
    }

    public void addSlice(PieSlice slice) {
        slices.add(slice);
        postInvalidate();
    }

    public void removeSlices() {
        slices.clear();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (PieSlice slice : slices) total += slice.getValue();
        // With no slices, or a total of zero or below, nothing is drawn; this also keeps the sweep
        // division from dividing by zero.
        if (total <= 0) return;
        // Side of the largest square inside the padding. E.g. a 300 by 200 view with no padding
        // gives size 200, left 50, top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        rect.set(left, top, left + size, top + size);
        // Canvas angles start at three o'clock and grow clockwise, so -90 is the top.
        float start = -90;
        for (PieSlice slice : slices) {
            // E.g. values 1 and 3 give a total of 4, so the sweeps are 90 and 270 at progress 1,
            // and 45 and 135 at progress 0.5.
            float sweep = 360 * slice.getValue() / total * progress;
            slice.setStartAngle(start);
            slice.setSweepAngle(sweep);
            paint.setColor(slice.getColor());
            canvas.drawArc(rect, start, sweep, true, paint);
            start += sweep;
        }
    }

    @Override
    public void setAnimationListener(Animator.AnimatorListener l) {
        animationListener = l;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public boolean isRunning() {
        return state == STATE_RUNNING;
    }

    @Override
    public boolean isFinished() {
        return state == STATE_DONE;
    }

    @Override
    public Interpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setInterpolator(Interpolator value) {
        interpolator = value;
    }

    @Override
    public void start() {
        // Cancelling a running animator fires its end listener, which sets STATE_DONE before this
        // run sets STATE_RUNNING below.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        // Duration and interpolator are read only here, so setDuration and setInterpolator take
        // effect on the next start().
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            postInvalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                state = STATE_DONE;
            }
        });
        if (animationListener != null) animator.addListener(animationListener);
        state = STATE_RUNNING;
        animator.start();
    }
}
