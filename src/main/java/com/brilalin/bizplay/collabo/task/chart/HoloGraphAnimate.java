/*
 * Declares the animation contract for a chart: callers set a duration, interpolator and listener,
 * then call start(); the three constants label idle, running and done states.
 */
package com.brilalin.bizplay.collabo.task.chart;

import android.animation.Animator;
import android.view.animation.Interpolator;

public interface HoloGraphAnimate {
	public static final int STATE_IDLE = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_DONE = 2;

	public void setAnimationListener(Animator.AnimatorListener l);
	public int getDuration();

	public boolean isRunning();
	public boolean isFinished();
	public Interpolator getInterpolator();

	public void setDuration(int duration);
	public void setInterpolator(Interpolator value);

	public void start();
}
