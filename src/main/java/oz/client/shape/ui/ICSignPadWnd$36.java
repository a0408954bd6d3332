/*
 * Runnable that makes the owner non-focusable, both normally and in touch mode.
 */
package oz.client.shape.ui;

class ICSignPadWnd$36
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$36(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        this.owner.setFocusable(false);
        this.owner.setFocusableInTouchMode(false);
    }
}
