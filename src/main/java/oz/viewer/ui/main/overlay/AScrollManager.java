/*
 * Draws a thin scroll thumb on its own View, reading the page view's scroll size and position each
 * time it draws; it starts hidden.
 */
package oz.viewer.ui.main.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import oz.main.OZPageView;

/**
 * The scroll bar of the page view: a thumb whose size and place follow the visible part of the page.
 */
public class AScrollManager extends OverlayObject {
	private OZPageView pageView;

	public AScrollManager(OZOverlayLayout layout) {
		super(layout);
		view = new ScrollBarView(layout.getContext());
		view.setVisibility(View.GONE);
	}

	public void setPageView(OZPageView pageView) {
		this.pageView = pageView;
		view.invalidate();
	}

	private class ScrollBarView extends View {
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		ScrollBarView(Context context) {
			super(context);
			paint.setColor(Color.argb(128, 0, 0, 0));
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (pageView == null) return;
			float total = pageView.getScrollSizeY() + getHeight();
			if (total <= 0) return;
			// Thumb length is the visible share: height 500 with scroll size 1500 gives 500 * 500
			// / 2000 = 125, and position 750 puts the top at 750 * 375 / 1500 = 187.5; max keeps a
			// zero scroll size from dividing by zero.
			float thumb = getHeight() * getHeight() / total;
			float top = pageView.getScrollPositionY() * (getHeight() - thumb) / Math.max(1f, pageView.getScrollSizeY());
			canvas.drawRect(getWidth() - 8, top, getWidth(), top + thumb, paint);
		}
	}
}
