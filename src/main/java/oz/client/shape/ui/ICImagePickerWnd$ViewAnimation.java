/*
 * Each frame blends scale and position linearly by the animation fraction over 300 ms and writes
 * both to the page view, then repaints it.
 */
package oz.client.shape.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import oz.main.OZPageView;

/**
 * Moves and zooms the page between two places and scales (page units) around the image picker.
 */
class ICImagePickerWnd$ViewAnimation extends Animation {
	final ICImagePickerWnd owner;
	final OZPageView pageView;
	final boolean zoomToScroll;
	final boolean callOnPick;
	final float fromScale, toScale, fromX, fromY, toX, toY;

	ICImagePickerWnd$ViewAnimation(ICImagePickerWnd owner, OZPageView pageView, boolean zoomToScroll, boolean callOnPick,
			float fromScale, float toScale, float fromX, float fromY, float toX, float toY) {
		this.owner = owner;
		this.pageView = pageView;
		this.zoomToScroll = zoomToScroll;
		this.callOnPick = callOnPick;
		this.fromScale = fromScale;
		this.toScale = toScale;
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
		setDuration(300L);
	}

	@Override
	public void applyTransformation(float t, Transformation transformation) {
		float scale = fromScale + (toScale - fromScale) * t;
		pageView.setZoomScale(scale);
		// The blended page position is multiplied by the current scale to give the scroll offset.
		// For example, at t 0.5 with fromX 100, toX 200 and scale 2, the scroll is 150 × 2 = 300.
		pageView.setScrollPositionX((fromX + (toX - fromX) * t) * scale);
		pageView.setScrollPositionY((fromY + (toY - fromY) * t) * scale);
		pageView.repaint();
	}
}
