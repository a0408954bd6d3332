package oz.client.shape.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import oz.main.OZPageView;

/**
 * Moves and zooms the page from one place and scale to another, so that the sign pad comes into (or out of) view.
 * Positions are in page units (scroll / zoom).
 */
class ICSignPadWnd$ViewAnimation extends Animation {
	final ICSignPadWnd owner;
	final boolean signHide;
	final boolean offset;
	final float fromScale, toScale, fromX, fromY, toX, toY;

	ICSignPadWnd$ViewAnimation(ICSignPadWnd owner, boolean signHide, boolean offset, float fromScale, float toScale,
			float fromX, float fromY, float toX, float toY) {
		this.owner = owner;
		this.signHide = signHide;
		this.offset = offset;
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
		OZPageView pageView = owner.getPageView();
		if (pageView == null) return;
		float scale = fromScale + (toScale - fromScale) * t;
		pageView.setZoomScale(scale);
		pageView.setScrollPositionX((fromX + (toX - fromX) * t) * scale);
		pageView.setScrollPositionY((fromY + (toY - fromY) * t) * scale);
		pageView.repaint();
	}
}
