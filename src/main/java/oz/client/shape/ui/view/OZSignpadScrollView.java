/*
 * Scrolls a single child view by moving its scroll offset through scroll commands, one per axis.
 * Each command is created on first use unless a custom horizontal one is supplied. nextScroll
 * animates the horizontal command toward a new offset, and each animation step both scrolls and
 * redraws through onScrollChanged.
 */
package oz.client.shape.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a sign view wider (or taller) than the pad and scrolls it: by hand through its commands, or a page at a
 * time with nextScroll.
 */
public class OZSignpadScrollView extends FrameLayout {
	private View content;
	private OZSignpadScrollView$ScrollCommand horizontal;
	private OZSignpadScrollView$ScrollCommand vertical;
	private ValueAnimator animator;

	public OZSignpadScrollView(Context context) {
		super(context);
	}

	public void addContent(View view) {
		content = view;
		addView(view);
	}

	private OZSignpadScrollView$ScrollCommand contentCommand(final boolean isHorizontal) {
		return new OZSignpadScrollView$ScrollCommand() {
			public int getCurrentScroll() {
				return content == null ? 0 : isHorizontal ? content.getScrollX() : content.getScrollY();
			}

			public void scrollTo(int position) {
				if (content == null) return;
				// The limit is the content size minus this view's size, never below zero. Content
				// 1000 wide in a 400-wide view gives a maximum of 600, so scrollTo(700) stops at
				// 600.
				int max = Math.max(0, getContentSize() - getScrollSize());
				int p = Math.max(0, Math.min(position, max));
				if (isHorizontal) content.scrollTo(p, content.getScrollY());
				else content.scrollTo(content.getScrollX(), p);
			}

			public void scrollBy(int delta) {
				scrollTo(getCurrentScroll() + delta);
			}

			public int getContentSize() {
				return content == null ? 0 : isHorizontal ? content.getWidth() : content.getHeight();
			}

			public int getScrollSize() {
				// getWidth and getHeight here belong to the enclosing scroll view, so the visible
				// window, not the content, sets the scroll range.
				return isHorizontal ? getWidth() : getHeight();
			}

			public void invalidateScroll() {
				if (content != null) content.invalidate();
			}
		};
	}

	public void setCustomScrollCommandHorizontal(OZSignpadScrollView$ScrollCommand command) {
		horizontal = command;
	}

	public OZSignpadScrollView$ScrollCommand getHorizontalCommand() {
		if (horizontal == null) horizontal = contentCommand(true);
		return horizontal;
	}

	public OZSignpadScrollView$ScrollCommand getVerticalCommand() {
		if (vertical == null) vertical = contentCommand(false);
		return vertical;
	}

	/** Scrolls on by fraction of the visible width over duration ms (back: the other way). */
	public void nextScroll(float fraction, int duration, boolean back) {
		// Stops any running animation first so that two animators never drive the scroll at once.
		cancelScroll();
		final OZSignpadScrollView$ScrollCommand command = getHorizontalCommand();
		final int from = command.getCurrentScroll();
		// The distance is truncated before the sign is applied: width 400 and fraction 0.5 give
		// 200, or -200 with back. The default command clamps values past either end.
		int by = (int) (command.getScrollSize() * fraction) * (back ? -1 : 1);
		animator = ValueAnimator.ofInt(from, from + by);
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				command.scrollTo((Integer) animation.getAnimatedValue());
				onScrollChanged(command);
			}
		});
		animator.start();
	}

	public void cancelScroll() {
		if (animator != null) animator.cancel();
		animator = null;
	}

	public void resetScroll() {
		getHorizontalCommand().scrollTo(0);
		getVerticalCommand().scrollTo(0);
		// Only the horizontal command's content is redrawn here.
		onScrollChanged(getHorizontalCommand());
	}

	public void onScrollChanged(OZSignpadScrollView$ScrollCommand command) {
		command.invalidateScroll();
		invalidate();
	}
}
