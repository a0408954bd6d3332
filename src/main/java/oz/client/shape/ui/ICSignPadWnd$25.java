/*
 * Runnable whose only action is to call clearGroup on the owning sign pad.
 */
package oz.client.shape.ui;

class ICSignPadWnd$25
implements Runnable {
    final ICSignPadWnd owner;
    ICSignPadWnd$25(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void run() {
        this.owner.clearGroup();
    }
}
