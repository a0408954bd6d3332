/*
 * Scroll adapter that lets a signpad scroll view drive the horizontal scrolling of one sign view.
 * It uses the view's scaled width as the content size and its on-screen width as the visible size.
 */
package oz.client.shape.ui;

import oz.client.shape.ui.view.OZSignpadScrollView$ScrollCommand;

class ICSignPadWnd$23
implements OZSignpadScrollView$ScrollCommand {
    final ICSignPadWnd owner;
    final OZSignView signView;
    ICSignPadWnd$23(ICSignPadWnd $self, OZSignView oZSignView) {
        this.owner = $self;
        this.signView = oZSignView;
    }

    @Override
    public int getCurrentScroll() {
        return this.signView.getScrollX();
    }

    @Override
    public void scrollTo(int x) {
        // Clamps x to the range 0 to content minus visible. With content 1200 and width 400 the
        // range is 0 to 800, so 950 becomes 800 and -30 becomes 0; content narrower than the view
        // pins the scroll at 0.
        this.signView.scrollTo(Math.max(Math.min(x, this.getContentSize() - this.getScrollSize()), 0), 0);
    }

    @Override
    public void scrollBy(int delta) {
        this.scrollTo(this.getCurrentScroll() + delta);
    }

    @Override
    public int getContentSize() {
        return (int)this.signView.getScaledSize().width();
    }

    @Override
    public int getScrollSize() {
        return this.signView.getWidth();
    }

    @Override
    public void invalidateScroll() {
        this.signView.invalidate();
    }
}
