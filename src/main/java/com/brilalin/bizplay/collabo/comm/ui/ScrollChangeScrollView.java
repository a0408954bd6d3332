/*
 * A ScrollView that passes each scroll-position change to one optional listener. Each call gives
 * the view itself plus the new and previous horizontal and vertical offsets. Callers register
 * through setScrollChangedListener. With no listener set, it behaves like a plain ScrollView.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollChangeScrollView extends ScrollView {
	/*	==================================================================================================
	 *	VARIABLE
	 * =================================================================================================*/
	private ScrollChangeListener scrollChangedListener;

	/*	==================================================================================================
	 *	INTERFACE
	 * =================================================================================================*/
	public interface ScrollChangeListener {
		/**
		 * l and t are the new left and top scroll offsets, and oldl and oldt are the previous
		 * ones. So t - oldt is the vertical change: for example, 120 - 100 = 20 pixels scrolled
		 * down.
		 */
		void onScrollChange(ScrollView scrollView, int l, int t, int oldl, int oldt);
	}

	/*	==================================================================================================
	 *	CONSTRUCTOR
	 * =================================================================================================*/
	public ScrollChangeScrollView(Context context) {
		super(context);
	}
	/**
	 * This two-argument form is the one used when the view is inflated from XML.
	 */
	public ScrollChangeScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ScrollChangeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/*	==================================================================================================
	 *	LISTENER METHOD
	 * =================================================================================================*/
	/**
	 *	스크롤 변화 감지
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The base class runs first, so the view's own scroll handling is done before the listener
		// hears of the change.
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollChangedListener != null) {
			scrollChangedListener.onScrollChange(this, l, t, oldl, oldt);
		}
	}

	/*	==================================================================================================
	 *	USER INTERFACE METHOD
	 * =================================================================================================*/
	public void setScrollChangedListener(ScrollChangeListener listener) {
		// Replaces any earlier listener, since only one is held. Passing null stops notifications.
		this.scrollChangedListener = listener;
	}

}
