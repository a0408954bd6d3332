/*
 * Delayed step of the dismiss handler that clears the owner's not-invalidate flag again.
 */
package oz.client.shape.ui;

class ICSignPadWnd$7$1
implements Runnable {
    final ICSignPadWnd$7 outer;
    ICSignPadWnd$7$1(ICSignPadWnd$7 $self) {
        this.outer = $self;
    }

    @Override
    public void run() {
        this.outer.owner.setNotInvalidate(false);
    }
}
