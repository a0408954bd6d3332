package oz.client.shape.ui.view;

/**
 * How an OZSignpadScrollView scrolls its content along one axis.
 */
public interface OZSignpadScrollView$ScrollCommand {
	int getCurrentScroll();

	void scrollTo(int position);

	void scrollBy(int delta);

	int getContentSize();

	int getScrollSize();

	void invalidateScroll();
}
