/*
 * Runnable that steps a view animation by hand through eleven steps, at progress 0.0, 0.1 up to
 * 1.0. It sleeps 50 ms after each step, about 550 ms in all, and then clears the page view's
 * animation flag.
 */
package oz.client.shape.ui;

class ICSignPadWnd$30
implements Runnable {
    final ICSignPadWnd owner;
    final ICSignPadWnd$ViewAnimation animation;
    ICSignPadWnd$30(ICSignPadWnd $self, ICSignPadWnd$ViewAnimation viewAnimation) {
        this.owner = $self;
        this.animation = viewAnimation;
    }

    @Override
    public void run() {
        int i = 0;
        while (i < 11) {
            this.animation.applyTransformation((float)i / 10.0f, null);
            try {
                // Because of these sleeps, the thread running this is held for the whole sequence.
                Thread.sleep(50L);
            }
            catch (Exception exception) {
                // empty catch block
            }
            ++i;
        }
        this.owner.getPageView().setNowAnimation(false);
    }
}
